package com.ralnoro.graphics.util;

import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.text.SASFormat;

import java.awt.Color;

/**
 * This class maintains a list of colors that can be retrieved by name as well as routines
 * to parse color strings in various formats.  The list of colors is shared statically and
 * there is no concurrency protection, so this class should not be used across threads.
 * <p>
 * The directory of colors is loaded by calling loadColorTable(), typically specified by
 * giving the name of a class which implements {@link ColorNameListInterface} (described below).
 * <p>
 * Colors can be selected by name or hex string, using the method getColorFromString().  Given
 * an instance of Color, the hex or name string representing that color can be obtained by
 * calling getColorStrg().
 * <p>
 * Currently supported color formats are:
 * <ul compact>
 *   <li> hexidecimal RGB value, preceeded by #, 0x or cx
 *   <li> HTML 3.2 standard color names (white, black, red, yellow, purple, etc.)
 *   <li> HTML 4.0 standard color names (everything on that list, ignoring case:
 *        -BLACK--GRAY--SILVER--WHITE--MAROON--RED--PURPLE-FUCHSIA--GREEN--LIME--
 *        OLIVE--YELLOW--NAVY--BLUE--TEAL--AQUA)
 * </ul>
 * Colors specified by name are NOT case sensitive.
 * <p>
 * Obvious shadings can be applied to base colors by appending ".darker" or ".brighter" (not
 * case sensitive) to the string.  For example, "Red.Brighter" represents pink.
 *
 * @see ColorNameListInterface
 * @see SASFormat
 */
public class ColorParse {
	/** An array of color values from the last list loaded. */
	protected static int colors[][] = null;
	/** An array of color names from the last list loaded. */
	protected static String colorNames[] = null;
	/** An array of color values for an alternate list, for use with large color lists. */
	protected static int colors2[][] = null;
	/** An array of color names for an alternate list, for use with large color lists. */
	protected static String colorNames2[] = null;
	/** An array of currently selected color names. */
	protected static String selectColorNames[] = null;
	/** A format for converting color values to strings. */
	protected static SASFormat rrggbb = SASFormat.getInstance("HEX6.0");

	/**
	 * Compare one string with another.  This is a wrapper around StringCompare.compareTo().
	 * @param val	    the string to compare
	 * @param vecval    the string to compare with
	 * @return  -1 if val < vecval, 1 if val > vecval, or 0 if val == vecval
	 */
	protected static int compareString(String val, String vecval)
	{
		int ret;

		// The result is reduced to exactly -1, 0 or 1 because binarylookup switches only on those
		// three values.
		ret = StringCompare.compareTo(val, vecval );
		if (ret < 0)
			return -1;
		if (ret > 0)
			return 1;
		return 0;
	}


	/**
	 * Binary Lookup in a sorted string array.
	 * @param val	     the string to look for
	 * @param vec	     the string array to search
	 * @param uselen     number of entries to use (use -1 to use the entire length of vec)
	 * @param ignoreCase whether the comparison ignores case
	 * @exception ArrayIndexOutOfBoundsException:  uselen is larger than the length of vec.
	 * @return the index in vec of the string if found, or -1 if val is null; otherwise a
	 *   negative value derived from the last position probed.
	 */
	protected static int binarylookup(
		String val,
		String vec[],
		int uselen,
		boolean ignoreCase
		) {
		int lo, hi, mi;
		int ret;
		int len = uselen;
		String compareValue = null;
		String vecEntry = null;

		// A negative uselen means the whole array is searched.
		if (len < 0)
			len = vec.length;

		if (val == null) {
			return -1;
		}

		// For a case-insensitive search, vec must be sorted by its uppercase form, or the search
		// can miss entries.
		if (ignoreCase)
			compareValue = val.toUpperCase();
		else
			compareValue = val;

		ret = -1;
		lo = mi = 0;
		hi = len-1;
		while (lo <= hi) {
			mi = (lo+hi)/2;
			if (ignoreCase)
				vecEntry = vec[mi].toUpperCase();
			else
				vecEntry = vec[mi];
			ret = compareString(compareValue, vecEntry);
			switch (ret)
			{
				case -1:
					hi = mi-1;
					break;
				case 0:
					return mi;
				case 1:
					lo = mi+1;
					break;
			}
		}
		// After a miss the result is always negative. For example, a final probe at mi=2 that
		// compared greater gives -(2+1+1) = -4.
		if (ret != 1)
			ret = 0;
		return -(mi+1+ret);
	}

