/*
 * Hosts one PlayerFragment on a full-screen page. It inflates the frags layout, confirms that the
 * placeholder container exists, clears the status and navigation bar colors, and swaps the
 * fragment into the placeholder under a fixed tag. If the placeholder is missing, it throws a
 * NullPointerException whose message ends with the resource name.
 */
package com.quaribex.app.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.quaribex.app.R;

import unnamed.BaseActivity;
import unnamed.PlayerFragment;
import unnamed.StringDecryptor;

public class Frags extends BaseActivity {

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.frags, null, false);
		int id = R.id.fragment_placeholder;
		LinearLayout placeholder = ViewBindings.findChildViewById(view, id);
		if (placeholder != null) {
			LinearLayout root = (LinearLayout) view;
			setContentView(root);
			try {
				// Any failure while setting the bar colors is ignored, so the fragment still
				// loads.
				getWindow().setStatusBarColor(Color.TRANSPARENT);
				getWindow().setNavigationBarColor(Color.TRANSPARENT);
			} catch (Throwable ignored) {}
			FragmentManager fragmentManager = getSupportFragmentManager();
			PlayerFragment fragment = new PlayerFragment();
			String tag = StringDecryptor.decrypt("");
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Drop any fragment already registered under the same tag before adding the new one
			Fragment existing = fragmentManager.findFragmentByTag(tag);
			if (existing != null) {
				transaction.remove(existing);
			}
			// commit only schedules the transaction, so the fragment is attached after onCreate
			// returns.
			transaction.replace(id, fragment, tag);
			transaction.commit();
			return;
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException(StringDecryptor.decrypt("").concat(missingId));
	}
}
