/*
 * Runs the single session service. A static, synchronized initialization first looks up the
 * logging service. It then exports and configures one instance over RMI with per-class socket
 * factories, binds it to discovery, and reads the timeout and default-user settings. Last, it
 * builds a locked root session context and creates the deferred map. Live session contexts sit in
 * a static map keyed by entity key: newSessionContext and fromByteArray add entries, and
 * contextStateChanged, destroySessions, the idle-timeout timer and destroy remove or tear them
 * down. Each administrative operation has a public form that checks a permission and a
 * package-level invoke form that can skip that check.
 */
package com.ralnoro.services.session;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.services.util.JMXRegistration;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Implementation of the {@link SessionServiceInterface SessionService} interface.
 */

@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public class SessionService
    extends AbstractRemoteService
    implements SessionServiceInterface, RemoteSessionContextStateChangedListener
{
  
  /** A HashMap of all session contexts. */
  private static HashMap  _contexts       = new HashMap();
  
  /**
   * The single instance handed out by getInstance. initSessionService returns early while it is
   * set, and destroy or a failed initialization sets it back to null so the next getInstance
   * builds a new one.
   */
  private static SessionServiceInterface _sessionService        = null;

  /** The root session context. */
  private static SessionContextInterface _rootSessionContext = null;

  /** The unique id of the root session context. */
  private static String _rootSessionContextUniqueId;
  
  /**
   * Static and not final: destroy sets it to null, which is why every use in this class checks it
   * for null before logging.
   */
  private static Logger _logger       = Logger.getLogger(SessionService.class);

  /** The lock object for the root session context. */
  private static Object _rootLockObject = null;
  /** Whether or not the service is in a quiesce state. */
  private boolean _quiesce = false;
  /** The logging service. */
  private static LoggingServiceInterface loggingService = null;
  /** Writes the application monitor records of the session contexts. */
  private static LoggerMonitor _applicationMonitorLogger = null;
  /** The last monitor id given to a session context. */
  private static int _monitorIdCounter = 0;
  // Deferred map
  private static SessionContextDeferredMap _deferredMap = null;
  /**
   * Set once, under the instance lock, by the first destroy call; after that the public entry
   * points refuse work with an IllegalStateException.
   */
  private boolean _destroyed;
  // JMX related
  private JMXRegistration _mbeanJMXRegistration;
  
  // Session context timeouts
  private static long   _defaultSessionTimeout = -1;	// Set in initSessionService()
  /**
   * Created lazily by createTimer on the first newSessionContext when a timeout is configured, and
   * cancelled and cleared by destroy; Timer(true) makes its thread a daemon.
   */
  private static Timer _timer = null;
  /**
   * The task scheduled on _timer; it calls checkForTimeouts on the timer thread.
   */
  private static TimerTask _timerTask = null;
  
  private static final int TIMER_PERIOD = 120000;
  private static final int TIMER_DELAY = 120000;
  
  /**
   * Category passed to the per-context logger when newSessionContext records a newly created
   * context.
   */
  private static final String SESSION_CREATE_CONTEXT = "com.ralnoro.services.session.SessionContext.create";  
  /**
   * Used to initialize a SessionService.
   *
   * @param serviceConfiguration A ServiceConfiguration object that the service
   * uses to configure itself.
   *
   * @throws ServiceException If an error occurs that prevents the service
   * from being configured.
   */
  private SessionService(ServiceConfigurationInterface serviceConfiguration,
		                 DiscoveryServiceInterface discoveryService)
    throws ServiceException
  {
	  super(discoveryService);
	  
    // The exporter is set before configure runs. It uses the port and both RMI socket factories
    // that SSLRMISocketFactories assigns to this concrete class.
    SSLRMISocketFactories factories = SSLRMISocketFactories.getInstance();
    // Get the port for the bound (original) object

    Class theClass = getClass();
    // Configure unexported object and it's exporter from the factories
    setRemoteableExporter (
        new UnicastRemoteObjectExporter (this,
            factories.getPortForClass(0, theClass),
            factories.getRMIClientSocketFactoryForClass(theClass),
            factories.getRMIServerSocketFactoryForClass(theClass),
            true
        ));

    // Only a RemoteException from configure is turned into a ServiceException here. A
    // ServiceException from configure propagates unchanged, so a half-configured instance is never
    // returned.
    try
    {
      // Call configure. If it results in an error, throw a ServiceException.
      this.configure(serviceConfiguration);
    }
    catch (RemoteException ex)
    {
      // A RemoteException while configuring makes the SessionService fail.
      if (_logger != null) {
    
        _logger.fatal(RB.getStringResource(RB_KEY, "initRemoteException.txt"), ex);
      }

      throw new ServiceException(
          RB.getStringResource(RB_KEY, "serviceCreation.serviceProviderException.ex.txt"));
    }
    
	    // JMX registration is optional. It happens only when an agent exists, the MBean is enabled
	    // for this object name and nothing is registered yet. A registration failure is logged and
	    // construction continues.
	    JMXAgent agent = JMXAgent.getInstance();
	    if (agent != null) {
	    	String mbeanObjectName =
	    		Names.getObjectName("SessionService",
	    			this);
        if (agent.isMBeanEnabled(mbeanObjectName)
        && null == _mbeanJMXRegistration) {
          SessionServiceMBean mbean = new SessionServiceMBean();
	        try {
	        	_mbeanJMXRegistration = agent.registerMBean(mbean, mbeanObjectName);
	        }
	        catch (Exception e) {
	        	if (_logger != null) {
	        		_logger.error(RB.getStringResource(RB_KEY,
	        				"jmxError.txt"), e);
	        	}
	        	else {
	        		// Reached only when an earlier destroy has nulled _logger, so the error still
	        		// reaches standard error.
	        		System.err.println(RB.getStringResource(RB_KEY,
        					"jmxError.txt"));
	        		e.printStackTrace();
	        	}
	        }
        }
	    }
  }

  /**
   * Configures a service using the supplied ServiceConfiguration.
   *
   * @param serviceConfiguration A ServiceConfiguration object that the service
   * uses to configure itself.
   *
   * @throws RemoteException If an remoteException occurs while configuring
   * underlying services.
   * @throws ServiceException If an error occurs that prevents the service
   * from being configured.
   */
  public void configure(ServiceConfigurationInterface serviceConfiguration)
    throws RemoteException, ServiceException
  {
    
    // Call configure on the AbstractRemoteService.
    super.configure(serviceConfiguration);
  }

  /**
   * Clean up internal resources employed by the service.
   *
   * @throws ServiceException If an error occurs that prevents the service
   * from being destroyed.
   */
  public void destroy()
    throws ServiceException, RemoteException
  {
    // The check and the set happen under one lock, so only the first caller, including finalize,
    // runs the teardown; later calls return at once.
    synchronized(this)
    {
      if(_destroyed)
  	    return;

      _destroyed = true;
    }
    // The registration is cleared only after a successful unregister. An IllegalArgumentException
    // from the agent leaves it set and is ignored.
    if (null != _mbeanJMXRegistration) {
    	JMXAgent agent = JMXAgent.getInstance();
    	if (agent != null) {
    		try {
    			agent.unregisterMBeanUsingRegistration(_mbeanJMXRegistration);
    			_mbeanJMXRegistration = null;
    		}
    		catch (IllegalArgumentException iae) {
    		}
    	}
    }
    // Cancelling stops further timeout checks, though a check already running on the timer thread
    // may still finish.
    if(_timer != null)
    {
    	_timer.cancel();
    	_timer = null;
    }
    // Only clean up if the service hasn't already been deactivated.
    if (!ServiceState.isStateDeactivated(getServiceState()))
    {
      try
      {
        if (_logger != null && _logger.isInfoEnabled())
        {
          _logger.info(RB.getStringResource(RB_KEY, "destroy.txt"));
		}

        // addDeferredSessionContext relies on this map, so it may only be called before destroy
        // reaches this point.
        if (_deferredMap != null) {
          _deferredMap.destroy();
          _deferredMap = null;
        }

        Iterator i = null;
        // The map is copied and cleared under the lock, and each context is then destroyed outside
        // it. This way the loop does not hold the lock while contexts run their own destroy logic,
        // and contextStateChanged callbacks find the map already empty.
        synchronized (this) {
          i = (new ArrayList(_contexts.values())).iterator();
          _contexts.clear();
        }
        while(i.hasNext())
        {
          SessionContextInterface sc = (SessionContextInterface)i.next();
          try
          {
			  // SessionContext instances are torn down with forceDestroy, and an
			  // IllegalStateException from it is ignored; other implementations get the interface
			  // destroy. Any other failure is logged at debug level and the loop moves on.
			  if (sc instanceof SessionContext) {
				try {
					((SessionContext)sc).forceDestroy();
				}
				catch (IllegalStateException ex) {}
			  }
			  else
	          sc.destroy();
		  }
          catch(Exception e)
          {
            if (_logger != null && _logger.isDebugEnabled())
            {
              _logger.debug(RB.getStringResource(RB_KEY, "destroyContextError.txt"), e);
            }
          }
        }

        // The root is not in _contexts, so it is handled separately. The lock taken in
        // createRootSessionContext is released with the saved lock object before destroy, and a
        // failure at either step is only logged.
        if(_rootSessionContext != null)
        {
          try
          {
            _rootSessionContext.unlock(_rootLockObject);
          }
          catch(Exception e)
          {
            if(_logger != null && _logger.isDebugEnabled())
            {
              _logger.debug(RB.getStringResource(RB_KEY, "unlockRootContextError.txt"), e);
            }
          }

          try
          {
            _rootSessionContext.destroy();
          }
          catch(Exception e)
          {
            if(_logger != null && _logger.isDebugEnabled())
            {
              _logger.debug(RB.getStringResource(RB_KEY, "rootDestructionException.txt"), e);
            }
          }

          _rootSessionContext = null;
        }

        // Clearing the static instance lets a later getInstance run initSessionService again.
        _sessionService = null;

        if (_logger != null)
        {
		  if(_logger.isInfoEnabled())
		  {  
			_logger.info(RB.getStringResource(RB_KEY, "destroyComplete.txt"));
		  }
          // From here on this class logs nothing through _logger, since no code in it reassigns
          // the field.
          _logger = null;
        }
      }
      catch (Throwable e) {
		// Any Throwable during teardown is logged when possible and swallowed, so the finally
		// block always runs.
		if(_logger != null)
		 _logger.error(RB.getStringResource(RB_KEY, "destroyErr.txt"), e);
	  } 
      finally
      {
        // Nulling the logging service makes the next initSessionService look it up again through
        // initLoggingService.
        loggingService = null;
        // Call destroy on superclass
        super.destroy();
      }
    }
  }

  /**
   * Gets an instance of SessionService.
   *
   * @param serviceConfiguration A ServiceConfiguration object that the service
   * uses to configure itself.
   *
   * @return An implementation of the SessionServiceInterface that is 
   * ready to make calls to the Session Service.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionService
   * </strong>.</hr>
   *
   * @throws ServiceException If the service can't be created or configured.
   */
  public static SessionServiceInterface getInstance(
    ServiceConfigurationInterface serviceConfiguration)
    throws ServiceException
  {
	  // The given discovery service is used only for binding. The logging and user services are
	  // always looked up through the default discovery instance.
	  return getInstance(serviceConfiguration, DiscoveryService.defaultInstance());
  }
  
  /**
   * Gets an instance of SessionService.
   *
   * @param serviceConfiguration A ServiceConfiguration object that the service
   * uses to configure itself.
   * @param discoveryService The discovery service from which to pull
   * remote services.
   *
   * @return An implementation of the SessionServiceInterface that is 
   * ready to make calls to the Session Service.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionService
   * </strong>.</hr>
   *
   * @throws ServiceException If the service can't be created or configured.
   */
  public static SessionServiceInterface getInstance(
    ServiceConfigurationInterface serviceConfiguration,
                  DiscoveryServiceInterface discoveryService)
    throws ServiceException
  {	 
	// initSessionService returns early if an instance already exists. Repeat calls therefore
	// return the same object and ignore the new configuration and discovery service.
	try {
		// Ensure that the service has been initialized.
		initSessionService(serviceConfiguration, discoveryService);
	}
	catch (ServiceException ex) {
		// The service wasn't configured properly.  Destroy it before
		// returning an exception.
		if (_sessionService != null) {
			// A ServiceException raised after the instance was stored, such as a bad
			// initialization object or a failed root context, destroys that half-built instance so
			// the next call starts over; the original exception is then rethrown.
			try {
				_sessionService.destroy();
			}
			catch (RemoteException ex2) {
				Logger.getLogger(SessionService.class)
					.error(ex2.getLocalizedMessage());
			}
			finally {
				_sessionService = null;
			}
		}
		throw ex;
	}

    return _sessionService;
  }
  
  /**
   * Schedules CheckSessionTimeouts on a daemon timer, with the first run waiting the timeout plus
   * one minute. With a timeout of 3600000 ms, a quarter is exactly 900000, which is not larger, so
   * the period stays 900000 and the first check comes at 3660000. With 7200000 the period becomes
   * 1800000 and the first check comes at 7260000. Called under the instance lock from
   * newSessionContext.
   */
  private void createTimer()
  {
	  // Timer period is 15 minutes, or a quarter of the timeout when that is longer
	  int timerPeriod = 900000;
	  long initialTimeToWait  = _defaultSessionTimeout + 60000;	// re-check 1 minute after a possible timeout
	  _timer = new Timer(true);
	  _timerTask = new CheckSessionTimeouts(this);
	  if (_defaultSessionTimeout > timerPeriod
			  && ((int)_defaultSessionTimeout) / 4 > timerPeriod)
	  {
		  timerPeriod = ((int)_defaultSessionTimeout) / 4;
	  }
	  _timer.schedule(_timerTask, initialTimeToWait, timerPeriod);
	  if (_logger != null && _logger.isDebugEnabled()) {
		  _logger.debug(Message.format(RB.getResources(),
			  "SessionService.delay.fmt.txt",
			  new Integer(timerPeriod)));
	  }
  }

  /**
   * Accessor method for the root session context.
   *
   * @return The root session context.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionContext
   * </strong>.</hr>
   */
  public static final SessionContextInterface getRootSessionContext()
  {
    // Unlike getRootSessionContextEntityKey, this accessor checks the read permission before
    // returning the root. The root is null before initialization and after destroy.
    SessionContextPermission scp = new SessionContextPermission("read");
    SecurityUtil.checkPermission(null, scp);
    return _rootSessionContext;
  }

  /**
   * Accessor method for the root session context EntityKey.
   *
   * @return The root session context EntityKey.
   *
   * @throws RemoteException If a remote error occurs.
   */
  public static final String getRootSessionContextEntityKey() throws RemoteException
  {
    // No permission check here; returns null when no root context exists.
    String key = null;
    if (_rootSessionContext != null)
    {
      key = _rootSessionContext.getEntityKey();
    }
    return key;
  }

  /**
   * Creates a new SessionContext and returns a reference to the created
   * object.
   *
   * @param userContext An implementation of UserContextInterface. This may
   * be null.
   *
   * @return a reference to a new SessionContext.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionContext
   * </strong>.</hr>
   *
   * @throws RemoteException If an unrecoverable error occurs during the 
   * lifetime of this method call.
   * @throws InitializationException If the session context can't be created
   * for some reason.
   */
  public SessionContextInterface newSessionContext(
    UserContextInterface userContext)
    throws InitializationException, RemoteException, IllegalStateException
  {
    SessionContextInterface sessCtx = null;    

    // Checked before anything else, so a destroyed service creates no contexts.
    if (_destroyed)
  	  throw new IllegalStateException(RB.getStringResource("SessionService.servicedestroyed.ex.txt"));

    synchronized(this)
    {
      // A quiesced service refuses new contexts with a QuiesceException wrapped in an
      // InitializationException. Existing contexts and fromByteArray are not affected.
      if(_quiesce)
      {
        if(_logger != null)
        {
          _logger.warn(RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
        }

        QuiesceException qe =
          new QuiesceException(RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
        throw new InitializationException(qe,
          RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
      }
	  
      // If there isn't a context timer created and we're not running forever.
      if((_timer == null) && (_defaultSessionTimeout != -1))
      {
        // Doing this under the lock means concurrent first calls create only one timer. With the
        // default timeout of -1 no timer is ever created and contexts never time out.
        createTimer();
      }
    }
	
    // Every new context gets the root context as an argument and a fresh monitor id. It is not
    // visible through getSessionContext until it is put in the map below.
    sessCtx = new SessionContext(this, _rootSessionContext, userContext,
      _applicationMonitorLogger, nextMonitorId());
	
    // A missing logger aborts creation with an InitializationException before the context is
    // registered or the user context is told about it.
    LoggerInterface logger = loggingService.getLogger(
      SessionContext.class.getName(), sessCtx);

    if (logger == null)
    {
      throw new InitializationException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
    }

    ((SessionContext)sessCtx).setLogger(logger);
  
    // A null user context is allowed; only a non-null one is given the new session context.
    if(userContext != null)
    {
      userContext.setSessionContext(sessCtx);
	}
	
    try
    {
      // The entity key is both the map key and the id that getSessionContext and destroySession
      // look up. An IllegalStateException while reading it or logging becomes an
      // InitializationException, and nothing is stored.
      String uniqueId = sessCtx.getEntityKey();
      
      logger.debug(
		  Message.format(RB.getResources(), "SessionContext.sesscreat.fmt.txt",
		               uniqueId),
		  SessionService.SESSION_CREATE_CONTEXT);
      synchronized (this) {
      	_contexts.put(uniqueId, sessCtx);
      }
      
      return sessCtx;
    }
    catch (IllegalStateException e)
    {
      sessCtx = null;

      if (_logger != null)
      {
        _logger.error(RB.getStringResource(RB_KEY, "sessionContextError.txt"), e);
      }
      throw new InitializationException(
        RB.getStringResource(RB_KEY, "contextCreation.initializationException.ex.txt"));
    }
  }

  /**
   * Retrieves the SessionContext object that corresponds to the given
   * SessionContext EntityKey.
   *
   * @param uniqueId The EntityKey of the SessionContext being requested.
   *
   * @return a reference to the specified SessionContext object. If this 
   * method returns null, there is no SessionContext associated with the
   * given SessionContext EntityKey.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionContext
   * </strong>.</hr>
   * @throws RemoteException If an unrecoverable error occurs during the 
   * lifetime of this method call.
   */
  public SessionContextInterface getSessionContext(String uniqueId)
    throws RemoteException, IllegalStateException
  {
  	if (_destroyed)
  	  throw new IllegalStateException(RB.getStringResource("SessionService.servicedestroyed.ex.txt"));
  	// Delegates with a null user context, so the read permission is checked without a caller
  	// identity.
  	return getSessionContext(null, uniqueId);
  }

  /**
   * Retrieves the SessionContext object that corresponds to the given
   * SessionContext EntityKey.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   * @param uniqueId The EntityKey of the SessionContext being requested.
   *
   * @return A reference to the specified SessionContext object. If this 
   * method returns null, there is no SessionContext associated with the
   * given SessionContext EntityKey.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionContext
   * </strong>.</hr>
   * @throws RemoteException If an unrecoverable error occurs during the 
   * lifetime of this method call.
   */
  public SessionContextInterface getSessionContext(
    UserContextInterface userContext, String uniqueId)
    throws RemoteException, IllegalStateException
  {
  	if (_destroyed)
  	  throw new IllegalStateException(RB.getStringResource("SessionService.servicedestroyed.ex.txt"));
  	  
    SessionContextInterface sessCtx = null;
    SessionContextPermission scp = new SessionContextPermission("read");
    SecurityUtil.checkPermission(userContext, scp);

    synchronized (this) {
    		sessCtx = (SessionContextInterface)_contexts.get(uniqueId);
    }

    // The root is never stored in _contexts, so its id is matched separately; an unknown id
    // returns null.
    if(sessCtx == null && uniqueId.equals(_rootSessionContextUniqueId))
    {
      sessCtx = _rootSessionContext;
    }

    return sessCtx;
  }

  /**
   * Called when a RemoteSessionContextStateChangedEvent occurs.
   * 
   * @param event Contains the information about the state change, a reference
   * the to source SessionContext as well as the new state of the
   * SessionContext.
   */
  public void contextStateChanged(SessionContextStateChangedEvent event)
  {
    String uniqueId = null;

    int state = event.getStateChange();

    // Only a state value of 2 removes the context from the map, and every other value is ignored.
    // A RemoteException while reading the entity key leaves the entry in place and is logged as a
    // warning.
    if(state == 2)
    {
      SessionContextInterface sessionContext = event.getSessionContext();
      try
      {
        uniqueId = sessionContext.getEntityKey();
        if(_logger != null && _logger.isDebugEnabled())
        {
          _logger.debug(Message.format(RB.getResources(), "SessionService.sessionContextCleanup.fmt.txt", sessionContext.getEntityKey()));
        }
        synchronized (this) {
        	_contexts.remove(uniqueId);
        }
      }
      catch(RemoteException e)
      {
        if(_logger != null)
        {
          _logger.warn(RB.getStringResource(RB_KEY, "sessionContextCleanupFailed.txt"), e);
        }
      }
    }
  }

  /**
   * INTERNAL USE ONLY<br>
   * Package method invoked by SessionContext, to add newly created
   * context objects to the deferred sessions list.
   *
   */
  void addDeferredSessionContext(SessionContextInterface sessionContext,
    long abandonTime) throws ServiceException
  {
  	// The deferred map exists only between the end of initSessionService and destroy, so this must
  	// be called within that window.
  	_deferredMap.add(sessionContext, abandonTime);
  }

  /**
   * Static and synchronized on the class, so only one thread initializes at a time, and a second
   * caller sees the stored instance and returns. The steps run in a fixed order. The logging
   * service is needed by the root context and the deferred map. The instance must exist and be
   * bound before settings are read. The root must exist before newSessionContext passes it to new
   * contexts.
   */
  private static final synchronized void initSessionService(
    ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService)
    throws ServiceException
  {
    UserServiceInterface userService = null;
    String defaultUser = null;
    if(_sessionService != null)
    {
      if (_logger != null)
      {
        _logger.warn(RB.getStringResource("SessionService.alreadyConfigured.ex.txt"));
      }
      return;
    }

    // Looked up once and kept until destroy clears it.
    if(loggingService == null)
    {
      initLoggingService();
    }

    // The constructor exports and configures the instance. It is stored before binding so the
    // failure path can destroy it through _sessionService.
    SessionService sessionService = new SessionService(serviceConfiguration, discoveryService);
    try {
    	_sessionService = sessionService;
		sessionService.bindToDiscoveryService();
	} catch (ServiceException ex) {
		// Something went wrong.  Kill the service.
		if (_sessionService != null) {
			try {
				_sessionService.destroy();
			}
			catch (RemoteException ex2) {
				if (_logger != null) {
					_logger.error(ex2.getLocalizedMessage());
				}
			}
			finally {
				_sessionService = null;
			}
			// The throw sits inside the null check, but _sessionService was set just above, so
			// every bind failure is rethrown.
			throw ex;
		}
	}

    // The initialization object may be a SessionServiceInitObject itself, or a
    // ServiceInitializationObject that yields one through SessionServiceInitializer; anything else
    // raises an InitializationException naming the object. A null object casts to null, leaving
    // the timeout at -1 and no default user.
    Object initObject = serviceConfiguration.getInitializationObject();
    SessionServiceInitObject sessionServiceInitObject = null;
    try {
    	sessionServiceInitObject
    		= (SessionServiceInitObject) initObject;
    }
    catch (ClassCastException cce) {
    	try {
    		sessionServiceInitObject
    			= (SessionServiceInitObject) ((ServiceInitializationObject) initObject)
    				.getConfiguration(new SessionServiceInitializer());
    	}
    	catch (ClassCastException cce2) {
    		throw new InitializationException(
					Message.format(RB.getResources(),
						"IllegalArgument.config.ex.fmt.txt", initObject));
    	}
    }
    if (sessionServiceInitObject != null) {
    	if (sessionServiceInitObject.getSessionContextTimeout() != null) {
    		// The timeout is in milliseconds and is compared against idle time in
    		// checkForTimeouts. Leaving it unset keeps -1, which means no timer is created.
    		_defaultSessionTimeout = sessionServiceInitObject
    			.getSessionContextTimeout().longValue();
			if (_logger != null && _logger.isInfoEnabled()) {
				_logger.info(Message.format(RB.getResources(),
					"SessionService.timeout.fmt.txt",
					 new Long(_defaultSessionTimeout)));
			}
		}
		else if (_logger != null && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("SessionService.noTimeout.txt"));
		}
    	
	    defaultUser = sessionServiceInitObject
	    	.getUserContextName();
	    
	    // The user service is looked up only when a non-empty default user name is configured. A
	    // failed lookup yields null, and the root is then created without a user.
	    if(defaultUser != null && defaultUser.length() != 0)
	    {
	      userService = initUserService();
	    }
    }
    // Guarded because a root survives only until destroy; re-initializing after destroy builds a
    // new one.
    if(_rootSessionContext == null)
    {
      sessionService.createRootSessionContext(userService, defaultUser);
    }
    
    try
    {
      // Created last, so addDeferredSessionContext has a map once initialization succeeds. A
      // RemoteException from the logger lookup becomes a ServiceException, which getInstance
      // answers by destroying the instance.
      _deferredMap = new SessionContextDeferredMap(
        loggingService.getLogger(SessionContextDeferredMap.class.getName()));
    }
    catch (RemoteException e)
    {
      throw new ServiceException(e, e.getMessage());
    }
  }

  /**
   * Returns the next monitor id, numbering the session contexts in the application
   * monitor records.
   */
  private static synchronized int nextMonitorId()
  {
    // Pre-increments under the class lock, so ids are unique and the first one handed out is 1.
    return ++_monitorIdCounter;
  }

  /**
   * Finds the logging service through the default discovery instance and derives the application
   * monitor logger from it; returns at once if the service is already set. Every failure is logged
   * as fatal and rethrown as a ServiceException, which stops initialization.
   */
  private static final synchronized void initLoggingService()
    throws ServiceException
  {
    try
    {
      if(loggingService != null)
      {
        return;
      }
      
      ServiceTemplate serviceTemplate = new ServiceTemplate(
        new Class[] {LoggingServiceInterface.class});

      loggingService = (LoggingServiceInterface)
	  		  DiscoveryService.defaultInstance().findService(serviceTemplate);
      // Passed to every session context as its monitor logger, the root included.
      _applicationMonitorLogger = new LoggerMonitor(
        loggingService.getLogger("ApplicationMonitor.SessionService"));

      if (_logger != null && _logger.isDebugEnabled())
      {
        _logger.debug(RB.getStringResource(RB_KEY, "loggingServiceSuccessful.txt"));
      }
    }
    catch(ServiceNotAvailableException e)
    {
      if (_logger != null)
      {
      
        _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceNotAvail.txt"), e);
      }
      throw new ServiceException(
        RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
    }
    catch(ServiceException e)
    {
      if (_logger != null)
      {
        _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceError.txt"), e);
      }
      throw new ServiceException(
        RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
    }
    catch(Exception e)
    {
      if (_logger != null)
      {
        _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceError.txt"), e);
      }
      throw new ServiceException(
        RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
    }
  }

  /**
   * Unlike the logging lookup, failures here are only logged and return null. A missing user
   * service therefore leaves the root context without a user rather than stopping initialization.
   */
  private static final synchronized UserServiceInterface initUserService()
  {
    UserServiceInterface userService = null;

    try
    {
      ServiceTemplate serviceTemplate = new ServiceTemplate(
        new Class[] {UserServiceInterface.class});

      userService = (UserServiceInterface)
	  		  DiscoveryService.defaultInstance().findService(serviceTemplate);

      if (_logger != null && _logger.isDebugEnabled())
      {
        _logger.debug(RB.getStringResource(RB_KEY, "userServiceSuccessful.txt"));
      }
    }
    catch(ServiceNotAvailableException e)
    {
      if (_logger != null)
      {
        _logger.error(RB.getStringResource(RB_KEY, "userServiceNotAvail.txt"), e);
      }
    }
    catch(Exception e)
    {
      if(_logger != null)
      {
        _logger.error(RB.getStringResource(RB_KEY, "userServiceError.txt"), e);
	  }
    }

    return userService;
  }

  private synchronized void createRootSessionContext(
    UserServiceInterface userService, String defaultUser)
    throws ServiceException
  {
    UserContextInterface userContext = null;
 
    // Returns at once if a root already exists, so the root is built only once per initialization.
    if(_rootSessionContext != null)
    {
      return;
    }

    try
    {
      if(userService != null && defaultUser != null &&
        !defaultUser.equals(""))
      {
          if (_logger != null && _logger.isDebugEnabled())
          {
            _logger.debug(Message.format(RB.getResources(), "SessionService.defaultUserContext.fmt.txt", defaultUser));
          }
          final UserServiceInterface usi = userService;
          final String defUser = defaultUser;

          // getUser runs inside doPrivileged, so the lookup uses this class's own permissions
          // rather than those of the code that triggered initialization.
          PrivilegedExceptionAction action =
            new PrivilegedExceptionAction() {
              public Object run() throws Exception
              {
                return usi.getUser(defUser);
              }
            };

          try
          {
            userContext =
              (UserContextInterface) AccessController.doPrivileged(action);
          }
          catch (PrivilegedActionException pae)
          {
            // A RemoteException cause is rethrown only to be caught by the outer handler below.
            // Either way the error is logged and userContext stays null.
            Throwable t = pae.getCause();
            if (t instanceof RemoteException)
            {
              // Pass it back up the stack
              throw (RemoteException)t;
            }
            else if (_logger != null)
            {
              _logger.error(Message.format(RB.getResources(), "SessionService.userException.fmt.txt", defaultUser), t);
            }
            // Otherwise... Eat it and continue
          }
        if(_logger != null && _logger.isDebugEnabled())
        {
          _logger.debug(RB.getStringResource(RB_KEY, "userContextSuccessful.txt"));
        }
      }
    }
    catch(RemoteException e)
    {
      if(_logger != null)
      {
        _logger.error(Message.format(RB.getResources(), "SessionService.userException.fmt.txt", defaultUser), e);
	  }
    }

    try
    {
      // The root gets null for the service and root arguments, unlike contexts from
      // newSessionContext, and takes the next monitor id.
      _rootSessionContext = new SessionContext(null, null, userContext,
        _applicationMonitorLogger, nextMonitorId());

      LoggerInterface logger = null;

      try
      {
        logger = loggingService.getLogger(SessionContext.class.getName(),
          _rootSessionContext);
      
	  	// A missing logger, or a RemoteException while fetching it, fails initialization.
	  	// getInstance then destroys the instance, which also destroys this already-assigned root.
	  	if (logger == null)
	  	{
	      	throw new ServiceException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
        }
	  }
      catch(RemoteException e)
      {
        throw new ServiceException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
      }
    
      ((SessionContext)_rootSessionContext).setLogger(logger);

      if(userContext != null)
      {
        userContext.setSessionContext(
          _rootSessionContext);
      }

      // The id is cached so getSessionContext can answer for the root without the root being in
      // _contexts.
      _rootSessionContextUniqueId = _rootSessionContext.getEntityKey();

      // The lock object is kept so destroy can unlock the root before destroying it.
      _rootLockObject = _rootSessionContext.lock(
        "com.ralnoro.services.session.SessionService");
    }
    catch(RemoteException e)
    {
      // A RemoteException from getEntityKey or lock is logged as fatal and ends initialization.
      if(_logger != null)
      {
        _logger.fatal(RB.getStringResource(RB_KEY, "rootRemoteException.txt"), e);
      }
      throw new ServiceException(
        RB.getStringResource(RB_KEY, "rootFailure.serviceProviderException.ex.txt"));
    }
  }

  /**
   * Returns a proxy for the service.
   *
   * @return A proxy for the service.
   * <hr><b>Implementation note:</b><br>The type is <strong>SessionServiceProxy
   * </strong>.</hr>
   */
  public final RemoteServiceInterface getServiceProxy()
  {
    RemoteServiceInterface proxy = null;
    try
    {
      // Wraps the static instance rather than this, so it follows whatever getInstance currently
      // holds; an InitializationException yields null.
      proxy = new SessionServiceProxy(_sessionService);
    }
    catch(InitializationException e)
    {
      proxy = null;
    }
	return proxy;
  }
  /**
   * Quiesces the SessionService. This method will cause the service
   * to throw QuiesceExceptions when SessionContexts are created.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   *
   * @throws ServiceException If there are any problems quiescing the service.
   */
  public void quiesce(UserContextInterface userContext)
    throws ServiceException, QuiesceException, IllegalStateException
  {
	invokeQuiesce(userContext, true);
  }

  /**
   * Package-level form of quiesce; callers passing false skip the SessionPermission check. The
   * flag only blocks newSessionContext and leaves existing contexts running until resume clears
   * it.
   */
  void invokeQuiesce(UserContextInterface userContext, boolean checkPermission)
    throws ServiceException, QuiesceException, IllegalStateException
  {
  if (_destroyed) {
  	throw new IllegalStateException( RB.getStringResource( "SessionService.servicedestroyed.ex.txt" ) );
  }
    if (_logger != null && _logger.isInfoEnabled())
    {
      _logger.info(RB.getStringResource(RB_KEY, "quiesce.txt"));
    }

    if(checkPermission)
    {
      SessionPermission scp = new SessionPermission("quiesce");
      SecurityUtil.checkPermission(userContext, scp);
    }

    synchronized (this)
    {
      _quiesce = true;
    }
  }

  /**
   * Indicates whether the service is in a quiesced state.
   *
   * @return Whether or not the service is in quiesced state.
   */
  public boolean isQuiesced() throws RemoteException
  {
    boolean z;

    // Read under the same lock the quiesce and resume paths use to write it.
    synchronized(this)
    {
      z = _quiesce;
    }

    return z;
  }

  /**
   * Resumes the service if it has been quiesced previously.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   *
   * @throws ServiceException If there are any problems resuming the service.
   */
  public void resume(UserContextInterface userContext)
    throws ServiceException, QuiesceException, IllegalStateException
  {
	invokeResume(userContext, true);
  }

  /**
   * Mirror of invokeQuiesce with the resume permission; resuming a service that was never quiesced
   * just leaves the flag false.
   */
  void invokeResume(UserContextInterface userContext, boolean checkPermission)
    throws ServiceException, QuiesceException, IllegalStateException
  {
  if (_destroyed) {
  	throw new IllegalStateException( RB.getStringResource( "SessionService.servicedestroyed.ex.txt" ) );
  }

    if (_logger != null && _logger.isInfoEnabled())
    {
      _logger.info(RB.getStringResource(RB_KEY, "resume.txt"));
    }

    if(checkPermission)
    {
      SessionPermission scp = new SessionPermission("resume");
      SecurityUtil.checkPermission(userContext, scp);
    }

    synchronized(this)
    {
      _quiesce = false;
    }
  }

  /**
   * Destroys all session contexts managed by this service.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   *
   * @throws RemoteException If an unrecoverable error occurs during the 
   * lifetime of this method call.
   */
  public void destroySessions(UserContextInterface userContext)
    throws RemoteException, IllegalStateException
  {
	invokeDestroySessions(userContext, true);
  }

  /**
   * Uses the same destroySessions permission name as invokeDestroySession. The map is emptied
   * under the lock first, and each context is then destroyed outside it. A failing context is
   * logged and the rest are still destroyed. The root context is not in the map and survives.
   */
  void invokeDestroySessions(UserContextInterface userContext, boolean checkPermission)
    throws RemoteException, IllegalStateException
  {

  if (_destroyed) {
	throw new IllegalStateException( RB.getStringResource( "SessionService.servicedestroyed.ex.txt" ) );
  }

    if(_logger != null)
    {
      _logger.warn(RB.getStringResource(RB_KEY, "destroySessions.txt"));
    }

    if(checkPermission)
    {
      SessionPermission scp = new SessionPermission("destroySessions");
      SecurityUtil.checkPermission(userContext, scp);
    }

    Iterator i = null;
    synchronized (this) {
    	i = (new ArrayList(_contexts.values())).iterator();
    	_contexts.clear();
    }
    
    while(i.hasNext())
    {
      SessionContextInterface sessCtx = (SessionContextInterface)i.next();
      try
      {
		if (sessCtx instanceof SessionContext)
			((SessionContext)sessCtx).forceDestroy();
		else
        	sessCtx.destroy();
      }
      catch(Exception e)
      {
        if (_logger != null)
        {
          _logger.error(RB.getStringResource(RB_KEY, "haltContextError.txt"), e);
        }
      }
    }
  }

  /**
   * Destroys a session context managed by this service.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   * @param sessionContextId EntityKey of SessionContext to destroy
   *
   * @return true if specified session context was destroyed as a result of
   * this call, false otherwise.
   *
   * @throws RemoteException If an unrecoverable error occurs during the
   * lifetime of this method call.
   */
  public boolean destroySession(UserContextInterface userContext, String sessionContextId)
    throws RemoteException
  {
  	return invokeDestroySession(userContext, sessionContextId, true);
  }

  /**
   * Unlike the other invoke methods, this one does not check _destroyed. It does not remove the
   * entry itself; contextStateChanged removes entries when a state value of 2 arrives. An unknown
   * id, including the root's, returns false.
   */
  boolean invokeDestroySession(UserContextInterface userContext, String sessionContextId, boolean checkPermission)
    throws RemoteException
  {
  	if ( _logger != null && _logger.isDebugEnabled() )
  	{
  		_logger.debug(Message.format(RB.getResources(), "SessionService.destroySession.fmt.txt", sessionContextId));
  	}
	
    if(checkPermission)
    {
      SessionPermission scp = new SessionPermission("destroySessions");
      SecurityUtil.checkPermission(userContext, scp);
    }
	SessionContextInterface sc = null;
	synchronized (this) 
	{
		sc = (SessionContextInterface)_contexts.get(sessionContextId);
	}
		
	if (sc != null)
	{
		((SessionContext)sc).forceDestroy();
		return true;
	}	
	else 
	{  // invalid id
		if (_logger != null && _logger.isInfoEnabled())
		  _logger.info(Message.format(RB.getResources(), 
			              "SessionService.invalidId.fmt.txt", 
						  sessionContextId));
		return false;						  
	}
  }

  /**
   * Gets a list of SummaryData for each session managed by this service.
   *
   * @param userContext A SessionServicePermission will be checked against
   * this UserContext.
   *
   * @return A List of summary data objects, one per session
   * <hr><b>Implementation note:</b><br>The type is <strong>List (of
   * SummaryData)</strong>.</hr>
   * @throws RemoteException If an unrecoverable error occurs during the 
   * lifetime of this method call.
   */
  public List getSummaryData(UserContextInterface userContext)
    throws RemoteException, IllegalStateException
  {
  	return invokeGetSummaryData(userContext, true);
  }

  /**
   * Works on a snapshot of the map taken under the lock, so contexts created or removed during the
   * loop do not disturb it. Contexts without a user context are skipped, and an exception for one
   * context is logged and that entry left out. The list can therefore be shorter than the number
   * of sessions, and an empty map gives an empty list.
   */
  List invokeGetSummaryData(UserContextInterface userContext, boolean checkPermission)
    throws RemoteException, IllegalStateException
  {
      
    if(_destroyed)
  	  throw new IllegalStateException(RB.getStringResource("SessionService.servicedestroyed.ex.txt"));
	  
    if(checkPermission)
    {
      SessionPermission scp = new SessionPermission("getSummaryData");
      SecurityUtil.checkPermission(userContext, scp);
    }

    List list = (List) new ArrayList();
    List emails = null;
    Iterator i = null;
    
    synchronized (this) {
    	i = (new ArrayList(_contexts.values())).iterator();
    }
    
    while(i.hasNext())
    {
      SessionContextInterface sc = (SessionContextInterface)i.next();
      emails = null;
      try
      {
        UserContextInterface uc = sc.getUserContext();
        if (uc != null)
        {
          PersonInterface pi = null;
          // Email addresses are gathered only when the identity is a PersonInterface; otherwise
          // null is passed to SummaryData.
          IdentityInterface identity = uc.getPerson();
          if (identity instanceof PersonInterface)
          {
            pi = (PersonInterface)identity;
            emails = ((pi != null) ? pi.getEmailAddresses() : new ArrayList());
          }
          SummaryDataInterface sd = new SummaryData(uc.getProfile(),
                                                    uc.getName(),
                                                    emails,
                                                    uc.getLoginTime(),
                                                    uc.getUniqueId(),
                                                    sc.getEntityKey());

          list.add(sd);
        }
      }
      catch(Exception e)
      {
        if(_logger != null)
        {
          _logger.error(RB.getStringResource(RB_KEY, "sumError.txt"), e);
		}
      }
    }

    return list;
  }

  /**
   * Attemps to clean up unreleased resources when being garbage collected.
   *
   * @throws Throwable If a problem occurs during garbage collection.
   */
  protected void finalize()
    throws Throwable
  {
    try
    {
      if (_logger != null && _logger.isDebugEnabled())
      _logger.debug(RB.getStringResource(RB_KEY, "garbageCollection.txt"));
	  
	  // destroy returns at once if it already ran, so an instance that was destroyed explicitly is
	  // not torn down twice.
	  destroy();
    }
    finally
    {
      super.finalize();
    }
  }
  
  /**
   * Convert serialized SessionContext byte array to its implementation representation.
   * 
   * @param data the serialized SessionContext
   * @return The SessionContext deserialized from the passed in data.
   * <hr><b>Implementation note:</b> The type is <strong>SessionContext</strong>.</hr>
   * @throws RemoteException If an error occurs while we are executing remote calls.
   * @throws ServiceException If an error occurs for an internal reason.
   */
  public SessionContextInterface fromByteArray(byte[] data) 
  	throws RemoteException, ServiceException {
  	
  	// The stream must hold, in order, the entity key, the cache map, the destroy-pending flag, the
  	// lock map and the serialized user data. When a live context with that key already exists,
  	// only the key is read and that context is returned instead of a new one.
  	SessionContext result = null;
  	ByteArrayInputStream bais = new ByteArrayInputStream(data);
  	try {
  		ObjectInputStream ois = new ObjectInputStream(bais);
  		
  		// Pull the unique Session Context ID from the byte array
  		EntityKeyInterface id = (EntityKeyInterface)ois.readObject();
  		
  		// Firstly, try to find this Session Context's ID in our
  		// Map of open Session Contexts
		final EntityKeyInterface myid = id;
		// The lookup runs in doPrivileged, so the read permission check in getSessionContext uses
		// this class's permissions. An unchecked exception, such as IllegalStateException after
		// destroy, passes through unwrapped to the outer catch.
		PrivilegedExceptionAction action =
		  new PrivilegedExceptionAction() {
			public Object run() throws Exception
			{
			  return getSessionContext(myid.getEntityKey());
			}
		  };
  		
		try
		{
		  result = (SessionContext) AccessController.doPrivileged(action);
		}
		catch (PrivilegedActionException pae)
		{
		  Throwable t = pae.getCause();
		  // A RemoteException cause is rethrown, but the enclosing catch turns it into a
		  // ServiceException. Other causes are logged, and the method goes on to rebuild the
		  // context.
		  if (t instanceof RemoteException)
		  {
			// Pass it back up the stack
			throw (RemoteException)t;
		  }
		  else if (_logger != null)
		  {
			_logger.error(Message.format(RB.getResources(), 
                "SessionService.userException.fmt.txt", id.getEntityKey()), t);
		  }
		  // Otherwise... Eat it and continue
		}
		
  		// If we found the Session Context, then return it as our result
  		if (result != null) {
  			return result;
  		}
  		
  		// We didn't find the Session Context in our map. So, we're going
  		// to have to instantiate a new one.
  		
  		// First, let's get a reference to the UserService so that we can
  		// instantiate the User Context
  		ServiceTemplate serviceTemplate = new ServiceTemplate(
            new Class[] {UserServiceInterface.class});
  		// The user service is needed to rebuild the user context; if discovery cannot find it, the
  		// exception becomes a ServiceException.
  		UserServiceInterface userService = (UserServiceInterface)
	  		DiscoveryService.defaultInstance().findService(serviceTemplate);
	  
	  	// Pull the rest of the data from the byte array.
  		Map cacheMap = (Map)ois.readObject();
  		Boolean destroyPending = (Boolean)ois.readObject();
		Map lockMap = (Map)ois.readObject();	
		byte[] userData = (byte[])ois.readObject();
		
		// Build the User Context from the byte array
		UserContextInterface userContext = userService.fromByteArray(userData);

		// Create the Session Context to return as our result
		result = new SessionContext(this, _rootSessionContext, userContext,
  			_applicationMonitorLogger, nextMonitorId(), id, cacheMap, destroyPending, lockMap);
  			
      // The rebuilt context keeps its serialized key but gets a fresh monitor id. Like in
      // newSessionContext, it needs a logger and is registered under its entity key only after the
      // logger is set.
      LoggerInterface logger = loggingService.getLogger(
        SessionContext.class.getName(), result);
      
      if (logger == null)
	  	{
	  	  throw new InitializationException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
	  	}
  
      result.setLogger(logger);
      synchronized (this) {
      	_contexts.put(result.getEntityKey(), result);
      }
  		
  	} catch (Exception ex) {
  		// Every failure, including a cast of unexpected stream contents, is wrapped in a
  		// ServiceException that carries the cause.
  		throw new ServiceException(ex, ex.getMessage());
  	}
  	
  	return result;
  }	
  
  // Check if any contexts have timed out
  private void checkForTimeouts() {
	// Runs on the timer thread against a snapshot, so destroying contexts here does not change the
	// list being iterated. Each entry is cast to SessionContext to read its last access time.
	Iterator i = null;
	synchronized (this) {
		i = (new ArrayList(_contexts.values())).iterator();
	}
	
	// Loop through all the contexts
	while (i.hasNext()) {
		SessionContext sc = (SessionContext) i.next();
		// A context expires when its idle time is strictly greater than the timeout. With a
		// timeout of 1800000 ms, a context last used 2000000 ms ago is destroyed, while one used
		// exactly 1800000 ms ago is not.
		if ((System.currentTimeMillis() - sc.getLastAccessTime())
								> _defaultSessionTimeout) {
			// Skip contexts whose timeout has been disabled
			if (sc.isTimeoutDisabled()) {
				if(_logger != null && _logger.isDebugEnabled()) {
					_logger.debug("Ignoring session context timeout because it has been disabled.");
				}
				continue;
			}
	
			// The empty id is used in the log messages only if the entity key cannot be read; the
			// context is still destroyed.
			String sessionId = "";
			try {
				sessionId = sc.getEntityKey();
			} catch (RemoteException re) {}
			
			if (_logger != null && _logger.isInfoEnabled()) {
				_logger.info(Message.format(RB.getResources(),
					"SessionService.sessionTimeout.fmt.txt", sessionId));
			}
			
			// A failing forceDestroy is logged only at info level, and the loop continues with the
			// next context.
			try {
				// Timeout the context
				sc.forceDestroy();
			} catch (Exception e) {
				if(_logger != null && _logger.isInfoEnabled()) {
					_logger.info(Message.format(RB.getResources(),
					  "SessionService.sessionTimeoutErr.fmt.txt", sessionId), e);
				}
			}
		}
	}
  }

  /**
   * Class used to implement a session idle timeout.
   * Used to check for session contexts which have not been accessed for a specified amount of time.
   * When found, they are destroyed and an info message is logged if info is enabled.
   */
  @SASScope
  private class CheckSessionTimeouts extends TimerTask
  {     
    /**
     * Holds the instance that created the timer, so the scheduled task keeps that instance
     * reachable until the timer is cancelled.
     */
    private SessionService ssi = null;
    
    CheckSessionTimeouts(SessionService ssi)
    {
      this.ssi = ssi;
    }

    /**
     * The action to be performed.
     */      
	public void run ()
	{
		ssi.checkForTimeouts();
	}
  }

  public static final String RB_KEY = "SessionService.";
  public static final long serialVersionUID = -4154413008328811671L;

}
