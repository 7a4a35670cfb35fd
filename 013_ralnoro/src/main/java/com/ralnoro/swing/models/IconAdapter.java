package com.ralnoro.swing.models;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.IconInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A transform to provide an Icon instance for an Icon value from the Beans
 * editing framework.
 */
public class IconAdapter implements TransformInterface, Icon {

  /**
   * The defaultInstance.
   */
  public static final IconAdapter defaultInstance = new IconAdapter();

  /**
   * The icon value.
   */
  protected IconInterface iconValue;

  /**
   * Constructs a new IconAdapter with bound to no model.
   */
  public IconAdapter() {}

  /**
   * Constructs a new IconAdapter bound to an icon model.
   *
   * @param icon The icon.
   */
  public IconAdapter( IconInterface icon ) {
    iconValue = icon;
  }

  /**
   * Gets the model bound by this view adapter.
   *
   * @return The icon value bound by this view adapter.
   */
  public IconInterface getIcon() {
    return iconValue;
  }

  /**
   * Utility method to create a new icon instance given an IconInterface object.
   *
   * @param i The icon interface object extension.
   * @return A new icon object.
   */
  protected Icon newIcon( IconInterface i ) {
    // Subclasses can override this to return a different Icon wrapper; transform always goes
    // through it.
    return new IconAdapter(i);
  }

  /**
   * Transform method for the TransformInterface interface.
   *
   * @param value An object instance to be transformed.
   * @return A new icon object.
   * @exception TransformException Thrown by transforms to signal invalid arguments.
   */
  public Object transform( Object value ) throws TransformException {
    // Returns a new icon when value is an IconInterface. Returns null otherwise.
    if (value != null && value instanceof IconInterface) 
      return newIcon((IconInterface) value);
    else
      return null;
  }

  /**
   * Paints the icon.  Draws the icon at the specified location.  Icon implementations may use the Component argument to get properties useful for painting, e.g. the foreground or background color.
   *
   * @param c The component that will paint the icon.
   * @param g The graphics object used for painting.
   * @param x The horizontal location to begin the painting.
   * @param y The vertical location to begin the painting.
   */
  public void paintIcon( Component c, Graphics g, int x, int y ) {
    IconInterface icon = getIcon();
    
    // An unbound adapter paints nothing rather than failing.
    if( icon == null ) {
      return;
    }

    // The icon is always painted at its preferred size, so the width and height reported below
    // match what is drawn.
    Dimension size = icon.getPreferredSize();

    icon.paint(c, g, x, y, size.width, size.height);
  }

  /**
   * Returns the icon's width.
   *
   * @return Returns the icon's width.
   */
  public int getIconWidth() {
    IconInterface icon = getIcon();
    
    if( icon == null ) {
      // -1 is returned, not 0, when no icon is bound; callers that lay out by this size must allow
      // for a negative value.
      return -1;
    }
    
    return icon.getPreferredSize().width;
  }

  /**
   * Returns the icon's height.
   *
   * @return Returns the icon's height.
   */
  public int getIconHeight() {
    IconInterface icon = getIcon();
    
    if( icon == null ) {
      return -1;
    }
    
    return icon.getPreferredSize().height;
  }
}
