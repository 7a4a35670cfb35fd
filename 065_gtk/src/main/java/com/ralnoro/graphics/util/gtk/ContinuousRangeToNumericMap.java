package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.text.Message;

import java.text.MessageFormat;

/**
 *  Provide a linear mapping from continuous data to Java2D coordinates or to
 *  some other numeric scale. 
 *  <p>
 *  Because there are an infinite number of points on an input range, this map
 *  evenly partitions an input range and emits a default label at each partition
 *  point, or for each subrange when range labeling is on.
 *  <p>
 *  So, if an input range is 0 to 10, and a labelCount of 2 is specified, the labels
 *  will be "0" and "10", and they will be mapped to the map's outputMin and
 *  outputMax values, respectively.
 *  <p>
 *  Note that this only a default labeling scheme. Sub-classes may add or delete labels
 *  or override stuff if they want to do something different.
 *  <p>
 *  Most clients probably won't use this class directly, and should instead use its
 *  wrapping mapper classes, such as {@link ContinuousRangeToNumericMapper}.
 */

public class ContinuousRangeToNumericMap extends NumericMap {

    // uniqueValue output (from parent class ValueMap) holds the tick locations
    private NumericVector majorTickOffsetVector = new NumericVector();
    public final NumericPipe majorTickOffset = majorTickOffsetVector;

    private static int RIDICULOUS_NUMBER_OF_LABELS = 1000;

/**
 *  The default MessageFormat used when labeling ranges and no range format is set.
 *  The formatting variables are arranged like so:
 *  <pre>
 *  0: Range start value, numeric
 *  1: Range end value, numeric
 *  2: Range start value, formatted string
 *  3: Range end value, formatted string
 *  4: inclusive Range between start and end, formated string, locale dependent
 *  </pre>
 */
    private static final MessageFormat defaultRangeMessageFormat = new MessageFormat("{4}");

	public static final int MIN = 0;
	public static final int MAX = 1;
	public static final int CENTER = 2;

    protected double inMin, inMax;
    protected double outMin, outMax;
    protected int labelCount = 2;

    /**
     *  Shifts all output positions by the specified amount. Default value 0.
     */
    protected double margin = 0.0;

    // Output used when the input range is zero: MIN, MAX or CENTER
    protected int zeroRangeOutput = MIN;

	private boolean labelRanges;

	private MessageFormat rangeMessageFormat;

    public ContinuousRangeToNumericMap() {
        super();
        inMin = 0.0;
        inMax = 1.0;
        outMin = 0.0;
        outMax = 1.0;
    }

    public void setOffset(double offset) {
        margin = offset;
    }
    public double getOffset() {
        return margin;
    }

    /**
     * Rebuilds the label, tick position and major tick offset vectors from the current ranges. The
     * beenInitialized check makes a second call within the same init pass return without
     * rebuilding.
     */
    public void init(AInitAction ia) {
        super.init(ia);
        if (ia.beenInitialized(this)) return;
        labelVector.removeAllValues();
        uniqueValueVector.removeAllValues();
        majorTickOffsetVector.removeAllValues();
        // A zero input range does not divide here. Range mode with two or more labels gives every
        // tick outMin (0 * ratio), and the default mode gives every label outMin.
        double inSize = inMax - inMin;
        if(inSize == 0.0)
            Debug.println("Input range is zero."
                 + " Using OutputMin value for all incoming data points.");
        double outSize = outMax - outMin;
        if(outSize == 0.0)
            Debug.println("Output range is zero."
                 + " Using InputMin value for all incoming data points.");

		if (labelRanges) {
            initLabelRanges(inSize, outSize);
		} else {
            initLabelsAtUniqueValues(inSize, outSize);
		}

    }

