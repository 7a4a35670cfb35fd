/*
 * Exposes a logarithmic variant of the range map through the same mapper interface as its parent,
 * forwarding every tick, threshold, base and format setting to a ContinuousRangeToLogarithmicMap
 * it holds. The constructor replaces the plain map that the parent constructor installs with a
 * logarithmic one. setMap hands the map to the parent's setMap and then connects the minor-tick
 * pipe, so downstream readers follow whichever map is current. Because all settings live in the
 * map, mappers that share a map also share every setting.
 */
package com.ralnoro.graphics.util.gtk;

public class ContinuousRangeToLogarithmicMapper extends ContinuousRangeToNumericMapper {

    /**
     * Shadows the parent's field of the same name; getValueMap and every forwarding method here
     * use this one.
     */
    ContinuousRangeToLogarithmicMap map; // Subclass of ValueMap

    /**
     * Readers hold uniqueMinorValue, a fixed pipe, while setMap changes what it is connected to,
     * so swapping maps needs no reconnection downstream.
     */
    protected NumericPipeSwitcher uniqueMinorValueSwitcher = new NumericPipeSwitcher();
    public final NumericPipe uniqueMinorValue = uniqueMinorValueSwitcher; // Output values of minor ticks

    public ContinuousRangeToLogarithmicMapper() {
        setMap(new ContinuousRangeToLogarithmicMap());
    }
    /** Sets up this mapper to use the specified map */
    public void setMap(ContinuousRangeToLogarithmicMap map) {
        super.setMap(map);
        // Reconnected on each call, so a shared or replacement map also takes over the minor-tick
        // output.
        uniqueMinorValueSwitcher.connectFrom(map.uniqueMinorValue);
        this.map = map;
    }
    public void setFormat(GTKFormat fmt) {
        map.setFormat(fmt);
    }
    public void shareMap(ContinuousRangeToLogarithmicMapper mapper) {
        // After this both mappers point at one map object, so a setter called through either
        // changes what both produce.
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }

    /**
     * Goes through the parent, which maps the value of the input property at index.
     */
    public double getValue(int index) throws MissingValueException {
        return super.getValue(index);
    }
    public int getLabelCount() {
        return map.getLabelCount();
    }
    public int getMinorTickCount() {
        return map.getMinorTickCount();
    }
    public void setBase(double aBase) {
        map.setBase(aBase);
    }
    public double getBase() {
        return map.getBase();
    }

    public void setExtractScale(boolean extract) {
        map.setExtractScale(extract);
    }

    public boolean isExtractScale() {
        return map.isExtractScale();
    }

    public void setMaximumMajorTickCount(int n) {
        map.setMaximumMajorTickCount(n);
    }

    public int getMaximumMajorTickCount() {
        return map.getMaximumMajorTickCount();
    }

    public void setThresholdMin(double threshold) {
        map.setThresholdMin(threshold);
    }

    public double getThresholdMin() {
        return map.getThresholdMin();
    }

    public void setThresholdMax(double threshold) {
        map.setThresholdMax(threshold);
    }

    public double getThresholdMax() {
        return map.getThresholdMax();
    }

    public void setMajorTickValues(double[] values) {
        map.setMajorTickValues(values);
    }

    public double[] getMajorTickValues() {
        return map.getMajorTickValues();
    }

    public void setMinorTickValues(double[] values) {
        map.setMinorTickValues(values);
    }

    public double[] getMinorTickValues() {
        return map.getMinorTickValues();
    }

    public void setMinorTickMarksOn(boolean on) {
        map.setMinorTickMarksOn(on);
    }

    public boolean isMinorTickMarksOn() {
        return map.isMinorTickMarksOn();
    }

    public void setMinorTickCountPerInterval(int n) {
        map.setMinorTickCountPerInterval(n);
    }

    /**
     * Returns the per-interval minor tick count held by the map, the counterpart of
     * setMinorTickCountPerInterval.
     */
    public int getMinorYickCountPerInterval() {
        return map.getMinorTickCountPerInterval();
    }

    public void setUniformTickValues(boolean uniform) {
        map.setUniformTickValues(uniform);
    }

    public boolean isUniformTickValues() {
        return map.isUniformTickValues();
    }

    /**
     * Asks the map to compute its major tick values now, from the settings forwarded above.
     */
    public void computeMajorTickValues() {
        map.computeMajorTickValues();
    }

}
