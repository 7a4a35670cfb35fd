/*
 * Supplies the label text that the layout's manager settled on for each value index. init is
 * forwarded to the layout so placement happens before any text is read.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringPipe;

public final class LabelStringPipe implements StringPipe {
    private LabelLayoutInterface layout;

    public LabelStringPipe(LabelLayoutInterface l) {
        layout = l;
    }

    public void init(AInitAction ia) {
        layout.init(ia);
    }

    public String getValue(int i) throws MissingValueException {
        String val = layout.getLayoutManager().getLabelValue(i, layout);

        // The manager returns null for a blank label as well as for a failed node lookup, so both
        // cases reach callers as MissingValueException.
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
