/*
 * Base for the app's fragments: it holds the shared FscApp instance, read when the fragment is
 * constructed, and calls initHandler once in each onCreate, after the framework's own onCreate.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalbevik.eduos.fsc.application.FscApp;

/**
 * 所有页面碎片的基类。
 * 事件监听在 onCreate 中（getActivity() 已可用）通过宿主 BaseActivity.addHandler 登记，
 * 宿主销毁时统一移除；子类在 initHandler 中登记，此时子类自己的视图尚未创建。
 */
public class BaseFragment extends Fragment {

    protected FscApp fscApp = FscApp.instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化事件监听
        this.initHandler();
    }

    /**
     * 设置事件监听
     */
    protected void initHandler() {

    }
}
