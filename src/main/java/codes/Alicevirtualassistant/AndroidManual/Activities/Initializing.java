/*
 * Hosts the consent step: it shows a bundled privacy page, banner and native ads, and a Confirm
 * button with a checkbox that leads on to InitCompleted through an interstitial ad. onCreate wires
 * everything in order. It checks the package name first, then places the ads. Next it decides from
 * a single connectivity check whether the buttons get listeners or the exit dialog appears. Last,
 * it starts a background scheduler that repeatedly triggers the shine animation on the main thread
 * until onDestroy stops it.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.BirthDayActivity;
import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Initializing extends AppCompatActivity {

    /**
     * onCreate joins these five parts and compares the result with the running package name, so
     * their order matters.
     */
    String packagePart1 = "codes.A";
    String packagePart2 = "licevir";
    String packagePart3 = "tualassi";
    String packagePart4 = "stant.An";
    String packagePart5 = "droidManual";

    private RelativeLayout ApplovinNative;
    private CardView MopubNative;
    private com.yandex.mobile.ads.nativeads.NativeAdView mNativeAdView;
    MyAp myAp;
    AppController appController;
    NativeLoaderActivities nativeLoaderActivities;
    CardView NativeHolder;
    private static final String TAG = "Initializing";
    RelativeLayout Confirm, NativeExtra, AdsView;
    CheckBox checkBox;
    WebView webView;
    ImageView shine;
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv, messageTv;
    ScheduledExecutorService scheduler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_initializing);
        // Crash deliberately when running under a different package name
        if(this.getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4  + packagePart5) != 0 ) {
            ((String) null).getBytes();
        }

        // Created once here but filled and shown only by dioalogMSG, when the device is offline at
        // creation.
        pop_up = new Dialog(this);
        myAp = (MyAp) getApplicationContext();
        appController = new AppController(this);
        nativeLoaderActivities = new NativeLoaderActivities(this);

        AdsView = findViewById(R.id.relative_adView);
        AppController.showBanner(this, AdsView);

        NativeHolder = findViewById(R.id.NativeHolder);
        RelativeLayout nativeHolder = findViewById(R.id.nativeHolder);

        NativeExtra = findViewById(R.id.NativeExtra);
        NativeLoaderActivities.NativePop();
        AppController.showNative(this, NativeExtra);

        Confirm = findViewById(R.id.Confirm);
        checkBox = findViewById(R.id.checkBox);
        shine = findViewById(R.id.shine);
        // Connectivity is checked only once, during creation. If the device is offline, Confirm
        // and checkBox never get listeners, and reconnecting later does not add them, so the exit
        // dialog is the only way out.
        if (checkConnectivity()){
            clickEvent();
        }else {
            dioalogMSG();
        }

        // The page is read from the app's bundled assets, so it renders without a network;
        // JavaScript is enabled for that page.
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy.html");

        // Runs every 2 seconds, starting 2 seconds in. The animation must start on the main
        // thread, which is why the scheduler thread posts through runOnUiThread. onDestroy shuts it down.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shine();
                    }
                });
            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    /**
     * Both controls run the same ad flow, and the activity is never finished here, so it stays
     * below InitCompleted on the back stack. onAdLoaded only hides the spinner. InitCompleted is
     * started either when the ad fails to load or after the user dismisses it.
     */
    private void clickEvent() {
        Activity activity = this;
        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks the box so a tap on Confirm also shows the consent as given before the ad
                // appears.
                checkBox.setChecked(true);
                appController.loadingShow();
                AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        appController.loadingDismiss();
                    }

                    @Override
                    public void onAdLoadFail() {
                        appController.loadingDismiss();
                        startActivity(new Intent(getApplicationContext(), InitCompleted.class));
                    }

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), InitCompleted.class));
                    }
                });
            }
        });
        // A direct tap toggles the box as usual before this runs, so even unticking it leads into
        // the same ad flow.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appController.loadingShow();
                AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        appController.loadingDismiss();
                    }

                    @Override
                    public void onAdLoadFail() {
                        appController.loadingDismiss();
                        startActivity(new Intent(getApplicationContext(), InitCompleted.class));
                    }

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), InitCompleted.class));
                    }
                });
            }
        });
    }

    /**
     * Slides the shine image right from its laid-out spot by Confirm's width plus its own. For
     * example, a 300px Confirm and a 40px shine give a 340px sweep over 550 ms. Because fillAfter
     * is false, the image snaps back when it ends, ready for the next two-second tick. Before
     * layout both widths are 0, so an early tick moves nothing.
     */
    private void shine() {

        TranslateAnimation translateAnimation = new TranslateAnimation(0,
                Confirm.getWidth() + shine.getWidth(), 0, 0);
        translateAnimation.setDuration(550);
        translateAnimation.setFillAfter(false);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        shine.startAnimation(translateAnimation);

    }

    /**
     * The default super call finishes this screen. The static AppAdapter.Profile_Activity flag
     * then picks what opens next: SetName when the flag is true, BirthDayActivity otherwise.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppAdapter.Profile_Activity)
            startActivity(new Intent(getApplicationContext(),SetName.class));
        else
            startActivity(new Intent(getApplicationContext(),BirthDayActivity.class));
    }

    /**
     * True only when there is an active network that reports both connected and available; with no
     * active network it returns false at the null test.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }


    /**
     * Fills the shared pop_up with wifi_pop_up, stretched to full screen on a transparent window
     * background so only the layout's own drawing shows. The button dismisses the dialog, finishes
     * this screen, and then System.exit(0) ends the whole process, not just this activity.
     */
    public void dioalogMSG() {

        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);
        pop_up.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_up.dismiss();
                finish();
                System.exit(0);
            }
        });
        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();

    }


    /**
     * Stopping the scheduler before the super call prevents later ticks from posting animation
     * work to a destroyed screen; shutdownNow also interrupts a tick that is already running.
     */
    @Override
    protected void onDestroy() {
        scheduler.shutdownNow();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
