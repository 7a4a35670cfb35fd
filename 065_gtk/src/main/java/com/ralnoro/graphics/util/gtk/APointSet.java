/*
 * Finds the 3D bounds of a set of points whose x, y and z come from three coordinate properties.
 * init must run first: it initialises the three properties inside a pushed value-count scope and
 * records the resulting count as pointCount. getBoundingBox then adds each point to the element
 * box. Until init has run, pointCount is zero and nothing is added.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * APointSetClass:
 * This is a container of Point elements.
 * It is abstract.
 */
public abstract class APointSet extends Element {
  public final NumericProperty coordX = new NumericProperty(this, false);
  public final NumericProperty coordY = new NumericProperty(this, false);
  public final NumericProperty coordZ = new NumericProperty(this, false);

  public final ColorProperty color = new ColorProperty(this, true);
  public final IntegerProperty pointSize = new IntegerProperty(this, true);

  protected int pointCount;


  protected APointSet(ATransform parent) {
    super(parent);
  }

  public void init(AInitAction initAction) {
    super.init(initAction);

    // The value count gathered while the three coordinates initialise is read before the pop, so
    // pointCount covers only these properties.
    initAction.pushValueCount();
    coordX.init(initAction);
    coordY.init(initAction);
    coordZ.init(initAction);
    pointCount = initAction.getValueCount();
    initAction.popValueCount();
  }

  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
    Vec3d pt = bBoxAction.pt1;
    int i;
    BoundingBox box = bBoxAction.getElementBoundingBox();
    int coordI = 0;

    for (i = 0; i < pointCount; i++) {
      try {
        pt.x = coordX.getValue(coordI);
        pt.y = coordY.getValue(coordI);
        pt.z = coordZ.getValue(coordI);
        box.union(pt);
        coordI++;
      } catch (MissingValueException mve) {
        // A missing coordinate skips that point, and the next pass reads index i + 1. If point 2
        // fails, point 3 is still read from index 3. Coordinates read before the failure stay in
        // pt but are never added to the box.
        coordI = i + 1;
      }
    }
  }
}
