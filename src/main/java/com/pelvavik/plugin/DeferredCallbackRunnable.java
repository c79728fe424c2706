/*
 * Runnable that holds a task record together with a result code, a type and a parameter map. When
 * run, it hands all four to that record's listener, so the result can be posted now and delivered
 * later.
 */
package com.pelvavik.plugin;

import java.util.Map;

public class DeferredCallbackRunnable implements Runnable {
   public final AdTaskRecord task;
   public final int code;
   public final int type;
   public final Map params;

   public DeferredCallbackRunnable(AdSessionManager adSessionManager, AdTaskRecord adTaskRecord, int code, int type, Map params) {
      this.task = adTaskRecord;
      this.code = code;
      this.type = type;
      this.params = params;
   }

   @Override
   public void run() {
      this.task.listener.onResult(this.task, this.code, this.type, this.params);
   }
}
