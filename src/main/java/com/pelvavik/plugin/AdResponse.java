package com.pelvavik.plugin;

/**
 * The back end's answer for a slot: the bidding outcome and, for the plug-in's own ads, the ad.
 */
public class AdResponse {
    /** The bidding outcome for the platform's ad: won or lost, and the price. */
    public boolean win;
    public int price;

    /** The plug-in's own ad (OwnAdService). */
    public AdInfo ad;
}
