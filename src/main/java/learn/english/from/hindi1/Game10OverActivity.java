/*
 * Shows the play-again screen reached after a wrong answer in Game10Activity, with a banner view
 * and a second ad request built the same way as in that quiz. The play-again button reopens
 * Game10Activity, which seeds if needed and shuffles again in its onCreate, and then finishes this
 * screen.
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

import app.quiz.Game10OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game10OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;

    public final String TAG = QuizApplication.class.getSimpleName();
    public AdView adView;
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);
        MobileAds.initialize(this, new EmptyCallback());
        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        String adUnitId = getString(R.string.admob_interstitial_id);
        AdRequest.Builder builder1 = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest interstitialRequest = new AdRequest(builder1);
        // Game10OverAdCallback receives this activity, which gives it access to the public
        // interstitialAd field that onBackPressed checks.
        c4.a_2.a(this, adUnitId, interstitialRequest, new Game10OverAdCallback(this));
        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);
        // Finishing right after starting Game10Activity means this screen is not left beneath the
        // new quiz.
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Game10OverActivity.this, Game10Activity.class));
                finish();
            }
        });
        // Loaded from assets on each onCreate and applied to both views. The file name must match
        // an asset, or createFromAsset throws.
        Typeface mainTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(mainTypeface);
        wrongAnswerText.setTypeface(mainTypeface);
    }
    // Helper class
    public static final class EmptyCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    @Override
    public final void onBackPressed() {
        // The next screen depends on interstitialAd. When it is set, QuizMainActivity opens once
        // the callback given to b runs. When it is null, QuizMainActivity opens at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game10OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
