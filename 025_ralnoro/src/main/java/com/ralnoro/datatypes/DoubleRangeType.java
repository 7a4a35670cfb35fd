/*
 * Converts two-element numeric ranges between their in-memory form, a Double[] of length 2 holding
 * minimum then maximum, and text or array inputs. coerceValue is the central path: it unwraps
 * wrappers, turns strings split on "--" into a two-element String[] and hands each element to
 * DoubleType.DEFAULT_INSTANCE for conversion. Persistence reverses this through DoubleType in the
 * US locale, and copyValue relies on coerceValue to decide when a fresh array is needed.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class DoubleRangeType extends BaseRangeDataType
{
	public static final DoubleRangeType DEFAULT_INSTANCE = new DoubleRangeType();

	@Override
	public Object coerceValue(Object inputValue, Locale inputLocale)
                      throws IllegalArgumentException
	{
		if(inputValue instanceof List && ((List) inputValue).size() == 1)
        {
            inputValue = ((List) inputValue).get(0);
        }
        
		// A Double[] of length 2 is returned as the same instance; a Double[] of any other length
		// falls into the Object[] branch and ends in the exception.
		if( inputValue instanceof Double[] && ((Double[])inputValue).length == 2 )
		{
			return inputValue;
		}
		else if (inputValue instanceof ValueItem) 
		{
		    return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
		}
		else if( inputValue instanceof double[] && ((double[])inputValue).length == 2 )
		{
			double[] doubleArray = (double[])inputValue;
			
            Double[] values = new Double[]{ new Double( doubleArray[0] ),
                                            new Double( doubleArray[1] ) };
                                            
			return values;
		}
        else if (inputValue instanceof String)
        {
            // split the string
            String toDecode = (String)inputValue;
            // For example "1.5 -- 3" splits into "1.5 " and " 3", which are trimmed and coerced to
            // {1.5, 3.0}; text with no "--" or more than one falls through to the exception.
            String[] minMaxValues = toDecode.split("--");
            
            if(minMaxValues.length == 2)
            {
            	// we have a min max values so decode them
            	return coerceValue( new String[]{ minMaxValues[0].trim(), 
                                                  minMaxValues[1].trim() },
                                    inputLocale );
            }
		}
		else if (inputValue instanceof Object[])
		{
		    Object[] toDecode = (Object[])inputValue;
		    
		    if(toDecode.length == 2)
		    {
		    	// Slots start null, so an end whose coercion yields a non-Double result, such as
		    	// an empty string, missing value or special value, stays null.
		    	Double[] values = new Double[2];
		    	
		    	Object minVal = DoubleType.DEFAULT_INSTANCE.coerceValue( toDecode[0], inputLocale );
		    	
		    	if(minVal instanceof Double)
		    	{
		    		values[0] = (Double)minVal;	
		    	}
		    	
		    	Object maxVal = DoubleType.DEFAULT_INSTANCE.coerceValue( toDecode[1], inputLocale );
		        
		        if(maxVal instanceof Double)
                {
                    values[1] = (Double)maxVal; 
                }
		    	
		    	return values;
		    }
		}
		else if (inputValue == null)
		{
		    return null;
		}
		
		String valueStr = formatValueForException( inputValue, inputLocale );
		String message = MessageFormat.format( RB.getStringResource( "DoubleRangeType.unableToConvert.fmt",
		                                                              inputLocale ), valueStr );
		throw new IllegalArgumentException( message );
	}
    
    @Override
    public Object coerceValueFromPersistedString(String input)
                                             throws IllegalArgumentException
    {
        input = input.trim();
        
        // split into min max
        String[] values = input.split("--");
        if(values.length != 2)
        {
            // did not split in to two values, throw an error
            throw new IllegalArgumentException("Unable to convert value to range with 2 values");
        }
		
		Double[] returnValue = new Double[2];
		
        // get the value for each in the US locale
		returnValue[0] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[0]);
		returnValue[1] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[1]);
		
        return returnValue;
    }

    /**
     * {@inheritDoc}
     * 
     * @return
     *      returns the value as a string in the US locale
     */
    @Override
    public String getPersistanceString(Object value)
                                throws IllegalArgumentException
    {
        // Formatting in Locale.US matches the locale that coerceValueFromPersistedString parses
        // with.
        return getValueAsString(value, Locale.US);
    }
    
    @Override
    public int getSQLType()
    {
        return Types.DOUBLE;
    }
 
    /**
     * Returns the Number type used by this interval data type.
     * 
     * @return the default DoubleType instance
     */
    @Override
    public DataTypeInterface getRangeMinMaxDataType( )
    {
        return DoubleType.DEFAULT_INSTANCE;
    }

    @Override
    public Object[] getRangeDefaultValue() {
        // Returns a new array of two nulls on each call, so callers never share a default.
        return new Double[2];    
    }
    
	@Override
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
		Object retVal = coerceValue(value, inputLocale);
		// The identity check is true only when the caller passed a length-2 Double[] directly;
		// copying the elements into a new array suffices because Double is immutable.
		if ((retVal instanceof Double[])  && (retVal == value)) {
			Double[] castRetVal = (Double[])value;
			if (castRetVal.length == 2) {
				Double[] copiedRetVal = new Double[2];
				copiedRetVal[0] = castRetVal[0];
				copiedRetVal[1] = castRetVal[1];
				return copiedRetVal;
			}
		}
		return retVal;
	}
}
