package com.ralnoro.util.transforms;

/**
 * A model or adapter whose values are shown through a transform (for instance a format) before
 * they are displayed; with no transform they are shown as they are.
 */
public interface DisplayTransformInterface
{
    /** @return the transform applied to values before display, or null for none */
    TransformInterface getDisplayTransform();

    /** Sets the transform applied to values before display; null for none. */
    void setDisplayTransform(TransformInterface newTransform);
}
