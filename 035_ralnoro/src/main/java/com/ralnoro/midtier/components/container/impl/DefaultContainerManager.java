/*
 * Creates, replaces and tears down the application's PicoContainer, keeping it as an attribute of
 * a storage context wrapped around the caller's context object. A build reads the configuration
 * stream through the composer, runs startup through DefaultLifecycle, and stores the container
 * inside a HotswapPicoContainer so reinitialization can swap the live target in place.
 * Initialization needs the attribute absent, while reinitialization and shutdown need it present;
 * each throws LifecycleException when the state is wrong.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.ContainerComposer;
import com.ralnoro.midtier.components.container.ContainerCompositionException;
import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.HotswapPicoContainer;
import com.ralnoro.midtier.components.container.Lifecycle;
import com.ralnoro.midtier.components.container.LifecycleException;
import com.ralnoro.midtier.components.container.StorageContext;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import org.picocontainer.MutablePicoContainer;
import org.picocontainer.PicoContainer;

public class DefaultContainerManager implements ContainerManager
{
    private Lifecycle _lifecycle;
    private StorageContext _context;
    private ContainerComposer _composer;
    
    /**
     * Wrapping the context here rejects an unsupported context object with
     * IllegalArgumentException at construction, before any container exists.
     */
    public DefaultContainerManager(Object context, ContainerComposer composer)
        throws IllegalArgumentException
    {
        _lifecycle = new DefaultLifecycle();

        // Create the StorageContext wrapper for the context object.  If the
        // IllegalArgumentException isn't thrown, we're good to go from here on out
        _context = new StorageContextImpl(context);
        _composer = composer;
    }

    // *************************************************************************
    //  ContainerManager implementation methods
    // *************************************************************************
    public PicoContainer getContainer()
    {
        return (PicoContainer)_context.getAttribute(
            "sas.webapp.component.container");
    }

    /**
     * keyCollector is passed to the composer untouched and may be null, as the one-argument
     * overload shows.
     */
    public void initializeContainers(InputStream containerConfig, List keyCollector)
        throws IllegalArgumentException,
               ContainerCompositionException,
               LifecycleException
    {
        // If the container already exists, get out
        if (_context.getAttribute("sas.webapp.component.container") != null)
        {
            // Refusing a second initialization keeps a running container from being replaced
            // without its shutdown lifecycle being run.
            throw new LifecycleException();
        }

        MutablePicoContainer container =
            setupContainers(_context, containerConfig, keyCollector);
    
        // Okay, now we have a good container - wrap it in our wrapper & store
        HotswapPicoContainer hotswap = new HotswapPicoContainer();
        // The wrapper is what gets stored, so callers holding the result of getContainer keep a
        // reference that reinitializeContainers can repoint.
        hotswap.setTarget(container);

        _context.setAttribute("sas.webapp.component.container", hotswap);
    }

    public void initializeContainers(InputStream containerConfig)
        throws IllegalArgumentException,
               ContainerCompositionException,
               LifecycleException
    {
        initializeContainers(containerConfig, null);
    }

    public void reinitializeContainers(InputStream containerConfig, List keyCollector)
        throws IllegalArgumentException,
               ContainerCompositionException,
               LifecycleException
    {
        HotswapPicoContainer container = null;

        try
        {
            // A stored object that is not a hotswap wrapper is reported as a LifecycleException
            // wrapping the ClassCastException.
            container = (HotswapPicoContainer)_context.getAttribute(
                "sas.webapp.component.container");
        }
        catch (ClassCastException e)
        {
            throw new LifecycleException(e);
        }
            
        if (container == null)
        {
            throw new LifecycleException();
        }

        // The finally block makes sure endHotswap runs even when the shutdown or the rebuild
        // throws.
        container.beginHotswap();

        try
        {
            MutablePicoContainer realContainer =
                (MutablePicoContainer)container.getTarget();
            // The old container is shut down before the new one is built and started, so
            // components of the two containers are never started at the same time.
            _lifecycle.doShutdown(realContainer);

            MutablePicoContainer newContainer =
                setupContainers(_context, containerConfig, keyCollector);
            
            container.setTarget(null);
            container.setTarget(newContainer);
        }
        finally
        {
            container.endHotswap();
        }
    }

    public void reinitializeContainers(InputStream containerConfig)
        throws IllegalArgumentException,
               ContainerCompositionException,
               LifecycleException
    {
        reinitializeContainers(containerConfig, null);
    }

    public void shutdownContainers() throws LifecycleException
    {
        MutablePicoContainer container =
            (MutablePicoContainer)_context.getAttribute(
                "sas.webapp.component.container");
            
        if (container == null)
        {
            throw new LifecycleException();
        }

        try
        {
            _lifecycle.doShutdown(container);
        }
        finally
        {
            // Removing the attribute in finally clears it even when a lifecycle step throws, so
            // initializeContainers can run again afterwards.
            _context.removeAttribute("sas.webapp.component.container");
        }
    }

    // *************************************************************************
    //  Helper methods
    // *************************************************************************
    private MutablePicoContainer setupContainers(StorageContext context,
        InputStream containerConfig, List keyCollector)
            throws IllegalArgumentException,
                   ContainerCompositionException,
                   LifecycleException
    {
        MutablePicoContainer appContainer = null;

        // Build the application container
        appContainer =
            buildContainer(context, containerConfig, keyCollector);

        // Startup follows composition, so the returned container is already initialized and
        // started; a startup failure propagates as LifecycleException before anything is stored.
        _lifecycle.doStartup(appContainer);
        
        return appContainer;
    }
    
    private MutablePicoContainer buildContainer(StorageContext context,
        InputStream scriptStream, List keyCollector) throws ContainerCompositionException
    {
        // The reader decodes with the platform's default charset, and the thread's context class
        // loader is handed to the composer along with it.
        Reader scriptReader = new InputStreamReader(scriptStream);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        MutablePicoContainer retval =
            _composer.compose(context, scriptReader, classLoader, keyCollector);

        return retval;
    }
}
