/*
 * Per-track sample index built from parallel arrays of offsets, sizes, timestamps and flags, which
 * can find the first sample with flag bit 1 at or after a given time.
 */
package unnamed;

public final class TrackSampleTable {
    public final MediaTrack format;
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final long duration;
    public final int[] flags;

    public TrackSampleTable(MediaTrack format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long duration) {
        // All four arrays must hold one entry per sample, and sampleCount is taken from offsets.
        Checks.checkArgument(sizes.length == timestamps.length);
        Checks.checkArgument(offsets.length == timestamps.length);
        Checks.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // Sets bit 0x20000000 on the last entry of the caller's own flags array, not on a
            // copy.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int getKeyframeIndex(long time) {
        long[] timestamps = this.timestamps;
        int index = Util.searchCeil(timestamps, time, true);

        // Scans forward from the searchCeil result: flags 1,0,0,1 with a start of 1 return 3, and
        // when no flagged sample follows, the method returns -1.
        while (index < timestamps.length) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }

            ++index;
        }

        return -1;
    }
}
