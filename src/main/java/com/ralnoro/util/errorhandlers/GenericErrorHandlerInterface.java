package com.ralnoro.util.errorhandlers;

import com.ralnoro.text.Message;

/**
 * Handles an error reported by any object (a component, a table view, a cell editor): shows or
 * logs the message.
 */
public interface GenericErrorHandlerInterface
{
    /**
     * @param source      the object reporting the error
     * @param message     the error message
     * @param messageCode a code or field name telling the kind of error; may be null
     */
    public void handleError(Object source, Message message, String messageCode);
}
