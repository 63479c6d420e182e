// Stand-in for the Meta Audience Network SDK, which no registry here serves: no fill.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
