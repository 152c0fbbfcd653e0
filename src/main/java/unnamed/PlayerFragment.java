/*
 * Hosts a video screen that plays a source either in an ExoPlayer or in a WebView, picking the
 * source from the launching Intent. readIntentExtras fills serverList, or fills the static
 * mediaUrl, requestHeaders and userAgent fields directly. populateServers builds one button per
 * server, and selectServer copies the chosen server's fields into those statics. loadContent then
 * chooses between the WebView, a background resolve and initializePlayer. Each player is torn down
 * by releasePlayer before a new one is built, and the playback position is carried across
 * releases; showAdAndExit shows an interstitial from the network AdManager picked before finishing
 * the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.quaribex.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class PlayerFragment extends Fragment {

    /* ---------------- Static state ---------------- */
    public static String userAgent = "";
    /**
     * Static, so a value set by one fragment instance stays for the next one until a later
     * selection overwrites it.
     */
    public static String mediaUrl = "";
    /**
     * Flattened form of requestHeaders from ServerParser.toHeaderArray; it is rebuilt every time
     * requestHeaders is reparsed, so the two stay in step.
     */
    public static String[] requestHeaderArray = new String[0];

    public PlayerLayoutBinding binding;
    public Preferences preferences;
    public DefaultDataSource.Factory dataSourceFactory;
    public ExoPlayer player;
    /**
     * When true, initializePlayer sets the MediaItem's MIME type from the URL's inferred content
     * type instead of leaving detection to the media source factory; this class only reads it.
     */
    public boolean useCustomDataSource = false;
    public ProgressBar progressBar;

    public LinearLayout serversContainer;
    /**
     * Filled by populateServers in serverList order, with each button's tag equal to its index.
     */
    public TextView[] serverButtons = new TextView[0];
    public ImageButton settingsButton;

    /**
     * Set by saveResumePosition; C.INDEX_UNSET means no window was saved, which initializePlayer
     * checks before seeking.
     */
    public int resumeWindowIndex;
    public long resumePositionMs;
    /**
     * Milliseconds, narrowed to int from the player position in onPause and onStop; 0 means play
     * from the start.
     */
    public int resumePosition = 0;
    public PlayerView playerView;
    public ImageButton backButton;

    public boolean adsShown = false;

    /**
     * Header name to value; besides real HTTP headers it can carry control entries under decoded
     * keys, which loadContent and initializePlayer check and remove.
     */
    public HashMap requestHeaders = new HashMap();
    /**
     * The server map in use; an empty map when serverList is empty.
     */
    public HashMap selectedServer = new HashMap();

    /**
     * Each entry is a HashMap describing one server, filled by readIntentExtras and sorted with
     * FieldComparator.
     */
    public ArrayList serverList = new ArrayList<HashMap>();
    public int selectedServerIndex = 0;

    public ImageButton fullscreenButton;
    public ImageButton ratioButton;
    public ImageButton volumeButton;
    public ImageButton castButton;
    public ImageButton castButtonAlt;
    /**
     * Tag of a server button to use on the next selectServer call; -1 means none, and selectServer
     * resets it to -1 after use.
     */
    public int pendingServerTag = -1;

    public String serverName = "";
    public String serverType = "";
    public WebView webPlayer;
    public LinearLayout topBar;

    public AdsLoaderWrapper adsLoader;
    public AdManager adManager;
    public Player.Listener playbackListener;

    @Override
    public void onPause() {
        // The position is captured before any release so that a later initializePlayer can seek
        // back to it.
        super.onPause();
        if (player != null) {
            this.resumePosition = (int) player.getCurrentPosition();
        } else {
            this.resumePosition = 0;
        }
        // On API 23 and below the player is released here; on newer versions onStop does it,
        // matching the split between onResume and onStart.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            // Stop rendering to this player and release it
            if (this.playerView != null && this.playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                ((GLSurfaceView) this.playerView.getVideoSurfaceView()).onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        if (getActivity() != null) {
            Assertions.checkNotNull(requireActivity());
            // Setup runs here only on API 23 and below; onStart covers newer versions, where the
            // player lives from start to stop.
            if ((Util.SDK_INT <= Build.VERSION_CODES.M)) {
                // Read extras to know what we need to play
                readIntentExtras();
                if (this.playerView != null && this.playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) this.playerView.getVideoSurfaceView()).onResume();
                }
                // Make it fullscreen
                enterFullscreen();
                // enterFullscreen is followed at once by exitFullscreen when the view exists,
                // leaving the layout-fullscreen flags set but the system bars visible while the
                // controller shows.
                if (playerView != null) {
                    this.playerView.showController();
                    exitFullscreen();
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (getActivity() != null) {
            // Mirror of onResume for API 24 and above.
            if ((Util.SDK_INT > Build.VERSION_CODES.M)) {
                // Read extras to know what we need to play
                readIntentExtras();
                if (this.playerView != null && this.playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) this.playerView.getVideoSurfaceView()).onResume();
                }
                // Make it fullscreen
                enterFullscreen();
                if (playerView != null) {
                    this.playerView.showController();
                    exitFullscreen();
                }
            }
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // On API 23 and below onPause has already released the player, so player is null here and
        // this block is skipped.
        if (this.player != null) {
            this.resumePosition = (int) this.player.getCurrentPosition();
            releasePlayer();
        }
    }

    /*
      UI on the main Activity loaded to populate content and the back press handling
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // binding is set in onCreateView, which runs before this callback.
        playerView = binding.playerView;
        webPlayer = binding.webPlayer;
        progressBar = binding.progressBar;
        backButton = binding.backButton;
        topBar = binding.topBar;
        serversContainer = topBar.findViewById(R.id.player_servers);
        // Bottom bar buttons
        LinearLayout bottomBar = playerView.findViewById(R.id.exo_bottom_bar);
        fullscreenButton = bottomBar.findViewById(R.id.exo_fullscreen);
        ratioButton = bottomBar.findViewById(R.id.exo_ratio);
        settingsButton = bottomBar.findViewById(R.id.exo_video_settings);
        castButton = bottomBar.findViewById(R.id.exo_cast_1);
        volumeButton = bottomBar.findViewById(R.id.exo_volume);
        castButtonAlt = bottomBar.findViewById(R.id.exo_cast);
        // Only the view lookups above run without an attached activity; ads, resume state and
        // listeners are set up only when one exists.
        if (getActivity() == null) return;
        AdConfigBuilder builder = new AdConfigBuilder(requireContext());

        this.adsLoader = new AdsLoaderWrapper(builder);

        // Marks that no window or position is saved, so the first initializePlayer does not seek
        // from these values.
        resumeWindowIndex = C.INDEX_UNSET;
        resumePositionMs = C.TIME_UNSET;

        ImageButton[] clickableButtons = {
                this.settingsButton, this.ratioButton, this.fullscreenButton,
                this.volumeButton, this.castButton, this.castButtonAlt
        };
        for (ImageButton btn : clickableButtons) {
            // Each button gets its own ClickDispatcher, built with this fragment and the same code
            // 13.
            btn.setOnClickListener(new ClickDispatcher(this, 13));
        }
        this.backButton.setOnClickListener(new ClickDispatcher(this, 13));


        playerView.setControllerVisibilityListener(new ControllerVisibilityHandler(this));
    }

    // Method to switch servers
    public void selectServer(TextView serverBtn) {
        // The old player is released first, so its position is saved before the new server's
        // fields overwrite the statics.
        progressBar.setVisibility(View.VISIBLE);

        releasePlayer();

        // Reset styles for all buttons
        if (serverButtons != null) {
            for (TextView btn : serverButtons) {
                if (btn != null) {
                    // Every button is reset to the unselected style (radius 360, no border, white)
                    // before the chosen one is restyled, so only one looks selected.
                    MainThreadHandler.styleButton(btn, 360, 0, Color.WHITE, Color.WHITE);
                }
            }
        }

        // A null button leaves the spinner showing and the player released, with nothing loaded.
        if (serverBtn == null) return;

        // Use the button carrying the pending tag, if present
        if (pendingServerTag > -1) {
            if (serverButtons != null) {
                for (TextView btn : serverButtons) {
                    // If several buttons carry the pending tag, the last match wins; if none
                    // matches, the passed-in button is kept.
                    if (btn != null && btn.getTag() != null &&
                            (Integer) btn.getTag() == pendingServerTag) {
                        serverBtn = btn;
                    }
                }
            }
            pendingServerTag = -1;
        }
        int radius = 360;

        // Selected style
        int borderWidth = 3;
        // The ARGB value 0xFFA80001, fully opaque.
        int borderColor = -5767167;
        int backgroundColor = Color.WHITE;

        MainThreadHandler.styleButton(serverBtn, radius, borderWidth, borderColor, backgroundColor);

        // The tag must be the Integer index set by populateServers.
        selectedServerIndex = (Integer) serverBtn.getTag();

        // Cleared so a server without its own user agent gets the default in initializePlayer
        // instead of the previous server's value.
        userAgent = "";

        // For an out-of-range tag, the URL, headers, name and type keep their old values, so
        // loadContent replays the previous source.
        if (selectedServerIndex < serverList.size() && selectedServerIndex >= 0) {
            selectedServer = (HashMap) serverList.get(selectedServerIndex);

            // Each field is read from the server map by a decoded key, with a fallback when the
            // key is absent.
            mediaUrl = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);

            String headersStr = MainThreadHandler.getString(StringDecoder.decode(""), StringDecoder.decode(""), selectedServer);
            requestHeaders = ServerParser.parseHeaders(headersStr);

            requestHeaderArray = ServerParser.toHeaderArray(requestHeaders);

            userAgent = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);

            serverName = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);

            serverType = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);
        }

        // Prepare this server
        loadContent();
    }


    /**
     * Hides both system bars and lays content out behind them; any exception, including one from a
     * detached activity, is swallowed.
     */
    public void enterFullscreen() {
        try {
            if (getActivity() == null) return;

            // Display-cutout handling needs API 28; CutoutHelper receives the window's layout
            // attributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutHelper.applyShortEdges(requireActivity().getWindow().getAttributes());
            }

            // IMMERSIVE keeps the bars hidden while the user touches the screen, until an edge
            // swipe clears the hide flags.
            int flags =
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |    // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN;

            requireActivity().getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(flags);

        } catch (Exception ignored) {
        }
    }

    /**
     * Drops the hide flags so the bars come back, but keeps the layout flags so content stays
     * drawn behind them and the layout does not jump.
     */
    public void exitFullscreen() {
        try {
            if (getActivity() == null) return;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                CutoutHelper.applyShortEdges(requireActivity().getWindow().getAttributes());

            }

            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads either a server list or a single direct source from the activity's Intent, depending
     * on whether the list extra is present; in both cases populateServers then decides what to
     * play.
     */
    public void readIntentExtras() {
        if (getActivity() == null) return;

        Intent intent = requireActivity().getIntent();
        if (intent == null) return;
        if (intent.hasExtra(StringDecoder.decode(""))) {
            // Clear server list
            serverList.clear();

            // Parse servers
            String serversJson = intent.getStringExtra(StringDecoder.decode(""));
            // MainThreadHandler.parseServers turns the extra's string into a list of server maps.
            ArrayList servers = MainThreadHandler.parseServers(serversJson);

            // Add servers to the list
            serverList.addAll(servers);

            // Sort servers by key
            String sortKey = StringDecoder.decode("");
            // FieldComparator orders the maps by the decoded sort key, constructed with the
            // argument 1.
            Collections.sort(serverList, new FieldComparator(sortKey, 1));
        } else {
            // Without a list, the Intent's data URI is the media URL; headers and user agent
            // change only if their extras exist, so otherwise the static values stay.
            mediaUrl = intent.getData() != null ? intent.getData().toString() : "";

            if (intent.hasExtra(StringDecoder.decode(""))) {
                String headersStr = intent.getStringExtra(StringDecoder.decode(""));
                requestHeaders = ServerParser.parseHeaders(headersStr);
                requestHeaderArray = ServerParser.toHeaderArray(requestHeaders);
            }

            if (intent.hasExtra(StringDecoder.decode(""))) {
                userAgent = intent.getStringExtra(StringDecoder.decode(""));
            }
        }

        // selectedServerIndex is passed so that a re-run after resume picks the same server index
        // as before.
        populateServers(selectedServerIndex);
    }

    // Method to handle the actual playing of the video
    public void initializePlayer() {
        try {
            if (getActivity() != null) {
                playerView.setVisibility(View.VISIBLE);
                Context context = requireContext();
                // This plain factory only serves updateSettingsButton's non-null check; playback
                // uses the HTTP-backed factory built below.
                this.dataSourceFactory = new DefaultDataSource.Factory(context);
                // An empty user agent is replaced by ServerParser's default; if that is empty too,
                // a decoded fallback goes to the HTTP factory.
                if (userAgent.isEmpty()) {
                    ServerParser.getInstance();
                    userAgent = ServerParser.defaultUserAgent;
                }

                String ua = userAgent.isEmpty() ?
                        StringDecoder.decode("") : userAgent;

                DefaultHttpDataSource.Factory httpConfig;

                // The control entry under this decoded key is removed so it is not sent as a
                // header; either way the factory follows cross-protocol redirects, for example
                // from HTTP to HTTPS, and sends the remaining entries with each request.
                if (requestHeaders.containsKey(StringDecoder.decode(""))) {
                    requestHeaders.remove(StringDecoder.decode(""));

                    httpConfig = new DefaultHttpDataSource.Factory();
                    httpConfig.setUserAgent(ua);
                    httpConfig.setAllowCrossProtocolRedirects(true);

                    httpConfig.setDefaultRequestProperties(requestHeaders);
                } else {
                    httpConfig = new DefaultHttpDataSource.Factory();
                    httpConfig.setUserAgent(ua);
                    httpConfig.setAllowCrossProtocolRedirects(true);

                    httpConfig.setDefaultRequestProperties(requestHeaders);
                }

                // DefaultDataSource wraps the HTTP factory so file, asset and content URIs still
                // work next to http(s).
                DefaultDataSource.Factory factory = new DefaultDataSource.Factory(requireContext(), httpConfig);
                DefaultMediaSourceFactory mediaSourceFactory =
                        new DefaultMediaSourceFactory(factory, new DefaultExtractorsFactory());

                // Local ad insertion is turned on only when serverType matches one of three
                // decoded values and the server has a name.
                if ((serverType.equalsIgnoreCase(StringDecoder.decode("")) || serverType.equalsIgnoreCase(StringDecoder.decode(""))
                        || serverType.equalsIgnoreCase(StringDecoder.decode(""))) && !serverName.isEmpty()) {
                    mediaSourceFactory.setLocalAdInsertionComponents(new AdsLoaderProvider(2, this, factory), playerView);
                }


                ExoPlayer.Builder playerBuilder =
                        new ExoPlayer.Builder(requireContext());

                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                // The seek buttons jump 10 s either way; release waits up to 15 s before timing
                // out.
                playerBuilder.setSeekBackIncrementMs(10000L);
                playerBuilder.setSeekForwardIncrementMs(10000L);
                playerBuilder.setReleaseTimeoutMs(15000L);

                // The bandwidth meter lets adaptive streams choose tracks from measured
                // throughput.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(requireContext()).build();

                playerBuilder.setBandwidthMeter(bandwidthMeter);

                this.player = playerBuilder.build();

                MediaItem mediaItem = MediaItem.fromUri(mediaUrl);

                if (useCustomDataSource) {
                    MediaItem.Builder builder = mediaItem.buildUpon();
                    // Example: a URL ending in .m3u8 is inferred as HLS, so the item gets the HLS
                    // MIME type and an HLS media source is chosen.
                    builder.setMimeType(Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(mediaUrl))));
                    mediaItem = builder.build();
                }
                this.player.setMediaItem(mediaItem);
            }
            this.player.prepare();
            // The ads loader is given the player before playback starts; releasePlayer clears it
            // again.
            adsLoader.setPlayer(player);
            PlayerListener playerListener = new PlayerListener(this);
            this.player.addListener(playerListener);
            EventLogger eventLogger = new EventLogger();
            this.player.addAnalyticsListener(eventLogger);
            this.playerView.setPlayer(this.player);
            playerView.setKeepScreenOn(true);
            this.player.setPlayWhenReady(true);

            // On a fresh player this saves index 0 and position 0, so the seek below goes to the
            // start; a positive resumePosition, for example 90000, then moves to 1:30 in the
            // current item.
            saveResumePosition();
            boolean haveResumeWindow = this.resumeWindowIndex != C.INDEX_UNSET;
            if (haveResumeWindow) {
                this.player.seekTo(this.resumeWindowIndex, this.resumePositionMs);
            }
            if (resumePosition > 0) {
                this.player.seekTo(player.getCurrentMediaItemIndex(), resumePosition);
            }
            // Run after the player exists so the settings button matches
            // PlayerUtils.canShowSettings for it.
            updateSettingsButton();
            this.player.play();
        } catch (Exception exc) {
            // Any setup failure goes to LoadCallback.onError as text; String.valueOf turns a null
            // message into "null".
            new LoadCallback(this).onError(String.valueOf(exc.getMessage()));
        }
    }

    /**
     * Shows at most one interstitial, picked by adManager.type 0, 1 or 2, unless ads are disabled,
     * then releases the player and finishes the activity.
     */
    public void showAdAndExit() {
        if (getActivity() == null) return;

        AdManager adHelper = this.adManager;
        if (!adHelper.disabled) {
            if (adHelper.type == 0) {
                MaxAdHolder max = (MaxAdHolder) adHelper.primary;
                if (max != null) {
                    // The holder's shown flag keeps the same interstitial from showing twice, and
                    // nothing is shown before the ad is ready.
                    if (!max.shown) {
                        MaxInterstitialAd interstitialAd = MaxAdHolder.interstitial;
                        if (interstitialAd != null) {
                            if (interstitialAd.isReady()) {

                                interstitialAd.showAd();
                            }
                        }
                    }
                }
            } else if (adHelper.type == 1) {
                UnityAdHolder unity = (UnityAdHolder) adHelper.secondary;
                if (unity != null) {
                    String adUnitId = UnityAdHolder.placementId;

                    UnityShowListener showListener = new UnityShowListener();

                    UnityAds.show(unity.activity, adUnitId, showListener);
                    // The holder is marked shown right after the show call is issued.
                    UnityAdHolder.markShown();
                }
            } else if (adHelper.type == 2) {
                // Yandex
                YandexAdHolder yandex = (YandexAdHolder) adHelper.tertiary;
                if (yandex != null) {
                    InterstitialAd interstitialAd = YandexAdHolder.interstitial;
                    if (interstitialAd != null) {
                        interstitialAd.show(yandex.activity);
                    }
                    // onShown runs even when no interstitial object exists.
                    yandex.onShown();
                }
            }
        }

        // The activity is finished right after the show call, without waiting for the ad to close.
        releasePlayer();

        requireActivity().finish();

        // Pausing the WebView and loading an empty URL stops any page media.
        if (webPlayer != null) {
            webPlayer.onPause();
            webPlayer.loadUrl("");
        }
    }

    /**
     * Does nothing without a player, so repeated calls are harmless; the position is saved before
     * release because the player cannot be queried afterward.
     */
    public void releasePlayer() {
        if (this.player != null) {
            adsLoader.setPlayer(null);
            saveResumePosition();
            this.player.release();
            this.player = null;
            // Clearing the view's player keeps it from holding the released instance.
            this.playerView.setPlayer(null);
        }
    }

    /**
     * Helper to set up the UI for each available server and populate it with our custom UI.
     * If one of them is selected, we will play it
     */
    public void populateServers(int selectedId) {
        progressBar.setVisibility(View.VISIBLE);
        // Remove old views
        serversContainer.removeAllViews();
        if (serverList == null) serverList = new ArrayList<HashMap>();
        // With no servers the static source fields keep their Intent values, and loadContent plays
        // them directly.
        if (serverList.isEmpty()) {
            selectedServer = new HashMap();
            loadContent(); // Load default without handled servers
        } else if (serverList.size() == 1) {
            selectedServer = (HashMap) serverList.get(0); //First as Primary one

            mediaUrl = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);
            requestHeaders = ServerParser.parseHeaders(MainThreadHandler.getString(StringDecoder.decode(""), StringDecoder.decode(""), selectedServer));
            requestHeaderArray = ServerParser.toHeaderArray(requestHeaders);
            userAgent = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);
            serverName = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);
            serverType = MainThreadHandler.getString(StringDecoder.decode(""), "", selectedServer);
            selectedServerIndex = 0;
            loadContent();
        } else {
            // Two or more servers get one button each, tagged with its list index.
            serverButtons = new TextView[serverList.size()];
            selectedServerIndex = selectedId;

            int index = 0;

            Iterator iterator = serverList.iterator();

            while (iterator.hasNext()) {

                HashMap server = (HashMap) iterator.next();

                // Add them to the view
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent, so the item's root layout params are dropped and
                // the container's defaults apply when it is added.
                View item = inflater.inflate(R.layout.server_item, null);
                TextView serverTv = item.findViewById(R.id.server_btn);
                String name = MainThreadHandler.getString(StringDecoder.decode(""), "", server);


                serverTv.setText(name);
                serverTv.setTextColor(Color.BLACK);
                serverTv.setTag(index);
                serverButtons[index] = serverTv;

                // Choose this one
                serverTv.setOnClickListener(new ServerClickListener(2, this, serverTv));

                serversContainer.addView(item);
                index = index + 1;
            }
            // An out-of-range index, for example 3 when only 2 servers exist, falls back to the
            // first server.
            if (selectedServerIndex >= serverButtons.length || selectedServerIndex <= -1) {
                selectedServerIndex = 0;
            }

            selectServer(serverButtons[selectedServerIndex]);
        }
    }

    /**
     * Chooses among three paths by checking control entries in requestHeaders and mediaUrl: the
     * WebView player, a background resolve, or direct playback through initializePlayer.
     */
    public void loadContent() {
        if (requestHeaders != null && requestHeaders.containsKey(StringDecoder.decode(""))) {
            Object urlObj = requestHeaders.get(StringDecoder.decode(""));
            // A null value is replaced by a new Object so toString does not throw.
            String urls = (urlObj == null ? new Object() : urlObj).toString();

            // On a match, two control entries are removed and the WebView takes the video player's
            // place.
            if (urls.equalsIgnoreCase(StringDecoder.decode(""))) {
                requestHeaders.remove(StringDecoder.decode(""));
                requestHeaders.remove(StringDecoder.decode(""));
                // Show the web player instead of the video player
                playerView.setVisibility(View.GONE);
                webPlayer.setVisibility(View.VISIBLE);
                webPlayer.onResume();
                // The views are switched before this check, so without an activity the WebView
                // shows but nothing is loaded.
                if (getActivity() == null) return;
                Context context = requireContext();
                LoadCallback callback = new LoadCallback(this);

                // If web user agents are already cached, the callback is posted straight to the
                // main handler; otherwise UserAgentLoadTask runs with the same callback.
                boolean userAgentKnown = MainHandlerHolder.webUserAgents.size() > 0;
                if (userAgentKnown) {
                    MainHandlerHolder.handler.post(new PostRunnable(callback, 0));
                } else {
                    UserAgentLoadTask loadTask = new UserAgentLoadTask(context, callback);

                    loadTask.execute(new Void[0]);
                }
                // Returning here keeps the ExoPlayer path below from also running.
                return;
            }
        }


        // The same two control entries are stripped on the ExoPlayer path so they do not reach
        // initializePlayer's header map.
        if (requestHeaders != null) {
            requestHeaders.remove(StringDecoder.decode(""));
            requestHeaders.remove(StringDecoder.decode(""));
        }
        // The video view stays invisible until initializePlayer shows it, and any earlier player
        // is released first.
        playerView.setVisibility(View.INVISIBLE);
        webPlayer.setVisibility(View.GONE);
        webPlayer.onPause();
        releasePlayer();
        // Plays directly only when the URL lacks the decoded marker and no resolve entry is in the
        // headers; otherwise the link is resolved first.
        if (!mediaUrl.contains(StringDecoder.decode("")) && !requestHeaders.containsKey(StringDecoder.decode(""))) {
            initializePlayer();
        }
        // Resolve the link in the background first
        else {
            // The resolve entry is removed before copying, so the request carries only the
            // remaining headers.
            requestHeaders.remove(StringDecoder.decode(""));

            ResolveRequest request = new ResolveRequest(0);
            request.url = mediaUrl;
            request.headers = new HashMap();
            // The request holds a copy, so later changes to requestHeaders do not alter a pending
            // resolve.
            request.headers.putAll(requestHeaders);

            LoadCallback callback = new LoadCallback(this);
            // Resolution runs on a new thread to keep network work off the main thread;
            // LoadCallback gets the result.
            new Thread(new ResolveRunnable(request, callback, 0)).start();
        }
    }

    public void updateSettingsButton() {
        // Enabled only with a live player, a data source factory and a true result from
        // PlayerUtils.canShowSettings; a gray tint marks the disabled state.
        settingsButton.setEnabled(player != null && dataSourceFactory != null && PlayerUtils.canShowSettings(player));
        if (settingsButton.isEnabled()) {
            settingsButton.clearColorFilter();
        } else {
            settingsButton.setColorFilter(Color.GRAY);
        }

    }

    public void saveResumePosition() {
        if (this.player != null) {
            this.resumeWindowIndex = player.getCurrentMediaItemIndex();
            // getContentPosition excludes inserted ads, and the clamp stores a negative position
            // as 0; without a player the last values are kept.
            this.resumePositionMs = Math.max(0L, player.getContentPosition());
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdManager and Preferences are built from the activity, so the fragment must already be
        // attached; requireActivity throws otherwise.
        this.adManager = new AdManager(requireActivity());

        this.preferences = new Preferences(requireActivity());

        // Handle back press
        BackPressCallback onBackPressedCallback = new BackPressCallback(this);
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is checked in turn, and viewId records the one being checked, so a
        // missing view is named in the thrown exception.
        View rootView = inflater.inflate(R.layout.player_view, null, false);
        int viewId = R.id.player_back;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.player_back);
        if (backButton != null) {
            // The layout's root must be a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            viewId = R.id.player_servers;
            LinearLayout servers = ViewBindings.findChildViewById(rootView, R.id.player_servers);
            if (servers != null) {

                viewId = R.id.player_view;
                PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
                if (playerView != null) {

                    viewId = R.id.player_view_top_bar;
                    LinearLayout topBar = ViewBindings.findChildViewById(rootView, R.id.player_view_top_bar);
                    if (topBar != null) {

                        viewId = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {

                            viewId = R.id.web_player;
                            WebView webPlayer = ViewBindings.findChildViewById(rootView, R.id.web_player);
                            if (webPlayer != null) {
                                // binding is stored only when all six views exist.
                                this.binding = new PlayerLayoutBinding(root, backButton, playerView, topBar, progressBar, webPlayer);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name of the missing view.
        String fieldName = rootView.getResources().getResourceName(viewId);

        throw new NullPointerException(StringDecoder.decode("").concat(fieldName));
    }

}
