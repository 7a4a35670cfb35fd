package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * Default implementation of a {@link com.ralnoro.mdtable.DimensionInterface}.
 *
 */
public abstract class AbstractDimension extends AbstractNode implements DimensionInterface {

  // the axis this dimension belongs to
  protected AxisInterface m_axis;

  /**
   * The axis is stored as given; null is not rejected here.
   */
  public AbstractDimension(AxisInterface axis) {
    m_axis = axis;
  }

  /**
   * Return the <code>AxisInterface</code> for this <code>DimensionInterface</code>.
   *
   * @return The <code>AxisInterface</code> object associated with this <code>DimensionInterface</code>
   *
   * @see com.ralnoro.mdtable.AxisInterface
   */
  public final AxisInterface getAxis() {
    return m_axis;
  }


  /**
   * Get the <code>HierarchyInterface</code> objects associated with this <code>DimensionInterface</code>. Returns
   * the number of items requested if available. If there are not enough items available the returned array will
   * contain as many items as possible.
   *
   * @param  index - index of the first hierarchy requested, of  minimum value 0 and maximum value
   *    (<code>getHierarchyCount()</code> - 1)
   * @param count
   *   number of hierarchies requested, should be a positive number equal to <code>getHierarchyCount() - index</code>
   *
   * @return the <code>HierarchyInterface</code> objects associated with this <code>DimensionInterface</code>
   *
   * @throws com.ralnoro.table.TableException if unable to obtain the data from the table
   * @throws java.lang.IndexOutOfBoundsException
   *   if <code>index</code> is either less than 0 or greater than (<code>getHierarchyCount()</code> - 1) or if
   * <code>count</code> is less than 0
   * @throws java.lang.UnsupportedOperationException
   *   if the implementation does have the information available or if the implementation does not
   * support the operation
   */
  public HierarchyInterface[] getHierarchies(int index, int count) throws TableException {
    // Clamps to the hierarchy count. With 3 hierarchies, index 2 and count 5, one hierarchy is
    // returned.
    int maxCount = getHierarchyCount();
    if (maxCount < (index + count))
      count = maxCount - index;

    HierarchyInterface[] hiers = new HierarchyInterface[count];
    for (int i = 0; i < hiers.length; i++) {
      HierarchyInterface hier = getHierarchy(index + i);
      hiers[i] = hier;
    }

    return hiers;
  }


  /**
   * Get the <code>LevelInterface</code> objects associated with this <code>DimensionInterface</code>. Returns the
   * number of items requested if available. If there are not enough items available the returned array will contain
   * as many items as possible.
   *
   * @param  index - index of the first level requested, of  minimum value 0 and maximum value
   *   (<code>getLevelCount()</code> - 1)
   * @param  count - number of levels requested, should be a positive number equal to <code>getLevelCount() -
   *   index</code>
   *
   * @return the <code>LevelInterface</code> objects associated with this <code>DimensionInterface</code>
   *
   * @throws com.ralnoro.table.TableException if unable to obtain the data from the table
   * @throws java.lang.IndexOutOfBoundsException
   *   if <code>index</code> is either less than 0 or greater than (<code>getLevelCount()</code> - 1) or if
   *   <code>count</code> is less than 0
   *
   * @throws java.lang.UnsupportedOperationException if the implementation does have the information available or if
   *   the implementation does not support the operation
   */
  public LevelInterface[] getLevels(int index, int count) throws TableException {
    // Same clamping as getHierarchies, applied to levels. With 4 levels, index 1 and count 9,
    // count becomes 3.
    int maxCount = getLevelCount();
    if (maxCount < (index + count))
      count = maxCount - index;

    LevelInterface[] lvls = new LevelInterface[count];
    for (int i = 0; i < lvls.length; i++) {
      LevelInterface lvl = getLevel(index + i);
      lvls[i] = lvl;
    }

    return lvls;
  }


  /**
   * Get the child <code>SimpleNodeInterface</code>s of this <code>DimensionInterface</code>. This method is
   * equivalent to the {@link #getHierarchies} method, and simply calls that method. This ensures the naturally
   * recursive structure of the logical structure of the <code>DimensionInterface</code>, cube and table
   *
   * @param index
   *     index number of the first child node requested, of  minimum value 0 and maximum value
   *     <code>getNodeChildCount()</code>
   * @param count
   *     number of children requested, should be a positive number equal to <code>getNodeChildCount() -
   *     index</code>
   *
   * @return the <code>SimpleNodeInterface</code> objects, specifically the <code>Hierarchy</code> objects
   *         associated with this <code>DimensionInterface</code>
   *
   * @throws java.lang.UnsupportedOperationException
   *     if the implementation does have the information
   *     available or if the implementation does not support the operation
   *
   * @see #getHierarchies
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count) {
    // Children of a dimension are its hierarchies; a table failure gives an empty array.
    try {
      HierarchyInterface[] hiers = getHierarchies(index, count);
      return hiers;
    } catch (TableException tex) {
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Get a single child <code>SimpleNodeInterface</code> of this <code>DimensionInterface</code>. This method is
   * equivalent to the {@link #getHierarchy} method, and simply calls that method. This ensures the naturally
   * recursive structure of the logical structure of the <code>DimensionInterface</code>, cube and table
   *
   * @param index
   *     index of the child <code>SimpleNodeInterface</code> requested, of minimum value 0 and maximum value
   *     <code>getNodeChildCount()</code> - 1
   *
   * @return the <code>SimpleNodeInterface</code> object requested, specifically the <code>HierarchyInterface</code>
   *         object at <code>index</code> of this <code>DimensionInterface</code>
   *
   * @throws java.lang.IndexOutOfBoundsException
   *     if <code>index</code> is either less than 0 or greater than <code>(getNodeChildCount() - 1)</code>
   *
   * @see #getHierarchy
   * @see #getNodeChildCount()
   */
  public final SimpleNodeInterface getNodeChild(int index) {
    // A table failure surfaces as NoSuchElementException, since the node API has no checked
    // exception.
    try {
      HierarchyInterface hier = getHierarchy(index);
      return hier;
    } catch (TableException tex) {
      throw new NoSuchElementException();
    }
  }

  /**
   * Get the number of children of this <code>SimpleNodeInterface</code>. This method is
   * equivalent to the {@link #getHierarchyCount} method, and simply calls that method. This ensures the naturally
   * recursive structure of the logical structure of the <code>DimensionInterface</code>, cube and table.
   *
   * @return the number of <code>HierarchyInterface</code> objects in this <code>DimensionInterface</code>.
   *
   * @see #getHierarchyCount
   */
  public final int getNodeChildCount() {
    // A table failure is reported as zero children.
    try {
      return getHierarchyCount();
    } catch (TableException tex) {
      return 0;
    }
  }

  /**
   * Get the type out of this <code>DimensionInterface</code>, which is the string "dimension".
   *
   * @return the string "dimension"
   */
  public String getNodeType() {
    return "dimension";
  }


  /**
   * Return <code>false</code> by default, since a <code>DimensionInterface</code> will have
   * <code>HierarchyInterface</code> nodes beneath it.
   *
   * @return <code>false</code>
   */
  public final boolean isLeafNode() {
    return false;
  }

}
