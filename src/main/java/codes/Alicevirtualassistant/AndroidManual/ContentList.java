/*
 * Lists guide titles and opens ContentDetails for the tapped one. ContentAPI.getGuides delivers
 * the list to a callback. The callback publishes it in Constants.guides[0] and binds it to the
 * ListView through ContentListAdapter. Tapping a row shows an interstitial first, then starts
 * ContentDetails with the row index as the "pos" extra.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

public class ContentList extends AppCompatActivity {

    public static final String TAG = ContentList.class.getSimpleName();

    private ProgressDialog progressDialog;

    AppController appController;
    MyAp myAp;

    RelativeLayout AdsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides_list);

        ContentAPI contentAPI = new ContentAPI(this);
        ListView listView = findViewById(R.id.list_view);

        myAp = (MyAp) getApplicationContext();
        appController = new AppController(this);

        // The assignment inside the call keeps the banner container in AdsView while passing it to
        // showBanner.
        AppController.showBanner(this,AdsView=findViewById(R.id.relative_adView));

        // Shown before the fetch and hidden inside the callback once the adapter is set.
        appController.loadingShow();

        contentAPI.getGuides(guides -> {
            // Publishing the list here lets ContentDetails read the same list by index. The row
            // position passed as "pos" therefore points at the same guide the row displays.
            Constants.guides[0] = guides;
            ContentListAdapter adapter = new ContentListAdapter(getBaseContext(), guides);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            appController.loadingDismiss();
            Log.d(TAG, "onCreate: ");
        });

        // Each tap shows the loading indicator. ContentDetails opens only from onAdLoadFail or
        // onAdDismissed; onAdLoaded just hides the indicator.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            appController.loadingShow();
            AppController.showInterstitial(this, new UniversalInterstitialListener() {
                @Override
                public void onAdLoaded() {
                    appController.loadingDismiss();
                }

                @Override
                public void onAdLoadFail() {
                    appController.loadingDismiss();
                    Intent intent = new Intent(getBaseContext(), ContentDetails.class);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }

                @Override
                public void onAdDismissed() {
                    Intent intent = new Intent(getBaseContext(), ContentDetails.class);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }
            });
        });
    }

}
