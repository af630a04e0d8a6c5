package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.jg1;

import app.quiz.Game5OverAdCallback;
import app.quiz.QuizApplication;

import t3.d_2;
import t3.f_2;
import t3.l_2;

/**
 * Shown after a wrong answer. Play again and Back both open a fresh Game5Activity, which
 * reshuffles the questions and starts the score at 0 again.
 */
public class Game5OverActivity extends Activity {
    public AdView adView;
    public Button playAgainButton;
    public TextView wrongAnswerView;
    public c4.a_2 interstitialAd;

    public final String TAG = QuizApplication.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);

        l_2.a(this, new Game5OverInitListener());

        adView = findViewById(R.id.adView);
        f_2.a_2 adRequestBuilder = jg1.e(adView, new f_2(new f_2.a_2()));
        f_2 adRequest = new f_2(adRequestBuilder);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id),adRequest, new Game5OverAdCallback(this));

        playAgainButton = findViewById(R.id.playAgainButton);
        wrongAnswerView = findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Game5OverActivity.this,Game5Activity.class);
                startActivity(intent);
                // finish() keeps repeated runs from stacking game-over screens.
                finish();

            }
        });
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");
        playAgainButton.setTypeface(boldTypeface);
        wrongAnswerView.setTypeface(boldTypeface);
    }
    @Override
    public void onBackPressed() {

        // With an interstitial set, the restart waits for the callback given to b. Otherwise it
        // happens at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new d_2() {
                @Override
                public void a() {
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
