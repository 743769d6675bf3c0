/*
 * Contract for a view that follows a ViewFlow, adding the view it binds to and scroll offsets to
 * the switch callback.
 */
package com.dalbevik.eduos.fsc.bannerview;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    public void setViewFlow(ViewFlow view);

    public void onScrolled(int h, int v, int oldh, int oldv);
}
