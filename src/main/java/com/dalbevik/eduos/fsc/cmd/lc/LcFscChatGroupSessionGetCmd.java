/*
 * Fetches one group-chat session by Id and returns null when none exists. The condition is bound
 * in the constructor, so execute reruns the same query.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatGroupSessionGetCmd extends ALocalCmd {
	QueryBuilder<FscChatGroupSessionVO> builder;
	
	public LcFscChatGroupSessionGetCmd(Long id) {
		init();
		this.builder.where(FscChatGroupSessionVODao.Properties.Id.eq(id));
	}
	
	private void init() {
		FscChatGroupSessionVODao maChatGroupSessionVODao = super.getDaoSession().getFscChatGroupSessionVODao();
		this.builder = maChatGroupSessionVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		return (T) builder.unique();
	}
}
