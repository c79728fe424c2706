package com.pelvavik.plugin;

/**
 * What a platform adapter and the ad it makes know of the load: the ad's info and settings.
 */
public class AdContext {
}
