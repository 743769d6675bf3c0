/*
 * Reads one setting row by group and code from the local settings table and returns it cast to the
 * caller's type.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSettingVO;
import com.dalbevik.eduos.fsc.vo.FscSettingVODao;

/**
 * 读取一项设置（分组 + 代码，例如 1 / "EARPIECE"）。从未保存过时返回 null。
 */
public class LcFscSettingGetCmd extends ALocalCmd {
	private int group;
	private String code;

	public LcFscSettingGetCmd(int group, String code) {
		this.group = group;
		this.code = code;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscSettingVODao fscSettingVODao = super.getDaoSession().getFscSettingVODao();
		// Both group and code must match; unique() returns null when the pair is absent and throws
		// if it matches more than one row.
		FscSettingVO settingVO = fscSettingVODao.queryBuilder()
				.where(FscSettingVODao.Properties.Group.eq(group))
				.where(FscSettingVODao.Properties.Code.eq(code))
				.unique();
		return (T) settingVO;
	}
}
