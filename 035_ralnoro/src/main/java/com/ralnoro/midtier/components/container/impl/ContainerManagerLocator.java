package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.StorageContext;

/**
 * Reads and writes the container manager and any startup error under fixed attribute keys in a
 * wrapped storage context.
 */
public class ContainerManagerLocator
{
    private StorageContext _context;

    /**
     * Throws IllegalArgumentException when the context object lacks the get, set and remove
     * attribute methods StorageContextImpl needs.
     */
    public ContainerManagerLocator(Object context) throws IllegalArgumentException
    {
        // Create a StorageContext based on the object we were passed.  If
        // the IllegalArgumentException isn't thrown, we're good to go from here
        // on out
        _context = new StorageContextImpl(context);
    }

    public ContainerManager locate()
    {
        // Returns null until a manager has been stored under this key.
        return (ContainerManager)_context.getAttribute(
            "sas.webapp.component.container.manager");
    }

    public Throwable locateError()
    {
        return (Throwable)_context.getAttribute("sas.webapp.component.container.error");
    }

    public void store(ContainerManager containerManager)
    {
        _context.setAttribute("sas.webapp.component.container.manager",
            containerManager);
    }

    /**
     * Stores the error separately so the manager entry under the other key stays as it was.
     */
    public void store(Throwable throwable)
    {
        _context.setAttribute("sas.webapp.component.container.error", throwable);
    }
}
