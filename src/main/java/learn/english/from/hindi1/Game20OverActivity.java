/*
 * Shows the screen reached after a wrong answer. onCreate loads a banner ad, starts an
 * interstitial load with the same request, sets the bold font on the texts and wires the
 * play-again button. Play again starts a new Game20Activity. Back leaves for QuizMainActivity,
 * after the ad is dismissed when interstitialAd is set.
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

import app.quiz.Game20OverAdLoadCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game20OverActivity extends Activity {
    public final String tag = QuizApplication.class.getSimpleName();

    public TextView wrongAnswerText;
    public Button playAgainButton;
    public AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder())));
        // The load callback is given this activity, with the same request as the banner.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new Game20OverAdLoadCallback(Game20OverActivity.this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);
        // finish removes this screen so the new game does not sit on top of it.
        playAgainButton.setOnClickListener(v -> {
            startActivity(new Intent(this, Game20Activity.class));
            finish();
        });
        // The bold font is loaded from assets and shared by both texts.
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldFont);
        wrongAnswerText.setTypeface(boldFont);
    }

    @Override
    public final void onBackPressed() {
        // With interstitialAd set, back goes to QuizMainActivity after onAdDismissedFullScreenContent(); without it, back goes
        // there at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game20OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
