package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * Abstract Hierarchy base class for the MultiDimensional data interfaces.
 *
 */
public abstract class AbstractHierarchy extends AbstractNode  implements HierarchyInterface {

  /**
   * Never null; the constructor rejects null.
   */
  private DimensionInterface m_dimension;

  /** Constructs an AbstractHierarchy belonging to the given dimension, which must not be null. */
  public AbstractHierarchy(DimensionInterface dimension) {

    if (dimension == null)
      throw new IllegalArgumentException();

    m_dimension = dimension;
  }

  /**
    Get the <code>DimensionInterface</code> object associated with this <code>HierarchyInterface</code>.
 **/

  public final DimensionInterface getDimension() {
    return m_dimension;
  }

  /**
   *
   * Get a set of <code>LevelInterface</code> objects associated with this HierarchyInterface. Returned the number of
   * items requested if available. If there are not enough items available the returned array will contain as many
   * items as possible.
   *
   * @param  index
   *          - index of the first level requested, of  minimum value 0 and maximum value
   *            (<code>getLevelCount()</code> - 1)
   * @param  count
   *          - number of levels requested, should be a positive number equal to
   *            <code>getLevelCount() - index</code>
   *
   * @return the <code>LevelInterface</code> objects associated with this <code>HierarchyInterface</code>
   *
   * @throws com.ralnoro.table.TableException - when unable to retrieve the levels from the table
   * @throws java.lang.IndexOutOfBoundsException
   *           - if <code>index</code> is either less than 0 or greater than
   *             (<code>getLevelCount()</code> - 1) or if <code>count</code> is less than 0
   * @throws java.lang.UnsupportedOperationException
   * 		- if the implementation does have the information available or if the implementation does not support
   *               the operation
   *
   * @see com.ralnoro.mdtable.LevelInterface
   * @see com.ralnoro.mdtable.HierarchyInterface#getLevelCount()
   */
  public LevelInterface[] getLevels(int index, int count) throws TableException {
    // Clamps to the level count. With 2 levels, index 0 and count 5, both levels are returned.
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
   * Get the child <code>SimpleNodeInterface</code> objects of this <code>Node</code>. Will never
   * return <code>null</code>. This method is equivalent to the {@link #getLevels} method, and simply calls that
   * method. This ensures the naturally recursive structure of the logical structure of the cube and table
   *
   * @param index
   *     index of the first child node requested, of  minimum value 0 and maximum value
   *     <code>getNodeChildCount()</code>
   * @param count
   *     number of children requested, should be a positive number equal to <code>getNodeChildCount() -
   *     index</code>
   *
   * @return an array of <code>SimpleNodeInterface</code> objects being the range of child nodes
   *         requested; specifically array of <code>LevelInterface</code> objects in this HierarchyInterface
   *
   * @throws java.lang.IndexOutOfBoundsException
   *     if <code>index</code> is either less than 0 or greater than <code>getNodeChildCount() - 1</code> or
   *     if <code>count</code> is less than 0
   * @throws java.lang.UnsupportedOperationException
   *     if the implementation does have the information available or if the implementation does not support
   *     the operation
   *
   * @see #getLevels
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count) {
    // Children of a hierarchy are its levels; a table failure gives an empty array, never null.
    try {
      LevelInterface[] lvls = getLevels(index, count);
      return lvls;
    } catch (TableException tex) {
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Get a single child simple node interface of this <code>Node</code>.
   * This method is equivalent to the {@link #getLevel} method, and simply calls that method.
   * This ensures the naturally recursive structure of the logical structure of the cube and table
   *
   * @param index
   *     index of the single child requested, of minimum value 0 and maximum value
   *     <code>getNodeChildCount() - 1</code>
   *
   * @return the <code>SimpleNodeInterface</code> object, specifically the <code>LevelInterface</code> with index
   *         <code>index</code> in this HierarchyInterface
   *
   * @throws java.lang.IndexOutOfBoundsException if <code>index</code> is either less than 0 or greater than
   *         <code>getNodeChildCount() - 1</code>
   * @throws java.lang.UnsupportedOperationException if the implementation does not support the
   *         operation
   *
   * @see #getLevel
   */
  public final SimpleNodeInterface getNodeChild(int index) {
    // A TableException is converted to NoSuchElementException.
    try {
      LevelInterface lvl = getLevel(index);
      return lvl;
    } catch (TableException tex) {
      throw new NoSuchElementException();
    }
  }

  /**
   * Get the number of children of this <code>Node</code>. This method is
   * equivalent to the {@link #getLevelCount} method, and simply calls that method.
   * This ensures the naturally recursive structure of the logical structure of the cube and table
   *
   * @return the number of <code>LevelInterface</code> objects in this HierarchyInterface
   *
   * @see #getLevelCount
   */
  public final int getNodeChildCount() {
    // A table failure is reported as zero children.
    try {
      return getLevelCount();
    } catch (TableException tex) {
      return 0;
    }
  }

  /**
   * Return the string "hierarchy". This may be overriden in subclasses to return a different value.
   *
   * @return the string "hierarchy"
   */
  public String getNodeType() {
    return "hierarchy";
  }

  /**
   * Return false since this is an interior node.
   *
   * @return false
   */
  public final boolean isLeafNode() {
    return false;
  }
}
