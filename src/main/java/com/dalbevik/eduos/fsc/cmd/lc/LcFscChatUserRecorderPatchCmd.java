/*
 * Writes a changed user recorder row back to the database during construction; execute only
 * returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;

public class LcFscChatUserRecorderPatchCmd extends ALocalCmd {
	
	public LcFscChatUserRecorderPatchCmd(FscChatUserRecorderVO messageVO) {
		FscChatUserRecorderVODao maRecorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
		// update matches on the entity's key, so messageVO must carry the ID of an existing row.
		maRecorderVODao.update(messageVO);
	}
	
	@Override
	public <T> T  execute() {
		return (T) new Boolean(true);
	}

}
