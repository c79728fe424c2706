package com.pelvavik.plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports the ad id of each splash that closes to the listening splash sessions. */
public class SplashEventDispatcher {
    public static final Object LOCK = new Object();
    public static final List<SplashAdIdListener> listeners = new CopyOnWriteArrayList<>();

    public static void dispatch(String adId) {
        for (SplashAdIdListener listener : listeners) {
            listener.onAdId(adId);
        }
    }
}
