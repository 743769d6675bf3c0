/*
 * Records one page visit: its session, page code, entry and exit times, two time counters and the
 * page visit shown before it. prePage links visits into a backward chain. Every value is set from
 * outside; nothing here computes totalTime from resumeTime or from the dates.
 */
package com.nordavex.am.model;

import java.util.Date;

/**
 * One visit of a page instance; equality is identity.
 */
public class PageModel {

    private String sessionId;
    private int objHashCode;
    private String pageCode;
    private Date enterDate;
    private Date exitDate;
    /**
     * resumeTime and totalTime are primitive longs, so they read 0 until set, while the Date
     * fields start as null.
     */
    private long resumeTime;
    private long totalTime;
    /**
     * Holds the earlier PageModel object itself, so a long chain keeps every earlier visit
     * reachable until a link is cleared.
     */
    private PageModel prePage;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getObjHashCode() {
        return objHashCode;
    }

    public void setObjHashCode(int objHashCode) {
        this.objHashCode = objHashCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public Date getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(Date enterDate) {
        this.enterDate = enterDate;
    }

    public Date getExitDate() {
        return exitDate;
    }

    public void setExitDate(Date exitDate) {
        this.exitDate = exitDate;
    }

    public long getResumeTime() {
        return resumeTime;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public PageModel getPrePage() {
        return prePage;
    }

    public void setPrePage(PageModel prePage) {
        this.prePage = prePage;
    }
}
