/*
 * Sets up the app's main screen. It binds the activity_main views by hand, loads banner ads, and
 * links the toolbar and drawer to the navigation controller. Drawer and options-menu items lead to
 * share, rate, privacy and outside-link actions. A back-press dialog built at the end of onCreate
 * has its own banner, cancel, exit and store buttons, so onBackPressed relies on onCreate having
 * run. The rating flow is built in showRateDialog, which hands a cleared rating to
 * DelayedRatingListener to run after a delay.
 */
package learn.english.from.hindi1;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

import learn.english.from.hindi1.databinding.ActivityMainBinding;
import learn.english.from.hindi1.databinding.AppBarMainBinding;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the top-level destinations and the drawer as the openable layout. It is set in
     * onCreate and read again by onSupportNavigateUp, so it is null until onCreate builds it.
     */
    public AppBarConfiguration mAppBarConfiguration;
    /**
     * Holds the hand-built binding for activity_main. Its toolbar, fab, drawerLayout and navView
     * are read back later in onCreate.
     */
    public ActivityMainBinding mBinding;

    public NavigationView navView;
    /**
     * Holds the exit dialog shown by onBackPressed. It is only created near the end of onCreate.
     */
    public Dialog dialog;
    /**
     * First holds the main screen's banner, then is reassigned to the dialog's banner, so after
     * onCreate it points at the dialog one.
     */
    public AdView adView;
    /**
     * While this is zero, a back press opens the exit dialog. Any other value runs the default
     * back handling and then lowers the count by one.
     */
    public int backPressCount = 0;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press first, so with the drawer open the dialog is never
        // reached.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            if (backPressCount == 0)
            {
                dialog.show();
            }
            else
            {
                super.onBackPressed();
                backPressCount--;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the views of activity_main, failing on the first missing one
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent and attached by setContentView below. Each
        // required child is looked up and, if absent, a NullPointerException naming the missing
        // resource is thrown before anything else runs.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        View appBarMain = ViewBindings.findChildViewById(root, R.id.app_bar_main);
        if (appBarMain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.app_bar_main)));
        }
        FloatingActionButton bindingFab = (FloatingActionButton) ViewBindings.findChildViewById(appBarMain, R.id.fab);
        if (bindingFab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.fab)));
        }
        Toolbar bindingToolbar = (Toolbar) ViewBindings.findChildViewById(appBarMain, R.id.toolbar);
        if (bindingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.toolbar)));
        }
        // The app bar binding needs the coordinator root plus its fab and toolbar, so all three
        // are checked before it is built.
        AppBarMainBinding appBarBinding = new AppBarMainBinding((CoordinatorLayout) appBarMain, bindingFab, bindingToolbar);
        DrawerLayout rootLayout = (DrawerLayout) root;
        TextView logout = (TextView) ViewBindings.findChildViewById(root, R.id.logout);
        if (logout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.logout)));
        }
        TextView logout1 = (TextView) ViewBindings.findChildViewById(root, R.id.logout1);
        if (logout1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.logout1)));
        }
        NavigationView bindingNavView = (NavigationView) ViewBindings.findChildViewById(root, R.id.nav_view);
        if (bindingNavView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.nav_view)));
        }
        // rootLayout is passed twice because the root view is itself the drawer layout.
        mBinding = new ActivityMainBinding(rootLayout, appBarBinding, rootLayout, logout, logout1, bindingNavView);
        setContentView(rootLayout);

        //ADMOB AdView
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // This same request is reused for the dialog's banner further down.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar appBarLayout = mBinding.appBarMain.toolbar;
        // This second call replaces the action bar set just above, leaving the binding's toolbar
        // as the one in use.
        setSupportActionBar(appBarLayout);

        mBinding.appBarMain.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });
        DrawerLayout drawer = mBinding.drawerLayout;

        NavigationView navigationView = mBinding.navView;

        // These three ids form the top-level set, so those screens show the drawer icon instead of
        // an Up arrow.
        int[] topLevelDestinations = { R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow };
        HashSet<Integer> topLevelSet = new HashSet<>();
        for (int destination : topLevelDestinations)
        {
            topLevelSet.add(destination);
        }
        mAppBarConfiguration = new AppBarConfiguration.Builder(topLevelSet).setOpenableLayout(drawer).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // The listener set a few lines below replaces the one installed here, so drawer taps go
        // through that custom handler.
        NavigationUI.setupWithNavController(navigationView, navController);

        //Navigation Drawer Menu
        //Drawer Layout by default
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        //Nav Menu
        navView = findViewById(R.id.nav_view);

        /*Show menu icons in their own colors*/
        navView.setItemIconTintList(null);

        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Only the ids below get an action. Any other item is just consumed by the final
                // return of true.
                int id = menuItem.getItemId();

                Intent i;
                if(id==R.id.nav_rate) {
                    showRateDialog();
                } else   if(id==R.id.nav_share) {
                    i = new Intent(Intent.ACTION_SEND);
                    // The share text ends with a store link built from the installed package name,
                    // so the link follows whatever package this build has.
                    i.putExtra(Intent.EXTRA_TEXT," हिंदी से अंग्रेजी सीखें !  https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                    i.setType("text/plain");
                    startActivity(i);
                } else   if(id==R.id.nav_privacy){
                    // The privacy page is a bundled asset, and WebActivity receives it under the
                    // "uri" extra.
                    final String App_Privacy = "file:///android_asset/policy.html";
                    i = new Intent(MainActivity.this,WebActivity.class);
                    i.putExtra("uri",App_Privacy);
                    startActivity(i);
                }else   if(id==R.id.nav_moreapp) {
                    // This branch and the next three each open an outside page with ACTION_VIEW,
                    // leaving the choice of app to the system.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.firstapp");
                    i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } else   if(id==R.id.nav_facebook) {
                    String url = "https://www.facebook.com/example.page/";
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else   if(id==R.id.nav_instagram) {
                    Uri uri = Uri.parse("https://instagram.com/example.profile");
                    i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } else   if(id==R.id.nav_telegram) {
                    Uri uri = Uri.parse("https://t.me/+exampleInvite");
                    i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

                return true;

            }
        });


        //Default Dialog
        dialog = new Dialog(this);
        // dialog_ad_back must supply all four ids looked up here. A missing one gives null and
        // fails at the listener or loadAd calls below.
        dialog.setContentView(R.layout.dialog_ad_back);
        TextView cancel = dialog.findViewById(R.id.cancel_back);
        TextView ok = dialog.findViewById(R.id.exit_app);
        adView = dialog.findViewById(R.id.bkbtnadView);
        Button qbtn = dialog. findViewById(R.id.exit_qbtn);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        // Loads the dialog's banner when the dialog is built, so it can be ready before the first
        // back press.
        adView.loadAd(adRequest);

        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                Toast.makeText(getApplicationContext(),"Welcome Back",Toast.LENGTH_LONG).show();
                // Cancel only closes the dialog; backPressCount is left unchanged, so the next
                // back press shows it again.
                dialog.dismiss();

            }
        });

        ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Exit opens the home screen instead of finishing this activity, so the activity
                // stays in its task. The dialog is dismissed after the launch.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        // The dialog's store button opens a listing page and leaves the dialog open.
        qbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.secondapp"));
                startActivity(i);
            }
        });

        // gifybtn is looked up in the main layout, not the dialog, and opens another store
        // listing.
        ImageView gifyapp = findViewById(R.id.gifybtn);
        gifyapp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.thirdapp&hl=en_IN&gl=US"));
                startActivity(i);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        Intent i;
        // Only rate and share are handled here. Other ids go to the superclass, whose result is
        // returned as is.
        switch (item.getItemId())
        {
            case R.id.rate_menu:
                showRateDialog();
                break;
            case R.id.share:
                i = new Intent(Intent.ACTION_SEND);
                // Longer share text than the drawer's, but it ends with the same package-based
                // store link.
                i.putExtra(Intent.EXTRA_TEXT," हिंदी से अंग्रेजी सीखें ! We help you to Learn and Practice daily new word. Here you can download the app ! https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                i.setType("text/plain");
                startActivity(i);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // NavigationUI first tries Up navigation, or opens the drawer at a top-level screen. Only
        // if it does nothing is the default handling used.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    public void showRateDialog() {
        String storeUrl = Uri.parse("market://details?id=" + getApplicationContext().getPackageName()).toString();
        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        builder.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ssss);
        // At a threshold of 5.0, a 4-star rating is below it and goes to the failed listener,
        // which dismisses the dialog and shows a toast. A full 5-star rating goes to
        // DelayedRatingListener.
        builder.threshold = 5.0f;
        builder.title = "Are you satisfied with this app? Please rate us. ";
        // These fields receive color resource ids, not resolved color values.
        builder.titleTextColor = R.color.black;
        builder.positiveText = "Not Now";
        builder.positiveTextColor = R.color.color_light_text;
        builder.ratingBarColor = R.color.yellow;
        builder.playstoreUrl = storeUrl;
        builder.ratingThresholdClearedListener = new DelayedRatingListener();
        builder.ratingThresholdFailedListener = new RatingDialog.Builder.RatingThresholdFailedListener() {
            @Override
            public void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                dialog.dismiss();
                String message = "Thanks for your feedback. We will work on improvements.";
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        RatingDialog ratingDialog = builder.build();
        ratingDialog.show();
    }

    /**
     * Handles a rating that clears the threshold by scheduling MainRateRunnable instead of acting
     * at once.
     */
    public final class DelayedRatingListener implements RatingDialog.Builder.RatingThresholdClearedListener {
        /**
         * Keeps a reference to the enclosing activity alongside the listener, which is itself
         * passed to the runnable.
         */
        public final MainActivity activity = MainActivity.this;

        @Override
        public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
            // Handler() binds to the calling thread's looper. The runnable, given this listener
            // and the dialog, runs after 500 ms.
            new Handler().postDelayed(new MainRateRunnable(this, dialog), 500L);
        }
    }
}
