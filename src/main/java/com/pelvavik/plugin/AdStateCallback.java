package com.pelvavik.plugin;

import java.util.Map;

/** What the host asks of a loaded ad's state. */
public interface AdStateCallback {
    int getEcpm();

    Map getExtraInfo();

    void destroy();
}
