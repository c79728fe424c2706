/*
 * Adds video start, load, stop and load-percentage events to the ad event listener.
 */
package com.pelvavik.plugin;

public interface VideoAdListener extends AdEventListener, AdVideoBase {
    void onVideoStart();

    void onVideoLoad();

    void onVideoStop();

    void onVideoLoadPercent(int percent);
}
