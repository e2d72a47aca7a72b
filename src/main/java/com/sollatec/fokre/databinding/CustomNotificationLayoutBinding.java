/*
 * Binds the compact notification layout: a RelativeLayout root with title and content text views
 * and an image view. bind looks the children up in the order content, image, title and throws on
 * the first one missing, so every public field of a returned binding is non-null.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
    public final TextView content;
    public final ImageView image;
    /**
     * Holds the root view itself, the same object getRoot returns.
     */
    public final RelativeLayout layout;
    private final RelativeLayout rootView;
    public final TextView title;

    private CustomNotificationLayoutBinding(RelativeLayout rootView, TextView content, ImageView image, RelativeLayout layout, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CustomNotificationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached only when attachToParent is true, in which case parent must be
     * non-null.
     */
    public static CustomNotificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomNotificationLayoutBinding bind(View rootView) {
        // id tracks the lookup in progress; a missing image, for example, leaves id at R.id.image,
        // and the exception below names that view.
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                RelativeLayout layout = (RelativeLayout) rootView;
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new CustomNotificationLayoutBinding((RelativeLayout) rootView, content, image, layout, title);
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
