package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * Provide a abstract implementation of {@link com.ralnoro.mdtable.AxisInterface}
 *
 */
public abstract class AbstractAxis extends AbstractNode implements AxisInterface {


  /**
   * Get the <code>DimensionInterface</code> objects on the <code>AxisInterface</code>. Returned the
   * number of items requested if available. If there are not enough items available the returned array will contain
   * as many items as possible.
   *
   * @param index - index of the first dimension requested, of minimum value 0 and maximum value
   *        (<code>getDimensionCount()</code> - 1)
   * @param count - number of dimensions requested, should be a positive number equal to <code>getDimensionCount() -
   *        index</code>
   *
   * @return the <code>DimensionInterface</code> objects (of type <code>DimensionInterface</code>)
   *
   * @throws com.ralnoro.table.TableException if unable to obtain the data from the table
   * @throws java.lang.IndexOutOfBoundsException
   *         if <code>index</code> is either less than 0 or greater than
   *         (<code>getDimensionCount()</code> - 1) or if <code>count</code> is less than 0
   *
   * @throws java.lang.UnsupportedOperationException
   *         if the implementation does have the information available or if the implementation does not support
   *         the operation
   *
   * @see com.ralnoro.mdtable.DimensionInterface
   * @see #getDimensionCount()
   */
  public DimensionInterface[] getDimensions(int index, int count) throws TableException {

    // Clamps the request to the available dimensions. With 5 dimensions, index 3 and count 4,
    // count becomes 2 and elements 3 and 4 are returned.
    int maxCount = getDimensionCount();

    if (maxCount < (index + count))
      count = maxCount - index;

    // The array length is the clamped count; each slot is filled in order from index.
    DimensionInterface[] dims = new DimensionInterface[count];

    for (int i = 0; i < dims.length; i++) {
      dims[i] = getDimension(index + i);
    }

    return dims;
  }

  /**
   * Determine the <code>DimensionInterface</code> associated with this <code>AxisInterface</code>.
   *
   * @see com.ralnoro.mdtable.DimensionInterface
   */
  public final SimpleNodeInterface getNodeChild(int index) {
    // Adapts the checked TableException to the node API, which allows no checked exception.
    try {
      DimensionInterface dim = getDimension(index);
      return dim;
    } catch (TableException tex) {
      // A table failure appears as a missing child.
      throw new NoSuchElementException();
    }
  }

  /**
   * Determine the number of <code>DimensionInterface</code> objects associated with this <code>Axis</code>.
   *
   * @return the number of <code>DimensionInterface</code> objects associated with this <code>Axis</code>
   *
   * @see com.ralnoro.mdtable.DimensionInterface
   */
  public final int getNodeChildCount() {
    // A table failure is reported as having no children rather than thrown.
    try {
      return getDimensionCount();
    } catch (TableException tex) {
      return 0;
    }
  }


  /**
   * Get the <code>DimensionInterface</code> objects for the <code>Axis</code> associated with this
   * <code>Axis</code>. Still returns the number of items requested if available. If there are not enough items
   * available the returned array will contain as many items as possible.
   *
   * @param index
   *   index of the first child node requested, of  minimum value 0 and maximum value <code>getNodeChildCount()</code>
   *
   * @param count
   *   number of children requested, should be a positive number equal to <code>getNodeChildCount() - index</code>
   *
   * @return an array of <code>SimpleNodeInterface</code> objects being the range of child nodes requested
   *
   * @throws java.lang.IndexOutOfBoundsException
   *     if <code>index</code> is either less than 0 or greater than
   *     <code>getNodeChildCount()</code> or if <code>count</code>
   *     is less than 0
   * @throws java.lang.UnsupportedOperationException
   *     if the implementation does have the information available or if the implementation does not support the
   *     operation
   *
   * @see com.ralnoro.mdtable.DimensionInterface
   * @see #getDimensionCount()
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count) {
    // Delegates to getDimensions, so the same clamping applies; on a table failure an empty array
    // is returned.
    try {
      return getDimensions(index, count);
    } catch (TableException tex) {
      // Empty, not null, so callers can always iterate the result.
      return new SimpleNodeInterface[0];
    }
  }


  /**
   * Return the string "axis". Can be overridden in subclasses as necessary
   *
   * @return the string "axis"
   */
  public String getNodeType() {
    return "axis";
  }


  /**
   * Returns <code>false</code>. An <code>AxisInterface</code> may have <code>DimensionInterface</code>s as
   * children nodes.
   *
   * @return <code>false</code>
   */
  public final boolean isLeafNode() {
    return false;
  }

}
