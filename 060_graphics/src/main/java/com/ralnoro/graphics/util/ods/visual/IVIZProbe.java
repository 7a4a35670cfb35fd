/*
 * Declares highlight control: switching it on and off; getting or setting its style, values,
 * location and color; a text form of its values; and an update call.
 */
package com.ralnoro.graphics.util.ods.visual;

import java.awt.Color;

public interface IVIZProbe
{
	boolean IsHighlightOn();
	void SetHighlightOn(boolean onOff);
	String GetHighlightStyle();
	boolean SetHighlightStyle(String style);
	Object GetHighlightValues();
	boolean SetHighlightValues(Object values);
	Object GetHighLightLocation(boolean inObjectSpace);
	boolean SetHighlightLocation(Object location, Object values);
	boolean UpdateHighlight();
	Color GetHighlightColor();
	boolean SetHighlightColor(Color color);
	String GetHighlightValueString();
}
