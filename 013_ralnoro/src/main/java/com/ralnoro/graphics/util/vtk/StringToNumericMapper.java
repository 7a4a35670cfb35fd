/*
 * Feeds its string input into a StringToNumericMap and exposes that map's outputs. setMap and
 * shareMap connect the unique-value, label and category switchers to the map, and most methods
 * pass straight through to it. getValue reads a row's string, substitutes the missing-value label
 * when replacement is on, and asks the map for that string's number.
 */
package com.ralnoro.graphics.util.vtk;

public class StringToNumericMapper extends NumericMapper {

   private StringToNumericMap map;

   public final StringProperty input = new StringProperty(this, true);

   /**
    * Follows the current map's category output, so setMap and shareMap redirect it.
    */
   private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher();
   public final IntegerPipe category = categorySwitcher;

   public StringToNumericMapper() {
      // input is registered as the map's first string pipe before setMap connects the outputs.
      StringToNumericMap m = new StringToNumericMap();
      m.addStringPipe(input);
      setMap(m);
   }

   /**
    * Sets the map
    */
   public void setMap(StringToNumericMap map) {
      // A null map is rejected before any field changes, so the previous map stays connected.
      if(map == null) {
         throw new RuntimeException("null map");
      }
      this.map = map;
      map.setOwner(this);
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
      categorySwitcher.connectFrom(map.category);
   }

   /**
    * Shares the map of the given mapper.
    */
   public void shareMap(StringToNumericMapper mapper) {
      // Both mappers then read and change the same map, so a stride, start or sort change made
      // through either one affects both.
      this.map = mapper.map;
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
      categorySwitcher.connectFrom(map.category);
   }

   protected ValueMap getValueMap() {
      return map;
   }

   /**
   * Returns the mapped value for the string at row i. A missing input is
   * replaced by its missing value label if missing values are replaced,
   * otherwise the exception is rethrown.
   */
   public double getValue(int i) throws MissingValueException {
      String s;
      try {
         s = input.getValue(i);
      }
      catch(MissingValueException e) {
         // With replacement off, the missing-value exception reaches the caller unchanged.
         if (!map.isReplaceMissingValues() ) {
            throw e;
         }
         s = getMissingValueLabel(e.getMissingValue());
      }
      // A substituted missing-value label has a number because the map's init merged missing
      // entries under the same label; before any init, the map throws instead.
      double d = map.getValue(s);
      return d;
   }

   public String[] getInverseValues(double lowerBound, double upperBound) {
      return map.getInverseValues(lowerBound, upperBound);
   }

	public double getOutputMin(){
      return map.getOutputMin();
	}

	public double getOutputMax(){
      return map.getOutputMax();
   }

   public double getStrideValue() {
      return map.getStrideValue();
   }

   public double getStartValue() {
      return map.getStartValue();
   }

   public void setStrideValue(double value) {
      map.setStrideValue(value);
   }

   public void setStartValue(double value) {
      map.setStartValue(value);
   }

   /**
    * Pipes added here join input in the map's merged label set, so their strings also get
    * categories and numbers.
    */
   public void addStringPipe(StringPipe pipe) {
      map.addStringPipe(pipe);
   }

   public void removeAllStringPipes() {
      map.removeAllStringPipes();
   }

   public void removeStringPipe(StringPipe pipe) {
      map.removeStringPipe(pipe);
   }

   public int getStringPipeCount() {
      return map.getStringPipeCount();
   }

   public StringPipe getStringPipe(int i) {
      return map.getStringPipe(i);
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

   public void setReplaceMissingValues(boolean trueOrFalse) {
      map.setReplaceMissingValues(trueOrFalse);
   }

   public boolean isReplaceMissingValues() {
      return map.isReplaceMissingValues();
   }
}
