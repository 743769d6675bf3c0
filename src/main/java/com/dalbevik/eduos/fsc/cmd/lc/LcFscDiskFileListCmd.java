/*
 * Lists the disk files under one parent that have DataStatus 1, with the highest Id first.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVODao;

import java.util.List;

public class LcFscDiskFileListCmd extends ALocalCmd {
	/**
	 * Stays null when the no-argument constructor is used, and is passed to the query as it is.
	 */
	private Long parentId;
	
	public LcFscDiskFileListCmd() {}
	
	public LcFscDiskFileListCmd(Long parentId) {
		this.parentId = parentId;
	}
	
	@Override
	public <T> T  execute() {
		FscDiskFileVODao fscDiskFileVODao = super.getDaoSession().getFscDiskFileVODao();
		List<FscDiskFileVO> diskFileVOList = fscDiskFileVODao
				.queryBuilder()
				.where(FscDiskFileVODao.Properties.ParentId.eq(this.parentId)) 
				.where(FscDiskFileVODao.Properties.DataStatus.eq(1))
				.orderDesc(FscDiskFileVODao.Properties.Id)
				.list();
		return (T) diskFileVOList;
	}

}
