/*
 * Shows one guide at a time from the shared list in Constants.guides[0], starting at the index
 * passed in the "pos" extra, and lets the user step forward and back through it. Stepping forward,
 * except when it wraps to the start, goes through an interstitial, and the text changes only once
 * the ad fails to load or is dismissed. Stepping back from the first guide leaves the screen. It
 * also fills the banner and native ad containers. The list must already be filled, as ContentList
 * does before opening this screen.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.Activities.Initializing;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import com.yandex.mobile.ads.nativeads.NativeAdView;

public class ContentDetails extends AppCompatActivity {
    public static final String TAG = ContentDetails.class.getSimpleName();
    TextView nameTv, textTv, textTv2,next, back;
    CardView NativeHolder;
    RelativeLayout NativeExtra,AdsView,ApplovinNative;
    private CardView MopubNative;
    private NativeAdView mNativeAdView;
    ImageView homeBtn;
    private ProgressDialog progressDialog;
    /**
     * Index into Constants.guides[0]; it is set from the intent in onCreate and changed afterwards
     * only by makeitcontent and the interstitial listener it creates.
     */
    int position = 0;
    AppController appController;
    MyAp myAp;
    NativeLoaderActivities nativeLoaderActivities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);

        myAp = (MyAp) getApplicationContext();
        appController = new AppController(this);
        nativeLoaderActivities = new NativeLoaderActivities(this);

        // The assignment inside the call stores the banner container in AdsView and passes that
        // same view to showBanner.
        AppController.showBanner(this,AdsView=findViewById(R.id.relative_adView));

        NativeHolder = findViewById(R.id.NativeHolder);
        RelativeLayout nativeHolder = findViewById(R.id.nativeHolder);
        NativeExtra= findViewById(R.id.NativeExtra);

        NativeLoaderActivities.NativePop();
        AppController.showNative(this,NativeExtra);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ...");

        nameTv = findViewById(R.id.guide_title);
        textTv = findViewById(R.id.guide_text);
        textTv2 = findViewById(R.id.guide_text2);
        next = findViewById(R.id.NextTXT);
        back = findViewById(R.id.PreviousTXT);
        homeBtn = findViewById(R.id.homeBtn);

        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Initializing.class));
            }
        });

        // Defaults to 0 when the extra is absent; any value outside the list's range makes the get
        // calls in makeitcontent throw IndexOutOfBoundsException.
        position = getIntent().getIntExtra("pos",0);
        // Draws the starting guide before the buttons are wired.
        makeitcontent("cur");
        // One listener serves both buttons and picks the action by comparing the clicked view. It
        // must be assigned before the setOnClickListener calls below, or both buttons would get a
        // null listener.
        funcClicked= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insideclick(view);
            }
            private void insideclick(View view) {
                if (back.equals(view)){
                    makeitcontent("back");
                }else if (next.equals(view)){
                    makeitcontent("next");
                }
            }
        };
        back.setOnClickListener(funcClicked);
        next.setOnClickListener(funcClicked);
    }

    View.OnClickListener funcClicked;

    /**
     * "cur" redraws the current guide, "next" advances and "back" goes back. Any other string
     * falls to default and redraws the current guide exactly like "cur".
     */
    private void makeitcontent(String change) {
        switch (change){
            default:
                nameTv.setText(Constants.guides[0].get(position).getGuideName());
                textTv.setText(Constants.guides[0].get(position).getGuideText());
                textTv2.setText(Constants.guides[0].get(position).getGuideText2());
                break;
            case "cur":
                nameTv.setText(Constants.guides[0].get(position).getGuideName());
                textTv.setText(Constants.guides[0].get(position).getGuideText());
                textTv2.setText(Constants.guides[0].get(position).getGuideText2());
                break;
            case "next":
                // wrap around to the first guide after the last one
                if (position +1 >= Constants.guides[0].size()){
                    position = 0;
                    nameTv.setText(Constants.guides[0].get(position).getGuideName());
                    textTv.setText(Constants.guides[0].get(position).getGuideText());
                    textTv2.setText(Constants.guides[0].get(position).getGuideText2());
                }else {
                    // On this branch position stays unchanged until the listener runs. onAdLoaded
                    // only hides the loading indicator, and the step itself happens when the ad is
                    // dismissed, or straight away if loading fails.
                    appController.loadingShow();
                    AppController.showInterstitial(this, new UniversalInterstitialListener() {
                        @Override
                        public void onAdLoaded() {
                            appController.loadingDismiss();
                        }

                        @Override
                        public void onAdLoadFail() {
                            appController.loadingDismiss();
                            TextChange();
                        }

                        @Override
                        public void onAdDismissed() {
                            TextChange();
                        }

                        // Advances by one and redraws; for example, with position 2 of 5 guides it
                        // shows index 3. The wrap check above ensures position + 1 is still in
                        // range when this runs.
                        private void TextChange() {
                            position +=1;
                            nameTv.setText(Constants.guides[0].get(position).getGuideName());
                            textTv.setText(Constants.guides[0].get(position).getGuideText());
                            textTv2.setText(Constants.guides[0].get(position).getGuideText2());
                        }
                    });
                }
                break;
            case "back":
                // From position 3 this shows index 2. At 0 there is no wrap to the end;
                // onBackPressed closes this screen instead.
                if (position != 0){
                    position -=1;
                    nameTv.setText(Constants.guides[0].get(position).getGuideName());
                    textTv.setText(Constants.guides[0].get(position).getGuideText());
                    textTv2.setText(Constants.guides[0].get(position).getGuideText2());
                }else {
                    onBackPressed();
                }
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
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
