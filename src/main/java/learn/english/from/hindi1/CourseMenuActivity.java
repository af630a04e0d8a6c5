/*
 * Shows a course menu of four buttons, each opening WebActivity on a different bundled HTML page
 * passed in the uri extra. It also loads banner and interstitial ads and offers the same share and
 * home menu as the lesson screens. onCreate initializes Mobile Ads, builds the requests and hands
 * one to c4.a_2.a with a CourseMenuAdCallback before wiring the buttons. Back press always opens
 * MainActivity before this screen finishes.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.quiz.CourseMenuAdCallback;
import util.BannerAds;

public class CourseMenuActivity extends AppCompatActivity {
    /**
     * Passed to MobileAds.initialize. Its callback body is empty, so onCreate carries on without
     * waiting for initialization to complete.
     */
    public static final class NoOpCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public AdView adView;

    /**
     * Starts MainActivity and then lets the default back handling finish this activity, so back
     * always lands on MainActivity whatever the task stack holds.
     */
    @Override
    public final void onBackPressed() {
        Intent gi = new Intent(this, MainActivity.class);
        startActivity(gi);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle go) {
        super.onCreate(go);
        setContentView(R.layout.activity_course_menu);
        // These lookups depend on setContentView having run just above. Each id must exist in
        // activity_course_menu, or the field stays null.
        adContainer1 = findViewById(R.id.btn_ad);
        adContainer2 = findViewById(R.id.btn_ad_2);
        String actionBar = "          हिंदी से अंग्रेजी सीखें !";
        getSupportActionBar().setTitle(actionBar);

        MobileAds.initialize(this, new NoOpCallback());
        adView = findViewById(R.id.adView);
        // The first request travels with the banner view through BannerAds.loadThenNewBuilder. The
        // request built from the returned builder goes to c4.a_2.a together with the interstitial
        // unit id and a CourseMenuAdCallback for this activity.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        final AdRequest adRequest1 = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest1,
                new CourseMenuAdCallback(this));

        Button button11 = findViewById(R.id.but11);
        // The buttons map to asset folders one by one: but11 to www0, but12 to www1, but13 to www2
        // and but14 to www3. The page path travels under the extra key uri, so that key must match
        // the one WebActivity reads.
        button11.setOnClickListener(v -> {
            Intent uri = new Intent(CourseMenuActivity.this, WebActivity.class);
            uri.putExtra("uri", "file:///android_asset/www0/index.html");
            startActivity(uri);
        });

        Button button12 = findViewById(R.id.but12);
        button12.setOnClickListener(v -> {
            Intent uri1 = new Intent(CourseMenuActivity.this, WebActivity.class);
            uri1.putExtra("uri", "file:///android_asset/www1/index.html");
            startActivity(uri1);
        });

        Button button13 = findViewById(R.id.but13);
        button13.setOnClickListener(v -> {
            Intent uri2 = new Intent(CourseMenuActivity.this, WebActivity.class);
            uri2.putExtra("uri", "file:///android_asset/www2/index.html");
            startActivity(uri2);
        });

        Button button14 = findViewById(R.id.but14);
        button14.setOnClickListener(v -> {
            Intent uri3 = new Intent(CourseMenuActivity.this, WebActivity.class);
            uri3.putExtra("uri", "file:///android_asset/www3/index.html");
            startActivity(uri3);
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.lesson, m);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        // Uses the same routing as the lesson screens. Share sends a plain-text store link for
        // this package, the app's own home id opens MainActivity, and any other item is left to
        // the superclass.
        int itemId = menu.getItemId();
        if (itemId != R.id.home) {
            if (itemId != R.id.share) {
                return super.onOptionsItemSelected(menu);
            }

            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.putExtra(Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            shareintent.setType("text/plain");
            startActivity(shareintent);
            return true;
        }

        Intent mainintent = new Intent(this, MainActivity.class);
        startActivity(mainintent);
        return true;
    }
}
