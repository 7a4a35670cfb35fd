package com.ralnoro.graphics.sg.interfaces;

/**
 * Defaults for a text plot; the size and color sources are returned as Strings.
 */
public interface DefaultTextPlotInterface extends DefaultTextInterface,
    DefaultAreaInterface {
  /** Returns the default size source for a DataAttributeInterface object representing 
   * a TextPlot. */
  public String getDefaultTextSizeSource();

  /** Returns the default color source for a DataAttributeInterface object representing 
   * a TextPlot. */
  public String getDefaultTextColorSource();
}
