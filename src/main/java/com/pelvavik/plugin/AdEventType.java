/*
 * Lists the ad event kinds that get reported, each with a numeric code.
 */
package com.pelvavik.plugin;

/**
 * 上报事件
 */
public enum AdEventType {
    /**
     * 请求
     */
    LOAD(1),

    /**
     * 展示
     */
    IMPRESSION(2);

    AdEventType(int code) {
        this.code = code;
    }

    public final int code;
}
