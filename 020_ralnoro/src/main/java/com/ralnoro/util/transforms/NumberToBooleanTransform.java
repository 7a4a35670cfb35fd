/*
 * Converts a Number to a Boolean by testing its int value, and reports Number as the input class
 * and Boolean as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * <p>
 * Transforms a Number value to a Boolean.
 * </p>
 */
public class NumberToBooleanTransform implements TransformInputOutputInterface {

    static final long serialVersionUID = 256899152294673648L;

    /**
     * Convenience default instance.
     */
    public static final NumberToBooleanTransform defaultInstance = new NumberToBooleanTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object numberAsObject) {
        Number numVal = (Number) numberAsObject;

        // Only the truncated int value is tested: 0.5 gives FALSE, and a Long of 4294967296 also
        // narrows to 0 and gives FALSE.
        return (numVal.intValue() == 0) ? Boolean.FALSE : Boolean.TRUE;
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
        return Boolean.class;
    }
}
