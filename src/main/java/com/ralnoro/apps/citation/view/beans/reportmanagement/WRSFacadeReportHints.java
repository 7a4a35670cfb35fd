package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.report.RenderingCallbacksInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Hints for a renderer that is not tied to an open report (a previewer): they are never enabled,
 * so the renderer always redraws the whole report.
 */
public class WRSFacadeReportHints extends WRSReportHints
{
    public WRSFacadeReportHints(RenderingCallbacksInterface callbacks, SessionScopeManager ssm)
    {
        super(callbacks, ssm);
    }

    /** Does nothing: these hints stay disabled. */
    public void enable()
    {
    }

    public boolean isEnabled()
    {
        // Because these hints are never enabled, the base processAdapter throws for any element
        // that has a change hint.
        return false;
    }

    public boolean isRendererResetNeeded()
    {
        // Always true, unlike the base, which asks for this only when unprocessed hints exist.
        // Every rendering therefore starts from a reset renderer.
        return true;
    }
}
