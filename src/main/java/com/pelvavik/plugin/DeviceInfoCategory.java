package com.pelvavik.plugin;

/**
 * The parts of a request or of device info; each is put under its name.
 */
public enum DeviceInfoCategory {
    app,
    ad_slot,
    scene,
    device,
    network,
    user
}
