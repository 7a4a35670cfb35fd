package com.ralnoro.bi.dashboard.model;

/**
 * Thrown when a data model cannot be set up for a request; a kind of model creation failure.
 */
public class ModelInitException extends ModelCreationException
{
    private static final long serialVersionUID = 1L;

    /**
     * Declared by IndicatorModel.init; a catch of ModelCreationException also takes it.
     */
    public ModelInitException(String message)
    {
        super(message);
    }

    public ModelInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
