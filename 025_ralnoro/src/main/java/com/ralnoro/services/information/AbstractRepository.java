package com.ralnoro.services.information;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base implementation of the Repository for other implementations to use.
 * 
 * @see RepositoryInterface
 */
public abstract class AbstractRepository extends UnicastRemoteObject implements RepositoryInterface 
{
    // <CLASS-DATA>
    /**
     * Information service name.
     */
    protected String _isName = null;

    /**
     * For bookkeeping and declaring repositories no longer in memory.
     */
    protected boolean _isDestroyed = false;

    /**
     * testing variable. If this is anything other than null when we
     * are in isDestroyed() state, then something is using an already
     * closed repository. This is kept to aid in debugging and raising
     * exceptions that have a stack trace associated with them.
     */
    protected Exception closeStack = null;

    /**
     * <code>LoggerInterface</code> instance. It can either be associated
     * with a user context value or it can be one we created for ourselves.
     */
    protected LoggerInterface _logger;

    /**
     * <code>UserContextInterface</code> instance.
     */
    protected UserContextInterface _user;

    /**
     * Flag that indicates if the logger belongs to this Repository rather than
     * to a user context.
     */
    protected boolean _loggerIsMine = true;

    /**
     * Information service's URL
     */
    protected String _url;

    /**
     * Information service's domain.
     */
    protected String _domain;

    /**
     * Information service's host name.
     */
    protected String _host;
    
    /**
     * Principal string.
     */
    protected String _principal;
    
    /**
     * Port number,
     */
    protected int _portInt;

    /**
     * List for listeners, if any.
     */
    protected ArrayList _listeners;

    /**
     * Unique id
     */
    protected String _uniqueId = null;

    /**
     * Initial capacity of the smart type result cache.
     */
    private static final int COLLECTION_INIT = 5;
    // </CLASS-DATA>

    /**
     * Close the Information Service instance.
     * 
     * @throws RemoteException if anything goes wrong.
     */
    public void close() throws java.rmi.RemoteException 
    {
        // Listeners are dropped and set to null, so later add and remove calls do nothing, while
        // notifyListeners would fail when it locks null. _isDestroyed is not set here.
        _user = null;
        if ( _listeners != null ) _listeners.clear();
        _listeners = null;
    }

    /**
     * Get the instance of an {@link InformationServiceInterface}
     * service to interact with. 
     *
     * <p>
     *
     * Discover an information service instance and return the
     * discovered instance.
     *
     * @return  an information service instance, or <code>null</code>
     *          if none could be found.
     *
     * @exception RemoteException   Thrown if there are any
     *                              communications failures when
     *                              interacting with the Repository.
     */
    public static InformationServiceInterface getInformationService()
        throws RemoteException
    {
        // Every failure during discovery, including Errors, is swallowed, so null covers both "not
        // found" and "lookup failed".
        InformationServiceInterface is = null;
    
        //
        // Create the discovery service
        //
        final DiscoveryServiceInterface discoveryService =
            DiscoveryService.defaultInstance( );

        //
        // Create the service template for
        // InformationServiceInterface instances.
        try 
        {
            is = (InformationServiceInterface)
                discoveryService.findService(
                                             new ServiceTemplate( 
                                                                  new Class[]
                                                                      { InformationServiceInterface.class },
                                                                  null ) );
        } 
        catch ( Throwable t ) 
        {
            //
            // eat the exception.
            //
            is = null;
        }

        return is;
    }

    // <CONSTUCTOR>
    /**
     * Default constructor solely for extensions to call when they
     * have their own security.
     *
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    protected AbstractRepository() throws RemoteException 
    {
    }

    /**
     * Constructs an <code>AbstractRepository</code> instance.
     *
     * @param theClass  the class initiating the construction for the
     *        purposes of creating an SSL/RMI connection.
     *
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    protected AbstractRepository( Class theClass ) throws RemoteException 
    {
        // The port and both socket factories come from the SSL RMI factories chosen for theClass;
        // a port of 0 is passed in as the value to map.
        super
            ( SSLRMISocketFactories.getInstance().getPortForClass
              ( 0, theClass ),
              SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass
              ( theClass ),
              SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass
              ( theClass ));
    }
    // </CONSTRUCTOR>

    /**
     * Set a name for a remote Information Service server. Not really used
     * by any methods, however once set it can be used by applications
     * to describe the Information Service instance.
     *
     * @see RepositoryInterface#setISName(String)
     * @exception RemoteException if any communication error occurs.
     */
    public void setISName( String name ) throws RemoteException 
    {
        // Null or empty names are ignored and any earlier name is kept.
        if ( name != null && name.length() != 0 ) 
        {
            _isName = name;
        }
    }

