/*
 * Game-over screen for the quiz round: it requests a banner and an interstitial ad and styles its
 * button and text in the bold asset font. Its play-again button starts a fresh Game19Activity and
 * finishes this screen, and back also finishes it on the way to QuizMainActivity.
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

import app.quiz.Game19OverAdLoadCallback;
import app.quiz.QuizApplication;

import c4.a_2;
import util.BannerAds;

public class Game19OverActivity extends Activity {
    public Button playAgainButton;
    public TextView wrongAnswerText;
    public AdView adView;
    public a_2 interstitialAd;
    public final String tag = QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        // The initialisation result is ignored; the ad requests below go out immediately.
        MobileAds.initialize(Game19OverActivity.this, new OnInitializationCompleteListener(){
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest request = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        a_2.a(Game19OverActivity.this, getString(R.string.admob_interstitial_id), request, new Game19OverAdLoadCallback(Game19OverActivity.this));




        playAgainButton=findViewById(R.id.playAgainButton);
        wrongAnswerText=findViewById(R.id.wrongAns);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Game19Activity reloads and reshuffles the questions, so a retry starts a
                // fresh order with the score at 0.
                startActivity(new Intent(Game19OverActivity.this,Game19Activity.class));
                finish();

            }
        });

        // Both views share the bold asset font that the quiz screen also uses for its title and
        // dialog.
        Typeface typeface= Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");
        playAgainButton.setTypeface(typeface);
        wrongAnswerText.setTypeface(typeface);
    }

    public final void onBackPressed() {

        // With an ad, the callback leads to QuizMainActivity. With none, back opens
        // it at once.
        if (interstitialAd != null) {
            interstitialAd.d(Game19OverActivity.this);
            interstitialAd.b(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game19OverActivity.this, QuizMainActivity.class));
                    finish();
                }


            });

        } else {


            startActivity(new Intent(Game19OverActivity.this, QuizMainActivity.class));
            finish();
        }


    }



}
