/* Stand-in for the GDT ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
