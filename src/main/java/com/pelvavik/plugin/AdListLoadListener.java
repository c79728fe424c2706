package com.pelvavik.plugin;

import java.util.List;

/** Where a platform's load hands its wrapped ads (AdWrapperBase), or its failure. */
public interface AdListLoadListener {
    void onADLoaded(List ads);

    void onAdFailed(int code, String message);
}
