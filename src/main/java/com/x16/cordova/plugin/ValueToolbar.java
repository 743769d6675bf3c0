/*
 * Cordova plugin whose doShared action opens the share screen held in the static shareClass. It
 * passes url, title and cover from arguments 0 to 2; other actions return false.
 */
package com.x16.cordova.plugin;

import android.content.Context;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueToolbar extends CordovaPlugin {

	public static Class shareClass;

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("doShared".equals(action)) {
			// shareClass must be set beforehand, and starting from the application context
			// requires FLAG_ACTIVITY_NEW_TASK.
			Context applicationContext = this.cordova.getActivity().getApplicationContext();
			Intent intent = new Intent(applicationContext, shareClass);
			intent.putExtra("url", args.getString(0));
			intent.putExtra("title", args.getString(1));
			intent.putExtra("shareCover", args.getString(2));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			applicationContext.startActivity(intent);
			return true;
		}
		return false;
	}

}
