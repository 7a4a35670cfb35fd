/*
 * Holds a flat circle's per-value properties and their defaults, and adds the circle's extent to a
 * bounding-box action. The box is centered on the local origin and has zero depth.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ACircle extends Element {
  public final NumericProperty radius = new NumericProperty(this, true);
  public final ColorProperty color = new ColorProperty(this, true);
  public final ColorProperty edgeColor = new ColorProperty(this, true);
  public final BooleanProperty edgeOn = new BooleanProperty(this, true);
  public final BooleanProperty fillOn = new BooleanProperty(this, true);
  public final IntegerProperty precision = new IntegerProperty(this, true);

  public ACircle(ATransform transform) {
    super(transform);
    precision.setValue(16);
    radius.setValue(1.0);
    edgeOn.setValue(false);
    fillOn.setValue(true);
  }

  /**
   * Reads the radius for the action's current value index and writes into the action's scratch
   * vectors pt1 and pt2, so their earlier contents are overwritten.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
      throws MissingValueException {
    int index = bBoxAction.getValueIndex();
    Vec3d size = bBoxAction.pt1;
    Vec3d center = bBoxAction.pt2;
    double rad = radius.getValue(index);

    // The default radius of 1.0 gives a size of (2, 2, 0).
    size.set(rad * 2.0, rad * 2.0, 0.0);
    center.set(0.0, 0.0, 0.0);
    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(center, size);
  }
}
