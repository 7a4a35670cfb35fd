package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;

import java.util.Comparator;
import java.util.Vector;

/**
 * This class is a convenience object for defining how an array of numbers
 * will be converted into a new set of numbers. Each unique input value is
 * mapped to a number that starts at the start value and advances by the
 * stride value for each following category.
 * 
 * @see NumericMapper
 */
public class NumericToNumericMap extends NumericMap {

    private Vector numericPipes = new Vector();

    private int sortType;

    private double stride;
    private double start;

    private NumericVector combinedUniqueValues = new NumericVector();
    private NumericHashtable combinedUniqueValuesToCategory = new NumericHashtable();
    private NumericHashtable valueToCategoryTable;

    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
    private ReusableDouble tempRD = new ReusableDouble();

    public final IntegerPipe category = categorySwitcher;

    /**
     * The default constructor
     */
    public NumericToNumericMap() {
        // A stride of 0 maps every category to start until a stride is set.
        start = 0;
        stride = 0;
        categorySwitcher.setOwner(this);
    }
    
    /**
     * Initialize the NumericToNumericMap. The NumericToNumericMap uses the uniqueValues supplied by its
     * input to generate the mapped values and their labels, which are
     * cached (into uniqueValuesVector) for future use.
     *
     * @param ia the AInitAction instance that manages and documents the initialization
     * sequence
     */
    public void init(AInitAction ia) {

        boolean beenInitialized = false;

        beenInitialized = multiPipeInit(ia);

        int labelCount = combinedUniqueValues.size();

        // this only returns the number of values and 
        // not the number of labels generated.
        ia.setValueCount(labelCount); 

        if (beenInitialized){
            return;
        }


        Formatter labelFormatter = getOwnerFormatter();

        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();

        // Both vectors are sized to the category count so that they can be filled by index; a
        // missing key with no missing label keeps whatever value is already at that slot.
        uniqueValueVector.setSize(labelCount);
        labelVector.setSize(labelCount);
                
        int keyIndex = 0;
        // The category at index k maps to start + k*stride; for example, start 10 and stride 5
        // give 10, 15, 20.
        double mappedValue = start;

        while (keyIndex < labelCount) { 
            String key;

            // initialize the labels we use for the values.
            try {
                key = labelFormatter.format(new Double(combinedUniqueValues.getValue(keyIndex)));
                labelVector.setValueAt(key, keyIndex);
            // We have a missing key so there should be a missing value label.
            } catch (MissingValueException mve){
                if (isLabelMissingValuesAny()){
                    key = getMissingValueLabel(mve.getMissingValue());
                    labelVector.setValueAt(key, keyIndex);
                }
            }

            // now increment the index of the key
            uniqueValueVector.setValueAt(mappedValue, keyIndex);
            keyIndex ++;
            mappedValue += stride;
        }
    }

