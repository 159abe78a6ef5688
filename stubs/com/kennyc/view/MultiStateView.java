// Stand-in for MultiStateView (com.kennyc.view): no build of it is served here. The first child
// is the content view, the second the error view; only the child of the current state is shown.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public enum ViewState {
        /**
         * There are only two states here; the library also has LOADING and EMPTY.
         */
        CONTENT, ERROR
    }

    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i), i);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showIfCurrent(child, indexOfChild(child));
    }

    // A child's index in this view is the ordinal of the state it belongs to.
    private void showIfCurrent(View child, int index) {
        child.setVisibility(index == viewState.ordinal() ? View.VISIBLE : View.GONE);
    }
}
