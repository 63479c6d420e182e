// Stand-in for the Pangle SDK, which no registry here serves: no fill.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A load reports no fill (code 20001) to its listener, so no banner view is ever handed out. */
public class PAGBannerAd {
    private PAGBannerAd() {
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill for " + slotId));
    }

    public View getBannerView() {
        return null;
    }
}
