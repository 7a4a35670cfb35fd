/*
 * Provides AWT FontMetrics for a FontPCL by reading its typeface's character and typeface metrics.
 * Each measurement starts in the typeface's design units. convertToDecipoints scales it to
 * decipoints for the font size, and convertFromDeciPoints then turns it into points, inches or
 * centimeters. The int overrides report points, either rounded or truncated. The protected
 * unit-aware methods return doubles and feed the string bounds in FontPCL and GlyphVectorPCL.
 */
package com.klg.jclass.page.pcl;

import com.klg.jclass.page.JCUnit;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.LineMetrics;
import java.text.CharacterIterator;

public class FontMetricsPCL extends FontMetrics {

    public FontMetricsPCL(FontPCL f) {
	super(f);

	// A null font fails this test and is rejected.
	if (!(f instanceof FontPCL)) {
	    throw new IllegalArgumentException("font must be instance of FontPCL");
	} 
    }

    /////////////////////////////////////////////
    // Simple overrides
    /////////////////////////////////////////////

    public int getAscent() {
	return (int)getAscender(JCUnit.POINTS, font.getSize());
    }
    public int getDescent() {
	// Negated so the descent is reported as a positive distance.
	return (int)-getDescender(JCUnit.POINTS, font.getSize());
    }
    public int getMaxAscent() {
	return (int)getAscender(JCUnit.POINTS, font.getSize());
    }
    public int getMaxDescent() {
	return (int)getDescender(JCUnit.POINTS, font.getSize());
    } 
     
    public int charWidth(char c) {
	// Rounds half up: a precise width of 6.5 points becomes 7, and 6.4 becomes 6.
	return (int)(preciseCharWidth(c) + .5);
    }

    protected double preciseCharWidth(char character) {
	// Uses only the horizontal escapement, so no kerning applies here; stringWidth is where kern
	// pairs are added.
	CharacterPCL digested = ((FontPCL)font).getCharMetric(character).getMetrics();
	double res = convertToDecipoints(digested.getHorizontalEscapement(),
					 font.getSize());

	return convertFromDeciPoints(JCUnit.POINTS, res);
    }

    public int charsWidth(char data[], int off, int len) {
	double stringleng = 0;
	// Sums unrounded widths and rounds once, so per-character rounding does not accumulate; kern
	// pairs are not included.
	for (int i=off; i<off+len; i++) {
	    stringleng += preciseCharWidth(data[i]); 
	}

	return (int)(stringleng + .5);
    }

    public LineMetrics getLineMetrics(String str, Graphics context) {
	return new LineMetricsPCL(this, str);
    }

    public LineMetrics getLineMetrics(String str, int beginIndex,
                                      int limit, Graphics context) {
	String s = str.toString().substring(beginIndex,limit);
	return new LineMetricsPCL(this, s);
    }

    public LineMetrics getLineMetrics(char[] chars, int beginIndex,
                                      int limit, Graphics context) {
	return new LineMetricsPCL(this, new String(chars, beginIndex, limit - beginIndex));
    }

    public LineMetrics getLineMetrics(CharacterIterator ci, int beginIndex,
                                      int limit, Graphics context) {
	StringBuffer sb = new StringBuffer();

	// first() moves the iterator to its start, so the whole text is copied and beginIndex and
	// limit count from the iterator's first character.
	char ch = ci.first();
	while (ch != CharacterIterator.DONE) {
	    sb.append(ch);
	    ch = ci.next();
	}

	String s = sb.toString().substring(beginIndex,limit);
	return new LineMetricsPCL(this, s);
    }

    /////////////////////////////////////////////
    // JClass Additions
    /////////////////////////////////////////////

    protected double getHeight(JCUnit unit, int fontSize) {
	// The descender is negative, so subtracting it gives the sum of ascent and descent.
	return getAscender(unit, fontSize) - getDescender(unit, fontSize);
    }

    protected double getXHeight(JCUnit unit, int fontSize) {
	return convertFromDeciPoints(unit, convertToDecipoints(((FontPCL)font).getXHeight(), fontSize));
    }

    protected double getAscender(JCUnit unit, int fontSize) {
        return convertFromDeciPoints(unit,
	    convertToDecipoints(((FontPCL)font).getTypeface().getTypefaceMetrics().getLowercaseAscent(), fontSize));
    }

    protected double getDescender(JCUnit unit, int fontSize) {
        return convertFromDeciPoints(unit,
	     convertToDecipoints(((FontPCL)font).getTypeface().getTypefaceMetrics().getLowercaseDescent(), fontSize));
    }

