package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * A mapper that takes an arbitrary number and returns a color to represent the number's category.
 */
public class NumericToColorMapper extends ColorMapper {

    private NumericToColorMap map;

    /**
     * The input to be mapped to a category.
     */
    public final NumericProperty input = new NumericProperty(this, true);

    /**
     * Constructs a NumericToColorMapper.
     */
    public NumericToColorMapper() {
        super();
        NumericToColorMap defaultMap = new NumericToColorMap();
        defaultMap.addNumericPipe(input);
        setMap(defaultMap);
    }


    /**
     * Sets the NumericToColorMap for this mapper.
     * @param map the NumericToColorMap
     */
    public void setMap(NumericToColorMap map) {
        // A null map is rejected so that getValue never dereferences null.
        if (map == null) {
            throw new RuntimeException("null map");
        }
        this.map = map;
        map.setOwner(this);
	// Connects this mapper's unique-value and label outputs to the new map before the superclass
	// registers it.
	uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);
        super.setMap(map);
    }

    public ValueMap getValueMap() {
        return map;
    }

    /**
     * Specifies that this mapper should use the same map as the specified mapper.
     * @param mapper the mapper whose map will be shared with this mapper
     */
    public void shareMap(NumericToColorMapper mapper) {
        setMap(mapper.map);
    }

    public Color getValue(int i) throws MissingValueException {
        return map.getValue(i, input);
    }

    /**
     * For any output value in the value array, an updated color (clr) will be
     * used for Legend, Status and other visual tools.
     * @param value is a value in the input data to update a color
     * @param clr is the color to display in rendering tools
     */
    public void add(double value, Color clr) {
        map.add(value, clr);
    }

    /**
     * Removes the color for a specific value from the ColorMap.
     * @param value is a value in the data bucket
     */
    public void remove(double value) {
        map.remove(value);
    }

    /**
     * Removes all colors from the ColorMap.
     */
    public void removeAll() {
        map.removeAll();
    }

}
