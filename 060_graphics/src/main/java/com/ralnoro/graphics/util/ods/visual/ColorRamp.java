/*
 * Maps numbers to colors through a ramp of ColorBreakPoint entries kept in colorList in increasing
 * value order within 0..1, plus separate colors for missing (NaN), underflow and overflow values.
 * SetColors rebuilds the whole ramp from a color list and an optional break list, while
 * SetBreakPoint and RemoveBreakPoint edit it one point at a time. The Query overloads look values
 * up through the binary search in find and return a breakpoint color, a color blended between two
 * breakpoints, or one of the three special colors. The four-argument Query first rescales a raw
 * response into 0..1 against a low and high bound.
 */
package com.ralnoro.graphics.util.ods.visual;

import java.awt.Color;
import java.util.Vector;

public class ColorRamp implements IVIZColor
{
	// Protected Members
	protected Color missingColor;
	/**
	 * Returned by Query for values below the first breakpoint and for negative infinity;
	 * SetBreakPoint replaces it for any negative value.
	 */
	protected Color underflowColor;
	/**
	 * Returned by Query above the last breakpoint, for positive infinity, and for every input when
	 * the ramp is empty.
	 */
	protected Color overflowColor;
	/**
	 * Holds ColorBreakPoint objects; every method casts each element to that type.
	 */
	protected Vector colorList;  // Elements are sorted by value, low to high

	// Private members

	private static Color defaultColors[] = {new Color(1.0f, 0.0f, 1.0f), new Color(0.78f, 0.39f, 0.39f), new Color(0.0f, 0.0f, 1.0f), new Color(0.0f, 1.0f, 0.0f), new Color(1.0f, 1.0f, 0.0f), new Color(1.0f, 0.39f, 0.0f), new Color(1.0f, 0.0f, 0.0f)};

	/**
	 * colorList must exist before SetColors runs, because SetColors returns 0 without doing
	 * anything when colorList is null; a double[] for breaks is accepted since it passes as an
	 * Object.
	 */
	public ColorRamp(Object colors /* Color[] or Vector of Color */, double breaks[])
	{
		colorList = new Vector();
		missingColor = Color.black;
		underflowColor = Color.white;
		overflowColor = Color.cyan;
		SetColors(colors, breaks);
	}

	/**
	 * With no breaks, SetColors spaces the seven default colors evenly at 0, 1/6, 2/6 and so on up
	 * to 1.
	 */
	public ColorRamp()
	{
		this(defaultColors, null); // Use SetColors() for subsequent updates
	}

