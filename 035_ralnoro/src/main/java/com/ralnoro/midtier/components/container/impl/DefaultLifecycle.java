/*
 * Runs the component lifecycle over a whole PicoContainer through ContainerHelper multicast
 * references: startup instantiates every component, then calls initialize and then start, while
 * shutdown calls stop and then dispose.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.Lifecycle;
import com.ralnoro.midtier.components.container.LifecycleException;
import com.ralnoro.midtier.components.container.util.impl.ContainerHelper;
import com.ralnoro.midtier.components.lifecycle.Initializable;

import org.picocontainer.Disposable;
import org.picocontainer.MutablePicoContainer;
import org.picocontainer.Startable;
import org.picocontainer.defaults.UnsatisfiableDependenciesException;

public class DefaultLifecycle implements Lifecycle
{
    /**
     * Holds the first failure caught by doShutdown; a dispose failure is recorded only when no
     * earlier failure is already held.
     */
    private LifecycleException toBeThrown = null;

    public void doStartup(MutablePicoContainer container) throws LifecycleException
    {
        try
        {
            // Instantiate all components before running the lifecycle calls
            container.getComponentInstances();

            // Instantiating first makes unsatisfied dependencies surface before any initialize
            // call, and initialize is multicast before start is.
            Initializable initializables = (Initializable)
                ContainerHelper.getMulticastReference(container, Initializable.class);
            initializables.initialize();

            Startable startables = (Startable)
                ContainerHelper.getMulticastReference(container, Startable.class);
            startables.start();
        }
        catch (UnsatisfiableDependenciesException e)
        {
            // Any failure, including one thrown by a component, is printed and rethrown inside a
            // LifecycleException; dependency failures also get their message printed to standard
            // error with blank lines around it.
            System.err.println("\n\n\n" + e.getLocalizedMessage() + "\n\n\n\n");
            e.printStackTrace();
            throw new LifecycleException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new LifecycleException(t);
        }
    }

    public void doShutdown(MutablePicoContainer container)
        throws LifecycleException
    {
        try
        {
            Startable startables = (Startable)ContainerHelper.getMulticastReference(
                container, Startable.class);
            
            // Stop and dispose run in separate try blocks, so a failing stop does not keep dispose
            // from running; a null multicast reference is skipped.
            if (startables != null)
            {
                startables.stop();
            }
        }
        catch (Throwable t)
        {
            toBeThrown = new LifecycleException(t);
        }

        try
        {
            Disposable disposables = (Disposable)ContainerHelper.getMulticastReference(
                container, Disposable.class);
            
            if (disposables != null)
            {
                disposables.dispose();
            }
        }
        catch (Throwable t)
        {
            if (toBeThrown == null)
            {
                toBeThrown = new LifecycleException(t);
            }
        }
    }
}
