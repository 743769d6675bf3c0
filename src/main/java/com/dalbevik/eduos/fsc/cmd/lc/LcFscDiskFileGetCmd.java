/*
 * Fetches one disk file with DataStatus 1, looked up by its FileId or by its own Id.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscDiskFileGetCmd extends ALocalCmd {
	private QueryBuilder<FscDiskFileVO> builder;
	
	public LcFscDiskFileGetCmd(final Long ID, final Boolean isFileId) {
		this.init();
		// isFileId is unboxed here, so passing null throws NullPointerException.
		if (isFileId) {
			this.builder.where(FscDiskFileVODao.Properties.FileId.eq(ID));
		} else {
			this.builder.where(FscDiskFileVODao.Properties.Id.eq(ID));
		}
	}
	
	private void init() {
		FscDiskFileVODao fscDiskFileVODao = super.getDaoSession().getFscDiskFileVODao();
		this.builder = fscDiskFileVODao.queryBuilder();
	}
	
	@Override
	public <T> T  execute() {
		// The DataStatus condition is added to the shared builder in execute, so each further call
		// appends it again before the query runs.
		return (T) this.builder.where(FscDiskFileVODao.Properties.DataStatus.eq(1))
				.limit(1)
				.unique();
	}
}
