package com.klg.jclass.page;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Base of the page library's own font metrics, and the one place where the renderers
 * measure a string, whatever kind of metrics they hold.
 */
public abstract class FontMetricsBase extends FontMetrics {

    protected FontMetricsBase(Font font) {
        super(font);
    }

    /**
     * The logical bounds of a string drawn with the given metrics, relative to its
     * baseline origin (y is minus the ascent; the height covers ascent, descent and
     * leading). The page library's own metrics, and a printer font that Java 2D does not
     * know (a FontBase), are measured from the metrics' own widths; other fonts on a
     * Graphics2D by Java 2D.
     */
    public static Rectangle2D getStringBounds(FontMetrics fm, String str, Graphics g) {
        // The library's own metrics measure themselves. Java 2D is used only on a Graphics2D, and
        // only for a font that is not a FontBase.
        if (fm instanceof FontMetricsBase
            || (g instanceof Graphics2D && !(fm.getFont() instanceof FontBase))) {
            return fm.getStringBounds(str, g);
        }
        // Width comes from stringWidth. With ascent 10, descent 3 and leading 2, the box starts at
        // y = -10 and is 15 high.
        int ascent = fm.getAscent();
        return new Rectangle2D.Float(0, -ascent, fm.stringWidth(str),
                                     ascent + fm.getDescent() + fm.getLeading());
    }
}
