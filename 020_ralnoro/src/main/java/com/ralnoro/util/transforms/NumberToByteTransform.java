package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Byte.
 * </p>
 */
public class NumberToByteTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToByteTransform defaultInstance = new NumberToByteTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // byteValue keeps only the low eight bits, so 300 wraps to 44 and 128 wraps to -128.
        return new Byte(numVal.byteValue());
    }

    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return Number.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return Byte.class;
    }
}
