/*
 * Holds a session id with its start and end dates. Both dates start null, and the setters keep the
 * caller's Date objects, so a later change to those objects shows here.
 */
package com.nordavex.am.model;

import java.util.Date;

/**
 * One app session: its id and the time span it covers.
 */
public class SessionModel {

    private String sessionId;
    private Date startDate;
    private Date endDate;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
