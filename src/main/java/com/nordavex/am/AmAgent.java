/*
 * Static entry points that route app and page lifecycle events to one shared recorder. Each call
 * goes through AmConfig.getConfig first, which binds the passed context to the recorder, so the
 * recorder's next calls work on that context. onResume and onPause skip pages whose wrapped
 * object's class is registered as excluded.
 */
package com.nordavex.am;

import com.nordavex.am.model.SessionModel;
import com.nordavex.am.recorder.Recorder;

public class AmAgent {

    public static SessionModel getSession(AmContext context){
        return getRecorder(context).getSessionModel();
    }

    public static Recorder getRecorder(AmContext context){
        AmConfig config = AmConfig.getConfig(context);
        return config.getRecorder();
    }

    public static void startApp(AmContext context){
        getRecorder(context).startSession();
    }

    public static void endApp(AmContext context){
        getRecorder(context).endSession();
    }

    public static void onResume(AmContext context){
        if(!isExcludePage(context))
            getRecorder(context).onResumePage();
    }

    /**
     * Routes to onParsePage, which stamps exit time and duration on the current page; excluded
     * pages are skipped here just as in onResume.
     */
    public static void onPause(AmContext context){
        if(!isExcludePage(context))
            getRecorder(context).onParsePage();
    }

    /**
     * The key is the class of what the AmContext's getAdapter returns, not the class of the
     * AmContext object passed in.
     */
    public static boolean isExcludePage(AmContext context){
        AmConfig config = AmConfig.getConfig(context);
        return config.isExcludePage(context.getAdapter().getClass());
    }
}
