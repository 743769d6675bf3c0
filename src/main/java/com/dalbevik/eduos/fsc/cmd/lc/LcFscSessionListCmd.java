/*
 * Lists live sessions: init always adds the DataStatus 1 filter, a constructor may narrow the list
 * by name keyword or by type, and execute applies the ordering and runs the query.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 列出未删除 (dataStatus 1) 的会话：按名称关键字（"" 为全部）或按类型。
 * 置顶的在前，其余按最后修改时间从新到旧。
 */
public class LcFscSessionListCmd extends ALocalCmd {
	private QueryBuilder<FscSessionVO> builder;

	public LcFscSessionListCmd(String query) {
		init();
		// A null or empty query adds no name filter, so every live session is listed; otherwise
		// the keyword may appear anywhere in MsName.
		if (query != null && query.length() > 0) {
			builder.where(FscSessionVODao.Properties.MsName.like("%" + query + "%"));
		}
	}

	public LcFscSessionListCmd(Integer type) {
		init();
		builder.where(FscSessionVODao.Properties.Type.eq(type));
	}

	private void init() {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		builder = sessionVODao.queryBuilder();
		builder.where(FscSessionVODao.Properties.DataStatus.eq(1));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		List<FscSessionVO> sessionVOList = builder
				.orderDesc(FscSessionVODao.Properties.Stickie, FscSessionVODao.Properties.ModifiedDate).list();
		return (T) sessionVOList;
	}
}
