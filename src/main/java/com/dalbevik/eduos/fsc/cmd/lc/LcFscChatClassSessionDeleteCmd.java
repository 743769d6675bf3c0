/*
 * Deletes every class-chat record of one session by SESSION_ID when execute runs, then returns
 * true. Only the records table is touched here.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

public class LcFscChatClassSessionDeleteCmd extends ALocalCmd {

	private Long sessionId;

	public LcFscChatClassSessionDeleteCmd(Long sessionId) {
		this.sessionId = sessionId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		db.execSQL("delete from FSC_CHAT_CLASS_RECORDER_VO where SESSION_ID="
				+ sessionId);
		return (T) new Boolean(true);
	}
}
