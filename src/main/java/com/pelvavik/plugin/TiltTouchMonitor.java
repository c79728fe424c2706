package com.pelvavik.plugin;

import android.support.annotation.NonNull;

/**
 * Reports a touch on the tilt guide as an operation of its component.
 */
public class TiltTouchMonitor extends OpListenerBase {
    public final TiltGuideComponent owner;

    public TiltTouchMonitor(TiltGuideComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(@NonNull OpEvent event) {
        owner.session.handleEvent(event);
    }
}
