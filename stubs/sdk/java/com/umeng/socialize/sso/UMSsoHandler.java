/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: a platform's login/share handler; it holds what the app registers and never starts an
 * authorization, so a result handed back to it has nothing to finish.
 */
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.Intent;

public class UMSsoHandler {
    protected final Context context;
    protected final String appId;
    protected final String appKey;
    protected String targetUrl;
    protected boolean added;

    public UMSsoHandler(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Only sets a flag; the library registers the handler so its platform becomes available.
     */
    public void addToSocialSDK() {
        added = true;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // no authorization is in flight: nothing to complete
    }
}
