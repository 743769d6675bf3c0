/*
 * Stand-in for the Sina Weibo SDK's access token (com.sina.weibo.sdk), which no registry serves.
 * Not the vendor's code: the app only declares a field of this type (MoreFragment) and never
 * assigns or reads it, so the stand-in has no members.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
