/*
 * Gives every numeric-to-numeric mapper one numeric input property, created with the mapper itself
 * as its container.
 */
package com.ralnoro.graphics.util.vtk;

abstract public class NumericToNumericMapper extends NumericMapper
{
	// properties
	//
	public final NumericProperty input = new NumericProperty( this, true);
}
