package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * The AbstractHierarchy class to provide default implementations for the HierarchyInterface.
 * Subclasses should extend this class and provide concrete implementations of:
 * <ul><li><code>{@link com.ralnoro.mdtable.HierarchyInterface#getLevel(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.HierarchyInterface#getLevelCount()}</code>
 * </ul>
 */
public abstract class AbstractHierarchy extends AbstractNode
    implements HierarchyInterface
{
  private DimensionInterface m_dimension;

  /**
   * Constructs an AbstractHierarchy for the specified <code>{@link com.ralnoro.mdtable.DimensionInterface}</code>.
   * If the specified <code>{@link com.ralnoro.mdtable.DimensionInterface}</code> is <code>null</code>,
   * an <code>IllegalArgumentException</code> will be thrown.
   *
   * @param dimension The <code>{@link com.ralnoro.mdtable.DimensionInterface}</code> to associate with the
   *                  hierarchy.
   */
  public AbstractHierarchy(DimensionInterface dimension)
  {
    // A hierarchy must always have a dimension, so getDimension never returns null.
    if (dimension != null)
    {
      m_dimension = dimension;
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the <code>DimensionInterface</code> associated with this hierarchy.
   *
   * @return the <code>DimensionInterface</code> associated with this hierarchy.
   */
  public final DimensionInterface getDimension()
  {
    return m_dimension;
  }

  /**
   * Returns a zero-based array of levels for this hierarchy.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   * LevelInterface[] levels = new LevelInterface[count];
   *
   * for(int i = 0; i &lt; levels.length; i++)
   * {
   *   levels[i] = getLevel(index + i);
   * }
   *
   * return levels;
   * </pre>
   *
   * @param index The index of the first level in the retrieved array.
   * @param count The number of levels in the retrieved array.
   *
   * @return a zero-based array of level interfaces.
   *
   * @throws TableException The <code>{@link com.ralnoro.table.Table}</code> that supports this dimension is
   *                        closed.
   */
  public LevelInterface[] getLevels(int index, int count) throws TableException
  {
    // Clipping example: 3 levels with index 2 and count 5 yields one level. An index past 3 throws
    // NegativeArraySizeException.
    int maxCount = getLevelCount();

    if (index + count > maxCount)
    {
      count = maxCount - index;
    }

    LevelInterface[] array = new LevelInterface[count];

    for (int i = 0; i < array.length; i++)
    {
      array[i] = getLevel(index + i);
    }

    return array;
  }

  /**
   * Obtains the subordinate node at a specified index in this nodes collection of subordinate
   * nodes.
   *
   * @exception  NoSuchElementException
   *                  If the <code>index</code> specified is out of range.
   */
  public final SimpleNodeInterface getNodeChild(int index)
  {
    try
    {
      // Node children of a hierarchy are its levels; a closed table maps to
      // NoSuchElementException.
      return getLevel(index);
    }
    catch (TableException tex)
    {
      throw new NoSuchElementException();
    }
  }

  /**
   * Obtains the number of subordinate nodes in this nodes collection of subordinate nodes.
   */
  public final int getNodeChildCount()
  {
    try
    {
      // A closed table is reported as zero levels rather than as an exception.
      return getLevelCount();
    }
    catch (TableException tex)
    {
      return 0;
    }
  }

  /**
   * Returns a zero-based array of subordinate nodes in this nodes collection of subordinate
   * nodes.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   * SimpleNodeInterface[] children = new SimpleNodeInterface[count];
   *
   * for(int i = 0; i &lt; array.length; i++)
   * {
   *   children[i] = getNodeChild(index + i);
   * }
   *
   * return children;
   * </pre>
   *
   * @param  index  the index of the first subordinate node in the retrieved array.
   * @param  count  the number of subordinate nodes in the retrieved array.
   *
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count)
  {
    try
    {
      // Levels serve directly as node children; a closed table yields an empty array.
      return getLevels(index, count);
    }
    catch (TableException tex)
    {
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Returns "hierarchy".
   * @return <code>"hierarchy"</code>.
   */
  public String getNodeType()
  {
    return "hierarchy";
  }

  /**
   * Determines whether this node is a leaf node (does not contain any subordinate nodes).
   *
   * @return <code>false</code>
   */
  public final boolean isLeafNode()
  {
    return false;
  }
}
