/*
 * Deletes trigger recorder rows while the command is being constructed, either one row by ID or
 * every row of a session, depending on isMessageId.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.database.sqlite.SQLiteDatabase;

public class LcFscChatTrgRecorderDeleteCmd extends ALocalCmd {
	public LcFscChatTrgRecorderDeleteCmd(final Long conditionId, final boolean isMessageId) {
		SQLiteDatabase db = super.getDaoSession().getDatabase();
		if (isMessageId) {
			db.execSQL("delete from FSC_CHAT_TRG_RECORDER_VO where ID=" + conditionId);
		} else {
			db.execSQL("delete from FSC_CHAT_TRG_RECORDER_VO where SESSION_ID=" + conditionId);
		}
	}
	
	@Override
	public <T> T  execute() {
		// The delete has already run in the constructor, so execute only reports true.
		return (T) new Boolean(true);
	}

}
