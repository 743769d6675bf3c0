/*
 * Process-wide configuration held in one eagerly created instance: the device id, the recorder and
 * a set of excluded page class names.
 */
package com.nordavex.am;

import com.nordavex.am.recorder.BufferRecorder;
import com.nordavex.am.recorder.Recorder;

import java.util.HashSet;
import java.util.Set;

public class AmConfig {

    private static AmConfig amConfig = new AmConfig();

    private String deviceId;
    private Recorder recorder;
    private Set<String> excludePage;

    private AmConfig(){
        excludePage = new HashSet<String>();
    }

    /**
     * Every call rebinds the recorder's context to the caller, so the recorder acts on whatever
     * context was passed last. The device id is asked for again on each call while it is still
     * null. A BufferRecorder is created lazily unless setRecorder supplied one first.
     */
    public static AmConfig getConfig(AmContext context){
        if(amConfig.getDeviceId() == null) {
            String deviceId = context.getDeviceId();
            amConfig.setDeviceId(deviceId);
        }
        if(amConfig.recorder == null)
            amConfig.recorder = new BufferRecorder();

        amConfig.recorder.setContext(context);
        return amConfig;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AmConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public AmConfig setRecorder(Recorder recorder) {
        this.recorder = recorder;
        return this;
    }

    /**
     * Stores canonical names, so anonymous or local classes, whose canonical name is null, all map
     * to the same null entry.
     */
    public AmConfig addExcludePage(Class c){
        excludePage.add(c.getCanonicalName());
        return this;
    }

    /**
     * A null class is never excluded.
     */
    public boolean isExcludePage(Class c){
        return c == null ? false : excludePage.contains(c.getCanonicalName());
    }
}
