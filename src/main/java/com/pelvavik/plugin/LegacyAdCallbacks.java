/*
 * Deprecated type that combines the showable and bidding ad interfaces without adding members.
 */
package com.pelvavik.plugin;

@Deprecated
public interface LegacyAdCallbacks extends ShowableAd, BiddingAd {
}
