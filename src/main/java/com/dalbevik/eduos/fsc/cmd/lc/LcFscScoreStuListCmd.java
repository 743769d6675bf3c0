/*
 * Holds an exam id and a class id, and when executed queries the local student-score table for
 * rows matching both, returning the list cast to the caller's type.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscScoreStuVO;
import com.dalbevik.eduos.fsc.vo.FscScoreStuVODao;

import java.util.List;

/**
 * 某次考试（scoreId）在某班级的学生成绩列表。没有数据时为空列表。
 */
public class LcFscScoreStuListCmd extends ALocalCmd {
	private Long scoreId;
	private Long classId;

	public LcFscScoreStuListCmd(Long scoreId, Long classId) {
		this.scoreId = scoreId;
		this.classId = classId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscScoreStuVODao scoreStuVODao = super.getDaoSession().getFscScoreStuVODao();
		// Both conditions must hold. No ordering is applied, so rows come back in the database's
		// order.
		List<FscScoreStuVO> scoreStuList = scoreStuVODao.queryBuilder()
				.where(FscScoreStuVODao.Properties.ScoreId.eq(scoreId))
				.where(FscScoreStuVODao.Properties.ClassId.eq(classId))
				.list();
		return (T) scoreStuList;
	}
}
