// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/activity_wallpaper.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.soldabex.wallpapers.R;
import com.soldabex.wallpapers.util.kitkat.KitkatTransparentSystemBarsFrame;

/**
 * Holds the wallpaper screen's buttons, image and divider frame, each found once when bound.
 */
public final class ActivityWallpaperBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final TextView backButton;
    public final KitkatTransparentSystemBarsFrame divider;
    public final ImageView favoriteButton;
    public final TextView optionsSetWallpaper;
    public final ImageView wallpaperImage;

    private ActivityWallpaperBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // A missing id leaves the field null; nothing here checks it.
        this.backButton = rootView.findViewById(R.id.back_button);
        // Typed as KitkatTransparentSystemBarsFrame, so the generic lookup's cast throws
        // ClassCastException if the view under this id is any other class.
        this.divider = rootView.findViewById(R.id.divider);
        this.favoriteButton = rootView.findViewById(R.id.favorite_button);
        this.optionsSetWallpaper = rootView.findViewById(R.id.options_set_wallpaper);
        this.wallpaperImage = rootView.findViewById(R.id.wallpaper_image);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaperBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML get no parent to build layout
        // params against, and nothing is attached.
        return bind(inflater.inflate(R.layout.activity_wallpaper, null, false));
    }

    public static ActivityWallpaperBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a FrameLayout.
        return new ActivityWallpaperBinding((FrameLayout) rootView);
    }
}
