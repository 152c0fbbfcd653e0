/*
 * Read-only list view over a shared array that stores two interleaved sequences, exposing length
 * elements taken from one of them.
 */
package unnamed;

import java.util.Objects;

public final class KeysOrValuesList extends BaseImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public KeysOrValuesList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    // Elements sit at every second slot of the backing array, starting at the offset.
    @Override
    public final Object get(int index) {
        ElementIndexChecks.checkElementIndex(index, this.length);
        // With offset 1, index 2 reads slot 2*2+1 = 5; a null found in that slot throws rather
        // than being returned.
        Object element = this.array[index * 2 + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
