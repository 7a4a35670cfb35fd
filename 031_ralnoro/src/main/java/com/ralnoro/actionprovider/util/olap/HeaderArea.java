/*
 * Mutable description of a header area: an axis number plus dimension, hierarchy, level and an
 * optional member. Instances serve as valid-area values that HttpOLAPActionUtil compares against
 * the header cell of a table.
 */
package com.ralnoro.actionprovider.util.olap;

public class HeaderArea
    implements HeaderAreaInterface
{
	public HeaderArea()
	{}
	
	/**
	 * Leaves the member null, so the area matches every member of the given dimension and level.
	 */
	public HeaderArea(int axisNumber, String dimension, String hierarchy, String level)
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
	
	public void setMember(String member)
	{
		_member = member;
	}
	
	public String getMember()
	{
		return _member;
	}
	
	private int _axisNumber = -999; // Axis not set
	private String _dimension;
	private String _hierarchy;
	private String _level;
	private String _member;
}
