package com.ralnoro.graphics.util.vtk;

/**
 * Mapper that delegates string-to-number lookups to a StringToNumberMap fed by its own input.
 */
public class StringToNumberMapper extends NumericMapper {

   private StringToNumberMap map;

   public final StringProperty input = new StringProperty(this, true);

   public StringToNumberMapper() {
      StringToNumberMap map = new StringToNumberMap();
      map.addStringPipe(input);
      setMap(map);
   }

   /**
    * Sets the map to receive table values.
    */
   public void setMap(StringToNumberMap map) {
      if(map == null) {
         throw new RuntimeException("null map");
      }
      this.map = map;
      map.setOwner(this);
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
   }

   public ValueMap getValueMap() {
      return map;
   }

   /**
    * The switchers follow the shared map; unlike setMap, the owner is left unchanged.
    */
   public void shareMap(StringToNumberMapper mapper) {
      this.map = mapper.map;
      uniqueValueSwitcher.connectFrom(map.uniqueValue);
      labelSwitcher.connectFrom(map.label);
   }

   /**
   * Returns the number mapped to the string input at the given row.
   */
   public double getValue(int index) throws MissingValueException {
      // Throws when the string has no resolved number, including before the map is initialized.
      return map.getValue(index, input);
   }

   public void add(String value, Number position) {
      map.add(value, position);
   }

   public void remove(String value) {
      map.remove(value);
   }

   public void removeAll() {
      map.removeAll();
   }

	public double getOutputMin(){
      return map.getOutputMin();
	}

	public double getOutputMax(){
      return map.getOutputMax();
   }
}
