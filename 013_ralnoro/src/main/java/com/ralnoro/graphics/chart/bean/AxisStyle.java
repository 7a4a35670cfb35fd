/*
 * Adds title and value text-style properties to the inherited style bag, each with get, set,
 * is-set and unset accessors over a single key. getPropertyClass maps a key to its value class and
 * falls back to BackgroundStyle's mapping for any other key.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

public class AxisStyle extends VisibleColorStyle
{
	static final long serialVersionUID = -749254863024314708L;
	
	public static final String TITLE_TEXT_STYLE = "titleTextStyle";
	public static final String VALUE_TEXT_STYLE = "valueTextStyle";

	public TextStyle getTitleTextStyle()
	{
		return (TextStyle) get(TITLE_TEXT_STYLE);
	}

	public void setTitleTextStyle(TextStyle newValue)
	{
		nonNullSet(TITLE_TEXT_STYLE, newValue);
	}

	public boolean isTitleTextStyleSet()
	{
		return containsKey(TITLE_TEXT_STYLE);
	}

	public void unsetTitleTextStyle()
	{
		remove(TITLE_TEXT_STYLE);
	}

	public TextStyle getValueTextStyle()
	{
		return (TextStyle) get(VALUE_TEXT_STYLE);
	}

	public void setValueTextStyle(TextStyle newValue)
	{
		nonNullSet(VALUE_TEXT_STYLE, newValue);
	}

	public boolean isValueTextStyleSet()
	{
		return containsKey(VALUE_TEXT_STYLE);
	}

	public void unsetValueTextStyle()
	{
		remove(VALUE_TEXT_STYLE);
	}

	public java.lang.Class getPropertyClass(String keyName)
	{
		return _getPropertyClass(keyName);
	}

	static Class _getPropertyClass(String keyName)
	{
		Class clazz = null;

		// Keys are matched with ==, so only these interned constants or equal literals match; a
		// string built at runtime with the same characters falls through to BackgroundStyle.
		if      (keyName == TITLE_TEXT_STYLE)
			clazz = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
		else if (keyName == VALUE_TEXT_STYLE)
			clazz = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
		else
			clazz = BackgroundStyle._getPropertyClass(keyName);

		return clazz;
	}
}
