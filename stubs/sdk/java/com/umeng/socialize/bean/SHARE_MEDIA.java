/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * The library's enum lists more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, RENREN, DOUBAN
}
