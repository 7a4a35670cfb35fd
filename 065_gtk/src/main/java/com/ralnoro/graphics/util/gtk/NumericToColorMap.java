package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;

import java.awt.Color;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is a convenience object for defining how an array of numbers
 * will be converted into colors. If the number is not one of the defined
 * mappings then consecutive colors will be randomly generated for each
 * different value. Such random generated colors may be cached to keep
 * consistent behaviour from one rendering to the next.
 * 
 * @see ColorMapper
 */
public class NumericToColorMap extends ColorMap {

    /**
     * table holds the colors the caller assigned, gtable holds the colors used by the latest init,
     * and ttable is built during init and then replaces gtable.
     */
    private Hashtable table;
    private Hashtable gtable;
    private Hashtable ttable;
    private Vector pipes = new Vector();

    private int sortType;

    private NumericVector rawLabels;
    private NumericVector combinedLabels = new NumericVector();
    private NumericHashtable combinedLabelsToCategory = new NumericHashtable();
    private NumericHashtable valueToCategoryTable;

    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
    public final IntegerPipe category = categorySwitcher;

    /**
     * The default constructor
     */
    public NumericToColorMap() {
        // The hashtables are keyed by ReusableDouble, so lookups can reuse rdouble without
        // allocating a new key.
        table = new Hashtable(101, .85f);
        gtable = new Hashtable(101, .85f);
        categorySwitcher.setOwner(this);
    }

    /**
     * Constructs the Color Map instance with initial color mappings.
     *
     * @param keys an array of numbers that define each color to
     * use in the map
     * @param values a list of colors
     */
    public NumericToColorMap(double[] keys, Color[] values) {
       table = new Hashtable(101, .85f);
       gtable = new Hashtable(101, .85f);
       categorySwitcher.setOwner(this);
       for (int i = 0; i < keys.length; i++) {
           // When there are more keys than colors, each extra key gets a random color.
           if (values.length > i) {
               table.put(new ReusableDouble(keys[i]), values[i]);
           } else {
               Color clr = new Color((float)Math.random(),
                                     (float)Math.random(),
                                     (float)Math.random());
               table.put(new ReusableDouble(keys[i]), clr);
           }
       }
    }

    /**
     * rdouble is a shared scratch key that is overwritten on each lookup, so these methods are not
     * reentrant.
     */
    private ReusableDouble rdouble = new ReusableDouble();

    /**
     * Initialize the ColorMap. The ColorMap uses the uniqueValues supplied by its
     * input to generate (or use previously assigned) colors. If the colors are 
     * generated, they are cached (into uniqueValuesVector) for future use.
     *
     * @param ia the AInitAction instance that manages and documents the initialization
     * sequence
     */
    public void init(AInitAction ia) {

        boolean beenInitialized = false;

        // Exactly one pipe takes the cheaper single-pipe path; zero or several pipes go through
        // the merge.
        if (pipes.size() == 1) {
            beenInitialized = singlePipeInit(ia);
        } else {
            beenInitialized = multiPipeInit(ia);
        }

        int labelCount = rawLabels.size();

        // this only returns the number of colors and 
        // not the number of labels generated.
        ia.setValueCount(labelCount); 


        // When nothing has changed, the labels and colors from the previous init are kept as they
        // are.
        if (beenInitialized){
            return;
        }


        Formatter labelFormatter = getOwnerFormatter();

        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();

        ttable = new Hashtable(101, .85f);
        for(int index = 0; index < labelCount; index++) {
            try {
                rdouble.value = rawLabels.getValue(index);
                //look for the actual value
                Color color = null;
                if (table.containsKey(rdouble)) {
                    color = (Color) table.get(rdouble);
                //look for one that has been put in because it was generated earlier
                } else if (gtable.containsKey(rdouble)) {
                    color = (Color) gtable.get(rdouble);
                //a new one we have yet to see, so lets randomly make one.
                } else {
                    color = new Color((float)Math.random(),
                                  (float)Math.random(),
                                  (float)Math.random());
                }
                // We trim the label. If the string is just blank, don't trim
                // so that we don't have a blank label.
                String fLabel = labelFormatter.format(new Double(rdouble.value));
                String tLabel = fLabel.trim();
                if (tLabel.length() == 0) {
                    tLabel = fLabel;
                }
                labelVector.addValue(tLabel);
                uniqueValueVector.addValue(color);
                ttable.put(new ReusableDouble(rdouble.value), color);
            } catch (MissingValueException mve) {
                // NORMAL CASE, HANDLED BELOW
            }
        }

        // Add a missing value category to the ColorMap
        for(int index = 0; index < labelCount; index++) {
            try {
                rdouble.value = rawLabels.getValue(index);
            } catch (MissingValueException mve) {
                MissingValues mv = mve.getMissingValue();
                if (isReplaceMissingValues(mv) && isLabelMissingValues(mv)) {
                    labelVector.addValue(getMissingValueLabel(mv));
                    uniqueValueVector.addValue(getMissingReplacement(mv));
                }
             }
        }
        gtable.clear();
        // Values no longer present in the data are dropped from gtable, because gtable is replaced
        // by the table built in this pass.
        gtable = ttable;
    }

