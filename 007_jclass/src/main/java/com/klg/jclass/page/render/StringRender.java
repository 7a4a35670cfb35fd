package com.klg.jclass.page.render;

import com.klg.jclass.page.FontBase;
import com.klg.jclass.page.FontMetricsBase;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.List;
import java.util.Vector;

/**
 * This class is used to render a String of characters.
 */
public class StringRender extends Render implements Splitable, Cloneable {

    // Instance variables

    /**
     * The text fragment represented by this Render.  
     */
    protected String text;

    /**
     * The full text, i.e., the complete paragraph from which this fragment 
     * was extracted.
     * @see #getFullText getFullText
     */ 
    protected String fullText;

    /**
     * The index position of this fragment in fullText.  This is the first 
     * character inclusively.
     */
    protected int textStart;

    /**
     * The index position of this fragment in fullText.  This is the last 
     * character exclusive. 
     */
    protected int textEnd;

    /**
     * The style with which the text will be rendered.
     */
    protected JCTextStyle style;

    /**
     * The Graphics this Render will use to calculate its bounding box.  Must
     * be set whenever text or style is set.  Has to be saved from calls
     * to the setText(), setStyle(), splitBefore() or forceSplit() method.
     * Its needed by other methods in this class.
     */
    protected Graphics2D saved_gc;

    /**
     * This String's macro flags.  Not set by any method in this class.
     */
    protected int macroFlags;

    /**
     * Any space taken up by leading whitespace (whether spaces or tabs).  
     *
     * This value is not set by any method in this class.  It is included
     * for clients that split String based renders. 
     */
    protected JCUnit.Measure leadingSpace;

    /**
     * Any space taken up by trailing whitespace (whether spaces or tabs).
     *
     * This value is not set by any method in this class.  It is included
     * for clients that split String based renders. 
     *
     * @see #getTrimWidth getTrimWidth
     */
    protected JCUnit.Measure trailingSpace;

    /**
     * The index in this render's text at which the split between this
     * 'half' of the text and the rest of the text occurs.
     *
     * @see #splitBefore splitBefore
     */
    protected int splitIndex;

    /**
     * If this String Render is to be split (at location splitIndex), the 
     * distance at which the split will be done.
     *
     * @see #splitBefore splitBefore
     */
    protected JCUnit.Measure splitDistance;

    /**
     * This constructor is not intended to be used.  It is retained for
     * backwards compatibility.
     */
    public StringRender() {
	// All fields set to default.
	style = null;
	text = null;
	fullText = null;
	textStart = -1;
	textEnd = -1;
	origin = new JCUnit.Point(JCUnit.POINTS);
	bounds = new JCUnit.Dimension(JCUnit.POINTS);
    }

    // There is a design decision here to determine the size of the render
    // in the constructor.  Means that this loop:
    //		render.setText(gc, text);
    //		render.setStyle(gc, style);
    //		render.setLocation(pt);
    // has to reset the render size 3 times, instead of once.  On the other
    // hand, its not at all obvious which should be set first.  If the
    // size isn't set in the constructor, every reference to bounds or 
    // size must be guarded by if (empty) (text == null and size = 0).
    /**
     * Create a String render.  The size of the render is set based on the
     * text, style and the size of the Graphics context.
     *
     * @param g The context in which this Render will be painted.
     * @param text The text that will be painted.
     * @param style The style with which the text will be painted.
     */
    public StringRender(Graphics2D g, String text, JCTextStyle style) {
	// The text must not be null, since its length sets textEnd; the fragment starts out as the
	// whole of fullText, so textStart is 0 and textEnd is text.length().
	this.style = style;
	this.text = text;
	this.fullText = text;
	textStart = 0;
	textEnd = text.length();
	saved_gc = g;
	// The style must not be null: the metrics come from its font, reduced in size for baseline
	// offsets 2 and 3.
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = 
	    FontMetricsBase.getStringBounds(fm, text, g);
	// The bounds take the measured text's width and height in points; the origin starts at its
	// default, to be placed later with setLocation.
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
	origin = new JCUnit.Point(JCUnit.POINTS);
    }

