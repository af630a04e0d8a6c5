package com.google.android.gms.internal.ads;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** The views bound from activity_main: its root, the app bar binding, the drawer, the two footer texts and the navigation view. */
public final class f81 {
    public final DrawerLayout a;
    public final va0 b;
    public final DrawerLayout c;
    public final TextView d;
    public final TextView e;
    public final NavigationView f;

    public f81(DrawerLayout root, va0 appBarMain, DrawerLayout drawerLayout, TextView logout, TextView logout1,
            NavigationView navView) {
        this.a = root;
        this.b = appBarMain;
        this.c = drawerLayout;
        this.d = logout;
        this.e = logout1;
        this.f = navView;
    }
}
