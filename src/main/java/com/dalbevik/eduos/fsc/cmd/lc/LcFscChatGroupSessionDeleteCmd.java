/*
 * Deletes all group-chat records of one session by SESSION_ID when execute runs, and returns true.
 * Only the records table is changed.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

public class LcFscChatGroupSessionDeleteCmd extends ALocalCmd {

	private Long sessionId;
	
	public LcFscChatGroupSessionDeleteCmd(Long sessionId) {
		this.sessionId = sessionId;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		db.execSQL("delete from FSC_CHAT_GROUP_RECORDER_VO where SESSION_ID=" + sessionId);
		return (T) new Boolean(true);
	}
}
