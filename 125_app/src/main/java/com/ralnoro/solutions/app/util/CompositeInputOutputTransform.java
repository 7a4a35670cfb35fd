package com.ralnoro.solutions.app.util;

import com.ralnoro.util.transforms.CompositeTransform;
import com.ralnoro.util.transforms.TransformInputOutputInterface;
import com.ralnoro.util.transforms.TransformInterface;

/**
 * Composes two Transforms to form a new, which when run, applies the output of one of the transforms into the other.
 */
public class CompositeInputOutputTransform extends CompositeTransform implements TransformInputOutputInterface{
    public CompositeInputOutputTransform() {
        super();
    }
    public CompositeInputOutputTransform(TransformInputOutputInterface first, TransformInputOutputInterface second) {
        super(first, second);
    }
    /**
     * These setters are final, so subclasses cannot bypass the type check that getInputClass and
     * getOutputClass rely on when they cast.
     */
    public final void setFirst(TransformInterface first) {
        if(first instanceof  TransformInputOutputInterface) {
            super.setFirst(first);
        } else {
            throw new IllegalArgumentException("Argument must implement TransformInputOutputInterface.");
        }
    }
    public final void setSecond(TransformInterface second) {
        if(second instanceof  TransformInputOutputInterface) {
            super.setSecond(second);
        } else {
            throw new IllegalArgumentException("Argument must implement TransformInputOutputInterface.");
        }
    }

    /**
     * Returns {@link TransformInputOutputInterface#getInputClass} on the first transform.
     * @return the Class of the input of this transform.
     */
    public Class getInputClass() {
        // The input type is the first transform's input type and the output type is the second
        // transform's output type. This matches the order in which they run.
        return ((TransformInputOutputInterface)getFirst()).getInputClass();
    }
    /**
     * Returns {@link TransformInputOutputInterface#getOutputClass} on the second transform.
     * @return the Class of the output of this transform.
     */
    public Class getOutputClass() {
        return ((TransformInputOutputInterface)getSecond()).getOutputClass();
    }
}
