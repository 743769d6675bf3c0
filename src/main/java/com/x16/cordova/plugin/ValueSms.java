/*
 * Cordova plugin whose send action texts one or more messages directly through SmsManager; other
 * actions return false.
 */
package com.x16.cordova.plugin;

import android.telephony.SmsManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueSms extends CordovaPlugin {

	public static Class shareClass;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ("send".equals(action)) {
			String mobile = args.getString(0);

			SmsManager smsManager = SmsManager.getDefault();
			// Argument 1 is split on semicolons. Example: "hi;bye" sends two texts, each to
			// argument 0 with a fixed +86 prefix.
			String[] msgs = args.getString(1).split(";");

			for (String msg : msgs) {
				smsManager.sendTextMessage("+86" + mobile, null, msg, null, null);
			}
			return true;
		}
		return false;
	}

}
