/*
 * Shows a lesson screen whose twenty buttons each play one bundled audio clip, along with a banner
 * ad, an ad object that gates the back press, and a rating dialog. onCreate loads the layout,
 * starts the Mobile Ads SDK, builds two ad requests and prepares one MediaPlayer per raw clip j1
 * to j20. Each playSongN handler starts its matching player, and onDestroy releases all twenty.
 * The interstitialAd field is shared between onBackPressed and the dismissal callback that it
 * registers, and that callback clears the field before leaving. RateMyAppL builds the rating
 * dialog and hands each threshold outcome either to PhrasalDelayedDismissListener or to an inline
 * toast.
 */
package learn.english.from.hindi1;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import app.quiz.PhrasalAdCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import c4.a_2;
import util.BannerAds;

public class PhrasalActivity extends AppCompatActivity {
    /**
     * One player per clip, filled in onCreate so that songN always holds R.raw.jN; the playSongN
     * handlers and the release loop in onDestroy both depend on this one-to-one numbering.
     */
    public MediaPlayer song1Player, song2Player, song3Player, song4Player, song5Player, song6Player, song7Player, song8Player, song9Player,
            song10Player,song11Player,song12Player,song13Player,song14Player,song15Player,song16Player,song17Player,song18Player,song19Player,song20Player;
    public AdView bannerAd;
    /**
     * Null means no ad is held: onBackPressed tests it, and the dismissal callback sets it back to
     * null. The field is public, and onCreate passes this activity to PhrasalAdCallback, so it can
     * be set from outside this class.
     */
    public a_2 interstitialAd;

