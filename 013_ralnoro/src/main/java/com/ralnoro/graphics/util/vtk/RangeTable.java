/*
 * Maps a number to a bin index using a list of bounds, returning how many bounds the value lies
 * past. The scan stops at the first bound not passed, so ascending bounds give bins 0..size(). A
 * flag chooses whether a value equal to a bound falls below it or above it.
 */
package com.ralnoro.graphics.util.vtk;

public class RangeTable {
    protected double[] rangeValues;
    protected boolean excludeLowerBound = true;

    public void setRanges(double[] value) {
        if (value.length == 0)
            throw new VTKError("No range values specified for the Range array in the range_to_num/color_mapper.");
        // Copies the input, so later changes to the caller's array do not affect the table; a null
        // argument throws NullPointerException at the length check.
        rangeValues = new double[value.length];
        for (int i = 0; i < value.length; i++)
            rangeValues[i] = value[i];
    }

    public double[] getRanges() {
        // Returns the stored array itself, so writes into it change the table.
        return rangeValues;
    }

    public int size() {
        return (rangeValues == null) ? 0 : rangeValues.length;
    }

    public void removeAllRanges() {
         rangeValues = null;
    }

    public void setLowerExclude(boolean trueOrFalse) {
        excludeLowerBound = trueOrFalse;
    }

    public boolean isLowerExclude() {
        return excludeLowerBound;
    }

    /**
     * Example with bounds {10, 20}: when the lower bound is excluded, 10 gives 0, 15 gives 1, 20
     * gives 1 and 25 gives 2; when it is included, 10 gives 1, and 20 first reaches 2 but is
     * pulled back to 1 below. With no ranges the result is 0.
     */
    public int getValue(double value) {
        int i = 0;
        if (rangeValues != null) {
            if (this.excludeLowerBound) {
                while ((i < rangeValues.length) && (value > rangeValues[i]))
                    i++;
            }
            else {  // includes lower range
                while ((i < rangeValues.length) && (value >= rangeValues[i]))
                    i++;
                // a value equal to the last bound belongs to the last range
                if ((i == rangeValues.length) && (value == rangeValues[(int)rangeValues.length-1]))
                    i = rangeValues.length - 1;
            }
        }
        return i;
    }
}
