package com.pelvavik.plugin;

/**
 * A component that plays the ad's video; it is paused and resumed with the ad.
 */
public abstract class BaseVideoComponent extends AdViewController implements PauseResumeControl {
}
