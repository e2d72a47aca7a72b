/*
 * Binds the main screen layout, a RelativeLayout root holding a WebView with the webView ID;
 * inflate builds the view tree and hands it to bind, which finds the WebView and exposes it and
 * the root as fields.
 */
package com.sollatec.fokre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatec.fokre.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object as the root view, since bind casts the root itself rather than looking up a
     * child.
     */
    public final RelativeLayout mainContainer;
    private final RelativeLayout rootView;
    public final WebView webView;

    private ActivityMainBinding(RelativeLayout rootView, RelativeLayout mainContainer, WebView webView) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must then
     * be non-null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        RelativeLayout mainContainer = (RelativeLayout) rootView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
        // A layout without the WebView fails here with a NullPointerException whose message
        // carries the full resource name of the missing ID.
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityMainBinding((RelativeLayout) rootView, mainContainer, webView);
    }
}
