/*
 * Inserts the given record through its DAO and always returns true; a failed insert surfaces as an
 * exception, not as false.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;

/**
 * 保存一条新的公众号消息记录；执行后 recorderVO 带有本地主键 aiId。
 */
public class LcFscPublicRecorderPostCmd extends ALocalCmd {
	private FscPublicRecorderVO recorderVO;

	public LcFscPublicRecorderPostCmd(FscPublicRecorderVO recorderVO) {
		this.recorderVO = recorderVO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
		// The object passed in is the one inserted, so the caller's own reference sees the new
		// key.
		recorderVODao.insert(recorderVO);
		return (T) Boolean.valueOf(true);
	}
}
