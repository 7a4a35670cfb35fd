/*
 * Lets item listeners be registered on and removed from a source.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.ItemListener;

public interface ItemSource {
  public void addItemListener(ItemListener l);

  public void removeItemListener(ItemListener l);

}
