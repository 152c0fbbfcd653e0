/*
 * Holder of shared providers and a key factory; close only closes the ClosableStore that
 * streamHolder supplies and leaves the other fields untouched.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ClosableHolder implements Closeable {
    public ComponentCache cache;
    public ValueProvider streamProvider;
    public ValueProvider firstHolder;
    public ValueProvider fallbackHolder;
    public ValueProvider streamHolder;
    public KeyFactory keyHolder;

    @Override
    public final void close() throws IOException {
        ((ClosableStore) streamHolder.get()).close();
    }
}
