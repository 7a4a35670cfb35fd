/*
 * Maps KPI chart values to display scales, range segments and colors through static helpers.
 * findFactor picks a power-of-thousand scale for a value, and getFactorLabel turns that scale into
 * a resource string. getRangeSegmentIndex and getValueIndex place a value in a segment, using
 * either a plain double array or a list of BoundaryValue objects. getRangeSegmentColor passes that
 * index, along with the direction of the bounds, to getColor, which handles values that fall
 * outside all bounds. getColorList stretches or thins a palette to the number of colors a caller
 * needs.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.render.kpi.BoundaryValue;
import com.ralnoro.graphics.util.gtk.render.kpi.KPIChartSegmentedRangeColorModel;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.util.List;

public class Util {

	/**
	 * Scale constants. getFactorLabel compares against these exact values, so a factor it labels
	 * must come straight from findFactor.
	 */
	private static final double thousandths = 1e-3;
	private static final double millionths = 1e-6;
	private static final double billionths = 1e-9;
	private static final double trillionths = 1e-12;
	private static final double thousands = 1e3;
	private static final double millions = 1e6;
	private static final double billions = 1e9;
	private static final double trillions = 1e12;

	/**
	 * Use this method in classes in this package rather than call GraphicsEnvironment directly.
	 */
	public static boolean isHeadless() {
		return GraphicsEnvironment.isHeadless();
	}

	/**
	 * Returns 1.0 for zero and NaN for magnitudes from .01 up to just below 1000. Otherwise it
	 * returns the furthest scale whose threshold the magnitude passes, ignoring the sign. Example:
	 * -2.5e6 gives 1e6, 50 gives NaN, 0.005 gives 1e-3.
	 */
	public static double findFactor(double product) {
		if (product == 0)
			return 1.0;
		double factor = Double.NaN;
		product = Math.abs(product);
		if (product >= thousands) {
			factor = thousands;
			if (product >= millions) {
				factor = millions;
				if (product >= billions) {
					factor = billions;
					if (product >= trillions)
						factor = trillions;
				}
			}
		} else if (product < .01) {
			factor = thousandths;
			if (product < 9.999999999999999e-06) {
				factor = millionths;
				if (product < .00000001) {
					factor = billionths;
					if (product < .00000000001)
						factor = trillionths;
				}
			}
		}
		return factor;
	}

	/**
	 * Only an exact match with one of the eight scale constants yields a label; NaN, 1.0 or any
	 * other factor returns null.
	 */
	public static String getFactorLabel(double factor) {
		String factorString = null;
		if (!Double.isNaN(factor)) {
			if (factor == trillions) {
				factorString = RB.getStringResource("KPIChartRenderer.trillions.ex.txt");
			} else if (factor == billions) {
				factorString = RB.getStringResource("KPIChartRenderer.billions.ex.txt");
			} else if (factor == millions) {
				factorString = RB.getStringResource("KPIChartRenderer.millions.ex.txt");
			} else if (factor == thousands) {
				factorString = RB.getStringResource("KPIChartRenderer.thousands.ex.txt");
			} else if (factor == trillionths) {
				factorString = RB.getStringResource("KPIChartRenderer.trillionths.ex.txt");
			} else if (factor == billionths) {
				factorString = RB.getStringResource("KPIChartRenderer.billionths.ex.txt");
			} else if (factor == millionths) {
				factorString = RB.getStringResource("KPIChartRenderer.millionths.ex.txt");
			} else if (factor == thousandths) {
				factorString = RB.getStringResource("KPIChartRenderer.thousandths.ex.txt");
			}
		}

		return factorString;
	}

	/**
	 * Segment i lies between array entries i and i+1, so in-range values get 0 to length-2. The
	 * results -1 and length mark values beyond the first and last entries. Example with ascending
	 * {0,10,20}: 5 gives 0, 25 gives 3, and 10 gives 0, or 1 when boundaries belong to the higher
	 * segment.
	 */
	public static int getRangeSegmentIndex(KPIChartSegmentedRangeColorModel rangeModel, double value) {

		if (rangeModel.isBoundaryValue()) {
			List<BoundaryValue> values = rangeModel.getBoundaryValues();
			return getValueIndex(values, value);
		} else {
			double[] rangeValues = rangeModel.getSegmentedRange();
			boolean boundaryInHigherSegment = rangeModel.isBoundaryInHigherSegment();
			// For descending bounds the first entry is the maximum, so the outside checks swap and
			// the loop looks for the first entry the value exceeds. Example with {20,10,0}: 25
			// gives -1, 15 gives 0, -1 gives 3.
			if (isBoundReverse(rangeValues)) {
				if (value < rangeValues[rangeValues.length - 1])
					return rangeValues.length;
				else if (value > rangeValues[0])
					return -1;

				for (int i = 1; i < rangeValues.length; i++) {
					if (value > rangeValues[i] || (boundaryInHigherSegment && value == rangeValues[i]))
						return i - 1;
				}
			} else {
				if (value < rangeValues[0]) {
					return -1;
				} else if (value > rangeValues[rangeValues.length - 1]) {
					return rangeValues.length;
				}

				for (int i = 1; i < rangeValues.length; i++) {
					if (value < rangeValues[i] || (!boundaryInHigherSegment && value == rangeValues[i]))
						return i - 1;
				}
			}

			// Reached, for instance, when the value equals the last entry and the boundary flag
			// carries it past the loop's tests; it then lands in the final segment.
			return rangeValues.length - 2;
		}
	}

	/**
	 * The direction is recomputed from the same source the index came from, so getColor can tell
	 * whether -1 means below the minimum or above the maximum.
	 */
	public static Color getRangeSegmentColor(KPIChartSegmentedRangeColorModel rangeModel, double value, boolean activeColor) {
		int segIndex;
		boolean isReverse;
		if (rangeModel.isBoundaryValue()) {
			List<BoundaryValue> values = rangeModel.getBoundaryValues();
			segIndex = getValueIndex(values, value);
			isReverse = isBoundReverse(values);
		} else {
			double[] values = rangeModel.getSegmentedRange();
			segIndex = getRangeSegmentIndex(rangeModel, value);
			isReverse = isBoundReverse(values);
		}
		return getColor(rangeModel, segIndex, activeColor, isReverse);
	}

	public static Color[] copyOf(Color[] colors) {
		if (colors == null)
			return null;
		// Null input gives null. The copy holds the source array's monitor, so it cannot
		// interleave with other code synchronized on the same array.
		synchronized (colors) {
			Color[] copyOfColors = new Color[colors.length];
			System.arraycopy(colors, 0, copyOfColors, 0, copyOfColors.length);
			return copyOfColors;
		}
	}

	public static double[] copyOf(double[] doubles) {
		if (doubles == null)
			return null;
		// Same null handling and locking as the Color[] copy.
		synchronized (doubles) {
			double[] copyOfDoubles = new double[doubles.length];
			System.arraycopy(doubles, 0, copyOfDoubles, 0, copyOfDoubles.length);
			return copyOfDoubles;
		}
	}
	
	/**
	 * Uses the same convention as getRangeSegmentIndex: -1 below the minimum bound and size()
	 * above the maximum, with the ends swapped when the bounds descend. Each bound decides which
	 * side a value falls on.
	 */
	private static int getValueIndex(List<BoundaryValue> values, double value) {
		if (values.size() == 1) { // if there is only one boundary value, there can only be one segment with one color
			return 0;
		}

		// A value not on the higher side of the lowest bound is below all bounds. With descending
		// bounds that end is the last list index, so size() is returned instead of -1.
		BoundaryValue minBound = getMinBound(values);
		if (!minBound.isValueInHigherSegment(value)) {
			return isBoundReverse(values) ? values.size() : -1;
		}

		// Likewise, a value past the highest bound gets size(), or -1 when the bounds descend.
		BoundaryValue maxBound = getMaxBound(values);
		if (maxBound.isValueInHigherSegment(value)) {
			return isBoundReverse(values) ? -1 : values.size();
		}

		// Segment i is the gap between bounds i and i+1. The value belongs there when it is on the
		// higher side of only the lower of the two, which is the later entry when the list
		// descends.
		if (isBoundReverse(values)) {
			for (int i = 0; i < values.size() - 1; i++) {
				BoundaryValue cur = values.get(i);
				BoundaryValue next = values.get(i + 1);
				if (!cur.isValueInHigherSegment(value) && next.isValueInHigherSegment(value)) {
					return i;
				}

			}
		} else {
			for (int i = 0; i < values.size() - 1; i++) {
				BoundaryValue cur = values.get(i);
				BoundaryValue next = values.get(i + 1);
				if (cur.isValueInHigherSegment(value) && !next.isValueInHigherSegment(value)) {
					return i;
				}
			}
		}

		// Fallback when no adjacent pair brackets the value; it names the last segment.
		return values.size() - 1;
	}

	/**
	 * Turns a segment index into a color, using the normal palette in place of the active one when
	 * the active palette is null or of a different length.
	 */
	private static Color getColor(KPIChartSegmentedRangeColorModel rangeModel, int index, boolean activeColor, boolean isRangeReverse) {
		Color[] rangeColors = rangeModel.getMappedSegmentColors();
		Color[] activeColors = rangeModel.getMappedActiveSegmentColors();
		Color underflowColor = rangeModel.getUnderflowColor();
		Color overflowColor = rangeModel.getOverflowColor();
		if (activeColors == null || activeColors.length != rangeColors.length) {
			activeColors = rangeColors;
		}

		int segLength = rangeModel.getSegmentedRange().length;
		// An index below the minimum uses the underflow color, or, without one, the palette color
		// at the low end. Example: ascending with no underflow color, index -1 becomes 0.
		if ((isRangeReverse && index >= segLength) || (!isRangeReverse && index == -1)) {
			if (underflowColor != null) {
				return underflowColor;
			} else
				index = isRangeReverse ? rangeColors.length - 1 : 0;
		} else if ((isRangeReverse && index == -1) || (!isRangeReverse && index == segLength)) {
			if (overflowColor != null) {
				return (overflowColor);
			} else
				index = isRangeReverse ? 0 : rangeColors.length - 1;
		}

		// A null active entry falls back to the normal color at the same index.
		if (activeColor && activeColors[index] != null)
			return activeColors[index];
		else
			return rangeColors[index];
	}

	/**
	 * The first unequal adjacent pair decides the direction, so leading duplicates are skipped:
	 * {5,5,3} counts as descending. All-equal arrays and arrays with fewer than two entries count
	 * as ascending.
	 */
	private static boolean isBoundReverse(double[] values) {
		for (int i = 0; i < values.length - 1; i++) {
			if (values[i] != values[i + 1])
				return values[i] > values[i + 1];
		}
		return false;
	}

	/**
	 * Same rule as the array form, comparing each BoundaryValue's getValue().
	 */
	private static boolean isBoundReverse(List<BoundaryValue> values) {
		for (int i = 0; i < values.size() - 1; i++) {
			if (values.get(i).getValue() != values.get(i + 1).getValue())
				return values.get(i).getValue() > values.get(i + 1).getValue();
		}
		return false;
	}

	/**
	 * The minimum sits at the end of a descending list and at the start of an ascending one;
	 * getMaxBound takes the opposite end.
	 */
	private static BoundaryValue getMinBound(List<BoundaryValue> values) {
		return isBoundReverse(values) ? values.get(values.size() - 1) : values.get(0);
	}

	private static BoundaryValue getMaxBound(List<BoundaryValue> values) {
		return isBoundReverse(values) ? values.get(0) : values.get(values.size() - 1);
	}

	/**
	 * Keeps list order, so the array's direction matches the list's; null gives null.
	 */
	public static double[] convertBoundaryValuesToArray(List<BoundaryValue> values) {
		if (values == null)
			return null;
		double[] ranges = new double[values.size()];
		for (int j = 0; j < values.size(); j++) {
			ranges[j] = values.get(j).getValue();
		}
		return ranges;
	}

	/**
	 * Returns null for an absent or empty palette and a one-element array when one color is
	 * needed; an equal count returns a copy.
	 */
	public static Color[] getColorList(Color[] actualColors, int noColorsRequired) {
		if (actualColors == null || actualColors.length == 0)
			return null;
		if (noColorsRequired == 1) {
			return new Color[] { actualColors[0] };
		}
		if (actualColors.length == noColorsRequired) {
			return copyOf(actualColors);
		}

		Color[] computedColors = new Color[noColorsRequired];
		// Thinning samples evenly spaced source indexes, rounded, and keeps both ends. Example:
		// going from 5 colors to 3 uses an increment of 2 and picks indexes 0, 2 and 4.
		if (noColorsRequired < actualColors.length) {
			double increment = (actualColors.length - 1.0) / (noColorsRequired - 1.0);
			double counter = 0.0;
			for (int i = 0; i < computedColors.length; i++) {
				computedColors[i] = actualColors[(int) Math.round(counter)];
				counter += increment;
			}
			return computedColors;
		}

		// we want to compute a value midway between the color endpoints
		double middleIndex = (actualColors.length - 1.0) / 2.0;
		// For an odd-sized palette both lookups hit the same middle color. For an even-sized one
		// they hit the two central colors, and their channels are averaged. Example with black and
		// white: index 0.5 reads entries 0 and 1, giving gray 127.
		int startRed = actualColors[(int) middleIndex].getRed();
		int endRed = actualColors[(int) Math.round(middleIndex)].getRed();
		int startGreen = actualColors[(int) middleIndex].getGreen();
		int endGreen = actualColors[(int) Math.round(middleIndex)].getGreen();
		int startBlue = actualColors[(int) middleIndex].getBlue();
		int endBlue = actualColors[(int) Math.round(middleIndex)].getBlue();
		Color middleColor = new Color(startRed + ((endRed - startRed) / 2), startGreen + ((endGreen - startGreen) / 2), startBlue + ((endBlue - startBlue) / 2));

		Color startColor = actualColors[0];
		Color endColor = actualColors[actualColors.length - 1];

		// The interpolation below starts from the middle color, so the start channel variables are
		// reused to hold it.
		startRed = middleColor.getRed();
		startGreen = middleColor.getGreen();
		startBlue = middleColor.getBlue();

		computedColors[0] = startColor;
		computedColors[computedColors.length - 1] = endColor;

		// Each interior slot blends from the middle color toward the first color in the left half,
		// or the last color in the right half, by its relative distance from the centre. Example:
		// black and white stretched to 5 gives 0, 63, 127, 191, 255.
		middleIndex = (computedColors.length - 1) / 2.0;

		for (int i = 1; i < computedColors.length - 1; i++) {
			Color endPointColor;
			if (i < middleIndex)
				endPointColor = startColor;
			else
				endPointColor = endColor;

			double distanceFromMiddle = Math.abs(middleIndex - i) / middleIndex;

			endRed = endPointColor.getRed();
			endGreen = endPointColor.getGreen();
			endBlue = endPointColor.getBlue();
			Color currentColor = new Color((int) (startRed + (endRed - startRed) * (distanceFromMiddle)), (int) (startGreen + (endGreen - startGreen) * (distanceFromMiddle)), (int) (startBlue + (endBlue - startBlue) * (distanceFromMiddle)));
			computedColors[i] = currentColor;
		}

		return computedColors;
	}

}
