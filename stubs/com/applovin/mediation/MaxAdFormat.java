// Stand-in for the AppLovin MAX SDK, which no registry here serves: no fill.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public enum MaxAdFormat {
    BANNER(320, 50);

    private final int width;
    private final int height;

    MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The format's size in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(width, height);
    }
}
