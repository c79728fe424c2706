package com.pelvavik.plugin;

/** A reward video's interaction listener as the platform ad's events reach it: the video's end is onVideoComplete. */
public interface RewardVideoInteractionListener extends RewardVideoListener, RewardAdListener {
    @Override
    default void onVideoAdComplete() {
        onVideoComplete();
    }

    @Override
    default void onError(int code, String message) {
    }
}
