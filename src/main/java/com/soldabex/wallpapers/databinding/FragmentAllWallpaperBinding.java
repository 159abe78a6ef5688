// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/fragment_all_wallpaper.xml.
package com.soldabex.wallpapers.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.kennyc.view.MultiStateView;
import com.soldabex.wallpapers.R;

/**
 * Binds an already inflated fragment_all_wallpaper view; it offers no inflate method, so the
 * caller inflates the layout itself.
 */
public final class FragmentAllWallpaperBinding implements ViewBinding {

    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshListWallpapers;
    public final MultiStateView multiStateViewFull;
    public final RecyclerView recyclerViewListWallpapers;

    private FragmentAllWallpaperBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // The root is itself the refresh layout, so refreshListWallpapers and getRoot() are one
        // object.
        this.refreshListWallpapers = rootView;
        // Lookups search inside the refresh layout; an absent id yields a null field.
        this.multiStateViewFull = rootView.findViewById(R.id.multi_state_view_full);
        this.recyclerViewListWallpapers = rootView.findViewById(R.id.recycler_view_list_wallpapers);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentAllWallpaperBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a SwipeRefreshLayout.
        return new FragmentAllWallpaperBinding((SwipeRefreshLayout) rootView);
    }
}
