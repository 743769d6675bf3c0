/*
 * Soft-deletes a session: execute changes the passed object and writes it back by primary key, so
 * the caller's instance also shows the change.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

/**
 * 从会话列表删除一个会话：保留该行，dataStatus 置 0（已删除），未读清零。
 * 聊天记录不动；有新消息时服务端下发的会话会把它重新带回列表。
 */
public class LcFscSessionDelCmd extends ALocalCmd {
	private FscSessionVO sessionVO;

	public LcFscSessionDelCmd(FscSessionVO sessionVO) {
		this.sessionVO = sessionVO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		// Status 0 keeps the row out of the session list query, which filters on DataStatus 1.
		sessionVO.setDataStatus(0);
		sessionVO.setUnreadCount(0);
		sessionVODao.update(sessionVO);
		return (T) Boolean.valueOf(true);
	}
}