	/**
	 * Return true if the color name is a named color.
	 * <p>
	 * Named colors are typically: white, black, red, yellow, purple, etc.
	 *
	 * @param    name: The name of the color to test.
	 * @return true if the name is the name for a color, false otherwise
	 */
	public static boolean isNamedColor(String name)
	{
		if (colorNames == null)
			loadColorTable("com.ralnoro.graphics.util.HTML32Colors");

		// The same name can be found in either table, and the main table is checked first.
		if ((colorNames != null) && binarylookup(name, colorNames, -1, true) >= 0)
			return true;

		if ((colorNames2 != null) && binarylookup(name, colorNames2, -1, true) >= 0)
			return true;

		return false;
	}

	/**
	 * Returns the color name for the specified color object
	 *
	 * @param  value - the color instance to be looked up
	 * @return the name of the color if found, or null otherwise
	 */
	protected static String findColorNameFromValue(Color value) {
		int r, g, b;
		int i = -1;

		if (value == null)
			return null;

		r = value.getRed();
		g = value.getGreen();
		b = value.getBlue();

		if (colorNames == null)
			loadColorTable("com.ralnoro.graphics.util.HTML32Colors");

		if (colors != null && colorNames != null) {
			for (i = 0; i < colors.length; i++) {
				if (colors[i][0] != r || colors[i][1] != g || colors[i][2] != b)
					continue;
				break;
			}
		}

		// If the search finds no match, i ends up equal to colors.length, which equals
		// colorNames.length because loadColorTable requires the lengths to match.
		if (i < colorNames.length)
			return colorNames[i];

		if (colors2 != null && colorNames2 != null) {
			for (i = 0; i < colors2.length; i++) {
				if (colors2 [i][0] != r || colors2[i][1] != g || colors2[i][2] != b)
					continue;
				break;
			}
		}

		if (colorNames2 != null && i < colorNames2.length)
			return colorNames2[i];

		return null;
	}

	/**
	 * Converts the color part of a color string to its RGB value.
	 *
	 * @param  clrStrg : the string representation of the color in question
	 * @return color value
	 * @exception NumberFormatException
	 * @exception IllegalArgumentException
	 */
	protected static int parseColorString(String clrStrg)
		throws NumberFormatException, IllegalArgumentException
		{
		String colorCopy = null;
		String parseStrg = null;
		String prefix=null;

		if (clrStrg == null)
		{
			throw new IllegalArgumentException(
				ResourceLoader.getResourceString(ResourceLoader.loadBundle("com.ralnoro.graphics.util.silk_util_NLS"),
					"ColorParse.Invalid_Color_String.txt", "Invalid Color String"));
		}
		else
		{
			colorCopy = clrStrg.trim();
			if (colorCopy == null)
				throw new IllegalArgumentException(ResourceLoader.getResourceString(ResourceLoader.loadBundle("com.ralnoro.graphics.util.silk_util_NLS"),
					"ColorParse.Invalid_Color_String.txt", "Invalid Color String"));
		}

		/* Color strings have format 'foo.shade' where foo might be red; and
		 *   shade could be darker, red.darker, blue.darker.brighter, etc
		 */
		int idx;
		/* if the index of '.' exists, make a substring from 0 to the '.', and we
		 *    know that the first part of any string will be the color.
		 *
		 * FindIndexOf('.') indicates, if there is a shade included, to parse it off
		 * colorCopy and save the substring so that it won't get evaluated for part of
		 * the color.
		 */
		if ((idx=colorCopy.indexOf('.')) >=0)
		{
			// Everything after the first '.' is shading and is handled by parseColorShading.
			colorCopy = colorCopy.substring(0, idx);
		}

		/* Check to see if color is found is the basic list of colors */
		int index;

		if (colorNames == null)
			loadColorTable("com.ralnoro.graphics.util.HTML32Colors");

		if ((colorNames != null) && (colors != null) && ((index = binarylookup(colorCopy, colorNames, -1, true)) >= 0))
			return (((colors[index][0]<<16) + (colors[index][1]<<8) + colors[index][2]));

		/* Check to see if color is found is the additional list of colors */
		int index2;

		if ((colorNames2 != null) && (colors2 != null) && ((index2 = binarylookup(colorCopy, colorNames2, -1, true)) >= 0))
			return (((colors2[index2][0]<<16) + (colors2[index2][1]<<8) + colors2[index2][2]));


		/* the string can either have a prefix of 0x, cx, or #, OR no prefix */
		prefix = colorCopy.length() >= 2 ? colorCopy.substring(0, 2) : null;
		if ((prefix != null) && (prefix.equalsIgnoreCase("0X") || prefix.equalsIgnoreCase("CX")))
		{  // if it has any of the prefixes, strip them off
			parseStrg = colorCopy.substring(2);
		}
		else if (colorCopy.startsWith("#"))
		{
			parseStrg = colorCopy.substring(1);
		}
		else
			parseStrg = colorCopy;
		// An unprefixed string such as "FF0000" is also accepted. Input that is not hex throws
		// NumberFormatException.
		int value = Integer.parseInt(parseStrg, 16); /* Parse the hex value */

		return value;
	}


