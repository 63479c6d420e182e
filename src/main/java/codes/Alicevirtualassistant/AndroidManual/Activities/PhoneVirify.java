/*
 * Runs a phone-number step: the user picks a country, types a number and taps through a simulated
 * check that only shows loading views for five seconds. No network request is made. Banner and
 * native ad slots are filled in onCreate. Both the skip link and the final continue button show an
 * interstitial through AppController. After the ad closes or fails to load, they open the next
 * screen chosen by the static AppAdapter flags. Back always leads to CaptchaActivity. Views are
 * wired once in onCreate, and all later behaviour lives in click listeners that share those view
 * fields.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.BirthDayActivity;
import codes.Alicevirtualassistant.AndroidManual.CaptchaActivity;
import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.NativePopUp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.hbb20.CountryCodePicker;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Holds references to every view it toggles, so the click handlers below can switch visibility
 * without looking views up again.
 */
public class PhoneVirify extends AppCompatActivity {

    private static final String TAG = "PhoneVirify";
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv,messageTv;
    MyAp myAp;
    AppController appController;
    NativePopUp nativePopUp;
    TextView skipBtn;
    CountryCodePicker ccp;
    EditText editTXT;
    Button BtnVerify;
    RelativeLayout TopRelative;
    RelativeLayout loading;
    RelativeLayout loading0,AdsView;
    RelativeLayout NativeExtra;
    CardView NativeHolder;
    RelativeLayout Holder;
    Button BtnContinue,ContinueBtn;
    TextView phoneNumber,phoneInput;

    /**
     * Public static channel ids, shared across instances and reachable from other classes without
     * an instance.
     */
    public static String id1 = "test_channel_01";
    public static String id2 = "test_channel_02";
    public static String id3 = "test_channel_03";
    NotificationManager nm;
    int NotID = 1;
    private CardView MopubNative;
    NativeLoaderActivities nativeLoaderActivities;

    private NativeAdView mNativeAdView;

