/*
 * Shows a menu of eight question-form lessons, each of which opens a bundled HTML page in
 * WebActivity. onCreate sets up the action bar with an up arrow, starts the Mobile Ads SDK, and
 * builds a banner request plus a second request for c4.a_2.a. It then wires buttons but55 to but62
 * to their asset pages. Each listener builds its Intent directly with a "uri" extra, rather than
 * going through WebPageLauncher. Both back and the up arrow lead to MainActivity, and the menu
 * also offers sharing.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.QuestionsWhAdCallback;
import util.BannerAds;
import androidx.appcompat.app.AppCompatActivity;

public class QuestionsWhActivity extends AppCompatActivity {
    public AdView bannerAd;
    @Override
    public final void onBackPressed() {
        // MainActivity is started before this screen finishes, so back lands on MainActivity
        // rather than on the screen that opened this one.
        startActivity(new Intent(QuestionsWhActivity.this , MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is activity_question, and it must contain adView and the ids but55 to but62;
        // otherwise the lookups below return null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_question);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // QuestionsWhNoOpCallback ignores the initialization result, so the requests below are
        // built without waiting for it.
        MobileAds.initialize(this, new QuestionsWhNoOpCallback());

        bannerAd = findViewById(R.id.adView);

        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        AdRequest bannerRequest = new AdRequest(bannerBuilder);
        // The banner request goes to BannerAds together with the view, and the builder that
        // BannerAds returns becomes a separate second request.
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(bannerAd, bannerRequest);
        AdRequest adRequest = new AdRequest(interstitialBuilder);

        // Passes this activity to QuestionsWhAdCallback, along with the second request and the
        // admob_interstitial_id string.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new QuestionsWhAdCallback(this));
        Button button1=findViewById(R.id.but55);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Intent is built on every click, so each tap starts another WebActivity
                // with the chosen page in its "uri" extra.
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                i1.putExtra("uri", "file:///android_asset/YesNo Type Questions.html");
                startActivity(i1);
            }
        });
        Button button2=findViewById(R.id.but56);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                i1.putExtra("uri", "file:///android_asset/Tag Type Questions.html");
                startActivity(i1);
            }
        });
        Button button3=findViewById(R.id.but57);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                // The repeated spaces in this name and in later ones are part of the asset file
                // names and must be kept; collapsing them would point to a file that does not
                // exist.
                i1.putExtra("uri", "file:///android_asset/Wh-family words - What   Which.html");
                startActivity(i1);
            }
        });

        Button button4=findViewById(R.id.but58);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                // The comma and the space stay literal in the path, because the string is not
                // URL-encoded before use.
                i1.putExtra("uri", "file:///android_asset/Wh-family words - Who, Whom.html");
                startActivity(i1);
            }
        });

        Button button5=findViewById(R.id.but59);
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                i1.putExtra("uri", "file:///android_asset/Wh-family words - Who, Whose.html");
                startActivity(i1);
            }
        });

        Button button6=findViewById(R.id.but60);
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                i1.putExtra("uri", "file:///android_asset/Wh-family words - Where  When.html");
                startActivity(i1);
            }
        });

        Button button7=findViewById(R.id.but61);
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                i1.putExtra("uri", "file:///android_asset/Wh-family words - Why  How.html");
                startActivity(i1);
            }
        });

        Button button8=findViewById(R.id.but62);
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i1=new Intent(QuestionsWhActivity.this,WebActivity.class);
                // but62 opens Pronoun.html, which does not follow the Wh-family naming of the
                // buttons before it.
                i1.putExtra("uri", "file:///android_asset/Pronoun.html");
                startActivity(i1);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent i;
        // R.id.home comes from the lesson menu and android.R.id.home from the up arrow enabled in
        // onCreate. Both start MainActivity without finishing this activity.
        if (id == R.id.home || id == android.R.id.home) {
            i = new Intent(QuestionsWhActivity.this, MainActivity.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.share) {

            // The share text is a newline followed by the Play Store page for this app's package
            // name, sent as text/plain.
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

        // Any item not matched above falls through to the default handling of the parent class.
        return super.onOptionsItemSelected(item);
    }
}
