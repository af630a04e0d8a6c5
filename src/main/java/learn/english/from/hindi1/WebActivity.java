/*
 * Shows one page in a WebView, taken from the "uri" extra of the starting intent, such as the
 * asset pages TenseActivity opens. onCreate also requests a banner and calls c4.a_2.a with
 * WebAdCallback. WebPageClient keeps followed links inside the same WebView. Back steps through
 * the WebView history first and closes the screen only when none is left. When interstitialAd is
 * set, back also calls its d and gives b a callback that repeats the c4.a_2.a call later.
 */
package learn.english.from.hindi1;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.QuizApplication;
import app.quiz.WebAdCallback;
import util.BannerAds;

public class WebActivity extends AppCompatActivity {

    public WebView webView;
    public c4.a_2 interstitialAd;
    public AdView bannerAd;
    public ProgressDialog progressDialog;
    public final String logTag= QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        MobileAds.initialize(this,new WebInitListener());
        bannerAd=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest(BannerAds.loadThenNewBuilder(bannerAd,new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this,getString(R.string.admob_interstitial_id),adRequest,new WebAdCallback(this));
        Intent in=getIntent();

        webView = findViewById(R.id.webView1);

        // Lets scripts in loaded pages run; the WebView default leaves JavaScript off.
        webView.getSettings().setJavaScriptEnabled(true);

        String myUrl=in.getStringExtra("uri");

        // Set before loadUrl below, so the first page and every later navigation already go
        // through WebPageClient.
        webView.setWebViewClient(new WebPageClient());

        webView.loadUrl(myUrl);

    }

    public final class WebPageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start, including links loaded inside the view, replaces progressDialog
            // with a new instance.
            progressDialog = new ProgressDialog(WebActivity.this) ;
            progressDialog.setMessage("Please wait for loading");
            progressDialog.hide() ;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(WebActivity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Load a new interstitial one minute after the shown one is dismissed
                    Timer timer=new Timer();
                    // Timer runs its task on a background thread, so runOnUiThread moves the
                    // request back onto the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This request is built directly from a new builder, with no
                                    // banner step, unlike the one in onCreate.
                                    AdRequest adRequest=new AdRequest(new AdRequest.Builder());
                                    c4.a_2.a(WebActivity.this,getString(R.string.admob_interstitial_id),adRequest,new WebAdCallback(WebActivity.this));
                                }
                            });
                        }
                    },60000);
                }
            });
        }
        // Runs whether or not the interstitial branch ran: history steps back first, and super
        // closes the screen only on the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
