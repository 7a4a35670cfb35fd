package com.ralnoro.apps.citation.view.beans.fileoperation;

import org.apache.struts.action.ActionMessage;

/**
 * The outcome of a file operation: on success what it produced (the new folder, the renamed
 * entry's URL, ...), on failure the message for the user and the repository's reason code.
 */
public class FileOperationResult
{
    /** Reason code of a successful operation. */
    public static final int NO_ERROR = -1;

    private final Object _result;
    private final ActionMessage _error;
    private final int _reasonCode;

    /** A successful operation that produced the given object. */
    public FileOperationResult(Object result)
    {
        // The result may be null; such a result still reports success.
        _result = result;
        _error = null;
        _reasonCode = NO_ERROR;
    }

    /** A failed operation. */
    public FileOperationResult(ActionMessage error, int reasonCode)
    {
        _result = null;
        _error = error;
        _reasonCode = reasonCode;
    }

    public boolean getOperationSuccessful()
    {
        // Success is decided by the message alone: the reason code is not consulted, and a failure
        // built with a null message reads as successful.
        return _error == null;
    }

    /** @return what the operation produced, or null when it failed */
    public Object getResult()
    {
        return _result;
    }

    /** @return the message for the user, or null when the operation succeeded */
    public ActionMessage getError()
    {
        return _error;
    }

    /** @return the repository's reason code of the failure, or {@link #NO_ERROR} */
    public int getReasonCodeForError()
    {
        return _reasonCode;
    }
}
