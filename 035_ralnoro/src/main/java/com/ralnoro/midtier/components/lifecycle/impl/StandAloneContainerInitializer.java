/*
 * Builds and tears down the component container outside a servlet container, keeping state in a
 * HashMap-backed StorageContext instead of a ServletContext. init creates that context, has a
 * DefaultContainerManager with an XMLComposer read containers.xml from the classpath root, and
 * eagerly creates each listed component type. The manager is stored through
 * ContainerManagerLocator only on success. getStorageContext exposes the shared context to
 * callers. destroy must follow init, because it reads the manager back from that context.
 */
package com.ralnoro.midtier.components.lifecycle.impl;

import com.ralnoro.midtier.components.container.ContainerCompositionException;
import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.LifecycleException;
import com.ralnoro.midtier.components.container.StorageContext;
import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;
import com.ralnoro.midtier.components.container.impl.DefaultContainerManager;
import com.ralnoro.midtier.components.container.impl.StandAloneStorageContextImpl;
import com.ralnoro.midtier.components.container.impl.XMLComposer;
import com.ralnoro.midtier.components.lifecycle.ContainerDestroyer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.picocontainer.PicoContainer;

/**
 * The stand alone container initializer, used outside of a servlet container.
 *
 */
public class StandAloneContainerInitializer {
                                                                                                                   
    /**
     * Stays null until init runs; it is the only storage this class shares with the locator and
     * with destroy.
     */
    private StorageContext _storageContext = null;

    /**
     * default constructor
     */
    public StandAloneContainerInitializer() {
    }
    
    /**
     * initializes
     */
    public void init( ) {
       // A fresh map on each init means a second call discards whatever an earlier call stored.
       _storageContext = new StandAloneStorageContextImpl(new HashMap());       	
        
        ContainerManagerLocator locator = new ContainerManagerLocator(_storageContext);
        ContainerManager containerManager = new DefaultContainerManager(_storageContext, new XMLComposer());
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        // The path has no leading slash because it is relative to the classpath root, unlike the
        // /WEB-INF path used inside a web application.
        InputStream stream = tccl.getResourceAsStream("containers.xml");

        if (stream == null) {
            System.out.println("Container configuration file \"containers.xml\" not found");
            return;
        }

        try {
            // The list starts empty and is filled by initializeContainers with the component class
            // names to preload.
            List compNames = new ArrayList();
            containerManager.initializeContainers(stream, compNames);
            guaranteeComponentLoad(containerManager.getContainer(), compNames);

        }
        catch (ContainerCompositionException e) {
            Throwable rootCause = e.getUltimateCause();
            System.out.println(rootCause.getLocalizedMessage());
            rootCause.printStackTrace();
            return;
        }
        catch (LifecycleException e) {
            Throwable rootCause = e.getUltimateCause();
            System.out.println(rootCause.getLocalizedMessage());
            rootCause.printStackTrace();
            return;
        }

        // This is reached only when both steps above succeed; on any failure the storage context
        // stays empty.
        locator.store(containerManager);
    }
        
    /**
     * Returns null if init has not been called yet.
     */
    public StorageContext getStorageContext() {
        return _storageContext;
    }
    
    public void destroy() {
        // The key is read directly, so it must match the key the locator uses in store.
        ContainerManager manager = (ContainerManager) _storageContext.getAttribute("sas.webapp.component.container.manager");
        if(manager == null) {
            // The fallback asks a locator backed by a new, empty context; any manager it returns
            // is destroyed the same way.
            StorageContext emptyContext = new StandAloneStorageContextImpl(new HashMap());
            ContainerManagerLocator locator = new ContainerManagerLocator(emptyContext);
            manager = locator.locate();
        }
        if(manager!=null)  {
            
            ContainerDestroyer destroyer = new ContainerDestroyer(manager);
            if(destroyer!=null) {
                try {
                    destroyer.destroy();
                }
                catch (LifecycleException e) {
                    Throwable ultimateCause = e.getUltimateCause();
                    ultimateCause.printStackTrace();
                }
            }
        }
        
    }

    
    /**
     * Fakes the lack of eager loading PicoContainer.
     *
     * @param container the shared container instance
     */
    private void guaranteeComponentLoad(PicoContainer container, List compNames) {
        Iterator iter = compNames.iterator();
        while (iter.hasNext()) {
            String name = (String) iter.next();
            try {
                // Class.forName resolves names with this class's own defining loader, not the
                // context class loader that located containers.xml.
                container.getComponentInstanceOfType(Class.forName(name));
            }
            catch (Throwable t) {
                // A failure on one name is printed and the loop continues with the next name.
                System.out.println(t.getLocalizedMessage());
                t.printStackTrace();
            }            
        }
    }   
    
}
