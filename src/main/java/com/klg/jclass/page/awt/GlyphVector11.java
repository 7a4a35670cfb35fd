package com.klg.jclass.page.awt;

import com.klg.jclass.page.GlyphVectorBase;

import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * The glyphs of a string laid out with the integer metrics of the JDK 1.1 AWT: the
 * glyph code of a character is its own code, and the logical bounds run from the
 * ascent above the baseline to the descent below it, as wide as the AWT measures the
 * string.
 */
public class GlyphVector11 extends GlyphVectorBase {

    public GlyphVector11(FontMetrics metrics, FontRenderContext frc, String str) {
        super(metrics, frc, str);
    }

    public int getGlyphCode(int index) {
        // There is no glyph table, so a surrogate pair gives two codes.
        return string.charAt(index);
    }

    public Rectangle2D getLogicalBounds() {
        // Null or empty text gets an empty box at the origin, not a line-tall one.
        if (string == null || string.length() == 0) return new Rectangle2D.Double();
        int ascent = metrics.getAscent();
        // For example, ascent 10, descent 3 and leading 1 give y -10 and height 14.
        return new Rectangle2D.Double(0, -ascent, metrics.stringWidth(string),
                                      ascent + metrics.getDescent() + metrics.getLeading());
    }
}
