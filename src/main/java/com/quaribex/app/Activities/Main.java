/*
 * Home screen with a tab bar tied to a ViewPager2, a side drawer of link buttons, a scrolling news
 * line, an ad slot and an optional maintenance dialog. onCreate reads an intent extra and a stored
 * setting to decide tabsEnabled. It then builds one tab per TabInfo from StringDecryptor.getTabs,
 * hides drawer buttons whose link setting is empty, and starts a repeating task on the main-looper
 * handler. showTab hides every fragment view and then refreshes or reveals the one at the given
 * index. The shared KeepScreenOnTask instance is reposted with running true in onStart or
 * onResume, depending on platform level, and with running false on the first back press.
 */
package com.quaribex.app.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;
import com.quaribex.app.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.ActivityHelper;
import unnamed.Transitions;
import unnamed.AppInfoUpdater;
import unnamed.BaseActivity;
import unnamed.ButtonSocialListener;
import unnamed.ButtonTermsListener;
import unnamed.ButtonUrlListener;
import unnamed.ActionTask;
import unnamed.KeepScreenOnTask;
import unnamed.ExitResetTask;
import unnamed.FirebaseHelper;
import unnamed.IndexedClickListener;
import unnamed.Links;
import unnamed.MenuClickListener;
import unnamed.PageChangeListener;
import unnamed.Preferences;
import unnamed.RepeatingTask;
import unnamed.Refreshable;
import unnamed.SearchClickListener;
import unnamed.StringDecryptor;
import unnamed.TabInfo;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectListener;
import unnamed.TermsClickListener;
import unnamed.UrlClickListener;
import unnamed.ViewHelper;

public class Main extends BaseActivity {

	public final Handler handler = new Handler(Looper.getMainLooper());

	public LinearLayout adLayout;

	public KeepScreenOnTask keepScreenOnTask;

	public AppInfoUpdater appHelper;

	public Preferences settings;

	public DrawerLayout parentDrawer;

	public TabLayout tabs;

	public ViewPager2 pager;

	public TextView newsText;

	public ImageView drawerButton;

	public ImageView topIcon;

	public ImageView refreshButton;

	public ImageView searchButton;

	public LinearLayout drawer;

	public ImageView contactButton;

	public ImageView telegramButton;

	public ImageView privacyButton;

	public LinearLayout drawerParent;

	public ImageView dmcaButton;

	public ImageView termsButton;

	public ImageView offButton;

	public ImageView reportButton;

	public ImageView instagramButton;

	public ImageView shareButton;

	public ImageView facebookButton;

	public ImageView tiktokButton;

	public ViewHelper utils;

	public AlertDialog dialog;

	/**
	 * Set by the first back press; while it is true, the next press calls finishAffinity. An
	 * ExitResetTask built with this activity is scheduled 2 seconds after every press.
	 */
	public boolean exitPressed = false;

	public int currentTab = 0;

	/**
	 * True only when the intent extra is non-empty and equals a stored preference string. It
	 * controls the topic subscription, the pager adapter's enabled flag and the whole body of
	 * showTab.
	 */
	public boolean tabsEnabled = false;

	public void onBackPressed() {
		// A second back press before the reset task runs closes the app
		handler.postDelayed(new ExitResetTask(this, 10), 2000);
		if (exitPressed) {
			finishAffinity();
		} else {
			exitPressed = true;
			if (keepScreenOnTask != null) {
				handler.removeCallbacks(keepScreenOnTask);
			}
			// Any queued copy is removed first so only one is pending. The singleton's running
			// flag is set to false here, while onStart and onResume set it to true.
			KeepScreenOnTask.getInstance(this).running = false;
			keepScreenOnTask = KeepScreenOnTask.instance;
			handler.post(keepScreenOnTask);
			utils.showToast(getString(R.string.press_again_to_exit));
		}
	}

	public void finish() {
		super.finish();
		Transitions.apply(this, StringDecryptor.decrypt(""));
	}

