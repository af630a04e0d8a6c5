/*
 * Shows the game-over screen that Game18Activity opens after a wrong answer. onCreate starts ad
 * initialization, issues the banner and interstitial requests, and wires the play-again button to
 * launch a fresh Game18Activity and finish this one. Back leads to QuizMainActivity, either
 * directly or through the interstitialAd path.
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

import app.quiz.Game18OverAdLoadCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game18OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    /**
     * Only read in onBackPressed; this class never assigns it.
     */
    public c4.a_2 interstitialAd;
    public final String tag = QuizApplication.class.getSimpleName();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);


        // Inside this class the unqualified InitCallbackStub names the nested class at the bottom,
        // which shadows the package-level class of the same name.
        MobileAds.initialize(this, new InitCallbackStub());

        adView = findViewById(R.id.adView);
        AdRequest firstRequest = new AdRequest(new AdRequest.Builder());
        AdRequest adRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, firstRequest));
        c4.a_2.a(this,
                getString(R.string.admob_interstitial_id), adRequest,
                new Game18OverAdLoadCallback(Game18OverActivity.this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        // A new Game18Activity reshuffles the stored questions and starts again from the first
        // one, with score back at 0.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Game18OverActivity.this, Game18Activity.class));
                finish();


            }
        });


        Typeface fontBold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(fontBold);
        wrongAnswerText.setTypeface(fontBold);

        }

    @Override
    public final void onBackPressed() {
        // With interstitialAd set, back leads to QuizMainActivity after the FullScreenContentCallback callback. Without
        // it, back opens QuizMainActivity at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game18OverActivity.this, QuizMainActivity.class));
                    finish();

                }
            });

        } else {
            startActivity(new Intent(Game18OverActivity.this, QuizMainActivity.class));
            finish();
        }
    }

    /**
     * Member class whose callback is empty, so the initialization status passed to it is
     * discarded.
     */
    public static final class InitCallbackStub implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    }
