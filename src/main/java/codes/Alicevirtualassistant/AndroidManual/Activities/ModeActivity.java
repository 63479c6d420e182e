/*
 * Acts as a hub screen with banner and native ads. Its main card leads, through an interstitial
 * ad, to WebMode, but only when the device is online; when offline it shows a dialog that ends the
 * app. Three floating buttons open the store listing, a share sheet and the privacy link. share
 * and privacy both check through isAvailable that some app can handle their intent before starting
 * it. Back always goes to BeforeMain.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ModeActivity extends AppCompatActivity {

    private RelativeLayout ApplovinNative;
    private CardView MopubNative;
    private com.yandex.mobile.ads.nativeads.NativeAdView mNativeAdView;
    MyAp myAp;
    AppController appController;
    NativeLoaderActivities nativeLoaderActivities;
    CardView WebCard, NativeHolder;
    FloatingActionButton btnRate, btnShare, btnPrivacy;
    private static final String TAG = "ModeActivity";
    Dialog pop_up;
    RelativeLayout NativeExtra, AdsView;
    Button btn_yes;
    TextView titleTv, messageTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        // Filled and shown only by dioalogMSG, when the card is tapped offline.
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

        // Captured as final so the anonymous listeners below can pass the activity itself, since
        // this inside them refers to the listener.
        final Activity activity = this;
        WebCard = findViewById(R.id.cardView);
        WebCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on each tap, so a tap after reconnecting goes ahead even
                // if an earlier one showed the dialog.
                if (checkConnectivity()) {
                    appController.loadingShow();
                    // WebMode opens either after the ad fails to load or after it is dismissed.
                    // onAdLoaded only hides the spinner, and this screen stays on the back stack.
                    AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {
                            appController.loadingDismiss();
                        }

                        @Override
                        public void onAdLoadFail() {
                            appController.loadingDismiss();
                            startActivity(new Intent(getApplicationContext(), WebMode.class));
                        }

                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(getApplicationContext(),WebMode.class));
                        }
                    });
                } else {
                    dioalogMSG();
                }
            }
        });

        btnRate = findViewById(R.id.rateUS);
        btnShare = findViewById(R.id.Share);
        btnPrivacy = findViewById(R.id.Privacy);

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                share();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rate();
            }
        });

        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacy();
            }
        });
    }

    /**
     * First tries the market: scheme for this package. When no installed app handles it,
     * startActivity throws ActivityNotFoundException, and the catch opens the same package id as a
     * web URL instead.
     */
    public void Rate(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName())));
        }
    }

    /**
     * Builds a plain-text message of the app name plus a store link for the running package and
     * offers it through ACTION_SEND. Checking isAvailable first means a device with no share
     * target shows a toast instead of throwing.
     */
    public void share() {
        String Message = getString(R.string.app_name) +
                " ** Install from this link : https://play.google.com/store/apps/details?id="+getPackageName();

        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_SEND);
        myIntent.putExtra(Intent.EXTRA_TEXT, Message);
        myIntent.setType("text/plain");
        if (isAvailable(myIntent)) {
            startActivity(myIntent);

        } else
            Toast.makeText(getApplicationContext(),
                    "There is no app available for this task",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the URI stored in the privacy_link string resource with whatever app handles
     * ACTION_VIEW for it, falling back to the same toast when none does.
     */
    public void privacy() {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
        if (isAvailable(myIntent)) {
            startActivity(myIntent);

        } else
            Toast.makeText(getApplicationContext(),
                    "There is no app available for this task",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the package manager for activities that resolve the intent under MATCH_DEFAULT_ONLY,
     * which limits matches to those accepting CATEGORY_DEFAULT, as startActivity does for implicit
     * intents. An empty list gives false.
     */
    private boolean isAvailable(Intent intent) {
        final PackageManager mgr = getPackageManager();
        List<ResolveInfo> list = mgr.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
    /**
     * The default super call finishes this screen before BeforeMain is started, so back replaces
     * this screen rather than returning to whatever opened it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), BeforeMain.class));
    }

    /**
     * True only when an active network exists and reports both connected and available; a null
     * active network gives false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }


    /**
     * Shows wifi_pop_up full-screen on a transparent window. Its button dismisses the dialog,
     * finishes the screen and ends the whole process with System.exit(0).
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


    @Override
    protected void onDestroy() {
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
