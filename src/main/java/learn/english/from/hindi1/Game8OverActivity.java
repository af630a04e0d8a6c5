package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.jg1;

import app.quiz.Game8OverAdCallback;
import app.quiz.QuizApplication;

import t3.d_2;
import t3.f_2;
import t3.l_2;

import y3.c_2;

/**
 * Shown after a wrong answer in Game8Activity, it offers a new run.
 */
public class Game8OverActivity extends Activity {

    public Button playAgainButton;
    public TextView wrongAnswerText;

    public AdView adView;
    public c4.a_2 interstitialAd;

    public final String tag = QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        l_2.a(this, new c_2() {
            @Override
            public void a() {

            }
        });

        adView = findViewById(R.id.adView);

        f_2 bannerAdRequest = new f_2(new f_2.a_2());

        f_2 interstitialAdRequest = new f_2(jg1.e(adView, bannerAdRequest));

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialAdRequest, new Game8OverAdCallback(this));

        playAgainButton = (Button) findViewById(R.id.playAgainButton);
        wrongAnswerText = findViewById(R.id.wrongAns);

        playAgainButton.setOnClickListener(view -> {

            // This starts a new Game8Activity, which reshuffles and begins at the first question
            // with coins at 0.
            Intent intent = new Intent(Game8OverActivity.this, Game8Activity.class);
            startActivity(intent);
            finish();
        });

        Typeface myFontBold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        playAgainButton.setTypeface(myFontBold);
        wrongAnswerText.setTypeface(myFontBold);
    }

    @Override
    public final void onBackPressed() {

        // The destination depends on interstitialAd. When it is set, the callback passed to b goes
        // to QuizMainActivity. When it is null, back opens QuizMainActivity at once.
        if (interstitialAd != null) {

            interstitialAd.d(this);
            interstitialAd.b(new d_2() {
                @Override
                public void a() {

                    Intent intent = new Intent(Game8OverActivity.this, QuizMainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });

        } else {

            Intent intent = new Intent(Game8OverActivity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
