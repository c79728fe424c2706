package com.pelvavik.plugin;

/**
 * Finds the third-party ad id of a Meishu ad (an IAd of its SDK).
 */
public class MeishuIdCallback extends BeiziIdCallback {
    public MeishuIdCallback(AdMappingReporter reporter) {
        super(reporter);
    }
}
