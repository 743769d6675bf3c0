/*
 * Cordova plugin whose show action opens ImgShowActivity on a gallery built from argument 0; other
 * actions return false.
 */
package com.x16.cordova.plugin;

import android.app.Activity;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.ImgShowActivity;
import com.dalbevik.eduos.fsc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValueImg extends CordovaPlugin {

	public ValueImg() {
		super();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ("show".equals(action)) {
			Activity context = this.cordova.getActivity();
			String imgUrl = args.getString(0);
			int selectIndex = 0;
			Intent intent = new Intent(context, ImgShowActivity.class);
			List<String> imgList = new ArrayList<String>();
			// Argument 0 is either JSON with selectIndex and imgList, or a single path. Example:
			// {"selectIndex":1,"imgList":["a.png","b.png"]} shows b.png first of two; "c.png"
			// gives one image at index 0.
			if (Util.isJSONValid(imgUrl)) {
				JSONObject jsonObject = new JSONObject(imgUrl);
				// Once the string is accepted as JSON, both keys are required; getInt and
				// getJSONArray throw JSONException otherwise.
				selectIndex = jsonObject.getInt("selectIndex");
				JSONArray images = jsonObject.getJSONArray("imgList");

				for (int i = 0; i < images.length(); i++) {
					Object image = images.get(i);
					imgList.add(image.toString());
				}

			} else {
				imgList.add(imgUrl);
			}

			intent.putExtra("selectIndex", selectIndex);
			// The cast holds because imgList was created as an ArrayList.
			intent.putStringArrayListExtra("imgPathList", (ArrayList<String>) imgList);
			intent.putExtra("showMenu", false);
			intent.putExtra("showPopWindow", true);
			context.startActivity(intent);
			return true;
		}
		return false;
	}

}
