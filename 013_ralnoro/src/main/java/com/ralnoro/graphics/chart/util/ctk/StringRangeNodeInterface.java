package com.ralnoro.graphics.chart.util.ctk;

/**
 *  StringRangeNodeInterface.
 *
 *  Description:
 *		Interface that defines range node behaviors for String mappers.
 *
 *	Methods:
 *		getString()
 *			Returns the string of the range node.
 *
 */
public interface StringRangeNodeInterface extends RangeNodeInterface
{
// Users methods.
	public String getString();
}
