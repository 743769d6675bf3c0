/*
 * Cordova plugin whose show action opens BaiduMapActivity with a position and radius passed from
 * JavaScript as strings; other actions return false.
 */
package com.x16.cordova.plugin;

import android.app.Activity;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.BaiduMapActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ValueMap extends CordovaPlugin {

	public ValueMap() {
		super();
	}
	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("show".equals(action)) {
			Activity context = this.cordova.getActivity();
			// Arguments arrive as longitude, latitude, radius. Example: "116.4", "39.9", "500"
			// become doubles 116.4 and 39.9 and int 500. A non-numeric value or a decimal radius
			// throws NumberFormatException.
			String longitude = args.getString(0);
			String latitude = args.getString(1);
			String radius = args.getString(2);
			Intent intent = new Intent(context, BaiduMapActivity.class);
			intent.putExtra("latitude", Double.valueOf(latitude));
			intent.putExtra("longitude", Double.valueOf(longitude));
			intent.putExtra("radius", Integer.valueOf(radius));
			context.startActivity(intent);
			return true;
		}
		return false;
	}
}
