package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.FontParser;
import com.klg.jclass.page.JCPrinter;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;

/**
 * A JCPrinter that writes the document as PostScript (level 2, with the document
 * structuring comments): each page is a save ... showpage restore block whose user space
 * is the page's, in points from its top left corner, drawn on by a Graphics2DPS.
 */
public class JCPostScriptPrinter extends JCPrinter {

    /** Pages written so far in the open document. */
    protected int pagesWritten = 0;

    /**
     * Constructs a JCPostScriptPrinter writing to the output stream, with the fonts of
     * the default .afm archive.
     */
    public JCPostScriptPrinter(OutputStream os) {
        this.os = os;
        FontPS.getAllFonts();
    }

    /**
     * Constructs a JCPostScriptPrinter with the fonts that parser reads from an archive
     * of metric files (see FontPS.getAllFonts).
     */
    public JCPostScriptPrinter(OutputStream os, FontParser parser, String pathMetric, String pathAFM, String pathPFA) {
        this.os = os;
        FontPS.getAllFonts(parser, pathMetric, pathAFM, pathPFA);
    }

    /** Nothing to set up before a PostScript job. */
    public void setup() {
    }

    /** PostScript scales images itself. */
    public boolean isImageScalable() {
        return true;
    }

    public void openDocument(Rectangle2D boundary) {
        super.openDocument(boundary);
        // Reset for each document, so a reused printer numbers pages from 1 and the trailer counts
        // only this document's pages.
        pagesWritten = 0;
        // The header comments, ended by %%EndComments, must come before the prolog.
        writeHeader(boundary);
        writeProlog();
    }

    /** The header comments of a PostScript document. */
    protected void writeHeader(Rectangle2D boundary) {
        output("%!PS-Adobe-3.0");
        output("%%Creator: JClass PageLayout");
        output("%%LanguageLevel: 2");
        // The count is known only at the end, and writeTrailer writes it then.
        output("%%Pages: (atend)");
        output("%%BoundingBox: " + paperBox(boundary));
        output("%%EndComments");
    }

    /** The procedures the pages use: Latin-1 versions of the fonts they find. */
    protected void writeProlog() {
        output("%%BeginProlog");
        // jcfont finds a font re-encoded to ISO Latin-1, so that codes 128 to 255 print as Java has them
        output("/concatstrings { exch dup length 2 index length add string dup dup 4 2 roll copy length");
        output("  4 -1 roll putinterval } bind def");
        // /Helvetica jcfont defines Helvetica-Latin1 once, and later calls find it in
        // FontDirectory.
        output("/jcfont { dup 100 string cvs (-Latin1) concatstrings cvn dup FontDirectory exch known");
        output("  { exch pop findfont }");
        // Every entry except FID is copied, since definefont gives the new font its own.
        output("  { exch findfont dup length dict begin { 1 index /FID ne { def } { pop pop } ifelse } forall");
        output("    /Encoding ISOLatin1Encoding def currentdict end definefont } ifelse } bind def");
        output("%%EndProlog");
    }

    /** The page's box on the paper, in default PostScript space (the page's origin is its offset). */
    protected String paperBox(Rectangle2D boundary) {
        // Floor and ceiling keep the whole page inside the integer box: x 10.5 with width 100.2
        // gives 10 to 111.
        int x = (int) Math.floor(boundary.getX()), y = (int) Math.floor(boundary.getY());
        int x2 = (int) Math.ceil(boundary.getX() + boundary.getWidth());
        int y2 = (int) Math.ceil(boundary.getY() + boundary.getHeight());
        // On a page lying across the paper, x and y swap, matching the concat in writePageStart.
        return isLandscape(boundary.getWidth(), boundary.getHeight())
            ? y + " " + x + " " + y2 + " " + x2 : x + " " + y + " " + x2 + " " + y2;
    }

    public void beginPage(Rectangle2D boundary, int pageNumber) {
        super.beginPage(boundary, pageNumber);
        writePageStart(boundary, pageNumber);
    }

    /** Opens a page: its comment, its save, and the page's user space. */
    protected void writePageStart(Rectangle2D boundary, int pageNumber) {
        // pagesWritten is the ordinal of the %%Page comment, and pageNumber is its label.
        pagesWritten++;
        output("%%Page: " + pageNumber + " " + pagesWritten);
        // This save is paired with the restore in writePageEnd, so one page's graphics state does
        // not carry over to the next.
        output("save");
        double w = boundary.getWidth(), h = boundary.getHeight();
        double x = boundary.getX(), y = boundary.getY();
        // In portrait, a page at 0 0 that is 612 by 792 gets 0 792 translate, so its y 0 is the
        // top of the sheet.
        if (isLandscape(w, h)) {
            // the page lies across portrait paper: its x runs up the sheet, its y to the right
            output("[0 1 1 0 " + y + " " + x + "] concat");
        } else {
            // y runs down from the top of the page
            output(x + " " + (y + h) + " translate 1 -1 scale");
        }
    }

    public void endPage(Rectangle2D boundary) {
        writePageEnd();
        super.endPage(boundary);
    }

    protected void writePageEnd() {
        output("showpage");
        output("restore");
    }

    public void closeDocument(Rectangle2D boundary) {
        writeTrailer();
        super.closeDocument(boundary);
        if (graphics != null) graphics.dispose();
        // The stream is flushed last, after the trailer, and an IOException surfaces as a
        // PrintException.
        try {
            os.flush();
        } catch (java.io.IOException e) {
            throw new com.klg.jclass.page.PrintException(e.toString());
        }
    }

    protected void writeTrailer() {
        output("%%Trailer");
        output("%%Pages: " + pagesWritten);
        output("%%EOF");
    }

    /** The Graphics2DPS the pages are drawn with, made on first use. */
    public Graphics getGraphics() {
        // The graphics is made once and then reused for every page of this printer.
        if (graphics == null) {
            graphics = new Graphics2DPS(os, this);
            ((Graphics2DPS) graphics).setFrameRoot();
        }
        return graphics;
    }
}
