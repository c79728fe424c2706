package com.pelvavik.plugin;

/**
 * The twist widget's views: its motion guide.
 */
public class StateHolder extends AdViewModel {
    public ComponentView model;
}
