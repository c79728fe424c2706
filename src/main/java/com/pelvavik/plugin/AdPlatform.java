package com.pelvavik.plugin;

/**
 * The ad platforms in AdapterLoader's order: its switch keys on these ordinals. TYPE_KS (class
 * o4), TYPE_OWN (the plug-in's own ads, built in: no adapter class) and TYPE_JD (u9) are the ones
 * the code knows; the other names only label AdapterLoader's entries.
 */
public enum AdPlatform {
    TYPE_GDT,
    TYPE_CSJ,
    TYPE_KS,
    TYPE_SIGMOB,
    TYPE_IQIYI,
    TYPE_BEIZI,
    TYPE_MEISHU,
    TYPE_OWN,
    TYPE_JD,
    TYPE_TAKU,
    TYPE_YOUYOU,
    TYPE_FANLIAN
}
