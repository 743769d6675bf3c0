/*
 * Base for recorders: it holds the session record, the page and link caches, the current page, and
 * the context that AmConfig sets before each event. Subclasses implement the session and page
 * callbacks on top of this shared state.
 */
package com.nordavex.am.recorder;

import android.util.Log;

import com.nordavex.am.AmContext;
import com.nordavex.am.model.LinkModel;
import com.nordavex.am.model.PageModel;
import com.nordavex.am.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

public abstract class Recorder {

    protected AmContext context;

    protected SessionModel sessionModel = new SessionModel();
    protected List<PageModel> pageCache = new ArrayList<>();
    protected List<LinkModel> linkCache = new ArrayList<>();
    protected PageModel curPage = null;

    public AmContext getContext() {
        return context;
    }

    public void setContext(AmContext context) {
        this.context = context;
    }

    /**
     * The code comes from the context bound last, so a context must be set before any page event.
     */
    public String getPageCode(){
        return context.getCode();
    }

    /**
     * Logs at error level, with the tag as the log tag.
     */
    protected void logPage(String tag, PageModel fromPage, PageModel toPage){
        Log.e(tag, fromPage.getPageCode() + ">>>"+ toPage.getPageCode() );
    }

    public SessionModel getSessionModel() {
        return this.sessionModel;
    }

    public abstract void startSession();

    public abstract void endSession();

    public abstract void onResumePage();

    public abstract void onParsePage();

    public abstract void saveData();

}