    /**
     * Create a String render for a fragment of a larger text.  The size of
     * the render is set based on the text, style and the size of the
     * Graphics context.
     *
     * @param g The context in which this Render will be painted.
     * @param fullText The text from which the painted fragment is taken.
     * @param textStart The index of the first character of the fragment.
     * @param textEnd The index after the last character of the fragment.
     * @param style The Font with which text will be painted and the offset 
     * of the text's baseline.
     */
    public StringRender(Graphics2D g, String fullText, 
			int textStart, int textEnd, JCTextStyle style)
    {
	this.style = style;
	// textStart and textEnd follow String.substring rules: 0 <= textStart <= textEnd <=
	// fullText.length(), or substring throws.
	text = fullText.substring(textStart, textEnd);
	this.fullText = fullText;
	this.textStart = textStart;
	this.textEnd = textEnd;
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = 
	    FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
	origin = new JCUnit.Point(JCUnit.POINTS);
    }

    /**
     * Get the string of characters represented by this render.
     * To change the text in this render, use setText().
     *
     * @return A string containing the characters contained by this render. 
     *
     * @see #setText setText
     * @see #setStyle setStyle
     * @see #setFullText setFullText 
     */
    public String getText() { return text; }

    /** 
     * Reset the text.  This method sets the full text to be the same as 
     * the new text.
     *
     * @see #getText getText
     * @see #setFullText setFullText 
     */
    public void setText(Graphics2D g, String text) { 
	this.text = text; 
	this.fullText = text;
	textStart = 0;
	textEnd = text.length();
	// The Graphics is kept because trimTrailingWhitespace, splitIntoWords and getDecimalPosition
	// measure with saved_gc and take no Graphics of their own.
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = 
	    FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
    }

    /** 
     * Reset the text and the full text.
     *
     * @see #getText getText
     * @see #setFullText setFullText 
     */
    public void setText(Graphics2D g, String fullText, int textStart, 
			int textEnd) { 
	// This uses the style already held, so setStyle or a styled constructor must have run first.
	this.fullText = fullText; 
	text = fullText.substring(textStart, textEnd);
	this.textStart = textStart;
	this.textEnd = textEnd;
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
    }

    /**
     * Get the full text, i.e., the complete paragraph from which this 
     * fragment was extracted if this render was split.  This is all the 
     * characters in the paragraph, but not their formatting.  
     *
     * @see #getText getText
     */
    public String getFullText() { return fullText; }

    /** 
     * Set the full text.  The textStart and textEnd values are set to be 
     * the index of the current text in fullText.
     *
     * @see #getText getText
     * @see #setText setText
     */
    public void setFullText(String fullText) { 
	this.fullText = fullText; 
	// indexOf finds the first match only. For fullText "ab ab" and text "ab", the indices become
	// 0..2 even if the fragment came from the second "ab". If text is not found, textStart and
	// textEnd keep their old values.
	int i = this.fullText.indexOf(text);
	if (i != -1) {
	    textStart = i;
	    textEnd = i + text.length();
	}
    }

    /**
     * Get the start index of this fragment in fullText.  This is the first
     * character in fullText that is included in this StringRender.  If the 
     * StringRender has not been split, the start index is 0.
     *
     * @see #setText setText
     */
    public int getStartIndex() { return textStart; }

    /**
     * Get the end index of this fragment in fullText.  This is the location
     * of the first character in fullText not included in this StringRender 
     * (even though it may be part of the same paragraph).  If the 
     * StringRender has not been split, the end index is text.length().
     *
     * @see #setText setText
     */
    public int getEndIndex() { return textEnd; }

    /**
     * Get the style this render will use to paint the text.
     */
    public JCTextStyle getStyle() { return style; }

    /**
     * Set the style this render will use to paint the text.  The render's
     * size, as given by bounds.size, is also recalculated and reset.
     */
    public void setStyle(Graphics2D g, JCTextStyle style) {
	this.style = style;
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = 
	    FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
    }

    /**
     * Returns the macro flags.
     */
    public int getMacroFlags() { return macroFlags; }

    /** 
     * Get the leadingSpace associated with this render.  This is
     * included for clients that split string renders.
     */
    protected JCUnit.Measure getLeadingSpace() { return leadingSpace; }

    /** 
     * Get the trailingSpace associated with this render.  This is
     * included for clients that split string renders.
     */
    protected JCUnit.Measure getTrailingSpace() { return trailingSpace; }

