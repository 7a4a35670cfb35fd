package com.ralnoro.graphics.util.gtk;

/** 
 * The StringToNumericMapper class maps values from a String pipe to equally
 * spaced double values.
 */
public class StringToNumericMapper extends NumericMapper {

  /**
   * The map that is used to do the actual value mapping.
   */
  private StringToNumericMap map;

  /**
   * The switcher lets category stay final while the map behind it is replaced by setMap.
   */
  private IntegerPipeSwitcher categorySwitcher
          = new IntegerPipeSwitcher();

  /**
   * The input source.
   */
  public final StringProperty input = new StringProperty(this, true);

  /**
   * The Map Index.
   */
  public final IntegerPipe category = categorySwitcher;

  /**
   * Creates an instance of StringToNumericMapper.
   */
  public StringToNumericMapper() {
    // The mapper's own input is always the first pipe of its default map.
    StringToNumericMap m = new StringToNumericMap();
    m.addStringPipe(input);
    setMap(m);
  }

  /**
   * Sets the map to be used.
   *
   * @param map The map to be used for this mapper.
   */
  public void setMap(StringToNumericMap map) {
    if (map == null) {
      throw new RuntimeException("null map");
    }
    // The switchers are reconnected to the new map so the public pipes follow whichever map is
    // current.
    this.map = map;
    map.setOwner(this);
    uniqueValueSwitcher.connectFrom(map.uniqueValue);
    labelSwitcher.connectFrom(map.label);
    categorySwitcher.connectFrom(map.category);
    super.setMap(map);
  }

  /**
   * Sets this mapper to share the given mapper's map. This avoids
   * doubling up on initialization that may occur when using the
   * two mappers both to map the same value pipes.
   *
   * @param mapper The mapper whose map is to be used.
   * @see #setMap
   */
  public void shareMap(StringToNumericMapper mapper) {
    // Both mappers then share one map object, so a change to stride, start, pipes or sorting
    // through either one affects both.
    setMap(mapper.map);
  }


  /**
   * Returns the map used by this mapper.
   */
  protected ValueMap getValueMap() {
    return(ValueMap) map;
  }

  /**
   * Returns a double value for the given position of the source String pipe.
   */
  public double getValue(int index) throws MissingValueException {
    double d;
    try {
      String s = input.getValue(index);
      // The map is not reinitialized for each row; it must be initialized before rows are read.
      d = map.getValue(s, false);
    } catch (MissingValueException e) {
      // A missing value is rethrown unless missing labels are shown, in which case it maps to its
      // own category.
      if (! isLabelMissingValues(e.getMissingValue())) {
        throw e;
      }
      d = map.getValue(e.getMissingValue(), false);
    }
    return d;
  }

  /**
   * Returns the double value for the given value from the String pipe.
   * Each time this method is called, the mapper is initialized.
   *
   * @param obj The object for which the double value is returned.
   * @see #init
   */
  public double getValue(Object obj) throws MissingValueException {
    // Unlike getValue(int), this initializes on every call, which rebuilds the map.
    init(new AInitAction());
    return map.getValue(obj, false);
  }

  /**
   * Returns the labels whose mapped values lie within the given range.
   */
  public String[] getInverseValues(double bound1, double bound2) {
    return map.getInverseValues(bound1, bound2);
  }

  /**
   * Returns the minimum value that this ValueMap can generate.
   */
  public double getOutputMin() {
    return map.getOutputMin();
  }

  /**
   * Returns the maximum value that this ValueMap can generate.
   */
  public double getOutputMax() {
    return map.getOutputMax();
  }

  /**
   * Returns the increment between values.
   */
  public double getStrideValue() {
    return map.getStrideValue();
  }

  /**
   * Returns the value at the beginning of the range.
   */
  public double getStartValue() {
    return map.getStartValue();
  }

  /**
   * Sets the increment between values.
   */
  public void setStrideValue(double stride) {
    map.setStrideValue(stride);
  }

  /**
   * Sets the value at the beginning of the range.
   */
  public void setStartValue(double start) {
    map.setStartValue(start);
  }

  /**
   * Adds a String pipe as one of the sources of values to be mapped.
   */
  public void addStringPipe(StringPipe pipe) {
    map.addStringPipe(pipe);
  }

  /**
   * Removes all string pipes.
   */
  public void removeAllStringPipes() {
    map.removeAllStringPipes();
  }

  /**
   * Removes a string pipe.
   */
  public void removeStringPipe(StringPipe pipe) {
    map.removeStringPipe(pipe);
  }

  /**
   * Returns the number of pipes being mapped.
   */
  public int getStringPipeCount() {
    return map.getStringPipeCount();
  }

  /**
   * Returns a specific string pipe by index.
   */
  public StringPipe getStringPipe(int i) {
    return map.getStringPipe(i);
  }

  /**
   * Sets the string sort type.
   *
   * @param sortType The sort type.
   */
  public void setSortType(int sortType) {
    map.setSortType(sortType);
  }

  /**
   * Gets the current sort type.
   */
  public int getSortType() {
    return map.getSortType();
  }

  /**
   * Gets the number of unique values.
   */
  public int getUniqueValueCount() {
    return map.getUniqueValueCount();
  }
}
