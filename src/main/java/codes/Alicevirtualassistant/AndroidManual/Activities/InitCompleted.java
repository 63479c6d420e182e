/*
 * Shows a completion screen with banner and native ads. If a usable network is present, it moves
 * on to BeforeMain after five seconds and finishes itself. Without a network, it shows a
 * full-window dialog whose button closes the process. The delayed move is posted on this
 * activity's own Handler, which onDestroy clears. Back goes to Initializing.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.NativeLoaderActivities;

import com.yandex.mobile.ads.nativeads.NativeAdView;

public class InitCompleted extends AppCompatActivity {
    RelativeLayout AdsView;
    private static final String TAG = InitCompleted.class.getSimpleName();
    Dialog pop_up;
    TextView titleTv, messageTv;
    Button btn_yes;
    MyAp myAp;

    /* Start NativeAd Mopub initialization */

    private CardView MopubNative;
    private NativeAdView mNativeAdView;
    private RelativeLayout ApplovinNative;
    AppController appController;
    NativeLoaderActivities nativeLoaderActivities;
    RelativeLayout NativeExtra;

    CardView NativeHolder;
    // A Handler without a looper argument binds to the creating thread's looper, the main one here.
    Handler handler = new Handler();



    /* End NativeAd Mopub initialization */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_initi_complet);

        pop_up = new Dialog(InitCompleted.this);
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
        // As on the other screens, NativePop runs before showNative fills NativeExtra.
        nativeLoaderActivities.NativePop();
        appController.showNative(this,NativeExtra);
        /* End Ads */



        if (checkConnectivity()) {
            // onDestroy drops the pending move.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                   startActivity(new Intent(getApplicationContext(), BeforeMain.class));
                    // Finishing after startActivity removes this screen, so back from BeforeMain
                    // does not return here.
                    finish();
                }
            },5000);
        }
        else {
            dioalogMSG();
        }
    }

    @Override
    public void onBackPressed() {
        // By default, super finishes this screen before Initializing is started, so back replaces
        // this screen rather than stacking on top of it.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Initializing.class));
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }


    public void dioalogMSG() {

        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);
        // Unlike the dialogs in Connection and Device, this one is stretched to fill the window in
        // both directions.
        pop_up.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so its window is closed before finish and
                // System.exit(0) end the process.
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
        // A null token matches every callback and message posted to this handler. It is called
        // before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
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
