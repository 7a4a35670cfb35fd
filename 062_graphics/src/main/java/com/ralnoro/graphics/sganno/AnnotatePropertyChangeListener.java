package com.ralnoro.graphics.sganno;

import java.beans.PropertyChangeListener;

/**
 * This interface must be implemented by any class that needs to listen for changes in properties of a given annotation element.
 * For example, the dialog box for a 'Square' annotation must listen for changes to the 'Square'
 * so that the dialog box can reflect these changes on the screen. For this, the dialog box class
 * should implement the <code>PropertyChangeListener</code> interface.
 *
 * <p>Note:  The {@link AnnotateElement}  is the calling object and it notifies all objects that implement
 * <code>PropertyChangeListener</code> interface when the property of the annotation element
 * has changed.
 */
public interface AnnotatePropertyChangeListener
  extends PropertyChangeListener {
  /**
   * Disables property change events that occur
   * in response to property change events.
   */
  public void disablePropertyEvents();

  /**
   * Enables property change events that occur
   * in response to property change events.
   */
  public void enablePropertyEvents();
}
