/*
 * Fetches one group-chat record by its Id. The condition is set at construction, and execute
 * returns the match or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatGroupRecorderGetCmd extends ALocalCmd {

	private QueryBuilder<FscChatGroupRecorderVO> builder;
	
	public LcFscChatGroupRecorderGetCmd(long id) {
		init();
		this.builder.where(FscChatGroupRecorderVODao.Properties.Id.eq(id));
	}
	
	private void init() {
		FscChatGroupRecorderVODao maChatGroupRecorderVODao = super.getDaoSession().getFscChatGroupRecorderVODao();
		this.builder = maChatGroupRecorderVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// unique() returns null when no row has this Id.
		return (T)builder.unique();
	}
}
