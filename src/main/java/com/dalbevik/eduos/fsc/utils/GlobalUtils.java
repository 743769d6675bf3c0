/*
 * Holds screen size and builds a snapshot of device and app details. The constructor reads the
 * default display once and publishes itself through a static field, which getInstance returns.
 * getPhoneInfo is static and needs only a Context.
 */
package com.dalbevik.eduos.fsc.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.dalbevik.eduos.fsc.model.PhoneInfoVO;

public class GlobalUtils {
    /**
     * Set by each constructor call, so it holds the most recently built instance; it stays null
     * until one is built.
     */
    private static GlobalUtils instance;
    private int screenHeight;   //px
    private int screenWidth;    //px

    public GlobalUtils(WindowManager wm) {
        instance = this;
        // Size is read once here in pixels and never refreshed, so it reflects the display as it
        // was at construction.
        Display display = wm.getDefaultDisplay();
        this.screenHeight = display.getHeight();
        this.screenWidth = display.getWidth();
    }

    public static GlobalUtils getInstance() {
        return instance;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Returns null for a null context; otherwise returns a PhoneInfoVO whose string fields are
     * never null.
     */
    public static PhoneInfoVO getPhoneInfo(Context context) {
        PhoneInfoVO phoneInfo;
        if(context == null){
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Telephony values may be null depending on the device and the granted phone permissions;
        // each null becomes an empty string below.
        String deviceId = tm.getDeviceId();
        String subscriberId = tm.getSubscriberId();
        String model = android.os.Build.MODEL;
        String brand = android.os.Build.BRAND;
        String number = tm.getLine1Number();
        String appVersion;
        phoneInfo = new PhoneInfoVO();
        phoneInfo.setDeviceId(deviceId == null ? "" : deviceId);
        phoneInfo.setSubscriberId(subscriberId == null ? "" : subscriberId);
        phoneInfo.setModel(model == null ? "" : model);
        phoneInfo.setBrand(brand == null ? "" : brand);
        phoneInfo.setNumber(number == null ? "" : number);
        // Stores the numeric API level as text, e.g. "23", not the release name.
        phoneInfo.setOsVersion("" + Build.VERSION.SDK_INT);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            // If the package lookup fails, the trace is printed and the app version is left unset
            // while the other fields are still returned.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packInfo.versionName;
            phoneInfo.setAppVersion(appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return phoneInfo;
    }
}
