package com.ralnoro.graphics.util;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A specialized subclass for the ContinuousRangeToColorMapper specific to grapher - handles special
 * transparency and non-graphed issues.
 *
 */
public class GraphedContinuousRangeToColorMapper extends ContinuousRangeToColorMapper {	

	/**
	 * Two inner mappers share this mapper's input. The graphed one uses the spectrum colors as
	 * given. The non-graphed one uses the same colors with alpha taken from croppedTransparency.
	 */
	private ContinuousRangeToColorMapper graphedColorMapper = null;
	private ContinuousRangeToColorMapper nonGraphedColorMapper = null;		

	/**
	 * 0 is opaque and 1 is fully transparent. The default of 0.5 gives an alpha of 127.
	 */
	private double croppedTransparency = 0.5;

	/**
	 * Dataport for graphed indication.  Must be an array of booleans, 
	 * which is the same size as the input data array.  A value of true 
	 * means that the datapoint is graphed, and uses a color from the 
	 * graphedColorMapper.  False values in this array indicate 
	 * datapoints that were cropped out (and thus not graphed), and 
	 * are instead mapped with the nonGraphedColorMapper, whose colors
	 * use the cropped transparency.
	 */
	public final BooleanProperty graphed = new BooleanProperty(this, false);

	/**
	 * Creates the internal graphed and non-graphed ContinuousRangeToColorMapper objects.
	 */
	public GraphedContinuousRangeToColorMapper(){
		graphedColorMapper = new ContinuousRangeToColorMapper();			
		nonGraphedColorMapper = new ContinuousRangeToColorMapper();			
	}

	/**
	 * Reconnects the internal ContinuousRangeToColorMapper objects to the input of this object
	 * and reinitializes them.
	 */
	protected void setModified(){
		// On each modification both inner mappers are rewired to this object's current input and
		// reinitialized. This keeps them mapping the same data as the outer mapper.
		super.setModified();		
		graphedColorMapper.input.disconnect();
		nonGraphedColorMapper.input.disconnect();
		graphedColorMapper.input.connectFrom(input);
		nonGraphedColorMapper.input.connectFrom(input);
		graphedColorMapper.init(new AInitAction());
		nonGraphedColorMapper.init(new AInitAction());
	}

	/**
	 * setColorSpectrumColors
	 *
	 * Pass-through to the internal ContinuousRangeToColorMapper objects
	 * @param c
	 */
	public void setColorSpectrumColors( Color[] c ){		
		// The non-graphed mapper gets derived colors, not c itself.
		super.setColorSpectrumColors( c );				
		graphedColorMapper.setColorSpectrumColors( c );
		initNonGraphedColorMapper(c);
	}

	/**
	 * initNonGraphedColorMapper
	 *
	 * Used to set the non-graphed color mapper aside from the normal init routines.
	 * @param c
	 */
	private void initNonGraphedColorMapper(Color[] c){
		
		Color[] cNonGraphed = new Color[c.length];
		for ( int i = 0; i < c.length; ++i ){
			// alpha = (int)((1 - t) * 255), truncated. For example t = 0.5 gives 127, t = 0 gives
			// 255, and t = 1 gives 0. A t outside 0..1 gives an alpha out of range, which Color
			// rejects with IllegalArgumentException.
			cNonGraphed[i] = new Color(c[i].getRed(),c[i].getGreen(),c[i].getBlue(), (int)((1.0-croppedTransparency)*255.0));
		}		
		nonGraphedColorMapper.setColorSpectrumColors( cNonGraphed );		
	}

	/**
	 * setColorSpectrumValues
	 *
	 * Pass-through to the internal ContinuousRangeToColorMapper objects
	 * @param d
	 */
	public void setColorSpectrumValues( double[] d ){
		super.setColorSpectrumValues(d);
		graphedColorMapper.setColorSpectrumValues(d);
		nonGraphedColorMapper.setColorSpectrumValues(d);
	}

	/**
	 * setMissingReplacement
	 *
	 * Pass-through to the internal ContinuousRangeToColorMapper objects
	 * @param c
	 */
	public void setMissingReplacement( Color c ){
		super.setMissingReplacement(c);
		graphedColorMapper.setMissingReplacement(c);
		nonGraphedColorMapper.setMissingReplacement(c);
	}

	/**
	 * setReplaceMissingValues
	 *
	 * Pass-through to the internal ContinuousRangeToColorMapper objects
	 * @param b
	 */
	public void setReplaceMissingValues( boolean b ){
		super.setReplaceMissingValues( b );
		graphedColorMapper.setReplaceMissingValues( b );
		nonGraphedColorMapper.setReplaceMissingValues( b );		
	}

	public double getCroppedTransparency(){
		return this.croppedTransparency;
	}

	/**
	 * setCroppedTransparency
	 *
	 * Set the transparency of the non-graphed data - range should be 0 <=c <= 1, where 0 is completely opaque and 1 is completely transparent
	 * @param c
	 */
	public void setCroppedTransparency(double c){
		// The new value is stored first so the rebuild uses it. If the graphed mapper has no
		// colors yet, the value is only stored and takes effect at the next
		// setColorSpectrumColors.
		this.croppedTransparency = c;		
		//update the nonGraphedColorMapper with the new transparency
		Color[] colors = null;
		try{
			colors = graphedColorMapper.getColorSpectrumColors();				
		}catch(MissingValueException mve){
			//dont worry about this for now
		}
		if(colors != null){
			initNonGraphedColorMapper( colors );
		}
	}

	/**
	 * getValue
	 *
	 * Overrides the superclass getValue() method to consider whether the data is considered graphed, and calls the appropriate ColorMapper
	 * @param i
	 * @exception MissingValueException
	 * @return
	 */
	public Color getValue( int i ) throws MissingValueException {
		Color c = null;

		// only use the non-graphed colors when the graphed port is connected;
		// otherwise every value is mapped with the graphedColorMapper.
		if ( graphed.isConnected() && !graphed.getValue(i) ){
			c = nonGraphedColorMapper.getValue(i);
		}else{
			c = graphedColorMapper.getValue(i);		
		}
		
		return c;
	}

}
