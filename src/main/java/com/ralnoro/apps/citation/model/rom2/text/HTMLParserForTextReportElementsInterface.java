package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.report.models.ReportElement;

/**
 * HTML text, as the text editors produce it, read into a form that becomes a report text element.
 */
public interface HTMLParserForTextReportElementsInterface {

    /** @return the report text element (a Text) holding the parsed text */
    ReportElement asRomElement();
}
