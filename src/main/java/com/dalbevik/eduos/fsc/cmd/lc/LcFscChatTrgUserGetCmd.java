/*
 * Fetches the trigger user row that matches both a session and a user, returning it from execute.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatTrgUserGetCmd extends ALocalCmd {
	QueryBuilder<FscChatTrgUserVO> builder;
	/**
	 * doList starts true, and the only constructor sets it to false, so execute runs the query;
	 * while doList is true, execute returns null.
	 */
	boolean doList = true;
	
	public LcFscChatTrgUserGetCmd(final Long sessionId, final Long userId) {
		this.init();
		this.builder.where(FscChatTrgUserVODao.Properties.SessionId.eq(sessionId))
			.where(FscChatTrgUserVODao.Properties.UserId.eq(userId));
		this.doList = false;
	}
	
	private void init() {
		FscChatTrgUserVODao userVODao = super.getDaoSession().getFscChatTrgUserVODao();
		this.builder = userVODao.queryBuilder();
	}
	
	@Override
	public <T> T execute() {
		// unique gives null when no row matches.
		return this.doList ? null : (T) this.builder.unique(); 
	}
}
