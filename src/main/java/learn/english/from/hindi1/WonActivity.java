/*
 * End screen that shows a score line built from the "mytext" extra, requests a banner and calls
 * c4.a_2.a with WonAdCallback. PlayAgain and back both lead to QuizMainActivity and finish this
 * screen. When interstitialAd is set, back instead waits for the dismissal callback it hands to b.
 */
package learn.english.from.hindi1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import app.quiz.QuizApplication;
import app.quiz.WonAdCallback;
import util.BannerAds;

public class WonActivity extends Activity {

    public c4.a_2 interstitialAd;
    public AdView bannerAd;
    public final String logTag=QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_won);


        TextView score = findViewById(R.id.score_txt);

        // For an extra of "9" the text reads "9 +1 = 10 Correct Answers"; a missing extra gives
        // "null +1 = 10 Correct Answers".
        String txt = getIntent().getStringExtra("mytext") + " +1 = 10 Correct Answers";

        score.setText(txt);
        MobileAds.initialize(this,new WonInitListener());
        bannerAd=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest(BannerAds.loadThenNewBuilder(bannerAd,new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this,getString(R.string.admob_interstitial_id),adRequest,new WonAdCallback(this));
    }

    /**
     * v is not used. Finishing removes this screen from the back stack, so back from the new quiz
     * does not return here.
     */
    public void PlayAgain (View v) {
        Intent intent = new Intent(this,QuizMainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public final void onBackPressed() {
        // No line of this class assigns interstitialAd, so while it is null, back starts the quiz
        // at once.
        if (interstitialAd != null) {
            interstitialAd.d(WonActivity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(WonActivity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }else {
            Intent intent = new Intent(WonActivity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
