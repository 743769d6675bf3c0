/*
 * Fetches one user recorder row, either by its Uuid string or by its numeric ID, depending on
 * which constructor was used.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatUserRecorderGetCmd extends ALocalCmd {
	private QueryBuilder<FscChatUserRecorderVO> builder;
	
	/**
	 * The match is on the Uuid column, not on the primary key.
	 */
	public LcFscChatUserRecorderGetCmd(String uuId) {
		this.init();
		this.builder.where(FscChatUserRecorderVODao.Properties.Uuid.eq(uuId));
	}
	
	/**
	 * Primary key lookup.
	 */
	public LcFscChatUserRecorderGetCmd(final long id) {
		this.init();
		this.builder.where(FscChatUserRecorderVODao.Properties.Id.eq(id));
	}
	
	private void init() {
		FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
		this.builder = recorderVODao.queryBuilder();
	}
	
	@Override
	public <T> T  execute() {
		// Returns null when nothing matches; unique throws if more than one row matches.
		return (T) this.builder.unique();
	}

}
