/*
 * Callback pair for reporting a bidding outcome, each taking a map of report parameters.
 */
package com.pelvavik.plugin;

import java.util.Map;

public interface BiddingReportCallback {
    void reportBiddingFail(Map params);
    void reportBiddingSuccess(Map params);
}
