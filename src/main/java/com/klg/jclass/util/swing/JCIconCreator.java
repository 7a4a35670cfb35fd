package com.klg.jclass.util.swing;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Builds a small icon from rows of characters: each character stands for the colour mapped to
 * it with setColor; characters with no colour, and places past the end of a row, stay
 * transparent. Rows and columns past the icon's size are ignored.
 */
public class JCIconCreator {

    protected int width;
    protected int height;
    protected Map colors = new HashMap();
    protected String[] pixels = new String[0];

    public JCIconCreator(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setColor(char c, Color color) {
        colors.put(new Character(c), color);
    }

    public void setPixels(String[] pixels) {
        this.pixels = pixels == null ? new String[0] : pixels;
    }

    public ImageIcon getIcon() {
        // BufferedImage rejects a zero or negative size, so a 0 by 0 creator still yields a blank
        // 1 by 1 icon.
        BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height),
                                                BufferedImage.TYPE_INT_ARGB);
        // Stops at whichever ends first, the icon's height or the row list; rows that are not
        // given stay transparent.
        for (int y = 0; y < height && y < pixels.length; y++) {
            String row = pixels[y];
            if (row == null) continue;
            for (int x = 0; x < width && x < row.length(); x++) {
                Color c = (Color)colors.get(new Character(row.charAt(x)));
                // A new ARGB image starts fully transparent, so only characters that have a colour
                // are painted.
                if (c != null) image.setRGB(x, y, c.getRGB());
            }
        }
        return new ImageIcon(image);
    }
}
