/*
 * Shows the splash layout and starts two loads at once: TabStore loads the tab list and reports to
 * a SplashCallback, and SplashLoader loads into the same Preferences. The callback holds a
 * Finishable built from this activity, the preferences and the logo view.
 */
package com.quaribex.app.UI.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quaribex.app.R;

import unnamed.SplashLoader;
import unnamed.Finishable;
import unnamed.Preferences;
import unnamed.SplashCallback;
import unnamed.TabStore;

public class Splash extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        final Preferences prefs = new Preferences(this);
        final ImageView logo = findViewById(R.id.splash_icon);
        final Finishable finishable = new Finishable(this, prefs, logo);
        // Started before SplashLoader.load, but neither call waits for the other.
        TabStore.load(this, new SplashCallback(this, prefs, finishable, 4));
        SplashLoader.load(prefs, this);
    }
}
