/*
 * Defers one of three static calls on a single stored target: case 0 calls g, case 1 calls e, and
 * any other index, including negatives, calls d, each with the target as its only argument.
 */
package unnamed;

public final class WmTaskRunnable implements Runnable {
    public final int caseIndex;

    public final com.yandex.mobile.ads.impl.wm0 target;

    public WmTaskRunnable(final com.yandex.mobile.ads.impl.wm0 target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                com.yandex.mobile.ads.impl.wm0.g(this.target);
                return;
            }
            case 1: {
                com.yandex.mobile.ads.impl.wm0.e(this.target);
                return;
            }
            default: {
                com.yandex.mobile.ads.impl.wm0.d(this.target);
            }
        }
    }
}
