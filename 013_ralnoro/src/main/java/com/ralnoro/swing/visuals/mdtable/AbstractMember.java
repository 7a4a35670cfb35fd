package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.SimpleNodeInterface;

/**
 * The AbstractMember class to provide default implementations for the MemberInterface.
 * Subclasses should extend this class.
 */
public abstract class AbstractMember extends AbstractNode
    implements MemberInterface
{
  private LevelInterface m_level;

  /**
   * Constructs an AbstractMember.  If the specified level is <code>null</code>, an
   * <code>IllegalArgumentException</code> will be thrown.
   *
   * @param level The <code>{@link com.ralnoro.mdtable.LevelInterface}</code> to associate with the
   *              member.
   */
  public AbstractMember(LevelInterface level)
  {
    // A member is always bound to a non-null level, which AbstractAxisLabel relies on when it
    // derives the axis.
    if (level != null)
    {
      m_level = level;
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the level associated with this member.
   *
   * @return the <code>{@link com.ralnoro.mdtable.LevelInterface}</code> associated with this member.
   */
  public final LevelInterface getLevel()
  {
    return m_level;
  }

  /**
   * Counts the number of subordinate nodes under this node.  This method returns
   * zero (0) because member nodes do not have descendants.
   *
   * @param  maxChildCount  the maximum number of subordinate nodes to count.
   *
   * @return zero (0).
   */
  public final int countNodeChildren(int maxChildCount)
  {
    // Members are leaves, so the limit is ignored and the count is always zero.
    return 0;
  }

  /**
   * Obtains the subordinate node at a specified index in this nodes collection of subordinate
   * nodes.  This method throws an <code>IndexOutOfBoundsException</code> because member
   * nodes do not have descendants.
   *
   * @exception IndexOutOfBoundsException Always
   */
  public final SimpleNodeInterface getNodeChild(int index)
  {
    // Any index is out of range, because a member never has children.
    throw new IndexOutOfBoundsException();
  }

  /**
   * Obtains the number of subordinate nodes in this nodes collection of subordinate nodes.
   *
   * @return 0 because member nodes are leaf nodes.
   */
  public final int getNodeChildCount()
  {
    return 0;
  }

  /**
   * Returns a zero-based array of subordinate nodes in this nodes collection of subordinate
   * nodes.  This method throws an <code>IndexOutOfBoundsException</code> because member
   * nodes do not have descendants.
   *
   * @exception IndexOutOfBoundsException Always
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count)
  {
    // This throws even when count is 0, unlike the other node classes, which return an empty
    // array.
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns "member".
   *
   * @return "member".
   */
  public String getNodeType()
  {
    return "member";
  }

  /**
   * Determines whether this node is a leaf node (does not contain any subordinate nodes).
   *
   * @return <code>true</code>.
   */
  public final boolean isLeafNode()
  {
    return true;
  }
}
