package com.pelvavik.plugin;

/**
 * An ad's kind, as AdEventRouter keys on the ordinals.
 */
public enum AdSource {
    FROM_NATIVE,
    FROM_INTERACTION,
    FROM_EXPRESS,
    FROM_REWARD_VIDEO,
    FROM_DRAW,
    FROM_VIDEO,
    FROM_FEED_VIDEO,
    FROM_FULL_SCREEN,
    FROM_BANNER,
    FROM_SPLASH
}
