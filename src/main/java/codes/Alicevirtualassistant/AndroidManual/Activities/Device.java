/*
 * Presents four device choices that slide in from alternating sides. Choosing one hides the other
 * three and reveals a blinking next button. The next button runs the same loading-and-interstitial
 * sequence as Connection, and moves to CaptchaActivity when the ad fails to load or is dismissed.
 * The ad slots are filled in onCreate before the choices are wired. Back does not take the default
 * path: it reopens Connection when a network is usable, and otherwise shows the exit dialog.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.CaptchaActivity;
import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.yandex.mobile.ads.nativeads.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class Device extends AppCompatActivity {
    /**
     * Each animation object is shared by two rows, so rows 1 and 3 animate together and rows 2 and
     * 4 animate together.
     */
    Animation fromright, fromleft;
    RelativeLayout AdsView;
    RelativeLayout relative1, relative2, relative3, relative4;
    TextView txt1, txt2, txt3, txt4;
    CircleImageView nextBtn;
    protected static final String TAG = Device.class.getSimpleName();
    protected static final String String = "MyFirebaseMsgService";
    Dialog pop_up;
    TextView titleTv, messageTv;
    Button btn_yes;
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
        setContentView(R.layout.activity_choose_device);



        pop_up = new Dialog (Device.this);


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
        // The native ad calls come before the rows are looked up, so ads begin loading before the
        // entry animations are attached.
        nativeLoaderActivities.NativePop();
        appController.showNative(this,NativeExtra);
        /* End Ads */

        relative1 = findViewById(R.id.relative1);
        relative2 = findViewById(R.id.relative2);
        relative3 = findViewById(R.id.relative3);
        relative4 = findViewById(R.id.relative4);
        nextBtn = findViewById(R.id.next_btn);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);


        fromright = AnimationUtils.loadAnimation(this, R.anim.fromright);
        fromleft = AnimationUtils.loadAnimation(this, R.anim.fromleft);

        // setAnimation attaches the animation rather than starting it. A freshly loaded animation
        // begins when the view is next drawn, which here is the first layout pass.
        relative1.setAnimation(fromleft);
        relative2.setAnimation(fromright);
        relative3.setAnimation(fromleft);
        relative4.setAnimation(fromright);

        Animation animation = AnimationUtils.loadAnimation(Device.this, R.anim.blink);
        // The blink is started once here. The row clicks only change visibility and never restart
        // it.
        nextBtn.startAnimation(animation);

        // Each row listener hides the other three rows and shows nextBtn. No field records which
        // row was picked, and nothing brings hidden rows back while this activity lives.
        relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative2.setVisibility(View.GONE);
                relative3.setVisibility(View.GONE);
                relative4.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
            }
        });
        relative2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative1.setVisibility(View.GONE);
                relative3.setVisibility(View.GONE);
                relative4.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
                // Row 2 also hides txt1, and row 4 hides txt3. Rows 1 and 3 leave every text view
                // as it is.
                txt1.setVisibility(View.GONE);
            }
        });
        relative3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative1.setVisibility(View.GONE);
                relative2.setVisibility(View.GONE);
                relative4.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
            }
        });
        relative4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative2.setVisibility(View.GONE);
                relative3.setVisibility(View.GONE);
                relative1.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.GONE);
            }
        });

        Activity activity=this;

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator closes on load or on failure. Either failure or dismissal
                // then opens CaptchaActivity, and this activity is left in the back stack.
                appController.loadingShow();
                appController.showInterstitial(activity, new UniversalInterstitialListener() {



                    @Override
                    public void onAdLoaded() {
                        appController.loadingDismiss();

                    }

                    @Override
                    public void onAdLoadFail() {
                        appController.loadingDismiss();
                        // Dismissing the loading indicator before startActivity keeps it from
                        // staying up over this screen if the user comes back.
                        startActivity(new Intent(getApplicationContext(), CaptchaActivity.class));
                    }


                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), CaptchaActivity.class));


                    }

                });
            }
        });

    }

    /**
     * Returns false when there is no default network, or when the active one is not both connected
     * and available.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }


    /**
     * Inflates wifi_pop_up again into the one pop_up instance on each call and rebinds its button.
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


        // The transparent background leaves the layout's own shape as the visible dialog edge.
        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished. With a usable
        // network, Connection is started on top of it; otherwise the exit dialog appears.
        if (checkConnectivity()) {
            startActivity(new Intent(getApplicationContext(), Connection.class));
        }
        else {
            dioalogMSG();
        }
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
