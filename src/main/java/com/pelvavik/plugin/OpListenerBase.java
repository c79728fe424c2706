package com.pelvavik.plugin;

import android.support.annotation.NonNull;

/**
 * Receives the operations that a view reports: touches and interactions, and clicks on an action.
 */
public abstract class OpListenerBase {
    public void onEvent(@NonNull OpEvent event) {
    }

    public void onActionClick(@NonNull OpEvent event) {
    }
}
