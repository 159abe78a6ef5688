// Stand-in for PushDownAnim (com.thekhaeng.pushdownanim): no build of it is served here. A pressed
// view shrinks to the set scale and returns to full size on release; its clicks still go through.
// Only MODE_SCALE (scale as a fraction of the view's size) exists here.
package com.thekhaeng.pushdownanim;

import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {

    public static final int MODE_SCALE = 0;

    private float scale = 0.97f;

    private PushDownAnim(View... views) {
        for (View view : views) {
            view.setOnTouchListener(this::onTouch);
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    public PushDownAnim setScale(int mode, float scale) {
        // The mode is ignored here, while the library honours it.
        this.scale = scale;
        return this;
    }

    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setViewScale(view, scale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setViewScale(view, 1f);
                break;
        }
        // Not consuming the event leaves the view's own click handling in place.
        return false;
    }

    private static void setViewScale(View view, float value) {
        // The scale is set at once here; the library animates it.
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
