package com.ralnoro.util.transforms;

/**
 * <p>Transforms a String integer value to an Integer.</p>
 */
public class StringToIntegerTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = -7757250351074975763L;


    /** Convenience default instance. */
    public static final StringToIntegerTransform defaultInstance = new StringToIntegerTransform();

    /**
     *  @param input = a string to be converted to form an integer.
                       If string is null or empty,
                       this takes on the zero value.
                @return A Java.lang.Integer.
    */
    public Object transform(Object input) {
        if (input == null) {
            return new Integer(0);
        }

        // A non-String input throws ClassCastException.
        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            // A blank input and a null input both give 0.
            return new Integer(0);
        }

        // Non-numeric text and values outside the int range throw NumberFormatException.
        return Integer.valueOf(trimString);
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Integer.class;
    }
}
