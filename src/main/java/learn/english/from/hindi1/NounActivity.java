/*
 * Shows a menu screen of lesson buttons. Each button opens one HTML page bundled in the app's
 * assets inside WebActivity, by way of WebPageLauncher, with the page address passed under the
 * extra key "uri". onCreate sets the layout and action bar, starts the Mobile Ads SDK, fills the
 * adView field and builds the ad requests, then wires the buttons. The options menu has a home
 * item that starts MainActivity and a share item that sends a store link as plain text. Back also
 * starts MainActivity, and then this screen closes.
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

import app.quiz.NounAdLoadCallback;

import launch.WebPageLauncher;
import util.BannerAds;

public class NounActivity extends AppCompatActivity {
    /**
     * Banner view looked up in onCreate. It stays null until setContentView and findViewById have
     * run, and it is public, so other code can reach it once the activity is created.
     */
    public AdView adView;


    @Override
    public final void onBackPressed() {
        // A launch of MainActivity is requested before super runs, so back always leads to the
        // main screen even when another screen lay below this one. super.onBackPressed then
        // finishes this activity.
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because adView and all the buttons live in
        // activity_noun. A lookup before this line returns null.
        setContentView(R.layout.activity_noun);

        // getSupportActionBar() is used without a null check, so the activity's theme must supply
        // an action bar. Showing the up arrow makes taps on it reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("          हिंदी से अंग्रेजी सीखें !");
        // The NounInitListener callback is empty, so nothing here waits for initialization to
        // finish before the ad requests below are built.
        MobileAds.initialize(this, new NounInitListener());
        adView=findViewById(R.id.adView);
        // A plain request from a default builder. It goes to BannerAds.loadThenNewBuilder together
        // with adView, and the builder that call returns is wrapped in a second AdRequest on the
        // next line.
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());
        // The second request is passed to c4.a_2.a together with this activity, the ad unit id
        // read from the admob_interstitial_id string resource, and a NounAdLoadCallback bound to
        // this activity.
        c4.a_2.a(this,getString(R.string.admob_interstitial_id),new AdRequest(BannerAds.loadThenNewBuilder(adView,adRequest)),new NounAdLoadCallback(this));

        // Every button below follows one pattern. It is found in activity_noun, and its click
        // calls WebPageLauncher.launch with this activity twice, WebActivity as the target, the
        // key "uri" and an asset URL. Only the id and the URL differ, so a new lesson needs a
        // button id in the layout plus one such pair of lines.
        Button bu_verb = findViewById(R.id.but63);
        // Buttons but63 to but71 all open Rules/English.html and differ only by the id query
        // value, 1 through 9 in button order.
        bu_verb.setOnClickListener(v -> WebPageLauncher.launch(this ,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(1)"));

        Button bu_sentence = findViewById(R.id.but64);
        bu_sentence.setOnClickListener(v -> WebPageLauncher.launch(this, this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(2)"));

        Button bu_conjunction = findViewById(R.id.but65);
        bu_conjunction.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(3)"));

        Button bu_tense = findViewById(R.id.but66);
        bu_tense.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(4)"));

        Button bu_verbs = findViewById(R.id.but67);
        bu_verbs.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(5)"));

        Button bu_do = findViewById(R.id.but68);
        bu_do.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(6)"));

        Button bu_be = findViewById(R.id.but69);
        bu_be.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(7)"));

        Button bu_have = findViewById(R.id.but70);
        bu_have.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(8)"));

        Button bu_verbsand = findViewById(R.id.but71);
        bu_verbsand.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Rules/English.html?id=(9)"));

        Button bu_isamare = findViewById(R.id.but72);
        // From here several buttons open a page by its file name with no query part, so the whole
        // page is shown instead of an id-selected one.
        bu_isamare.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/IsAmAre.html"));

        Button bu_wasorwere = findViewById(R.id.but73);
        bu_wasorwere.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/WasWereRules.html"));

        Button bu_presenttense = findViewById(R.id.but74);
        bu_presenttense.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Persent Tense Rules.html"));

        Button bu_pasttense = findViewById(R.id.but75);
        bu_pasttense.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Past Tense Rules.html"));

        Button bu_futuretense = findViewById(R.id.but76);
        bu_futuretense.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Future Tense Rules.html"));

        Button btn_modlas_ques1 = findViewById(R.id.but77);
        // Buttons but77 to but88 open "modals rules/English.html" with id values 1 through 12. The
        // folder name holds a space, so the path must match the asset folder exactly.
        btn_modlas_ques1.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(1)"));

        Button btn_modlas_ques2 = findViewById(R.id.but78);
        btn_modlas_ques2.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(2)"));

        Button btn_modlas_ques3 = findViewById(R.id.but79);
        btn_modlas_ques3.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(3)"));

        Button btn_modlas_ques4 = findViewById(R.id.but80);
        btn_modlas_ques4.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(4)"));

        Button btn_modlas_ques5 = findViewById(R.id.but81);
        btn_modlas_ques5.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(5)"));

        Button btn_modlas_ques6 = findViewById(R.id.but82);
        btn_modlas_ques6.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(6)"));

        Button btn_modlas_ques7 = findViewById(R.id.but83);
        btn_modlas_ques7.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(7)"));

        Button btn_modlas_ques8 = findViewById(R.id.but84);
        btn_modlas_ques8.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(8)"));

        Button btn_modlas_ques9 = findViewById(R.id.but85);
        btn_modlas_ques9.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(9)"));

        Button btn_modlas_ques10 = findViewById(R.id.but86);
        btn_modlas_ques10.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(10)"));

        Button btn_modlas_ques11 = findViewById(R.id.but87);
        btn_modlas_ques11.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(11)"));

        Button btn_modlas_ques12 = findViewById(R.id.but88);
        btn_modlas_ques12.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/modals rules/English.html?id=(12)"));

        Button articles = findViewById(R.id.but89);
        articles.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Articles-A, An or The.html"));

        Button bu_noun_common = findViewById(R.id.but90);
        // grammer.html is reached by several buttons with different ids, not in button order: 6
        // here, then 1, 2, 4, 8 and 9 for but95 to but99.
        bu_noun_common.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(6)"));

        Button bu_it_there = findViewById(R.id.but91);
        bu_it_there.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of It and There.html"));

        Button but_use_of_3= findViewById(R.id.but92);
        // Each of these "Use of" entries points at index.html inside its own folder, so that
        // lesson's files must sit in a folder of exactly this name under assets.
        but_use_of_3.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of 3/index.html"));

        Button but_use_of_4 = findViewById(R.id.but93);
        but_use_of_4.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of 4/index.html"));

        Button but_determiners = findViewById(R.id.but94);
        // Introductory.html is reached only through this button, with id 3.
        but_determiners.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Introductory.html?id=(3)"));

        Button bu_nounand_pronoun = findViewById(R.id.but95);
        bu_nounand_pronoun.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(1)"));

        Button bu_pronouns_nounsforprnouns= findViewById(R.id.but96);
        bu_pronouns_nounsforprnouns.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(2)"));

        Button bu_pronounsfor_verb = findViewById(R.id.but97);
        bu_pronounsfor_verb.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(4)"));

        Button bu_prepositions = findViewById(R.id.but98);
        bu_prepositions.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(8)"));

        Button adverbs = findViewById(R.id.but99);
        adverbs.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/grammer.html?id=(9)"));

        Button double_future = findViewById(R.id.but100);
        double_future.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Double Future.html"));

        Button double_past = findViewById(R.id.but101);
        double_past.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Double Past.html"));

        Button keep_go_carry = findViewById(R.id.but102);
        keep_go_carry.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of Keep on  Go on  Carry on.html"));

        Button use_of_let = findViewById(R.id.but103);
        use_of_let.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of Let.html"));

        Button use_of_make = findViewById(R.id.but104);
        use_of_make.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of Make.html"));

        Button get = findViewById(R.id.but105);
        get.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of Get/index.html"));

        Button use_of_13 = findViewById(R.id.but106);
        use_of_13.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of 13/index.html"));

        Button use_of_15 = findViewById(R.id.but107);
        // but107 is the last button wired here. Any button in activity_noun that gets no listener
        // in this method does nothing when tapped.
        use_of_15.setOnClickListener(v -> WebPageLauncher.launch(this,this, WebActivity.class, "uri", "file:///android_asset/Use of 15/index.html"));
    }

    /**
     * Returns true for the items handled here. Any other id goes to the superclass so its own
     * handling still runs.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // One Intent variable serves both handled cases, and each case assigns it before use.
        Intent intent;

        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate, and R.id.home is the app's
            // own id of the same name. Both start MainActivity but do not finish this activity,
            // unlike onBackPressed, so this screen stays on the back stack.
            case android.R.id.home:
            case R.id.home:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // An ACTION_SEND intent with type text/plain lets the system offer the apps that
            // accept shared text.
            case R.id.share:
                intent = new Intent(Intent.ACTION_SEND);
                // The text is a newline followed by the store details address for the running
                // app's package. For package name a.b, the text ends in id=a.b.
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
        // The share case above can only fire if R.menu.lesson holds an item with id R.id.share.
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.lesson, menu);
        return true;
    }
}
