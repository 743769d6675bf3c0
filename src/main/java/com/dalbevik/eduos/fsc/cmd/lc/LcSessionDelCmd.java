/*
 * Clears the stored login by removing the username, password and token from shared preferences,
 * then deletes the serialized user file under the public data path if it exists.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.utils.FileUtils;

import java.io.File;

public class LcSessionDelCmd extends ALocalCmd{
	@Override
	public <T>T execute() {
		SharedPreferences sharedPreferences = super.getSharedPreferences();
		sharedPreferences.edit().remove("username").remove("password").remove("token").apply();
		String path = FileUtils.getDataPath("public", "");
		File fd=new File(path+"user.ser");
		if(fd.exists()){
			fd.delete();
		}
		return (T) new Boolean(true);
	}
}
