/*
 * Input stream wrapper that counts the bytes passed through. When the wrapped stream reports end
 * of data before the expected length is reached, it fails with an IOException that names the
 * expected and actual counts.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream stream, long expectedLength) {
        super(stream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports, for
        // example expected 100, read 40 and underlying 10 gives 60.
        return (int) Math.max(this.expectedLength - (long) this.bytesRead, (long) this.in.available());
    }

    public final void updateCount(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else {
            long read = (long) this.bytesRead;
            long expected = this.expectedLength;
            // Only a negative count, which means end of stream, is checked: reaching the end after
            // 80 of 100 bytes throws, while after all 100 it does not.
            if (expected - read > 0L) {
                throw new IOException(StringBuilders.joinAround("Failed to read all expected data, expected: ", ", but read: ", expected).append(this.bytesRead).toString());
            }
        }

    }

    @Override
    public final synchronized int read() throws IOException {
        int value = super.read();
        this.updateCount(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        this.updateCount(count);
        return count;
    }
}
