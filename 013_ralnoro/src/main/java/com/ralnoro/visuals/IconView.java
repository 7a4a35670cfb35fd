package com.ralnoro.visuals;

import com.ralnoro.awt.Component;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * The IconView class is a light-weight container for graphical icons,
 * including ImageView components. The preferred size is the preferred size
 * of the contained icon.
 * <p>
 *
 * @see IconInterface
 * @see ImageView
 * 
 */

public class IconView extends Component implements IconInterface {

	static final long serialVersionUID = -8920538229968176929L;
	
	protected IconInterface icon;
	
	/** 
	 * Constructs an IconView object with no associated icon.
	 * To add an icon, call <code>setIcon(IconInterface aIcon)</code>.
	 */
	public IconView() 
	{
	}

	/** 
	 * Constructs an IconView object with the given associated IconInterface.
	 * <p>
	 *
	 * @param icon		IconInterface to use
	 * @see #setIcon
	 */

	public IconView(IconInterface icon) 
	{		
		setIcon(icon);
	}

/**
 * Gets the contained icon.
 * @return				Contained icon as an IconInterface
 */

public IconInterface getIcon() {
	return icon;
}

/**
 * Calculates the preferred size of the IconView. The size is 
 * the preferred size of the icon contained in the IconView.
 * 
 * @return	Preferred size of the contained icon in a Dimension
 */

public Dimension computePreferredSize() {
		if (icon != null) {
			return icon.getPreferredSize();
		} else {
			// With no icon, the size falls back to the component's own preferred size.
			return super.computePreferredSize();
		}
	}
/**
 * Returns the border insets plus the insets of the contained icon.
 * @return				The insets in an Insets object.
 */
public Insets getInsets() {
	Insets i = getBorder().getInsets(this);
	// The result is a new Insets, so the additions below never change the object returned by the
	// border.
	Insets r = new Insets( i.top, i.left, i.bottom, i.right );
	if (icon != null) {
		// The icon's insets are added to the border's, so a border of 2 plus an icon inset of 3
		// gives 5 on that side.
		i = icon.getInsets();
		r.top += i.top;
		r.bottom += i.bottom;
		r.left += i.left;
		r.right += i.right;
	}
	return r; // return a copy to protect the border's insets from applications that write to it.
}
/**
 * Overrides the update operation for the IconView.
 *
 * @param g				Graphic context in which coordinates for
 * painting are based.
 */
public void update(Graphics g) {
	// Calls paint directly, without the usual clear step of update.
	paint(g);
}
/**
 * Paints the IconView object based on its graphical context.
 * @param g 			Graphic context in which coordinates for
 * painting are based.
 */
public void paint(Graphics g) {
	super.paint(g);
	Dimension size = getSize();
	Insets insets = getInsets();
	// Guards against a null from an overriding getInsets before the sizes are computed.
	if (insets == null) {
		insets = new Insets(0,0,0,0);
	}

	// The icon gets the area inside the insets. For example, a 100x40 view with insets of 5 paints
	// a 90x30 area at (5,5).
	paint(
		this, 
		g, 
		insets.left, 
		insets.top, 
		size.width - insets.left - insets.right,
		size.height - insets.top - insets.bottom
	);
}
/**
 * Paints the IconView object inside a graphical area with
 * specified coordinates.
 *
 * @param c				Component in which to paint
 * @param g 			Graphical context in which coordinates 
 * @param x				Horizontal coordinate of paint area's placement
 * @param y				Vertical coordinate of paint area's placement
 * @param width			Width of the paint area in pixels
 * @param height		Height of paint area in pixels
 */	 
public void paint(java.awt.Component c,  Graphics g, int x, int y, int width, int height) {
	// Paint the icons 
	if (icon != null) {
		icon.paint(c, g, x, y, width, height);
	}
}

/**
 * Changes the contained icon of this IconView component to a new IconInterface 
 * and fires an "icon" property change notification.
 *
 * @see IconInterface
 *
 * @param i					New icon for view
 */
public void setIcon(IconInterface i) {
	// The change is fired only when the reference differs, so setting the same icon again fires
	// nothing.
	if (this.icon != i) {	
		IconInterface oldIcon = this.icon;
		this.icon = i;
		firePropertyChange("icon", oldIcon, this.icon);
	}
}
}
