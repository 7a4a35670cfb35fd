/*
 * Assigns each distinct input string a consecutive index in the order of first appearance, for
 * example "b", "a", "b" gives b 0 and a 1. Missing values are skipped without using up an index,
 * and getValue maps a row's string to its stored index.
 */
package com.ralnoro.graphics.util.vtk;

public class StringHashtable extends PipedHashtable {
    public final StringProperty input = new StringProperty(this, true);

    public void init(AInitAction ia) {
        super.init(ia);
        if (ia.beenInitialized(this)) return;

        String key;
        int i, j = 0, count = ia.getValueCount();

        table.clear();
        for(i = 0; i < count; i++) {
            try {
                key = this.input.getValue(i);
                if (!this.table.containsKey(key))
                    putIndex(key, j++);
            } catch (MissingValueException mve) {
                // continue. we don't break on missing values
            }
        }
    }

    public int getValue(int i) throws MissingValueException {
        return getIndex(input.getValue(i));
    }
}
