/*
 * Holds a string range as a two-element String array, lower bound first and upper bound second.
 * coerceValue builds that array from a two-element String array (kept as is), text of the form
 * "low--high", or any two-element Object array, running each bound through StringType's coercion.
 * Wrapped items and one-element lists are unwrapped first. Persisted text is read through the same
 * coercion with a US locale. copyValue duplicates the array only when the caller's own array came
 * back, so the result never shares that array with the caller.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Type of variable to hold range data for string-type
 *
 */
public class StringRangeType  extends BaseRangeDataType
{
    public StringRangeType() {
        super();
    }

    /**
     * The default instance.
     */
    public final static StringRangeType DEFAULT_INSTANCE = new StringRangeType();

    /**
     * {@inheritDoc}
     */
    public Object coerceValue(final Object inputValue, final Locale inputLocale) throws IllegalArgumentException {
        Object outputValue;

        Object value = inputValue;

        // Only a one-element list is unwrapped; a list of any other size matches no branch and
        // throws.
        if (value instanceof List && ((List) value).size() == 1) {
            value = ((List) value).get(0);
        }

        // A two-element String array is already in range form and is returned as is, even with
        // null bounds. String arrays of other lengths are also Object arrays, so the Object array
        // branch below rejects them.
        if (value instanceof String[] && ((String[])value).length == 2) {
            outputValue = value;
        }
        else if (value instanceof ValueItem) {
            outputValue = coerceValue(((ValueItem)value).getValue(), inputLocale);
        }
        else if (value instanceof String) {
            String toDecode = (String) value;
            String[] minMaxValues;
            // The separator is a literal "--": "a -- b" becomes "a" and "b" after trimming, "--b"
            // gives an empty lower bound, while "a--" (trailing empty piece dropped) and "a--b--c"
            // do not give two parts and are rejected.
            minMaxValues = toDecode.split("--"); //$NON-NLS-1$
            if (minMaxValues.length == 2) { // if not, something is wrong
                minMaxValues[0] = minMaxValues[0].trim(); // trim white space around the values.
                minMaxValues[1] = minMaxValues[1].trim();

                // Convert each value using the most appropriate type
                // Convert the lower range
                outputValue = new String[2];
                // StringType hands a String back unchanged, so in this branch both slots always
                // end up filled with the trimmed text.
                Object lower = StringType.DEFAULT_INSTANCE.coerceValue(minMaxValues[0], inputLocale);
                if (lower instanceof String) {
                    ((String[])outputValue)[0] = (String)lower;
                }
                Object upper = StringType.DEFAULT_INSTANCE.coerceValue(minMaxValues[1], inputLocale);
                if (upper instanceof String) {
                    ((String[])outputValue)[1] = (String)upper;
                }
            }
            else {
                throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringRangeType.unableToConvert.fmt", //$NON-NLS-1$
                        inputLocale), formatValueForException(value, inputLocale)));
            }
        }
        else if (value instanceof Object[]) {
            Object[] toDecode = (Object[]) value; // toDecode should be a two-value Object array
            if (toDecode.length == 2) { // if not, something is wrong

                // Convert each value using the most appropriate type
                // Convert the lower range
                outputValue = new String[2];
                // Each element goes through StringType: strings and one-element String arrays
                // become text, but null, missing values and special values do not come back as a
                // String, so that bound stays null; unsupported element types make StringType
                // throw.
                Object lower = StringType.DEFAULT_INSTANCE.coerceValue(toDecode[0], inputLocale);
                if (lower instanceof String) {
                    ((String[])outputValue)[0] = (String)lower;
                }
                Object upper = StringType.DEFAULT_INSTANCE.coerceValue(toDecode[1], inputLocale);
                if (upper instanceof String) {
                    ((String[])outputValue)[1] = (String)upper;
                }
            }
            else {
                throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringRangeType.unableToConvert.fmt", //$NON-NLS-1$
                        inputLocale), formatValueForException(value, inputLocale)));
            }
        }
        else if(value == null) {
            outputValue = null;
        }

        else {
            // Any other type, such as a number, is rejected with a localized message.
            throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringRangeType.unableToConvert.fmt", //$NON-NLS-1$
                    inputLocale), formatValueForException(value, inputLocale)));
        }

        return outputValue;
    }



    /**
     * {@inheritDoc}
     */
    public int getSQLType() {
        return Types.VARCHAR;
    }

    /**
     * {@inheritDoc}
     */
    public DataTypeInterface getRangeMinMaxDataType() {
        return StringType.DEFAULT_INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    public Object[] getRangeDefaultValue() {
        // Both bounds of the default range are null.
        return new String[2];
    }

    /** {@inheritDoc} */
    public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException {
        // Locale.US is fixed so persisted text is handled the same way whatever the caller's
        // locale.
        return coerceValue(input, Locale.US);
    }

    /** {@inheritDoc} */
    public String getPersistanceString(final Object value) throws IllegalArgumentException {
        return getValueAsString(value, Locale.US);
    }

	/**
	 * {@inheritDoc}
	 */
	public Object copyValue(Object value, Locale inputLocale)
			throws IllegalArgumentException {
        // Coercion runs first, so every accepted input form is normalized and unsupported input
        // throws.
        Object retVal = coerceValue(value, inputLocale);

        // Deep copy the value
        if (null != retVal && (retVal instanceof String[])&& retVal == value) {
            if (((String[])value).length == 2) {
                // Reached only when the caller's own two-element array came back from coerceValue;
                // a new array with the same two strings keeps later edits to either array from
                // affecting the other.
                String[] copiedRetVal = new String[]{((String[])retVal)[0], ((String[])retVal)[1]};
                return copiedRetVal;
            }
        }
        return retVal;
	}
}
