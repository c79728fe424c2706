/*
 * Handles the push info response. The JSON string is parsed and stored when it differs from the
 * saved push. The parse result, or null on error, is then built into a result and delivered
 * through the host loader.
 */
package com.pelvavik.plugin;

/**
 * Stores a newer push info from the response and passes the result to the loader.
 */
public class AdTypeSelectListener implements ResponseCallback {
    public final PushInfoLoader host;
    
    public AdTypeSelectListener(PushInfoLoader host) {
        this.host = host;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws if the response is not a String.
        String jsonResponse = (String) response;
        
        PushInfo received = PushInfo.parse(jsonResponse);
        if (received != null) {
            PushInfoStore pushStore = host.store;
            PushInfo saved = pushStore.current;
            // Saves only when nothing is stored yet or the push time differs, so a repeat of the
            // same push does not rewrite the store.
            if (saved == null || saved.pushTime != received.pushTime) {
                pushStore.save(received);
            }
        }
        
        PushInfoLoader target = host;
        PushInfoLoader.deliverResult(target, PushInfoLoader.buildResult(target, received));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PushInfoLoader target = host;
        // Errors are delivered as a result built from null, the same result a failed parse
        // produces.
        PushInfoLoader.deliverResult(target, PushInfoLoader.buildResult(target, null));
    }
}
