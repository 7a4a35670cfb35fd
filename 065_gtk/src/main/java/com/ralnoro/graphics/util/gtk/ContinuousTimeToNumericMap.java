/*
 * Maps continuous time values linearly like its parent, but places major ticks at caller-supplied
 * values instead of an even partition, and can split each tick label into a short-term and a
 * long-term part. Callers set the major and minor tick arrays, and init then rebuilds the label,
 * secondary-label, position and minor-position vectors from them. getLabelCount and
 * getMinorTickCount report the sizes from the last init.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.SplitDateTime;
import com.ralnoro.text.SASFormat;

/**
 *  Provide a linear mapping from continuous time data to Java2D coordinates or to 
 *  some other numeric scale. 
 *  Most clients probably won't use this class directly, and should instead use its 
 *  wrapping mapper classes, such as {@link ContinuousTimeToNumericMapper}.
 */

public class ContinuousTimeToNumericMap extends ContinuousRangeToNumericMap {

    protected double[] majorTickValues;
    protected double[] minorTickValues;
    protected boolean splitDateTime;
    protected SplitDateTime splitDT;

    /**
     * Positions of minor ticks, filled by init; minor ticks get no labels.
     */
    protected NumericVector uniqueMinorValueVector = new NumericVector();
    public final NumericPipe uniqueMinorValue = uniqueMinorValueVector;
    /**
     * Long-term labels, filled only when splitting is on and the format can be split.
     */
    protected StringVector secondaryLabelVector = new StringVector();
    public final StringPipe secondaryLabel = secondaryLabelVector;

    public void init(AInitAction ia) {
        String labelPattern = null;
        if (ia.beenInitialized(this)) return;
        Formatter labelFormat = getOwnerFormatter();
        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();
        secondaryLabelVector.removeAllValues();
        uniqueMinorValueVector.removeAllValues();
        double inSize = inMax - inMin;
        if (inSize == 0.0) {
            Debug.println("Input range is zero." + " Using OutputMin value for all incoming data points.");
        }
        double outSize = outMax - outMin;
        if (outSize == 0.0) {
            Debug.println("Output range is zero." + " Using InputMin value for all incoming data points.");
        }
		// With no major ticks set, init stops right after clearing, so there are no labels and no
		// minor tick positions either.
		if (majorTickValues == null) return;
		String shortLabels[] = null;
		String longLabels[] = null;
		if (splitDateTime) {
			// Created lazily and reused across init calls.
			if (splitDT == null) {
				splitDT = new SplitDateTime();
			}
			// Only the first format of the owner's format is passed; null when no format is set.
			SASFormat format = (getFormat() == null) ? null : (SASFormat) getFormat().getFormats()[0];
			splitDT.splitDateTimeFormat(format);
			if (splitDT.isSplittable()) {
				shortLabels = splitDT.getShortTermLabels(majorTickValues);
				longLabels = splitDT.getLongTermLabels(majorTickValues);
			}
		}
		if (majorTickValues.length >= 2) {
			for (int i = 0; i < majorTickValues.length; i++) {
				// The splitDateTime test comes first, so splitDT is only touched when the block
				// above has created it.
				if (splitDateTime && splitDT.isSplittable()) {
					labelVector.addValue(shortLabels[i]);
					secondaryLabelVector.addValue(longLabels[i]);
				}
				else
				{
					labelVector.addValue(labelFormat.format(new Double(majorTickValues[i])).trim());
				}
				// getValue maps a zero input range to the zero-range output, as the single-tick
				// branch below does.
				uniqueValueVector.addValue(getValue(majorTickValues[i]));
			}
		} else if (majorTickValues.length == 1) {
			if (splitDateTime && splitDT.isSplittable()) {
				labelVector.addValue(shortLabels[0]);
				secondaryLabelVector.addValue(longLabels[0]);
			}
			else
			{
				labelVector.addValue(labelFormat.format(new Double(majorTickValues[0])).trim());
			}
			// Same formula as getValue: with input 0 to 10, output 0 to 200 and offset 0, a single
			// tick at 5 lands at 100.
			if (inMin != inMax) uniqueValueVector.addValue(outMin + ((majorTickValues[0] - inMin) / (inMax - inMin)) * outSize + margin);
			else
			{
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
				uniqueValueVector.addValue(out + margin);
			}
			
		}

		if (minorTickValues != null) {
			for (int i = 0; i < minorTickValues.length; i++) {
				// Same linear map as the major ticks, with the same zero-range handling.
				uniqueMinorValueVector.addValue(getValue(minorTickValues[i]));
			}
		}
    }

    /**
     * Counts labels built by the last init, not the labelCount field, so it is 0 before init or
     * when no major ticks are set.
     */
    public int getLabelCount() {
        return labelVector.size();
    }

    public int getMinorTickCount() {
        return uniqueMinorValueVector.size();
    }
    
    /**
     * The array is kept as given, so later changes to its contents show up at the next init.
     */
    public void setMajorTickValues(double[] values) {
        majorTickValues = values;
    }

    public double[] getMajorTickValues() {
        return majorTickValues;
    }

    public void setMinorTickValues(double[] values) {
        minorTickValues = values;
    }

    public double[] getMinorTickValues() {
        return minorTickValues;
    }

    public void setSplitDateTime(boolean split) {
        splitDateTime = split;
    }

    public boolean isSplitDateTime() {
        return splitDateTime;
    }
}
