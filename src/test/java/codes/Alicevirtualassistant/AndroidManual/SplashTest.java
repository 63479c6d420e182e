/*
 * Starts Splash with MyAp.JsonDne set to 1 and runs ten seconds of looper time. It then expects a
 * "pkg error" log under the tag alien, no started activity, and Splash still not finishing.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import codes.Alicevirtualassistant.AndroidManual.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Splash: the package check stays in force and cannot pass in this build, so Splash stops there. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void packageCheckStopsSplash() {
        MyAp.JsonDne = 1;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Ten seconds of looper time runs any delayed start Splash posts within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // ShadowLog keeps the Log calls made during the test, so the message can be matched by its
        // tag.
        assertTrue(ShadowLog.getLogsForTag("alien").stream().anyMatch(log -> log.msg.equals("pkg error")));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
