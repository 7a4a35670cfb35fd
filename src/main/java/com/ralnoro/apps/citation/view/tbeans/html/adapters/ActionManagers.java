/*
 * Looks up the session's action-manager set in the HTTP session attribute named by
 * SESSION_ATTRIBUTE, creating and storing it when it is absent. Each getter then builds its
 * manager lazily with the same SessionScopeManager. getTableActionManager chooses between the
 * crosstab and listing managers by the adapter's type.
 */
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
import com.ralnoro.report.render.view.html.adapters.table.AbstractMDTableAdapter;

import javax.servlet.http.HttpSession;

/**
 * The action managers of one session, one of each kind, each made on first use. The managers
 * cache the actions they make, so the actions are shared by all the reports of the session.
 */
public class ActionManagers
{
    /**
     * The class's fully qualified name is the key, so exactly one attribute per HTTP session holds
     * the set.
     */
    static final String SESSION_ATTRIBUTE = ActionManagers.class.getName();

    /**
     * This is handed to the constructor of every manager the getters build.
     */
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
     * @return the managers of the session, made on first use and kept in the HTTP session while it
     *         lives (a session manager without an HTTP session gets managers of its own each time)
     */
    public static ActionManagers getActionManagers(SessionScopeManager sessionManager)
    {
        HttpSession session = sessionManager.getHttpSession();
        // Nothing is stored in this case, so every call returns a fresh set whose managers start
        // with empty caches.
        if (session == null)
        {
            return new ActionManagers(sessionManager);
        }
        // Locking the session manager makes the read-check-store step atomic for concurrent calls
        // that pass the same session manager. Without it, two requests could each store their own
        // set, and one set's cached actions would be lost.
        synchronized (sessionManager)
        {
            Object managers = session.getAttribute(SESSION_ATTRIBUTE);
            // A missing attribute (null) or one of another type is replaced with a new set, so the
            // cast below cannot fail.
            if (!(managers instanceof ActionManagers))
            {
                managers = new ActionManagers(sessionManager);
                session.setAttribute(SESSION_ATTRIBUTE, managers);
            }
            return (ActionManagers) managers;
        }
    }

    /**
     * Every getter is synchronized on this set, so two threads sharing it never build two managers
     * of one kind. A manager, once built, is returned for the set's whole life.
     */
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
     * @return the crosstab manager for a crosstab (of OLAP or relational data), else the listing
     *         manager
     */
    public TableActionManager getTableActionManager(VisualAdapterInterface tableAdapter)
    {
        // An MDTableAdapter, being an AbstractMDTableAdapter, gets the crosstab manager; a plain
        // TableAdapter or a null adapter fails the instanceof test and gets the listing manager.
        if (tableAdapter instanceof AbstractMDTableAdapter)
        {
            return getCrosstabActionManager();
        }
        return getListingActionManager();
    }
}
