/*
 * Cordova plugin that opens a native screen from JavaScript, ignoring the action name. Argument 0
 * selects the target: three reserved codes open fixed activities, and anything else opens
 * cordovaClass with that url and argument 1 as pageCode.
 */
package com.x16.cordova.plugin;

import android.content.Context;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.FDiskFileActivity;
import com.dalbevik.eduos.fsc.activity.FSnsActivity;
import com.dalbevik.eduos.fsc.activity.FscCordovaActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueH5n extends CordovaPlugin {
	
	public static Class cordovaClass;

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		// Both arguments are read up front, so a missing second one throws JSONException even for
		// reserved codes.
		String url = args.getString(0);
		String pageCode = args.getString(1);
		// Starting from the application context rather than an activity is why every intent below
		// needs FLAG_ACTIVITY_NEW_TASK.
		Context applicationContext = cordova.getActivity().getApplicationContext();
		if(url.equals("F_SNS")){
			Intent intent1 = new Intent(applicationContext, FSnsActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			applicationContext.startActivity(intent1);
		}else if(url.equals("F_DISK_FILE")){
			Intent intent1 = new Intent(applicationContext, FDiskFileActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			applicationContext.startActivity(intent1);
		}else if(url.equals("F_NOTICE")){
			Intent intent1 = new Intent(applicationContext, FscCordovaActivity.class);
			intent1.putExtra("url", "notice.html");
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			applicationContext.startActivity(intent1);
		}else{
			// cordovaClass must be assigned before any non-reserved url arrives.
			Intent intent1 = new Intent(applicationContext, cordovaClass);
			intent1.putExtra("url", url);
			intent1.putExtra("pageCode", pageCode);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			applicationContext.startActivity(intent1);
		}
		return true;
	}


}
