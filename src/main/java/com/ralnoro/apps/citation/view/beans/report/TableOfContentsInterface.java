package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.apps.citation.view.beans.DisplayPageFormBean;

/**
 * The table of contents of a report being viewed, with the form of the page the user goes to.
 */
public interface TableOfContentsInterface
{
    DisplayPageFormBean getDisplayPageFormBean();

    /**
     * Replaces the form of the page the user goes to.
     */
    void setDisplayPageFormBean(DisplayPageFormBean form);
}
