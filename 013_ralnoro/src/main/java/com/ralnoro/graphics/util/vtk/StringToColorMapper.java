package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * This filter maps string input values to Java colors.
 */
public class StringToColorMapper extends ColorMapper {

   private StringToColorMap map;

   public final StringProperty input = new StringProperty(this, true);

   public StringToColorMapper() {
      // The map is built with this mapper's input as its only string pipe before it is installed,
      // so the first init already sees that input.
      StringToColorMap map = new StringToColorMap();
      map.addStringPipe(input);
      setMap(map);
   }

   /**
    * Sets the map to receive table values.
    */
   public void setMap(StringToColorMap map) {
      // A null map is rejected up front because every delegating method below dereferences it
      // without checking.
      if(map == null) {
         throw new RuntimeException("null map");
      }
      this.map = map;
      // Ownership and the output switchers are rewired on every call, so replacing the map also
      // replaces what uniqueValue and label deliver.
      map.setOwner(this);
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
   }

   public ValueMap getValueMap() {
      return map;
   }

   /**
    * The uniqueValue and label switchers follow the shared map; unlike setMap, the owner is left
    * unchanged.
    */
   public void shareMap(StringToColorMapper mapper) {
      this.map = mapper.map;
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
   }

   /**
   * Returns the color mapped to the string input at the given row.
   */
   public Color getValue(int row) throws MissingValueException {
     // Lookup uses this mapper's input even when the map is shared with another mapper.
     return map.getValue(row, input);
   }

   public void add(String value, Color color) {
      map.add(value, color);
   }

   public void remove(String value) {
      map.remove(value);
   }

   public void removeAll() {
      map.removeAll();
   }

   /**
   * Sets the color to use when a missing value is encountered.
   * @param c The color to use
   */
   public void setMissingReplacement(Color c) {
      map.setMissingReplacement(c);
   }

   /**
   * Sets the color to use when the input matches the missing value.
   * @param c The color to use
   * @param mv The input missing value
   */
   public void setMissingReplacement(Color c, MissingValues mv) {
      map.setMissingReplacement(c, mv);
   }

   /**
   * Gets the input missing value color.
   * @return The input missing value color.
   */
   public Color getMissingReplacement() {
      return map.getMissingReplacement();
   }

   /**
   * Gets the input missing value color.
   * @param mv The input missing value
   * @return The input missing value color.
   */
   public Color getMissingReplacement(MissingValues mv) {
      return map.getMissingReplacement(mv);
   }

   /**
    * Sets if missing values must be be replaced by the
    * value set with setMissingReplacement().
    * @param trueOrFalse Replace missing values or not.
    */
   public void setReplaceMissingValues(boolean trueOrFalse) {
      map.setReplaceMissingValues(trueOrFalse);
   }

   /**
    * Sets if input source missing of a specific type
    * must be replaced. The replacement value must be set with
    * setMissingReplacement().
    * @param trueOrFalse Replace missing values of specified type or not
    * @param mv The missing value
    */
   public void setReplaceMissingValues(boolean trueOrFalse, MissingValues mv) {
      map.setReplaceMissingValues(trueOrFalse, mv);
   }

   /**
    * Returns true if input source missing values
    * are replaced - see setReplaceMissingValues().
    * @return true if missing values are replaced
    */
   public boolean isReplaceMissingValues() {
      return map.isReplaceMissingValues();
   }

   public boolean isLabelMissingValues() {
      return map.isLabelMissingValues();
   }

   public void setLabelMissingValues(boolean trueOrFalse) {
      map.setLabelMissingValues(trueOrFalse);
   }

   public void setLabelMissingValues(boolean trueOrFalse, MissingValues missingValueType) {
      map.setLabelMissingValues(trueOrFalse, missingValueType);
   }
}
