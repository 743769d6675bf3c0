/*
 * Writes an already loaded session back to the local table; execute does no lookup and always
 * returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

/**
 * 保存对会话的本地修改（置顶、免打扰、未读数、最后消息等）。按主键 aiId 更新。
 */
public class LcFscSessionPatchCmd extends ALocalCmd {
	private FscSessionVO sessionVO;

	public LcFscSessionPatchCmd(FscSessionVO sessionVO) {
		this.sessionVO = sessionVO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		// greenDAO update needs the aiId primary key set, so the object must come from an earlier
		// local query or put.
		sessionVODao.update(sessionVO);
		return (T) Boolean.valueOf(true);
	}
}
