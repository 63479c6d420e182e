// Stand-in for the Meta Audience Network SDK, which no registry here serves: no fill.
package com.facebook.ads;

/** Only named as a field type by the app; this stand-in has no native ads. */
public class NativeAdLayout {
}
