// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/activity_bonus.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.soldabex.wallpapers.R;

/**
 * Looks up the bonus screen's list and refresh views once, when bound, and keeps them in final
 * fields; both lookups search only inside the root.
 */
public final class ActivityBonusBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView rvCategory;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityBonusBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id missing from the layout, so these fields can be null
        // without any error here.
        this.rvCategory = rootView.findViewById(R.id.rv_category);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBonusBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the caller attaches it, as BonusActivity
        // does with setContentView.
        return bind(inflater.inflate(R.layout.activity_bonus, null, false));
    }

    public static ActivityBonusBinding bind(View rootView) {
        // Throws ClassCastException unless the root view is a LinearLayout.
        return new ActivityBonusBinding((LinearLayout) rootView);
    }
}
