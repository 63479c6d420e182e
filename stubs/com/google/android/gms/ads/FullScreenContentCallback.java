// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: no fill.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
