/*
 * Shows the play-again screen after a wrong quiz answer, making a banner request and an
 * interstitial request as the screen is created. The play-again button opens a new Game12Activity
 * and finishes this one, so the quiz restarts with a fresh shuffle, index 0 and score 0. Back
 * leads to QuizMainActivity instead.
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

import app.quiz.Game12OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game12OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;

    public AdView adView;
    public final String logTag = QuizApplication.class.getSimpleName();
    /**
     * Not assigned in this class, so onBackPressed takes the ad path only when something outside
     * has set it.
     */
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        MobileAds.initialize(this, new Game12OverActivity.AdCallback());

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        AdRequest.Builder builder = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest request = new AdRequest(builder);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), request, new Game12OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);
        // Finishing here keeps this screen out of the back stack behind the new quiz.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Game12OverActivity.this, Game12Activity.class);
                startActivity(intent);
                finish();
            }
        });
        // The typeface is loaded from assets each time the screen is created and applied to both
        // the button and the message.
        Typeface boldTypeFace = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeFace);
        wrongAnswerText.setTypeface(boldTypeFace);
    }

    @Override
    public final void onBackPressed() {
        // Both branches lead to QuizMainActivity: after the interstitial, or at once with no ad
        // loaded.
        if (interstitialAd != null) {
            interstitialAd.d(Game12OverActivity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {


                    Intent intent = new Intent(Game12OverActivity.this, QuizMainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });
        } else {
            Intent intent = new Intent(Game12OverActivity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Static and empty: the initialization result is ignored, and the ad requests in onCreate do
     * not wait for it.
     */
    public static final class AdCallback implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
}
