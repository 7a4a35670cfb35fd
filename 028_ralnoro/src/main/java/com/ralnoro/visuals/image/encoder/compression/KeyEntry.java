package com.ralnoro.visuals.image.encoder.compression;

/**
 * Combination of a prefix string code and an added non-prefix (or new)
 *  symbol value used for LZW compression.
 */

class KeyEntry implements Cloneable {
    /**
     * The prefix is -1 for single symbols and -2 for the clear and end entries, so these never
     * collide with real codes.
     */
    private short prefix;
    private byte symbol;

    KeyEntry(short prefix, byte symbol) {
        this.prefix = prefix;
        this.symbol = symbol;
    }

    public final Object clone() {
        // A copy is needed because the scheme reuses one mutable key for lookups.
        return new KeyEntry(prefix, symbol);
    }

    final void setValue(short prefix, byte symbol) {
        this.prefix = prefix;
        this.symbol = symbol;
    }

    public final int hashCode() {
        // Equal entries give equal hashes, since both use the same two fields.
        return prefix * 31 + symbol;
    }

    public final boolean equals(Object obj) {
        if (obj == (Object) this) {
            return true;
        }
        if ((obj == (Object) null) || (! (obj instanceof KeyEntry))) {
            return false;
        }
        KeyEntry rhs = (KeyEntry) obj;
        return(prefix == rhs.prefix) && (symbol == rhs.symbol);
    }
}
