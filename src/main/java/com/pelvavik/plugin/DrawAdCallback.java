package com.pelvavik.plugin;

import java.util.List;

/** A draw load's result: the internal draw ads, or the error. */
public interface DrawAdCallback extends AdErrorCallback {
    void onDrawAdLoad(List ads);
}
