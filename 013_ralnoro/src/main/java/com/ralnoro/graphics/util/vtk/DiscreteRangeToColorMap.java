package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.Vector;

/**
 * Maps a range of input values to a range of output colors.
 */
public class DiscreteRangeToColorMap extends ColorMap {

    private Vector pipes = new Vector(4, 2);
    protected Color[] colorValues;
    protected RangeTable rangeTable = new RangeTable();
    protected Color otherColor = new Color(0,0,0);

    public void init(AInitAction initAction) {
        if (initAction.beenInitialized(this)) {
            return;
        }

        if (rangeTable.size() == 0) {
            throw new VTKError("No range values specified.");
        }

        if (colorValues == null) {
            throw new VTKError("No color values specified.");
        }

        // rangeValues holds rangeTable.size() values; the labels below pair consecutive
        // boundaries.
        double[] rangeValues = rangeTable.getRanges();

        // The vectors are sized to the color count; in the case with more colors than ranges, only
        // rangeTable.size()+1 slots are filled.
        uniqueValueVector.setSize(colorValues.length);
        labelVector.setSize(colorValues.length);
        Formatter labelFormat = getOwnerFormatter();

        // Label Vector set here according to the number of Color Values relative to the number of Range Values.
        if(colorValues.length < rangeTable.size()) {
            
            if (colorValues.length > 0) {
                String label = labelFormat.format(new Double(rangeValues[0])).trim() + " - " + 
					labelFormat.format(new Double(rangeValues[1])).trim();
                labelVector.setValueAt(label, 0);
            }
          
            for (int i = 1; i < colorValues.length; i++) {
                String label = labelFormat.format(new Double(rangeValues[i])).trim() + " - " + 
					labelFormat.format(new Double(rangeValues[i+1])).trim();
                labelVector.setValueAt(label, i);
            }

            for (int i = 0; i < colorValues.length; i++) {
                uniqueValueVector.setValueAt(colorValues[i], i);
            }
        } else if(colorValues.length == rangeTable.size()) {
            
            for (int i = 0; i < rangeTable.size(); i++) {
                String label;
                if(i == 0) {
                    label = "   <= " + labelFormat.format(new Double(rangeValues[i])).trim();
                }
                else {
                    label = labelFormat.format(new Double(rangeValues[i-1])).trim() + " - " + 
						labelFormat.format(new Double(rangeValues[i])).trim();
                }
                labelVector.setValueAt(label, i);
            }

            for (int i = 0; i < colorValues.length; i++) {
                uniqueValueVector.setValueAt(colorValues[i], i);
            }
            
        } else if(colorValues.length > rangeTable.size()) {
            for (int i = 0; i < rangeTable.size()+1; i++) {
                String label;
                if(i == 0) {
                    label = "   <= " + labelFormat.format(new Double(rangeValues[i])).trim();
                }
                else if(i == rangeTable.size()) {
                    label = "    > " + labelFormat.format(new Double(rangeValues[i-1])).trim();
                }
                else {
                    label = labelFormat.format(new Double(rangeValues[i-1])).trim() + " - " + 
						labelFormat.format(new Double(rangeValues[i])).trim();
                }
                labelVector.setValueAt(label, i);
            }
            for (int i = 0; i < rangeTable.size()+1; i++) {
                uniqueValueVector.setValueAt(colorValues[i], i);
            }
        }

        // Each pipe is initialized as a category request so that the missing values present in its
        // data can be found and given legend entries.
        if (isReplaceMissingValuesAny() && isLabelMissingValuesAny()) {
            int pipeCount = pipes.size();
            for (int pipeIndex = 0; pipeIndex < pipeCount; pipeIndex++) {
                NumericPipe numericPipe = (NumericPipe)pipes.elementAt(pipeIndex);
                initAction.setCategoryRequest(true);
                // The push and pop keep the pipe's init from changing the caller's value count.
                initAction.pushValueCount();
                numericPipe.init(initAction);
                initAction.popValueCount();
                NumericVector numericVector = (NumericVector)initAction.getUniqueValueVector();
				int count = numericVector.size();
				for (int i = 0; i < count; i++) {
                    try {
                        numericVector.getValue(i);
                    } catch (MissingValueException e) {
                        MissingValues mv = e.getMissingValue();
                        if (isLabelMissingValues(mv) && isReplaceMissingValues(mv)) {
                            // Missing-value entries are appended after the range entries, so the
                            // index of each range entry is unchanged.
                            labelVector.addValue(getMissingValueLabel(mv));
                            uniqueValueVector.addValue(getMissingReplacement(mv));
                        }
                    }
                }
            }
        }
    }

