/*
 * Adapts a support-library Fragment to AmContext: the page code is the fragment's canonical class
 * name, and the wrapped object is the fragment itself, whose identity hash the recorder uses to
 * tell page instances apart.
 */
package com.nordavex.am.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.nordavex.am.AmContext;

public class AndFragmentAdapter implements AmContext {

    private Fragment fragment;

    /**
     * Private so that an adapter is only built around a fragment.
     */
    private AndFragmentAdapter(){}

    public AndFragmentAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getCode() {
        return fragment.getClass().getCanonicalName();
    }

    @Override
    public String getDeviceId() {
        // The device id comes from the TELEPHONY_SERVICE of FscApp.instance, not from the
        // fragment.
        TelephonyManager mTm = (TelephonyManager) FscApp.instance
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imei = mTm.getDeviceId();
        return imei;
    }

    @Override
    public Object getAdapter(){
        return this.fragment;
    }
}
