/*
 * One slot's limit fields, kept on top of a ConfigResult's data and version.
 */
package com.pelvavik.plugin;

/**
 * One slot's limits.
 */
public class SlotLimitResult extends ConfigResult {
    public int clickLimit;
    public int failLimit;
    public int failTimeLimit;
    public long requestInterval;
    public int requestLimit;
    public int rewardLimit;
    public int showLimit;
    public boolean hasConfig;

    /**
     * The constructor sets none of the limits, so each starts at 0 or false.
     */
    public SlotLimitResult(Object data, String version) {
        super(data, version);
    }
}
