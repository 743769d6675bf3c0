/*
 * Plain holder of three strings tying a session to a from page and a to page. Nothing checks that
 * they are non-null or that the pages differ.
 */
package com.nordavex.am.model;

/**
 * One navigation from a page to another within a session.
 */
public class LinkModel {

    private String sessionId;
    private String from;
    private String to;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
