package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * This class is for internal use only.
 * It is used as a convenience class to support the VisualInterface
 * in propagating change/draw events back to the parent component.
 */
class VisualInterfaceChangeListener implements PropertyChangeListener {

  protected ComponentInterface component = null;

  /**
   * A constructor to set the component to fire changes on.
   * @param component the component to fire changes on
   */
  public VisualInterfaceChangeListener(
      ComponentInterface component ) {
    super();
    // The component is fixed at construction; a null here would make every propertyChange call
    // fail.
    this.component = component;
  }

  /**
   * The property has changed.  Now do something.
   * @param e PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent e) {
    // Notify the component of the change.
    component.firePropertyChange(null, null, null );
  }

}
