package com.pelvavik.plugin;

/**
 * Resolves the plug-in's hidden constant strings. The hidden texts are not decoded here: both
 * methods hand back what they are given.
 */
public final class StringDecryptor {

    public static String decrypt(String encoded) {
        return encoded;
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
