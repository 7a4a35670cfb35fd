/*
 * Wraps an EventBrokerService so the RMI Activation framework can create and export the broker.
 * The constructor unmarshals the service configuration from the activation data and builds the
 * delegate EventBrokerService from it. It then exports this object through an ActivatableExporter
 * with SSL socket factories and applies the configuration. Every remote method afterwards forwards
 * its call unchanged to that delegate. The delegate field is the only per-instance state, and it
 * stays null whenever setup did not complete.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.rmi.ActivatableExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ResourceBundle;

/**
  * An event broker service that can be started by the RMI Activation
  * framework. All calls are delegated to an {@code EventBrokerService} built
  * from the service configuration held in the activation data.
  */
@SASScope
public class ActivatableEventBrokerService
   extends AbstractRemoteService
        implements EventBrokerServiceInterface
{
   /**
     * The constructor of the
     * {@code ActivatableEventBrokerService} is
     * called by the RMI Activation framework.
      *
      * @param ID The {@code ActivationID} for the new instance.
      * @param configuration The {@code MarshalledObject}
      *    that holds the
      *    {@code com.ralnoro.services.ServiceConfigurationInterface
      *    ServiceConfigurationInterface} for the service.
     */
    public ActivatableEventBrokerService ( ActivationID ID,
                                           MarshalledObject configuration
                                         )
    {
      // The default discovery instance is handed to the superclass before any configuration is
      // read.
      super ( DiscoveryService.defaultInstance ( ) );

      // The ServiceException from setup is caught here, so the constructor returns normally even
      // when no delegate could be built.
      try
      {
         setEventBrokerService ( ID, configuration );
      }
      catch ( ServiceException serviceException )
      {}
   }

   /**
    * Setup runs in a fixed order: unmarshal, create the delegate, export, configure. A null
    * MarshalledObject, or one holding anything other than a ServiceConfigurationInterface, skips
    * every step and falls through to the null check below.
    */
   private void setEventBrokerService(ActivationID ID, MarshalledObject configuration)
                               throws ServiceException
   {
      try
      {
         if (configuration != null)
         {
            // Deserializes the stored object; any failure here is caught by the Throwable handler.
            Object object = configuration.get();
            if (object instanceof ServiceConfigurationInterface)
            {
               ServiceConfigurationInterface serviceConfiguration = (ServiceConfigurationInterface) object;
               // The delegate is assigned before export and configuration, so if those steps throw
               // it is cleared again in the catch below.
               _eventBrokerService = new EventBrokerService(serviceConfiguration);
               // Both socket factories are looked up for this object's runtime class, so a
               // subclass gets the factories registered for its own class.
               SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
               final Class theClass = this.getClass();

               // The exporter receives this wrapper rather than the delegate, so remote clients
               // reach the delegate only through the forwarding methods below.
               setRemoteableExporter(new ActivatableExporter(this,
                                                             0,
                                                             sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
                                                             sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass),
                                                             true,
                                                             ID));
               // Goes through the overridden configure, which only calls the superclass version;
               // the delegate already received the configuration in its constructor.
               configure(serviceConfiguration);
            }
         }
      }
      catch ( Throwable t )
      {
         // A failure in unmarshalling, delegate creation, export or configuration is printed and
         // discards the delegate, so the null check below reports it.
         t.
              printStackTrace ( );
         _eventBrokerService = null;
      }

      // Reached with a null delegate both when the activation data held no usable configuration
      // and when setup threw; the localized message is printed before the exception.
      if (_eventBrokerService == null)
      {
         System.out.println(rb.getString("ActivatableEventBrokerService.noActivate.txt"));
         throw new ServiceException();
      }
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public void configure ( final ServiceConfigurationInterface serviceConfiguration )
                   throws RemoteException,
                          ServiceException
   {
      super.configure(serviceConfiguration);
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public void destroy()
                throws ServiceException,
                       RemoteException
   {
      // The wrapper's own service state is torn down first, then the delegate's.
      super.destroy();
      _eventBrokerService.destroy();
   }

   /**
   * {@inheritDoc}
   */
   @Override
   public String getHost()
                  throws RemoteException
   {
      // Like the other remote methods, this forwards directly to the delegate built during
      // activation.
      return(  _eventBrokerService.getHost() );
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public String getDescription()
                         throws RemoteException
   {
      return ( _eventBrokerService.getDescription() );
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public String getConfiguration()
                           throws RemoteException
   {
      return ( _eventBrokerService.getConfiguration() );
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public boolean canProcess(String eventName, int eventType)
                      throws RemoteException
   {
      return  _eventBrokerService.canProcess(eventName, eventType);
   }

   /**
    * {@inheritDoc}
    *
    */
    @Override
    public String sendSyncEvent(String event)
                        throws RemoteException
    {
      return (_eventBrokerService.sendSyncEvent(event));
    }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public void sendAsyncEvent(String event, EventResponseHandlerInterface responseHandler)
                       throws RemoteException
   {
      _eventBrokerService.sendAsyncEvent(event, responseHandler);
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public void addEventListener(String eventName, int eventType, ListenerInterface listener)
                         throws RemoteException,
                                InvalidEventTypeException
   {
      _eventBrokerService.addEventListener(eventName, eventType, listener);
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public boolean removeEventListener(String eventName, int eventType, ListenerInterface listener)
                               throws RemoteException
   {
      return ( _eventBrokerService.removeEventListener(eventName, eventType, listener) );
   }

   /**
    * Set only by setEventBrokerService, and left null when activation setup failed.
    */
   private EventBrokerService _eventBrokerService = null;
   private final static String RB_KEY="ActivatableEventBrokerService.";
   /**
    * Loaded once at class initialization from the subsystem's shared RB bundle; it supplies the
    * activation failure message.
    */
   private static ResourceBundle rb = RB.getResources();
}
