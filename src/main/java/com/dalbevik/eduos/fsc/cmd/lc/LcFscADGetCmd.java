/*
 * Looks up the single highest-Weight ad row for one position that has DataStatus 1, using a
 * greenDAO query. When no row matches, execute returns null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.eduos.fsc.vo.FscADVODao;
import com.dalbevik.eduos.fsc.vo.FscADVODao.Properties;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscADGetCmd extends ALocalCmd {

	private int position;

	public LcFscADGetCmd(int position) {
		this.position = position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscADVODao maADVODao = super.getDaoSession().getFscADVODao();
		QueryBuilder<FscADVO> builder = maADVODao.queryBuilder();
		// Sorting by Weight descending and limiting to 1 lets unique() return just the top row
		// even when several rows match.
		return (T) builder.where(Properties.Position.eq(position))
				.where(Properties.DataStatus.eq(1))
				.orderDesc(Properties.Weight).limit(1).unique();
	}
}
