/*
 * Shows one page of a JCDocument as a Swing component by rendering it once into an offscreen image
 * and then reusing that image on later paints. setDocument and setPage mark the cached image stale
 * through requiresRepaint, and paintComponent rebuilds the image only while that flag is set.
 * During a rebuild, the document's print output goes into the image because the image's Graphics
 * is handed to the shared JCAWTScreenPrinter. Nothing is drawn until both a document and a page
 * index have been set.
 */
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

public class JCPrintPage extends JComponent {

    protected Image image;

    protected Dimension preferredDimension;
    protected Color bgColor = Color.white;
    protected JCDocument document;
    /**
     * -1 means no page has been chosen, and paintComponent draws nothing while it holds.
     */
    protected int page     = -1;
    protected boolean requiresRepaint = true;
    protected JCAWTScreenPrinter printer;

    public JCPrintPage(JCAWTScreenPrinter p) {
	printer = p;
	preferredDimension = new Dimension(612,792);
    }

    public JCPrintPage(JCAWTScreenPrinter p, Dimension d) {
	printer = p;
	preferredDimension = d;
    }

    /**
     * Only stores the color used to fill the offscreen page, so a change shows at the next rebuild
     * of the image.
     */
    public void setBackground(Color c) {
	bgColor = c;
    }

    /**
     * Unlike setPage, this does not schedule a repaint.
     */
    public void setDocument(JCDocument d) {
	requiresRepaint = true;
	document = d;
    }

    public void setPage(int p) {
	page = p;
	requiresRepaint = true;
	repaint();
    }

    public Dimension getPreferredSize() {
        return preferredDimension;
    }

    public void setPreferredSize(Dimension d) {
	preferredDimension = d;
    }

    public void paintComponent(Graphics mainbuffer) {
	Dimension d = getSize();

	if (document == null || page == -1) {
	    return;
	}
	if (requiresRepaint) {
	    // The image is sized to this page's bounds, truncated to whole pixels.
	    JCPage pageObject = (JCPage)document.getPages().get(page);
	    Rectangle2D pageBounds = pageObject.getPageSize();
	    int pageWidth  = (int)pageBounds.getWidth();
	    int pageHeight = (int)pageBounds.getHeight();

	    image = printer.getComponent().createImage(pageWidth, pageHeight);

	    Graphics pageBuffer = image.getGraphics();
	    pageBuffer.setColor(bgColor);
	    pageBuffer.fillRect(0,0, pageWidth, pageHeight);

	    // The printer draws into whatever Graphics it holds, so it is pointed at the image for
	    // this one page and cleared afterwards.
	    printer.setGraphics((Graphics2D)pageBuffer);
	    document.print(printer, page, page);
	    printer.setGraphics(null);

	    // The page is drawn 10 pixels in from the component's top-left corner.
	    mainbuffer.drawImage(image, 10,10, printer.getComponent());

	    requiresRepaint = false;
	} else if (image != null) {
	    mainbuffer.drawImage(image, 10,10, printer.getComponent());
	}
    }

    /**
     * Afterwards the component paints nothing until setDocument is called again, because document
     * is null.
     */
    public void dispose() {
	document = null;
	if (image != null) {
	    image.flush();
	}
	image = null;
    }
}
