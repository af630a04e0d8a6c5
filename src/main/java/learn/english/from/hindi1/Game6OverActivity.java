/*
 * Shows the game-over screen that Game6Activity opens after a wrong answer. It sets up ads the way
 * the quiz does: a banner request through BannerAds, and a second request passed to c4.a_2.a with
 * a Game6OverAdCallback holding this activity. It then sets the bold font on its two views. Play
 * again starts a new Game6Activity and finishes this screen, and back leads to QuizMainActivity.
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

import app.quiz.Game6OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game6OverActivity extends Activity {
    public Button playAgainButton;
    public AdView adView;
    public c4.a_2 interstitialAd;
    public final String tag = QuizApplication.class.getSimpleName();
    public TextView wrongAnswerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);
        MobileAds.initialize(this, new PlayAgainNoOpCallback());
        adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        AdRequest.Builder build = BannerAds.loadThenNewBuilder(adView, adRequest);

        AdRequest adRequest1 = new AdRequest(build);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest1, new Game6OverAdCallback(Game6OverActivity.this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);


        // The new Game6Activity reshuffles the stored questions and starts again at index 0 with a
        // score of 0.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Game6OverActivity.this, Game6Activity.class);
                startActivity(intent);
                finish();
            }
        });

        // Load the fonts
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerText.setTypeface(boldTypeface);

    }

    /**
     * Same flow as the quiz's back handling: with interstitialAd set, d and b are called and
     * navigation waits for the dismiss callback; otherwise the main page opens at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // User closed the ad; navigate to main page
                    startActivity(new Intent(Game6OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });

        } else {
            // Ad not loaded; navigate to main page immediately
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }

}
