package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

public class NumericToColorMapper extends ColorMapper
{
	// variables
	//
	private NumericToColorMap map;

	// properties
	//
	public final NumericProperty input = new NumericProperty( this, true);


	// constructors
	//
	/**
	 * constructor
	 *
	 */
	public NumericToColorMapper()
	{
		NumericToColorMap defaultMap = new NumericToColorMap();
		// The default map reads this mapper's own input.
		defaultMap.addNumericPipe( input);
		setMap( defaultMap);
	}


	/**
	 * set the mapping object
	 *
	 */
	public void setMap( NumericToColorMap map)
	{
		if( map == null)
			throw new RuntimeException( "null map");
		this.map = map;
		map.setOwner( this);
		// The mapper's unique value and label outputs follow the map.
		uniqueValueSwitcher.connectFrom( map.uniqueValue);
		labelSwitcher.connectFrom( map.label);
	}


	/**
	 * return the mapping object
	 *
	 */
	public ValueMap getValueMap()
	{
		return map;
	}


	/**
	 * share the mapping object
	 *
	 */
	public void shareMap( NumericToColorMapper mapper)
	{
		// The output connections follow the shared map; the owner stays the other mapper.
		map = mapper.map;
		uniqueValueSwitcher.connectFrom( map.uniqueValue);
		labelSwitcher.connectFrom( map.label);
	}


	/**
	 * convert the number to a color
	 *
	 */
	public Color getValue( int index) throws MissingValueException
	{
		return map.getValue( index, input);
	}


	/**
	 * add an entry
	 *
	 */
	public void add( double d, Color value)
	{
		map.add( d, value);
	}


	/**
	 * remove an entry
	 *
	 */
	public void remove( double key)
	{
		map.remove( key);
	}


	/**
	 * remove all values and labels
	 *
	 */
	public void removeAll()
	{
		map.removeAll();
	}


	/**
	 * set the replace missing value color
	 *
	 */
	public void setMissingReplacement( Color missingReplacement)
	{
		map.setMissingReplacement( missingReplacement);
	}


	/**
	 * set the replace missing value color
	 *
	 */
	public void setMissingReplacement( Color missingReplacement, MissingValues aMissingType)
	{
		map.setMissingReplacement( missingReplacement, aMissingType);
	}


	/**
	 * get the color used to replace the mv
	 *
	 */
	public Color getMissingReplacement()
	{
		return map.getMissingReplacement();
	}


	/**
	 * get the color used to replace the mv
	 *
	 */
	public Color getMissingReplacement( MissingValues a)
	{
		return map.getMissingReplacement( a);
	}


	/**
	 * set the replace missing value property
	 *
	 */
	public void setReplaceMissingValues( boolean replaceMissingValues)
	{
		map.setReplaceMissingValues( replaceMissingValues);
	}


	/**
	 * set the replace missing value property
	 *
	 */
	public void setReplaceMissingValues( boolean replaceMissingValues, MissingValues aMissingValue)
	{
		map.setReplaceMissingValues( replaceMissingValues, aMissingValue);
	}


	/**
	 * true if the missing values are being replaced
	 *
	 */
	public boolean isReplaceMissingValues()
	{
		return map.isReplaceMissingValues();
	}


	public boolean isLabelMissingValues()
	{
		return map.isLabelMissingValues();
	}


	public void setLabelMissingValues( boolean property)
	{
		map.setLabelMissingValues( property);
	}


	public void setLabelMissingValues( boolean property, MissingValues aMissingValue)
	{
		map.setLabelMissingValues( property, aMissingValue);
	}
}
