/*
 * Cordova plugin that hands sync commands to Scheduler for the syncUser action. syncFunc is
 * accepted and does nothing, and other actions return false.
 */
package com.x16.cordova.plugin;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSessionListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.SessionPostCmd;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueSync extends CordovaPlugin {
	public ValueSync() {
		super();
	}

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("syncUser".equals(action)){
			// SessionPostCmd goes through nowSchedule, while FscSessionListCmd goes through
			// schedule.
			Scheduler.nowSchedule(new SessionPostCmd());
			Scheduler.schedule(new FscSessionListCmd());
		}else if("syncFunc".equals(action)){
			
		}else{
			return false;
		}
		return true;
	}
}
