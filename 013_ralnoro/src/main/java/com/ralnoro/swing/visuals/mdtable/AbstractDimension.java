package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * The AbstractDimension class to provide default implementations for the DimensionInterface.
 * Subclasses should extend this class and provide concrete implementations of:
 * <ul><li><code>{@link com.ralnoro.mdtable.DimensionInterface#getHierarchy(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.DimensionInterface#getHierarchyCount()}</code>
 * </ul>
 */
public abstract class AbstractDimension extends AbstractNode
    implements DimensionInterface
{
  /**
   * The associated axis.
   */
  protected AxisInterface m_axis;

  /**
   * Constructs an AbstractDimension for the specified axis.
   *
   * @param axis
   *          The <code>{@link com.ralnoro.mdtable.AxisInterface}</code> to associate with the
   *          dimension.
   */
  public AbstractDimension(AxisInterface axis)
  {
    // A null axis is accepted here, unlike the null checks in the hierarchy, level and member
    // constructors.
    m_axis = axis;
  }

  /**
   * Returns the axis associated with this dimension.
   *
   * @return the axis associated with this dimension.
   */
  public final AxisInterface getAxis()
  {
    return m_axis;
  }

  /**
   * Returns a zero-based array of hierarchies for this dimension.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   *   HierarchyInterface[] hiers = new HierarchyInterface[count];
   *
   *   for(int i = 0; i &lt; hiers.length; i++)
   *   {
   *     hiers[i] = getHierarchy(index + i);
   *   }
   *
   *   return hiers;
   * </pre>
   *
   * @param  index  the index of the first hierarchy in the retrieved array.
   * @param  count  the number of hierarchies in the retrieved array.
   *
   * @return a zero-based array of hierarchy interfaces.
   *
   * @throws TableException
   *           The <code>{@link com.ralnoro.table.Table}</code> that supports this dimension is
   *           closed.
   */
  public HierarchyInterface[] getHierarchies(int index, int count)
    throws TableException
  {
    // The count is read once before the loop; the hierarchy list must not shrink while the array
    // is being filled.
    int maxCount = getHierarchyCount();

    // Requests running past the end are clipped, so 2 hierarchies asked for with index 1 and count
    // 4 give one entry. An index beyond the count gives a negative size and
    // NegativeArraySizeException.
    if (index + count > maxCount)
    {
      count = maxCount - index;
    }

    HierarchyInterface[] array = new HierarchyInterface[count];

    for (int i = 0; i < array.length; i++)
    {
      array[i] = getHierarchy(index + i);
    }

    return array;
  }

  /**
   * Returns a zero-based array of levels for this dimension.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   *   LevelInterface[] levs = new LevelInterface[count];
   *
   *   for(int i = 0; i &lt; levs.length; i++)
   *   {
   *     levs[i] = getLevel(index + i);
   *   }
   *
   *   return levs;
   * </pre>
   *
   * @param  index  the index of the first level in the retrieved array.
   * @param  count  the number of levels in the retrieved array.
   *
   * @return a zero-based array of level interfaces.
   *
   * @throws TableException
   *           The <code>{@link com.ralnoro.table.Table}</code> that supports this dimension is
   *           closed.
   */
  public LevelInterface[] getLevels(int index, int count) throws TableException
  {
    // Levels are clipped the same way as hierarchies, but levels are not exposed as node children
    // here; hierarchies are.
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
   * @param  index  the zero-based index of the subordinate node in the collection to retrieve.
   *
   * @return the subordinate node at the specified index in this nodes collection of subordinate
   *         nodes.
   *
   * @exception NoSuchElementException
   *              If the <code>index</code> specified is out of range.
   */
  public final SimpleNodeInterface getNodeChild(int index)
  {
    try
    {
      // Node children of a dimension are its hierarchies, not its levels.
      return getHierarchy(index);
    }
    catch (TableException tex)
    {
      // A closed table appears to tree walkers as a missing child.
      throw new NoSuchElementException();
    }
  }

  /**
   * Obtains the number of subordinate nodes in this nodes collection of subordinate nodes.
   *
   * @return the number of subordinate nodes in this nodes collection of subordinate nodes.
   */
  public final int getNodeChildCount()
  {
    try
    {
      // A closed table appears as a dimension with no hierarchies.
      return getHierarchyCount();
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
   * @return a zero-based array of subordinate node interfaces.
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count)
  {
    try
    {
      return getHierarchies(index, count);
    }
    catch (TableException tex)
    {
      // The empty array keeps callers free of null checks when the table is closed.
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Returns "dimension".
   *
   * @return "dimension".
   */
  public String getNodeType()
  {
    return "dimension";
  }

  /**
   * Determines whether this node is a leaf node (does not contain any subordinate nodes).
   *
   * @return <code>false</code>.
   */
  public final boolean isLeafNode()
  {
    return false;
  }
}
