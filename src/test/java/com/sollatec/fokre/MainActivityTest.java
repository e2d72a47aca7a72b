/*
 * Runs MainActivity under Robolectric and reads the URL its WebView was asked to load from the
 * WebView shadow; no real page loads. One test starts the activity the way the launcher does. The
 * other starts it with a "url" extra and then sends a second intent to the same live activity.
 */
package com.sollatec.fokre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static WebView webViewOf(MainActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** Also the README's start command: the launcher's intent starts MainActivity. */
    @Test
    public void startsFromLauncherOnTheHomePage() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the merged manifest, so the test fails if another
        // activity takes that role.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof MainApplication);
        // A non-empty list shows that Firebase was initialized while the application started,
        // before any activity ran.
        assertFalse(FirebaseApp.getApps(app).isEmpty());

        // setup drives the activity through create, start and resume, so onCreate has already
        // loaded a page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        WebView webView = webViewOf(activity);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://mobile.shop.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadsTheUrlExtraAndThenEachNewIntentsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Intent first = new Intent(app, MainActivity.class).putExtra("url", "https://mobile.shop.example/a");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, first).setup();
        WebView webView = webViewOf(controller.get());
        assertEquals("https://mobile.shop.example/a", shadowOf(webView).getLastLoadedUrl());

        // newIntent reaches onNewIntent on the same activity, so the WebView fetched earlier holds
        // the newest load.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("url", "https://mobile.shop.example/b"));

        assertEquals("https://mobile.shop.example/b", shadowOf(webView).getLastLoadedUrl());
    }
}
