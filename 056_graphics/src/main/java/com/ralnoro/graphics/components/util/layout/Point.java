package com.ralnoro.graphics.components.util.layout;

/**
 * A point with double precision coordinates.
 */
public class Point {

  private double x;
  private double y;

  /**
   * Default constructor. Creates a point representing the origin
   (0, 0) in coordinate space
   */
  public Point() {
    this(0, 0);
  }

  /**
   * Creates a new double precision point with these coordinates
   */
  public Point(double x, double y) {
    setValue(x, y);
  }

  /**
   * Creates a point based on another points coordinates. This is a
   * copy constructor
   */
  public Point(Point p) {
    setValue(p);
  }

  /**
   * Sets the location of this Point using the values of another Point
   */
  public void setValue(Point p) {
    if (p != null) {
      setValue(p.x, p.y);
    }
    else {
      setValue(0, 0);
    }
  }

  public void setValue(double x, double y) {
    setX(x);
    setY(y);
  }

  public double getX() {
    return x;
  }

  public void setX(double x) {
    this.x = x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }

  /**
   * Adds another Point to this one and returns the result in a new
   object
   */
  public Point add(Point p) {
    return add(p, null);
  }

  /**
   * Adds another Point to this one. The result is stored in result.
   * Use this function if add is going to be called repeatedly in a loop
   * to avoid resource allocations.
   */
  public Point add(Point p, Point result) {
    if (result == null) {
      result = new Point();
    }

    if (p != null) {
      result.x = this.x + p.x;
      result.y = this.y + p.y;
    }
    else {
      result.x = this.x;
      result.y = this.y;
    }

    return result;
  }

  /**
   * Subtracts the passed-in point from this point and returns the
   result
   * in a new Point. Ends up being this - p
   */
  public Point subtract(Point p) {
    return subtract(p, null);
  }

  /**
   * Subtracts the passed-in point from this point. Result is placed
   in the passed value which is also returned to the caller. If result
   is null, a new Point is created.
   */
  public Point subtract(Point p, Point result) {
    if (result == null) {
      result = new Point();
    }

    if (p != null) {
      result.x = this.x - p.x;
      result.y = this.y - p.y;
    }
    else {
      result.x = this.x;
      result.y = this.y;
    }

    return result;
  }

  /**
   * Divides this Point by the specified constant and places the result
   in the passed in result Point object. If result is null, a new Point
   is allocated and returned to the caller.
   */
  public Point divide(double constant, Point result) {
    if (result == null) {
      result = new Point();
    }

    result.x = this.x / constant;
    result.y = this.y / constant;

    return result;
  }

  /**
   * Multiplies this Point by the specified constant and places the result
   in the passed in result Point object. If result is null, a new Point
   is allocated and returned to the caller.
   */
  public Point multiply(double constant, Point result) {
    if (result == null) {
      result = new Point();
    }

    result.x = this.x * constant;
    result.y = this.y * constant;

    return result;
  }

  /**
   * Computes the scalar product, aka the dot product, of this point
   * with the passed point.
   */
  public double scalarProduct(Point p) {
    if (p == null) {
      return Double.NaN;
    }

    double result = this.x * p.x + this.y * p.y;

    return result;
  }

  /**
   * Computes the distance squared between this point and another
   point.
   */
  public double distanceSq(Point p) {
    if (p != null) {
      return distanceSq(p.x, p.y);
    }

    return distanceSq(0, 0);
  }

  /**
   * Computes the distance squared between this point and another
   point at
   * (x,y)
   */
  public double distanceSq(double x, double y) {
    double dx = x - this.getX();
    double dy = y - this.getY();

    return dx * dx + dy * dy;
  }

  /**
   * Computes the distance between this point and another point.
   */
  public double distance(Point p) {
    if (p != null) {
      return distance(p.x, p.y);
    }

    return distance(0, 0);
  }

  /**
   * Computes the distance between this point and another point
   at (x,y).
   */
  public double distance(double x, double y) {
    return Math.sqrt(distanceSq(x, y));
  }

  /**
   * Compares this point's x value with another point. Returns
   * 1 if this Point's x value is greater than the x value of the
   * point passed in. Returns -1 if this Point's x value is smaller
   * and returns 0 if the x values are the same.
   *
   * @return 1 if this.x is greater than p.x, -1 if less and 0 if
   * the same
   */
  public int compareX(Point p) {
    if (p == null) {
      return 1;
    }

    return compareX(p.x);
  }

  /**
   * Compares this point's x value with another x value. Returns
   * 1 if this Point's x value is greater than the x value
   * passed in. Returns -1 if this Point's x value is smaller
   * and returns 0 if the x values are the same.
   *
   * @return 1 if this.x is greater than x, -1 if less and 0 if
   * the same
   */
  private int compareX(double x) {
    if (this.x > x) {
      return 1;
    }
    else if (this.x < x) {
      return -1;
    }
    else {
      return 0;
    }
  }

  /**
   * The string ends with a newline.
   */
  public String toString() {
    return "Point [x=" + x + ", y=" + y + "]\n";
  }

}
