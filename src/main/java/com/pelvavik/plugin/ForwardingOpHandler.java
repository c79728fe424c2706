/*
 * Listener that forwards every event to the session of its OpDispatchHost. It reads the session on
 * each event, not once at construction.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public class ForwardingOpHandler extends OpListenerBase {
   public final OpDispatchHost delegate;

   public ForwardingOpHandler(OpDispatchHost opDispatchHost) {
      this.delegate = opDispatchHost;
   }

   @Override
   public void onEvent(@NonNull OpEvent event) {
      this.delegate.session.handleEvent(event);
   }
}
