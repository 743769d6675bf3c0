/*
 * Unpacks the bundled web content into the app folder when no version is recorded or the bundled
 * version is newer, then records the version read from the unpacked version.json.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ZipUtils;

import org.json.JSONObject;

public class LcWwwZipCmd extends ALocalCmd{

	@Override
	public <T>T execute() {
		SharedPreferences sharedPreferences = super.getSharedPreferences();
    	long wwwVersion = sharedPreferences.getLong("wwwVersion", 0);
    	String wwwPath = FileUtils.getAppPath("www");
    	boolean copyFile = false;
    	try {
    		if(wwwVersion==0){
        		copyFile = true;
        	}else{
        		long assVersion = ZipUtils.getWwwVersion(super.getApp());
        		// Example: stored 5 and bundled 7 unpacks; stored 7 and bundled 7 keeps the
        		// current files.
        		if(assVersion>wwwVersion){
        			copyFile = true;
        		}
        	}
        	if(copyFile){
        		ZipUtils.unzipWWW(super.getApp(), "", wwwPath.replace("www", ""));
        		JSONObject json = FileUtils.getFileToJson(wwwPath+"/version.json");
        		// Without a readable version.json nothing is stored, so wwwVersion stays 0 and the
        		// next run unpacks again.
        		if(json!=null){
        			wwwVersion = json.getLong("version");
        			super.getSharedPreferences().edit().putLong("wwwVersion", wwwVersion).apply();
        		}
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (T) new Boolean(true);
	}
}
