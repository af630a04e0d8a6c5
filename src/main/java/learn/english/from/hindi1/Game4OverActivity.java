/*
 * Shows the game-over screen opened after a wrong answer in Game4Activity, with a button that
 * starts a new Game4Activity and closes this one. onCreate requests a banner, passes a second
 * request built from the banner step to c4.a_2.a with a Game4OverAdCallback, and sets a bold font
 * on the button and the text. onBackPressed returns to QuizMainActivity.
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

import app.quiz.Game4OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game4OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public final String tag = QuizApplication.class.getSimpleName();
    public AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new Game4OverInitializationListener());

        this.adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // BannerAds.loadThenNewBuilder gets the banner view and the first request and returns the
        // builder whose request goes to c4.a_2.a below.
        AdRequest.Builder builder2 = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest adRequest3 = new AdRequest(builder2);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest3, new Game4OverAdCallback(this));

        this.playAgainButton = findViewById(R.id.playAgainButton);
        this.wrongAnswerText = findViewById(R.id.wrongAns);


        this.playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new Game4Activity runs onCreate again, so the questions are reloaded and
                // reshuffled and its score starts from 0.
                startActivity(new Intent(Game4OverActivity.this, Game4Activity.class));
                finish();
            }
        });

        // One bold typeface is shared by the button and the wrong-answer text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        this.playAgainButton.setTypeface(typeface);
        this.wrongAnswerText.setTypeface(typeface);
    }

    @Override
    public final void onBackPressed() {
        // With interstitialAd set, back leads to QuizMainActivity through the callback. Without
        // it, back opens QuizMainActivity at once.
        c4.a_2 interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.d(this);
            this.interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game4OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
            return;
        }
        startActivity(new Intent(Game4OverActivity.this, QuizMainActivity.class));
        finish();
    }
}
