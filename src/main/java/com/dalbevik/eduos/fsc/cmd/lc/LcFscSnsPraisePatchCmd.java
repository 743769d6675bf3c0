/*
 * Clears the unread flag on every stored praise row in one SQL update, only for request code
 * "SNS_UNREAD". The result is always true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

public class LcFscSnsPraisePatchCmd extends ALocalCmd{
    private String reqCode;
    public LcFscSnsPraisePatchCmd(String reqCode) {
        this.reqCode = reqCode;
    }
    @Override
    public <T> T execute() {
        // With the constant first, a null reqCode is simply ignored.
        if("SNS_UNREAD".equals(reqCode)){
            super.getDaoSession().getDatabase().execSQL("UPDATE FSC_SNS_PRAISE_VO SET UN_READ = 0 ");
        }
        return (T) new Boolean(true);
    }
}
