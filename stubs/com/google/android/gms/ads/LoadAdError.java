// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: no fill.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
