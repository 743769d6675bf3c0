/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves.
 * Not the vendor's code: written from the app's calls (ChatShareActivity, LoginActivity2,
 * WXEntryActivity, FscApp). It is a share/login service with nothing to offer.
 * This file: one service per descriptor.
 */
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
    private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

    public static synchronized UMSocialService getUMSocialService(String descriptor) {
        UMSocialService service = services.get(descriptor);
        if (service == null) {
            service = new UMSocialService();
            services.put(descriptor, service);
        }
        return service;
    }
}
