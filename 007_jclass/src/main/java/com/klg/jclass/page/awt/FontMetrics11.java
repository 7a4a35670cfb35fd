/*
 * Adapts an AWT FontMetrics to the FontMetricsBase interface. The constructor wraps the AWT Font
 * in a Font11 for the base class and keeps the given metrics. Almost every measuring method
 * forwards straight to that stored FontMetrics. Only getStringBounds does its own work: it lays
 * out a GlyphVector11 over this object, using a render context taken from the Graphics when that
 * Graphics is a Graphics2D.
 */
package com.klg.jclass.page.awt;

import com.klg.jclass.page.FontMetricsBase;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 *  A FontMetrics11 implements the JCLASS FontMetricsBase object
 *  using the JDK 1.1 Font FontMetrics objects.  That is, it is
 *  a wrapper.
 *
 * @see         FontMetricsBase
 */
public class FontMetrics11 extends FontMetricsBase {

    /**
     * Every forwarding method reads this field, which the constructor sets once, so a null fm
     * makes those methods throw NullPointerException.
     */
    FontMetrics fontMetrics;

    public FontMetrics11(Font f, FontMetrics fm) {
        // The base class gets a Font11 built from the AWT font's name, style and size, and the
        // original font is passed along with them.
        super(new Font11(f.getName(), f.getStyle(), f.getSize(), f));
        fontMetrics = fm;
    }

    public int getLeading() {
	return fontMetrics.getLeading();
    }

    public int getAscent() {
	return fontMetrics.getAscent();
    }

    public int getDescent() {
	return fontMetrics.getDescent();
    }

    public int getHeight() {
	return fontMetrics.getHeight();
    }

    public int getMaxAscent() {
	return fontMetrics.getMaxAscent();
    }

    public int getMaxDescent() {
	return fontMetrics.getMaxDescent();
    }

    /**
     * Returns the same value as getMaxDescent.
     */
    public int getMaxDecent() {
	return fontMetrics.getMaxDescent();
    }

    public int getMaxAdvance() {
	return fontMetrics.getMaxAdvance();
    }

    public int charWidth(int ch) {
	return fontMetrics.charWidth(ch);
    }

    public int charWidth(char ch) {
	return fontMetrics.charWidth(ch);
    }

    public int stringWidth(String str) {
	return fontMetrics.stringWidth(str);
    }

    public int charsWidth(char data[], int off, int len) {
	return fontMetrics.charsWidth(data, off, len);
    }

    public int bytesWidth(byte data[], int off, int len) {
	return fontMetrics.bytesWidth(data, off, len);
    }

    /**
     *  A slow, but complete version of <b>getStringBounds()</b>.
     */
    public Rectangle2D getStringBounds(String str, Graphics x) {
	FontRenderContext context;
	// A Graphics2D supplies its own render context, so the bounds match how it would draw. Any
	// other Graphics gets an identity-transform context with anti-aliasing and fractional metrics
	// turned off.
	if (x instanceof Graphics2D) {
       	    context = ((Graphics2D)x).getFontRenderContext();
        } else {
            context = new FontRenderContext(null, false, false);
        }
        // The bounds are the logical bounds of a glyph vector laid out for the whole string under
        // that context.
        return new GlyphVector11(this, context, str).getLogicalBounds();
    }

    public int[] getWidths() {
	return fontMetrics.getWidths();
    }

    public String toString() {
	return "Graphics11FontMetrics " + fontMetrics.toString();
    }
}
