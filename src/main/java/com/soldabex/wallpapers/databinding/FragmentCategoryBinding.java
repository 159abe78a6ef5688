// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/fragment_category.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.soldabex.wallpapers.R;

/**
 * Holds the category fragment's refresh layout and list, bound once from the inflated root.
 */
public final class FragmentCategoryBinding implements ViewBinding {

    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshCategory;
    public final RecyclerView rvCategory;

    private FragmentCategoryBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // refreshCategory is the root object itself, not a separate child.
        this.refreshCategory = rootView;
        this.rvCategory = rootView.findViewById(R.id.rv_category);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets it generate the root's layout params;
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoryBinding bind(View rootView) {
        // The root must be a SwipeRefreshLayout, or this cast throws.
        return new FragmentCategoryBinding((SwipeRefreshLayout) rootView);
    }
}
