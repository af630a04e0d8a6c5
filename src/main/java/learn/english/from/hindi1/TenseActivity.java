/*
 * Lesson index screen for English tenses. onCreate sets up the action bar and the ad requests,
 * then binds twenty-four buttons, each opening WebActivity through WebPageLauncher with a bundled
 * HTML page under the "uri" key. Two series cover the same twelve topics: files prefixed 1 to 3
 * (present, past, future) with a to d (indefinite, continuous, perfect, perfect continuous), and
 * unprefixed files with the same topic names. Back, Up and the Home menu item all start
 * MainActivity, and the Share item sends the app's store address as plain text.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.TenseAdCallback;

import launch.WebPageLauncher;
import util.BannerAds;

public class TenseActivity extends AppCompatActivity {

    public AdView bannerAd;

    @Override
    public final void onBackPressed() {
        // A fresh MainActivity is started before super, whose default back handling then finishes
        // this screen, so back lands on the main screen.
        startActivity(new Intent(TenseActivity.this, MainActivity.class));
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense);

        // Assumes the theme provides an action bar, since getSupportActionBar returns null
        // otherwise. The Up arrow enabled here arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // Initialization runs asynchronously; the requests below are built without waiting for
        // TenseInitListener, whose callback is empty.
        MobileAds.initialize(this, new TenseInitListener());
        bannerAd=findViewById(R.id.adView);
        // The banner view and a new request go to BannerAds.loadThenNewBuilder, and its result is
        // wrapped in the AdRequest handed to c4.a_2.a on the next line.
        AdRequest adRequest= new AdRequest(BannerAds.loadThenNewBuilder(bannerAd,new AdRequest(new AdRequest.Builder())));
        // The interstitial id comes from string resources, and TenseAdCallback is given this
        // activity.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new TenseAdCallback(this));
        Button button2=findViewById(R.id.but2);
        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The activity is passed twice, followed by the target class, the extra key and
                // the page address; WebActivity reads that address back from its "uri" extra.
                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/1a-present-indefinite-tense.html");
            }
        });
        Button button3=findViewById(R.id.but3);
        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/1b-present-continuous-tense.html");
            }
        });
        Button button4=findViewById(R.id.but4);
        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/1c-present-perfect-tense.html");
            }
        });
        Button button5=findViewById(R.id.but5);
        button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/1d-present-perfect-continuous-tense.html");
            }
        });
        Button button6=findViewById(R.id.but6);
        button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // From here the names switch style: 2a uses capitalised words joined by hyphens,
                // while 2b to 2d and the 3 series use spaces.
                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/2a-Past-Indefinite-Tense.html");
            }
        });
        Button button7=findViewById(R.id.but7);
        button7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/2b-Past Continuous Tense.html");
            }
        });
        Button button8=findViewById(R.id.but8);
        button8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/2c-Past Perfect Tense.html");
            }
        });
        Button button9=findViewById(R.id.but9);
        button9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/2d-Past Perfect Continuous Tense.html");
            }
        });
        Button button10=findViewById(R.id.but10);
        button10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Future series, 3a to 3d, in the same indefinite, continuous, perfect, perfect
                // continuous order.
                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/3a-Future Indefinite Tense.html");
            }
        });
        Button button11=findViewById(R.id.but11);
        button11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/3b-Future Continuous Tense.html");
            }
        });
        Button button12=findViewById(R.id.but12);
        button12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/3c-Future Perfect Tense.html");
            }
        });
        Button button13=findViewById(R.id.but13);
        button13.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/3d-Future Perfect Continuous Tense.html");
            }
        });
        // Ids jump from but13 to but26. Buttons but26 to but37 open the unprefixed pages, covering
        // the same twelve topics in the same present, past, future order.
        Button button26=findViewById(R.id.but26);
        button26.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // These names carry no series prefix, so they are separate assets from the 1a to
                // 3d pages even where the topic matches.
                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Present Indefinite Tense.html");
            }
        });
        Button button27=findViewById(R.id.but27);
        button27.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Present Continuous Tense.html");
            }
        });
        Button button28=findViewById(R.id.but28);
        button28.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Present Perfect Tense.html");
            }
        });
        Button button29=findViewById(R.id.but29);
        button29.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Present Perfect Continuous Tense.html");
            }
        });
        Button button30=findViewById(R.id.but30);
        // Buttons but30 to but33 cover the past tenses.
        button30.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Past Indefinite Tense.html");
            }
        });
        Button button31=findViewById(R.id.but31);
        button31.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Past Continuous Tense.html");
            }
        });
        Button button32=findViewById(R.id.but32);
        button32.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Past Perfect Tense.html");
            }
        });
        Button button33=findViewById(R.id.but33);
        button33.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Past Perfect Continuous Tense.html");
            }
        });
        Button button34=findViewById(R.id.but34);
        // Buttons but34 to but37 cover the future tenses, ending with Future Perfect Continuous.
        button34.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Future Indefinite Tense.html");
            }
        });
        Button button35=findViewById(R.id.but35);
        button35.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Future Continuous Tense.html");
            }
        });
        Button button36=findViewById(R.id.but36);
        button36.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Future Perfect Tense.html");
            }
        });
        Button button37=findViewById(R.id.but37);
        button37.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                WebPageLauncher.launch(TenseActivity.this,TenseActivity.this, WebActivity.class,"uri","file:///android_asset/Future Perfect Continuous Tense.html");
            }
        });

    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated lesson menu appear; returning false would keep it
        // hidden.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }

    /**
     * Only Home, the Up arrow and Share are handled. Each builds an intent, starts it and reports
     * the press as consumed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        Intent intent;
        switch (item.getItemId()) {
            // The platform Up arrow and the app's own Home item both open the main screen.
            case android.R.id.home:
            case R.id.home:
                intent= new Intent(this, MainActivity.class);
                break;
            case R.id.share:
                // No target component is named, so the system chooses or offers the app that
                // receives the text.
                intent = new Intent(Intent.ACTION_SEND);
                // The text is a line break followed by the store details address ending in id= and
                // this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "\n"+"https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                intent.setType("text/plain");
                break;
            default:
                // Unhandled ids return here, before startActivity, so intent is used only after
                // one of the cases has assigned it.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
}
