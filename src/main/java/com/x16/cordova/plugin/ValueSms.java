/*
 * Sends SMS from a Cordova "send" call: after the user confirms a dialog on the UI thread, each
 * semicolon-separated message goes to one number.
 */
package com.x16.cordova.plugin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueSms extends CordovaPlugin {

	public static Class shareClass;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ("send".equals(action)) {
			final String mobile = args.getString(0);

			// For example, "hi;bye" yields two messages, shown one per line in the dialog and sent
			// as separate SMS.
			final String[] msgs = args.getString(1).split(";");

			// Nothing is sent until the user confirms the number and the text.
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					new AlertDialog.Builder(cordova.getActivity()).setMessage("发送短信到 " + mobile + "：\n" + TextUtils.join("\n", msgs))
							.setNegativeButton("取消", null).setPositiveButton("发送", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SmsManager smsManager = SmsManager.getDefault();
							for (String msg : msgs) {
								// The number gets a "+86" prefix, so it must be passed without a
								// country code.
								smsManager.sendTextMessage("+86" + mobile, null, msg, null, null);
							}
						}
					}).show();
				}
			});
			// True is returned before the user answers, and callbackContext is never called.
			return true;
		}
		// Any other action returns false, so Cordova reports it as unknown.
		return false;
	}

}
