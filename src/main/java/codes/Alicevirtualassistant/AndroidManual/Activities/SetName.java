/*
 * Runs a name-and-gender step. Tapping an avatar or its checkbox keeps the two checkboxes mutually
 * exclusive, hides the other avatar and reveals the enter button. Enter is gated on network
 * connectivity: with a connection it shows an interstitial and then opens Initializing, and
 * without one it shows a full-screen dialog whose button closes the app. Skip goes through the
 * native pop-up and an interstitial to the same Initializing screen. Back chooses the previous
 * step from the static AppAdapter flags.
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
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.yandex.mobile.ads.nativeads.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetName extends AppCompatActivity {

    private static final String TAG = "SetName";
    CircleImageView Female, Male;
    CheckBox checkBoxFemale, checkBoxMale;
    TextView skipBtn;
    Button button;
    EditText NameEntred;
    String M1 = "codes.A", M2="licevir", M3="tualassi", M4="stant.An", M5="droidManual";
    MyAp myAp;
    AppController appController;
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv,messageTv;
    NativePopUp nativePopUp;
    RelativeLayout AdsView;
    RelativeLayout NativeExtra;
    CardView NativeHolder;
    private CardView MopubNative;
    private RelativeLayout ApplovinNative;
    private NativeAdView mNativeAdView;
    NativeLoaderActivities nativeLoaderActivities;
    /**
     * Lint-only marker; it does not block execution on releases older than API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_a_set_name);

        // Crash on purpose when running under a different package name
        if (getPackageName().compareTo(M1+M2+M3+M4+M5) != 0) {
            String myBytes = null;
            myBytes.getBytes();

        }
        pop_up = new Dialog(this);

        // Requires MyAp to be the manifest's application class, or the cast throws at startup.
        myAp = ((MyAp) getApplicationContext());

        appController = new AppController(this);
        nativeLoaderActivities =new NativeLoaderActivities(SetName.this);

        NativeHolder= findViewById(R.id.NativeHolder);
        RelativeLayout nativeBanner= findViewById(R.id.nativeHolder);
        NativeExtra= findViewById(R.id.NativeExtra);

        nativeLoaderActivities.NativePop();

        appController.showNative(SetName.this,NativeExtra);



        checkBoxMale = findViewById(R.id.checkBoxMale);
        checkBoxFemale = findViewById(R.id.checkBoxFemale);
        Male = findViewById(R.id.Male);
        Female = findViewById(R.id.Female);
        button = findViewById(R.id.enter);
        NameEntred = findViewById(R.id.name);

        nativePopUp =new NativePopUp(SetName.this);
        Activity activity = SetName.this;


        skipBtn=findViewById(R.id.skipBtn);
        // Unlike the phone screen, skip here ignores the AppAdapter flags and always ends at
        // Initializing, after the ad closes or fails to load.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nativePopUp.setNative_pop_up(new NativePopUp.NativePopListner() {
                    @Override
                    public void action() {
                        appController.loadingShow();
                        appController.showInterstitial(activity, new UniversalInterstitialListener() {
                            @Override
                            public void onAdLoaded() {

                                appController.loadingDismiss();


                            }

                            @Override
                            public void onAdLoadFail() {
                                appController.loadingDismiss();


                                startActivity(new Intent(getApplicationContext(), Initializing.class));



                            }

                            @Override
                            public void onAdDismissed() {

                                startActivity(new Intent(getApplicationContext(), Initializing.class));



                            }
                        });
                    }
                });

            }
        });



        // setChecked does not fire the checkboxes' OnClickListeners, so their handlers below do
        // not run when an avatar is tapped.
        Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkBoxFemale.setChecked(false);
                checkBoxMale.setChecked(true);

                // Only the other avatar is hidden; the tapped one keeps its current visibility.
                Female.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);

            }
        });



        Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxFemale.setChecked(true);
                checkBoxMale.setChecked(false);
                Male.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
            }
        });



        // The click listener runs after the box has toggled. Unchecking leaves isChecked false and
        // changes nothing, so the avatars and the enter button stay as they were.
        checkBoxMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (checkBoxMale.isChecked()) {


                    Male.setVisibility(View.VISIBLE);
                    Female.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    checkBoxFemale.setChecked(false);

                }
            }
        });

        checkBoxFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkBoxFemale.isChecked()) {
                    Male.setVisibility(View.GONE);
                    Female.setVisibility(View.VISIBLE);
                    button.setVisibility(View.VISIBLE);
                    checkBoxMale.setChecked(false);

                }
            }
        });


        button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {



                // Connectivity is checked before any ad work. When offline, no interstitial or
                // navigation happens, only the exit dialog.
                if(checkConnectivity()) {

                    appController.loadingShow();
                    appController.showInterstitial(activity, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {

                            // Only hides the spinner; the move to Initializing waits for
                            // onAdDismissed or onAdLoadFail.
                            appController.loadingDismiss();


                        }

                        @Override
                        public void onAdLoadFail() {
                            appController.loadingDismiss();


                            startActivity(new Intent(getApplicationContext(), Initializing.class));



                        }

                        @Override
                        public void onAdDismissed() {

                            startActivity(new Intent(getApplicationContext(), Initializing.class));



                        }
                    });


                }else {

                    dioalogMSG();
                }
            }


        });


    }



    /**
     * Null active network info means offline and returns false without dereferencing.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }


    /**
     * Fills the shared pop_up Dialog with the Wi-Fi layout, sized to match the parent window.
     */
    public void dioalogMSG(){

        pop_up.setContentView(R.layout.wifi_pop_up);

        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv =pop_up.findViewById(R.id.titleTv);
        messageTv =pop_up.findViewById(R.id.messageTV);


        pop_up.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_up.dismiss();
                finish();
                // Ends the whole process after finishing, so pressing the dialog button closes the
                // app rather than returning to an earlier screen.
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
        // After super finishes this screen, the flags pick where to go. For example, Age_Activity
        // false with Phone_Activity true opens PhoneVirify, and both false opens CaptchaActivity.
        super.onBackPressed();


        if (AppAdapter.Age_Activity) {
            startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
        }else if(AppAdapter.Phone_Activity){

            startActivity(new Intent(getApplicationContext(), PhoneVirify.class));
        }else {

            startActivity(new Intent(getApplicationContext(), CaptchaActivity.class));

        }


    }
}
