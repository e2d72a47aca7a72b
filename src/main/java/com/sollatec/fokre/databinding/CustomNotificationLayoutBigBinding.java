/*
 * Binds the large notification layout, a RelativeLayout root holding three text views and three
 * image views found by ID. inflate creates the tree and passes it to bind, which finds each
 * required child in a fixed order and fails on the first one absent, so a returned binding has
 * every field set.
 */
package com.sollatec.fokre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatec.fokre.R;

public final class CustomNotificationLayoutBigBinding implements ViewBinding {
    public final TextView appname;
    public final ImageView banner;
    public final TextView content;
    public final ImageView image;
    /**
     * Not a child: bind stores the root view itself here, so it is the same object getRoot
     * returns.
     */
    public final RelativeLayout layout;
    public final ImageView logo;
    private final RelativeLayout rootView;
    public final TextView title;

    private CustomNotificationLayoutBigBinding(RelativeLayout rootView, TextView appname, ImageView banner, TextView content, ImageView image, RelativeLayout layout, ImageView logo, TextView title) {
        this.rootView = rootView;
        this.appname = appname;
        this.banner = banner;
        this.content = content;
        this.image = image;
        this.layout = layout;
        this.logo = logo;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CustomNotificationLayoutBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added after inflation, so parent must then be non-null.
     */
    public static CustomNotificationLayoutBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_notification_layout_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomNotificationLayoutBigBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, it holds the ID being searched;
        // the nested checks stop at the first null.
        int id = R.id.appname;
        TextView appname = (TextView) ViewBindings.findChildViewById(rootView, R.id.appname);
        if (appname != null) {
            id = R.id.banner;
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
                if (content != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                    if (image != null) {
                        // Sits mid-chain because this field is only the root cast, so it needs no
                        // lookup or null check.
                        RelativeLayout layout = (RelativeLayout) rootView;
                        id = R.id.logo;
                        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
                        if (logo != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                return new CustomNotificationLayoutBigBinding((RelativeLayout) rootView, appname, banner, content, image, layout, logo, title);
                            }
                        }
                    }
                }
            }
        }
        // Example: if appname and banner exist but content does not, id still holds R.id.content,
        // so the message names content and the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
