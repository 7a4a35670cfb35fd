/*
 * Builds the web application's component container when the servlet starts and tears it down when
 * it stops. init reads /WEB-INF/containers.xml from the servlet context and has a
 * DefaultContainerManager compose the containers from it. It then forces an instance of each
 * listed component type to be created. Only when all of that succeeds is the manager stored in the
 * servlet context through ContainerManagerLocator. destroy later finds the manager through a
 * locator over the same context and hands it to a ContainerDestroyer.
 */
package com.ralnoro.midtier.components.lifecycle.impl;

import com.ralnoro.midtier.components.container.ContainerCompositionException;
import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.LifecycleException;
import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;
import com.ralnoro.midtier.components.container.impl.DefaultContainerManager;
import com.ralnoro.midtier.components.container.impl.ServletAwareComposer;
import com.ralnoro.midtier.components.lifecycle.ContainerDestroyer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.picocontainer.PicoContainer;

/**
 * Initialization Servlet for the individual Web Applications.
 * Performs the following tasks:
 *  - create a ContainerManager
 *  - load and store all components in the composition file
 */
public class PicoInitializerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see javax.servlet.GenericServlet#destroy()
     */
    public void destroy() {
    	

        // The manager is looked up from the servlet context rather than held in a field, because
        // init only stores it there.
        ServletContext context = getServletContext();
        ContainerManagerLocator locator = new ContainerManagerLocator(context);
        
        ContainerManager manager = locator.locate();
        
        ContainerDestroyer destroyer = new ContainerDestroyer(manager);
        
        try {
        	destroyer.destroy();
        }
        catch (LifecycleException e) {
        	// Only the innermost cause is printed, and nothing is printed when the exception
        	// carries none.
        	Throwable ultimateCause = e.getUltimateCause();
        	if(ultimateCause != null) {
        		ultimateCause.printStackTrace();
        	}
        }
        
    }

	/**
     * Initializes the servlet.
     *
     * @param config the servlet config
     * @throws javax.servlet.ServletException if a servlet exception occurs
     */
    @Override
    public void init(final ServletConfig config) throws ServletException {
        // The superclass call must run first so that getServletContext and the other inherited
        // accessors work later.
        super.init(config);

        ServletContext context = config.getServletContext();
        ContainerManagerLocator locator = new ContainerManagerLocator(context);
        ContainerManager containerManager = new DefaultContainerManager(context, new ServletAwareComposer());
        InputStream stream = context.getResourceAsStream("/WEB-INF/containers.xml");

        // A missing file is logged and init returns normally, so the application still starts with
        // no manager stored.
        if (stream == null) 
        {
            context.log("Container configuration file \"containers.xml\" not found");
            return;
        }

        try 
        {
            // The list is passed in empty and read back afterwards, so initializeContainers is
            // expected to fill it with component class names.
            List compNames = new ArrayList();
            containerManager.initializeContainers(stream, compNames);
            guaranteeComponentLoad(containerManager.getContainer(), compNames, context);

        }
        catch (ContainerCompositionException e)
        {
            Throwable rootCause = e.getUltimateCause();
            context.log(rootCause.getLocalizedMessage(), rootCause);
            return;
        }
        catch (LifecycleException e)
        {
            Throwable rootCause = e.getUltimateCause();
            context.log(rootCause.getLocalizedMessage(), rootCause);
            return;
        }

        // This is reached only when composition and eager loading both finished, so a failed init
        // stores nothing.
        locator.store(containerManager);
    }   
    
    /**
     * Fakes the lack of eager loading PicoContainer.
     *
     * @param container the shared container instance
     */
    private void guaranteeComponentLoad(PicoContainer container, List compNames, ServletContext context) {
        Iterator iter = compNames.iterator();
        while (iter.hasNext()) {
            String name = (String) iter.next();
            // Names are resolved with the thread's context class loader, which is the loader that
            // sees the web application's classes.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Core platform types are only reported on standard output; they are still looked up
            // below like any other name.
            if (name.startsWith("java.") || name.startsWith("javax.")) {
                System.out.println("Component type: "+name);
            }
            try {
                // Each lookup has its own catch, so a name that fails to load or construct is
                // logged and the remaining names are still processed.
                container.getComponentInstanceOfType(classLoader.loadClass(name));
            } 
            catch (Throwable t) {
                context.log(t.getMessage(), t);
            }
        }
    }
    


}
