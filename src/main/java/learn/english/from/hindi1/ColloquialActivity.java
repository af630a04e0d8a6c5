/*
 * Plays twenty preloaded audio clips from tap handlers, and adds banner and interstitial ad
 * loading, a rating dialog and a share/home options menu. onCreate sets the title, starts Mobile
 * Ads and builds the ad requests. It hands one request to c4.a_2.a with a ColloquialAdCallback,
 * then creates one MediaPlayer per raw clip. The playSongN handlers only start those players, and
 * onDestroy releases them all. Back navigation depends on the shared interstitialAd field: when it
 * is set, leaving waits for the full-screen content to be dismissed and then opens ItemActivity.
 */
package learn.english.from.hindi1;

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

import app.quiz.ColloquialAdCallback;
import util.BannerAds;

public class ColloquialActivity extends AppCompatActivity {
    /**
     * There is one player per clip, numbered 1 to 20 to match R.raw.i1 through R.raw.i20 and the
     * handlers playSong1 through playSong20. Adding a clip needs a field, a create call in
     * onCreate, a handler and an entry in the release array in onDestroy.
     */
    public MediaPlayer song1Player;
    public MediaPlayer song2Player;
    public MediaPlayer song3Player;
    public MediaPlayer song4Player;
    public MediaPlayer song5Player;
    public MediaPlayer song6Player;
    public MediaPlayer song7Player;
    public MediaPlayer song8Player;
    public MediaPlayer song9Player;
    public MediaPlayer song10Player;
    public MediaPlayer song11Player;
    public MediaPlayer song12Player;
    public MediaPlayer song13Player;
    public MediaPlayer song14Player;
    public MediaPlayer song15Player;
    public MediaPlayer song16Player;
    public MediaPlayer song17Player;
    public MediaPlayer song18Player;
    public MediaPlayer song19Player;
    public MediaPlayer song20Player;
    /**
     * onBackPressed reads this field to decide whether leaving must wait. Within this class it is
     * only ever cleared, in the dismissal callback, so a null value means back navigation runs at
     * once.
     */
    public c4.a_2 interstitialAd;
    public AdView adView;
    /**
     * onInitializationComplete has an empty body, so nothing runs when this callback fires.
     */
    public static final class NoOpCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    /**
     * Receives ratings that clear the dialog threshold. It schedules ColloquialRateRunnable and
     * passes it both this listener and the dialog, so the runnable can reach the dialog and,
     * through the public activity field, the owning activity.
     */
    public static final class DelayedDismissListener implements RatingDialog.Builder.RatingThresholdClearedListener {
        public final ColloquialActivity activity;

        public DelayedDismissListener(ColloquialActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
            // A no-argument Handler posts to the looper of the thread running this callback. The
            // runnable therefore runs 500 ms after the rating is chosen, not inside the callback.
            final Handler handler = new Handler();
            handler.postDelayed(new ColloquialRateRunnable(this, dialog), 500);
        }
    }

