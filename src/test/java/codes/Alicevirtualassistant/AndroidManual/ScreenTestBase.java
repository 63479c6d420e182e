/*
 * Shared base for the Robolectric screen tests. Before each test it resets the static MyAp and
 * AppAdapter fields that the screens read, because tests change them. It also provides helpers
 * that start an activity through its lifecycle, click views, run the main looper, read the next
 * started activity, cut the network, and read or press dialogs. Tests follow the same order:
 * click, then idle or wait, then check started(), so that work queued on the main looper has run
 * before the check.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Screens under test start as the app starts them, with AppAdapter set as a fetched configuration would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    /**
     * Runs before every test so each one starts from the same flag values, whatever the previous
     * test set.
     */
    @Before
    public void configureAsFetched() {
        MyAp.JsonDne = 1;
        AppAdapter.InterAds = "Admob";
        AppAdapter.BannerAds = "Admob";
        AppAdapter.InterClick = 1;
        AppAdapter.InReview = AppAdapter.Suspended = AppAdapter.LikeUs = AppAdapter.WebMode = false;
        // With all four screen flags false, the setup screens in SetupFlowTest go straight on to
        // Initializing.
        AppAdapter.Devices_Activity = AppAdapter.Phone_Activity = false;
        AppAdapter.Age_Activity = AppAdapter.Profile_Activity = false;
        AppAdapter.NewOne = "https://example.com/new-app";
        AppAdapter.WebLink = "https://example.com/";
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // on screen and its views can be clicked.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Same as start(screen), but the activity receives the given intent, for screens that read
        // extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        // performClick runs the view's listener at once; anything that listener posts to the
        // looper still needs idle() or waitSeconds().
        activity.findViewById(id).performClick();
    }

    static void idle() {
        // Runs every main-looper task due now without moving the clock, so delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitSeconds(int seconds) {
        // Moves the looper clock forward and runs each delayed task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The class name of the next activity the screen started, or null. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // start or null; tests use this to prove a single start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent with no component, such as an implicit one, also reads as null here.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // From here on, ConnectivityManager.getActiveNetworkInfo() returns null for the rest of
        // the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The message of the no-internet dialog if it is showing, else null. */
    static String exitDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the newest dialog counts: if it is dismissed, or has no messageTV view, the result
        // is null even when an older dialog had that view.
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.messageTV) == null) return null;
        return ((TextView) dialog.findViewById(R.id.messageTV)).getText().toString();
    }

    /** Presses Continue on the pop-up that Skip opens. */
    static void continuePopUp() {
        // Throws NullPointerException if no dialog has been shown yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.popContinue).performClick();
    }
}
