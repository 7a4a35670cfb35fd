package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPrinter;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.geom.Rectangle2D;

/**
 *	Overrides the standard JClass PageLayout printer stuff in favor of
 *	JDK 1.1 implentation
 */
public class JCAWT11Printer extends JCPrinter {

    protected PrintJob printJob;
    protected JCDocument document;
    public boolean showDialog = true;


public JCAWT11Printer() throws PrintJobCancelledException {
    super();
    Frame f = new Frame();
    
    // The Toolkit shows the native print dialog, with the new Frame as its parent; a null job
    // means the user cancelled.
    printJob = Toolkit.getDefaultToolkit().getPrintJob(f, "JClass PageLayout", null);

    if (printJob == null) {
	throw new PrintJobCancelledException();
    }
    // The first page's graphics is taken here, which is why beginPage only fetches a new one from
    // the second page on.
    graphics = new Graphics2D11(printJob.getGraphics());
    ((Graphics2D11)graphics).setFrameRoot();
}

public void setup() {
}

/**
 *  Return true if OUTPUT images are scalable.  If this value
 *  is false, all output image sizes will be converted to that
 *  of their ScalableImage data sources.  If this value is true,
 *  output image sizes will be should match the ScalableImage
 *  requested dimension values.
 */
public boolean isImageScalable() {
    return false;
}


/**
 * Stays true until the first beginPage, so the graphics set up by the constructor is used for page
 * one.
 */
protected boolean first = true;

public void registerDocument(JCDocument doc) {
    document = doc;
}

public void openDocument(Rectangle2D boundBox) {
    super.openDocument(boundBox);
}

 /**
  *  Print the document.
  */
public void print(JCDocument doc) {
    doc.print(this);
}	


/**
 *  Terminate the print job. End.
 */
public synchronized void closeDocument(Rectangle2D boundBox) {
    // Ends the whole job, so it belongs after the last endPage.
    if (printJob != null) {
	printJob.end();
    }
    super.closeDocument(boundBox);
}

public void beginPage(Rectangle2D boundBox, int pageNo) {
    super.beginPage(boundBox, pageNo);

    // every page after the first needs a fresh graphics from the print job
    if (first == false) {
	// Each getGraphics call on a PrintJob starts a new page; the previous page's graphics was
	// disposed in endPage.
	Graphics2D11 newG = new Graphics2D11(printJob.getGraphics());
	newG.setFrameRoot();
setGraphics(newG);
    }
    first = false;
}

/**
 *	Override the originial endPage to discard the current graphics
 *  context.
 */
public void endPage(Rectangle2D boundBox) {
    // Disposing a PrintJob graphics finishes that page.
    Graphics g = getGraphics();

    if (g != null) {
	g.dispose();
    }
    super.endPage(boundBox);

}


/**
 *  Does nothing.
 */
protected void printPage(JCDocument doc, int p) {

}


/**
 *	Thrown when the user cancels the print dialog.
 */
public static class PrintJobCancelledException extends Exception {
    public PrintJobCancelledException() {
	super("User elected not to print");
    }
}

public void setShowDialog(boolean s) {
    showDialog = s;
}

public boolean getShowDialog() {
    return showDialog;
}

/**
 *  Does nothing.
 */
public void cancel() {
}

public void setGraphics(Graphics2D g) {
    graphics = g;
}
}
