package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

/**
 * A Level is one tier of a Dimension and holds an ordered list of Members.
 */
public interface LevelInterface extends NodeInterface
{
	/**
	 * Obtains the Level's Dimension.
	 * @return the Level's Dimension.
	 */
	public DimensionInterface getDimension ();

	/**
	 * Gets the Level's meta-Level.
	 * @return the Level's meta-Level.
	 */
	public LevelInterface getMetaLevel ();

	/**
	 * Gets the number of Members in the Level.
	 * @return the number of Members in the Level.
	 */
	public int getMemberCount() throws TableException;

	/**
	 * Gets the Member at the specified index.
	 * @param index the index (from 0 to getMemberCount() - 1).
	 * @return the Member at the given index.
	 */
	public MemberInterface getMember (int index) throws TableException;

	/**
	 * Gets Members in the Level.
	 * @param index the index of the first Member to retrieve.
	 * @param count the number of Members to retrieve.
	 * @return an array of retrieved Members.
	 */
	public MemberInterface[] getMembers (int index, int count) throws TableException;
}
