package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Removes from a user's HTTP session what the report pages left there.
 */
public class SessionCleanser
{
    private final SessionScopeManager _smgr;

    public SessionCleanser(SessionScopeManager smgr)
    {
        _smgr = smgr;
    }

    /**
     * Removes the HTTP action providers registered as session attributes (each under its name).
     *
     * @return the number of providers removed
     */
    public int cleanseHttpActionProviders()
    {
        // Without a session manager or an HTTP session there is nothing to remove.
        HttpSession session = (_smgr == null) ? null : _smgr.getHttpSession();
        if (session == null)
            return 0;
        // Names are collected first and removed afterwards, because removing attributes while
        // walking the enumeration would change the set being enumerated.
        List names = new ArrayList();
        try
        {
            for (Enumeration e = session.getAttributeNames(); e.hasMoreElements();)
            {
                String name = (String)e.nextElement();
                if (session.getAttribute(name) instanceof HttpActionProvider)
                    names.add(name);
            }
            for (Iterator it = names.iterator(); it.hasNext();)
                session.removeAttribute((String)it.next());
        }
        catch (IllegalStateException invalidated)
        {
            // the session ended meanwhile: nothing is left to clean
            return 0;
        }
        return names.size();
    }
}
