/*
 * Runs an internet-check screen that also carries ads. onCreate fills the banner and native ad
 * slots, then wires two buttons. Tapping the first shows a waiting animation for five seconds.
 * After that it either reveals a blinking second button or, when no usable network is found, opens
 * a dialog whose only button ends the process. Tapping the second button shows a loading state and
 * requests an interstitial; navigation happens only when that ad fails to load or is dismissed,
 * and the target screen is picked from static flags held in AppAdapter. Back leads to the
 * onboarding screen.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.BirthDayActivity;
import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class Connection extends AppCompatActivity {
    RelativeLayout AdsView;
    TextView btn , btn2 , top , bottom;
    protected static final String TAG = Connection.class.getSimpleName();
    protected static final String String = "MyFirebaseMsgService";
    LottieAnimationView lottie  , lottie1 , lottie2;
    /**
     * Built once in onCreate and reused by every dioalogMSG call, so there is never more than one
     * exit dialog for this screen.
     */
    Dialog pop_up;
    TextView titleTv, messageTv;
    Button btn_yes;
    private long backPressedTime;
    private Toast backToast;

    /* Start NativeAd Mopub initialization */

    private CardView MopubNative;
    private NativeAdView mNativeAdView;
    private RelativeLayout ApplovinNative;
    AppController appController;
    MyAp myAp;

    NativeLoaderActivities nativeLoaderActivities;
    RelativeLayout NativeExtra;

    CardView NativeHolder;



    /* End NativeAd Mopub initialization */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_internet);

        // Created before any listener is wired, so a delayed check that fails always finds a
        // dialog to fill.
        pop_up = new Dialog (Connection.this);

        // The cast throws ClassCastException unless the application object is a MyAp.
        myAp = (MyAp) getApplicationContext();
        appController = new AppController(this);
        nativeLoaderActivities = new NativeLoaderActivities(this);

        /* Start Ads*/
        AdsView = findViewById(R.id.relative_adView);
        appController.showBanner(this,AdsView);
        NativeHolder= findViewById(R.id.NativeHolder);

        RelativeLayout RelaivePop = findViewById(R.id.nativeHolder);
        //pop up native ad intial
        NativeExtra = findViewById(R.id.NativeExtra);
        mNativeAdView = findViewById(R.id.yandex_container);
        // Both ad calls run before the buttons are wired, so the ad slots start loading while the
        // user is still on the first step.
        nativeLoaderActivities.NativePop();
        appController.showNative(this,NativeExtra);
        /* End Ads */

        btn = findViewById(R.id.btn_txt);
        btn2 = findViewById(R.id.btn_txt2);
        top = findViewById(R.id.Top_txt);
        bottom = findViewById(R.id.Bottom_txt);
        lottie = findViewById(R.id.lottie);
        lottie2 = findViewById(R.id.lottie2);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the trigger keeps a second tap from queuing another delayed check while
                // one is still pending.
                btn.setVisibility(View.GONE);
                top.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
                lottie.setVisibility(View.VISIBLE);

                // The check runs 5000 ms later on the UI thread, through the lottie view's message
                // queue. The progress views shown just above stay on screen until then.
                lottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // the activity may be gone by the time the delay ends
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        lottie.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        bottom.setVisibility(View.GONE);

                        // On success, btn2 appears with the blink animation, together with
                        // lottie2. On failure, btn stays hidden and the exit dialog is shown
                        // instead.
                        if (checkConnectivity()) {
                            btn2.setVisibility(View.VISIBLE);

                            Animation animation = AnimationUtils.loadAnimation(Connection.this , R.anim.blink );
                            btn2.startAnimation(animation);

                            lottie2.setVisibility(View.VISIBLE);

                        }
                        else {
                            dioalogMSG();
                        }


                    }
                } , 5000);

            }
        });

        Activity activity = this;
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator is closed on load or on failure. After a successful load,
                // navigation waits for onAdDismissed.
                appController.loadingShow();
                appController.showInterstitial(activity, new UniversalInterstitialListener() {


                    @Override
                    public void onAdLoaded() {
                        appController.loadingDismiss();

                    }

                    @Override
                    public void onAdLoadFail() {
                        appController.loadingDismiss();

                        // Flags are tested in a fixed order and the first true one wins. For
                        // example, with Phone_Activity and Age_Activity both true, PhoneVirify
                        // opens. When all four are false, Initializing opens.
                        if (AppAdapter.Devices_Activity) {
                            startActivity(new Intent(getApplicationContext(), Device.class));
                        } else if (AppAdapter.Phone_Activity)  {
                            startActivity(new Intent(getApplicationContext(), PhoneVirify.class));

                        } else if(AppAdapter.Age_Activity){
                            startActivity(new Intent(getApplicationContext(), BirthDayActivity  .class));

                        } else if (AppAdapter.Profile_Activity) {
                            startActivity(new Intent(getApplicationContext(), SetName.class));

                        } else {
                            startActivity(new Intent(getApplicationContext(), Initializing.class));

                        }
                    }


                    @Override
                    public void onAdDismissed() {

                        // Uses the same flag order as onAdLoadFail, so a failed ad and a dismissed
                        // ad reach the same screen for the same flags. This activity is not
                        // finished, so it stays under the new screen.
                        if (AppAdapter.Devices_Activity) {
                            startActivity(new Intent(getApplicationContext(), Device.class));
                        } else if (AppAdapter.Phone_Activity)  {
                            startActivity(new Intent(getApplicationContext(), PhoneVirify.class));

                        } else if(AppAdapter.Age_Activity){
                            startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));

                        } else if(AppAdapter.Profile_Activity){
                            startActivity(new Intent(getApplicationContext(), SetName.class));

                        } else {
                            startActivity(new Intent(getApplicationContext(), Initializing.class));
                        }



                    }

                });
            }
        });
    }

    /**
     * Requires an active network that reports both connected and available. getActiveNetworkInfo
     * returns null when there is no default network, and that case yields false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }

    /**
     * Each call inflates wifi_pop_up again into the single pop_up dialog and rebinds its button,
     * so repeated calls reuse one window.
     */
    public void dioalogMSG() {

        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);

        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish is followed by System.exit(0), which ends the whole process rather than
                // only this screen.
                finish();
                System.exit(0);

            }
        });


        // A transparent window background lets the layout's own shape show without the default
        // dialog backdrop.
        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();

    }

    @Override
    public void onBackPressed() {
        // By default, super finishes this activity before the onboarding screen starts, so back
        // replaces this screen instead of stacking on top of it.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), OnBoardingScreen.class));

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
