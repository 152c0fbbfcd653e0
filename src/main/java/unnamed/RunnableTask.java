/*
 * Runnable that pairs one target object with a type code. When run, it casts the target to the
 * class that code implies and performs one action on it. Actions include sending pause and stop
 * lifecycle events, saving a string queue to shared preferences, releasing a video surface,
 * continuing a side sheet settle, or completing a timed-out service request. Constructors only
 * record the pair, so a target of the wrong class fails with ClassCastException only once run is
 * called.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.e_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.quaribex.app.R;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RunnableTask implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Wraps a function object; type is fixed to 12, so run calls its invoke.
     */
    public RunnableTask(NoArgFunction function) {
        this.type = 12;
        this.target = (FunctionObject) function;
    }

    /**
     * General form; the target must be of the class that the case for this type casts to in run.
     */
    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each case returns after its single action, and no case falls through into another.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.registry;
                // With no resumed activities, pause is sent; stop follows only when nothing is
                // started and pause was already sent, which keeps ON_PAUSE ahead of ON_STOP.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 1:
                ((ActionTarget) this.target).perform();
                return;
            case 2:
                ((HandlerThread) this.target).quit();
                return;
            case 3:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 4:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            // The target carries the deque, preferences, key and separator used to store the whole
            // queue as one string.
            case 5: {
                PlayerLayoutBinding queue = (PlayerLayoutBinding) this.target;
                // Locks the deque so its items cannot change while they are being joined and
                // written.
                synchronized ((ArrayDeque) queue.internalQueue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.sharedPreferences).edit();
                    String key = (String) queue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = ((ArrayDeque) queue.internalQueue).iterator();

                    // Each item is followed by the separator, so items a and b with a comma become
                    // a,b, including the trailing comma.
                    while (iterator.hasNext()) {
                        String item = (String) iterator.next();
                        builder.append(item).append((String) queue.itemSeparator);
                    }

                    // commit writes synchronously on this thread, unlike apply.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 6:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 7: {
                SettlingTracker tracker = (SettlingTracker) this.target;
                // Cleared first so that another settle step can be posted from here on.
                tracker.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = behavior.i;
                // While the drag helper still reports settling, the tracker continues toward
                // targetState; otherwise, if the behavior's h field is 2, that state is set
                // directly.
                if (dragHelper != null && dragHelper.g()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(tracker.targetState);
                }
                return;
            }
            case 8: {
                SurfaceVideoView view = (SurfaceVideoView) this.target;
                Surface surface = view.surface;
                // Every listener's player has its video output cleared before the texture and
                // surface are released, so none still holds the output at release.
                if (surface != null) {
                    Iterator iterator = ((CopyOnWriteArrayList<SurfaceListener>) view.surfaceListeners).iterator();

                    while (iterator.hasNext()) {
                        SurfaceListener listener = (SurfaceListener) iterator.next();
                        listener.player.setVideoOutput(null);
                    }
                }

                SurfaceTexture surfaceTexture = view.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Both fields are cleared so that a later run finds nothing left to release again.
                view.surfaceTexture = null;
                view.surface = null;
                return;
            }
            case 9: {
                UpdateTarget updateTarget = (UpdateTarget) this.target;
                updateTarget.update();
                return;
            }
            case 11:
                ((Toolbar) this.target).n();
                return;
            case 12:
                ((NoArgFunction) (FunctionObject) this.target).invoke();
                return;
            case 13:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            case 14: {
                ServiceBindRequest request = (ServiceBindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Logs a warning with the intent's action, then completes the pending result with
                // null.
                request.resultSource.trySetResult((Object) null);
                return;
            }
            case 15: {
                WorkScheduler scheduler = (WorkScheduler) this.target;
                scheduler.getClass();
                // Wraps the scheduler in a CriticalSectionTask of kind 3 and runs it through the
                // store's critical section.
                CriticalSectionTask task = new CriticalSectionTask(scheduler, 3);
                ((EventStore) scheduler.guard).runCriticalSection(task);
                return;
            }
            case 16:
                com.applovin.impl.adview.activity.b.a.f((com.applovin.impl.adview.activity.b.a) this.target);
                return;
            case 17:
                ((MediaCodec) this.target).start();
                return;
            case 18:
                com.applovin.exoplayer2.a.a.E((com.applovin.exoplayer2.a.a) this.target);
                return;
            case 19:
                com.applovin.impl.sdk.ae.c((com.applovin.impl.sdk.ae) this.target);
                return;
            case 20:
                ((com.applovin.impl.mediation.debugger.ui.b.b) this.target).notifyDataSetChanged();
                return;
            case 21:
                ((com.applovin.impl.a.a.b.a.b) this.target).notifyDataSetChanged();
                return;
            case 22:
                c_2.a((c_2) this.target);
                return;
            case 23:
                com.applovin.impl.mediation.nativeAds.a.c.a((com.applovin.impl.mediation.nativeAds.a.c) this.target);
                return;
            case 24:
                ((com.applovin.impl.mediation.debugger.ui.d.d) this.target).notifyDataSetChanged();
                return;
            case 25:
                com.applovin.exoplayer2.ui.d.b((com.applovin.exoplayer2.ui.d) this.target);
                return;
            case 26:
                com.yandex.mobile.ads.impl.da.c((com.yandex.mobile.ads.impl.da) this.target);
                return;
            case 27:
                com.monetization.ads.mediation.banner.e.b((com.monetization.ads.mediation.banner.d) this.target);
                return;
            case 28:
                com.applovin.impl.mediation.d.e.l((com.applovin.impl.mediation.d.e) this.target);
                return;
            // Catches type 10, which has no case of its own, and any other unlisted code; all of
            // them are treated as an e_2 target.
            default:
                e_2.a((e_2) this.target);
        }
    }
}
