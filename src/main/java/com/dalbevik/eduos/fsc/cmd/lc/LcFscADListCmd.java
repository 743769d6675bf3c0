/*
 * Lists the ad rows for one position that have DataStatus 1, heaviest Weight first. The position
 * filter is added in the constructor and the rest when execute runs.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.eduos.fsc.vo.FscADVODao;
import com.dalbevik.eduos.fsc.vo.FscADVODao.Properties;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscADListCmd extends ALocalCmd {

	private QueryBuilder<FscADVO> builder;
	
	public LcFscADListCmd(Integer position) {
		init();
		this.builder.where(Properties.Position.eq(position));
	}
	
	private void init() {
		FscADVODao maADVODao = super.getDaoSession().getFscADVODao();
		this.builder = maADVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		// Conditions are added to the stored builder on each call, so a second execute adds the
		// DataStatus filter and the ordering again.
		return (T)builder.where(Properties.DataStatus.eq(1))
				.orderDesc(Properties.Weight).list();
	}
}
