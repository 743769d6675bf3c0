/*
 * Builds the session query in the constructor, with the condition chosen by which constructor is
 * called, and runs it only in execute.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVODao;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * 查询与某公众号的会话：按公众号代码（如 "SYS_NOTICE"）或公众号 Id。没有时返回 null。
 */
public class LcFscPublicSessionGetCmd extends ALocalCmd {
	private QueryBuilder<FscPublicSessionVO> builder;

	public LcFscPublicSessionGetCmd(String publicCode) {
		// init must run before the where call, because builder is null until init creates it.
		init();
		builder.where(FscPublicSessionVODao.Properties.PublicCode.eq(publicCode));
	}

	public LcFscPublicSessionGetCmd(Long publicId) {
		init();
		builder.where(FscPublicSessionVODao.Properties.PublicId.eq(publicId));
	}

	private void init() {
		FscPublicSessionVODao publicSessionVODao = super.getDaoSession().getFscPublicSessionVODao();
		builder = publicSessionVODao.queryBuilder();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// unique() gives null when nothing matches and throws if more than one session matches.
		return (T) builder.unique();
	}
}
