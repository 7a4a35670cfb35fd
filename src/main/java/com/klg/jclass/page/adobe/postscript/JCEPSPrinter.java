package com.klg.jclass.page.adobe.postscript;

import java.awt.geom.Rectangle2D;
import java.io.OutputStream;

/**
 * A JCPostScriptPrinter writing Encapsulated PostScript: one picture, the first page,
 * bounded by the page's size, to be placed in another document. What later pages draw
 * is not written.
 */
public class JCEPSPrinter extends JCPostScriptPrinter {

    public JCEPSPrinter(OutputStream os) {
        super(os);
    }

    protected void writeHeader(Rectangle2D boundary) {
        output("%!PS-Adobe-3.0 EPSF-3.0");
        output("%%Creator: JClass PageLayout");
        output("%%LanguageLevel: 2");
        output("%%BoundingBox: " + paperBox(boundary));
        output("%%Pages: 1");
        output("%%EndComments");
    }

    /** An EPS picture lies the way it was drawn, never turned. */
    protected boolean isLandscape(double w, double h) {
        return false;
    }

    protected void writePageStart(Rectangle2D boundary, int pageNumber) {
        // After the first page, pages are only counted, and the graphics is marked finished so
        // that what they draw stays out of the file.
        if (pagesWritten > 0) {
            pagesWritten++;
            ((Graphics2DPS) getGraphics()).setFinishedOutput(true);
            return;
        }
        super.writePageStart(boundary, pageNumber);
    }

    protected void writePageEnd() {
        // Only the first page was opened, so only it gets its showpage and restore.
        if (pagesWritten == 1) super.writePageEnd();
    }

    protected void writeTrailer() {
        ((Graphics2DPS) getGraphics()).setFinishedOutput(false);
        output("%%Trailer");
        output("%%EOF");
    }
}
