package com.ralnoro.apps.citation.view.beans.filterrank.section;

import org.apache.struts.action.ActionErrors;

/**
 * Does the work of a filter manager form: prepares the dialog forms for new and existing custom
 * filters and applies them to the filters it manages. Problems are added to the errors given.
 */
public interface FilterManagerFormProcessorInterface
{
    /** @return the form for editing the filter at the index of the manager's list, or null on errors */
    CustomFilterFormInterface getEditCustomFilterForm(FilterManagerForm filterManagerForm, int filterIndex, ActionErrors errors);

    /** @return the form for a new filter, or null on errors */
    CustomFilterFormInterface getNewCustomFilterForm(FilterManagerForm filterManagerForm, ActionErrors errors);

    /** Adds the filter of the form to the manager's filters. */
    void registerNewCustomFilter(FilterManagerForm filterManagerForm, CustomFilterFormInterface customFilterForm, ActionErrors errors);

    /** Replaces the edited filter by the filter of the form. */
    void updateEditedFilter(FilterManagerForm filterManagerForm, CustomFilterFormInterface customFilterForm, ActionErrors errors);
}
