/*
 * An overlay with markers, adding flags that report which marker properties may be edited.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface ScatterInterface extends OverlayInterface, MarkerInterface{

  public boolean isMarkerColorEditable();
  public boolean isMarkerSymbolEditable();
  public boolean isMarkerSizeEditable();

}
