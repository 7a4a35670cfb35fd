package com.ralnoro.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The display attributes of one language's elements (token types): for each element code a
 * foreground, a background, bold and italic, kept as an {@link AttributeSet}; plus the base font of
 * the editor and an optional single background colour for the whole text.
 * <p>
 * When the map is asked for font metrics ({@link #createFontMetricsIfNecesssary(Container)}) each
 * element's set gets a "FontMetric" attribute: the metrics of the base font in that element's
 * style, which the editor uses to measure the text of tokens of that element.
 */
public class AttributeMap
{
    /** Key of the font metrics attribute in an element's set. */
    public static final String FONT_METRIC = "FontMetric";

    private final Map mElements;
    private Font mFont;
    private boolean mUsingSingleBgColor;
    private Color mSingleBgColor;
    /** The font the metrics were last made for; null when they must be made again. */
    private Font mMetricsFont;

    public AttributeMap()
    {
        // Sixteen elements by default.
        this(16);
    }

    /** A map sized for the given number of elements. */
    public AttributeMap(int nElements)
    {
        // Twice the element count, at least 2, so the expected elements fit below the 0.75 load
        // factor: 16 elements give capacity 32, threshold 24.
        mElements = new HashMap(Math.max(nElements, 1) * 2);
    }

    /** Sets (or replaces) the attributes of one element. */
    public void addElementAttributes(short element, Color fg, Color bg, boolean bold, boolean italic)
    {
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        if (fg != null)
            StyleConstants.setForeground(attrs, fg);
        if (bg != null)
            StyleConstants.setBackground(attrs, bg);
        StyleConstants.setBold(attrs, bold);
        StyleConstants.setItalic(attrs, italic);
        // Keys are boxed as Short; lookups must use a Short too, since an Integer key never equals
        // it.
        mElements.put(new Short(element), attrs);
        // The new set has no FONT_METRIC yet, so the next createFontMetricsIfNecesssary must run
        // again.
        mMetricsFont = null;
    }

    /** The attributes of one element, or null when the element has none. */
    public AttributeSet getElementAttributes(short element)
    {
        return (AttributeSet) mElements.get(new Short(element));
    }

    /** Sets the base font of the text. */
    public void addFontAttributes(Font f)
    {
        mFont = f;
        // Every element's metrics belong to the old font and must be made again.
        mMetricsFont = null;
    }

    /** The base font of the text. */
    public Font getFontAttributes()
    {
        return mFont;
    }

    public boolean isUsingSingleBgColor()
    {
        return mUsingSingleBgColor;
    }

    public void setUsingSingleBgColor(boolean b)
    {
        // When set, CodeEditorView ignores element backgrounds and fills no text background.
        mUsingSingleBgColor = b;
    }

    public Color getSingleBgColor()
    {
        return mSingleBgColor;
    }

    public void setSingleBgColor(Color c)
    {
        mSingleBgColor = c;
    }

    /**
     * Gives each element the metrics of the base font in its style (bold, italic), measured by the
     * given component; done again only after the font or the elements changed.
     */
    public void createFontMetricsIfNecesssary(Container c)
    {
        // Compared by identity: the same Font object skips the work, an equal but different one
        // rebuilds. With no container or no font the existing metrics stay.
        if (c == null || mFont == null || mFont == mMetricsFont)
            return;
        for (Iterator it = mElements.values().iterator(); it.hasNext();)
        {
            // Every value was put by addElementAttributes, so it is always a SimpleAttributeSet.
            SimpleAttributeSet attrs = (SimpleAttributeSet) it.next();
            attrs.addAttribute(FONT_METRIC, metricsFor((Component) c, attrs));
        }
        mMetricsFont = mFont;
    }

    private FontMetrics metricsFor(Component c, AttributeSet attrs)
    {
        int style = Font.PLAIN;
        if (StyleConstants.isBold(attrs))
            style |= Font.BOLD;
        if (StyleConstants.isItalic(attrs))
            style |= Font.ITALIC;
        // Only bold and italic change the font; colours do not. Bold and italic give style
        // Font.BOLD | Font.ITALIC (3). The base font is reused when its style already matches.
        return c.getFontMetrics(style == mFont.getStyle() ? mFont : mFont.deriveFont(style));
    }
}
