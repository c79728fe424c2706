/*
 * A failure delivered as a numeric code and a message.
 */
package com.pelvavik.plugin;

public interface ErrorCallback {
    void onError(int code, String message);
}
