/*
 * Base activity whose action-bar Up navigation finishes the current page and returns no parent
 * intent, so no parent page is opened.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;

public class BaseCloseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        // 点击返回时直接关闭当前页面
        finish();
        return null;
    }
}