	/**
	 * Parse the color shading string.
	 *
	 * @param  clrStrg : the string representation of the color in question
	 * @return  the shading value
	 */
	protected static int parseColorShading(String clrStrg) throws NumberFormatException
	{
		String s = clrStrg;
		int idx;
		int out = 0;

		if (s == null)
			return 0;

		// Each suffix counts separately. For example, "red.darker.darker" gives -2, and unknown
		// suffixes are ignored.
		while (( idx = s.indexOf('.')) >= 0)
		{
			s = s.substring(idx+1);
			s = s.toUpperCase();

			if (s.startsWith("DARKER"))
				out--;
			else if (s.startsWith("BRIGHTER"))
				out++;
		}
		return out;
	}


	/**
	 * Load in the color tables.  The class given by tableName must implement {@link ColorNameListInterface}.
	 *
	 */
	public static boolean loadColorTable(String tableName)
	{
		return loadColorTable(tableName, null);
	}

	/**
	 * Load in additional color tables.  The classes given by tableName and altTableName must
	 * implement {@link ColorNameListInterface}.
	 *
	 */
	public static boolean loadColorTable(String tableName, String altTableName)
	{
		Class cls = null;
		Object obj = null;

		if (tableName == null)
			return false;

		try
		{
			cls = Class.forName(tableName);
		}catch( ClassNotFoundException exc){
			return false;
		}
		try
		{
			obj = cls.newInstance();
		}catch( Exception exc){
			return false;
		}
		if (obj != null && (obj instanceof ColorNameListInterface))
		{
			colors = ((ColorNameListInterface) obj).getColorValues();
			colorNames = ((ColorNameListInterface) obj).getColorNames();
			// When the check fails, the main table is cleared, so isNamedColor and the other
			// lookups will try to load the default table again on their next call.
			if ((colors == null) || (colorNames == null) || (colors.length != colorNames.length))
			{
				colors = null;
				colorNames = null;
				return false;
			}
		}
		else
		{
			return false;
		}

		if (altTableName == null)
			return true;

		cls = null;
		obj = null;

		try
		{
			cls = Class.forName(altTableName);
		}catch( ClassNotFoundException exc){
			return false;
		}
		try
		{
			obj = cls.newInstance();
		}catch( Exception exc){
			return false;
		}
		if (obj != null && (obj instanceof ColorNameListInterface))
		{
			// The alternate table is loaded only after the main one loads. A failure here leaves
			// the new main table in place and still returns false.
			colors2 = ((ColorNameListInterface) obj).getColorValues();
			colorNames2 = ((ColorNameListInterface) obj).getColorNames();
			if ((colors2 == null) || (colorNames2 == null) || (colors2.length != colorNames2.length))
			{
				colors2 = null;
				colorNames2 = null;
				return false;
			}
		}
		else
		{
			return false;
		}


		return true;
	}


