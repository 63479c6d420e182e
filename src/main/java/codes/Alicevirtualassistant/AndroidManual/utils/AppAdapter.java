/*
 * Holds app-wide ad settings as public static mutable fields with no methods. AppController reads
 * them when each call is made. BannerAds and InterAds pick which network serves banners and
 * interstitials, InterClick spaces out interstitials, and Key1 to Key3 become targeting keywords.
 * The per-network id fields give the ad unit or app ids passed to each SDK. Any change written
 * here is seen by the next ad call.
 */
package codes.Alicevirtualassistant.AndroidManual.utils;

// DO not touch if you don't know what you are doing

public class AppAdapter {
    public static String BannerAds = "";
    /**
     * Compared by exact, case-sensitive equals against "Admob", "Fan", "Applovin", "Yandex" and
     * "Pangle". Any other value makes showInterstitial request nothing; BannerAds works the same
     * way for showBanner.
     */
    public static String InterAds = "";
    public static String NativeAds = "";
    public static boolean WebMode = false;
    public static String WebLink ="";
    /**
     * Divisor for the persisted interstitial counter: 1 requests an ad on every showInterstitial
     * call, 3 on calls 0, 3, 6 and so on. A value of 0 makes the % in showInterstitial throw
     * ArithmeticException.
     */
    public static int InterClick = 1;
    public static boolean Live = true;
    public static boolean Code = true;
    public static boolean Suspended = false;
    public static boolean InReview = false;

    public static String Network ="";
    public static String Signal ="";
    public static String NewOne ="";

    public static boolean LikeUs = false;

    public static boolean Age_Activity = false;

    public static boolean Profile_Activity = false;

    public static boolean Devices_Activity = false;
    public static boolean Phone_Activity = false;

    /**
     * Key1, Key2 and Key3 are passed, in this order, as AppLovin targeting keywords when
     * initializeApplovin runs.
     */
    public static String Key1 ="";
    public static String Key2 ="";
    public static String Key3 ="";



    //AppLovin Key
    public static String APPLOVIN_BANNER_ID="APPLOVIN_BANNER_ID";
    public static String APPLOVIN_INTERSTITIAL_ID= "APPLOVIN_INTERSTITIAL_ID";
    public static String APPLOVIN_NATIVE_ID="APPLOVIN_INTERSTITIAL_ID";
    public static String APPLOVIN_MREC_ID ="APPLOVIN_MREC_ID";

    //IronSource Key
    public static String IRONSRC_APP_KEY ="IRONSRC_APP_KEY";

    //Tapdaq Key
    public static String TAPDAQ_APP_ID ="TAPDAQ_APP_ID";
    public static String TAPDAQ_CLIENT_KEY ="TAPDAQ_CLIENT_KEY";

    //Amazon Key
    public static String AMAZON_KEY ="AMAZON_KEY";


    public static String JSON_URL ="https://drive.google.com/uc?id=YOUR_FILE_ID";


    public static String API_0 ="17560F1D68FA08ED96726641B5CFABD448FEE70189BB17DA4143D85427E551C51270091AE769073822E591CDCA31065F720AF4B9B2DDDA6ED038E72779E60857146E709FD60BB9BAF44B4DAC367D0F25CE690D145EB59048AA84A6FAE27A6631";
    public static String API_1 ="";
    public static String API_2 ="";
    public static String API_3 ="";

    //Yandex Ids
    public static String YANDEX_BANNER_ID="YANDEX_BANNER_ID";
    public static String YANDEX_NATIVE_ID="YANDEX_NATIVE_ID";
    public static String YANDEX_BIG_BANNER_ID="YANDEX_BIG_BANNER_ID";
    public static String YANDEX_INTERSTITIAL_ID= "YANDEX_INTERSTITIAL_ID";

    //Facebook Ids
    public static String FB_BANNER_ID="FB_BANNER_ID";
    public static String FB_INTERSTITIAL_ID= "FB_INTERSTITIAL_ID";
    public static String FB_NATIVE_ID="FB_NATIVE_ID";

    //Admob Ids
    public static String ADMOB_NATIVE_ID="ADMOB_NATIVE_ID";
    public static String ADMOB_BANNER_ID="ADMOB_BANNER_ID";
    public static String ADMOB_INTERSTITIAL_ID= "ADMOB_INTERSTITIAL_ID";


    //Pangle Ids
    public static String PANGLE_APP_ID ="PANGLE_APP_ID";
    public static String PANGLE_NATIVE ="PANGLE_NATIVE_ID";
    public static String PANGLE_BANNER_320X50 ="PANGLE_BANNER_ID";
    public static String PANGLE_INTER_VERTICAL="PANGLE_INTERSTITIAL_ID";

}
