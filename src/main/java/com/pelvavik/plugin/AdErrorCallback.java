/*
 * Takes an error as a numeric code with its message.
 */
package com.pelvavik.plugin;

public interface AdErrorCallback {
    void onError(int code, String message);
}
