/*
 * Checks that a MultiPagePrintLayout can run more than one print job over the same components.
 * Each job is initialize, print page 1, then finalize, and the test counts how many times each
 * child's print method is called.
 */
package com.ralnoro.awt.print;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class MultiPagePrintLayoutTest {

    /**
     * A minimal printable component that counts its print calls in printed. pageExists is true
     * only for page 1, so each job has exactly one page to draw, and getPageBounds claims the
     * whole requested area.
     */
    static class Part extends Component implements PrintableInterface {
        int printed;
        public void print(Graphics g, int page, int w, int h) { printed++; }
        public void printInitialize(Graphics g) {}
        public void printFinalize() {}
        public boolean pageExists(int page) { return page == 1; }
        public Rectangle getPageBounds(Graphics g, int page, int w, int h) { return new Rectangle(0, 0, w, h); }
        public Panel getPrintOptionsPanel() { return null; }
    }

    /**
     * Runs the three calls in the order one print job uses them; a second call starts from
     * whatever state the first job left in the layout.
     */
    private static void printJob(MultiPagePrintLayout layout, Graphics g) throws PrintException {
        layout.printInitialize(g);
        layout.print(g, 1, 400, 400);
        layout.printFinalize();
    }

    @Test
    public void aSecondPrintJobPrintsTheComponentsAgain() throws Exception {
        Container parent = new Container();
        Part title = new Part();
        Part body = new Part();
        parent.add(title);
        parent.add(body);
        // Bounds are set before the layout sees the parts; title sits above body with a gap
        // between them.
        title.setBounds(0, 0, 200, 20);
        body.setBounds(0, 40, 200, 100);
        MultiPagePrintLayout layout = new MultiPagePrintLayout();
        layout.add(title);
        layout.add(body);
        Graphics g = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics();

        printJob(layout, g);
        printJob(layout, g);

        // Two jobs of one page each must reach every part twice; a count of 1 would mean the
        // second job skipped parts already printed once.
        assertEquals(2, title.printed);
        assertEquals(2, body.printed);
    }
}
