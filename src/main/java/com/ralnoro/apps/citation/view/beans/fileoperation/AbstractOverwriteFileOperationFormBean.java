package com.ralnoro.apps.citation.view.beans.fileoperation;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.CommonUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * An operation on one file or folder (given by its URL) whose result may replace an existing
 * entry: when the user asked to overwrite, the overwriting variant runs.
 */
public abstract class AbstractOverwriteFileOperationFormBean extends AbstractFileOperationFormBean
{
    private String _fileUrl = null;
    private boolean _overwriteExisting = false;

    /** The operation when no existing entry is to be replaced. */
    protected abstract FileOperationResult _doFundamentalOperation(CitationRepositoryInterface repository);

    /** The operation that first gets an existing entry out of the way. */
    protected abstract FileOperationResult _doOverwriteOperation(CitationRepositoryInterface repository);

    public FileOperationResult doFileOperation(CitationRepositoryInterface repository)
    {
        // Dispatches on the overwrite flag alone. Subclasses supply both variants, and one that
        // replaces nothing may route both to the same code.
        return isOverwriteExisting() ? _doOverwriteOperation(repository) : _doFundamentalOperation(repository);
    }

    public String getFileUrl()
    {
        return _fileUrl;
    }

    public void setFileUrl(String fileUrl)
    {
        _fileUrl = fileUrl;
    }

    public boolean isOverwriteExisting()
    {
        return _overwriteExisting;
    }

    public void setOverwriteExisting(boolean overwriteExisting)
    {
        _overwriteExisting = overwriteExisting;
    }

    private CitationUrl _url()
    {
        // A new CitationUrl is parsed on every call. A missing URL or one the constructor rejects
        // gives null, so callers test for null instead of catching.
        if (_fileUrl == null)
            return null;
        try
        {
            return new CitationUrl(_fileUrl);
        }
        catch (CitationRepositoryException e)
        {
            return null;
        }
    }

    /** @return the name of the entry (with its extension), or null when the URL is not valid */
    public String getFileName()
    {
        CitationUrl url = _url();
        if (url == null)
            return null;
        try
        {
            // Even a URL that parses may fail to give a name. That failure also yields null.
            return url.getFileName();
        }
        catch (CitationRepositoryException e)
        {
            return null;
        }
    }

    /** @return the name of the entry without its extension, or null when the URL is not valid */
    public String getFileNameWOExtension()
    {
        CitationUrl url = _url();
        return (url == null) ? null : url.getFileNameWOExtension();
    }

    /** @return true when the entry is a folder */
    public boolean isFolder()
    {
        CitationUrl url = _url();
        // A missing or invalid URL counts as not a folder.
        return url != null && url.isFolder();
    }

    /**
     * @return the URLs of the entries the operation works on
     * @throws CitationRepositoryException when the file URL is not valid
     */
    protected CitationUrl[] generateFileCitationUrls(CitationRepositoryInterface repository)
        throws CitationRepositoryException
    {
        // Unlike the getters, this does not swallow the failure: an invalid URL throws here.
        // Overriding subclasses may return several URLs.
        return new CitationUrl[]{new CitationUrl(getFileUrl())};
    }

    /** Requires a valid file URL. */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        // A URL that is present but does not parse gets the same "entry missing" message as an
        // empty one.
        if (CommonUtils.isEmpty(_fileUrl) || _url() == null)
            errors.add("fileUrl", new ActionMessage("error.fileOperation.entry.missing.txt"));
        return errors;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        super.reset(mapping, request);
        // Only the overwrite flag is cleared, so a request that leaves it out runs the plain
        // operation. The file URL keeps its last value.
        _overwriteExisting = false;
    }
}
