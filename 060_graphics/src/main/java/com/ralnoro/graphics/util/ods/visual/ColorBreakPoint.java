/*
 * Pairs a ramp position value with its color; a null color is replaced by black, and the int and
 * float constructors build the color from RGB components.
 */
package com.ralnoro.graphics.util.ods.visual;

import java.awt.Color;

class ColorBreakPoint
{
	// Public Members
	public double value;
	public Color color;

	public ColorBreakPoint(double val, Color col)
	{
		value = val;
		if (col == null)
		{
			color = Color.black;
		}
		else
		{
			color = col;
		}
	}

	public ColorBreakPoint(double val, int r, int g, int b)
	{
		this(val, new Color(r, g, b));
	}

	public ColorBreakPoint(double val, float r, float g, float b)
	{
		this(val, new Color(r, g, b));
	}
}
