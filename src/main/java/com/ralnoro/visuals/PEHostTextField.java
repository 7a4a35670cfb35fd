package com.ralnoro.visuals;

import com.ralnoro.awt.TextField;

import java.awt.Dimension;

/**
 * The text field a {@link PropertyEditorHost} edits a property value in: no wider than the host
 * allows, and echoing '*' for a masked property (a password).
 */
class PEHostTextField extends TextField
{
    /**
     * Width cap in pixels; 0 or less means no cap.
     */
    private final int maximumWidth;

    /**
     * @param text the value text
     * @param maximumWidth the widest the field may want to be, in pixels; 0 or less for no limit
     */
    PEHostTextField(String text, int maximumWidth)
    {
        super(text);
        this.maximumWidth = maximumWidth;
    }

    /** Echoes '*' for each character while masked, the characters themselves otherwise. */
    public void setMasked(boolean masked)
    {
        // A zero echo char turns echoing off, so the typed characters show.
        setEchoChar(masked ? '*' : (char) 0);
    }

    public boolean isMasked()
    {
        // Follows the echo char, so this is true for any echo char set, not only '*'.
        return echoCharIsSet();
    }

    /**
     * Caps only the width, e.g. preferred 300 with a cap of 200 gives 200; the height is kept.
     */
    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        if (maximumWidth > 0 && size.width > maximumWidth)
            size = new Dimension(maximumWidth, size.height);
        return size;
    }
}
