/*
 * Fetches one class-chat session by Id and returns null when none matches. The Id condition is
 * bound on construction, so each execute runs the same query.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVODao.Properties;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatClassSessionGetCmd extends ALocalCmd {
	
	private QueryBuilder<FscChatClassSessionVO> builder;
	
	public LcFscChatClassSessionGetCmd(Long sessionId) {
		init();
		this.builder.where(Properties.Id.eq(sessionId));
	}
	
	private void init() {
		FscChatClassSessionVODao maChatClassSessionVODao = super.getDaoSession().getFscChatClassSessionVODao();
		this.builder = maChatClassSessionVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		return (T)builder.unique();
	}
}
