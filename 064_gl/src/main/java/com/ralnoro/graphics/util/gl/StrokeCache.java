package com.ralnoro.graphics.util.gl;

import java.awt.BasicStroke;
import java.util.LinkedList;
import java.util.List;

/**
 * This class is a wrapper on the retrieval of Stroke objects.
 * The idea is to look for the desired stroke in a cache.  If it isn't there,
 * the cache is updated.
 * Using this wrapper keeps us from creating BasicStroke objects all the time.
  */
class StrokeCache {
	/**
	 * Entries are kept most recent first; the oldest entry is dropped once the cache holds more
	 * than the maximum number.
	 */
	private List strokeCache = new LinkedList();

	// Upper bound on the # of BasicStrokes we'll keep.
	private int maxStrokeCacheSize = 5;

	/**
	 * Inner class for holding BasicStroke objects indexed by line width, cap, join, and stipple pattern
	 */
	private class StrokeCacheEntry {
		private final float lineWidth;
		private final int capStyle, joinStyle;
		private final int[] stipplePattern;
		private final BasicStroke bs;

		/**
		 * Constructor for StrokeCacheEntry
		 *
		 * @param	lineWidth	Line width in pixels
		 * @param	capStyle	OpenGL GL_LINE_CAP style
		 * @param	joinStyle	OpenGL GL_LINE_JOIN style
		 * @param	stipplePattern	Stipple pattern. Positive numbers are drawn; negative numbers are not
		 */
		public StrokeCacheEntry(float lineWidth,
								int capStyle,
								int joinStyle,
								int[] stipplePattern) {
			this.lineWidth = lineWidth;
			this.capStyle = capStyle;
			this.joinStyle = joinStyle;
			if (stipplePattern == null) {
				this.stipplePattern = null;
			} else {
				// Make our own copy of the stipple pattern
				this.stipplePattern = new int[stipplePattern.length];
				System.arraycopy(stipplePattern, 0, this.stipplePattern, 0,
					stipplePattern.length);
			}
			bs = computeStroke();
		}

		private boolean isPatterned() {
			return ((stipplePattern != null) && (stipplePattern.length >= 1));
		}


		/**
		 * Compute the associated BasicStroke for the cache entry
		 *
		 * @return	The resulting BasicStroke
		 */
	   private BasicStroke computeStroke() {
		   BasicStroke result;
		   if (isPatterned()) {
			   // If a value in the pattern is positive, then the associated segment is drawn.
			   // If a value in the pattern is negative, then the associated segment is skipped.
				   // A negative number at the beginning of the array indicates an "off" pattern
				   // for the amount corresponding to that number at the start of the line.
				   // If the values at both the beginning and end of the array are negative,
				   // the first value is added to the last one and then dropped.
			   float dashPhase = 0.0f;
				float strokeWidth = lineWidth;
				int stippleIndex = 0;

				// Lines thinner than one pixel are drawn half a pixel wide
				if (lineWidth < 1.0f) {
					// Lines thinner than one pixel are drawn 0.5 wide, but the miter limit below
					// still uses at least 1.
					strokeWidth = 0.5f;
				}
			if (stipplePattern.length == 1) {
				// There is only one value in the stipple pattern array...
				if (stipplePattern[0] < 0) {
					// The stipple pattern makes all lines invisible.
					result = null;
				} else {
					// Simple; draw a solid line
					result = new BasicStroke(strokeWidth,
								gl2bsEndCap(capStyle),
								gl2bsJoin(joinStyle));
				}
			} else {
				// Dealing with an array of size > 1
				int[] workingPattern = new int[stipplePattern.length];
				System.arraycopy(stipplePattern, 0, workingPattern, 0,
					stipplePattern.length);
				float[] dashArray;
				int dashIndex;

				if ((workingPattern[0] < 0) &&
						(workingPattern[workingPattern.length - 1] > 0)) {
					// Skip over the first value; it is moved to the end of the dash array
					// and the dash phase is the sum of the values before it.
					stippleIndex++;
					for (int i = 1; i < workingPattern.length; i++) {
						dashPhase += Math.abs(workingPattern[i]);
					}
					dashArray = new float[workingPattern.length];
					dashArray[workingPattern.length - 1] =
						Math.abs(workingPattern[0]);
				} else if ((workingPattern[0] < 0) &&
						(workingPattern[workingPattern.length -
						1] < 0)) {
     				// Add the value at [0] to the value at the end of the line
					workingPattern[workingPattern.length - 1] +=
						workingPattern[0];

					// Create a newStipplePattern that is the working pattern less the first number
					int[] newStipplePattern = new int[workingPattern.length - 1];
					System.arraycopy(workingPattern, 1, newStipplePattern, 0, workingPattern.length - 1);
					workingPattern = newStipplePattern;
					dashArray = new float[workingPattern.length];
				} else {
					// first value is not negative
					// Initialize dash array
					dashArray = new float[workingPattern.length];
				}

					dashIndex = 0;
					// Walk through the (possibly trimmed) stipple
					// pattern, storing absolute value of everything
					while (stippleIndex < workingPattern.length) {
						// Signs only matter for the trimming above; BasicStroke alternates drawn
						// and skipped segments itself.
						dashArray[dashIndex++] =
							Math.abs(workingPattern[stippleIndex]);
						stippleIndex++;
					}

				result = new BasicStroke(strokeWidth,
							 gl2bsEndCap(capStyle),
							 gl2bsJoin(joinStyle),
							 Math.max(lineWidth, 1.0f),
							 dashArray, dashPhase);
			}
		} else {
				result = new BasicStroke(lineWidth,
							 gl2bsEndCap(capStyle),
							 gl2bsJoin(joinStyle));
			}
		return result;
		}

