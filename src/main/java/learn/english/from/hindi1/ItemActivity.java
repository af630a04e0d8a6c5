/*
 * Serves as a lesson menu screen: each of nine buttons opens a separate lesson activity, while the
 * toolbar offers sharing the app's store link and returning to MainActivity. During creation the
 * mobile ads SDK is initialized first, then the layout's ad view and a first request are handed to
 * BannerAds, and a second request built from the builder it returns is passed on with the
 * interstitial unit id and an ItemAdLoadCallback. RateMyAppL takes a View so it can serve as a
 * click handler, and shows a rating dialog whose outcomes split between RateDismissListener and an
 * inline toast.
 */
package learn.english.from.hindi1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.ItemAdLoadCallback;
import util.BannerAds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class ItemActivity extends AppCompatActivity {

    /**
     * Bound in initializeAds to the layout's ad view, so it stays null until onCreate has run.
     */
    public AdView adView;
   
    
    public void RateMyAppL(View view) {

        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        RatingDialog.Builder builder = new RatingDialog.Builder(ItemActivity.this);
        Context applicationContext = getApplicationContext();
        builder.drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ssss);
        // With a threshold of 5.0 a rating must reach the full five stars to count as cleared; for
        // example a 4-star rating is routed to the failed listener below.
        builder.threshold = 5.0F;
        builder.title = "Are you satisfied with this app? Please rate us. ";
        builder.titleTextColor = R.color.black;
        builder.positiveText = "Not Now";
        builder.positiveTextColor = R.color.color_light_text;
        builder.ratingBarColor = R.color.yellow;
        builder.playstoreUrl = uri.toString();
        // Cleared ratings go to RateDismissListener, which keeps a reference to this activity.
        builder.ratingThresholdClearedListener = new RateDismissListener(this);
        // Below the threshold the dialog is closed at once and a thank-you toast is shown instead
        // of sending the user anywhere.
        builder.ratingThresholdFailedListener = (ratingDialog, rating, thresholdCleared) -> {
                ratingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Thanks for your feedback. We will work on improvements." , Toast.LENGTH_SHORT) .show();
            };
        // build() takes every field set above, so all settings must be assigned before this call.
        builder.build().show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the lesson menu that supplies the share and home items handled in
        // onOptionsItemSelected; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        android.content.Intent intent;
        int id = item.getItemId();

        // The handled cases only prepare an Intent and break, so one startActivity call below
        // serves them all; unknown items go to the superclass without starting anything.
        switch (id) {
            case R.id.share:
                intent = new Intent(Intent.ACTION_SEND);
                // The shared text is a leading newline followed by the store URL with this app's
                // package name appended after id=.
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                intent.setType("text/plain");
                break;
            // android.R.id.home is what the Up arrow enabled in onCreate reports; the app's own
            // R.id.home item is treated the same way, both opening MainActivity.
            case android.R.id.home:
            case R.id.home:
                intent = new Intent(this, MainActivity.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only through the break paths, so intent is always assigned here.
        this.startActivity(intent);
        return true;
    }

    public ItemActivity() {
        new Handler();
    }


    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        
        // Shows a Hindi title padded with leading spaces; enabling the home button and Up display
        // makes the arrow deliver android.R.id.home to onOptionsItemSelected.
        getSupportActionBar() .setTitle("           सुनो और सीखो !");
        getSupportActionBar() .setDisplayHomeAsUpEnabled(true);
        getSupportActionBar() .setHomeButtonEnabled(true);

        // Initialize the ads SDK
        MobileAds.initialize(this, new InitCallback());

        // Called after MobileAds.initialize and after setContentView, since it looks up the ad
        // view in the inflated layout.
        initializeAds();



        // Each of the nine buttons, butn through butn8, starts its own lesson activity without
        // finishing this one, so going back from a lesson returns here.
        Button btn1 = findViewById(R.id.butn);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, GreatingActivity.class));
            }
        });

        Button btn2 = findViewById(R.id.butn1);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, SimplewordActivity.class));
            }
        });

        Button btn3 = findViewById(R.id.butn2);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, ImpwordsActivity.class));
            }
        });

        Button btn4 = findViewById(R.id.butn3);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, ExpressionActivity.class));
            }
        });

        Button btn5 = findViewById(R.id.butn4);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, EtiquetteActivity.class));
            }
        });

        Button btn6 = findViewById(R.id.butn5);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, InterviewActivity.class));
            }
        });

        Button btn7 =  findViewById(R.id.butn6);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, ScenarioActivity.class));
            }
        });

        Button btn8 =  findViewById(R.id.butn7);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, PhrasalActivity.class));
            }
        });

        Button btn9 =  findViewById(R.id.butn8);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                startActivity(new Intent(ItemActivity.this, ColloquialActivity.class));
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // MainActivity is started before the default back handling finishes this activity, so back
        // opens the main screen explicitly rather than relying on what lies below in the back
        // stack.
        Intent intent = new Intent(ItemActivity.this,MainActivity.class);
        startActivity(intent);

        super.onBackPressed();



    }


    /**
     * The order is fixed: the first request must be handed off first, because the builder for the
     * interstitial request comes back from that call.
     */
    private void initializeAds() {
        // Set up the banner view and load the interstitial ad.
        adView = findViewById(R.id.adView);
        // Wraps a fresh builder into the request passed with adView to BannerAds.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest.Builder interstitialRequestBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);
       
        
        // A separate request is made from the returned builder rather than reusing adRequest.
        AdRequest interstitialAdRequest =
                new AdRequest(interstitialRequestBuilder);

        // The interstitial unit id comes from a string resource, and ItemAdLoadCallback is built
        // with this activity as its argument.
        c4.a_2.a(
                this,
                getString(R.string.admob_interstitial_id),
                interstitialAdRequest,
                new ItemAdLoadCallback(this));

    }

    
}
