package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCacheFactory;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Servant object for the SessionContext Remote object.
 */
class SessionContext
  extends UnicastRemoteObject
  implements SessionContextInterface
{
    private static final String CACHE_NODE_PATH = "/Session/";
    private static final String MONITOR_LABEL_ACTION =
      RB.getStringResource("Common.monitorlabelaction.txt");
    private static final String MONITOR_LABEL_UC_NAME =
      RB.getStringResource("Common.monitorlabelucname.txt");
    private static final String MONITOR_VALUE_DESTROY =
      RB.getStringResource("Common.monitorvaluedestroy.txt");
    private static final String MONITOR_LABEL_APPLICATION_NAME =
      RB.getStringResource("Common.monitorlabelcontextinformation.txt");
    private static final String MONITOR_VALUE_UNLOCK =
      RB.getStringResource("Common.monitorvalueunlock.txt");
    private static final String MONITOR_VALUE_LOCK =
      RB.getStringResource("Common.monitorvaluelock.txt");
    private static final String MONITOR_VALUE_CREATE =
      RB.getStringResource("Common.monitorvaluecreate.txt");
    private static final String MONITOR_LABEL_ID =
      RB.getStringResource("Common.monitorlabelid.txt");
    private static final String SESSION_DESTROY_CONTEXT = "com.ralnoro.services.session.SessionContext.destroy";

    private Cache _cache;

    private boolean _destroyed;
    private boolean _destroyPending;
    private Map     _lockObjectMap;

    /* Used to pass events from the SessionContext to the SessionService's
     * RemoteSessionContextStateChangedListener implementation. */
    private RemoteSessionContextStateChangedListener _sessionServiceListener;
    /**
     * Holds destroy events for logger attributes until the end of destroy; see the key prefix
     * check there.
     */
    private ArrayList _loggerStateChangedEvents = new ArrayList(0);
    private SessionContextInterface _rootSessionContext;
    private UserContextInterface    _userContext;
    private LoggerInterface         _logger;
    private EntityKeyInterface      _entityKeyIf = null;
    private int                     _nameCounter;

    private LoggerMonitor         _applicationMonitorLogger;
    private int                   _monitorId;
    /**
     * Set only by forceDestroy; makes lock and unlock fail, and makes destroy discard any
     * remaining locks.
     */
    private boolean               _forceDestroy = false;
    private long                  _lastTouched;
    private boolean               _timeoutDisabled = false;

    public static final String RB_KEY = "SessionContext.";

    /**
     * Passed to unexportObject so that destruction does not wait for calls that are still in
     * progress.
     */
    private static final boolean IS_FORCED_UNEXPORT = true;

    /**
     * Exports the object on the port and socket factories configured for this class, and sets the
     * initial access time so a new session is not treated as idle.
     */
    private SessionContext() throws RemoteException
    {
        super(SSLRMISocketFactories.getInstance().getPortForClass(0,
                SessionContext.class),
          SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(
              SessionContext.class),
          SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(
              SessionContext.class));
        setLastAccessTime();
    }

    SessionContext(RemoteSessionContextStateChangedListener serviceListener,
      SessionContextInterface rootSessionContext, UserContextInterface userContext,
      LoggerMonitor monitorLogger, final int monitorId) throws RemoteException
    {
        this();
        _entityKeyIf = new DefaultEntityKeyImpl();

        // Each session gets its own cache node, "/Session/" followed by the entity key.
        StringBuffer cacheNode = new StringBuffer().append(CACHE_NODE_PATH).append(_entityKeyIf.getEntityKey());
        try {
            _cache = BaseCacheFactory.getCache(SessionContext.class.getName(),
              cacheNode.toString(), this.getClass().getClassLoader());
        }
        catch (final CacheException cex) {
            // A cache that cannot be created is rethrown unchecked, so construction fails and no
            // session exists without a cache.
            throw new RuntimeException(cex);
        }

        _destroyed          = false;
        _destroyPending     = false;
        _lockObjectMap      = new HashMap(1);
        _sessionServiceListener = serviceListener;
        _userContext        = userContext;
        _nameCounter        = 1;

        _applicationMonitorLogger = monitorLogger;
        _monitorId                = monitorId;
        // With no root given, this session is its own root.
        _rootSessionContext       = (rootSessionContext == null ? this : rootSessionContext);

        if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
            String ucName = "";
            if (_userContext != null) {
                ucName = _userContext.getName();
            }
            _applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
              MONITOR_LABEL_ACTION, MONITOR_VALUE_CREATE,
              MONITOR_LABEL_UC_NAME, ucName,
              MONITOR_LABEL_APPLICATION_NAME, "");
        }
    }
    /**
     * Rebuilds a session from saved state. The chained constructor first creates a fresh entity
     * key and cache; the saved attributes, pending flag and locks are then copied in, and the
     * saved key replaces the fresh one last.
     */
    public SessionContext(RemoteSessionContextStateChangedListener serviceListener,
      SessionContextInterface rootSessionContext, UserContextInterface userContext,
      LoggerMonitor monitorLogger, final int monitorId, EntityKeyInterface id, Map cacheMap,
      Boolean destroyPending, Map lockMap)
        throws RemoteException
    {
        this(serviceListener, rootSessionContext, userContext, monitorLogger, monitorId);
        Iterator it = cacheMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            _cache.put(entry.getKey(), entry.getValue());
        }
        _destroyPending = destroyPending.booleanValue();
        _lockObjectMap.putAll(lockMap);
        // The key is replaced after the cache was created, so the cache node path is still built
        // from the freshly generated key, not from id.
        _entityKeyIf = id;
    }

    /**
     * Returns the primary key for this object. Overrides method in EntityKeyInterface.
     *
     * @return Returns the primary key for this object.
     */
    public String getEntityKey()
      throws IllegalStateException, RemoteException
    {
        // No destroyed check here, so the key stays readable after destruction; destroy itself
        // logs with it.
        setLastAccessTime();
        return _entityKeyIf.getEntityKey();
    }

    /**
     * Returns true if the given entity has the same primary key. Overrides method in EntityKeyInterface.
     * @param entity - remote entity
     * @return true if the given entity has the same primary key.
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     * @exception RemoteException thrown when invoking a remote method
     */
    public boolean sameEntity(final EntityKeyInterface entity)
      throws IllegalStateException, RemoteException
    {
        if (_destroyed) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
        }
        setLastAccessTime();
        return _entityKeyIf.sameEntity(entity);
    }

    /**
     * Sets the primary key for this object. Overrides method in EntityKeyInterface.
     *
     * @param entityKey String object representing this entity's primary key.
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public void setEntityKey( final String entityKey)
      throws RemoteException, IllegalStateException
    {
        // The key cannot change once destruction has begun, since it is still used for log
        // messages during destroy.
        if (_destroyed || _destroyPending) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
        }
        setLastAccessTime();
        _entityKeyIf.setEntityKey( entityKey);
    }

    /**
     * Returns a reference to the service context for the root application
     * session.
     *
     * @return  The service context for the root application session.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public SessionContextInterface getRootSessionContext()
      throws IllegalStateException, RemoteException
    {
        return getRootSessionContext(null);
    }


    /**
     * Returns a reference to the service context for the root application
     * session.
     *
     * @return  The service context for the root application session.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public SessionContextInterface getRootSessionContext(UserContextInterface userContext)
      throws IllegalStateException, RemoteException
    {
      // read permission is required to get the root session context
      SessionContextPermission scp = new SessionContextPermission("read");
      // The permission check runs before the destroyed check, so a caller without read permission
      // fails on permission even for a destroyed session.
      SecurityUtil.checkPermission( userContext, scp);

      if (_destroyed) {
          throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
      }
      setLastAccessTime();
      return _rootSessionContext;
    }

    /**
     * Retrieve the UserContext for this session.
     *
     * @return Returns the UserContext for this session.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public UserContextInterface getUserContext()
      throws IllegalStateException, RemoteException
    {
        if (_destroyed) {
            throw new IllegalStateException(
              RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
        }
        setLastAccessTime();
        return _userContext;
    }

    /**
     * Returns the logger of this session.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public LoggerInterface getLogger()
      throws IllegalStateException, RemoteException
    {
        if (_destroyed) {
            throw new IllegalStateException(
              RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
        }
        setLastAccessTime();
        return _logger;
    }

    /**
     * Associate a UserContext with this session. If a UserContext has already
     * been set to this session, IllegalStateException is thrown.
     *
     * @exception  IllegalStateException
     *             If a UserContext is already associated with this
     *             session, or the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     */
    public void setUserContext( final UserContextInterface nUserContext)
      throws IllegalStateException, RemoteException
    {
        if (_destroyed || _destroyPending) {
			if (_logger != null) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.warn(Message.format(RB.getResources(), RB_KEY + "setUserContextFailed.fmt.txt", tmpArgs));
			}
			throw new IllegalStateException(
				RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}

		// The user context can be set only once; any later call is rejected, even one passing the
		// same context.
		if (_userContext != null) {
			if (_logger != null) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.warn(Message.format(RB.getResources(), RB_KEY + "userContextAlreadySet.fmt.txt", tmpArgs));
			}
			throw new IllegalStateException(
			  RB.getStringResource(RB_KEY, "userAlreadySet.illegalStateException.ex.txt"));
		}
        setLastAccessTime();
        _userContext = nUserContext;
        // A non-null context is linked back to this session. Passing null leaves the slot empty,
        // so a later call may still set a context.
        if (nUserContext != null) {
          _userContext.setSessionContext(this);
        }

		if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
			Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
			_logger.debug(Message.format(RB.getResources(),
			  RB_KEY + "setUserContextSuccessful.fmt.txt", tmpArgs));
		}
    }

    /**
     * Sets the value of the session attribute specified by name.
     * Returns the Object previously associated with the given name if found else null
     *
     * @param  name
     *         The name of the session attribute to set.
     *
     * @param  value
     *         The object that the attribute should be set to.
     *
     * @exception  IllegalArgumentException
     *             If name is {@code null}.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     *
     */
    public Object setAttribute(final String name, final Object value)
      throws IllegalStateException, RemoteException
    {
        Object              storedResource = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] {
				    name , _entityKeyIf.getEntityKey()
				};
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "setAttribute.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] {
						    name , _entityKeyIf.getEntityKey()
						};
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "setAttributeFailed.fmt.txt",
						  tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "setAttributeNullName.fmt.txt",
						  tmpArgs));
					}
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

		  setLastAccessTime();
          storedResource = _cache.get(name);
		  _cache.put( name, value);
		}

		// The listener that was replaced is told of the change after the monitor is released, so
		// its remote callback cannot block other callers. The event code used here is 1; destroy
		// uses 2.
		if (storedResource != null && storedResource instanceof RemoteSessionContextStateChangedListener) {
		  SessionContextStateChangedEvent event =
			new SessionContextStateChangedEvent(this, name, storedResource, 1);
			((RemoteSessionContextStateChangedListener)storedResource).contextStateChanged(event);
	    }

		if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
			Object[] tmpArgs = new Object[] {
			    name , _entityKeyIf.getEntityKey()
			};
			_logger.debug(Message.format(RB.getResources(), RB_KEY + "setAttributeSuccessful.fmt.txt", tmpArgs));
		}
	    return storedResource;
    }

    /**
     * Stores the value under a generated, unused session attribute name
     * and returns that name.
     *
     * @param  value
     *         The object that the attribute should be set to.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     *
     */
    public String setAttribute(final Object value)
      throws RemoteException, IllegalStateException
    {
        String name = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "setAtt.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "setAttFailed.fmt.txt", tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

		  setLastAccessTime();

		  boolean done = false;
		  // Counting starts from the last generated number, and the loop skips names already used,
		  // including any the caller set explicitly. If session1 and session2 exist, the result is
		  // "session3" and the counter moves to 4.
		  int     nameCounter = _nameCounter;

		  // Find an unused session attribute name (i.e. session1, session2, etc) and then add the attribute
		  while (!done) {
			  StringBuffer buf = new StringBuffer();
			  buf.append("session");
			  buf.append(nameCounter++);

			  name = buf.toString();

			  if (!_cache.containsKey(name)) {
				  done = true;
					if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
						Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
						_logger.debug(Message.format(RB.getResources(), RB_KEY + "createdName.fmt.txt", tmpArgs));
					}
			  }
		  }
		  // The counter is stored past the chosen number, so the next call starts after it.
		  _nameCounter = nameCounter;

		  _cache.put( name, value);
		}

		if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
			Object[] tmpArgs = new Object[] {
			    name , _entityKeyIf.getEntityKey()
			};
			_logger.debug(Message.format(RB.getResources(), RB_KEY + "setAttributeSuccessful.fmt.txt", tmpArgs));
		}
	    return name;
    }

    /**
     * Returns the session attribute specified by name, otherwise
     * returns null.
     *
     * @param  name
     *         The name of the session attribute to return.
     *
     * @exception  IllegalArgumentException
     *             If name is {@code null}.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid.
     */
    public Object getAttribute(final String name)
      throws IllegalStateException, RemoteException
    {
        Object  obj = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "getAttribute.fmt.txt", tmpArgs));
			}

			if (_destroyed) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "getAttributeFailed.fmt.txt", tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "getAttributeNullName.fmt.txt",
						  tmpArgs));
					}
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

		  setLastAccessTime();

          obj = _cache.get(name);
		}
	    return obj;
    }

    /**
     * Main purpose for this method is to update last accessed time.
     * Note that this method is just like any other one, besides the fact
     * that it does not return anything.
     */
    public void touch() {
      setLastAccessTime();
    }

    /**
     * Return the last time a client accessed this remote object.
     *
     * @return {@code long} value of the last used time.
     */
    public long getLastAccessTime() {
      return _lastTouched;
    }

    /**
     * Called on almost every remote call so that timeout handling can measure idle time; it is not
     * synchronized, so concurrent writers simply store the latest time.
     */
    private void setLastAccessTime() {
      _lastTouched = System.currentTimeMillis();
    }

    /**
     * Disable or enable the session timeout for this particular session.
     * @param timeoutDisabled - true to disable timeout, false to enable timeout.
     */
    public void setTimeoutDisabled(boolean timeoutDisabled) {
      _timeoutDisabled = timeoutDisabled;
    }

    /**
     * Determines if the session timeout for this particular session is disabled.
     * @return true - if disabled, else false.
     */
    public boolean isTimeoutDisabled() {
      return _timeoutDisabled;
    }

    /**
     * Removes the object matching the name specified.
     * Returns false if the object was not found
     *
     * @param  name
     *         The name of the session attribute to remove.
     *
     * @exception  IllegalArgumentException
     *             If name is {@code null}.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     */
    public boolean removeAttribute(final String name)
      throws IllegalStateException, RemoteException
    {
        boolean returnValue = false;
        Object  obj         = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "removeAttribute.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending) {
				{ // Log the failure
					if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
						Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
						_logger.debug(Message.format(RB.getResources(), RB_KEY + "removeAttributeFailed.fmt.txt",
						  tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "removeAttributeNullName.fmt.txt",
						  tmpArgs));
					}
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

		  setLastAccessTime();

			// A stored null value counts as absent, so removing it returns false and leaves the
			// entry in place.
			if ((obj = _cache.get(name)) != null) {
				_cache.remove(name);
				returnValue = true;
			}
		}

		// As in setAttribute, the removed listener is notified outside the monitor with event code
		// 1.
		if (obj != null && obj instanceof RemoteSessionContextStateChangedListener) {
		  SessionContextStateChangedEvent event =
			new SessionContextStateChangedEvent(this, name, obj, 1);
			((RemoteSessionContextStateChangedListener)obj).contextStateChanged(event);
	    }

		if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
			Object[] tmpArgs = new Object[] { name, _entityKeyIf.getEntityKey() };
			_logger.debug(Message.format(RB.getResources(), RB_KEY + "removeAttributeSuccessful.fmt.txt", tmpArgs));
	    }

        return returnValue;
    }

    /**
     * Prevents remote clients from closing this session.
     * Returns a lock object to be used to unlock the session.
     *
     * @param applicationName  Application that is holding the lock
     *
     * @return Returns lock object to be used when unlocking the session.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     */
    public Object lock( final String applicationName)
      throws IllegalStateException, RemoteException
    {
        Object  lockObject   = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] {
				    applicationName, _entityKeyIf.getEntityKey()
				};
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "lock.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending || _forceDestroy) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { applicationName, _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "lockFailed.fmt.txt", tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

		  setLastAccessTime();

            // Create a unique lockObject to be used when unlocking and add it to the lock map
            VMID vmid  = new VMID();
            // A VMID string is unique among all JVMs, so the lock token cannot collide with
            // another lock's token, and the same application may hold several locks at once.
            lockObject = vmid.toString();

            // The map stores token to application name; destroy reads the names back to report who
            // holds the session.
            _lockObjectMap.put(lockObject, applicationName);

			if (_logger != null && _logger.isInfoEnabled()) {
				Object[] tmpArgs = new Object[] {
				    applicationName, _entityKeyIf.getEntityKey()
				};
				_logger.info(Message.format(RB.getResources(), RB_KEY + "lockSuccessful.fmt.txt", tmpArgs));
			}

            if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
                String ucName = "";
                if (_userContext != null) {
                    ucName = _userContext.getName();
                }
                _applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
                  MONITOR_LABEL_ACTION, MONITOR_VALUE_LOCK,
                  MONITOR_LABEL_UC_NAME, ucName,
                  MONITOR_LABEL_APPLICATION_NAME, applicationName);
            }
		}
		return lockObject;
    }

    /**
     * Allows remote clients to close this session.
     *
     * @param lockObject Object returned when {@link #lock(String) lock()}
     *                   was called.
     *
     * @exception  IllegalArgumentException
     *             lockObject is {@code null}.
     *
     * @exception  IllegalStateException
     *             Thrown if the {@code SessionContext} object has
     *             already been made invalid, or the session is in the
     *             process of being destroyed.
     */
    public void unlock( final Object lockObject)
      throws IllegalArgumentException, IllegalStateException, RemoteException
    {
        String  applicationName   = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "unlock.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending || _forceDestroy) {
				{ // Log the failure
					if (_logger != null) {
						Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
						_logger.warn(Message.format(RB.getResources(), RB_KEY + "unlockFailed.fmt.txt", tmpArgs));
					}
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

		  setLastAccessTime();

			// When nothing is locked, unlock returns silently, even for a null or unknown token;
			// the argument is only checked when at least one lock exists.
			if (_lockObjectMap.isEmpty()) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) { // already unlocked
					Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "alreadyUnlocked.fmt.txt", tmpArgs));
				}
				return;
			}

            if (lockObject == null) {
                { // Log the failure
                    if (_logger != null) {
                        Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
                        _logger.warn(Message.format(RB.getResources(), RB_KEY + "unlockInvalidLockObject.fmt.txt",
                          tmpArgs));
                    }
                }
                // A null lockObject is rejected with an illegal argument exception
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalArgumentException.ex.txt"));
            }

            // If lockObject isn't a String or doesnt exist in the lock map, throw an exception.
            if (!(lockObject instanceof String) || !_lockObjectMap.containsKey(lockObject)) {
              { // Log the failure
                if (_logger != null) {
                  Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
                  _logger.warn(Message.format(RB.getResources(), RB_KEY +
                      "unlockInvalidLockObject.fmt.txt", tmpArgs));
                }
              }
              // If the lockObject isn't found, we'll throw an illegal argument exception
              throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                  "illegalArgumentException.ex.txt"));
            } else {
              applicationName = (String)_lockObjectMap.get(lockObject);
            }
            _lockObjectMap.remove(lockObject);

			if (_logger != null && _logger.isInfoEnabled()) {
				Object[] tmpArgs = new Object[] {
				    applicationName, _entityKeyIf.getEntityKey()
				};
				_logger.info(Message.format(RB.getResources(), RB_KEY + "unlockSuccessful.fmt.txt", tmpArgs));
			}

            if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
                String ucName = "";
                if (_userContext != null) {
                    ucName = _userContext.getName();
                }
                _applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
                  MONITOR_LABEL_ACTION, MONITOR_VALUE_UNLOCK,
                  MONITOR_LABEL_UC_NAME, ucName,
                  MONITOR_LABEL_APPLICATION_NAME, applicationName);
            }
		}
    }

    public String getRootSessionContextEntityKey()
      throws RemoteException
    {
		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}
	    setLastAccessTime();
		return _rootSessionContext.getEntityKey();
    }

    /**
     * Destroy this session
     */
    public void destroy()
      throws LockingException, IllegalStateException, RemoteException
    {
        Map tmpMap = null;
        String key = null;

        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SESSION_DESTROY_CONTEXT)) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "destroy.fmt.txt", tmpArgs),
				  SESSION_DESTROY_CONTEXT);
			}

			if (_destroyed || _destroyPending) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "alreadyDestroyed.fmt.txt", tmpArgs));
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

		  setLastAccessTime();

			// A forced destroy drops all outstanding locks, so the locked check below cannot block
			// it.
			if (_forceDestroy) {
				_lockObjectMap.clear();
			}

			// Any lock still held blocks destruction. The exception lists the non-empty
			// application names joined by ", ", for example "appA, appB". If every name is null or
			// empty, it falls back to the generic message.
			if (!_lockObjectMap.isEmpty()) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "sessionLocked.fmt.txt", tmpArgs));
				}

                StringBuffer buf = new StringBuffer();
                Iterator itor = _lockObjectMap.entrySet().iterator();
                boolean first = true;
                while(itor.hasNext()) {
                    Map.Entry entry = (Map.Entry) itor.next();
                    String appName = (String) entry.getValue();
                    if (appName != null && !appName.equals("")) {
                      if (!first) {
                        buf.append(", ");
                      }
                      else {
                        first = false;
                      }
                      buf.append(appName);
                    }
                }

                String appNames = buf.toString();
                if (appNames != null && !appNames.equals("")) {
                  throw new LockingException(Message.format(RB.getResources(),
                      RB_KEY + "lockingException.ex.fmt.txt", appNames));
                }
                else {
                  throw new LockingException(RB.getStringResource(RB_KEY,
                      "lockingException.ex.txt"));
                }
			}

            if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
                String ucName = "";
                if (_userContext != null) {
                    ucName = _userContext.getName();
                }
                _applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
                  MONITOR_LABEL_ACTION, MONITOR_VALUE_DESTROY,
                  MONITOR_LABEL_UC_NAME, ucName,
                  MONITOR_LABEL_APPLICATION_NAME, "");
            }

			// Setting the pending flag before releasing the monitor makes every mutator
			// (setAttribute, removeAttribute, lock, unlock, setUserContext) and any second destroy
			// call throw from here on, while getters keep working until _destroyed is set.
			_destroyPending = true;
            // Copy the cache contents so the listeners are notified outside the lock
			tmpMap = new HashMap(_cache);
		}

		Iterator itor = tmpMap.entrySet().iterator();
		Map.Entry mapEntry = null;
		while (itor.hasNext()) {
			mapEntry = (Map.Entry) itor.next();
			key = (String) mapEntry.getKey();
			Object obj = mapEntry.getValue();

			if (obj instanceof RemoteSessionContextStateChangedListener) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { key, _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "objectImplsListener.fmt.txt", tmpArgs));
				}
				SessionContextStateChangedEvent event = null;
				try {
					if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
						Object[] tmpArgs = new Object[] { key, _entityKeyIf.getEntityKey() };
						_logger.debug(Message.format(RB.getResources(), RB_KEY + "sendEvent.fmt.txt", tmpArgs));
					}
					event =
					  new SessionContextStateChangedEvent(this, key, obj, 2);
                    // Logger listeners are held back and notified last, after the user context,
                    // cache, service listener and export are torn down, so that logging stays
                    // usable while the rest of the session is destroyed.
                    if (key.startsWith("com.ralnoro.services.logging.Logger.constructor")) {
                      // events for Logger objects are stored and sent
                      // after everything else has been destroyed
                        _loggerStateChangedEvents.add(event);
                    }
                    else {
        			  // Remote call
       	      		  ((RemoteSessionContextStateChangedListener) obj).contextStateChanged(event);
                    }
				} catch (Throwable t) {
					if (_logger != null) {
						if (_logger.isDebugEnabled()) { // Stack trace if Debug level logging is set
							Object[] tmpArgs = new Object[] { key, _entityKeyIf.getEntityKey() };
							_logger.debug(Message.format(RB.getResources(), RB_KEY + "sendEventException.fmt.txt",
							  tmpArgs), t);
						} else { // Just one line, if info level logging is set
							Object[] tmpArgs = new Object[] { key, _entityKeyIf.getEntityKey() };
							_logger.info(Message.format(RB.getResources(), RB_KEY + "sendEventException.fmt.txt",
							  tmpArgs));
						}
					}
				}
			} else {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { key, _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "objectNotListener.fmt.txt", tmpArgs));
				}
			}
		}

		// The session counts as destroyed only after every attribute listener has been notified;
		// until then getAttribute and the other readers still succeed, so listeners may read the
		// session during the event.
		synchronized (this) {
			_destroyed = true;
        }

		try {
			if (_userContext != null) {
				_userContext.destroy();
			}
		}
		catch (Throwable t) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),RB_KEY + "destroy.usrctxterr.fmt.txt", _entityKeyIf.getEntityKey()));
			}
		}

		_userContext = null;

		// The cache is emptied and dropped only after all listeners have run, since they were
		// handed the entries from it.
		_cache.clear();
        _cache = null;

        // The service is notified with a null name and null object, meaning the whole session
        // ended rather than a single attribute. A failure is logged and does not stop teardown.
        if (_sessionServiceListener != null) {
          try {
            SessionContextStateChangedEvent event =
              new SessionContextStateChangedEvent(this, null, null, 2);
            _sessionServiceListener.contextStateChanged(event);
          }
          catch (Exception e) {
            if (_logger != null) {
              Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
              _logger.error(Message.format(RB.getResources(), RB_KEY + "sessionTermError.fmt.txt", tmpArgs), e);
            }
          }
        }

		_sessionServiceListener = null;
		_rootSessionContext = null;

		// Forced unexport drops the remote object even while calls are in progress; an object that
		// is no longer exported is not an error here.
		try {
		  UnicastRemoteObject.unexportObject(this, IS_FORCED_UNEXPORT);
		} catch (NoSuchObjectException e) {
		  // no problem
		}

		if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
			Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
			_logger.debug(Message.format(RB.getResources(), RB_KEY + "destroySuccessful.fmt.txt", tmpArgs));
		}

	    if (_loggerStateChangedEvents.size() > 0) {
		  Iterator iter = _loggerStateChangedEvents.iterator();
		  while(iter.hasNext()) {
		    SessionContextStateChangedEvent event = (SessionContextStateChangedEvent)iter.next();
		    ((RemoteSessionContextStateChangedListener)event.getObject()).contextStateChanged(event);
	      }
        }

		// The logger is cleared only after the held-back logger events are sent and the final
		// messages are logged.
		_logger = null;
        _applicationMonitorLogger = null;
    }

    /**
     * Destroys a session after a delay.
     */
    public void destroy(final long delay)
      throws ServiceException, IllegalStateException, RemoteException
    {
        synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
				Object[] tmpArgs = new Object[] {
				    String.valueOf(delay), _entityKeyIf.getEntityKey()
				};
				_logger.debug(Message.format(RB.getResources(), RB_KEY + "destroyDelay.fmt.txt", tmpArgs));
			}

			if (_destroyed || _destroyPending) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "alreadyDestroyed.fmt.txt", tmpArgs));
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}
		}

    setLastAccessTime();

    // The cast assumes the listener passed in at construction is the SessionService.
    if (_sessionServiceListener != null) {
      ((SessionService)_sessionServiceListener).addDeferredSessionContext(this, delay);
    }
    }

    void setLogger( LoggerInterface logger) {
      _logger = logger;
    }

    /**
     * Sets the force flag before calling destroy, so destroy clears the locks. Once set, lock and
     * unlock also refuse calls, so no new lock can appear in between.
     */
    void forceDestroy()
      throws IllegalStateException, RemoteException
    {
      setLastAccessTime();
      synchronized (this) {
        _forceDestroy = true;
      }
      if (_logger != null) {
        _logger.warn(Message.format(RB.getResources(), RB_KEY +
            "forceDestroy.fmt.txt", _entityKeyIf.getEntityKey()));
      }

      try {
        destroy();
      }
      catch (LockingException e) {
        // ignored; the locks are cleared when destruction is forced
      }
    }

    /**
     * Destroys the session if it has not been destroyed yet.
     */
    protected void finalize() throws Throwable {
        // This finalizer destroys the session context if destroy was not called
        try {
            // Clears the locks first, so a session collected while still locked is destroyed
            // anyway. Any failure, including an IllegalStateException when a destroy is already
            // pending, is only logged.
            if (!_destroyed) {
				if (_logger != null && _logger.isDebugEnabled(SessionContext.class.getName())) {
					Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
					_logger.debug(Message.format(RB.getResources(), RB_KEY + "garbageCollection.fmt.txt", tmpArgs));
				}
				_lockObjectMap.clear();
                // This method will take care of any listeners we may have
                destroy();
            }
		} catch (Exception e) {
			if (_logger != null) {
				Object[] tmpArgs = new Object[] { _entityKeyIf.getEntityKey() };
				_logger.warn(Message.format(RB.getResources(), RB_KEY + "destroyError.fmt.txt", tmpArgs), e);
			}
		} finally {
            super.finalize(); // Call the super class finalize
        }
    }

    /**
     * Serializes the entity key, the attributes that can be serialized, the pending flag, the lock
     * map and the user context's bytes into one blob.
     */
    public byte[] toByteArray()
      throws RemoteException, ServiceException
    {
        setLastAccessTime();
        ByteArrayOutputStream   baos = new ByteArrayOutputStream();

        try {

          ObjectOutputStream      oos  = new ObjectOutputStream(baos);

          oos.writeObject(_entityKeyIf);

          // Entries that cannot be serialized are left out of the stream
          ByteArrayOutputStream   testOutputStream = new ByteArrayOutputStream();
          ObjectOutputStream      tester           = new ObjectOutputStream(testOutputStream);
          Map                     streamMap        = new HashMap();
          {
              Iterator  it = _cache.entrySet().iterator();

    		  while (it.hasNext()) {
    			Map.Entry   nextEntry = (Map.Entry) it.next();

    			try {
    				tester.writeObject(nextEntry.getKey());
    				tester.writeObject(nextEntry.getValue());
    				streamMap.put(nextEntry.getKey(), nextEntry.getValue());
    			}
    			catch (Exception ex) {
                    String msg = Message.format(RB.getResources(), RB_KEY + "serializeErr.fmt.txt", nextEntry.getKey(), nextEntry.getValue());
    				System.out.println(msg);
    			}
    		  }
          }

		  // Stream order is entity key, attribute map, destroy-pending flag, lock map, then user
		  // context bytes. It matches the argument order of the restoring constructor, which takes
		  // these same values.
		  oos.writeObject(streamMap);
  		  oos.writeObject(new Boolean(_destroyPending));
  		  oos.writeObject(_lockObjectMap);
          oos.writeObject(_userContext.toByteArray());

          oos.flush();
          byte[] blobArray = baos.toByteArray();

          return blobArray;
        }
        catch (Exception ex) {
          throw new RemoteException(ex.toString(), ex);
        }
    }

    /**
     * Is the removal of the session pending.
     *
     * @return      <code>true</code> if a removal of the session is pending.
     */
    public boolean isDestroyPending() throws RemoteException {
        setLastAccessTime();
      return _destroyPending;
    }
}
