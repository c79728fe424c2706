package com.pelvavik.plugin;

/**
 * Posts a report to the back end's "report" path.
 */
public class ReportSender {
    public static void send(String report) {
        NetworkResponder.INSTANCE.request("report", report, null);
    }
}
