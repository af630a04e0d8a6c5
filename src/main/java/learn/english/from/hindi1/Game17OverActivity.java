/*
 * Shows the round-over screen that Game17Activity opens after a wrong answer. onCreate loads a
 * banner and requests an interstitial. The play-again button starts a new Game17Activity and
 * finishes this screen, and Back leads to QuizMainActivity.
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

import app.quiz.Game17OverAdLoadCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game17OverActivity extends Activity  {
    public final String tag = QuizApplication.class.getSimpleName();

    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    public c4.a_2 interstitialAd; // google ad

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);
        // The listener's callback is empty, so the banner and interstitial requests below go out
        // without waiting for initialization.
        MobileAds.initialize(Game17OverActivity.this, new Game17OverActivityAdInitListener());

        adView = findViewById(R.id.adView);
        // The builder returned after the banner is loaded makes the interstitial's request on the
        // next line.
        AdRequest.Builder adRequestBuilder = BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder()));

        c4.a_2.a(Game17OverActivity.this, getString(R.string.admob_interstitial_id), new AdRequest(adRequestBuilder), new Game17OverAdLoadCallback(Game17OverActivity.this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        // Finishing after starting the new round removes this screen from the back stack.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Game17OverActivity.this, Game17Activity.class));
                finish();
            }
        });

        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldFont);
        wrongAnswerText.setTypeface(boldFont);
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial set, Back leads to QuizMainActivity through the callback passed to
        // b. Without one, Back goes there at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game17OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(Game17OverActivity.this, QuizMainActivity.class));
            finish();
        }
    }
}
