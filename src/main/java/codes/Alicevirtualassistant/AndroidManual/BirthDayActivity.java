/*
 * Collects a birth date through a bottom-sheet date picker, then sends the user onward, showing
 * ads along the way. onCreate wires the views, starts native ad loading and sets up the skip and
 * continue buttons. The ButterKnife binding routes the set-age button to simpleClicked, whose
 * picker callback fills in the date text and reveals the continue button. Skip and continue both
 * go through an interstitial whose listener starts SetName or Initializing according to
 * AppAdapter.Profile_Activity. Continue first requires a connected network; without one it shows a
 * full-screen dialog that exits the app.
 */
package codes.Alicevirtualassistant.AndroidManual;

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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import codes.Alicevirtualassistant.AndroidManual.Activities.Initializing;
import codes.Alicevirtualassistant.AndroidManual.Activities.PhoneVirify;
import codes.Alicevirtualassistant.AndroidManual.Activities.SetName;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.thiss.choose.singledateandtimepicker.SingleDateAndTimePicker;
import com.thiss.choose.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BirthDayActivity extends AppCompatActivity {
    Button SetAgeBtn,ContinueBtn;
    TextView birthDay,skipBtn;
    RelativeLayout TopRelative;

    /**
     * Bound by ButterKnife.bind in onCreate to the R.id.birthDay view, the same TextView that
     * birthDay is later assigned by findViewById, so both fields point to one view.
     */
    @BindView(R.id.birthDay)
    TextView singleText;
    private static String TAG = "DateOfBirth_Activity";
    SingleDateAndTimePickerDialog.Builder singleBuilder;
    /**
     * Created in onCreate and used by onDateSelected to render the picked date.
     */
    SimpleDateFormat simpleDateFormat;
    /**
     * One Dialog shared by every call to dioalogMSG, which sets its content view again each time.
     */
    Dialog pop_up;
    AppController appController;
    TextView titleTv,messageTv;
    Button btn_yes;
    NativeLoaderActivities nativeLoaderActivities;
    private CardView MopubNative;
    private RelativeLayout ApplovinNative;
    RelativeLayout NativeExtra;
    CardView NativeHolder;
    NativePopUp nativePopUp;

    private NativeAdView mNativeAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_set_birthday);
        // Must follow setContentView so the generated binding can find singleText and attach the
        // SetAgeBtn click handler to simpleClicked.
        ButterKnife.bind(this);
        // The formatter is created only when SDK_INT is at least 24 (N). With the pattern "EEE d
        // MMM yyyy", the picker's default date renders as "Sun 4 Feb 2018" in an English locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            simpleDateFormat = new SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault());
        }
        pop_up = new Dialog(this);
        appController = new AppController(BirthDayActivity.this);
        nativeLoaderActivities = new NativeLoaderActivities(BirthDayActivity.this);
        // Kept as a local so the anonymous listeners below can pass the activity to
        // showInterstitial, since "this" inside them means the listener.
        Activity activity=this;
        NativeHolder = findViewById(R.id.NativeHolder);
        RelativeLayout relativeLayout = findViewById(R.id.nativeHolder);

        NativeExtra = findViewById(R.id.NativeExtra);

        // Starts native ad loading for the popup, then shows a native ad in the NativeExtra
        // container.
        nativeLoaderActivities.NativePop();
        appController.showNative(BirthDayActivity.this,NativeExtra);

        SetAgeBtn = findViewById(R.id.SetAgeBtn);
        ContinueBtn = findViewById(R.id.ContinueBtn);
        birthDay = findViewById(R.id.birthDay);
        TopRelative = findViewById(R.id.TopRelativee);

        nativePopUp = new NativePopUp(BirthDayActivity.this);

        skipBtn = findViewById(R.id.skipBtn);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Skip shows the native popup first and runs the interstitial only from the
                // popup's action callback; unlike Continue, it does no connectivity check.
                nativePopUp.setNative_pop_up(new NativePopUp.NativePopListner() {
                    @Override
                    public void action() {
                        appController.loadingShow();
                        appController.showInterstitial(activity, new UniversalInterstitialListener() {
                            @Override
                            public void onAdLoaded() {
                                // A loaded ad only hides the loading indicator; navigation waits
                                // for onAdDismissed, so the next screen starts after the ad
                                // closes.
                                appController.loadingDismiss();
                            }

                            @Override
                            public void onAdLoadFail() {
                                appController.loadingDismiss();
                                // Profile_Activity picks the next step: true goes to SetName,
                                // false to Initializing. The same choice is repeated in each
                                // failure and dismiss callback.
                                if (AppAdapter.Profile_Activity) {
                                    startActivity(new Intent(getApplicationContext(), SetName.class));
                                } else {
                                    startActivity(new Intent(getApplicationContext(), Initializing.class));
                                }
                            }

                            @Override
                            public void onAdDismissed() {
                                if (AppAdapter.Profile_Activity) {
                                    startActivity(new Intent(getApplicationContext(), SetName.class));
                                } else {
                                    startActivity(new Intent(getApplicationContext(), Initializing.class));
                                }
                            }
                        });

                    }
                });

            }
        });

        ContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connected network the interstitial is skipped and the exit dialog is
                // shown instead.
                if (checkConnectivity()) {
                    appController.loadingShow();
                    appController.showInterstitial(activity, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {
                            appController.loadingDismiss();
                        }

                        @Override
                        public void onAdLoadFail() {
                            appController.loadingDismiss();
                            if (AppAdapter.Profile_Activity) {
                                startActivity(new Intent(getApplicationContext(), SetName.class));
                            } else {
                                startActivity(new Intent(getApplicationContext(), Initializing.class));
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if (AppAdapter.Profile_Activity) {
                                startActivity(new Intent(getApplicationContext(), SetName.class));
                            } else {
                                startActivity(new Intent(getApplicationContext(), Initializing.class));
                            }

                        }
                    });
                } else {
                    dioalogMSG();
                }
            }
        });
    }

    /**
     * Wired up through BirthDayActivity_ViewBinding with a debouncing listener, not through a
     * setOnClickListener call here.
     */
    @OnClick(R.id.SetAgeBtn)
    public void simpleClicked() {
        Calendar testCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so MONTH 1 is February. The default date is therefore 4
        // February 2018 at 11:13, though the picker displays only day, month and year.
        testCalendar.set(Calendar.DAY_OF_MONTH,4);
        testCalendar.set(Calendar.MONTH,1);
        testCalendar.set(Calendar.YEAR,2018);
        testCalendar.set(Calendar.HOUR_OF_DAY,11);
        testCalendar.set(Calendar.MINUTE,13);
        Date dateObj = testCalendar.getTime();
        singleBuilder = new SingleDateAndTimePickerDialog.Builder(this)
                .setTimeZone(TimeZone.getDefault())
                .bottomSheet()
                .curved()
                .displayHours(false)
                .displayMinutes(false)
                .displayDays(false)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayYears(true)
                .defaultDate(dateObj)
                .displayMonthNumbers(true)
                .displayListener(new SingleDateAndTimePickerDialog.DisplayListener() {
                    @Override
                    public void onDisplayed(SingleDateAndTimePicker picker) {
                        Log.d(TAG, "Dialog displayed");
                    }

                    @Override
                    public void onClosed(SingleDateAndTimePicker picker) {
                        Log.d(TAG, "Dialog closed");
                    }
                })
                .title("Set your BirthDay")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Shows the formatted date, hides the set-age button, and reveals the
                        // continue button and top layout so the user can proceed.
                        singleText.setText(simpleDateFormat.format(date));
                        SetAgeBtn.setVisibility(View.INVISIBLE);
                        ContinueBtn.setVisibility(View.VISIBLE);
                        TopRelative.setVisibility(View.VISIBLE);
                    }
                });
        // Kept in singleBuilder so onPause can dismiss the dialog.
        singleBuilder.display();



    }


    private boolean checkConnectivity() {
        ConnectivityManager conn_manager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active network, and the null check
        // turns that into false.
        NetworkInfo networkInfo = conn_manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    public void dioalogMSG() {
        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);

        // Sized to fill the screen, with a transparent window background set below, so only the
        // layout's own drawing shows.
        pop_up.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirming dismisses the dialog, finishes this activity and then ends the whole
                // process with System.exit(0).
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
        // Null until the set-age button has been tapped once. Dismissing here keeps the picker
        // from staying up while the activity is paused.
        if (singleBuilder != null) {
            singleBuilder.dismiss();
        }
    }
@Override
public void onBackPressed() {
    // super.onBackPressed finishes this activity, and the flag then picks the screen to start:
    // PhoneVirify when Phone_Activity is true, otherwise CaptchaActivity.
    super.onBackPressed();
    if (AppAdapter.Phone_Activity) {
        startActivity(new Intent(getApplicationContext(), PhoneVirify.class));
    } else {
        startActivity(new Intent(getApplicationContext(), CaptchaActivity.class));
    }
}

}
