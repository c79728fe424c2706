/*
 * Pairs each error's numeric code with the message reported with it.
 */
package com.pelvavik.plugin;

public enum AdErrorCode {
    UNION_ADAPTER_ERROR_LOAD_AD_FAIL(664001, "请求联盟广告失败");

    public final int code;
    public final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
