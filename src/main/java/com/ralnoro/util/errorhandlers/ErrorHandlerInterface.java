package com.ralnoro.util.errorhandlers;

import com.ralnoro.ComponentInterface;
import com.ralnoro.text.Message;

/**
 * Handles the errors a component reports: shows them in a message box,
 * prints them, logs them, passes them on to other handlers, ...
 */
public interface ErrorHandlerInterface
{
    /**
     * Handles one error.
     * @param component the component that met the error, may be null
     * @param message the message describing the error
     * @param severity how severe the error is (for example "error",
     * "warning" or "note"); may be empty
     */
    public void handleError(ComponentInterface component, Message message, String severity);
}
