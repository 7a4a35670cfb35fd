package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import javax.security.auth.login.AppConfigurationEntry;

import org.apache.log4j.Logger;

  /**
  * This class provides access to Core Services Platform services.  
  */   
 public class CorePlatformServices
  {
   /** Instance of the Authentication Service. */   
    private static AuthenticationServiceInterface _authenticationService = null;
    
    /** Instance of the Information Service. */   
    private static InformationServiceInterface _informationService = null;
    
    /** Instance of the Logging Service. */   
    private static LoggingServiceInterface _loggingService = null;
    
    /** Instance of the Session Service. */   
    private static SessionServiceInterface _sessionService = null;
    
     /** Instance of the User Service. */   
    private static UserServiceInterface _userService = null;

  /**
         * Sets the <code>PlatformServicesConfiguration</code>.
         * 
         * @param servicesConfiguration the <code>PlatformServicesConfiguration</code>.
         * 
    * @throws ServiceException if there is an error setting the configuration.
         */   
     public static final void setServicesConfiguration(
            PlatformServicesConfiguration servicesConfiguration)
         throws ServiceException {
         // All configuration is delegated to PlatformServices. This class only caches the service
         // references found afterwards.
         PlatformServices.setServicesConfiguration(servicesConfiguration);
     }
    
     /**
     * Sets the <code>Environment</code>.
     * 
     * @param environment the <code>Environment</code>.
     */   
     public static final void setEnvironment(Environment environment)
      {
          PlatformServices.setEnvironment(environment);
      }

    public static final boolean setJAASAppConfigurationEntry(
            AppConfigurationEntry[] appConfigurationEntries)
           throws ServiceException {
           return PlatformServices.setJAASAppConfigurationEntry(
                                        appConfigurationEntries);
    }

     /**
     * Starts the <code>PlatformServices</code>.
     * 
     * @throws ServiceException if the services can't be started.
     * @throws ServiceLookupFailedException if the services can't be found.
     */   
     public static void startServices()
              throws ServiceException, ServiceLookupFailedException {
         // Services must be started before discoverServices runs, or every lookup finds nothing
         // and the cached references stay null.
         PlatformServices.startServices();
         // Fills the cached service references. Each lookup that fails leaves its getter returning
         // null.
         discoverServices();
     }

    public static void startLocalServices()
              throws ServiceException {
         PlatformServices.startLocalServices();
         discoverServices();
    }

     public static void lookupRemoteServices()
              throws ServiceException, ServiceLookupFailedException {
         PlatformServices.lookupRemoteServices();
         discoverServices();
     }

     /**
     * Terminates the <code>PlatformServices</code>. This method does not 
     * terminate any remote service, but simply terminates the connections to 
     * those remote services.
     * 
     * @throws ServiceException if any service can't be terminated.
     */   
     public static void terminateServices()
              throws ServiceException {
        // terminate services ...
         _loggingService = null;
         // The cached references are cleared before PlatformServices terminates, so getters return
         // null even if termination throws.
         _sessionService = null;
         _informationService = null;   
         _authenticationService = null;
         _userService = null;
         PlatformServices.terminateServices();
     }
    
     /**
         * Returns the <code>DiscoveryService</code>.
         * 
         * @return the <code>DiscoveryService</code>.
         */   
    public static DiscoveryServiceInterface getDiscoveryService()
      {
          return PlatformServices.getDiscoveryService();
      }

    /**
         * Returns the <code>LoggingService</code>.
         * 
         * @return the <code>LoggingService</code>.
         */
    public static LoggingServiceInterface getLoggingService() {
        
        // May be null if the service was not found or the services were terminated. The same
        // applies to the getters below.
        return _loggingService;
    }

    /**
         * Returns the <code>InformationService</code>.
         * 
         * @return the <code>InformationService</code>.
         */
    public static InformationServiceInterface getInformationService() {
        
        return _informationService;           
    }

    /**
         * Returns the <code>SessionService</code>.
     * 
         * @return the <code>SessionService</code>
         */
    public static SessionServiceInterface getSessionService() {
        
        return _sessionService;
    }    

    /**
         * Returns the <code>UserService</code>.
     * 
         * @return the <code>UserService</code>
         */
    public static UserServiceInterface getUserService() {
        
        return _userService;
    }    
    
     /**
         * Returns the <code>AuthenticationService</code>.
     * 
         * @return the <code>AuthenticationService</code>
         */
    public static AuthenticationServiceInterface getAuthenticationService() {
        
        return _authenticationService;
    }    


     /**
     * Method for discovering the platform core services.
     */   
   private static final void discoverServices()
      {
        // Find services ...
        ServiceTemplate serviceTemplate = null;       
         
        try
        {
            // The interface Class is loaded once and cached in the static field. A missing class
            // surfaces as NoClassDefFoundError, not ServiceException.
            serviceTemplate = new ServiceTemplate(
                    new Class[] {loggingServiceInterfaceClass == null
                    ? (loggingServiceInterfaceClass =  loadClass("com.ralnoro.services.logging.LoggingServiceInterface")) :
                        loggingServiceInterfaceClass});
            // A ServiceException only nulls this one service, so the remaining lookups still run.
            _loggingService = (LoggingServiceInterface) PlatformServices.findService(serviceTemplate);
        }
        catch (ServiceException e)
        {
            _loggingService = null;
        }

        try
        {
            serviceTemplate = new ServiceTemplate(
                    new Class[] {authenticationServiceInterfaceClass == null
                            ? (authenticationServiceInterfaceClass =  loadClass("com.ralnoro.services.security.AuthenticationServiceInterface")) :
                                authenticationServiceInterfaceClass});
            _authenticationService = (AuthenticationServiceInterface) PlatformServices.findService(serviceTemplate);
        }
        catch (ServiceException e)
        {
            _authenticationService = null;
        }

        try
        {
            serviceTemplate = new ServiceTemplate(
                    new Class[] {userServiceInterfaceClass == null
                            ? (userServiceInterfaceClass =  loadClass("com.ralnoro.services.user.UserServiceInterface")) :
                                userServiceInterfaceClass});
            _userService = (UserServiceInterface) PlatformServices.findService(serviceTemplate);
        }
        catch (ServiceException e)
        {
            _userService = null;
        }

        try
        {
            serviceTemplate = new ServiceTemplate(
                    new Class[] {informationServiceInterfaceClass == null
                            ? (informationServiceInterfaceClass =  loadClass("com.ralnoro.services.information.InformationServiceInterface")) :
                                informationServiceInterfaceClass});
            _informationService = (InformationServiceInterface) PlatformServices.findService(serviceTemplate);
        }
        catch (ServiceException e)
        {
            _informationService = null;
        }

        try
        {
            serviceTemplate = new ServiceTemplate(
                    new Class[] {sessionServiceInterfaceClass == null
                            ? (sessionServiceInterfaceClass =  loadClass("com.ralnoro.services.session.SessionServiceInterface")) :
                                sessionServiceInterfaceClass});
            _sessionService = (SessionServiceInterface) PlatformServices.findService(serviceTemplate);
        }
        catch (ServiceException e)
        {
            _sessionService = null;
        }
        
         // Listeners are notified only after all five lookups have run, whether or not they
         // succeeded.
         try {
            // notify listeners that the facade is initialized
            PlatformServices.notifyServicesDeploymentListeners(
                new ServicesDeploymentEvent(32));
        }
        catch (ServiceException e) {
            // A notification failure is logged, not thrown, so the start methods still complete
            // normally.
            Logger logger =  Logger.getLogger(corePlatformServicesClass == null
                                              ? (corePlatformServicesClass = loadClass("com.ralnoro.services.deployment.CorePlatformServices")) : corePlatformServicesClass);
            logger.error(
                RB.getStringResource(
                    "CorePlatformServices.notifyFacadeInitialized.ex.log"),
                e);
        }
     }
    
     /**
     * Adds a <code>ServicesDeploymentEventListenerInterface</code>.
     * 
     * @param l the listener to add.
     * 
     * @throws ServiceException if an error occurs.
     */   
     public static final void addServicesDeploymentListener(
           ServicesDeploymentEventListenerInterface l)
      throws ServiceException
      {
          // A null listener is ignored and never passed on to PlatformServices.
          if (l != null)
          {
              PlatformServices.addServicesDeploymentListener(l);
          }
      }

     /**
     * Removes a <code>ServicesDeploymentEventListenerInterface</code>.
     * 
     * @param l the listener to remove.
     */   
    public static final void removeServicesDeploymentListener(
           ServicesDeploymentEventListenerInterface l)
      {
          // A null listener is ignored here too.
          if (l != null)
          {
              PlatformServices.removeServicesDeploymentListener(l);
          }
      }
      
     /**
         * Returns the <code>Services</code> object that holds references to the 
         * different platform services in the set of <code>Service</code> objects.
         * 
         * @return the <code>Services</code> object.
         */   
    public static final Services getServices()
              throws ServiceException {
        return PlatformServices.getServices();
     }

     /**
      * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the original as
      * the cause.
      */
     static Class loadClass(String className) {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException x) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
            }
        }
     /** Cached service interface classes. */
     static Class loggingServiceInterfaceClass;
     /**
      * Lazily filled by discoverServices and never cleared by terminateServices.
      */
     static Class authenticationServiceInterfaceClass;
     static Class userServiceInterfaceClass;
     static Class informationServiceInterfaceClass;
     static Class sessionServiceInterfaceClass;
     static Class corePlatformServicesClass;
 }
