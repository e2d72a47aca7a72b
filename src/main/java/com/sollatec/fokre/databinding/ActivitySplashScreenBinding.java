/*
 * Binds the splash screen layout, whose root must be a ConstraintLayout; it holds no child
 * references, so getRoot is all a caller gets.
 */
package com.sollatec.fokre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollatec.fokre.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivitySplashScreenBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root to parent only when attachToParent is true, which
     * needs a non-null parent in that case.
     */
    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        // Null input fails here rather than at the cast; a root that is not a ConstraintLayout
        // throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivitySplashScreenBinding((ConstraintLayout) rootView);
    }
}
