/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: the share screen the web pages open (extras url, title, shareCover). It has no platform to
 * share to, so it says so and closes.
 */
package com.umeng.socialize.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "没有可用的分享平台", Toast.LENGTH_SHORT).show();
        finish();
    }
}
