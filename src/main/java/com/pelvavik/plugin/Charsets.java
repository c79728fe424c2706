package com.pelvavik.plugin;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the cache journal, the one LineReader reads.
 */
public class Charsets {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
