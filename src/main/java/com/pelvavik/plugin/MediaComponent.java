package com.pelvavik.plugin;

/**
 * A component that shows the ad's media.
 */
public abstract class MediaComponent extends AdViewController {
}
