package com.ralnoro.util.transforms;

/**
 * <p>Transforms an String from a byte integer  value to a Byte.</p>
 */
public class StringToByteTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 4539523488635769533L;

    /** Convenience default instance. */
    public static final StringToByteTransform defaultInstance = new StringToByteTransform();

    /** @param input = a String in the form of a byte integer.
                     @return A Java.lang.Byte containing the converted value
    */
    public Object transform(Object input) {
        if (input == null) {
            // A null input and a blank input both give 0, so a caller cannot tell them apart from
            // a real "0".
            return new Byte((byte) 0);
        }

        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            return new Byte((byte) 0);
        }
        // Values outside -128..127, such as "200", and any non-numeric text throw a
        // NumberFormatException.
        return Byte.valueOf(trimString);
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Byte.class;
    }
}
