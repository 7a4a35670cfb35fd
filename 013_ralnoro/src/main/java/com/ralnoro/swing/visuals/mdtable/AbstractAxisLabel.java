package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

/**
 * The AbstractAxisLabel class to provide default implementations for the AxisLabelInterface.
 * Subclasses should extend this class and provide concrete implementations of:
 * <ul><li><code>{@link com.ralnoro.mdtable.AxisLabelInterface#getNodeChild(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.AxisLabelInterface#getNodeChildCount()}</code>
 * </ul>
 */
public abstract class AbstractAxisLabel extends AbstractNode
    implements AxisLabelInterface
{
  private MemberInterface m_member;
  private AxisInterface m_axis;
  private int m_minCoord;
  private int m_maxCoord;

  /**
   * Constructs an AbstractAxisLabel and initializes the minimum and maximum coordinates of
   * the labels.  If the specified
   * <code>{@link com.ralnoro.mdtable.MemberInterface}</code> is <code>null</code>, an
   * <code>IllegalArgumentException</code> will be thrown.
   *
   * @param member the <code>MemberInterface</code> corresponding to the label.
   * @param minCoord the minimum coordinate of cells to be labelled.
   * @param maxCoord the maximum coordinate of cells to be labelled.
   */
  public AbstractAxisLabel(MemberInterface member, int minCoord, int maxCoord)
  {
    // These checks read the fields before assignment, when both are still 0, so they always pass;
    // only a null member is rejected here.
    if ((member != null) &&
        (m_minCoord <= m_maxCoord) &&
        (m_minCoord >= 0) &&
        (m_maxCoord >= 0))
    {
      m_minCoord = minCoord;
      m_maxCoord = maxCoord;
      m_member = member;
      // Each call in this chain must return non-null, or the constructor fails with
      // NullPointerException after the coordinates are already stored.
      m_axis = member.getLevel().getDimension().getAxis();
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the <code>AxisInterface</code> associated with this label.
   *
   * @return the <code>AxisInterface</code> associated with this label.
   */
  public final AxisInterface getAxis()
  {
    return m_axis;
  }

  /**
   * Default implementation obtains the label of this label's <code>{@link com.ralnoro.mdtable.MemberInterface}</code>.
   *
   * @return the label of this label's <code>{@link com.ralnoro.mdtable.MemberInterface}</code>.
   *
   * @throws TableException The <code>{@link com.ralnoro.table.Table}</code> that supports this axis is
   *                        closed.
   */
  public String getLabel() throws TableException
  {
    return getMember().getLabel();
  }

  /**
   * Returns the <code>{@link com.ralnoro.mdtable.MemberInterface}</code> associated with this label.
   *
   * @return the <code>{@link com.ralnoro.mdtable.MemberInterface}</code> associated with this label.
   */
  public final MemberInterface getMember()
  {
    return m_member;
  }

  /**
   * Returns the minimum coordinate of cells to be labelled.
   *
   * @return the minimum coordinate of cells to be labelled.
   */
  public int getMinimumCoordinate()
  {
    return m_minCoord;
  }

  /**
   * Returns the maximum coordinate of cells to be labelled.
   *
   * @return the maximum coordinate of cells to be labelled.
   */
  public int getMaximumCoordinate()
  {
    return m_maxCoord;
  }

  /**
   * Default implementation obtains the name of this label's <code>{@link com.ralnoro.mdtable.MemberInterface}</code>.
   *
   * @return the name of this label's <code>{@link com.ralnoro.mdtable.MemberInterface}</code>.
   *
   * @throws TableException The <code>{@link com.ralnoro.table.Table}</code> that supports this axis is
   *                        closed.
   */
  public String getName() throws TableException
  {
    return getMember().getName();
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
  public SimpleNodeInterface[] getNodeChildren(int index, int count)
  {
    // Same clipping as the typed range getters: index 2 and count 5 with 4 children gives 2
    // entries, and a start past the end throws NegativeArraySizeException.
    int maxCount = getNodeChildCount();

    if(index + count > maxCount)
    {
      count = maxCount - index;
    }

    SimpleNodeInterface[] array = new SimpleNodeInterface[count];

    for(int i = 0; i < array.length; i++)
    {
      // Unlike the other node classes, this one does not catch exceptions, so whatever
      // getNodeChild throws reaches the caller.
      array[i] = getNodeChild(index + i);
    }

    return array;
  }

  /**
   * Returns "label".
   *
   * @return "label".
   */
  public String getNodeType()
  {
    return "label";
  }
}
