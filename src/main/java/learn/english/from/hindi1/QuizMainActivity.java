/*
 * Sets up the quiz menu: it starts the Mobile Ads SDK and loads a banner and an interstitial. It
 * then gives each of twenty buttons a listener that opens its game. The interstitial's load
 * callback is handed this activity.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.QuizApplication;
import app.quiz.QuizMainAdLoadCallback;
import util.BannerAds;

/**
 * The list of quiz games: one button per game starts it. The games come back here when they end.
 */
public class QuizMainActivity extends AppCompatActivity {

    public AdView adView;

    public final String tag = QuizApplication.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_main);
        MobileAds.initialize(this, new GameNoOpCallback());
        adView = findViewById(R.id.adView);
        // The banner request goes to BannerAds.loadThenNewBuilder along with adView, and what it
        // returns is wrapped in a new AdRequest for the interstitial.
        AdRequest adRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new QuizMainAdLoadCallback(this));

        // quiz1 maps to GameActivity, which has no number; from quiz2 on, quizN opens
        // GameNActivity, up to Game20Activity.
        startOnClick(R.id.quiz1, GameActivity.class);
        startOnClick(R.id.quiz2, Game2Activity.class);
        startOnClick(R.id.quiz3, Game3Activity.class);
        startOnClick(R.id.quiz4, Game4Activity.class);
        startOnClick(R.id.quiz5, Game5Activity.class);
        startOnClick(R.id.quiz6, Game6Activity.class);
        startOnClick(R.id.quiz7, Game7Activity.class);
        startOnClick(R.id.quiz8, Game8Activity.class);
        startOnClick(R.id.quiz9, Game9Activity.class);
        startOnClick(R.id.quiz10, Game10Activity.class);
        startOnClick(R.id.quiz11, Game11Activity.class);
        startOnClick(R.id.quiz12, Game12Activity.class);
        startOnClick(R.id.quiz13, Game13Activity.class);
        startOnClick(R.id.quiz14, Game14Activity.class);
        startOnClick(R.id.quiz15, Game15Activity.class);
        startOnClick(R.id.quiz16, Game16Activity.class);
        startOnClick(R.id.quiz17, Game17Activity.class);
        startOnClick(R.id.quiz18, Game18Activity.class);
        startOnClick(R.id.quiz19, Game19Activity.class);
        startOnClick(R.id.quiz20, Game20Activity.class);
    }

    public final void startOnClick(int buttonId, final Class<?> game) {
        // Each buttonId must exist in activity_quiz_main; otherwise findViewById returns null and
        // setOnClickListener throws.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is not finished here, so it stays under the game;
                // QuizGameActivity.onBackPressed starts a QuizMainActivity and finishes the game.
                startActivity(new Intent(QuizMainActivity.this, game));
            }
        });
    }
}
