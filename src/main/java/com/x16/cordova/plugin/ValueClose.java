/*
 * Cordova plugin that finishes the activity on top of the shared static activityStack; every
 * action and argument list is treated alike.
 */
package com.x16.cordova.plugin;

import java.util.Stack;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueClose extends CordovaPlugin {
	public static CordovaActivity currentActivity;
	public static Stack<CordovaActivity> activityStack = new Stack<CordovaActivity>();
	
	public ValueClose() {
		super();
	}
	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		// An empty stack makes this a no-op; true is returned either way and the callback is never
		// invoked.
		if(!activityStack.isEmpty()){
			CordovaActivity currentAct = activityStack.pop();
			currentAct.finish();
		}
		return true;
	}
}
