package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

/**
 * Base of the mappers that give prompts the responses found in some source (a request, a work
 * request, ...): a subclass looks the response of a prompt up in its source and turns it into
 * a value of the prompt.
 */
public abstract class AbstractPromptResponseMapper implements PromptProcessor.PromptToResponseInterface
{
    /** @return the response of the prompt as the source holds it, or null when it has none */
    protected abstract Object lookupTransportableResponse(ReportBasedPromptComponentModelInterface prompt);

    /** @return the response turned into a value (or list of values) of the prompt */
    protected abstract Object coerceTransportableResponse(Object transportableResponse,
                                                          ReportBasedPromptComponentModelInterface prompt)
        throws Exception;

    /** Forgets the source. */
    public abstract void close();

    public Object getCoercedResponse(ReportBasedPromptComponentModelInterface prompt) throws Exception
    {
        // The lookup result is passed on unchanged, so coerceTransportableResponse receives null
        // when the source has no response.
        return coerceTransportableResponse(lookupTransportableResponse(prompt), prompt);
    }

    public boolean hasResponse(ReportBasedPromptComponentModelInterface prompt)
    {
        // A response counts as present whenever the lookup returns non-null, even an empty array
        // or string.
        return lookupTransportableResponse(prompt) != null;
    }

    /**
     * @return the text cut to at most maxLength characters, the last three being "..." when it
     *         was cut; unchanged when maxLength is negative
     */
    protected String trimSingularDisplayString(String displayString, int maxLength)
    {
        if (displayString == null || maxLength < 0 || displayString.length() <= maxLength)
            return displayString;
        // The text is too short for an ellipsis here. With maxLength 2, "abcdef" becomes "ab", and
        // maxLength 0 gives "".
        if (maxLength <= 3)
            return displayString.substring(0, maxLength);
        // Example: "abcdefghij" with maxLength 8 becomes "abcde...", which is 8 characters.
        return displayString.substring(0, maxLength - 3) + "...";
    }

    /** @return the values shown joined by ", ", or "" for null */
    protected String joinDisplayStrings(Object response, int maxLength)
    {
        if (response == null)
            return "";
        if (response instanceof Object[])
        {
            // Each value is appended through its string form, and a null element appears as
            // "null". The joined text is trimmed as a whole, not value by value.
            Object[] values = (Object[])response;
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < values.length; i++)
            {
                if (i > 0)
                    out.append(", ");
                out.append(values[i]);
            }
            return trimSingularDisplayString(out.toString(), maxLength);
        }
        if (response instanceof java.util.Collection)
            return joinDisplayStrings(((java.util.Collection)response).toArray(), maxLength);
        return trimSingularDisplayString(String.valueOf(response), maxLength);
    }
}
