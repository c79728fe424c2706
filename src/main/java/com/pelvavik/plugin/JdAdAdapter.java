package com.pelvavik.plugin;

import android.content.Context;

/**
 * JD's adapter: JD makes none of the host's ad kinds, so no load starts.
 */
public class JdAdAdapter implements AdAdapter {
    public final u9 service;

    public JdAdAdapter(u9 service) {
        this.service = service;
    }

    @Override
    public boolean load(Context context, String config, String adType) {
        return false;
    }
}
