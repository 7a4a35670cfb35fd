package com.ralnoro.graphics.sg.interfaces;

/**
 * SGEELegend combines LegendInterface and SGEditableElement.
 *
 */
public interface SGEELegend extends SGEditableElement, LegendInterface {
  /**
  * @return - int value of the orientation.
  */
  public int getOrientation();
}
