// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/fragment_favourites.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.soldabex.wallpapers.R;

/**
 * Holds the favourites fragment's refresh layout, empty-state text and list, looked up once at
 * bind time.
 */
public final class FragmentFavouritesBinding implements ViewBinding {

    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayoutFragment;
    public final TextView emptFav;
    public final RecyclerView recyclerViewSet;

    private FragmentFavouritesBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // The refresh layout is the root, so this field and getRoot() share one object.
        this.swipeRefreshLayoutFragment = rootView;
        // A missing id leaves the field null without error.
        this.emptFav = rootView.findViewById(R.id.empt_fav);
        this.recyclerViewSet = rootView.findViewById(R.id.recycler_view_set);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentFavouritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root even though it is not attached here.
        View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavouritesBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a SwipeRefreshLayout.
        return new FragmentFavouritesBinding((SwipeRefreshLayout) rootView);
    }
}
