// Stand-in for the AppLovin MAX SDK, which no registry here serves: no fill.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
