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

import app.quiz.PhrasesAdCallback;
import androidx.appcompat.app.AppCompatActivity;
import launch.WebPageLauncher;
import util.BannerAds;

public class PhrasesActivity extends AppCompatActivity {
    /**
     * The banner view is looked up in onCreate and passed to BannerAds; no other method here reads
     * this field.
     */
    public AdView bannerAd;

    @Override
    public final void onBackPressed() {
                // MainActivity is started before super.onBackPressed() finishes this screen, so
                // back lands on MainActivity rather than on whatever screen launched this one.
                startActivity(new Intent(PhrasesActivity.this, MainActivity.class));

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases);
        // With the up arrow enabled, the toolbar sends android.R.id.home when tapped, and
        // onOptionsItemSelected treats that id the same way as the menu's home item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // PhrasesNoOpCallback ignores the initialization result, so the requests below are built
        // right away without waiting for it.
        MobileAds.initialize(this, new PhrasesNoOpCallback());
        bannerAd = findViewById(R.id.adView);
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        AdRequest bannerRequest = new AdRequest(bannerBuilder);
        // The banner request goes to BannerAds together with the view, and the builder that
        // BannerAds returns is turned into a separate second request.
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(bannerAd, bannerRequest);
        AdRequest adRequest = new AdRequest(interstitialBuilder);

        // Passes this activity to PhrasesAdCallback, along with the second request and the
        // admob_interstitial_id string; no field in this class keeps anything from this call.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new PhrasesAdCallback(this));
        // findViewById returns null for an id that is missing from activity_phrases, and the next
        // line would then throw. So every id from but117 to but138 must exist in that layout.
        Button button1=findViewById(R.id.but117);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each launch passes this activity twice, along with the target WebActivity class,
                // the extra key "uri" and the page path. This is the same key that
                // QuestionsWhActivity puts on its intents by hand.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Greetings and Introductions.html");
            }
        });

        Button button2=findViewById(R.id.but118);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The asset path must match the file name in the assets folder exactly, including
                // spaces and capital letters; the string is used as written and is not
                // URL-encoded.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Do You Speak English.html");
            }
        });

        Button button3=findViewById(R.id.but119);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Ask Directions.html");
            }
        });



        // The ids run from but117 to but138 with no gaps, one per button, in the same order as
        // button1 to button22.
        Button button4=findViewById(R.id.but120);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/A New Student And The Teacher.html");
            }
        });

        Button button5=findViewById(R.id.but121);
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/An Uncle And A Boy.html");
            }
        });

        Button button6=findViewById(R.id.but122);
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every listener is a separate anonymous class that captures PhrasesActivity.this,
                // which serves as both context arguments to WebPageLauncher.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Conversation At A Clinic.html");
            }
        });

        Button button7=findViewById(R.id.but123);
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Do You Want Something to Drink.html");
            }
        });

        Button button8=findViewById(R.id.but124);
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Page names differ in how they use capitals, for example this one versus Ask
                // Directions. Asset lookups are case-sensitive, so each literal must keep the
                // exact case of its file.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Choosing a time to meet.html");
            }
        });

        Button button9=findViewById(R.id.but125);
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/When do you want to go.html");
            }
        });

        Button button10=findViewById(R.id.but126);
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Ordering food.html");
            }
        });

        Button button11=findViewById(R.id.but127);
        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Do you have enough money.html");
            }
        });

        Button button12=findViewById(R.id.but128);
        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/How are you.html");
            }
        });
        Button button13=findViewById(R.id.but129);
        button13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Introducing a friend.html");
            }
        });
        Button button14=findViewById(R.id.but130);
        button14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Buying a shirt.html");
            }
        });
        Button button15=findViewById(R.id.but131);
        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A path that names no existing asset fails only when WebActivity tries to show
                // it, not when the button is wired up here.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Ask about the place.html");
            }
        });
        Button button16=findViewById(R.id.but132);
        button16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Who is that woman.html");
            }
        });
        Button button17=findViewById(R.id.but133);
        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each path is a plain string literal, so renaming an asset file also means
                // editing its literal here.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Market is Close.html");
            }
        });
        Button button18=findViewById(R.id.but134);
        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/General Questions.html");
            }
        });
        Button button19=findViewById(R.id.but135);
        button19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/I lost my wallet.html");
            }
        });
        Button button20=findViewById(R.id.but136);
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Phone in the office.html");
            }
        });
        Button button21=findViewById(R.id.but137);
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/Family trip.html");
            }
        });
        Button button22=findViewById(R.id.but138);
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // but138 is the last button wired here. A button added to the layout after it does
                // nothing when tapped until a listener is set for it in this method.
                WebPageLauncher.launch(PhrasesActivity.this, PhrasesActivity.this, WebActivity.class, "uri", "file:///android_asset/I went shopping.html");
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same lesson menu as the other lesson screens; returning true makes it
        // visible.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }

    public void playSong3(View v) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent i;
        // R.id.home comes from the lesson menu and android.R.id.home from the up arrow enabled in
        // onCreate. Both start MainActivity without finishing this activity.
        if (id == R.id.home || id == android.R.id.home) {
            i = new Intent(PhrasesActivity.this, MainActivity.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.share) {

            // The share text is a newline followed by the Play Store page for this app's package
            // name, sent as text/plain so that any app accepting text can receive it.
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
