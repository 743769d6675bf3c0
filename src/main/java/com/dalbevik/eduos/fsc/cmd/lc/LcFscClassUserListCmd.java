/*
 * Lists the users of one class with Status 1, building and running a new query on each execute
 * call.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVODao;

import java.util.List;

public class LcFscClassUserListCmd extends ALocalCmd {
	private Long classId;
	
	public LcFscClassUserListCmd(Long classId) {
		this.classId = classId;
	}
	
	@Override
	public <T> T execute() {
		FscClassUserVODao fscClassUserVODao = super.getDaoSession()
				.getFscClassUserVODao();
		// The two conditions are combined with AND. No order is set, so rows come back in whatever
		// order the database returns them.
		List<FscClassUserVO> fscClassUserVOList =  fscClassUserVODao
				.queryBuilder()
				.where(FscClassUserVODao.Properties.ClassId.eq(this.classId)) 
		        .where(FscClassUserVODao.Properties.Status.eq(1)).list();		
		return (T) fscClassUserVOList;
	}

}
