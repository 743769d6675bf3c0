/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: the listeners the app implements.
 */
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

    public interface SnsPostListener {
        void onStart();

        /** code 200 = shared; anything else is a failure. */
        void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity);
    }

    public interface UMAuthListener {
        void onStart(SHARE_MEDIA platform);

        void onError(SocializeException e, SHARE_MEDIA platform);

        void onComplete(Bundle value, SHARE_MEDIA platform);

        void onCancel(SHARE_MEDIA platform);
    }

    public interface UMDataListener {
        void onStart();

        /** status 200 with the user's info; anything else is a failure. */
        void onComplete(int status, Map<String, Object> info);
    }
}
