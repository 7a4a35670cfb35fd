package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
*  JCChart3dCustomizerPage
*
*  The base class for any Chart customizer page.
*/
public abstract class JCChart3dCustomizerPage extends JPanel {

   /** Instance of the object which this customizer is customizing */
   protected Object target = null;

   public JCChart3dCustomizerPage() {
   }

   /**
    * initialize()
    *
    * Performs any additional initialization required by this page.
    */
   public void initialize() {
   }

   /**
    * getObject()
    *
    * Returns the object which this customizer page is currently customizing.
    */
   public Object getObject() {
      return target;
   }

   /**
    * setObject()
    *
    * Sets the object which this customizer page is to customize.
    *
    * @param  obj the object to customize.
    */
   public void setObject(Object obj) {
      target = obj;
   }

   /**
    * setObject()
    *
    * Updates the target object with the current data.
    */
   public void setObject() {
      // Runs the target back through setObject, so subclasses that override the one-argument form
      // can push the page's data into it.
      setObject(getObject());
   }

   /**
    * showError()
    *
    * Displays an error message to the user.
    */
   public static void showError(String msg) {
      ErrorDialog.raise(msg);
   }

   /**
    * getPropertyFrame()
    *
    * Creates the frame used to host this page.
    */
	public JFrame getPropertyFrame() {
		return new JFrame();
	}

   /**
    * launch()
    *
    * Launches the actual customizer with this page as the first.
    *
    * @param  location unused.
    */
	public void launch(Point location) {
		// Reuses an enclosing frame when there is one and creates a new frame only if the page is
		// not yet hosted.
		JFrame win = getFrame(this);

		if (win == null) {
			try {
				win = getPropertyFrame();
				win.setTitle(LocaleBundle.string("JClass Chart3d Properties"));
				win.getContentPane().setLayout(new GridLayout(1, 1));
				win.getContentPane().add(this);

				//Figure out the size to use...
        win.pack();
				Dimension d = getPreferredSize();

				// Pages smaller than 400 x 200 get a fixed 740 x 440 window; larger ones get a 10
				// by 50 pixel margin for the frame decorations.
				if ((d.width < 400) || (d.height < 200)) {
					win.setSize(740, 440);
				}
        else {
        	//add a bit of a margin (no insets available, sadly).
         win.setSize(d.width + 10, d.height + 50);
        }
			} catch (Throwable t) {
				showError(LocaleBundle.string("JCChart3dCustomizerPage Launch") + "\n" + t);
				win = null;
			}
		}
		if (win != null) {
			//Will only occur if a frame was found or successfully created
			win.show();
		}
   }

   /**
    * getFrame()
    *
    * Gets the (original) JFrame for the component.
    *
    * @return the original frame, or null if a frame cannot be found.
    */
   static public JFrame getFrame(Component component) {
      Component c = component;
      Component p = component;
      // Walks up the parent chain until a JFrame is reached, returning null when the chain ends
      // without one; a frame passed in directly is returned as it is.
      while (p != null && (!(p instanceof JFrame))) {
         p = c;
         if (c == null) {
            return null;
        }
        c = c.getParent();
      }
      return (JFrame)p;
   }
}
