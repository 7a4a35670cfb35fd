/*
 * Feeds letter, legal, then letter again, in points, to one printer. The change to legal and the
 * return to letter must each report true, so each size is compared with the one just before it.
 */
package com.klg.jclass.page.pcl;

import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class JCPCLPrinterTest {

    @Test
    public void returningToTheFirstPageSizeIsAChange() {
        JCPCLPrinter printer = new JCPCLPrinter(new ByteArrayOutputStream());
        Rectangle2D letter = new Rectangle2D.Double(0, 0, 612, 792);
        Rectangle2D legal = new Rectangle2D.Double(0, 0, 612, 1008);
        printer.paperChanged(letter);
        assertTrue(printer.paperChanged(legal));
        assertTrue(printer.paperChanged(letter));
    }
}
