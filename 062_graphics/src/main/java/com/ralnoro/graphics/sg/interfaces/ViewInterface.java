/*
 * Exposes separate horizontal and vertical scale factors together with the affine transform for a
 * view.
 */
package com.ralnoro.graphics.sg.interfaces;

import java.awt.geom.AffineTransform;

/* handles scaling and offsets */
public interface ViewInterface {

  public double getScaleX();
  public double getScaleY();
  public AffineTransform getTransform();
  
}
