package com.ralnoro.apps.citation.view.beans.filterrank.section;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * The form of the dialog that creates or edits one custom filter of a section.
 */
public interface CustomFilterFormInterface
{
    /** @return the problems of the filter as entered; empty when it can be applied */
    ActionErrors validate(ActionMapping mapping, HttpServletRequest request);

    /** @return the filter manager form the dialog was opened from */
    FilterManagerForm getFilterManagerForm();

    /** @return true when the dialog creates a filter, false when it edits one */
    boolean isCreateFilter();
}
