package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.JCUnit;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.LineMetrics;
import java.text.CharacterIterator;

/**
 * This class uses information from a FontPS object to provide
 * metrics ala java.awt.FontMetrics.
 */
public class FontMetricsPS extends FontMetrics {

    /**
     * This scaling factor divides font units as specified
     * in the .afm file to scaled to the correct units.
     */
    public static int AFM_DIVISOR = 1000;

    /**
     * Construct the metrics object for a given font.
     * @param font FontPS to return metrics on.
     */
    public FontMetricsPS(FontPS font) {
        super(font);
        // With the parameter typed FontPS, only a null font fails this test.
        if( ! (font instanceof FontPS) )
	    throw new IllegalArgumentException("font must be instance of FontPS");
    }

    public int getAscent() {
	// Truncates: an ascender of 718 at size 10 gives 7.18, returned as 7.
	return (int)getAscender(JCUnit.POINTS, font.getSize());
    }

    public int getDescent() {
	// AFM descenders are negative, and negating gives the positive descent FontMetrics expects:
	// -207 at size 10 gives 2.
	return (int)(-getDescender(JCUnit.POINTS, font.getSize()));
    }

    public int getMaxAscent() {
	return getAscent();
    }

    public int getMaxDescent() {
	return getDescent();
    }

    public int charWidth(char c) {
	// Rounds half up, so 6.5 points gives 7. A character without metrics has width 0.
	return (int)(preciseCharWidth(c)+.5);
    }

    protected double preciseCharWidth(char c) {
        CharMetricPS metric = ((FontPS)font).getCharMetric(c);
	int def = (metric == null) ? 0 : (metric.getWx());
        return asPoints(def, font.getSize());
    }

    public int charsWidth(char data[], int off, int len) {
	double ret = 0;
	int end = off+len;
	// Widths are summed unrounded and rounded once, so error does not accumulate: three 2.4-point
	// characters give 7, not 6. No pair kerning is applied here.
	for(int i=off; i<end; i++) {
	    ret += preciseCharWidth(data[i]);
	}
	return (int)(ret+.5);
    }

    public LineMetrics getLineMetrics(String str, Graphics context) {
        return new LineMetricsPS(this, str);
    }

    public LineMetrics
    getLineMetrics(String str, int beginIndex, int limit, Graphics context) {
        return new LineMetricsPS(this, str.substring(beginIndex, limit));
    }

    public LineMetrics
    getLineMetrics(char[] chars, int beginIndex, int limit, Graphics context) {
        return new LineMetricsPS(this, new String(chars, beginIndex, limit - beginIndex));
    }

    public LineMetrics getLineMetrics(CharacterIterator ci, int beginIndex,
	int limit, Graphics context) {
	char ch;
	StringBuffer sb = new StringBuffer();
	// Copies the iterator's whole text from first() and leaves the iterator at its end. beginIndex
	// and limit are offsets into that copy.
	for(ch=ci.first(); ch != CharacterIterator.DONE; ch=ci.next() ) {
	    sb.append(ch);
	}
	String substr = sb.toString().substring(beginIndex, limit);
	return new LineMetricsPS(this, substr);
    }


    // Extra methods exposed by this class beyond FontMetrics

    /**
     * Return the height of the largest character in this font.
     * The height is used to help determine the distance between
     * lines of text.
     * @param unit the units to calculate the height in
     * @param fntSize the font size to use in the calculation.
     * @return the height, as a single line measure
     */
    public double getHeight(JCUnit unit, int fntSize) {
	// Ascender minus the negative descender: 718 - (-207) = 925 units, or 9.25 points at size 10.
	return convertFromPoints(unit, asPoints(((FontPS)font).getAscender()-((FontPS)font).getDescender(),fntSize));
    }

    /**
     * Return the xHeight for this font.
     * @param unit the units to calculate the height in
     * @param fntSize the font size to use in the calculation.
     * @return the xHeight, as a single line measure
     */
    public double getXHeight(JCUnit unit, int fntSize) {
	return convertFromPoints(unit, asPoints(((FontPS)font).getXHeight(), fntSize));
    }

    public double getAscender(JCUnit unit, int fntSize) {
	double ret = asPoints(((FontPS)font).getAscender(), fntSize);
	ret = convertFromPoints(unit, ret);
	return ret;
    }

    public double getDescender(JCUnit unit, int fntSize) {
	double ret = asPoints(((FontPS)font).getDescender(), fntSize);
	ret = convertFromPoints(unit, ret);
	return ret;
    }

