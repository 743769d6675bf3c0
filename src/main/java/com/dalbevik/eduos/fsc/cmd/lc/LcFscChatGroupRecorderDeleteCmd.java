/*
 * Deletes group-chat records with raw SQL, matched on ID or on SESSION_ID. The delete happens in
 * the constructor, and execute just returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

public class LcFscChatGroupRecorderDeleteCmd extends ALocalCmd {
	
	public LcFscChatGroupRecorderDeleteCmd(Long id, boolean isId) {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		// isId decides which column the single id argument is compared with.
		if (isId) {
			db.execSQL("delete from FSC_CHAT_GROUP_RECORDER_VO where ID=" + id);
		} else {
			db.execSQL("delete from FSC_CHAT_GROUP_RECORDER_VO where SESSION_ID=" + id);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		return (T) new Boolean(true);
	}
}
