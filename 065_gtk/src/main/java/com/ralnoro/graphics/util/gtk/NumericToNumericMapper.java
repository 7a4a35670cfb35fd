package com.ralnoro.graphics.util.gtk;

/**
 * A mapper that takes an arbitrary number and returns a new number assigned
 * from a known set of input numbers.
 */
public class NumericToNumericMapper extends NumericMapper {

    private NumericToNumericMap map;
    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher();

    /**
     * The input to be mapped to a category.
     */
    public final NumericProperty input = new NumericProperty(this, true);

    /**
     * The category of the associated input value.
     */

    public final IntegerPipe category = categorySwitcher;

    /**
     * Constructs a NumericToNumericMapper.
     */
    public NumericToNumericMapper() {
        super();
        NumericToNumericMap m = new NumericToNumericMap();
        m.addNumericPipe(input);
        setMap(m);
    }

    /**
     * Sets the NumericToNumericMap for this mapper.
     * @param map the NumericToNumericMap
     */
    public void setMap(NumericToNumericMap map) {
        if (map == null) {
            throw new RuntimeException("null map");
        }
        this.map = map;
        map.setOwner(this);
	uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);
        // The category output is also forwarded, so that mapper.category follows whichever map is
        // currently set.
        categorySwitcher.connectFrom(map.category);
	super.setMap(map);
    }

    /**
     * Specifies that this mapper should use the same map as the specified
     * mapper.
     * @param mapper the mapper whose map will be shared with this mapper
     */
    public void shareMap(NumericToNumericMapper mapper) {
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }

    public double getValue(int i) throws MissingValueException {
        double newValue;
        try {
            newValue = input.getValue(i);
            // The input value is mapped through the map's category table; a value with no
            // category, or any missing input, goes to the catch block.
            newValue = map.getValue(newValue);
        } catch (MissingValueException mve) {
            // A missing value is rethrown unless the map replaces missing values; otherwise the
            // mapper's replacement number is returned.
            if (!map.isReplaceMissingValues()) {
                throw mve;
            }
            newValue =   getMissingReplacement(mve.getMissingValue());
        }
        return newValue;
    }

    public double getStrideValue() {
        return map.getStrideValue();
    }

    public double getStartValue() {
        return map.getStartValue();
    }

    public void setStrideValue(double d) {
        map.setStrideValue(d);
    }

    public void setStartValue(double d) {
        map.setStartValue(d);
    }

    public void addNumericPipe(NumericPipe np) {
        map.addNumericPipe(np);
    }

    /**
     * The name mentions String pipes, but the call removes all numeric pipes from the map.
     */
    public void removeAllStringPipes() {
        map.removeAllNumericPipes();
    }

    public void removeNumericPipe(NumericPipe np) {
        map.removeNumericPipe(np);
    }

    public int getNumericPipeCount() {
       return map.getNumericPipeCount();
    }

   public NumericPipe getNumericPipe(int i) {
       return map.getNumericPipe(i);
    }

   public void setSortType(int sortType) {
       map.setSortType(sortType);
   }

   public int getSortType() {
      return map.getSortType();
   }

   public int getUniqueValueCount() {
      return map.getUniqueValueCount();
   }

    public double getOutputMin() {
     return map.getOutputMin();
  }

    public double getOutputMax() {
	return map.getOutputMax();
    }
    
}
