package com.ralnoro.graphics.components.pfd.interfaces;

import javax.swing.event.MouseInputListener;

/**
 * Interface for the use and creation of hotspots on a view.
 */

public interface PFDHotspotInterface extends MouseInputListener {
  /**
   * Returns true if the point with the specified coordinates is within this hotspot.
   */
  public boolean contains( int x, int y );
}
