/*
 * Checks the view bindings. inflate must find every required view of each layout, and bind on a
 * tree that lacks one must throw a NullPointerException naming the first missing id.
 */
package com.sollatec.fokre.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.sollatec.fokre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Inflates with the app's theme applied, as inside one of the app's activities.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fokre));

    @Test
    public void eachBindingInflatesItsLayout() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertEquals(R.id.webView, main.webView.getId());
        // The root view is itself exposed as mainContainer.
        assertEquals(main.getRoot(), main.mainContainer);
        assertNotNull(ActivityGooglePlayPurchaseBinding.inflate(inflater).getRoot());
        assertNotNull(ActivitySplashScreenBinding.inflate(inflater).getRoot());
        CustomNotificationLayoutBinding small = CustomNotificationLayoutBinding.inflate(inflater);
        assertEquals(R.id.title, small.title.getId());
        assertEquals(R.id.content, small.content.getId());
        assertEquals(R.id.image, small.image.getId());
        CustomNotificationLayoutBigBinding big = CustomNotificationLayoutBigBinding.inflate(inflater);
        assertEquals(R.id.appname, big.appname.getId());
        assertEquals(R.id.logo, big.logo.getId());
        // The banner starts GONE. The notification code shows it only once a picture has loaded,
        // as NotificationTest checks.
        assertEquals(View.GONE, big.banner.getVisibility());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        RelativeLayout empty = new RelativeLayout(RuntimeEnvironment.getApplication());
        // An empty layout has no children, so the first required id, webView, is the one reported.
        NullPointerException noWebView = assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(empty));
        assertEquals("Missing required view with ID: com.sollatec.fokre:id/webView", noWebView.getMessage());

        RelativeLayout big = CustomNotificationLayoutBigBinding.inflate(inflater).getRoot();
        // Only the banner is removed, so every other view binds and the error can name banner
        // alone.
        big.removeView(big.findViewById(R.id.banner));
        NullPointerException noBanner = assertThrows(NullPointerException.class, () -> CustomNotificationLayoutBigBinding.bind(big));
        assertEquals("Missing required view with ID: com.sollatec.fokre:id/banner", noBanner.getMessage());
    }
}