		public BasicStroke getBasicStroke() {
			return bs;
		}

		/**
		 * Determine if this StrokeCacheEntry is the same as the given one.
		 *
		 * @param	lineWidth	The line width to compare with this entry
		 * @param	cap	The endcap to compare with this entry
		 * @param	join	The join to compare with this entry
		 * @param	stipplePattern	The stipple pattern to compare with this entry
		 * @return	True	If all parameters match
		 *          False	If any parameter does not match
		 */
		public boolean equals(float lineWidth, int cap, int join,
							  int[] stipplePattern) {
			boolean result = false; // assume no match
			// Width is compared with float ==, so widths that differ only by rounding are cached
			// as separate entries.
			if ((this.lineWidth == lineWidth) && (this.capStyle == cap) &&
					(this.joinStyle == join)) {
				// check stipple patterns
				if ((stipplePattern == null) &&
					(this.stipplePattern == null)) {
					result = true;
				} else if ((this.stipplePattern == null) ||
						   (stipplePattern == null)) {
					result = false;
				} else if (this.stipplePattern.length !=
						   stipplePattern.length) {
					result = false;
				} else {
					result = true;
					for (int i = 0; i < stipplePattern.length; i++) {
						if (stipplePattern[i] !=
							this.stipplePattern[i]) {
							result = false;
							break;
						}
					}
				}
			}
			return result;
		}


		private int gl2bsEndCap(int glCapStyle) {
			int result;
			switch (glCapStyle) {
			// Cap style 1 maps to round caps; any other value maps to butt caps.
			case 1:
				result = BasicStroke.CAP_ROUND;
				break;
			default:
				result = BasicStroke.CAP_BUTT;
				break;
			}

			return result;
		}


		private int gl2bsJoin(int glJoin) {
			int result;
			switch (glJoin) {
			// Join 1 maps to miter and join 2 to round; any other value maps to bevel.
			case 1:
				result = BasicStroke.JOIN_MITER;
				break;
			case 2:
				result = BasicStroke.JOIN_ROUND;
				break;
			default:
				result = BasicStroke.JOIN_BEVEL;
				break;
			}

			return result;
		}
	}


	/**
	 * Add the given stroke settings to the front of the cache.  If the cache
	 * exceeds its maximum size, remove the last entry.
	 *
	 * @param	lineWidth	The line width (in pixels) of the desired BasicStroke
	 * @param	capStyle	The GL_LINE_CAP value of the desired BasicStroke
	 * @param	joinStyle	The GL_LINE_JOIN value of the desired BasicStroke
	 * @param	stipplePattern	The OpenGL stipple pattern for this line.
	 * @return	The BasicStroke corresponding to the given parameters.
	 */
	private BasicStroke addStroke(float lineWidth, int capStyle, int joinStyle,
					 int[] stipplePattern) {
		StrokeCacheEntry sce = new StrokeCacheEntry(lineWidth, capStyle,
										joinStyle, stipplePattern);
		// New strokes go to the front, so a linear search finds recent strokes first.
		strokeCache.add(0, sce);
		if (strokeCache.size() > maxStrokeCacheSize) {
			strokeCache. remove(strokeCache.size() - 1);
		}
		return sce.getBasicStroke();
	}


	/**
	 * Attempt to find a BasicStroke in the cache with the given specs. Add it to the cache if it isn't already there.
	 *
	 * @param	lineWidth	The line width (in pixels) of the desired BasicStroke
	 * @param	capStyle	The GL_LINE_CAP value of the desired BasicStroke
	 * @param	joinStyle	The GL_LINE_JOIN value of the desired BasicStroke
	 * @param	stipplePattern	The OpenGL stipple pattern for this line.
	 * @return	The BasicStroke corresponding to the given parameters.
	 */
	public BasicStroke getStroke(float lineWidth, int capStyle, int joinStyle,
								 int[] stipplePattern) {
		BasicStroke result = findStroke(lineWidth, capStyle, joinStyle,
										stipplePattern);
		// A null result also happens for an all-invisible pattern, which is then rebuilt and added
		// again on each call.
		if (result == null) {
			// Stroke wasn't found. Add it to the cache...
			result = addStroke(lineWidth, capStyle, joinStyle,
							   stipplePattern);
		}

		return result;
	}


	/**
	 * Linear search for the given parameters in the strokeCache
	 *
	 * @param	lineWidth	The line width (in pixels) of the desired BasicStroke
	 * @param	cap	The GL_LINE_CAP value of the desired BasicStroke
	 * @param	join	The GL_LINE_JOIN value of the desired BasicStroke
	 * @param	stipplePattern	The OpenGL stipple pattern for this line.
	 * @return	The BasicStroke corresponding to the given parameters or null if the stroke isn't found
	 */
	private BasicStroke findStroke(float lineWidth, int cap, int join,
								   int[] stipplePattern) {
		BasicStroke result = null;

		int n = strokeCache.size();
		for (int i = 0; i < n; i++) {
			StrokeCacheEntry sce =
				(StrokeCacheEntry)strokeCache
			.get(i);
			if (sce.equals(lineWidth, cap, join, stipplePattern)) {
				result = sce.getBasicStroke();
				break;
			}
		}

		return result;
	}

}
