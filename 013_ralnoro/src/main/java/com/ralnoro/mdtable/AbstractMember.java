package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;

/**
  Abstract member base class for the MultiDimensional data interfaces.

 **/
public abstract class AbstractMember extends AbstractNode implements MemberInterface {

   /**
    * Never null; the constructor rejects null, so getLevel can be chained without a check.
    */
   private LevelInterface m_level;

   /** Constructs an AbstractMember belonging to the given level, which must not be null. */
   public AbstractMember(LevelInterface level) {

      if (level == null)
         throw new IllegalArgumentException();

      m_level = level;
   }

   /**
     Get the <code>LevelInterface</code> object associated with this <code>MemberInterface</code>.
    **/
   public final LevelInterface getLevel() {
      return m_level;
   }

   /**
    * Returns 0, since a <code>MemberInterface</code> has no child nodes.
    *
    * @param maxChildCount
    *     the maximum allowable number to be returned from this method
    *
    * @return 0
    *
    * @see com.ralnoro.mdtable.NodeInterface#countNodeChildren(int)
    */
   public final int countNodeChildren(int maxChildCount) {

      // Always 0 whatever the limit, because members are leaves.
      return 0;
   }

   /**
    * Members have no children, so every index is out of range.
    */
   public final SimpleNodeInterface getNodeChild(int index) {
      throw new IndexOutOfBoundsException();
   }
   public final int getNodeChildCount() {
      return 0;
   }
   /**
    * Throws even for a zero count, rather than returning an empty array.
    */
   public final SimpleNodeInterface[] getNodeChildren(int index, int count) {
      throw new IndexOutOfBoundsException();
   }

   /**
    * Return the type of this <code>MemberInterface</code>, which is always the String <code>member</code>.
    *
    * @return the String <code>member</code>.
    */
   public String getNodeType() {
      return "member";
   }
   /**
    * Return TRUE since the default for a <code>MemberInterface</code> is to not
    * have any children nodes.
    *
    * @return <code>true</code>
    */
   public final boolean isLeafNode() {
      return true;
   }
}
