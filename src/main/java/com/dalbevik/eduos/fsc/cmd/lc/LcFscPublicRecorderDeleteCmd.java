/*
 * Deletes public-account message rows with a raw SQLite delete. The column name is taken from the
 * DAO properties, so the SQL matches the generated schema.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;

/**
 * 删除公众号消息记录：isId 为 true 时删 Id 为 id 的一条，否则删会话 (sessionId = id) 的全部记录。
 */
public class LcFscPublicRecorderDeleteCmd extends ALocalCmd {
	private Long id;
	private boolean isId;

	public LcFscPublicRecorderDeleteCmd(Long id, boolean isId) {
		this.id = id;
		this.isId = isId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		String column = isId ? FscPublicRecorderVODao.Properties.Id.columnName
				: FscPublicRecorderVODao.Properties.SessionId.columnName;
		// The id is bound as a string argument rather than concatenated into the SQL. The result
		// is true whether zero or many rows were deleted.
		db.delete(FscPublicRecorderVODao.TABLENAME, column + "=?", new String[]{String.valueOf(id)});
		return (T) Boolean.valueOf(true);
	}
}
