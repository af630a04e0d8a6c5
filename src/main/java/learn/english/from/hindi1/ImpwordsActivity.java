/*
 * Plays twenty audio clips. Each playSongN method starts its own MediaPlayer, which onCreate
 * creates from the raw resources iw1 to iw20 and onDestroy releases all at once. The playSong
 * methods and RateMyAppL take a single View, the form Android requires for methods named in a
 * layout's onClick attribute; no code in this class calls them. onCreate also starts mobile ads
 * and passes a request built through BannerAds.loadThenNewBuilder, with an ImpwordsAdLoadCallback,
 * to c4.a_2.a. Back navigation goes through the interstitialAd field when it is set, and the menu
 * offers home and share.
 */
package learn.english.from.hindi1;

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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import app.quiz.ImpwordsAdLoadCallback;
import util.BannerAds;

public class ImpwordsActivity extends AppCompatActivity {

    public AdView adView;
    /**
     * This field is public and starts null. onBackPressed only takes the deferred path when
     * something has set it, and the dismissal callback clears it again.
     */
    public c4.a_2 interstitialAd;

    public void RateMyAppL(View view) {
        // The market scheme link is stored as a string in playstoreUrl. It differs from the https
        // link used by the share item.
        Uri data = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        RatingDialog.Builder ratingDialogBuilder = new RatingDialog.Builder(this);
        ratingDialogBuilder.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ssss);
        // With a threshold of 5.0f, only a full five-star rating reaches ImpwordsRateListener. A
        // rating of 4.5, for example, is below 5.0 and goes to the failed listener.
        ratingDialogBuilder.threshold = 5.0f;
        ratingDialogBuilder.title =
                "Are you satisfied with this app? Please rate us. ";
        ratingDialogBuilder.titleTextColor = R.color.black;
        ratingDialogBuilder.positiveText = "Not Now";
        ratingDialogBuilder.positiveTextColor = R.color.color_light_text;
        ratingDialogBuilder.ratingBarColor = R.color.yellow;
        ratingDialogBuilder.playstoreUrl = data.toString();
        ratingDialogBuilder.ratingThresholdClearedListener = new ImpwordsRateListener(this);
        ratingDialogBuilder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override

