/*
 * Starts the Cordova app: after base setup it moves itself to the background when launched with a
 * start-in-background extra, then loads the configured launch URL. If loading fails because no
 * WebView could be created, it shows a centered two-line message instead; other runtime failures
 * are rethrown.
 */
package net.gardaria.mobile;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Send the app to the background if it was asked to start there.
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            // Passing true lets the whole task move back even when this activity is not its root.
            moveTaskToBack(true);
        }

        try {
            // Load the URL from config.xml
            loadUrl(launchUrl);
        } catch (RuntimeException e) {
            // Without a usable WebView, show an explanation instead of crashing.
            if (e.getMessage() != null && e.getMessage().contains("Failed to create webview")) {
                // The failure is recognised only by this message text; other wording falls through
                // to the rethrow below.
                FrameLayout layout = new FrameLayout(this);
                layout.setBackgroundColor(Color.WHITE);
                LinearLayout container = new LinearLayout(this);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setGravity(Gravity.CENTER);
                TextView text = new TextView(this);
                text.setText("Unable to open Gardaria.");
                text.setTextColor(Color.parseColor("#009791"));
                text.setTypeface(null, Typeface.BOLD);
                text.setTextSize(20);
                text.setGravity(Gravity.CENTER);
                
                TextView description = new TextView(this);
                description.setText("Please verify if you have Android WebView installed or enabled.");
                description.setTextColor(Color.parseColor("#009791"));
                description.setTypeface(null, Typeface.BOLD);
                description.setTextSize(20);
                description.setGravity(Gravity.CENTER);
                
                container.addView(text);
                container.addView(description);
                layout.addView(container);
                // The layout replaces the activity's content, so the message is what the user
                // sees.
                setContentView(layout);
            } else {
                // Other failures propagate unchanged instead of being hidden behind the message.
                throw e;
            }
        }
    }
}
