/*
 * Static lookups that start from the adapter rendering a report element and walk, in turn, to its
 * session scope manager, the report open in that session, the editable element wrapping the
 * adapter's view element, and that element's section. Most methods build on getSessionScopeManager
 * and getROM2Object. Because of that, an adapter whose session or open report cannot be found
 * yields null, false or an empty list rather than an exception. The section helpers compare
 * elements by exact runtime class and by section identity. registerPendingViewElementWrites uses
 * them to decide whether the web report must take pending editor changes before a partial redraw.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.filters.SessionBean;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.AbstractMDTableAdapter;
import com.ralnoro.servlet.tbeans.BaseTransformation;

import com.ralnoro.apps.citation.webreport.RendererException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Finds, for the adapter that renders a report element on the web page, the things around it:
 * the session, the action provider, the open report, the editable (ROM2) element and its section,
 * and the action managers of the session.
 */
public final class CitationAdapterUtils
{
    /**
     * No instances are made; every member is static.
     */
    private CitationAdapterUtils()
    {
    }

    /**
     * @return the action provider of the adapter's report session, or null if it has none
     */
    public static HttpActionProvider getActionProvider(VisualAdapterInterface adapter)
    {
        // Only transformation bean adapters have a report session here, so any other adapter gives
        // null.
        ReportSession session = getReportSession(adapter);
        return session == null ? null : session.getActionProvider();
    }

    /**
     * The session is the one of the request the adapter's transformation bean serves, else that
     * of the request the thread serves (an adapter made by the renderer has no request of its own).
     *
     * @return the session scope manager, or null when neither is known
     */
    public static SessionScopeManager getSessionScopeManager(VisualAdapterInterface adapter)
    {
        // The bean's own request wins; a null bean, or a bean without a request, falls through to
        // the thread's session.
        if (adapter instanceof AbstractTransformationBeanAdapter)
        {
            BaseTransformation bean = ((AbstractTransformationBeanAdapter) adapter).getTransformationBean();
            HttpServletRequest request = bean == null ? null : bean.getRequest();
            if (request != null)
            {
                return SessionScopeManager.getSessionScopeManager(request);
            }
        }
        return SessionBean.getSSM();
    }

    /**
     * @return the action managers of the adapter's session (made on first use), or null when the
     *         adapter's session is not known
     */
    public static ActionManagers getReportActionManagers(VisualAdapterInterface adapter)
    {
        // A null manager means no session is known, so no action managers are made for it.
        SessionScopeManager smgr = getSessionScopeManager(adapter);
        if (smgr == null)
        {
            return null;
        }
        return ActionManagers.getActionManagers(smgr);
    }

    /**
     * @return the editable report currently open in the adapter's session, or null if there is
     *         none (or it cannot be had)
     */
    public static CitationReport getCitationReportFromAdapter(VisualAdapterInterface adapter)
    {
        SessionScopeManager smgr = getSessionScopeManager(adapter);
        if (smgr == null)
        {
            return null;
        }
        // With no open report in the session there is no editable report to return.
        OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
        if (openReport == null)
        {
            return null;
        }
        try
        {
            // A failure while loading the editable report is logged as a warning on the session
            // log and turned into null, so callers only ever have to handle null.
            return openReport.getCitationReport();
        }
        catch (Exception e)
        {
            smgr.getLog(CitationAdapterUtils.class).log(Log.WARN, e);
            return null;
        }
    }

    /**
     * @return the editable visual element of the open report that wraps the adapter's view
     *         element, or null if there is no such element
     */
    public static CitationVisualElement getROM2Object(VisualAdapterInterface adapter)
    {
        CitationReport report = getCitationReportFromAdapter(adapter);
        // An adapter without a view element has nothing to look up.
        if (report == null || adapter.getViewElement() == null)
        {
            return null;
        }
        // The lookup maps the rendered element back to its editable wrapper; a result that is not
        // a visual element gives null.
        CitationReportElement element = report.lookupReportElement((ReportElement) adapter.getViewElement());
        return element instanceof CitationVisualElement ? (CitationVisualElement) element : null;
    }

    /**
     * @return true when the adapter shows multidimensional (OLAP) data
     */
    public static boolean isOLAP(VisualAdapterInterface adapter)
    {
        CitationVisualElement element = getROM2Object(adapter);
        // The editable element's own answer wins. Without one, the adapter's class decides: a
        // multidimensional table adapter or an OLAP graph adapter counts as OLAP, and every other
        // adapter does not.
        if (element != null)
        {
            return element.isOLAP();
        }
        return adapter instanceof AbstractMDTableAdapter || adapter instanceof OLAPGraphAdapter;
    }

    /**
     * @return true when the adapter's element sits in a section whose elements are synchronized
     */
    public static boolean isInSynchronizedSection(VisualAdapterInterface adapter)
    {
        CitationSection section = getSection(adapter);
        return section != null && section.isSynchronized();
    }

    /**
     * @return true when the adapter's element sits in a by-group section where some by-group level
     *         has its page breaks turned off (several groups on one page)
     */
    public static boolean isInByGroupSectionWithPageBreaksTurnedOffAtSomeLevel(VisualAdapterInterface adapter)
    {
        CitationSection section = getSection(adapter);
        return section != null && section.isByGroupSectionWithPageBreaksTurnedOffAtSomeLevel();
    }

