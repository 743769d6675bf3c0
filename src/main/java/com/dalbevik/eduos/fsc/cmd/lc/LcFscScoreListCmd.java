/*
 * Builds a greenDAO query over local score rows in the constructor, optionally filtered to one
 * student and subject. execute always adds the valid-data filter and the newest-first order before
 * listing.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscScoreVO;
import com.dalbevik.eduos.fsc.vo.FscScoreVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 本地成绩列表（有效数据，最新的在前）：不带参数为全部（教师端），或某学生某学科的成绩。
 */
public class LcFscScoreListCmd extends ALocalCmd {
	private QueryBuilder<FscScoreVO> builder;

	public LcFscScoreListCmd() {
		init();
	}

	public LcFscScoreListCmd(Long studentId, Long subjectId) {
		init();
		builder.where(FscScoreVODao.Properties.StudentId.eq(studentId))
				.where(FscScoreVODao.Properties.SubjectId.eq(subjectId));
	}

	private void init() {
		FscScoreVODao scoreVODao = super.getDaoSession().getFscScoreVODao();
		builder = scoreVODao.queryBuilder();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// DataStatus 1 and the descending ModifiedDate order are added here, so both constructors
		// share them; list() returns an empty list when nothing matches.
		List<FscScoreVO> scoreVOList = builder.where(FscScoreVODao.Properties.DataStatus.eq(1))
				.orderDesc(FscScoreVODao.Properties.ModifiedDate).list();
		return (T) scoreVOList;
	}
}
