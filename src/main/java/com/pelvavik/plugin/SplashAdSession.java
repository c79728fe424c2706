package com.pelvavik.plugin;

/**
 * A splash load for the host: pending (PendingAdRegistry, by slot) until its ad or error comes or
 * the slot's timeout passes (then it fails); its loaded splash listens for its ad id to end it.
 */
public class SplashAdSession implements AdLoadCallback {
    public final SplashLoadCallback callback;
    public final TimeoutState state;
    public SplashAdIdListener listener;

    public SplashAdSession(SplashLoadCallback callback, AdSlot slot) {
        this.callback = callback;
        state = new TimeoutState(slot.placement.placementId);
        PendingAdRegistry.pending.put(PendingAdRegistry.normalizeKey(state.key), state);
        if (slot.placement.timeout > 0) {
            state.timeoutTask = () -> {
                AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
                onError(error.code, error.message);
            };
            state.handler.postDelayed(state.timeoutTask, slot.placement.timeout);
        }
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        if (!state.timedOut) {
            finish();
            SplashAdImpl splash = new SplashAdImpl((AdWrapperBase) ad);
            listener = new AdCancelListener(this, splash);
            SplashEventDispatcher.listeners.add(listener);
            callback.onSplashLoad(splash);
        }
    }

    /** An error, or the timeout, while pending fails the load; later ones are dropped. */
    @Override
    public void onError(int code, String message) {
        if (!state.timedOut) {
            finish();
            callback.onError(code, message);
        }
    }

    /** Ends the session: nothing pends or listens any more. */
    public void finish() {
        listener = null;
        new DismissTask(state).run();
    }
}
