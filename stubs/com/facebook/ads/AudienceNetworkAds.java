// Stand-in for the Meta Audience Network SDK, which no registry here serves: no fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
