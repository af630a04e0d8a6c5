/*
 * Shows the screen reached after a wrong answer, with a bold-font message and a play-again button.
 * On creation it loads a banner and passes an ad request and a Game9OverAdCallback for this
 * activity to c4.a_2.a. Play again starts a new Game9Activity, which reshuffles and begins from
 * its first question, and finishes this screen. Back goes to QuizMainActivity.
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

import app.quiz.Game9OverAdCallback;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game9OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    /**
     * Only read here, in onBackPressed, to choose between the two ways back to the main menu.
     */
    public c4.a_2 interstitialAd;
    //wrong answer activity
    public final String TAG = QuizApplication.class.getSimpleName();
    @Override
    public final void onCreate(final Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.play_again);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        AdRequest.Builder loadBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);
        // As in the quiz screen, the request built from the builder BannerAds returns is the one
        // handed on with the callback.
        AdRequest request = new AdRequest(loadBuilder);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), request, new Game9OverAdCallback(this));
        playAgainButton=findViewById(R.id.playAgainButton);
        wrongAnswerText=findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(Game9OverActivity.this, Game9Activity.class));
                // Finishing keeps this screen off the back stack behind the new game.
                finish();
            }
        });
        //typeface
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerText.setTypeface(boldTypeface);

    }
    @Override
    public final void onBackPressed() {
        // With an ad object, Back leads to the main menu after the callback. Without one, it
        // goes there at once.
        if (interstitialAd != null) {
            interstitialAd.d(Game9OverActivity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game9OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        }
        else {
            startActivity(new Intent(Game9OverActivity.this, QuizMainActivity.class));
            finish();
        }
    }
}
