/*
 * Builds the session service on request from a configuration and a discovery service, and turns
 * any failure or null result into a ServiceException with a localized message. The constructor
 * hands a SessionServiceProfile to the base factory. The factory names the logging, authentication
 * and user service interfaces as its dependencies, and it resolves those classes once, when the
 * class is initialized.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.text.Message;

/**
 * This service factory creates the service that manages all session contexts for an application.
 */
public class SessionServiceFactory extends AbstractServiceFactory
{
   /**
    * This array is filled during static initialization, before the three fields below are reached.
    * Because those fields have no initializers, the classes cached here stay set; adding an
    * explicit null initializer would clear them.
    */
   private static final String[] DEPENDENT_SERVICE_INTERFACES =
      {
         (SessionServiceFactory.loggingServiceInterfaceClass == null ? (SessionServiceFactory.loggingServiceInterfaceClass = SessionServiceFactory.loadClass("com.ralnoro.services.logging.LoggingServiceInterface")) : SessionServiceFactory.loggingServiceInterfaceClass).getName(),
         (SessionServiceFactory.authenticationServiceInterfaceClass == null ? (SessionServiceFactory.authenticationServiceInterfaceClass = SessionServiceFactory.loadClass("com.ralnoro.services.security.AuthenticationServiceInterface")) : SessionServiceFactory.authenticationServiceInterfaceClass).getName(),
         (SessionServiceFactory.userServiceInterfaceClass == null ? (SessionServiceFactory.userServiceInterfaceClass = SessionServiceFactory.loadClass("com.ralnoro.services.user.UserServiceInterface")) : SessionServiceFactory.userServiceInterfaceClass).getName()
      };

  static Class loggingServiceInterfaceClass;

  static Class authenticationServiceInterfaceClass;

  static Class userServiceInterfaceClass;

  public SessionServiceFactory()
   {
      super(new SessionServiceProfile());
   }

   public final RemoteServiceInterface getService(ServiceConfigurationInterface config,
                                                  DiscoveryServiceInterface discoveryService)
      throws ServiceException
   {
      SessionServiceInterface service = null;
      try
      {
         service = SessionService.getInstance(config, discoveryService);
      }
      catch (Exception e)
      {
         // A non-null exception message is folded into the formatted text, and otherwise a fixed
         // message is used; the cause is kept in either case.
         String message = e.getMessage();
         String serviceMessage;
         if (message != null)
         {
            serviceMessage = Message.format(RB.getResources(), "SessionServiceFactory.unableToObtainServiceBecause.ex.fmt.txt", message); // NLS-MESSAGEFORMAT-LOG
         }
         else
         {
            serviceMessage = RB.getStringResource("SessionServiceFactory.unableToObtainService.ex.txt"); // NLS-MESSAGEFORMAT-LOG
         }
         throw new ServiceException(e, serviceMessage);
      }
      // A call that returns null without throwing is also reported as a failure, but with no cause
      // attached.
      if (service == null)
      {
         String errorMessage = RB.getStringResource("SessionServiceFactory.unableToObtainService.ex.txt"); // NLS-MESSAGEFORMAT-LOG
         throw new ServiceException(errorMessage);
      }
      return service;
   }

   public final String[] getDependentServiceInterfaces()
   {
      // The shared array itself is returned, so a caller that changes it changes it for every
      // later caller.
      return DEPENDENT_SERVICE_INTERFACES;
   }

  static Class loadClass(String name)
   {
      try
      {
         return Class.forName(name);
      }
      catch(ClassNotFoundException e)
      {
         // A missing class is rethrown as an error, so it surfaces while the array above is built
         // and the class fails to initialize.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
