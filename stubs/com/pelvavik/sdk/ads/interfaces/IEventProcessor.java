/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.interfaces;

public interface IEventProcessor {
    /** The host hands over one of its events with its values. */
    void onEvent(String event, ValueSet values);
}