	/**
	 * Total ordering used by find: null sorts before everything, then NaN values, then defined
	 * values in numeric order, so the search never meets an unordered NaN comparison.
	 */
	private static int Compare(ColorBreakPoint bp1, ColorBreakPoint bp2)
	{
		// Returns -1 if bp1 < bp2, 0 if equal, 1 if bp1 > bp2

		// Do null and undefined (NaN) checks

		if (bp1 == null)
		{
			if (bp2 == null)
			{
				return 0;
			}
			else
			{
				return -1; // Define nulls to be 'less than' non-null
			}
		}
		else
		{
			if (bp2 == null)
			{
				return 1; // bp1 is not null so it is larger than bp2
			}
		}

		// bp1 and bp2 are not null; if either has undefined value, return appropriately

		if (Double.isNaN(bp1.value))
		{
			if (Double.isNaN(bp2.value))
			{
				return 0;
			}
			else
			{
				return -1; // Define NaN to be clearly less than defined values
			}
		}
		else
		{
			if (Double.isNaN(bp2.value))
			{
				return 1;
			}
		}

		// Here bp1 and bp2 are non-null and have defined values
		// Do a simple numerical comparison of breakpoints

		if (bp1.value < bp2.value)
		{
			return -1;
		}
		else
		{
			if (bp1.value > bp2.value)
			{
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Binary search over colorList; returns the index of an exact match, otherwise -(insertion
	 * point + 1), so -1 means below the first breakpoint and -1 - size means above the last.
	 * Example with values 0, 0.5, 1 and val 0.7: mi=1 compares greater so lo=2, mi=2 compares less
	 * so hi=1, the loop ends with ret -1, and the result is -(2+1+0) = -3, the slot between
	 * indexes 1 and 2.
	 */
	private int find(double val)
	{
		int lo, hi, len, mi, ret;

		len = GetNumberColors();
		ColorBreakPoint temp = new ColorBreakPoint(val, null);

		ret = -1;
		lo = mi = 0;
		hi = len - 1;

		while (lo <= hi)
		{
			mi = (lo + hi) / 2;
			ret = Compare(temp, (ColorBreakPoint) colorList.elementAt(mi));
			switch (ret)
			{
				case -1:
					hi = mi - 1;
					break;

				case 0:
					return mi;

				case 1:
					lo = mi + 1;
					break;
			}
		}
		// A last comparison of 1 means val lies after mi, so the insertion point is mi + 1;
		// otherwise it is mi. On an empty list the loop never runs and the result is -1.
		if (ret != 1)
		{
			ret = 0;
		}
		return -(mi + 1 + ret);
	}

	/**
	 * With discrete set, a value strictly between two breakpoints snaps to the nearer one, and a
	 * value exactly at the midpoint goes to the upper one; results outside the ramp stay negative.
	 * Example between 0.5 and 1: 0.7 is below the midpoint 0.75 and maps to the lower index.
	 */
	private int find(double val, boolean discrete)
	{
		int idx = find(val);
		int numColors = GetNumberColors();
		ColorBreakPoint bp1 = null;
		ColorBreakPoint bp2 = null;

		if (discrete)
		{
			if (idx < 0 && idx != -1 && idx != -1 - numColors)
			{
				bp1 = (ColorBreakPoint) colorList.elementAt(-idx - 2);
				bp2 = (ColorBreakPoint) colorList.elementAt(-idx - 1);
				if (bp1 != null && bp2 != null)
				{
					idx = (val < (bp1.value + bp2.value) / 2)?-idx - 2 : -idx - 1;
				}
			}
		}
		return idx;
	}

	/**
	 * Converts a 0..255 Color component to a float, then limits it to the 0..1 range.
	 */
	private static float ClampColor(int component)
	{
		float cval = (float) component / 255.0f;

		if (cval < 0.0f)
		{
			cval = 0.0f;
		}
		else
		{
			if (cval > 1.0f)
			{
				cval = 1.0f;
			}
		}
		return cval;
	}

	/**
	 * Returns the number of breakpoints added. A null or unsupported colors argument returns 0
	 * before the list is touched, so the old ramp stays.
	 */
	public int SetColors(Object colors /* Color[] or Vector of Color */, Object breaks /* Array java.lang.Double[] or Vector of Double */)
	{
		boolean noZero = true;
		boolean noOne = true;
		int ndone = 0;
		int count = 0;
		int i;
		double lastValue = Double.NaN;
		Color c;
		double v;
		double breakValues[] = null;
		Object obj = null;
		ColorBreakPoint cbp = null;

		if (colorList == null || colors == null)
		{
			return ndone;
		}

		if (colors instanceof Color[])
		{
			count = ((Color[]) colors).length;
		}
		else 
		{
			if (colors instanceof Vector)
			{
				count = ((Vector) colors).size();
			}
			else
			{
				return ndone;
			}
		}

		// Breaks may be double[], Double[] or a Vector of Double; any other type, or any null or
		// non-Double element, drops all breaks so the colors are spaced evenly.
		if (breaks != null)
		{
			if (breaks instanceof double[])
			{
				breakValues = (double[]) breaks;
			}
			else
			{
				if (breaks instanceof Vector || breaks instanceof Double[])
				{
					int itemp;

					if (breaks instanceof Vector)
					{
						itemp = ((Vector) breaks).size();
					}
					else
					{
						itemp = ((Double[]) breaks).length;
					}
					if ((breakValues = new double[itemp]) != null)
					{
						for (i= 0; i < breakValues.length; i++)
						{
							obj = (breaks instanceof Vector) ? ((Vector) breaks).elementAt(i) : ((Double[]) breaks)[i];
							if (obj == null)
							{
								breakValues = null;
								break;
							}
							if (!(obj instanceof Double))
							{
								breakValues = null;
								break;
							}
							breakValues[i] = ((Double) obj).doubleValue();
						}
					}
				}
			}
		}
		else
		{
			breakValues = null;
		}

		// Only as many colors as there are break values are used.
		if (breakValues != null && breakValues.length < count)
		{
			count = breakValues.length;
		}

		colorList.removeAllElements();

		for (i = 0; i < count; i++)
		{
			if (colors instanceof Color[])
			{
				c = ((Color[]) colors)[i];
			}
			else
			{
				if (colors instanceof Vector)
				{
					c = (Color) ((Vector) colors).elementAt(i);
				}
				else
				{
					continue;
				}
			}

			// A null color is skipped but still uses up its break value at the same index.
			if (c != null)
			{
				if (breakValues != null)
				{
					v = breakValues[i];
				}
				else
				{
					// Even spacing: with 5 colors, index 2 gets 2/4 = 0.5.
					v = (double) i / (double) (count - 1);
				}
				// Values that are NaN or outside 0..1 are skipped; a value not greater than the
				// last one kept ends the loop, dropping every later color.
				if (!Double.isNaN(v) && !(v < 0) && !(v > 1))
				{
					if (Double.isNaN(lastValue))
					{
						lastValue = v;
					}
					else
					{
						if (v > lastValue)
						{
							lastValue = v; // Values must increase (vs. equal)
						}
						else
						{
							break;
						}
					}
					if (v == 0)
					{
						noZero = false;
					}
					if (v == 1)
					{
						noOne = false;
					}

					if ((cbp = new ColorBreakPoint(v, c)) != null)
					{
						colorList.addElement(cbp);
						ndone++;
					}
				}
			}
		}

		// Pin the first and last breakpoints to 0 and 1 if none was set there

		count = GetNumberColors();
		// Example: breaks 0.2, 0.5, 0.8 leave points at 0, 0.5 and 1, so the ramp spans 0..1.
		// Since values increase, a point exactly at 0 can only be the first one.
		if (noZero && count > 0)
		{
			if ((cbp = (ColorBreakPoint) colorList.elementAt(0)) != null)
			{
				cbp.value = 0;
			}
		}
		if (noOne && count > 1)
		{
			if ((cbp = (ColorBreakPoint) colorList.elementAt(count - 1)) != null)
			{
				cbp.value = 1;
			}
		}

		return ndone;
	}

	/**
	 * With wrap, the index is taken modulo the number of colors, so 9 with 7 colors gives 2;
	 * Java's remainder keeps a negative index negative, which then returns null like any other
	 * out-of-range index.
	 */
	public Color Query(int index, boolean wrap)
	{
		int idx = index;
		int numColors = GetNumberColors();
		ColorBreakPoint cbp = null;

		if (wrap && numColors > 0)
		{
			idx = index % numColors;
		}

		if (idx < 0 || idx >= numColors)
		{
			return null;
		}
		else
		{
			if ((cbp = (ColorBreakPoint) colorList.elementAt(idx)) == null)
			{
				return null;
			}
			else
			{
				return cbp.color;
			}
		}
	}

	/**
	 * Order of checks: an empty ramp gives the overflow color even for NaN, then NaN gives
	 * missing, infinities give underflow or overflow, and finite values go through find.
	 */
	public Color Query(double breakValue, boolean discrete)
	{
		int idx, numColors;
		float r, g, b, r1, g1, b1, r2, g2, b2;
		double fraction;
		Color c = null;
		Color c1 = null;
		Color c2 = null;
		ColorBreakPoint bp1 = null;
		ColorBreakPoint bp2 = null;

		numColors = GetNumberColors();

		if (numColors <= 0)
		{
			c = overflowColor;
		}
		else
	    {
			if (Double.isNaN(breakValue))
			{
				c = missingColor;
			}
			else
			{
	        	if (Double.isInfinite(breakValue))
				{
					if (breakValue == Double.NEGATIVE_INFINITY)
					{
						c = underflowColor;
					}
					else
					{
						c = overflowColor;
					}
				}
	        	else
				{
	   	        	idx = find(breakValue, discrete);
					if (idx >= 0)
					{
						if ((bp1 = (ColorBreakPoint) colorList.elementAt(idx)) != null)
						{
							c = bp1.color;
						}
						else
						{
							c = null;
						}
					}
					else
					{
						// Below the first breakpoint; after SetColors the first point sits at 0,
						// so this covers negative values.
						if (idx == -1)
						{
							c = underflowColor;
						}
						else
						{
							if (idx == -1 - numColors)
							{
								c = overflowColor;
							}
							else
							{
								// Strictly between two points: blend each RGB channel linearly.
								// With red at 0.5 and blue at 1, a value of 0.75 gives fraction
								// 0.5 and the color (0.5, 0, 0.5); the endpoints' alpha is not
								// carried over, so the result is opaque.
								bp1 = (ColorBreakPoint) colorList.elementAt(-idx - 2);
								bp2 = (ColorBreakPoint) colorList.elementAt(-idx - 1);
								r1 = ClampColor(bp1.color.getRed());
								g1 = ClampColor(bp1.color.getGreen());
								b1 = ClampColor(bp1.color.getBlue());
								r2 = ClampColor(bp2.color.getRed());
								g2 = ClampColor(bp2.color.getGreen());
								b2 = ClampColor(bp2.color.getBlue());
				                fraction = (breakValue - bp1.value) / (bp2.value - bp1.value);
									
		   			        	r = (float) ((float) (r2 - r1) * fraction + r1);
			    	    	   	g = (float) ((float) (g2 - g1) * fraction + g1);
			        		   	b = (float) ((float) (b2 - b1) * fraction + b1);
			        			c = new Color(r, g, b);
							}
						}
					}
				}
			}
		}

		return c;
	}

	/**
	 * Rescales response by its position between low and high, so 15 with low 10 and high 20 gives
	 * 0.5; a NaN input or a range where high is not above low yields the missing color, or
	 * overflow on an empty ramp.
	 */
	public Color Query(double response, double low, double high, boolean discrete)
	{
		if (Double.isNaN(response) || Double.isNaN(low) || Double.isNaN(high) || (high <= low))
		{
			return Query(Double.NaN, discrete);
		}
		else
		{
			return Query((response - low) / (high - low), discrete);
		}
	}

	/**
	 * Returns 0 when the list is null or empty.
	 */
	public int GetNumberColors()
	{
		if (colorList == null || colorList.size() <= 0)
		{
			return 0;
		}
		else
		{
			return colorList.size();
		}
	}

	/**
	 * Returns the breakpoint colors in ramp order, then the missing, underflow and overflow colors
	 * for each flag set, in that order; returns null when the result would be empty.
	 */
	public Color[] GetColorsAsArray(boolean includeMissing, boolean includeUnderflow, boolean includeOverflow)
	{
		int totalCount = GetNumberColors();
		int allocCount = totalCount;
		Color array[] = null;

		if (includeMissing)
		{
			allocCount += 1;
		}
		if (includeUnderflow)
		{
			allocCount += 1;
		}
		if (includeOverflow)
		{
			allocCount += 1;
		}
		if (allocCount == 0)
		{
			return null;
		}

		if ((array = new Color[allocCount]) == null)
		{
			return null;
		}

		for (int i = 0; i < totalCount; i++)
		{
			array[i] = ((ColorBreakPoint) colorList.elementAt(i)).color;
		}

		if (includeMissing)
		{
			if (missingColor == null)
			{
				array[totalCount++] = null;
			}
			else
			{
				array[totalCount++] = missingColor;
			}
		}
		if (includeUnderflow)
		{
			if (underflowColor == null)
			{
				array[totalCount++] = null;
			}
			else
			{
				array[totalCount++] = underflowColor;
			}
		}
		if (includeOverflow)
		{
			if (overflowColor == null)
			{
				array[totalCount++] = null;
			}
			else
			{
				array[totalCount++] = overflowColor;
			}
		}
		return array;
	}

	public Color[] GetColorsAsArray()
	{
		return GetColorsAsArray(false, false, false);
	}

	/**
	 * Returns whether the color was stored; a null color is refused. NaN, infinities, negatives
	 * and values above 1 set the special colors, copying only RGB so alpha is dropped, while ramp
	 * breakpoints keep the given Color object.
	 */
	public boolean SetBreakPoint(double value, Color c)
	{
		int idx, numColors;
		ColorBreakPoint cbp = null;

		if (c == null)
		{
			return false;
		}
		
		if (Double.isNaN(value))
		{
			missingColor = new Color(c.getRed(), c.getGreen(), c.getBlue());
		}
		else
		{
			if (Double.isInfinite(value))
			{
				if (value == Double.NEGATIVE_INFINITY)
			 	{
					underflowColor = new Color(c.getRed(), c.getGreen(), c.getBlue());
				}
				else
				{
					overflowColor = new Color(c.getRed(), c.getGreen(), c.getBlue());
				}
			}
			else
			{
				if (value < 0)
				{
					underflowColor = new Color(c.getRed(), c.getGreen(), c.getBlue());
				}
				else
				{
					if (value > 1)
					{
						overflowColor = new Color(c.getRed(), c.getGreen(), c.getBlue());
					}
					else
					{
						if (colorList == null)
						{
							return false;
						}

						numColors = GetNumberColors();
						// An empty ramp gets its first point at 0 whatever the value; with one
						// point, 0 replaces it and any other value adds a point at 1.
						switch (numColors)
						{
						case 0:
							if ((cbp = new ColorBreakPoint(0, c)) == null)
							{
								return false;
							}
							colorList.addElement(cbp);
							break;
						case 1:
							if (value == 0)
							{
								if ((cbp = new ColorBreakPoint(0, c)) == null)
								{
									return false;
								}
								colorList.setElementAt(cbp, 0);
							}
							else
							{
								if ((cbp = new ColorBreakPoint(1, c)) == null)
								{
									return false;
								}
								colorList.addElement(cbp);
							}
							break;
						default:
							// With two or more points, an exact match replaces that point and an
							// interior value is inserted at its sorted position, e.g. 0.25 into 0,
							// 0.5, 1 gives find -2 and insertion at index 1. A value outside the
							// first and last points is refused.
							idx = find(value);
							if (idx == -1 || idx == -1 - numColors)
							{
								return false;
							}
							if ((cbp = new ColorBreakPoint(value, c)) == null)
							{
								return false;
							}
							if (idx >= 0)
							{
								colorList.setElementAt(cbp, idx);
							}
							else
							{
								idx = -idx - 1;
								colorList.insertElementAt(cbp, idx);
							}
							break;
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Removes a breakpoint by index. The last point, and the first while others remain, are
	 * refused so the ramp keeps its end points; a lone point can be removed, emptying the ramp.
	 * With points 0, 0.5, 1 only index 1 can go.
	 */
	public boolean RemoveBreakPoint(int index)
	{
		int numColors = GetNumberColors();

		if (colorList == null || index < 0 || index >= numColors)
		{
			return false;
		}
		else
		{
			switch (index)
			{
			default:
				if (index != numColors - 1)
				{
					colorList.removeElementAt(index); // Safe to delete now
				}
				else
				{
					return false;
				}
				break;
			case 0:	// First color in ramp, last break point
				if (numColors > 1)
				{
					return false;
				}
				else
				{
					colorList.removeAllElements();
				}
				break;
			}
		}
		return true;
	}

	/**
	 * Finds the index with find(value, nearest): with nearest, the closer neighbour is chosen;
	 * without it, only an exact match gives a valid index, and any other value ends as false.
	 */
	public boolean RemoveBreakPoint(double value, boolean nearest)
	{
		if (Double.isNaN(value) ||
			Double.isInfinite(value) ||
			value < 0 ||
			value > 1 ||
			colorList == null)
		{
			return false;
		}
		else
		{
			return RemoveBreakPoint(find(value, nearest));
		}
	}
}
