package com.pelvavik.plugin;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;

/**
 * What the plug-in lets JD's SDK collect: the SDK's defaults.
 */
public class JdPrivacyController extends JADPrivateController {
}
