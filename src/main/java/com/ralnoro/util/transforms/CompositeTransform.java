package com.ralnoro.util.transforms;

/**
 * Two transforms run one after the other: the output of the first is the input of the second. A
 * missing step passes its input through.
 */
public class CompositeTransform implements TransformInterface {
    private TransformInterface first;
    private TransformInterface second;

    public CompositeTransform() {
    }

    public CompositeTransform(TransformInterface first, TransformInterface second) {
        setFirst(first);
        setSecond(second);
    }

    public TransformInterface getFirst() {
        return first;
    }

    public void setFirst(TransformInterface first) {
        this.first = first;
    }

    public TransformInterface getSecond() {
        return second;
    }

    public void setSecond(TransformInterface second) {
        this.second = second;
    }

    public Object transform(Object input) throws TransformException {
        // A null step acts as identity, so with both null the input comes back unchanged. An
        // exception from the first step means the second never runs.
        Object middle = first == null ? input : first.transform(input);
        return second == null ? middle : second.transform(middle);
    }
}
