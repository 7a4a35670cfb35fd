package com.ralnoro.graphics.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/** the frame to display when the mouse is over the plot to explain the functions
    of mouse buttons */
public class MouseFrame extends Frame implements WindowListener {
	/** the title in the frame */
	protected String title;

	/** the text in the frame */
	protected String[] text;

	/** frame width in pixels */
	protected int width = 250;

	/** frame height in pixels */
	protected int height = 250;

	/** The key to the MouseFrame resources from the RB class */
	public static final String RB_KEY = "MouseFrame.";

	/** convenience routine to get a string from the resource bundle with
	    the proper key (the text id is suffixed with ".txt")
	  @param textId - the text id.
	*/
	private static String getString(String textId) {
		// Every text id is looked up as RB_KEY plus id plus ".txt", so "Key1" becomes
		// "MouseFrame.Key1.txt".
		return RB.getStringResource(RB_KEY, textId + ".txt");
	}

	public MouseFrame(String title) {
		super(title);
		Rectangle r = null;

	  if (title == null) {
	  	// A null title falls back to a fixed default so that paint can always measure and draw it.
	  	this.title = "Example Charts Co.";
	  } else {
	  	this.title = new String(title);
	  }
		text = new String[3];
		text[0] = getString("Key1");
		text[1] = getString("Key2");
		text[2] = getString("Key3");

		// Listen for window events so the window can be closed.
		addWindowListener(this);
		// The size is fixed at 250 by 250 pixels; paint reads the live size, so resizing still
		// lays out correctly.
		setSize(width, height);
  }

	/** Paint the display */
	public void paint(Graphics g) {

		int x=0, curWidth=width, curHeight=height, y;
		FontMetrics fm;
		Insets is;
		int maxDescent, maxAscent;
		Color c = null, bColor = null, fColor = null;
		Dimension d;

		fm = g.getFontMetrics();
		maxDescent=fm.getMaxDescent();
		maxAscent=fm.getMaxAscent();


		// get the rectangle
		d = getSize();
		is = getInsets();
		// Insets are removed so the layout uses only the client area inside the frame decorations.
		curWidth = d.width - is.left - is.right;
		curHeight = d.height - is.top - is.bottom;

		// set the colors properly
		bColor = getBackground();
		// The graphics color is compared with the background, because text drawn in the background
		// color would be invisible.
		fColor = g.getColor();

		// readjust the clear color
		if ( ( bColor != null ) && ( bColor.equals( fColor ) ) ){

			// which color is that bColor
			if ( bColor.equals( Color.black ) ) {

				c = Color.white;

			} else if ( bColor.equals( Color.white ) ) {

				c = Color.black;

			} else {

				// Two brighter() steps give contrast against a background that is neither black
				// nor white; a color that is already bright may barely change.
				c = fColor.brighter().brighter();

			}

			g.setColor( c );
		}
		// clear the rectangle.
		g.clearRect(0, 0, curWidth, curHeight);
	  // The first baseline sits one full line height below the top inset.
	  y = is.top+maxDescent+maxAscent;
	  int strgWidth = fm.stringWidth(title);
	  // The title is centered across the client width; x can go negative when the title is wider
	  // than the frame.
	  x = (curWidth-strgWidth)/2;
    g.drawString(title, x, y);
	  x = is.left+(fm.stringWidth(" "));
		// A blank line of two line heights separates the title from the body text.
		y=y+2*maxDescent+2*maxAscent;
		if (text != null) {
			// draw text
			for (int i=0; i<text.length; i++) {
		    
		    g.drawString(text[i], x, y);
				y = y + maxDescent + maxAscent;
			}
		}
	}
	
	/**
	 * @sas.internal
	 */
	public void windowIconified( WindowEvent e ) {

	}



	/**
	 * @sas.internal
	 */
	public void windowDeactivated( WindowEvent e ) {

	}



	/**
	 * @sas.internal
	 */
	public void windowClosing( WindowEvent e ) {
		// Closing the window only disposes this frame and never exits the application.
		dispose();
	}


	/**
	 * @sas.internal
	 */
	public void windowOpened( WindowEvent e ) {

	}



	/**
	 * @sas.internal
	 */
	public void windowClosed( WindowEvent e ) {

	}


	/**
	 * @sas.internal
	 */
	public void windowDeiconified( WindowEvent e ) {

	}



	/**
	 * @sas.internal
	 */
	public void windowActivated( WindowEvent e ) {

	}
}
