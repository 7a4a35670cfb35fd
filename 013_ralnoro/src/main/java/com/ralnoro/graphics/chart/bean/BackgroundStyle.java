/*
 * Adds an outline line-style property to the inherited style bag, resolves that key's value class,
 * LineStyle, by name through GlobalInfoTable, and leaves other keys to VisibleStyle.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

public class BackgroundStyle extends VisibleColorStyle
{
	static final long serialVersionUID = 5994810391487886425L;
	
	public static final String OUTLINE_LINE_STYLE      = "outlineLineStyle";

	public LineStyle getOutlineLineStyle()
	{
		return (LineStyle) get(OUTLINE_LINE_STYLE);
	}

	public void setOutlineLineStyle(LineStyle newValue)
	{
		nonNullSet(OUTLINE_LINE_STYLE, newValue);
	}

	public boolean isOutlineLineStyleSet()
	{
		return containsKey(OUTLINE_LINE_STYLE);
	}

	public void unsetOutlineLineStyle()
	{
		remove(OUTLINE_LINE_STYLE);
	}

	public java.lang.Class getPropertyClass(String keyName)
	{
		return _getPropertyClass(keyName);
	}

	static Class _getPropertyClass(String keyName)
	{
		Class clazz = null;

		// This is a reference comparison, so only the OUTLINE_LINE_STYLE constant or an equal
		// literal matches here.
		if (keyName == OUTLINE_LINE_STYLE)
			clazz = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.LineStyle");
		else
			clazz = VisibleStyle._getPropertyClass(keyName);

		return clazz;
	}
}
