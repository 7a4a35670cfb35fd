package com.ralnoro.idesupport;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * The BackgroundPainter provides mechanisms to paint the background of any container.
 * The actual painting is delegated to the assigned PainterInterface, and the
 * receiver follows the size of its owner.
 */

public class BackgroundPainter extends JLabel implements ComponentListener {
	
	/* The current image being displayed. */
	Icon image;
	/* The name of the image being displayed.  This is used when the image
	   is set to populate the Icon. */
	String imageName;
	
	/* Who is this ojbect showing the background for. */
	private Component owner;

	/* The painter object. */
	PainterInterface painter;
	
	/**
	 * Creates a new BackgroundPainter.
	 */
	public BackgroundPainter() {
		// The owner is still null here, so setOwner(null) below only clears state and registers no
		// listener.
		setImage(null);
		imageName = "";
		painter = null;
		setOwner(null);
	}
	
	/**
	 * setImage - Sets the image to be used to draw the background.
	 *
	 * @param newImage The image to be displayed.
	 */
	void setImage(Icon newImage) {
		image = newImage;
	}
	
	/**
	 * getImage - gets the image to be used to draw the background.
	 *
	 * @return  The image to be displayed.
	 */
	public Icon getImage() {
		return image;
	}

	/**
	 * Sets the owner of this component.
	 *
	 * @param own  new owner of this component
	 */
	public void setOwner(Component own) {
		// Detach from the previous owner first so resize events from a replaced owner no longer
		// change this component's size.
		if (owner != null) {
            owner.removeComponentListener(this);
        }   
		owner = own;
		if (owner != null) {
            owner.addComponentListener(this);
        }   
	}

	/**
	 * Returns the owner of this component
	 * @return The owning component.
	 */
	public Component getOwner() {
		return owner;
	}
	
	/**
	 * Gets the Painter associated with this object.
	 * @return Painter associated with this object.
	 */
	public PainterInterface getPainter() {
		return painter;
	}

	/**
	 * Sets the Painter associated with this object.
	 * @param p      Painter associated with this object.
	 */
	public void setPainter(PainterInterface p) {
		painter = p;
	}

	/**
	 * Sets the name of the image to be displayed.
	 * The image can either be a resource found relative to the owner's class
	 * or a file path name.
	 *
	 * @param name String representing the path or Resource name of the image.
	 */
	public void setImageName(String name) {
		// Null and empty names both clear the image and store "" so getImageName never returns
		// null.
		if (name == null || name.length() <= 0) {
			setImage(null);
			imageName = "";
		} else {
			imageName = name;
		    // A null owner or a missing resource throws here, and the name is then tried as a file
		    // path instead.
		    try {
	            setImage(new ImageIcon(getOwner().getClass().getResource(imageName)));
		    } catch (Exception e) {
	            setImage(new ImageIcon(imageName));
		    }
		}
	}
	
	/**
	 * Returns the name of the image .
	 *
	 * @return String with the passed image name. This is not the name of the actual image
	 *         read into the object
	 */
	public String getImageName() {
		return imageName;
	}
	
	/**
	 * Paints the component when the notification is received
	 */
	public void paintComponent(Graphics g) {
		// With no painter nothing is drawn. When a painter is set, the owner must be non-null
		// because its width and height are read.
		PainterInterface p = getPainter();
		if (p != null) {
		    p.paintComponent(getImage(), getOwner(), g, getOwner().getWidth(), getOwner().getHeight());
		}
	}
	
	/**
	 * getPreferredSize
	 * 
	 * @return  the current size of this component
	 * @see     java.awt.Component
	 */
	public Dimension getPreferredSize() {
		// The preferred and minimum sizes are the current size, which tracks the owner through
		// componentResized, so layouts keep it matched to the owner.
		return new Dimension(super.getSize());
	}

	/**
	 * getMinimumSize
	 * 
	 * @return  the preferred size of this component
	 * @see     java.awt.Component
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
	
	public void componentHidden(java.awt.event.ComponentEvent ce) { }

	public void componentMoved(java.awt.event.ComponentEvent ce) { }

	/**
	 * Keeps this component the same size as its owner on every owner resize.
	 */
	public void componentResized(java.awt.event.ComponentEvent ce) {
		this.setSize(ce.getComponent().getSize());
	}

	public void componentShown(java.awt.event.ComponentEvent ce) { }
    
}
