/*
 * Export command for report element data that adds headers, footers and the report's style to the
 * data selectors' export. The headers and footers are plain bean properties, while the style goes
 * into the command's attribute set. Setting the style provider writes its definitions into
 * styleDefinitions at once, and commit writes them again if that attribute is still empty, so the
 * export carries the style whichever order the calls came in. Attribute failures are logged
 * through a log chosen by whether a request attribute is present.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.export;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.commands.dataselectors.ExportSelectorCommand;
import com.ralnoro.entities.AttributeSetException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * Base of the commands exporting the data of a report element (table or graph) through the export
 * dialog of the data selectors. Besides the dialog's choices it carries the headers and footers
 * of the export (report name and filters, labels or footnotes), which are its bean properties and
 * so its attributes <code>headers</code> and <code>footers</code>, and the report's style: the embedded style
 * provider's rules become the <code>styleDefinitions</code> the export writes into an HTML page.
 */
public class ExportViewerDataCommand extends ExportSelectorCommand
{
    private String[] _headers;
    private String[] _footers;
    /**
     * Kept so commit can refill styleDefinitions from the provider later.
     */
    private StyleProviderInterface _styleProvider;

    public ExportViewerDataCommand()
    {
        super();
    }

    public String[] getHeaders()
    {
        return _headers;
    }

    public void setHeaders(String[] headers)
    {
        _headers = headers;
    }

    public String[] getFooters()
    {
        return _footers;
    }

    public void setFooters(String[] footers)
    {
        _footers = footers;
    }

    public StyleProviderInterface getEmbeddedStyleProvider()
    {
        return _styleProvider;
    }

    /**
     * Sets the provider of the report's style; null drops the style.
     */
    public void setEmbeddedStyleProvider(StyleProviderInterface styleProvider)
    {
        _styleProvider = styleProvider;
        // A null provider clears styleDefinitions too, so a style set earlier is not exported.
        _setAttributeQuietly("styleDefinitions", styleProvider == null ? null : styleProvider.getStyleDefinitions());
    }

    /** Exports with the style of the embedded provider, when one is set. */
    protected void commit(Object data) throws IOException
    {
        // Refills only a missing value, such as after an earlier set failed or the attribute was
        // cleared; a value already present is left as is.
        if (_styleProvider != null && getAttribute("styleDefinitions") == null)
        {
            _setAttributeQuietly("styleDefinitions", _styleProvider.getStyleDefinitions());
        }
        // The style attribute must be in place before this call, since the export itself runs in
        // the parent commit.
        super.commit(data);
    }

    protected HttpServletRequest getCurrentHttpRequest()
    {
        return (HttpServletRequest) getAttribute("request");
    }

    protected Log getLog()
    {
        HttpServletRequest request = getCurrentHttpRequest();
        // Falls back to the log without a session when no request attribute has been set.
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }

    private void _setAttributeQuietly(String name, Object value)
    {
        try
        {
            setAttribute(name, value);
        }
        catch (AttributeSetException e)
        {
            // A failed attribute set is only warned about; the export goes on without that
            // attribute.
            getLog().log(Log.WARN, "Unable to set export attribute ", name);
        }
    }
}