    /**
     * @return true when an element of the adapter's section, of the same kind as the adapter's
     *         element (the adapter's own included), has changes the renderer has not yet shown
     */
    public static boolean areElementsInSectionOfSameTypeWithChanges(VisualAdapterInterface adapter)
    {
        CitationReportElement element = getROM2Object(adapter);
        // getSection returns null for a null element, so once the check below passes, element is
        // never null.
        CitationSection section = getSection(element);
        if (section == null)
        {
            return false;
        }
        for (Iterator it = section.getVisualElements().iterator(); it.hasNext();)
        {
            Object other = it.next();
            // Same kind means the exact runtime class, not a subclass. With two tables and a chart
            // in the section, a table adapter looks only at the two tables. Null entries are
            // skipped.
            if (other != null && other.getClass() == element.getClass()
                && ((CitationReportElement) other).hasChangesUnresolvedByRenderer())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the adapters now visible in the web report whose elements are in the adapter's
     *         section and of the same kind as the adapter's element, in page order (the adapter's
     *         own included); empty when the report does not tell its visible adapters
     */
    public static List getVisibleAdaptersInSectionOfSameType(VisualAdapterInterface adapter,
                                                             WebReportInterface webReport)
    {
        CitationReportElement element = getROM2Object(adapter);
        CitationSection section = getSection(element);
        if (section == null || webReport == null)
        {
            return Collections.EMPTY_LIST;
        }
        List visible;
        try
        {
            // The web report may throw when it cannot list its visible adapters, and that is taken
            // as none visible.
            visible = webReport.getCurrentlyVisibleAdapters();
        }
        catch (Exception e)
        {
            // a batch report or a page without adapters shows none
            return Collections.EMPTY_LIST;
        }
        // The visible adapters' elements are looked up in the session's open report, the same one
        // getROM2Object used.
        CitationReport report = getCitationReportFromAdapter(adapter);
        List result = new ArrayList();
        // A null list from the web report is walked as an empty one; otherwise the web report's
        // order is kept.
        for (Iterator it = visible == null ? Collections.EMPTY_LIST.iterator() : visible.iterator(); it.hasNext();)
        {
            VisualAdapterInterface candidate = (VisualAdapterInterface) it.next();
            // Adapters without a view element cannot be matched to an editable element, so they
            // are left out.
            if (candidate.getViewElement() == null)
            {
                continue;
            }
            CitationReportElement other = report.lookupReportElement((ReportElement) candidate.getViewElement());
            // The section must be the very same object and the class must match exactly, so an
            // element of the same class in another section is not included.
            if (other != null && other.getClass() == element.getClass() && getSection(other) == section)
            {
                result.add(candidate);
            }
        }
        return result;
    }

    /**
     * @return the adapter of the linked container holding the adapter's element, or null when the
     *         element is not in a linked container (or the report does not tell)
     */
    public static VisualAdapterInterface getEmbeddingLinkedContainerAdapter(VisualAdapterInterface adapter)
    {
        SessionScopeManager smgr = getSessionScopeManager(adapter);
        // Uses the web report of the session's open report, not one passed in; if any link of that
        // chain is missing, the result is null.
        OpenReport openReport = smgr == null ? null : OpenReportManager.getCurrentOpenReport(smgr);
        WebReportInterface webReport = openReport == null ? null : openReport.getWebReport();
        if (webReport == null)
        {
            return null;
        }
        List containerAndContent;
        try
        {
            // Any exception from the web report is taken as not being in a linked container.
            containerAndContent = webReport.getLinkedContainerSiblings(adapter.getAdapterId(), false);
        }
        catch (Exception e)
        {
            return null;
        }
        if (containerAndContent == null || containerAndContent.isEmpty())
        {
            return null;
        }
        // The first sibling is taken as the container, and the rest of the list is ignored.
        return (VisualAdapterInterface) containerAndContent.get(0);
    }

    /**
     * Registers the writes an element's change needs before its view is drawn again on its own
     * (by an ajax update): when the adapter's element, or an element of the same kind in its
     * section, has changes the renderer has not taken yet, the renderer takes the editor's changes
     * ({@link WebReportInterface#resynchronizeViews()}), so that drawing any of those elements
     * shows them. Nothing is done for an element without such changes.
     *
     * @return true when the renderer took changes
     */
    public static boolean registerPendingViewElementWrites(VisualAdapterInterface adapter, WebReportInterface webReport)
        throws RendererException
    {
        // With a null adapter or web report there is nothing to register, so nothing is taken.
        if (adapter == null || webReport == null)
        {
            return false;
        }
        CitationReportElement element = getROM2Object(adapter);
        // The element's own pending changes are checked first, and the section scan runs only when
        // it has none. An adapter without an editable element never causes a resynchronization.
        boolean changed = element != null
            && (element.hasChangesUnresolvedByRenderer() || areElementsInSectionOfSameTypeWithChanges(adapter));
        if (!changed)
        {
            return false;
        }
        try
        {
            // The result is the web report's own answer, so pending changes alone do not make this
            // return true.
            return webReport.resynchronizeViews();
        }
        catch (IOException e)
        {
            // An IOException is wrapped in a RendererException with code 0 and a message naming
            // the adapter's id.
            throw new RendererException(e, 0, "Unable to write the changes of element " + adapter.getAdapterId(), null);
        }
    }

    private static ReportSession getReportSession(VisualAdapterInterface adapter)
    {
        if (adapter instanceof AbstractTransformationBeanAdapter)
        {
            return ((AbstractTransformationBeanAdapter) adapter).getReportSession();
        }
        return null;
    }

    private static CitationSection getSection(VisualAdapterInterface adapter)
    {
        // Resolves the adapter's editable element first, then that element's section.
        return getSection(getROM2Object(adapter));
    }

    private static CitationSection getSection(CitationReportElement element)
    {
        // Only visual elements have a section; a null or non-visual element gives null.
        if (element instanceof CitationVisualElement)
        {
            return ((CitationVisualElement) element).getSection();
        }
        return null;
    }
}
