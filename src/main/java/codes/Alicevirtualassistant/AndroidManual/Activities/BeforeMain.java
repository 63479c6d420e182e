/*
 * Shows an in-between screen with banner and native ads and two buttons that lead on to the next
 * screens. onCreate sets up the ad helpers and fills the ad containers. It wires the buttons only
 * when a connected network is found; otherwise it shows a full-screen dialog whose button ends the
 * process. Each button click shows a loading indicator and asks AppController for an interstitial.
 * The next screen starts when the ad fails to load or is dismissed, while a successful load only
 * hides the indicator.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.ContentList;
import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.yandex.mobile.ads.nativeads.NativeAdView;

import guy4444.smartrate.SmartRate;

public class BeforeMain extends AppCompatActivity {
    private static final String TAG = "BeforeMain";

    Button btn1, btn2;
    Dialog pop_up;
    AppController appController;
    MyAp myAp;

    RelativeLayout AdsView, NativeExtra;

    private CardView MopubNative;
    private RelativeLayout ApplovinNative;
    CardView NativeHolder;

    private NativeAdView mNativeAdView;
    NativeLoaderActivities nativeLoaderActivities;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_main);
        // The dialog is built before the connectivity check so dioalogMSG can fill and show it
        // during onCreate.
        pop_up = new Dialog(this);
        // The cast throws ClassCastException unless the application object is a MyAp.
        myAp= (MyAp) getApplicationContext();
        appController =new AppController(this);
        nativeLoaderActivities = new NativeLoaderActivities(this);

        AdsView= findViewById(R.id.relative_adView);
        // The banner is placed into the relative_adView container as soon as the layout exists.
        AppController.showBanner(this, AdsView);

        NativeHolder=findViewById(R.id.NativeHolder);
        RelativeLayout adsHolder = findViewById(R.id.nativeHolder);
        NativeExtra = findViewById(R.id.NativeExtra);
        mNativeAdView = findViewById(R.id.yandex_container);


        NativeLoaderActivities.NativePop();
        AppController.showNative(this, NativeExtra);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);


        // With no network the click listeners are never attached, so both buttons stay inert and
        // only the dialog's exit button responds.
        if (checkConnectivity()){
            clickEvent();
        }
        else{
            dioalogMSG();
        }


        // The static flag is read once per onCreate, so the rating prompt can appear together with
        // the offline dialog when both conditions hold.
        if (AppAdapter.LikeUs){
            RateDialogMSG();
        }
    }


    private void RateDialogMSG() {

        // Title, messages, button labels and a white colour are passed to SmartRate; the three
        // trailing integers are handed over as given.
        SmartRate.Rate(BeforeMain.this,
                "Like Us",
                "To get full access you should take a moment to write a good comment and rate us 5 stars",
                "Continue",
                "After submitting a good comment and 5 stars on google play store you will be" +
                        " able to use the app with all features",
                "click here",
                "Ask me later"
                , "Thanks for your time"
                , Color.parseColor("#FFFFFF")
                ,4,0,0);



    }


    private  void clickEvent()
    {

        // The activity is captured so the anonymous listeners can pass it, rather than the
        // listener object, to showInterstitial.
        final BeforeMain activity = this;

        btn1.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The indicator is shown before the ad request, and the load and failure callbacks
                // below dismiss it.
                appController.loadingShow();
                AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                    @Override
                    public void onAdLoaded() {


                        appController.loadingDismiss();

                    }

                    @Override
                    public void onAdLoadFail() {

                        // When no ad is available the user is sent on at once instead of waiting.
                        appController.loadingDismiss();
                        startActivity(new Intent(getApplicationContext(), ContentList.class));
                    }

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), ContentList.class));

                    }
                });

            }
        } );


        btn2.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // WebMode only picks the destination: ModeActivity when true, ContentList when
                // false. The ad and loading flow is the same as for btn1.
                if (AppAdapter.WebMode){

                    appController.loadingShow();
                    AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {

                            appController.loadingDismiss();

                        }

                        @Override
                        public void onAdLoadFail() {

                            appController.loadingDismiss();
                            startActivity(new Intent(getApplicationContext(), ModeActivity.class));
                        }

                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(getApplicationContext(), ModeActivity.class));

                        }
                    });

                }
                else{

                    appController.loadingShow();
                    AppController.showInterstitial(activity, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {

                            appController.loadingDismiss();

                        }

                        @Override
                        public void onAdLoadFail() {

                            appController.loadingDismiss();
                            startActivity(new Intent(getApplicationContext(), ContentList.class));
                        }

                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(getApplicationContext(), ContentList.class));

                        }
                    });

                }
            }
        } );
    }


    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; Initializing is then started, so Back leads
        // there instead of just closing this screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Initializing.class));
    }

    private boolean checkConnectivity(){


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // below turns into false.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        // All three checks must pass; a network that is still connecting reports isConnected
        // false, so the method returns false.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()){


            return true;
        }
        else{
            return false;
        }

    }

    Button btn_yes;
    TextView titleTv,messageTv;
    /**
     * This relies on pop_up having been created in onCreate. The layout is set again on each call,
     * and its views are looked up in the dialog, not in the activity.
     */
    public void dioalogMSG() {
        pop_up.setContentView(R.layout.wifi_pop_up);

        btn_yes = pop_up.findViewById(R.id.btn_yes);

        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);


        // The dialog fills the whole screen; with the transparent window background set below,
        // only the layout's own drawing covers the activity.
        pop_up.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pop_up.dismiss();
                finish();
                // finish alone would close only this screen; System.exit(0) then ends the whole
                // process.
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
