package com.klg.jclass.page;

import com.klg.jclass.util.JCListenerList;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;

/**
 * A JCPrinter is an object through which JClass can print itself.
 *
 * <p>
 * The JCPrinter will use the Java2D API to print, and thus provides
 * direct access to a printer-friendly Graphics context object.
 *
 * <p>
 * Actual printing of a document should be accomplished by drawing a series
 * of pages to the Graphics context, and printing them.  Before drawing a page,
 * the application should call the <code>beginPage()</code> method.  After a page
 * has been drawn, <code>endPage()</code> should be called.
 *
 * <p>
 * For the printer to function, it MUST be set-up properly through the API
 * call, <code>setup()</code>.
 *
 */

public abstract class JCPrinter {

    /**
     * The graphics context and output stream for this printer.
     */
    protected Graphics2D    graphics;
    protected OutputStream  os;

    /**
     * The collation setting for this printer.
     */
    protected boolean collate = true;

    /**
     * The reverse order setting for this printer.
     */
    protected boolean reverseOrder = false;

    /**
     * The number of copies setting for this printer.
     */
    protected int numCopies = 1;

    /**
     * The end of print range setting for this printer.
     */
    protected int endPage = -1;

    /**
     * The start of print range setting for this printer.
     */
    protected int startPage = 0;

    /**
     * The page count for this printer.
     */
    protected int pageCount = 0;

    /**
     * List of listeners interested in receiving JCPrintEvents from this 
     * printer.
     * @see JCPrintListener
     */
    protected JCListenerList printListeners = null;

    /**
     * Document status flag.
     */
    protected boolean isDocOpen = false;

    /**
     * Orientation setting: 0 picks by page dimensions, 2 forces landscape.
     */
    protected int	orientation = 0; 

    /**
     * Perform a "setup" operation.  Set some sort of user interface so that
     * the user can set all of the printer device parameters.
     */
    public abstract void setup ();

    /**
     * Must indicate whether the printer object considers the
     * image to be user-scalable.  If it is, tell JClass (that is, JCPrintable
     * objects) to output at the highest possible resolution.  If the printer
     * object indicates that the image is NOT user scalable, the component
     * should scale its maximum bounds and tell JClass the result.
     */
    public abstract boolean isImageScalable ();
    
    /**
     * This call MUST be made to start a document set.  It marks the document
     * as open and notifies the print listeners.
     * @param pageRect The bounds of the page.
     */
    public void openDocument (Rectangle2D pageRect) {
        // The flag is set before listeners run, so isDocumentOpen is already true inside their
        // openDocument handlers.
        isDocOpen = true;
        
        JCPrintEvent evt = new JCPrintEvent (this, JCPrintEvent.OPEN_DOCUMENT);
        // Delivery goes through JCListenerList.elements, which receives printListeners as it
        // stands, including its initial null before any listener is added.
        Enumeration e = JCListenerList.elements(printListeners);
        while (e.hasMoreElements()) {
            JCPrintListener l = (JCPrintListener)e.nextElement();
            l.openDocument(evt);
        }
    }
    
    /**
     * Inform the printer object that we are done with the complete document.
     * @param pageRect The bounds of the drawable area on the page.
     */
    public void closeDocument (Rectangle2D pageRect) {
        // Cleared before notification, so listeners see the document as closed while handling
        // closeDocument.
        isDocOpen = false;

        JCPrintEvent evt = new JCPrintEvent (this, JCPrintEvent.CLOSE_DOCUMENT);
        Enumeration e = JCListenerList.elements(printListeners);
        while (e.hasMoreElements()) {
            JCPrintListener l = (JCPrintListener)e.nextElement();
            l.closeDocument(evt);
        }
    }
    
    /**
     * Inform the printer object that we are starting to draw a page.
     */
    public void beginPage (Rectangle2D pageRect, int pageNumber) {
        // Only BEGIN_PAGE carries a page number; endPage sends -1.
        JCPrintEvent evt = new JCPrintEvent (this, JCPrintEvent.BEGIN_PAGE, pageNumber);
        Enumeration e = JCListenerList.elements(printListeners);
        while (e.hasMoreElements()) {
            JCPrintListener l = (JCPrintListener)e.nextElement();
            l.beginPage(evt);
        }
    }

