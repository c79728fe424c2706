/*
 * HTTP callback that reports to its responder under the stored request key. Success passes the
 * body with code 200; failure passes -1 with the error message, and the original error code is not
 * forwarded.
 */
package com.pelvavik.plugin;

public class NetworkResponseCallback implements HttpCallback {
   public final NetworkResponder owner;
   public String requestKey;

   public NetworkResponseCallback(NetworkResponder networkResponder, String requestKey) {
      this.owner = networkResponder;
      this.requestKey = requestKey;
   }

   @Override
   public void onSuccess(Object data) {
      // The success payload must be a String, or the cast throws.
      String body = (String) data;
      NetworkResponder.deliver(owner, this.requestKey, 200, body);
   }

   @Override
   public void onFailure(int errorCode, String errorMessage) {
      NetworkResponder.deliver(owner, this.requestKey, -1, errorMessage);
   }
}
