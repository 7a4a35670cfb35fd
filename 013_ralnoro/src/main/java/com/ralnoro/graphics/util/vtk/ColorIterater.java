/*
 * Hands out colours from its list in call order, ignoring the requested index and wrapping back to
 * the first colour after the last. An empty list yields a new random colour on every call.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

public class ColorIterater
	extends ColorVector
{

private int colorIndex = 0;

public ColorIterater()
{
}

public ColorIterater(Color[] clist)
{
	for (int i = 0; i < clist.length; i++)
	{
		addValue(clist[i]);
	}
}

public void init(AInitAction initAction)
{
	initAction.pushValueCount ();
	if (owner != null) owner.init (initAction);
	initAction.popValueCount ();
	initAction.setValueCount (-1);
	// Each init, reset or setColors restarts the cycle at the first colour.
	colorIndex = 0;
}

public void reset(AResetAction resetAction)
{
	if (owner != null) owner.reset (resetAction);
	colorIndex = 0;
}

public Color getValue(int index)
	throws MissingValueException
{
	Color result;
	if (!isEmpty())
	{
		if (colorIndex >= size()) colorIndex = 0;
		result = super.getValue(colorIndex);
		colorIndex++;
	}
	else
	{
		result = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
	}
	return result;
}

public void setColors(Color[] clist)
{
	removeAllValues();
	colorIndex = 0;
	for (int i = 0; i < clist.length; i++)
	{
		addValue(clist[i]);
	}
}
}