    private boolean singlePipeInit(AInitAction ia) {

        NumericPipe sp = (NumericPipe) pipes.elementAt(0);
        ia.setCategoryRequest(true);
        ia.pushValueCount();
        sp.init(ia);
        ia.popValueCount();

        // get the category vector and value list
        categorySwitcher.connectFrom(ia.getCategoryPipe());
        rawLabels = (NumericVector) ia.getUniqueValueVector();
        valueToCategoryTable = (NumericHashtable) ia.getValueToCategoryTable();
        // if the single pipe contains missing values, then we need to do a
        // multiPipeInit. We could create a NumericValueMapping
        // but its operation is more complicated.
        if (rawLabels.containsMissing()) {
            return multiPipeInit(ia);
        }
        return ia.beenInitialized(this);
    }

    private boolean multiPipeInit(AInitAction ia) {

      boolean beenInitialized = true;
      Object key;
      double value = 0.0;
      NumericVector[] uniqueValueVectors;

      // only need to do the expensive multi-sort if its never been init before.
      int pipeCount = pipes.size();
      uniqueValueVectors = new NumericVector[pipeCount];
      for (int i = 0; i < pipeCount; i++) {
          NumericPipe np = (NumericPipe) pipes.elementAt(i);
          ia.setCategoryRequest(true);
          ia.pushValueCount();
          np.init(ia);
          uniqueValueVectors[i] = (NumericVector) ia.getUniqueValueVector();
          ia.popValueCount();

          // The result reports already initialized only if every pipe, checked against this map,
          // reports so.
          beenInitialized &= ia.beenInitialized(this);
      }

      if (!beenInitialized) {
          combinedLabels.removeAllValues();
          combinedLabelsToCategory.removeAllValues();
          MissingValues mv = null;
          boolean missingValueFound;
          int category = 0;
          for(int i = 0; i < pipeCount; i++) {
              NumericVector nv = uniqueValueVectors[i];
              int valueCount = nv.size();
              for(int k = 0; k < valueCount; k++) {
                  missingValueFound = false;
                  try {
                      rdouble.value = nv.getValue(k);
                      key = rdouble;
                  } catch (MissingValueException mve) {
                      mv = mve.getMissingValue();
                      key = mv;
                      missingValueFound = true;
                  }

                  // A missing value becomes a category only when it is both labelled and replaced;
                  // other missing values are left out of the merge.
                  if ((missingValueFound == false) ||
                      ((missingValueFound == true) &&
                           isLabelMissingValues(mv) && isReplaceMissingValues(mv))) {
                      if (combinedLabelsToCategory.containsKey(key) == false) {
                          // With sortType 0, categories keep first-seen order across the pipes;
                          // otherwise combinedLabels is rebuilt from the sorted table below.
                          if (sortType == 0) {
                              if (missingValueFound) {
                                  combinedLabels.addValue(mv);
                              } else {
                                  combinedLabels.addValue(rdouble.value);
                              }
                          }
                          combinedLabelsToCategory.putIndex(key, category++);
                      }
                  }
              }
          }

          if (sortType != 0) {
              Comparator comparator = new Sort.NumericComparator(sortType,ia.getLocale(),ia.getSortStrategy());
              Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType, comparator);
              Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
          }
      }

