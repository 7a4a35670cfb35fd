package com.ralnoro.ssn;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JEditorPane;

/**
 * An editor pane that can be printed (a Printable for a PrinterJob): its content, scaled down to
 * the page's width when wider, cut into pages of the page's height.
 */
public class PrintableEditorPane extends JEditorPane implements Printable
{
    public PrintableEditorPane()
    {
        super();
    }

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
    {
        // At least 1, so the scale below never divides by zero before the pane is laid out.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), getPreferredSize().height);
        // Never above 1: narrow content is not enlarged. For example, width 1000 on a 500-wide
        // page gives scale 0.5, so a 700-high page holds 1400 pane pixels.
        double scale = Math.min(1.0, pageFormat.getImageableWidth() / width);
        double pageHeight = pageFormat.getImageableHeight() / scale;
        int pages = (int)Math.ceil(height / pageHeight);
        // At least one page, so an empty pane still prints one blank page.
        if (pageIndex >= Math.max(pages, 1))
        {
            return NO_SUCH_PAGE;
        }
        Graphics2D g = (Graphics2D)graphics;
        g.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g.scale(scale, scale);
        g.translate(0, -pageIndex * pageHeight);
        g.setClip(0, (int)(pageIndex * pageHeight), width, (int)Math.ceil(pageHeight));
        boolean buffered = isDoubleBuffered();
        // Without double buffering, painting goes straight to the printer graphics. The old
        // setting is restored even when painting fails.
        setDoubleBuffered(false);
        try
        {
            printAll(g);
        }
        finally
        {
            setDoubleBuffered(buffered);
        }
        return PAGE_EXISTS;
    }
}
