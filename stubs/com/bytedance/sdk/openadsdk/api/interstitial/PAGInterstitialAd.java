// Stand-in for the Pangle SDK, which no registry here serves: no fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A load reports no fill (code 20001) to its listener; there is never an ad to show. */
public class PAGInterstitialAd {
    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill for " + slotId));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
    }

    public void show(Activity activity) {
    }
}
