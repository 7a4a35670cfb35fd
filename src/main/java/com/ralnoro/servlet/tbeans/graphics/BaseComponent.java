package com.ralnoro.servlet.tbeans.graphics;

import javax.swing.JComponent;

/**
 * Base of the JSP beans that render one Swing component as an image: it keeps the component for
 * the subclass's typed property accessors, while the image attributes and rendering come from
 * {@link BaseRangeViewGraphics}.
 */
public abstract class BaseComponent extends BaseRangeViewGraphics {
  /** The rendered component, as given to the constructor. */
  protected JComponent component;

  public BaseComponent(Object componentObj) {
    super(componentObj);
    // Anything other than a JComponent makes this cast throw ClassCastException, after super has
    // already been given the object.
    component = (JComponent) componentObj;
  }
}
