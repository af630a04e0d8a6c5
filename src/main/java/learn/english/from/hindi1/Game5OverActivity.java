/*
 * Shows the game-over screen reached after a wrong answer in Game5Activity and sends the player
 * into a new round. The play-again button starts a fresh Game5Activity, which reloads and
 * reshuffles the questions, and finishes this one. Back leads to the same place. At creation the
 * activity initializes MobileAds, builds an ad request and passes it, with the interstitial id and
 * a Game5OverAdCallback on this activity, to c4.a_2.a.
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

import app.quiz.Game5OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game5OverActivity extends Activity {
    public AdView adView;
    public Button playAgainButton;
    public TextView wrongAnswerView;
    public c4.a_2 interstitialAd;

    /**
     * The tag is built from QuizApplication's simple class name, not from this activity's name.
     */
    public final String TAG = QuizApplication.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new Game5OverInitListener());

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder()));
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id),adRequest, new Game5OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerView = findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing keeps the game-over screen off the back stack, so back from the new
                // round does not land here.
                Intent intent = new Intent(Game5OverActivity.this,Game5Activity.class);
                startActivity(intent);
                finish();

            }
        });
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerView.setTypeface(boldTypeface);
    }
    @Override
    public void onBackPressed() {

        // When interstitialAd is set, passes this activity to its d and starts the new round only
        // in onAdDismissedFullScreenContent; otherwise it starts the new round at once. Both paths
        // finish this activity.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(Game5OverActivity.this, Game5Activity.class);
                    startActivity(intent);
                    finish();

                }
            });
        } else {
            Intent intent = new Intent(Game5OverActivity.this, Game5Activity.class);
            startActivity(intent);
            finish();

        }
    }
}