    public static double asPoints(double fntVal, int fntSize) {
	// AFM values are in thousandths of the font size, so a width of 500 at 12 points is 6.0
	// points.
	return  (fntVal*fntSize)/AFM_DIVISOR;
    }

    protected static double convertFromPoints(JCUnit unit, double fntVal)
    {
        double ret;
	// Units are compared by identity; anything but POINTS, INCHES or CM throws.
	if( unit == JCUnit.POINTS ) ret = fntVal;
	else if( unit == JCUnit.INCHES ) ret = JCUnit.getAsInches(JCUnit.POINTS,fntVal);
	else if( unit == JCUnit.CM ) ret = JCUnit.getAsCentimeters(JCUnit.POINTS, fntVal);
 	else throw new IllegalArgumentException("Unknown units "+unit);
	return ret;
    }

    /**
     * Return the width of the specified character in the specified units.
     * @param unit the units to return
     * @param fntSize the size of the font that the symbol will be printed with.
     * @param c the character to return the width of
     */
    public double charWidth(JCUnit unit,int fntSize,char c) {
	CharMetricPS cm = ((FontPS)font).getCharMetric(c);
	double ret = 0.0;
	if( cm != null ) {
	    ret = (double)asPoints(cm.getWx(), fntSize);
	}
	return convertFromPoints(unit, ret);
    }

    /**
     * Return the width of the supplied string, front to back, in the
     * specified units.
     * @param unit the units to return the result in
     * @param fntSize the size of the font to use in the calculation.
     * @param str the string to find the width of.
     * @return the width of the string, front to back, in the specified units.
     */
    public double stringWidth(JCUnit unit, int fntSize, String str) {
	double ret = 0;
	CharMetricPS lastCm=null, cm;
	for(int i=0; i<str.length(); i++) {
	    cm = ((FontPS)font).getCharMetric(str.charAt(i));
	    if( cm == null ) {
		// characters without metrics have no width and break kerning
		lastCm = null;
		continue;
	    }
	    // Sums in font units and converts once at the end. A pair kern applies only between
	    // adjacent characters that both have metrics: V 667 + a 444 with kern -70 gives 1041, or
	    // 10.41 points at size 10.
	    ret += (double)cm.getWx();
	    if( lastCm != null ) {
		PairKern pk = lastCm.getKernByName(cm.getName());
		if( pk != null ) {
		    ret += (double)pk.xAmount;
		}
	    }
	    lastCm = cm;
	}
	ret = asPoints(ret, fntSize);
	return convertFromPoints(unit, ret);
    }

    /**
     * Return the base line space between the
     * indent of the line and the bounding box start for the
     * first character (equates often to a bearing character).
     * @param unit the units to return
     * @param fntSize the size of the font that the first character
     * would be printed with
     * @param str the first character to examine
     */
    public double getLeadingSpace(JCUnit unit, int fntSize, String str) {
        double ret = 0;
	// An empty string throws StringIndexOutOfBoundsException. Only a negative llx gives a non-zero
	// result, e.g. -15 at size 10 gives 0.15 points.
	CharMetricPS cm = ((FontPS)font).getCharMetric(str.charAt(0));
	if( cm != null && cm.getCharBBox().llx < 0 ) {
	    ret = (cm != null) ? -cm.getCharBBox().llx : 0.0;
	    ret = asPoints(ret, fntSize);
	}
	return convertFromPoints(unit, ret);
    }

    /**
     * Return the base line space that occurs after drawing the
     * last character in the line.  This is space after the what Java
     * considers to be the end of the character bounding box, which is
     * normally compensating a base positive gap in a negative left
     * value.  Use this method to find the actual distance to the
     * base line position for the character to the right of the last
     * character in the line.
     * @param unit the units to return
     * @param fntSize the font size to find the trailing space of
     * @param str the string containing the end of line characters
     */
    public double getTrailingSpace(JCUnit unit, int fntSize, String str) {
        double ret = 0;
	int pos = str.length()-1;
	// An empty string throws here as well. The result is non-zero only when the last character's
	// llx is negative.
	CharMetricPS cm = ((FontPS)font).getCharMetric(str.charAt(pos));
	if( cm != null && cm.getCharBBox().llx < 0 ) {
	    ret = (cm != null) ? -cm.getCharBBox().llx : 0.0;
	    ret = asPoints(ret, fntSize);
	}
	return convertFromPoints(unit, ret);
    }
}
