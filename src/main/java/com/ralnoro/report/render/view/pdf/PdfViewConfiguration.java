/*
 * Holds the settings of one PDF view in plain fields with paired getters and setters. Nothing is
 * checked or derived, so each getter returns the last value set, or null (false for the flag)
 * before any set.
 */
package com.ralnoro.report.render.view.pdf;

import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.view.ViewConfigurationInterface;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;

/**
 * Settings of a PDF view: the range of pages to print (all when unset), and whether the comments
 * kept for the report under its GUID are printed too.
 */
public class PdfViewConfiguration implements ViewConfigurationInterface
{
    /**
     * Either locator may stay null, and no check makes the first locator come before the last.
     */
    private PageLocatorInterface _firstPageLocator;
    private PageLocatorInterface _lastPageLocator;
    /**
     * Defaults to false, so comments are left out unless a caller turns this on.
     */
    private boolean _printPDFComments;
    /**
     * Stored as given: no setter checks the GUID or the comment service against the print flag.
     */
    private String _guidReportWithComments;
    private CommentServiceInterface _commentService;

    public PageLocatorInterface getFirstPageLocator()
    {
        return _firstPageLocator;
    }

    public void setFirstPageLocator(PageLocatorInterface firstPageLocator)
    {
        _firstPageLocator = firstPageLocator;
    }

    public PageLocatorInterface getLastPageLocator()
    {
        return _lastPageLocator;
    }

    public void setLastPageLocator(PageLocatorInterface lastPageLocator)
    {
        _lastPageLocator = lastPageLocator;
    }

    public boolean isPrintPDFComments()
    {
        return _printPDFComments;
    }

    public void setPrintPDFComments(boolean printPDFComments)
    {
        _printPDFComments = printPDFComments;
    }

    public String getGUIDReportWithComments()
    {
        return _guidReportWithComments;
    }

    public void setGUIDReportWithComments(String guid)
    {
        _guidReportWithComments = guid;
    }

    public CommentServiceInterface getCommentServiceInterface()
    {
        return _commentService;
    }

    public void setCommentServiceInterface(CommentServiceInterface commentService)
    {
        _commentService = commentService;
    }
}
