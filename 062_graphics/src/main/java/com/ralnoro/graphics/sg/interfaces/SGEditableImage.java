package com.ralnoro.graphics.sg.interfaces;

import com.ralnoro.graphics.styles.Style;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import org.w3c.dom.Document;

/**
 * Interface defining the minimum set of methods used by SG Overlays to access the rendered chart,
 * including the image, document, and other necessary information.
 */
public interface SGEditableImage {

  /**
   * Returns whether the rendered image is ready for use.
   *
   * @return true if the image is ready; otherwise false
   */
  boolean isReady();
  
  
  /**
   * Converts a coordinate point in a specific graph from the data coordinate system to screen
   * coordinate system by using this rendering's current scale and transformation.
   * 
   * @param request The graph ID which populates the data coordinate that the point is in.
   * @param xValue A value from data coordinate system, which would be used to locate the data coordinate in X-axis.
   * @param yValue A value from data coordinate system, which would be used to locate the data coordinate in Y-axis.
   * @return The point in the screen coordinate.
   */
  Point2D convertDataToScreen(String request, double xValue, double yValue);

  /**
   * Converts a coordinate point in a specific graph from the data coordinate system to screen
   * coordinate system by using this rendering's current scale and transformation.
   * 
   * @param request The graph ID which populates the data coordinate that the point is in.
   * @param coords1D An 1-D array of the point in the data coordinate system, which would be used to locate the data coordinate.
   * @return The point in the screen coordinate.
   */
  Point2D convertDataToScreen(String request, Object[] coords1D);

  /**
   * Returns the origin of an element in the image.
   *
   * @param element An element in the image.
   *
   * @return The origin, in pixels, from the upper-left corner of the image, of the element.
   */
  Point getOrigin(SGEditableElement element);

  /**
   * Returns the size, in pixels, of the image.
   *
   * @return The dimensions of the image.
   */
  Dimension getSize();

  /**
   * Converts a coordinate point in a specific graph from the screen coordinate system to data
   * coordinate system by using this rendering's current scale and transformation.
   * 
   * @param request The graph ID which populates the data coordinate that the point is in.
   * @param point A point in the screen coordinate system.
   * @param coords1D An 1-D array to contain the point in the data coordinate system.
   * @return The 1-D array of the point in data coordinate.
   */
  Object[] convertScreenToData(String request, Point2D point, Object[] coords1D);

  /**
   * Returns the graph ID under a specific point in the image.
   *
   * @param x The X, in pixels, from the upper-left corner of the image, of the graph.
   * @param y The Y, in pixels, from the upper-left corner of the image, of the graph.
   *
   * @return The graph ID corresponding to the given point (x, y).
   */
  String getGraphIDAt(int x, int y);

  /**
   * Returns the data coordinate bounding box for a given graph ID.
   *
   * @param request The graph ID which will be used to populate the data coordinate.
   * @return The data bounding box, in pixels, from the upper-left corner of the image and under the current scaling.
   */
  Rectangle getDataBoundingBox(String request);

  /**
   * Returns the style used by the chart for use in customizing an element.
   *
   * @return The style used by the chart.
   */
  Style getStyle();
  
  /**
   * Returns the 
   * DPI scale factor, which translates between plugin units and screen 
   * pixels.
   * 
   * @return The scale factor.
   */
  double getDPIScaleFactor();
  
  /**
   * Returns the XML document of this object
   *
   * @return The XML document
   */
  Document getDocument();
}
