package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import app.quiz.Game14OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

/**
 * This screen is shown after a wrong answer. Play again starts a new Game14Activity, which
 * reshuffles the questions and resets the index, timer and score.
 */
public class Game14OverActivity extends Activity {

    public Button playAgainButton;
    public TextView wrongAnswerText;
    public final String tag = QuizApplication.class.getSimpleName();
    public com.google.android.gms.ads.AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new GameOverInitListener());
        // google mob banner ads
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        // google interstitial ads
        AdRequest interstitialrequest = new AdRequest(interstitialBuilder);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialrequest, new Game14OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Game14OverActivity.this, Game14Activity.class));
                // finish() keeps this screen out of the back stack behind the new game.
                finish();
            }
        });

        // Creating an object of the Typeface
        // to set the font of the button and the texts
        Typeface boldTypeface
                = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        // Set the typeface to the desired views
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerText.setTypeface(boldTypeface);
    }

    @Override
    public void onBackPressed() {
        // Without an interstitial, back opens QuizMainActivity at once; with one, its callback
        // opens it. Nothing in this class assigns interstitialAd.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            // Set our own callback so we can perform an action when back will be pressed
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game14OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });

        } else {
            startActivity(new Intent(Game14OverActivity.this, QuizMainActivity.class));
            finish();
        }

    }
}
