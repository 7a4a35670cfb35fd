/*
 * Supplies a per-index label color from the layout's manager. init is forwarded to the layout so
 * the manager is ready before values are read.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorPipe;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public final class LabelColorPipe implements ColorPipe {
    private LabelLayoutInterface layout;

    public LabelColorPipe(LabelLayoutInterface l) {
        layout = l;
    }

    public void init(AInitAction ia) {
        layout.init(ia);
    }

    public Color getValue(int i) throws MissingValueException {
        Color val = layout.getLayoutManager().getColorValue(i, layout);

        // A null color from the manager counts as a missing value. PointLabelLayoutManager returns
        // black for every index, so this never happens with that manager.
        if (val == null) {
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
