/*
 * Drives each setup screen in Robolectric and checks which screen it starts next. Most routing
 * rests on four AppAdapter flags, in the order Devices_Activity, Phone_Activity, Age_Activity,
 * Profile_Activity. Table-driven tests set them row by row and expect the screen of the first true
 * flag, or Initializing when all are false. Each step clicks or waits, idles the looper, and reads
 * started(); a following null read proves exactly one activity was started. Offline cases call
 * goOffline and expect the exit dialog instead of any start.
 */
package codes.Alicevirtualassistant.AndroidManual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import codes.Alicevirtualassistant.AndroidManual.Activities.BeforeMain;
import codes.Alicevirtualassistant.AndroidManual.Activities.Connection;
import codes.Alicevirtualassistant.AndroidManual.Activities.Device;
import codes.Alicevirtualassistant.AndroidManual.Activities.InitCompleted;
import codes.Alicevirtualassistant.AndroidManual.Activities.Initializing;
import codes.Alicevirtualassistant.AndroidManual.Activities.OnBoardingScreen;
import codes.Alicevirtualassistant.AndroidManual.Activities.PhoneVirify;
import codes.Alicevirtualassistant.AndroidManual.Activities.SetName;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** The setup screens, and the flag chains and checks they rest on. */
public class SetupFlowTest extends ScreenTestBase {

    @Test
    public void onBoardingPagesThreeSlidesThenFinishGoesToConnection() {
        OnBoardingScreen screen = start(OnBoardingScreen.class);
        ViewPager pager = screen.findViewById(R.id.slide_viewpager);
        TextView next = screen.findViewById(R.id.btn_next);
        // Three slides, and one dot per slide in dots_layout.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) screen.findViewById(R.id.dots_layout)).getChildCount());

        // Two Next clicks from page 0 reach page 2, the last page, where the button reads Finish.
        click(screen, R.id.btn_next);
        click(screen, R.id.btn_next);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Finish", next.getText().toString());
        // Previous moves back one page, and the label changes back to Next.
        click(screen, R.id.btn_previous);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());

