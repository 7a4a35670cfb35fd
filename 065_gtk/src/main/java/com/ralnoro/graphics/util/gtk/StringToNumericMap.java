package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Comparator;
import java.util.Vector;

/** 
 * The StringToNumericMap class maps String values to uniformly 
 * spaced double values.
 */
public class StringToNumericMap extends NumericMap {
  private Vector stringPipes = new Vector(); // contains StringPipes
  private int sortType = 0; // 0 keeps the order in which the values are found
  private double stride;
  private double start;
  private StringVector rawLabels;
  private StringVector combinedLabels = new StringVector();
  // Combined label vector when there are multiple string pipes.
  // Unless sorted, the order is from left to right from every pipe
  // added to the mapper using addStringPipe(StringPipe pipe).
  private StringHashtable combinedLabelsToCategory
    = new StringHashtable();
    // Combined index hashtable where the identical labels from
    // multiple pipes are combined before sorting. See rawLabels.
  private StringHashtable valueToCategoryTable;
  private IntegerPipeSwitcher categorySwitcher
       = new IntegerPipeSwitcher(this);

  /**
   * The Map Index.
   */
  public final IntegerPipe category = categorySwitcher;
  private boolean missingValueLabelUserModified = false;
  private boolean trimTrailing = false;

  /**
   * Creates an instance of StringToNumericMap.
   */
  public StringToNumericMap() {
    start = 0.0;
    stride = 0.0;
    categorySwitcher.setOwner(this);
    super.setMissingValueLabel(
        getDefaultMissingValueLabel(MissingValues._BLANK_));
  }

  /**
   * Sets the missing value label.
   *
   * @param missingValueLabel The new missing value label.
   * @see #getMissingValueLabel
  */
  public void setMissingValueLabel(String missingValueLabel) {
    super.setMissingValueLabel(missingValueLabel);
    missingValueLabelUserModified = true;
  }

  private boolean useMissingValueLabelOverride(
      MissingValues missingValue) {
    boolean result = false;
    if (missingValueLabelUserModified
        || getMissingValueInfoTable().get(missingValue) != null) {
      result = true;
    }
    return result;
  }

  /**
   * Initializes the Map.
   *
   * @param ia The initialization descriptor.
   * @see com.ralnoro.graphics.util.gtk.AInitAction
   */
  public void init(AInitAction ia) {
    boolean beenInitialized = false;

    // Pipe initialization runs first because it rebuilds rawLabels, which the count below reads.
    beenInitialized = multiPipeInit(ia);

    int labelCount = rawLabels.size();
    // The value count is reported even when nothing is rebuilt, so callers always get the current
    // label count.
    ia.setValueCount(labelCount);
    if (beenInitialized) {
      return;
    }

    Formatter labelFormatter = getOwnerFormatter();

    uniqueValueVector.removeAllValues();
    labelVector.removeAllValues();
    uniqueValueVector.setSize(labelCount);
    labelVector.setSize(labelCount);

    int keyIndex = 0;
    // Categories map to start, start + stride, start + 2*stride, and so on; with start 10 and
    // stride 5, three labels map to 10, 15 and 20.
    double mappedValue = start;

    while (keyIndex < labelCount) {
      String key;
      try {
        key = labelFormatter.format(rawLabels.getValue(keyIndex));
        labelVector.setValueAt(key, keyIndex);
      } catch (MissingValueException e) {
        // A missing value whose label is not wanted leaves the label slot at null, but it still
        // takes a mapped value below.
        if (isLabelMissingValues(e.getMissingValue())) {
          Object o;
          // The override label is used only if the user set one or the missing value has its own
          // entry in the info table; otherwise the missing value object itself is formatted.
          if (useMissingValueLabelOverride(e.getMissingValue())) {
            o = (Object) getMissingValueLabel(e.getMissingValue());
          } else {
            o = (Object) e.getMissingValue();
          }
          key = labelFormatter.format(o);
          labelVector.setValueAt(key, keyIndex);
        }
      }

      uniqueValueVector.setValueAt(mappedValue, keyIndex);

      keyIndex += 1;
      mappedValue += stride;
    }
  }

