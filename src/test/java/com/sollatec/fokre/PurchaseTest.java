/*
 * Checks both ends of a purchase. The page's "Android" bridge must start
 * GooglePlayPurchaseActivity with the SKU, and that activity must handle Robolectric having no
 * Play Store.
 */
package com.sollatec.fokre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void thePagesBridgeOpensThePurchaseScreenWithTheSku() {
        // Built with no "url" extra, so the home page loads and the bridge is registered as in
        // onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);

        ((JavaScriptGooglePlayBilling) shadowOf(webView).getJavascriptInterface("Android")).starGoogletInAppBilling("coins_100");

        // getNextStartedActivity returns what startActivity recorded; no activity really starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GooglePlayPurchaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("coins_100", started.getStringExtra("SKU"));
    }

    /** With no Play Store, billing answers BILLING_UNAVAILABLE (3): nothing is bought or opened. */
    @Test
    public void withoutAStoreNothingIsBoughtAndNothingOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlayPurchaseActivity.class).putExtra("SKU", "coins_100");

        GooglePlayPurchaseActivity activity = Robolectric.buildActivity(GooglePlayPurchaseActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The purchase layout is still shown, with a ConstraintLayout as its root.
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        // The match is by prefix because the log line goes on after the response code.
        assertTrue(ShadowLog.getLogsForTag("Google Play Purchase Activity").stream()
                .anyMatch(log -> log.msg.startsWith("onBillingSetupFinished: 3")));
        // No activity starts, and the screen stays open instead of finishing on the error.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
