/*
 * An overlay that combines marker and line members, with a switch for showing its markers.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface SeriesInterface extends OverlayInterface, MarkerInterface, LineInterface {


  public void setMarkerOn(boolean mos);
  public boolean isMarkerOn();

}