    /** 
     * A String render is not atomic.  Returns false.
     */
    public boolean isAtomic() { return false; }

    /**
     * Get the width of the text, not counting trailing whitespace.
     * Trailing whitespace is ignored in some cases but not in all cases.
     * Getting the width of a single String render, displayed in its own
     * row, including trailing whitespace is different than getting the
     * width of the whole row.
     */
    public JCUnit.Measure getTrimWidth(Graphics2D g) {
	// The loop walks back over trailing whitespace. For "abc  ", i stops at 3 and only "abc" is
	// measured; for an all-whitespace text, i reaches 0 and the width is that of "".
	int i;
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	for (i = text.length(); (i > 0) && 
	    (Character.isWhitespace(text.charAt(i - 1))); i--) {}
	Rectangle2D fmb = 
	    FontMetricsBase.getStringBounds(fm, text.substring(0, i), g);
	return new JCUnit.Measure(JCUnit.POINTS, fmb.getWidth()); 
    }

    /**
     * Split this StringRender at a line break so that the first part
     * fits within the given distance.
     * 
     * @param g The display's graphics context.
     * @param tripDistance The distance over which the string is split.  This 
     * is the full distance of the string minus any indent requested.
     * @return A new StringRender containing the text before the split.
     *
     * @see #forceSplit forceSplit()
     * @see #splitAfter splitAfter()
     */
    public Render splitBefore(Graphics2D g, JCUnit.Measure tripDistance) {
	// trips holds the last line-break offset found to still fit within tripDistance.
	int trips = 0;
	// Estimate the split point from the proportion of the width.
	int splitPoint = (int) (tripDistance.getAs(JCUnit.POINTS) / 
				bounds.getWidth().getAs(JCUnit.POINTS) * text.length());
	// A line BreakIterator gives the legal break points, so a split never falls inside a word.
	BreakIterator bi = BreakIterator.getLineInstance();
	bi.setText(text);
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = FontMetricsBase.getStringBounds(fm, 
	    text.substring(0, splitPoint), g);

	// The first guess is proportional: a tripDistance of 50pt, a width of 200pt and 40 characters
	// give 10. This test chooses whether to search forward or backward from it.
	if (bds.getWidth() <= tripDistance.getAs(JCUnit.POINTS)) {
	    // BreakIterate forwards through the text.  
	    // Skip back to a whitespace.
	    while (splitPoint > 0 && 
		   !Character.isWhitespace(text.charAt(splitPoint - 1))) 
		splitPoint--;
	    // The guess is first moved back to the start of its word, so the forward search begins on
	    // a break boundary.
	    trips = splitPoint;
	    int end;
	    // Advance one line break at a time until the text no longer
	    // fits; the last break before that is used.
	    while (bds.getWidth() < tripDistance.getAs(JCUnit.POINTS)) {
		trips = splitPoint;
		try {
		    // following() gives the next break after trips. At the end of the text it returns
		    // DONE, which ends the search.
		    end = splitPoint = bi.following(trips);
		    if (end == BreakIterator.DONE)
			break;
		} catch (IllegalArgumentException iae) {
		    // Iterated past the end of the string.
		    break;
		}
		// Trim trailing whitespace.
		while (end > 0 && 
		       Character.isWhitespace(text.charAt(end - 1))) 
		    end--;
		bds = FontMetricsBase.getStringBounds(fm, 
		    text.substring(0, end), g);
	    }
	    // splitPoint is reset to the last break that fit, not the one that just overflowed.
	    splitPoint = trips;
	} else {
	    // Too Far!  move back to the last whitespace. 
	    while (bds.getWidth() > tripDistance.getAs(JCUnit.POINTS)) {
		// The search steps back one break at a time, dropping trailing whitespace before measuring
		// again, until the prefix fits.
		splitPoint = bi.preceding(splitPoint);
		// Trim trailing whitespace.
		while (splitPoint > 0 && 
		       Character.isWhitespace(text.charAt(splitPoint - 1))) 
		    splitPoint--;
		bds = 
		    FontMetricsBase.getStringBounds(fm, 
					    text.substring(0, splitPoint), g);
	    }
	}

	// Split before trailing whitespace. 
	splitIndex = splitPoint;
	splitDistance = tripDistance;
	int i;
	// The returned first half excludes the whitespace before the split. splitIndex still points
	// past it, and splitAfter skips any leading whitespace itself.
	for (i = splitPoint; i > 0 && 
	    (Character.isWhitespace(text.charAt(i - 1)))	
		; i--) {}
	// The new render's fullText is this render's current text, so its indices are relative to
	// text, not to the paragraph.
	StringRender sr = 
	    new StringRender(g, text, 0, i, style); 

	// The text before the split is all whitespace.
	if (i == 0 && splitPoint != 0) {
	    JCUnit.Dimension size = sr.getSize();
	    size.setWidth(new JCUnit.Measure(JCUnit.POINTS, 0.01));
	    sr.setSize(size);
	}

	return sr;
    }

