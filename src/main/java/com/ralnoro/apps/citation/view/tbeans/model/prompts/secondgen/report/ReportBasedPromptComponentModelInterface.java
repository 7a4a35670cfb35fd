package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSPromptComponentModelInterface;

/**
 * A prompt model that belongs to a report: its prompt is known in the report by an identifier.
 */
public interface ReportBasedPromptComponentModelInterface extends WRSPromptComponentModelInterface
{
    /** @return the identifier of the prompt within its report */
    String getReportScopedIdentifier();
}
