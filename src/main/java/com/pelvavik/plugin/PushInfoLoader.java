package com.pelvavik.plugin;

import java.util.List;

/**
 * Asks the back end for push info; its listener keeps a newer push in the store and hands the
 * push's packages back here (null when there are none or the request failed).
 */
public class PushInfoLoader {
    public final PushInfoStore store;
    public volatile List packages;

    public PushInfoLoader(PushInfoStore store) {
        this.store = store;
    }

    public void load() {
        NetworkResponder.INSTANCE.request("push", "", new AdTypeSelectListener(this));
    }

    public static List buildResult(PushInfoLoader loader, PushInfo info) {
        return info == null ? null : info.getPackages();
    }

    public static void deliverResult(PushInfoLoader loader, List result) {
        loader.packages = result;
    }
}
