/*
 * Runs the main screen: it builds a tab bar and a ViewPager2 from the TabStore list, fills a side
 * drawer with link icons, shows a scrolling news line and a blocking maintenance dialog from
 * stored preferences, and loads an ad. Clicks and page or tab changes go to MainClickListener,
 * LinkClickListener, PageCallback and TabSelectListener, each given this activity, and those can
 * call back into showFragment, openList and openUrl. A single ForegroundTask is kept in
 * foregroundTask and posted on the main-thread handler. It is marked active in onStart or
 * onResume, depending on API level, and inactive on the first back press.
 */
package com.quaribex.app.UI.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;
import com.quaribex.app.Activities.AllLists;
import com.quaribex.app.R;

import java.util.List;

import unnamed.ScreenHelper;
import unnamed.IndexedCallback;
import unnamed.BaseActivity;
import unnamed.Preferences;
import unnamed.ActivityHelper;
import unnamed.FocusHighlight;
import unnamed.TouchHighlight;
import unnamed.StringDecoder;
import unnamed.RoundedBackground;
import unnamed.HandlerTask;
import unnamed.AppStatus;
import unnamed.ApiConfig;
import unnamed.Transitions;
import unnamed.MainThreadHandler;
import unnamed.TabFragment;
import unnamed.TabItem;
import unnamed.ForegroundTask;
import unnamed.AdManager;
import unnamed.TabsAdapter;
import unnamed.LinkClickListener;
import unnamed.PageCallback;
import unnamed.TabStore;
import unnamed.TabSelectListener;
import unnamed.MainThreadStep;
import unnamed.MainClickListener;

