/*
 * Robolectric tests that build MainActivity through start and check its startup behaviour: the
 * launch URL loaded into the WebView, moving the task to the back on request, a fallback message
 * under an empty WebView shadow, and an exception from loadUrl escaping setup.
 */
package net.gardaria.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Empty shadow replacing Robolectric's WebView shadow, applied only to the fallback test.
     */
    @Implements(WebView.class)
    public static class NoWebView {}

    @Implements(WebView.class)
    public static class FailingWebView extends ShadowWebView {
        @Implementation
        public void loadUrl(String url) { throw new IllegalStateException(); }
    }

    private MainActivity start(boolean background) {
        Intent intent = new Intent().putExtra("cdvStartInBackground", background);
        // setup() drives the activity through create, start and resume, so every assertion sees
        // the fully started activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void loadsLaunchUrl() {
        MainActivity activity = start(false);
        // The WebView is looked up by view id 100.
        assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void startsInBackground() {
        assertTrue(shadowOf(start(true)).isTaskMovedToBack());
    }

    @Test
    @Config(shadows = NoWebView.class)
    public void showsFallbackWithoutWebView() {
        assertEquals("Unable to open Gardaria. Please verify if you have Android WebView installed or enabled.",
                shadowOf((View) start(false).findViewById(android.R.id.content)).innerText());
    }

    @Test(expected = IllegalStateException.class)
    @Config(shadows = FailingWebView.class)
    public void propagatesOtherFailures() {
        start(false);
    }
}
