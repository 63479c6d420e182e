/*
 * Manual driver that runs the app's start path under Robolectric and prints what it finds instead
 * of asserting it. start clears the API fields and the Code flag, serves the default configuration
 * through ConfigServer and reuses AppStartTest.startApp to create MyAp and wait for its parse. It
 * then prints the parsed AppAdapter fields. Finally it builds Splash and OnBoardingScreen to show
 * how far the app gets. Code stays false and the API fields stay empty afterwards.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import codes.Alicevirtualassistant.AndroidManual.Activities.OnBoardingScreen;
import codes.Alicevirtualassistant.AndroidManual.Activities.Splash;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The README's start command (not part of the test run): does the host's part of starting the app
 * under Robolectric against the local configuration server, and prints what the app reached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Same preparation as AppStartTest.setUp, so startApp finds the app in the state its own
        // tests expect.
        AppAdapter.Code = false;
        AppAdapter.API_1 = AppAdapter.API_2 = AppAdapter.API_3 = "";
        // try-with-resources closes the server once the configuration has been read; the printouts
        // after it only read fields that are already filled.
        try (ConfigServer server = new ConfigServer(ConfigServer.DEFAULT_CONFIG)) {
            System.out.println("Configuration server: " + server.address() + ConfigServer.CONFIG_PATH);
            AppStartTest.startApp(server, ConfigServer.CONFIG_PATH);
        }
        System.out.println("JsonDne: " + MyAp.JsonDne);
        System.out.println("Network: " + AppAdapter.Network + ", InterAds: " + AppAdapter.InterAds
                + ", BannerAds: " + AppAdapter.BannerAds + ", NativeAds: " + AppAdapter.NativeAds
                + ", InterClick: " + AppAdapter.InterClick);
        System.out.println("InReview: " + AppAdapter.InReview + ", Suspended: " + AppAdapter.Suspended
                + ", LikeUs: " + AppAdapter.LikeUs + ", WebMode: " + AppAdapter.WebMode + ", WebLink: " + AppAdapter.WebLink);
        System.out.println("Devices: " + AppAdapter.Devices_Activity + ", Phone: " + AppAdapter.Phone_Activity
                + ", Age: " + AppAdapter.Age_Activity + ", Profile: " + AppAdapter.Profile_Activity
                + ", Signal: " + AppAdapter.Signal);
        System.out.println("AdMob: " + AppAdapter.ADMOB_INTERSTITIAL_ID + ", " + AppAdapter.ADMOB_BANNER_ID
                + "; Fan: " + AppAdapter.FB_INTERSTITIAL_ID + "; AppLovin: " + AppAdapter.APPLOVIN_INTERSTITIAL_ID);

        // setup() runs the full create, start and resume cycle. getNextStartedActivity is null
        // when Splash started nothing, which the printout reports as the package check stopping
        // it.
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash: package check " + (next == null ? "stopped it (pkg error)" : "passed, started " + next));

        // isFinishing tells whether the screen closed itself during setup or stayed shown.
        Activity screen = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finishing)" : " (shown)"));
    }
}
