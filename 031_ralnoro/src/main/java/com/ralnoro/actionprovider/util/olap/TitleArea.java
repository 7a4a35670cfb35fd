/*
 * Mutable description of a title area: an axis number plus dimension, hierarchy and level.
 * HttpOLAPActionUtil accepts a title cell when its axis matches and its unique level name equals
 * "[dimension].[level]", ignoring case.
 */
package com.ralnoro.actionprovider.util.olap;

public class TitleArea
    implements TitleAreaInterface
{

	public TitleArea()
	{}
	
	/**
	 * Sets all four values; a null dimension or level makes the area match no cell.
	 */
	public TitleArea(int axisNumber, String dimension, String hierarchy, String level)
	{
		setAxisNumber(axisNumber);
		setDimension(dimension);
		setHierarchy(hierarchy);
		setLevel(level);
	}
	
	public void setAxisNumber(int axisNumber)
	{
		_axisNumber = axisNumber;
	}
	
	public int getAxisNumber()
	{
		return _axisNumber;
	}
	
	public void setDimension(String dimension)
	{
		_dimension = dimension;
	}
	
	public String getDimension()
	{
		return _dimension;
	}
	
	public void setHierarchy(String hierarchy)
	{
		_hierarchy = hierarchy;
	}
	
	public String getHierarchy()
	{
		return _hierarchy;
	}
	
	public void setLevel(String level)
	{
		_level = level;
	}
	
	public String getLevel()
	{
		return _level;
	}
	
	private int _axisNumber = -999; // Axis not set
	private String _dimension;
	private String _hierarchy;
	private String _level;
}
