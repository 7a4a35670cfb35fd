package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * The AbstractLevel class to provide default implementations for the LevelInterface.
 * Subclasses should extend this class and provide concrete implementations of:
 * <ul><li><code>{@link com.ralnoro.mdtable.LevelInterface#getMember(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.LevelInterface#getMemberCount()}</code>
 * </ul>
 */
public abstract class AbstractLevel extends AbstractNode
    implements LevelInterface
{
  private DimensionInterface m_dimension;

  /**
   * Constructs an AbstractLevel for the specified <code>{@link com.ralnoro.mdtable.DimensionInterface}</code>.
   * If the specified dimension is <code>null</code>, an <code>IllegalArgumentException</code> will
   * be thrown.
   *
   * @param dimension The <code>{@link com.ralnoro.mdtable.DimensionInterface}</code> to associate with the
   *                  level.
   */
  public AbstractLevel(DimensionInterface dimension)
  {
    // A level is always bound to a non-null dimension, so getDimension never returns null.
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
   * Returns the dimension associated with this level.
   *
   * @return the <code>{@link com.ralnoro.mdtable.DimensionInterface}</code> associated with this level.
   */
  public final DimensionInterface getDimension()
  {
    return m_dimension;
  }

  /**
   * Returns a zero-based array of members for this level.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   * MemberInterface[] members = new MemberInterface[count];
   *
   * for(int i = 0; i &lt; members.length; i++)
   * {
   *   members[i] = getMember(index + i);
   * }
   *
   * return members;
   * </pre>
   *
   * @param index The index of the first member in the retrieved array.
   * @param count The number of members in the retrieved array.
   *
   * @return a zero-based array of member interfaces.
   *
   * @throws TableException The <code>{@link com.ralnoro.table.Table}</code> that supports this dimension is
   *                        closed.
   */
  public MemberInterface[] getMembers(int index, int count) throws TableException
  {
    // Clipping example: 10 members with index 8 and count 5 yields 2 members. A start beyond the
    // count throws NegativeArraySizeException.
    int maxCount = getMemberCount();

    if (index + count > maxCount)
    {
      count = maxCount - index;
    }

    MemberInterface[] array = new MemberInterface[count];

    for (int i = 0; i < array.length; i++)
    {
      array[i] = getMember(index + i);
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
      // Node children of a level are its members; a closed table maps to NoSuchElementException.
      return getMember(index);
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
      // A closed table is reported as a level with no members.
      return getMemberCount();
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
      // Members serve directly as node children; a closed table yields an empty array.
      return getMembers(index, count);
    }
    catch (TableException tex)
    {
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Returns "level".
   * @return "level".
   */
  public String getNodeType()
  {
    return "level";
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
