/*
 * Cordova plugin whose play action parses argument 0 as JSON and opens either the live player or
 * the video player; other actions return false.
 */
package com.x16.cordova.plugin;

import android.app.Activity;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.FVideoPlayerActivity;
import com.dalbevik.eduos.fsc.activity.LivePlayerActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValuePlayer extends CordovaPlugin {

	public ValuePlayer() {
		super();
	}

	
	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		if ("play".equals(action)) {
			Activity context = this.cordova.getActivity();
			String jsonStr = args.getString(0);
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing type defaults to empty, so only an explicit "live" picks the live player.
			String type = "";
			if(jsonObject.has("type"))
				type = jsonObject.getString("type");
			if("live".equals(type)){
				Intent intent = new Intent(context, LivePlayerActivity.class);
				// Live playback requires title, streamerUrl and streamerFile; getString throws
				// JSONException if any of them is absent.
				intent.putExtra("title", jsonObject.getString("title"));
				intent.putExtra("streamerUrl", jsonObject.getString("streamerUrl"));
				intent.putExtra("streamerFile", jsonObject.getString("streamerFile"));
				context.startActivity(intent);
			}else{
				// Non-live playback requires url, while scClassId is optional and is added as an
				// extra only when present.
				String url = jsonObject.getString("url");
				Intent intent = new Intent(context, FVideoPlayerActivity.class);
				intent.putExtra("url", url);
				if(jsonObject.has("scClassId")){
					Long scClassId = jsonObject.getLong("scClassId");
					intent.putExtra("scClassId", scClassId);
				}
				context.startActivity(intent);
			}
			return true;
		}
		return false;
	}
}
