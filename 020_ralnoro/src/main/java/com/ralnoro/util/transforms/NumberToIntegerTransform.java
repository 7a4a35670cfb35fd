package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to an Integer.
 * </p>
 */
public class NumberToIntegerTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToIntegerTransform defaultInstance = new NumberToIntegerTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // Fractions are truncated toward zero, so 3.9 gives 3 and -3.9 gives -3.
        return new Integer(numVal.intValue());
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
        return Integer.class;
    }
}
