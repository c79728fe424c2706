package com.pelvavik.plugin;

/**
 * Takes the outcome of one HTTP exchange.
 */
public interface HttpCallback {
    void onSuccess(Object data);

    void onFailure(int errorCode, String errorMessage);
}