      // These assignments run even when nothing has changed, so rawLabels still points at the
      // merged vector.
      rawLabels = combinedLabels;
      categorySwitcher.connectFrom(combinedLabelsToCategory);
      valueToCategoryTable = combinedLabelsToCategory;

      return beenInitialized;
    }

    /**
     * Convert the input value at an index into a Color.
     *
     * @param index the index of the value in the input
     * @param input the pipe supplying the number to get a Color from
     * @return the Color that corresponds to the number, or null
     */
    public Color getValue(int index, NumericPipe input) throws MissingValueException {
        Color result = null;
        try {
            // Returns null before the first init, or for a value that init never saw.
            if (gtable != null) {
                rdouble.value = input.getValue(index);
                result = (Color) gtable.get(rdouble);
            }
        } catch (MissingValueException mve) {
            if (!isReplaceMissingValues(mve.getMissingValue())) {
                throw mve;
            }
            result = getMissingReplacement(mve.getMissingValue());
	}
        return result;
    }

    /**
     * Adds a mapping to the ColorMap.
     *
     * @param value the number whose color will be defined/changed
     * @param color the color to assign to the number
     */
    public void add(double value, Color color) {
        if (color == null) {
            color = new Color((float)Math.random(),
                              (float)Math.random(),
                              (float)Math.random());
        }
        table.put(new ReusableDouble(value), color);
        setModified();
    }

    /**
     * Remove a mapping from the ColorMap (by specifying the number that will no
     * longer map to a specific Color)
     *
     * @param value the number to remove
     */
    public void remove(double value) {
        rdouble.value = value;
        table.remove(rdouble);
        setModified();
    }

    /**
     * removes all mappings from the ColorMap
     */
    public void removeAll() {
	table.clear();
        setModified();
    }

    protected void addNumericPipe(NumericPipe np) {
        pipes.addElement(np);
        setModified();
    }

    protected void removeAllNumericPipes() {
        pipes.removeAllElements();
        setModified();
    }

    protected void removeNumericPipe(NumericPipe np) {
        pipes.removeElement(np);
        setModified();
    }

    protected int getNumericPipeCount() {
        return pipes.size();
    }

    protected NumericPipe getNumericPipe(int i) {
        return(NumericPipe) pipes.elementAt(i);
    }

    /**
     * Set the sorting strategy to use for NumericToColorMap.
     * @param strategy is one of the sorting strategies defined in Sort.java
     */
    public void setSortType(int strategy) {
        this.sortType = strategy;
        setModified();
    }

    /**
     * Return the sorting strategy used for NumericToColorMap.
     * @return is one of the sorting strategies defined in Sort.java
     */
    public int getSortType() {
        return this.sortType;
    }

    /**
     * Specify whether missing values should be included in the map.
     * This only has an effect if missing values are being replaced.
     */
    public void setLabelMissingValues(boolean b) {
        super.setLabelMissingValues(b);
    }

    /**
     * Specify whether particular missing values should be included in the map.
     * This only has an effect if this missing value is being replaced.
     */
    public void setLabelMissingValues(boolean b, MissingValues missingValue) {
        super.setLabelMissingValues(b, missingValue);
    }

}
