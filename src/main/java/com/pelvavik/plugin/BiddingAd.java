package com.pelvavik.plugin;

/** An ad that takes the host's bidding outcome. */
public interface BiddingAd extends BiddingReportCallback {
}
