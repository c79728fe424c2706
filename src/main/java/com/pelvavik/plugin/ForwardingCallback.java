/*
 * Passes onFail and onSuccess through to a target callback, dropping them when the target is null.
 */
package com.pelvavik.plugin;

/**
 * Forwarding callback adapter
 */
public class ForwardingCallback implements ResultCallback {
    /**
     * Fixed at construction, and a null target turns every call into a no-op.
     */
    public final ResultCallback target;
    
    public ForwardingCallback(ResultCallbackOwner owner, ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onFail(int code, String message) {
        ResultCallback target = this.target;
        if (target != null) {
            target.onFail(code, message);
        }
    }

    @Override
    public void onSuccess() {
        ResultCallback target = this.target;
        if (target != null) {
            target.onSuccess();
        }
    }
}
