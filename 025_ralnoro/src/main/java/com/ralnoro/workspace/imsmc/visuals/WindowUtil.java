package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public abstract class WindowUtil {

static boolean referenceCountEnabled = false;

protected static ApplicationResource  bundle = new  ApplicationResource(WindowUtil.class);
protected static HashMap usageCountHashMap = new HashMap();


/**
 * Adds the handler to every descendant, not only direct children, so keys are caught whichever
 * nested component has focus. The parent itself gets no listener.
 */
public  static void addKeyListenersToAll(Container parent,
                                        KeyAdapter keyHandler) {
        Component [] components;
        components = parent.getComponents();
        for (int i = 0; i < components.length; i++) {
            components[i].addKeyListener(keyHandler);
            if(components[i] instanceof Container) {
                addKeyListenersToAll( ((Container)components[i]), keyHandler);
            }
        }
    };

/**
 * Mirrors addKeyListenersToAll and must be passed the same handler instance, since removal matches
 * by identity.
 */
public  static void removeKeyListenersToAll(Container parent,
                                        KeyAdapter keyHandler) {
        Component [] components;
        components = parent.getComponents();
        for (int i = 0; i < components.length; i++) {
            components[i].removeKeyListener(keyHandler);
            if(components[i] instanceof Container) {
                removeKeyListenersToAll( ((Container)components[i]), keyHandler);
            }
        }
    };

/**
 * @param popmenu
 * @param source
 * @param xLoc
 * @param yLoc
 *
 * This method will do a smart pop menu.  It will locate the menu to the left if there
 *   isn't enough room on the right to accomodate it.
 *
 * Finally it will always make sure that its on the screen.
 */
public static void smartPopMenuShow(JPopupMenu popmenu,
								    JComponent source,
							    	int xLoc,
					  	    	    int yLoc) {

	// Returns quietly on a null menu. A null source is not checked and fails at source.add.
	if(popmenu==null) {
		// dont do anything if popmenu doesn't exist
		return;
	}

	// Make sure menu is sized properly
	popmenu.pack();

	// The check comes after pack, so the menu is counted only after it has been laid out. A menu
	// with no items is never shown.
	if(popmenu.getSubElements().length == 0) {
		// dont do anything if popmenu contains no items
		return;
	}
	// First, display popmenu
	source.add(popmenu);
	// The menu is shown once before measuring, because its real bounds are only known after it is
	// displayed.
	popmenu.setLocation(xLoc, yLoc);
	popmenu.show(source, xLoc, yLoc );

	// then, check position.  We should really wait a few microsec...
	// normally not required, but in some cases it can be incorrect and we will move it
	Rectangle popmenuBox = popmenu.getBounds();
	// Screen size and the source's screen position put the menu's right and bottom edges in screen
	// coordinates. For example, source at x=900, xLoc=50 and width 120 gives 1070; on a 1024-wide
	// screen the menu flips left to xLoc=-70.
	Toolkit  toolkit = Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
	Point    parentLoc = source.getLocationOnScreen();
    boolean  moveMenuSoItDoesnotGoOffEdge = false;
	// if the width goes off the edge, move it to the left
	if(parentLoc.x + popmenuBox.width + xLoc > screenSize.width){
		xLoc -= popmenuBox.width;
		moveMenuSoItDoesnotGoOffEdge=true;
	}
	// if the height goes off the edge, move it up
	if(parentLoc.y + popmenuBox.height + yLoc > screenSize.height){
		yLoc -= popmenuBox.height;
		moveMenuSoItDoesnotGoOffEdge=true;
	}

	// if we moved x or y, move it
	if(moveMenuSoItDoesnotGoOffEdge){
		// Re-shown only when a flip happened, to avoid a second show call in the common case.
		popmenu.show(source, xLoc, yLoc);
	}

	popmenu.requestFocus();
}


public static void fixupDialogIcons(){

    //Replace the default image
    ImageIcon qIcon = com.ralnoro.workspace.imsmc.visuals.ImageHandler.getImageIcon
                                   (bundle, "iq.image");
    // A JDialog created without an owner gets Swing's shared hidden owner frame. Setting that
    // frame's icon changes the icon of every ownerless dialog, not just this one.
    JDialog parentLess = new JDialog();
    Frame sharedHiddenParentFrame = (Frame) parentLess.getParent();
    sharedHiddenParentFrame.setIconImage(qIcon.getImage());

}

public static void fixupJScrollPane(JScrollPane p) {
	// turn JScrollPane border into beveled border
    p.setBorder(
		 BorderFactory.createBevelBorder
                    (BevelBorder.LOWERED,
                     SystemColor.controlLtHighlight,
                     SystemColor.controlHighlight,
                     SystemColor.controlDkShadow,
                     SystemColor.controlShadow));
}

public static void fixupJPanel(JPanel p) {
	// turn panel border into beveled border
    p.setBorder(
		 BorderFactory.createBevelBorder
                    (BevelBorder.LOWERED,
                     SystemColor.controlLtHighlight,
                     SystemColor.controlHighlight,
                     SystemColor.controlDkShadow,
                     SystemColor.controlShadow));
}


/** make mouse curor busy */
public static final void busyOn(Component awtComponent) {
	// components not associated with a frame are ignored
	if(getParentFrame(awtComponent)!=null) {
		// getParentFrame returns a Frame, so this calls the Frame overload rather than recursing
		// into this method.
		busyOn( getParentFrame(awtComponent) );
	}
}

/** make mouse busy off*/
public static final void busyOff(Component awtComponent) {
	// components not associated with a frame are ignored
	if(getParentFrame(awtComponent)!=null) {
		busyOff( getParentFrame(awtComponent) );
	}

}


/** make mouse busy on*/
public static final void busyOn(JComponent c) {
	Container topLevelAncestor = c.getTopLevelAncestor();
	if(topLevelAncestor!=null) {


		// normal JCompoenent as the parent
		int currentUC = 0;
		// Calls are counted per top-level window, so nested busyOn/busyOff pairs from different
		// callers share one count.
		if(usageCountHashMap.containsKey(topLevelAncestor)) {
			currentUC = ((Integer)usageCountHashMap.get(topLevelAncestor)).intValue();
		}

		currentUC++;
		usageCountHashMap.put(topLevelAncestor, new Integer(currentUC));

		 // Ensure the parent has wait cursor
		if(currentUC==1||!referenceCountEnabled ) {
			topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}
}

/** make mouse busy off*/
public static final void busyOff(JComponent c) {
	Container topLevelAncestor = c.getTopLevelAncestor();

	if(topLevelAncestor!=null) {
		Integer curValue = new Integer(0);
		if(usageCountHashMap.containsKey(topLevelAncestor)) {
			curValue = (Integer)usageCountHashMap.get(topLevelAncestor);
		}
		int currentUC = curValue.intValue();
		currentUC--;
		usageCountHashMap.put(topLevelAncestor, new Integer(currentUC));

		// Restore the parent's default cursor
		if(currentUC==0||!referenceCountEnabled ) {
            topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			if(currentUC==0) {
				usageCountHashMap.remove(topLevelAncestor);
			}
		}
	}
}



/** make mouse busy on*/
public static final void busyOn(JDialog c) {
	// This overload does not check for null; a null dialog is used as a map key and then fails at
	// setCursor.
	int currentUC = 0;
	if(usageCountHashMap.containsKey(c)) {
		currentUC = ((Integer)usageCountHashMap.get(c)).intValue();
	}
	currentUC++;
	usageCountHashMap.put(c, new Integer(currentUC));

	if(currentUC==1||!referenceCountEnabled) {
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
}

/** make mouse busy off*/
public static final void busyOff(JDialog c) {
	if(c!=null) {
		Integer curValue = new Integer(0);
		if(usageCountHashMap.containsKey(c)) {
			curValue = (Integer)usageCountHashMap.get(c);
		}
		int currentUC = curValue.intValue();
		currentUC--;
		usageCountHashMap.put(c, new Integer(currentUC));

		// Restore the default cursor
		if(currentUC==0||!referenceCountEnabled) {
			// Removing the entry at zero keeps the static map from holding closed dialogs
			// indefinitely.
			if(currentUC==0) {
				usageCountHashMap.remove(c);
			}
			c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
}

/** make mouse busy on*/
public static final void busyOn(Frame c) {
	int currentUC = 0;
	if(usageCountHashMap.containsKey(c)) {
		currentUC = ((Integer)usageCountHashMap.get(c)).intValue();
	}
	currentUC++;
	usageCountHashMap.put(c, new Integer(currentUC));

	if(currentUC==1||!referenceCountEnabled) {
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
}

/** make mouse busy off*/
public static final void busyOff(Frame c) {
	if(c!=null) {
		Integer curValue = new Integer(0);
		if(usageCountHashMap.containsKey(c)) {
			curValue = (Integer)usageCountHashMap.get(c);
		}
		int currentUC = curValue.intValue();
		currentUC--;

		usageCountHashMap.put(c, new Integer(currentUC));

		// Restore the default cursor
		if(currentUC==0||!referenceCountEnabled) {
			if(currentUC==0) {
				usageCountHashMap.remove(c);
			}
			c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
}


/** sleep millisecs */
public static final void sleep(int ms) {
	// An interrupt ends the sleep early and is swallowed. The thread's interrupt status is not
	// restored.
	try {
		Thread.sleep(ms);
	}
	catch(InterruptedException t) { return; }
}

/** Centers the window in the screen */
public static void center(Window w)
{
  // Uses halves of each size. For example, a 1920x1080 screen and a 400x300 window gives
  // (760,390). A window larger than the screen gets a negative origin.
  Dimension size = w.getSize();
  Dimension screen = w.getToolkit().getScreenSize();
  w.setLocation(screen.width/2 - size.width/2,
		        screen.height/2 - size.height/2);
}

/** Centers the window over specified component */
public static void centerOver(Window w, Component parent)
{

  // When the parent is null or not showing, p stays at (0,0) and size stays the screen size. The
  // code below then centers on the whole screen.
  Point p = new Point(0, 0);
  Dimension size = w.getToolkit().getScreenSize();

  if(parent == null) {
      System.err.println("CenterOver: Component is null while trying to center= " + w);
  }
  else if(!parent.isShowing()) {
      System.err.println("CenterOver: Component not showing= " + parent);
      System.err.println("CenterOver: Cannot center= " + w);
  }
  else {
      p = parent.getLocationOnScreen();
      size = parent.getSize();
  }

  // p becomes the center of the parent, or of the screen in the fallback case.
  p.x += size.width/2;
  p.y += size.height/2;

  size = w.getSize();

  int dw = p.x - size.width/2;;
  int dh = p.y - size.height/2;


  Rectangle re = WsUIUtilities.getVirtualScreenExtent();

  // Clamps into the virtual screen, which covers all monitors, so no part of the window starts
  // off-screen. If the window is wider than that area, max wins and the left edge sits at re.x.
  dw = Math.max(re.x, Math.min(dw, re.x + re.width - size.width));
  dh = Math.max(re.y, Math.min(dh, re.y + re.height - size.height));


  w.setLocation(dw, dh);
}


/** Centers the window over the window containing the component, or in the screen */
public static void centerOverWindow(Window w, Component parent) {


	// Walks up to the enclosing Window, so passing any component centers over its whole window
	// rather than the component itself.
	while (parent != null && !(parent instanceof Window)) {
		parent = parent.getParent();
	}
	if( parent != null && parent.isShowing()) {
		// try to center over parent
		centerOver(w, parent);
	} else {
		// Parent does not exist or is not showing - center in the screen
		if (parent !=null && !parent.isShowing()) {
			Logger.debug("attempt to center over component that is not showing:" + parent, WindowUtil.class);
		}
		center(w);
	}
}

/** Gets the parent frame of the component */
public static Frame getParentFrame(Component comp) {

	Frame parentFrame = null;

	Component comp2 = comp;
	// Only a Frame ends the search. A component inside a Dialog with no Frame above it yields
	// null, so busyOn and busyOff on it do nothing.
	while(comp2!=null) {
		if ( comp2 instanceof Frame ) {
			parentFrame = (Frame)comp2;
			comp2 = null; // force loop termination
		} else {
			// A JComponent without a parent continues through its root pane. This reaches a frame
			// even when the normal parent chain is broken.
			if(comp2.getParent()==null) {
				if( comp2 instanceof JComponent ) {
					Component root = ((JComponent)comp2).getRootPane();
					comp2 = (root == comp2 || (root != null && root.getParent() == comp2)) ? null : root;
				} else {
					comp2 = comp2.getParent();
				}
			} else {
				comp2 = comp2.getParent();
			}
		}
	}
	return parentFrame;
} // end getParentFrame(..)




/** Gets the parent Window of the component */
public static Window getParentWindow(Component comp) {

	Window parentWindow = null;

	Component comp2 = comp;
	// A null argument returns null. The search stops at the first Window, which may be a Dialog or
	// Frame.
	while(comp2!=null) {
		if ( comp2 instanceof Window ) {
			parentWindow = (Window)comp2;
			comp2 = null; // force loop termination
		} else {
			comp2 = comp2.getParent();
		}
	}
	return parentWindow;
} // end getParentWindow(..)


/** Gets the parent Dialog of the component */
public static Dialog getParentDialog(Component comp) {

	Dialog parentDialog = null;

	Component comp2 = comp;
	while(comp2!=null) {
		if ( comp2 instanceof Dialog ) {
			parentDialog = (Dialog)comp2;
			comp2 = null; // force loop termination
		} else {
			comp2 = comp2.getParent();
		}
	}
	return parentDialog;
} // end getParentDialog(..)


/**
 * Method getBestWindowSize
 * This routine will limit the size of a window to the size of the screen,
 * if necessary.
 * @param x
 *
 * @return
 */
public static Dimension getBestWindowSize (Dimension x) {

	Toolkit     tkt      = Toolkit.getDefaultToolkit();
    Dimension   realSize = tkt.getScreenSize();
	// A copy is returned, so the caller's Dimension is never modified.
	Dimension   retDim   = new Dimension(x);

    // If either dimension is too big, both are replaced by the screen size. For example, 800x2000
    // on a 1280x1024 screen becomes 1280x1024, not 800x1024.
    if (x.height > realSize.height || x.width > realSize.width) {
      	retDim.height = realSize.height;
	  	retDim.width  = realSize.width;
    }
	return retDim;
}

/**
 * place all buttons to the biggest size of the group
 * so they all have the the uniform size
 */
public static void makeButtonsUniform(JButton[] buttonArray) {
	Dimension buttonSize = new Dimension(0,0);
	for(int i=0;i<buttonArray.length;i++) {
		// Clearing first makes getPreferredSize report the button's natural size. Otherwise a size
		// from an earlier call would keep the maximum from shrinking.
		buttonArray[i].setPreferredSize(null); // clear old setting
		Dimension preferredSize = buttonArray[i].getPreferredSize();
		buttonSize.width = Math.max(buttonSize.width,preferredSize.width);
		buttonSize.height = Math.max(buttonSize.height,preferredSize.height);
	}

	for(int i=0;i<buttonArray.length;i++) {
		// All buttons share the same Dimension instance, so changing it through one button resizes
		// them all. An empty array does nothing.
		buttonArray[i].setPreferredSize(buttonSize);
	}

}


/**
 * MinimumResizeListener
 * Listener that gets called when a user attempts to resize
 * Window to a size less that the minimum.  When called the listener will
 * reset the window size to equal the minimum value given by
 * the java.awt.Dimension object
 */
public static MinimumResizeListener newMinimumResizeListener
							(Window windowToResize, Dimension minDim) {

	return new MinimumResizeListener(windowToResize,minDim);
}

public static MinimumResizeListener newMinimumResizeListener
							(Window windowToResize) {

	return new MinimumResizeListener(windowToResize);
}


		/**
		* setButtonLabelandMnem
		*
		* This utility method will set the button label and the button mnemonic
		* according to the '&' inside of a button.
		*
		* This method is a static utility method that can be used outside of this
		* class and should not be removed.
		*/
		public static void setButtonLabelandMnem(JButton button, String labelIn) {

			// label is the label without mnemonic
			String label = Util.getLabelWithoutMnemonic(labelIn);
			button.setText(label);

			// set Accessible Name
			button.getAccessibleContext().setAccessibleName(label);

    		// The mnemonic is set only when the label marks one; otherwise any earlier mnemonic on
    		// the button is left unchanged.
    		int mnemIndex = Util.getDisplayedMnemonicIndex(labelIn);
    		if(mnemIndex>-1) {
    			int mnemonic = Util.getDisplayedMnemonic(labelIn);
    			button.setMnemonic(mnemonic);
    			button.setDisplayedMnemonicIndex(mnemIndex);
    		}
		}




		/**
		 * Enables or disables the whole component tree
		 */


		public static void setDeepEnabled(Component comp, boolean state) {
		  // The parent is set before its children, and the whole subtree gets the same state. Each
		  // child's own earlier enabled state is not remembered.
		  comp.setEnabled(state);
		  if (comp instanceof Container) {
		      Container c = (Container)comp;
		      Component[] cc = c.getComponents();
		      for(int i=0;i<cc.length;i++) {
		          setDeepEnabled(cc[i], state);
		      }
		  }
		}

	}
