/*
 * Shows the game-over screen. onCreate loads the layout, starts Mobile Ads, hands the banner view
 * to BannerAds and requests an interstitial through c4.a_2 with a GameOverAdCallback bound to this
 * activity, then gives both views a bundled bold font. Play again opens GameActivity and finishes
 * this screen. Back leads to QuizMainActivity, either at once or, when interstitialAd is set, only
 * after the full-screen content is dismissed.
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

import app.quiz.GameOverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class GameOverActivity extends Activity {
    public final String tag = QuizApplication.class.getSimpleName();
    public c4.a_2 interstitialAd;

    public Button playAgainButton;

    public TextView wrongAnswerText;

    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.play_again);
        MobileAds.initialize(this, new GameOverAdListener());
        adView = findViewById(R.id.adView);
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The banner view and the first request go to BannerAds, and the builder it returns yields
        // a second request; only that second request is used for the interstitial below.
        final AdRequest.Builder adRequestBuilder2 = BannerAds.loadThenNewBuilder(adView, adRequest);
        final AdRequest adRequest2 = new AdRequest(adRequestBuilder2);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest2, new GameOverAdCallback(this));
        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final GameOverActivity gameOverActivity = GameOverActivity.this;
                gameOverActivity.startActivity(new Intent(gameOverActivity, GameActivity.class));
                // Finishing keeps the game-over screen off the back stack, so pressing back in the
                // new game does not return here.
                gameOverActivity.finish();
            }
        });
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(typeface);
        wrongAnswerText.setTypeface(typeface);
    }

    @Override
    public final void onBackPressed() {

        // With interstitialAd set, navigation waits for the dismissal callback; with it null the
        // user leaves at once. Both paths call finish() instead of super.onBackPressed().
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(GameOverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
