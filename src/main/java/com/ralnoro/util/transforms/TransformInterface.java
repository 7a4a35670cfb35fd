package com.ralnoro.util.transforms;

/**
 * A transform: turns an input object into an output object, for instance
 * a String into a Double for an input field, or any value into the String
 * shown for it.
 */
public interface TransformInterface
{
    /**
     * @param input the object to transform, may be null
     * @return the transformed object
     * @exception TransformException if the input cannot be transformed
     */
    public Object transform(Object input) throws TransformException;
}
