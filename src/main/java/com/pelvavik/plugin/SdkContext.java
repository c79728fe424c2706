package com.pelvavik.plugin;

/**
 * The ad type of a request, by name.
 */
public class SdkContext {
    public String name;
}