    /**
     * Builds labelCount tick offsets but only labelCount - 1 labels, one per interval between
     * ticks. For example, input 0..10 with labelCount 3 gives ticks at 0, 5 and 10 and labels for
     * 0-5 and 5-10.
     */
    private void initLabelRanges(double inSize, double outSize) {
        Formatter labelFormat = getOwnerFormatter();

		MessageFormat f = getRangeFormat();
        if (f == null) {
            f = defaultRangeMessageFormat;
        }

		Object [] formatArgs = new Object [5];

		// A labelCount of 0 leaves all three vectors empty.
		if (labelCount >= 2) {
			labelVector.setSize(labelCount - 1);
			uniqueValueVector.setSize(labelCount - 1);
			majorTickOffsetVector.setSize(labelCount);
			for (int i = 0; i < labelCount; i++) {
				// The division is safe because labelCount - 1 is at least 1 in this branch.
				double ratio = ((double) i) / (labelCount - 1);
				double outV = outMin + (ratio * outSize);
				majorTickOffsetVector.setValueAt(outV, i);
				if (i > 0) {
					double ratioPrev = ((double) (i - 1)) / (labelCount - 1);
					double inVPrev = inMin + (ratioPrev * inSize);
					double inV = inMin + (ratio * inSize);
					Double inVPrev_Double = new Double(inVPrev);
					Double inV_Double = new Double(inV);
					String fvPrev = labelFormat.format(inVPrev_Double).trim();
					String fv = labelFormat.format(inV_Double).trim();
					formatArgs[0] = inVPrev_Double;
					formatArgs[1] = inV_Double;
					formatArgs[2] = fvPrev;
					formatArgs[3] = fv;
					// Argument 4 is the locale-dependent low-to-high text built from the two
					// formatted ends.
					formatArgs[4] = Message.format(RB.getStringResource("numericLowToHighRangeFormat.fmt.txt"), fvPrev, fv);
					String l = f.format(formatArgs, new StringBuffer(), null).toString();
					labelVector.setValueAt(l, i - 1);
					double outVPrev = outMin + (ratioPrev * outSize);
					// Range labels sit midway between their two ticks
					uniqueValueVector.setValueAt(outVPrev + (outV - outVPrev) / 2 + margin, i - 1);
				} // i > 0
			} // for loop i

		} else if (labelCount == 1) {
			labelVector.setSize(1);
			uniqueValueVector.setSize(1);
			// The tick offset vector is sized to 1 but never given a value in this branch.
			majorTickOffsetVector.setSize(1);
			labelVector.setValueAt(labelFormat.format(new Double(inMin)).trim(), 0);
			double out = 0.0;
			switch (zeroRangeOutput) {
				case MAX:
					out = outMax;
					break;
				case CENTER:
					out = 0.5 * (outMin + outMax);
					break;
				case MIN:
				default:
					out = outMin;
					break;
			}
			uniqueValueVector.setValueAt(out + margin, 0);
		} // labelCount == 1

    }

    /**
     * Places labelCount labels evenly from inMin to inMax. With input 0..10, output 0..100 and
     * labelCount 3, the labels are "0", "5" and "10" at 0, 50 and 100, each plus margin.
     */
    private void initLabelsAtUniqueValues(double inSize, double outSize) {
        Formatter labelFormat = getOwnerFormatter();

		labelVector.setSize(labelCount);
		uniqueValueVector.setSize(labelCount);

		if (labelCount >= 2) {
			for (int i = 0; i < labelCount; i++) {
				// The ratio runs from 0 to 1 inclusive, so the first and last labels sit on the
				// range ends.
				double ratio = ((double) i) / (labelCount - 1);
				labelVector.setValueAt(labelFormat.format(new Double(inMin + (ratio * inSize))).trim(), i);
				uniqueValueVector.setValueAt(outMin + (ratio * outSize) + margin, i);
			}
		} else if (labelCount == 1) {
			labelVector.setValueAt(labelFormat.format(new Double(inMin)).trim(), 0);
			double out = 0.0;
			switch (zeroRangeOutput) {
                case MAX:
                    out = outMax;
                    break;
                case CENTER:
                    out = 0.5 * (outMin + outMax);
                    break;
                case MIN:
                default:
                    out = outMin;
                    break;
            }
			uniqueValueVector.setValueAt(out + margin, 0);
		}
    }

    /**
     * A missing input value becomes the replacement value when replacement is enabled for that
     * kind of missing value. Otherwise the exception is rethrown to the caller.
     */
    public double getValue(int index, NumericPipe input)
      throws MissingValueException {
        double actualValue = 0.0;
        try {
            actualValue = input.getValue(index);
        } catch (MissingValueException e) {
        	MissingValues mv = e.getMissingValue();
        	if (isReplaceMissingValues(mv)) {
        		// The replacement value is returned as it is, without mapping and without margin.
        		return getMissingReplacement(e.getMissingValue());
        	} else {
        		throw e;
        	}
        }
        return getValue(actualValue);
    }

