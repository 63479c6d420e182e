/*
 * Robolectric tests, built on the ScreenTestBase helpers, for the screens that follow setup. Each
 * test starts one activity and clicks views by id. It idles the main looper where an interstitial
 * answer has to land, then checks the next started intent, toasts, dialogs or finishing.
 * AppAdapter flags are set between starts to switch behaviour: Suspended for the suspended
 * screen's button, WebMode and LikeUs for BeforeMain. The guide tests rely on the five guides in
 * assets/guides.json and on Constants.guides[0] being filled by ContentList or directly through
 * ContentAPI.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import codes.Alicevirtualassistant.AndroidManual.Activities.BeforeMain;
import codes.Alicevirtualassistant.AndroidManual.Activities.BlockActivity;
import codes.Alicevirtualassistant.AndroidManual.Activities.Initializing;
import codes.Alicevirtualassistant.AndroidManual.Activities.ModeActivity;
import codes.Alicevirtualassistant.AndroidManual.Activities.SusActivity;
import codes.Alicevirtualassistant.AndroidManual.Activities.WebMode;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The in-review and moved screens, the main screen, web mode and the guides. */
public class MainScreensTest extends ScreenTestBase {

    @Test
    public void blockLeavesOnlyOnASecondBackWithinTwoSeconds() {
        BlockActivity screen = start(BlockActivity.class);
        // The first back only warns. Finishing takes a second press, issued here at once and so
        // well inside the two-second window.
        screen.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void susButtonOpensTheNewAppOnlyWhenSuspended() {
        SusActivity screen = start(SusActivity.class);
        click(screen, R.id.susBtn);
        // While Suspended is unset, the button starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        AppAdapter.Suspended = true;
        click(screen, R.id.susBtn);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // When suspended, the button opens AppAdapter.NewOne with a VIEW intent.
        assertEquals(AppAdapter.NewOne, intent.getDataString());
    }

    @Test
    public void beforeMainButtonsAndRateDialog() {
        BeforeMain screen = start(BeforeMain.class);
        // While LikeUs is unset, no rate dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(screen, R.id.btn1);
        // idle lets the interstitial answer arrive, after which ContentList starts.
        idle();
        assertEquals(ContentList.class.getName(), started(screen));
        // While WebMode is off, btn2 also leads to ContentList.
        click(screen, R.id.btn2);
        idle();
        assertEquals(ContentList.class.getName(), started(screen));

        AppAdapter.WebMode = true;
        AppAdapter.LikeUs = true;
        // A fresh screen picks up the new flags: the rate dialog shows on start, and btn2 now
        // leads to ModeActivity.
        BeforeMain withFlags = start(BeforeMain.class);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Like Us", shadowOf(rate).getTitle().toString());
        click(withFlags, R.id.btn2);
        idle();
        assertEquals(ModeActivity.class.getName(), started(withFlags));
    }

    @Test
    public void modeCardRateShareAndPrivacy() {
        ModeActivity screen = start(ModeActivity.class);
        click(screen, R.id.cardView);
        idle();
        assertEquals(WebMode.class.getName(), started(screen));

        click(screen, R.id.rateUS);
        // Rate opens the store listing for this package through the market scheme.
        assertEquals("market://details?id=" + screen.getPackageName(),
                shadowOf(screen).getNextStartedActivity().getDataString());

        // While no activity can take the share or privacy intent, both clicks start nothing and
        // each shows a toast, two in all.
        click(screen, R.id.Share);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.Privacy);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());

        // Registers a receiver for the exact share and privacy intents, after which both clicks go
        // through.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        Intent privacy = new Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse(screen.getString(R.string.privacy_link)));
        for (Intent intent : new Intent[]{share, privacy}) {
            ResolveInfo taker = new ResolveInfo();
            taker.activityInfo = new android.content.pm.ActivityInfo();
            taker.activityInfo.packageName = "example.taker";
            taker.activityInfo.name = "Taker";
            shadowOf(screen.getPackageManager()).addResolveInfoForIntent(intent, taker);
        }
        click(screen, R.id.Share);
        // The shared text begins with the app name and ends with this package's details link.
        String text = shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(screen.getString(R.string.app_name)));
        assertTrue(text.endsWith("details?id=" + screen.getPackageName()));
        click(screen, R.id.Privacy);
        // Privacy opens the address held in the privacy_link string resource.
        assertEquals("https://example.com/privacy", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void webModeLoadsTheLinkWithALoaderAndGoesBackInHistory() {
        WebMode screen = start(WebMode.class);
        WebView webView = screen.findViewById(R.id.webView);
        View loader = screen.findViewById(R.id.bg);
        assertEquals(AppAdapter.WebLink, shadowOf(webView).getLastLoadedUrl());
        // The WebViewClient is driven by hand: page finished hides the loader, page started shows
        // it again.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, AppAdapter.WebLink);
        assertEquals(View.GONE, loader.getVisibility());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, AppAdapter.WebLink, null);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertTrue(screen.findViewById(R.id.lottie).getBackground() != null);

        // Back first steps through web history; only when no history is left does the screen
        // finish.
        shadowOf(webView).setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void contentListShowsTheGuidesAndOpensTheTappedOne() {
        ContentList screen = start(ContentList.class);
        ListView list = screen.findViewById(R.id.list_view);
        // The adapter and Constants.guides[0] both hold five entries, so ContentList stores
        // exactly what it shows.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(5, Constants.guides[0].size());
        assertEquals("Getting started with voice commands", ((Content) list.getAdapter().getItem(0)).getGuideName());

        // Clicking the third row passes its index, 2, as "pos".
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
        idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContentDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("pos", -1));
    }

    @Test
    public void contentDetailsStepsWrapsAndLeavesAtTheFirst() {
        // every other step requests an ad; the ones between are skipped turns
        AppAdapter.InterClick = 2;
        // getGuides calls back before returning, so Constants.guides[0] is filled here, ready for
        // ContentDetails to read by index.
        new ContentAPI(RuntimeEnvironment.getApplication()).getGuides(guides -> Constants.guides[0] = guides);
        List<Content> guides = Constants.guides[0];
        // Starting at the second-to-last guide, index 3 of five, lets the steps below cross the
        // end of the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetails.class).putExtra("pos", guides.size() - 2);
        ContentDetails screen = start(ContentDetails.class, intent);
        TextView title = screen.findViewById(R.id.guide_title);
        assertEquals(guides.get(guides.size() - 2).getGuideName(), title.getText().toString());
        assertEquals(guides.get(guides.size() - 2).getGuideText2(),
                ((TextView) screen.findViewById(R.id.guide_text2)).getText().toString());

        // Next goes 3 to 4 and needs idle for its ad turn, then wraps 4 to 0 and moves 0 to 1.
        // Previous goes 1 to 0, and Previous at 0 finishes the screen instead of wrapping.
        click(screen, R.id.NextTXT);
        idle();
        assertEquals(guides.get(guides.size() - 1).getGuideName(), title.getText().toString());
        click(screen, R.id.NextTXT);
        assertEquals(guides.get(0).getGuideName(), title.getText().toString());
        click(screen, R.id.NextTXT);
        assertEquals(guides.get(1).getGuideName(), title.getText().toString());
        click(screen, R.id.PreviousTXT);
        assertEquals(guides.get(0).getGuideName(), title.getText().toString());
        assertFalse(screen.isFinishing());
        click(screen, R.id.PreviousTXT);
        assertTrue(screen.isFinishing());

        // Home still starts Initializing after the screen has begun finishing.
        click(screen, R.id.homeBtn);
        assertEquals(Initializing.class.getName(), started(screen));
    }
}
