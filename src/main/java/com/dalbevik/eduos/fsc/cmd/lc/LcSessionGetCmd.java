/*
 * Returns the in-memory user or, when there is none, restores one from the serialized user file,
 * installs it on the app and opens its database by the user's uuid.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class LcSessionGetCmd extends ALocalCmd{
	@Override
	public <T>T execute() {
		FscUserVO maUserVO = super.getFscUserVO();
    	if(maUserVO==null){
    		String publicPath = FileUtils.getDataPath("public", "");
    		FscUserVO maUser = (FscUserVO) FileUtils.getObject(publicPath+"user.ser");
    		if(maUser!=null){
    			super.getApp().setMaUser(maUser);
    			super.getApp().initMaDataBase(maUser.getUuid());
    			maUserVO = maUser;
    		}
    	}
		return (T) maUserVO;
	}
}
