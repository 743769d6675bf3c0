/*
 * Cordova plugin whose doLogin action either logs in again silently or shows the login screen; the
 * callback is never invoked, and other actions return false.
 */
package com.x16.cordova.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.WebServerConnector;
import com.dalbevik.eduos.fsc.activity.LoginActivity2;
import com.dalbevik.eduos.fsc.application.FscApp;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueLogin extends CordovaPlugin {

	public ValueLogin() {
		super();
	}
	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("doLogin".equals(action)) {
			SharedPreferences sp = FscApp.instance
					.getSharedPreferences();
			// A stored username selects the silent path: the cookie is cleared first, then logout
			// runs before login, in that order.
			String username = sp.getString("username", null);
			if(username != null){
				FscApp.instance.setAppCookie(null);
				WebServerConnector.getInstance().logout();
				WebServerConnector.getInstance().login();
			}else{
				// With no stored username, LoginActivity2 opens from the application context,
				// which requires FLAG_ACTIVITY_NEW_TASK.
				Context applicationContext = this.cordova.getActivity().getApplicationContext();
				Intent floatTank = new Intent(applicationContext, LoginActivity2.class);
				floatTank.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				applicationContext.startActivity(floatTank);
			}
			return true;
		}
		return false;
	}
}
