/*
 * Encodes a small painted Swing panel as PostScript and as Encapsulated PostScript and searches
 * the text output. The shared panel draws a red rectangle and a string that holds parentheses. The
 * checks look for the colour and path commands, the escaped string and the page trailer, and for
 * EPS the bounding box and the flip of the y axis.
 */
package com.klg.jclass.util.swing.encode.page;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.swing.JPanel;

import org.junit.Test;

public class PSEncoderTest {

    /**
     * Each test gets a new 120 by 80 panel, and that size is the bounding box the EPS checks
     * expect.
     */
    private static JPanel panel() {
        JPanel p = new JPanel() {
            public void paint(Graphics g) {
                g.setColor(Color.red);
                g.fillRect(10, 10, 50, 20);
                g.setColor(Color.black);
                g.drawString("Hi (there)", 10, 60);
            }
        };
        p.setSize(120, 80);
        return p;
    }

    @Test
    public void encodesComponentAsPostScriptPage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new PSEncoder().encode(panel(), out);
        // ISO-8859-1 turns each byte into one char, so the output can be searched byte for byte.
        String ps = out.toString("ISO-8859-1");
        assertTrue(ps.startsWith("%!PS-Adobe-3.0\n"));
        assertTrue(ps.contains("1 0 0 setrgbcolor\nnewpath\n10 10 moveto\n60 10 lineto"));
        assertTrue(ps.contains("10 60 moveto (Hi \\(there\\)) show"));
        assertTrue(ps.contains("showpage\nrestore\n%%Trailer\n%%Pages: 1\n%%EOF"));
    }

    @Test
    public void encapsulatedPictureIsBoundedByTheComponent() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new EPSEncoder().encode(panel(), out);
        String eps = out.toString("ISO-8859-1");
        assertTrue(eps.startsWith("%!PS-Adobe-3.0 EPSF-3.0\n"));
        assertTrue(eps.contains("%%BoundingBox: 0 0 120 80\n"));
        // The origin is moved up by the panel height, 80, and y is flipped, so the component's
        // top-down coordinates land in PostScript's bottom-up space.
        assertTrue(eps.contains("0.0 80.0 translate 1 -1 scale"));
    }

    @Test
    public void componentAfterAnImageIsBoundedByTheComponent() throws Exception {
        // One encoder is used twice: a 30 by 20 image encoded first must not leave its size in the
        // bounding box of the panel that follows.
        EPSEncoder encoder = new EPSEncoder();
        encoder.encode(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), new ByteArrayOutputStream());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode(panel(), out);
        assertTrue(out.toString("ISO-8859-1").contains("%%BoundingBox: 0 0 120 80\n"));
    }
}
