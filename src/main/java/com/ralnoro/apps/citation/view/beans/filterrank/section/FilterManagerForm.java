package com.ralnoro.apps.citation.view.beans.filterrank.section;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of a section's filter manager, kept in the session while the user edits the
 * section's custom filters; its processor does the work on the filters.
 */
public class FilterManagerForm extends ActionForm
{
    /**
     * Transient, so it is not serialized with the session. A form restored from a serialized
     * session has a null processor until one is set again.
     */
    private transient FilterManagerFormProcessorInterface _formProcessor;

    public FilterManagerFormProcessorInterface getFormProcessor()
    {
        return _formProcessor;
    }

    public void setFormProcessor(FilterManagerFormProcessorInterface formProcessor)
    {
        _formProcessor = formProcessor;
    }
}
