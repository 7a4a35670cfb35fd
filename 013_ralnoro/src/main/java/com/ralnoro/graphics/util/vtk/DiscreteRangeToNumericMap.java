/*
 * Maps a number to one of a discrete set of output numbers according to which interval of a
 * breakpoint table it falls in, and builds a legend label for each interval. init fills the
 * inherited label and unique-value vectors from the breakpoints and the numeric values. It picks
 * one of three label layouts by comparing how many numeric values there are with how many
 * breakpoints there are. getValue turns the interval index that RangeTable reports into a slot of
 * the unique-value vector, clamping values above the top range. The setters call setModified, but
 * the vectors that getValue reads are refilled only by init.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

public class DiscreteRangeToNumericMap extends NumericMap{


    /**
     * Holds the breakpoints; getValue asks it for the interval index of an input.
     */
    protected RangeTable rangeTable;
    /**
     * Output number for each interval; null until a caller sets it or init fills in defaults.
     */
    protected double [] numericValues;

    public DiscreteRangeToNumericMap() {
         rangeTable = new RangeTable();
    }

    public void init(AInitAction ia) {
        // Skips refilling when the init action reports this map as already handled in this pass.
        if (ia.beenInitialized(this))
            return;

        if (rangeTable.size()==0) {
            throw new VTKError("No range values specified in the RangeToNumMapper.");
        }

        double [] rangeValues = rangeTable.getRanges();

        // With no numeric values set, one value is generated per gap between breakpoints, counting
        // up from 0: three breakpoints give {0, 1}, which selects the fewer-values layout below.
        if (numericValues == null) {
            numericValues = new double[rangeTable.size()-1];
            numericValues[0] = 0;
            double increment = 1.0;
            for(int i=1;i<rangeTable.size()-1;i++) {
                numericValues[i] = numericValues[i-1] + increment;
            }
        }

        Formatter labelFormat = getOwnerFormatter();

        // label and unique values allocated for as many values in the
        // numeric values set
        uniqueValueVector.setSize(numericValues.length);
        labelVector.setSize(numericValues.length);

        String str;
        // Fewer numeric values than specified ranges
        if (numericValues.length < rangeTable.size()) {
            if (numericValues.length > 0) {
                 str = labelFormat.format(new Double(rangeValues[0])).trim() +
                                " - " +labelFormat.format(new Double(rangeValues[1])).trim();
                 labelVector.setValueAt(str, 0);
            }

            for (int i=1;i<numericValues.length;i++) {
                 str = labelFormat.format(new Double(rangeValues[i])).trim() +
                                " - " +labelFormat.format(new Double(rangeValues[i+1])).trim();
                 labelVector.setValueAt(str, i);
            }

            for(int i=0;i<numericValues.length;i++) {
                uniqueValueVector.setValueAt(numericValues[i], i);
            }
        }
        // Specified ranges match specified numeric values and labels
        else if (numericValues.length == rangeTable.size()) {
            for(int i=0;i<rangeTable.size();i++) {
                if (i == 0) {
                    str = "   <= "+labelFormat.format(new Double(rangeValues[i])).trim();
                }
                else {
                    str= labelFormat.format(new Double(rangeValues[i-1])).trim() +
                                " - " +labelFormat.format(new Double(rangeValues[i])).trim();
                }

                labelVector.setValueAt(str, i);
            }

            // Set the numeric values for the given labels
            for(int i=0;i<numericValues.length;i++) {
                uniqueValueVector.setValueAt(numericValues[i], i);
            }
        }
        else if (numericValues.length > rangeTable.size()) {
            for (int i=0;i<rangeTable.size()+1;i++) {
                if (i == 0) {
                    str = "   <= "+labelFormat.format(new Double(rangeValues[i])).trim();
                }
                else if (i == rangeTable.size()) {
                    str = "    > "+labelFormat.format(new Double(rangeValues[i-1])).trim();
                }
                else {
                    str= labelFormat.format(new Double(rangeValues[i-1])).trim() +
                                " - " +labelFormat.format(new Double(rangeValues[i])).trim();
                }
                labelVector.setValueAt(str, i);
            }

            for(int i=0;i<rangeTable.size()+1;i++) {
                uniqueValueVector.setValueAt(numericValues[i], i);
            }
        }

    }


    /**
     * Method to map a particular value to the corresponding numeric value.
     * First gets the value range indicator from the RangeTable
     * Then calculates the numeric value for the given indicator
     */
    public double getValue(double value) throws MissingValueException {
          int range;
          range = rangeTable.getValue(value);

          // In the fewer-values layout, interval 0 and interval 1 both land on slot 0, and each
          // later interval shifts down by one. With two values, intervals 0, 1, 2 and 3 map to
          // slots 0, 0, 1 and 1; interval 3 reaches slot 1 through the clamp.
          if (numericValues.length < rangeTable.size()) {
              // in between the ranges
              if (range > numericValues.length) {
                  // highest value in the range
                  // set to the highest numeric value
                  Debug.println("Value "+value +" is higher than the specified ranges. " +
                              "Using HIGHEST range numeric value.");
                  range = numericValues.length-1;
              }
              else if (range != 0) {
                    // within limits
                    range = range-1;
              }
          }
          else if (numericValues.length == rangeTable.size()) {
              // Here the index passes through unchanged unless it is at or past the end, where it
              // is clamped to the last slot. The more-values layout makes no adjustment at all.
              if (range >= numericValues.length) {
                      // higher than the highest range
                      // set to the highest numeric value
                  Debug.println("Value "+value +" is higher than the specified ranges. " +
                              "Using HIGHEST range numeric value.");
                  range = uniqueValueVector.size()-1;
              }
          }
          return uniqueValueVector.getValue(range);

    }


    public double getOutputMin() {
        // iterate through the values of the uniques value vector to
        // get the smallest value
        if(uniqueValueVector.size() !=0) {
            // Slots whose lookup raises MissingValueException are skipped; if every slot is
            // missing, the result stays Double.MAX_VALUE.
            double min = Double.MAX_VALUE;
            for(int i=0;i<uniqueValueVector.size();i++) {
                try {
                    min = Math.min(min, uniqueValueVector.getValue(i));
                }
                catch (MissingValueException mve) { }
            }
            return min;
        }

        throw new VTKError("No values exist in the uniqueValueVector of the RangeToNumMapper, " +
                        "hence cannot give Output Min value");
    }


    public double getOutputMax() {
        // iterate through the values of the uniques value vector to
        // get the higher value
        if(uniqueValueVector.size() !=0) {
            // Starts at the most negative finite double so any stored value replaces it; missing
            // slots are skipped as in getOutputMin.
            double max = -Double.MAX_VALUE;
            for(int i=0;i<uniqueValueVector.size();i++) {
                try {
                    max = Math.max(max, uniqueValueVector.getValue(i));
                }
                catch (MissingValueException mve) { }
            }
            return max;
        }
        throw new VTKError("No values exist in the uniqueValueVector of the RangeToNumMapper, " +
                        "hence cannot give Output Min value");

    }

    public double [] getRangeValue() {
        return rangeTable.getRanges();
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public double [] getNumericValue() {
        return numericValues;
    }

    public void setRangeValue(double [] value) {
        rangeTable.setRanges(value);
        setModified();
    }

    public void setNumericValue(double [] value) {
        if (value.length == 0) {
            throw new VTKError("No numeric values specified for the Numeric array in the RangeToNumMapper.");
        }
        // Copies the caller's array, so later writes to that array do not reach the map.
        numericValues = new double[value.length];
        for(int i=0;i<value.length;i++) {
            numericValues[i] = value[i];
        }
        setModified();
    }

    public void setLowerExclude(boolean trueOrFalse) {
        rangeTable.setLowerExclude(trueOrFalse);
    }

    public boolean isLowerExclude() {
        return rangeTable.isLowerExclude();
    }




}
