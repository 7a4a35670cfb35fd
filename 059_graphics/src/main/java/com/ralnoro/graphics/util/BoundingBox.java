/*
 * Keeps an axis-aligned box as two corner vectors plus an emptiness flag, and changes it in place.
 * The union methods grow it around points or other boxes, intersection clips it, setCenter and
 * setSize move or resize it, and transform rebuilds it around the eight corners of the box after a
 * 3x4 matrix is applied. The minimum and maximum objects are shared with callers through
 * getMinimum and getMaximum, so outside edits change the box directly.
 */
package com.ralnoro.graphics.util;

public class BoundingBox {

  /**
   * When true, both corners are zero and carry no extent; union(BoundingBox), union(Vec3d) and
   * intersection treat the box as having no points.
   */
  private boolean empty;
  private Vec3d minimum, maximum;
  /**
   * Scratch copies of the corners that transform reads after makeEmpty has reset minimum and
   * maximum.
   */
  double minX, minY, minZ, maxX, maxY, maxZ;


  public BoundingBox() {
    empty = true;
    minimum = new Vec3d(0., 0., 0.);
    maximum = new Vec3d(0., 0., 0.);
  }

  /**
   * New Vec3d objects are made so the copy and the source do not share corner vectors.
   */
  public BoundingBox(BoundingBox box) {
    minimum = new Vec3d(box.minimum.x, box.minimum.y, box.minimum.z);
    maximum = new Vec3d(box.maximum.x, box.maximum.y, box.maximum.z);
    empty = box.empty;
  }

  public void setCenter(Vec3d center) {
    setCenter(center.x, center.y, center.z);
  }

  /**
   * Keeps the current size and moves the middle, e.g. min (0,0,0), max (2,4,6), centre (10,10,10)
   * gives half extents 1,2,3, so min (9,8,7) and max (11,12,13); an empty box becomes a zero-size
   * box at the point.
   */
  public void setCenter(double x, double y, double z) {
    double dx = (maximum.x - minimum.x) / 2;
    double dy = (maximum.y - minimum.y) / 2;
    double dz = (maximum.z - minimum.z) / 2;

    minimum.set(x - dx, y - dy, z - dz);
    maximum.set(x + dx, y + dy, z + dz);
    empty = false;
  }

  public Vec3d getCenter() {
    return new Vec3d((maximum.x + minimum.x) / 2, (maximum.y + minimum.y) / 2,
                     (maximum.z + minimum.z) / 2);
  }

  public void setSize(Vec3d size) {
    setSize(size.x, size.y, size.z);
  }

  /**
   * Keeps the current middle: the new minimum is (max+min-size)/2 and the new maximum is built
   * from that updated minimum, e.g. min 0, max 4, size 2 gives min 1, max 3.
   */
  public void setSize(double x, double y, double z) {
    minimum.set( (maximum.x + minimum.x - x) / 2, (maximum.y + minimum.y - y) / 2,
                (maximum.z + minimum.z - z) / 2);

    maximum.set(minimum.x + x, minimum.y + y, minimum.z + z);
    empty = false;
  }

  public Vec3d getSize() {
    return new Vec3d(maximum.x - minimum.x, maximum.y - minimum.y,
                     maximum.z - minimum.z);
  }

  public boolean isEmpty() {
    return empty;
  }

  public void makeEmpty() {
    empty = true;
    minimum.x = minimum.y = minimum.z = 0.0;
    maximum.x = maximum.y = maximum.z = 0.0;
  }

  public void intersection(BoundingBox box) {
    if (empty) return;
    if (box.empty) {
      makeEmpty();
      return;
    }
    // Separation on any axis leaves no overlap; boxes that only touch pass this test and give a
    // zero-thickness result.
    if (box.minimum.x > maximum.x || box.maximum.x < minimum.x ||
        box.minimum.y > maximum.y ||
        box.maximum.y < minimum.y || box.minimum.z > maximum.z ||
        box.maximum.z < minimum.z) {
      makeEmpty();
      return;
    }

    // Raising each minimum and lowering each maximum keeps only the shared range on each axis.
    if (box.minimum.x > minimum.x) minimum.x = box.minimum.x;
    if (box.minimum.y > minimum.y) minimum.y = box.minimum.y;
    if (box.minimum.z > minimum.z) minimum.z = box.minimum.z;

    if (box.maximum.x < maximum.x) maximum.x = box.maximum.x;
    if (box.maximum.y < maximum.y) maximum.y = box.maximum.y;
    if (box.maximum.z < maximum.z) maximum.z = box.maximum.z;
  }

  public void union(Vec3d center, Vec3d size) {
    double dx = size.x / 2;
    double dy = size.y / 2;
    double dz = size.z / 2;

    if (center.x - dx < minimum.x) minimum.x = center.x - dx;
    if (center.y - dy < minimum.y) minimum.y = center.y - dy;
    if (center.z - dz < minimum.z) minimum.z = center.z - dz;

    if (center.x + dx > maximum.x) maximum.x = center.x + dx;
    if (center.y + dy > maximum.y) maximum.y = center.y + dy;
    if (center.z + dz > maximum.z) maximum.z = center.z + dz;

    empty = false;
  }

