/*
 * Runs a three-page swipeable introduction with a dot indicator and Next and Back buttons, and
 * ends by showing an interstitial ad and opening Connection. onCreate sets up the ads, the
 * Slider-backed ViewPager and the first dot. After that, viewListener keeps the dots, mCurrentPage
 * and the button labels in step with the visible page. onClick reads the Next label to choose
 * between paging and finishing. Each button tap needs a live connection; otherwise an exit dialog
 * appears.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.Slider;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

public class OnBoardingScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * onCreate joins these five parts in order and compares the result with the running package
     * name.
     */
    String packagePart1 = "codes.A";
    String packagePart2 = "licevir";
    String packagePart3 = "tualassi";
    String packagePart4 = "stant.An";
    String packagePart5 = "droidManual";

    private ViewPager mSlideViewPager;
    private LinearLayout mDotsLayout;
    private TextView[] mDots;
    private Slider slider;
    private TextView buttonNext, buttonPrevious;
    private int mCurrentPage;
    MyAp myAp;
    AppController appController;
    RelativeLayout AdsView;
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv, messageTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_onboardin_screen);
        // Crash deliberately when running under a different package name
        if (this.getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4  + packagePart5) != 0) {
            ((String) null).getBytes();
        }

        pop_up = new Dialog(this);
        myAp = (MyAp) getApplicationContext();
        appController = new AppController(this);
        // Ads are initialized before this screen requests its first banner.
        AppController.initializeAds(this);
        AdsView = findViewById(R.id.relative_adView);
        AppController.showBanner(this, AdsView);
        mSlideViewPager = findViewById(R.id.slide_viewpager);
        mDotsLayout = findViewById(R.id.dots_layout);
        buttonNext = findViewById(R.id.btn_next);
        buttonPrevious = findViewById(R.id.btn_previous);

        slider = new Slider(this);
        mSlideViewPager.setAdapter(slider);
        // Highlights dot 0 at start; mCurrentPage already defaults to 0. The button labels and
        // visibility come from the layout until the first page change fires onPageSelected.
        addDotsIndicator(0);
        mSlideViewPager.addOnPageChangeListener(viewListener);
        buttonNext.setOnClickListener(this);
        buttonPrevious.setOnClickListener(this);

    }

    /**
     * Rebuilds all three dots on every call instead of recolouring them. It clears the layout,
     * adds three bullet TextViews in dotsColor, then recolours the one at position. The array is
     * fixed at three whatever Slider supplies, so position must be 0 to 2, or the last step throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addDotsIndicator(int position){

        mDots = new TextView[3];
        mDotsLayout.removeAllViews();

        for (int i = 0; i<mDots.length; i++){

            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.dotsColor));

            mDotsLayout.addView(mDots[i]);
        }
        if (mDots.length > 0){
            mDots[position].setTextColor(getResources().getColor(R.color.dotsSelectedColor));
        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            addDotsIndicator(i);
            mCurrentPage = i;

            // On the first page Back is disabled and invisible, so mCurrentPage - 1 in onClick is
            // not reached from page 0 by a tap.
            if ( i == 0){
                buttonNext.setEnabled(true);
                buttonPrevious.setEnabled(false);
                buttonPrevious.setVisibility(View.INVISIBLE);

                buttonNext.setText("Next");
                buttonPrevious.setText("");
            }else if (i == mDots.length-1){
                buttonNext.setEnabled(true);
                buttonPrevious.setEnabled(true);
                buttonPrevious.setVisibility(View.VISIBLE);

                buttonNext.setText("Finish");
                buttonPrevious.setText("Back");
            }else {
                buttonNext.setEnabled(true);
                buttonPrevious.setEnabled(true);
                buttonPrevious.setVisibility(View.VISIBLE);

                buttonNext.setText("Next");
                buttonPrevious.setText("Back");
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


    /**
     * The connectivity check guards every tap, including Back, so paging backwards offline also
     * brings up the exit dialog.
     */
    @Override
    public void onClick(View view) {
        if (checkConnectivity()) {
            switch (view.getId()) {
                case R.id.btn_next:
                    // Any label other than "Next", in any letter case, falls through to the
                    // finishing branch; in practice that label is "Finish".
                    if (buttonNext.getText().toString().equalsIgnoreCase("Next")) {
                        mSlideViewPager.setCurrentItem(mCurrentPage + 1);
                    } else {

                        // Connection opens after the ad fails to load or is dismissed; this screen
                        // is not finished, so it stays beneath Connection on the back stack.
                        appController.loadingShow();
                        AppController.showInterstitial(this, new UniversalInterstitialListener() {
                            @Override
                            public void onAdLoaded() {
                                appController.loadingDismiss();
                            }

                            @Override
                            public void onAdLoadFail() {
                                appController.loadingDismiss();
                                startActivity(new Intent(getApplicationContext(), Connection.class));
                            }

                            @Override
                            public void onAdDismissed() {
                                startActivity(new Intent(getApplicationContext(), Connection.class));
                            }
                        });

                    }
                    break;

                case R.id.btn_previous:
                    mSlideViewPager.setCurrentItem(mCurrentPage - 1);
                    break;

            }
        } else {
            dioalogMSG();
        }
    }
    /**
     * True only when an active network exists and reports both connected and available.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }


    /**
     * Shows wifi_pop_up full-screen on a transparent window; its button dismisses the dialog,
     * finishes the screen and ends the process with System.exit(0).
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
     * Unlike the other activities' back handling, this one starts no new screen. It only closes
     * the introduction.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