    public Color getValue(int index, NumericPipe input) throws MissingValueException {
        double value = 0.0;
        try {
            value = input.getValue(index);
        } catch (MissingValueException e) {
            MissingValues mv = e.getMissingValue();
            if (isReplaceMissingValues(mv)) {
                return getMissingReplacement(e.getMissingValue());
            }
            throw e;
        }
        // rangeTable.getValue returns an interval index; the branches below shift it to a color
        // slot and send out-of-range indices to otherColor.
        int range = rangeTable.getValue(value);

        if(colorValues.length < rangeTable.size()) {            
            if (range > colorValues.length) {
                return otherColor;
            }
            
            // In the case with fewer colors, index 0 and 1 both map to color 0, because there the
            // interval between boundaries k-1 and k uses color k-1.
            if (range != 0)
              range--;
        } else if(colorValues.length == rangeTable.size()) {
            if (range >= colorValues.length) {
                return otherColor;
            }
        }

        // With more colors than boundaries there is no range check here, so every index from the
        // table must fall below size()+1.
        return (Color)uniqueValueVector.getValue(range);
    }

    /**
     * The range values
     */
    public double[] getRangeValue() {
        return rangeTable.getRanges();
    }

    /**
     * The color values
     */
    public Color[] getColorValue() {
        return colorValues;
    }

    /**
     * Range value
     */
    public void setRangeValue(double[] value) {
        rangeTable.setRanges(value);
        setModified();
    }

    /**
     * Color value
     */
    public void setColorValue(Color[] value) {
        if (value.length == 0)
          throw new VTKError("No color values specified for the Color array in the RangeToColorMapper.");

        // The array is copied, so changes made later to the caller's array do not affect this map.
        colorValues = new Color[value.length];
        for (int i = 0; i < value.length; i++) {
            colorValues[i] = value[i];
        }

        setModified();
    }

    /**
     * Category Color value
     */
    public void setCategoryColorValue(Color[] value) {
        // For n colors, n+1 boundaries are built centred on the integers: -0.5, 0.5, ... n-0.5.
        // With 3 colors this gives -0.5, 0.5, 1.5, 2.5, so the values 0, 1 and 2 each get their
        // own color.
        double[] range = new double[value.length + 1];

        double rv = -0.5;

        for (int i = 0; i < range.length; i++){
            range[i] = rv;
            rv += 1.0;
        }

        setRangeValue(range);
        setColorValue(value);
        setModified();
    }

    /**
     * Category Color value
     */
    public Color[] getCategoryColorValue() {
        return getColorValue();
    }

    /**
     * Sets the color to be used for numbers that fall outside of the range of
     * values given.  The default is black. 
     * @param aColor, may be null; a null color is ignored
     */
    public void setOutOfRangeColor(Color aColor) {
        if (aColor != null) {
            otherColor = aColor;
            setModified();
        }
    }

     /**
     * Returns the color to be used for numbers that fall outside of the range 
     * of values given.
     * @return the out-of-range color
     */
    public Color getOutOfRangeColor() {
        return otherColor;
    }

    /**
     * This determines whether data values less than the minimum range value are converted to the "other" color.   
     * If true, then values <= the lowest range value are converted to the "other" color.
     * If false, then only values < the lowest range value are converted to the "other" color.  The default is false.
     * @see DiscreteRangeToColorMap#setOutOfRangeColor(Color)
     */
    public void setLowerExclude(boolean trueOrFalse) {
        rangeTable.setLowerExclude(trueOrFalse);
        setModified();
    }

    /**
     * Was this DiscreteRangeToColorMap created with the flag that asks it
     * to set the range of values less than the lower bound to the "other" color.
     * @see DiscreteRangeToColorMap#setLowerExclude(boolean)
     */
    public boolean isLowerExclude() {
        return rangeTable.isLowerExclude();
    }

    public void addNumericPipe(NumericPipe pipe) {
        pipes.addElement(pipe);
        setModified();
    }

    public void removeAllNumericPipes() {
        pipes.removeAllElements();
        setModified();
    }

    public void removeNumericPipe(NumericPipe pipe) {
        pipes.removeElement(pipe);
        setModified();
    }

    public int getNumericPipeCount() {
        return pipes.size();
    }

    public NumericPipe getNumericPipe(int i) {
        return (NumericPipe)pipes.elementAt(i);
    }

}
