/*
 * Shows the wrong-answer screen. onCreate loads a banner, requests a second ad through c4.a_2.a,
 * sets bold fonts, and wires Play Again to start a fresh Game15Activity while finishing this
 * screen. Back goes to QuizMainActivity: after full-screen content is dismissed when
 * interstitialAd is set, or at once otherwise.
 */
package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.quiz.Game15OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game15OverActivity extends Activity {
    public final String logTag = QuizApplication.class.getSimpleName();
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new NoOpCallback());

        // Set up the Banner Ad.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The banner request is built first; the builder that BannerAds.loadThenNewBuilder returns
        // supplies the second request.
        AdRequest.Builder requestBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        // Set up the Interstitial Ad.
        AdRequest adRequest2 = new AdRequest(requestBuilder);
        c4.a_2.a(this,
                getString(R.string.admob_interstitial_id),
                adRequest2,
                new Game15OverAdCallback(this));


        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Game15Activity runs onCreate again, so questions are reloaded and
                // reshuffled, and score, questionIndex and secondsLeft start from their initial
                // values.
                startActivity(new Intent(Game15OverActivity.this,Game15Activity.class));
                finish();
            }
        });

        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        playAgainButton.setTypeface(boldFont);
        wrongAnswerText.setTypeface(boldFont);

    }

    @Override
    public final void onBackPressed() {
        // Both branches reach QuizMainActivity and finish; the non-null branch defers that to
        // onAdDismissedFullScreenContent.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    Intent intent =new Intent(Game15OverActivity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            // Without a loaded ad, Back returns to the main quiz screen at once.
            Intent intent =new Intent(Game15OverActivity.this,QuizMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /** A callback to notify the app when ads have been initialized. */
    public static final class NoOpCallback implements OnInitializationCompleteListener {
        /**
         * Initialization status is ignored; nothing here waits for it before requesting ads.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
