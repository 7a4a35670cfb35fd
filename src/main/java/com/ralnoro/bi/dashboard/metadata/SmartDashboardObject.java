package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRTextStore;

import java.rmi.RemoteException;

/**
 * Base of the smart metadata objects of the dashboard's stored objects: each is kept as a text
 * store (the file's text) whose text role is its public type, and the information service makes
 * one of these subclasses, as its factory configuration names them by text role, so the object's
 * kind can be told from its class, and its type is that public type (it ends the object's path, as
 * in "Sales.idx(Indicator)"). Its service object is itself, read as a report entry.
 */
public abstract class SmartDashboardObject extends OMRTextStore
{
    private static final long serialVersionUID = 1L;

    protected SmartDashboardObject(Class<?> theClass) throws RemoteException
    {
        // An empty instance has no repository object and so no text role, and getType then falls
        // back to the class name.
        super(theClass);
    }

    protected SmartDashboardObject(Object repositoryObject, Class<?> theClass) throws RemoteException
    {
        // repositoryObject must be a TextStore, or this cast throws ClassCastException.
        super((TextStore) repositoryObject, theClass);
        // Only wrapped instances get the version range; empty instances skip it.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public String getType() throws RemoteException
    {
        try
        {
            // An empty role, or a ServiceException while reading it, falls back to the type taken
            // from the class name.
            String role = getTextRole();
            return (role == null || role.length() == 0) ? getClassType() : role;
        }
        catch (ServiceException e)
        {
            return getClassType();
        }
    }

    /**
     * The public type the class is made for, from its name (SmartIndicator's "Indicator"): the type
     * of an empty instance, which has no text role, by which the information service tells the smart
     * type of the objects it browses.
     */
    private String getClassType()
    {
        // The anchored patterns strip only a leading Smart and a trailing Wrapper: SmartIndicator
        // gives Indicator, SmartRange gives Range.
        return getClass().getSimpleName().replaceFirst("^Smart", "").replaceFirst("Wrapper$", "");
    }

    public Object newServiceObject()
    {
        // Returns this instance itself, not a copy.
        return this;
    }
}
