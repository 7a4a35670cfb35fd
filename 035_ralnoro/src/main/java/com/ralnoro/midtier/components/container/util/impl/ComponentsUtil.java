package com.ralnoro.midtier.components.container.util.impl;

import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.picocontainer.PicoContainer;

/**
 * This class serves as a central location for all utility methods useful in
 * locating container components and services. 
 */
public class ComponentsUtil
{
   /**
    * Static utility only, never instantiated.
    */
   private ComponentsUtil() 
   {
   }

   /**
    * Locate a component associated with the current container. The container
    * is found using the specified request.  
    */
   public static Object locateComponent(Class componentClass, 
                                        HttpServletRequest request)
   {
      // Creates a session if none exists, only to reach the servlet context.
      return locateComponent(componentClass, request.getSession(true).getServletContext());
   }

   /**
    * Obtain a reference to the container object.
    */
   public static PicoContainer getComponentContainer(HttpServletRequest request)
   {
      // Unlike the request variant of locateComponent, this may also create a session, since
      // getSession() with no argument creates one when absent.
      ServletContext context = request.getSession().getServletContext();
      return getComponentContainer(context);
   }

   /**
    * Obtain a reference to the container object.
    */
   public static PicoContainer getComponentContainer(ServletContext context)
   {
      // Null when no container manager can be located.
      PicoContainer container = null;

      ContainerManagerLocator locator = new ContainerManagerLocator(context);
      ContainerManager containerManager = locator.locate();
      if (containerManager != null)
      {
         container = containerManager.getContainer();
      }

      return container;      
   }
   
   /**
    * Locate a component associated with the current container. 
    */
   public static Object locateComponent(Class componentClass, 
                                        ServletContext context)
   {
      return locateComponent(componentClass, (Object) context);
   }

   /**
    * Locate a component associated with the current container. 
    */
   public static Object locateComponent(Class componentClass, 
                                        Object context)
   {
      // Null when no manager is found or the container has no component of that type.
      // getComponentInstanceOfType may instantiate the component.
      Object retval = null;

      ContainerManagerLocator locator = new ContainerManagerLocator(context);
      ContainerManager containerManager = locator.locate();
      if (containerManager != null)
      {
         PicoContainer container = containerManager.getContainer();
         retval = container.getComponentInstanceOfType(componentClass);
      }

      return retval;
   }

   /**
    * Obtain a reference to the specified component, waiting specified number
    * of seconds in case the container is not yet initialized. In this case, 
    * it tries every second, for the number of seconds specified, returning
    * null if it is still not found. If you just want to test if present
    * and possibly get a null, use locateComponent( ) instead of this method.
    */
   public static Object locateComponent(Class componentClass, 
                                        HttpServletRequest request,
                                        int waitForNumSeconds)
   {
      return locateComponent(componentClass, request.getSession(true).getServletContext(),
         waitForNumSeconds);
   }

   /**
    * Obtain a reference to the specified component, waiting specified number
    * of seconds in case the container is not yet initialized. In this case, 
    * it tries every second, for the number of seconds specified, returning
    * null if it is still not found. If you just want to test if present
    * and possibly get a null, use locateComponent( ) instead of this method.
    */
   public static Object locateComponent(Class componentClass, 
                                        ServletContext context,
                                        int waitSecondsForNotNull)
   {
      Object retval = null;

      retval = locateComponent(componentClass, context);

      // sleep until one is ready or time is up
      int count = 0;
      // Makes one immediate try, then up to waitSecondsForNotNull + 1 retries one second apart.
      // For example, 3 gives at most 4 sleeps, about 4 seconds. A value of 0 still waits one
      // second, and a negative value never retries. Interrupts are swallowed, so the wait
      // continues after one.
      while (retval == null && count <= waitSecondsForNotNull)
      {
         count++;
         try
         {
            Thread.sleep(1000);
         }
         catch (InterruptedException e) { }

         retval = locateComponent(componentClass, context);
      }

      return retval;
   }
}
