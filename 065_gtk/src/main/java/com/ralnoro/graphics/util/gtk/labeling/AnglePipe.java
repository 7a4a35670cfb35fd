/*
 * Supplies a per-index label angle taken from the layout's manager, and turns a NaN answer into a
 * MissingValueException. init goes to the layout so that placement runs first. With
 * PointLabelLayoutManager the angle is 0.0 for every index, so this pipe never throws there.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;

public final class AnglePipe implements NumericPipe {
    private LabelLayoutInterface layout;

    public AnglePipe(LabelLayoutInterface l) {
        layout = l;
    }

    public void init(AInitAction ia) {
        layout.init(ia);
    }

    public double getValue(int i) throws MissingValueException {
        double val = layout.getLayoutManager().getAngleValue(i, layout);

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