    /** 
     * Split this StringRender and keep the text after the split.
     * 
     * @param g The display's graphics context.
     * @param tripDistance The distance over which the string is split.  This 
     * is the full distance of the string minus any indent requested.
     * @return This Render modified to represent the text after the split.
     *
     * @see #forceSplit forceSplit()
     */
    public Render splitAfter(Graphics2D g, JCUnit.Measure tripDistance) {
	// Recompute the split if the distance has changed.
	if (!tripDistance.equals(splitDistance)) 
	    splitBefore(g, tripDistance);

	// After this, fullText is the text before the split. textStart is the split index before
	// leading whitespace is skipped, so unsplit can treat that whitespace as the gap between the
	// halves.
	fullText = text;
	textStart = splitIndex;
	textEnd = text.length();

	// Trim leading whitespace from next word.
	while (splitIndex < textEnd && 
	       Character.isWhitespace(text.charAt(splitIndex))) 
	    splitIndex++;
	// This render now holds only the second half, and its bounds are remeasured below; the first
	// half was returned by splitBefore.
	text = text.substring(splitIndex);

	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());

	return this;
    }

    /**
     * Split this StringRender at the approximate mark given.
     * 
     * @param g The display's graphics context.
     * @param tripDistance The distance over which the string is split.  This 
     * is the full distance of the string minus any indent requested.
     * @return A StringRender containing some text extracted from this
     * render.
     *
     * @see #splitBefore
     */
    public Render forceSplit(Graphics2D g, JCUnit.Measure tripDistance) {
	// Estimate the split point from the proportion of the width.
	int splitPoint = (int) (tripDistance.getAs(JCUnit.POINTS) / 
				bounds.getWidth().getAs(JCUnit.POINTS) * text.length());
	String s = null;  // May not be set in for loop below.
	saved_gc = g;
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = FontMetricsBase.getStringBounds(fm, 
	    text.substring(0, splitPoint), g);

	// This search goes one character at a time, not by word. It grows the prefix until it exceeds
	// tripDistance, then steps back one character to the last prefix that fit.
	if (bds.getWidth() <= tripDistance.getAs(JCUnit.POINTS)) {
	    while (splitPoint < text.length() && 
		   bds.getWidth() <= tripDistance.getAs(JCUnit.POINTS)) {
		splitPoint++;
		s = text.substring(0, splitPoint);
		bds = FontMetricsBase.getStringBounds(fm, s, g);
	    }
	    splitPoint--;
	} else {
	    // Too far!  Move back some chars.
	    while (splitPoint > 0 && 
		   bds.getWidth() > tripDistance.getAs(JCUnit.POINTS)) {
		splitPoint--;
		s = text.substring(0, splitPoint);
		bds = FontMetricsBase.getStringBounds(fm, s, g);
	    }
	}
	// Always keep at least one character.
	if (splitPoint == 0)
	    splitPoint++;

	splitIndex = splitPoint;
	splitDistance = tripDistance;
	StringRender sr = 
	    new StringRender(g, text, 0, splitPoint, style); 
	return sr;
    }

    /**
     * Unsplits this StringRender with the String specified.  This
     * StringRender is changed to represent the unsplit text.
     *
     * @param g The context in which to rerender this StringRender after 
     * unsplitting.  This is needed to calculate the bounds.
     * @param s The string to be joined with this string.  This call assumes
     * that s represents a string which is spatially to the right of this
     * render.
     *
     * @exception IllegalArgumentException is thrown if this render and s are
     * not contiguous.  
     */
    public void unsplit(Graphics2D g, Render s) {
	// s must be a StringRender, or the cast throws ClassCastException. Both renders are indexed
	// into this render's fullText, so they must share the same full text.
	StringRender sr = (StringRender) s;
	int ss = sr.getStartIndex();
	if (ss < textEnd) 
	    throw new IllegalArgumentException("Strings do not adjoin"); 
	String fmp = fullText;
	// Only whitespace may lie between the two renders.
	for (int i = textEnd; i < ss; i++) { 
	    if (!Character.isWhitespace(fmp.charAt(i)))
		throw new IllegalArgumentException("Strings do not adjoin"); 
	}

	// The joined text runs from this render's start to s's end, and textEnd becomes s's end.
	text = fmp.substring(textStart, sr.getEndIndex());
	textEnd = sr.getEndIndex();
	FontMetrics fm = getFontMetrics(g, style);
	Rectangle2D bds = FontMetricsBase.getStringBounds(fm, text, g);
	bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
				      bds.getHeight());
    }

    /**
     * Trim the trailing whitespace from this render.  trimTrailingWhitespace()
     * differs from setText() because trimTrailingWhitespace() 
     * trims from the full text this render represents.  setText() does not - 
     * and resets the full text as well.  Note this render must have a 
     * valid fullText value for this operation to work.
     *
     * @see #setText
     */
    public void trimTrailingWhitespace() {
	// textEnd drops by one for each trailing whitespace character, so it stays an index into
	// fullText.
	int i = text.length() - 1;
	// Trim trailing whitespace.
	while (i >= 0 && 
	       Character.isWhitespace(text.charAt(i))) {
	    textEnd--; 
	    i--;
	}
	// An all-whitespace render keeps its height but gets a nominal width of 0.05pt, so it is not
	// empty in size. textEnd is set to textStart here.
	if (i < 0) {
	    textEnd = textStart; 
	    text = fullText.substring(textStart, textEnd);
	    bounds.setWidth(new JCUnit.Measure(JCUnit.POINTS, 0.05));
	} else if (i < text.length() - 1) {
	    text = fullText.substring(textStart, textEnd);
	    // This measures with saved_gc, so a method that sets it (a constructor, setText, setStyle
	    // or a split) must have run before. If nothing was trimmed, the bounds are left as they
	    // are.
	    FontMetrics fm = getFontMetrics(saved_gc, style);
	    Rectangle2D bds = FontMetricsBase.getStringBounds(fm, text, saved_gc);
	    bounds = new JCUnit.Dimension(JCUnit.POINTS, bds.getWidth(), 
					  bds.getHeight());
	}
    }

    /**
     * Break this StringRender into words.  Returns a Vector of String 
     * Renders which represent the words that compose this String.  
     * The widths of these renders is the width of the words that they
     * represent.
     *
     * @return A Vector of StringRender objects each of which contains a 
     * single word that makes up this String render, in reverse order.
     * Each StringRender shares the JCTextStyle of this render.
     */
    public List splitIntoWords() {
	// loop variables.  Note loop counts backwards.
	int i, e;
	boolean inWord = false;
	Vector ret = new Vector();
	JCUnit.Point origp = origin; 
	FontMetrics fm = getFontMetrics(saved_gc, style);

	// e is the exclusive end of the word being scanned. Because the loop runs backwards, e is set
	// at a word's last character and the word is closed at the whitespace before it.
	e = text.length();  
	// Backward loop.
	for (i = e - 1; i >= 0; i--) {
	    if (Character.isWhitespace(text.charAt(i))) {
		if (inWord) {
		    // The word starts after the width of the preceding text.
		    Rectangle2D fmbs = 
			FontMetricsBase.getStringBounds(fm,text.substring(0,i+1), 
						    saved_gc);
		    JCUnit.Measure lx = origp.getX();
		    lx.add(new JCUnit.Measure(JCUnit.POINTS, fmbs.getWidth()));
		    JCUnit.Point pt = (JCUnit.Point) origp.clone();
		    pt.setX(lx);
		    StringRender sr = 
			new StringRender(saved_gc, text, i + 1, e, style);
		    sr.setLocation(pt);
		    ret.add(sr);
		    inWord = false;
		}
	    } else {
		if (!inWord) {
		    inWord = true;
		    e = i + 1; // end of new word
		}
	    }
	}

	// The first word is not followed by a whitespace in this loop
	// direction, so add it here.
	if (inWord) {
	    JCUnit.Point pt = (JCUnit.Point) origp.clone();
	    StringRender sr = new StringRender(saved_gc, text, 0, e, style);
	    sr.setLocation(pt);
	    ret.add(sr);
	}

	return ret;
    }

    /**
     * Does this string have a decimal point along which it can be
     * aligned with other strings?  This uses just a plain '.' char to test
     * for this decimal point.
     */
    public boolean hasDecimal() {
	int i = text.indexOf(".");
	return (i != -1);
    }

    /**
     * If this string has a decimal point, return the position of
     * the decimal point.  This is calculated as the center of the
     * width of the '.' character.  
     *
     * @return The decimal position, or -1 if no decimal point exists.
     */
    public JCUnit.Measure getDecimalPosition() {
	int i = text.indexOf(".");
	if (i == -1) 
	    return new JCUnit.Measure(JCUnit.POINTS, -1.0);
	FontMetrics fm = getFontMetrics(saved_gc, style);
	Rectangle2D fmb = 
	    FontMetricsBase.getStringBounds(fm,text.substring(0, i), saved_gc);
	// The decimal position is the midpoint of the widths before and after the '.'. For example, if
	// "12" measures 20pt and "12." measures 24pt, the result is 22pt.
	JCUnit.Measure rs = 
	    new JCUnit.Measure(JCUnit.POINTS, fmb.getWidth());
	fmb = 
	    FontMetricsBase.getStringBounds(fm, text.substring(0, i + 1), saved_gc);
	rs.add(new JCUnit.Measure(JCUnit.POINTS, fmb.getWidth()));
	rs.divide(2.0);
	return rs;
    }

    /**
     * Draw the string in text, at the origin specified.  The string is
     * rendered with the color, font and underline style specified by
     * style.
     */
    public void draw(Graphics2D g) { 
	if (text == null || text.length() == 0)
	    return;
	// origin.y is taken as the text baseline, as drawString expects.
	float x = (float) JCUnit.getAsPoints(origin.units, origin.x);
	float y = (float) JCUnit.getAsPoints(origin.units, origin.y);
	AttributedString as = new AttributedString(text);
	int l = text.length();
	Font font = style.getFont();
	int subscriptMode = style.getBaselineOffset();
	float pointsize = (float) style.getPointSize();  
	// Baseline offsets 2 and 3 are drawn at a reduced size.
	if (subscriptMode == 2 || subscriptMode == 3)
	    pointsize *= (float) style.getSubscriptRatio(); 
	Font f = FontBase.deriveFont(font, pointsize);
	as.addAttribute(TextAttribute.FONT, f, 0, l);
	// Only underlining value 2 adds an underline.
	if (style.getUnderlining() == 2) 
	    as.addAttribute(TextAttribute.UNDERLINE, 
			    TextAttribute.UNDERLINE_ON, 0, l);
	g.setColor(style.getColor());
	// y target point is baseline of text.
	g.drawString(as.getIterator(), x, y);
    }

    /**
     * Return a clone of this String render.  The text and fullText
     * strings are copied as well.
     */
    public Object clone() {
        StringRender newRenderClone = 
            (StringRender) super.clone();
        newRenderClone.text = new String(text);
        newRenderClone.fullText = new String(fullText);
        return newRenderClone;
    }

    /**
     * Returns an appropriate FontMetrics object.  If the style specifies
     * a reduced-size baseline offset, the FontMetrics is obtained by
     * changing the size of the font.
     */
    private FontMetrics getFontMetrics(Graphics2D g, JCTextStyle s) {
	// This must pick the same reduced font as draw, or split points computed here would not match
	// what is painted.
	FontMetrics fm;
	Font f = s.getFont();
	if (s.getBaselineOffset() == 2 ||
	    s.getBaselineOffset() == 3) {
	    fm = g.getFontMetrics(FontBase.deriveFont(f, 
		(float) (FontBase.getSize2D(f) * s.getSubscriptRatio())));
	} else {
	    fm = g.getFontMetrics(f);
	}
	return fm;
    }

    public String toString() { return "StringRender: " + text; }
}
