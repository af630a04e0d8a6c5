package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views bound from app_bar_main: its root, the floating action button and the toolbar. */
public final class va0 {
    public final CoordinatorLayout o;
    public final FloatingActionButton p;
    public final Toolbar q;

    public va0(CoordinatorLayout root, FloatingActionButton fab, Toolbar toolbar, int layout) {
        this.o = root;
        this.p = fab;
        this.q = toolbar;
    }
}
