/*
 * Robolectric tests of AppController's ad paths, driven from a BeforeMain screen through
 * ScreenTestBase's start, click, idle and started helpers. One test swaps AppAdapter.BannerAds
 * through a table of network names and expected view classes. Another counts interstitial
 * callbacks over several calls against the InterClick cadence and the stored counter. A third
 * checks the loading dialog around the first button's interstitial.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RelativeLayout;

import codes.Alicevirtualassistant.AndroidManual.Activities.BeforeMain;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.TinyDB;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Ads: banners by network name, the interstitial cadence and the loading dialog around it. */
public class AdsTest extends ScreenTestBase {

    @Test
    public void bannerOfTheNamedNetworkGoesIntoTheContainer() {
        BeforeMain screen = start(BeforeMain.class);
        // Each row pairs a network name with the banner class expected in the container, or null
        // where nothing should be added; the lower-case row shows that the name match is
        // case-sensitive.
        Object[][] networks = {
                {"Admob", com.google.android.gms.ads.AdView.class},
                {"Fan", com.facebook.ads.AdView.class},
                {"Applovin", com.applovin.mediation.ads.MaxAdView.class},
                {"Yandex", com.yandex.mobile.ads.banner.BannerAdView.class},
                {"Pangle", null},
                {"admob", null}};
        for (Object[] network : networks) {
            AppAdapter.BannerAds = (String) network[0];
            RelativeLayout container = new RelativeLayout(screen);
            AppController.showBanner(screen, container);
            idle();
            // The network name is the failure message, so a broken row names itself.
            assertEquals(network[0].toString(), network[1] == null ? 0 : 1, container.getChildCount());
            if (network[1] != null) assertEquals(network[1], container.getChildAt(0).getClass());
        }
    }

    @Test
    public void interstitialOnlyOnEveryInterClickThCallAndSkipsMoveOnOnce() {
        // With InterClick 3, the four calls below go: request, skip, skip, request.
        AppAdapter.InterClick = 3;
        BeforeMain screen = start(BeforeMain.class);
        int[] fails = new int[1];
        int[] dismissals = new int[1];
        UniversalInterstitialListener listener = new UniversalInterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFail() {
                fails[0]++;
            }

            @Override
            public void onAdDismissed() {
                dismissals[0]++;
            }
        };
        // a requested ad answers later, through the ad network; a skipped turn answers at once
        boolean[] requested = {true, false, false, true};
        for (boolean request : requested) {
            int before = fails[0];
            AppController.showInterstitial(screen, listener);
            // A skipped turn fails at once, inside showInterstitial; a requested one fails only
            // after idle lets the load fail. Either way each call adds exactly one failure.
            assertEquals(request ? before : before + 1, fails[0]);
            idle();
            assertEquals(before + 1, fails[0]);
        }
        // No call reaches onAdDismissed, since no ad is shown here.
        assertEquals(0, dismissals[0]);
        // The count of calls is stored in TinyDB under prefActivityAds, so four calls leave 4.
        assertEquals(4, new TinyDB(screen).getInt("prefActivityAds", 0));

        // A new screen continues from the stored count of 4, so the fifth call falls on a skipped
        // turn and fails without idle.
        BeforeMain later = start(BeforeMain.class);
        AppController.showInterstitial(later, listener);
        assertEquals(5, fails[0]);
    }

    @Test
    public void loadingDialogShowsWhileTheInterstitialLoads() {
        BeforeMain screen = start(BeforeMain.class);
        click(screen, R.id.btn1);
        // Right after the click, before idle lets the interstitial settle, the loading dialog is
        // the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(loading.findViewById(R.id.lottie).getBackground() != null);
        idle();
        // Once the load has failed, the dialog is closed and the button's target has been started.
        assertFalse(loading.isShowing());
        assertEquals(ContentList.class.getName(), started(screen));
    }
}
