package com.ralnoro.rmi;

/**
 * Told of the failures a Connection's remote objects broadcast (Connection.addExceptionListener).
 */
public interface ExceptionListener extends java.util.EventListener
{
    /**
     * An exception thrown here stops the listeners after this one from being told.
     */
    void exceptionThrown(Exception e);
}
