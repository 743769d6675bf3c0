/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry serves.
 * Not the vendor's code: written from the app's calls (BaseActivity, FscApp). It sends nothing
 * anywhere; it only keeps the page the app last reported and logs the calls.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private static boolean activityDurationTrack = true;
    private static String currentPage;

    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    /**
     * Only logs; the Umeng agent fetches the app's online parameters here.
     */
    public static void updateOnlineConfig(Context context) {
        Log.d(TAG, "no online config to fetch");
    }

    public static void onPageStart(String page) {
        currentPage = page;
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
        Log.d(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
        if (activityDurationTrack) {
            Log.d(TAG, "resume " + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (activityDurationTrack) {
            Log.d(TAG, "pause " + context.getClass().getSimpleName());
        }
    }
}