	/**
	 * onStart reposts only above API M and onResume only at M or below, so exactly one of them
	 * reposts per start cycle. For example, on API 23 onStart skips and onResume reposts.
	 */
	public void onStart() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			if (keepScreenOnTask != null) {
				handler.removeCallbacks(keepScreenOnTask);
			}
			KeepScreenOnTask.getInstance(this).running = true;
			keepScreenOnTask = KeepScreenOnTask.instance;
			handler.post(keepScreenOnTask);
		}
		super.onStart();
	}

	public void onResume() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			if (keepScreenOnTask != null) {
				handler.removeCallbacks(keepScreenOnTask);
			}
			KeepScreenOnTask.getInstance(this).running = true;
			keepScreenOnTask = KeepScreenOnTask.instance;
			handler.post(keepScreenOnTask);
		}
		super.onResume();
	}

	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
     * @noinspection InflateParams
*/
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		refreshButton = findViewById(R.id.main_refresh);
		utils = new ViewHelper(this);
		settings = new Preferences(this);
		appHelper = new AppInfoUpdater(this);
		dialog = new AlertDialog.Builder(this).create();
		AdManager adManager = new AdManager(this);
		tabs = findViewById(R.id.main_tab);
		pager = findViewById(R.id.main_pager);
		adLayout = findViewById(R.id.ad_view);
		drawerButton = findViewById(R.id.main_open_drawer);
		searchButton = findViewById(R.id.main_search);
		parentDrawer = findViewById(R.id.main_parent_drawer);
		topIcon = findViewById(R.id.main_top_icon);
		drawer = findViewById(R.id.main_drawer);
		newsText = findViewById(R.id.news);
		drawerParent = drawer.findViewById(R.id.drawer_parent);
		contactButton = drawer.findViewById(R.id.drawer_contact);
		telegramButton = drawer.findViewById(R.id.drawer_telegram);
		privacyButton = drawer.findViewById(R.id.drawer_privacy);
		dmcaButton = drawer.findViewById(R.id.drawer_dmca);
		termsButton = drawer.findViewById(R.id.drawer_terms);
		offButton = drawer.findViewById(R.id.drawer_off);
		reportButton = drawer.findViewById(R.id.drawer_report);
		shareButton = drawer.findViewById(R.id.drawer_share);
		tiktokButton = drawer.findViewById(R.id.drawer_tiktok);
		instagramButton = drawer.findViewById(R.id.drawer_instagram);
		facebookButton = drawer.findViewById(R.id.drawer_facebook);
		ActivityHelper.setup(this);
		keepScreenOnTask = KeepScreenOnTask.getInstance(this);
		// A missing extra gives an empty string, and the explicit empty check keeps tabsEnabled
		// false even when the stored value is also empty.
		String showTabs = getIntent().hasExtra(StringDecryptor.decrypt("")) ? getIntent().getStringExtra(StringDecryptor.decrypt("")) : "";
		tabsEnabled = !showTabs.equals("") && showTabs.equals(settings.getString(StringDecryptor.decrypt(""), ""));
		if (tabsEnabled) {
			FirebaseMessaging messaging = FirebaseHelper.get().get(FirebaseMessaging.class);
			messaging.subscribeToTopic(StringDecryptor.decrypt(""));
		}
		parentDrawer.closeDrawers();
		tabs.removeAllTabs();
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
		pagerAdapter.host = this;
		pagerAdapter.enabled = tabsEnabled;
		pager.setAdapter(pagerAdapter);
		// The offscreen limit is the page count minus one, floored at 1 because ViewPager2 rejects
		// 0. For example, 4 pages give 3, which keeps all other pages alive, while 1 or 2 pages
		// give 1.
		pager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount() - 1));
		int index = 0;
		// This local shadows the tabs field, which is why the loop uses this.tabs for the
		// TabLayout.
		ArrayList<TabInfo> tabs = (ArrayList<TabInfo>) StringDecryptor.getTabs(this);
		for (TabInfo tabInfo : tabs) {
			TabLayout.Tab newTab = this.tabs.newTab();
			newTab.setText(tabInfo.title);
			if (newTab.view != null) {
				// Tab views get ids equal to their position, counting up from 0.
				newTab.view.setId(index);
			}
			// getTabCount is 0 only on the first pass, so only the first tab is added as selected.
			this.tabs.addTab(newTab, this.tabs.getTabCount() == 0);
			try {
				// Makes each tab focusable with a focus highlight; any failure is printed and the
				// loop moves on to the next tab.
				ViewHelper.unwrap(this.tabs.getTabAt(index)).view.setFocusable(true);
				ViewHelper.highlightOnFocus(ViewHelper.unwrap(this.tabs.getTabAt(index)).view, 10, 3, 0xffffc60a);
			} catch (Exception e) {
				e.printStackTrace();
			}
			index++;
		}
		pager.registerOnPageChangeCallback(new PageChangeListener(this));
		this.tabs.addOnTabSelectedListener(new TabSelectListener(this));
		String news = "";
		try {
			news = settings.getString(StringDecryptor.decrypt(""), "");
		} catch (Exception exception) {
		}
		newsText.setVisibility(View.GONE);
		// The news line is shown only if text remains after replaceAll removes every match of the
		// pattern. Text made entirely of matches is treated as empty, and any exception while
		// reading leaves news empty.
		if (!news.replaceAll(StringDecryptor.decrypt(""), "").equals("")) {
			newsText.setText(news);
			newsText.setVisibility(View.VISIBLE);
			newsText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			newsText.setHorizontallyScrolling(true);
			newsText.setMarqueeRepeatLimit(1000000);
			newsText.setFocusable(true);
			// A marquee scrolls only while the view is selected; the very large repeat limit makes
			// it run effectively without end.
			newsText.setSelected(true);
			newsText.setSingleLine(true);
		}
		ViewHelper.styleClickable(drawerButton, 20, 0, 0);
		drawerButton.setOnClickListener(new MenuClickListener(this, 1));
		ViewHelper.roundOuterCorners(drawerParent, 20.0F, 0.0F, Color.WHITE);
		ActivityHelper.apply(this);
		new StringDecryptor(this);
		AppInfoUpdater.update(this, settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getBoolean(StringDecryptor.decrypt(""), true));
		// Maintenance mode: show a non-cancelable notice
		if (appHelper.prefs.getBoolean(StringDecryptor.decrypt(""), false)) {

			// Built as non-cancelable, so back presses and outside touches do not dismiss it. Only
			// the OK button gets a listener. The window animation and the background are each set
			// in their own try block, so a failure in one does not skip the other.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			AlertDialog alertDialog = builder.create();
			View view = ((LayoutInflater) getSystemService(StringDecryptor.decrypt(""))).inflate(R.layout.simple_dialog, null);
			TextView titleView = view.findViewById(R.id.dialog_title);
			TextView messageView = view.findViewById(R.id.dialog_message);
			Button okButton = view.findViewById(R.id.dialog_button_ok);
			Button cancelButton = view.findViewById(R.id.dialog_button_cancel);
			ViewHelper.styleClickable(okButton, 20, 0, 0);
			ViewHelper.styleClickable(cancelButton, 20, 0, 0);
			titleView.setText(R.string.maintenace);
			alertDialog.setCancelable(false);
			try {
				alertDialog.getWindow().setWindowAnimations(R.style.Theme_ZRDALIVE_DIALOG);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			} catch (Exception e) {
				e.printStackTrace();
			}
			messageView.setText(appHelper.prefs.getString(StringDecryptor.decrypt(""), ""));
			alertDialog.setView(view);
			alertDialog.show();
			okButton.setOnClickListener(new TermsClickListener(this, 3));
		}
		refreshButton.setOnClickListener(new IndexedClickListener(this, 0));
		RepeatingTask updateTask = new RepeatingTask();
		// Set up with ActionTask code 14, then posted once on the main-looper handler.
		updateTask.start(this, handler, new ActionTask(this, 14));
		handler.post(updateTask);
		adManager.load(adLayout);
		// Nine stored link settings, mapped to drawer buttons by the checks below: 0 contact, 1
		// telegram, 2 tiktok, 3 facebook, 4 share, 5 privacy, 6 dmca, 7 terms, 8 instagram.
		String[] urls = {settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), "")};
		// All eleven drawer icons are tinted black and styled, including off and report, which
		// have no link setting and are never hidden.
		ImageView[] icons = {contactButton, telegramButton, instagramButton, offButton, shareButton, privacyButton, dmcaButton, termsButton, reportButton, facebookButton, tiktokButton};
		for (ImageView icon : icons) {
			icon.setColorFilter(Color.BLACK);
			ViewHelper.styleClickable(icon, 20, 0, 0);
		}
		ViewHelper.styleClickable(searchButton, 20, 0, 0);
		ViewHelper.styleClickable(refreshButton, 20, 0, 0);
		// Hide drawer entries that have no configured link
		if (urls[0].equals("")) {
			contactButton.setVisibility(View.GONE);
		}
		if (urls[1].equals("")) {
			telegramButton.setVisibility(View.GONE);
		}
		if (urls[2].equals("")) {
			tiktokButton.setVisibility(View.GONE);
		}
		if (urls[3].equals("")) {
			facebookButton.setVisibility(View.GONE);
		}
		if (urls[4].equals("")) {
			shareButton.setVisibility(View.GONE);
		}
		if (urls[5].equals("")) {
			privacyButton.setVisibility(View.GONE);
		}
		if (urls[6].equals("")) {
			dmcaButton.setVisibility(View.GONE);
		}
		if (urls[7].equals("")) {
			termsButton.setVisibility(View.GONE);
		}
		if (urls[8].equals("")) {
			instagramButton.setVisibility(View.GONE);
		}
		offButton.setOnClickListener(new MenuClickListener(this, 0));
		// Each listener gets the whole urls array plus an index from 0 to 2. Which slot it reads
		// is decided inside the listener class, not by the visibility checks above.
		contactButton.setOnClickListener(new ButtonSocialListener(this, urls, 0));
		telegramButton.setOnClickListener(new UrlClickListener(this, urls, 0));
		tiktokButton.setOnClickListener(new ButtonUrlListener(this, urls, 0));
		facebookButton.setOnClickListener(new ButtonTermsListener(this, urls, 0));
		shareButton.setOnClickListener(new ButtonSocialListener(this, urls, 1));
		privacyButton.setOnClickListener(new UrlClickListener(this, urls, 1));
		dmcaButton.setOnClickListener(new ButtonUrlListener(this, urls, 1));
		termsButton.setOnClickListener(new ButtonTermsListener(this, urls, 1));
		instagramButton.setOnClickListener(new ButtonSocialListener(this, urls, 2));
		reportButton.setOnClickListener(new IndexedClickListener(this, 1));
		searchButton.setOnClickListener(new SearchClickListener(this, 2));
	}

	/**
	 * When tabs are disabled, this only moves focus. Otherwise every fragment's view is reset and
	 * hidden, and the fragment at the same position as the tab is handled. A Refreshable fragment
	 * gets updateTab with the tab's source, category and refresh flag; any other fragment just has
	 * its view made visible. An exception, such as an index beyond either list, is printed, and
	 * focus still moves to topIcon.
	 */
	public void showTab(int index, boolean refresh) {
		try {
			if (tabsEnabled) {
				List<Fragment> fragments = getSupportFragmentManager().getFragments();
				for (Fragment fragment : fragments) {
					View view = fragment.getView();
					if (view != null) {
						ViewHelper.resetView(view);
						view.setVisibility(View.GONE);
					}
				}
				ArrayList<TabInfo> tabs = (ArrayList<TabInfo>) StringDecryptor.getTabs(this);
				TabInfo tabInfo = tabs.get(index);
				Fragment targetFragment = fragments.get(index);
				if (targetFragment instanceof Refreshable) {
					((Refreshable) targetFragment).updateTab(tabInfo.source, tabInfo.category, refresh);
				} else {
					targetFragment.requireView().setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		topIcon.requestFocus();
	}

	/**
	 * Builds an intent with the decoded action and the parsed URI. Any exception, including a
	 * missing handler activity, is printed and swallowed.
	 */
	public void openUrl(String url) {
		try {
			Intent intent = new Intent();
			intent.setAction(StringDecryptor.decrypt(""));
			intent.setData(Uri.parse(url));
			startActivityLogged(this, intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens AllLists with four extras, one of which is Links.BASE_URL with the group appended,
	 * then applies the transition to this activity.
	 */
	public void openGroup(String group) {
		try {
			Intent allListsIntent = new Intent(this, AllLists.class);
			allListsIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			allListsIntent.putExtra(StringDecryptor.decrypt(""), Links.BASE_URL + group);
			allListsIntent.putExtra(StringDecryptor.decrypt(""), 0);
			allListsIntent.putExtra(StringDecryptor.decrypt(""), "");
			startActivityLogged(this, allListsIntent);
			Transitions.apply(this, StringDecryptor.decrypt(""));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs an empty message, then starts the intent only if it is non-null; a null intent is
	 * silently ignored.
	 */
	public static void startActivityLogged(Context context, Intent intent) {
		Logger.d("");
		if (intent != null) {
			context.startActivity(intent);
		}
	}
}
