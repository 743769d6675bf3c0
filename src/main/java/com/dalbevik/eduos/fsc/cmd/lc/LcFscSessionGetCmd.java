/*
 * Finds one local session row: each constructor opens a new query builder through init and adds
 * its filters, and execute returns the single match or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * 查询一个会话：按会话 Id，按类型加聊天会话 Id (sessionId)，或按对方 Id (msId) 加类型。
 * 类型：1 用户，2 群，3 公众号，4 班级，5 教研组。没有匹配时返回 null。
 */
public class LcFscSessionGetCmd extends ALocalCmd {
	private QueryBuilder<FscSessionVO> builder;

	public LcFscSessionGetCmd(Long id) {
		init();
		builder.where(FscSessionVODao.Properties.Id.eq(id));
	}

	/**
	 * The two-argument constructors differ only in parameter order: (int, Long) filters on type
	 * plus chat session id, and (Long, int) filters on counterpart id plus type.
	 */
	public LcFscSessionGetCmd(int type, Long sessionId) {
		init();
		builder.where(FscSessionVODao.Properties.Type.eq(type))
				.where(FscSessionVODao.Properties.SessionId.eq(sessionId));
	}

	public LcFscSessionGetCmd(Long msId, int type) {
		init();
		builder.where(FscSessionVODao.Properties.MsId.eq(msId))
				.where(FscSessionVODao.Properties.Type.eq(type));
	}

	private void init() {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		builder = sessionVODao.queryBuilder();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// greenDAO unique() throws if more than one row matches, so each filter set must identify
		// a single session.
		return (T) builder.unique();
	}
}
