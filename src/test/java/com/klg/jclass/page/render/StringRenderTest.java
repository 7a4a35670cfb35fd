/*
 * Measures a string with and without a trailing space, then splits the spaced render at a width
 * between the two and expects the first piece to keep all the words.
 */
package com.klg.jclass.page.render;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StringRenderTest {

    @Test
    public void splitKeepsAllTextWhoseTrimmedWidthFits() {
        Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        JCTextStyle style = new JCTextStyle();
        double words = new StringRender(g, "hello world", style).getSize().width;
        StringRender render = new StringRender(g, "hello world ", style);
        double all = render.getSize().width;
        // If "hello world" is w wide and the spaced text is a wide, the limit (w + a) / 2 is above
        // w and below a, so only the trailing space overflows and both words must stay in the
        // first piece.
        Render first = render.splitBefore(g, new JCUnit.Measure(JCUnit.POINTS, (words + all) / 2));
        assertEquals("hello world", ((StringRender) first).getText());
    }
}
