/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.interfaces;

import java.util.Map;

/** Values the host hands over (init's settings, an event's values), by key. */
public interface ValueSet {
    Map<String, Object> values();
}
