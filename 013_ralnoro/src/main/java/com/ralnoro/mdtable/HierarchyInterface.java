package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

/**
 * A Hierarchy is an ordered set of Levels belonging to one Dimension.
 */
public interface HierarchyInterface extends NodeInterface
{
	/**
	 * Gets the Hierarchy's parent Dimension.
	 * @return the Hierarchy's parent Dimension.
	 */
	public DimensionInterface getDimension ();

	/**
	 * Gets the Hierarchy's meta-Hierarchy.
	 * @return the Hierarchy's meta-Hierarchy.
	 */
	public HierarchyInterface getMetaHierarchy ();

	/**
	 * Gets the number of Levels in the Hierarchy.
	 * @return the number of Levels in the Hierarchy.
	 */
	public int getLevelCount() throws TableException;

	/**
	 * Gets the Level at the specified index.
	 * @param index the index (from 0 to getLevelCount() - 1).
	 * @return the Level at the given index.
	 */
	public LevelInterface getLevel (int index) throws TableException;

	/**
	 * Gets Levels in the Hierarchy.
	 * @param index the index of the first Level to retrieve.
	 * @param count the number of Levels to retrieve.
	 * @return an array of retrieved Levels.
	 */
	public LevelInterface[] getLevels (int index, int count) throws TableException;
}
