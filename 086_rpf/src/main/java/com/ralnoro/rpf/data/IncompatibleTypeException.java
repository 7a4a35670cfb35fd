package com.ralnoro.rpf.data;

import com.ralnoro.rpf.exception.RuleProcessingException;

/**
 * This exception represents a situation in which a given set of operations
 * require the values to be compatible with each other. In the case where
 * they are not, they provide no means of comparison in the requested
 * situation.
 */
final public class IncompatibleTypeException extends RuleProcessingException
{
    /**
     * The message is expected to be already formatted with the two class names involved.
     */
    public IncompatibleTypeException(String message){super(message);}
}
