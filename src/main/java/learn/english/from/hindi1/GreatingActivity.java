/*
 * Lesson screen that plays twenty bundled audio clips and offers share, home and rating actions.
 * onCreate sets a Hindi action-bar title, starts Mobile Ads, loads the banner through BannerAds,
 * requests an interstitial with a GreetingAdCallback, and creates one MediaPlayer per raw clip.
 * Each playSongN starts its matching player, and onDestroy releases all twenty. Back opens
 * ItemActivity before the default handling closes this screen. The options menu shares a store
 * link or opens MainActivity, and RateMyAppL shows a rating dialog whose cleared outcome goes to
 * RatingDismissListener.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.GreetingAdCallback;
import util.BannerAds;

public class GreatingActivity extends AppCompatActivity {

    public AdView adView;

    /**
     * One player per clip, created in onCreate and released in onDestroy; song1Player plays
     * R.raw.z1, while songN for N from 2 to 20 plays R.raw.gN.
     */
    public MediaPlayer song1Player,song2Player,song3Player,song4Player,song5Player,song6Player,song7Player,song8Player,song9Player,song10Player,song11Player,song12Player, song13Player,song14Player,song15Player,song16Player,song17Player,song18Player,song19Player,song20Player;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_greating);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        MobileAds.initialize(this, new GreatingAdListener());
        adView = findViewById(R.id.adView);
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final AdRequest.Builder adRequestBuilder2 = BannerAds.loadThenNewBuilder(adView, adRequest);
        // The request derived from the BannerAds builder, not the first one, is the one used for
        // the interstitial.
        final AdRequest adRequest2 = new AdRequest(adRequestBuilder2);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest2, new GreetingAdCallback(this));

        // MediaPlayer.create prepares each clip now, so a later start() plays without a separate
        // prepare step; all twenty stay allocated until onDestroy.
        song1Player = MediaPlayer.create(this, R.raw.z1);
        song2Player = MediaPlayer.create(this, R.raw.g2);
        song3Player = MediaPlayer.create(this, R.raw.g3);
        song4Player = MediaPlayer.create(this, R.raw.g4);
        song5Player = MediaPlayer.create(this, R.raw.g5);
        song6Player = MediaPlayer.create(this, R.raw.g6);
        song7Player = MediaPlayer.create(this, R.raw.g7);
        song8Player = MediaPlayer.create(this, R.raw.g8);
        song9Player = MediaPlayer.create(this, R.raw.g9);
        song10Player = MediaPlayer.create(this, R.raw.g10);
        song11Player = MediaPlayer.create(this, R.raw.g11);
        song12Player = MediaPlayer.create(this, R.raw.g12);
        song13Player = MediaPlayer.create(this, R.raw.g13);
        song14Player= MediaPlayer.create(this, R.raw.g14);
        song15Player = MediaPlayer.create(this, R.raw.g15);
        song16Player = MediaPlayer.create(this, R.raw.g16);
        song17Player = MediaPlayer.create(this, R.raw.g17);
        song18Player = MediaPlayer.create(this, R.raw.g18);
        song19Player = MediaPlayer.create(this, R.raw.g19);
        song20Player = MediaPlayer.create(this, R.raw.g20);
    }
    /**
     * Public, void and taking one View, which is the signature an android:onClick attribute in a
     * layout needs. Each playSongN only calls start(), so a second tap while playing changes
     * nothing, a tap after completion plays again from the start, and several clips can sound at
     * once because no other player is paused.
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
    @Override
    public final void onBackPressed() {
        // ItemActivity is started first, then super.onBackPressed() finishes this activity, so
        // back replaces the lesson with ItemActivity.
        startActivity(new Intent(this, ItemActivity.class));
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The array gathers the twenty fields so each is released once; release frees the native
        // player, so none may be started after this.
        for (MediaPlayer player : new MediaPlayer[] {song1Player, song2Player, song3Player,
                song4Player, song5Player, song6Player, song7Player, song8Player, song9Player,
                song10Player, song11Player, song12Player, song13Player, song14Player, song15Player,
                song16Player, song17Player, song18Player, song19Player, song20Player}) {
            player.release();
        }
    }

    //For..Menu.......
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }

    // This method is invoked when an item in the options menu is selected.
    // 'item' parameter tells which menu item was selected.
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        Intent intent;
        // R.id.home opens MainActivity, R.id.share builds a plain-text ACTION_SEND carrying the
        // store details link for this package, and any other id falls through to the superclass;
        // only the first two start an activity and return true.
        if (itemId != R.id.home) {
            if (itemId != R.id.share) {
                return super.onOptionsItemSelected(item);
            }
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            intent.setType("text/plain");
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        return true;
    }
    public void RateMyAppL(final View view) {
        // The market URI built from the package name becomes the dialog's store URL.
        final Uri parse = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        final RatingDialog.Builder ratingDialogBuilder = new RatingDialog.Builder(this);
        final Context applicationContext = getApplicationContext();
        ratingDialogBuilder.drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ssss);
        // The rating is compared against 5.0; a cleared threshold goes to RatingDismissListener,
        // while a failed one dismisses the dialog and shows a thank-you toast.
        ratingDialogBuilder.threshold = 5.0f;
        ratingDialogBuilder.title = "Are you satisfied with this app? Please rate us. ";
        ratingDialogBuilder.titleTextColor = R.color.black;
        ratingDialogBuilder.positiveText = "Not Now";
        ratingDialogBuilder.positiveTextColor = R.color.color_light_text;
        ratingDialogBuilder.ratingBarColor = R.color.yellow;
        ratingDialogBuilder.playstoreUrl = parse.toString();
        ratingDialogBuilder.ratingThresholdClearedListener = new RatingDismissListener(this);
        ratingDialogBuilder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override
            public final void onThresholdFailed(final RatingDialog c, float rating, boolean thresholdCleared) {
                c.dismiss();
                Toast.makeText(getApplicationContext(), "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
            }
        };
        ratingDialogBuilder.build().show();
    }
}
