package com.ralnoro.util.transforms;

/**
 * <p>Transforms an String from a long integer value to a Long.</p>
 */
public class StringToLongTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 4539523488635769533L;

    /** Convenience default instance. */
    public static final StringToLongTransform defaultInstance = new StringToLongTransform();

    /** @param input = a String in the form of a long value
                @return A Java.lang.Long containing the converted value
    */
    public Object transform(Object input) {
        if (input == null) {
            return new Long(0);
        }

        // A non-String input throws ClassCastException.
        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            // A blank input and a null input both give 0.
            return new Long(0);
        }
        // Non-numeric text and values outside the long range throw NumberFormatException.
        return Long.valueOf(trimString);
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Long.class;
    }
}
