/*
 * Shows the play-again screen that Game8Activity opens on a wrong answer. onCreate binds the views
 * and bold font and builds two requests: a banner one handed to BannerAds.loadThenNewBuilder with
 * adView, and one wrapped from that call's result for c4.a_2.a. Play again starts a fresh
 * Game8Activity and back leads to QuizMainActivity, and each of these finishes this screen.
 */
package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.quiz.Game8OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game8OverActivity extends Activity {

    public Button playAgainButton;
    public TextView wrongAnswerText;

    public AdView adView;
    /**
     * Never assigned in this class; onBackPressed branches on whether it is null.
     */
    public c4.a_2 interstitialAd;

    public final String tag = QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);

        // Used only as input to BannerAds.loadThenNewBuilder, whose result becomes the request
        // passed to c4.a_2.a.
        AdRequest bannerAdRequest = new AdRequest(new AdRequest.Builder());

        AdRequest interstitialAdRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, bannerAdRequest));

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialAdRequest, new Game8OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        // A new Game8Activity reshuffles the questions and starts again from index 0 with zero
        // coins; finish drops this screen from the back stack.
        playAgainButton.setOnClickListener(view -> {

            Intent intent = new Intent(Game8OverActivity.this, Game8Activity.class);
            startActivity(intent);
            finish();
        });

        // Loaded once per onCreate and kept local, since only these two views use it.
        Typeface myFontBold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(myFontBold);
        wrongAnswerText.setTypeface(myFontBold);
    }

    @Override
    public final void onBackPressed() {

        // The destination depends on interstitialAd. When it is set, the callback passed to b goes
        // to QuizMainActivity. When it is null, back opens QuizMainActivity at once.
        if (interstitialAd != null) {

            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    Intent intent = new Intent(Game8OverActivity.this, QuizMainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });

        } else {

            Intent intent = new Intent(Game8OverActivity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
