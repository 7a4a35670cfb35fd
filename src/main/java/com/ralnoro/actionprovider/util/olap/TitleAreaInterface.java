package com.ralnoro.actionprovider.util.olap;

/**
 * A title cell area of an OLAP table: the level of a dimension on an axis.
 */
public interface TitleAreaInterface extends AxisAreaInterface
{
	/**
	 * There is no member here, because a title area covers a whole level on its axis.
	 */
	String getDimension();

	String getHierarchy();

	String getLevel();
}
