/*
 * Builds a cardinal spline through successive dataset points and adds its sampled points to the
 * element's bounding box. calculateBasisFunctions precomputes one row of four cubic weights per
 * sample from the tension and precision. getBoundingBox is called once per value index and fills a
 * four-point window whose first slot repeats the first point. Once the window is full,
 * addToBoundingBox evaluates the segment between the middle two points. With fill on, each sample
 * also adds the span reaching the fill plane, clipped to fillBoundingBox.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * Base-class for objects that draw an interpolated cardinal-spline curve
 * through the points in a dataset.  
 */

public abstract class ASplineConnector extends FilledLineConnector {
  /**
   * Sliding window of four control points; index 0 duplicates the first real point so the curve
   * starts there.
   */
  protected double[][] cardinalBasis;
  /**
   * Only slots 0 to 3 exist; getBoundingBox writes slot cPtCount, which never goes above 3.
   */
  protected double[] controlPointX;
  protected double[] controlPointY;
  protected double[] controlPointZ;
  /**
   * Basis weights depend on tension and precision, so both setters recompute them.
   */
  protected double splineTension = 0.25;
  protected int precision = 10;
  /**
   * Next slot to write: it starts at 1, becomes 2 and 3 after the first two values, then stays at
   * 3, so the first segment is drawn on the third value from the window p0, p0, p1, p2.
   */
  protected int cPtCount;
  protected int [] observations;
  
  /**
   * Base for interpolated curves 
   */
  public ASplineConnector(ATransform transform) {
    super(transform);
    cPtCount = 1;
    controlPointX = new double[4];
    controlPointY = new double[4];
    controlPointZ = new double[4];
    calculateBasisFunctions();
  }

  /**
   * Sets the spline tension.  Small values give a smoother,
   * more sinuous shape; larger values give a more angular appearance. 
   * The default value is 0.25.
   * @param spt The spline tension
   */
  public void setSplineTension(double spt) {
    splineTension = spt;  
    calculateBasisFunctions();
  }

  /**
   * Returns the spline tension. 
   * @return The value of the spline tension property.
   */
  public double getSplineTension() {
    return splineTension;  
  }

  /**
   * Sets the number of interpolated points between control points.  
   * @param nsegs The number of interpolated points (segments) between
   *              control points in the spline curve.
   */
  public void setPrecision(int nsegs) {
    precision = nsegs;  
    calculateBasisFunctions();
  }

 /**
   * Returns the number of interpolated points between control points.  
   * @return The number of interpolated points between control points in
   *         the spline curve.
   */
  public int getPrecision() {
    return precision;  
  }
  /**
   * Calculates the function multipliers that describe the curve in terms
   * of the spline tension and the control points.
   */
  protected void calculateBasisFunctions() {
    double u, uu, uuu;
    double inc;
    // A precision of 0 gives inc infinite and an empty table, so no points are produced.
    cardinalBasis = new double[precision][4];
    // With tension 0.25, s = 0.375; at u = 0 the weights are 0,1,0,0, so each segment starts
    // exactly at control point 1.
    double s = (1.0-splineTension)/2.0;
    // u runs 0, 1/precision, ... and never reaches 1, e.g. 0 to 0.9 for precision 10, so a
    // segment's end point is drawn as the next segment's u = 0 sample.
    inc = 1.0 / precision;
    for(int i=0;i<precision;i++) {
      u = i*inc;
      uu = u*u;
      uuu = uu*u;
      // The four weights sum to 1 for every u; at u = 0.5 with s = 0.375 they are -0.046875,
      // 0.546875, 0.546875 and -0.046875.
      cardinalBasis[i][0] = -s*uuu + 2.0*s*uu - s*u;
      cardinalBasis[i][1] = (2.0-s)*uuu + (s-3.0)*uu + 1.0;
      cardinalBasis[i][2] = (s-2.0)*uuu + (3.0-2.0*s)*uu + s*u;
      cardinalBasis[i][3] = s*uuu - s*uu;
    }
  }

