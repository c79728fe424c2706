/*
 * View model variant that keeps a reference to its AnimatedHost owner.
 */
package com.pelvavik.plugin;

public class ContainerAdView extends AdViewModel {
    public AnimatedHost owner;
}
