/*
 * Finds the class user whose primary key equals the given userId.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscClassUserGetCmd extends ALocalCmd {
	  private QueryBuilder<FscClassUserVO> builder;
	
	public LcFscClassUserGetCmd(Long userId) {
		this.init();
		// The match is on the Id column, so userId has to be that row's key.
		this.builder.where(FscClassUserVODao.Properties.Id.eq(userId)); 
	}
	
	private void init() {
	FscClassUserVODao fscClassUserVODao = super.getDaoSession()
	  .getFscClassUserVODao();
	  this.builder = fscClassUserVODao.queryBuilder();
	}
	
	@Override
	public <T> T execute() {
	  // limit(1) caps the query, so unique yields one row, or null when none match.
	  return (T)(this.builder.limit(1).unique());
	}

}
