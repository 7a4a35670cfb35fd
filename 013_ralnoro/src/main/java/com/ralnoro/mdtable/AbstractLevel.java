package com.ralnoro.mdtable;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
  Abstract Level base class for the MultiDimensional data interfaces.

 **/
public abstract class AbstractLevel extends AbstractNode implements LevelInterface {

   /**
    * Never null; the constructor rejects null.
    */
   private DimensionInterface m_dimension;

   /** Constructs an AbstractLevel belonging to the given dimension, which must not be null. */
   public AbstractLevel(DimensionInterface dimension) {

      if (dimension == null)
         throw new IllegalArgumentException();

      m_dimension = dimension;
   }

   /**
     Get the <code>DimensionInterface</code> object associated with this <code>LevelInterface</code>.
    **/

   public final DimensionInterface getDimension() {
      return m_dimension;
   }

   /**
    *
    * Get a set of <code>Members</code> objects associated with this <code>LevelInterface</code>.  Returns the number
    * of items requested if available. If there are not enough items available the returned array will contain as
    * many items as possible.
    *
    * @param  index
    *          - index of the first member requested, of  minimum value 0
    *            and maximum value <code>getMemberCount()-1</code>
    * @param  count
    *          - number of members requested, should be a positive number
    *            equal to <code>getMemberCount() - index</code>
    *
    * @return the <code>MemberInterface</code> objects associated with this <code>LevelInterface</code>
    *
    * @throws com.ralnoro.table.TableException - when unable to retrieve the members from the table
    * @throws java.lang.IndexOutOfBoundsException
    *           - if <code>index</code> is either less than 0 or greater than
    *             (<code>getMemberCount()</code> - 1) or if <code>count</code> is less than 0
    *
    * @throws java.lang.UnsupportedOperationException
    * 		- if the implementation does have the information available or if the implementation does not support
    *               the operation
    *
    * @see com.ralnoro.mdtable.MemberInterface
    * @see #getMemberCount()
    */
   public MemberInterface[] getMembers(int index, int count) throws TableException {

      // Clamps to the member count. With 10 members, index 8 and count 5, count becomes 2.
      int maxCount = getMemberCount();
      if (maxCount < (index + count))
         count = maxCount - index;

      MemberInterface[] mems = new MemberInterface[count];
      for (int i = 0; i < mems.length; i++) {
         MemberInterface mem = getMember(index+i);
         mems[i] = mem;
      }

      return mems;
   }

   /**
    * Get the child <code>SimpleNodeInterface</code> objects of this <code>LevelInterface</code>. Will never
    * return <code>null</code>.  This method is equivalent to the {@link #getMembers} method, and simply calls that
    * method. This ensures the naturally recursive structure of the logical structure of the cube and table
    *
    * @param index
    *     index of the first child node requested, of  minimum value 0 and maximum value <code>getNodeChildCount()
    *     </code>
    * @param count
    *     number of children requested, should be a positive number equal to <code>getNodeChildCount() -
    *     index</code>
    *
    * @return an array of <code>SimpleNodeInterface</code> objects being the range of child nodes requested;
    *         specifically the array of <code>Member</code> objects associated with this <code>LevelInterface</code>
    *
    * @throws java.lang.IndexOutOfBoundsException
    *     if <code>index</code> is either less than 0 or greater than <code>getNodeChildCount() - 1</code> or if
    *     <code>count</code>   is less than 0
    * @throws java.lang.UnsupportedOperationException
    *     if the implementation does have the information available or if the implementation does not support the
    *     operation
    *
    * @see #getMembers
    */
   public final SimpleNodeInterface[] getNodeChildren(int index, int count) {
        // Children of a level are its members; a table failure gives an empty array.
        try {
           MemberInterface[] mems = getMembers(index, count);
           return mems;
        } catch (TableException tex) {
           return new SimpleNodeInterface[0];
        }
   }

   /**
    * Get a single child of this <code>LevelInterface</code>. This method is
    * equivalent to the {@link #getMember} method, and simply calls that method. This ensures the naturally recursive
    * structure of the logical structure of the cube and table.
    *
    * @param index
    *     index of the single child requested, of minimum value 0 and maximum value <code>getNodeChildCount() - 1
    *     </code>
    *
    * @return the <code>SimpleNodeInterface</code> object, specifically the <code>Member</code> object, with index
    *         <code>index</code> in this <code>LevelInterface</code>
    *
    * @throws java.lang.IndexOutOfBoundsException if <code>index</code> is either less than 0 or greater than
    *         <code>getNodeChildCount() - 1</code>
    * @throws java.lang.UnsupportedOperationException if the implementation does not support the operation
    *
    * @see #getMember
    */
   public final SimpleNodeInterface getNodeChild(int index) {
      // A TableException is converted to NoSuchElementException.
      try {
         MemberInterface mem = getMember(index);
         return mem;
      } catch (TableException tex) {
         throw new NoSuchElementException();
      }
   }

   /**
    * Get the number of children of this <code>LevelInterface</code>. This method is equivalent to the
    * {@link #getMemberCount} method, and simply calls that method. This ensures the naturally recursive structure of
    * the logical structure of the cube and table
    *
    * @return the number of <code>Member</code> objects associated with this <code>LevelInterface</code>.
    *
    * @see #getMemberCount
    */
   public final int getNodeChildCount() {
      // A table failure is reported as zero children.
      try {
         return getMemberCount();
      } catch (TableException tex) {
         return 0;
      }
   }

   /**
    * Get the type out of this <code>LevelInterface</code>, which is the string "level".
    *
    * @return the string "level"
    */
   public String getNodeType() {
      return "level";
   }

   /**
    * Return <code>false</code> by default, since a <code>LevelInterface</code> will have
    * <code>MemberInterface</code> nodes beneath it.
    *
    * @return <code>false</code>
    */
   public final boolean isLeafNode() {
      return false;
   }

}
