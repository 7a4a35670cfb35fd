package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;

/**
 * Lets report hints and renderers ask the open report, at render time, for the report model and
 * its current section.
 */
public interface RenderingCallbacksInterface {

	/** @return the current section of the report; may be null */
	CitationSection getCurrentCitationSectionForCallback();

	/** @return the report model; may be null */
	CitationReport getCitationReportForCallback();
}