    /**
     * Inform the printer object that we are done with a single page.
     * @param pageRect The bounds of the drawable area on the page.
     */
    public void endPage (Rectangle2D pageRect) {
        JCPrintEvent evt = new JCPrintEvent (this, JCPrintEvent.END_PAGE);
        Enumeration e = JCListenerList.elements(printListeners);
        while (e.hasMoreElements()) {
            JCPrintListener l = (JCPrintListener)e.nextElement();
            l.endPage(evt);
        }
    }
    
    /**
     * Return the current state of the document.
     * @return true if the printer object is in open document state, false
     * otherwise.
     */
    public boolean isDocumentOpen () {
        return isDocOpen;
    }
    
    /**
     * Set the collation flag for the printer object.
     */
    public void setCollate (boolean collate) {
        this.collate = collate;
    }
    public boolean getCollate () {
        return this.collate;
    }

    /**
     * Set the number of copies this printer should make of the output.
     */
    public void setNumCopies (int copies) {
        // Zero or negative copy counts are rejected; the field keeps its last valid value.
        if (copies < 1) throw new IllegalArgumentException ("Number of Copies must be >= 1.");
        this.numCopies = copies;
    }
    public int getNumCopies () {
        return this.numCopies;
    }

    /**
     * Set the range this printer should print.
     */
    public void setOutputPageEnd (int value) {
        // No check is made here; the default of -1 is kept as the initial end of range.
        this.endPage = value;
    }
    public int getOutputPageEnd () {
        return this.endPage;
    }

    public void setOutputPageStart (int value) {
        // Zero is allowed, matching the default start of 0.
        if (value < 0) throw new IllegalArgumentException ("Start page must be > 0.");
        this.startPage = value;
    }
    public int getOutputPageStart () {
        return this.startPage;
    }

    /**
     * Attach an output stream to the printer.  This will use the Java2D
     * graphics context's <code>setOutputStream()</code> method.
     * @see Graphics2DBase
     */
    public void setOutputStream (OutputStream stream) {
        if (stream == null) throw new IllegalArgumentException ("Output Stream cannot be <null>.");
        // The stream is stored before the cast and call below, so if getGraphics() is null or not
        // a Graphics2DBase, os is already replaced when the exception is thrown.
        this.os = stream;
        
        ((Graphics2DBase)getGraphics()).setOutputStream(stream);
    }
    
    /**
     * Return the current output stream.
     * @return OutputStream The current output stream.
     */
    public OutputStream getOutputStream () {
        return this.os;
    }

    /**
     * Set the direction in which copies of the page should be collated and/or
     * printed.
     * @param reverse If <code>true</code>, reverse the output.
     */
    public void setReverseOrder (boolean reverse) {
        this.reverseOrder = reverse;
    }
    public boolean getReverseOrder () {
        return this.reverseOrder;
    }

    /**
     * Get a list of font familes available for this printer device.
     */
    public List getFontFamilies () {
        return null;
    }

    /**
     * Return the Java2D graphics context for the printer.
     * @return Graphics The graphics object to use to print with.
     */
    public Graphics getGraphics () {
        return this.graphics;
    }

    protected void setOrientation (int orient) {
        this.orientation = orient;
    }

    protected int getOrientation () {
        return this.orientation;
    }

    protected boolean isLandscape (double w, double h) {
        if (orientation == 0) {
            // With orientation 0 the longer side decides; a square page (w equal to h) is
            // portrait. Signs are ignored, so -300 by 200 counts as landscape.
            return Math.abs(w) > Math.abs(h);
        } else if (orientation == 2) {
            return true;
        }
        // Any orientation other than 0 or 2 always yields portrait.
        return false;
    }

    /**
     * output some plain text to the output stream.
     */
    protected void output (String s) {
        try {
            // Bytes use the platform default charset, and each string is followed by one newline
            // byte.
            os.write (s.getBytes());
            os.write ('\n');
        } catch (IOException e) {
            // IOException is rethrown as PrintException, keeping only the message text of the
            // cause.
            throw new PrintException(e.toString());
        }
    }


    public void addPrintListener(JCPrintListener l){
        // add and remove return the list to keep, so the result must be assigned back to
        // printListeners.
        printListeners = JCListenerList.add(printListeners, l);
    }
    public void removePrintListener(JCPrintListener l){
        printListeners = JCListenerList.remove(printListeners, l);
    }
}
