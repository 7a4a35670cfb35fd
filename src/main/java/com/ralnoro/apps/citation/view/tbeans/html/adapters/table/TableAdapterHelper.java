package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.AdapterFactoryHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;

/**
 * Works with the adapter of a table element while the adapter is built: the adapter calls its
 * helper after making its table bean, after applying the styles, after preparing the data, and
 * to set up the table's actions.
 */
public abstract class TableAdapterHelper
{
    private final AbstractTableAdapter _adapter;
    /**
     * Created on the first getLog call and kept for the life of the helper.
     */
    private Log _log;

    protected TableAdapterHelper(AbstractTableAdapter adapter)
    {
        _adapter = adapter;
    }

    public AbstractTableAdapter getAdapter()
    {
        return _adapter;
    }

    /** Called once the adapter has made its table bean. */
    public abstract void postCreateTransformationBean();

    /** Called once the adapter has applied the report's styles to its table bean. */
    public abstract void postApplyStyles();

    /** Called once the adapter has prepared the table's data. */
    public abstract void postPrepareData();

    /** Registers the actions of the table's areas with the action provider. */
    public abstract void setupActions();

    /** Turns interactive column resizing of the table view on or off. */
    public abstract void setColumnResizingEnabled(boolean enabled);

    /**
     * @return the editable table the adapter shows, or null if the table cannot be edited
     */
    protected CitationTable getCitationTable()
    {
        // Only a CitationTable counts as editable; any other element, or none, gives null, so
        // callers must check for null before editing.
        CitationReportElement element = CitationAdapterUtils.getROM2Object(_adapter);
        return element instanceof CitationTable ? (CitationTable) element : null;
    }

    /**
     * Columns may be resized by the user when the table can be edited and the page carries its
     * script (it does not in printed, exported and facade pages).
     */
    public static boolean isResizingAllowed(AbstractTableAdapter adapter)
    {
        // A table that cannot be edited is never resizable, whatever kind of page it is on.
        if (!(CitationAdapterUtils.getROM2Object(adapter) instanceof CitationTable))
        {
            return false;
        }
        SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(adapter);
        // With no session, or no AdapterFactoryHelper behind it, resizing stays allowed; only a
        // helper that turns JavaScript generation off disables it.
        Object helper = smgr == null ? null : smgr.getAdapterFactoryHelper();
        return !(helper instanceof AdapterFactoryHelper) || ((AdapterFactoryHelper) helper).isJavaScriptGeneration();
    }

    protected Log getLog()
    {
        if (_log == null)
        {
            // Without a session the helper falls back to the session-less log.
            SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(_adapter);
            _log = smgr != null ? smgr.getLog(this) : SessionScopeManager.getLogWOSession(this);
        }
        return _log;
    }
}
