package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.util.NumericRangeSegment;

/**
 * An instance of DiscreteRangeToNumericMapper maps input values to output values
 * according to rules defined by a DiscreteRangeToNumericMap instance.
 *
 */
public class DiscreteRangeToNumericMapper
    extends NumericMapper {

    /** Construct a DiscreteRangeToNumericMapper. */
    public DiscreteRangeToNumericMapper() {
        // initialize with a default map
        setMap(new DiscreteRangeToNumericMap());
    }

    /** Connect a map to this instance. */
    public void setMap(DiscreteRangeToNumericMap map) {
        // A null map is rejected up front so this mapper is never left without a map.
        if (map == null) {
            throw new RuntimeException("null map");
        }
        // The old map must stop feeding this mapper's input before the new one is attached, or
        // both maps would stay wired to the same pipe.
        if (this.map != null) {
            this.map.removeNumericPipe(input);
        }
        this.map = map;
        map.setOwner(this);
        map.addNumericPipe(input);

        // Label and unique-value switchers follow the new map, so consumers of this mapper see the
        // new map's outputs without reconnecting.
        labelSwitcher.connectFrom(map.label);
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        super.setMap(map);
    }

    /** Acquire the map of another mapper. */
    public void shareMap(DiscreteRangeToNumericMapper thatMapper) {
        // Both mappers then hold the same map instance, so later edits through either one affect
        // both.
        setMap(thatMapper.map);
    }

    /** Get the map used by this instance. */
    protected ValueMap getValueMap() {
        return map;
    }

    /** Get the mapped value for an input value index. */
    public double getValue(int index)
        throws MissingValueException {
        // The map evaluates the value at this index through this mapper's input pipe.
        return map.getValue(index, input);
    }

    public double getOutputMin() {
        return map.getOutputMin();
    }

    public double getOutputMax() {
        return map.getOutputMax();
    }

    /** Get the range segments defined by this map. */
    public NumericRangeSegment[] getRangeSegments() {
        return map.getRangeSegments();
    }

    /** Get the values corresponding to intervals between range segments. */
    public double[] getRangeValue() {
        return map.getRangeValue();
    }

    /** Get the numeric value corresponding to each discrete value in the map. */
    public double[] getNumericValue() {
        return map.getNumericValue();
    }

    /** Set the range segments defined by this map. */
    public void setRangeSegments(NumericRangeSegment[] rs) {
        map.setRangeSegments(rs);
    }

    /** Set the interval values corresponding to range segments. */
    public void setRangeValue(double[] value) {
        map.setRangeValue(value);
    }

    /** Set the numeric value corresponding to each discrete value
        defined by this map. */
    public void setNumericValue(double[] value) {
        map.setNumericValue(value);
    }

    /** Treat lower value of range segments as exclusive. */
    public void setLowerExclude(boolean trueOrFalse) {
        map.setLowerExclude(trueOrFalse);
    }

    /** Lower value of range segments treated as exclusive. */
    public boolean isLowerExclude() {
        return map.isLowerExclude();
    }

    public void setReplaceMissingValues(boolean b) {
        map.setReplaceMissingValues(b);
    }

    public void setReplaceMissingValues(boolean b, MissingValues mv) {
        map.setReplaceMissingValues(b, mv);
    }

    /** Add an entry to this map. */
    public void add(double key, Number value) {
        map.add(key, value);
    }

    /** Remove a discrete value entry from this map. */
    public void remove(double key) {
        map.remove(key);
    }

    /** Remove all entries from this map. */
    public void removeAll() {
        map.removeAll();
    }

    /**
     * Initialized before the constructor body runs, so setMap in the constructor can already wire
     * the map to this input.
     */
    public final NumericProperty input = new NumericProperty(this, true);

    private DiscreteRangeToNumericMap map;
}