    /**
     * Dividing by 10 gives points, which are then kept or converted; for example, 60 decipoints
     * gives 6 points. Any unit other than points, inches or centimeters throws
     * IllegalArgumentException.
     */
    protected double convertFromDeciPoints(JCUnit units, double value) {
	double result = 0.0;

	// Convert from decipoints to points first
	value = (((double)convertWorldToPoints(value)));

	if (units == JCUnit.POINTS) {
	    result = value;
	} else if (units == JCUnit.INCHES) {
	    result = JCUnit.getAsInches(JCUnit.POINTS, value);
	} else if (units == JCUnit.CM) {
	    result = JCUnit.getAsCentimeters(JCUnit.POINTS, value);
	} else {
	    throw new IllegalArgumentException("Unknown units " + units);
	}

	return result;
    }
    
    protected double charWidth(JCUnit unit, int fontSize, char character) {
	// The design-unit escapement is scaled to decipoints and then into the requested unit.
	return convertFromDeciPoints(unit, convertToDecipoints(((FontPCL)font).getCharMetric(character).getMetrics().getHorizontalEscapement(), fontSize));
    }

    /**
     * getCharsPerInch picks the path: a negative value means proportional spacing, where
     * escapements and kern values are summed in design units and scaled once at the end. A
     * character with no entry is skipped and leaves previous unchanged, so the next character is
     * kerned against the last one found.
     */
    protected double stringWidth(JCUnit unit, int fontSize, String string) {
	double width = 0;
	CharSetEntryPCL digested, previous = null;
	KernPairPCL kern;
	TypeFacePCL typeface = ((FontPCL)font).getTypeface();
	int cpi = ((FontPCL)font).getCharsPerInch();

	if (cpi < 0) {
	    for (int i=0; i<string.length(); i++) {
		digested = ((FontPCL)font).getCharMetric(string.charAt(i));
		if (digested == null)
		    continue;
		width += digested.getMetrics().getHorizontalEscapement();

		// If the previous character has kerns, add the kern
		// value for the pair it forms with this character.
		if (previous != null && previous.getKerns().size() > 0) {
		    kern = previous.getKernPair(new Integer(digested.getIndex()));
		    if (kern != null)
			width += kern.kernValue;
		}

		previous = digested;
	    }
	    return convertFromDeciPoints(unit, convertToDecipoints(width, fontSize));
	} else {
	    // 720 decipoints make an inch, so a 5-character string at 10 characters per inch is
	    // 720*5/10 = 360 decipoints, or 36 points.
	    return convertFromDeciPoints(unit, 720 * string.length() / (cpi+0.0));
	}
    }

    protected double getLeadingSpace(JCUnit unit, int fontSize, String string) {
	// The string must be non-empty; FontPCL.getStringBounds and GlyphVectorPCL.getLogicalBounds
	// return early on empty strings before calling this.
	CharSetEntryPCL entry = ((FontPCL)font).getCharMetric(string.charAt(0));
	CharacterPCL digested = (entry == null) ? null : entry.getMetrics();
	double extent = 0;

	// Only a negative left extent, where the character starts left of its origin, adds leading
	// space, and its magnitude is what gets scaled.
	if (digested != null && digested.getLeftExtent() < 0) {
	    extent = convertToDecipoints(-digested.getLeftExtent(), fontSize);
	}
	return convertFromDeciPoints(unit, extent);
    }

    protected double getTrailingSpace(JCUnit unit, int fontSize, String string) {
	// Measures the last character and stays zero unless its escapement is smaller than its left
	// plus right extents.
	CharSetEntryPCL entry = ((FontPCL)font).getCharMetric(string.charAt(string.length()-1));
	CharacterPCL digested = (entry == null) ? null : entry.getMetrics();
	double extent = 0;

	if (digested != null && digested.getHorizontalEscapement() < digested.getLeftExtent() + digested.getRightExtent()) {
	    extent = convertToDecipoints(-digested.getLeftExtent() + digested.getRightExtent()
				- digested.getHorizontalEscapement(), fontSize);
	}
	return convertFromDeciPoints(unit, extent);
    }


    // Scales a width in the typeface's design units to decipoints
    // for the given font size.

    double convertToDecipoints(double width, int fontSize) {
	// Example: an escapement of 500 design units at size 12, in a typeface of 1000 design units,
	// gives 500*12*10/1000 = 60 decipoints.
	return (width * fontSize * 10) / ((FontPCL)font).getTypeface().
					getTypefaceMetrics().getDesignUnits();
    }

    double convertWorldToPoints(double decipoints) {
	// Divide by 10 to convert world units to points
	return ((double)decipoints / 10.0);
    }


}
