package com.ralnoro.graphics.sg.interfaces;

import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;

import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

/**
 * Interface implemented by a an <code>SGEditable</code> element for accessing visual properties such
 * as size and location.  The element may then be converted to an SGObject to access specialized
 * functionality such as getting the text of a <code>SGText</code> element or getting whether the
 * mouse was over a <code>SGShape</code> element.
 */

public interface SGEditableElement extends UnDoable {

  /**
   * Returns the bounding box of the element with respect to the top left corner of the image.
   *
   * @return The bounding box, in pixels, from the upper-left corner of the image.
   */
  public Rectangle getBounds();

  /**
   * Visibility and selection are independent flags; a hidden element can still be selected.
   */
  public boolean isVisible();

  public void setVisible(boolean is);

  /**
   * Opaque identifier; compare it only with other values returned by this method.
   */
  public Object getElementID();

  public boolean isSelected();

  public void setSelected(boolean is);

  /**
   * The overlay container holding this element.
   */
  public SGOverlayContainer getContainer();

  /**
   * Registers for the element's own actions, apart from bean property changes.
   */
  public void addActionListener(SGActionListener sgal);

  public void addPropertyChangeListener(PropertyChangeListener listener);


}
