package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import java.awt.Color;
import java.awt.Font;

/**
 * TextAttrs specifies text properties for JSGG, including color, font, and
 * alternate text color.
 *
 * @see     Font, ColorAttr

 */

public class TextAttrs extends ColorAttr {

    /**
     * Stays null until it is set, because the default constructor gives no font and setFont
     * rejects null.
     */
    private Font font;
    private Color altColor = Color.black;


    /**
     * Black text and black alternate color, with no font and no transparency.
     */
    public TextAttrs() {
    }

    public TextAttrs(Color color, Color altColor, Font font, double transparency) {
        super(color, transparency);
        this.altColor = altColor;
        this.font = font;
    }

    /**
     * Gets the Font.
     */
    public Font getFont() {
        return font;
    }

    /**
     * Sets the Font. A null font is ignored.
     */
    public void setFont(Font aFont) {
        // A font, once set, can be replaced but never cleared back to null.
        if (aFont != null) {
            this.font = aFont;
        }
    }

    /**
     * Return the alternate text color. Default value is Color.black
     */

    public Color getAltColor() {
        return altColor;
    }


    /**
     * Set the alternate text color.
     */

    public void setAltColor(Color aColor) {
        altColor = aColor;
    }

}
