/*
 * Event listener that also receives a list of loaded ads in one call.
 */
package com.pelvavik.plugin;

import java.util.List;

public interface ListAdCallback extends AdEventListener {
    void onAdsLoaded(List list);
}
