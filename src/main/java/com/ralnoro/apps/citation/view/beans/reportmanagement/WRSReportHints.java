package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.report.RenderingCallbacksInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.hints.HintsNotProcessedException;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Rendering hints of a report open in the viewer. The change hints noted by the editor are kept
 * per report element; a hint counts as processed once the renderer has applied it to the adapter
 * of its element. While the hints are not enabled the renderer has to redraw everything once a
 * change is noted.
 */
public class WRSReportHints implements WRSReportHintsInterface
{
    private final RenderingCallbacksInterface _callbacks;
    private final SessionScopeManager _sessionScopeManager;
    /**
     * The synchronized wrappers guard single calls only. Iteration must hold the map's lock, as
     * the loops below do.
     */
    private final Map _changeHints = Collections.synchronizedMap(new HashMap());
    /**
     * Holds the elements whose hint was applied in the current rendering. A mark is dropped with
     * its hint, or when processed hints are reset.
     */
    private final Set _processed = Collections.synchronizedSet(new HashSet());
    /**
     * Holds the elements whose tracking was switched off. isEnabled(element) is false for them
     * even while hints are enabled.
     */
    private final Set _untracked = Collections.synchronizedSet(new HashSet());
    private final RenderingContextManager _renderingContextManager = new RenderingContextManager();
    /**
     * Starts false. In this class it never returns to false once enable is called.
     */
    private boolean _enabled = false;
    private HttpServletRequest _request;

    public WRSReportHints(RenderingCallbacksInterface callbacks, SessionScopeManager ssm)
    {
        _callbacks = callbacks;
        _sessionScopeManager = ssm;
    }

    /** @return the callbacks that give the report and section being rendered */
    public RenderingCallbacksInterface getRenderingCallbacks()
    {
        return _callbacks;
    }

    /** @return the report being rendered, or null */
    protected CitationReport getCitationReport()
    {
        return (_callbacks == null) ? null : _callbacks.getCitationReportForCallback();
    }

    public SessionScopeManager getSessionScopeManager()
    {
        return _sessionScopeManager;
    }

    public synchronized void setRequest(HttpServletRequest request)
    {
        _request = request;
    }

    public synchronized HttpServletRequest getRequest()
    {
        return _request;
    }

    public RenderingContextManager getRenderingContextManager()
    {
        return _renderingContextManager;
    }

    public void enable()
    {
        _enabled = true;
    }

    public boolean isEnabled()
    {
        return _enabled;
    }

    public boolean isEnabled(ReportElement reportElement)
    {
        // Both conditions must hold: hints are enabled globally and tracking is on for this
        // element.
        return isEnabled() && isHintTrackingEnabled(reportElement);
    }

    public ReportElementChangeHintInterface getChangeHint(ReportElement reportElement)
    {
        return (ReportElementChangeHintInterface)_changeHints.get(reportElement);
    }

    public void setChangeHint(ReportElement reportElement, ReportElementChangeHintInterface changeHint)
    {
        // A null element is ignored; a null hint removes the element's hint and its processed
        // mark.
        if (reportElement == null)
            return;
        if (changeHint == null)
        {
            removeChangeHint(reportElement);
            return;
        }
        _changeHints.put(reportElement, changeHint);
        // A new hint clears the element's processed mark, so it must be applied again.
        _processed.remove(reportElement);
    }

    public void removeChangeHint(ReportElement reportElement)
    {
        _changeHints.remove(reportElement);
        _processed.remove(reportElement);
    }

    private boolean _isProcessed(ReportElement element, ReportElementChangeHintInterface hint)
    {
        // A hint counts as processed when the hint says so itself or when this object marked its
        // element.
        return hint.isProcessed() || _processed.contains(element);
    }

    /**
     * Marks the hint of the adapter's element as applied.
     *
     * @throws HintsNotProcessedException when the hints are not enabled, so the adapter can't be
     *         updated from them
     */
    public void processAdapter(AbstractTransformationBeanAdapter transformationBeanAdapter)
        throws HintsNotProcessedException
    {
        ReportElement element = transformationBeanAdapter.getViewElement();
        // Elements without a hint need no update, and this holds even while hints are disabled.
        if (getChangeHint(element) == null)
            return;
        if (!isEnabled(element))
            throw new HintsNotProcessedException("Hints are not enabled for " + element);
        _processed.add(element);
    }

    public boolean hasUnprocessedRenderingHints()
    {
        // The map's lock is held while iterating; otherwise a change from another thread could
        // throw ConcurrentModificationException.
        synchronized (_changeHints)
        {
            for (Iterator it = _changeHints.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                if (!_isProcessed((ReportElement)entry.getKey(), (ReportElementChangeHintInterface)entry.getValue()))
                    return true;
            }
        }
        return false;
    }

    public boolean hasUnprocessedRenderingHintsConsideringDescendants(ReportElement parent)
    {
        synchronized (_changeHints)
        {
            for (Iterator it = _changeHints.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                ReportElement element = (ReportElement)entry.getKey();
                // The parent's own hint counts too, not only those of its descendants.
                if ((element == parent || CitationReport.isAncestor(parent, element))
                    && !_isProcessed(element, (ReportElementChangeHintInterface)entry.getValue()))
                    return true;
            }
        }
        return false;
    }

    /** Drops every hint and the rendering context. */
    public void reset()
    {
        // Elements whose tracking was switched off stay switched off; only hints, processed marks
        // and the context are dropped.
        _changeHints.clear();
        _processed.clear();
        _renderingContextManager.reset();
    }

    /** Drops the hints that were applied; the others stay for the next rendering. */
    public void resetProcessedHints()
    {
        synchronized (_changeHints)
        {
            for (Iterator it = _changeHints.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                if (_isProcessed((ReportElement)entry.getKey(), (ReportElementChangeHintInterface)entry.getValue()))
                    it.remove();
            }
            // Clearing the marks loses nothing. Marks exist only for elements that have a hint,
            // and every marked hint was just removed.
            _processed.clear();
        }
    }

    /**
     * @return true when the editor noted a change while the hints are not enabled: the renderer
     *         can't apply it to the adapters and must redraw everything (without a change the
     *         adapters of the page drawn last stay, with their ids)
     */
    public boolean isRendererResetNeeded()
    {
        // Example: with hints disabled and one unapplied hint, the renderer must reset. Once hints
        // are enabled, this rule never asks for a reset.
        return !isEnabled() && hasUnprocessedRenderingHints();
    }

    public void setHintTrackingEnabled(ReportElement reportElement, boolean enabled)
    {
        // Tracking is on by default, so only elements switched off are stored.
        if (enabled)
            _untracked.remove(reportElement);
        else
            _untracked.add(reportElement);
    }

    public boolean isHintTrackingEnabled(ReportElement reportElement)
    {
        return !_untracked.contains(reportElement);
    }
}
