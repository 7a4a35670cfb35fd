package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The ActivatableDiscoveryService class is an implementation of the DiscoveryServiceInterface interface that wraps
 * an instance of the DiscoveryService class and provides access to it as a remoteable service.
 * </p>
 * The getServiceName method always returns the name of this class.
 *
 * @see com.ralnoro.services.AbstractRemoteService
 * AbstractRemoteService for further information regarding the inherited API.
 *
 */
@SASScope(value="ALL")
@SubjectToChange
public final class ActivatableDiscoveryService
   extends AbstractRemoteService
   implements DiscoveryServiceInterface
{
   /**
    * Replaced on each construction by a new wrapped service, and recreated on demand by
    * getDiscoveryService after destroy sets it to null.
    */
   private DiscoveryServiceInterface _discoveryService =
      new DiscoveryService();
   /**
    * A private lock guards the swap and destruction of _discoveryService, so callers cannot hold
    * this lock from outside.
    */
   private final Object _syncObj = new Object();

   private ActivatableDiscoveryService(
      final DiscoveryServiceInterface discoveryService)
   {
      super(discoveryService);
      //
      // Create and set a SSL enabled UnicastRemoteObjectExporter in order to export this service
      //
      SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
      Class theClass = getClass();
      // Port 0 is passed as the default to getPortForClass, which resolves the port for this
      // class; the exporter uses the SSL socket factories for this class.
      setRemoteableExporter(new UnicastRemoteObjectExporter(
         this,
         sslRMISocketFactories.getPortForClass(0, theClass),
         sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
         sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass), true));
   }

   /**
    * Constructs an ActivatableDiscoveryService instance using the specified parameters.
    *
    * @param serviceConfiguration
    * ServiceConfigurationInterface object containing the configuration data for this service.
    *
    * @param discoveryService
    * The discovery service passed to the superclass.
    *
    * @throws IllegalArgumentException
    * If the serviceConfiguration parameter is null.
    *
    * @throws ServiceException
    * If configuring this service or binding it to its discovery service fails.
    *
   */
   public ActivatableDiscoveryService(
      final ServiceConfigurationInterface serviceConfiguration,
      final DiscoveryServiceInterface discoveryService)
      throws ServiceException, IllegalArgumentException
   {
      // The exporter has to be set up by the private constructor before configure and bind run,
      // because binding may export this service.
      this(discoveryService);
      try
      {
         configure(serviceConfiguration);
         // Binding happens only after configure succeeds, so an unconfigured service is never
         // registered.
         bindToDiscoveryService();
      }
      catch (RemoteException e)
      {
         throw new ServiceException(e, e.getLocalizedMessage());
      }
   }

   /**
    * Configures this service by delegating to the superclass.
    *
    * @param serviceConfiguration
    * ServiceConfigurationInterface object containing <a href="com.ralnoro.services.ServiceConfiguration.html">configuration</a> data that will be supplied to this service.
    *
    * @throws IllegalArgumentException
    * If the serviceConfiguration parameter is null.
    *
   */
   public void configure(final ServiceConfigurationInterface serviceConfiguration)
      throws InitializationException, RemoteException, ServiceException,
             IllegalArgumentException
   {
      // Rejects null before the superclass sees it, which is what makes the documented
      // IllegalArgumentException hold.
      if (serviceConfiguration == null) throw new IllegalArgumentException();
      super.configure(serviceConfiguration);
   }

   /**
    * Retrieves the service proxy for this instance of the ActivatableDiscoveryService.
    * </p>
    * Creates a RemoteDiscoveryServiceProxy reference to this instance for clients.  This method returns null if a
    * valid proxy could not be obtained.
    *
    * @return
    * ServiceInterface or sub-interface reference activated to access the implementation of this service.
    *
    * @throws IllegalStateException
    * If this service is in the DEACTIVATED state.
    *
    * @see com.ralnoro.services.RemoteServiceInterface#getServiceProxy
    * RemoteServiceInterface for more information.
   */
   public RemoteServiceInterface getServiceProxy()
      throws IllegalStateException
   {
      RemoteServiceInterface proxy = null;
      if (ServiceState.isStateDeactivated(getServiceState()))
      {
         throw new IllegalStateException(
            RB.getStringResource("ActivatableDiscoveryService.serviceDestroyed.txt"));
      }
      try
      {
         // An initialization failure is only logged, so callers must handle a null proxy.
         proxy = new RemoteDiscoveryServiceProxy(this);
      }
      catch (InitializationException e)
      {
         Logger.getLogger(ActivatableDiscoveryService.class).warn(
            RB.getStringResource("ActivatableDiscoveryService.getServiceProxy.ex.txt"), e);
      }
      return proxy;
   }

   /**
    * Destroys the state of this instance of the ActivatableDiscoveryService class.
    * </p>
    * The wrapped discovery service is destroyed, or told to handle JVM shutdown when this service
    * is handling it.  Exceptions from the wrapped service are logged at the error level and not
    * rethrown.  The superclass' destroy method is always called afterwards.
    *
    * @throws ServiceException
    * If the superclass' destroy method throws one.
    *
    * @throws RemoteException
    * If the superclass' destroy method throws one.
    *
   * @see com.ralnoro.services.AbstractRemoteService#destroy
   */
   public void destroy()
      throws ServiceException, RemoteException
   {
      //
      // Synchronize on the _syncObj object in order to guarantee that
      // activation/deactivation operations are atomic
      //
      synchronized (_syncObj)
      {
         try
         {
            if (_discoveryService != null)
            {
               // During JVM shutdown the wrapped remote service is told to handle the shutdown
               // instead of being destroyed.
               if (isHandlingJVMShutdown() &&
                   _discoveryService instanceof AbstractRemoteService)
               {
                  ((AbstractRemoteService) _discoveryService).handleJVMShutdown();
               }
               else
               {
                  _discoveryService.destroy();
               }
            }
         }
         catch (ServiceException e)
         {
            Logger.getLogger(ActivatableDiscoveryService.class).error(Message.format(
               RB.getResources(),
               "ActivatableDiscoveryService.destroy.ex.fmt.log",
               getClass().getName()),
               e);
         }
         catch (RemoteException e)
         {
            Logger.getLogger(ActivatableDiscoveryService.class).error(Message.format(
               RB.getResources(),
               "ActivatableDiscoveryService.destroy.ex.fmt.log",
               getClass().getName()),
               e);
         }
         finally
         {
            // Always cleared and the superclass always destroyed, even when the wrapped service
            // fails; those failures are only logged.
            _discoveryService = null;
            super.destroy();
         }
      }
   }

   /**
    * Returns the DiscoveryService implementation that this
    * ActivatableDiscoveryService instance wraps, creating a new one
    * if none is present.
    *
    * @return
    * The underlying DiscoveryService implementation that this
    * ActivatableDiscoveryService wraps.
    *
    * @throws IllegalStateException
    * If this service is in the DEACTIVATED state.
    */
   public DiscoveryServiceInterface getDiscoveryService()
      throws IllegalStateException
   {
      // The state check is done before the lock is taken, so destroy can run between the check and
      // the return.
      if (ServiceState.isStateDeactivated(getServiceState()))
      {
         throw new IllegalStateException(
            RB.getStringResource("ActivatableDiscoveryService.serviceDestroyed.txt"));
      }
      //
      // Synchronize on the _syncObj object in order to guarantee
      // that activation/deactivation operations are atomic
      //
      synchronized (_syncObj)
      {
         if (_discoveryService == null)
         {
            _discoveryService = new DiscoveryService();
         }
      }
      // Read outside the lock, so it can be null if destroy clears the field right after the
      // synchronized block.
      return _discoveryService;
   }

   public RemoteServiceInterface findServiceUsingId(final String runtimeServiceId)
      throws ServiceException, ServiceNotAvailableException,
             IllegalStateException, RemoteException
   {
      // Looks up any remote service whose component attribute carries the given runtime id; the
      // other attribute fields are left null.
      return findService(new ServiceTemplate(
         new Class[] { RemoteServiceInterface.class },
         new ServiceAttributeInterface[] {
            new ServiceComponentAttribute(null, null, runtimeServiceId)
         }));
  }

   /**
    * Returns this service if it satisfies the template, otherwise delegates
    * to the wrapped discovery service.
    *
    * @throws ServiceNotAvailableException
    * If the request may not be processed by this discovery service.
   */
   public RemoteServiceInterface findService(final ServiceTemplate serviceTemplate)
      throws ServiceException, ServiceNotAvailableException,
             IllegalArgumentException, RemoteException
   {
      RemoteServiceInterface service = null;
      String discoveryServiceId = getEntityKey();
      // Rejected before any matching so that a template already handled by this discovery service
      // is not processed again.
      if (!DiscoveryService.isOkToProcessRequest(discoveryServiceId,
                                                 serviceTemplate))
      {
         throw new ServiceNotAvailableException();
      }
      // This service answers for itself first; the wrapped service is asked only when this one
      // does not match.
      if (serviceTemplate != null && serviceTemplate.isSatisfiedBy(this))
      {
         service = this;
      }
      else
      {
         service = getDiscoveryService().findService(serviceTemplate);
      }
      return service;
   }

   /**
    * Adds this service if it satisfies the template, then fills the remaining
    * matches from the wrapped discovery service.
    *
    * @throws ServiceNotAvailableException
    * If the request may not be processed by this discovery service.
   */
   public Services findServices(final ServiceTemplate serviceTemplate,
                                final int maxNumMatches,
                                final Services discoveredServices)
      throws ServiceException, ServiceNotAvailableException,
             IllegalStateException, RemoteException
   {
      Services services = discoveredServices;
      String discoveryServiceId = getEntityKey();
      if (!DiscoveryService.isOkToProcessRequest(discoveryServiceId,
                                                 serviceTemplate))
      {
         // Here a null template would throw NullPointerException from toString rather than a
         // ServiceNotAvailableException.
         throw new ServiceNotAvailableException(
            Message.format(RB.getResources(),
               "DiscoveryService.processedServiceTemplate.fmt.txt",
               discoveryServiceId,
               serviceTemplate.toString()));
      }
      // This service is added only if there is room left, so the result never grows past
      // maxNumMatches from this step.
      if ((maxNumMatches > services.size()) &&
          (serviceTemplate != null) &&
          (serviceTemplate.isSatisfiedBy(this)))
      {
         services.add(this);
      }
      // Delegation happens only while slots remain; the wrapped service receives the same
      // collection and adds to it.
      if (maxNumMatches > services.size())
      {
         services =
            getDiscoveryService().findServices(
               serviceTemplate, maxNumMatches, services);
      }
      return services;
   }

   public Iterator<RemoteServiceInterface> getRemoteServices()
      throws RemoteException
   {
      return getDiscoveryService().getRemoteServices();
   }

   public Iterator<RemoteServiceInterface> getLocalServices()
      throws RemoteException
   {
      return getDiscoveryService().getLocalServices();
   }

   public void addDiscoveryDelegate(final FindServiceInterface serviceFinder)
      throws RemoteException
   {
      if (serviceFinder != null)
      {
         getDiscoveryService().addDiscoveryDelegate(serviceFinder);
      }
   }

   public void removeDiscoveryDelegate(final FindServiceInterface serviceFinder)
      throws RemoteException
   {
      // Unlike addDiscoveryDelegate, which ignores null, removal rejects a null delegate.
      if (serviceFinder != null)
      {
         getDiscoveryService().removeDiscoveryDelegate(serviceFinder);
      }
      else
      {
         throw new IllegalArgumentException();
      }
   }

   public Iterator<FindServiceInterface> getDiscoverers()
      throws RemoteException
   {
      return getDiscoveryService().getDiscoverers();
   }

   public void addService(final RemoteServiceInterface service)
      throws ServiceException, RemoteException
   {
      if (service != null)
      {
         getDiscoveryService().addService(service);
      }
      else
      {
         throw new ServiceException(
            RB.getStringResource("ActivatableDiscoveryService.unableToCacheNullService.ex.txt"));
      }
   }

   public void removeService(final RemoteServiceInterface service)
      throws RemoteException
   {
      getDiscoveryService().removeService(service);
   }

   public String getServiceName()
   {
      return ActivatableDiscoveryService.class.getName();
   }

   /**
    * Returns a String representation of the DiscoveryService implementation that this
    * instance of ActivatableDiscoveryService wraps, as well as a list of all the
    * DiscoveryDelegates and locally instantiated, non-remoteable and locally
    * instantiated, remoteable services that it has registered.
    *
    * @see com.ralnoro.services.discovery.DiscoveryService#toString
    * DiscoveryService for more information.
   */
   public String toString()
   {
      String lineSeparator = AccessController.doPrivileged(new GetPropertyAction(
         "line.separator"));
      String none = Message.format(RB.getResources(),
         "DiscoveryService.none.fmt.txt", lineSeparator);
      StringBuilder sb = new StringBuilder(
         Message.format(RB.getResources(),
            "ActivatableDiscoveryService.toString.fmt.txt",
            lineSeparator, lineSeparator));
      Message messageIterationItem = new Message(RB.getResources(),
         "IterationItem.fmt.txt");
      Exception ex = null;
      try
      {
         RemoteServiceInterface service = null;
         Iterator<FindServiceInterface> iterator = getDiscoverers();
         //
         // DISCOVERY DELEGATES
         //
         sb.append(Message.format(
            RB.getResources(),
            "DiscoveryService.discoveryDelegates.fmt.txt",
            lineSeparator));
         int i = 1;
         if (!iterator.hasNext()) sb.append(none);
         while (iterator.hasNext())
         {
            // The cast throws ClassCastException if a delegate is not a remote service; it is
            // caught below and its message is appended.
            service = (RemoteServiceInterface) iterator.next();
            sb.append(messageIterationItem.toString(
               new Integer(i++),
               service.getClass().getName() + " [" + service.getEntityKey() + ']',
               lineSeparator));
         }
         //
         // SERVICES_NON_REMOTEABLE
         //
         sb.append(Message.format(
            RB.getResources(),
            "DiscoveryService.servicesNonRemoteable.fmt.txt",
            lineSeparator));
         i = 1;
         Iterator<RemoteServiceInterface>
            serviceIter = getLocalServices();
         if (!serviceIter.hasNext()) sb.append(none);
         while (serviceIter.hasNext())
         {
            service = serviceIter.next();
            sb.append(messageIterationItem.toString(
               new Integer(i++),
               service.getClass().getName() + " [" + service.getEntityKey() + ']',
               lineSeparator));
         }
         //
         // SERVICES_REMOTEABLE
         //
         sb.append(Message.format(
            RB.getResources(),
            "DiscoveryService.servicesRemoteable.fmt.txt",
            lineSeparator));
         i = 1;
         serviceIter = getRemoteServices();
         if (!serviceIter.hasNext()) sb.append(none);
         while (serviceIter.hasNext())
         {
            service = serviceIter.next();
            sb.append(messageIterationItem.toString(
               new Integer(i++),
               service.getClass().getName() + " [" + service.getEntityKey() + ']',
               lineSeparator));
         }
      }
      catch (RemoteException e)
      {
         ex = e;
      }
      catch (ClassCastException e)
      {
         ex = e;
      }
      finally
      {
         // Partial output is kept; any error message is appended before the closing brace, so
         // toString never throws for these failures.
         if (ex != null) sb.append(ex.getLocalizedMessage());
         sb.append('}');
      }
      return sb.toString();
   }

}
