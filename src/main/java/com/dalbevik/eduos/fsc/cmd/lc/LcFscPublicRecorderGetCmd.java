/*
 * Looks up a single message record by its server id with a greenDAO query.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;

/**
 * 按服务端 Id 读取一条公众号消息记录；没有时返回 null。
 */
public class LcFscPublicRecorderGetCmd extends ALocalCmd {
	private long id;

	public LcFscPublicRecorderGetCmd(long id) {
		this.id = id;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
		FscPublicRecorderVO recorderVO = recorderVODao.queryBuilder()
				.where(FscPublicRecorderVODao.Properties.Id.eq(id)).limit(1).unique();
		return (T) recorderVO;
	}
}
