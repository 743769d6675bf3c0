/*
 * Hosts a Cordova page built from the app's "www" path plus the "url" extra, and keeps itself in
 * ValueClose's activity stack from onCreate to onDestroy. Each resume marks it as ValueClose's
 * current activity, asks the page to run viewWillAppear after 1 s, and registers a fresh
 * "FSC_LOGIN_CORDOVA" handler that toasts, opens MainActivity and finishes. onPause unregisters
 * that handler, so it listens only while the activity is in front. AmAgent resume and pause calls
 * happen only when a pageCode extra was given.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.nordavex.am.AmAgent;
import com.nordavex.am.adapter.AndContextAdapter;
import com.x16.cordova.plugin.ValueClose;

import org.apache.cordova.CordovaActivity;

public class FscCordovaActivity extends CordovaActivity {

    private BaseHandler orderGetHandler;
    private String url;

    private String wwwPath;
    private String pageCode;

    private BaseHandler loginHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");// 获取传递过来的参数
        pageCode = intent.getStringExtra("pageCode");

        ValueClose.activityStack.push(this);

        wwwPath = FileUtils.getAppPath("www");
        super.loadUrl("file://" + wwwPath + "/" + url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ValueClose.currentActivity = this;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1000 ms after each resume; the && calls viewWillAppear only when that name
                // holds a truthy value.
                loadUrl("javascript:viewWillAppear&&viewWillAppear()");
            }

        }, 1000);

        // Removing any earlier handler before registering keeps at most one registered at a time.
        if (loginHandler != null) {
            MsgRegister.getRegister().removeMsg("FSC_LOGIN_CORDOVA", loginHandler);
        }

        loginHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                Toast.makeText(FscCordovaActivity.this, "网页端登录失效，已重新登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(FscCordovaActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        MsgRegister.getRegister().registerMsg("FSC_LOGIN_CORDOVA", loginHandler);

        if (pageCode != null) {
            AmAgent.onResume(new AndContextAdapter(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (loginHandler != null) {
            MsgRegister.getRegister().removeMsg("FSC_LOGIN_CORDOVA", loginHandler);
            // Nulling the field tells onResume that nothing is left to remove.
            loginHandler = null;
        }

        if (pageCode != null) {
            AmAgent.onPause(new AndContextAdapter(this));
        }

    }

    @Override
    public void onDestroy() {
        // The activity leaves the stack before the Cordova teardown in super.onDestroy.
        ValueClose.activityStack.remove(this);
        super.onDestroy();
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

}
