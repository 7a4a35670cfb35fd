package com.klg.jclass.chart3d;

import java.awt.Color;
import java.io.Serializable;

/**
 * Base of the line, fill and symbol styles: the default colour cycle, and the owner (a contour
 * style or a chart style) that is told when the style changes.
 */
public class JCStyle implements Serializable {

    /** The colours handed out in turn to styles made without a colour. */
    public static Color[] defaultColors = {
        Color.red, Color.orange, Color.blue, Color.green, Color.magenta,
        Color.cyan, Color.pink, new Color(128, 0, 128), new Color(0, 128, 128),
        new Color(128, 128, 0), Color.gray, new Color(0, 0, 128), new Color(128, 0, 0)
    };

    /** Colour kinds for getDefaultColor. */
    public static final int FILL = 1;
    /**
     * Fill, line and symbol each have their own cursor in the chart, so the three cycles move
     * independently.
     */
    public static final int LINE = 2;
    public static final int SYMBOL = 3;

    /** The owner that is told of changes; may be null. */
    protected ParentTrackChange parent = null;

    /**
     * The next default colour of the given kind (1 fill, 2 line, 3 symbol) for the chart, which
     * then moves on to the following colour (wrapping round). Without a chart, the first colour.
     */
    public static Color getDefaultColor(JCChart3d chart, int type) {
        if (chart == null) {
            return defaultColors[0];
        }
        int n = defaultColors.length;
        int i;
        switch (type) {
        case FILL:
            // The stored index is reduced modulo n before use; e.g. with 13 colours, an index of
            // 14 gives colour 1 and stores 2.
            i = chart.getFillColorIndex() % n;
            // Every call moves the chart's cursor on, so asking for a colour also uses it up.
            chart.setFillColorIndex((i + 1) % n);
            break;
        case LINE:
            i = chart.getLineColorIndex() % n;
            chart.setLineColorIndex((i + 1) % n);
            break;
        // Any type other than FILL or LINE uses the symbol cycle.
        default:
            i = chart.getSymbolColorIndex() % n;
            chart.setSymbolColorIndex((i + 1) % n);
            break;
        }
        return defaultColors[i];
    }

    /** Passes a change on to the owner's parents. */
    public void setChanged(boolean changed, int flags) {
        // A style with no owner drops the notice.
        if (parent != null) {
            parent.callParentSetChanged(changed, flags);
        }
    }
}
