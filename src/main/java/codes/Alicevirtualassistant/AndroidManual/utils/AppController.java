/*
 * Wraps five ad SDKs (AdMob, Audience Network, AppLovin MAX, Yandex and Pangle) behind static
 * calls. initializeAds starts all five. showBanner and showInterstitial pick one network by
 * comparing AppAdapter's BannerAds or InterAds string with fixed names, then call that network's
 * own method. Each interstitial method loads an ad, shows it as soon as it loads, and reports
 * through UniversalInterstitialListener with onAdLoaded, onAdDismissed or onAdLoadFail. Ad ids are
 * read from AppAdapter at call time. An instance must be constructed first, because it stores the
 * activity in a static field that AdMob banner sizing reads, and it owns a full-screen loading
 * dialog.
 */
package codes.Alicevirtualassistant.AndroidManual.utils;

import static codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.R;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.Arrays;

public class AppController {
    public static String TAG = "alien";
    /**
     * Shared by all instances and static methods, and each new AppController replaces it.
     * getAdSize reads it, so showAdMobBannerAd throws NullPointerException if no AppController has
     * been constructed yet.
     */
    private static AppCompatActivity mActivity;
    private static NativeAdLayout nativeAdLayout;
    private static AdOptionsView adOptionsView;
    private static NativeAd  nativeAd;
    private static MediaView nativeAdMedia;
    private static TextView nativeAdStatus;
    private static LinearLayout adChoicesContainer;
    private static AdRequest AdRequest_yandex;

    /**
     * Built per instance in the constructor and configured by LoadingDialog, so loadingShow and
     * loadingDismiss only work on an instance.
     */
    Dialog loadingDialog;
    RelativeLayout loadingRelative;
    LottieAnimationView lottie;
    TextView textView;

    /**
     * Order matters here: mActivity is set before the Dialog is created from it, and LoadingDialog
     * runs only after loadingDialog exists, because it calls setContentView on it.
     */
    public AppController(AppCompatActivity activity){
        mActivity=activity;
        loadingDialog = new Dialog(mActivity);
        LoadingDialog();
    }


    // Admob Network Method
    public static void initializeAdMob(Context context){
        // The completion callback is empty, so nothing waits for initialization to finish before
        // ads are requested.
        MobileAds.initialize(context, initializationStatus -> {});
    }

