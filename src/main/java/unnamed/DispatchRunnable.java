/*
 * Packs a target, two arguments and a task id into a Runnable so a callback can be carried out
 * later by whoever runs it. run switches on taskId and casts the three stored objects to the types
 * that case expects. It then either forwards them to a static helper or does a short piece of work
 * itself, such as sending a format-change event, scheduling a transport event or updating
 * track-group state. Objects that do not match the chosen case fail with ClassCastException. Only
 * the third constructor sets future, which case 3 completes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {

    /**
     * target, argument and secondArgument are untyped; their meaning depends on taskId, and run
     * casts them on each call.
     */
    public final Object target;
    public final Object argument;
    public final Object secondArgument;
    /**
     * Chooses the case in run; 6, 7, negative values and values above 28 fall to the default case.
     */
    public final int taskId;
    public ValueFuture future;

    /**
     * General constructor; future stays null.
     */
    public DispatchRunnable(Object target, Object argument, Object secondArgument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    /**
     * Fixes taskId to 1 and stores the listener in argument and the error in secondArgument, the
     * slots case 1 reads.
     */
    public DispatchRunnable(AppLovinAdServiceImpl target, AppLovinError secondArgument, AppLovinAdLoadListener argument) {
        this.taskId = 1;
        this.target = target;
        this.secondArgument = secondArgument;
        this.argument = argument;
    }

    /**
     * Fixes taskId to 3 and stores the future that case 3 completes with success or failure.
     */
    public DispatchRunnable(DownloadController target, EventInternal argument, ValueFuture future, Event secondArgument) {
        this.taskId = 3;
        this.target = target;
        this.argument = argument;
        this.future = future;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Forwarding cases like this one pass the fields, cast to the helper's parameter
            // types, to a static helper and return.
            case 0: {
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl)this.target, (AppLovinAd)this.secondArgument, (AppLovinAdLoadListener)this.argument);
                return;
            }
            case 1: {
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)this.target, (AppLovinError)this.secondArgument, (AppLovinAdLoadListener)this.argument);
                return;
            }
            case 2: {
                // Each getClass() call is a null check: a missing owner, session state or
                // controller throws NullPointerException before any event is sent. Case 16 repeats
                // this with event id 1017 and final argument 1 instead of 1009 and 0.
                ServiceOwner owner = (ServiceOwner)this.target;
                owner.getClass();
                int sdkInt = Util.SDK_INT;
                SessionState sessionState = owner.sessionState;
                sessionState.getClass();
                PlaybackController controller = sessionState.controller;
                controller.getClass();
                EventDispatcher dispatcher = controller.eventDispatcher;
                EventSession session = dispatcher.createSession();
                dispatcher.sendEvent(session, 1009, new FormatChangeEvent(session, (MediaFormat)this.argument, (CacheKey)this.secondArgument, 0));
                return;
            }
            case 3: {
                // Looks up the backend registered under the event's backend name. An unknown name
                // logs a warning and fails the future with IllegalArgumentException. Otherwise the
                // event is encoded, a ScheduleTask carrying the encoded event goes to the
                // controller's executor, and the future succeeds with null once execute returns.
                EventInternal context = (EventInternal)this.argument;
                String backendName = context.backendName;
                Event event = (Event)this.secondArgument;
                DownloadController controller = (DownloadController)this.target;
                controller.getClass();
                Logger logger = DownloadController.LOGGER;
                try {
                    TransportBackend backend = controller.backends.get(backendName);
                    if(backend == null) {
                        String message = "Transport backend \'" + backendName + "\' is not registered";
                        logger.warning(message);
                        future.setException(new IllegalArgumentException(message));
                    } else {
                        Event encodedEvent = ((EventEncoder)backend).encode(event);
                        Executor executor = controller.executor;
                        ScheduleTask task = new ScheduleTask(controller, context, encodedEvent, 2);
                        ((EventExecutor)executor).execute(task);
                        future.set(null);
                    }
                }
                catch(Exception exception) {
                    // Any exception from the lookup, encoding or execute is logged and fails the
                    // future instead of propagating out of run.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    future.setException(exception);
                }
                return;
            }
            // Calls onError on the session held in argument, taking the index and track group from
            // the response in target and the exception from secondArgument.
            case 4: {
                ((RtspSession)this.argument).onError(((RtspResponse)this.target).index, ((RtspResponse)this.target).trackGroup, ((Exception)this.secondArgument));
                return;
            }
            case 5: {
                Intent intent = (Intent)this.argument;
                TaskCompletionSource completionSource = (TaskCompletionSource)this.secondArgument;
                IntentProcessor processor = (IntentProcessor)this.target;
                processor.getClass();
                // The finally block completes the task with null even when process throws, so
                // anything waiting on it is released; the exception still leaves run.
                try {
                    processor.process(intent);
                }
                finally {
                    completionSource.setResult(null);
                }
                return;
            }
            case 8: {
                LoadOperationState.b(((LoadOperationState)this.target), ((UnityAds.UnityAdsLoadError)this.argument), ((String)this.secondArgument));
                return;
            }
            case 9: {
                MaxAdViewImpl.l(((MaxAdViewImpl)this.target), ((com.applovin.impl.mediation.ads.a.a_2)this.argument), ((d_2.a)this.secondArgument));
                return;
            }
            case 10: {
                MaxFullscreenAdImpl.l(((MaxFullscreenAdImpl)this.target), ((Activity)this.argument), ((d_2.a)this.secondArgument));
                return;
            }
            case 11: {
                // Replaces the holder's period list with a copy of the provider's track groups.
                // When that list is not empty, its first element becomes first and secondArgument,
                // which must be non-null, becomes reading.
                PlayerListener listener = (PlayerListener)this.target;
                listener.getClass();
                TrackGroupList trackGroups = ((MediaFormatProvider)this.argument).getTrackGroups();
                EventDispatcher dispatcher = listener.dispatcher;
                PlaybackSessionHolder sessionHolder = dispatcher.sessionHolder;
                sessionHolder.getClass();
                PeriodHolder periodHolder = dispatcher.periodHolder;
                periodHolder.getClass();
                periodHolder.periods = ImmutableList.copyOf(trackGroups);
                if(!trackGroups.isEmpty()) {
                    periodHolder.first = (TrackGroupInfo)trackGroups.get(0);
                    TrackGroupInfo reading = (TrackGroupInfo)this.secondArgument;
                    reading.getClass();
                    periodHolder.reading = reading;
                }
                // current is resolved only while unset; later runs keep the existing value even if
                // the groups change. update then runs with the controller's state.
                if(((TrackGroupInfo)periodHolder.current) == null) {
                    periodHolder.current = PeriodHolder.resolveCurrent(sessionHolder, ((ImmutableList)periodHolder.periods), ((TrackGroupInfo)periodHolder.first), ((PeriodWindow)periodHolder.window));
                }
                periodHolder.update(((PlaybackController)sessionHolder).getState());
                return;
            }
            case 12: {
                ((RtspResponseHandler)this.argument).handleResponse(((TrackEventSource)this.target).index, ((TrackGroupInfo)((TrackEventSource)this.target).trackGroup), (ResponseData)this.secondArgument);
                return;
            }
            case 13: {
                EventDispatcher dispatcher = (EventDispatcher)((ListenerHolder)((HeaderApplier)this.target).holder).dispatcher;
                Pair pair = (Pair)this.argument;
                // argument carries the index and track group as a Pair; the dispatcher comes from
                // the holder behind target.
                dispatcher.onError(((Integer)pair.first), ((TrackGroupInfo)pair.second), ((Exception)this.secondArgument));
                return;
            }
            case 14: {
                // Stores the name on the source. When the result carries info, it is put into the
                // registry under the result's index and the controller is marked dirty. refresh
                // runs either way.
                StreamHolder holder = ((StreamCallback)this.target).holder;
                String name = (String)this.argument;
                StreamSource source = (StreamSource)holder.source;
                source.name = name;
                StreamResult result = (StreamResult)this.secondArgument;
                StreamInfo info = result.getInfo();
                StreamController controller = source.controller;
                if(info != null) {
                    StreamState state = controller.state;
                    int index = result.getIndex();
                    StreamRegistry registry = state.registry;
                    Integer key = index;
                    registry.entries.put(key, info);
                    controller.dirty = true;
                }
                controller.refresh();
                return;
            }
            case 15: {
                com.unity3d.ads.UnityAds.UnityAdsInitializationError error = (com.unity3d.ads.UnityAds.UnityAdsInitializationError)this.argument;
                String message = (String)this.secondArgument;
                SdkProperties.a(((IUnityAdsInitializationListener)this.target), error, message);
                return;
            }
            case 16: {
                ServiceOwner owner = (ServiceOwner)this.target;
                owner.getClass();
                int sdkInt = Util.SDK_INT;
                SessionState sessionState = owner.sessionState;
                sessionState.getClass();
                PlaybackController controller = sessionState.controller;
                controller.getClass();
                EventDispatcher dispatcher = controller.eventDispatcher;
                EventSession session = dispatcher.createSession();
                dispatcher.sendEvent(session, 1017, new FormatChangeEvent(session, (MediaFormat)this.argument, (CacheKey)this.secondArgument, 1));
                return;
            }
            case 17: {
                WebView.a(((WebView)this.target), ((String)this.argument), ((ValueCallback)this.secondArgument));
                return;
            }
            // From here on each case only forwards target, argument and secondArgument in that
            // order, so callers must fill the slots to match the helper's parameter order.
            case 18: {
                com.applovin.impl.sdk.ae.d(((com.applovin.impl.sdk.ae)this.target), ((com.applovin.impl.sdk.network.i)this.argument), ((AppLovinPostbackListener)this.secondArgument));
                return;
            }
            case 19: {
                com.applovin.impl.sdk.b.b.e(((com.applovin.impl.sdk.b.b)this.target), ((com.applovin.impl.sdk.ad.e)this.argument), ((Runnable)this.secondArgument));
                return;
            }
            case 20: {
                com.applovin.impl.mediation.d.b.a(((com.applovin.impl.mediation.d.b)this.target), ((com.applovin.impl.mediation.b.h)this.argument), ((com.applovin.impl.mediation.b.g.a)this.secondArgument));
                return;
            }
            case 21: {
                com.applovin.impl.sdk.a.b.e(((com.applovin.impl.sdk.a.b)this.target), ((String)this.argument), ((Runnable)this.secondArgument));
                return;
            }
            case 22: {
                com.applovin.impl.sdk.a.b.a(((com.applovin.impl.sdk.a.b)this.target), ((View)this.argument), ((List)this.secondArgument));
                return;
            }
            case 23: {
                com.applovin.impl.privacy.a.c.a(((com.applovin.impl.privacy.a.c)this.target), ((Activity)this.argument), ((com.applovin.impl.privacy.a.c.a)this.secondArgument));
                return;
            }
            case 24: {
                com.monetization.ads.mediation.banner.d.b(((com.monetization.ads.mediation.banner.d)this.target), ((View)this.argument), ((com.monetization.ads.mediation.banner.d.a)this.secondArgument));
                return;
            }
            case 25: {
                com.applovin.impl.adview.d.b(((com.applovin.impl.sdk.network.i)this.target), ((AppLovinPostbackListener)this.argument), ((com.applovin.impl.sdk.n)this.secondArgument));
                return;
            }
            case 26: {
                com.yandex.mobile.ads.impl.et0.b(((com.yandex.mobile.ads.impl.et0)this.target), ((String)this.argument), ((Throwable)this.secondArgument));
                return;
            }
            case 27: {
                com.applovin.impl.sdk.f.b(((com.applovin.impl.sdk.f.a)this.target), ((String)this.argument), ((String)this.secondArgument));
                return;
            }
            case 28: {
                com.applovin.impl.sdk.network.f.f(((com.applovin.impl.sdk.network.f)this.target), ((com.applovin.impl.sdk.network.h)this.argument), ((AppLovinPostbackListener)this.secondArgument));
                return;
            }
            default: {
                // Task ids 6 and 7, and any id without its own case, arrive here, so their objects
                // must cast to the session, exception and helper types below.
                com.monetization.ads.exo.drm.f drmSession = (com.monetization.ads.exo.drm.f)this.argument;
                Exception exception = (Exception)this.secondArgument;
                com.monetization.ads.exo.drm.f.a.d(((com.monetization.ads.exo.drm.f.a)this.target), drmSession, exception);
            }
        }
    }
}
