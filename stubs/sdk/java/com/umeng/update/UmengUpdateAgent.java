/*
 * Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves.
 * Not the vendor's code: written from the app's calls (AboutActivity). It is an update service
 * with nothing to offer: it keeps the settings the app gives it and never reports an update.
 */
package com.umeng.update;

public class UmengUpdateAgent {

    /** Receiver of update-check results; this stand-in never runs a check, so it never calls one. */
    public interface UpdateListener {
    }

    private static boolean updateOnlyWifi;
    private static boolean updateAutoPopup;
    private static UpdateListener updateListener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }
}