        // From page 1, the first click pages to 2 and the second, now Finish, leaves the
        // onboarding.
        click(screen, R.id.btn_next);
        click(screen, R.id.btn_next);
        idle();
        assertEquals(Connection.class.getName(), started(screen));
        // Finish started exactly one activity.
        assertNull(started(screen));
    }

    @Test
    public void connectionChecksThenContinuesByFlags() {
        Connection screen = start(Connection.class);
        // btn_txt starts the check; Top_txt and the first animation background show at once.
        click(screen, R.id.btn_txt);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Top_txt).getVisibility());
        assertNotNull(screen.findViewById(R.id.lottie).getBackground());
        // After five seconds of looper time the check ends: Top_txt hides and btn_txt2 appears.
        waitSeconds(5);
        assertEquals(View.GONE, screen.findViewById(R.id.Top_txt).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_txt2).getVisibility());
        assertNotNull(screen.findViewById(R.id.lottie2).getBackground());

        // Each row is the expected screen followed by Devices, Phone, Age and Profile. For
        // example, in the third row Devices and Phone are false and Age is true, so the result is
        // BirthDayActivity.
        List<Object[]> chain = Arrays.asList(
                new Object[]{Device.class, true, true, true, true},
                new Object[]{PhoneVirify.class, false, true, true, true},
                new Object[]{BirthDayActivity.class, false, false, true, true},
                new Object[]{SetName.class, false, false, false, true},
                new Object[]{Initializing.class, false, false, false, false});
        for (Object[] step : chain) {
            AppAdapter.Devices_Activity = (boolean) step[1];
            AppAdapter.Phone_Activity = (boolean) step[2];
            AppAdapter.Age_Activity = (boolean) step[3];
            AppAdapter.Profile_Activity = (boolean) step[4];
            // The same Connection instance is clicked for every row, so the flags are read at
            // click time, not in onCreate.
            click(screen, R.id.btn_txt2);
            idle();
            assertEquals(((Class<?>) step[0]).getName(), started(screen));
            assertNull(started(screen));
        }
    }

    @Test
    public void offlineScreensShowTheExitDialog() {
        // The network is cut before any screen starts, so every screen below sees no network from
        // the beginning.
        goOffline();
        Connection connection = start(Connection.class);
        click(connection, R.id.btn_txt);
        // The check still takes five seconds offline, then shows the exit dialog and keeps
        // btn_txt2 hidden, leaving no way forward.
        waitSeconds(5);
        assertTrue(exitDialogMessage().contains("no internet connection"));
        assertEquals(View.GONE, connection.findViewById(R.id.btn_txt2).getVisibility());

        OnBoardingScreen onBoarding = start(OnBoardingScreen.class);
        // Offline, Next shows the dialog and the pager stays on page 0.
        click(onBoarding, R.id.btn_next);
        assertNotNull(exitDialogMessage());
        assertEquals(0, ((ViewPager) onBoarding.findViewById(R.id.slide_viewpager)).getCurrentItem());

        Initializing initializing = start(Initializing.class);
        // Initializing shows the dialog as soon as it starts, with no click needed.
        assertNotNull(exitDialogMessage());
        // Offline, Confirm starts nothing.
        click(initializing, R.id.Confirm);
        idle();
        assertNull(started(initializing));
    }

    @Test
    public void deviceChoiceThenNextGoesToCaptchaAndBackToConnection() {
        Device screen = start(Device.class);
        // The Next button stays hidden until a device is chosen.
        assertEquals(View.GONE, screen.findViewById(R.id.next_btn).getVisibility());
        // Choosing relative2 hides the other three choices and reveals Next.
        click(screen, R.id.relative2);
        assertEquals(View.GONE, screen.findViewById(R.id.relative1).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relative3).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relative4).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.next_btn).getVisibility());

        // With every flag false from the base class, Next still leads to CaptchaActivity, so this
        // step does not depend on the flags.
        click(screen, R.id.next_btn);
        idle();
        assertEquals(CaptchaActivity.class.getName(), started(screen));

        // Back starts Connection with no idle() in between, so that start happens during
        // onBackPressed itself.
        screen.onBackPressed();
        assertEquals(Connection.class.getName(), started(screen));
        goOffline();
        // Offline, Back starts nothing and shows the exit dialog instead.
        screen.onBackPressed();
        assertNull(started(screen));
        assertNotNull(exitDialogMessage());
    }

    @Test
    public void captchaRightCodeMovesOnByFlags() {
        // Each row is the expected screen followed by Phone, Age and Profile; Devices is left out
        // because the captcha comes after Device. A fresh screen is started for every row.
        Object[][] chain = {
                {PhoneVirify.class, true, true, true},
                {BirthDayActivity.class, false, true, true},
                {SetName.class, false, false, true},
                {Initializing.class, false, false, false}};
        for (Object[] step : chain) {
            AppAdapter.Phone_Activity = (boolean) step[1];
            AppAdapter.Age_Activity = (boolean) step[2];
            AppAdapter.Profile_Activity = (boolean) step[3];
            CaptchaActivity screen = start(CaptchaActivity.class);
            // The code is read back from the screen and typed in exactly, so the check passes
            // whatever code was generated.
            String code = ((TextView) screen.findViewById(R.id.captcha_code)).getText().toString();
            ((EditText) screen.findViewById(R.id.captcha_input)).setText(code);
            click(screen, R.id.captcha_check);
            idle();
            assertEquals(((Class<?>) step[0]).getName(), started(screen));
        }
    }

    @Test
    public void captchaWrongOrEmptyCodeShowsAnErrorAndANewCode() {
        CaptchaActivity screen = start(CaptchaActivity.class);
        TextView codeView = screen.findViewById(R.id.captcha_code);
        EditText input = screen.findViewById(R.id.captcha_input);
        // Both the empty input and a wrong input set an error on the field and start nothing.
        for (String typed : new String[]{"", "wrong"}) {
            String code = codeView.getText().toString();
            // The shown code is five characters, each an uppercase letter or a digit.
            assertTrue(code.matches("[A-Z0-9]{5}"));
            input.setText(typed);
            click(screen, R.id.captcha_check);
            idle();
            assertNotNull(input.getError());
            assertNull(started(screen));
            if (!typed.isEmpty()) assertNotEquals(typed, codeView.getText().toString());
        }
    }

    @Test
    public void phoneNumberShowsWithCountryCodeThenContinues() {
        // With Age_Activity true, the final Continue leads to BirthDayActivity.
        AppAdapter.Age_Activity = true;
        PhoneVirify screen = start(PhoneVirify.class);
        // Verify reveals the Holder panel that contains the number field.
        click(screen, R.id.BtnVerify);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Holder).getVisibility());
        EditText input = screen.findViewById(R.id.editTXT);

        // A two-digit number is rejected with this error text, and TopRelative stays hidden.
        input.setText("12");
        click(screen, R.id.BtnContinue);
        assertEquals("not a valid number", input.getError().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.TopRelative).getVisibility());

        // A ten-digit number is accepted. The shown number must start with "+" and its digits must
        // end with the typed ones; for example "+1 202-555-0123" has the digits 12025550123 and
        // passes.
        input.setText("2025550123");
        click(screen, R.id.BtnContinue);
        assertNull(input.getError());
        String shown = ((TextView) screen.findViewById(R.id.phoneNumber)).getText().toString();
        assertTrue(shown, shown.startsWith("+") && shown.replaceAll("\\D", "").endsWith("2025550123"));
        // ContinueBtn stays hidden until five seconds of looper time have passed.
        assertEquals(View.GONE, screen.findViewById(R.id.ContinueBtn).getVisibility());
        waitSeconds(5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ContinueBtn).getVisibility());
        click(screen, R.id.ContinueBtn);
        idle();
        assertEquals(BirthDayActivity.class.getName(), started(screen));

        // Back finishes this screen and returns to CaptchaActivity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(CaptchaActivity.class.getName(), started(screen));
    }

    @Test
    public void phoneSkipGoesThroughThePopUpByFlags() {
        // Each row is the expected screen followed by Age and Profile.
        Object[][] chain = {{BirthDayActivity.class, true, true}, {SetName.class, false, true}, {Initializing.class, false, false}};
        for (Object[] step : chain) {
            AppAdapter.Age_Activity = (boolean) step[1];
            AppAdapter.Profile_Activity = (boolean) step[2];
            PhoneVirify screen = start(PhoneVirify.class);
            click(screen, R.id.skipBtn);
            // Skip alone only opens the pop-up; the start happens when Continue on the pop-up is
            // pressed.
            assertNull(started(screen));
            continuePopUp();
            idle();
            assertEquals(((Class<?>) step[0]).getName(), started(screen));
        }
    }

    @Test
    public void birthdayDateDialogShowsTheDateThenContinues() {
        BirthDayActivity screen = start(BirthDayActivity.class);
        click(screen, R.id.SetAgeBtn);
        // The Set Age button opens this titled date dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set your BirthDay", shadowOf(dialog).getTitle().toString());
        // The positive button accepts the date the picker starts on, unchanged; the expected text
        // below is that date formatted as weekday, day, short month and year.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Sun 4 Feb 2018", ((TextView) screen.findViewById(R.id.birthDay)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ContinueBtn).getVisibility());
        // SetAgeBtn becomes INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.SetAgeBtn).getVisibility());
        click(screen, R.id.ContinueBtn);
        idle();
        assertEquals(Initializing.class.getName(), started(screen));
        // The same screen then goes to SetName, so Profile_Activity is read at click time.
        AppAdapter.Profile_Activity = true;
        click(screen, R.id.ContinueBtn);
        idle();
        assertEquals(SetName.class.getName(), started(screen));
    }

    @Test
    public void birthdaySkipAndBackFollowTheFlags() {
        // With Profile_Activity true, Skip followed by the pop-up's Continue leads to SetName.
        AppAdapter.Profile_Activity = true;
        BirthDayActivity screen = start(BirthDayActivity.class);
        click(screen, R.id.skipBtn);
        continuePopUp();
        idle();
        assertEquals(SetName.class.getName(), started(screen));

        // Back goes to CaptchaActivity when Phone_Activity is false, and to PhoneVirify on a
        // screen started after it is set true.
        screen.onBackPressed();
        assertEquals(CaptchaActivity.class.getName(), started(screen));
        AppAdapter.Phone_Activity = true;
        BirthDayActivity again = start(BirthDayActivity.class);
        again.onBackPressed();
        assertEquals(PhoneVirify.class.getName(), started(again));
    }

    @Test
    public void setNameAvatarPickThenEnterOrSkipGoesToInitializing() {
        SetName screen = start(SetName.class);
        CheckBox male = screen.findViewById(R.id.checkBoxMale);
        CheckBox female = screen.findViewById(R.id.checkBoxFemale);
        // Tapping the Male view ticks its box, hides Female and shows Enter.
        click(screen, R.id.Male);
        assertTrue(male.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.Female).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.enter).getVisibility());
        // Ticking the female box unticks the male one and swaps which of the two views is visible.
        click(screen, R.id.checkBoxFemale);
        assertTrue(female.isChecked() && !male.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.Male).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Female).getVisibility());

        // Enter, and also Skip followed by the pop-up's Continue, lead to Initializing when
        // Profile_Activity is false.
        click(screen, R.id.enter);
        idle();
        assertEquals(Initializing.class.getName(), started(screen));
        click(screen, R.id.skipBtn);
        continuePopUp();
        idle();
        assertEquals(Initializing.class.getName(), started(screen));
    }

    @Test
    public void initializingShowsPrivacyAndConfirmGoesToInitCompleted() throws InterruptedException {
        // The controller is kept so that the screen can be destroyed at the end of the test.
        ActivityController<Initializing> controller = Robolectric.buildActivity(Initializing.class).setup();
        Initializing screen = controller.get();
        // The WebView loads the privacy page from the app's assets.
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        // Confirm also ticks the checkbox, as well as moving on.
        click(screen, R.id.Confirm);
        assertTrue(((CheckBox) screen.findViewById(R.id.checkBox)).isChecked());
        idle();
        assertEquals(InitCompleted.class.getName(), started(screen));
        assertNull(started(screen));
        // Clicking the checkbox itself also leads on to InitCompleted.
        click(screen, R.id.checkBox);
        idle();
        assertEquals(InitCompleted.class.getName(), started(screen));

        // Once the screen is destroyed its shine, due every 2 s, posts no more to the main thread.
        controller.destroy();
        // Runs whatever was queued before or during the destroy, so only later posts can leave the
        // looper busy.
        idle();
        // Sleeps in real time rather than moving the looper clock, so a repeat scheduled off the
        // looper has a full 2-second period in which it could post.
        Thread.sleep(2500);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void initCompletedMovesToBeforeMainAfterFiveSeconds() {
        InitCompleted screen = start(InitCompleted.class);
        // After four seconds nothing has started and after five BeforeMain has, so the delay is
        // more than 4 and at most 5 seconds.
        waitSeconds(4);
        assertNull(started(screen));
        waitSeconds(1);
        assertEquals(BeforeMain.class.getName(), started(screen));
        // InitCompleted finishes itself when it moves on.
        assertTrue(screen.isFinishing());

        // Offline, the screen shows the exit dialog and starts nothing even after six seconds.
        goOffline();
        InitCompleted offline = start(InitCompleted.class);
        assertNotNull(exitDialogMessage());
        waitSeconds(6);
        assertNull(started(offline));
    }
}
