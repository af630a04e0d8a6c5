/*
 * Runs a screen of twenty audio clips, drawn from the z raw resources, together with a banner ad,
 * a second ad request, rating, sharing and home navigation. onCreate sets up the layout,
 * MobileAds, both ad requests and one MediaPlayer per clip. The playSong methods each start one
 * player, and onDestroy releases the whole set. Back presses go through the interstitialAd field,
 * and RateMyAppL routes rating results to SimplewordDismissHandler or to an inline listener.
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

import app.quiz.SimplewordAdCallback;
import util.BannerAds;

public class SimplewordActivity extends AppCompatActivity {

    /**
     * playerN is created from R.raw.zN in onCreate, so player12 plays z12. The players are
     * assigned once and are all released in onDestroy.
     */
    public MediaPlayer player1,player2,player3,player4,player5,player6,player7,player8,player9,player10,player11,player12,player13,player14,player15,player16,player17,player18,player19,player20;

    public AdView adView;
    /**
     * Within this class the field is only ever set to null, after a dismissal; onBackPressed uses
     * the ad branch only when some other class has filled it.
     */
    public c4.a_2 interstitialAd;
    public void RateMyAppL(View view){
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        final RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(this);
        ratingBuilder.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ssss);
        // With the threshold set, the dialog picks either the cleared listener or the failed
        // listener below, depending on the rating given.
        ratingBuilder.threshold = 5.0f;
        ratingBuilder.title = "Are you satisfied with this app? Please rate us. ";
        ratingBuilder.titleTextColor = R.color.black;
        ratingBuilder.positiveText = "Not Now";
        ratingBuilder.positiveTextColor = R.color.color_light_text;
        ratingBuilder.ratingBarColor = R.color.yellow;
        // The link combines the market details URI with getPackageName(), so it follows whatever
        // package the app is installed under.
        ratingBuilder.playstoreUrl = uri.toString();
        // When its onThresholdCleared is called, SimplewordDismissHandler posts
        // SimplewordRateRunnable 500 ms later.
        ratingBuilder.ratingThresholdClearedListener = new SimplewordDismissHandler(this);
        // A rating under the threshold just dismisses the dialog and shows a brief thank-you
        // toast.
        ratingBuilder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
                    @Override
                    public void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Thanks for your feedback. We will work on improvements.", Toast.LENGTH_SHORT).show();
                    }
                };
        final RatingDialog dialog = ratingBuilder.build();
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simpleword);

        getSupportActionBar().setTitle("          " +
                "हिंदी से अंग्रेजी सीखें !");
        // The callback's onInitializationComplete is empty, so nothing in this activity reacts through it.
        MobileAds.initialize(this, new SimplewordNoOpCallback());
        adView = findViewById(R.id.adView);

        // Request for the banner, then one for the interstitial
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The interstitial request is built from the builder that BannerAds.loadThenNewBuilder
        // returns, not from the banner's builder, so the two requests are separate objects.
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest adRequest2 = new AdRequest(interstitialBuilder);
        // The ad unit id is read from the admob_interstitial_id string, and SimplewordAdCallback
        // receives the load outcome and this activity.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest2, new SimplewordAdCallback(this));

        // Placing the audios into players;
        player1 = MediaPlayer.create(this, R.raw.z1);
        // Each create call yields a player that is already prepared, or null on failure; playSong
        // calls start directly with no prepare step.
        player2 = MediaPlayer.create(this, R.raw.z2);
        player3 = MediaPlayer.create(this, R.raw.z3);
        player4 = MediaPlayer.create(this, R.raw.z4);
        player5 = MediaPlayer.create(this, R.raw.z5);
        player6 = MediaPlayer.create(this, R.raw.z6);
        player7 = MediaPlayer.create(this, R.raw.z7);
        player8 = MediaPlayer.create(this, R.raw.z8);
        player9 = MediaPlayer.create(this, R.raw.z9);
        player10 = MediaPlayer.create(this, R.raw.z10);
        player11 = MediaPlayer.create(this, R.raw.z11);
        player12 = MediaPlayer.create(this, R.raw.z12);
        player13 = MediaPlayer.create(this, R.raw.z13);
        player14 = MediaPlayer.create(this, R.raw.z14);
        player15 = MediaPlayer.create(this, R.raw.z15);
        player16 = MediaPlayer.create(this, R.raw.z16);
        player17 = MediaPlayer.create(this, R.raw.z17);
        player18 = MediaPlayer.create(this, R.raw.z18);
        player19 = MediaPlayer.create(this, R.raw.z19);
        player20 = MediaPlayer.create(this, R.raw.z20);

    }

    /**
     * Releases all twenty players one after another, which assumes onCreate created every one of
     * them; released players cannot be started again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (MediaPlayer player : new MediaPlayer[] {player1, player2, player3, player4, player5,
                player6, player7, player8, player9, player10, player11, player12, player13,
                player14, player15, player16, player17, player18, player19, player20}) {
            player.release();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Handle action bar item clicks here.
        switch (item.getItemId()){
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // A newline comes first, then the store web address with this app's package name
                // added at the end.
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
                return true;



            // This is the app's own R.id.home, not android.R.id.home; MainActivity is opened on
            // top and this activity stays on the back stack.
            case R.id.home:

                Intent intent1=new Intent(this, MainActivity.class);
                startActivity(intent1);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * When an ad is stored, leaving this screen waits for its full-screen content to be dismissed;
     * otherwise back works as usual.
     */
    @Override
    public void onBackPressed () {
        if (interstitialAd != null) {
            interstitialAd.d(SimplewordActivity.this);

            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Nulling the field means the next back press goes straight to the default
                    // branch.
                    interstitialAd = null;
                    Intent intent = new Intent(SimplewordActivity.this, ItemActivity.class);
                    startActivity(intent);
                    // ItemActivity starts before the default back handling runs for this activity.
                    SimplewordActivity.super.onBackPressed();
                }

            });
        } else {
            super.onBackPressed();
        }
    }
    /**
     * playSongN starts playerN; a second tap during playback changes nothing, and after the clip
     * ends a tap replays it from the start.
     */
    public void playSong1(View view)
    {

        player1.start();


    }

    public void playSong2(View view)
    {player2.start();}

    public void playSong3(View view)
    {player3.start();}

    public void playSong4(View view)
    {player4.start();}

    public void playSong5(View view)
    {player5.start();}

    public void playSong6(View view)
    {player6.start();}

    public void playSong7(View view)
    {player7.start();}

    public void playSong8(View view)
    {player8.start();}

    public void playSong9(View view)
    {player9.start();}

    public void playSong10(View view)
    {player10.start();}

    public void playSong11(View view)
    {player11.start();}

    public void playSong12(View view)
    {player12.start();}

    public void playSong13(View view)
    {player13.start();}

    public void playSong14(View view)
    {player14.start();}

    public void playSong15(View view)
    {player15.start();}

    public void playSong16(View view)
    {player16.start();}

    public void playSong17(View view)
    {player17.start();}

    public void playSong18(View view)
    {player18.start();}

    public void playSong19(View view)
    {player19.start();}

    public void playSong20(View view)
    {player20.start();}


}
