/*
 * Op listener that forwards each action-click event to its ClickTarget's onClicked without reading
 * the event.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public class ClickEventHandler extends OpListenerBase
{
    public final ClickTarget handler;
    
    public ClickEventHandler(final ClickTarget handler) {
        this.handler = handler;
    }
    
    @Override
    public void onActionClick(@NonNull final OpEvent opEvent) {
        this.handler.onClicked();
    }
}
