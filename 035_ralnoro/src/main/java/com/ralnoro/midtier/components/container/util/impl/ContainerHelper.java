/*
 * Finds the application's PicoContainer from a request, session or servlet context through
 * ContainerManagerLocator, and builds multicast proxies over components. getMulticastReference
 * collects the instances of a type from a container and all its ancestors as a nested list. It
 * orders and flattens that list, removes duplicates, and wraps the result in a dynamic proxy that
 * implements the type and sends calls to MulticastInvocationHandler. Collecting components
 * instantiates them through their adapters.
 */
package com.ralnoro.midtier.components.container.util.impl;

import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;
import com.ralnoro.midtier.components.container.util.MulticastInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.picocontainer.ComponentAdapter;
import org.picocontainer.PicoContainer;

public class ContainerHelper 
{
   public static PicoContainer getContainer(HttpServletRequest request)
   {
      // A session is created if the request has none.
      HttpSession session = request.getSession(true);
      return getContainer(session);
   }

   public static PicoContainer getContainer(HttpSession session)
   {
      ServletContext context = session.getServletContext();
      return getContainer(context);
   }

   public static PicoContainer getContainer(ServletContext context)
   {
      ContainerManagerLocator locator = new ContainerManagerLocator(context);
      ContainerManager containerManager = locator.locate();
      return containerManager.getContainer();
   }

   public static Object getMulticastReference(PicoContainer container, 
                                              Class klass)
   {
      return getMulticastReference(container, klass, true, true);
   }

   /**
    * Example: a parent holds P1, and a child holds C1 then C2. With both flags true, the child's
    * list becomes [C2, C1] and the result [[P1], C2, C1]. childFirst then reverses only the top
    * level, giving [C2, C1, [P1]], which flattens to C2, C1, P1.
    */
   public static Object getMulticastReference(PicoContainer container, 
                                              Class klass,
                                              boolean childFirst,
                                              boolean useOrderOfInstantiation)
   {
      List components = getComponentsOfType(container, klass, useOrderOfInstantiation);
      if (childFirst)
      {
         Collections.reverse(components);
      }

      List flattenedCompList = new ArrayList();
      flattenList(flattenedCompList, components);

      Class[] proxiedType = new Class[] { klass };
      // The proxy class is defined in the calling thread's context class loader, so klass must be
      // visible from it.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      return Proxy.newProxyInstance(
         cl, proxiedType, new MulticastInvocationHandler(flattenedCompList));
   }

   private static List getComponentsOfType(PicoContainer container, 
                                           Class klass,
                                           boolean useOrderOfInstantiation)
   {
      List retval = new ArrayList();

      if (container.getParent() != null)
      {
         // The ancestors' results are added as one nested list element at the front, which keeps
         // them together when childFirst reverses the top level.
         retval.add(getComponentsOfType(container.getParent(), klass, useOrderOfInstantiation));
      }

      List comps = unbundleAdapters(container.getComponentAdaptersOfType(klass));
      if (useOrderOfInstantiation)
      {
         Collections.reverse(comps);
      }
      retval.addAll(comps);

      return retval;
   }

   private static void flattenList(List accumList, List nestedList)
   {
      int count = nestedList.size();

      for (int x = 0; x < count; x++)
      {
         Object o = nestedList.get(x);
         if (o instanceof List)
         {
            flattenList(accumList, (List) o);
         }

         else if (!accumList.contains(o)) {
            accumList.add(o);
         }
      }
   }

   private static List unbundleAdapters(List adapters)
   {
      List retval = new ArrayList();

      if (adapters == null || adapters.size() == 0)
      {
         return retval;
      }

      Iterator iter = adapters.iterator();
      while (iter.hasNext())
      {
         ComponentAdapter adapter = (ComponentAdapter) iter.next();
         // Calling getComponentInstance may create the component and its dependencies.
         retval.add(adapter.getComponentInstance());
      }

      return retval;
   }
}
