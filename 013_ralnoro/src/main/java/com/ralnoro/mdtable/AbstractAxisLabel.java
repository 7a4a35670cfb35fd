package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

/**
 * Abstract base implementation of an {@link AxisLabelInterface}.
 *
 */

public abstract class AbstractAxisLabel extends AbstractNode implements AxisLabelInterface {

  /**
   * Never null once constructed; the constructor rejects a null member.
   */
  private MemberInterface m_member;
  private AxisInterface m_axis;

  /**
   * Zero-based inclusive range of positions along the axis that share the member.
   */
  private int m_minCoord;
  private int m_maxCoord;

  /**
   * Instantiate an {@link AxisLabelInterface} object at the intersection of the specified {@link MemberInterface},
   * specified as a contiguous range along the associated {@link AxisInterface}
   *
   * @param member the {@link MemberInterface} at the point on the associated {@link AxisInterface} with the minimum
   *   coordinate specified
   * @param minCoord the minimum coordinate in the ordered tuple associated with the {@link AxisInterface} on which
   *   the specified {@link MemberInterface} resides, with which the <code>AxisLabelInterface</code> is associated
   * @param maxCoord the maximum coordinate in the ordered tuple associated with the {@link AxisInterface} on which
   *   the specified {@link MemberInterface} resides, with which the <code>AxisLabelInterface</code> is associated.
   *   The range of coordinates must be contiguous, and all points must have the same MemberInterface for each
   *   coordinate.
   *
   * @throws java.lang.IllegalArgumentException if a <code>null</code> <code>MemberInterface</code> is provided
   */
  public AbstractAxisLabel(MemberInterface member, int minCoord, int maxCoord) {

    if (member == null || m_minCoord > m_maxCoord || m_minCoord < 0 || m_maxCoord < 0)
      throw new IllegalArgumentException();

    m_minCoord = minCoord;
    m_maxCoord = maxCoord;
    m_member = member;

    // The axis is derived from the member's level and dimension, so a member whose level or
    // dimension is unset fails here.
    m_axis = member.getLevel().getDimension().getAxis();
  }

  /**
   * Determine the <code>AxisInterface</code> associated with this <code>LabelInterface</code>.
   *
   * @return the <code>AxisInterface</code> object associated with this <code>LabelInterface</code>
   *
   * @see com.ralnoro.mdtable.AxisInterface
   */
  public final AxisInterface getAxis() {
    return m_axis;
  }


  /**
   * Determine the label associated with this <code>AxisLabelInterface</code>, which is the label of its
   * <code>MemberInterface</code>.
   *
   * @return the String form of the label
   *
   * @throws com.ralnoro.table.TableException if unable to obtain the data from the table
   * @throws java.lang.UnsupportedOperationException
   *     if the implementation does have the information
   *     available or if the implementation does not support the operation
   */
  public String getLabel() throws TableException {
    // Label and name both come from the member, so changes in the member show through.
    MemberInterface mem = getMember();
    return mem.getLabel();
  }


  /**
   * Determine the <code>MemberInterface</code> associated with this <code>AxisLabelInterface</code>.
   * Will never be <code>null</code>
   *
   * @return the <code>MemberInterface</code> object associated with this <code>LabelInterface</code>
   */
  public final MemberInterface getMember() {
    return m_member;
  }


  /**
   * Determine the minimum coordinate in the ordered tuple associated with the <code>AxisInterface</code> on which the
   * specified <code>MemberInterface</code> resides, associated with this <code>AxisLabelInterface</code>. Coordinates
   * are zero-based,  integers and must specify a contiguous range of positions along the <code>AxisInterface</code>
   *
   * @return the minimum order coordinate in the ordered tuple with which this <code>AxisLabelInterface</code> is
   *   associated
   */
  public int getMinimumCoordinate() {
    return m_minCoord;
  }


  /**
   * Determine the maximum coordinate in the ordered tuple associated with the <code>AxisInterface</code> on which the
   * specified <code>MemberInterface</code> resides, associated with this <code>AxisLabelInterface</code>. Coordinates
   * are zero-based,  integers and must specify a contiguous range of positions along the <code>AxisInterface</code>
   *
   * @return the maximum order coordinate in the ordered tuple with which this <code>AxisLabelInterface</code> is
   *   associated
   */
  public int getMaximumCoordinate() {
    return m_maxCoord;
  }


  /**
   * Determine the name associated with this <code>AxisLabelInterface</code>.
   *
   * @see com.ralnoro.mdtable.MemberInterface
   *
   * @return the String form of the <code>AxisLabelInterface</code> name
   *
   * @throws com.ralnoro.table.TableException - when unable to retrieve the name from the table
   * @throws java.lang.UnsupportedOperationException
   *     - if the implementation does have the information
   *     available or if the implementation does not support the operation
   */
  public String getName() throws TableException {
    MemberInterface mem = getMember();
    return mem.getName();
  }


  /**
   * Get the child <code>SimpleNodeInterface</code> objects of this <code>Node</code>. Will never
   * return <code>null</code>. Returned the number of nodes requested if available. If there are not enough nodes
   * available the returned array will contain as many nodes as possible.
   *
   * @param index - index of the first child node requested, of  minimum value 0 and maximum value
   *   <code>getNodeChildCount()</code>
   * @param count - number of children requested, should be a positive number equal to <code>getNodeChildCount() -
   *   index</code>
   *
   * @return an array of <code>SimpleNodeInterface</code> objects being the range of child nodes requested
   *
   * @throws java.lang.IndexOutOfBoundsException
   *     if <code>index</code> is either less than 0 or greater than
   *     <code>getNodeChildCount()</code> or if <code>count</code>
   *     is less than 0
   *
   * @throws java.lang.UnsupportedOperationException
   *     if the implementation does have the information available or if the implementation does not support the
   *     operation
   */
  public SimpleNodeInterface[] getNodeChildren (int index, int count) {
    // Clamps the request to the child count. With 4 children, index 1 and count 10, count becomes
    // 3.
    int maxCount = getNodeChildCount();

    if (maxCount < (index + count))
      count = maxCount - index;

    // Each child is fetched one at a time through getNodeChild, in index order.
    SimpleNodeInterface[] children = new SimpleNodeInterface[count];
    for (int idx = 0; idx < children.length; idx++) {
      children[idx] = getNodeChild(index + idx);
    }
    return children;
  }


  /**
   * Return the string "label". Can be overridden in subclasses as necessary
   *
   * @return the string "label"
   */
  public String getNodeType() {
    return "label";
  }
}
