/*
 * Holds a rectangle element's size, position, edge and fill properties and how its origin setting
 * anchors it. getBoundingBox reads the size at the current value index and asks computeCenter for
 * the centre, with the position taken as zero. It then adds that box to the element box.
 * computeCenter is static, so other code can find the centre of any anchored rectangle the same
 * way.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ARectangle extends Element {
  public final NumericProperty sizeX = new NumericProperty(this, true);
  public final NumericProperty sizeY = new NumericProperty(this, true);
  public final NumericProperty coordX = new NumericProperty(this, true);
  public final NumericProperty coordY = new NumericProperty(this, true);
  public final NumericProperty coordZ = new NumericProperty(this, true);
  public final ColorProperty color = new ColorProperty(this, true);
  public final ColorProperty edgeColor = new ColorProperty(this, true);
  public final BooleanProperty edgeOn = new BooleanProperty(this, true);
  public final IntegerProperty edgeWidth = new IntegerProperty(this, true);
  public final IntegerProperty edgePattern = new IntegerProperty(this, true);
  public final BooleanProperty fillOn = new BooleanProperty(this, true);

  public final IntegerProperty origin = new IntegerProperty(this, true);

  // Possible values of the origin property.
  public static final int ORIGIN_CENTER = 0;
  public static final int ORIGIN_CENTER_BOTTOM = 1;
  public static final int ORIGIN_CENTER_TOP = 2;
  public static final int ORIGIN_CENTER_LEFT = 3;
  public static final int ORIGIN_CENTER_RIGHT = 4;
  public static final int ORIGIN_LOWER_LEFT = 5;

  // Whether the polygon is displayed in 2d.
  private boolean two2D = false;

  /**
   * Constructs a Rectangle element and initializes its properties.
   *
   * @param parent The parent transformation.
   */
  public ARectangle(ATransform parent) {
    super(parent);
    origin.setValue(ORIGIN_CENTER);
    edgeOn.setValue(false);
    fillOn.setValue(true);

    edgePattern.setValue(-1);

    sizeX.setValue(1.0);
    sizeY.setValue(1.0);
  }

  /**
   * Sets whether the polygon is displayed in 2d.
   *
   * @param trueOrFalse The display type.
   */
  public void set2D(boolean trueOrFalse) {
    two2D = trueOrFalse;
  }

  /**
   * Returns true if the polygon is displayed in 2d.
   *
   * @return The 2d display state.
   */
  public boolean is2D() {
    return two2D;
  }

  /**
   * The four-argument computeCenter fixes the coordinates at zero, so this box reflects only the
   * size and the origin offset, not coordX, coordY or coordZ. For a 1 by 1 rectangle with
   * ORIGIN_CENTER_BOTTOM, the centre is (0, 0.5, 0). A missing size throws MissingValueException
   * before the box changes.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
        throws MissingValueException {
    int index = bBoxAction.getValueIndex();
    Vec3d size = bBoxAction.pt1;
    Vec3d center = bBoxAction.pt2;

    double dx = sizeX.getValue(index);
    double dy = sizeY.getValue(index);

    size.set(dx, dy, 0.0);
    computeCenter(dx, dy, origin.getValue(index), center);
    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(center, size);
  }

  public static void computeCenter(
        double sizeX, double sizeY,
        int origin,
        Vec3d center) {
    computeCenter(sizeX, sizeY, 0, 0, 0, origin, center);
  }

  /**
   * Moves the anchor point to the rectangle's centre by half the size along the anchored side. For
   * example, sizeX 4 and sizeY 2 anchored at (0, 0, 0) with ORIGIN_LOWER_LEFT give a centre of (2,
   * 1, 0). The result is written into the caller's vector, and z is never shifted.
   */
  public static void computeCenter(
        double sizeX, double sizeY,
        double coordX, double coordY, double coordZ,
        int origin,
        Vec3d center) {
    double sXHalf, sYHalf;
    sXHalf = sizeX / 2.0;
    sYHalf = sizeY / 2.0;

    switch (origin) {
      case ORIGIN_CENTER:
        center.set(coordX, coordY, coordZ);
        break;

      // Any origin code not listed here is treated as center-bottom.
      case ORIGIN_CENTER_BOTTOM:
      default:
        center.set(coordX, coordY + sYHalf, coordZ + 0.0);
        break;

      case ORIGIN_CENTER_TOP:
        center.set(coordX, coordY - sYHalf, coordZ);
        break;

      case ORIGIN_CENTER_LEFT:
        center.set(coordX + sXHalf, coordY, coordZ);
        break;

      case ORIGIN_CENTER_RIGHT:
        center.set(coordX - sXHalf, coordY, coordZ);
        break;

      case ORIGIN_LOWER_LEFT:
        center.set(coordX + sXHalf, coordY + sYHalf, coordZ);
        break;
    }
  }
}
