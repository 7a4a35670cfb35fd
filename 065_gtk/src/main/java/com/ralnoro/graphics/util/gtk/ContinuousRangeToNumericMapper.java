/*
 * Wraps a ContinuousRangeToNumericMap so that a data object can map an input property linearly
 * onto an output range and read the resulting ticks and labels through pipes. setMap makes this
 * mapper the map's owner and connects the unique-value, label and major-tick-offset switchers
 * before handing the map to the parent. All other methods forward to the map, which holds the
 * state.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.text.MessageFormat;

public class ContinuousRangeToNumericMapper extends NumericMapper {

    public final NumericProperty input  = new NumericProperty(this, true); // Input data values
    private final NumericPipeSwitcher majorTickOffsetSwitcher = new NumericPipeSwitcher();
    public final NumericPipe majorTickOffset = majorTickOffsetSwitcher; // Output positions of major tick marks

    ContinuousRangeToNumericMap map;

    public ContinuousRangeToNumericMapper() {
        setMap(new ContinuousRangeToNumericMap());
    }
    /** Sets up this mapper to use the specified map */
    public void setMap(ContinuousRangeToNumericMap map) {
        if (map == null) throw new RuntimeException("null map");
        this.map = map;
        map.setOwner(this);
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);
        majorTickOffsetSwitcher.connectFrom(map.majorTickOffset);
        super.setMap(map);
    }
    /**
     * Afterwards both mappers point at one map, so changes made through either affect both.
     */
    public void shareMap(ContinuousRangeToNumericMapper mapper) {
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }

    public double getValue(int index) throws MissingValueException {
        // A missing input value is replaced by the map's replacement when replacement is on for
        // that kind of missing value; otherwise the exception propagates.
        return map.getValue(index, input);
    }
    public double getValue(double inputValue) {
        // Linear: with input 0 to 10, output 0 to 100 and offset 5, an input of 2.5 gives 25 + 5 =
        // 30; a zero input range gives the zero-range output instead.
        return map.getValue(inputValue);
    }
    public double getInverseValue(double output) {
        // Subtracts the offset first, then maps back; a zero output range returns the input
        // minimum.
        return map.getInverseValue(output);
    }
    public double getOutputMin() {
        return map.getOutputMin();
    }
    public void setOutputMin(double min) {
        map.setOutputMin(min);
    }
    public double getOutputMax() {
        return map.getOutputMax();
    }
    public void setOutputMax(double max) {
        map.setOutputMax(max);
    }
    public double getInputMin() {
        return map.getInputMin();
    }
    public void setInputMin(double min) {
        map.setInputMin(min);
    }
    public double getInputMax() {
        return map.getInputMax();
    }
    public void setInputMax(double max) {
        map.setInputMax(max);
    }
    public int getLabelCount() {
        return map.getLabelCount();
    }
    public void setLabelCount(int labelOrTickCount) {
        // The map clamps the count to 0 through 1000.
        map.setLabelCount(labelOrTickCount);
    }

    public void setOffset(int offset) {
        map.setOffset(offset);
    }
    public double getOffset() {
        return map.getOffset();
    }

    public void setReplaceMissingValues(boolean b) {
        map.setReplaceMissingValues(b);
    }

    public void setReplaceMissingValues(boolean b, MissingValues mv) {
        map.setReplaceMissingValues(b, mv);
    }

    public int getZeroRangeOutput() {
        return map.getZeroRangeOutput();
    }
    public void setZeroRangeOutput(int output) {
        map.setZeroRangeOutput(output);
    }

    public void setLabelRanges(boolean labelBetweenTicks) {
        // With ranges on, 3 ticks over input 0 to 10 and output 0 to 100 give two labels, for 0 to
        // 5 and 5 to 10, placed at 25 and 75.
        map.setLabelRanges(labelBetweenTicks);
    }

    public boolean isLabelRanges() {
        return map.isLabelRanges();
    }

    public MessageFormat getRangeFormat() {
        return map.getRangeFormat();
    }

    public void setRangeFormat(MessageFormat m) {
        map.setRangeFormat(m);
    }
}
