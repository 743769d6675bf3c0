/*
 * Activity that only inflates the find_av_act layout when created, with no further logic.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;

import com.dalbevik.eduos.fsc.R;

public class FActDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_av_act);
    }
}
