package learn.english.from.hindi1.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views bound from app_bar_main: its root, the floating action button and the toolbar. */
public final class AppBarMainBinding {
    public final CoordinatorLayout rootView;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;

    public AppBarMainBinding(CoordinatorLayout rootView, FloatingActionButton fab, Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }
}
