/*
 * Glyph vector for FontPCL text, measured through the FontMetricsPCL it was built with;
 * getLogicalBounds casts to that type. Glyph codes come from the typeface's character entries.
 * Logical bounds combine the metrics' string width with the tallest and deepest character in the
 * string.
 */
package com.klg.jclass.page.pcl;

import com.klg.jclass.page.GlyphVectorBase;
import com.klg.jclass.page.JCUnit;

import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class GlyphVectorPCL extends GlyphVectorBase {

    public GlyphVectorPCL(FontMetrics metrics, FontRenderContext frc, String textString) {
	super(metrics, frc, textString);
    }

    public int getGlyphCode(int index) {
	CharSetEntryPCL digested = ((FontPCL)metrics.getFont()).getCharMetric(string.charAt(index));

	// -1 marks a character for which the font returns no entry.
	if (digested == null)
	    return -1;
	else
	    return digested.getCode();
    }

    public Rectangle2D getLogicalBounds() {
	Rectangle bounds = new Rectangle(0,0,0,0);
	double stringWidth;

	if (string == null || string.length() <= 0)
	    return bounds;

	FontPCL font = (FontPCL)metrics.getFont();
	CharacterPCL digested;
	int fontSize;
	FontMetricsPCL fmpcl = (FontMetricsPCL)metrics;
	fontSize = fmpcl.getFont().getSize();

	// returns in points
	stringWidth = fmpcl.stringWidth(JCUnit.POINTS, fontSize, string);
	double leading =  fmpcl.getLeadingSpace(JCUnit.POINTS, fontSize, string) +
		          fmpcl.getTrailingSpace(JCUnit.POINTS, fontSize, string);

	double topadj=0, botadj=0, top=0, bot=0;
	// The extremes start at zero, so the top never falls below the baseline and the bottom never
	// rises above it; characters without an entry are skipped.
	for (int i=0; i<string.length(); i++) {
	    CharSetEntryPCL entry = font.getCharMetric(string.charAt(i));
	    if (entry == null)
		continue;
	    digested = entry.getMetrics();

	    top = digested.characterAscent;
	    bot = digested.characterDescent;

	    topadj = ((top > topadj) ? top : topadj);
	    botadj = ((bot < botadj) ? bot : botadj);
	}

	// Convert the adjustments to points
	topadj = convertToDecipoints(topadj, fontSize, font) / 10.0;
	botadj = convertToDecipoints(botadj, fontSize, font) / 10.0;

	// Example: a tallest ascent of 700 design units at size 10, with 1000 design units, gives 70
	// decipoints, or 7 points, so the box starts 7 points above the baseline; x is leading plus
	// trailing space.
	bounds.setRect(leading, -(topadj), stringWidth, 
		       Math.abs(topadj) + Math.abs(botadj));
	
	return bounds;
    }

    double convertToDecipoints(double width, int fontSize, FontPCL font) {
	return (width * fontSize * 10) / font.getTypeface().getTypefaceMetrics().getDesignUnits();
    }
}
