/*
 * Looks up the response to a report prompt in the prompt map a work request carries, under the key
 * getPromptKey gives. String values are turned into prompt values by the prompt itself, other
 * objects are kept as they are, and arrays or collections are converted element by element into a
 * list. Subclasses change the key and the per-value conversion through the two protected hooks,
 * while the lookup and the list handling stay here. Once close has run, every lookup finds no
 * response.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.user.WorkRequest;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps the report prompts a work request (sent by another application) carries, keyed by each
 * prompt's report-scoped identifier; a value is a transportable value or a collection or array
 * of them.
 */
public class WorkRequestBasedPromptValueMapping extends AbstractPromptResponseMapper
{
    /**
     * Not final because close clears it.
     */
    private WorkRequest _workRequest;

    public WorkRequestBasedPromptValueMapping(WorkRequest workRequest)
    {
        _workRequest = workRequest;
    }

    protected WorkRequest getWorkRequest()
    {
        return _workRequest;
    }

    public void close()
    {
        _workRequest = null;
    }

    /** @return the key of the prompt in the work request's prompt map */
    protected String getPromptKey(ReportBasedPromptComponentModelInterface prompt)
    {
        // By default the key is the prompt's report-scoped identifier; subclasses can override
        // this to key by another name.
        return prompt.getReportScopedIdentifier();
    }

    protected Object lookupTransportableResponse(ReportBasedPromptComponentModelInterface prompt)
    {
        WorkRequest workRequest = getWorkRequest();
        // With no work request, or a request without a prompt map, the prompt has no response.
        Map prompts = (workRequest == null) ? null : workRequest.getReportPrompts();
        return (prompts == null) ? null : prompts.get(getPromptKey(prompt));
    }

    /** @return one value of the prompt from one response */
    protected Object coerceSingleResponse(Object response, ReportBasedPromptComponentModelInterface prompt)
        throws Exception
    {
        // Only strings go through the prompt's transportable-value conversion; any other object is
        // taken as an already-converted value.
        return (response instanceof String) ? prompt.consumeTransportableValue((String)response) : response;
    }

    protected Object coerceTransportableResponse(Object transportableResponse,
                                                 ReportBasedPromptComponentModelInterface prompt)
        throws Exception
    {
        if (transportableResponse == null)
            return null;
        Collection responses = null;
        // Arrays are wrapped as a list view, and collections are used directly.
        if (transportableResponse instanceof Object[])
            responses = java.util.Arrays.asList((Object[])transportableResponse);
        else if (transportableResponse instanceof Collection)
            responses = (Collection)transportableResponse;
        // Anything that is neither an array nor a collection counts as one response.
        if (responses == null)
            return coerceSingleResponse(transportableResponse, prompt);
        // Unlike the request-based mapping, a one-element array or collection still gives a
        // one-element list; the iteration order is kept.
        List values = new ArrayList(responses.size());
        for (Iterator it = responses.iterator(); it.hasNext();)
            values.add(coerceSingleResponse(it.next(), prompt));
        return values;
    }

    public String getDisplayStringForResponse(ReportBasedPromptComponentModelInterface prompt, int maxStringLengthHint)
    {
        Object response = lookupTransportableResponse(prompt);
        // A single string is shown through the prompt's own display text for that transport value
        // and then trimmed to the length hint; any other shape is joined.
        if (response instanceof String)
            return trimSingularDisplayString(prompt.getDisplayStringForTransportValue((String)response), maxStringLengthHint);
        return joinDisplayStrings(response, maxStringLengthHint);
    }
}
