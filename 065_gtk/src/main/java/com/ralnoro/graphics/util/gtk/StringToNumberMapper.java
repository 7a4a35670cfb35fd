/*
 * Presents a StringToNumberMap as a numeric mapper for one string input. The default map's only
 * pipe is this input, and setMap links the map's uniqueValue and label outputs to the inherited
 * switchers. getValue(int) asks the map for the row's number. When the row's string is missing or
 * has no number, it substitutes the replacement for that missing kind if labeling is on for it,
 * and otherwise rethrows.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

public class StringToNumberMapper extends NumericMapper {

    private StringToNumberMap map;
    public final StringProperty input = new StringProperty(this, true);

    public StringToNumberMapper() {
        StringToNumberMap m = new StringToNumberMap();
        m.addStringPipe(input);
        setMap(m);
    }

    public void setMap(StringToNumberMap map) {
        if (map == null)
            throw new RuntimeException("null map");

        this.map = map;
        map.setOwner(this);
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);

        super.setMap(map);
    }

    public ValueMap getValueMap() {
        return map;
    }

    public void shareMap(StringToNumberMapper input) {
        setMap(input.map);
    }

    public double getValue(int index) throws MissingValueException {

        double retval = Double.NaN;
        try {
            retval = map.getValue(index, input);
        } catch (MissingValueException e) {
            if (isLabelMissingValues(e.getMissingValue())) {
                retval = getMissingReplacement(e.getMissingValue());
            } else {
                throw e;
            }
        }

        return retval;
    }

    public void add(String key, Number c) {
        map.add(key, c);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public void removeAll() {
        map.removeAll();
    }

    /**
     * Both bounds come from the map's user table only.
     */
    public double getOutputMin() {
        return map.getOutputMin();
    }

    public double getOutputMax() {
        return map.getOutputMax();
    }

    /**
     * Both overloads only pass through to the superclass.
     */
    public void setReplaceMissingValues(boolean value) {
        super.setReplaceMissingValues(value);
    }

    public void setReplaceMissingValues(boolean value, MissingValues mv) {
        super.setReplaceMissingValues(value, mv);
    }

}
