/*
 * Cordova plugin answering the getEnvData action with the static env string; other actions return
 * false, which Cordova treats as an invalid action.
 */
package com.x16.cordova.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValueEnv extends CordovaPlugin {
    public static String env;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (ValueEnv.getEnvData.equals(action)) {
            JSONObject r = new JSONObject();
            // A null env removes the key, so JavaScript then receives an empty object.
            r.put("env", env);
            callbackContext.success(r);
        } else {
            return false;
        }
        return true;
    }

    private static final String getEnvData = "getEnvData";
}
