package com.ralnoro.apps.citation.view.util;

/**
 * Why one element of a report view could not be rendered. It is put in request scope under the
 * element's adapter id, where the page that draws the element reads it to show the failure in the
 * element's place: a summary, an optional main text (for instance the localized message of an OLAP
 * query failure) and the details (the stack trace, as HTML).
 */
public class ViewElementRenderFailure
{
    /**
     * The request-scope key the page reads this failure under.
     */
    private String _adapterId;
    private String _errorSummary;
    /**
     * Null when the failure has no message meant for the user.
     */
    private String _mainText;
    /**
     * Holds HTML rather than plain text.
     */
    private String _errorDetails;

    /** The id of the adapter of the element that failed. */
    public String getAdapterId()
    {
        return _adapterId;
    }

    public void setAdapterId(String adapterId)
    {
        _adapterId = adapterId;
    }

    public String getErrorSummary()
    {
        return _errorSummary;
    }

    public void setErrorSummary(String errorSummary)
    {
        _errorSummary = errorSummary;
    }

    /** The text shown first, when the failure has a message meant for the user; else null. */
    public String getMainText()
    {
        return _mainText;
    }

    public void setMainText(String mainText)
    {
        _mainText = mainText;
    }

    /** The failure's stack trace, as HTML. */
    public String getErrorDetails()
    {
        return _errorDetails;
    }

    public void setErrorDetails(String errorDetails)
    {
        _errorDetails = errorDetails;
    }
}