            public void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                // The failed path closes the dialog itself and shows a short toast; it never opens
                // the store link.
                dialog.dismiss();
                Toast.makeText(ImpwordsActivity.this.getApplicationContext(), "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
            }
        };
        ratingDialogBuilder.build().show();
    }


    /**
     * Each clip has one player that is reused between taps. Calling start on it while it plays has
     * no effect, and calling start after the clip finishes replays it from the beginning.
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede any view lookups, since the ad view only exists once the layout is
        // inflated.
        setContentView(R.layout.activity_impwords);


        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");

        // ImpwordsNoOpCallback ignores the result, so nothing below waits for initialization to
        // complete.
        MobileAds.initialize(this, new ImpwordsNoOpCallback());

        adView = findViewById(R.id.adView);

        // bannerRequest goes with adView to BannerAds.loadThenNewBuilder, and the builder it
        // returns produces adRequest, which is the request passed to c4.a_2.a.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest bannerRequest = new AdRequest(builder);
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(adView, bannerRequest);
        AdRequest adRequest = new AdRequest(interstitialBuilder);

        // The ad unit id comes from the admob_interstitial_id string resource, and
        // ImpwordsAdLoadCallback receives this activity.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest,new ImpwordsAdLoadCallback(this));


        // MediaPlayer.create prepares each player synchronously, so all twenty clips are loaded
        // during onCreate. It returns null for a resource it cannot open, and the playSong methods
        // and onDestroy use the fields as created.
        song1Player = MediaPlayer.create(this, R.raw.iw1);
        song2Player = MediaPlayer.create(this,R.raw.iw2);
        song3Player = MediaPlayer.create(this,R.raw.iw3);
        song4Player = MediaPlayer.create(this,R.raw.iw4);
        song5Player = MediaPlayer.create(this,R.raw.iw5);
        song6Player = MediaPlayer.create(this,R.raw.iw6);
        song7Player = MediaPlayer.create(this,R.raw.iw7);
        song8Player = MediaPlayer.create(this,R.raw.iw8);
        song9Player = MediaPlayer.create(this,R.raw.iw9);
        song10Player = MediaPlayer.create(this,R.raw.iw10);
        song11Player = MediaPlayer.create(this,R.raw.iw11);
        song12Player = MediaPlayer.create(this,R.raw.iw12);
        song13Player = MediaPlayer.create(this,R.raw.iw13);
        song14Player = MediaPlayer.create(this,R.raw.iw14);
        song15Player = MediaPlayer.create(this,R.raw.iw15);
        song16Player = MediaPlayer.create(this,R.raw.iw16);
        song17Player = MediaPlayer.create(this,R.raw.iw17);
        song18Player = MediaPlayer.create(this,R.raw.iw18);
        song19Player = MediaPlayer.create(this,R.raw.iw19);
        song20Player = MediaPlayer.create(this,R.raw.iw20);

    }




    @Override
    public void onBackPressed() {
        // When the field is set, the back press does no navigation itself. It calls d and b on the
        // object and leaves the navigation to onAdDismissedFullScreenContent.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The field is cleared first so that a later back press takes the plain branch
                    // instead of using the same object again.
                    interstitialAd = null;

                    // Only this path starts ItemActivity; the null branch only does the default
                    // back handling, so the two paths can end on different screens.
                    Intent intent = new Intent(ImpwordsActivity.this, ItemActivity.class);
                    startActivity(intent);
                    // The qualified super is needed because, inside the anonymous FullScreenContentCallback, a bare
                    // super would not reach this activity's onBackPressed.
                    ImpwordsActivity.super.onBackPressed();


                }
            });
        } else {
            super.onBackPressed();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All twenty players are released here to free their native resources. After release none
        // of them may be started, which is why this happens only as the activity is destroyed.
        for (MediaPlayer player : new MediaPlayer[] {song1Player, song2Player, song3Player,
                song4Player, song5Player, song6Player, song7Player, song8Player, song9Player,
                song10Player, song11Player, song12Player, song13Player, song14Player, song15Player,
                song16Player, song17Player, song18Player, song19Player, song20Player}) {
            player.release();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated lesson menu be shown.
        getMenuInflater().inflate(R.menu.lesson, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent i;

        int id = item.getItemId();
        // Matched ids reach return true, marking the selection as handled; any other id is passed
        // to the superclass.
        switch (id) {
            case R.id.home:
                i = new Intent(ImpwordsActivity.this, MainActivity.class);

                startActivity(i);
                break;
            case R.id.share:
                // No explicit target is set, so the system offers the apps that accept text/plain
                // for ACTION_SEND.
                i = new Intent(Intent.ACTION_SEND);
                // The text is a line break plus the store link for the running package name.
                i.putExtra(Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                i.setType("text/plain");
                startActivity(i);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Each playSongN starts the player with the same number and returns at once while playback
     * continues; playSong1 plays iw1, and so on up to iw20.
     */
    public void playSong1(View v)
    {
        song1Player.start();
    }
    public void playSong2(View v)
    {
        song2Player.start();
    }
    public void playSong3(View v)
    {
        song3Player.start();
    }
    public void playSong4(View v)
    {
        song4Player.start();
    }
    public void playSong5(View v)
    {
        song5Player.start();
    }
    public void playSong6(View v)
    {
        song6Player.start();
    }

    public void playSong7(View v)
    {
        song7Player.start();
    }

    public void playSong8(View v)
    {
        song8Player.start();
    }
    public void playSong9(View v)
    {
        song9Player.start();
    }

    public void playSong10(View v)
    {
        song10Player.start();
    }

    public void playSong11(View v)
    {
        song11Player.start();
    }
    public void playSong12(View v)
    {
        song12Player.start();
    }

    public void playSong13(View v)
    {
        song13Player.start();
    }

    public void playSong14(View v)
    {
        song14Player.start();    }

    public void playSong15(View v)
    {
        song15Player.start();    }

    public void playSong16(View v)
    {
        song16Player.start();
    }

    public void playSong17(View v)
    {
        song17Player.start();
    }
    public void playSong18(View v)
    {
        song18Player.start();
    }
    public void playSong19(View v)
    {
        song19Player.start();
    }
    public void playSong20(View v)
    {
        song20Player.start();
    }


}
