/*
 * Computes the bounding box of a connector drawn as a chain of quadratic Bezier curves, each
 * sampled at a fixed number of steps. The basis table is rebuilt from the precision in the
 * constructor and on every setPrecision. Each getBoundingBox call feeds one observation's point
 * into a four-slot window of control points. Once the window holds three points, each call adds
 * the sampled curve over slots 0 to 2 to the action's element box, plus the region out to the fill
 * plane when fill is on, and then slides the window left by one.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ABezierConnector extends FilledLineConnector
{
  /**
   * Rows are the sample steps; columns hold the weights (1-t)^2, 2(1-t)t and t^2 for control
   * points 0, 1 and 2.
   */
  protected double[][]       quadraticBasis;
  protected double[]         controlPointX;
  protected double[]         controlPointY;
  protected double[]         controlPointZ;
  protected int              precision = 20;

  /**
   * Next window slot to fill; it starts at 1, grows to 3 and then stays there while the window
   * slides.
   */
  protected int              cPtCount;
  protected int[]            observations;

  public ABezierConnector (ATransform transform)
  {
    super (transform);
    cPtCount = 1;
    controlPointX = new double[4];
    controlPointY = new double[4];
    controlPointZ = new double[4];
    calculateBasisFunctions ();
  }

  public void setPrecision (int nsegs)
  {
    precision = nsegs;
    calculateBasisFunctions ();
  }

  public int getPrecision ()
  {
    return precision;
  }

  protected void calculateBasisFunctions ()
  {
    double t, t1, inc;

    // t runs from 0 up to (precision-1)/precision, so t = 1 is never sampled. With precision 20,
    // row 10 has t = 0.5 and weights 0.25, 0.5, 0.25. A precision of zero gives an empty table and
    // no samples.
    quadraticBasis = new double[precision][3];
    inc = 1.0 / precision;
    for (int i=0; i<precision; i++) {
      t = i * inc;
      t1 = 1.0 - t;
      quadraticBasis[i][0] = (t1 * t1);
      quadraticBasis[i][1] = (2.0 * t1 * t);
      quadraticBasis[i][2] = (t * t);
    }
  }

  public void getBoundingBox (AComputeBoundingBoxAction bBoxAction)
  {
    int index = bBoxAction.getValueIndex ();

    try {
      controlPointX[cPtCount] = pointX.getValue (index);
      controlPointY[cPtCount] = pointY.getValue (index);
      controlPointZ[cPtCount] = pointZ.getValue (index);
    } catch (MissingValueException mve) {
      // A missing point is marked with positive infinity, so addToBoundingBox skips any curve that
      // uses it.
      controlPointX[cPtCount] = Double.POSITIVE_INFINITY;
      controlPointY[cPtCount] = Double.POSITIVE_INFINITY;
      controlPointZ[cPtCount] = Double.POSITIVE_INFINITY;
    }

    // On the first call the point is copied into slot 0 as well, so the first curve starts at the
    // first point. After calls one, two and three the window holds P0, P0, P1, P2, and the curve
    // is taken from P0, P0, P1.
    if (cPtCount <= 1)
      {
        controlPointX[0] = controlPointX[1];
        controlPointY[0] = controlPointY[1];
        controlPointZ[0] = controlPointZ[1];
      }

    if (cPtCount > 2) {
      addToBoundingBox (bBoxAction);
      // Remove first control point & reindex array:
      for (int i=0; i<3; i++)
        {
          // After the shift, slot 3 still equals slot 2 until the next call overwrites it.
          controlPointX[i] = controlPointX[i+1];
          controlPointY[i] = controlPointY[i+1];
          controlPointZ[i] = controlPointZ[i+1];
        }
    } else
      cPtCount++;
  }

  /**
   * Shared scratch box, resized and recentred for each fill sample.
   */
  BoundingBox scratchBB = new BoundingBox ();
  private void addToBoundingBox (AComputeBoundingBoxAction bBoxAction)
  {
    Vec3d         p = null, center = null, v = null;
    BoundingBox   bb;
    boolean       fillOn = false;
    double        d = 0;

    int index = bBoxAction.getValueIndex ();

    // Only the X values are tested because a missing point sets all three coordinates to infinity
    // together.
    if (!Double.isInfinite (controlPointX[0]) &&
        !Double.isInfinite (controlPointX[1]) &&
        !Double.isInfinite (controlPointX[2])) {

      try {
        fillOn = this.fillOn.getValue (index);
      } catch (MissingValueException mve) {}

      // pt1 and pt2 are the action's scratch vectors and are overwritten here.
      p = bBoxAction.pt1;
      bb = bBoxAction.getElementBoundingBox ();

      if (fillOn) {
        center = bBoxAction.pt2;
        d = fillToPlane.getDistance ();
        v = fillToPlane.getNormal ();
      }

      // The first three control points represent a quadratic bezier curve
      for (int i=0; i<precision; i++) {
        p.x = this.controlPointX[0]*quadraticBasis[i][0]+
          this.controlPointX[1]*quadraticBasis[i][1]+
          this.controlPointX[2]*quadraticBasis[i][2];
        p.y = this.controlPointY[0]*quadraticBasis[i][0]+
          this.controlPointY[1]*quadraticBasis[i][1]+
          this.controlPointY[2]*quadraticBasis[i][2];
        p.z = this.controlPointZ[0]*quadraticBasis[i][0]+
          this.controlPointZ[1]*quadraticBasis[i][1]+
          this.controlPointZ[2]*quadraticBasis[i][2];

        if (fillOn) {
          center.set (p.x, p.y, p.z);
          // Take into account the plane to which the area is
          // being filled: the box spans from the point to the
          // plane along the plane's normal direction.
          if (v.x != 0) {
            // The box spans from the curve point to the plane along the first nonzero normal axis.
            // With normal (0,1,0), distance 0 and p.y = 4, the center y is 2 and the size is (0,
            // 4, 0).
            center.x = (p.x + d)/2.0;
            scratchBB.setSize (Math.abs(d-p.x), 0, 0);
          }
          else if (v.y != 0) {
            center.y = (p.y + d)/2.0;
            scratchBB.setSize (0, Math.abs(d-p.y), 0);
          }
          else if (v.z != 0) {
            center.z = (p.z + d)/2.0;
            scratchBB.setSize (0, 0, Math.abs(d-p.z));
          }

          scratchBB.setCenter (center);

          // Clip to the fill bounding box
          scratchBB.intersection (fillBoundingBox);
          bb.union (scratchBB);
        }

        bb.union (p);
      }
    }
  }
}
