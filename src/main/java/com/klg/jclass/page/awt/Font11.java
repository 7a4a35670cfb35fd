package com.klg.jclass.page.awt;

import com.klg.jclass.page.FontBase;

import java.awt.Font;

/**
 * A FontBase standing for a font of the JDK 1.1 AWT printing graphics: it has the AWT
 * font's name, style and size, and keeps that font, which is the one drawn with.
 */
public class Font11 extends FontBase {

    protected Font awtFont;

    public Font11(String name, int style, int size, Font awtFont) {
        super(name, style, size);
        // Name, style and size are not checked against awtFont, and Graphics2D11 draws and
        // measures with awtFont.
        this.awtFont = awtFont;
    }

    /** The AWT font this one stands for. */
    public Font getAWTFont() {
        return awtFont;
    }
}
