// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/activity_main.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.soldabex.wallpapers.R;

/**
 * Holds the main screen's views, each looked up once when bound and kept in a final field.
 */
public final class ActivityMainBinding implements ViewBinding {

    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout coordinator;
    public final NavigationView navView;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The layout's root is the drawer itself, so drawerLayout and getRoot() return the same
        // object and need no lookup.
        this.drawerLayout = rootView;
        // Each lookup searches the root's whole subtree; a missing id leaves its field null rather
        // than failing.
        this.coordinator = rootView.findViewById(R.id.coordinator);
        this.navView = rootView.findViewById(R.id.nav_view);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.viewpager = rootView.findViewById(R.id.viewpager);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds it to the window.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // A root other than a DrawerLayout makes this cast throw ClassCastException.
        return new ActivityMainBinding((DrawerLayout) rootView);
    }
}
