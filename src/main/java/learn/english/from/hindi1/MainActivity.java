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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.q_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

import t3.l_2;

import z.r_2;

public class MainActivity extends f.g_2 {

    public a1.c_2 mAppBarConfiguration;
    public f81 mContentMainBinding;

    public NavigationView navView;
    public Dialog dialog;
    public AdView adView;
    /**
     * While this is 0, a back press opens the exit dialog instead of leaving. Each positive count
     * lets exactly one press through.
     */
    public int backPressCount = 0;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        View startDrawer = drawer.f(8388611);
        if (startDrawer != null && DrawerLayout.n(startDrawer)) {
            drawer.d();
        } else
        {
            // The dialog is created in onCreate, so this relies on onCreate having completed.
            if (backPressCount == 0)
            {
                dialog.show();
            }
            else
            {
                super.onBackPressed();
                // The count is decremented after the press has been passed on.
                backPressCount--;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the views of activity_main, failing on the first missing one
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent. setContentView below attaches it and supplies its layout
        // params.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        View appBarMain = w5_2.g(root, R.id.app_bar_main);
        // Each required view is checked here. A layout that drops one of these ids fails at
        // startup with the resource name, not later with a bare null.
        if (appBarMain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.app_bar_main)));
        }
        FloatingActionButton bindingFab = (FloatingActionButton) w5_2.g(appBarMain, R.id.fab);
        if (bindingFab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.fab)));
        }
        Toolbar bindingToolbar = (Toolbar) w5_2.g(appBarMain, R.id.toolbar);
        if (bindingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.toolbar)));
        }
        va0 appBarBinding = new va0((CoordinatorLayout) appBarMain, bindingFab, bindingToolbar, 5);
        // This cast assumes the root of activity_main is a DrawerLayout. Any other root throws
        // ClassCastException.
        DrawerLayout rootLayout = (DrawerLayout) root;
        TextView logout = (TextView) w5_2.g(root, R.id.logout);
        if (logout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.logout)));
        }
        TextView logout1 = (TextView) w5_2.g(root, R.id.logout1);
        if (logout1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.logout1)));
        }
        NavigationView bindingNavView = (NavigationView) w5_2.g(root, R.id.nav_view);
        if (bindingNavView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.nav_view)));
        }
        mContentMainBinding = new f81(rootLayout, appBarBinding, rootLayout, logout, logout1, bindingNavView);
        // Must run before the findViewById calls below, which search only this content.
        setContentView(rootLayout);

        //ADMOB AdView
        l_2.a(
                this,
                new y3.c_2() {
                    @Override
                    public void a() {

                    }
                });
        // The field is pointed at the dialog's ad view further down, so this banner is loaded only
        // here.
        adView = findViewById(R.id.adView);
        t3.f_2.a_2 adRequestBuilder = new t3.f_2.a_2();
        // The same request object is reused for the dialog's ad view.
        t3.f_2 adRequest = new t3.f_2(adRequestBuilder);
        adView.a(adRequest);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        q().v(toolbar);
        Toolbar appBarLayout = (Toolbar) ((va0) mContentMainBinding.b).q;
        q().v(appBarLayout);

        ((FloatingActionButton) ((va0) mContentMainBinding.b).p).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Find the nearest CoordinatorLayout, or else the content frame, as the snackbar parent
                ViewGroup parent = null;
                // Walks up from the clicked view. A CoordinatorLayout or the content frame ends
                // the search. Any other FrameLayout is kept as a fallback, so the outermost one
                // seen wins. The search throws when no FrameLayout or CoordinatorLayout exists at
                // all.
                View candidate = view;
                while (true) {
                    if (candidate instanceof CoordinatorLayout) {
                        parent = (ViewGroup) candidate;
                        break;
                    }
                    if (candidate instanceof FrameLayout) {
                        if (candidate.getId() == android.R.id.content) {
                            parent = (ViewGroup) candidate;
                            break;
                        }
                        parent = (ViewGroup) candidate;
                    }
                    if (candidate != null) {
                        ViewParent viewParent = candidate.getParent();
                        if (viewParent instanceof View) {
                            candidate = (View) viewParent;
                        } else {
                            candidate = null;
                        }
                    }
                    if (candidate == null) {
                        break;
                    }
                }
                if (parent == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray styleAttributes = context.obtainStyledAttributes(Snackbar.s);
                int buttonStyleId = styleAttributes.getResourceId(0, -1);
                int textViewStyleId = styleAttributes.getResourceId(1, -1);
                // The TypedArray is recycled only after both ids are read. It cannot be read after
                // this.
                styleAttributes.recycle();
                // The material layout is used only when both style attributes resolve. If either
                // is missing, the older design layout is used.
                boolean useMaterialLayout = buttonStyleId != -1 && textViewStyleId != -1;
                SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent,
                        false);
                Snackbar snackbar = new Snackbar(context, parent, content, content);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("Replace with your own action");
                snackbar.e = 0;
                // No action listener is given, so the action button stays hidden
                View actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                TextUtils.isEmpty("Action");
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.r = false;

                // Queue the snackbar with the snackbar manager
                com.google.android.material.snackbar.i_2 manager = com.google.android.material.snackbar.i_2.b();
                int duration = snackbar.g();
                BaseTransientBottomBar$c callback = snackbar.m;
                // Every read and write of the current and pending records below happens while
                // holding this monitor.
                synchronized (manager.a) {
                    // When this callback is already current, only its duration changes. Handler
                    // messages tokened with that record are cleared before manager.f() is called
                    // on it again.
                    if (manager.c(callback)) {
                        com.google.android.material.snackbar.i_2.c_2 current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.f(manager.c);
                    } else {
                        com.google.android.material.snackbar.i_2.c_2 next = manager.d;
                        // There is a single pending slot. The same callback queued twice only gets
                        // its duration updated. A different callback replaces whatever was
                        // pending.
                        if (next != null && callback != null && next.a.get() == callback) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new com.google.android.material.snackbar.i_2.c_2(duration, callback);
                        }
                        com.google.android.material.snackbar.i_2.c_2 current = manager.c;
                        // The pending record is promoted only when nothing is current or
                        // manager.a(current, 4) returns false. Promoting it empties the pending
                        // slot.
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            com.google.android.material.snackbar.i_2.c_2 queued = manager.d;
                            if (queued != null) {
                                manager.c = queued;
                                manager.d = null;
                                com.google.android.material.snackbar.i_2.b_2 queuedCallback = queued.a.get();
                                // If the record's callback is gone, current is cleared again so a
                                // dead record cannot hold the queue.
                                if (queuedCallback != null) {
                                    queuedCallback.a();
                                } else {
                                    manager.c = null;
                                }
                            }
                        }
                    }
                }
            }
        });
        DrawerLayout drawer = (DrawerLayout) mContentMainBinding.c;

        NavigationView navigationView = (NavigationView) mContentMainBinding.f;

        int[] topLevelDestinations = { R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow };
        HashSet<Integer> topLevelSet = new HashSet<>();
        for (int destination : topLevelDestinations)
        {
            topLevelSet.add(destination);
        }
        mAppBarConfiguration = new a1.c_2(topLevelSet, drawer);
        NavController navController = q_2.a(this);
        a1.c_2 appBarConfig = mAppBarConfiguration;

        navController.a(new a1.b_2(this, appBarConfig));
        navigationView.setNavigationItemSelectedListener(
                new a1.d_2(navController, navigationView));

        // Held weakly, so this listener does not keep the navigation view reachable.
        WeakReference<NavigationView> weakReference =
                new WeakReference<NavigationView>(navigationView);
        navController.a(new a1.e(weakReference, navController));

        //Navigation Drawer Menu
        //Drawer Layout by default
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        //Nav Menu
        navView = (NavigationView) findViewById(R.id.nav_view);

        /*Show menu icons in their own colors*/
        navView.setItemIconTintList(null);

        navView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem menuItem) {
                int id = menuItem.getItemId();

                Intent i;
                // Every selection returns true, including ids not matched here.
                if(id==R.id.nav_rate) {
                    showRateDialog();
                } else   if(id==R.id.nav_share) {
                    i = new Intent(Intent.ACTION_SEND);
                    // The share link is built from the running package name, so it follows the
                    // installed application id.
                    i.putExtra(Intent.EXTRA_TEXT," हिंदी से अंग्रेजी सीखें !  https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                    i.setType("text/plain");
                    startActivity(i);
                } else   if(id==R.id.nav_privacy){
                    final String App_Privacy = "file:///android_asset/policy.html";
                    i = new Intent(MainActivity.this,WebActivity.class);
                    // The asset path travels under the key "uri". That key must match what
                    // WebActivity reads.
                    i.putExtra("uri",App_Privacy);
                    startActivity(i);
                }else   if(id==R.id.nav_moreapp) {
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
        // findViewById on the dialog works only after its content is set. Each of these ids must
        // exist in dialog_ad_back, or the listener setup below hits null.
        dialog.setContentView(R.layout.dialog_ad_back);
        TextView cancel = (TextView)  dialog.findViewById(R.id.cancel_back);
        TextView ok = (TextView) dialog.findViewById(R.id.exit_app);
        adView = (AdView)  dialog.findViewById(R.id.bkbtnadView);
        Button qbtn = (Button) dialog. findViewById(R.id.exit_qbtn);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(t3.g_2.h);

        adView.a(adRequest);

        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                Toast.makeText(getApplicationContext(),"Welcome Back",Toast.LENGTH_LONG).show();
                dialog.dismiss();

            }
        });

        ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // Exit sends the user to the home screen. This activity is not finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        qbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.secondapp"));
                startActivity(i);
            }
        });

        ImageView gifyapp = (ImageView) findViewById(R.id.gifybtn);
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        Intent i;
        // Only rate and share are handled here. Other items return whatever the superclass
        // returns.
        switch (item.getItemId())
        {
            case R.id.rate_menu:
                showRateDialog();
                break;
            case R.id.share:
                i = new Intent(Intent.ACTION_SEND);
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
    public boolean s() {
        NavController navController = q_2.a(this);
        a1.c_2 appBarConfig = mAppBarConfiguration;

        p0.c_2 openableLayout = appBarConfig.b;
        androidx.navigation.j_2 currentDestination = navController.d();
        if (openableLayout != null && currentDestination != null) {
            // Open the drawer when the current destination or one of its parents is top-level
            do {
                Integer currentDestId = currentDestination.p_4;
                // A destination counts as top-level when it or any enclosing graph has an id from
                // the set built in onCreate. Only then is openableLayout.a() called, and the rest
                // of the method is skipped.
                if (appBarConfig.a.contains(currentDestId))
                {
                    openableLayout.a();
                    return true;
                }

                currentDestination = currentDestination.o;
            } while (currentDestination != null);
        }

        boolean handled;
        if (navController.e() == 1) {

            androidx.navigation.j_2 destination = navController.d();
            int destId = destination.p_4;
            while (true) {

                // Walks up the parents. A parent whose w equals the id just left is skipped, and
                // the walk continues from that parent. The first parent that differs is the
                // target. Running out of parents leaves handled false, so super.s() decides.
                androidx.navigation.k_2 parent = destination.o;
                destination = parent;
                if (destination == null) {
                    handled = false;
                    break;
                }

                if (parent.w != destId) {
                    // Restart the task with a deep link to the parent destination
                    Bundle args = new Bundle();
                    Activity activity = navController.b;
                    // The launching intent is forwarded only when it carries data. Arguments from
                    // a matching deep link are then merged in, so the rebuilt stack keeps them.
                    if (activity != null && activity.getIntent() != null
                            && activity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        androidx.navigation.j_2.a_2 matchingDeepLink =
                                navController.d.n(new androidx.navigation.i_2(activity.getIntent()));
                        if (matchingDeepLink != null) {
                            args.putAll(matchingDeepLink.n.d(matchingDeepLink.o));
                        }
                    }
                    Context context = navController.a_5;
                    Intent intent;
                    // From an Activity the new task starts this same class. Otherwise it uses the
                    // package's launch intent, or an empty Intent when the package has none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager()
                                .getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current task
                    // instead of stacking on it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    androidx.navigation.k_2 graph = navController.d;

                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling"
                                + " getGraph()");
                    }
                    int parentId = destination.p_4;
                    // Breadth-first search through the graph and every nested graph for the
                    // parent's id. If the id is not present, the search throws instead of starting
                    // an empty stack.
                    ArrayDeque<androidx.navigation.j_2> possibleTopLevels = new ArrayDeque<>();
                    possibleTopLevels.add(graph);

                    androidx.navigation.j_2 target = null;
                    while (!possibleTopLevels.isEmpty() && target == null) {
                        androidx.navigation.j_2 item = possibleTopLevels.poll();
                        if (item.p_4 == parentId) {
                            target = item;
                        } else if (item instanceof androidx.navigation.k_2) {
                            androidx.navigation.k_2 childGraph = (androidx.navigation.k_2) item;

                            androidx.navigation.k_2$a children = new androidx.navigation.k_2$a(childGraph);
                            while (children.hasNext()) {
                                possibleTopLevels.add((androidx.navigation.j_2) children.next());
                            }
                        }
                    }
                    if (target == null) {

                        String displayName = androidx.navigation.j_2.m(context, parentId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.h());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);

                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before"
                                + " constructing the deep link");
                    }

                    r_2 taskStackBuilder = new r_2(context);
                    Intent intent2 = new Intent(intent);

                    ComponentName component = intent2.getComponent();
                    // With no explicit component, the component is resolved through the package
                    // manager. It is added to the builder only when that resolves.
                    if (component == null) {

                        component = intent2.resolveActivity(taskStackBuilder.o.getPackageManager());

                    }

                    if (component != null) {
                        taskStackBuilder.d(component);
                    }

                    ArrayList<Intent> arrayList = taskStackBuilder.n;
                    arrayList.add(intent2);

                    // Every intent in the builder, including ones added before intent2, carries
                    // the original intent under the deepLinkIntent key.
                    for (int i = 0; i < arrayList.size(); i++) {

                        arrayList.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }

                    taskStackBuilder.h();
                    if (activity != null) {
                        // The old activity is finished after the new task is started, so Up leaves
                        // no copy of it behind.
                        activity.finish();
                    }
                    handled = true;
                    break;
                }
                destId = destination.p_4;
            }

        } else {
            handled = navController.h();
        }

        if (handled) {
            return true;
        } else
        {
            return super.s();
        }
    }

    public void showRateDialog() {
        String storeUrl = Uri.parse("market://details?id=" + getApplicationContext().getPackageName()).toString();
        c3.c_2.a_2 builder = new c3.c_2.a_2(this);
        builder.o = a0.a_2.b_2.b(getApplicationContext(), R.drawable.ssss);
        builder.p = 5.0f;
        builder.b = "Are you satisfied with this app? Please rate us. ";
        builder.k = R.color.black;
        builder.c = "Not Now";
        builder.j = R.color.color_light_text;
        builder.l = R.color.yellow;
        builder.e = storeUrl;
        builder.m = new DelayedRatingListener();
        builder.n = new c3.c_2.a_2.b_2() {
            @Override
            public void a(c3.c_2 dialog) {
                dialog.dismiss();
                String message = "Thanks for your feedback. We will work on improvements.";
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        c3.c_2 ratingDialog = builder.a();
        ratingDialog.show();
    }

    /**
     * This is an inner class, so each instance holds a reference to the activity.
     */
    public final class DelayedRatingListener implements c3.c_2.a_2.a_3 {
        @Override
        public void a(c3.c_2 dialog) {
            // Runs 500 ms later on the looper of the calling thread. A Handler built without a
            // looper needs one on that thread.
            new Handler().postDelayed(new MainRateRunnable(this, dialog), 500L);
        }
    }
}
