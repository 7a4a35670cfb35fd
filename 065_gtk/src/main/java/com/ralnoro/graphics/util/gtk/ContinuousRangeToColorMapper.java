package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * Maps a range of input values to a continuous output range of colors.
 * @see ContinuousRangeToColorMap
 */
public class ContinuousRangeToColorMapper extends ColorMapper
{
   /**
    * May be shared with other mappers through shareMap.
    */
   private ContinuousRangeToColorMap map;

   /**
    * Input stream.
    * This property represents the input stream of the Mapper.
    */
   public final NumericProperty input = new NumericProperty(this, true);

   /**
    * Constructor.
    */
   public ContinuousRangeToColorMapper() {
      setMap(new ContinuousRangeToColorMap());
   }

   /**
    * Registers this mapper's input on the map and routes the map's label and color pipes through
    * this mapper's switchers before handing it to the superclass.
    */
   public void setMap(ContinuousRangeToColorMap map) {
      if( map == null ) {
         throw new IllegalArgumentException("Map cannot be null.");
      }
      this.map = map;
      map.setOwner( this );
      map.addInputPipe( input );

      labelSwitcher.connectFrom(map.label);
      uniqueValueSwitcher.connectFrom(map.uniqueValue);

      super.setMap( map );
   }

   /**
    * Both mappers then use the same map, so spectrum and range changes through either affect both;
    * the map's owner becomes this mapper.
    */
   public void shareMap( ContinuousRangeToColorMapper mapper ) {
      setMap( mapper.map );
   }

   protected ValueMap getValueMap() {
      return map;
   }

   /**
    * Reads the value at index from this mapper's input stream; a missing value is replaced or
    * rethrown by the map.
    */
   public  Color getValue( int index ) throws MissingValueException {
      return map.getValue( index,  input );
   }

   /**
    * Maps a raw value directly, bypassing the input stream.
    */
   public Color getValue( double value ) {
      return map.getValue( value );
   }

   /*****************************************************************************
    * Color spectrum methods
    ****************************************************************************/

   /**
    * Sets the range of colors to express the continuous data.
    * @param value1 initial continuous value of the color range.
    * @param value2 final continuous value of the color range.
    * @param color1 color that corresponds to value1.
    * @param color2 color that corresponds to value2.
    */
   public void setColorSpectrum(double value1, double value2, Color color1, Color color2) {
      map.setColorSpectrum(value1, value2, color1, color2);
   }

   /**
    * Sets the range of colors to express the continuous data.
    * @param values (numeric array) color spectrum values.
    */
   public void setColorSpectrumValues(double[] values) {
      map.setColorSpectrumValues(values);
   }

   /**
    * Sets the range of colors to express the continuous data.
    * @param colors color spectrum colors.
    */
   public void setColorSpectrumColors(Color[] colors) {
      map.setColorSpectrumColors(colors);
   }

   /**
    * Returns the range of colors used to express the continuous data.
    * @return color spectrum values.
    */
   public double[] getColorSpectrumValues() throws MissingValueException {
      return map.getColorSpectrumValues();
   }

   /**
    * Returns the range of colors used to express the continuous data.
    * @return color spectrum.
    */
   public Color[] getColorSpectrumColors() throws MissingValueException {
      return map.getColorSpectrumColors();
   }

   /**
    * Indicates the color to use for points with input values higher than the
    * input spectrum.
    * @param color color to use for points with input values higher than the
    *    input spectrum.
    */
   public void setOutOfRangeHighColor(Color color) {
      map.setOutOfRangeHighColor( color );
   }

   /**
    * Indicates the color to use for points with input values higher than the
    * input spectrum.
    * @return color to use for points with input values higher than the
    *    input spectrum.
    */
   public Color getOutOfRangeHighColor() {
      return map.getOutOfRangeHighColor();
   }

   /**
    * Indicates the color to use for points with input values lower than the
    * input spectrum.
    * @param color color to use for points with input values lower than the
    *    input spectrum.
    */
   public void setOutOfRangeLowColor( Color color ) {
      map.setOutOfRangeLowColor( color );
   }

   /**
    * Indicates the color to use for points with input values lower than the
    * input spectrum.
    * @return color to use for points with input values lower than the
    *    input spectrum.
    */
   public Color getOutOfRangeLowColor() {
      return map.getOutOfRangeLowColor();
   }

   /**
    * Indicates the color to use for points with out of range values.
    * @param incolor color to use for points with out of range values.
    */
   public void setOutOfRangeColor( Color incolor ) {
      map.setOutOfRangeColor( incolor );
   }

   /**
    * Indicates the color to use for points with out of range values.
    * @return color to use for points with out of range values.
    */
   public Color getOutOfRangeColor() {
      return map.getOutOfRangeColor();
   }


   /*****************************************************************************
    * Min / Max input value properties
    ****************************************************************************/

   /**
    * Indicates the lower limit of the data range.
    * @return the lower limit of the data range.
    */
   public double getInputMin() {
      return map.getInputMin();
   }

   /**
    * Indicates the lower limit of the data range.
    * @param min the lower limit of the data range.
    */
   public void setInputMin(double min) {
      map.setInputMin( min );
   }

   /**
    * Indicates the upper limit of the data range.
    * @return the upper limit of the data range.
    */
   public double getInputMax() {
      return map.getInputMax();
   }

   /**
    * Indicates the upper limit of the data range.
    * @param max the upper limit of the data range.
    */
   public void setInputMax(double max) {
      map.setInputMax( max );
   }


   /*****************************************************************************
    * Min / Max output value properties
    ****************************************************************************/

   /**
    * Indicates the color that will be used for the minimum data value.
    * @return the color that will be used for the minimum data value.
    */
   public Color getOutputMin() {
      return map.getOutputMin();
   }

   /**
    * Indicates the color that will be used for the minimum data value.
    * @param min the color that will be used for the minimum data value.
    */
   public void setOutputMin(Color min) {
      map.setOutputMin( min );
   }

   /**
    * Indicates the color that will be used for the maximum data value.
    * @return the color that will be used for the maximum data value.
    */
   public Color getOutputMax() {
      return map.getOutputMax();
   }

   /**
    * Indicates the color that will be used for the maximum data value.
    * @param max the color that will be used for the maximum data value.
    */
   public void setOutputMax(Color max) {
      map.setOutputMax( max );
   }


   /*****************************************************************************
    * Label count property
    ****************************************************************************/

   /**
    * Returns the number of labels in the continuous color bar.
    * @return the number of labels automatically generated appearing along the
    *    continuous color bar.
    */
   public int getLabelCount() {
      return map.getLabelCount();
   }

   /**
    * Sets the number of labels in the continuous color bar.
    * @param n Number of labels automatically generated appearing along the
    *    continuous color bar.
    */
   public void setLabelCount(int n) {
      map.setLabelCount(n);
   }

}
