package com.ralnoro.solutions.app.visuals.util;

import java.awt.ItemSelectable;
import java.awt.event.ItemListener;

/**
 * Subclass of ItemSelectible where the underlying object has no selectable
 * part (won't generate it's own events).
 * 
 */

public class EmptyItemSelectable implements ItemSelectable
{

  /**
   * Null, not an empty array, is the value reported for "nothing selected".
   */
  public Object[] getSelectedObjects()
  {
    // Return no selected objects
    return null;
  }

  public void addItemListener(ItemListener l)
  {
  }

  public void removeItemListener(ItemListener l)
  {
  }

}
