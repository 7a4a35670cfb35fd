package com.klg.jclass.page.pcl;

import com.klg.jclass.page.FontParser;
import com.klg.jclass.page.JCPrinter;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;

public class JCPCLPrinter extends JCPrinter {
    /**
     * Holds a clone of the most recent page bounds seen by paperChanged; each later page is
     * compared against this value, which is then updated.
     */
    protected Rectangle2D oldPageSize = null;

    protected boolean isGL2Mode = false;

    protected Rectangle2D currentPageSize;

    /**
     * Known paper sizes in points, portrait orientation, anchored at the origin; getPaperCode
     * tests pages against them.
     */
    protected static final Rectangle2D.Double letter = new Rectangle2D.Double(0, 0, 612, 792);
    protected static final Rectangle2D.Double legal = new Rectangle2D.Double(0, 0, 612, 1008);
    protected static final Rectangle2D.Double executive = new Rectangle2D.Double(0, 0, 522, 756);
    protected static final Rectangle2D.Double ledger = new Rectangle2D.Double(0, 0, 792, 1224);
    protected static final Rectangle2D.Double a4 = new Rectangle2D.Double(0, 0, 595.3, 841.9);
    protected static final Rectangle2D.Double a3 = new Rectangle2D.Double(0, 0, 841.9, 1190.6);
    /**
     * Constructs a JCPCLPrinter with the specified output stream, font parser, font directory name, family of font and style of font.
     * 
     * @param os
     *            OutputStream to print to.
     * @param fontParser
     *            FontParser to parse through font files.
     * @param fontDirectory
     *            String representing the directory containing the PCL font files.
     * @param fontFamily
     *            String representing the font family name.
     * @param fontStyleName
     *            String representing the font style.
     */
    public JCPCLPrinter(OutputStream os, FontParser fontParser, String fontDirectory, String fontFamily, String fontStyleName) {
        this.os = os;
        FontPCL.getAllFonts(fontParser, fontDirectory, fontFamily, fontStyleName);
    }

    /**
     * Constructs a JCPCLPrinter with the specified output stream.
     * 
     * @param os
     *            OutputStream to print to.
     */
    public JCPCLPrinter(OutputStream os) {
        this.os = os;
        FontPCL.getAllFonts();
    }

    /**
     * Does nothing for PCL output.
     */
    public void setup() {
    }

    public boolean isImageScalable() {
        return true;
    }

    /**
     * Begins printing the document.
     * 
     * @param boundary
     *            Rectangle2D representing the boundaries of this document.
     */
    public void openDocument(Rectangle2D boundary) {
        super.openDocument(boundary);
        Graphics g = getGraphics();
        if (g != null) {
            ((Graphics2DPCL) g).resetFont = true;
        }
        // The job starts with a universal exit followed by a printer reset, and closeDocument ends
        // it with the same two commands in reverse order.
        output("\u001b%-12345X");
        output("\u001bE");
        output("\u001b&u720D");
        // Only the first page is set up here; beginPage sets up a page again only when its bounds
        // differ from the previous one.
        setupPage(boundary);
    }

    /**
     * Completes printing of the document.
     */
    public void closeDocument(Rectangle2D boundary) {
        // GL/2 mode is left before the reset is written so that the reset is not sent while still
        // in that mode.
        if (graphics != null && isGL2Mode) {
            ((Graphics2DPCL) graphics).exitGl2Mode();
        }
        output("\u001bE");
        output("\u001b%-12345X");
        super.closeDocument(boundary);
        // This runs after super.closeDocument and assumes graphics was created; it throws if
        // getGraphics was never called.
        graphics.dispose();
    }

