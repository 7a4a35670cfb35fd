/*
 * Supplies, for each value index, the alignment code that the layout's manager picked for a placed
 * label along one axis, which is fixed when the pipe is built. init is passed on to the layout so
 * its manager can compute results before getValue asks for them.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;

public final class AlignPipe implements IntegerPipe {
    private LabelLayoutInterface layout;
    private boolean vertical = false;

    public AlignPipe(LabelLayoutInterface l, boolean v) {
        layout = l;
        vertical = v;
    }

    public void init(AInitAction ia) {
        layout.init(ia);
    }

    public int getValue(int i) throws MissingValueException {
        int val = layout.getLayoutManager().getAlignValue(i, layout, vertical);

        // The manager signals "no label here" with -1, and the pipe turns that into a
        // MissingValueException.
        if (val == -1) {
            throw MissingValueException.getDefaultMissingValueExeption();
        }

        return val;
    }

    public Formatter getFormatter() {
        return null;
    }

    public void reset(AResetAction ra) {
    }
}
