/*
 * Keeps a text's colour, font, justification, shadow and visibility as BeanSupport properties,
 * each getter reading the key its setter writes. The shadow is a nested ShadowStyle fetched with
 * its class as the fallback, and apply copies another text style's settings over these.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;
import java.awt.Font;

/**
 * How a text is drawn: font, colour, shadow, visibility.
 */
public class TextStyle extends BeanSupport {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    /**
     * Falls back to a plain 12 point Dialog font, a logical font name that every Java runtime maps
     * to an installed font; a new Font is built on each call.
     */
    public Font getFont() {
        return (Font) get("font", new Font("Dialog", Font.PLAIN, 12));
    }

    public void setFont(Font font) {
        set("font", font);
    }

    public int getJustification() {
        return ((Integer) get("justification", Integer.valueOf(0))).intValue();
    }

    public void setJustification(int justification) {
        set("justification", Integer.valueOf(justification));
    }

    public ShadowStyle getShadowStyle() {
        return (ShadowStyle) get("shadowStyle", ShadowStyle.class);
    }

    public void setShadowStyle(ShadowStyle shadowStyle) {
        set("shadowStyle", shadowStyle);
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(TextStyle other) {
        copyFrom(other);
    }

}
