/*
 * Lists the trigger users of one session whose Status is 1, building the query in the constructor
 * and running it in execute.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscChatTrgUserListCmd extends ALocalCmd {
	QueryBuilder<FscChatTrgUserVO> builder;
	
	public LcFscChatTrgUserListCmd(final Long sessionId) {
		this.init();
		// Chained where calls are combined with AND, so a row must meet both conditions.
		this.builder.where(FscChatTrgUserVODao.Properties.SessionId.eq(sessionId))
			.where(FscChatTrgUserVODao.Properties.Status.eq(1));
	}
	
	private void init() {
		FscChatTrgUserVODao userVODao = super.getDaoSession().getFscChatTrgUserVODao();
		this.builder = userVODao.queryBuilder();
	}
	
	@Override
	public <T> T execute() {
		// list returns an empty list when nothing matches.
		return (T) this.builder.list(); 
	}
}
