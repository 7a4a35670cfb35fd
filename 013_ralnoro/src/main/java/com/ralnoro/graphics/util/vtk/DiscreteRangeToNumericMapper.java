/*
 * Exposes a DiscreteRangeToNumericMap as a mapper. Each input value read at an index is passed
 * through the current map, and every range, numeric-value, bounds and exclusion call is forwarded
 * to it.
 */
package com.ralnoro.graphics.util.vtk;

public class DiscreteRangeToNumericMapper extends NumericMapper {

    public final NumericProperty input = new NumericProperty(this, true);

    private DiscreteRangeToNumericMap map;

    public DiscreteRangeToNumericMapper() {
         setMap(new DiscreteRangeToNumericMap());
    }

    /**
     * Makes this mapper the map's owner and feeds the map's label and unique-value outputs into
     * the switchers, so the legend follows whichever map was set last.
     */
    public void setMap(DiscreteRangeToNumericMap map) {
        if (map == null) {
            throw new RuntimeException("null map");
        }

        this.map = map;
        map.setOwner(this);

        labelSwitcher.connectFrom(map.label);
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
    }

    /**
     * Reuses another mapper's map instance; because setMap reassigns the owner, the shared map
     * ends up owned by this mapper.
     */
    public void shareMap(DiscreteRangeToNumericMapper mapper) {
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }

    public double getValue(int index) throws MissingValueException {
        double d = input.getValue(index);
        double mappedValue = map.getValue(d);
        return mappedValue;
    }


    public double getOutputMin() {
        return map.getOutputMin();
    }

    public double getOutputMax() {
        return map.getOutputMax();
    }


    public double [] getRangeValue() {
        return map.getRangeValue();
    }

    public double [] getNumericValue() {
        return map.getNumericValue();
    }

    public void setRangeValue(double [] value) {
        map.setRangeValue(value);
    }

    public void setNumericValue(double [] value) {
        map.setNumericValue(value);
    }

    public void setLowerExclude(boolean trueOrFalse) {
        map.setLowerExclude(trueOrFalse);
    }

    public boolean isLowerExclude() {
        return map.isLowerExclude();
    }

}
