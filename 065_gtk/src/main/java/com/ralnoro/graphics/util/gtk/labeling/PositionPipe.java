/*
 * Supplies the screen coordinate of each placed label along one axis, as computed by the layout's
 * manager. The axis is fixed by the flag given at construction. init is forwarded to the layout so
 * that placement runs before any reads.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;

public final class PositionPipe implements NumericPipe {
    private LabelLayoutInterface layout;
    private boolean vertical = false;

    public PositionPipe(LabelLayoutInterface l, boolean v) {
        layout = l;
        vertical = v;
    }

    public void init(AInitAction ia) {
        layout.init(ia);
    }

    public double getValue(int i) throws MissingValueException {
        double val = layout.getLayoutManager().getPositionValue(i, layout, vertical);

        // The manager returns NaN for a missing coordinate, a blank label, or a failed node
        // lookup, and all three reach callers as MissingValueException.
        if (Double.isNaN(val)) {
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
