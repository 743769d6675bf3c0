/*
 * Looks up one trigger recorder row by primary key, preparing the query in the constructor and
 * running it in execute.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatTrgRecorderGetCmd extends ALocalCmd {
	private QueryBuilder<FscChatTrgRecorderVO> builder;
	
	public LcFscChatTrgRecorderGetCmd(final long id) {
		// init must run first because builder stays null until it is set there.
		this.init();
		this.builder.where(FscChatTrgRecorderVODao.Properties.Id.eq(id));
	}
	
	private void init() {
		FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
		this.builder = recorderVODao.queryBuilder();
	}
	
	@Override
	public <T> T  execute() {
		// unique returns null when no row matches and throws when several do.
		return (T) this.builder.unique();
	}

}
