/*
 * Wraps the inflated purchase screen layout, whose root must be a ConstraintLayout; no child views
 * are looked up, so the binding only exposes that root.
 */
package com.sollatec.fokre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollatec.fokre.R;

public final class ActivityGooglePlayPurchaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityGooglePlayPurchaseBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGooglePlayPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the inflater never adds the view itself; when attachToParent
     * is true the root is added here instead, which needs a non-null parent.
     */
    public static ActivityGooglePlayPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_google_play_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view fails at once with a NullPointerException naming rootView; a root of another
     * type fails with ClassCastException at the cast.
     */
    public static ActivityGooglePlayPurchaseBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityGooglePlayPurchaseBinding((ConstraintLayout) rootView);
    }
}
