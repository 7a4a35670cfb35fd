/*
 * Saves one drill level: its shown objects, the selected row index, and that row's property name.
 */
package com.ralnoro.swing.property;

public class DrillInfo
{
	public Object objects[];
	public int rowIndex;
	public String name;
}
