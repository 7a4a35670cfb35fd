package com.ralnoro.apps.citation.view.beans;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean of the table of contents: the page or the section the user picked to go to. The
 * numbers arrive as text from the page; "-1" means none was picked.
 */
public class DisplayPageFormBean extends ActionForm
{
    private static final String NONE = "-1";

    private String _pageNumber = NONE;
    private String _sectionNumber = NONE;

    /** Clears the choice. */
    public void initialize()
    {
        _pageNumber = NONE;
        _sectionNumber = NONE;
    }

    public String getPageNumber()
    {
        return _pageNumber;
    }

    public void setPageNumber(String pageNumber)
    {
        _pageNumber = pageNumber;
    }

    public String getSectionNumber()
    {
        return _sectionNumber;
    }

    public void setSectionNumber(String sectionNumber)
    {
        _sectionNumber = sectionNumber;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        super.reset(mapping, request);
        // Struts calls reset before it fills the form from a request, so a number the request
        // leaves out reads "-1" and not the previous request's choice.
        initialize();
    }
}
