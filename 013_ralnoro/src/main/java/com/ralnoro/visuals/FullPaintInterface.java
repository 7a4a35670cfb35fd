package com.ralnoro.visuals;

/**
 * Components may attempt to draw differently based on either
 * a full paint operation or paint intermediate visual operation,
 * such as the painting of a MouseOver to slider thumb.
 * In this state, we may not want to consume too much CPU drawing
 * the component.
 * The enableFullPaint() and the disableFullPaint() methods are
 * called before and after the paint call respectively.
 */
public interface FullPaintInterface {

  /**
   * Notify components that a full paint is requested.
   */
  void enableFullPaint();

  /**
   * Notify components that a full paint was completed and
   * fast paints may now be painted.
   */
  void disableFullPaint();
}
