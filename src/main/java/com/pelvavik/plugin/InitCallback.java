/*
 * Takes only the success of an initialization; there is no failure callback.
 */
package com.pelvavik.plugin;

public interface InitCallback {
    void onInitSuccess();
}
