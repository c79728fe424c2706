package com.pelvavik.plugin;

import java.util.UUID;

/**
 * The token that the plug-in's own notification broadcasts carry (bcr_token), new each run.
 */
public class BroadcastToken {
    public static final String TOKEN = UUID.randomUUID().toString();
}
