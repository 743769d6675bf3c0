/*
 * Runs one greenDAO query on the local menu table for a given public account and parent menu. The
 * three where clauses combine with AND, and the result list is returned cast to whatever type the
 * caller assigns it to.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVODao;

import java.util.List;

/**
 * 公众号菜单：parentId 为 0 是一级菜单，否则是该菜单的子菜单。
 * 只取有效的 (dataStatus 1)，按 index 排序；没有时为空列表。
 */
public class LcFscPublicMenuGetCmd extends ALocalCmd {
	private Long publicId;
	private Long parentId;

	public LcFscPublicMenuGetCmd(Long publicId, Long parentId) {
		this.publicId = publicId;
		this.parentId = parentId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscPublicMenuVODao publicMenuVODao = super.getDaoSession().getFscPublicMenuVODao();
		List<FscPublicMenuVO> menuList = publicMenuVODao.queryBuilder()
				.where(FscPublicMenuVODao.Properties.PublicId.eq(publicId))
				.where(FscPublicMenuVODao.Properties.ParentId.eq(parentId))
				.where(FscPublicMenuVODao.Properties.DataStatus.eq(1))
				.orderAsc(FscPublicMenuVODao.Properties.Index)
				.list();
		// The cast is unchecked: a caller assigning the result to anything other than a List gets
		// a ClassCastException at that assignment.
		return (T) menuList;
	}
}
