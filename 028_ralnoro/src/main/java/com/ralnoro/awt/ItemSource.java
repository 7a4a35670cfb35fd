package com.ralnoro.awt;

import java.awt.event.ItemListener;

/**
 * Interface for registering item event listeners.
 */
public interface ItemSource {

  /**
   * Add the listener to the list of item listeners.
   *
   * @param l is the item listener for item events
   */
  void addItemListener( ItemListener l );

  /**
   * Removes the listener from the item listeners list.
   *
   * @param l is the item listener for item events
   */
  void removeItemListener( ItemListener l );
}
