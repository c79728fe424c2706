package com.pelvavik.plugin;

/**
 * The back end's answer for a slot: the bidding outcome and, for the plug-in's own ads, the ad.
 */
public class AdResponse {
}
