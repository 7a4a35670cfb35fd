/*
 * Base for sphere elements. It declares the per-element properties, which start as radius 1.0,
 * filled, no edges and precision 16. Its bounding box is a cube twice the absolute radius on a
 * side, centred at the origin. calculatePoints fills the static x, y and z tables with points on a
 * unit sphere for a given precision. These tables, and the static counts beside them, are shared
 * by every instance and subclass.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * Abstract base-class for spheres.
 */

public abstract class ASphere extends Element {
  public final NumericProperty    radius           = new NumericProperty(this,true);
  public final ColorProperty      color            = new ColorProperty(this,true);
  public final ColorProperty      edgeColor        = new ColorProperty(this,true);
  public final BooleanProperty    edgeOn           = new BooleanProperty(this,true);
  public final BooleanProperty    fillOn           = new BooleanProperty(this,true);
  public final IntegerProperty    precision        = new IntegerProperty(this,true);

  protected static double[][] x;
  protected static double[] y;
  protected static double[][] z;

  protected ASphere(ATransform transform) {
    super(transform);
    edgeOn.setValue(false);
    fillOn.setValue(true);
    precision.setValue(16);
    radius.setValue(1.0);
  }

  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
    // The action's pt1 and pt2 are reused as scratch size and centre. The radius is read at the
    // current value index, so each value can have its own radius.
    int index = bBoxAction.getValueIndex();
    Vec3d size = bBoxAction.pt1;
    Vec3d center = bBoxAction.pt2;
    // A negative radius still gives a positive size: -0.5 gives a 1 x 1 x 1 box.
    double radi = Math.abs(radius.getValue(index));
    double d = radi * 2.0;
    size.z = d;
    size.y = d;
    size.x = d;
    center.set(0.0, 0.0, 0.0);
    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(center, size);
  }

  protected static int lastPrecision = -1;
  protected static int nLongitude, nLatitude;

  protected static synchronized void calculatePoints(int precision) {
    // With precision 16 there are 17 longitude steps and 17 / 2 = 8 latitude steps. The loops
    // include both ends, so the tables are 9 x 18 and the seam column at 2π repeats the column at
    // 0.
    nLongitude = precision + 1;
    nLatitude = nLongitude / 2;

    x = new double[nLatitude + 1][nLongitude + 1];
    y = new double[nLatitude + 1];
    z = new double[nLatitude + 1][nLongitude + 1];

    double alpha = 0;
    double beta = 0;
    double betaCos = 0;
    double PIOverTwo = (float) (Math.PI / 2.0);
    double twoPI = Math.PI * 2;

    for (int latitude = 0; latitude <= nLatitude; latitude++) {

      // Beta runs from π/2 at latitude 0 to 3π/2 at the last latitude, so y falls from 1 to -1,
      // pole to pole. cos(beta) is never positive here and is 0 at the poles.
      beta = latitude / (double) (nLatitude) * Math.PI + PIOverTwo;
      betaCos = Math.cos(beta);
      y[latitude] = Math.sin(beta);

      for (int longitude = 0; longitude <= nLongitude; longitude++) {

        alpha = longitude / (double) (nLongitude) * twoPI;
        // Because cos(beta) ≤ 0, x = |cos beta| cos alpha and z = -|cos beta| sin alpha. At the
        // equator (beta = π), alpha 0 gives the point (1, 0, 0).
        x[latitude][longitude] = -1.0 * betaCos * Math.cos(alpha);
        z[latitude][longitude] = betaCos * Math.sin(alpha);

      }
    }

  }
}
