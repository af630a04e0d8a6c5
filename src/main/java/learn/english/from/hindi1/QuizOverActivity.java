/*
 * Ends a quiz round: onCreate loads a banner and an interstitial request, wires Play again to
 * start the subclass's game() and finish, and styles the button and text with the bundled bold
 * font. Subclasses supply only the game class and the ad callback, because onCreate and
 * onBackPressed are final. Back goes to QuizMainActivity, waiting for the interstitial's dismissal
 * when interstitialAd is set.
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

import util.BannerAds;

/**
 * The Over screen shared by the quiz games 3, 7 and 11: shown after a wrong answer, Play again
 * starts a fresh round of the game.
 */
public abstract class QuizOverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    /**
     * onCreate starts the interstitial load but never sets this field; onBackPressed reads it to
     * choose between waiting for the ad and leaving at once.
     */
    public c4.a_2 interstitialAd;

    /**
     * Supplied by each subclass and handed, with the interstitial unit id and request, to c4.a_2.a
     * in onCreate.
     */
    public abstract c4.b_2 newAdCallback();

    /** The game this screen restarts. */
    public abstract Class<?> game();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);
        MobileAds.initialize(this, new PlayAgainNoOpCallback());
        adView = findViewById(R.id.adView);
        // The banner is loaded here as a side effect, so adView must be found first; the fresh
        // builder returned becomes the interstitial's separate request.
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, newAdCallback());
        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after starting the game keeps this screen out of the back
                // stack.
                startActivity(new Intent(QuizOverActivity.this, game()));
                finish();
            }
        });
        Typeface mainTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(mainTypeface);
        wrongAnswerText.setTypeface(mainTypeface);
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial loaded, QuizMainActivity opens once it is dismissed; without one it
        // opens at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(QuizOverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            // Finishing here means Back from QuizMainActivity does not return to this screen.
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
