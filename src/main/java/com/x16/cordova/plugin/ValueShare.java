/*
 * Cordova plugin whose do action opens ChatShareActivity with a share link, title and cover; other
 * actions return false.
 */
package com.x16.cordova.plugin;

import android.app.Activity;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.ChatShareActivity;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueShare extends CordovaPlugin {

	public ValueShare() {
		super();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ("do".equals(action)) {
			Activity context = this.cordova.getActivity();
			String codeUrl = args.getString(0);
			String title = args.getString(1);
			String coverImg = args.getString(2);

			Intent intent = new Intent(context, ChatShareActivity.class);
			// The link is built from the code in argument 0. Example: code abc becomes
			// Constants.WEB_SERVER + "/open/redirect/abc".
			intent.putExtra("url", Constants.WEB_SERVER + "/open/redirect/" + codeUrl);
			intent.putExtra("title", title);
			// A null cover is replaced by an empty string, so the shareCover extra is never null.
			if (coverImg == null) {
				coverImg = "";
			}
			intent.putExtra("shareCover", coverImg);
			context.startActivity(intent);
			return true;
		}
		return false;
	}
}