	/**
	 * Retrieve Java Color object from specification.
	 *
	 * @param colorSpec : the string representation of the color (see {@link ColorParse})
	 * @return Color : the java.awt.Color object for the color spec, or null
	 */
	public static Color getColorFromString(String colorSpec)
	{
		int value;
		Color c = null;
		int shade;
		int i, inc;

		if (colorSpec == null)
			return null;

		try
		{
			value = parseColorString(colorSpec);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
		catch( IllegalArgumentException exc)
		{
			return null;
		}

		// new never returns null, so this check always passes.
		if ((c=new Color(value)) != null)
		{
			shade = parseColorShading(colorSpec);
			if (shade != 0)
			{
				if (shade < 0)
					inc = 1;
				else
					inc = -1;
				// Applies darker() or brighter() |shade| times. Each step builds on the previous
				// one, so two steps are not the same as a single larger step.
				for (i=shade; i != 0; i += inc)
					if (shade < 0)
						c = c.darker();
					else
						c = c.brighter();
			}
		}
		return c;
	}


	/**
	 * Given a java.awt.Color instance, retrieve integer RGB value (0xrrggbb)
	 *
	 * @param c : the java.awt.Color object
	 * @return int : the RGB color value
	 */
	public static int getColorValue(Color c)
	{
		int rgbValue = 0,
		r=0, g=0, b=0;

		if (c != null)
		{
			r = c.getRed();
			b = c.getBlue();
			g = c.getGreen();
			rgbValue = (r << 16) + (g << 8) + b;
		}
		return rgbValue;
	}



	/**
	 * Retrieve string representation of a Color
	 *
	 * If specified to search for name, the color list will be searched for a matching name.
	 * Otherwise, if no name matching the color is found, or search is not specified, the
	 * String will be formatted as HEX6.0
	 *
	 * @param c : the java.awt.Color object
	 * @param searchNameList : flag to set whether to search for a matching named color, or not
	 * @return : the string representation of the Color
	 */
	public static String getColorStrg(Color c, boolean searchNameList)
	{
		String result = null;

		if (searchNameList)
			result = findColorNameFromValue(c);

		if (result == null && rrggbb != null)
		{
			int codedColor = getColorValue(c);
			// Example: Color(255,128,0) is formatted from the value 0xFF8000 using the HEX6.0
			// format.
			result = rrggbb.format(new Integer(codedColor));
		}

		return result;
	}


	public static String[] getNamedColors()
	{
		if (colorNames == null)
			loadColorTable("com.ralnoro.graphics.util.HTML32Colors");
		return colorNames;
	}

	/**
	 * Determine if the string describes the given color.
	 *
	 * @param    c: The Color object to compare
	 * @param    name: The name of the color to test.
	 * @return true if the name matches the color
	 */
	public static boolean colorMatchesString(Color c, String name)
	{
		int value;
		int r, g, b;

		if (c == null) {
			// A null color matches a null name or "None", ignoring case.
			if (name == null || name.equalsIgnoreCase("None")) {
				return true;
			} else {
				return false;
			}
		}

		if (name == null)
			return false;

		r = c.getRed();
		g = c.getGreen();
		b = c.getBlue();

		try {
			// Any shading suffix is dropped here, so "red.darker" still matches pure red.
			value = parseColorString(name);
		} catch (NumberFormatException e) {
			return false;
		}
		 catch( IllegalArgumentException exc) {
			return false;
		}

		if ((value & 0x000000FF) != b) {
			return false;
		}
		value = value >> 8;
		if ((value & 0x000000FF) != g) {
			return false;
		}
		value = value >> 8;
		if ((value & 0x000000FF) != r) {
			return false;
		}
		return true;
	}


}