    /**
     * Opens a new rating dialog on every call. Nothing records whether the user already rated, so
     * calling it again shows the dialog again. The View argument is not read.
     */
    public void RateMyAppL(View view) {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        // The rating dialog builder is configured through its fields
        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        Context applicationContext = getApplicationContext();
        builder.drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ssss);
        // Ratings are compared against 5.0, the top of a five-star bar, so only a full five-star
        // rating reaches the cleared listener; a rating such as 4.0 goes to the failed listener.
        builder.threshold = 5.0F;
        builder.title = "Are you satisfied with this app? Please rate us. ";
        builder.titleTextColor = R.color.black;
        builder.positiveText = "Not Now";
        builder.positiveTextColor = R.color.color_light_text;
        builder.ratingBarColor = R.color.yellow;
        builder.playstoreUrl = uri.toString();
        // A cleared rating is handled by PhrasalDelayedDismissListener, which keeps this activity
        // and runs its follow-up after a 500 ms delay.
        builder.ratingThresholdClearedListener = new PhrasalDelayedDismissListener(this);
        builder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override
            public final void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                // A failed rating closes the dialog at once and shows a short thank-you toast; the
                // rating value and the flag are not used.
                ratingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
            }
        };
        // The built dialog is not kept in a field, so after this line it is reachable only through
        // the ratingDialog argument that each listener receives.
        builder.build().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrasal);
        // getSupportActionBar() is used without a null check, so the activity's theme must supply
        // an action bar. The leading spaces in the title push its text to the right.
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // PhrasalNoOpCallback ignores the initialization result, so the ad requests below are
        // built without waiting for initialization to finish.
        MobileAds.initialize(this, new PhrasalNoOpCallback());
        bannerAd = findViewById(R.id.adView);
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        // Two separate requests are built here: bannerRequest goes to BannerAds together with the
        // banner view, and the builder that BannerAds returns becomes a second request.
        AdRequest bannerRequest = new AdRequest(bannerBuilder);
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(bannerAd, bannerRequest);
        AdRequest adRequest = new AdRequest(interstitialBuilder);

        // The second request, the admob_interstitial_id string and a PhrasalAdCallback holding
        // this activity are passed together to a_2.a.
        a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new PhrasalAdCallback(this));
        // MediaPlayer.create returns an already prepared player, so all twenty clips are ready
        // before any button is tapped, and they stay allocated until onDestroy.
        song1Player = MediaPlayer.create(this, R.raw.j1);
        song2Player = MediaPlayer.create(this, R.raw.j2);
        song3Player = MediaPlayer.create(this, R.raw.j3);
        song4Player = MediaPlayer.create(this, R.raw.j4);
        song5Player = MediaPlayer.create(this, R.raw.j5);
        song6Player = MediaPlayer.create(this, R.raw.j6);
        song7Player = MediaPlayer.create(this, R.raw.j7);
        song8Player = MediaPlayer.create(this, R.raw.j8);
        song9Player = MediaPlayer.create(this, R.raw.j9);
        song10Player = MediaPlayer.create(this, R.raw.j10);
        song11Player = MediaPlayer.create(this, R.raw.j11);
        song12Player = MediaPlayer.create(this, R.raw.j12);
        song13Player = MediaPlayer.create(this, R.raw.j13);
        song14Player = MediaPlayer.create(this, R.raw.j14);
        song15Player = MediaPlayer.create(this, R.raw.j15);
        song16Player = MediaPlayer.create(this, R.raw.j16);
        song17Player = MediaPlayer.create(this, R.raw.j17);
        song18Player = MediaPlayer.create(this, R.raw.j18);
        song19Player = MediaPlayer.create(this, R.raw.j19);
        song20Player = MediaPlayer.create(this, R.raw.j20);
    }

    @Override
    public final void onBackPressed() {
        // When no ad is held, back works as usual and finishes this screen without starting
        // ItemActivity.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            // Navigation is held back until the ad SDK calls onAdDismissedFullScreenContent(). Until then the back press has no
            // further effect.
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // The field is cleared first so that a later back press takes the plain branch
                    // instead of registering yet another callback.
                    interstitialAd = null;
                    // ItemActivity is started before this activity finishes, so the user lands on
                    // ItemActivity rather than on the screen that was beneath this one.
                    startActivity(new Intent(PhrasalActivity.this, ItemActivity.class));
                    // The qualified super is needed inside the anonymous class; it reaches the
                    // activity's parent handler rather than a method of FullScreenContentCallback.
                    PhrasalActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The players are released after super.onDestroy(). A released player cannot be started
        // again, so no playSongN call may run after this point.
        for (MediaPlayer player : new MediaPlayer[] {song1Player, song2Player, song3Player,
                song4Player, song5Player, song6Player, song7Player, song8Player, song9Player,
                song10Player, song11Player, song12Player, song13Player, song14Player, song15Player,
                song16Player, song17Player, song18Player, song19Player, song20Player}) {
            player.release();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the lesson menu, which is also used by the other lesson screens; returning true
        // makes the menu visible.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent i;
        // Only the menu's own home id is matched here. This screen does not enable the up arrow,
        // so android.R.id.home is not checked.
        if (id == R.id.home) {
            i = new Intent(PhrasalActivity.this, MainActivity.class);
            // MainActivity is started on top of this screen, and this activity is not finished.
            startActivity(i);
            return true;
        }
        if (id == R.id.share) {

            // ACTION_SEND with the text/plain type lets the user pick any app that accepts shared
            // text. The text is a newline followed by the Play Store page for this app's package
            // name.
            i = new Intent(Intent.ACTION_SEND);
            i.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n"
                            + "https://play.google.com/store/apps/details?id="
                            + getApplicationContext().getPackageName());
            i.setType("text/plain");
            startActivity(i);
            return true;
        }

        // Any other item falls through to the default handling of the parent class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * start() replays a clip that has finished from its beginning and has no effect while that
     * clip is still playing. Other players are not stopped, so two clips can overlap.
     */
    public void playSong1(View v) {
        song1Player.start();
    }

    public void playSong2(View v) {
        song2Player.start();
    }

    public void playSong3(View v) {
        song3Player.start();
    }

    public void playSong4(View v) {
        song4Player.start();
    }

    public void playSong5(View v) {
        song5Player.start();
    }

    public void playSong6(View v) {
        song6Player.start();
    }

    public void playSong7(View v) {
        song7Player.start();
    }

    public void playSong8(View v) {
        song8Player.start();
    }

    public void playSong9(View v) {
        song9Player.start();
    }

    public void playSong10(View v) {
        song10Player.start();
    }

    public void playSong11(View v) {
        song11Player.start();
    }

    public void playSong12(View v) {
        song12Player.start();
    }

    public void playSong13(View v) {
        song13Player.start();
    }

    public void playSong14(View v) {
        song14Player.start();
    }

    public void playSong15(View v) {
        song15Player.start();
    }

    public void playSong16(View v) {
        song16Player.start();
    }

    public void playSong17(View v) {
        song17Player.start();
    }

    public void playSong18(View v) {
        song18Player.start();
    }

    public void playSong19(View v) {
        song19Player.start();
    }
    /**
     * Like the other nineteen handlers, this one needs onCreate to have created the player and
     * onDestroy not yet to have released it.
     */
    public void playSong20(View v) {
        song20Player.start();
    }
}
