/*
 * Fetches one class-chat record by its Id. The condition is bound when the command is constructed,
 * and execute returns the matching record or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatClassRecorderGetCmd extends ALocalCmd {

	private QueryBuilder<FscChatClassRecorderVO> builder;
	
	public LcFscChatClassRecorderGetCmd(long id) {
		init();
		this.builder.where(FscChatClassRecorderVODao.Properties.Id.eq(id));
	}
	
	private void init() {
		FscChatClassRecorderVODao maChatClassRecorderVODao = super.getDaoSession().getFscChatClassRecorderVODao();
		this.builder = maChatClassRecorderVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// unique() returns null when no row matches the Id.
		return (T)builder.unique();
	}
}