    /**
     * Linear map of the input range onto the output range, shifted by margin. For example, with
     * input 0..10, output 0..200 and margin 5, an input of 2.5 gives 55. Inputs outside the input
     * range are extrapolated, not clamped.
     */
    public double getValue(double input) {
        double mappedValue;
        double denominator = inMax - inMin;
        // With a zero input range, every input maps to the position chosen by zeroRangeOutput.
        if(denominator == 0.0) {
            switch (zeroRangeOutput) {
                case MAX:
                    mappedValue = outMax;
                    break;
                case CENTER:
                    mappedValue = 0.5 * (outMin + outMax);
                    break;
                case MIN:
                default:
                    mappedValue = outMin;
                    break;
            }
        } else {
            double normalizedValue = (input - inMin) / denominator;
            mappedValue = outMin + (outMax - outMin) * normalizedValue;
        }
        return (mappedValue + margin);
    }

    /**
     *  Does the inverse mapping of getValue(double), mapping an output value
     *  back onto the input range.
     */
    public double getInverseValue(double output) {
        double mappedValue;
        double denominator = outMax - outMin;
        // Margin is removed first so that this undoes getValue.
        output -= margin;
        if(denominator == 0.0) {
            // With a zero output range, every output maps back to inMin.
            mappedValue = inMin;
        } else {
            double normalizedValue = (output - outMin) / denominator;
            mappedValue = inMin + (inMax - inMin) * normalizedValue;
        }
        return (mappedValue);
    }

    public double getOutputMin() {
        return outMin;
    }
    public void setOutputMin(double min) {
        outMin = min;
        setModified();
    }
    public double getOutputMax() {
        return outMax;
    }
    public void setOutputMax(double max) {
        outMax = max;
        setModified();
    }
    public double getInputMin() {
        return inMin;
    }
    public void setInputMin(double min) {
        inMin = min;
        setModified();
    }
    public double getInputMax() {
        return inMax;
    }
    public void setInputMax(double max) {
        inMax = max;
        setModified();
    }
    /**
     * Get labelCount, the number of tick positions the input range is divided at
     */
    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Clamped to the range 0..1000, so negative counts become 0.
     */
    public void setLabelCount(int labelCount) {
        labelCount = Math.max(0, labelCount);
        labelCount = Math.min(RIDICULOUS_NUMBER_OF_LABELS, labelCount);
        this.labelCount = labelCount;
        setModified();
    }

    public void setReplaceMissingValues(boolean replace) {
		super.setReplaceMissingValues(replace);
	}

	public void setReplaceMissingValues(boolean replace, MissingValues missingValue) {
		super.setReplaceMissingValues(replace, missingValue);
	}

    public int getZeroRangeOutput() {
        return zeroRangeOutput;
    }
    /**
     * Values other than MIN, MAX or CENTER are ignored and leave the current setting unchanged.
     */
    public void setZeroRangeOutput(int output) {
        switch (output) {
            case MIN:
            case MAX:
            case CENTER:
                zeroRangeOutput = output;
                break;
        }
    }

	public boolean isLabelRanges() {
		return labelRanges;
	}

	public void setLabelRanges(boolean labelRanges) {
		this.labelRanges = labelRanges;
        setModified();
	}

	/**
	 * Gets the formatter used to create ranges for {@linkplain #isLabelRanges() ranges} of numbers.
	 * If this is {@code null}, a default formatter is used.
	 * @return the message format used to create the labels
	 * @see #setLabelRanges(boolean)
	 */
	public MessageFormat getRangeFormat() {
		return rangeMessageFormat;
	}

	/**
	 * Sets the formatter used to create labels for {@linkplain #isLabelRanges() ranges} of numbers.
	 * The format is only used when the {@linkplain #isLabelRanges() labelRanges} flag is {@code true}.
     * The format arguments are:
     * <ul>
     * <li>0 for range start value, numeric
     * <li>1 for range end value, numeric
     * <li>2 for range start value, formatted string
     * <li>3 for range end value, formatted string
     * <li>4 for the inclusive range label, formatted string, locale dependent
     * </ul>
     * For example,
     * <pre>
     * mapper.setRangeFormat(new MessageFormat("{2}-{3}"));
     * </pre>
     * <p>
     * If {@code null}, the default format {@code "{4}"} is used.
	 * @param rangeMessageFormat a message format, or {@code null}
	 */
	public void setRangeFormat(MessageFormat rangeMessageFormat) {
		this.rangeMessageFormat = rangeMessageFormat;
        setModified();
	}

}
