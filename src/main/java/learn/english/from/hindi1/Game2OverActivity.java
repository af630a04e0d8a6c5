/*
 * Shows the game-over screen reached after a wrong answer, with the same banner and interstitial
 * ad request setup as the quiz screen. Play again opens a new Game2Activity, and back leads to
 * QuizMainActivity; either way this screen finishes so it does not stay beneath the next one.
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

import app.quiz.Game2OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game2OverActivity extends Activity {

    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;

    /**
     * Nothing in this class assigns it; onBackPressed checks it to choose between waiting on the
     * dismissal callback and leaving at once.
     */
    public c4.a_2 interstitialAd;

    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // loads the banner and hands back a fresh builder for the interstitial request
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        String adUnitId = getString(R.string.admob_interstitial_id);
        c4.a_2.a(this, adUnitId, interstitialRequest, new Game2OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        // Play again opens Game2Activity and closes this screen.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Game2OverActivity.this, Game2Activity.class);
                startActivity(intent);
                // finish drops this screen, so the new game does not sit above a stale game-over
                // screen.
                finish();
            }
        });

        // Loaded from assets on each creation and applied to both the button and the message.
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerText.setTypeface(boldTypeface);
    }

    @Override
    public final void onBackPressed() {
        if(interstitialAd != null) {
            interstitialAd.d(this);

            // Leaving is deferred to onAdDismissedFullScreenContent; until that runs, this screen
            // stays open.
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(Game2OverActivity.this, QuizMainActivity.class);

                    startActivity(intent);

                    // finish after starting the main screen so back from it does not come here.
                    finish();
                }
            });
        }else {
            // Without an interstitial, back opens the main screen at once.
            Intent intent = new Intent(Game2OverActivity.this, QuizMainActivity.class);

            startActivity(intent);

            finish();
        }
    }


}
