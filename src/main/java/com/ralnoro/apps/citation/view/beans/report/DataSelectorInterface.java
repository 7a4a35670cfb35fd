package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.apps.citation.model.rom2.CitationSection;

/**
 * A form on which the user selects the data of a report section.
 */
public interface DataSelectorInterface
{
    /** @return the form that holds the data selection */
    AbstractDataSelectionForm getDataSelectionForm();

    /** @return the section whose data is selected */
    CitationSection getSection();

    /**
     * Whether the selector was initialized. This is kept apart from isViewEmpty, which concerns
     * only the view shown.
     */
    boolean isInitialized();

    /** @return true when a fresh (not yet filled) view of the form is shown */
    boolean isViewEmpty();
}
