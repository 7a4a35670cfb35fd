package com.ralnoro.graphics.util.ods.visual;

import java.awt.Color;

/**
 * A color lookup over a normalized value scale with missing, underflow and overflow colors.
 */
public interface IVIZColor
{
	int SetColors(Object colors /* Color[] or Vector of Color */, Object breaks /* Array java.lang.Double[] or Vector of Double or double[] */);

	Color Query(int index, boolean wrap);
	Color Query(double breakValue, boolean discrete);
	Color Query(double response, double low, double high, boolean discrete);

	int GetNumberColors();
	Color[] GetColorsAsArray(boolean includeMissing, boolean includeUnderflow, boolean includeOverflow);
	Color[] GetColorsAsArray();

	boolean SetBreakPoint(double value, Color c);

	boolean RemoveBreakPoint(int index);
	boolean RemoveBreakPoint(double value, boolean nearest);
}
