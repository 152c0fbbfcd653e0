/*
 * Packs many deferred actions into one Runnable: kind picks the action, and target and argument
 * are cast to whatever types that action needs. run switches on kind. Many cases forward the pair
 * to a method of target or a static helper. Others carry their own logic, such as applying
 * acknowledged player updates, handling an incoming RTSP message, setting up a DRM session or
 * writing bytes to a stream. Any kind without its own case, including the 29 set by the
 * StreamWriter constructor, falls to the default branch, which writes the byte array. If target or
 * argument is not the type the kind expects, the cast throws ClassCastException when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.quaribex.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchRunnable2 implements Runnable
{
    /**
     * Chooses the branch in run; fixed at construction.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;
    /**
     * Second value for the action, such as a payload, callback, request or byte array depending on
     * kind.
     */
    public final Object argument;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Used by kind 9. While holding the collection's lock, a provider is queued in
     * pendingProviders as long as values is still null; once values exists, the provider's value
     * is fetched at once and added to it, so no provider is queued after that point.
     */
    private final void enqueueOrComplete() {
        LazyCollection collection = (LazyCollection) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        synchronized (collection) {
            if (collection.values == null) {
                collection.pendingProviders.add(provider);
            } else {
                collection.values.add(provider.get());
            }
        }
    }

    /**
     * Used by kind 12. The finally block runs even when flush or release throws, so the releaser
     * is always opened and the pending count always decremented. The release that brings the count
     * to zero shuts down the shared executor and sets the field to null.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        ResourceReleaser resourceReleaser = (ResourceReleaser) this.argument;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            resourceReleaser.open();
            synchronized (PlayerPool.releaseLock) {
                if (--PlayerPool.pendingReleaseCount == 0) {
                    PlayerPool.releaseExecutor.shutdown();
                    PlayerPool.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Used by kind 18. markProcessed runs in a finally block, so the message is marked even when
     * handleMessage throws. A DeliveryException is logged and rethrown wrapped in a
     * RuntimeException, so it still escapes run.
     */
    private final void deliverMessage() {
        Lifecycle2 lifecycle2 = (Lifecycle2) this.target;
        SessionMessage playerMessage = (SessionMessage) this.argument;
        lifecycle2.getClass();
        try {
            synchronized (playerMessage) {
            }
            try {
                playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
            } finally {
                playerMessage.markProcessed(true);
            }
        } catch (DeliveryException e) {
            Logger2.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts at 1; kind 17 clears it when no position discontinuity should be reported, and
        // kind 26 uses it as the data type for media that is not live.
        int flag = 1;
        switch (kind)
        {
            case 2:
                // Kinds 2, 3, 5, 6, 7, 23 and 25 only forward target and argument to a static
                // helper of the class named in the cast.
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) target, (com.applovin.impl.adview.activity.b.a) argument);
                break;

            case 3:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                break;

            case 4: {
                ServiceOwner serviceOwner = (ServiceOwner) target;
                serviceOwner.getClass();
                int i = Util.SDK_INT;
                EventDispatcher eventDispatcher = serviceOwner.state.controller.eventDispatcher;
                // The session is read once, so the event and the EventAction built around the
                // string argument refer to the same session.
                EventSession c = eventDispatcher.currentEventSession();
                eventDispatcher.sendEvent(c, 1012, new EventAction(c, (String) argument, 2));
                break;
            }

            case 5: {
                BiddingSignals biddingSignals = (BiddingSignals) argument;
                BiddingBaseManager.a((BiddingBaseManager) target, biddingSignals);
                break;
            }

            case 6:
                BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                break;

            case 7:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) target, (String) argument);
                break;

            // Accepts a provider only once: it is taken only while provider still holds the EMPTY
            // marker, and any later run finds a different provider and throws
            // IllegalStateException.
            case 8: {
                DeferredValue deferredValue = (DeferredValue) target;
                ValueProvider holder = (ValueProvider) argument;
                if (deferredValue.provider == DeferredValue.EMPTY) {
                    ValueFuture valueFuture = null;
                    // Under the lock the holder is installed and any pending future is detached,
                    // so the future is completed once, after the lock is released.
                    synchronized (deferredValue) {
                        ValueFuture valueFuture2 = deferredValue.pending;
                        deferredValue.pending = null;
                        deferredValue.provider = holder;
                        valueFuture = valueFuture2;
                    }
                    if (valueFuture != null) {
                        valueFuture.set(holder);
                    }
                } else {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                break;
            }

            case 9:
                enqueueOrComplete();
                break;
            // The priority and, when set, the thread policy are applied to the thread executing
            // run before the wrapped runnable starts, so it runs under that configuration; a null
            // policy leaves the thread's existing policy unchanged.
            case 10: {
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                break;
            }

            // Sets a three-line error on the date field: the invalid-format message, the expected
            // pattern taken from argument, and an example made by formatting today's date with the
            // watcher's format c.
            case 11: {
                com.google.android.material.datepicker.g formatWatcher = (com.google.android.material.datepicker.g) target;
                TextInputLayout textInputLayout = formatWatcher.b;
                Context context = textInputLayout.getContext();
                String text = context.getString(R.string.mtrl_picker_invalid_format);
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        ((String) argument).replace(' ', (char) 160));
                String text3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(DateUtil.todayCalendar().getTimeInMillis());
                textInputLayout.setError(text + "\n" + format + "\n" + String.format(text3, formatWatcher.c.format(date).replace(' ', (char) 160)));
                formatWatcher.a();
                break;
            }

            case 12:
                releaseAudioTrack();
                break;

            // Nothing happens unless manager.p is nonzero and the request has not been released.
            // Otherwise the result of manager.a, called with the manager's looper, the request's
            // dispatcher and the format in argument, is stored as the request's session, and the
            // request is added to manager.n.
            case 13: {
                DrmSessionRequest drmSessionRequest = (DrmSessionRequest) target;
                com.google.android.exoplayer2.drm.b manager = drmSessionRequest.manager;
                if (manager.p != 0) {
                    if (!drmSessionRequest.released) {
                        Looper looper = manager.t;
                        // Throws NullPointerException when manager.t is null, before any session
                        // is stored.
                        looper.getClass();
                        drmSessionRequest.session = manager.a(looper, drmSessionRequest.dispatcher, (MediaFormat) this.argument, false);
                        manager.n.add(drmSessionRequest);
                        break;
                    }
                }
                break;
            }

            case 14: {
                DownloadController downloadController = (DownloadController) target;
                // loadPending is cleared before load runs, so the flag is already false while the
                // URI is loading.
                downloadController.loadPending = false;
                downloadController.load((Uri) argument);
                break;
            }

            case 15: {
                Callable callable = (Callable) target;
                // The future comes from the ClientHolder in argument.
                AbstractResolvableFuture abstractResolvableFuture = (ResultFuture) ((ClientHolder) argument).value;
                // The callable's result goes to j; any Exception from call goes to k instead, so
                // no checked exception escapes run.
                try {
                    abstractResolvableFuture.j(callable.call());
                } catch (Exception e2) {
                    abstractResolvableFuture.k(e2);
                }
                break;
            }

            case 16: {
                DispatchQueue dispatchQueue = (DispatchQueue) target;
                Logger2.checkNotNullParameter(dispatchQueue, "this$0");
                Logger2.checkNotNullParameter((Runnable) argument, "$runnable");
                dispatchQueue.getClass();
                throw null;
            }

            case 17: {
                PlaybackController playbackController = (PlaybackController) target;
                LoadEvent loadEvent = (LoadEvent) argument;
                // Acknowledged operations are subtracted, and the playback info is applied only
                // when the pending count reaches zero. Example: with 3 pending, an event
                // acknowledging 2 leaves 1 and only records reasons; a later event acknowledging 1
                // brings the count to 0, and that event's playback info is applied.
                int i2 = playbackController.pendingOperationAcks - loadEvent.operationAcks;
                playbackController.pendingOperationAcks = i2;
                // Reasons are recorded even while operations are still pending, so the latest
                // reasons seen are the ones used when an update is finally applied.
                if (loadEvent.hasPositionDiscontinuity) {
                    playbackController.pendingDiscontinuityReason = loadEvent.discontinuityReason;
                    playbackController.pendingDiscontinuity = true;
                }
                if (loadEvent.hasPlayWhenReadyReason) {
                    playbackController.pendingPlayWhenReadyReason = loadEvent.playWhenReadyReason;
                }
                if (i2 == 0) {
                    Timeline timeline = loadEvent.playbackInfo.timeline;
                    // When a non-empty timeline becomes empty, the masking window index is reset
                    // to -1 and the masking position to 0.
                    if (!playbackController.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackController.maskingWindowIndex = -1;
                        playbackController.maskingPositionMs = 0L;
                    }
                    // A non-empty timeline is cast to PlaylistTimeline; checkState requires
                    // exactly one child timeline per media source holder, and each holder then
                    // receives the child at its own index.
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == playbackController.mediaSourceHolders.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((MediaSourceHolder) playbackController.mediaSourceHolders.get(i3)).timeline = (Timeline) asList.get(i3);
                        }
                    }
                    if (playbackController.pendingDiscontinuity) {
                        // A discontinuity that points to the same period and start position as the
                        // current playback info is dropped by clearing flag.
                        if (loadEvent.playbackInfo.periodId.equals(playbackController.playbackInfo.periodId)
                                && loadEvent.playbackInfo.startPositionUs == playbackController.playbackInfo.positionUs) {
                            flag = 0;
                        }
                        // j keeps this constant unless a discontinuity is still reported.
                        long j = -9223372036854775807L;
                        if (flag != 0) {
                            // For a content period in a non-empty timeline, the start position is
                            // shifted by the period's offset in its window. Example: a start of
                            // 2,000,000 us with positionInWindowUs 500,000 gives 2,500,000. An ad
                            // period or an empty timeline passes the start position unchanged.
                            if (!timeline.isEmpty() && !loadEvent.playbackInfo.periodId.isAd()) {
                                PeriodInfo periodInfo = loadEvent.playbackInfo;
                                Object obj = periodInfo.periodId.periodUid;
                                PeriodWindow periodWindow = playbackController.period;
                                timeline.getPeriodByUid(obj, periodWindow);
                                j = periodInfo.startPositionUs + periodWindow.positionInWindowUs;
                            } else {
                                j = loadEvent.playbackInfo.startPositionUs;
                            }
                        }
                        // Cleared before the update, so the next batch of acknowledgements starts
                        // without a pending discontinuity.
                        playbackController.pendingDiscontinuity = false;
                        playbackController.updatePlaybackInfo(loadEvent.playbackInfo, 1, playbackController.pendingPlayWhenReadyReason, flag != 0, playbackController.pendingDiscontinuityReason, j, -1, false);
                        break;
                    } else {
                        // Without a pending discontinuity the update is applied with flag 0 and
                        // the constant position.
                        flag = 0;
                        long j2 = -9223372036854775807L;
                        playbackController.pendingDiscontinuity = false;
                        playbackController.updatePlaybackInfo(loadEvent.playbackInfo, 1, playbackController.pendingPlayWhenReadyReason, flag != 0, playbackController.pendingDiscontinuityReason, j2, -1, false);
                    }
                }
                break;
            }

            case 18:
                deliverMessage();
                break;

            case 19: {
                IntentHandler intentHandler = (IntentHandler) target;
                Intent intent = (Intent) argument;
                intentHandler.handleIntent(intent);
                break;
            }

            // Completes the task source with compute's result or, when compute throws any
            // Exception, with that exception, so run does not throw for it.
            case 20: {
                TaskCallable taskCallable = (TaskCallable) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                taskCallable.getClass();
                try {
                    taskCompletionSource.setResult(taskCallable.compute());
                    break;
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    break;
                }
            }
            case 21: {
                int jobFlags = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            }

            case 23:
                MediationServiceImpl.a.a((MediationServiceImpl.a) target, (MaxAd) argument);
                break;

            case 24: {
                // The value is read when run executes, not when the runnable is built, and then
                // passed to the consumer.
                int value = ((Reportable) target).currentValue();
                ((ResultConsumer) argument).accept(value);
                break;
            }

            case 25:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) target, (AppLovinAd) argument);
                break;

            case 26: {
                MediaPeriodHolder mediaPeriodHolder = (MediaPeriodHolder) target;
                IcyHeaders icyHeaders = mediaPeriodHolder.icyHeaders;
                ChunkUtil chunkUtil = (ChunkUtil) argument;
                // With ICY headers present, an unseekable map with the constant duration replaces
                // chunkUtil as the seek map; otherwise chunkUtil itself is used.
                mediaPeriodHolder.seekMap = icyHeaders == null ? chunkUtil : new UnseekableMap(-9223372036854775807L);
                mediaPeriodHolder.durationUs = chunkUtil.durationUs();
                // Live only when the length is not known and chunkUtil reports the constant as its
                // duration; a live source gets data type 7, and any other gets flag's value 1.
                mediaPeriodHolder.isLive = !mediaPeriodHolder.isLengthKnown && chunkUtil.durationUs() == -9223372036854775807L;
                mediaPeriodHolder.dataType = !mediaPeriodHolder.isLive ? flag : 7;
                // Seekability is taken from chunkUtil even when an unseekable map was installed
                // above; preparation is finished only if it has not finished already.
                mediaPeriodHolder.listener.onSourceInfoRefreshed(mediaPeriodHolder.durationUs, chunkUtil.isSeekable(), mediaPeriodHolder.isLive);
                if (!mediaPeriodHolder.prepared) {
                    mediaPeriodHolder.maybeFinishPrepare();
                }
                break;
            }
            case 27:
                ((ResourcesCompat.FontCallback) target).c((Typeface) argument);
                break;

            case 28: {
                RtspClientHandle rtspClientHandle = (RtspClientHandle) target;
                List list = (ImmutableList) argument;
                RtspSession rtspSession = (RtspSession) rtspClientHandle.session;
                rtspSession.getClass();
                Pattern pattern2 = RtspMessages.REQUEST_PATTERN;
                // The first line decides the direction: a status line is handled as the reply to
                // one of this session's requests, and any other line is handled as a request from
                // the server, which is answered with 405.
                if (RtspMessages.STATUS_PATTERN.matcher((CharSequence) list.get(0)).matches()) {
                    CharSequence statusLine = (CharSequence) list.get(0);
                    Matcher matcher = RtspMessages.STATUS_PATTERN.matcher(statusLine);
                    Assertions.checkArgument(matcher.matches());
                    String group = matcher.group(1);
                    group.getClass();
                    int parseInt = Integer.parseInt(group);
                    // Headers are the lines between the first line and the first empty line, and
                    // the body is every later line joined with SEPARATOR; checkArgument requires
                    // that empty line to come after the first line.
                    int indexOf = list.indexOf("");
                    Assertions.checkArgument(indexOf > 0);
                    List subList = list.subList(1, indexOf);
                    MessageBuilder messageBuilder = new MessageBuilder(29);
                    messageBuilder.addLines(subList);
                    RtspHeaders rtspHeaders = new RtspHeaders(messageBuilder);
                    String body = new RtspSessionHeader(RtspMessages.SEPARATOR).join((List) list.subList(indexOf + 1, list.size()));
                    RtspResponse rtspResponse = new RtspResponse(parseInt, rtspHeaders, body);
                    RtspHeaders responseHeaders = (RtspHeaders) rtspResponse.payload;
                    // CSeq links the response to its pending request; a response with no matching
                    // entry is ignored, and a matched entry is removed, so a repeated response is
                    // ignored as well.
                    String c3 = responseHeaders.get("CSeq");
                    Assertions.checkNotNull(c3);
                    int cSeq = Integer.parseInt(c3);
                    PendingRequest pendingRequest = (PendingRequest) RtspSession.pendingRequests(rtspSession).get(cSeq);
                    if (pendingRequest == null) {
                        break;
                    }
                    RtspSession.pendingRequests(rtspSession).remove(cSeq);
                    int i4 = rtspResponse.code;
                    int i5 = pendingRequest.method;
                    Exception error;
                    try {
                        if (i4 != 200) {
                            if (i4 == 401) {
                                // A 401 retries the last request only once, and only when
                                // credentials exist; any other 401 becomes an error event naming
                                // the method and code.
                                if (rtspSession.credentials != null && !rtspSession.authRetried) {
                                    responseHeaders.getClass();
                                    String headerName = RtspHeaders.normalizeName("WWW-Authenticate");
                                    ImmutableList authHeaders = responseHeaders.values.get(headerName);
                                    if (authHeaders.isEmpty()) {
                                        throw RtspException.forMessage("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Parses each WWW-Authenticate value in order and stops at the
                                    // first with scheme 2; when none has it, authInfo keeps the
                                    // last value parsed.
                                    for (int i6 = 0; i6 < authHeaders.size(); i6++) {
                                        rtspSession.authInfo = RtspMessages.parseAuthHeader((String) authHeaders.get(i6));
                                        if (rtspSession.authInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    RtspSession.messageSender(rtspSession).retryLastRequest();
                                    rtspSession.authRetried = true;
                                    return;
                                }
                                RtspSession.dispatchError(rtspSession, new RtspErrorEvent(RtspMessages.methodName(i5) + " " + i4));
                                return;
                            }
                            // For 461, a request of method 10 (the one answered through
                            // onSetupResponse) whose Transport header lacks TCP is reported as
                            // RtspTransportError; any other is reported as a plain error event.
                            if (i4 == 461) {
                                String str4 = RtspMessages.methodName(i5) + " " + i4;
                                String c4 = pendingRequest.headers.get("Transport");
                                Assertions.checkNotNull(c4);
                                RtspSession.dispatchError(rtspSession, (i5 != 10 || c4.contains("TCP")) ? new RtspErrorEvent(str4) : new RtspTransportError(str4));
                                return;
                            }
                            // Every code other than 200, 401, 461, 301 and 302 ends as an error
                            // event.
                            if (i4 != 301 && i4 != 302) {
                                RtspSession.dispatchError(rtspSession, new RtspErrorEvent(RtspMessages.methodName(i5) + " " + i4));
                                return;
                            }
                            // A redirect resets rtspState to 0 unless it is -1, takes the new URI
                            // from Location with its user info removed and credentials parsed from
                            // it, and starts over with an OPTIONS request.
                            if (rtspSession.rtspState != -1) {
                                rtspSession.rtspState = 0;
                            }
                            String rtspUrl = responseHeaders.get("Location");
                            if (rtspUrl == null) {
                                rtspSession.listener.onError("Redirection without new location.", null);
                                return;
                            }
                            Uri parse = Uri.parse(rtspUrl);
                            rtspSession.uri = RtspMessages.removeUserInfo(parse);
                            rtspSession.credentials = RtspMessages.parseCredentials(parse);
                            RtspSession.messageSender(rtspSession).sendOptionsRequest(RtspSession.sessionUri(rtspSession), rtspSession.sessionId);
                            return;
                        }
                        // On 200 the method of the pending request picks the callback. Methods
                        // that return without action need no handling, and any unlisted method
                        // throws IllegalStateException, which the catches below do not handle.
                        switch (i5) {
                            case 2:
                                rtspClientHandle.onDescribeResponse(new ResponseData(26, responseHeaders, DescriptionParser.parse((String) rtspResponse.body)));
                                return;
                            case 4:
                                rtspClientHandle.onOptionsResponse(new ClientHolder(RtspMessages.parsePublicHeader(responseHeaders.get("Public"))));
                                return;
                            case 5:
                                rtspClientHandle.onPauseResponse();
                                return;
                            case 10: {
                                String c6 = responseHeaders.get("Session");
                                String c7 = responseHeaders.get("Transport");
                                // Both Session and Transport are required; when either is missing,
                                // the RtspException thrown here is turned into an error event
                                // below.
                                if (c6 == null || c7 == null) {
                                    throw RtspException.forMessage("Missing mandatory session or transport header", null);
                                }
                                RtspSessionHeader c8 = RtspMessages.parseSessionHeader(c6);
                                rtspClientHandle.onSetupResponse(new SetupResponse(c8));
                                return;
                            }
                            case 6: {
                                String c9 = responseHeaders.get("Range");
                                // A missing Range uses PlayRange.DEFAULT, and an RTP-Info value
                                // that fails to parse gives an empty list instead of failing the
                                // PLAY response.
                                PlayRange playRange = c9 == null ? PlayRange.DEFAULT : PlayRange.parse(c9);
                                SessionDescription rtpInfos;
                                try {
                                    String c10 = responseHeaders.get("RTP-Info");
                                    rtpInfos = c10 == null ? ImmutableList.of() : RtpInfoParser.parse(RtspSession.sessionUri(rtspSession), c10);
                                } catch (RtspException e5) {
                                    rtpInfos = ImmutableList.of();
                                }
                                rtspClientHandle.onPlayResponse(new ResponseData(playRange, rtpInfos));
                                return;
                            }
                            case 1:
                            case 3:
                            case 7:
                            case 8:
                            case 9:
                            case 11:
                            case 12:
                                return;
                            default:
                                throw new IllegalStateException();
                        }
                    } catch (RtspException e6) {
                        error = e6;
                    } catch (IllegalArgumentException e7) {
                        error = e7;
                    }
                    RtspSession.dispatchError(rtspSession, new RtspErrorEvent(error));
                } else {
                    // The request line must match and its method and URI are parsed, but only CSeq
                    // from the headers shapes the reply.
                    CharSequence requestLine = (CharSequence) list.get(0);
                    Matcher matcher2 = RtspMessages.REQUEST_PATTERN.matcher(requestLine);
                    Assertions.checkArgument(matcher2.matches());
                    String group2 = matcher2.group(1);
                    group2.getClass();
                    RtspMessages.parseMethod(group2);
                    String group3 = matcher2.group(2);
                    group3.getClass();
                    Uri.parse(group3);
                    int indexOf2 = list.indexOf("");
                    Assertions.checkArgument(indexOf2 > 0);
                    List subList2 = list.subList(1, indexOf2);
                    MessageBuilder messageBuilder2 = new MessageBuilder(29);
                    messageBuilder2.addLines(subList2);
                    RtspHeaders q3 = messageBuilder2.build();
                    new RtspSessionHeader(RtspMessages.SEPARATOR).join((List) list.subList(indexOf2 + 1, list.size()));
                    String c11 = q3.get("CSeq");
                    c11.getClass();
                    int parseInt2 = Integer.parseInt(c11);
                    RtspResponse sender = rtspSession.sender;
                    RtspSession owner = (RtspSession) sender.payload;
                    MessageBuilder messageBuilder3 = new MessageBuilder(owner.userAgent, owner.sessionId, parseInt2);
                    // The reply is always 405 with an empty body; its headers carry the session's
                    // user agent, its session id and the request's CSeq.
                    RtspResponse rtspResponse2 = new RtspResponse(405, messageBuilder3.build(), "");
                    RtspHeaders headers2 = (RtspHeaders) rtspResponse2.payload;
                    Assertions.checkArgument(headers2.get("CSeq") != null);
                    ResponseWriter responseWriter = new ResponseWriter();
                    int i7 = rtspResponse2.code;
                    String str;
                    // Maps a code to its reason phrase; codes not listed throw
                    // IllegalArgumentException. Here the code is 405, so the phrase is Method Not
                    // Allowed.
                    switch (i7) {
                        case 200:
                            str = "OK";
                            break;
                        case 301:
                            str = "Move Permanently";
                            break;
                        case 302:
                            str = "Move Temporarily";
                            break;
                        default:
                            switch (i7) {
                                case 400:
                                    str = "Bad Request";
                                    break;
                                case 401:
                                    str = "Unauthorized";
                                    break;
                                case 404:
                                    str = "Not Found";
                                    break;
                                case 405:
                                    str = "Method Not Allowed";
                                    break;
                                case 454:
                                    str = "Session Not Found";
                                    break;
                                case 455:
                                    str = "Method Not Valid In This State";
                                    break;
                                case 456:
                                    str = "Header Field Not Valid";
                                    break;
                                case 457:
                                    str = "Invalid Range";
                                    break;
                                case 461:
                                    str = "Unsupported Transport";
                                    break;
                                case 500:
                                    str = "Internal Server Error";
                                    break;
                                case 505:
                                    str = "RTSP Version Not Supported";
                                    break;
                                default:
                                    throw new IllegalArgumentException();
                            }
                    }
                    // The reply text is the status line, one "name: value" line for each header
                    // value, an empty line, then the body.
                    responseWriter.add(Util.formatInvariant("%s %s %s", "RTSP/1.0", Integer.valueOf(i7), str));
                    ResponseHeaders a3 = headers2.asMultimap();
                    Iterator keys = a3.asMap().keyIterator();
                    while (keys.hasNext()) {
                        String next = (String) keys.next();
                        ImmutableList c12 = a3.get(next);
                        for (int i8 = 0; i8 < c12.size(); i8++) {
                            responseWriter.add(Util.formatInvariant("%s: %s", next, c12.get(i8)));
                        }
                    }
                    responseWriter.add("");
                    responseWriter.add((String) rtspResponse2.body);
                    SessionDescription h2 = responseWriter.build();
                    owner.writer.send(h2);
                    // Raises the sender's code to at least the request's CSeq plus one and never
                    // lowers it; for example, CSeq 7 makes it at least 8.
                    sender.code = Math.max(sender.code, parseInt2 + 1);
                }
                break;
            }

            // Used by kind 29 and any kind without a case. On any Exception from the write, the
            // connection's listener gets onSendingFailed with the bytes and the error unless the
            // connection is already closed, and the exception is not rethrown.
            default: {
                StreamWriter streamWriter = (StreamWriter) target;
                byte[] bArr = (byte[]) argument;
                streamWriter.getClass();
                try {
                    streamWriter.output.write(bArr);
                    break;
                } catch (Exception e8) {
                    if (!streamWriter.connection.closed) {
                        RtspClientHandle listener = streamWriter.connection.listener;
                        listener.onSendingFailed(bArr, e8);
                    }
                    break;
                }
            }
        }
    }

    public DispatchRunnable2(StreamWriter streamWriter, byte[] bArr, SessionDescription sessionDescription) {
        // Kind 29 has no case in run, so it reaches the default branch, which writes the bytes to
        // streamWriter.
        this.kind = 29;
        this.target = streamWriter;
        this.argument = bArr;
    }
}
