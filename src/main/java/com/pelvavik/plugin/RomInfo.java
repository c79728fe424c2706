/*
 * Holds a ROM name and version, printed by toString as RomInfo{name=..., version=...}.
 */
package com.pelvavik.plugin;

/**
 * ROM information
 */
public class RomInfo {
    public String name;
    public String version;
    
    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
