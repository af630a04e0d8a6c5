package learn.english.from.hindi1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.ModalAdLoadCallback;

import c4.a_2;
import util.BannerAds;

import androidx.appcompat.app.AppCompatActivity;

public class ModalActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after setContentView, because findViewById finds nothing before the
     * layout is inflated; it is null until then.
     */
    public AdView adView;

    @Override
    public final void onBackPressed() {

        // MainActivity is started before super runs because super.onBackPressed finishes this
        // activity, so back always opens the main screen rather than depending on what is below in
        // the task.
        Intent t = new Intent(this,MainActivity.class);
        startActivity(t);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; adView and but38 to but53 are looked up in
        // this layout, and a missing id gives null and a crash when its listener is set.
        setContentView(R.layout.activity_modal);


        AppCompatActivity activity = this;



        // Set title

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar returns null when the theme has no action bar, so both calls here
        // need an action-bar theme. The leading spaces in the title string push the text right by
        // padding, not by layout.
        activity.getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");     // __________________________Setting title


        // InitCallback.onInitializationComplete is empty, so the ad setup below goes ahead without waiting for this
        // call to report back.
        MobileAds.initialize(this, new InitCallback());

        adView = findViewById(R.id.adView);

        // The first request comes from a fresh builder with nothing added to it.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);

        // The helper takes the banner view and the first request and hands back a builder, which
        // is all that is kept from this call.
        AdRequest.Builder nextBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        // Built from the returned builder, so anything the helper put into it is carried into this
        // second request.
        AdRequest interstitialRequest = new AdRequest(nextBuilder);


        // Receives this activity, the interstitial unit id from string resources, the second
        // request, and a ModalAdLoadCallback that holds this activity.
        a_2.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, new ModalAdLoadCallback(this));



        // Each listener below repeats one pattern, differing only in the asset path. The path is
        // given raw, spaces included, so it must match the asset file name exactly. The key "uri"
        // must match the one WebActivity reads.
        final Button button1 = findViewById(R.id.but38);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ModalActivity.this is needed because a plain this inside the anonymous listener
                // refers to the listener, which is not a Context.
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/May.html");
                context.startActivity(intent);

            }
        });

        final Button button3 = findViewById(R.id.but39);
        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Might.html");
                context.startActivity(intent);
            }
        });


        final Button button4 = findViewById(R.id.but40);
        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                // Spaces in asset names are passed unencoded, as here; renaming an asset means
                // changing this string to match it.
                intent.putExtra("uri", "file:///android_asset/May have Might have.html");
                context.startActivity(intent);
            }
        });


        final Button button5 = findViewById(R.id.but41);
        button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Can.html");
                context.startActivity(intent);
            }
        });

        final Button button6 = findViewById(R.id.but42);
        button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Could.html");
                context.startActivity(intent);
            }
        });

        final Button button7 = findViewById(R.id.but43);
        button7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Will be able to.html");
                context.startActivity(intent);
            }
        });


        final Button button8 = findViewById(R.id.but44);
        button8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Shall_Will.html");
                context.startActivity(intent);
            }
        });


        final Button button9 = findViewById(R.id.but45);
        button9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Should And Ought To.html");
                context.startActivity(intent);
            }
        });


        final Button button10 = findViewById(R.id.but46);
        button10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Would.html");
                context.startActivity(intent);
            }
        });


        final Button button11 = findViewById(R.id.but47);
        button11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Must.html");
                context.startActivity(intent);
            }
        });


        final Button button12 = findViewById(R.id.but48);
        button12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Need.html");
                context.startActivity(intent);
            }
        });

        final Button button13 = findViewById(R.id.but49);
        button13.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Dare.html");
                context.startActivity(intent);
            }
        });


        final Button button14 = findViewById(R.id.but50);
        button14.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Used To.html");
                context.startActivity(intent);
            }
        });

        final Button button15 = findViewById(R.id.but51);
        button15.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/HaveHas.html");
                context.startActivity(intent);
            }
        });

        final Button button16 = findViewById(R.id.but52);
        button16.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("uri", "file:///android_asset/Polite Words.html");
                context.startActivity(intent);
            }
        });


        final Button button17 = findViewById(R.id.but53);
        button17.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Context context = ModalActivity.this;
                Intent intent = new Intent(context, WebActivity.class);
                // Kept exactly as the asset is spelled; correcting the spelling here alone would
                // point at a file that does not exist.
                intent.putExtra("uri", "file:///android_asset/Compulsion Sentenes.html");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the lesson menu, which must define the share item checked in
        // onOptionsItemSelected. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.home || id == android.R.id.home) {
            // The up arrow enabled in onCreate reports android.R.id.home; the app's own R.id.home
            // is also accepted. Unlike onBackPressed, this starts MainActivity without finishing
            // this activity, so this activity stays on the back stack.
            Intent t =new Intent(this,MainActivity.class);
            startActivity(t);
            return true;
        }

        if (id == R.id.share) {
            // ACTION_SEND with the text/plain type set below lets the system offer apps that
            // accept shared text. The text is built from the running package name, so the address
            // follows the package id without edits.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);

            //You can share anything like this to other sharing sources (apps)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());//Attach this text with link i.e shared
            sharingIntent.setType("text/plain");

            startActivity(sharingIntent);
            return true;
        }


        // Any other item falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
