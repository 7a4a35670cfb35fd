/*
 * Supplies the resource bundle, key prefix and first constant that the Enum.Editor base class
 * works from.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class BarGeometryTypesEditor
	extends com.ralnoro.util.Enum.Editor
{
	public String classKey() {
		return "BarGeometryTypes.";
	}
	
	public ResourceBundle resources() {
		return RB.getResources();
	}	
	public com.ralnoro.util.Enum first() {
		return BarGeometryTypes.getFirst();
	}
}
