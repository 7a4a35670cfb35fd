/*
 * Checks that a TextBorder with no text and no border can be drawn into a rectangle without
 * throwing.
 */
package com.ralnoro.visuals;

import java.awt.image.BufferedImage;
import org.junit.Test;

/** Drawing a text border that has no text and no border. */
public class TextBorderTest {

    @Test
    public void drawsWithoutText() {
        TextBorder border = new TextBorder(null, null);
        // The first argument is null, and a plain image graphics context is the only drawing
        // target.
        border.drawInRect(null, new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB).getGraphics(),
                0, 0, 60, 30);
    }
}