    /**
     * This annotation is only a lint marker; it does not stop onCreate from running on releases
     * older than API 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_virify);

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        pop_up = new Dialog(this);

        // The cast only succeeds when the manifest declares MyAp as the application class;
        // otherwise it throws ClassCastException at startup.
        myAp = ((MyAp) getApplicationContext());

        appController = new AppController(this);
        nativeLoaderActivities =new NativeLoaderActivities(PhoneVirify.this);

        AdsView = findViewById(R.id.relative_adView);
        appController.showBanner(PhoneVirify.this,AdsView);

        NativeHolder= findViewById(R.id.NativeHolder);
        RelativeLayout nativeBanner= findViewById(R.id.nativeHolder);
        NativeExtra= findViewById(R.id.NativeExtra);

        nativeLoaderActivities.NativePop();

        appController.showNative(PhoneVirify.this,NativeExtra);


        ccp =findViewById(R.id.ccp);
        editTXT = findViewById(R.id.editTXT);
        BtnVerify = findViewById(R.id.BtnVerify);
        loading = findViewById(R.id.loading);
        loading0 = findViewById(R.id.loading0);
        BtnContinue = findViewById(R.id.BtnContinue);
        phoneNumber = findViewById(R.id.phoneNumber);
        TopRelative = findViewById(R.id.TopRelative);
        Holder = findViewById(R.id.Holder);
        phoneInput = findViewById(R.id.phoneInput);
        ContinueBtn = findViewById(R.id.ContinueBtn);



        // With auto-detection on, the picker starts on a country it detects for the device instead
        // of a fixed default.
        ccp.setAutoDetectedCountry(true);

        // Linking the edit text lets the picker combine its country code with the typed digits,
        // which getFormattedFullNumber relies on later.
        ccp.registerCarrierNumberEditText(editTXT);

        nativePopUp =new NativePopUp(PhoneVirify.this);
        Activity activity = PhoneVirify.this;


        skipBtn=findViewById(R.id.skipBtn);
        // Skip first shows the native pop-up, and only its action callback starts the
        // interstitial, so the user passes through two ad surfaces before moving on.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nativePopUp.setNative_pop_up(new NativePopUp.NativePopListner() {
                    @Override
                    public void action() {
                        appController.loadingShow();
                        // Navigation happens only in onAdLoadFail and onAdDismissed; onAdLoaded
                        // just hides the spinner, so the user leaves this screen after closing the
                        // ad.
                        appController.showInterstitial(activity, new UniversalInterstitialListener() {
                            @Override
                            public void onAdLoaded() {

                                appController.loadingDismiss();


                            }

                            @Override
                            public void onAdLoadFail() {
                                appController.loadingDismiss();

                                // Flags are checked in order. For example, Age_Activity false and
                                // Profile_Activity true opens SetName, and both false opens
                                // Initializing.
                                if (AppAdapter.Age_Activity) {
                                    startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
                                }else if(AppAdapter.Profile_Activity){

                                    startActivity(new Intent(getApplicationContext(), SetName.class));
                                }else {

                                    startActivity(new Intent(getApplicationContext(), Initializing.class));

                                }

                            }

                            @Override
                            public void onAdDismissed() {

                                if (AppAdapter.Age_Activity) {
                                    startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
                                }else if(AppAdapter.Profile_Activity){

                                    startActivity(new Intent(getApplicationContext(), SetName.class));
                                }else {

                                    startActivity(new Intent(getApplicationContext(), Initializing.class));

                                }

                            }
                        });
                    }
                });

            }
        });

        // Verify checks nothing itself; it swaps itself for BtnContinue and reveals the Holder
        // area where validation actually happens.
        BtnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BtnVerify.setVisibility(View.INVISIBLE);
                BtnContinue.setVisibility(View.VISIBLE);
                Holder.setVisibility(View.VISIBLE);
            }

        });



        // Input is capped at 25 characters; extra typed characters are dropped by the filter.
        editTXT.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});


        BtnContinue.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                if(editTXT.getText().toString().length()<0){

                    Toast.makeText(getApplicationContext(), "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                }else{
                    // Counts raw characters without trimming, so spaces count. "12345" (5) is
                    // rejected and "123456" (6) passes.
                    if(editTXT.getText().toString().length()<6){
                        editTXT.setError("not a valid number");

                        Toast.makeText(getApplicationContext(), "Please enter a valid phone number", Toast.LENGTH_SHORT).show();

                    }else{
                        editTXT.setError(null);
                        editTXT.clearFocus();
                        // The overlay and both loading views appear together, and the formatted
                        // full number is shown in two places during the wait.
                        TopRelative.setVisibility(View.VISIBLE);


                        ccp.getFormattedFullNumber();
                        phoneNumber.setText(ccp.getFormattedFullNumber());
                        phoneInput.setText(ccp.getFormattedFullNumber());
                        loading.setVisibility(View.VISIBLE);
                        loading0.setVisibility(View.VISIBLE);


                        // Posted on the loading view's handler with a 5000 ms delay. Each valid
                        // press posts another runnable, so pressing again restarts nothing and
                        // just queues a second reveal.
                        loading.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                    // The activity may have closed during the five seconds;
                                    // returning here avoids touching views of a destroyed screen.
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }


                                    loading.setVisibility(View.GONE);
                                    loading0.setVisibility(View.GONE);
                                    ContinueBtn.setVisibility(View.VISIBLE);

                                    // setOnClickListener replaces any earlier listener, so
                                    // repeated runnables leave one handler on ContinueBtn, not
                                    // several.
                                    ContinueBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            appController.loadingShow();
                                            appController.showInterstitial(activity, new UniversalInterstitialListener() {
                                                @Override
                                                public void onAdLoaded() {

                                                    appController.loadingDismiss();


                                                }

                                                @Override
                                                public void onAdLoadFail() {
                                                    appController.loadingDismiss();

                                                    if (AppAdapter.Age_Activity) {
                                                        startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
                                                    }else if(AppAdapter.Profile_Activity){

                                                        startActivity(new Intent(getApplicationContext(), SetName.class));
                                                    }else {

                                                        startActivity(new Intent(getApplicationContext(), Initializing.class));

                                                    }

                                                }

                                                @Override
                                                public void onAdDismissed() {

                                                    if (AppAdapter.Age_Activity) {
                                                        startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
                                                    }else if(AppAdapter.Profile_Activity){

                                                        startActivity(new Intent(getApplicationContext(), SetName.class));
                                                    }else {

                                                        startActivity(new Intent(getApplicationContext(), Initializing.class));

                                                    }

                                                }
                                            });

                                        }
                                    });

                            }
                        },5000);
                    }


                }




                // Sits outside the validation branches, so the keyboard is hidden on every press,
                // whether the number was accepted or not.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);


            }

        });

    }



    /**
     * Trims first, so a field holding only spaces counts as empty.
     */
    private boolean isEmpty() {

        return editTXT.getText().toString().trim().length() <= 0;

    }


    /**
     * getActiveNetworkInfo returns null when no network is active, which yields false before
     * isConnected is reached.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * Reuses the single pop_up Dialog created in onCreate and replaces its content on each call.
     * Its only button closes the app.
     */
    public void dioalogMSG(){

        pop_up.setContentView(R.layout.wifi_pop_up);

        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv =pop_up.findViewById(R.id.titleTv);
        messageTv =pop_up.findViewById(R.id.messageTV);


        // The window size is set after setContentView so the dialog fills the screen; the
        // transparent background lets the layout draw its own frame.
        pop_up.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_up.dismiss();
                finish();
                // finish alone would leave the process alive; System.exit terminates it right
                // after.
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
    @Override
    public void onBackPressed() {
        // super finishes this activity, and the explicit start then moves the user on to
        // CaptchaActivity rather than to whatever screen lay behind.
        super.onBackPressed();


        startActivity(new Intent(getApplicationContext(), CaptchaActivity.class));
    }

}
