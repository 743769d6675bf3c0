/*
 * Looks up the exam record for one node and student pair.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscExamVO;
import com.dalbevik.eduos.fsc.vo.FscExamVODao;

public class LcFscExamGetCmd extends ALocalCmd {
	private Long nodeId;
	private Long studentId;
	
	public LcFscExamGetCmd(Long nodeId, Long studentId) {
		this.nodeId = nodeId;
		this.studentId = studentId;
	}
	
	@Override
	public <T> T  execute() {
		FscExamVODao maExamVODao = super.getDaoSession().getFscExamVODao();
		// unique returns null when no row matches and throws when several do, so at most one row
		// per pair is expected.
		FscExamVO maExamVO = (FscExamVO) maExamVODao
				.queryBuilder()
				.where(FscExamVODao.Properties.NodeId.eq(this.nodeId)) 
				.where(FscExamVODao.Properties.StudentId.eq(this.studentId)) 
				.unique();
		return (T) maExamVO;
	}

}
