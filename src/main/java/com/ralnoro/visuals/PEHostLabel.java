package com.ralnoro.visuals;

import java.awt.Dimension;

/**
 * The label a {@link PropertyEditorHost} shows a property value in: no wider than the host allows,
 * and, for a masked property (a password), showing one '*' per character instead of the text.
 */
class PEHostLabel extends LabelView
{
    /**
     * Width cap in pixels; 0 or less leaves the preferred width as computed.
     */
    private final int maximumWidth;
    private boolean masked;
    /**
     * The unmasked text, kept so that turning masking off shows the real value again.
     */
    private String value;

    /**
     * @param text the value text
     * @param maximumWidth the widest the label may want to be, in pixels; 0 or less for no limit
     */
    PEHostLabel(String text, int maximumWidth)
    {
        super(text);
        this.maximumWidth = maximumWidth;
    }

    public boolean isMasked()
    {
        return masked;
    }

    /** Shows the text masked, or plain again. */
    public void setMasked(boolean masked)
    {
        this.masked = masked;
        // Re-applies the stored text so the change shows at once.
        setText(value);
    }

    public synchronized void setText(String text)
    {
        value = text;
        super.setText(masked ? mask(text) : text);
    }

    /**
     * Gives one '*' per character, e.g. "abc" gives "***"; null stays null.
     */
    static String mask(String text)
    {
        if (text == null)
            return null;
        char[] stars = new char[text.length()];
        java.util.Arrays.fill(stars, '*');
        return new String(stars);
    }

    /**
     * Only the width is capped; the height stays as computed.
     */
    public Dimension computePreferredSize()
    {
        Dimension size = super.computePreferredSize();
        if (maximumWidth > 0 && size.width > maximumWidth)
            size = new Dimension(maximumWidth, size.height);
        return size;
    }
}