  /**
   * Returns true only when every pipe reports this map as already initialized; then the combined
   * labels and category table from the last pass are kept as they are.
   */
  private boolean multiPipeInit(AInitAction ia) {
    boolean beenInitialized = true;
    String s = null;

    int pipeCount = stringPipes.size();
    StringVector[] uniqueValueVectors = new StringVector[pipeCount];

    // STEP 1: Initialize pipes and collect their unique value lists.
    int pipeIndex;
    for (pipeIndex = 0; pipeIndex < pipeCount; pipeIndex += 1) {
      StringPipe sp = (StringPipe) stringPipes.elementAt(pipeIndex);
      // Each pipe is asked for categories under its own pushed value count, so its count does not
      // overwrite the caller's.
      ia.setCategoryRequest(true);
      ia.pushValueCount();
      sp.init(ia);
      uniqueValueVectors[pipeIndex]
          = (StringVector) ia.getUniqueValueVector();
      ia.popValueCount();
      beenInitialized &= ia.beenInitialized(this);
    }

    if (! beenInitialized) {
      // STEP 2: Combine items in the unique value vectors into one.
      combinedLabels.removeAllValues();
      combinedLabelsToCategory.removeAllValues();
      int category = 0;
      for (pipeIndex = 0; pipeIndex < pipeCount; pipeIndex += 1) {
        StringVector sv = uniqueValueVectors[pipeIndex];
        int valueCount = sv.size();
        for (int valueIndex = 0; valueIndex < valueCount; valueIndex += 1) {
          Object key;
          boolean missing;
          try {
            s = sv.getValue(valueIndex);
            key = s;
            missing = false;
          } catch (MissingValueException e) {
            key = e.getMissingValue();
            missing = true;
          }

          // Add key if using this label or if not a missing value.
          if ( ! missing || (missing && isLabelMissingValues())) {
            // A label that appears in more than one pipe keeps the category of its first
            // occurrence, so categories are numbered without gaps from zero.
            if (! combinedLabelsToCategory.containsKey(key)) {
              // Unsorted labels are appended in discovery order; sorted labels are instead rebuilt
              // from the sorted table in step 3.
              if (sortType == 0) {
                if (missing) {
                  combinedLabels.addValue((MissingValues) key);
                } else {
                  combinedLabels.addValue(s);
                }
              }
              combinedLabelsToCategory.putIndex(
                  key, category);
              category += 1;
            }
          }
        }
      }

      // STEP 3: Sort if requested.
      if (sortType != 0) {
        Comparator comparator = new Sort.StringComparator(
            sortType, ia.getLocale() , ia.getSortStrategy());
        Sort.sortCategoryTable(
            combinedLabelsToCategory.table, sortType, comparator);
        Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
      }
    }
    // rawLabels is the same object as combinedLabels, not a copy, so clearing one clears the
    // other.
    rawLabels = combinedLabels;

    categorySwitcher.connectFrom(combinedLabelsToCategory);
    valueToCategoryTable = combinedLabelsToCategory;
    return beenInitialized;
  }

  /**
   * Returns the value mapping of the value.
   *
   * @param o The value to be mapped.
   */
  public double getValue(Object o) throws MissingValueException {
    return getValue(o, true);
  }

  /**
   * With doInit false the caller must already have initialized the map, or the lookup uses stale
   * tables.
   */
  double getValue(Object o, boolean doInit) throws MissingValueException {
    // Trimming happens before lookup, so "A  " and "A" find the same category when trimTrailing is
    // set.
    if (trimTrailing && (o instanceof String)) {
      o = trimTrailing((String)o);
    }

    if (doInit) {
        init(new AInitAction());
    }
    // Only multiPipeInit assigns the table, so a null here means init never completed.
    if (valueToCategoryTable == null) {
      throw new RuntimeException(
          "Mapper must be initialized before calling getValue().");
    } else {
      return uniqueValueVector.getValue(valueToCategoryTable.getIndex(o));
    }
  }

