/*
 * Reports decoder statistics to the playback controller's event dispatcher as one of two events,
 * chosen by action. Action 0 sends event 1007 on the dispatcher's current event session. Any other
 * value sends event 1013 on the session that belongs to the period tracker's reading period. Both
 * wrap the same stats in a TransportEvent, tagged 3 for action 0 and 1 otherwise.
 */
package unnamed;

public final class MessageRunnable implements Runnable {
    /**
     * Only 0 is checked; every other value takes the reading-period branch.
     */
    public final int action;
    public final ServiceOwner owner;
    public final DecoderStats stats;

    public MessageRunnable(ServiceOwner serviceOwner, DecoderStats decoderStats, int i) {
        this.action = i;
        this.owner = serviceOwner;
        this.stats = decoderStats;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ServiceOwner serviceOwner = this.owner;
                serviceOwner.getClass();
                int i = Util.SDK_INT;
                PlaybackController playbackController = serviceOwner.state.controller;
                playbackController.getClass();
                EventDispatcher eventDispatcher = playbackController.eventDispatcher;
                EventSession k = eventDispatcher.currentEventSession();
                eventDispatcher.sendEvent(k, 1007, new TransportEvent(k, this.stats, 3));
                return;
            default:
                ServiceOwner serviceOwner2 = this.owner;
                DecoderStats decoderStats = this.stats;
                serviceOwner2.getClass();
                synchronized (decoderStats) {
                }
                SessionState sessionState = serviceOwner2.state;
                int i2 = Util.SDK_INT;
                EventDispatcher eventDispatcher2 = sessionState.controller.eventDispatcher;
                // The session comes from the reading period, which can differ from the current
                // session used by action 0.
                EventSession c = eventDispatcher2.eventSessionFor((TrackGroupInfo) eventDispatcher2.periodTracker.readingPeriod);
                eventDispatcher2.sendEvent(c, 1013, new TransportEvent(c, decoderStats, 1));
                return;
        }
    }
}
