/*
 * Hosts the shop in one WebView. onCreate binds the layout, turns on JavaScript, registers a
 * JavaScriptGooglePlayBilling object as the page's bridge and then loads a page. onNewIntent loads
 * again from the newer intent. Both paths go through loadUrl, so a missing or empty extra falls
 * back to HOME_URL.
 */
package com.sollatec.fokre;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sollatec.fokre.databinding.ActivityMainBinding;

/**
 * Shows the shop site in a WebView. The page's script starts purchases through the "Android"
 * bridge. A notification tap or a finished purchase opens its page through the "url" extra; the
 * activity is singleTop, so while it is on top that intent arrives through onNewIntent.
 */
public class MainActivity extends AppCompatActivity {
    private static final String HOME_URL = "https://mobile.shop.example/";

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the shop's links inside the app instead of handing them to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // A bridge is only seen by pages loaded after it is added, so this must come before the
        // first loadUrl.
        binding.webView.addJavascriptInterface(new JavaScriptGooglePlayBilling(this), "Android");
        loadUrl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newer intent so that a later getIntent returns it instead of the launch
        // intent.
        setIntent(intent);
        loadUrl(intent);
    }

    /** Loads the intent's "url" extra, or the home page when there is none. */
    private void loadUrl(Intent intent) {
        String url = intent.getStringExtra("url");
        binding.webView.loadUrl(url == null || url.isEmpty() ? HOME_URL : url);
    }
}
