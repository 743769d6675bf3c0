/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: the entity passed with a share result (the app never reads it).
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
