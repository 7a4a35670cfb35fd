package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCPrinter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 *	This is a subclass of JCPrinter that sends its output
 *	to the screen instead of to a physical device.
 *
 * @see JCPrintPage
 */
public class JCAWTScreenPrinter extends JCPrinter {


    protected JComponent component;
    
public JCAWTScreenPrinter() {
    super();
    // The previewer takes this component through getComponent.
    component =  new JCPrintPage(this);
}

public JComponent getComponent() {
    return component;
}

public Graphics getGraphics() {
    if (component.isDisplayable() == false) {
	/*
	 *	Create a temporary hidden frame, since the call to component.getGraphics()
	 *	returns null if the component isn't displayable.
     */

	JFrame frame = new JFrame();
	// addNotify creates the native peer without showing the frame, so the component added to it
	// becomes displayable.
	frame.addNotify();
	frame.getContentPane().add(component);
    }
    // Fetched once and cached; later calls return the same context.
    if (graphics == null) {
        graphics = (Graphics2D)component.getGraphics();
    }
    return graphics;
}

/**
 *	No need to do anything here really.
 */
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
 *  Initialize the output to display the bound box requested.
 */
public void openDocument(Rectangle2D boundBox) {
    super.openDocument(boundBox);
}

/**
 *  Terminate the screen output.
 */
public void closeDocument(Rectangle2D boundBox) {
    super.closeDocument(boundBox);
}


public void beginPage(Rectangle2D boundBox, int pageNo) {
    super.beginPage(boundBox, pageNo);
}

public void endPage(Rectangle2D boundBox) {
    super.endPage(boundBox);
}


protected void setGraphics(Graphics2D g) {
    graphics = g;
}

public void dispose() {
    // After this, getGraphics throws a NullPointerException.
    component = null;
}

}
