package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Short.
 * </p>
 */
public class NumberToShortTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final NumberToShortTransform defaultInstance = new NumberToShortTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        // A null input throws a NullPointerException; a non-Number input throws a
        // ClassCastException.
        Number numVal = (Number) numberAsObject;

        // shortValue keeps only the low sixteen bits, so 70000 wraps to 4464 (70000 - 65536).
        return new Short(numVal.shortValue());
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
        return Short.class;
    }
}
