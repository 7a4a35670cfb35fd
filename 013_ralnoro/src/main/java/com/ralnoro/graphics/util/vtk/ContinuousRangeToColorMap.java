package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.Debug;

import java.awt.Color;
import java.util.Vector;

/**
 * A ContinuousRangeToColorMap maps a double range to a color range
 * such that inMin maps to outMin and inMax maps to outMax. Values less than 
 * inMin or greater than inMax are mapped to the out-of-range color 
 * (default black). Alternatively a color spectrum of values and colors
 * can be specified.
 * 
 */
public class ContinuousRangeToColorMap extends ColorMap {
    protected int numofSpectrums = 0;
	protected double inMin;  // Minimum of input range
	protected double inMax;  // Maximum of input range
	protected Color outMin;  // RGB color value that represents the 
												//   minimum of the input range
	protected Color outMax;  // RGB color value that represents the 
												//   maximum of the input range
	protected Color otherColor; // Color used for values outside the input range
	/**
	 * With 11 labels over [0, 1], the labels fall at 0, 0.1, ..., 1.
	 */
	protected int labelCount = 11;   // The number of color values (to map to 
	                                 // colors) and corresponding chart labels
	protected Vector spectrumVector = new Vector();
	protected Vector realVector = new Vector();

	public ContinuousRangeToColorMap() {
		inMin = 0;
		inMax = 1;
		outMin = Color.white;
		outMax = Color.blue;
		otherColor = Color.black;
	}

	public void init(AInitAction ia) {
		super.init(ia);
		if (ia.beenInitialized(this)) {
			return;
		}

		Formatter labelFormat = getOwnerFormatter();
		labelVector.removeAllValues();
		uniqueValueVector.removeAllValues();
		if( labelCount > 0) {
        	// labelCount - 1 steps cover labelCount points; with a single label this guard stops a
        	// division by zero.
        	int divisor = (labelCount==1 ? 1 : labelCount - 1);
			// Only as many spectrum pairs as both vectors hold are used, so extra values or colors
			// are ignored.
			if (realVector.size() < spectrumVector.size())
				numofSpectrums = realVector.size();
			else
				numofSpectrums = spectrumVector.size();
			
			if(numofSpectrums == 0){
				//User has not specified the color spectrum, do the regular calculation
				double inSize = inMax - inMin;

				if (inSize == 0) {
					Debug.println( "Input range is zero. Using OutMin Color for all incoming data points." );
				}
				// Example: inMin 0, inMax 1, labelCount 11 gives an increment of 0.1 per label.
				double inValueInc = inSize / divisor;
		
				// note: inSize == 0 implies inValueInc == 0
				
				double outValueIncRed   = (outMax.getRed()   - outMin.getRed())   / (255.0 * divisor);
				double outValueIncGreen = (outMax.getGreen() - outMin.getGreen()) / (255.0 * divisor);
				double outValueIncBlue  = (outMax.getBlue()  - outMin.getBlue())  / (255.0 * divisor);
		
				// build the axis labels and their colors
		
				for ( int i = 0; i < labelCount; i++ ) {
					String s = labelFormat.format(new Double(inMin + i*inValueInc)).trim();
					labelVector.insertValueAt( s, i);
					float[] rgb = calculateRGB(outMin, i, outValueIncRed, outValueIncGreen, outValueIncBlue);
					
					uniqueValueVector.insertValueAt( new Color( rgb[0], rgb[1], rgb[2] ), i );
					// With a zero range every label would repeat the same value and color, so only
					// one is emitted.
					if (inValueInc == 0) {
						break;
					}
				}
			}else{//User set spectrum, use the specified spectrum to calculate the answer.
				
				// count is never read.
				int count = 0;
                for (int i = 0; i < numofSpectrums; i++) {
                	double value = ((Double)(realVector.elementAt(i))).doubleValue();
                	Color color = (Color)(spectrumVector.elementAt(i));
                	String s = labelFormat.format(new Double(value)).trim();
    				labelVector.addValue(s);
					uniqueValueVector.addValue(color);

				}
			}
		}
    }
    
