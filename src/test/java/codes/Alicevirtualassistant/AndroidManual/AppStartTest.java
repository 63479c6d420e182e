/*
 * Robolectric tests of the configuration fetch that MyAp makes when the application is created.
 * Each test starts a ConfigServer on a file, points AppAdapter.API_0 at it and forces application
 * creation through RuntimeEnvironment.getApplication, which LazyApplication postpones until that
 * call. startApp then pumps the main looper until MyAp.JsonDne leaves 0; the tests expect 1 on
 * success and 2 on error. setUp and tearDown reset the static flags around each test, because
 * AppAdapter and MyAp keep their state in static fields.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** App start: MyAp reads the ad configuration from the local stand-in server when it is created. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    /**
     * Set only by tests that start a server; tearDown closes it when present.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        // JsonDne 0 means no answer yet, which is what startApp waits on.
        MyAp.JsonDne = 0;
        AppAdapter.Live = true;
        AppAdapter.Code = false;
        AppAdapter.API_1 = AppAdapter.API_2 = AppAdapter.API_3 = "";
    }

    @After
    public void tearDown() {
        if (server != null) server.close();
        // Puts Code back to true after each test, undoing the false set in setUp.
        AppAdapter.Code = true;
    }

    /** Points AppAdapter at the served file, creates MyAp as Android does and waits for the answer. */
    static void startApp(ConfigServer server, String path) throws InterruptedException {
        AppAdapter.API_0 = server.address() + path;
        // With lazy loading, the application and so MyAp's fetch are created here, after API_0 is
        // set; creating them earlier would read the old address.
        RuntimeEnvironment.getApplication();
        // Waits at most 20 seconds; on timeout JsonDne stays 0 and the caller's assertion fails on
        // that value.
        long end = System.currentTimeMillis() + 20000;
        while (MyAp.JsonDne == 0 && System.currentTimeMillis() < end) {
            // The answer lands through the main looper, so it has to be idled; the sleep lets the
            // request progress between idles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void servedConfigurationFillsAppAdapter() throws Exception {
        server = new ConfigServer(ConfigServer.DEFAULT_CONFIG);
        startApp(server, ConfigServer.CONFIG_PATH);

        assertEquals(1, MyAp.JsonDne);
        assertEquals("Admob", AppAdapter.InterAds);
        assertEquals("Admob", AppAdapter.BannerAds);
        assertEquals(2, AppAdapter.InterClick);
        assertEquals("https://example.com/", AppAdapter.WebLink);
        assertEquals("local-signal-app-id", AppAdapter.Signal);
        assertTrue(AppAdapter.WebMode && AppAdapter.LikeUs && AppAdapter.Devices_Activity);
        assertEquals(false, AppAdapter.InReview || AppAdapter.Suspended);
        assertEquals("local-applovin-banner", AppAdapter.APPLOVIN_BANNER_ID);
        assertEquals("local-applovin-mrec", AppAdapter.APPLOVIN_MREC_ID);
        assertEquals("local-applovin-interstitial", AppAdapter.APPLOVIN_INTERSTITIAL_ID);
        // Either numbered interstitial id is accepted, since the test does not fix which one is
        // chosen.
        assertTrue(AppAdapter.ADMOB_INTERSTITIAL_ID.matches("local-admob-interstitial-[12]"));
        assertEquals("local-admob-banner", AppAdapter.ADMOB_BANNER_ID);
        assertEquals("local-admob-native", AppAdapter.ADMOB_NATIVE_ID);
        assertEquals("local-fan-interstitial", AppAdapter.FB_INTERSTITIAL_ID);
        assertEquals("local-fan-banner", AppAdapter.FB_BANNER_ID);
        // an empty array leaves the default in place
        assertEquals("FB_NATIVE_ID", AppAdapter.FB_NATIVE_ID);
    }

    @Test
    public void configurationLackingAKeySetsError() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(ConfigServer.DEFAULT_CONFIG), StandardCharsets.UTF_8));
        // Removing one key from the first Data object makes the parse fail, which ends in JsonDne
        // 2.
        config.getJSONArray("Data").getJSONObject(0).remove("webMode");
        // A temp file holds the altered configuration, so ConfigServer can serve it the same way
        // as the default.
        Path lacking = Files.createTempFile("config", ".json");
        Files.write(lacking, config.toString().getBytes(StandardCharsets.UTF_8));
        server = new ConfigServer(lacking);
        startApp(server, ConfigServer.CONFIG_PATH);

        assertEquals(2, MyAp.JsonDne);
    }

    @Test
    public void serverErrorSetsError() throws Exception {
        server = new ConfigServer(ConfigServer.DEFAULT_CONFIG);
        // The server has no file at this path; that error answer also ends in 2.
        startApp(server, "/no-such-file.json");

        assertEquals(2, MyAp.JsonDne);
    }

    @Test
    public void offlineMakesNoRequest() throws Exception {
        server = new ConfigServer(ConfigServer.DEFAULT_CONFIG);
        // With no active network, MyAp shows the toast and never sends the request.
        shadowOf((ConnectivityManager) Shadow.newInstanceOf(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppAdapter.API_0 = server.address() + ConfigServer.CONFIG_PATH;
        RuntimeEnvironment.getApplication();
        // A fixed wait is used instead of startApp's loop: JsonDne is expected to stay 0, so the
        // loop would run its full 20 seconds.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, MyAp.JsonDne);
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
