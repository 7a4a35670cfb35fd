package com.ralnoro.util.errorhandlers;

/**
 * Implemented by objects that report their errors to a settable ErrorHandlerInterface (commands,
 * message factories, popup menu adapters); CommandDispatcher hands its handler on to them.
 */
public interface SupportsErrorHandlerInterface
{
    /**
     * @return the handler errors are reported to; may be null
     */
    public ErrorHandlerInterface getErrorHandler();

    /**
     * Null is accepted; getErrorHandler then returns null.
     */
    public void setErrorHandler(ErrorHandlerInterface handler);
}
