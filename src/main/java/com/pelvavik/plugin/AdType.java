/*
 * The two ad types this plugin tells apart.
 */
package com.pelvavik.plugin;

public enum AdType {
    TYPE_GDT,
    TYPE_CSJ
}