public class Main extends BaseActivity {
    /**
     * Bound to the main looper, so the foreground task, the back-press step and the HandlerTask
     * all run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Preferences prefs;
    public AlertDialog dialog;
    public MainThreadHandler viewUtils;
    public ImageView contactIcon, telegramIcon, openDrawerIcon, searchIcon, privacyIcon, instagramIcon, premIcon, tiktokIcon, dmcaIcon, termsIcon, facebookIcon, shareIcon, reportIcon, offIcon, refreshIcon, topIcon;
    public ForegroundTask foregroundTask;
    public AppStatus maintenanceHelper;
    public static final int ZERO = 0;
    public int index = ZERO;
    public LinearLayout drawerParent;
    public TabLayout tabLayout;
    public ViewPager2 pager;
    /**
     * Set by the first back press; onBackPressed closes the app only when it is already true.
     */
    public boolean backPressed = false;
    public DrawerLayout drawerLayout;
    public TextView newsText;

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish() so the exit transition applies to this closing activity.
        Transitions.apply(this, StringDecoder.decode(""));
    }

    /**
     * Resets and hides every fragment view, then shows the one at pos. pos indexes both the
     * TabStore list and the fragment manager's list, so both lists must be in the same order. For
     * example, pos 2 takes the third TabItem and the third fragment. Any exception, such as pos
     * out of range, is swallowed.
     */
    public final void showFragment(int pos, boolean refresh) {
        try {
            List<Fragment> frags = getSupportFragmentManager().getFragments();
            for (Fragment frag : frags) {
                View view = frag.getView();
                if (view != null) {
                    MainThreadHandler.resetView(view);
                    view.setVisibility(View.GONE);
                }
            }
            TabItem tabItem = TabStore.getTabs(this).get(pos);
            Fragment selected = frags.get(pos);
            // A TabFragment shows its own content from the tab's category and link, and reloads if
            // refresh is set. Any other fragment only has its view made visible again.
            if (selected instanceof TabFragment) {
                ((TabFragment) selected).show(tabItem.category, tabItem.link, refresh);
            } else {
                selected.requireView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
        // Runs even when the switch above failed, so focus always returns to the top icon.
        topIcon.requestFocus();
    }

    /**
     * Opens AllLists with ApiConfig.baseUrl followed by code as one of its extras. For example,
     * code "x" gives the base URL with "x" appended. Failures are ignored.
     */
    public final void openList(String code) {
        try {
            startActivityWithLog(this, new Intent(this, AllLists.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), ApiConfig.baseUrl + code).putExtra(StringDecoder.decode(""), ZERO).putExtra(StringDecoder.decode(""), ""));
            Transitions.apply(this, StringDecoder.decode(""));
        } catch (Exception ignore) {
        }
    }

    /**
     * Builds an intent from a decoded action and the parsed url. An exception, such as when
     * nothing can handle the intent, is swallowed.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.parse(url));
            startActivityWithLog(this, intent);
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onBackPressed() {
        // A second back press within the delay closes the app
        handler.postDelayed(new MainThreadStep(this, 25), 2000);
        if (backPressed) {
            // Closes every activity in this task, not just this one.
            finishAffinity();
            return;
        }
        backPressed = true;
        // A pending run of the foreground task is removed before it is re-posted, so only one copy
        // is queued.
        ForegroundTask task = foregroundTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
        // The shared instance is marked inactive first, so the re-posted run sees active == false.
        ForegroundTask.getInstance(this).active = false;
        handler.post(foregroundTask = ForegroundTask.instance);
        viewUtils.showToast(getString(R.string.press_again_to_exit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        refreshIcon = findViewById(R.id.main_refresh);
        viewUtils = new MainThreadHandler(this);
        prefs = new Preferences(this);
        maintenanceHelper = new AppStatus(this);
        dialog = new AlertDialog.Builder(this).create();
        AdManager adManager = new AdManager(this);
        tabLayout = findViewById(R.id.main_tab);
        pager = findViewById(R.id.main_pager);
        LinearLayout adLayout = findViewById(R.id.ad_view);
        openDrawerIcon = findViewById(R.id.main_open_drawer);
        searchIcon = findViewById(R.id.main_search);
        drawerLayout = findViewById(R.id.main_parent_drawer);
        topIcon = findViewById(R.id.main_top_icon);
        premIcon = findViewById(R.id.prem);
        LinearLayout drawer = findViewById(R.id.main_drawer);
        newsText = findViewById(R.id.news);
        // Drawer entries are looked up inside the drawer view, not the whole layout.
        drawerParent = drawer.findViewById(R.id.drawer_parent);
        contactIcon = drawer.findViewById(R.id.drawer_contact);
        telegramIcon = drawer.findViewById(R.id.drawer_telegram);
        privacyIcon = drawer.findViewById(R.id.drawer_privacy);
        dmcaIcon = drawer.findViewById(R.id.drawer_dmca);
        termsIcon = drawer.findViewById(R.id.drawer_terms);
        offIcon = drawer.findViewById(R.id.drawer_off);
        reportIcon = drawer.findViewById(R.id.drawer_report);
        shareIcon = drawer.findViewById(R.id.drawer_share);
        tiktokIcon = drawer.findViewById(R.id.drawer_tiktok);
        instagramIcon = drawer.findViewById(R.id.drawer_instagram);
        facebookIcon = drawer.findViewById(R.id.drawer_facebook);
        ActivityHelper.setup(this);
        foregroundTask = ForegroundTask.getInstance(this);
        FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decode(""));
        drawerLayout.closeDrawers();
        // Clears any existing tabs so the bar holds exactly one tab per TabStore entry, in order.
        tabLayout.removeAllTabs();
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.activity = this;
        adapter.enabled = true;
        pager.setAdapter(adapter);
        // Keeps every page but the current one alive offscreen. For example, 5 pages give a limit
        // of 4. The floor of 1 matters because ViewPager2 rejects a limit of 0, which 0 or 1 items
        // would otherwise give.
        pager.setOffscreenPageLimit(Math.max(1, adapter.getItemCount() - 1));
        int i = ZERO;
        for (TabItem tab : TabStore.getTabs(this)) {
            TabLayout.Tab newTab = tabLayout.newTab().setText(tab.title);
            tabLayout.addTab(newTab);
            try {
                // i is the position of the tab just added. Any failure while styling it is caught
                // so the loop carries on to the next tab.
                TabLayout.Tab tabView = tabLayout.getTabAt(i) == null ? new TabLayout.Tab() : tabLayout.getTabAt(i);
                tabView.view.setFocusable(true);
                View tabItemView = tabView.view;
                if (tabItemView != null) {
                    MainThreadHandler.styleFocusable(tabItemView, 10, ZERO);
                    // An opaque ARGB amber, shared by the focus and touch highlights.
                    int highlightColor = 0xFFFFC60A;
                    tabItemView.setOnFocusChangeListener(new FocusHighlight(10, 3, highlightColor, 1));
                    tabItemView.setOnTouchListener(new TouchHighlight(10, 3, highlightColor, 0));
                }
            } catch (Exception ignore) {
            }
            i++;
        }

        // Tab bar and pager are kept in step only by these two listeners; no mediator links them.
        pager.registerOnPageChangeCallback(new PageCallback(this));

        tabLayout.addOnTabSelectedListener(new TabSelectListener(this, ZERO));
        String news;
        // A failed read is treated as no news.
        try {
            news = prefs.getString(StringDecoder.decode(""), "");
        } catch (Exception ignore) {
            news = "";
        }
        newsText.setVisibility(View.GONE);
        // The news line is shown only if text remains after removing every match of the decoded
        // pattern. MARQUEE scrolling needs the single-line, selected and focusable settings below,
        // and the large repeat limit keeps it scrolling.
        if (!news.replaceAll(StringDecoder.decode(""), "").isEmpty()) {
            newsText.setText(news);
            newsText.setVisibility(View.VISIBLE);
            newsText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            newsText.setHorizontallyScrolling(true);
            newsText.setMarqueeRepeatLimit(1000000);
            newsText.setFocusable(true);
            newsText.setSelected(true);
            newsText.setSingleLine(true);
        }
        MainThreadHandler.styleClickable(openDrawerIcon, 20, ZERO, ZERO);
        openDrawerIcon.setOnClickListener(new MainClickListener(this, 1));
        GradientDrawable background = new RoundedBackground();
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Here the right corners are rounded by 20 and the left ones stay
        // square.
        background.setCornerRadii(new float[]{0, 0, 20, 20, 20, 20, 0, 0});
        background.setColor(Color.WHITE);
        drawerParent.setBackground(background);
        ActivityHelper.apply(this);
        ScreenHelper.init(this, "");

        String message = prefs.getString(StringDecoder.decode(""), "");
        String version = prefs.getString(StringDecoder.decode(""), "");
        String link = prefs.getString(StringDecoder.decode(""), "");
        // The stored flag defaults to true when it has never been saved.
        AppStatus.check(this, message, version, link, prefs.store.getBoolean(prefs.keyFor(StringDecoder.decode("")), true));
        Preferences statusPrefs = maintenanceHelper.preferences;
        // Show a blocking dialog while the service is in maintenance
        if (statusPrefs.store.getBoolean(statusPrefs.keyFor(StringDecoder.decode("")), false)) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = ((LayoutInflater) getSystemService(StringDecoder.decode(""))).inflate(R.layout.simple_dialog, null);
            TextView titleTextView = view.findViewById(R.id.dialog_title);
            TextView messageTextView = view.findViewById(R.id.dialog_message);
            Button okButton = view.findViewById(R.id.dialog_button_ok);
            Button cancelButton = view.findViewById(R.id.dialog_button_cancel);
            MainThreadHandler.styleClickable(okButton, 20, ZERO, ZERO);
            MainThreadHandler.styleClickable(cancelButton, 20, ZERO, ZERO);
            titleTextView.setText(R.string.maintenace);
            // Not cancelable, so back or an outside tap cannot dismiss it.
            dialog.setCancelable(false);
            try {
                dialog.getWindow().setWindowAnimations(R.style.Theme_ZRDALIVE_DIALOG);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Exception e) {
                e.printStackTrace();
            }
            messageTextView.setText(statusPrefs.getString(StringDecoder.decode(""), ""));
            dialog.setView(view);
            dialog.show();
            // The listener is attached after show(), which is fine because clicks only arrive
            // later.
            okButton.setOnClickListener(new MainClickListener(this, ZERO));
        }
        refreshIcon.setOnClickListener(new MainClickListener(this, 2));
        // HandlerTask is bound to the main handler with an IndexedCallback, then posted once to
        // start it.
        HandlerTask callback = new HandlerTask(1);
        callback.bind(this, handler, new IndexedCallback(this, 20));
        handler.post(callback);
        adManager.load(adLayout);
        ImageView[] clickableIcons = {contactIcon, telegramIcon, instagramIcon, offIcon, shareIcon, privacyIcon, dmcaIcon, termsIcon, reportIcon, facebookIcon, tiktokIcon};
        String contactUrl = prefs.getString(StringDecoder.decode(""), "");
        String telegramUrl = prefs.getString(StringDecoder.decode(""), "");
        String tiktokUrl = prefs.getString(StringDecoder.decode(""), "");
        String facebookUrl = prefs.getString(StringDecoder.decode(""), "");
        String shareUrl = prefs.getString(StringDecoder.decode(""), "");
        String privacyUrl = prefs.getString(StringDecoder.decode(""), "");
        String dmcaUrl = prefs.getString(StringDecoder.decode(""), "");
        String termsUrl = prefs.getString(StringDecoder.decode(""), "");
        String instagramUrl = prefs.getString(StringDecoder.decode(""), "");
        // Order here is contact, telegram, tiktok, facebook, share, privacy, dmca, terms,
        // instagram. The visibility checks below index the array by this order.
        String[] links = {contactUrl, telegramUrl, tiktokUrl, facebookUrl, shareUrl, privacyUrl, dmcaUrl, termsUrl, instagramUrl};
        for (ImageView icon : clickableIcons) {
            icon.setColorFilter(Color.BLACK);
            MainThreadHandler.styleClickable(icon, 20, 0, 0);
        }
        MainThreadHandler.styleClickable(searchIcon, 20, 0, 0);
        MainThreadHandler.styleClickable(refreshIcon, 20, 0, 0);
        // Hide drawer entries that have no configured link
        if (links[ZERO].isEmpty()) {
            contactIcon.setVisibility(View.GONE);
        }
        if (links[1].isEmpty()) {
            telegramIcon.setVisibility(View.GONE);
        }
        if (links[2].isEmpty()) {
            tiktokIcon.setVisibility(View.GONE);
        }
        if (links[3].isEmpty()) {
            facebookIcon.setVisibility(View.GONE);
        }
        if (links[4].isEmpty()) {
            shareIcon.setVisibility(View.GONE);
        }
        if (links[5].isEmpty()) {
            privacyIcon.setVisibility(View.GONE);
        }
        if (links[6].isEmpty()) {
            dmcaIcon.setVisibility(View.GONE);
        }
        if (links[7].isEmpty()) {
            termsIcon.setVisibility(View.GONE);
        }
        if (links[8].isEmpty()) {
            instagramIcon.setVisibility(View.GONE);
        }
        offIcon.setOnClickListener(new MainClickListener(this, 3));
        // The third argument is the case number LinkClickListener acts on, not an index into
        // links. For example, contact gets case 6 even though its URL is links[0].
        contactIcon.setOnClickListener(new LinkClickListener(this, links, 6));
        telegramIcon.setOnClickListener(new LinkClickListener(this, links, 7));
        tiktokIcon.setOnClickListener(new LinkClickListener(this, links, 8));
        facebookIcon.setOnClickListener(new LinkClickListener(this, links, 0));
        shareIcon.setOnClickListener(new LinkClickListener(this, links, 1));
        privacyIcon.setOnClickListener(new LinkClickListener(this, links, 2));
        dmcaIcon.setOnClickListener(new LinkClickListener(this, links, 3));
        termsIcon.setOnClickListener(new LinkClickListener(this, links, 4));
        instagramIcon.setOnClickListener(new LinkClickListener(this, links, 5));
        premIcon.setOnClickListener(new MainClickListener(this, 4));
        reportIcon.setOnClickListener(new MainClickListener(this, 5));
        searchIcon.setOnClickListener(new MainClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        // On API 23 and below the foreground task is restarted on resume. onStart covers later
        // versions, so each API level restarts it in only one place.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ForegroundTask task = foregroundTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
            ForegroundTask.getInstance(this).active = true;
            handler.post(foregroundTask = ForegroundTask.instance);
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        // Mirrors onResume: on API levels above 23 the restart happens on start instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ForegroundTask task = foregroundTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
            ForegroundTask.getInstance(this).active = true;
            handler.post(foregroundTask = ForegroundTask.instance);
        }
        super.onStart();
    }

    /**
     * Logs a fixed message, then does nothing for a null intent. Otherwise it starts the activity
     * through the given context.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
