// Stand-in for the AppLovin MAX SDK, which no registry here serves: no fill.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
