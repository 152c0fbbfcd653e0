/*
 * Immutable value key made of a non-empty name, two FormatInfo parts, a width and a height.
 * Equality compares every field, and the hash is built from those same fields with the usual 31
 * multiplier, so the key works in hash maps.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final int width, height;
    public final String name;
    public final FormatInfo first;
    public final FormatInfo second;

    public CacheKey(String name, FormatInfo first, FormatInfo second, int width, int height) {
        boolean oneIsZero = true;
        // oneIsZero ends true when either size is zero, for example 0 by 480, and false for 640 by
        // 480; that flag is what goes to Checks.checkArgument.
        if (width != 0 && height != 0) {
            oneIsZero = false;
        } else {
            oneIsZero = true;
        }

        Checks.checkArgument(oneIsZero);
        // TextUtils.isEmpty treats both null and an empty name as empty, and either one leads to
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
            // getClass() throws NullPointerException on a null part before the field is assigned.
            first.getClass();
            this.first = first;
            second.getClass();
            this.second = second;
            this.width = width;
            this.height = height;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (other != null && CacheKey.class == other.getClass()) {
            CacheKey key = (CacheKey) other;
            if (this.width != key.width || this.height != key.height || !this.name.equals(key.name) || !this.first.equals(key.first) || !this.second.equals(key.second)) {
                equal = false;
            }

            return equal;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = HashCodes.combine(((527 + this.width) * 31 + this.height) * 31, 31, this.name);
        int firstHash = (this.first.hashCode() + nameHash) * 31;
        return this.second.hashCode() + firstHash;
    }
}
