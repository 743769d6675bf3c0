/*
 * Finds one group-chat member row by both session id and user id, returning null when the pair is
 * absent.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatGroupUserGetCmd extends ALocalCmd {

	QueryBuilder<FscChatGroupUserVO> builder;
	boolean doList = true;

	public LcFscChatGroupUserGetCmd(Long sessionId, Long userId) {
		init();
		this.builder.where(FscChatGroupUserVODao.Properties.SessionId.eq(sessionId)).where(
				FscChatGroupUserVODao.Properties.UserId.eq(userId));
		// The constructor sets doList to false, so execute runs the unique() query instead of
		// returning null.
		this.doList = false;
	}

	private void init() {
		FscChatGroupUserVODao maChatGroupUserVODao = super.getDaoSession().getFscChatGroupUserVODao();
		this.builder = maChatGroupUserVODao.queryBuilder();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		if (doList) {
			return null;
		} else {
			return (T) builder.unique();
		}
	}
}
