package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * A ContinuousRangeToColorMapper implements a {@link ColorPipe} where
 * a given double range is mapped to a color range
 * such that inMin maps to outMin and inMax maps to outMax. Values less than 
 * inMin or greater than inMax are mapped to the out-of-range color 
 * (default black). Typically there will be a discrete number of color values 
 * and corresponding labels (such as the major tick marks on a chart).
 * The mapping itself is delegated to a {@link ContinuousRangeToColorMap}.
 * 
 *
 */
public class ContinuousRangeToColorMapper extends ColorMapper {
	private ContinuousRangeToColorMap map;
	
	/**
	 * The numeric data that will be mapped to colors by this class.
	 * 
	 * @see Property
	 */
	public final NumericProperty input = new NumericProperty(this, true);

	public ContinuousRangeToColorMapper( ) {
		setMap(new ContinuousRangeToColorMap());
	}
	
	/**
	 * Specify the ContinuousRangeToColorMap that will be used by this ContinuousRangeToColorMapper.
	 * 
	 * @param map - The ContinuousRangeToColorMap that this ContinuousRangeToColorMapper will use to define
	 * 		all mapping values (ranges, outOfRange color, labelCount, labels, etc).
	 */
	public void setMap( ContinuousRangeToColorMap map ) {
		if (map == null){
			// A null map is rejected before any field changes, so the mapper keeps its previous
			// map.
			throw new RuntimeException( "null map" ) ;
		}
		this.map = map;
		// Setting this mapper as owner gives the map the formatter it uses for labels in init().
		map.setOwner( this );

		// Connecting the switchers passes the new map's labels and colors downstream through the
		// same public pipes.
		labelSwitcher.connectFrom(map.label);
		uniqueValueSwitcher.connectFrom(map.uniqueValue);		
	}
	
	public void shareMap( ContinuousRangeToColorMapper mapper ) {
		// The same map object is shared, so a later change through either mapper affects both, and
		// the owner becomes this mapper.
		setMap(mapper.map);

	}

	
	protected ValueMap getValueMap() {
		return map;
	}
	
	public Color getValue( int index ) throws MissingValueException {
		// The map reads input at index, so a missing input goes through the map's replacement
		// policy.
		return map.getValue( index, input );
	}
	
	public void setColorSpectrum(double val1, double val2, Color color1, Color color2){
		map.setColorSpectrum(val1, val2, color1, color2);
	}
	
	public void setColorSpectrumValues(double[] values){
		map.setColorSpectrumValues(values);
	}
	
	public void setColorSpectrumColors(Color[] colors){
		map.setColorSpectrumColors(colors);
	}
	
	/**
	 * Passes on null when no spectrum values are set.
	 */
	public double[] getColorSpectrumValues() throws MissingValueException{
		return map.getColorSpectrumValues();
	}
	
	public Color[] getColorSpectrumColors() throws MissingValueException {
		return map.getColorSpectrumColors();
	}
	
	/**
	 * Sets the color used for representing out of range values.
	 */
	public void setOutOfRangeColor(Color incolor) {
		map.setOutOfRangeColor(incolor);
	}
	
	/**
	 * Gets the color used for representing out of range values
	 * 
	 * @return the out-of-range color
	 */
	public Color getOutOfRangeColor() {
		return map.getOutOfRangeColor();
	}
	
	/**
	 * Gets the minimum of the input range
	 * 
	 * @return min - Minimum of the input range
	 */
	public double getInputMin() {
		return map.getInputMin();
	}
	
	/**
	 * Specifies the minimum of the input range. values less than this 
	 * will be mapped to out-of-range color
	 * 
	 * @param min - Minimum of the input range
	 */
	public void setInputMin(double min) {
		map.setInputMin(min);
	}
	
	/**
	 * Gets the maximum of the input range
	 * 
	 * @return max - Maximum of the input range
	 */
	public double getInputMax() {
		return map.getInputMax();
	}
	
	/**
	 * Specifies the maximum of the input range. values greater than this 
	 * will be mapped to out-of-range color
	 * 
	 * @param max
	 */
	public void setInputMax(double max) {
		map.setInputMax(max);
	}
	
	/**
	 * Gets the RGB color that corresponds to 'inMin'
	 * 
	 * @return min
	 */
	public Color getOutputMin() {
		return map.getOutputMin();
	}
	
	/**
	 * Specifies the RGB color that corresponds to 'inMin'
	 * 
	 * @param min
	 */
	public void setOutputMin(Color min) {
		map.setOutputMin(min);
	}
	
	/**
	 * Gets RGB color that corresponds to 'inMax'
	 * @return max
	 */
	public Color getOutputMax() {
		return map.getOutputMax();
	}
	
	/**
	 * Specifies the RGB color that corresponds to 'inMax'
	 * 
	 * @param max
	 */
	public void setOutputMax(Color max) {
		map.setOutputMax(max);
	}
	
	/**
	 * Number of color values (to map to colors) and corresponding 
	 * chart labels.
	 * @return the number of labels
	 */
	public int getLabelCount () {
		return map.getLabelCount();
	}
	
	/**
	 * Number of color values (to map to colors) and corresponding 
	 * chart labels.
	 * 
	 * @param n - the number of labels
	 */
	public void setLabelCount ( int n ) {
		map.setLabelCount(n);
	}
	
	/**
	 * Specifies the "MissingValueReplacement" color 
	 * @param c - color to use for missing values
	 */
	public void setMissingReplacement( Color c ) {
		map.setMissingReplacement( c );
	}

	/* 
	 * Set the "MissingValueReplacement" color. If a missing value 
	 * of the given type is encountered, c will be used as the value.
	 */
	public void setMissingReplacement( Color c, MissingValues mv ) {
		map.setMissingReplacement( c, mv );
	}
	
	/**
	 * Returns the "MissingValueReplacement" color
	 */
	public Color getMissingReplacement() {
		return map.getMissingReplacement();
	}
	
	public Color getMissingReplacement( MissingValues mv ) {
		return map.getMissingReplacement( mv );
	}
	
	public void setReplaceMissingValues( boolean b ) {
		map.setReplaceMissingValues(b);
	}
	
	public void setReplaceMissingValues( boolean b, MissingValues mv ) {
		map.setReplaceMissingValues(b, mv);
	}
	
	public boolean isReplaceMissingValues() {
		return map.isReplaceMissingValues();
	}

	public boolean isLabelMissingValues() {
		// Uses only the general flag; per-type label settings are read from the map itself.
		return map.isLabelMissingValues();
	}
}
