package com.ralnoro.graphics.util;

import java.awt.BasicStroke;

/**
 * The SASLinePatterns class provide a way of using SAS's line patterns, which are
 * specified with a binary mask.  SAS line patterns are based on a 16 pixel pattern,
 * so this mask can have a range of 0x0 to 0xFFFF.  In the binary form, 0 will specify
 * a blank pixel, and 1 will specify a filled pixel.
 * <p>
 * The SASLinePatterns class will also support multiplying the line pattern by
 * a stipple factor, which scales the length of every dash and gap.
 * </p>
 * <p>
 * There are also predefined line styles that can be used from the
 * getStroke(int pattern, int thickness) method.
 * </p>
 * <p>
 * getStroke() should be called sparingly, as Stroke creation is costly.
 * </p>
 * <p>
 * This is a final class which provides only static methods. It is therefore not useful to create instances
 * of this class, but rather just call them as static methods of SASLinePatterns.
 * </p>
 */
public final class SASLinePatterns {

	/**
	 * Stipple factor and mask of each predefined line style, indexed by style.
	 */
	private static final int[][] linePatterns = { { 1, 0x0000 }, { 1, 0xFFFF }, { 1, 0x0F0F }, { 1, 0xe79c },
			{ 1, 0x0fff }, { 2, 0x1fff }, { 2, 0xfffe }, { 3, 0xfffe }, { 2, 0x18ff }, { 1, 0xcffc }, { 2, 0xBFFE },
			{ 3, 0xBFFE }, { 1, 0xf3fc }, { 2, 0xdffe }, { 2, 0x279f }, { 2, 0x111f }, { 2, 0xaffe }, { 3, 0xaffe },
			{ 1, 0xe73c }, { 2, 0xdbfe }, { 1, 0x01ff }, { 2, 0xfefe }, { 2, 0xfffe }, { 3, 0xfffe }, { 4, 0xfffe },
			{ 2, 0xdeDE }, { 3, 0x18ff }, { 2, 0xdffe }, { 3, 0xdffe }, { 1, 0xE73C }, { 2, 0xeeFE }, { 3, 0xeeFE },
			{ 4, 0xeeFE }, { 1, 0xAAAA }, { 1, 0x8888 }, { 1, 0x8080 }, { 1, 0xa0a0 }, { 1, 0xa8a8 }, { 1, 0xa4a4 },
			{ 1, 0xa820 }, { 1, 0xa850 }, { 1, 0x0C3f }, { 2, 0x24ff }, { 2, 0x249f }, { 1, 0xaf5e }, { 1, 0xabae },
			{ 1, 0xab56 } };

	/**
	 * number of line patterns defined
	 */
	private static final int NUM_PATTERNS = 47;

	/**
	 * Get the line pattern stipple factor associated with the line style
	 * 
	 * @param style
	 *            the line style
	 * @return int line pattern stipple factor
	 */
	public static int getStippleFactor(int style) {
		// Styles outside 0 to NUM_PATTERNS - 1 return -1.
		int result = -1;
		if (style >= 0 && style < NUM_PATTERNS) {
			result = linePatterns[style][0];
		}
		return result;
	}

	/**
	 * Get the line pattern mask associated with the line style
	 * 
	 * @param style
	 *            the line style
	 * @return int line pattern mask
	 */
	public static int getStipplePattern(int style) {
		int result = -1;
		if (style >= 0 && style < NUM_PATTERNS) {
			result = linePatterns[style][1];
		}
		return result;
	}

	/**
	 * Get the number of line patterns defined
	 * 
	 * @return int number of line patterns
	 */
	public static int getPatternCount() {
		return NUM_PATTERNS;
	}

	/**
	 * Get the stroke associated with the line style and line thickness
	 * 
	 * @param pattern
	 *            the line pattern
	 * @param thickness
	 *            the line thickness
	 * @return BasicStroke the stroke
	 */
	public static BasicStroke getStroke(int pattern, int thickness) {
		// Styles 0 and 1 give a plain stroke with no dash array.
		if (pattern == 0 || pattern == 1) {
			return new BasicStroke(thickness);
		} else {
			return getStroke(thickness, getStipplePattern(pattern), getStippleFactor(pattern));
		}
	}

	/**
	 * Construct a Stroke given a SAS-like hex description of a pattern, along with the
	 * desired line width.
	 * 
	 * @param lineWidth
	 *            The width of the stroke in pixels
	 * @param mask
	 *            The pattern mask
	 * @param factor
	 *            The pattern stipple factor
	 */
	public static BasicStroke getStroke(int lineWidth, int mask, int factor) {
		// Sixteen mask bits can yield at most 16 alternating runs.
		int[] dashes = new int[16]; // maximum number of dashes
		int index = 0;

		// The scan starts at bit 15, the high bit of the 16-bit mask, and shifts right one bit per
		// pixel.
		int scanner = 32768;
		// run through the mask and get the lengths of dashes (positive)
		// and gaps (negative), scaled by factor
		while (scanner > 0) {
			int count = 0;
			// The scanner > 0 check stops the scan once bit 0 has been passed. Dashes are stored
			// as positive lengths and gaps as negative ones. For example, 0x0F0F with factor 1
			// gives -4, 4, -4, 4.
			while ((scanner & mask) != 0 && (scanner > 0)) {
				count++;
				scanner = scanner >> 1;
			}
			if (count > 0)
				dashes[index++] = factor * count;
			count = 0;

			while ((scanner & mask) == 0 && (scanner > 0)) {
				count++;
				scanner = scanner >> 1;
			}
			if (count > 0)
				dashes[index++] = -1 * factor * count;
		}

		int count = index;
		// reverse the array
		index = count - 1;
		// The runs were gathered from the high bit down, so reversing them makes the pattern run
		// from bit 0. For example, -4, 4, -4, 4 becomes 4, -4, 4, -4.
		int[] pattern = new int[count];
		int patternIndex = 0;
		for (; index >= 0; index--) {
			pattern[patternIndex] = dashes[index];
			patternIndex++;
		}
		float[] dashArray;
		float dashPhase = 0.0f;
		int stippleIndex = 0;
		float lw = (float) lineWidth;
		// does the pattern start with a gap and end with a dash?
		if (pattern[0] < 0 && pattern[pattern.length - 1] > 0) {
			stippleIndex++;// skip first number; the leading gap is moved to the end
			// The phase is the sum of the values before the moved gap, so the line starts with it.
			for (int i = 1; i < pattern.length; i++) {
				dashPhase += Math.abs(pattern[i]);
			}
			dashArray = new float[pattern.length];
			dashArray[pattern.length - 1] = Math.abs(pattern[0]);
		} else if (pattern[0] < 0 && pattern[pattern.length - 1] < 0) { // need to merge first num and last
			// A BasicStroke dash array starts with an opaque segment, so the leading gap is merged
			// into the trailing gap. For example, -2, 3, -1 becomes 3, -3.
			pattern[pattern.length - 1] += pattern[0];
			int newpattern[] = new int[pattern.length - 1];
			System.arraycopy(pattern, 1, newpattern, 0, pattern.length - 1);
			pattern = newpattern;

			dashArray = new float[pattern.length];
		} else {
			dashArray = new float[pattern.length];
		}

		// fill up data
		for (int i = stippleIndex, j = 0; i < pattern.length; i++, j++) {
			// The signs are dropped because the order alone encodes dash and gap.
			dashArray[j] = Math.abs(pattern[i]);
		}

		// the miter limit is kept at least 1
		BasicStroke bs = new BasicStroke(lw, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, Math.max(lineWidth, 1),
				dashArray, dashPhase);
		return bs;
	}

}
