/*
 * Groups static callbacks that each take a listener plus event data such as a format, counters, a
 * decoder name or an exception. Every method body is empty, so any call returns at once and leaves
 * the listener and its arguments untouched.
 */
package unnamed;

/**
 * Holds only static members, so callers reach the methods through the class name. Being abstract,
 * it cannot be instantiated directly.
 */
public abstract class PlayerEventsKt
{
    public static void onMetadata(final com.applovin.exoplayer2.m.n listener, final com.applovin.exoplayer2.m.o value) {
    }
    
    public static void onDecoderInitialized(final com.applovin.exoplayer2.m.n listener, final String name, final long timestamp, final long duration) {
    }
    
    public static void onInputFormatChanged(final com.applovin.exoplayer2.m.n listener, final com.applovin.exoplayer2.v format) {
    }
    
    public static void onDroppedFrames(final com.applovin.exoplayer2.m.n listener, final int count, final long elapsed) {
    }
    
    public static void onVideoInputFormatChanged(final com.applovin.exoplayer2.m.n listener, final com.applovin.exoplayer2.v format, final com.applovin.exoplayer2.c.h info) {
    }
    
    public static void onError(final com.applovin.exoplayer2.m.n listener, final Exception ex) {
    }
    
    public static void onDecoderEnabled(final com.applovin.exoplayer2.m.n listener, final com.applovin.exoplayer2.c.e counters) {
    }
    
    /**
     * Like the other methods, it ignores output and renderTime entirely, so no value passed here
     * is checked or stored.
     */
    public static void onRenderedFirstFrame(final com.applovin.exoplayer2.m.n listener, final Object output, final long renderTime) {
    }
    
    public static void onDecoderDisabled(final com.applovin.exoplayer2.m.n listener, final com.applovin.exoplayer2.c.e counters) {
    }
    
    public static void onDroppedVideoFrames(final com.applovin.exoplayer2.m.n listener, final long offset, final int count) {
    }
    
    public static void onDecoderReleased(final com.applovin.exoplayer2.m.n listener, final String name) {
    }
}
