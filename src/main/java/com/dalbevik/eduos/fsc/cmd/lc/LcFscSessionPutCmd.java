/*
 * Inserts or updates a session, keyed by its server session Id rather than the local aiId, and
 * always returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

/**
 * 写入一个会话：本地已有同一会话 Id 的行则沿用其 aiId 覆盖，否则插入新行。
 * 执行后 sessionVO 带有本地主键 aiId。
 */
public class LcFscSessionPutCmd extends ALocalCmd {
	private FscSessionVO sessionVO;

	public LcFscSessionPutCmd(FscSessionVO sessionVO) {
		this.sessionVO = sessionVO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		FscSessionVO dbSessionVO = sessionVODao.queryBuilder()
				.where(FscSessionVODao.Properties.Id.eq(sessionVO.getId())).limit(1).unique();
		if (dbSessionVO == null) {
			sessionVODao.insert(sessionVO);
		} else {
			// Copying aiId makes update overwrite the existing row instead of inserting a second
			// row with the same Id.
			sessionVO.setAiId(dbSessionVO.getAiId());
			sessionVODao.update(sessionVO);
		}
		return (T) Boolean.valueOf(true);
	}
}
