package com.pelvavik.plugin;

public final class BoolPair {
    public final boolean first;
    public final boolean second;

    public BoolPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }
}
