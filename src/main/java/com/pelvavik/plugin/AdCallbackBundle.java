/*
 * Combines the ad-state and bidding-report callbacks into one type with no members of its own.
 */
package com.pelvavik.plugin;

public interface AdCallbackBundle extends AdStateCallback, BiddingReportCallback {}
