package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Long.
 * </p>
 */
public class NumberToLongTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToLongTransform defaultInstance = new NumberToLongTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // Fractions are truncated toward zero, so 2.5 gives 2 and -2.5 gives -2.
        return new Long(numVal.longValue());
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
        return Long.class;
    }
}
