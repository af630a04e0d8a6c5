/*
 * Shows the wrong-answer screen with a banner ad, and passes a second AdRequest, built from the
 * builder BannerAds returns, to c4.a_2.a with a Game16OverAdCallback. It offers two exits: the
 * play-again button starts a fresh Game16Activity, and back goes to QuizMainActivity. Both exits
 * call finish, so this screen does not stay behind the one it opens.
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

import app.quiz.Game16OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game16OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;

    public final String logTag = QuizApplication.class.getSimpleName();

    public AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Gather a reference to our AdView
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Give the banner its request and get a builder for the interstitial's own request
        AdRequest.Builder interstitialRequestBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);


        c4.a_2.a(this, getString(R.string.admob_interstitial_id), new AdRequest(interstitialRequestBuilder), new Game16OverAdCallback(this));


        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No state goes into the Intent, so the new Game16Activity reloads and reshuffles
                // the questions and starts again at questionIndex 0 with the coin text back at 0.
                startActivity(new Intent(Game16OverActivity.this, Game16Activity.class));
                finish();
            }
        });

        // Load Typeface:
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        // Both views use the same bold face, so it is loaded once into a local and applied to
        // each.
        playAgainButton.setTypeface(bold);
        wrongAnswerText.setTypeface(bold);
    }

    // Method called when user press the back button of his phone:
    @Override
    public final void onBackPressed() {
        // With interstitialAd set, back leads to QuizMainActivity after the callback. When it is
        // null, back opens it at once. This class never assigns interstitialAd.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game16OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }

}
