package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.Property;
import com.ralnoro.report.models.SASReport;

/**
 * Reads the descriptive information of a report (name, description, author, keywords) from the
 * properties of its report object model.
 */
public class ReportDescriptionManager {

    static final String NAME = "ReportName";

    static final String DESCRIPTION = "ReportDescription";

    static final String AUTHOR = "Author";

    /**
     * All keywords are stored in this one property as a single string.
     */
    static final String KEYWORDS = "Keywords";

    private final CitationReport _report;

    public ReportDescriptionManager(CitationReport report) {
        _report = report;
    }

    /** @return the report's name property, else the name of the report element */
    public String getNameForDisplay() {
        String name = property(NAME);
        // Falls back only when the property is missing; an empty value is returned as it is.
        return name != null ? name : _report.getName();
    }

    public String getDescription() {
        return property(DESCRIPTION);
    }

    public String getAuthor() {
        return property(AUTHOR);
    }

    /** @return the keywords as one string, as stored */
    public String getKeywordsAsString() {
        return property(KEYWORDS);
    }

    private String property(String name) {
        SASReport rom = _report.getROM();
        // Without a ROM every property reads as null.
        Property property = rom == null ? null : BaseReport.getSASReportProperty(rom, name);
        return property == null ? null : property.getValue();
    }
}
