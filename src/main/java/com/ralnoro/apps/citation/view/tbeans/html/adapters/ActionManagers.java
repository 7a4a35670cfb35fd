package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.graph.OLAPGraphActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.graph.RelationalGraphActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabMoveActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabSortActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.ListingActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.TableActionManager;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The action managers of one session, one of each kind, each made on first use. The managers
 * cache the actions they make, so the actions are shared by all the reports of the session.
 */
public class ActionManagers
{
    private static final Map _BY_SESSION = new WeakHashMap();

    private SessionScopeManager _sessionManager;

    private CrosstabActionManager _crosstabActionManager;
    private CrosstabSortActionManager _crosstabSortActionManager;
    private CrosstabMoveActionManager _crosstabMoveActionManager;
    private ListingActionManager _listingActionManager;
    private OLAPGraphActionManager _olapGraphActionManager;
    private RelationalGraphActionManager _relationalGraphActionManager;

    public ActionManagers(SessionScopeManager sessionManager)
    {
        _sessionManager = sessionManager;
    }

    /**
     * @return the managers of the session, made on first use and kept while the session lives
     */
    public static ActionManagers getActionManagers(SessionScopeManager sessionManager)
    {
        synchronized (_BY_SESSION)
        {
            ActionManagers managers = (ActionManagers) _BY_SESSION.get(sessionManager);
            if (managers == null)
            {
                managers = new ActionManagers(sessionManager);
                _BY_SESSION.put(sessionManager, managers);
            }
            return managers;
        }
    }

    /**
     * Closes and forgets the managers of the session, if it has any.
     */
    public static void closeActionManagers(SessionScopeManager sessionManager)
    {
        ActionManagers managers;
        synchronized (_BY_SESSION)
        {
            managers = (ActionManagers) _BY_SESSION.remove(sessionManager);
        }
        if (managers != null)
        {
            managers.close();
        }
    }

    public synchronized CrosstabActionManager getCrosstabActionManager()
    {
        if (_crosstabActionManager == null)
        {
            _crosstabActionManager = new CrosstabActionManager(_sessionManager);
        }
        return _crosstabActionManager;
    }

    public synchronized CrosstabSortActionManager getCrosstabSortActionManager()
    {
        if (_crosstabSortActionManager == null)
        {
            _crosstabSortActionManager = new CrosstabSortActionManager(_sessionManager);
        }
        return _crosstabSortActionManager;
    }

    public synchronized CrosstabMoveActionManager getCrosstabMoveActionManager()
    {
        if (_crosstabMoveActionManager == null)
        {
            _crosstabMoveActionManager = new CrosstabMoveActionManager(_sessionManager);
        }
        return _crosstabMoveActionManager;
    }

    public synchronized ListingActionManager getListingActionManager()
    {
        if (_listingActionManager == null)
        {
            _listingActionManager = new ListingActionManager(_sessionManager);
        }
        return _listingActionManager;
    }

    public synchronized OLAPGraphActionManager getOLAPGraphActionManager()
    {
        if (_olapGraphActionManager == null)
        {
            _olapGraphActionManager = new OLAPGraphActionManager(_sessionManager);
        }
        return _olapGraphActionManager;
    }

    public synchronized RelationalGraphActionManager getRelationalGraphActionManager()
    {
        if (_relationalGraphActionManager == null)
        {
            _relationalGraphActionManager = new RelationalGraphActionManager(_sessionManager);
        }
        return _relationalGraphActionManager;
    }

    /**
     * @return the crosstab manager for a table of OLAP data, else the listing manager
     */
    public TableActionManager getTableActionManager(VisualAdapterInterface tableAdapter)
    {
        if (CitationAdapterUtils.isOLAP(tableAdapter))
        {
            return getCrosstabActionManager();
        }
        return getListingActionManager();
    }

    /**
     * Closes every manager made so far; the managers must not be used afterwards.
     */
    public synchronized void close()
    {
        if (_crosstabActionManager != null)
            _crosstabActionManager.close();
        if (_crosstabSortActionManager != null)
            _crosstabSortActionManager.close();
        if (_crosstabMoveActionManager != null)
            _crosstabMoveActionManager.close();
        if (_listingActionManager != null)
            _listingActionManager.close();
        if (_olapGraphActionManager != null)
            _olapGraphActionManager.close();
        if (_relationalGraphActionManager != null)
            _relationalGraphActionManager.close();
        _crosstabActionManager = null;
        _crosstabSortActionManager = null;
        _crosstabMoveActionManager = null;
        _listingActionManager = null;
        _olapGraphActionManager = null;
        _relationalGraphActionManager = null;
        _sessionManager = null;
    }
}
