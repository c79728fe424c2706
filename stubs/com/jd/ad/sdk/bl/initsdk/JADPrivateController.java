/* Stand-in for the JD ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.jd.ad.sdk.bl.initsdk;

/** What the app allows the SDK to collect; the defaults allow everything. */
public abstract class JADPrivateController {
}
