/*
 * Deletes the entry at the form's file URL and reports either the deleted URL or a user message
 * with the repository's reason code. Because a delete leaves no existing entry to keep, the
 * overwrite path is the same call.
 */
package com.ralnoro.apps.citation.view.beans.fileoperation;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.Log;

import org.apache.struts.action.ActionMessage;

/**
 * Form bean that deletes the file or folder at the file URL; the result carries the deleted URL.
 */
public class DeleteFileFormBean extends AbstractOverwriteFileOperationFormBean
{
    protected FileOperationResult _doFundamentalOperation(CitationRepositoryInterface repository)
    {
        try
        {
            // The URL is built inside the try block, so any CitationRepositoryException from the
            // constructor is reported like a failed delete.
            CitationUrl url = new CitationUrl(getFileUrl());
            repository.delete(url);
            return new FileOperationResult(url);
        }
        catch (CitationRepositoryException exc)
        {
            // Refusals are expected outcomes here, so they are logged at INFO with a marker rather
            // than as errors.
            getLog().log(Log.INFO, "THIS IS NOT AN ERROR ===>\n", exc);
            // The result keeps both the message and the raw reason code, so callers can react to
            // the code as well as show the message.
            return new FileOperationResult(transformRepositoryException(exc), exc.getReasonCode());
        }
    }

    /** Deleting replaces nothing, so it is the plain deletion. */
    protected FileOperationResult _doOverwriteOperation(CitationRepositoryInterface repository)
    {
        return _doFundamentalOperation(repository);
    }

    protected ActionMessage transformRepositoryException(CitationRepositoryException repositoryException)
    {
        // Each reason code picks a message key. Code 16 alone is also logged through
        // logBlockedAction, and any code not listed gets the generic failure key.
        switch (repositoryException.getReasonCode())
        {
            case 3:
                return new ActionMessage("error.fileOperation.entry.missing.txt");
            case 10:
                return new ActionMessage("error.fileOperation.noPermission.txt");
            case 11:
                return new ActionMessage("error.fileOperation.noPermission.folder.txt");
            case 12:
                return new ActionMessage("error.folder.delete.partial.txt");
            case 16:
                logBlockedAction(repositoryException, "error.fileoperation.deleteblocked.fmt.txt");
                return new ActionMessage("error.fileOperation.inUse.txt");
            case 17:
                return new ActionMessage("error.fileOperation.noPermission.rootFolder.txt");
            default:
                return new ActionMessage("error.fileOperation.failed.txt");
        }
    }
}
