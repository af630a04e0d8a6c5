/*
 * End screen that offers a quiz restart. onCreate requests a banner and calls c4.a_2.a with
 * TimeOverAdCallback, then styles the text and the button with a bundled bold font. Both the
 * play-again button and back lead to QuizMainActivity and finish this screen. When interstitialAd
 * is set, they first call its d and hand b a callback, and only that dismissal callback navigates.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import app.quiz.QuizApplication;
import app.quiz.TimeOverAdCallback;
import util.BannerAds;

public class TimeOverActivity extends AppCompatActivity {

    public TextView timeUpText;
    public Button playAgainButton;
    public c4.a_2 interstitialAd;
    public AdView bannerAd;
    /**
     * Holds QuizApplication's simple class name, not this activity's.
     */
    public final String logTag=QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time__up);
        MobileAds.initialize(this,new TimeOverInitListener());
        bannerAd=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest(BannerAds.loadThenNewBuilder(bannerAd,new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this,getString(R.string.admob_interstitial_id),adRequest,new TimeOverAdCallback(this));
        playAgainButton = findViewById(R.id.playAgainButton);
        timeUpText = findViewById(R.id.timeUpText);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No line of this class assigns interstitialAd; while it is null, the else branch
                // starts the quiz at once.
                if (interstitialAd != null) {
                    interstitialAd.d(TimeOverActivity.this);
                    interstitialAd.b(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent intent1 = new Intent(TimeOverActivity.this,QuizMainActivity.class);
                            startActivity(intent1);
                            finish();
                        }
                    });
                }else {
                    Intent intent = new Intent(TimeOverActivity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // createFromAsset throws if fonts/main-Bold.otf is absent from assets, which would end
        // onCreate before either typeface is set.
        Typeface myfont = Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");

        timeUpText.setTypeface(myfont);

        playAgainButton.setTypeface(myfont);
    }

    @Override
    public final void onBackPressed() {
        // super is not called; back mirrors the play-again button, so this screen is left only by
        // starting QuizMainActivity and finishing.
        if (interstitialAd != null) {
            interstitialAd.d(TimeOverActivity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(TimeOverActivity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }else {
            Intent intent = new Intent(TimeOverActivity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();
        }
    }


}
