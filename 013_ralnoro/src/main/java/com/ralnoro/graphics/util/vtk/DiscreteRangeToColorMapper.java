package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * A DiscreteRangeToColorMapper maps a range of input values to a range of output
 * colors.
 */

public class DiscreteRangeToColorMapper extends ColorMapper {

    public final NumericProperty input = new NumericProperty(this, true);
    private DiscreteRangeToColorMap map;

    /**
     * Creates a default DiscreteRangeToColorMapper.
     */
    public DiscreteRangeToColorMapper() {
        super();

        setMap(new DiscreteRangeToColorMap());
    }
    
    public void setMap(DiscreteRangeToColorMap map) {
        if (map == null) {
            throw new RuntimeException("null map");
        }

        // The input pipe is detached from the old map first; otherwise that map would keep
        // scanning this mapper's input for missing-value labels.
        if (this.map != null) {
            this.map.removeNumericPipe(input);
        }

        this.map = map;
        map.setOwner(this);
        // The map scans this pipe during init to build missing-value legend entries, so the pipe
        // must be registered on whichever map is current.
        map.addNumericPipe(input);

        // The switchers are rewired so that legends read from the new map.
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);
    }

    protected ValueMap getValueMap() {
	return map;
    }

    public void shareMap(DiscreteRangeToColorMapper mapper) {
	// A shared map ends up holding the input pipes of both mappers, so missing values from either
	// input appear in the shared labels.
	setMap(mapper.map);
    }

    /**
     * Used by a mark to get the discrete range values for one object.
     * 
     * @param index
     *         the index of the object.
     * 
     * @exception the mapper may throw a MissingValueException if the
     * upstream one in the chain to it does so.
     */
    public Color getValue(int index) throws MissingValueException {
        // This mapper's own input pipe is passed in, so a shared map still colors each mapper's
        // own data.
        return map.getValue(index, input);
    }

    /**
     * Returns the double array of range values that this
     * DiscreteRangeToColorMapper maintains.
     * 
     * @return the double array of range values maintained by this 
     * DiscreteRangeToColorMapper
     */
    public double[] getRangeValue() {
        return map.getRangeValue();
    }

    /**
     *  Used by a Legend to determine the displayed Colors.
     *  The color array set by the user as endpoint-colors or as category-colors.
     *  
     * @return a color array maintained by this DiscreteRangeToColorMapper
     */
    public Color[] getColorValue() {
        return map.getColorValue();
    }

    /**
     * Sets the range values for this DiscreteRangeToColorMapper to the given
     * value.
     * 
     * @param value array holding the range endpoints 
     */
    public void setRangeValue(double[] value) {
        map.setRangeValue(value);
    }

    /**
     * Sets the output colors for this DiscreteRangeToColorMapper to the values 
     * given. One color for each range.
     * 
     * @param value Color array for each category defined by the range table
     */
    public void setColorValue(Color[] value) {
        map.setColorValue(value); 
    }

    /**
     * Sets the output colors for this DiscreteRangeToColorMapper to the values 
     * given.  A range table with endpoints equally spanning the category range is 
     * created and the colors given are colors for each category defined by the 
     * table. 
     * 
     * @param value Color array for each category defined by the range table
     *@see DiscreteRangeToColorMapper#setLowerExclude(boolean)
     */
    public void setCategoryColorValue(Color[] value) {
        map.setCategoryColorValue(value);
    }

    /**
     * Used by a Legend for the category colors if using a range table with 
     * equally spanning the category range.
     * 
     * @return the color values maintained by this DiscreteRangeToColorMapper
     * @see DiscreteRangeToColorMapper#setCategoryColorValue(Color[])
     */
    public Color[] getCategoryColorValue() {
        return map.getCategoryColorValue(); 
    }

    /**
     * Sets the color to be used for numbers that fall outside of the range of 
     * values given. The default is black.
     * 
     * @param aColor,
     *        may be null; a null color is ignored
     */
    public void setOutOfRangeColor(Color aColor) {
        map.setOutOfRangeColor(aColor);
    }

    /**
     * Returns the color to be used for numbers that fall outside of the range 
     * of values given.
     * 
     * @return the out-of-range color
     */
    public Color getOutOfRangeColor() {
        return map.getOutOfRangeColor(); 
    }

    /**
     * This determines whether data values less than or equal to the minimum 
     * range value are converted to the "other" color. If true, then values <= 
     * the lowest range value are converted to the "other" color. If false, then
     * only values < the lowest range value are converted to the "other" color.
     * The default is false.
     * 
     * @see DiscreteRangeToColorMapper#setOutOfRangeColor(java.awt.Color) 
     */
    public void setLowerExclude(boolean trueOrFalse) {
        map.setLowerExclude(trueOrFalse);
    }

    /**
     * Was this DiscreteRangeToColorMapper created with the flag that asks it
     * to set the range of values less than the lower bound to the "other" color.
     * 
     * @see DiscreteRangeToColorMapper#setLowerExclude(boolean)
     */
    public boolean isLowerExclude() {
        return map.isLowerExclude();
    }

    /**
     * Replacement colors are used only where replacement is also enabled for that missing value,
     * through setReplaceMissingValues.
     */
    public void setMissingReplacement(Color c) {
        map.setMissingReplacement(c);
    }

    public void setMissingReplacement(Color c, MissingValues mv) {
        map.setMissingReplacement(c, mv);
    }

    public Color getMissingReplacement() {
        return map.getMissingReplacement();
    }

    public Color getMissingReplacement(MissingValues mv) {
        return map.getMissingReplacement(mv);
    }

    public void setReplaceMissingValues(boolean b) {
        map.setReplaceMissingValues(b);
    }

    public void setReplaceMissingValues(boolean b, MissingValues mv) {
        map.setReplaceMissingValues(b, mv);
    }

    public boolean isReplaceMissingValues() {
        return map.isReplaceMissingValues();
    }

    public boolean isReplaceMissingValues(MissingValues mv) {
        return map.isReplaceMissingValues(mv);
    }

    public boolean isLabelMissingValues() {
        return map.isLabelMissingValues();
    }

    /**
     * Labels for missing values are added only when both labeling and replacement are enabled for
     * that value.
     */
    public void setLabelMissingValues(boolean b) {
        map.setLabelMissingValues(b);
    }

    public void setLabelMissingValues(boolean b, MissingValues mv) {
        map.setLabelMissingValues(b, mv);
    }
} // End class DiscreteRangeToColorMapper
