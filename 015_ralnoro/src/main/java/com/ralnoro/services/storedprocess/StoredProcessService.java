/*
 * Runs a process-wide remote service that creates stored process objects for clients. It keeps two
 * static singletons. The stand-alone instance is built only from a discovery service and is
 * neither exported nor configured. The configured instance is exported over RMI with SSL socket
 * factories, configured, and bound to discovery by setService; later getInstance calls with a
 * configuration reconfigure that same instance. The logging service and its two loggers are
 * static, looked up once through discovery before the configured instance is built, and may stay
 * null. destroy clears these statics and any singleton reference to the instance, so the next
 * getInstance builds a new one.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

public class StoredProcessService extends AbstractRemoteService implements StoredProcessServiceInterface {
   /**
    * Set once by destroy and never reset; three of the four newStoredProcess overloads reject
    * calls after it is set.
    */
   private boolean _destroyed = false;
   private String _clientName;
   /**
    * The configured, exported instance. Only setService assigns it, and it is cleared when binding
    * fails or when this instance is destroyed.
    */
   private static StoredProcessService _service;
   /**
    * Created lazily by the package-private getInstance; it gets no exporter, no configuration and
    * no discovery binding.
    */
   private static StoredProcessService _standAloneService;

   /**
    * Used only for the stand-alone instance. It skips RMI export and configuration.
    */
   private StoredProcessService(DiscoveryServiceInterface clientRequestedDiscoveryService) {
      super(clientRequestedDiscoveryService);
   }

   private StoredProcessService(ServiceConfigurationInterface configurationInterface, DiscoveryServiceInterface clientRequestedDiscoveryService) throws RemoteException, ServiceException {
      super(clientRequestedDiscoveryService);
      SSLRMISocketFactories factories = SSLRMISocketFactories.getInstance();
      Class clazz = this.getClass();
      // Port, client socket factory and server socket factory are all chosen per class from the
      // shared SSL factory registry.
      UnicastRemoteObjectExporter export = new UnicastRemoteObjectExporter(this, factories.getPortForClass(0, clazz), factories.getRMIClientSocketFactoryForClass(clazz), factories.getRMIServerSocketFactoryForClass(clazz), true);
      this.setRemoteableExporter(export);
      // A ServiceException or RemoteException from configure propagates out of the constructor, so
      // setService never assigns a half-configured instance to _service.
      this.configure(configurationInterface);
   }

   /**
    * Synchronized and guarded by _destroyed, so teardown runs at most once even if destroy is
    * called again or concurrently. If the service is already deactivated, only the flag is set;
    * the shared statics, the session map and super.destroy are left alone.
    */
   public synchronized void destroy() throws ServiceException, RemoteException {
      if (!this._destroyed) {
         this._destroyed = true;
         short state = this.getServiceState();
         if (!ServiceState.isStateDeactivated(state)) {
            // These logging fields are static and shared. Nulling them makes the next setService
            // look up the logging service again.
            _logger = null;
            _applicationMonitorLogger = null;
            _loggingService = null;
            if (this._sessionMap != null) {
               this._sessionMap.destroy();
               this._sessionMap = null;
            }

            // Each singleton reference is cleared only if it points at this instance. Destroying
            // the stand-alone instance therefore leaves the configured one in place, and the
            // reverse also holds.
            if (_service == this) {
               _service = null;
            }

            if (_standAloneService == this) {
               _standAloneService = null;
            }

            super.destroy();
         }
      }
   }

   /**
    * Synchronized on the class so that concurrent callers share one stand-alone instance.
    */
   static synchronized StoredProcessServiceInterface getInstance(DiscoveryServiceInterface clientRequestedDiscoveryService) {
      if (_standAloneService == null) {
         _standAloneService = new StoredProcessService(clientRequestedDiscoveryService);
      }

      return _standAloneService;
   }

   public static StoredProcessServiceInterface getInstance(ServiceConfigurationInterface configurationInterface) throws ServiceException {
      return getInstance(configurationInterface, DiscoveryService.defaultInstance());
   }

   /**
    * The first call builds the instance through setService. Later calls only reconfigure the
    * existing instance with the new configuration and ignore the discovery argument; a
    * RemoteException from configure is wrapped in a ServiceException.
    */
   public static StoredProcessServiceInterface getInstance(ServiceConfigurationInterface configurationInterface, DiscoveryServiceInterface clientRequestedDiscoveryService) throws ServiceException {
      if (_service == null) {
         setService(configurationInterface, clientRequestedDiscoveryService);
      } else {
         try {
            _service.configure(configurationInterface);
         } catch (RemoteException e) {
            throw new ServiceException(e, RB.getStringResource("SPS.reconfigFailed.ex.txt"));
         }
      }

      return _service;
   }

   /**
    * setService re-checks _service under the class lock, so two first calls that both saw null
    * still build only one instance.
    */
   private static final synchronized void setService(ServiceConfigurationInterface configurationInterface, DiscoveryServiceInterface clientRequestedDiscoveryService) throws ServiceException {
      if (_loggingService == null) {
         try {
            // The Class object is loaded on first use and cached in the static field. classForName
            // rethrows a missing class as NoClassDefFoundError.
            Class[] classes = new Class[]{loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass};
            ServiceTemplate aServiceTemplate = new ServiceTemplate(classes, null);
            // findService may return null. In that case _logger and _applicationMonitorLogger stay
            // null, and every later log call checks for null first.
            _loggingService = (LoggingServiceInterface)clientRequestedDiscoveryService.findService(aServiceTemplate);
            if (_loggingService != null) {
               _logger = _loggingService.getLogger((storedProcessServiceClass == null ? (storedProcessServiceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessService")) : storedProcessServiceClass).getName());
               _applicationMonitorLogger = new LoggerMonitor(_loggingService.getLogger("ApplicationMonitor.StoredProcessService"));
            }
         } catch (ServiceException se) {
            // Logging is optional; continue without it.
         } catch (RemoteException re) {
            // Logging is optional; continue without it.
         }
      }

      if (_service == null) {
         try {
            _service = new StoredProcessService(configurationInterface, clientRequestedDiscoveryService);
            // Binding to discovery comes after construction, so a failed constructor never leaves
            // a half-built service registered. Binding asks _service for its proxy, so _service is set
            // first and cleared again when binding fails.
            try {
               // A ServiceException from binding resets _service to null before it is rethrown, so
               // the next getInstance tries a full rebuild.
               _service.bindToDiscoveryService();
            } catch (ServiceException se) {
               _service = null;
               throw se;
            }
            // The service-started event is written only when a monitor logger exists and has
            // logging enabled.
            if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
               _applicationMonitorLogger.log(AppMonitorResources.HDR_REQUEST, "", AppMonitorResources.HDR_EVENT, RB.getStringResource("AM.ev.svcStrtd.txt"), AppMonitorResources.HDR_OBJECT, "", AppMonitorResources.HDR_DESCRIPTION, "");
            }
         } catch (RemoteException e) {
            if (_logger != null) {
               _logger.fatal(RB.getStringResource("SPS.initRem.ex.txt"), e);
            }

            throw new ServiceException(e, RB.getStringResource("SPS.cantCreat.ex.txt"));
         }
      }

   }

   /**
    * Wraps the static configured instance, not necessarily this one. If the proxy constructor
    * throws InitializationException, the method returns null.
    */
   public final RemoteServiceInterface getServiceProxy() {
      RemoteServiceInterface service = null;

      try {
         service = new StoredProcessServiceProxy(_service);
      } catch (InitializationException e) {
         service = null;
      }

      return service;
   }

   /**
    * This overload does not check _destroyed. It rejects only a null session context and passes
    * the metadata object through without checking it.
    */
   public StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessInterface) throws IllegalArgumentException, InitializationException, TransportException, RemoteException {
      if (sessionContext == null) {
         throw new IllegalArgumentException(RB.getStringResource("SPS.noNulSessnCtxt.ex.txt"));
      } else {
         return new StoredProcess(sessionContext, storedProcessInterface, this);
      }
   }

   /**
    * Checks run in this order: destroyed, then null options, then null metadata. For example, a
    * destroyed service given null options throws IllegalStateException, not
    * IllegalArgumentException.
    */
   public Object newStoredProcess(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessInterface, StoredProcessOptions storedProcessOptions) throws IllegalArgumentException, InitializationException, TransportException, RemoteException {
      if (this._destroyed) {
         throw new IllegalStateException(RB.getStringResource("SPS.svcDestryd.ex.txt"));
      } else if (storedProcessOptions == null) {
         throw new IllegalArgumentException(RB.getStringResource("SPS.noNulOptns.ex.txt"));
      } else if (storedProcessInterface == null) {
         throw new IllegalArgumentException(RB.getStringResource("SPS.noNulSmrtObj.ex.txt"));
      } else {
         SessionContextInterface sessionContext = storedProcessOptions.getSessionContextInterface();
         // When the options carry no session, the session comes from the metadata's repository,
         // then its user context, then that context's session. A missing repository or user
         // context gives InitializationException; a missing session gives
         // IllegalArgumentException.
         if (sessionContext == null) {
            // Fall back to the session of the repository's user context.
            RepositoryInterface ri = storedProcessInterface.getRepository();
            if (ri == null) {
               throw new InitializationException(RB.getStringResource("SPS.noRepos.msg.txt"));
            }

            UserContextInterface uc = ri.getUserContext();
            if (uc == null) {
               throw new InitializationException(RB.getStringResource("SPS.noUserCtxt.ex.txt"));
            }

            sessionContext = uc.getSessionContext();
            if (sessionContext == null) {
               throw new IllegalArgumentException(RB.getStringResource("SPS.noSessnCtxt.ex.txt"));
            }

            // The session found by the fallback is written back into the caller's options object.
            storedProcessOptions.setSessionContextInterface(sessionContext);
         }

         // seal runs only after a session is set, so the sealed options always hold a non-null
         // session context.
         storedProcessOptions.seal();
         return new StoredProcess2(storedProcessInterface, this, storedProcessOptions);
      }
   }

   /**
    * Only the destroyed flag is checked here. The session and type values go to the StoredProcess
    * constructor unchecked.
    */
   public StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, int stpType, int resultType) throws IllegalArgumentException, RemoteException {
      if (this._destroyed) {
         throw new IllegalStateException(RB.getStringResource("SPS.svcDestryd.ex.txt"));
      } else {
         return new StoredProcess(sessionContext, stpType, resultType, this);
      }
   }

   public Object newStoredProcess(int serverType, StoredProcessOptions storedProcessOptions) throws IllegalArgumentException, InitializationException, RemoteException {
      if (this._destroyed) {
         throw new IllegalStateException(RB.getStringResource("SPS.svcDestryd.ex.txt"));
      } else {
         // The options are sealed as passed in. A null options object fails at this call with a
         // NullPointerException.
         storedProcessOptions.seal();
         return new StoredProcess2(serverType, storedProcessOptions, this);
      }
   }

   /**
    * Package-private access to the shared logging service; returns null when discovery found none.
    */
   LoggingServiceInterface getLoggingService() {
      return _loggingService;
   }

   public String getClientName() {
      return this._clientName;
   }

   /**
    * The client name is stored per instance without validation, and null is accepted.
    */
   public void setClientName(String clientName) {
      this._clientName = clientName;
   }

   /**
    * Each instance owns a session map that refers back to it. destroy tears the map down and nulls
    * it.
    */
   SessionMap _sessionMap = new SessionMap(this);
   private static LoggingServiceInterface _loggingService;
   private static LoggerInterface _logger;
   /**
    * Package-visible and static. It is null when no logging service was found or after destroy.
    */
   static LoggerMonitor _applicationMonitorLogger;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }

   static Class loggingServiceInterfaceClass;
   static Class storedProcessServiceClass;
}
