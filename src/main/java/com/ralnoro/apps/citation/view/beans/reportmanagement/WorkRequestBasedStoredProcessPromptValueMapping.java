package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.user.WorkRequest;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

/**
 * Maps the prompts of a work request to the parameters of a stored process: the prompts are
 * keyed by parameter name and their values are plain text, turned into values by the parameter's
 * data type.
 */
public class WorkRequestBasedStoredProcessPromptValueMapping extends WorkRequestBasedPromptValueMapping
{
    public WorkRequestBasedStoredProcessPromptValueMapping(WorkRequest workRequest)
    {
        super(workRequest);
    }

    protected String getPromptKey(ReportBasedPromptComponentModelInterface prompt)
    {
        // Stored process prompts are keyed by the parameter's name, not by the report-scoped
        // identifier.
        return prompt.getPromptDefinition().getPromptName();
    }

    protected Object coerceSingleResponse(Object response, ReportBasedPromptComponentModelInterface prompt)
        throws Exception
    {
        // Values are plain text, so they are coerced by the parameter's data type rather than
        // decoded as transportable values.
        return RequestBasedStoredProcessPromptValueMapping.coercePlainValue(response, prompt);
    }

    public String getDisplayStringForResponse(ReportBasedPromptComponentModelInterface prompt, int maxStringLengthHint)
    {
        // Every response, a single string included, goes through joinDisplayStrings.
        return joinDisplayStrings(lookupTransportableResponse(prompt), maxStringLengthHint);
    }
}
