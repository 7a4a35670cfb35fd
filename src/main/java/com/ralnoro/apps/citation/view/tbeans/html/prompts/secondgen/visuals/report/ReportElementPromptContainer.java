package com.ralnoro.apps.citation.view.tbeans.html.prompts.secondgen.visuals.report;

import com.ralnoro.apps.citation.view.tbeans.html.prompts.secondgen.visuals.WRSPromptContainer;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSPromptComponentModelInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

/**
 * Prompt container of a report's prompts: a prompt's values are posted under its identifier in
 * the report (other prompts under their model's GUID).
 */
public class ReportElementPromptContainer extends WRSPromptContainer
{
    /**
     * Gives the name under which a prompt's values are posted.
     */
    protected String getParameterName(WRSPromptComponentModelInterface promptModel)
    {
        // A report-based prompt is keyed by its identifier within the report; every other prompt
        // is keyed by its model's GUID.
        if (promptModel instanceof ReportBasedPromptComponentModelInterface)
            return ((ReportBasedPromptComponentModelInterface)promptModel).getReportScopedIdentifier();
        return promptModel.getGUID();
    }
}
