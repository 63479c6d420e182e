package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

import com.airbnb.lottie.LottieAnimationView;

public class WebMode extends AppCompatActivity {
    private WebView webView;
    private RelativeLayout relativeLayout;
    private LottieAnimationView lottie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_mode);

        relativeLayout = findViewById(R.id.bg);
        lottie = findViewById(R.id.lottie);
        webView = findViewById(R.id.webView);
        webView.loadUrl(AppAdapter.WebLink);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                lottie.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                lottie.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }
}
