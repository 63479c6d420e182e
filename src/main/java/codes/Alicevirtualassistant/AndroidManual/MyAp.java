/*
 * Runs once when the app process starts and loads remote configuration into static AppAdapter
 * fields. It joins four AppAdapter string parts into a URL, optionally passes it through
 * ClassDex.getStrings, fetches it with Volley and copies each JSON field into AppAdapter. From
 * each ID list it picks one entry at random and then initializes OneSignal. JsonDne records the
 * outcome for other code to poll. Activities cast getApplicationContext() to MyAp, so the manifest
 * must declare this class as the application.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import codes.Alicevirtualassistant.AndroidManual.Unlined.ClassDex;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAp extends Application {
    /**
     * 0 means no result yet, and stays 0 when Live is false, there is no connection or building
     * the URL throws. 1 means the response parsed, and 2 means a server or JSON error.
     */
    public static int JsonDne = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only logs the result of ClassDex.setStrings and does not feed into the request made by
        // buildRequestAd.
        getLinkData();

        buildRequestAd();
    }

    private void getLinkData() {
        try {
            String main_url = AppAdapter.API_0+AppAdapter.API_1+AppAdapter.API_2+AppAdapter.API_3;
            String new_main_url = ClassDex.setStrings(main_url);
            Log.d("alien_Link","new Link crypt is : "+ new_main_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildRequestAd() {
        //check network and url local and online
        if (AppAdapter.Live) {
            if (checkConnectivity()) {
                if (AppAdapter.Code)
                    try {
                        String main_url = AppAdapter.API_0+AppAdapter.API_1+AppAdapter.API_2+AppAdapter.API_3;
                        String new_main_url = ClassDex.getStrings(main_url);
                        loadUrlData(new_main_url);
                    } catch (Exception e) {
                    }
                else {
                    String new_main_url = AppAdapter.API_0+AppAdapter.API_1+AppAdapter.API_2+AppAdapter.API_3;
                    loadUrlData(new_main_url);
                }
            }
        }
    }

    private void loadUrlData(String url) {
        // Volley delivers both callbacks on the main thread, so the static fields are written
        // there.
        final StringRequest myRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The response must be an object holding a "Data" array. Each element
                            // overwrites the same fields, so the last element wins. An empty array
                            // leaves every field unchanged but still sets JsonDne to 1.
                            JSONArray array = new JSONObject(response).getJSONArray("Data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);

                                // getString and getInt throw JSONException for a missing key,
                                // which jumps to the catch. Fields already assigned from the
                                // current element keep their new values.
                                AppAdapter.Network = object.getString("network");
                                AppAdapter.InterAds = object.getString("interAds");
                                AppAdapter.BannerAds = object.getString("bannerAds");
                                AppAdapter.NativeAds = object.getString("nativeAds");
                                AppAdapter.InterClick = object.getInt("interClick");
                                AppAdapter.WebLink = object.getString("webLink");
                                AppAdapter.NewOne = object.getString("newOne");
                                AppAdapter.Signal = object.getString("signal");
                                // Boolean.parseBoolean yields true only for "true" in any letter
                                // case; every other string gives false.
                                AppAdapter.InReview = Boolean.parseBoolean(object.getString("inReview"));
                                AppAdapter.LikeUs = Boolean.parseBoolean(object.getString("likeUs"));
                                AppAdapter.Suspended = Boolean.parseBoolean(object.getString("suspended"));
                                AppAdapter.WebMode = Boolean.parseBoolean(object.getString("webMode"));
                                AppAdapter.Profile_Activity = Boolean.parseBoolean(object.getString("profile_activity"));
                                AppAdapter.Phone_Activity = Boolean.parseBoolean(object.getString("phone_activity"));
                                AppAdapter.Age_Activity = Boolean.parseBoolean(object.getString("age_activity"));
                                AppAdapter.Devices_Activity = Boolean.parseBoolean(object.getString("devices_activity"));
                                AppAdapter.Key1 = object.getString("key1");
                                AppAdapter.Key2 = object.getString("key2");
                                AppAdapter.Key3 = object.getString("key3");

                                AppAdapter.PANGLE_APP_ID = object.getString("pangle_app_id");
                                AppAdapter.PANGLE_NATIVE = object.getString("pangle_native_id");
                                AppAdapter.PANGLE_BANNER_320X50 = object.getString("pangle_banner_id");
                                AppAdapter.PANGLE_INTER_VERTICAL = object.getString("pangle_interstitial_id");
                                AppAdapter.YANDEX_BANNER_ID = object.getString("yandex_banner_id");
                                AppAdapter.YANDEX_BIG_BANNER_ID = object.getString("yandex_big_banner_id");
                                AppAdapter.YANDEX_INTERSTITIAL_ID = object.getString("yandex_interstitial_id");
                                AppAdapter.YANDEX_NATIVE_ID = object.getString("yandex_native_id");

                                // AppLovin, AdMob and Facebook IDs: one picked at random from each list
                                JSONArray applovinbannerId = object.getJSONArray("applovin_banner_id");
                                JSONArray applovinmrecID = object.getJSONArray("applovin_mrec_id");
                                JSONArray applovininterstitialID = object.getJSONArray("applovin_interstitial_id");
                                AppAdapter.APPLOVIN_NATIVE_ID = object.getString("applovin_native_id");

                                // With three IDs, nextInt(3) picks index 0, 1 or 2 with equal
                                // chance. An empty array keeps whatever value the field had
                                // before, and the same rule holds for the AdMob and Facebook lists
                                // below.
                                if (applovinbannerId.length()>0)
                                    AppAdapter.APPLOVIN_BANNER_ID = applovinbannerId.getString(new Random().nextInt(applovinbannerId.length()));
                                if (applovinmrecID.length()>0)
                                    AppAdapter.APPLOVIN_MREC_ID = applovinmrecID.getString(new Random().nextInt(applovinmrecID.length()));
                                if (applovininterstitialID.length()>0)
                                    AppAdapter.APPLOVIN_INTERSTITIAL_ID = applovininterstitialID.getString(new Random().nextInt(applovininterstitialID.length()));

                                JSONArray a_inter = object.getJSONArray("A_inter");
                                JSONArray a_banner = object.getJSONArray("A_banner");
                                JSONArray a_native = object.getJSONArray("A_native");
                                if (a_inter.length()>0)
                                    AppAdapter.ADMOB_INTERSTITIAL_ID = a_inter.getString(new Random().nextInt(a_inter.length()));
                                if (a_banner.length()>0)
                                    AppAdapter.ADMOB_BANNER_ID = a_banner.getString(new Random().nextInt(a_banner.length()));
                                if (a_native.length()>0)
                                    AppAdapter.ADMOB_NATIVE_ID = a_native.getString(new Random().nextInt(a_native.length()));

                                JSONArray fbinter = object.getJSONArray("F_inter");
                                JSONArray fbbanner = object.getJSONArray("F_banner");
                                JSONArray fbnative = object.getJSONArray("F_native");
                                if (fbinter.length()>0)
                                    AppAdapter.FB_INTERSTITIAL_ID = fbinter.getString(new Random().nextInt(fbinter.length()));
                                if (fbbanner.length()>0)
                                    AppAdapter.FB_BANNER_ID = fbbanner.getString(new Random().nextInt(fbbanner.length()));
                                if (fbnative.length()>0)
                                    AppAdapter.FB_NATIVE_ID = fbnative.getString(new Random().nextInt(fbnative.length()));

                                Log.d("Alien_Admob_inter", AppAdapter.ADMOB_INTERSTITIAL_ID);
                                Log.d("Alien_Admob_banner", AppAdapter.ADMOB_BANNER_ID);
                                Log.d("Alien_Admob_native", AppAdapter.ADMOB_NATIVE_ID);
                                Log.d("Alien_Fan_inter", AppAdapter.FB_INTERSTITIAL_ID);
                                Log.d("Alien_Fan_banner", AppAdapter.FB_BANNER_ID);
                                Log.d("Alien_Fan_native", AppAdapter.FB_NATIVE_ID);
                                Log.d("Alien_AppLvn_banner", AppAdapter.APPLOVIN_BANNER_ID);
                                Log.d("Alien_AppLvn_merc", AppAdapter.APPLOVIN_MREC_ID);
                                Log.d("Alien_AppLvn_inter", AppAdapter.APPLOVIN_INTERSTITIAL_ID);
                            }
                            // Set only after every element has been copied, and before OneSignal
                            // starts.
                            JsonDne=1;
                            Log.d("alien", "myApp json fetched");
                            //<<....One Signal Related Code here....>>
                            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                            //OneSignal Initialization
                            OneSignal.initWithContext(getApplicationContext());
                            OneSignal.setAppId(AppAdapter.Signal);
                            Log.d("Aliens_OneSignal", AppAdapter.Signal);
                        } catch (JSONException e) {
                            // The same failure code is used for parse errors here and for network
                            // or server errors in the error listener.
                            JsonDne=2;
                            Log.d("alien", "MyApp json Error from json"+e);
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                JsonDne=2;
                Log.d("alien", "MyApp json Error from server"+error);
            }
        });
        // 50000 ms first timeout and up to 5 retries. With the default multiplier of 1, Volley
        // doubles the timeout on each retry, for example 50 s then 100 s.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is created on each call; onCreate calls this at most once per process.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Disabling the cache forces a fresh fetch on every app start.
        myRequest.setShouldCache(false);
        requestQueue.add(myRequest);
    }

    /**
     * Returns false, and shows a toast, when there is no active network or it is not connected or
     * not available. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean checkConnectivity() {
        boolean enabled = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (((networkInfo == null) || !networkInfo.isConnected()) || !networkInfo.isAvailable()) {
            Toast.makeText(getApplicationContext(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            enabled = false;
        }
        return enabled;
    }
}
