/*
 * Creates the preference store and a Finishable holding the splash icon, starts a GroupLoader
 * request for a Links.BASE_URL address whose result goes to a SplashCallback, and passes the
 * preferences to SplashLoader.
 */
package com.quaribex.app.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quaribex.app.R;

import unnamed.Finishable;
import unnamed.GroupLoader;
import unnamed.Links;
import unnamed.Preferences;
import unnamed.SplashCallback;
import unnamed.SplashLoader;
import unnamed.StringDecryptor;

public class Splash extends AppCompatActivity {

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Preferences settings = new Preferences(this);
		ImageView iconView = findViewById(R.id.splash_icon);
		Finishable iconTask = new Finishable(this, settings, iconView);
		// The last argument is false here, while AllLists passes true for the same call.
		new GroupLoader(this).load(Links.BASE_URL + StringDecryptor.decrypt(""), new SplashCallback(settings, iconTask), false);
		SplashLoader.load(settings, this);
	}
}
