package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Float.
 * </p>
 */
public class NumberToFloatTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToFloatTransform defaultInstance = new NumberToFloatTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // Values beyond the float range become infinity, and a double loses digits past about
        // seven significant places.
        return new Float(numVal.floatValue());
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
        return Float.class;
    }
}