    /**
     * Get the name of the Information Service. If the name is not set
     * via a call to the <code>setISName</code> method, then this method
     * returns <code>null</code>.
     *
     * @return the name of the Information Service.
     *
     * @see RepositoryInterface#getISName()
     * @exception RemoteException if any communication error occurs.
     */
    public String getISName() throws RemoteException
    {
        // throws illegal state exception if the state is destroy
        try {
            // A destroyed repository raises IllegalStateException here rather than the checked
            // ServiceException.
            pulseCheck();
        } 
        catch ( ServiceException svcEx ) 
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
    
        if ( _isName != null ) return _isName;
        return null;
    }

    /**
     * Set the user context for a Repository instance.
     *
     * <p>
     *
     * Set the specified user context for all communications to the
     * Information Service and use the logger of that user context.
     * A <code>null</code> user context is ignored.
     *
     * @param uc The user context instance to associate with this
     *           Repository instance.
     *
     * @see RepositoryInterface#setUserContext(UserContextInterface)
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public void setUserContext( UserContextInterface uc ) throws RemoteException 
    {
        // throws illegal state exception if the state is destroy
        try {
            pulseCheck();
        } 
        catch ( ServiceException svcEx ) 
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
    
        // A null context is ignored and the current user and logger are kept.
        if (uc == null) return;

        //
        // Set the new user context.
        //
        _user = uc;

        // Get the logger associated with the user context
        try 
        {
            // If the context cannot hand over its logger, the earlier logger is kept, yet it is
            // still marked as not owned below.
            _logger = uc.getLogger();
        } 
        catch ( RemoteException rex ) 
        {
            //
            // What to do when there is a remote exception. The user's
            // context has problems.
            //
            rex.printStackTrace( System.out );
        }
        //
        // The logger associated with the user context arguments is NOT ours.
        //
        _loggerIsMine = false;
    
    }

    /**
     * Get the user context arguments for the given Information Service.
     *
     * @return the user context arguments for the given Information Service.
     *
     * @see RepositoryInterface#getUserContext()
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public UserContextInterface getUserContext() throws RemoteException 
    {
        // throws illegal state exception if the state is destroy
        try {
            pulseCheck();
        } 
        catch ( ServiceException svcEx ) 
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
    
        return _user;
    }

    /**
     * URL getter.
     *
     * @return a string with the URL.
     *
     * @see RepositoryInterface#getUrl()
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public String getUrl() throws RemoteException 
    {
        return _url;
    }

    /**
     * Domain getter.
     *
     * @return the domain associated with this repository.
     * @see RepositoryInterface#getDomain()
     */
    public String getDomain() 
    {
        // throws illegal state exception if the state is destroy
        try {
            pulseCheck();
        } 
        catch ( ServiceException svcEx ) 
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
    
        return _domain;
    }

    /**
     * Domain setter.
     *
     * @param domain the srring to set as the domain.
     *
     * @see RepositoryInterface#setDomain(String)
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public void setDomain( String domain ) throws RemoteException 
    {
        // throws illegal state exception if the state is destroy
        try 
        {
            pulseCheck();
        } 
        catch ( ServiceException svcEx ) 
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
    
        _domain = domain;
    }

    /**
     * Host name getter.
     *
     * @return the host name.
     *
     * @see RepositoryInterface#getHost()
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public String getHost() throws RemoteException 
    {
        return _host;
    }


    /**
     * Port getter.
     *
     * @return the port number.
     *
     * @see RepositoryInterface#getPort()
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public int getPort() throws RemoteException 
    {
        return _portInt;
    }


    /**
     * Principal name getter.
     *
     * @return the string that is the principal name.
     *
     * @see RepositoryInterface#getPrincipal()
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public String getPrincipal() throws RemoteException 
    {
        return _principal;
    }

    /**
     * Tracked object getter. This implementation returns null.
     *
     * @param trackingId the object tracking id.
     *
     * @see RepositoryInterface#getTrackedObject(int)
     */
    public MetadataInterface getTrackedObject( int trackingId ) throws RemoteException
    {
        return null;
    }

