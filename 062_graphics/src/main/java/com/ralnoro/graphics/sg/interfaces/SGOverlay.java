package com.ralnoro.graphics.sg.interfaces;

import java.awt.geom.Point2D;

/**
 * These interfaces and the classes implementing them allow users to readily customize their
 * overlay's CYCLE values. Any class seeking to implement this interface must override the abstract
 * methods below and implement the correct methods, variables, etc. in order to be able to use the
 * infrastructure provided by SG.
 */
public interface SGOverlay extends SGEditableElement {

  /**
   * True when the overlay's values are split by a group variable.
   */
  public boolean isGrouped();

  public boolean isVisible();


  public void setVisible(boolean is);


  /**
   * Returns the Overlay Type. This method should return the SERIES, Bar, Barparm, VECTOR, SCATTER, STREAMLINE,
   * BOXPLOT, HIGHLOW, BAND, BUBBLE or CONTOUR Constant, where the constant is equal in value to its member variable.
   *
   * @return The overlay type.
   */
  int getOverlayType();

  /**
   * Conversion uses the graph this overlay belongs to, so no graph ID is passed.
   */
  Point2D convertDataToScreen(double xValue, double yValue);

  Point2D convertDataToScreen(Object[] coords1D);

  /**
   * Returns the data values as an x, y pair of doubles.
   */
  double[] convertScreenToData(double x, double y);

}
