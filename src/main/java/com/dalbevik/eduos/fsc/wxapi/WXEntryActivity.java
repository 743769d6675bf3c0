package com.dalbevik.eduos.fsc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信默认识别
 */
public class WXEntryActivity extends WXCallbackActivity {
}