    /**
     * Add a listener to this repository. Listeners are used to notify other
     * entities in the system that the information has, in some way, changed
     * in this Repository instance.
     *
     * @param r the listener instance to add.
     *
     * @exception ServiceException if the repository instance is not available for use.
     *
     * @see RepositoryInterface#addListener(RepositoryListenerInterface)
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public void addListener( RepositoryListenerInterface r ) throws ServiceException, RemoteException
    {
        // throws an exception if the state is destroy
        pulseCheck();
    
        // Once close() has nulled the list, additions are silently ignored.
        if (_listeners != null) 
        {
            synchronized (_listeners) 
            {
                _listeners.add( r );
            }
        }
    }

    /**
     * Remove the listener from this repository. Listeners are used to notify
     * other entities in the system that the information has, in some way, 
     * changed
     * in this Repository instance.
     *
     * @param r the listener instance to remove.
     *
     * @exception ServiceException if the repository instance is not available for use.
     *
     * @see RepositoryInterface#removeListener(RepositoryListenerInterface)
     * @exception RemoteException   Thrown when there is a remote communications error.
     */
    public void removeListener( RepositoryListenerInterface r ) throws ServiceException, RemoteException 
    {
        // throws an exception if the state is destroy
        pulseCheck();
    
        if (_listeners != null) 
        {
            synchronized (_listeners) 
            {
                _listeners.remove( r );
            }
        }
    }

    /**
     * Notify the listeners that something happened. Make a copy of the
     * current listeners and then process them.
     *
     * @param event the repository event.
     *
     * @exception RemoteException Thrown when there is a remote communications error.
     */
    protected void notifyListeners( int event ) throws RemoteException 
    {
        final RepositoryEvent repEvent = new RepositoryEvent( this, event );
    
        java.util.List list = null;

        // Locking a null _listeners after close() throws NullPointerException.
        synchronized (_listeners) 
        {
            // Callbacks run on a copy and outside the lock, so a listener may add or remove
            // listeners without deadlock or ConcurrentModificationException.
            list = new ArrayList( _listeners );
        }

        // do the notification
        for ( java.util.Iterator i=list.iterator(); i.hasNext(); ) 
        {
            final RepositoryListenerInterface next = (RepositoryListenerInterface)i.next();
            // A RemoteException from one listener stops the loop, and the later listeners are not
            // notified.
            next.repositoryCallback( repEvent );
        }
    }

    // Javadocs inherited
    public String getUniqueId() throws RemoteException
    {
        // Built once and reused; concurrent first calls may each build a different id, and the
        // last one written is kept.
        if ( _uniqueId != null )
        {
            return _uniqueId;
        }
                
        // Example: a VMID string V and a hashCode of 42 give "V:42".
        final String name = new VMID().toString();                  
        _uniqueId = 
            (new StringBuffer()).append(name).append(':').append
            (this.hashCode()).toString();    
        return _uniqueId;
    }

    // Javadocs inherited
    public boolean isDestroyed ( ) throws RemoteException
    {
        return _isDestroyed;
    }