    /**
     *  Begins a page, setting the page up again when its bounds differ from the previous page.
     *  
     * @param boundary
     *            Rectangle2D representing the boundaries of this page.
     */
    public void beginPage(Rectangle2D boundary,int pageNumber) {
        super.beginPage(boundary,pageNumber);
        // Each page starts outside GL/2 mode, whatever the previous page left behind.
        if (graphics != null && isGL2Mode) {
            ((Graphics2DPCL) graphics).exitGl2Mode();
        }
        double angle = 90.0;

        if (paperChanged(boundary)) {
            setupPage(boundary);
        }

        ((Graphics2DPCL) getGraphics()).initialiseClip(boundary);
    }

    /**
     *  Sets up the page size, orientation, margins and picture frame.
     * @param boundary
     *            Rectangle2D representing the boundaries of this page.
     */
    protected void setupPage(Rectangle2D boundary) {
        // A clone is kept so that later changes to the caller's rectangle do not alter the
        // recorded size.
        currentPageSize = (Rectangle2D) boundary.clone();
        int paperCode = getPaperCode(boundary.getWidth(), boundary.getHeight());
        output("\u001b&l" + paperCode + "A");
        if (isLandscape(boundary.getWidth(), boundary.getHeight())) {
            output("\u001b&l1O");
        } else {
            output("\u001b&l0O");
        }
        output("\u001b&l0e0C");

        // do cursor positioning here:
        output("\u001b*p0x0Y");

        // The picture frame size is the far corner of the boundary scaled by DECIPOINT. For a 612
        // by 792 letter page at the origin this is 612 and 792 times DECIPOINT.
        output("\u001b*c" + (boundary.getX() + boundary.getWidth()) * Graphics2DPCL.DECIPOINT + "x" + (boundary.getY() + boundary.getHeight()) * Graphics2DPCL.DECIPOINT
                        + "Y\n\u001b*c0T");
    }

    /**
     * Returns the PCL paper size code of the first known size that holds the page less 9 points on each side,
     * or the letter code if none does.
     */
    protected int getPaperCode(double pageWidth, double pageHeight) {
        // Width and height are swapped so that landscape pages match the portrait size tables.
        if (pageWidth > pageHeight) {
            double temp = pageWidth;
            pageWidth = pageHeight;
            pageHeight = temp;
        }
        int paperSize = 2;
        // The 9 point allowance lets a page slightly larger than a listed size still match it. A
        // 620 by 800 page becomes 611 by 791 and matches letter.
        double adjustedWidth = pageWidth - 9;
        double adjustedHeight = pageHeight - 9;

        // The order matters because the first match wins. Smaller sizes are tested first so each
        // page gets the smallest size that holds it.
        if (executive.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 1;
        } else if (a4.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 26;
        } else if (letter.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 2;
        } else if (legal.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 3;
        } else if (ledger.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 6;
        } else if (a3.contains(adjustedWidth, adjustedHeight)) {
            paperSize = 27;
        }
        return paperSize;
    }

    /**
     * Ends the page by writing a form feed.
     */
    public void endPage(Rectangle2D bounds) {
        if (graphics != null && isGL2Mode) {
            ((Graphics2DPCL) graphics).exitGl2Mode();
        }
        // The form feed is written before the superclass ends the page.
        output("\f");

        super.endPage(bounds);
    }

    /**
     * Gets the Graphics2DPCL that is being used for printing.
     * 
     * @return Graphics
     */
    public Graphics getGraphics() {
        if (graphics == null) {
            // The graphics object is created lazily on first use and then reused for every later
            // page.
            graphics = new Graphics2DPCL(os, this);
            ((Graphics2DPCL) graphics).setFrameRoot();
        }
        return graphics;
    }

    protected boolean paperChanged(Rectangle2D pageBounds) {
        // The first call only records the size and reports no change.
        if (oldPageSize == null) {
            oldPageSize = (Rectangle2D) pageBounds.clone();
            return false;
        }
        boolean changed = !(oldPageSize.equals(pageBounds));
        oldPageSize = (Rectangle2D) pageBounds.clone();
        return changed;
    }

}
