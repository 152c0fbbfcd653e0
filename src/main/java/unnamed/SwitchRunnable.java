/*
 * Packs one deferred call into a Runnable. A case index picks which static method to call, and
 * target, secondArg and firstArg are cast to that method's parameter types when run executes.
 * Either constructor stores all four fields once; since they are final, each run repeats the same
 * call with the same objects. The general constructor takes the case index last, while the
 * three-argument one fixes it to 1. Casts are not checked until run, so objects of the wrong types
 * for a case fail only then, with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinUserService;
import com.yandex.mobile.ads.impl.a52;
import com.yandex.mobile.ads.impl.cx1;
import com.yandex.mobile.ads.impl.f52;
import com.yandex.mobile.ads.impl.k32;
import com.yandex.mobile.ads.impl.sp1;
import com.yandex.mobile.ads.impl.w02;

import java.util.HashSet;
import java.util.Map;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run. The values 0 to 21 have their own cases, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Always passed as the first argument of the forwarded call, though its type depends on the
     * case: for example, a String in case 8 and a HashSet in the default branch.
     */
    public final Object target;

    /**
     * Passed before firstArg in every case except 1.
     */
    public final Object secondArg;

    /**
     * Passed last in every case except 1, where it comes right after target.
     */
    public final Object firstArg;

    /**
     * Fixes the case index to 1, storing the Runnable in firstArg and the ad info in secondArg.
     * Example: new SwitchRunnable(g, r, info) makes run call the static method l with g, r and
     * info, in that order.
     */
    public SwitchRunnable(final com.applovin.impl.mediation.g target, final Runnable firstArg, final com.applovin.impl.mediation.b.a secondArg) {
        this.caseIndex = 1;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        // Each case casts the stored objects locally and returns right after its single call, so
        // no case falls through into the next.
        switch (this.caseIndex) {
            case 0: {
                final com.applovin.impl.mediation.b.a adInfo = (com.applovin.impl.mediation.b.a)this.secondArg;
                final Activity activity = (Activity)this.firstArg;
                com.applovin.impl.mediation.g.v((com.applovin.impl.mediation.g)this.target, adInfo, activity);
                return;
            }
            // The only case that passes firstArg before secondArg, matching the parameter order of
            // the dedicated three-argument constructor.
            case 1: {
                final Runnable runnable = (Runnable)this.firstArg;
                final com.applovin.impl.mediation.b.a adInfo = (com.applovin.impl.mediation.b.a)this.secondArg;
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g)this.target, runnable, adInfo);
                return;
            }
            case 2: {
                final String text = (String)this.secondArg;
                final Runnable runnable = (Runnable)this.firstArg;
                com.applovin.impl.mediation.g.A((com.applovin.impl.mediation.g)this.target, text, runnable);
                return;
            }
            // Here target is a nested type, and secondArg is an instance of the outer type passed
            // as source, together with the exception held in firstArg.
            case 3: {
                final com.applovin.exoplayer2.d.g source = (com.applovin.exoplayer2.d.g)this.secondArg;
                final Exception exception = (Exception)this.firstArg;
                com.applovin.exoplayer2.d.g.a.e((com.applovin.exoplayer2.d.g.a)this.target, source, exception);
                return;
            }
            case 4: {
                final com.applovin.exoplayer2.v format = (com.applovin.exoplayer2.v)this.secondArg;
                final com.applovin.exoplayer2.c.h info = (com.applovin.exoplayer2.c.h)this.firstArg;
                com.applovin.exoplayer2.b.g.a.g((com.applovin.exoplayer2.b.g.a)this.target, format, info);
                return;
            }
            case 5: {
                final com.applovin.impl.privacy.a.e item = (com.applovin.impl.privacy.a.e)this.secondArg;
                final Activity activity = (Activity)this.firstArg;
                com.applovin.impl.privacy.a.i.c((com.applovin.impl.privacy.a.i)this.target, item, activity);
                return;
            }
            case 6: {
                final com.yandex.mobile.ads.impl.f60 value = (com.yandex.mobile.ads.impl.f60)this.secondArg;
                final com.yandex.mobile.ads.impl.pu handler = (com.yandex.mobile.ads.impl.pu)this.firstArg;
                k32.a.f((k32.a)this.target, value, handler);
                return;
            }
            // Cases 7 and 8 both call methods in the same utilities class but expect differently
            // typed targets. Here the target is an sdk object; in case 8 it is a String, and the
            // sdk object moves to secondArg.
            case 7: {
                final Bitmap bitmap = (Bitmap)this.secondArg;
                final ImageView imageView = (ImageView)this.firstArg;
                com.applovin.impl.sdk.utils.l.d((com.applovin.impl.sdk.n)this.target, bitmap, imageView);
                return;
            }
            case 8: {
                final com.applovin.impl.sdk.n sdk = (com.applovin.impl.sdk.n)this.secondArg;
                final ImageView imageView = (ImageView)this.firstArg;
                com.applovin.impl.sdk.utils.l.f((String)this.target, sdk, imageView);
                return;
            }
            case 9: {
                final f52 value = (f52)this.secondArg;
                final a52 handler = (a52)this.firstArg;
                com.yandex.mobile.ads.impl.lq0.b((com.yandex.mobile.ads.impl.lq0)this.target, value, handler);
                return;
            }
            case 10: {
                final AppLovinUserService.OnConsentDialogDismissListener listener = (AppLovinUserService.OnConsentDialogDismissListener)this.secondArg;
                final Activity activity = (Activity)this.firstArg;
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m)this.target, listener, activity);
                return;
            }
            // The target here is a review listener rather than an owner object, followed by the
            // text and the ad.
            case 11: {
                final String text = (String)this.secondArg;
                final MaxAd maxAd = (MaxAd)this.firstArg;
                com.applovin.impl.sdk.utils.m.y((MaxAdReviewListener)this.target, text, maxAd);
                return;
            }
            case 12: {
                final com.applovin.exoplayer2.v format = (com.applovin.exoplayer2.v)this.secondArg;
                final com.applovin.exoplayer2.c.h info = (com.applovin.exoplayer2.c.h)this.firstArg;
                com.applovin.exoplayer2.m.n.a.d((com.applovin.exoplayer2.m.n.a)this.target, format, info);
                return;
            }
            case 13: {
                final com.yandex.mobile.ads.impl.f60 value = (com.yandex.mobile.ads.impl.f60)this.secondArg;
                final com.yandex.mobile.ads.impl.pu handler = (com.yandex.mobile.ads.impl.pu)this.firstArg;
                com.yandex.mobile.ads.impl.oe.a.a((com.yandex.mobile.ads.impl.oe.a)this.target, value, handler);
                return;
            }
            case 14: {
                final com.applovin.exoplayer2.h.q source = (com.applovin.exoplayer2.h.q)this.secondArg;
                final com.applovin.exoplayer2.h.m info = (com.applovin.exoplayer2.h.m)this.firstArg;
                com.applovin.exoplayer2.h.q.a.d((com.applovin.exoplayer2.h.q.a)this.target, source, info);
                return;
            }
            case 15: {
                final com.applovin.impl.sdk.r.a request = (com.applovin.impl.sdk.r.a)this.secondArg;
                final Map map = (Map)this.firstArg;
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r)this.target, request, map);
                return;
            }
            case 16: {
                final com.yandex.mobile.ads.impl.z5 value = (com.yandex.mobile.ads.impl.z5)this.secondArg;
                final cx1 handler = (cx1)this.firstArg;
                com.yandex.mobile.ads.impl.rg.f((com.yandex.mobile.ads.impl.rg)this.target, value, handler);
                return;
            }
            case 17: {
                final Context context = (Context)this.secondArg;
                final com.yandex.mobile.ads.impl.cp handler = (com.yandex.mobile.ads.impl.cp)this.firstArg;
                com.yandex.mobile.ads.impl.rt0.c((com.yandex.mobile.ads.impl.rt0)this.target, context, handler);
                return;
            }
            case 18: {
                final com.yandex.mobile.ads.impl.sp0 value = (com.yandex.mobile.ads.impl.sp0)this.secondArg;
                final com.yandex.mobile.ads.impl.hp0 handler = (com.yandex.mobile.ads.impl.hp0)this.firstArg;
                com.yandex.mobile.ads.impl.sp0.a.a((com.yandex.mobile.ads.impl.sp0.a)this.target, value, handler);
                return;
            }
            case 19: {
                final RectF rectF = (RectF)this.secondArg;
                final ImageView imageView = (ImageView)this.firstArg;
                sp1.b((sp1)this.target, rectF, imageView);
                return;
            }
            case 20: {
                final com.yandex.mobile.ads.impl.bp value = (com.yandex.mobile.ads.impl.bp)this.secondArg;
                final com.yandex.mobile.ads.impl.u90 handler = (com.yandex.mobile.ads.impl.u90)this.firstArg;
                com.yandex.mobile.ads.impl.t90.b((com.yandex.mobile.ads.impl.t90)this.target, value, handler);
                return;
            }
            // The only case where firstArg is passed uncast, so any object is accepted for it.
            case 21: {
                final Long number = (Long)this.secondArg;
                final Object value = this.firstArg;
                com.applovin.impl.sdk.u.a((com.applovin.impl.sdk.u)this.target, number, value);
                return;
            }
            // Catches every index not listed above. The target must be a HashSet, and secondArg
            // and firstArg must match the two remaining parameter types, or the casts fail.
            default: {
                com.yandex.mobile.ads.impl.vf0.j((HashSet)this.target, (com.yandex.mobile.ads.impl.mh0)this.secondArg, (w02)this.firstArg);
                return;
            }
        }
    }

    /**
     * Argument order is target, secondArg, firstArg, caseIndex, which for every case but 1 is also
     * the order of the forwarded call. Example: new SwitchRunnable(owner, rect, imageView, 19)
     * makes run call sp1.b(owner, rect, imageView).
     */
    public SwitchRunnable(final Object target, final Object secondArg, final Object firstArg, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
