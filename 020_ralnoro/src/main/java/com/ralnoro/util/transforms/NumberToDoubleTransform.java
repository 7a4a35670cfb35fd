package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Double.
 * </p>
 */
public class NumberToDoubleTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToDoubleTransform defaultInstance = new NumberToDoubleTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // A long above 2^53 may lose its lowest digits when widened to double.
        return new Double(numVal.doubleValue());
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
        return Double.class;
    }
}
