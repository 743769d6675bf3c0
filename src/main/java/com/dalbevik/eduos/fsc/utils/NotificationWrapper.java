/*
 * Fluent holder for a notification's title, text, id, target activity class and extra parameters.
 * builder() is the only way to get one; each setter and addParam returns the same object so calls
 * can be chained.
 */
package com.dalbevik.eduos.fsc.utils;

import java.util.HashMap;
import java.util.Map;

public class NotificationWrapper {
    private String title;
    private String text;
    private int nid;
    private Class actClass;
    private Map<String, Object> params;

    private NotificationWrapper() {
        // The map is created here, so addParam and getParams never see null.
        params = new HashMap<>();
    }

    public static NotificationWrapper builder() {
        return new NotificationWrapper();
    }

    /**
     * A repeated key replaces the earlier value, as HashMap does.
     */
    public NotificationWrapper addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotificationWrapper setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public NotificationWrapper setText(String text) {
        this.text = text;
        return this;
    }

    public int getNid() {
        return nid;
    }

    public NotificationWrapper setNid(int nid) {
        this.nid = nid;
        return this;
    }

    public Class getActClass() {
        return actClass;
    }

    public NotificationWrapper setActClass(Class actClass) {
        this.actClass = actClass;
        return this;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it show up in this wrapper.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
