package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCacheFactory;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.util.OMRFactoryManager;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerStream;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.omg.CORBA.StringHolder;

/**
 * This class provides a single, remote proxy to access an OMI Repository.
 */
public class OMIRepository extends UnicastRemoteObject implements OMIRepositoryInterface, MdObjectListener,
                                                                  MetadataChangeListener, MdStoreIDChangeListener,
                                                                  MdFactoryListener, InformationServiceTimerClient,
                                                                  LogChangeListener
{
    // OMIRepository Properties
    protected String _url;
    private String _host;                       // server hostname
    private String _principal;                  // SAS ID  
    private String _password;
    protected String _defaultRepository;               // name or fqid (userspecified or default)
    protected String _defaultName;                     // repository name or null
    protected String _defaultId;                       // repository id portion of fqid
    private int _portInt;                       // MetadataServer port

    // OMI Objects
    protected MdFactory _mdfactory;
    protected MdObjectStore _mdstore;
    private ISecurity _iSecurity;
    
    protected LoggerInterface _logger;
    
    protected IdentityInterface _person;

    // factory for OMI Metadata
    private Factory _factory;

    // cache for this connection
    protected RepositoryCache _cache;
    
    private UserContextInterface _user;
    
    protected boolean _isConnected;
    private boolean _connectionIsMine;
    
    private HashMap _repositories;
    private SoftwareComponent _bipRoot;
    private ArrayList _listeners;
    protected boolean _isDestroyed = false;
    
    protected String _subNum = "0";
    
    private boolean _reconnecting = false;
    
    private boolean _refreshCache = false;
    
    private List children;
    private List parents;
    private List projectRepositories;
    private SmartTypeHelper _myHelper = new SmartTypeHelper( "Metadata" );
    private Exception closeStack = null; // stack trace at close
    
    protected MetadataServerInterface _omiServer = null;

    /**
     * Connects to the metadata server and sets up the object store, cache and user identity.
     */
    public synchronized boolean connect( String host,
				         int port,
				         String id,
				         String password,
				         String base )
	throws ServiceException, RemoteException
    {
        pulseCheck();
        
        if ( _isConnected )
            return true;

        // The key that shares one factory between OMIRepository instances of the same user on the
        // same host and port. close() rebuilds it from _host and _portInt, so both must still hold
        // these values when close runs.
        String urkey = "OMIREPOSITORY:" + host + ":" + port;
        
        ConnectionInterface cx = null;
        
        // A non-null _host means this object connected once before. The old host and person are
        // cleared so nothing from that connection carries into this one.
        if ( _host != null )
        {
            if ( _logger != null )
            {
		_logger.warn( Message.format( RB.getResources(),
                                             "OMIRepository.reconnecting.msg.fmt",
                                             getUrl(),
                                             "omi://" + host + ':' + port + '/' + base ),
                              "com.ralnoro.services.information.OMIRepository." + _subNum );
            }

            _host = null;
            _person = null;
        }
        
        if (_user != null)
        {
            // When the user already holds a factory for this host and port, it is reused. lock()
            // marks one more holder, and close() releases it through unlock().
            Object o = _user.getSharedResource(urkey);

            if (o != null)
            {
                OMRFactoryManager ofm = (OMRFactoryManager)o;

                _mdfactory = ofm.getFactory();
                _host = ofm.getHost();
                _portInt = ofm.getPort();
                _principal = ofm.getUser();
                if( _principal == null )
                {
	            // If the shared factory has no user name, "SSPI" is stored so that cachePath() has
	            // a non-null principal.
	            _principal = "SSPI";
                }
                _password = ofm.getPassword();

                ofm.lock();

                _user.putSharedResource(urkey,ofm);
            }
        }

        InformationServiceInterface is = getInformationService();
        
        boolean isRemote = ! is.isIsolated();
        
        // This is always set to true, so the setCMRHandle(null) branch in close() is never reached
        // from this method.
        _connectionIsMine = true;
        
        _host = host;
        _portInt = port;
        _defaultRepository = base;

        if ( _logger != null &&
        		_logger.isInfoEnabled( "com.ralnoro.services.information.OMIRepository" ) )
        {
	    _logger.info( Message.format( RB.getResources(),
                                             "OMIRepository.cncntohst.ex.fmt",
                                             _host,
                                             String.valueOf(_portInt) ),
                          "com.ralnoro.services.information.OMIRepository." + _subNum );
        }
        
        // During a reconnect the factory, store and logging are left as they are, and only the
        // repository list, cache and identity are set up again.
        if ( ! _reconnecting )
        {
            _refreshCache = false;
            
            // A factory taken from the shared resource above skips this block. Its stored
            // credentials are kept, and the id and password passed in are not used.
            if (_mdfactory == null)
            {
                try
                {
                    _mdfactory = new MdFactoryImpl(isRemote);

                    if (_user != null)
                    {
                        // Hand the user's deployment environment to the connection
                        String envKey = "ENVIRONMENT";
                        Environment environment = (Environment) _user.getSharedResource( envKey );

                        MdOMRConnection mdOMRConnection = _mdfactory.getConnection();

                        mdOMRConnection.setConnectionResources(environment);
                    }
                    try
                    {
                        _mdfactory.makeOMRConnection(_host,
            			                             String.valueOf(_portInt),
            			                             id,
            			                             password );

                        if ( _logger != null &&
                                _logger.isDebugEnabled( "com.ralnoro.services.information.OMIRepository" ))
                        {
                            _logger.debug( "Connected to omi://" + _host + ':' + _portInt +
                                           "  for user " + id,
                                       "com.ralnoro.services.information.OMIRepository.connection" );
                        }

                        _principal = id;
                        _password = password;
                    }
                    catch ( MdException e )
                    {
                        if ( _logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository" ))
                        {
                            _logger.info( Message.format( RB.getResources(),
                                                          "OMIRepository.cnctfail.ex.fmt",
                                                          _host,
                                                          String.valueOf(_portInt) ),
				   "com.ralnoro.services.information.OMIRepository." + _subNum,
				   e);
                        }

                        // cx is never assigned in this method, so this close and the one after the
                        // block never run.
                        if ( cx != null )
				cx.close();

			// Both fields are cleared before the throw so that a later connect() call builds a new
			// factory instead of using a broken one.
			_mdfactory = null;
			_mdstore = null;
 
			throw new ServiceException( e,
					Message.format( RB.getResources(),
					    "OMIRepository.cnctfail.ex.fmt",
					        _host,
					        String.valueOf(_portInt) )
		                );
                    }

                    // The new factory is published under urkey so later repositories for the same
                    // user and server can share it.
                    if (_user != null)
                    {
                        OMRFactoryManager ofm = new OMRFactoryManager(_mdfactory);
                        ofm.setConnectionParams(_host,_portInt,_principal,_password);
                        _user.putSharedResource(urkey,ofm);
                    }
                }
                catch (MdException mdex)
                {
                    // The MdException from creating the factory is not kept in the thrown
                    // exception.
                    throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
                }
            }

            // Every connection gets its own object store, even when the factory is shared. The
            // listener lets this object follow changes to the store's ids.
            _mdstore = _mdfactory.createObjectStore();	

            _mdstore.addMdStoreIDChangeListener( this );

            /*
             * Connect the logging streams, so log messages generated during the
             * connection routines are caught.
             */
            LoggerStream ls = null;
        
            try
            {
                // The default platform encoding is taken from a temporary writer and handed to the
                // metadata utility, so the debug, XML and perf streams all use the same encoding.
                if ( _logger != null && ( _logger.isDebugEnabled( "com.ralnoro.metadata" ) || _logger.isDebugEnabled( "com.ralnoro.metadata.xml" ) || _logger.isDebugEnabled( "com.ralnoro.metadata.perf" ) ) )
                {
		    // determine default encoding for SAVE stream encoders
		    String encoding =
		        new OutputStreamWriter(
					       new ByteArrayOutputStream()
		           ).getEncoding();
		
		    _mdfactory.getUtil().setDefaultEncoding(encoding);

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata" ) )
                    {
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata", 10000 );
                        _mdfactory.setDebug( true );

		        _mdfactory.getUtil().setOutputStream( ls, encoding );
                    }

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata.xml" ) )
                    {
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata.xml", 10000 );
                        _mdfactory.setLoggingEnabled( true );
            	        _mdfactory.getUtil().setLogStream( ls, encoding );
                    }

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata.perf" ) )
                    {
                        // ls is reused for each stream, so the finally block closes only the last
                        // one created. Streams made earlier stay attached to the factory until
                        // close() sets them to null.
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata.perf", 10000 );
                        _mdfactory.setPerf( true );
	                _mdfactory.getUtil().setPerfStream( ls, encoding );
                    }
                }
                else
                {
		    /*
		     * Make certain logging is turned off, since it might have
		     * been turned on in a previous connection.
		     */
                    _mdfactory.setDebug( false );
                    _mdfactory.setLoggingEnabled( false );
                }
            }
            finally
            {
                if ( ls != null ) ls.close();
            }
        }
	
        if ( cx != null )
            cx.close();

        // The flag is set before the repository list is read, because initRepositories() calls
        // close() on failure and close() clears it again.
        _isConnected = true;

        // Did we get a default repository?  If we did, verify it.
        initRepositories();
        
        // Any value that is not exactly 17 characters with "A0000001." as its first 9 is treated
        // as a repository name and looked up case-insensitively; a value already in that fully
        // qualified form is kept as given, even when it is not in the list.
        if ( _defaultRepository != null &&
             ( ! _defaultRepository.startsWith("A0000001.") ||
               _defaultRepository.length() != 17 ||
               _defaultRepository.charAt(8) != '.' ) )
        {
            String reposId = (String) _repositories.get( _defaultRepository.toUpperCase() );
            if ( reposId == null )
            {
                throw new ServiceException( Message.format( RB.getResources(),
                                                            "OMIRepository.wrongrepos.ex.fmt.txt",
                                                            _defaultRepository ) );
            }
            else
                _defaultRepository = reposId;
        }
        
        // _defaultName is looked up by the fully qualified id, using the reverse mapping that
        // initRepositories() adds.
        if ( _defaultRepository != null )
        {
            _defaultName = (String)_repositories.get( _defaultRepository );
            getRepositoryData();
        }
            
        // Throws NullPointerException if the server listed no repositories and no base was passed,
        // because _defaultRepository is still null here. For "A0000001.ABCDEFGH", substring(9)
        // gives "ABCDEFGH".
        _defaultId = _defaultRepository.substring(9);

        try
    	{
	    // Each principal, user, host, port, repository and sub number gets its own cache path, so
	    // separate connections never share cached objects.
	    _cache = ( RepositoryCache ) BaseCacheFactory.getCache( getClass().getName(), cachePath(), getClass().getClassLoader() );
    	}
    	catch ( CacheException ex )
    	{
	    throw new ServiceException( ex, ex.getMessage() );
    	}


        ISecurity isec = getISecurity();
        if ( isec == null )
        {
            if ( _logger != null )
            {
                _logger.warn( RB.getStringResource("OMIRepository.isecuritynull.ex.txt") );
            }
        }
        else
        {
            try
       	    {
	        StringHolder identHolder = new StringHolder();
	        // Any problem here is only logged. The connection stays open and usable with no person
	        // set.
	        isec.GetIdentity( "", identHolder );
	        String identString = identHolder.value;
        	
	        // The identity string has the form "<prefix>:<type>/<id>", and the fetch below uses
	        // "<id>/<type>". For "OMI:Person/XYZ", type is "Person" and personId is "XYZ".
	        if ( ! identString.equals( "UNKNOWN:" ) )
	        {
	    	    int index = identString.indexOf( ":" );
	    	    int index2 = identString.indexOf( "/" );
	    	
	    	    String type = identString.substring( index + 1, index2 );
	    	    String personId = identString.substring( index2 + 1 );
	    	
	    	    MetadataInterface mi = fetch( personId + '/' + type );
	    	
	    	    if ( mi != null && mi instanceof PersonInterface )
	    	        setUser( (PersonInterface) mi );
	    	    else if ( mi == null )
	    	    {
                        if ( _logger != null )
	    	        {
	    	            _logger.warn( Message.format( RB.getResources(),
		    		    			  "OMIRepository.noperson.ex.fmt.txt",
		    		    			  _principal ),
			      "com.ralnoro.services.information.OMIRepository" );
	    	        }
	    	    }
	    	    else
	    	    {
	    	        if (_logger != null)
	    	        {
	    	            _logger.warn( Message.format( RB.getResources(),
	    						  "OMIRepository.userbadclass.ex.fmt.txt",
	    						  _principal,
	    						  mi.getType() ),
	    	                      "com.ralnoro.services.information.OMIRepository" );
	    	        }
	    	    }
	        }
	        else
	        {
	    	    if ( _logger != null )
	    	    {
	    	        _logger.warn( Message.format( RB.getResources(),
	    					      "OMIRepository.noperson.ex.fmt.txt",
	    					      _principal ),
	    		              "com.ralnoro.services.information.OMIRepository" );
	    	    }
	        }
            }
            catch ( GenericError ex )
            {
                if ( _logger != null )
                {
                    _logger.error( Message.format( RB.getResources(),
                                                   "OMIRepository.authnologin.msg.fmt",
                                                   "omi:" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) ),
                                                   id ),
                                   "com.ralnoro.services.information.OMIRepository." + _subNum,
                                   ex );
                }
                else
                    ex.printStackTrace( System.out );
            }
            catch ( InvalidCredHandle ex )
            {
                if ( _logger != null )
                {
                    _logger.error( Message.format( RB.getResources(),
                                                   "OMIRepository.authnologin.msg.fmt",
                                                   "omi:" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) ),
                                                   id ),
                                   "com.ralnoro.services.information.OMIRepository." + _subNum,
                                   ex );
                }
                else
                    ex.printStackTrace( System.out );
            }
        }
        
        // The URL is built only after the default repository is resolved, so it ends in the fully
        // qualified id. close() uses it to remove the change listener.
        _url = "omi://" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) );

        is.addMetadataChangeListener( this, _url );

        is.addInformationServiceTimerClient( this );
        
        return true;
    }

    private void initRepositories()
        throws RemoteException, ServiceException
    {
        // The map holds two kinds of entries: upper-cased name to fully qualified id, and fully
        // qualified id to original name. This gives a case-insensitive lookup by name and a way
        // back from id to name.
        _repositories = new HashMap(8);
        
        try
        {
            List reposList = _mdfactory.getOMIUtil().getRepositories();
            
            Iterator reposIt = reposList.iterator();
            while(reposIt.hasNext())
            {
                CMetadata mi = (CMetadata)reposIt.next();
                
                String reposName = mi.getName();
                
	        // A repository without a name makes the whole connection fail. The object is closed
	        // before the throw, so it cannot be used afterwards.
	        if ( reposName == null )
	        {
		    if ( _logger != null )
		    {
		        _logger.error( RB.getStringResource("OMIRepository.nullreposname.ex.txt"),
                                          "com.ralnoro.services.information.OMIRepository." + _subNum );
		    }
        		
		    close();
		    throw new ServiceException( RB.getStringResource("OMIRepository.nullreposname.ex.txt") );
	        }
		
		_repositories.put( reposName.toUpperCase(), mi.getFQID() );
		_repositories.put( mi.getFQID(), reposName );

                // With no base given, the first repository in the server's list becomes the
                // default. The check runs on every pass but only takes effect on the first one,
                // and it stores id characters from position 9 onward.
                if ( _defaultRepository == null && reposList.size() > 0 )
		{
		    mi = (CMetadata) reposList.get(0);
		    _defaultRepository = mi.getFQID();
		    _defaultId = _defaultRepository.substring(9);
		}
            }
        }
        catch ( MdException mex )
        {
	    throw new ServiceException( mex, RB.getStringResource("OMIRepository.retrreposlist.ex.txt") );
        }
    }

    private String cachePath()   
        throws RemoteException
    {
        // Strip off the @!*(generatedpassworddomain)*!
        String id = _principal;
        // The "> 0" test means the suffix is stripped only when it comes after at least one
        // character. The id must not be null, or this throws NullPointerException.
        if(id.indexOf("@!*(generatedpassworddomain)*!") > 0){
            id = id.substring(0, id.indexOf("@!*(generatedpassworddomain)*!"));
        }
        // A dotted sub number such as "1.2" becomes nested path segments "1/2".
        String subNumPath = _subNum.replace('.','/');
        String cacheNodePath = null;
        if (_user != null)
        {
            String userid = _user.getUniqueId();
            
            // Colons in the user's unique id become underscores, so the id fits into one cache
            // path segment.
            userid = userid.replace(':','_');
            
            cacheNodePath = "/Metadata/omi/" + id + "/" + userid + "/" + _host + "-" + _portInt + "/" +
                        ( _defaultRepository == null ? "" : _defaultRepository + '/' ) + subNumPath;
        }
        else
        {
            cacheNodePath = "/Metadata/omi/" + id + "/" + _host + "-" + _portInt + "/" +
                        ( _defaultRepository == null ? "" : _defaultRepository + '/' ) + subNumPath;
        }

        return cacheNodePath;
    }

    protected void finalize()
	throws RemoteException
    {
        try
        {
            close();
        }
        catch ( RemoteException t ) { }
        
        try
        {
            super.finalize();
        }
        catch ( Throwable t ) { }
    }

    public String toString()
    {
        try
        {
            pulseCheck();
        }
        catch ( ServiceException svcEx )
        {
            // Once the object is closed, pulseCheck fails, and toString reports that as an
            // unchecked IllegalStateException.
            throw new IllegalStateException( svcEx.getMessage() );
        }
        return _url;
    }

    public void close()
	throws RemoteException
    {
        close( true );
    }

    private synchronized void close( boolean notify )
	throws RemoteException
    {
        // Closing a second time does nothing, so finalize() after an explicit close() is harmless.
        if ( _isDestroyed )
            return;

        if ( _mdstore != null )
           _mdstore.removeMdStoreIDChangeListener( this );

        // Keeps the stack trace of the close call for later diagnosis of use after close.
        closeStack = new Exception();
	
        String urkey = "OMIREPOSITORY:" + this._host + ":" + this._portInt;
	
        if ( _logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository" ))
        {
            _logger.info( Message.format( RB.getResources(),
                                             "OMIRepository.closing.ex.fmt",
                                             _host,
                                             String.valueOf(_portInt) ),
		          "com.ralnoro.services.information.OMIRepository." + _subNum );
        }

        InformationServiceInterface is = getInformationService();
            
        if ( is != null )
        {
            try
            {
                is.removeInformationServiceTimerClient( this );
            }
            catch ( ServiceException svcEx )
            {
            }
        }

        // When _omiServer is set, the cache, store, shared factory and factory are all left alone,
        // because they belong to that server.
        if( _omiServer == null )
        {
            if (_cache != null)
            {
                _cache.clear();
            }
        }

        _cache = null;

        _isDestroyed = true;
	
        if( _omiServer == null )
        {
            if ( _mdstore != null )
            {
                try
                {
                    _mdstore.dispose();
                }
                catch (RemoteException t)
                {
                    if ( _logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository" ))
                        _logger.debug("", "com.ralnoro.services.information.OMIRepository", t);
                }
                finally
                {
                    _mdstore = null;
                }
            }
        }

        if( _omiServer == null )
        {
            if (_user != null)
            {
                Object o = _user.getSharedResource(urkey);

                if (o != null)
                {
                    OMRFactoryManager ofm = (OMRFactoryManager) o;

                    // unlock() returns false while other holders remain. This object then drops
                    // its reference without disposing the factory, which the remaining holders
                    // still use.
                    if (!ofm.unlock())
                    {
                        _user.putSharedResource(urkey,ofm);
                        _mdfactory = null;
                    }
                    else
                    {
                        // factory will be disposed below
                        _user.putSharedResource(urkey,null);
                    }
                }
            }
        }

        if( _omiServer == null )
        {
            if ( _mdfactory != null )
            {
                _mdfactory.getUtil().setOutputStream(null);
                _mdfactory.getUtil().setLogStream(null);
                _mdfactory.getUtil().setPerfStream(null);
                
                if (!_connectionIsMine)
                {
                    _mdfactory.getConnection().setCMRHandle(null);
                }

                if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository.connection"))
                    _logger.debug("Closing connection to omi://" + this._host + ':' + this._portInt +
                                    "  for user " + this._principal,
                                  "com.ralnoro.services.information.OMIRepository.connection");

                // The factory is disposed only when this object was the last holder, or when it
                // had no shared entry at all.
                _mdfactory.dispose();
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
                _mdfactory.getUtil().setOutputStream(null);
                _mdfactory.setPerf(false);
                _mdfactory.getUtil().setPerfStream(null);
                _mdfactory = null;
            }
        }
	
        if( _iSecurity != null )
        {
	    _iSecurity._release();
	    _iSecurity = null;
        }
	
	_iSecurity = null;
	
        _logger = null;
        _person = null;
	
        // During a reconnect, the user, URL, sub number and password are kept for the connect()
        // that follows. The object also stays exported for RMI.
        if ( ! _reconnecting )
            _user = null;

        _bipRoot = null;

        if (_repositories != null)
        {
            _repositories.clear();
            _repositories = null;
        }
	
        if ( _url != null )
        {
            is = getInformationService();
		
            if ( is != null )
            {
                try
                {
                    is.removeMetadataChangeListener( this, _url );
                }
                catch ( Exception ex )
                {
                }
            }
        }
	
        _isConnected = false;

        if (_listeners != null)
        {
            if (notify)
            {
                // Listeners are told about the close before the list is cleared. The notify=false
                // path skips this.
                notifyListeners(3);
            }

            synchronized( _listeners )
            {
                _listeners.clear();
                _listeners = null;
            }
        }
	
        if ( ! _reconnecting )
        {
            _factory = null;
            _myHelper = null;
            children = null;
            parents = null;
            projectRepositories = null;
            _url = null;
            _subNum = null;
            _password = null;

            try
            {
                // force=true unexports even while remote calls are in progress.
                // NoSuchObjectException means the object was already unexported.
                UnicastRemoteObject.unexportObject( this, true );
            }
            catch ( NoSuchObjectException e ) { }
        }
    }


    // Metadata Creation methods
    /**
     * Create an OMIMetadata object.
     *
     * A null reposId is replaced with the default repository id.
     */
    public MetadataInterface newMetadata( String reposId,
                                          String name,
                                          String type )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        MetadataInterface mi = null;
        
        if ( reposId == null )
        {
            if( _defaultRepository == null )
            {
                throw new ServiceException( RB.getStringResource("OMIRepository.reposidreq.ex.txt") );
            }
            else
                reposId = _defaultRepository.substring( _defaultRepository.indexOf(".") + 1 );
        }

        // A fully qualified id that was passed in is cut to the part before the dot. Because the
        // test uses "> 0", a leading dot is left in place.
        if( reposId.indexOf(".") > 0 )
        {
            int index = reposId.indexOf(".");
            reposId = reposId.substring( 0, index );
        }
            
        if ( _logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository" ))
        {
            _logger.debug( Message.format( RB.getResources(),
                                              "OMIRepository.newmetadata.msg.fmt",
    				              reposId,
    				              name,
    				              type ),
                           "com.ralnoro.services.information.OMIRepository." + _subNum );
        }

        try
        {
            Root newRoot = (Root) _mdfactory.createComplexMetadataObject( _mdstore,
                                                                          		null,
                                                                          		name,
                                                                          		type,
                                                                          		reposId );

            mi = factoryProcess( newRoot );
        }
        catch (RemoteException t)
        {
            throw new ServiceException( t, RB.getStringResource("OMIRepository.newmetadataex.ex.txt") );
        }

        return mi;
    }

    public MetadataInterface newMetadata( MetadataInterface model,
                                          String name )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        return newMetadataByModel( model, name );
    }
    
    public MetadataInterface newMetadataByModel( MetadataInterface model,
                                                 String name )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        try
        {
            // Tries the local metadata Root type first, then falls back to the remote Root type.
            // Any other entity type is rejected.
            com.ralnoro.metadata.Root root = (com.ralnoro.metadata.Root) model.getRepositoryEntity();
            return newMetadata( root.getRepositoryID(), name, root.getCMetadataType() );
        }
        catch ( ClassCastException cce )
        {
            try
            {
                Root root = (Root) model.getRepositoryEntity();
                return newMetadata( root.getRepositoryID(), name, root.getCMetadataType() );
            }
            catch ( ClassCastException cce2 )
            {
                throw new ServiceException( RB.getStringResource("OMIRepository.newwrongtyp.ex.txt") );
            }
        }
    }

    /**
     * Fetch a single object by its id, without bypassing the cache.
     *
     * @param repositoryKey The id or URI of the object to be retrieved.
     * @exception ServiceException If the object cannot be fetched.
     * @exception RemoteException If a remote call failed.
     */
    public synchronized MetadataInterface fetch( String repositoryKey )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        return fetch( repositoryKey, false );
    }

    /**
     * Retrieve the Object from the repository by its repository-style URI
     * (sas-oma://metadata:port/path). The URI's host and port must match this connection.
     *
     * @param entityURL URI of the object
     * @param bypassCache whether to bypass the cache
     * @return the fetched object
     * @exception ServiceException if the URI cannot be parsed or the fetch fails
     */
    public MetadataInterface fetchByUrl( String entityURL, boolean bypassCache ) throws ServiceException, RemoteException {
        URI entityURI = null;
        try {
            entityURI = new URI(entityURL);
        } catch (URISyntaxException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        // Only sas-oma URIs are accepted.
        String scheme = entityURI.getScheme();
        // The scheme is compared without regard to case. The host must match exactly as written,
        // and a URI with no port (-1) fails unless _portInt is also -1.
        if (scheme == null || !"sas-oma".equals(scheme.toLowerCase())) {
            throw new RepositoryUrlMismatchException();
        }
        String host = entityURI.getHost();
        if (host == null || !host.equals(_host)) {
            throw new RepositoryUrlMismatchException();
        }
        int port = entityURI.getPort();
        if (port != _portInt) {
            throw new RepositoryUrlMismatchException();
        }
        String path = entityURI.getPath();
        // The URI path, with its leading slash, is passed as the repository key.
        return fetch( path, bypassCache );
    }

}
