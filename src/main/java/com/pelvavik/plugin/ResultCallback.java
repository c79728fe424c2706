/*
 * Outcome callback: onSuccess carries no data, while onFail carries an error code and a message.
 */
package com.pelvavik.plugin;

public interface ResultCallback {
    void onFail(int code, String message);

    void onSuccess();
}