    public void RateMyAppL(View viewy9) {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        RatingDialog.Builder
                ratingDialogBuilder = new RatingDialog.Builder(this);
        ratingDialogBuilder.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ssss);
        ratingDialogBuilder.threshold = 5.0F;
        ratingDialogBuilder.title = "Are you satisfied with this app? Please rate us. ";
        ratingDialogBuilder.titleTextColor = R.color.black;
        ratingDialogBuilder.positiveText = "Not Now";
        ratingDialogBuilder.positiveTextColor = R.color.color_light_text;
        ratingDialogBuilder.ratingBarColor = R.color.yellow;
        ratingDialogBuilder.playstoreUrl = uri.toString();
        ratingDialogBuilder.ratingThresholdClearedListener = new DelayedDismissListener(this);
        ratingDialogBuilder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override
            public final void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
            }
        };
        ratingDialogBuilder.build().show();

    }

    /**
     * setContentView must run before findViewById, or the banner lookup returns null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colloquial);
        // The leading spaces push the title text inward in the action bar. getSupportActionBar
        // assumes the activity theme supplies an action bar.
        String actionBar = "          हिंदी से अंग्रेजी सीखें !";
        getSupportActionBar().setTitle(actionBar);

        MobileAds.initialize(this, new NoOpCallback());
        adView = findViewById(R.id.adView);
        // The first request comes from a fresh builder and goes, with the banner view, to
        // BannerAds.loadThenNewBuilder. The builder it returns produces a second request. c4.a_2.a
        // receives that second request, the interstitial unit id string and a ColloquialAdCallback
        // bound to this activity.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        final AdRequest adRequest1 = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest1,
                new ColloquialAdCallback(this));
        // MediaPlayer.create returns an already prepared player, so each clip is loaded once here
        // and a later tap only has to call start.
        song1Player = MediaPlayer.create(this, R.raw.i1);
        song2Player = MediaPlayer.create(this, R.raw.i2);
        song3Player = MediaPlayer.create(this, R.raw.i3);
        song4Player = MediaPlayer.create(this, R.raw.i4);
        song5Player = MediaPlayer.create(this, R.raw.i5);
        song6Player = MediaPlayer.create(this, R.raw.i6);
        song7Player = MediaPlayer.create(this, R.raw.i7);
        song8Player = MediaPlayer.create(this, R.raw.i8);
        song9Player = MediaPlayer.create(this, R.raw.i9);
        song10Player = MediaPlayer.create(this, R.raw.i10);
        song11Player = MediaPlayer.create(this, R.raw.i11);
        song12Player = MediaPlayer.create(this, R.raw.i12);
        song13Player = MediaPlayer.create(this, R.raw.i13);
        song14Player = MediaPlayer.create(this, R.raw.i14);
        song15Player = MediaPlayer.create(this, R.raw.i15);
        song16Player = MediaPlayer.create(this, R.raw.i16);
        song17Player = MediaPlayer.create(this, R.raw.i17);
        song18Player = MediaPlayer.create(this, R.raw.i18);
        song19Player = MediaPlayer.create(this, R.raw.i19);
        song20Player = MediaPlayer.create(this, R.raw.i20);
    }

    /**
     * super.onDestroy runs first, then each of the twenty players is released to free its native
     * resources. No player may be started after this point.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        for (MediaPlayer player : new MediaPlayer[] {song1Player, song2Player, song3Player,
                song4Player, song5Player, song6Player, song7Player, song8Player, song9Player,
                song10Player, song11Player, song12Player, song13Player, song14Player, song15Player,
                song16Player, song17Player, song18Player, song19Player, song20Player}) {
            player.release();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu m) {
        // Returning true makes the inflated lesson menu visible.
        getMenuInflater().inflate(R.menu.lesson, m);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        // R.id.home is the app's own id, not android.R.id.home. Selecting it starts MainActivity
        // without finishing this activity. The share item sends a plain-text ACTION_SEND whose
        // text is a newline followed by the store URL for this package. Any other item goes to the
        // superclass.
        int itemId = menu.getItemId();
        if (itemId != R.id.home) {
            if (itemId != R.id.share) {
                return super.onOptionsItemSelected(menu);
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            share.setType("text/plain");
            startActivity(share);
            return true;
        }
        Intent mainintent = new Intent(this, MainActivity.class);
        startActivity(mainintent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // When an ad object is held, d is called with this activity and a dismissal callback is
        // registered through b. The activity then stays open until onAdDismissedFullScreenContent
        // fires.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Clearing the field first means a later back press takes the plain path
                    // instead of waiting on the same ad object.
                    interstitialAd = null;
                    Intent intent = new Intent(ColloquialActivity.this, ItemActivity.class);
                    startActivity(intent);
                    // The qualified super call reaches the activity's own back handling. An
                    // unqualified super inside the anonymous callback would refer to
                    // FullScreenContentCallback instead.
                    ColloquialActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each playSongN handler starts its preloaded player. A call while that clip is already
     * playing has no effect, and a call after it has finished plays it again from the start.
     */
    public void playSong1(View view) {
        song1Player.start();
    }

    public void playSong2(View view) {
        song2Player.start();
    }

    public void playSong3(View view) {
        song3Player.start();
    }

    public void playSong4(View view) {
        song4Player.start();
    }

    public void playSong5(View view) {
        song5Player.start();
    }

    public void playSong6(View view) {
        song6Player.start();
    }

    public void playSong7(View view) {
        song7Player.start();
    }

    public void playSong8(View view) {
        song8Player.start();
    }

    public void playSong9(View view) {
        song9Player.start();
    }

    public void playSong10(View view) {
        song10Player.start();
    }

    public void playSong11(View view) {
        song11Player.start();
    }

    public void playSong12(View view) {
        song12Player.start();
    }

    public void playSong13(View view) {
        song13Player.start();
    }

    public void playSong14(View view) {
        song14Player.start();
    }

    public void playSong15(View view) {
        song15Player.start();
    }

    public void playSong16(View view) {
        song16Player.start();
    }

    public void playSong17(View view) {
        song17Player.start();
    }

    public void playSong18(View view) {
        song18Player.start();
    }

    public void playSong19(View view) {
        song19Player.start();
    }

    public void playSong20(View view) {
        song20Player.start();
    }

}
