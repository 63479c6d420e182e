// Stand-in for the AppLovin MAX SDK, which no registry here serves: no fill.
package com.applovin.sdk;

import android.content.Context;

/** Keeps what it is given; initialization completes at once. */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
