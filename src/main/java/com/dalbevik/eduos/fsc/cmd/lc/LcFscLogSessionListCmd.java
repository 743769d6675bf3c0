/*
 * Lists praise records with DataStatus 1 in one of three ways: all of them newest Timestamp first,
 * those for one message id, or those matching an unread flag, newest first.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LcFscLogSessionListCmd extends ALocalCmd {
	private QueryBuilder<FscSnsPraiseVO> builder;
	
	public LcFscLogSessionListCmd() {
		this.init();
		this.builder.orderDesc(FscSnsPraiseVODao.Properties.Timestamp);
	}
	
	public LcFscLogSessionListCmd(Long msgId) {
		this.init();
		// No ordering is set here, so the rows for a message come back in database order.
		this.builder.where(FscSnsPraiseVODao.Properties.MsgId.eq(msgId));
	}
	
	public LcFscLogSessionListCmd(Boolean unRead) {
		this.init();
		// Passing Boolean.TRUE selects unread records, and FALSE selects read ones.
		this.builder.where(FscSnsPraiseVODao.Properties.UnRead.eq(unRead))
		    .orderDesc(FscSnsPraiseVODao.Properties.Timestamp);
	}
	
	private void init() {
		FscSnsPraiseVODao fscSnsPraiseVODao = 
				super.getDaoSession().getFscSnsPraiseVODao();
		this.builder = fscSnsPraiseVODao.queryBuilder();
	}
	
	@Override
	public <T> T execute() {
		List<FscSnsPraiseVO> list = 
			this.builder.where(FscSnsPraiseVODao.Properties.DataStatus.eq(1)).list();
		return (T) list;
	}

}
