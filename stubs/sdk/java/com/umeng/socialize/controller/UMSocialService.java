/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer:
 * no platform client is linked in, so every share fails with NOT_AUTHORIZED, every login ends
 * in onError and no user info is returned.
 */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UMSocialService {
    /** Result code of a share or info request that no authorized platform could serve. */
    public static final int NOT_AUTHORIZED = -101;

    private final Config config = new Config();
    private BaseShareContent shareMedia;

    public Config getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent content) {
        shareMedia = content;
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        // Both callbacks run before postShare returns; the library reports completion only after
        // the platform answers.
        listener.onStart();
        listener.onComplete(platform, NOT_AUTHORIZED, null);
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(new SocializeException("no login platform available for " + platform), platform);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.onStart();
        listener.onComplete(NOT_AUTHORIZED, null);
    }

    /**
     * Settings are only stored, never read; the library applies them to its share panel and
     * toasts.
     */
    public static class Config {
        private final List<SHARE_MEDIA> removed = new ArrayList<SHARE_MEDIA>();
        private boolean toast = true;
        private String sinaCallbackUrl;

        public void removePlatform(SHARE_MEDIA... platforms) {
            removed.addAll(Arrays.asList(platforms));
        }

        public void closeToast() {
            toast = false;
        }

        public void setSinaCallbackUrl(String url) {
            sinaCallbackUrl = url;
        }

        /** No SSO login is ever started by this stand-in, so no request code belongs to one. */
        public UMSsoHandler getSsoHandler(int requestCode) {
            return null;
        }
    }
}
