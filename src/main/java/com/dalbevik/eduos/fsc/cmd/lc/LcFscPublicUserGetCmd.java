/*
 * Looks up one public account row in the local database: each constructor starts a fresh greenDAO
 * query builder through init and adds one equality filter, and execute runs that query for a
 * single result.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVODao;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * 查询一个公众号：按代码（如 "SYS_FSC"）或 Id。没有时返回 null。
 */
public class LcFscPublicUserGetCmd extends ALocalCmd {
	private QueryBuilder<FscPublicUserVO> builder;

	public LcFscPublicUserGetCmd(String code) {
		init();
		builder.where(FscPublicUserVODao.Properties.Code.eq(code));
	}

	public LcFscPublicUserGetCmd(Long id) {
		init();
		builder.where(FscPublicUserVODao.Properties.Id.eq(id));
	}

	private void init() {
		FscPublicUserVODao publicUserVODao = super.getDaoSession().getFscPublicUserVODao();
		builder = publicUserVODao.queryBuilder();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// unique() returns null when nothing matches, and greenDAO throws if more than one row
		// matches the filter.
		return (T) builder.unique();
	}
}
