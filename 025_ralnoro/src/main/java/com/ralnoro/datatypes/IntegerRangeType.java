/*
 * Turns input into a two-element Integer array holding the minimum and the maximum. Either slot
 * may be null, but the array always has length 2. Integer[] and int[] pairs are accepted directly,
 * a single-element List, a ValueItem or a one-element String[] is unwrapped first, and a
 * "min--max" string is split and handed to IntegerType one side at a time. Persisted text uses the
 * same "--" separator, and copyValue relies on coerceValue to decide whether a fresh array already
 * exists.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Java implementation of a min--max Range of integer or Null
 * 
 */
public class IntegerRangeType extends BaseRangeDataType {

  public static final IntegerRangeType DEFAULT_INSTANCE = 
    new IntegerRangeType();

  @Override
  public Object coerceValue(Object inputValue, Locale inputLocale)
      throws IllegalArgumentException {
    if (inputValue instanceof List && ((List<?>) inputValue).size() == 1)
      inputValue = ((List<?>) inputValue).get(0);
    if (inputValue instanceof Integer[]) {
      // The same array reference is returned, which is why copyValue copies it. An Integer[] of
      // any other length falls through to the exception.
      if (((Integer[]) inputValue).length == 2) return inputValue;
    } else if (inputValue instanceof ValueItem) {
      return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
    } else if (inputValue instanceof int[]) {
      if (((int[]) inputValue).length == 2) {
        int[] intArray = (int[]) inputValue;
        // Boxes the primitive pair into a new array, so the caller's int[] is never shared.
        Integer[] values = { new Integer(intArray[0]),
            new Integer(intArray[1]) };
        return values;
      }
    } else if (inputValue instanceof String) {
      String toDecode = (String) inputValue;

      String delim = "--";
      // For example, "3 -- 7" splits into "3 " and " 7", which are trimmed to "3" and "7". Text
      // with no separator, or with two or more, does not give exactly two parts and ends in the
      // exception.
      String minMaxValues[] = toDecode.split(delim);

      if (minMaxValues.length == 2) {
        // A String[] is an Object[], so this recursion lands in the Object[] branch below.
        return coerceValue(new String[] {
            minMaxValues[0].trim(), minMaxValues[1].trim() }, inputLocale);
      }
    } else if (inputValue instanceof Object[]) {
      Object[] toDecode = (Object[]) inputValue;
      if (toDecode.length == 2) {
        Integer[] values = new Integer[2];
        // Anything IntegerType returns that is not an Integer leaves the slot null. For example, a
        // blank side gives null and a missing value is dropped, so " -- 5" becomes [null, 5].
        Object lower = IntegerType.DEFAULT_INSTANCE.coerceValue(toDecode[0], inputLocale);

        if (lower instanceof Integer) {
          values[0] = (Integer) lower;
        }
        Object upper = IntegerType.DEFAULT_INSTANCE.coerceValue(toDecode[1], inputLocale);

        if (upper instanceof Integer) {
          values[1] = (Integer) upper;
        }
        return values;
      }
    } else if (inputValue == null) {
      return null;
    }
    throw new IllegalArgumentException(MessageFormat.format(RB
        .getStringResource("IntegerRangeType.unableToConvert.fmt",
            inputLocale), formatValueForException(inputValue, inputLocale)));
  }

  @Override
  public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException {
    // Parse the string back into two values.
    input = input.trim();
    // For example, "1--5" gives [1, 5]. Each side goes through IntegerType's US-locale persisted
    // parsing.
    String[] values = input.split("--");
    if (values.length == 2) {
      Integer[] returnValue = new Integer[2];
      returnValue[0] =
          (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[0]);
      returnValue[1] =
          (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString(values[1]);
      return returnValue;
    }
    throw new IllegalArgumentException("Unable to convert value to range with 2 values");
  }

  @Override
  public String getPersistanceString(Object value) throws IllegalArgumentException {
    return getValueAsString(value, Locale.US);
  }

  /**
   * Constant indicating the IntegerRangeType type is declared to be INTEGER
   */
  public int getSQLType() {
    return java.sql.Types.INTEGER;
  }
  
  public DataTypeInterface getRangeMinMaxDataType() {
    return IntegerType.DEFAULT_INSTANCE;
  }
  
  public Object[] getRangeDefaultValue() {
    // An unbounded range, with both the minimum and the maximum null.
    return new Integer[2];
  }
  
  @Override
  public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    Object retVal = coerceValue(value, inputLocale);
    // We do not want to reference exactly the same objects.
    // Make a copy as long as the coerceValue does not return new object
    if (null != retVal && retVal instanceof Integer[] && retVal == value 
        && ((Integer[])value).length  == 2) {
      // A shallow copy is enough here, because Integer instances cannot be changed.
      Integer[] castRetVal = (Integer[])retVal, copiedRetVal = {castRetVal[0], castRetVal[1]};
      return copiedRetVal;
    } else {
      return retVal; 
    }    
  }
}
