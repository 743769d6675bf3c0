/*
 * Inserts one error record into the local database when execute runs, then reports true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVODao;

public class LcFscErrorRecorderPostCmd extends ALocalCmd {
	/**
	 * Kept as given and inserted as this same object.
	 */
	private FscErrorRecorderVO recorderVO;
	
	public LcFscErrorRecorderPostCmd(FscErrorRecorderVO recorderVO) {
		this.recorderVO = recorderVO;
	}
	
	@Override
	public <T> T  execute() {
		FscErrorRecorderVODao maErrorRecorderVODao = super.getDaoSession().getFscErrorRecorderVODao();
		maErrorRecorderVODao.insert(this.recorderVO);
		return (T) Boolean.valueOf(true);
	}

}
