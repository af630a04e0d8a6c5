/*
 * Shows the game-over screen that Game13Activity opens after a wrong answer, with a banner ad, an
 * interstitial request and a play-again button. Play again starts a new Game13Activity, which
 * reshuffles the questions and starts the coins at zero, and then finishes this screen. Back leads
 * to QuizMainActivity, either at once or after an ad.
 */
package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.Game13OverAdCallback;
import app.quiz.QuizApplication;
import c4.a_2;
import util.BannerAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Game13OverActivity extends Activity {
    public final String logTag = QuizApplication.class.getSimpleName();
    public AdView adView;
    public a_2 interstitialAd;
    public Button play_again_btn;
    public TextView wrong_answertext;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        //ads initializer and banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));

        a_2.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, new Game13OverAdCallback(this));

        play_again_btn=findViewById(R.id.playAgainButton);
        wrong_answertext=findViewById(R.id.wrongAns);

        play_again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here means this screen is not left underneath the new game.
                startActivity(new Intent(Game13OverActivity.this,Game13Activity.class));
                finish();
            }
        });
        // Loaded once and used only for these two views, so no field holds it.
        Typeface boldfont = Typeface.createFromAsset(this.getAssets(),"fonts/main-Bold.otf");
        play_again_btn.setTypeface(boldfont);
        wrong_answertext.setTypeface(boldfont);
    }
    @Override
    public final void onBackPressed() {
        // With an ad held, navigation waits for the callback passed to b and goes to
        // QuizMainActivity. Without one, back goes there at once.
        if (interstitialAd != null){
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game13OverActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        }
        else {
            startActivity(new Intent(Game13OverActivity.this, QuizMainActivity.class));
            finish();
        }

    }
}
