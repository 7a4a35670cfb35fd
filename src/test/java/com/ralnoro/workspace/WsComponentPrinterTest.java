/*
 * Checks WsComponentPrinter used as a plain Printable, with a 100 by 80 panel that fits on one
 * page of a default PageFormat. print must handle page 0 even when getNumberOfPages has not been
 * called first, and must answer NO_SUCH_PAGE for page 1 so that a print job stops there.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import javax.swing.JPanel;
import org.junit.Test;

public class WsComponentPrinterTest {

    private static WsComponentPrinter printerForOnePage() {
        JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(100, 80));
        return new WsComponentPrinter(panel, new PageFormat());
    }

    /** Used as a plain Printable, page 0 prints without the page count asked for first. */
    @Test
    public void printsFirstPageBeforePageCountIsAsked() throws Exception {
        // A 700 by 900 image supplies a Graphics to draw on without a printer.
        Graphics g = new BufferedImage(700, 900, BufferedImage.TYPE_INT_RGB).getGraphics();

        assertEquals(Printable.PAGE_EXISTS, printerForOnePage().print(g, new PageFormat(), 0));
    }

    /** Used as a plain Printable, the page after the last one is reported missing, ending the job. */
    @Test
    public void pagePastLastIsReportedMissing() throws Exception {
        WsComponentPrinter printer = printerForOnePage();
        Graphics g = new BufferedImage(700, 900, BufferedImage.TYPE_INT_RGB).getGraphics();

        // Here the page count is asked for first, before page 1 is requested, so the last page
        // index is known to be 0.
        assertEquals(1, printer.getNumberOfPages());
        assertEquals(Printable.NO_SUCH_PAGE, printer.print(g, new PageFormat(), 1));
    }
}
