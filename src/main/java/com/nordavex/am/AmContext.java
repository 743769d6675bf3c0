/*
 * Page host abstraction: page code, device id and wrapped object.
 */
package com.nordavex.am;

public interface AmContext {

    public String getCode();

    public String getDeviceId();

    public Object getAdapter();
}
