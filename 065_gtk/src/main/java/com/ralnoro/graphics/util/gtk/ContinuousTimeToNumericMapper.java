/*
 * Exposes ContinuousTimeToNumericMap through the parent mapper's interface, adding pipes for minor
 * tick positions and secondary labels. setMap lets the parent wire the shared outputs, then
 * connects the two extra switchers to the new map and keeps its own reference for the
 * time-specific forwarding methods.
 */
package com.ralnoro.graphics.util.gtk;

public class ContinuousTimeToNumericMapper extends ContinuousRangeToNumericMapper {

    /**
     * Shadows the parent's field of the same name; getValueMap and the methods below use this one.
     */
    ContinuousTimeToNumericMap map; // Subclass of ValueMap

    protected NumericPipeSwitcher uniqueMinorValueSwitcher = new NumericPipeSwitcher();
    public final NumericPipe uniqueMinorValue = uniqueMinorValueSwitcher; // Output values of minor ticks
    /**
     * Carries the map's long-term labels, which the map fills only when date-time splitting
     * applies.
     */
    protected StringPipeSwitcher secondaryLabelSwitcher = new StringPipeSwitcher();
    public final StringPipe secondaryLabel = secondaryLabelSwitcher;

    public ContinuousTimeToNumericMapper() {
        setMap(new ContinuousTimeToNumericMap());
    }
    /** Sets up this mapper to use the specified map */
    public void setMap(ContinuousTimeToNumericMap map) {
        super.setMap(map);
        uniqueMinorValueSwitcher.connectFrom(map.uniqueMinorValue);
        secondaryLabelSwitcher.connectFrom(map.secondaryLabel);
        this.map = map;
    }
    public void setFormat(GTKFormat fmt) {
        map.setFormat(fmt);
    }
    /**
     * Afterwards both mappers share one map, so tick values and split settings set through either
     * affect both.
     */
    public void shareMap(ContinuousTimeToNumericMapper mapper) {
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }
    /**
     * Reads the input property as the parent does, so the object's data is mapped.
     */
    public double getValue(int index) throws MissingValueException {
        return super.getValue(index);
    }
    public int getLabelCount() {
        return map.getLabelCount();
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

    public void setSplitDateTime(boolean split) {
        map.setSplitDateTime(split);
    }

    public boolean isSplitDateTime() {
        return map.isSplitDateTime();
    }

}
