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

import app.quiz.HelpverbAdCallback;
import util.BannerAds;

public class HelpverbActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after setContentView and passed to BannerAds.loadThenNewBuilder; it
     * holds null until then.
     */
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below, because lookups only find views once the
        // layout is inflated; earlier lookups would return null.
        setContentView(R.layout.activity_helpverb);


        // The leading spaces push the title text to the right in the action bar. The call assumes
        // the activity's theme provides a support action bar, since getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");

        // Completion of initialization is not awaited: HelpverbNoOpCallback has an empty body, so
        // the code below builds and sends its requests straight away.
        MobileAds.initialize(this, new HelpverbNoOpCallback());

        adView = findViewById(R.id.adView);

        // Two requests are built in sequence. bannerRequest goes with adView to
        // BannerAds.loadThenNewBuilder, and the builder it returns produces adRequest, which is
        // the request passed on below.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest bannerRequest = new AdRequest(builder);
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(adView, bannerRequest);
        AdRequest adRequest = new AdRequest(interstitialBuilder);

        // The ad unit id is read from the admob_interstitial_id string resource.
        // HelpverbAdCallback is given this activity instance.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new HelpverbAdCallback(this));

        // Every button below follows one pattern: an explicit Intent for WebActivity that carries
        // an asset URI under the "uri" key. That key must match the one the receiving activity
        // reads, and each path, including its spaces and subfolder (for example "Use of
        // 1/index.html"), must match an asset file name exactly.
        Button button14 =  findViewById(R.id.but14);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Use of 1/index.html");
                startActivity(intent);
            }
        });

        Button button15 =  findViewById(R.id.but15);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/have-has-rules.html");
                startActivity(intent);
            }
        });

        Button button16 =  findViewById(R.id.but16);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Use of 6/index.html");
                startActivity(intent);
            }
        });

        Button button17 =  findViewById(R.id.but17);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Use of 2/index.html");
                startActivity(intent);
            }
        });

        // The local is named but233 but holds the view with id but18; only the id decides which
        // button gets this listener.
        Button but233 =  findViewById(R.id.but18);
        but233.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Shall_Will.html");
                startActivity(intent);
            }
        });


        Button button19 =  findViewById(R.id.but19);
        button19.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Use of 5/index.html");
                startActivity(intent);
            }
        });

        Button button20 =  findViewById(R.id.but20);
        button20.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Use of 12/index.html");
                startActivity(intent);
            }
        });

        Button button21 =  findViewById(R.id.but21);
        button21.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/I_is_am_are.html");
                startActivity(intent);
            }
        });

        Button button22 =  findViewById(R.id.but22);
        button22.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/I_hav.html");
                startActivity(intent);
            }
        });

        Button button23 =  findViewById(R.id.but23);
        button23.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Question.html");
                startActivity(intent);
            }
        });

        Button button24 =  findViewById(R.id.but24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/There it If.html");
                startActivity(intent);
            }
        });

        Button button25 =  findViewById(R.id.but25);
        button25.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(HelpverbActivity.this, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/rule of ing.html");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // No flags are set, so a new MainActivity is started first; then super.onBackPressed
        // finishes this screen through the default back handling. Swapping the order would finish
        // this activity before the launch is requested.
        Intent intent = new Intent(HelpverbActivity.this, MainActivity.class);
        startActivity(intent);
        super.onBackPressed();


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
        int id = item.getItemId();
        // Matched ids fall through to return true, which marks the selection as handled. Any other
        // id goes to the superclass, which decides for itself.
        switch (id) {
            case R.id.home:
                // This starts MainActivity without calling finish, so this activity stays in the
                // task.
                Intent intent = new Intent(HelpverbActivity.this, MainActivity.class);

                startActivity(intent);

                break;
            case R.id.share:

                // No target app or chooser is set, so the system offers the apps that accept
                // text/plain for ACTION_SEND.
                Intent i = new Intent(Intent.ACTION_SEND);
                // The shared text is a newline followed by the store link for the running package name.
                // For learn.english.from.hindi1 the link ends in ?id=learn.english.from.hindi1.
                i.putExtra(Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                i.setType("text/plain");
                startActivity(i);

                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


}
