/*
 * Deletes every trigger recorder row of one session when execute runs, then returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

public class LcFscChatTrgUserDeleteCmd extends ALocalCmd {
	private Long sessionId;
	
	public LcFscChatTrgUserDeleteCmd(final Long sessionId) {
		this.sessionId = sessionId;
	}
	
	@Override
	public <T> T execute() {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		// Unlike the recorder delete command, the delete runs in execute rather than during
		// construction.
		db.execSQL("delete from FSC_CHAT_TRG_RECORDER_VO where SESSION_ID=" + this.sessionId);
		return (T) new Boolean(true);
	}
}
