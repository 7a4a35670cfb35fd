package com.ralnoro.graphics.util.vtk;

/**
 * A ContinuousRangeToNumericMapper maps a continuous range of input values to a
 * continuous range of output values.
 */
public class ContinuousRangeToNumericMapper extends NumericMapper {

    public final NumericProperty input = new NumericProperty(this, true);
    ContinuousRangeToNumericMap map;

    public ContinuousRangeToNumericMapper() {
        super();

        // The map is created here so that every accessor below can delegate without a null check;
        // setMap rejects null, so the field is never null afterwards.
        setMap(new ContinuousRangeToNumericMap());
    }

    public void setMap(ContinuousRangeToNumericMap map) {
        if (map == null) {
            throw new RuntimeException("null map");
        }

        this.map = map;
        // The map gets this mapper as owner so it can fall back on the owner's formatter when it
        // has none of its own.
        map.setOwner(this);

        // The switchers are reconnected on every call, so after a map swap the unique values and
        // labels come from the new map and not the old one.
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);
    }

    public void shareMap(ContinuousRangeToNumericMapper mapper) {
        // Both mappers then hold the same map object, so a range or label setting changed through
        // either one is seen by both.
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
	return map;
    }

    /**
     * Called by the Mark to get the output value for a particular object.
     * 
     * @param index
     *         the index of the object.
     * 
     * @return the output.
     */
    public double getValue(int index) throws MissingValueException {
	// A missing input value throws here before the map is consulted, so the exception reaches the
	// caller unchanged.
	double inputValue = input.getValue(index);
	double mappedValue = map.getValue(inputValue);
	return mappedValue;
    }

    public double getValue(double input) {
	return map.getValue(input);
    }

    /**
     * Used by an Axis or Legend to translate the position of a tick mark or
     * color swatch within an Image to the input value corresponding to that
     * position.
     * 
     * @param output
     *         the output value, which is the value being searched for.
     * 
     * @return the corresponding input value.
     */
    public double getInverseValue(double output) {
        return map.getInverseValue(output);
    }

    /**
     * The minimum output value (the low end of the output range for this
     * range-to-range mapper).
     * 
     * @return the value.
     */
    public double getOutputMin() {
        return map.getOutputMin();
    }

    /**
     * See getOutputMin.
     */
    public void setOutputMin(double min) {
        map.setOutputMin(min);
    }

    /**
     * The maximum output value (the high end of the output range for this
     * range-to-range mapper).
     * 
     * @return the value.
     */
    public double getOutputMax() {
        return map.getOutputMax();
    }

    /**
     * See getOutputMax();
     */
    public void setOutputMax(double max) {
        map.setOutputMax(max);
    }

    /**
     * The minimum input value (the low end of the input range for this
     * range-to-range mapper).
     * 
     * @return the value.
     */
    public double getInputMin() {
        return map.getInputMin();
    }

    /**
     * See getInputMin.
     */
    public void setInputMin(double min) {
        map.setInputMin(min);
    }

    /**
     * The maximum input value (the high end of the input range for this
     * range-to-range mapper).
     * 
     * @return the value.
     */
    public double getInputMax() {
        return map.getInputMax();
    }

    /**
     * See getInputMax.
     */
    public void setInputMax(double max) {
        map.setInputMax(max);
    }

    /**
     * The number of labeled ticks requested.
     */
    public int getLabelCount() {
        return map.getLabelCount();
    }

    /**
     * See getLabelCount.
     */
    public void setLabelCount(int num) {
        map.setLabelCount(num);
    }

    /**
     * Moves the output so the input value of zero is offset down by the amount
     * given by "offset".
     */
    public void setOffset(int offset) {
        map.setOffset(offset);
    }

    /**
     * See setOffset.
     */
    public double getOffset() {
        return map.getOffset();
    }
} // End class ContinuousRangeToNumericMapper
