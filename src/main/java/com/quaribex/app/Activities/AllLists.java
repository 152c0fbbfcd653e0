/*
 * Shows a grid of group entries for the group named in the launch intent, with search,
 * pull-to-refresh, a refresh button and an ad slot. onCreate wires the views and listeners, reads
 * the list type and group name from intent extras, then calls loadGroups. loadGroups puts the
 * screen in its loading state and hands the loaded data to a GroupRunnable on a new thread.
 * showGroups is the display step: it hides the spinner, pushes a list into the shared ItemAdapter
 * and switches between the grid and the empty-state text.
 */
package com.quaribex.app.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaribex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdManager;
import unnamed.ActionTask;
import unnamed.ActivityHelper;
import unnamed.Transitions;
import unnamed.AppInfoUpdater;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.GroupLoader;
import unnamed.GroupRunnable;
import unnamed.ItemAdapter;
import unnamed.LoadCallback;
import unnamed.RepeatingTask;
import unnamed.ResultHandler;
import unnamed.SearchListener;
import unnamed.StringDecryptor;
import unnamed.TermsClickListener;
import unnamed.ViewHelper;

public class AllLists extends BaseActivity {

	/**
	 * Final, so it is only ever changed in place and never replaced; onConfigurationChanged
	 * redraws whatever it holds.
	 */
	public final ArrayList items = new ArrayList<>();

	public final ArrayList filteredItems = new ArrayList<>();

	/**
	 * Bound to the main looper, so anything posted to it, such as the repeating task started in
	 * onCreate, runs on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	public RecyclerView recycler;

	public ProgressBar progressBar;

	public TextView noMatchesText;

	public SwipeRefreshLayout swipeRefresh;

	public SearchView searchView;

	public AdManager adManager;

	public AppInfoUpdater appHelper;

	public AlertDialog dialog;

	public ItemAdapter adapter;

	public ViewHelper utils;

	/**
	 * Empty unless the intent carries the extra; it is also the query passed to loadGroups.
	 */
	public String groupName = "";

	/**
	 * Copied into the adapter on every showGroups call; it is 0 when the intent has no matching
	 * extra.
	 */
	public int listType = 0;

	public void onBackPressed() {
		finish();
	}

	/**
	 * The back button also ends here through onBackPressed, so every way of closing this screen
	 * runs the same Transitions.apply call after super.finish.
	 */
	public void finish() {
		super.finish();
		Transitions.apply(this, StringDecryptor.decrypt(""));
	}

	/**
	 * On rotation or resize, items is redrawn with scroll false, so the grid gets a new
	 * GridLayoutManager with a fresh column count without reattaching the adapter.
	 */
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		showGroups(items, false);
	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_lists);
		utils = new ViewHelper(this);
		adapter = new ItemAdapter(this);
		getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).edit();
		ActivityHelper.setup(this);
		recycler = findViewById(R.id.all_lists_list);
		progressBar = findViewById(R.id.all_list_progress_bar);
		ImageView backButton = findViewById(R.id.all_lists_back);
		TextView groupLabel = findViewById(R.id.all_lists_group_name);
		LinearLayout adLayout = findViewById(R.id.all_lists_ad_view);
		searchView = findViewById(R.id.all_lists_search);
		ImageView refreshButton = findViewById(R.id.all_lists_refresh);
		swipeRefresh = findViewById(R.id.refresh_all_lists_data);
		noMatchesText = findViewById(R.id.no_matches);
		backButton.setOnClickListener(new BackClickListener(this, 1));
		adManager = new AdManager(this);
		appHelper = new AppInfoUpdater(this);
		dialog = new AlertDialog.Builder(this).create();
		// Each extra has a fallback when absent: list type 0, the app name as the label, and an
		// empty group name.
		listType = getIntent().hasExtra(StringDecryptor.decrypt("")) ? getIntent().getIntExtra(StringDecryptor.decrypt(""), 0) : 0;
		groupLabel.setText(getIntent().hasExtra(StringDecryptor.decrypt("")) ? getIntent().getStringExtra(StringDecryptor.decrypt("")) : getString(R.string.app_name));
		groupName = getIntent().hasExtra(StringDecryptor.decrypt("")) ? getIntent().getStringExtra(StringDecryptor.decrypt("")) : "";
		loadGroups(groupName);
		ViewHelper.styleClickable(backButton, 360, 0, 0);
		ViewHelper.styleClickable(refreshButton, 360, 0, 0);
		noMatchesText.setText(R.string.no_channles);
		EditText searchText = searchView.findViewById(R.id.search_src_text);
		// The SearchView's inner text field is looked up by its framework id to give it a light
		// grey hint and white text.
		searchText.setHintTextColor(0xffdcdcdc);
		searchText.setTextColor(Color.WHITE);
		utils.tint(searchText);
		searchView.setOnQueryTextListener(new SearchListener(this));
		swipeRefresh.setOnRefreshListener(new ActionTask(this, 13));
		refreshButton.setOnClickListener(new TermsClickListener(this, 0));
		// Configured with start, then posted once so its first run happens on the main thread.
		RepeatingTask appInfoTask = new RepeatingTask();
		appInfoTask.start(this, handler, new ResultHandler(this, 10));
		handler.post(appInfoTask);
		adManager.load(adLayout);
		ActivityHelper.apply(this);
		new StringDecryptor(this);
	}

	/**
	 * Shows the spinner and hides both the grid and the empty text before the request. On error
	 * the spinner is hidden and the message is toasted, but the grid stays hidden. onSuccess does
	 * nothing. Loaded data goes to a GroupRunnable on a new background thread rather than being
	 * handled in the callback.
	 */
	public void loadGroups(String query) {
		progressBar.setVisibility(View.VISIBLE);
		noMatchesText.setVisibility(View.GONE);
		recycler.setVisibility(View.GONE);
		new GroupLoader(this).load(query, new LoadCallback() {

			@Override
			public void onError(String error) {
				AllLists.this.progressBar.setVisibility(View.GONE);
				AllLists.this.utils.showToast(error);
			}

			@Override
			public void onSuccess() {}

			@Override
			public void onLoaded(List data) {
				new Thread(new GroupRunnable(AllLists.this, data, 16)).start();
			}
		}, true);
	}

	/**
	 * Any exception is printed and swallowed, so a failure partway through can leave the screen
	 * half updated. An empty list shows the no-matches text instead of the grid. progressBar is
	 * null-checked but swipeRefresh is not.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void showGroups(List<HashMap<String, Object>> items, boolean scroll) {
		try {
			if (progressBar != null)
				progressBar.setVisibility(View.GONE);
			swipeRefresh.setRefreshing(false);
			adapter.items = items;
			adapter.listType = listType;
			if (items.size() < 1) {
				noMatchesText.setVisibility(View.VISIBLE);
				recycler.setVisibility(View.GONE);
			} else {
				noMatchesText.setVisibility(View.GONE);
				recycler.setVisibility(View.VISIBLE);
			}
			// The span count is floored at 1 because GridLayoutManager rejects a span count below
			// 1; for example, a columns() result of 0 still gives one column.
			GridLayoutManager manager = new GridLayoutManager(this, Math.max(utils.columns(), 1));
			recycler.setLayoutManager(manager);
			// The adapter is only attached on the first load; later calls just refresh it
			if (scroll) {
				recycler.setAdapter(adapter);
			}
			// Runs whenever some adapter is attached, so calls with scroll false still redraw the
			// grid with the new list.
			if (recycler.getAdapter() != null)
				recycler.getAdapter().notifyDataSetChanged();
		} catch (Exception error) {
			error.printStackTrace();
		}
	}
}
