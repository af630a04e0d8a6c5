package learn.english.from.hindi1.databinding;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** The views bound from activity_main: its root, the app bar binding, the drawer, the two footer texts and the navigation view. */
public final class ActivityMainBinding {
    public final DrawerLayout rootView;
    public final AppBarMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final TextView logout;
    public final TextView logout1;
    public final NavigationView navView;

    public ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain, DrawerLayout drawerLayout, TextView logout,
            TextView logout1, NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.logout = logout;
        this.logout1 = logout1;
        this.navView = navView;
    }
}
