/*
 * Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi), which no registry serves.
 * Not the vendor's code: written from the app's call (FscApp.onCreate). The real SDK loads its
 * native map engine here; this stand-in has none and only remembers the application context.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
