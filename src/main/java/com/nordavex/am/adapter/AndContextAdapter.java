/*
 * Adapts an Android Context to AmContext: the page code is the context's canonical class name, and
 * the wrapped object is the context itself, whose identity hash the recorder uses to tell page
 * instances apart.
 */
package com.nordavex.am.adapter;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.nordavex.am.AmContext;

public class AndContextAdapter implements AmContext{

    private Context context;

    private AndContextAdapter(){}

    public AndContextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public String getCode() {
        return context.getClass().getCanonicalName();
    }

    @Override
    public String getDeviceId() {
        // The device id comes from the TELEPHONY_SERVICE of FscApp.instance, not from the wrapped
        // context.
        TelephonyManager mTm = (TelephonyManager) FscApp.instance
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imei = mTm.getDeviceId();
        return imei;
    }

    @Override
    public Object getAdapter(){
        return this.context;
    }
}
