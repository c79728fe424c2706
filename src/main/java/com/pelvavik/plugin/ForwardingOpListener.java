/*
 * Listener that forwards every event to the session of its TouchProgressView. It reads the session
 * on each event rather than storing it.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public class ForwardingOpListener extends OpListenerBase {
   public final TouchProgressView delegate;

   public ForwardingOpListener(TouchProgressView touchProgressView) {
      this.delegate = touchProgressView;
   }

   @Override
   public void onEvent(@NonNull OpEvent event) {
      this.delegate.session.handleEvent(event);
   }
}