    /**
     * The view is added to the container before the request is sent. Each call adds another
     * AdView, so calling twice on one container stacks two banners.
     */
    public static void showAdMobBannerAd(Context context, RelativeLayout bannerContainer){
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(ADMOB_BANNER_ID);
        mAdView.setAdSize(getAdSize());
        bannerContainer.addView(mAdView);
        com.google.android.gms.ads.AdRequest adRequest_admob = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest_admob);
    }

    /**
     * Uses mActivity, not the caller's context, for the display. Width in dp is pixels divided by
     * density, truncated: 1080 px at density 2.625 gives 411.43, cast to 411 dp. That width is
     * used for an anchored adaptive banner in the current orientation.
     */
    private static AdSize getAdSize(){
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }

    /**
     * The context is cast to Activity for show, so passing a non-Activity context throws
     * ClassCastException once an ad loads. onAdLoaded is reported when the ad shows full screen,
     * not when it loads.
     */
    public static void showAdMobInterstitial(final Context context,UniversalInterstitialListener listener){
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        InterstitialAd.load(context, ADMOB_INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show((Activity) context);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        listener.onAdDismissed();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        listener.onAdLoaded();
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                listener.onAdLoadFail();
                Log.d("alien", "Admob Inter Ads Failed"+loadAdError);
            }
        });
    }

    //==============================================================================================================================

    // Facebook Network Method
    public static void initializeFBAudience(Context context){
        AudienceNetworkAds.initialize(context);
    }

    public static void showFBBannerAd(Context context, RelativeLayout bannerContainer){
        // The container is made visible before any ad arrives. Load errors are only logged, and no
        // listener is told, so the empty container stays visible.
        bannerContainer.setVisibility(View.VISIBLE);
        com.facebook.ads.AdView fan_adView = new com.facebook.ads.AdView(context,FB_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(fan_adView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fan_adView.buildLoadAdConfig().withAdListener(adListener).build();
        fan_adView.loadAd(loadAdConfig);
    }

    /**
     * Unlike AdMob and Yandex, listener.onAdLoaded is called before show(), as soon as the ad is
     * ready. Errors reach the listener only as onAdLoadFail.
     */
    public static void showFBInterstitial(Context context,UniversalInterstitialListener listener){
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,FB_INTERSTITIAL_ID);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "FB Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "FB Interstitial ad dismissed.");
                listener.onAdDismissed();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                listener.onAdLoadFail();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                listener.onAdLoaded();
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "FB Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "FB Interstitial ad impression logged!");
            }
        };
        com.facebook.ads.InterstitialAd.InterstitialAdLoadConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(loadAdConfig);

    }
    //==============================================================================================================================

    // Yandex Network Method
    public static void initializeYandexSDK (Context context){
        // The listener only logs completion; no other method checks whether the SDK has finished
        // initializing.
        com.yandex.mobile.ads.common.MobileAds.initialize(context, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                Log.d("alien", "SDK initialized");
            }
        });

    }
    /**
     * Always requests the fixed 320x50 size, whatever the screen width. The view is added before
     * loading, and failures are only logged.
     */
    public static void showYandexBanner (Context context, RelativeLayout bannerContainer){
        BannerAdView yandex_bannerAd = new BannerAdView(context);
        yandex_bannerAd.setAdUnitId(YANDEX_BANNER_ID);
        yandex_bannerAd.setAdSize(com.yandex.mobile.ads.banner.AdSize.BANNER_320x50);
        bannerContainer.addView(yandex_bannerAd);
        final AdRequest adRequest = new AdRequest.Builder().build();
        yandex_bannerAd.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.d(TAG,"Yandex banner faild"+adRequestError);
            }

            @Override
            public void onAdClicked() { }

            @Override
            public void onLeftApplication() { }

            @Override
            public void onReturnedToApplication() { }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) { }
        });
        yandex_bannerAd.loadAd(adRequest);
    }

    /**
     * A new InterstitialAd object is made per call. On load it is shown first and then onAdLoaded
     * is reported, so the listener hears about it once the show has started.
     */
    public static void showYandexInterstitialAd (Context context, UniversalInterstitialListener listener){
        com.yandex.mobile.ads.interstitial.InterstitialAd yandex_interstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(context);
        yandex_interstitialAd.setAdUnitId(YANDEX_INTERSTITIAL_ID);
        final AdRequest adRequest = new AdRequest.Builder().build();
        yandex_interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG,"Yandex Interstitial loaded");
                yandex_interstitialAd.show();
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.d(TAG,"Yandex Interstitial failed to load: " + adRequestError.getDescription());
                listener.onAdLoadFail();
            }

            @Override
            public void onAdShown() {
                Log.d(TAG,"Yandex Interstitial Ad shown.");
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG,"Yandex Interstitial Ad dismissed.");
                listener.onAdDismissed();
            }

            @Override
            public void onAdClicked() { }

            @Override
            public void onLeftApplication() {  }

            @Override
            public void onReturnedToApplication() {  }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {  }
        });
        yandex_interstitialAd.loadAd(adRequest);
    }
    //==============================================================================================================================

    // Applovin Network Method
    public static void initializeApplovin(Context context){
        // The mediation provider and targeting keywords are set on the SDK instance before
        // initializeSdk is called, so that they are in place when the SDK starts.
        AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);

        AppLovinSdk.getInstance( context ).getTargetingData().setKeywords(Arrays.asList(Key1, Key2, Key3));

        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                Log.d(TAG,"Applovin initialized successfully.");
            }
        });
    }

    /**
     * The context is cast to Activity both for the view and for the adaptive size. The height is
     * the adaptive banner height in dp converted to pixels for the device density; for example, 50
     * dp at density 3 gives 150 px.
     */
    public static void showApplovinBanner(Context context, RelativeLayout bannerContainer){
        MaxAdView applovinAdView = new MaxAdView(APPLOVIN_BANNER_ID, (Activity) context);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int heightPx = AppLovinSdkUtils.dpToPx( context, MaxAdFormat.BANNER.getAdaptiveSize((Activity) context ).getHeight() );
        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams( width, heightPx ) );
        // Tells MAX to serve an adaptive banner sized to the height computed above; without it the
        // view's height and the ad's size may not match.
        applovinAdView.setExtraParameter( "adaptive_banner", "true" );
        applovinAdView.setBackgroundColor( context.getResources().getColor(R.color.activity_background));
        bannerContainer.addView(applovinAdView);
        applovinAdView.loadAd();
        applovinAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) { }

            @Override
            public void onAdCollapsed(MaxAd ad) { }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(TAG, "Applovin Banner Loaded.");
            }
            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) { }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG,"Applovin Banner Load Failed: " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "Applovin Banner Display Failed: " + error.getMessage());
            }
        });
    }

    /**
     * onAdLoaded shows the ad, then notifies the listener. onAdDisplayFailed also reports
     * onAdLoadFail, so after a display failure the listener can see onAdLoaded followed by
     * onAdLoadFail for the same request.
     */
    public static void showApplovinInterstitial(Context context, UniversalInterstitialListener listener){
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(APPLOVIN_INTERSTITIAL_ID, (Activity) context );
        interstitialAd.loadAd();

        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) { }

            @Override
            public void onAdCollapsed(MaxAd ad) { }

            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
                listener.onAdLoaded();
                Log.d(TAG, "Applovin Interstitial Ad Loaded: " + ad.getAdUnitId());

            }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) {
                // onAdHidden is the only path that reports dismissal for AppLovin interstitials.
                listener.onAdDismissed();
            }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onAdLoadFail();
                Log.d(TAG, "Applovin Interstitial ad load failed: " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "Applovin interstitial Ad Display Failed: " + error.getMessage());
                listener.onAdLoadFail();
            }
        });
    }

    //==============================================================================================================================

    // Pangle Network Method
    public static void initializePangle(Context context){
        // Both outcomes are only logged, under a separate "PangleTAG" tag. Init failure does not
        // stop later Pangle requests from being made.
        PAGSdk.init(context, buildNewConfig(context), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i("PangleTAG", "pangle init success: ");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("PangleTAG", "pangle init fail: " + code);
            }
        });
    }

    /**
     * Debug logging is on and multi-process support is off. The app icon comes from
     * R.drawable.icon.
     */
    private static PAGConfig buildNewConfig(Context context) {
        return new PAGConfig.Builder()
                .appId(PANGLE_APP_ID)
                .appIcon(R.drawable.icon)
                .debugLog(true)
                .supportMultiProcess(false)
                .build();

    }

    /**
     * Private, so it is reached only through showInterstitial with InterAds set to "Pangle".
     * onAdLoaded is reported from onAdShowed rather than on load. If the loaded ad is null, the
     * listener gets no callback at all.
     */
    private static void showPangleInterstitial(Context context,UniversalInterstitialListener listener) {

        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(PANGLE_INTER_VERTICAL, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("alien", "Pangle Inter Ads Failed"+message);
                listener.onAdLoadFail();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                if (pagInterstitialAd != null) {

                    pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShowed() {
                            Log.d("alien", "Pangle Inter Ads Loaded");
                            listener.onAdLoaded();

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdDismissed() {
                            Log.d("alien", "Pangle Inter Ads dismissed");
                            listener.onAdDismissed();

                        }
                    });
                    pagInterstitialAd.show((Activity) context);
                }

            }
        });
    }

    /**
     * Unlike the other banner methods, the banner view is added to the container only after a
     * successful load. On error nothing is added.
     */
    private static void showPangleBanner(Context context, RelativeLayout bannerContainer) {

        PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);

        PAGBannerAd.loadAd(PANGLE_BANNER_320X50, bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("alien", "Pangle Banner Ads Failed"+message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd pAGBannerAd) {
                if (pAGBannerAd != null) {
                    bannerContainer.addView(pAGBannerAd.getBannerView());
                }
                Log.d("alien", "Pangle Banner Ads Loaded");

            }
        });



    }

    //==============================================================================================================================

    // Universal Shorthand Method


    // initialize ads method
    public static void initializeAds(Context context) {
        // The SDKs are started one after another.
        initializeAdMob(context);
        initializeFBAudience(context);
        initializeApplovin(context);
        initializeYandexSDK(context);
        initializePangle(context);
        // Logged right after the five initialize calls return; the SDKs report their own
        // completion later through their callbacks.
        Log.d(TAG, "initializing Ads SDKs ...");
    }

    /**
     * The counter is stored in TinyDB under "prefActivityAds", so it survives restarts and is
     * shared by all callers. With InterClick 3: counter 0 requests an ad and stores 1; counter 1
     * skips and stores 2; counter 2 skips and stores 3; counter 3 requests again.
     */
    public static void showInterstitial(Context context, UniversalInterstitialListener listener) {
        TinyDB tinyDB = new TinyDB(context);
        int counter = tinyDB.getInt("prefActivityAds", 0);
        // an interstitial is only requested on every InterClick-th call
        if (counter % InterClick != 0) {
            // A skipped turn calls onAdLoadFail alone, synchronously: it hides the loading dialog
            // and moves on.
            listener.onAdLoadFail();
            counter++;
            tinyDB.putInt("prefActivityAds", counter);
        } else {
            // Stored before the network request, so a failed load still uses up the turn and the
            // next call is counted from here.
            counter++;
            tinyDB.putInt("prefActivityAds", counter);
            // If InterAds matches none of these names, the counter has already advanced but the
            // listener gets no callback, so a caller waiting on it never hears back.
            if (InterAds.equals("Admob")) {
                showAdMobInterstitial(context, listener);
            } else if (InterAds.equals("Fan")) {
                showFBInterstitial(context, listener);
            } else if (InterAds.equals("Applovin")) {
                showApplovinInterstitial(context,listener);
            } else if (InterAds.equals("Yandex")) {
                showYandexInterstitialAd(context,listener);
            } else if (InterAds.equals("Pangle")) {
                showPangleInterstitial(context, listener);
            }
        }
    }

    /**
     * Same name matching as showInterstitial. An unknown BannerAds value leaves the container
     * untouched, and no counter is involved, so every call tries to load a banner.
     */
    public static void showBanner(Context context, RelativeLayout bannerContainer) {
        if (BannerAds.equals("Admob")) {
            showAdMobBannerAd(context, bannerContainer);

        } else if (BannerAds.equals("Fan")) {
            showFBBannerAd(context, bannerContainer);

        } else if (BannerAds.equals("Applovin")  ){
            showApplovinBanner(context,bannerContainer);

        } else if (BannerAds.equals("Yandex")  ){
            showYandexBanner(context,bannerContainer);

        } else if (BannerAds.equals("Pangle")  ){
            showPangleBanner(context,bannerContainer);

        }
    }

    public static void showNative(Context context, RelativeLayout nativeContainer) {
    }

    /**
     * Inflates R.layout.loading into the dialog and keeps its text, animation and root views in
     * fields. The window is stretched to full screen with a transparent background, so only the
     * layout's own content covers the activity.
     */
    public void LoadingDialog() {
        loadingDialog.setContentView(R.layout.loading);
        textView = loadingDialog.findViewById(R.id.txt);
        lottie = loadingDialog.findViewById(R.id.lottie);
        loadingRelative=loadingDialog.findViewById(R.id.relative);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dismisses the dialog that the constructor built; this works only on an instance made with
     * new AppController.
     */
    public void loadingDismiss() {
        loadingDialog.dismiss();
    }

    /**
     * Shows the same full-screen loading dialog. It must be called on the activity whose context
     * built the dialog.
     */
    public void loadingShow() {
        loadingDialog.show();
    }

}
