package codes.Alicevirtualassistant.AndroidManual.utils;

/**
 * What AppController.showInterstitial reports to a screen: the ad showed, no ad could be loaded (or the
 * turn was skipped), or the shown ad was closed.
 */
public interface UniversalInterstitialListener {
    void onAdLoaded();

    void onAdLoadFail();

    void onAdDismissed();
}
