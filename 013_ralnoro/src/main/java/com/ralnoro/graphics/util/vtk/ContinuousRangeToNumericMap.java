package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

/**
 * A ContinuousRangeToNumericMap maps a continuous input of numeric values to a continuous output of numeric
 * values labeled at specific interval in the range. The input data will be interpreted as a range of
 * numeric values and the data will be mapped to a range in number space (double).
 * Additionally the user will provide a labelCount and a number
 * offset ... lets call it margin because it shifts the output range.
 * 
 */
public class ContinuousRangeToNumericMap extends NumericMap {
	protected double inMin;  // Minimum of input range
	protected double inMax;  // Maximum of input range
	protected double outMin;  // numeric value that represents the minimum of the input range
	protected double outMax;  // numeric value that represents the maximum of the input range
	protected int labelCount = 2; 	// The number of numeric values (to map to 
                                // numeric locations) and corresponding 
								// chart labels
	protected double margin = 0;    // offset added to the output range. 0 by default


	public ContinuousRangeToNumericMap() {
		inMin = 0;
		inMax = 1;
		outMin = 0;
		outMax = 1;
	}
	
	/**
	 * Sets the offset that is added to every output value of the map.
	 * @param offset
	 */
	public void setOffset(double offset ) {
		// Unlike the other setters this does not call setModified, so already-built labels and
		// values keep the old offset until something else marks the map modified.
		margin = offset;
	}
	
	/**
	 * Gets the offset.
	 * @return margin - the amount added to every output value
	 */
	public double getOffset() {
		return margin;
	}

	public void init(AInitAction ia) {
		super.init(ia);
		if (ia.beenInitialized(this)) {
			return;
		}

		Formatter labelFormat = getOwnerFormatter();
		labelVector.removeAllValues();
		uniqueValueVector.removeAllValues();
		
		// Sizing first lets the loop fill entries by index with setValueAt; with labelCount 0 both
		// vectors end empty.
		labelVector.setSize(labelCount);
		uniqueValueVector.setSize(labelCount);
        
        double inSize = inMax - inMin;
        
        if (inSize == 0) {
            Debug.println( "Input range is zero. Using OutputMin value for all incoming data points." );
        }
        
        double outSize = outMax - outMin;
        
        if (outSize == 0) {
            Debug.println( "Output range is zero. Using InputMin value for all incoming data points." );
        }
        
        if(labelCount >= 2) {
        	for ( int i = 0; i < labelCount; i++ ) {
      		
        		// Example: labelCount 5 gives ratios 0, 0.25, 0.5, 0.75 and 1.
        		double ratio = (double)i/(labelCount-1);
        		
        		String label = labelFormat.format(new Double(inMin + ratio * inSize)).trim();
        		
        		labelVector.setValueAt(label, i);
                                                                                            
        		// Example: output range [0, 100] with margin 10 puts the ratio 0.5 point at 60.
        		uniqueValueVector.setValueAt(outMin + ratio * outSize + margin, i);
        	}
        }
        else if (labelCount == 1){
        	//if there is only one labelCount, place it in the middle of range of input values.
        	// Can still use "labelFormat" because value is always between min and max.
    		String label = labelFormat.format(new Double(inMin + inSize/2)).trim();
    		
    		// With one label only index 0 is filled, and both the label and the value sit at the
    		// middle of their ranges.
    		labelVector.setValueAt(label, 0);
        	
    		//Set to the middle of the output values
    		uniqueValueVector.setValueAt(outMin + outSize/2 + margin, 0);
        }
    }
	
	/* 
	 * Given an input, the map produces a numeric value somewhere in between outMin and outMax,
	 * shifted by the margin
	 */
	public double getValue( double input ) {
		// This is the actual input value from the data, which we
		// will use to calculate the ultimate map value

		// normalize the input value by mapping [0, 1] to the input range

        double denominator = inMax - inMin;
        double normalizedValue = 0;
        
        double mappedValue;
        
        // A zero input range maps every input to outMin before the margin is added.
        if(denominator == 0){
        	mappedValue = outMin;
        }
        else {
    		// Inputs outside the range are not clamped, so the result can fall outside [outMin,
    		// outMax].
    		normalizedValue = (input - inMin) / denominator;
            mappedValue = outMin + (outMax - outMin)*normalizedValue;
        }

        // Example: range [0, 10] to [0, 100] with margin 5 maps an input of 3 to 35.
        return mappedValue + margin;
	}
	
	// Given a value in the range of this map, find the inverse input value to which it corresponds.
	public double getInverseValue( double output ) {
		
		double denominator = outMax - outMin;
		double normalizedValue = 0;
		
		double mappedValue;
		
		// The margin is removed first so that this reverses getValue; an output of 35 gives back
		// 3.
		output = output - margin;
		
		if(denominator == 0){
			// A zero output range maps every output back to inMin.
			mappedValue = inMin;
		}
		else
		{
			normalizedValue = (output - outMin) / denominator;
		    mappedValue = inMin + (inMax - inMin)*normalizedValue;
		}

		return mappedValue;
	}
	
	/**
	 * Gets the minimum of the output range
	 * 
	 * @return min
	 */
	public double getOutputMin() {
		return outMin;
	}
	
	/**
	 * Specifies the minimum of the output range, to which the input minimum is mapped.
	 * 
	 * @param min
	 */
	public void setOutputMin(double min) {
		outMin = min ;
		setModified();
	}
	
	/**
	 * Gets output maximum - the value to which the input maximum is mapped.
	 * @return max
	 */
	public double getOutputMax() {
		return outMax;
	}
	
	/**
	 * Specifies output maximum - the value to which the input maximum is mapped.
	 * 
	 * @param max
	 */
	public void setOutputMax(double max) {
		outMax = max;
		setModified();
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
	 * Specifies the minimum of the input range.
	 * 
	 * @param min - Minimum of the input range
	 */
	public void setInputMin(double min) {
		inMin = min;
		setModified();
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
	 * Specifies the maximum of the input range.
	 * 
	 * @param max
	 */
	public void setInputMax(double max) {
		inMax = max;
		setModified();
	}
	
	/**
	 * Number of numeric values (to map to numbers) and corresponding 
	 * chart labels.
	 * @return the number of labels
	 */
	public int getLabelCount () {
		return labelCount;
	}
	
	/**
	 * Number of numeric values (to map to numbers) and corresponding 
	 * chart labels. Negative values are treated as 0.
	 * 
	 * @param num - the number of labels
	 */
	public void setLabelCount ( int num ) {
		// Negative counts are stored as 0, unlike the color map, which ignores them.
		if (num < 0) {
	   		labelCount = 0;
		}
		else{
			labelCount = num;
		}
   		setModified();
	}
}
