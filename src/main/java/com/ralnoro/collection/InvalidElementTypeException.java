package com.ralnoro.collection;

/**
 * Thrown when an element of a type the container does not accept is added to it, for example a
 * component that is not selectable added to a radio box.
 */
public class InvalidElementTypeException extends IllegalArgumentException
{
    /**
     * Thrown without a message.
     */
    public InvalidElementTypeException()
    {
        super();
    }

    /**
     * message describes the element rejected.
     */
    public InvalidElementTypeException(String message)
    {
        super(message);
    }
}
