package com.ralnoro.actionprovider.util.olap;

/**
 * A header cell area of an OLAP table: a level of a dimension on an axis and, when set, one
 * member of it.
 */
public interface HeaderAreaInterface extends AxisAreaInterface
{
	String getDimension();

	String getHierarchy();

	String getLevel();

	/**
	 * This is set only when the area names a single member of the level.
	 */
	String getMember();
}
