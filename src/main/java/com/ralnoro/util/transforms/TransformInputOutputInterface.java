package com.ralnoro.util.transforms;

/**
 * A transform that tells the class of the objects it takes and of the
 * objects it gives, so transforms can be looked up and chained by type.
 */
public interface TransformInputOutputInterface extends TransformInterface
{
    /**
     * @return the class of the objects this transform takes
     */
    public Class getInputClass();

    /**
     * @return the class of the objects this transform gives
     */
    public Class getOutputClass();
}