    private float[] calculateRGB( Color minColor, int num, double incRed, double incGreen, double incBlue ) {
    	float[] rgb = new float[3];
    	
		// Float rounding can push a component just past 0 or 1, which the Color(float, float,
		// float) constructor rejects.
		float red   = (float)(minColor.getRed()   / 255.0 + (num * incRed));
		if (red < 0){
			red = 0;	 // handle rounding error
		}
		if (red > 1){
			red = 1;	 // handle rounding error
		}
		float green = (float)(minColor.getGreen() / 255.0 + (num * incGreen));
		if (green < 0){
			green = 0;	 // handle rounding error
		}
		if (green > 1){
			green = 1;	 // handle rounding error
		}
		float blue  = (float)(minColor.getBlue()  / 255.0 + (num * incBlue));
		if (blue < 0){
			blue = 0;	 // handle rounding error
		}
		if (blue > 1){
			blue = 1;	 // handle rounding error
		}
		rgb[0] = red;
		rgb[1] = green;
		rgb[2] = blue;

    	return rgb;
    }

	/*
	    Maps the numeric input value at the given index to a color.
	    Missing values are replaced if the replace policy is set,
	    otherwise the MissingValueException is rethrown.
	*/
	public Color getValue( int index, NumericPipe input ) throws MissingValueException {
		// This is the actual input value from the data, which we
		// will use to calculate the ultimate chart color
        double actualValue = 0;
        try {
        	actualValue = input.getValue(index);
        }
        catch(MissingValueException e){
        	MissingValues mv = e.getMissingValue();
        	if( isReplaceMissingValues(mv) ){
        		return getMissingReplacement(e.getMissingValue());
        	}
        	else {
        		throw e;
        	}
        }
        // Values outside every band fall through to the out-of-range color.
        Color mappedValue = otherColor;
        if(numofSpectrums != 0 ){
	        // Bands are adjacent value pairs; the first band that contains the value wins, so a
	        // value on a shared boundary takes the lower band.
	        for ( int j = 0; j < numofSpectrums - 1; j++ ) {
	        	double value1 = ((Double)(realVector.elementAt(j))).doubleValue();
	        	double value2 = ((Double)(realVector.elementAt(j+1))).doubleValue();
	        	// The test assumes ascending values; a descending pair never matches and gives the
	        	// out-of-range color.
	        	if (value2 >= actualValue && actualValue >= value1) {
	        		Color color1 = (Color)(spectrumVector.elementAt(j));
	        		Color color2 = (Color)(spectrumVector.elementAt(j+1));
	        		mappedValue = calculateMappedValue(actualValue, value1, value2, color1, color2);
	        		break;
	        	}
	        }
        }else{
			if (actualValue < inMin || actualValue > inMax) {
				// we have a data point outside the input range. Use otherColor
			}
			else{
				// we have a data point inside the input range
		        mappedValue = calculateMappedValue(actualValue, inMin, inMax, outMin, outMax);
			}
        }

        return mappedValue;

	}
	
	private Color calculateMappedValue(double actualValue, double value1, double value2, Color color1, Color color2) {
		
		double denominator = (value2 - value1);
		if(denominator == 0){
			// A zero-width band returns its first color instead of dividing by zero.
			return color1;
		}
		
		double normalizedValue = (actualValue - value1) / denominator;
		// interpolate the color components to produce the mapped value
	    double incRed   = normalizedValue * (color2.getRed()   - color1.getRed())   / (255.0);  //divided by 255 to get a value between 0 and 1
		double incGreen = normalizedValue * (color2.getGreen() - color1.getGreen()) / (255.0);
		double incBlue  = normalizedValue * (color2.getBlue()  - color1.getBlue())  / (255.0);

        // num 1 makes calculateRGB add each increment once: color1 + normalized * (color2 -
        // color1).
        float[] rgb = calculateRGB(color1, 1, incRed, incGreen, incBlue);
        Color mappedValue = new Color(rgb[0], rgb[1], rgb[2]);
		return mappedValue;

	}


	public void setColorSpectrum(double val1, double val2, Color color1, Color color2){
		
		setColorSpectrum(new Double(val1), new Double(val2), color1, color2);
		
	}
	public void setColorSpectrum(Double val1, Double val2, Color color1, Color color2){
	
		// Each call inserts at numofSpectrums, which only init() updates; before init, repeated
		// calls insert ahead of earlier pairs.
		spectrumVector.insertElementAt(color1, numofSpectrums);
		realVector.insertElementAt(val1, numofSpectrums);
		
		spectrumVector.insertElementAt(color2, numofSpectrums + 1);
		realVector.insertElementAt(val2, numofSpectrums + 1);
		setModified();
	}
	
