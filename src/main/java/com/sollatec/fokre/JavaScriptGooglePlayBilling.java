/*
 * Exposes a method to a WebView's JavaScript that opens GooglePlayPurchaseActivity, passing the
 * given SKU under the "SKU" extra, which that activity reads in onCreate.
 */
package com.sollatec.fokre;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

public class JavaScriptGooglePlayBilling {
    Context mContext;

    public JavaScriptGooglePlayBilling(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void starGoogletInAppBilling(String sku) {
        Intent intent = new Intent(mContext, GooglePlayPurchaseActivity.class);
        intent.putExtra("SKU", sku);
        mContext.startActivity(intent);
    }
}
