// Generated-style binding of layout/activity_main: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the three views of the main screen that callers reach directly: the drawer root, its
 * navigation view and the toolbar. A subclass finds these views and passes them up.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final MaterialToolbar toolbar;

    /**
     * Stores the views as given. localFieldCount goes to the superclass as the number of observed
     * fields, and the subclass passes 0.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            DrawerLayout drawerLayout, NavigationView navView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
