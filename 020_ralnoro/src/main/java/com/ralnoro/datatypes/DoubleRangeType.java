/*
 * Turns range input into a two-element Double array holding low and high. The coerceValue method
 * normalises each accepted shape and recurses until it reaches an array: a one-element List or a
 * ValueItem is unwrapped, a double[] is boxed, and a String is split on "--" into a two-element
 * String[]. Each end of that array is then converted by DoubleType.DEFAULT_INSTANCE. Persistence
 * works in Locale.US in both directions, and copyValue relies on coerceValue returning the
 * caller's own array in exactly one case.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

@SASScope
public class DoubleRangeType extends BaseRangeDataType
{
    /**
     * Shared default instance.
     */
    public static final DoubleRangeType DEFAULT_INSTANCE = new DoubleRangeType();

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
   public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
   {
       if (inputValue instanceof List && ((List) inputValue).size() == 1) {
           inputValue = ((List) inputValue).get(0);
       }

       // A two-element Double[] is returned as the same instance; copyValue depends on this
       // identity.
       if (inputValue instanceof Double[] && ((Double[]) inputValue).length == 2) {

           return (Double[]) inputValue;
       }
       else if (inputValue instanceof ValueItem) {

           return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
       }
       else if (inputValue instanceof double[] && ((double[]) inputValue).length == 2) {

           double [] doubleArray = (double[]) inputValue;
           Double [] values = { new Double(doubleArray[0]), new Double(doubleArray[1]) };

           return values;
       }
       else if (inputValue instanceof String) {

           String toDecode = (String) inputValue;
           // Example: "1.5 -- 3" splits into "1.5 " and " 3", which are trimmed and coerced to
           // {1.5, 3.0}. Input with no "--", or with more than one "--", falls through to the
           // exception below.
           String[] minMaxValues = toDecode.split("--");
           if (minMaxValues.length == 2) {
               // A String[] is an Object[], so this recursion lands in the Object[] branch.
               return coerceValue(new String[] { minMaxValues[0].trim(), minMaxValues[1].trim() }, inputLocale);
           }
       }
       else if (inputValue instanceof Object[]) {
           Object [] toDecode = (Object[])inputValue;
           if (toDecode.length == 2) {
               // pull values out and call coerce value.
               Double value[] = new Double[2];
               Object[] valueArray = (Object[])inputValue;

               DoubleType dt = DoubleType.DEFAULT_INSTANCE;
               Object lowValue = dt.coerceValue(valueArray[0], inputLocale);
               Object highValue = dt.coerceValue(valueArray[1], inputLocale);

               // An end that does not coerce to a Double stays null in the result, so "--" ends
               // with missing or blank values become null slots. Examples are an empty string or a
               // missing-value token.
               if (lowValue instanceof Double)
                   value[0] = (Double)lowValue;

               if (highValue instanceof Double)
                   value[1] = (Double)highValue;

               return value;
           }
       }
       else if (inputValue == null) {
           return null;
       }

       // throw type exception
       throw new IllegalArgumentException(MessageFormat.format( RB.getStringResource("DoubleRangeType.unableToConvert.fmt", inputLocale), formatValueForException( inputValue, inputLocale) ));
   }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String input)
    throws IllegalArgumentException
    {
        input = input.trim();

        // String.split drops trailing empty strings, so "5--" yields one part and is rejected
        // below.
        String[] values = input.split("--");

        if (values.length != 2) {
            throw new IllegalArgumentException("Unable to convert value to range with 2 values");
        }

        Double[] returnValue = new Double[2];

        // Each end is read through DoubleType's persisted form, which parses in Locale.US.
        returnValue[0] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[0]);
        returnValue[1] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[1]);

        return returnValue;
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString(Object value)
    throws IllegalArgumentException
    {
        return getValueAsString(value, Locale.US);
    }

   public int getSQLType() {
        return java.sql.Types.DOUBLE;
    }

    /**
     * @see com.ralnoro.datatypes.BaseRangeDataType#getRangeMinMaxDataType()
     */
    @Override
    public DataTypeInterface getRangeMinMaxDataType()
    {
        return DoubleType.DEFAULT_INSTANCE;
    }

    /**
     * @see com.ralnoro.datatypes.BaseRangeDataType#getRangeDefaultValue()
     */
    @Override
    public Object[] getRangeDefaultValue()
    {
        // A new array is returned on each call, so callers can fill the two null slots without
        // sharing state.
        return new Double[2];
    }

    /**
     * Coerces the value and returns a copy of the range array if it is the input array itself.
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
    {
       	Object retVal = coerceValue(value, inputLocale);

    	// Only the pass-through case needs a copy, because every other branch of coerceValue
    	// already builds a new array. The Double elements themselves are immutable and can be
    	// shared.
    	if( retVal instanceof Double[] && retVal == value )
    	{
    		if( ((Double[])value).length == 2 )
    		{
	    		//clone the values
	    		Double[] castRetVal = (Double[]) retVal;
	    		Double[] copiedRetVal = new Double[] { castRetVal[0], castRetVal[1] };
	    		return copiedRetVal;
    		}
    	}
      	return retVal;
    }
}