  /**
   * Returns the labels whose mapped values lie within the given bounds.
   *
   * @param bound1 The start of the maps range.
   * @param bound2 The end of the mapped range.
   */
  public String[] getInverseValues(double bound1, double bound2) {
    String[] result = null;
    double lower, upper;

    if (bound1 <= bound2) {
      lower = bound1;
      upper = bound2;
    } else {
      lower = bound2;
      upper = bound1;
    }

    int minIdx = 0;
    int maxIdx = uniqueValueVector.size() - 1;
    // Bounds are turned into fractional category indexes; with start 10, stride 5, the range 12 to
    // 21 gives 0.4 to 2.2, so indexes 1 and 2 are returned.
    double min = (lower - start) / stride;
    double max = (upper - start) / stride;

    // A bound beyond the output range leaves the index at its end of the vector, which keeps
    // indexes in range.
    if (lower > getOutputMin()) {
      // A negative stride runs the values downward, so the lower bound limits the highest index
      // instead of the lowest.
      if (stride >= 0.0) {
        minIdx = (int) Math.ceil(min);
      } else {
        maxIdx = (int) Math.floor(min);
      }
    }

    if (upper < getOutputMax()) {
      if (stride >= 0.0) {
        maxIdx = (int) Math.floor(max);
      } else {
        minIdx = (int) Math.ceil(max);
      }
    }

    // When no category falls inside the bounds, the result stays null rather than an empty array.
    if (minIdx <= maxIdx) {
      result = new String[maxIdx - minIdx + 1];
      for (int i = minIdx; i <= maxIdx; i += 1) {
        try {
          result[i - minIdx] = labelVector.getValue(i);
        } catch (MissingValueException mve) {
          result[i - minIdx] = " . ";
        }
      }
    }
    return result;
  }

  /**
   * Returns the minimum value that this ValueMap can generate.
   */
  public double getOutputMin() {
    // With a positive stride the first category is the smallest; otherwise the last one is, which
    // needs the current count from init.
    if (stride > 0.0) {
      return start;
    } else {
      AInitAction ia = new AInitAction(null);
      init(ia);
      // With no categories the count is zero, giving start minus stride.
      return start + stride * (ia.getValueCount() - 1);
    }
  }

  /**
   * Returns the maximum value that this ValueMap can generate.
   */
  public double getOutputMax() {
    if (stride < 0.0) {
      return start;
    } else {
      AInitAction ia = new AInitAction(null);
      init(ia);
      return start + stride * (ia.getValueCount() - 1);
    }
  }

  /**
   * Gets the number of unique values.
   */
  public int getUniqueValueCount() {
    AInitAction ia = new AInitAction(null);
    uniqueValue.init(ia);
    return ia.getValueCount();
  }

  /**
   * Returns the increment between values.
   */
  public double getStrideValue() {
    return stride;
  }

  /**
   * Returns the value at the beginning of the range.
   */
  public double getStartValue() {
    return start;
  }

  /**
   * Sets the increment between values.
   */
  public void setStrideValue(double stride) {
    this.stride = stride;
    setModified();
  }

  /**
   * Sets the value at the beginning of the range.
   */
  public void setStartValue(double start) {
    this.start = start;
    setModified();
  }

  /**
   * Adds a String pipe as one of the sources of values to be mapped.
   */
  public void addStringPipe(StringPipe pipe) {
    // Adding the same pipe twice has no effect and does not mark the map modified.
    if (! this.stringPipes.contains(pipe)) {
      this.stringPipes.addElement(pipe);
      setModified();
    }
  }

  /**
   * Removes all string pipes.
   */
  public void removeAllStringPipes() {
    // Removing pipes marks the map modified, as adding them does.
    stringPipes.removeAllElements();
    setModified();
  }

  /**
   * Removes a string pipe.
   */
  public void removeStringPipe(StringPipe pipe) {
    stringPipes.removeElement(pipe);
    setModified();
  }

  /**
   * Returns the number of pipes being mapped.
   */
  public int getStringPipeCount() {
    return stringPipes.size();
  }

  /**
   * Returns a specific string pipe by index.
   */
  public StringPipe getStringPipe(int i) {
    return(StringPipe) ((StringPipe) stringPipes.elementAt(i));
  }

  /**
   * Sets the string sort type.
   *
   * @param sortType The sort type.
   */
  public void setSortType(int sortType) {
    this.sortType = sortType;
    setModified();
  }

  /**
   * Returns the current string sort type.
   */
  public int getSortType() {
    return sortType;
  }

  public boolean isTrimTrailing() {
    return trimTrailing;
  }

  public void setTrimTrailing(boolean trimTrailing) {
    this.trimTrailing = trimTrailing;
  }

  /**
   * A null string is returned unchanged.
   */
  public static String trimTrailing(String s) {
    if (s == null) {
      return s;
    }
    // strips trailing whitespace characters: [ \t\n\x0B\f\r]
    return s.replaceAll("\\s+$","");
  }
}