  /**
   * Called once per value in order; cPtCount is state carried between calls, and a missing value
   * is stored as infinity to mark a gap.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
    int index = bBoxAction.getValueIndex();

    try {
      controlPointX[cPtCount] = pointX.getValue(index);
      controlPointY[cPtCount] = pointY.getValue(index);
      controlPointZ[cPtCount] = pointZ.getValue(index);
    }
    catch (MissingValueException mve) {
      controlPointX[cPtCount] = Double.POSITIVE_INFINITY;
      controlPointY[cPtCount] = Double.POSITIVE_INFINITY;
      controlPointZ[cPtCount] = Double.POSITIVE_INFINITY;
    }
    // True only on the first call, since cPtCount starts at 1 and only grows until the window is
    // full.
    if (cPtCount <= 1) {
      controlPointX[0] = controlPointX[1];
      controlPointY[0] = controlPointY[1];
      controlPointZ[0] = controlPointZ[1];
    }
    // Once four points are held, the segment between 1 and 2 is added and the window shifts left
    // by one.
    if (cPtCount> 2) {
      addToBoundingBox(bBoxAction);
      // After the shift the newest point is in both slots 2 and 3, and the next call overwrites
      // slot 3.
      for(int i=0;i<3;i++) {
        controlPointX[i] = controlPointX[i+1];
        controlPointY[i] = controlPointY[i+1];
        controlPointZ[i] = controlPointZ[i+1];
      }
    }
    else {
      cPtCount++;
    }
  }
  /**
   * Shared by every filled sample; each use sets its size and center again before clipping.
   */
  BoundingBox scratchBB = new BoundingBox();

  private void addToBoundingBox(AComputeBoundingBoxAction bBoxAction) {
    Vec3d v=null;
    Vec3d center=null;
    double d=0;

    int index = bBoxAction.getValueIndex();
    boolean filled = false;
    // Any segment touching a gap marker is skipped so infinities never reach the box.
    if (Double.isInfinite(controlPointX[0]) ||
        Double.isInfinite(controlPointX[1]) ||
        Double.isInfinite(controlPointX[2]) ||
        Double.isInfinite(controlPointX[3]) ) {
      return;
    }
    try {
      // A missing fill value leaves filled false, so only the curve points are added.
      filled = fillOn.getValue(index);
    }
    catch (MissingValueException mve) {
    }

    // pt1 and pt2 are the action's scratch vectors and are overwritten for every sample.
    Vec3d point = bBoxAction.pt1;

    BoundingBox box = bBoxAction.getElementBoundingBox();

    if (filled) {
      center = bBoxAction.pt2;
      d = fillToPlane.getDistance();
      v = fillToPlane.getNormal();
    }
    
    // Each sample is one basis row applied to the window; at i = 0 it equals control point 1.
    for(int i=0; i<precision; i++) {
      point.x = controlPointX[0]*cardinalBasis[i][0] +  controlPointX[1]*cardinalBasis[i][1] + controlPointX[2]*cardinalBasis[i][2] + controlPointX[3]*cardinalBasis[i][3];
      point.y = controlPointY[0]*cardinalBasis[i][0] +  controlPointY[1]*cardinalBasis[i][1] + controlPointY[2]*cardinalBasis[i][2] + controlPointY[3]*cardinalBasis[i][3];
      point.z = controlPointZ[0]*cardinalBasis[i][0] +  controlPointZ[1]*cardinalBasis[i][1] + controlPointZ[2]*cardinalBasis[i][2] + controlPointZ[3]*cardinalBasis[i][3];
      if (filled) {
        center.set(point.x,point.y,point.z);
        
        // Only the first nonzero normal axis is used; the fill extent spans from the curve point
        // to the plane at d, clipped to fillBoundingBox.
        if(v.x != 0) {
          // projecting to a vertical plane
          center.x = (point.x + d)/2.0;
          // With x = 2 and d = 6 the box is centered at 4 with width 4, spanning exactly from the
          // curve point to the plane.
          scratchBB.setSize(Math.abs(d-point.x), 0.0, 0.0);
        }
        else if (v.y != 0) {
          // projecting to a vertical plane
          center.y = (point.y + d)/2.0;
          scratchBB.setSize(0.0, Math.abs(d-point.y), 0.0);
        }
        else if (v.z != 0) {
          // projecting to xy plane
          center.z = (point.z + d)/2.0;
          scratchBB.setSize(0.0,0.0,Math.abs(d-point.z));
        }
        // If no normal axis is nonzero, scratchBB keeps the size it already had and is only moved
        // to the curve point.
        scratchBB.setCenter(center);
        scratchBB.intersection(fillBoundingBox);
        box.union(scratchBB);
      }
      box.union(point);
    }
  }
}