  /**
   * An empty argument changes nothing, while an empty target takes the argument's corners as they
   * are rather than growing from zero.
   */
  public void union(BoundingBox box) {
    if (box.empty) return;
    if (empty) {
      minimum.set(box.minimum.x, box.minimum.y, box.minimum.z);
      maximum.set(box.maximum.x, box.maximum.y, box.maximum.z);
      empty = false;
    } else {
      if (box.minimum.x < minimum.x) minimum.x = box.minimum.x;
      if (box.minimum.y < minimum.y) minimum.y = box.minimum.y;
      if (box.minimum.z < minimum.z) minimum.z = box.minimum.z;

      if (box.maximum.x > maximum.x) maximum.x = box.maximum.x;
      if (box.maximum.y > maximum.y) maximum.y = box.maximum.y;
      if (box.maximum.z > maximum.z) maximum.z = box.maximum.z;
    }
  }

  /**
   * The first point after emptiness sets both corners to that point, giving a zero-size box that
   * later points widen.
   */
  public void union(Vec3d point) {
    if (empty) {
      empty = false;
      minimum.set(point.x, point.y, point.z);
      maximum.set(point.x, point.y, point.z);
    } else {
      if (point.x < minimum.x) minimum.x = point.x;
      if (point.y < minimum.y) minimum.y = point.y;
      if (point.z < minimum.z) minimum.z = point.z;

      if (point.x > maximum.x) maximum.x = point.x;
      if (point.y > maximum.y) maximum.y = point.y;
      if (point.z > maximum.z) maximum.z = point.z;
    }
  }

  private void set(Vec3d min, Vec3d max) {
    minimum.set(min.x, min.y, min.z);
    maximum.set(max.x, max.y, max.z);
    empty = false;
  }

  public boolean equals(Object obj) {
    boolean result = false;
    if(obj != null && obj instanceof BoundingBox) {
        BoundingBox box = (BoundingBox)obj;
        result = minimum.equals(box.minimum) && maximum.equals(box.maximum) && empty == box.empty;
    }
    return result;
  }

  /**
   * The eight corners are transformed and merged, so the result is the axis-aligned box around the
   * transformed box and can be larger than it under rotation; makeEmpty first makes the first
   * union overwrite instead of extend.
   */
  public void transform(double mtx[]) {
    if(empty)
        return;
    Vec3d aPoint = new Vec3d();
    minX = minimum.x;
    minY = minimum.y;
    minZ = minimum.z;
    maxX = maximum.x;
    maxY = maximum.y;
    maxZ = maximum.z;
    makeEmpty();
    preMultiply(mtx, minX, minY, minZ, aPoint);
    union(aPoint);
    preMultiply(mtx, minX, minY, maxZ, aPoint);
    union(aPoint);
    preMultiply(mtx, minX, maxY, minZ, aPoint);
    union(aPoint);
    preMultiply(mtx, minX, maxY, maxZ, aPoint);
    union(aPoint);
    preMultiply(mtx, maxX, minY, minZ, aPoint);
    union(aPoint);
    preMultiply(mtx, maxX, minY, maxZ, aPoint);
    union(aPoint);
    preMultiply(mtx, maxX, maxY, minZ, aPoint);
    union(aPoint);
    preMultiply(mtx, maxX, maxY, maxZ, aPoint);
    union(aPoint);
  }

  /**
   * Reads mtx as a row-major 3x4 affine matrix whose rows sit at 0-3, 4-7 and 8-11, with
   * translation in elements 3, 7 and 11; the result goes into the given vector.
   */
  private void preMultiply(double mtx[], double srcX, double srcY, double srcZ, Vec3d result)
  {
            result.x = srcX * mtx[0] + srcY * mtx[1] + srcZ * mtx[2] + mtx[3];
            result.y = srcX * mtx[4] + srcY * mtx[5] + srcZ * mtx[6] + mtx[7];
            result.z = srcX * mtx[8] + srcY * mtx[9] + srcZ * mtx[10] + mtx[11];
  }

  /**
   * Bounds are inclusive on every axis, so points on a face count as inside.
   */
  public boolean isPointContained(Vec3d point) {
      if(point.x < minimum.x)
        return false;
      else
      if(point.x > maximum.x)
        return false;
      else
      if(point.y < minimum.y)
        return false;
      else
      if(point.y > maximum.y)
        return false;
      else
      if(point.z < minimum.z)
        return false;
      else
      if(point.z > maximum.z)
        return false;
      else
        return true;
  }

  /**
   * Returns the internal vector itself, so changing it changes this box.
   */
  public Vec3d getMinimum() {
      return minimum;
  }

  public Vec3d getMaximum() {
      return maximum;
  }
}
