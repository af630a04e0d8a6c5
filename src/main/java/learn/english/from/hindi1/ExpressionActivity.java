/*
 * Shows a phrase lesson screen that plays twenty bundled audio clips, builds ad requests for a
 * banner and a second unit, and offers rating, home and share actions. onCreate has to run first:
 * it sets the layout, starts the ad calls and fills the twenty MediaPlayer fields that each
 * playSongN handler and onDestroy use, and those fields stay null until then. RateMyAppL builds a
 * rating dialog whose outcome goes either to RateDismissListener or to an inline toast.
 * onBackPressed leaves through the callback passed to interstitialAd when that field is set, and
 * through the default back handling otherwise.
 */
package learn.english.from.hindi1;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.quiz.ExpressionAdCallback;
import util.BannerAds;

public class ExpressionActivity extends AppCompatActivity {
    /**
     * There is one player per raw clip a1 to a20. songN holds clip aN and is started by playSongN,
     * so the field, the create call and the handler must stay in step when clips are added or
     * removed.
     */
    public MediaPlayer song1;
    public MediaPlayer song3;
    public MediaPlayer song2;
    public MediaPlayer song4;
    public MediaPlayer song5;
    public MediaPlayer song6;
    public MediaPlayer song7;
    public MediaPlayer song8;
    public MediaPlayer song9;
    public MediaPlayer song10;
    public MediaPlayer song11;
    public MediaPlayer song12;
    public MediaPlayer song13;
    public MediaPlayer song14;
    public MediaPlayer song15;
    public MediaPlayer song16;
    public MediaPlayer song17;
    public MediaPlayer song18;
    public MediaPlayer song19;
    public MediaPlayer song20;
    /**
     * Has the View-parameter signature used by layout click handlers. With a threshold of 5.0,
     * only a full rating clears it and reaches RateDismissListener. Any lower rating reaches the
     * failed listener below, which closes the dialog and shows a thank-you toast. The store URL is
     * the market URI for this app's own package, so it follows the application id without edits.
     */
    public void RateMyAppL(View view) {
        final Uri marketUri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        Context applicationContext = getApplicationContext();
        builder.drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ssss);
        builder.threshold = 5.0f;
        builder.title = "Are you satisfied with this app? Please rate us. ";
        builder.titleTextColor = R.color.black;
        builder.positiveText = "Not Now";
        builder.positiveTextColor = R.color.color_light_text;
        builder.ratingBarColor = R.color.yellow;
        builder.playstoreUrl = marketUri.toString();
        builder.ratingThresholdClearedListener = new RateDismissListener(this);
        builder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override
            public final void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                dialog.dismiss();
                Toast.makeText(ExpressionActivity.this.getApplicationContext(),
                        "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
            }
        };
        builder.build().show();
    }

    public AdView adView;
    /**
     * No method in this class gives it a value other than null. onBackPressed branches on it, and
     * the dismissal callback clears it.
     */
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expression);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // The completion callback is EmptyCallback, so nothing waits for initialization before the
        // ad requests below are made.
        MobileAds.initialize(this, new EmptyCallback());

        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // The first request goes with adView to BannerAds.loadThenNewBuilder, and the builder it
        // returns makes the separate request that is handed to c4.a_2.a.
        AdRequest.Builder nextBuilder = BannerAds.loadThenNewBuilder(adView, request);
        AdRequest interstitialRequest = new AdRequest(nextBuilder);

        String adUnitId = getString(R.string.admob_interstitial_id);
        // ExpressionAdCallback receives this activity, which gives it access to public members
        // such as interstitialAd.
        c4.a_2.a(this, adUnitId, interstitialRequest, new ExpressionAdCallback(this));


        // The players are created once per activity instance, with clip aN going into songN, and
        // onDestroy releases them together.
        song1 = MediaPlayer.create(this, R.raw.a1);
        song2 = MediaPlayer.create(this, R.raw.a2);
        song3 = MediaPlayer.create(this, R.raw.a3);
        song4 = MediaPlayer.create(this, R.raw.a4);
        song5 = MediaPlayer.create(this, R.raw.a5);
        song6 = MediaPlayer.create(this, R.raw.a6);
        song7 = MediaPlayer.create(this, R.raw.a7);
        song8 = MediaPlayer.create(this, R.raw.a8);
        song9 = MediaPlayer.create(this, R.raw.a9);
        song10 = MediaPlayer.create(this, R.raw.a10);
        song11 = MediaPlayer.create(this, R.raw.a11);
        song12 = MediaPlayer.create(this, R.raw.a12);
        song13 = MediaPlayer.create(this, R.raw.a13);
        song14 = MediaPlayer.create(this, R.raw.a14);
        song15 = MediaPlayer.create(this, R.raw.a15);
        song16 = MediaPlayer.create(this, R.raw.a16);
        song17 = MediaPlayer.create(this, R.raw.a17);
        song18 = MediaPlayer.create(this, R.raw.a18);
        song19 = MediaPlayer.create(this, R.raw.a19);
        song20 = MediaPlayer.create(this, R.raw.a20);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases all twenty players after the base teardown. Each field is dereferenced here, so
        // every one must hold a player by this point.
        for (MediaPlayer player : new MediaPlayer[] {song1, song2, song3, song4, song5, song6,
                song7, song8, song9, song10, song11, song12, song13, song14, song15, song16, song17,
                song18, song19, song20}) {
            player.release();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }
    @Override

    public final boolean onOptionsItemSelected(MenuItem item) {

        // Both handled items build an Intent and fall through to the shared startActivity. Any
        // other item goes to the base class and skips that call.
        int id = item.getItemId();
        Intent shareIntent;

        if (id == R.id.home) {
            shareIntent = new Intent(ExpressionActivity.this, MainActivity.class);
        }

        else if (id == R.id.share) {
            shareIntent = new Intent(Intent.ACTION_SEND);
            // The shared text is a newline followed by the store page for this app's package, sent
            // as plain text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

            shareIntent.setType("text/plain" );
        }

        else {
            return super.onOptionsItemSelected(item);
        }
        startActivity(shareIntent);
        return true;
    }


    /**
     * Calling start on a player that is already playing leaves it playing where it is. Once a clip
     * has completed, start plays it again from the beginning. The other nineteen handlers follow
     * the same pattern.
     */
    public void playSong1(View view) {

        song1.start();
    }


    public void playSong2(View view) {

        song2.start();
    }


    public void playSong3(View view) {

        song3.start();
    }


    public void playSong4(View view) {

        song4.start();
    }


    public void playSong5(View view) {

        song5.start();
    }


    public void playSong6(View view) {

        song6.start();
    }


    public void playSong7(View view) {

        song7.start();
    }


    public void playSong8(View view) {

        song8.start();
    }


    public void playSong9(View view) {

        song9.start();
    }


    public void playSong10(View view) {

        song10.start();
    }


    public void playSong11(View view) {

        song11.start();
    }


    public void playSong12(View view) {

        song12.start();
    }


    public void playSong13(View view) {

        song13.start();
    }


    public void playSong14(View view) {

        song14.start();
    }


    public void playSong15(View view) {

        song15.start();
    }


    public void playSong16(View view) {

        song16.start();
    }


    public void playSong17(View view) {

        song17.start();
    }


    public void playSong18(View view) {

        song18.start();
    }


    public void playSong19(View view) {

        song19.start();
    }


    public void playSong20(View view) {

        song20.start();
    }
    // Helper classes
    public static final class EmptyCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    // Hands the rating dialog to a runnable after a 500 ms delay.
    public static final class RateDismissListener implements RatingDialog.Builder.RatingThresholdClearedListener {
        /**
         * Public, so code that is given this listener, such as ExpressionRateRunnable, can reach
         * the activity through it.
         */
        public final ExpressionActivity activity;

        public RateDismissListener(ExpressionActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
            // new Handler() binds to the looper of the thread that calls this method. The dialog
            // is handed to the runnable rather than dismissed here.
            new Handler().postDelayed(new ExpressionRateRunnable(this, dialog), 500L);
        }
    }

    @Override
    public final void onBackPressed() {
        // With a value held, d is called and a dismissal callback is passed to b. When that
        // callback runs, it clears interstitialAd, opens ItemActivity and then completes the
        // default back handling. Without a value, only the default back handling runs and
        // ItemActivity is not started.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    startActivity(new Intent(ExpressionActivity.this, ItemActivity.class));
                    ExpressionActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
