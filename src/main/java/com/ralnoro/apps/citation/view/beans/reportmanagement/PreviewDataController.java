/*
 * Renders previews through the open report that owns this controller. Rendering hints are built
 * from the owner's callbacks when the session manager arrives, and page drawing is taken from the
 * owner's page renderer. Closing drops the owner, after which no page renderer is returned.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportControlException;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportController;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageRendererInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;

/**
 * Controls the preview of the data of the current section of an open report. Pages are drawn by
 * the open report's page renderer; the preview keeps no change hints, so each page is drawn
 * whole.
 */
public class PreviewDataController extends ReportController
{
    private OpenReport _owner;

    public PreviewDataController(RenderingInterface previewRenderer, OpenReport owner)
    {
        super(previewRenderer);
        _owner = owner;
    }

    public void setSessionScopeManager(SessionScopeManager smgr)
    {
        super.setSessionScopeManager(smgr);
        // Hints are built only when none are set yet, so a later call keeps the existing ones.
        // Without an owner the hints get null callbacks.
        if (getRenderingHints() == null)
            setRenderingHints(new WRSFacadeReportHints(_owner == null ? null : _owner.getRenderingCallbacks(), smgr));
    }

    /** @return the open report whose data is previewed */
    public OpenReport getOwner()
    {
        return _owner;
    }

    protected PageRendererInterface getPageRenderer()
    {
        return (_owner == null) ? null : _owner.getPageRenderer();
    }

    /** Drops the command's references to the request and the response once it ran. */
    protected void postCommandExecution(DynamicAttributeCommandInterface command) throws ReportControlException
    {
        // A null command is ignored.
        if (command == null)
            return;
        try
        {
            // Setting the attributes to null releases the request and response once the command
            // has run.
            command.setAttribute("request", null);
            command.setAttribute("response", null);
        }
        catch (Throwable t)
        {
            // A failure to clear the attributes is logged at DEBUG and never turns into a
            // ReportControlException.
            getLog().log(Log.DEBUG, t);
        }
    }

    public void close()
    {
        super.close();
        // After close, getOwner returns null and getPageRenderer returns null.
        _owner = null;
    }
}