	/**
	 * Replaces all stored values; the colors are set separately and paired with the values by
	 * index.
	 */
	public void setColorSpectrumValues(double[] values){
		if(realVector.size() != 0)
			realVector.removeAllElements();
		// Example: values {0, 50, 100} with three colors give two bands, 0-50 and 50-100.
		for (int i=0; i < values.length; i++){
			realVector.insertElementAt(new Double(values[i]), i);
		}
		setModified();
	}
	
	public void setColorSpectrumColors(Color[] colors){
		if(spectrumVector.size() != 0)
			spectrumVector.removeAllElements();
		for (int i=0; i < colors.length; i++){
			spectrumVector.insertElementAt(colors[i], i);
		}
		setModified();
	}
	
	public double[] getColorSpectrumValues(){
		// Returns null, not an empty array, when no values are set.
		double[] values = null;
		if (realVector.size() > 0){
			values = new double[realVector.size()];
			for (int i=0; i < realVector.size(); i++){
				 values[i] = ((Double)(realVector.elementAt(i))).doubleValue();
			}
		}
		return values;
	}
	
	public Color[] getColorSpectrumColors(){
		// Returns null, not an empty array, when no colors are set.
		Color[] colors = null;
		if (spectrumVector.size() > 0){
			colors = new Color[spectrumVector.size()];
			for (int i=0; i < spectrumVector.size(); i++){
				colors[i] = (Color)(spectrumVector.elementAt(i));
			}
		}
		return colors;
	}
	
	/**
	 * Sets the color used for representing out of range values.
	 * Null is ignored.
	 */
	public void setOutOfRangeColor(Color incolor) {
		if (incolor != null) {
			otherColor = incolor;
			setModified();
		}
	}
	
	/**
	 * Gets the color used for representing out of range values
	 * 
	 * @return the out-of-range color
	 */
	public Color getOutOfRangeColor() {
		return otherColor;
	}
	
	/**
	 * Gets the minimum of the input range
	 * 
	 * @return min - Minimum of the input range
	 */
	public double getInputMin() {
		return inMin;
	}
	
	/**
	 * Specifies the minimum of the input range. values less than this 
	 * will be mapped to out-of-range color
	 * 
	 * @param min - Minimum of the input range
	 */
	public void setInputMin(double min) {
		// NaN is ignored because every comparison with NaN is false, which would send all data to
		// the out-of-range color.
		if (!Double.isNaN(min) ) {
			inMin = min;
			setModified();
		}
	}
	
	/**
	 * Gets the maximum of the input range
	 * 
	 * @return max - Maximum of the input range
	 */
	public double getInputMax() {
		return inMax;
	}
	
	/**
	 * Specifies the maximum of the input range. values greater than this 
	 * will be mapped to out-of-range color
	 * 
	 * @param max
	 */
	public void setInputMax(double max) {
		if (!Double.isNaN(max)) {
			inMax = max;
			setModified();
		}
	}
	
	/**
	 * Gets the RGB color that corresponds to 'inMin'
	 * 
	 * @return min
	 */
	public Color getOutputMin() {
		return outMin;
	}
	
	/**
	 * Specifies the RGB color that corresponds to 'inMin'
	 * 
	 * @param min
	 */
	public void setOutputMin(Color min) {
		if (min != null) {
			outMin = min;
			setModified();
		}
	}
	
	/**
	 * Gets RGB color that corresponds to 'inMax'
	 * @return max
	 */
	public Color getOutputMax() {
		return outMax;
	}
	
	/**
	 * Specifies the RGB color that corresponds to 'inMax'
	 * 
	 * @param max
	 */
	public void setOutputMax(Color max) {
		if (max != null) {
			outMax = max;
			setModified();
		}
	}
	
	/**
	 * Number of color values (to map to colors) and corresponding 
	 * chart labels.
	 * @return the number of labels
	 */
	public int getLabelCount () {
		return labelCount;
	}
	
	/**
	 * Number of color values (to map to colors) and corresponding 
	 * chart labels. Negative values are ignored.
	 * 
	 * @param n - the number of labels
	 */
	public void setLabelCount ( int n ) {
		// Zero is accepted; init then produces no labels and no unique colors.
		if (n >=0 ) {
	   		labelCount = n;
	   		setModified();
		}
	}

}
