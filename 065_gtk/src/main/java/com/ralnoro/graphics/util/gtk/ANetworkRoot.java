package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * Holds the network's Elements in insertion order; each Element appears at most once and null is
 * never stored.
 */
public abstract class ANetworkRoot {
  Vector elements = new Vector();

  /**
   * Add a specified Element anElement to the network.
   *
   * @param anElement Element to be added
   * @see #removeElement
   */
  public void addElement(Element anElement) {
    // Null or already present Elements are ignored silently, so adding the same Element twice
    // leaves one entry.
    if (isAddable(anElement)) {
      elements.addElement(anElement);
    }
  }

  /**
   * Remove a specified Element anElement from the network.
   *
   * @param anElement Element to be removed
   * @see #addElement
   */
  public void removeElement(Element anElement) {
    // Removes only the first match; since duplicates are refused on add, that is the only one.
    elements.removeElement(anElement);
  }

  /**
   * Remove all Elements from the network.
   */
  public void removeAllElements() {
    elements.removeAllElements();
  }

  /**
   * Return the count of Elements in the network.
   *
   * @return number of elements in the network
   */
  public int getElementCount() {
    return elements.size();
  }

  /**
   * Insert a specified Element anElement into the network.
   *
   * @param anElement Element to be inserted
   * @param index     Location where anElement is to be inserted
   * @see #removeElement
   */
  public void insertElementAt(Element anElement, int index) {
    // The same null and duplicate rule as addElement applies; a refused Element does not shift the
    // others, while an out-of-range index on an accepted Element throws from Vector.
    if (isAddable(anElement)) {
      elements.insertElementAt(anElement, index);
    }
  }

  /**
   * Return the Element at position &nbsp; i &nbsp; in the network.
   *
   * @param i desired element's index
   * @return element at index position
   */
  public Element getElement(int i) {
    // Throws ArrayIndexOutOfBoundsException when i is negative or not below getElementCount().
    return (Element) elements.elementAt(i);
  }

  private boolean isAddable(Element e) {
    return e != null && !elements.contains(e);
  }

  /**
   * Construct the network based on the Elements that have been added to it
   */
  abstract public void build();

  /**
   * Compute the 3D BoundingBox for the network
   *
   * @return Network's BoundingBox
   */
  abstract public BoundingBox computeBoundingBox();

  /**
   * Define a perspective view  to apply to the network
   *
   * @param cameraPosition BoundingBox used to compute camera position
   * @param frustumAngle   Angle for camera frustum
   * @param rotation       Rotation angle for camera
   * @param elevation      Elevation angle for camera
   */
  abstract public double setPerspectiveView(BoundingBox cameraPosition,
                                            double frustumAngle,
                                            double rotation,
                                            double elevation);

  /**
   * Define an oblique view to apply to the network
   *
   * @param cameraPosition BoundingBox used to compute camera position
   * @param factor         compression factor
   * @param angle          angle at which factor is applied
   * @param rotation       Rotation angle for azimuth
   */
  abstract public double setObliqueView(BoundingBox cameraPosition, double factor,
                                        double angle, double rotation);

  /**
   * This overload ignores every argument and always returns 1; subclasses override it to use the
   * extra incline, focal point and scale settings.
   */
  public double setObliqueView(BoundingBox cameraPosition, double factor,
                               double angle, double rotation,
                               double _incline,
                               Vec3d _focal,
                               boolean constScale) {
    return 1;
  }

  /**
   * Compute the 3D and 2D BoundingBox info for the root transformation.
   *
   * @return BoundInfo result containing projection info and bounding box.
   */
  abstract public BoundsInfo computeBounds();

  /**
   * Immutable pair of the 3D bounding box and its 2D projection; both are stored as given, so null
   * is kept as null.
   */
  public static class BoundsInfo {
    private BoundingBox boundingBox;
    private Rectangle2D projection;

    public BoundsInfo(Rectangle2D projection, BoundingBox bounds) {
      this.boundingBox = bounds;
      this.projection = projection;
    }

    public BoundingBox getBoundingBox() {
      return boundingBox;
    }

    public Rectangle2D getProjection() {
      return projection;
    }
  }
}
