package com.pelvavik.plugin;

/**
 * Takes the back end's answer to one request: the body, or the error.
 */
public interface ResponseCallback {
    void onResponse(Object response);

    void onError(int errorCode, String errorMessage);
}
