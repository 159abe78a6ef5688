// Hand-written in place of the view binding the Android Gradle plugin generates from
// res/layout/dialog_about_app.xml.
package com.soldabex.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.soldabex.wallpapers.R;

/**
 * Holds the about dialog's version label, its six action buttons and its toolbar, each found once
 * when bound.
 */
public final class DialogAboutAppBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView appVersion;
    public final Button vButtonLibraries;
    public final Button vButtonOpenRate;
    public final Button vButtonOpenSite;
    public final Button vButtonOtherApps;
    public final Button vButtonPrivacy;
    public final Button vButtonSendMail;
    public final Toolbar vToolbarAboutDialog;

    private DialogAboutAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from the layout, leaving that field null.
        this.appVersion = rootView.findViewById(R.id.app_version);
        this.vButtonLibraries = rootView.findViewById(R.id.v_button_libraries);
        this.vButtonOpenRate = rootView.findViewById(R.id.v_button_open_rate);
        this.vButtonOpenSite = rootView.findViewById(R.id.v_button_open_site);
        this.vButtonOtherApps = rootView.findViewById(R.id.v_button_other_apps);
        this.vButtonPrivacy = rootView.findViewById(R.id.v_button_privacy);
        this.vButtonSendMail = rootView.findViewById(R.id.v_button_send_mail);
        this.vToolbarAboutDialog = rootView.findViewById(R.id.v_toolbar_about_dialog);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent generate the root's layout
        // params without adding the root yet.
        View root = inflater.inflate(R.layout.dialog_about_app, parent, false);
        if (attachToParent) {
            // Added by hand only when asked; parent must then be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAboutAppBinding bind(View rootView) {
        // The cast requires the root to be a LinearLayout.
        return new DialogAboutAppBinding((LinearLayout) rootView);
    }
}
