/*
 * Subclasses perform one repository operation and map a CitationRepositoryException to a user
 * message. This base class supplies a lazily obtained log and the logging of blocked operations.
 */
package com.ralnoro.apps.citation.view.beans.fileoperation;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMessage;

/**
 * Form bean of an operation on the repository's files and folders (create, rename, delete, ...).
 * Failures are returned in the result with a message for the user, not thrown.
 */
public abstract class AbstractFileOperationFormBean extends ActionForm
{
    /**
     * The field is transient and so is not kept when the form is serialized; getLog fetches the
     * log again when the field is null.
     */
    private transient Log _log;

    /** Runs the operation on the repository. */
    public abstract FileOperationResult doFileOperation(CitationRepositoryInterface repository);

    /** @return the message telling the user why the repository refused the operation */
    protected abstract ActionMessage transformRepositoryException(CitationRepositoryException repositoryException);

    protected Log getLog()
    {
        if (_log == null)
            _log = SessionScopeManager.getLogWOSession(this);
        return _log;
    }

    /**
     * Logs that the operation was blocked (the entry is in use), with the message of the key
     * filled with the repository's text.
     */
    protected void logBlockedAction(CitationRepositoryException repositoryException, String messageKey)
    {
        // The repository's message is the only format argument, filling placeholder 0 of the key's
        // pattern, and the exception is logged along with the text.
        String text = L10N.getDefaultL10N().processFormat(messageKey, new Object[]{repositoryException.getMessage()});
        getLog().log(Log.WARN, text, repositoryException);
    }
}
