package com.ralnoro.report.render.view.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.report.render.view.ViewConfigurationInterface;
import com.ralnoro.report.render.view.html.hints.ReportHintsInterface;

/**
 * Settings of an HTML view: who may cancel a rendering under way, and the change hints that let
 * the view update adapters instead of rebuilding them; the action provider of the rendered page,
 * the loaders of the report's images (which give the browser their URLs), and whether the page is
 * rendered for an export to Excel.
 */
public class HtmlViewConfiguration implements ViewConfigurationInterface
{
    /**
     * Volatile so that a cancellation set on another thread is seen by the thread rendering the
     * view, without a lock. The other settings have no such guarantee.
     */
    private volatile CancellationInterface _cancellation;
    private ReportHintsInterface _reportHints;
    private HttpActionProvider _actionProvider;
    /**
     * False by default: the page is rendered for the browser unless set.
     */
    private boolean _exportToExcel;
    private ImageHandler _imageHandler;

    public CancellationInterface getCancellation()
    {
        return _cancellation;
    }

    public void setCancellation(CancellationInterface cancellation)
    {
        _cancellation = cancellation;
    }

    public ReportHintsInterface getReportHints()
    {
        return _reportHints;
    }

    public void setReportHints(ReportHintsInterface reportHints)
    {
        _reportHints = reportHints;
    }

    public HttpActionProvider getActionProvider()
    {
        return _actionProvider;
    }

    public void setActionProvider(HttpActionProvider actionProvider)
    {
        _actionProvider = actionProvider;
    }

    public boolean isExportToExcel()
    {
        return _exportToExcel;
    }

    public void setExportToExcel(boolean exportToExcel)
    {
        _exportToExcel = exportToExcel;
    }

    /** @return the loaders of the report's images by protocol; null if unset */
    public ImageHandler getImageHandler()
    {
        return _imageHandler;
    }

    public void setImageHandler(ImageHandler imageHandler)
    {
        _imageHandler = imageHandler;
    }
}
