/*
 * Shows a menu screen of nine buttons. Each opens actPas/English.html in WebActivity with a
 * different id value, 1 to 9, in the asset URL. Unlike NounActivity, each click builds its Intent
 * directly and puts the URL under the extra key "uri". Setting up ads, handling back and the
 * options menu follow the same steps as NounActivity.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.PassiveAdCallback;
import util.BannerAds;

public class PassiveActivity extends AppCompatActivity {
    /**
     * Banner view looked up in onCreate. It is null before setContentView has run.
     */
    public AdView adView;


    @Override
    public final void onBackPressed() {
        // Requests MainActivity first. super.onBackPressed then finishes this activity, so back
        // always lands on the main screen.
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below, which look up views in activity_passive.
        setContentView(R.layout.activity_passive);

        // Assumes the theme provides an action bar, because the result is not checked for null.
        // The up arrow then arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // PassiveInitListener does nothing on completion, so the requests below are built without
        // waiting for initialization.
        MobileAds.initialize(this, new PassiveInitListener());
        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());
        // Same steps as in NounActivity: the default request and adView go to
        // BannerAds.loadThenNewBuilder, and the returned builder is wrapped in a new AdRequest.
        // That request goes to c4.a_2.a with the interstitial unit id string and a
        // PassiveAdCallback bound to this activity.
        c4.a_2.a(this,getString(R.string.admob_interstitial_id),new AdRequest(BannerAds.loadThenNewBuilder(adView,adRequest)),new PassiveAdCallback(this));
        Button from = findViewById(R.id.but108);
        from.setOnClickListener(v -> {

            // Inside a lambda, PassiveActivity.this is the same object as this. The "uri" key must
            // match the one WebActivity is given by NounActivity's launcher calls.
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(1)");
            startActivity(intent);
        });

        Button bu_use = findViewById(R.id.but109);
        bu_use.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(2)");
            startActivity(intent);
        });

        Button bu_rules = findViewById(R.id.but110);
        bu_rules.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(3)");
            startActivity(intent);
        });

        Button bu_causative = findViewById(R.id.but111);
        bu_causative.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(4)");
            startActivity(intent);
        });

        Button bu_impersonal = findViewById(R.id.but112);
        bu_impersonal.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(5)");
            startActivity(intent);
        });

        Button bu_prepositional = findViewById(R.id.but113);
        bu_prepositional.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(6)");
            startActivity(intent);
        });

        Button bu_imperative = findViewById(R.id.but114);
        bu_imperative.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(7)");
            startActivity(intent);
        });

        Button bu_interro = findViewById(R.id.but115);
        bu_interro.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(8)");
            startActivity(intent);
        });

        // but116 is the last button wired, using id value 9. Buttons but108 to but116 map to ids 1
        // through 9 in order.
        Button bu_that = findViewById(R.id.but116);
        bu_that.setOnClickListener(v -> {
            Intent intent = new Intent(PassiveActivity.this, WebActivity.class);
            intent.putExtra("uri", "file:///android_asset/actPas/English.html?id=(9)");
            startActivity(intent);
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Items other than those handled here fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                // Starts MainActivity without finishing this activity, so this screen stays below
                // it, unlike the back handling.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.share:
                intent = new Intent(Intent.ACTION_SEND);
                // Shares a newline followed by the store address built from the running app's
                // package name, as text/plain.
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The share case only fires if R.menu.lesson holds an item with id R.id.share. Returning
        // true shows the menu.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }
}
