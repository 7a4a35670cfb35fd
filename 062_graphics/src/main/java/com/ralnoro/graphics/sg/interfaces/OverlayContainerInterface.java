package com.ralnoro.graphics.sg.interfaces;

/**
 * OverlayContainer is a parent for Axes and overlays.
 * 
 *
 */
public interface OverlayContainerInterface extends AreaInterface {
  
  /**
   * Returns the container's overlays; the interface does not say whether the array may be empty or
   * null.
   */
  public abstract OverlayInterface[] getAllOverlays();

  public abstract AxisInterface[] getAllAxes();
}