    private boolean multiPipeInit(AInitAction ia) {

      boolean beenInitialized = true;
      NumericVector[] uniqueValueVectors;

      // only need to do the expensive multi-sort if its never been init before.
      int pipeCount = numericPipes.size();
      uniqueValueVectors = new NumericVector[pipeCount];
      for (int i = 0; i < pipeCount; i++) {
          NumericPipe np = (NumericPipe) numericPipes.elementAt(i);
          ia.setCategoryRequest(true);
          ia.pushValueCount();
          np.init(ia);
          uniqueValueVectors[i] = (NumericVector) ia.getUniqueValueVector();
          ia.popValueCount();
          beenInitialized &= ia.beenInitialized(this);
      }

      if (!beenInitialized) {
          getOwnerFormatter();
          combinedUniqueValues.removeAllValues();
          combinedUniqueValuesToCategory.removeAllValues();
          Object key;

          int category = 0;
          for(int i = 0; i < pipeCount; i++) {
              NumericVector nv = uniqueValueVectors[i];
              // A pipe that yields no unique-value vector is skipped.
              if (nv != null) {
                  int valueCount = nv.size();
                  for(int k = 0; k < valueCount; k++) {
                      try {
                          tempRD.value = nv.getValue(k);
                          key = tempRD;
                      } catch (MissingValueException mve) {
                          // if the missing values are replaced
                          if (isReplaceMissingValuesAny()){
                              // This assignment uses ReusableDouble's double field, so it only
                              // compiles if getMissingReplacement here returns a number.
                              tempRD.value = 
                                  getMissingReplacement(mve.getMissingValue());
                              key = tempRD;
                          }
                          // if the missing values should be passed thru as is
                          else{
                              key = mve.getMissingValue();
                          }
                      }
                      if (combinedUniqueValuesToCategory.containsKey(key) == false) {
                          if (sortType == 0) {
                              if (key instanceof MissingValues) {
                                  combinedUniqueValues.addValue((MissingValues)key);
                              } else {
                                  combinedUniqueValues.addValue(tempRD.value);
                              }
                          }
                          combinedUniqueValuesToCategory.putIndex(key, category++);
                      }
                  }
              }
          }

          if (sortType != 0) {
              Comparator comparator = new Sort.NumericComparator(sortType,ia.getLocale(),ia.getSortStrategy());
              Sort.sortCategoryTable(combinedUniqueValuesToCategory.table, sortType, comparator);
              Sort.makeOrderedVector(combinedUniqueValues, combinedUniqueValuesToCategory.table);
          }
      }

      categorySwitcher.connectFrom(combinedUniqueValuesToCategory);
      valueToCategoryTable = combinedUniqueValuesToCategory;
      return beenInitialized;
    }

    /**
     * Convert the value into its mapped number.
     *
     * @param value the number to map
     * @return the number that corresponds to the value's category
     */
    public double getValue(double value) throws MissingValueException {
        // Before init there is no category table, so every value is reported as missing.
        if (valueToCategoryTable == null) {
            throw new MissingValueException();
        }
        tempRD.value = value;
        // A value's category index selects its mapped number; the lookup reuses the scratch key
        // tempRD.
        return uniqueValueVector.getValue(valueToCategoryTable.getIndex(tempRD));
    }

    public double getOutputMin() {
        // With a positive stride, start is the minimum; otherwise init runs to count categories
        // and the last mapped value is returned, for example 10 + (-5)*(3-1) = 0. With zero
        // categories the result is start - stride.
        if (stride > 0.0) {
            return start;
        } else {
            // Each call runs a full init with a new AInitAction, so these getters are costly.
            AInitAction ia = new AInitAction(null);
            init(ia);
            return start+(stride*(ia.getValueCount()-1));
        }
    }

    public double getOutputMax() {
        if (stride < 0.0) {
            return start;
        } else {
            AInitAction ia = new AInitAction(null);
            init(ia);
            return start+(stride*(ia.getValueCount()-1));
        }
    }

    public int getUniqueValueCount() {
       AInitAction ia = new AInitAction(null);
       uniqueValue.init(ia);
       return ia.getValueCount();
   }

    public double getStrideValue() {
      return stride;
    }

    public double getStartValue() {
      return start;
    }

    public void setStrideValue(double value) {
        stride = value;
        setModified();
    }

    public void setStartValue(double value) {
        start = value;
        setModified();
    }

    public void addNumericPipe(NumericPipe np) {
        // Duplicate pipes are ignored, so the same input is not merged twice.
        if (numericPipes.contains(np) == false) {
            numericPipes.addElement(np);
            setModified();
        }
    }

    /**
     * The remove methods do not call setModified, unlike add.
     */
    public void removeAllNumericPipes() {
        numericPipes.removeAllElements();
    }

    public void removeNumericPipe(NumericPipe np) {
        numericPipes.removeElement(np);
    }

    public int getNumericPipeCount() {
        return numericPipes.size();
    }

    public NumericPipe getNumericPipe(int i) {
        return(NumericPipe) numericPipes.elementAt(i);
    }

    /**
     * Set the sorting strategy to use for NumericToNumericMap.
     * @param strategy is one of the sorting strategies defined in Sort.java
     */
    public void setSortType(int strategy) {
        this.sortType = strategy;
        setModified();
    }

    /**
     * Return the sorting strategy used for NumericToNumericMap.
     * @return is one of the sorting strategies defined in Sort.java
     */
    public int getSortType() {
        return this.sortType;
    }

}
