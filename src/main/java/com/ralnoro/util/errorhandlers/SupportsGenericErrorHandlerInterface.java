package com.ralnoro.util.errorhandlers;

/**
 * Implemented by objects that report their errors to a settable GenericErrorHandlerInterface.
 */
public interface SupportsGenericErrorHandlerInterface
{
    /**
     * @return the handler errors are reported to; may be null
     */
    public GenericErrorHandlerInterface getGenericErrorHandler();

    /**
     * Null is accepted; getGenericErrorHandler then returns null.
     */
    public void setGenericErrorHandler(GenericErrorHandlerInterface handler);
}