    /**
     * Get the SmartType value for the the raw metadata for one object.
     *
     * <p>
     *
     * A default value is returned if the key wasn't found in the
     * action database or the lookup fails.
     *
     * @param key the key to lookup the action entry by.
     * @param helper the helper class that has the default and other values set.
     * @param rawData the Map containing the raw data
     * @param logger the logger to use to capture errors.
     */
    protected String getSmartType(String key, SmartTypeHelper helper, 
                                  Map rawData, LoggerInterface logger) 
    {
        try 
        {
            // A null action means no entry matched, and the helper's default type is used with
            // isAFolder set to false.
            final String action = Factory.getInstance().getAction( key, rawData, this );
            if ( action == null ) 
            {
                final SmartTypeHelper.Result def = helper.getDefaultResult( );
                rawData.put( "isAFolder", def.isFolderStr() ); //$NON-NLS-1$
                return helper.getDefaultResult().getSmartType();
            }

            // The class name is the text after the last colon, or the whole action if there is no
            // colon.
            final String classString = action.substring
                (action.lastIndexOf(":")+1); //$NON-NLS-1$
            final SmartTypeHelper.Result str = helper.lookup( classString );
            rawData.put("isAFolder", str.isFolderStr()); //$NON-NLS-1$
            rawData.put("smartclass", classString); //$NON-NLS-1$
            return str.getSmartType();
        } 
        catch (Exception ex) 
        {
            // Any failure, including a failed lookup, falls back to the default and does not
            // rethrow, so rawData always gets an isAFolder entry; smartclass is set only on
            // success.
            logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"), //$NON-NLS-1$
                        AbstractRepository.class.getName(), ex);
            final SmartTypeHelper.Result def = helper.getDefaultResult( );
            rawData.put("isAFolder", def.isFolderStr()); //$NON-NLS-1$
            return helper.getDefaultResult().getSmartType();
        }
    }

    /**
     * Convenience method for throwing a ServiceException if the 
     * repository is in the destroyed state.
     *
     * @exception ServiceException if the repository is in the
     *            destroyed state.
     */
    protected void pulseCheck() throws ServiceException
    {
        // Only the destroyed flag is checked; close() alone does not make this throw.
        if ( _isDestroyed ) 
        {
            // if we're debugging, this stacktrace will be gold!!!
            if ((closeStack != null) && 
                (_logger != null) && 
                _logger.isDebugEnabled()) 
            {
                _logger.debug( RB.getStringResource("Repository.isdestroyed.ex.txt"), //$NON-NLS-1$
                               "com.ralnoro.services.information.Repository", closeStack ); //$NON-NLS-1$
            }

            throw new ServiceException( RB.getStringResource("Repository.isdestroyed.ex.txt") ); //$NON-NLS-1$
        }
    }

    // //////////////////////////////////////////////////////////
    // Resolves the smart type of a metadata class and whether it is
    // a folder by creating an empty instance of the class. Results
    // are cached per class name; failed lookups cache the default.
    public class SmartTypeHelper
    {
        public final String TRUE = Boolean.TRUE.toString();

        public final String FALSE = Boolean.FALSE.toString();
    
        public class Result
        {
            private String _smartType; 
            private boolean _isFolder;

            public Result( String smartType, boolean isFolder )
            {
                _smartType = smartType;
                _isFolder = isFolder;
            }

            public String getSmartType()
            {
                return _smartType;
            }

            public boolean isFolder()
            {
                return _isFolder;
            }

            public String isFolderStr( )
            {
                return _isFolder ? TRUE : FALSE; 
            }
        };

        private Result _defaultResult;
        private Map _results = 
            Collections.synchronizedMap( new HashMap(COLLECTION_INIT) );


        public SmartTypeHelper( String defaultSmartType )
        {
            _defaultResult = new Result( defaultSmartType, false );
        }

        Result getDefaultResult()
        {
            return _defaultResult;
        }

        Result lookup( String className ) throws Exception
        {
            // A null result means the class name was never looked up; failed names are stored with
            // the default result.
            Result rval = (Result)_results.get( className );
            if ( rval == null )
            {
                try 
                {
                    final MetadataInterface emptyMd = (MetadataInterface)Factory.getInstance().newInstance( className );
                    final String smartType = emptyMd.getType( );
                    // Folder status is decided by whether the empty instance implements
                    // FolderInterface.
                    final boolean isFolder = (emptyMd instanceof FolderInterface );
                    rval = new Result(smartType, isFolder );
                    _results.put( className, rval );
                } catch (Exception e) {
                    // The default is stored before rethrowing, so only the first failure per class
                    // name throws and later calls return the default quietly.
                    _results.put( className, getDefaultResult() );
                    throw e;
                }
            }    
    
            return rval;
        }
    };
}
