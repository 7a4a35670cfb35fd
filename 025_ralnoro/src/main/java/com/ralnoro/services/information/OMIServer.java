package com.ralnoro.services.information;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCacheFactory;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.util.OMRFactoryManager;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerStream;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.HostPortSet;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorImpl;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.BadHostLoginServiceException;
import com.ralnoro.services.security.ConnectRefusedLoginServiceException;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.ServicesConnectionFactoryInterface;
import com.ralnoro.services.util.ServicesConnectionFactoryManager;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.Collection;
import java.util.Collections;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;
import org.omg.CORBA.BooleanHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import java.util.Date;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.util.DateUtil;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.TimeZone;
import com.ralnoro.services.util.Names;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.text.ParseException;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ResourceBundle;

public class OMIServer extends UnicastRemoteObject implements MetadataServerInterface, MdStoreIDChangeListener,
        MdFactoryListener, MdObjectListener, LogChangeListener
{
    /**
     * One row of the repository table. repos stays null until an interface for the repository is
     * first requested.
     */
    class RepositoryEntry
    {
        public String name;
        public String fqid;
        public String type;
        public RepositoryInterface repos;

        public RepositoryEntry(String name, String fqid, String type, RepositoryInterface repos)
        {
            this.name = name;
            this.fqid = fqid;
            this.type = type;
            this.repos = repos;
        }
    }

    private static final String EX_MSG_CONNECTIONABORT = "connection abort";
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

    private static final double SecondsInTheSixties = 315619200.0;
    private static final long serialVersionUID = 1L;

    private static final int COLLECTION_INIT = 8;
    private static final int LENGTH_CHAINED_MESSAGE = 240;
    public static final String ROOT_CLASSIDENTIFIER = "E5F27790-2149-11D6-8828-AA0004006D06";
    public static final String BIP_COMPONENTNAME = "BIP Service";
    private static final int REPOSITORY_MAP_INIT = 64;

    protected Map _typeMap;
    protected boolean _isDestroyed;

    private Exception closeStack;

    ServerDef _def;
    protected Map _repositories;
    protected Map _id2NameMap;
    protected LoggerInterface _logger;
    UserContextInterface _user;
    private IOMI _cnxn;
    private Factory _factory;
    protected MdFactory _mdfactory;
    protected MdObjectStore _mdstore;
    protected RepositoryCache _cache;
    protected String _url;
    protected String _name;
    protected IdentityInterface _person;
    protected ConnectionInterface _cnxnHandle;
    protected ConnectionFactoryAdminInterface _cnxnAdmin;
    private ISecurity_1_1 _iSecurity;
    protected Object _cnxnSync;
    private SoftwareComponent _bipRoot;
    protected String _foundationReposName;
    private SmartTypeHelper _myHelper;
    private HashMap _tempMap;
    protected String _subNum;
    private int _childnum;
    private cVetoableChangeListener _myListener;

    public OMIServer() throws RemoteException
    {
        this(OMIServer.class);
    }

    protected OMIServer(Class theClass) throws RemoteException
    {
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass), 
        		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass), 
        		SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));

        _typeMap = null;
        _isDestroyed = false;
        closeStack = null;
        _def = null;
        _repositories = null;
        _id2NameMap = null;
        _logger = null;
        _user = null;
        _cnxn = null;
        _mdfactory = null;
        _mdstore = null;
        _cache = null;
        _url = null;
        _name = null;
        _person = null;
        _cnxnHandle = null;
        _cnxnAdmin = null;
        _iSecurity = null;
        _cnxnSync = new Object();
        _foundationReposName = null;
        _myHelper = new SmartTypeHelper("Metadata");
        _tempMap = new HashMap(REPOSITORY_MAP_INIT);
        _subNum = "0";
        _childnum = 0;
        _myListener = null;

        _factory = Factory.getInstance();
    }

    public void connect(IOMI cnxn, ServerDef def, UserContextInterface user) throws ServiceException, RemoteException
    {
        _def = def;
        _user = user;
        _name = def.getName();
        _cnxn = cnxn;
        _cnxnHandle = ConnectionFactoryUtil.extractConnectionHandle(cnxn);
        _cnxnAdmin = ConnectionFactoryUtil.extractConnectionFactoryAdmin(_cnxnHandle);

        InformationServiceInterface is = OMIRepository.getInformationService();
        boolean isRemote = !is.isIsolated();

        try
        {
            _mdfactory = new MdFactoryImpl(isRemote);
        }
        catch(MdException mdex)
        {        	
            throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
        }

        _mdfactory.getConnection().setCMRHandle(_cnxn);
        initializeInstance();
    }

    /**
     * Reuses a factory stored by the user context under "OMIREPOSITORY:host:port" when one exists.
     * The entry is cleared once taken, so only one server gets that factory. Only the new-factory
     * branch registers this object as a factory listener.
     */
    public void connect(ServerDef def, UserContextInterface user) throws ServiceException, RemoteException
    {
        _def = def;
        _user = user;
        _name = def.getName();
        InformationServiceInterface is = OMIRepository.getInformationService();
        boolean isRemote = !is.isIsolated();
        String urkey = new StringBuffer().append("OMIREPOSITORY:").append(_def.getHost()).append(':').append(_def.getPort()).toString();
        Object o = _user.getSharedResource(urkey);
        if(o != null)
        {
            OMRFactoryManager ofm = (OMRFactoryManager)o;
            _mdfactory = ofm.getFactory();
            _cnxn = _mdfactory.getConnection().getCMRHandle();
            _user.putSharedResource(urkey, null);
        } else
        {
            attemptConnection(_def, user);
            try
            {
                _mdfactory = new MdFactoryImpl(isRemote);
            }
            catch(MdException mdex)
            {
                throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
            }
            _mdfactory.getConnection().setCMRHandle(_cnxn);
            _mdfactory.addMdFactoryListener(this);
        }
        initializeInstance();
    }

    /**
     * Drops all cached metadata and reloads everything from the server. Repository interfaces
     * handed out earlier are not carried into the rebuilt table.
     */
    public void flushAllCachedObjects() throws RemoteException, ServiceException
    {
        _mdstore.dispose();
        _cache.clear(true);
        _bipRoot = null;
        _person = null;
        initializeInstance();
    }

    /**
     * Builds the per-connection state in a fixed order. Both maps must exist before
     * loadRepositoryData, which writes to _id2NameMap without a null check. The object store must
     * exist before getUser reads the identity into it. This also runs again from
     * flushAllCachedObjects, and each run replaces _repositories with an empty map.
     */
    private void initializeInstance() throws ServiceException, RemoteException
    {
        _repositories = new HashMap(64);
        _id2NameMap = new HashMap(64);
        _logger = _user.getLogger();
        _user.addLogChangeListener(this);
        String userid = _user.getResolvedUserId();
        if(userid == null)
            userid = "someone";
        // The store name includes the resolved user id, for example "IS_someone" when the user
        // context resolves no id.
        _mdstore = _mdfactory.createObjectStore(null, new StringBuffer().append("IS_").append(userid).toString());
        _mdstore.addMdStoreIDChangeListener(this);
        _myListener = new cVetoableChangeListener(_mdstore);
        _mdstore.addVetoableChangeListener(_myListener);
        setupJomaLogging();
        // Servers reporting a version below 9200 are refused before any repository or type data is
        // loaded.
        int version = getServerVersion();
        if(version < 9200)
            throw new ServerVersionException(RB.getStringResource("OMIServer.oldserver.ex.txt"));
        loadRepositoryData();
        try
        {
            _cache = (RepositoryCache)BaseCacheFactory.getCache(getClass().getName(), cachePath(), getClass().getClassLoader());
        }
        catch(CacheException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
        _url = new StringBuffer().append("omi://").append(_def.getHost()).append(":").append(_def.getPort()).toString();
        loadTypes();
        getUser();
    }

    /**
     * Rebuilds the repository table from one GetMetadataObjects request for every RepositoryBase.
     * If the request fails with a remote, generic or CORBA error, the method returns and leaves
     * _repositories and _id2NameMap as they were.
     */
    public void loadRepositoryData()
    {
    	Map reposData = new HashMap();
    	
    	StringBuffer xmlBuffer = new StringBuffer();
    	xmlBuffer.append("<GetMetadataObjects>");
    	xmlBuffer.append("<Reposid>")
	    	.append("A0000001.A0000001")
	    	.append("</Reposid>");
    	xmlBuffer.append("<Type>RepositoryBase</Type>")
    		.append("<Objects/>")
    		.append("<ns>REPOS</ns>")
    		.append("<Flags>")
    		.append(264)
    		.append("</Flags>")
    		.append("<options/>")
    		.append("</GetMetadataObjects>");
    	
        String inxml = xmlBuffer.toString();
        StringHolder outXml = new StringHolder();
    	
        try
        {
            // Requests on the shared connection are serialized through _cnxnSync.
            synchronized(_cnxnSync)
            {
            	_mdfactory.getConnection().getCMRHandle().DoRequest(inxml, outXml);
            }
        }
        catch(RemoteException rex)
        {
            return;
        }
        catch(GenericError ex)
        {
            return;
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            return;
        }
        
        String xmlOut = outXml.value;
        
        // Scans the reply as text, not as parsed XML. Each attribute value starts just past its
        // opening quote. "Id=" plus the quote is 4 characters, "Name=" plus the quote is 6, and
        // "RepositoryType=" plus the quote is 16. The id is taken as a fixed 17 characters, the
        // length of an id such as "A0000001.A0000001". Each next search starts 20 characters on,
        // past the 16-character "<RepositoryBase " tag just matched.
        int start = 0;
        for(start = xmlOut.indexOf("<RepositoryBase "); start > -1; start = xmlOut.indexOf("<RepositoryBase ",
                start + 20))
        {
        	int pos = xmlOut.indexOf("Id=", start);
    		String fqid = xmlOut.substring(pos + 4, pos + 21);
    		
        	pos = xmlOut.indexOf("Name=", start);
            int end = xmlOut.indexOf('"', pos+6);                        
            String name = xmlOut.substring(pos + 6, end);
            
            pos = xmlOut.indexOf("RepositoryType=", start);
            end = xmlOut.indexOf('"', pos+16);                        
            String repositoryType = xmlOut.substring(pos + 16, end);        	
        	
            // The comparison ignores case. If several repositories have type Foundation, the last
            // one in the reply wins.
            if ("Foundation".equalsIgnoreCase(repositoryType))
            	_foundationReposName = name;        	
        	
        	RepositoryEntry entry = new RepositoryEntry(name, fqid, repositoryType, null);
        	// Keys are upper-cased so all lookups by name ignore case. A later entry whose name
        	// differs only in case replaces an earlier one.
        	reposData.put(name.toUpperCase(), entry);
        	
            // keep the repository interface already created for a known repository
            if(_repositories != null)
            {
                RepositoryEntry e = (RepositoryEntry)_repositories.get(name.toUpperCase());
                if(e != null) 
                	entry.repos = e.repos;
            }
            
            _id2NameMap.put(fqid, name);
        }
        
        // The new table replaces the old one only after the whole reply is parsed. Entries missing
        // from the reply are dropped, but their _id2NameMap entries stay.
        _repositories = reposData;
    }

    private void setupJomaLogging() throws RemoteException
    {
        LoggerStream ls = null;
        try
        {
            if(_logger != null && (_logger.isDebugEnabled("com.ralnoro.metadata") || _logger.isDebugEnabled("com.ralnoro.metadata.xml")
                    || _logger.isDebugEnabled("com.ralnoro.metadata.perf")))
            {
                // The encoding of a default OutputStreamWriter is the platform default charset. It
                // is used for every debug, XML and perf stream.
                String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
                _mdfactory.getUtil().setDefaultEncoding(encoding);
                if(_logger.isDebugEnabled("com.ralnoro.metadata"))
                {
                    ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
                    _mdfactory.setDebug(true);
                    _mdfactory.getUtil().setOutputStream(ls, encoding);
                }
                if(_logger.isDebugEnabled("com.ralnoro.metadata.xml"))
                {
                    ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
                    _mdfactory.setLoggingEnabled(true);
                    _mdfactory.getUtil().setLogStream(ls, encoding);
                }
                if(_logger.isDebugEnabled("com.ralnoro.metadata.perf"))
                {
                    ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
                    _mdfactory.setPerf(true);
                    _mdfactory.getUtil().setPerfStream(ls, encoding);
                }
            } else
            {
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
            }
        }
        finally
        {
            if(ls != null)
            {
                ls.close();
            }
        }
    }

    /**
     * Loads the authenticated identity once per store. The call is skipped while _person is set,
     * which is why flushAllCachedObjects clears it first.
     */
    private void getUser() throws ServiceException, RemoteException
    {
        int index;
        int index2;
        // The connection reference is duplicated before narrowing, so the ISecurity view does not
        // consume _cnxn itself.
        org.omg.CORBA.Object obj = _cnxn._duplicate();
        ISecurity isec = ISecurityHelper.narrow(obj);
        try
        {
            StringHolder identHolder = new StringHolder();
            synchronized(_cnxnSync)
            {
                isec.GetIdentity("", identHolder);
            }
            String identString = identHolder.value;
            // "UNKNOWN:" means the server has no identity for this login. _person stays as it was,
            // and connecting still succeeds.
            if(identString.equals("UNKNOWN:"))
            {
                if(_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIServer"))
                    _logger.debug(new StringBuffer().append("The authenticated user is unknown in the server ").append(_def.getHost()).append(":").append(_def.getPort()).toString());
                return;
            }
            // The identity string has the form "prefix:type/id". Text between the first ':' and
            // the first '/' is the metadata type, and everything after the '/' is the object id.
            index = identString.indexOf(":");
            index2 = identString.indexOf("/");
            String type = identString.substring(index + 1, index2);
            String personId = identString.substring(index2 + 1);
            int flags = 2056;
            if(_person == null)
                try
                {
                    CMetadata cm = null;
                    synchronized(_cnxnSync)
                    {
                        cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore, type, personId, new Vector(COLLECTION_INIT), new Vector(COLLECTION_INIT), "", flags);
                    }
                    _person = (IdentityInterface)factoryProcess(cm);
                }
                catch(MdException ex)
                {
                    // If the identity cannot be read from metadata, only a warning is logged, so
                    // _person can stay null after a successful connect.
                    if(_logger != null)
	                    _logger.warn(new StringBuffer().append(RB.getStringResource("OMIServer.getuser.ex.txt")).append("   ").append(ex.getMessage()).toString(), "com.ralnoro.services.information.OMIRepository.");
                }
        }
        catch(InvalidCredHandle ich)
        {
            throw new ServiceException(ich, ich.getMessage());
        }
        catch(GenericError ge)
        {
            throw new ServiceException(ge, ge.getMessage());
        }
        catch(RemoteException ex)
        {
            if(_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                _logger.debug(RB.getStringResource("OMIRepository.persretexcept.ex.txt"), "com.ralnoro.services.information.OMIRepository.", ex);
        }
        
        catch(org.omg.CORBA.SystemException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Runs only once. Later calls return at once. closeStack records the call stack of the first
     * destroy.
     */
    public void destroy() throws ServiceException, RemoteException
    {        
        if(_isDestroyed)
            return;
        _isDestroyed = true;
        closeStack = new Exception();
        _bipRoot = null;
        if(_cache != null)
            _cache.clear();
        _cache = null;
        // Every repository interface handed out is closed before the store and factory it uses are
        // disposed.
        if(_repositories != null)
        {
            Iterator entries = _repositories.values().iterator();
            while(entries.hasNext())
            {
                RepositoryEntry entry = (RepositoryEntry)entries.next();
                RepositoryInterface ri = entry.repos;
                if(ri != null)
                    ri.close();
            }
            _repositories.clear();
        }
        _repositories = null;
        if(_mdstore != null)
        {
            _mdstore.removeMdStoreIDChangeListener(this);
            _mdstore.dispose();
        }
        _mdstore = null;
        if(_mdfactory != null)
            _mdfactory.dispose();
        _myListener = null;
        _mdfactory = null;
        if(_cnxnHandle != null)
        {
            _cnxnHandle.close();
            _cnxnHandle = null;
        }

        if(_cnxnAdmin != null)
        {
            _cnxnAdmin.destroy();
            _cnxnAdmin = null;
        }
        _cnxnHandle = null;
        _cnxnAdmin = null;
        if(_iSecurity != null)
        {
            try
            {
                _iSecurity._release();
            }
            finally
            {
                _iSecurity = null;
            }
        }
        _cnxn = null;
        // After this, any method that synchronizes on _cnxnSync fails. No request can be made once
        // destroy has run.
        _cnxnSync = null;
        _factory = null;
        _logger = null;
        _person = null;
        _user = null;
        try
        {
            // force=true unexports even while remote calls are in progress. NoSuchObjectException
            // only means the object was already unexported.
            unexportObject(this, true);
        }
        catch(java.rmi.NoSuchObjectException ex) { }
        return;
    }

    protected String getSubNum() throws RemoteException
    {
        return _subNum;
    }

    public MdFactory getMdFactory()
    {
        return _mdfactory;
    }

    public MdObjectStore getObjectStore()
    {
        return _mdstore;
    }

    RepositoryCache getRepositoryCache()
    {
        return _cache;
    }

    Factory getFactory()
    {
        return _factory;
    }

    void addFactoryListener(MdFactoryListener newListener) throws java.rmi.RemoteException
    {
        _mdfactory.addMdFactoryListener(newListener);
    }

    public String getName() throws RemoteException
    {
        return _name;
    }

    /**
     * Returns null when the identity is not a person, for example a group, or when no identity was
     * loaded.
     */
    public PersonInterface getPerson() throws ServiceException, RemoteException
    {
        if(_person instanceof PersonInterface)
            return (PersonInterface)_person;
        else
            return null;
    }

    public IdentityInterface getIdentity() throws ServiceException, RemoteException
    {
        return _person;
    }

    void setIdentity(IdentityInterface identity) throws java.rmi.RemoteException
    {
        _person = identity;
    }

    public List getRepositoryNames() throws ServiceException, RemoteException
    {
        List result = new ArrayList(_repositories.size());
        Iterator it = _repositories.values().iterator();
        while(it.hasNext())
        {
            RepositoryEntry re = (RepositoryEntry)it.next();
            result.add(re.name);
        }

        return result;
    }

    /**
     * The name must not be null, because it is upper-cased for the lookup. Returns null for an
     * unknown name.
     */
    public String getRepositoryId(String name) throws RemoteException
    {
        String result = null;
        RepositoryEntry entry = (RepositoryEntry)_repositories.get(name.toUpperCase());
        if (entry != null)
        	result = entry.fqid;
        return result;
    }

    public String getRepositoryName(String fqid) throws java.rmi.RemoteException
    {
        String result = (String)_id2NameMap.get(fqid);
        return result;
    }

    public String getUrl() throws ServiceException, RemoteException
    {
        return _url;
    }

    public UserContextInterface getUserContext() throws RemoteException
    {
        return _user;
    }

    public List getRepositoryInfo() throws java.rmi.RemoteException
    {
        List result = new ArrayList(_repositories.size());
        Iterator it = _repositories.values().iterator();
        while(it.hasNext())
        {
            RepositoryEntry entry = (RepositoryEntry)it.next();
            RepositoryInfo info = new RepositoryInfo(entry.name, entry.fqid, entry.type);
            result.add(info);
        }

        return result;
    }

    /**
     * Resolves the id to a name first, then the name to its entry. If either step finds nothing,
     * the result is null.
     */
    public RepositoryInfo getRepositoryInfoById(String fqid) throws java.rmi.RemoteException
    {
        String name = (String)_id2NameMap.get(fqid);
        if(name == null)
            return null;
        RepositoryEntry entry = (RepositoryEntry)_repositories.get(name.toUpperCase());
        if(entry == null)
            return null;
        else    	
        	return new RepositoryInfo(entry.name, entry.fqid, entry.type);
    }

    /**
     * A plain name is tried first. If that fails, a "server.repository" name is accepted, but only
     * when the server part equals this server's name. A different server part returns null. A
     * missing or destroyed interface is replaced by a new one and cached in the entry.
     */
    public RepositoryInterface getRepository(String name) throws ServiceException, RemoteException
    {        
        if(name == null)
            return null;
        RepositoryInterface result = null;
        RepositoryEntry entry = (RepositoryEntry)_repositories.get(name.toUpperCase());
        if (entry != null)
        {
        	result = entry.repos;
            if(result == null || result.isDestroyed())
            {
                result = new OMIServerRepository(this, name);
                entry.repos = result;
            }        	
        }
        if(result == null)
        {
            int index = name.indexOf('.');
            if(index > 0)
            {
                String servername = name.substring(0, index);
                if(!servername.equals(_name))
                    return null;
                name = name.substring(index + 1);
            }
            entry = (RepositoryEntry)_repositories.get(name.toUpperCase());
            if (entry != null)
            {
            	result = entry.repos;
                if(result == null || result.isDestroyed())
                {
                    result = new OMIServerRepository(this, name);
                    entry.repos = result;
                }
            }
        }
        return result;
    }

    public List getRepositories(List repositoryNames) throws ServiceException, RemoteException
    {
        RepositoryInterface ri = null;
        List result = new ArrayList(repositoryNames.size());
        for(Iterator it = repositoryNames.iterator(); it.hasNext();)
        {
            String nextName = (String)it.next();
            ri = getRepository(nextName);
            if(ri != null)
                result.add(ri);
        }

        return result;
    }

    /**
     * With getAll false, only repositories whose interface was already created are returned. With
     * getAll true, the missing interfaces are created and cached.
     */
    public List getRepositories(boolean getAll) throws ServiceException, RemoteException
    {
        List results = new ArrayList();
        Iterator it = _repositories.values().iterator();
        while(it.hasNext())
        {
        	RepositoryEntry entry = (RepositoryEntry)it.next();
            RepositoryInterface ri = entry.repos;
            if(ri != null)
            {
                results.add(ri);
            } else
            if(getAll)
            {
                ri = new OMIServerRepository(this, entry.name);
                entry.repos = ri;
                results.add(ri);
            }
        }
        return results;
    }
    
    /**
     * Does nothing for an unknown repository or one whose interface was never created. Otherwise
     * every stored object whose id starts with the repository part of its fqid is removed from the
     * store and the cache.
     */
    public void RepositoryDeleted(String name) throws ServiceException, RemoteException
    {
    	RepositoryEntry entry = (RepositoryEntry)_repositories.get(name.toUpperCase());
    	if (entry == null)
    		return;
    	
    	if (entry.repos == null)
    		return;
    	
    	// Skips the first 9 characters of the fqid. For "A0000001.A0000001" this leaves
    	// "A0000001".
    	String reposId = entry.fqid.substring(9);
        Map objectMap = _mdstore.getDetailObjectMap();
        
        // The key set is copied because removing elements from the store changes the map being
        // walked.
        Set set = new HashSet(objectMap.keySet());
        for (Iterator it = set.iterator(); it.hasNext(); )
        {        	
        	String nextId = (String)it.next();
        	if (nextId.startsWith(reposId))
        	{
        		Root root = (Root)objectMap.get(nextId);
        		_mdstore.removeElementFromStore(root);
        		_cache.remove(nextId);
        	}
        }
        _repositories.remove(name.toUpperCase());
    }

	public FolderInterface getHomeFolder(String userName, UserFolderType type, Filter filter) throws ServiceException,
	RemoteException
	{
		return getHomeFolder(userName, type, filter, true);
	}

	/*
	 * Acquires a home folder object, based on its type. If an owner name is
	 * not given it defaults to the connection user.
	 * 
	 * @param userName The name of the owner of the folder to get, or NULL if it
	 * is to be the connected user
	 * 
	 * @param type The type of folder to get; defaults to
	 * UserFolderType.MYFOLDER
	 * 
	 * @param filter The type of filter
	 * 
	 * @param createIfNecessary If true, then create missing folders
	 * 
	 * @return The folder
	 * 
	 * @exception ServiceException If the read fails
	 * 
	 * @exception RemoteException If the call fails
	 */
	public FolderInterface getHomeFolder(String userName,
			UserFolderType type, Filter filter, boolean createIfNecessary)
			throws ServiceException, RemoteException {
		String typeString = null;

		// Validate parms
		if (type == null) {
			// A null type defaults to MYFOLDER before its type string is read.
			type = UserFolderType.MYFOLDER;
		}
		typeString = type.getType();

		if (userName == null) {
			userName = _user.getName();
			// This check applies only when the name was defaulted from the connection user. An
			// explicit "unknown" argument is passed through to the server.
			if ("unknown".equals(userName)) {
				return (null); // never return My Folder for unknown users
			}
		}

		MdOMIUtil util = _mdfactory.getOMIUtil();

		if (filter == null) {
			// A null filter becomes an empty Filter, so getOMRFlags below is never called on null.
			filter = new Filter();
		}

		int filterFlags = filter.getOMRFlags();
		if (filter.getOMRTemplate() != null) {
			filterFlags |= 4;
		}

		// The high bit suppresses the default flags and is itself cleared
		if ((filter.getOMRFlags() & 0x80000000) != 0) {
			filterFlags &= 0x7fffffff;
		} else {
			// Otherwise always add the default retrieval flags
			filterFlags |= 0x908;
		}

		try {
			Tree userTree = null;
			synchronized (_cnxnSync) {
				userTree = util.getUserHomeFolder(_mdstore, userName,
						typeString, filter.getOMRTemplate(), filterFlags,
						createIfNecessary);
			}
			if (userTree == null) {
				return (null);
			}

			FolderInterface userFolder = (FolderInterface) factoryProcess(userTree);

			return (userFolder);
		} catch (MdException ex) {
			// if the connection failed, cycle the connection and retry
			if (isConnectionException(ex)) {
				reconnect();
				// The retry uses the already defaulted type, name and filter, so it takes the same
				// path as the first attempt.
				return (getHomeFolder(userName, type, filter,
						createIfNecessary));
			}

			// A non-connection failure is raised only when creation was requested. Otherwise it
			// returns null, the same as a folder that was not found.
			if (createIfNecessary) {
				throw (new ServiceException(ex, ex.getMessage()));
			}
			return (null);
		}

	}


	/**
	 * Returns the protocol for this server
	 * 
	 * @return "omi"
	 */
	public String getProtocol() throws ServiceException, RemoteException {
		return ("omi");
	}


	/**
	 * gets the host address of the data store.
	 * 
	 * @return The host name
	 */
	public String getHost() throws ServiceException, RemoteException {
		return (_def.getHost());
	}


	/**
	 * @return The port
	 */
	public int getPort() throws ServiceException, RemoteException {
		// A port that is not numeric makes parseInt throw NumberFormatException.
		return Integer.parseInt(_def.getPort());
	}


	/**
	 * @return The domain
	 */
	public String getDomain() throws ServiceException, RemoteException {
		return (_def.getDomain());
	}


	/**
	 * The metadata servers this handle connects to, as its server definition names them: the
	 * host list and the port list of the definition (one port for all hosts, or one per host).
	 * 
	 * @return The host and port pairs, or null before the handle was connected
	 * 
	 * @exception ServiceException If the handle was destroyed or the definition's host and port
	 * lists do not match
	 */
	public HostPortSet getClusterConnections() throws ServiceException, RemoteException {
		pulseCheck();
		if (_def == null) {
			return (null);
		}
		try {
			return (HostPortSet.newInstance(_def.getHost(), _def.getPort()));
		} catch (IllegalArgumentException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}


	/**
	 * Checks to if we've been destroyed
	 */
	final protected void pulseCheck() throws ServiceException {
		// If we're destroyed, throw an error
		if (_isDestroyed) {
			// If we have a stack trace of the destruction, a logger and debug
			// is enabled, then write out the stack trace of when it was
			// destroyed.
			if ((closeStack != null) && (_logger != null)
					&& _logger.isDebugEnabled("com.ralnoro.services.information.OMIServerRepository")) {
				_logger.debug(RB.getStringResource("Repository.isdestroyed.ex.txt"),
						"com.ralnoro.services.information.OMIServerRepository", closeStack);
			}
			throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}


	/**
	 * This forces a reconnection to the sas metadata server. This is usually
	 * called because a cnxn to the server actually threw an exception
	 * indicating that an unrecoverable error occurred.
	 */
	public void reconnect() throws ServiceException, RemoteException {
		// The old handle and admin are released and cleared before attemptConnection stores new
		// ones in the same fields, so the previous connection is never left open.
		if (_cnxnHandle != null) {
			_cnxnHandle.close();
			_cnxnHandle = null;
		}
		if (_cnxnAdmin != null) {
			_cnxnAdmin.destroy();
			_cnxnAdmin = null;
		}
		if (_iSecurity != null) {
			try {
				_iSecurity._release();
			} finally {
				// The field is cleared in the finally block, so it is nulled even if the release
				// call throws.
				_iSecurity = null;
			}
		}

		attemptConnection(_def, _user); // attempt to get a cnxn
		// The existing factory and store are pointed at the new bridge connection, so objects
		// already read from _mdstore keep working after the reconnect.
		_mdfactory.getConnection().setCMRHandle(_cnxn);
	}


	/**
	 * Attempts to establish the bridge connection to the omi server
	 * 
	 * @param def
	 *            The server definition telling how to connect to
	 * @param user
	 *            The user creating this object
	 */
	protected boolean attemptConnection(ServerDef def,
			UserContextInterface user) throws ServiceException {
		ServicesConnectionFactoryManager cxfManager = new ServicesConnectionFactoryManager();

		// If the user has an environment tied to them
		// use it for the connection manager
		Environment environment = null;
		try {
			environment = (Environment) user
					.getSharedResource("ENVIRONMENT");
			cxfManager.setConnectionResources(environment);
		} catch (RemoteException re) {
			// Doesn't matter if there is a failure,
			// since null is valid for this call
		}

		try {
			Server server = configureServer(def);

			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
					server);

			ServicesConnectionFactoryInterface cxf = cxfManager
					.getServicesFactory(cxfConfig);
			_cnxnHandle = cxf.getConnection(user);

			// Pull the CMR cnxn from the Holder element
			org.omg.CORBA.Object obj2 = _cnxnHandle.getObject();
			_cnxn = IOMIHelper.narrow(obj2);

			_cnxnAdmin = cxf.getAdminInterface();

			return true; // success
		} catch (InvalidCredentialsException ice) {
			throw new CredentialLoginServiceException(ice.getMessage()); 
		} catch (FatalConnectionFactoryException fcfe) { // wraps the real ex.
			// First, regurgitate all
			// causes, just in case.
			String eText = makeChainedMessage(fcfe);
			// Now look for causes.
			Throwable t = fcfe.getCause();
			// The cause chain is walked from the outermost cause, and the first host or port
			// failure found decides the exception type. A chain with neither becomes a plain
			// ServiceException carrying every message in the chain.
			while (t != null) {

				// The host name is bad.
				if (t instanceof UnknownHostException) {
					throw new BadHostLoginServiceException(eText); 
				}

				// The host name is bad (NIO style exception).
				if (t instanceof UnresolvedAddressException) {
					throw new BadHostLoginServiceException(eText); 
				}

				// Bad port (or too many connects)
				if (t instanceof ConnectException) {
					throw new ConnectRefusedLoginServiceException(eText); 
				}

				t = t.getCause();
			}

			throw new ServiceException(eText); 
		} catch (Throwable t) {
			// Only the causes are examined here, not the caught throwable itself. Exceptions
			// thrown by the catch blocks above are not caught again by this block.
			String eText = makeChainedMessage(t);
			Throwable t2 = t.getCause();
			while (t2 != null) {

				// The host name is bad (NIO style exception).
				if (t2 instanceof UnresolvedAddressException) {
					throw new BadHostLoginServiceException(eText); 
				}

				if (t2 instanceof ConnectException) {
					throw new ConnectRefusedLoginServiceException(eText); 
				}

				t2 = t2.getCause();
			}

			throw new ServiceException(eText);
		}
	}



	/**
	 * Generates the xPath to the cached with our private information. The xpath
	 * looks like this:
	 * /Metadata/omi/(resolved id)/(unique id)/(host)-(port)
	 */
	protected String cachePath() throws RemoteException {
		String cacheNodePath = null;
		String id = null;
		try {
			id = _user.getResolvedUserId();
		} catch (ServiceException ex) {
			// A failed id lookup still yields a usable path under "unknown", so the cache path is
			// never left unbuilt.
			id = "unknown";
		}

		String userid = _user.getUniqueId();
		// Replace colons in the unique id with underscores
		userid = userid.replace(':', '_');

		// For example, resolved id "u1", unique id "x:y", host "h" and port "8561" give
		// "/Metadata/omi/u1/x_y/h-8561".
		cacheNodePath = new StringBuffer().append("/Metadata/omi/").append(id)
				.append("/").append(userid).append("/")
				.append(_def.getHost()).append("-").append(_def.getPort())
				.toString();

		return (cacheNodePath);
	}


	/**
	 * Configures the bridge server for the cnxn factory based upon the
	 * ServerDef.
	 * 
	 * @param def
	 *            The server definition
	 */
	private BridgeServer configureServer(ServerDef def) {
		String classID = "0217e202-b560-11db-ad91-001083ff6836";

		BridgeServer server = new BridgeServer(classID, def.getHost(),
				Integer.parseInt(def.getPort()));
		String domain = def.getDomain();
		server.setDomain(domain);


		// Set the secure options, if configured
		if (def.getIsSecure()) {
			server.setEncryptionPolicy("optional");
			server.setEncryptionContent("all");

			// set any non-mandatory algorithms if configured in the serverDef.
			String encryptionAlgorithms = (String) def.getAdvancedOptions().get(
					"encryptionalgorithms");
			// The encryption algorithms are set only when the option holds a non-empty string.
			// Otherwise the bridge server keeps its own algorithm choice.
			if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0) {
				server.setEncryptionAlgorithms(encryptionAlgorithms);
			}
		}

		// If identity propagation is configured, use host authentication with
		// the Negotiate security package
		String idpMechanism = (String) def.getAdvancedOptions().get(
				"idpropagation");
		// Any non-null value, even an empty one, switches to host authentication. The list and
		// principal options below are applied only when they are non-empty.
		if (idpMechanism != null) {
			server.setAuthService("Host");

			server.setSecurityPackage("Negotiate");

			// ok, set any non-mandatory security Package List if configured in
			// the serverDef.
			String securityPackageList = (String) def.getAdvancedOptions().get(
					"securitypackagelist");
			if (securityPackageList != null && securityPackageList.length() > 0) {
				server.setSecurityPackageList(securityPackageList);
			}

			// ok, set any non-mandatory service principal name if configured in
			// the serverDef.
			String spn = (String) def.getAdvancedOptions().get(
					"spn");
			if (spn != null && spn.length() > 0) {
				server.setSPN(spn);
			}

		}

		return server;
	}


	/**
	 * This takes a throwable object, possibly with causes, and creates a
	 * mess-o-string for use in messages to the client.
	 */
	protected String makeChainedMessage(Throwable t) {
		StringBuffer buffer = new StringBuffer(240);
		// For example, an IOException "x" caused by a ConnectException "y" gives
		// "java.io.IOException:x  java.net.ConnectException:y  ", with a trailing double space. A
		// null message appears as "null".
		while (t != null) {
			buffer.append(t.getClass().getName());
			buffer.append(":");
			buffer.append(t.getMessage());
			buffer.append("  ");

			t = t.getCause();
		}

		return (buffer.toString());
	}


	/**
	 * This tells the server that there is a new logger in town.
	 * 
	 * @param logger The new logger object.
	 * 
	 */
	public void logChangeEvent(LoggerInterface logger) throws RemoteException {
		_logger = logger;
		// Joma logging is set up again so that it follows the new logger.
		setupJomaLogging();
	}


	/**
	 * Returns a list of UserIdentityInterfaces with valid user identity
	 * information. These correspond to user names stored in the specified
	 * authentication domain. There is no guarantee that a user in this list has
	 * the ability to login (i.e. password is correct). Also, there is no
	 * guarantee that a user in this authentication domain list exists in any
	 * metadata repository.
	 * 
	 * @param domain
	 *            The authDomain name for which to list users
	 * 
	 * @return The returned list of user identities
	 */
	public List getLoginsForAuthDomain(final String domain)
			throws ServiceException, RemoteException {
		List results = null;

		pulseCheck();

		try {
			ISecurity_1_1 isec = getISecurity();

			// create the options list
			String[][] options = new String[4][2];
			options[0][0] = "MaxListLen";
			options[0][1] = "10";
			options[1][0] = "IncludeBlankPasswords";
			options[1][1] = "NO";
			options[2][0] = "PrimaryOnly";
			options[2][1] = "NO";
			options[3][0] = "IdentityInfo";
			options[3][1] = "NO";

			VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();

			synchronized (_cnxnSync) {
				isec.GetLoginForAuthDomain("", domain, options, output);
			}
			String[][] value = output.value;

			// Each row's first two columns become the identity's first two fields, tagged with the
			// requested domain. An empty result returns the immutable shared empty list.
			if (value.length > 0) {
				results = new ArrayList(value.length);
				for (int i = 0; i < value.length; i++) {
					SimpleUserIdentity ident = new SimpleUserIdentity(
							value[i][0], value[i][1], domain);
					results.add(ident);
				}
			} else {
				results = Collections.EMPTY_LIST;
			}

			// Return the results
			return (results);
		} catch (AuthDomainDoesNotExist ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidOptionName ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidOptionValue ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidCredHandle ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (GenericError ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (COMM_FAILURE ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}


	/**
	 * finds a foundation service repository
	 * 
	 * Returns a repositoryInterface for the foundation repository.
	 * 
	 */
	public RepositoryInterface getFoundationRepository()
			throws ServiceException, RemoteException {
		RepositoryInterface result = null;

		/*
		 * If we have a foundation repository cached, then get its handle.
		 * Otherwise, load the repository data first
		 */
		if (_foundationReposName != null) {
			result = getRepository(_foundationReposName);
		} else {
			loadRepositoryData();
			if (_foundationReposName != null) {
				result = getRepository(_foundationReposName);
			}
		}

		return (result);
	}


	/**
	 * Finds an identity group of the foundation repository by name.
	 * 
	 * Returns the group, or null when the repository has no group of that name.
	 */
	public IdentityGroupInterface getExplicitIdentityGroup(String name)
			throws ServiceException, RemoteException {
		pulseCheck();

		OMIRepositoryInterface ri = (OMIRepositoryInterface) getFoundationRepository();
		Filter filter = new Filter();
		filter.setFilterComponent(new FilterComponent("Name", 0, name));

		List groups = null;
		try {
			synchronized (_cnxnSync) {
				groups = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore,
						ri.getDefaultRepositoryId(), "IdentityGroup", 396,
						filter.getXMLSelectString());
			}
		} catch (MdException mex) {
			// if the connection failed, cycle the connection and retry
			if (isConnectionException(mex)) {
				reconnect();
				return (getExplicitIdentityGroup(name));
			}
			throw new ServiceException(mex, mex.getMessage());
		}

		// The name is checked again on each result, as getBipRoot does.
		Iterator groupIt = groups.iterator();
		while (groupIt.hasNext()) {
			CMetadata group = (CMetadata) groupIt.next();
			if (name.equals(group.getName()))
				return (IdentityGroupInterface) ri.factoryProcess(group);
		}
		return null;
	}


	/**
	 * Method generatePassword
	 * 
	 * convenience method to generate a password for a known user,
	 * 
	 * @param user
	 *            The id to generate the pwd for
	 * 
	 * @return the UserIdentityInterface for this user
	 * 
	 */
	public UserIdentityInterface generatePassword(String user)
			throws ServiceException, RemoteException {
		StringHolder genuser = new StringHolder();
		StringHolder genpassword = new StringHolder();

		// A null user is sent as an empty string.
		if (user == null) {
			user = "";
		}

		UserIdentityInterface result = null;
		try {
			synchronized (_cnxnSync) {
				_cnxnHandle.generatePassword(user, genuser, genpassword);
			}
		} catch (ConnectionFactoryException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

		// The returned identity is always tagged with the domain "TRUST".
		result = new SimpleUserIdentity(genuser.value, genpassword.value,
				"TRUST");

		return (result);
	}


	/**
	 * returns the RootFolder
	 * 
	 * @return The RootFolderInterface
	 */
	public RootFolderInterface getRootFolder() throws ServiceException,
			RemoteException {
		SoftwareComponent rootComponent = getBipRoot();
		RootFolderInterface fi = (RootFolderInterface) factoryProcess(rootComponent);
		return (fi);

	}


	/**
	 * gets the Software component object for BIP by searching the metadata
	 * server for a SW comp with the defined class ID. This function is a no-op
	 * if the root has already been found.
	 * 
	 * @exception ServiceException
	 *                Thrown if either there was an error with the query, or no
	 *                root is found in the repository.
	 * @exception RemoteException
	 *                If call fails
	 */
	private SoftwareComponent getBipRoot() throws ServiceException,
			RemoteException {
		pulseCheck();

		// If we've already found it, then return it
		if (_bipRoot == null) {

			// Build a filter and an OMI filter string
			OMIRepositoryInterface ri = (OMIRepositoryInterface) getFoundationRepository();
			String repository = ri.getDefaultRepositoryId();
			Filter filter = new Filter();
			FilterComponent fc = new FilterComponent("ClassIdentifier",
					0, "E5F27790-2149-11D6-8828-AA0004006D06");
			fc.addComponent(new FilterComponent("Name",
					0, "BIP Service"));
			fc.setAggregation(0);
			filter.setFilterComponent(fc);
			String type = "SoftwareComponent";

			int flags = 0;

			// Serialize the filter into a string
			String filterString = filter.getXMLSelectString();

			// Call the metadata server
			List rootComponents = null;
			try {
				// The high bit in flags replaces the default flags
				int my_flags = 396;
				// Because flags is 0 here, my_flags keeps 396.
				if ((flags & 0x80000000) != 0) {
					flags &= 0x7fffffff;
					my_flags = 0;
				}

				synchronized (_cnxnSync) {
					rootComponents = _mdfactory.getOMIUtil()
							.getMetadataObjectsSubset(_mdstore, repository, type,
									my_flags | flags, filterString);
				}
			}

			// Trap Joma exceptions, and return the equiv type
			catch (MdException mex) {
				// if the connection failed, cycle the connection and retry
				if (isConnectionException(mex)) {
					reconnect();
					return (getBipRoot());
				}

				throw new ServiceException(mex, mex.getMessage());
			}

			// Search through the root component list for one with the right
			// name, and keep it, if found
			Iterator rootIt = rootComponents.iterator();
			// The name is checked again on each result. If several components match, the last one
			// is kept.
			while (rootIt.hasNext()) {
				SoftwareComponent folder = (SoftwareComponent) rootIt.next();
				if (folder.getName().equals("BIP Service"))
					_bipRoot = folder;
			}
		}

		// Reached both when the cache was already set and after a search. An empty search result
		// ends up here and throws.
		if (_bipRoot == null) {
			throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
		}
		return (_bipRoot);
	}


	/**
	 * ensures that the OMITypeMap has been loaded with all type info for this
	 * server.
	 * 
	 * @exception ServiceException
	 *                Thrown if the repository is unable to load the type
	 *                information.
	 * @exception RemoteException
	 *                thrown if the call to get the service info fails
	 */
	public void loadTypes() throws ServiceException, RemoteException {
		// If the types have been loaded this time around
		InformationServiceInterface iis = OMIServerRepository
				.getInformationService();
		_typeMap = iis.getTypeMap(_url);
		if (_typeMap == null) {
			// we must go to the server to get the types. Find the Foundation
			// Repos id
			String reposid = null;
			// If several entries have the type "Foundation" (compared case-insensitively), the
			// last one found wins. With none, no server call is made and _typeMap stays null
			// without an error.
			Collection values = _repositories.values();
			Iterator it = values.iterator();
			while (it.hasNext()) {
				RepositoryEntry entry = (RepositoryEntry) it.next();
				if (entry.type.equalsIgnoreCase("Foundation"))
					reposid = entry.fqid;
			}
			if (reposid != null) {
				try {
					String template = "<Templates>\n  <TypeDefinition>\n" + "    <Properties/>\n"
							+ "    <Notes/>" + "  </TypeDefinition>\n"
							+ "</Templates>";

					// Get all the Types
					List defList = null;
					synchronized (_cnxnSync) {
						defList = _mdfactory.getOMIUtil()
								.getMetadataObjectsSubset(_mdstore, reposid,
										"TypeDefinition",
										268,
										template);
					}

					// No types were returned
					if (defList.size() == 0) {
						// The empty map is not registered with the information service, so a later
						// call queries the server again.
						_typeMap = Collections.EMPTY_MAP;
						return;
					}

					// We must store the TypeDescriptor objects. So set up a map
					// big enough to hold all of them, and loop through the list
					// calling the public type factory
					int capacity = defList.size() * 4;
					_typeMap = new HashMap(capacity);
					Iterator defit = defList.iterator();
					while (defit.hasNext()) {
						TypeDefinition nextDef = (TypeDefinition) defit.next();
						TypeDescriptorInterface tdi = new TypeDescriptorImpl(
								nextDef);
						// Types with a null or empty name are dropped. A later definition with the
						// same name replaces an earlier one.
						if ((tdi.getTypeName() != null)
								&& (tdi.getTypeName().length() != 0))
							_typeMap.put(tdi.getTypeName(), tdi);
					}

					// Store the list for re-use later on.
					iis.addTypeMap(_url, _typeMap);
				} catch (MdException ex) {
					// if the connection failed, cycle the connection and retry
					if (isConnectionException(ex)) {
						reconnect();
						loadTypes();
						return;
					}

					throw new ServiceException(ex, ex.getMessage());
				}
			}
		}
	}



	/**
	 * Allows the caller to send arbitrary xml requests through the metadata
	 * server. The xml result of the request is returned to the caller. The
	 * caller should have a formatted request, with a header that is
	 * appropriate.
	 * 
	 * @param request
	 *            The xml to send
	 * 
	 * @return The string of xml result
	 * 
	 * @exception ServiceException
	 *                Thrown if the request fails.
	 * 
	 * @exception RemoteException
	 *                If the call fails
	 */
	public String executeRequest(String request) throws ServiceException, RemoteException {
		StringHolder outStringHolder = new StringHolder();
		// Unlike most calls here, this one makes no destroyed check and no retry. Both server and
		// CORBA failures are wrapped as ServiceException.
		try {
			synchronized (_cnxnSync) {
				_cnxn.DoRequest(request, outStringHolder);
			}
		} catch (GenericError ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (SystemException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

		return (outStringHolder.value);
	}


	/**
	 * Return the user's authorizations for an application component. Each
	 * returned row is turned into an ApplicationAuthorization.
	 * 
	 * @param app
	 *            The application to search with
	 * 
	 * @return The resulting authorizations
	 */
	public List getApplicationActionsAuthorizations(
			SoftwareComponentInterface app) throws ServiceException,
			RemoteException {
		pulseCheck();

		List results = null;

		// Errors from obtaining the security object are thrown outside the try block and are not
		// retried.
		ISecurity_1_1 isec = getISecurity();

		// create the options list
		String[][] options = new String[1][1];
		options[0][0] = "ALLATTRS";

		// Make a empty holder obj for a list of obj and auth strings
		VariableArray2dOfStringHolder authHolder = new VariableArray2dOfStringHolder();

		try {
			// Now get all the auths for this app
			synchronized (_cnxnSync) {
				isec.GetApplicationActionsAuthorizations("", app.getReposId(),
						options, authHolder);
			}
		} catch (NotTrustedUser ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidCredHandle ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (GenericError ex) {
			// If the connection failed, cycle the cnxn, then try again
			if (isConnectionException(ex)) {
				reconnect();
				return (getApplicationActionsAuthorizations(app));
			}

			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidResourceSpec ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (SystemException ex) {
			// On a SystemException, reconnect and try again.
			reconnect();
			return (getApplicationActionsAuthorizations(app));
		}

		// Now dig apart the result and build the auth list
		String[][] auths = authHolder.value;
		// Each row must have at least six columns. Column 2 counts as true only for "y", ignoring
		// case.
		if (auths.length > 0) {
			results = new ArrayList(auths.length);
			for (int i = 0; i < auths.length; i++) {
				ApplicationAuthorization newAuth = new ApplicationAuthorization(
						auths[i][0], auths[i][1],
						auths[i][2].equalsIgnoreCase("y"), auths[i][3],
						auths[i][4], auths[i][5]);
				results.add(newAuth);
			}
		} else {
			// The shared empty list is immutable, so callers must not add to the result.
			results = Collections.EMPTY_LIST;
		}

		// Return the list
		return (results);
	}


	/**
	 * Get the metadataserver version number.
	 * 
	 * @return version number.
	 * 
	 * @exception ServiceException
	 */
	public int getServerVersion() throws ServiceException, RemoteException {
		try {
			int result;

			// Get version number from jom
			synchronized (_cnxnSync) {
				result = _mdfactory.getConnection().getPlatformVersion();
			}

			return (result);
		}

		// Trap Joma exceptions, and return the equiv type
		catch (MdException ex) {
			// if the connection failed, cycle the connection and retry
			if (isConnectionException(ex)) {
				// Connection failures reconnect and retry. Any other Joma error is wrapped as
				// ServiceException.
				reconnect();
				return (getServerVersion());
			}

			throw new ServiceException(ex, ex.getMessage());
		}
	}



    /**
     * The process method runs the metadata through the factory. then it just returns
     * that factory-processed metadata object.
     */
    public MetadataInterface factoryProcess(Object obj) throws ServiceException, RemoteException {

		// first do a connection check
		pulseCheck();

		// The connection is checked before the null test, so a null argument still triggers a
		// pulse check.
		if ( obj == null )
			return null;

		try {
			// The most common use of this process() method is to pass in java 
			// RemoteStub Root objects.  Here we convert them to non-Stub Roots
			// that the factory knows how to deal with.  We use the _mdStore to
			// do the conversion.
			Root tempMetadata = (Root) obj;
			// The cast above already fails for anything that is not a Root, and that failure
			// becomes the ServiceException below. A stub is replaced by the local store's copy
			// with the same FQID when the store has one; otherwise the stub itself is used.
			if (obj instanceof java.rmi.server.RemoteStub) {
				Root tmp = (Root) _mdstore.getObject(tempMetadata.getFQID());
				if (tmp != null) {
					tempMetadata = tmp;
				}
			}
			MdStore store = tempMetadata.getObjectStore();
			// An object from another store is only logged, and processing goes on with it.
			if (!store.equals(_mdstore)) {
				// oops!  this metadata object is from a different server.
				Exception e = new Exception("I was requested to create a smart object from a foreign store.");
				if (_logger != null)
					_logger.warn(e.getMessage(), "com.ralnoro.services.information.OMIServer", e);
			}
			String repid = tempMetadata.getFQID();
			MetadataInterface result = null;
			// we'll try to use an already created object from the cache
			RepositoryInterface repos = getRepositoryForObjectId(repid);

			String key = repos.getFactoryKey(obj); // factory key distinguishes different kinds of Root objects.
			result = (MetadataInterface) _cache.get(repid);
			String className = (_factory.getAction(key, obj, repos));
			// A cached object is returned only when the factory has an action for it and the class
			// named by that action either can't be loaded or matches the cached object's class.
			// With no action, the cached object is left in the cache and a new one is still built
			// below.
			if (result != null) {
				// the cached object is kept only if the factory has an action for it and
				// the cached object already has the class that action would create
				if (className != null) {
					// we have to get the class from the classname (always following : ) in the Factory entry.
					int lastPos = className.lastIndexOf(":");
					className = className.substring(lastPos + 1);
					Class newClass = null;
					try {
						// if the class cannot be loaded, the object in the cache is still
						// treated as valid and returned.
						newClass = _factory.loadClass(className);
					}
					catch (ClassNotFoundException ex) {
					}
					catch (NoClassDefFoundError ex) {
					}
					if (newClass != null && !result.getClass().equals(newClass)) {
						// if the newClass can be created by the factory AND the
						// result object's class is not the same as newClass,
						// destroy the result object and make a new one.
						_cache.remove(result); // be sure to tell the cache that this shouldn't be there anymore
					}
					else {
						return result;
					}
				}
			}
			// else cache did not have a usable result, so make one
			result = _factory.processWithRepository(tempMetadata, repos);
			// When the factory yields nothing, a plain Metadata wrapper bound to the repository is
			// returned, so a non-null input never gives a null result.
			if (result == null) {
				result = new Metadata(tempMetadata);
				result.setRepository(repos);
			}
			return result;
		}
		catch (ClassCastException ccex) {
			// this occurs if the OMI cannot process the metadata
			throw new ServiceException(ccex, RB.getStringResource("Repository.wrongtype.ex.txt"));
		}
	}


    /**
     * Help method to return the proper repository for the given metadata object ID.
     */
    private RepositoryInterface getRepositoryForObjectId(String id) throws ServiceException {

        // Get the repository from the repository id.
        String reposid = "A0000001." + id.substring(0,8);
        RepositoryInterface repos = null;
        try {
            repos = getRepository(getRepositoryName(reposid));
            // On a miss the repository data is reloaded once and looked up again. A second miss
            // raises ServiceException instead of returning null.
            if (repos == null) {
                // we need to reload the repository data (required if new repos in MC)
                loadRepositoryData();
                repos = getRepository(getRepositoryName(reposid));
                if ( repos == null )
                    throw new ServiceException(Message.
                                       format(RB.getResources(),
                                              "OMIServer.nosuchrepos.ex.fmt.txt",
                                              reposid));
            }
        }
        catch (java.rmi.RemoteException rex){
            // don't expect this, since local calls to this method will
            // get system exception.  Should not need remote exception handling here.
        }
        return repos;
    }

    /**
     * Return a TypeDescriptor for the metadata type specified by <b>typeName</b>.
     *
     * @param typeName A <code>String</code> that names the metadata type.
     *
     * @return TypeDescriptorInterface
     *
     * @see com.ralnoro.services.information.publicobject.TypeDescriptorInterface
     * @throws ServiceException
     * @throws RemoteException if an RMI problem occurred.
     */
    public TypeDescriptorInterface getTypeDescriptor(String typeName)
            throws ServiceException, RemoteException {
        // Types load on first use. If loading leaves the map null, null is returned, and an
        // unknown type name also gives null.
        if (_typeMap == null) {
            loadTypes();
        }
        if (_typeMap == null)
            return null;
        else
            return (TypeDescriptorInterface)_typeMap.get(typeName);
    }



    /**
     * Returns the 'public metadata' information used to represent the
     * internal security container ("SASPW_Alias") of this OR.
     * @return The name of the internal security container, or an empty
     *   string if the server rejects the info type.
     */
    public String getInternalDomain() throws ServiceException, RemoteException {
        
        String result = null;
        pulseCheck();

        ISecurity_1_1 isec = getISecurity();

        // A single option row with an empty name and value is sent as the options argument.
        String[][] options = new String[1][2];
        options[0][0] = "";
        options[0][1] = "";

        VariableArray2dOfStringHolder output =
                new VariableArray2dOfStringHolder();

        try {
            // Only the remote call is held under _cnxnSync. The pulse check and the security
            // handle lookup run outside the lock.
            synchronized (_cnxnSync) {
                isec.GetInfo("SASPW_Alias", "", options, output);
            }
            // This reads the first row, so the server must return at least one row. An unknown
            // info type gives "" rather than an exception.
            result = output.value[0][1];
        } catch (InvalidInfoType e) {
            result = "";
        } catch (InvalidOptionName e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidOptionValue e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidCredHandle e) {
            throw new ServiceException(e, e.getMessage());
        } catch (GenericError e) {
            // Connection failures reconnect and then call this method again. Nothing here limits
            // how many times this repeats.
            if (isConnectionException(e)) {
                reconnect();
                return getInternalDomain();
            }
            throw new ServiceException(e, e.getMessage());
        } catch (SystemException e) {
            reconnect();
            return getInternalDomain();
        }
        return result;
    }


    /**
      * Return identity information for the user associated with this IOMI connection.
      * @return     An IdentityInfo object with the following attributes set when the server
      *               returns them: userClass, authenticatedUserId, name, type, reposid, powerSource
      * @throws com.ralnoro.services.ServiceException
      * @throws java.rmi.RemoteException
      */
    public IdentityInfo getIdentityInfo() 
    throws ServiceException, RemoteException
    {
        pulseCheck();

        IdentityInfo info = new IdentityInfo();
      com.ralnoro.meta.SASOMI.ISecurity_1_1 isec = null;
      isec = this.getISecurity();

      String[][] options = new String[1][2];
      // This option asks the server to also report the UnrestrictedSource keyword, which is read
      // into powerSource below.
      options[0][0] = "ReturnUnrestrictedSource";
      options[0][1] = "";

      VariableArray2dOfStringHolder output =
          new VariableArray2dOfStringHolder();

      try {
          synchronized (_cnxnSync) {
              isec.GetInfo("GetIdentityInfo", "", options, output);
          }
          // Keywords match case-insensitively and unknown ones are ignored. An attribute the
          // server leaves out stays unset, and a repeated keyword keeps its last value. An empty
          // reply returns an IdentityInfo with nothing set.
          String[][] value = output.value;
          if (value.length > 0)
          {
            for (int i = 0; i < value.length; i++)
            {
                String keyword = value[i][0];
                String result = value[i][1];
                if ("UserClass".equalsIgnoreCase(keyword))
                {
                  info.setUserClass(result);
                }
                else if ("AuthenticatedUserId".equalsIgnoreCase(keyword))
                {
                  info.setAuthenticatedUserId(result);
                }
                else if ("IdentityName".equalsIgnoreCase(keyword))
                {
                  info.setName(result);
                }
                else if ("IdentityType".equalsIgnoreCase(keyword))
                {
                  info.setType(result);
                }
                else if ("IdentityObjectId".equalsIgnoreCase(keyword))
                {
                  info.setReposid(result);
                }
                else if ("UnrestrictedSource".equalsIgnoreCase(keyword))
                {
                  info.setPowerSource(result);
                }
            }
          }
          return info;
      } catch (InvalidInfoType e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionName e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionValue e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidCredHandle e) {
          throw new ServiceException(e, e.getMessage());
      } catch (GenericError e) {
          if (isConnectionException(e)) {
              reconnect();
              return getIdentityInfo();
          }
          throw new ServiceException(e, e.getMessage());
      } catch (SystemException e) {
          reconnect();
          return getIdentityInfo();
      }
    }


    public Map getEnterprisePolicies() throws ServiceException, RemoteException {

      Map results = null;  // We'll return Collections.EMPTY_MAP if no policies found.

      // check the connection before proceeding.
      this.pulseCheck();

      com.ralnoro.meta.SASOMI.ISecurity_1_1 isec = null;
      isec = this.getISecurity();

      String[][] options = new String[1][2];
      options[0][0] = "All";
      options[0][1] = "";

      VariableArray2dOfStringHolder output =
          new VariableArray2dOfStringHolder();

      try
      {
          synchronized (_cnxnSync) {
              isec.GetInfo("EnterprisePolicies", "", options, output);
          }
          String[][] value = output.value;
          // Initialize the hashmap with room for the policies returned by the server.
          if (value.length > 0) {
              // The capacity of four times the row count keeps the map below the default 0.75 load
              // factor, so it never rehashes while filling. A repeated policy name keeps its last
              // value.
              results = new HashMap(value.length*4);

              for (int i = 0; i < value.length; i++) {
                  results.put(value[i][0], value[i][1]);
              }
          } else {
              // Collections.EMPTY_MAP is immutable, so callers can't add to the map returned when
              // there are no policies.
              results = Collections.EMPTY_MAP;
          }
          return results;

      } catch (InvalidInfoType e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionName e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionValue e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidCredHandle e) {
          throw new ServiceException(e, e.getMessage());
      } catch (GenericError e) {
          if (isConnectionException(e)) {
              reconnect();
              return getEnterprisePolicies();
          }
          throw new ServiceException(e, e.getMessage());
      } catch (SystemException e) {
          reconnect();
          return getEnterprisePolicies();
      }
    }


    private ISecurity_1_1 getISecurity() throws ServiceException, RemoteException {
        // first make sure we're connected
        pulseCheck();

        if (_mdfactory == null) {
            throw new IllegalStateException(RB.getStringResource("OMIRepository.iomnotset.ex.txt"));
        }
        // The security handle is made once and then reused. Only a null field causes a new narrow.
        if (_iSecurity == null) {
            try {
                IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
                // The narrow is done on a duplicated reference rather than on the connection's own
                // handle.
                org.omg.CORBA.Object obj = cnxn._duplicate();
                _iSecurity = ISecurity_1_1Helper.narrow(obj);
            }
            catch (COMM_FAILURE ex) {
                // if the underlying connection is down, this will throw this exception
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        if (_iSecurity == null) {
            // the server does not provide the ISecurity_1_1 interface.
            throw new ServiceException(RB.getStringResource("OMIServer.nosec11.ex.txt"));
        }
        return _iSecurity;
    }


    private com.ralnoro.meta.SASOMI.ISecurityAdmin getISecAdmin() throws ServiceException, RemoteException {

        // Unlike ISecurity, this handle is not cached; every call duplicates and narrows a new
        // one.
        IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
        org.omg.CORBA.Object obj = cnxn._duplicate();
        com.ralnoro.meta.SASOMI.ISecurityAdmin isa = com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(obj);

        if (isa == null) {
            // the server does not provide the ISecurityAdmin interface.
            throw new ServiceException(RB.getStringResource("OMIServer.nosecacmin.ex.txt"));
        }
        return isa;
    }

    /**
      * Returns the credentials for the specified subject.
      * @param    subject  The subject whose credentials are requested.
      * @return     The credential <code>String</code> returned by the GetCredentials
      *             entry in the ISecurity interface.
      * @throws com.ralnoro.services.ServiceException
      * @throws java.rmi.RemoteException
      */
    public String getCredentials(String subject)
    throws ServiceException, RemoteException
    {
        pulseCheck();

        try {
            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            org.omg.CORBA.StringHolder CredsHolder = new org.omg.CORBA.StringHolder();
            synchronized (_cnxnSync) {
                is.GetCredentials(subject, CredsHolder);
            }
            // The credential string comes back through the holder. No handle is kept here, so
            // releasing it with freeCredentials is up to the caller.
            return CredsHolder.value;
        }
        catch (GenericError ex) {
            if ( this.isConnectionException(ex) ) {
                this.reconnect();
                return this.getCredentials(subject);
            }
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (SystemException ex) {
            reconnect();
            return this.getCredentials(subject);
        }
    }


    public void freeCredentials(String credHandle)
    throws ServiceException, RemoteException
    {
        pulseCheck();

        try {
            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            synchronized (_cnxnSync) {
                is.FreeCredentials(credHandle);
            }
        }
        catch (GenericError ex) {
            if ( this.isConnectionException(ex) ) {
                this.reconnect();
                // After a reconnect the free is repeated once per failure, and the method then
                // returns.
                this.freeCredentials(credHandle);
                return;
            }

            throw new ServiceException(ex, ex.getMessage());
        }
        catch (SystemException ex) {
            reconnect();
            this.freeCredentials(credHandle);
            return;
        }
    }


    /**
      * Checks to see if credHandle possesses specified permission on the specified resource.
      * @param    credHandle A <code>String</code> that represents the credentials
      *           to be checked. If null is passed, then the current user is checked.
      * @param    resSpec            A <code>String</code> that is the URL representation of the resource
      *           such as an object id URI coded as REPOSID:A123456.AF000006.
      * @param    permSpec           A <code>String</code> that is the URI representation
      *           of the permission such as PROFILE:A123456.AF000001+read.
      * @return <code>true</code> if credHandle possesses the permission to access the object
      *         and <code>false</code> if not.
      * @exception com.ralnoro.services.ServiceException A <code>ServiceException</code> is thrown
      *            if an internal exception is thrown from the underlying metadata server or
      *            some infrastructure exception occurs.
      * @exception java.rmi.RemoteException A <code>RemoteException</code> if an RMI error occurs.
      */
    public boolean isAuthorized(String credHandle, String resSpec, String permSpec)
        throws ServiceException, RemoteException {
        // The result stays false unless the server call completes.
        boolean result = false;  // always assume a bad operation.
        pulseCheck();

        // An empty handle asks the server to check the caller's own credentials. Because the
        // variable is reassigned, a retry after reconnect passes "" as well.
        if (credHandle == null) {
            credHandle = ""; // if null, we interpret as use current credentials.
        }
        try {
            org.omg.CORBA.StringHolder unsatPermSpecHolder = new org.omg.CORBA.StringHolder();
            org.omg.CORBA.BooleanHolder showHolder = new org.omg.CORBA.BooleanHolder();

            if (_logger != null &&
                _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                _logger.debug( "checking authorization for "+credHandle+" to "+permSpec+" on "+resSpec,
                        "com.ralnoro.services.information.OMIRepository");

            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            synchronized (_cnxnSync) {
                is.IsAuthorized(credHandle, resSpec, permSpec, unsatPermSpecHolder, showHolder);
            }
            if (_logger != null &&
                _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                _logger.debug( "Authorization check result is "+unsatPermSpecHolder.value+' '+showHolder.value,
                        "com.ralnoro.services.information.OMIRepository");

            // Only the boolean decides the result. The unsatisfied-permission text is used just
            // for the debug log.
            result = showHolder.value;
        } catch (GenericError e) {
            if (isConnectionException(e)) {
                reconnect();
                return isAuthorized(credHandle, resSpec, permSpec);
            }
            throw new ServiceException(e, e.getMessage());
        } catch (NotTrustedUser e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidCredHandle e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidResourceSpec e) {
            throw new ServiceException(e, e.getMessage());
        } catch (SystemException e) {
            reconnect();
            return isAuthorized(credHandle, resSpec, permSpec);
        }
        return result;
    }


    /**
      * Check authorization on a repository
      * @param     reposId  A string that is a repository Id represented in the full
      *     8.7 style FQID or the 'logical' repository name best gotten from ORConfiguration.
      * @param     permission    A string that specifies permission to check in Algorithmics
      *     style such as "read" and "deny+read".
      * @return    The result of the authorization check for the current user on the repository.
      */
    public boolean isUserAuthorized(String reposId, String permission) throws ServiceException, RemoteException {

        // proceed by checking to see if a fqid or logical name has been
        // passed in.
            if (reposId.length() == 17 &&
               reposId.charAt(8) == '.')
            {
                 // A 17-character id with a dot at index 8 is taken as two 8-character parts, and
                 // only the second part is kept, so "A1234567.B7654321" becomes "B7654321". An id
                 // that is neither this form nor a known logical name is passed on unchanged.
                 reposId = reposId.substring(9);  // This requires that the prefixes are all 8chars long
            }
            else if (_repositories.get(reposId.toUpperCase()) != null)
            {
               // look up the logical repo.
            RepositoryEntry re = (RepositoryEntry) _repositories.get(reposId.toUpperCase());
            // The logical name is swapped for its stored FQID string, which then loses its
            // 9-character prefix the same way as above.
            reposId = re.fqid;
               reposId = reposId.substring(9);  // This requires that the prefixes are all 8chars long
            }

        // The empty handle checks the current user, and the resource is sent in REPOSID:<id> form.
        boolean result = isAuthorized("", "REPOSID:"+reposId, permission);

            return result;

    }


    /**
     * Gets the defined authorizations on the resource identified by resource.  
     * If no identities or permissions are desired, they may be set to null.  
     * If identitites are specified they are used as a filter.  If permissions 
     * (Algorithmics style permission syntax) are set they are used as a filter.  
     * If a flag is set for DENY, deny authorizations will be returned. If a 
     * flag is set for GRANT, grant authorizations will be returned. If 
     * USE_COMPLETE_RULE flag is set RECURSE and NO_RECURSE selections are 
     * ignored and both will be returned
     */
    public List getAuthorizationsOnObj(String resource, List identities, 
                                       List permissions, int flags)
        throws ServiceException, RemoteException {
        
        List results = new ArrayList();

        // The method has no pulse check of its own before getting the admin handle.
        com.ralnoro.meta.SASOMI.ISecurityAdmin isa = null;
        isa = this.getISecAdmin();

        try {
            // create the identity list to supply to the server.  if null, no filter
            String[][] idArray = new String[0][0];
            // A null list sends an empty 0x0 array, meaning no identity filter. Each element must
            // be an IdentityInterface, and its type and name fill one row.
            if ( identities != null ) {
                idArray = new String[identities.size()][2];

                for ( int i = 0; i < identities.size(); i++ ) {
                    com.ralnoro.services.information.metadata.IdentityInterface ii = 
                        (com.ralnoro.services.information.metadata.IdentityInterface) identities.get(i);
                    idArray[i][0] = ii.getIdentityType();
                    idArray[i][1] = ii.getName();
                }
            }

            // create the permissions list.  if null then no filter.
            String permString = "";
            // Permission actions are joined with commas, so read and write give "read,write". An
            // empty list gives "", the same as passing null.
            if ( permissions != null ) {

                StringBuffer buf = new StringBuffer();

                java.util.Iterator it = permissions.iterator();
                boolean first_perm = true;

                while (it.hasNext()) {
                    com.ralnoro.services.security.Permission perm = 
                        (com.ralnoro.services.security.Permission) it.next();

                    // we separate them with commas
                    if ( !first_perm )
                        buf.append(",");
                    buf.append(perm.getAction());
                    first_perm = false;
                }
                permString = buf.toString();
            }
            VariableArray2dOfAnyHolder authHolder = new VariableArray2dOfAnyHolder();

            synchronized (_cnxnSync) {

                // The flags go to the server unchanged, and the empty first argument is passed as
                // is.
                isa.GetAuthorizationsOnObj("", resource, flags, idArray, 
                                       permString, authHolder);

            }

            // we have to iterate over the result array to create our list
            // of Authorization objects.
            org.omg.CORBA.Any[][] authValue = authHolder.value;

            // Each returned row is read as five columns: identity type, identity name, source
            // bits, permission and condition. extract_long yields a 32-bit int.
            for ( int i = 0; i < authValue.length; i++ ) {
        
                String idType   = authValue[i][0].extract_string();
                String idName   = authValue[i][1].extract_string();
                // The low six bits carry both grant/deny and source. Grant is any of 0x02, 0x08 or
                // 0x20, so 0x08 gives "Grant" and 0x04 gives "Deny". Each pair (0x03, 0x0c, 0x30)
                // then collapses to source 1, 2 or 3, so 0x08 becomes 2. A value with none of
                // these bits set keeps its raw number as the source.
                int authSource   = authValue[i][2].extract_long();
                // bits 0x02, 0x08 and 0x20 mark a grant
                String authType = ( (authSource & 0x2a) > 0 ) ? 
                                    "Grant" : "Deny";

                // change the bitwise source to one that is returnable to user.
                if ( (authSource & 0x03) > 0 )
                    authSource = 1;
                else if ( (authSource & 0x0c) > 0 )
                    authSource = 2;
                else if ( (authSource & 0x30) > 0 )
                    authSource = 3;

                String authString          = authValue[i][3].extract_string();
                String condString          = authValue[i][4].extract_string();

                Authorization nextResult = 
                    new Authorization(idType, idName, 
                                      authString, authSource, authType,
                                      condString);
                results.add(nextResult);
            }
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED e) {
            throw new ServiceException(e, e.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION e) {
            throw new ServiceException(e, e.getMessage());
        }
        catch (GenericError e) {
            if ( this.isConnectionException(e) ) {
                this.reconnect();
                return this.getAuthorizationsOnObj(resource, identities, 
                                                   permissions, flags);
            }
            throw new ServiceException(e, e.getMessage());
        } 
        catch (org.omg.CORBA.SystemException e) {
            this.reconnect();
            return this.getAuthorizationsOnObj(resource, identities, 
                                               permissions, flags);
        }
        return results;
    }


  public void setAuthorizationsOnObj(String resource,
      List authorizations, int flags) throws ServiceException,
      RemoteException {
    // A null or empty list returns before the admin interface is fetched, so no server call is
    // made.
    if (authorizations == null)
      return;

    // No authorizations -> nothing to do
    if (authorizations.size() == 0)
      return;

    // This is fetched outside the try, so a failure here is neither wrapped nor retried.
    ISecurityAdmin isa = getISecAdmin();

    try {
      int i = 0;
      // Each row needs exactly five columns in this order: identity type, identity name,
      // permission, action, conditions.
      String authArray[][] = new String[authorizations.size()][5]; // identity type,
      // identity name,
      // permission,
      // action,
      // conditions
      for (; i < authorizations.size(); i++) {
        // An element that is not an Authorization throws ClassCastException, which no catch below
        // handles.
        Authorization auth = (Authorization) authorizations.get(i);
        authArray[i][0] = auth.getIdentType();
        authArray[i][1] = auth.getIdentName();
        // Only the first character of the authorization type is sent, upper-cased, e.g. "read"
        // becomes "R"; an empty type throws StringIndexOutOfBoundsException.
        authArray[i][2] = auth.getAuthType().substring(0, 1).toUpperCase();
        authArray[i][3] = auth.getAuthAction();
        authArray[i][4] = auth.getConditions();
      }

      synchronized (_cnxnSync) {
        isa.SetAuthorizationsOnObj("", resource, flags, authArray);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_IDENTITY_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_IDENTITY_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_PERMISSION_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      // Only connection failures trigger a reconnect and a fresh call with the same arguments; any
      // other GenericError is wrapped.
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.setAuthorizationsOnObj(resource, authorizations, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      // Any CORBA system exception is treated as a lost connection: reconnect, then rerun the
      // whole call, and again on each further failure.
      this.reconnect();
      this.setAuthorizationsOnObj(resource, authorizations, flags);
    }
  }


  public List getIdentitiesOnObj(String resource,
      int flags) throws ServiceException, RemoteException {
    // No ressource -> nothing to do
    if (resource == null)
      return Collections.EMPTY_LIST;
    // Filled only after the server call succeeds; on retry, the recursive call's list is returned
    // instead.
    List results = new ArrayList();
    ISecurityAdmin isa = getISecAdmin();

    try {
      VariableArray2dOfStringHolder idList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        isa.GetIdentitiesOnObj("", resource, flags, idList);
      }
      String[][] idArray = idList.value;
      for (int i = 0; i < idArray.length; i++) {
        // Each identity becomes "type/name" from the first two columns, e.g. "Person" and "Ann"
        // give "Person/Ann".
        results
            .add(new StringBuffer().append(idArray[i][0]).append("/").append(
                idArray[i][1]).toString());
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getIdentitiesOnObj(resource, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getIdentitiesOnObj(resource, flags);
    } catch (Exception ex) {
      // Anything not caught above, runtime exceptions included, is wrapped in ServiceException.
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }


  public List getACTsOnObj(String resource)
      throws ServiceException, RemoteException {
    // No ressource -> nothing to do
    if (resource == null)
      return Collections.EMPTY_LIST;
    List results = new ArrayList();
    ISecurityAdmin isa = getISecAdmin();

    try {
      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        // Always asks with flags 0, unlike getIdentitiesOnObj, which passes the caller's flags
        // through.
        isa.GetACTsOnObj("", resource, 0, actList);
      }
      String[][] actArray = actList.value;
      for (int i = 0; i < actArray.length; i++) {
        // Only three columns are read here, so the entry's use field stays null.
        ACTEntry entry = new ACTEntry(actArray[i][0], actArray[i][1],
            actArray[i][2], null);
        results.add(entry);
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getACTsOnObj(resource);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getACTsOnObj(resource);
    }
    return results;
  }


  public void applyACTToObj(String resource, String act)
      throws ServiceException, RemoteException {
    // A null resource or template returns silently without contacting the server.
    if (resource == null || act == null)
      return;
    ISecurityAdmin isa = getISecAdmin();

    try {
      synchronized (_cnxnSync) {
        isa.ApplyACTToObj("", resource, 0, act);
      }

    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_IN_DEPENDENT_REPOS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_OBJECT_NOT_ACT ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.applyACTToObj(resource, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.applyACTToObj(resource, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  public void removeACTFromObj(String resource, String act)
      throws ServiceException, RemoteException {
    if (resource == null || act == null)
      return;
    ISecurityAdmin isa = getISecAdmin();

    try {
      synchronized (_cnxnSync) {
        isa.RemoveACTFromObj("", resource, 0, act);
      }

    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_NOT_REMOVED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.removeACTFromObj(resource, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.removeACTFromObj(resource, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  public List getAccessControlTemplateList(
      RepositoryInterface repository, int flags)
      throws ServiceException, RemoteException {

    ISecurityAdmin isa = getISecAdmin();
    List results = null;
    try {
      results = new ArrayList();
      // The repository id loses its first 9 characters and gains the "REPOSID:" prefix, e.g.
      // "ABCDEFGHI42" becomes "REPOSID:42". A shorter id, or a repository that is not an
      // OMIRepositoryInterface, throws an unchecked exception that no catch here wraps.
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();

      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        isa.GetAccessControlTemplateList("", repos, flags, actList);
      }
      String[][] actArray = actList.value;
      // the first column is not used
      for (int i = 0; i < actArray.length; i++) {
        // Columns 1 to 4 map in order to the ACTEntry constructor's four arguments.
        ACTEntry entry = new ACTEntry(actArray[i][1], actArray[i][2],
            actArray[i][3], actArray[i][4]);
        results.add(entry);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getAccessControlTemplateList(repository, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getAccessControlTemplateList(repository, flags);
    }

    return results;
  }


  public void createAccessControTemplate(
      RepositoryInterface repository, ACTEntry act) throws ServiceException,
      RemoteException {
    // A missing template or template name returns without contacting the server.
    if (act == null)
      return;

    if (act.getName() == null)
      return;
    ISecurityAdmin isa = getISecAdmin();
    try {
      // Starts at 1 for the NAME row. Each optional attribute adds one row, so the array holds no
      // null rows: with a description but no use, two rows are sent.
      int attCnt = 1;
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();
      String name = act.getName();
      String description = act.getDescription();
      String use = act.getUse();

      if (description != null)
        attCnt++;
      if (use != null)
        attCnt++;

      String[][] actAttArray = new String[attCnt][2];
      int i = 0;
      // NAME always goes in row 0; DESCRIPTION and USE follow only when non-null, in that order.
      actAttArray[i][0] = "NAME";
      actAttArray[i][1] = name;
      i++;
      if (description != null) {
        actAttArray[i][0] = "DESCRIPTION";
        actAttArray[i][1] = description;
        ++i;
      }
      if (use != null) {
        actAttArray[i][0] = "USE";
        actAttArray[i][1] = use;
      }

      synchronized (_cnxnSync) {
        // The first argument is null here and in the other template-attribute calls, where the
        // object-level calls pass an empty string.
        isa.CreateAccessControlTemplate(null, repos, actAttArray);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_ALREADY_EXISTS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        // After a reconnect, the create is sent again with the same attributes.
        this.createAccessControTemplate(repository, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.createAccessControTemplate(repository, act);
    }
  }


  public void destroyAccessControlTemplate(String act)
      throws ServiceException, RemoteException {
    if (act == null)
      return;

    ISecurityAdmin isa = getISecAdmin();
    try {
      synchronized (_cnxnSync) {
        isa.DestroyAccessControlTemplate(null, act);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.destroyAccessControlTemplate(act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.destroyAccessControlTemplate(act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  public void setAccessControlTemplateAttribs(
      RepositoryInterface repository, ACTEntry act) throws ServiceException,
      RemoteException {
    if (act == null)
      return;

    if (act.getName() == null)
      return;

    ISecurityAdmin isa = getISecAdmin();
    try {
      int attCnt = 1;
      // Same repository id rewrite as in getAccessControlTemplateList. Here the final catch wraps
      // a short id or a failed cast in ServiceException.
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();
      String name = act.getName();
      String description = act.getDescription();
      String use = act.getUse();

      if (description != null)
        attCnt++;
      if (use != null)
        attCnt++;

      // Sized like createAccessControTemplate, one row per non-null attribute, with NAME first.
      String[][] actAttArray = new String[attCnt][2];
      int i = 0;
      actAttArray[i][0] = "NAME";
      actAttArray[i][1] = name;
      i++;
      if (description != null) {
        actAttArray[i][0] = "DESCRIPTION";
        actAttArray[i][1] = description;
        ++i;
      }
      if (use != null) {
        actAttArray[i][0] = "USE";
        actAttArray[i][1] = use;
      }
      synchronized (_cnxnSync) {
        isa.SetAccessControlTemplateAttribs(null, repos, actAttArray);
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_ALREADY_EXISTS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.setAccessControlTemplateAttribs(repository, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.setAccessControlTemplateAttribs(repository, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  public ACTEntry getAccessControlTemplateAttribs(String act)
      throws ServiceException, RemoteException {

    if (act == null)
      return null;

    ISecurityAdmin isa = getISecAdmin();
    try {
      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      // columns ATTRIBUTE_NAME and ATTRIBUTE_VALUE
      synchronized (_cnxnSync) {
        isa.GetAccessControlTemplateAttribs(null, act, actList);
      }
      String[][] actArray = actList.value;
      // An attribute the server does not return stays null in the entry.
      String name = null;
      String description = null;
      String use = null;
      for (int i = 0; i < actArray.length; i++) {
        String attr = actArray[i][0];
        // Names match ignoring case, and a repeated name keeps its last value; unknown attributes
        // are ignored.
        if ("NAME".equalsIgnoreCase(attr))
          name = actArray[i][1];
        else if ("DESCRIPTION".equalsIgnoreCase(attr))
          description = actArray[i][1];
        else if ("USE".equalsIgnoreCase(attr))
          use = actArray[i][1];
      }
      // Keeps the text after the first "/", e.g. "A5/B7" gives "B7"; with no "/", indexOf is -1
      // and the whole string is kept.
      String objId = act.substring(act.indexOf("/") + 1);
      ACTEntry entry = new ACTEntry(objId, name, description, use);
      return entry;
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getAccessControlTemplateAttribs(act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getAccessControlTemplateAttribs(act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  public AuthResult isAuthorizedWithConditions(String credential,
      String resource, String permission)
      throws ServiceException, RemoteException {

    // A null resource or permission returns null rather than a denied result, so callers must
    // check for null.
    if (resource == null)
      return null;

    if (permission == null)
      return null;

    try {
      // Use an empty credential when none is given
      if (credential == null)
        credential = "";

      // After the call, this holds the conditions string returned by the server.
      StringHolder stringHolder = new StringHolder(); // returns a list of
      // conditions
      BooleanHolder booleanHolder = new BooleanHolder(); // certifies the
      // permission

      if (_logger != null
          && _logger
              .isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
        _logger.debug(new StringBuffer().append("checking authorization for ")
            .append(credential).append(" to ").append(permission).append(
                " on ").append(resource).toString(),
            "com.ralnoro.services.information.OMIRepository");
      }

      // Unlike the admin methods, this is fetched inside the try, so a CORBA failure here also
      // leads to a reconnect and retry.
      ISecurity is = getISecurity();
      synchronized (_cnxnSync) {
        is.IsAuthorized(credential, resource, permission, stringHolder, booleanHolder);
      }

      if (_logger != null
          && _logger
              .isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
        _logger.debug(new StringBuffer().append(
            "Authorization check result is ").append(stringHolder.value)
            .append(" ").append(booleanHolder.value).toString(),
            "com.ralnoro.services.information.OMIRepository");
      }

      // Pairs the grant flag with the conditions string exactly as the server returned them.
      AuthResult result = new AuthResult(booleanHolder.value,
          stringHolder.value);
      return result;
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        // The retry passes the credential after the null-to-empty substitution, so the retried
        // call sees an empty string.
        return this.isAuthorizedWithConditions(credential, resource,
            permission);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.isAuthorizedWithConditions(credential, resource,
          permission);
    } catch (NotTrustedUser ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (InvalidCredHandle ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (InvalidResourceSpec ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


    /** Calls the ISecurity interface to retrieve authorizations for a given user on a resource spec for a permission

    @param authType the authorization type
    @param credHandle the credential handle for determine the user (null is sent as "")
    @param resource the resource specification that describes the resource
    @param permission the permission to be checked
    @return String[][] the authorizations returned by the server, or null if authType, resource or permission is null
    */
    public String[][] getAuthorizations(String authType, String credHandle, String resource, String permission)
    throws ServiceException, RemoteException
    {
        // A null authType, resource or permission returns null without contacting the server, so
        // callers must handle a null result as well as an array.
        if (authType == null || resource == null || permission == null) return null;
        // The server call gets an empty string rather than null for a missing credential handle.
        if (credHandle == null) credHandle = "";

        
        try {
            ISecurity is = getISecurity();
            VariableArray2dOfStringHolder returnAuthorizations = new VariableArray2dOfStringHolder();

            // Serializes use of the shared server connection with the other locked calls in this
            // class.
            synchronized(_cnxnSync) {
                is.GetAuthorizations(authType, credHandle, resource, permission, returnAuthorizations);
            }
            return returnAuthorizations.value;
        }
        catch(GenericError ex) {
            // Only GenericErrors classed as connection failures are retried. Others become
            // ServiceException with the server's message.
            if(isConnectionException(ex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.getAuthorizations(authType, credHandle, resource, permission);
            } else {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        // note that we can get to reconnect() for these clauses also
        catch(org.omg.CORBA.SystemException ex) {
            // connection problem, we should reconnect and try again
            this.reconnect();
            // Every CORBA system exception is treated as a connection failure. The method recurses
            // after reconnecting, with no attempt count, so it retries for as long as the failure
            // repeats.
            return this.getAuthorizations(authType, credHandle, resource, permission);
        }
        catch(NotTrustedUser ex) {
            // Security-specific errors are wrapped and never retried.
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidCredHandle ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidResourceSpec ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidAuthType ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }


    /** Calls the ISecurity interface to retrieve count of metadata objects satisfying the search filter <em>without respecting security</em>

    @param filter the search filter
    @param association may be null for no association
    @return the count of objects satisfying the filter without security authorization
    */
    public int getCountNoSecurity(Filter filter, String association)
        throws ServiceException, RemoteException {
        // A null association is sent as an empty string, filling the permission argument of
        // GetAuthorizations.
        if (association == null) association = "";

        VariableArray2dOfStringHolder result = new VariableArray2dOfStringHolder();
        // filter must be non-null; it is dereferenced here before any check.
        String template = filter.getOMRTemplate();
        // 0x184 is always set. Filter flags are OR'd in, so a filter can add bits but never clear
        // these.
        int flags = 0x184 | filter.getOMRFlags();

        StringBuffer buffer = new StringBuffer();
        buffer.append("<GetMetadataObjects>");
        String repository = filter.getOMRRepository();
        // A value of 17 characters with '.' at index 8 (8 chars, dot, 8 chars) counts as a full id
        // and is sent unchanged. Anything else is looked up by name.
        if (repository != null &&
               !(repository.length() == 17 && repository.charAt(8) == '.')) {
               // the repository not specified as a full id
               // so find its id
            RepositoryEntry entry =
                (RepositoryEntry) _repositories.get(repository.toUpperCase());
            // Before throwing, the lookup miss is logged with every fqid this server knows, to
            // show what names would have matched.
            if (entry == null) {
                debug("com.ralnoro.services.information.OMIRepository",
                                   "repository " + repository + " wasn't found in the list for this server");
                Iterator coll = _repositories.values().iterator();
                while (coll.hasNext()) {
                    debug("com.ralnoro.services.information.OMIRepository",
                                       "It does have: " + ((RepositoryEntry)coll.next()).fqid);
                }
                // An unknown repository name fails the call before anything is sent to the server.
                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", repository));
            }
            String reposId = entry.fqid;
            repository = reposId;
        }
        // With no repository, 0x2000 is added to the flags and the foundation repository's default
        // id is used. That cast requires the foundation repository to be an
        // OMIRepositoryInterface.
        if (repository == null) {
            flags |= 0x2000;
            // if no repository is specified, use the default repos
            OMIRepositoryInterface ri =
               (OMIRepositoryInterface) getFoundationRepository();
            repository = ri.getDefaultRepositoryId();
        }
        // Filter values are appended as-is, so the type, select string and template must already
        // be valid XML text.
        buffer.append("  <Reposid>" + repository + "</Reposid>");
        buffer.append("  <Type>" + filter.getOMRType() + "</Type>");
        buffer.append("  <Objects/>");
        buffer.append("  <NS>SAS</NS>");
        buffer.append("  <Flags>" + flags + "</Flags>");
        buffer.append("  <options>");
        buffer.append(filter.getXMLSelectString());
        if (template != null) {
            buffer.append(template);
        }
        buffer.append("  </options>");
        buffer.append("</GetMetadataObjects>");

        ISecurity isec = this.getISecurity();

        try {
        	synchronized(_cnxnSync) {
        		// This reuses GetAuthorizations as a transport. The operation name goes in the
        		// authType slot, the GetMetadataObjects request in the resource slot, and the
        		// association in the permission slot.
        		isec.GetAuthorizations("getCountNoSecurity", "", buffer.toString(), association, result);
        	}
        }
        catch(GenericError t) {
            if(isConnectionException(t)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                // Retries with the original filter, so the repository lookup and XML building run
                // again after reconnecting.
                return this.getCountNoSecurity(filter, association);
            } else {
                throw new ServiceException(t, t.getMessage());
            }
        }
        // note that we can get to reconnect() for these clauses also
        catch(org.omg.CORBA.SystemException ex) {
            // connection problem, we should reconnect and try again
            this.reconnect();
            return this.getCountNoSecurity(filter, association);
        }
        catch(InvalidAuthType t) {
            throw new ServiceException(t, t.getMessage());
        } catch(InvalidResourceSpec t) {
            throw new ServiceException(t, t.getMessage());
        }
        catch(NotTrustedUser t) {
            throw new ServiceException(t, t.getMessage());
        }
        catch(InvalidCredHandle ich) {
            throw new ServiceException(ich, ich.getMessage());
        }

        if(result != null) {
            // The count is taken from row 0, column 1 of the reply. A non-numeric value there
            // throws NumberFormatException, and an empty reply throws
            // ArrayIndexOutOfBoundsException.
            String string = result.value[0][1];
            int count = Integer.parseInt(string);
            return count;
        }

        return 0;
    }


    /** Sets an internal password for the specified user

    @param username
    @param password
    @exception ServiceException if there is some problem setting the password
    @exception RemoteException if the server cannot be reached
    */
    public void setInternalPassword(String username, String password)
        throws ServiceException, RemoteException {
        // Unlike the query methods, connection failures here are not retried. Both GenericError
        // and CORBA system exceptions become ServiceException.
        ISecurity_1_1 isec = getISecurity();
        try {
        	isec.SetInternalPassword(username, password);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }


    /** Deletes the internal login for the specified user

    @param username
    @exception ServiceException if there is some problem deleting the password
    @exception RemoteException if the server cannot be reached
    */
    public void deleteInternalPassword(String username)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
        	isec.DeleteInternalLogin(username);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }


    /** Gets the site policies for all internal logins

    @exception ServiceException if there is some problem retrieving the policies
    @exception RemoteException if the server cannot be reached
    */
    public InternalLoginSitePolicies getInternalLoginSitePolicies()
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            org.omg.CORBA.IntHolder siteMinPasswordLength = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.BooleanHolder siteIsDigitRequired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder siteIsMixedCaseRequired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.IntHolder siteSizeHistoryList = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder sitePasswordChangeDelayInMinutes = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteExpirationDays = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteNumFailuresForLockout = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteLockoutInMinutes = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteDaysToSuspension = new org.omg.CORBA.IntHolder();

            // The holders are out-parameters filled by the server. They are matched by position,
            // so this argument order must follow the interface exactly.
            isec.GetInternalLoginSitePolicies(siteMinPasswordLength,
                                                siteIsDigitRequired,
                                                siteIsMixedCaseRequired,siteSizeHistoryList,
                                                sitePasswordChangeDelayInMinutes,
                                                siteExpirationDays,
                                                siteNumFailuresForLockout, 
                                                siteLockoutInMinutes,
                                                siteDaysToSuspension);

            InternalLoginSitePolicies result = new InternalLoginSitePolicies(
                                                   siteMinPasswordLength.value,
                                                   siteIsDigitRequired.value,
                                                   siteIsMixedCaseRequired.value,
                                                   siteSizeHistoryList.value,
                                                   sitePasswordChangeDelayInMinutes.value,
                                                   siteExpirationDays.value,
                                                   siteNumFailuresForLockout.value, 
                                                   siteLockoutInMinutes.value,
                                                   siteDaysToSuspension.value);
            return result;
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }


    /** Gets internal login information for a specified user

    @param username
    @exception ServiceException if there is some problem retrieving the user information
    @exception RemoteException if the server cannot be reached
    */
    public InternalLoginUserInfo getInternalLoginUserInfo(String username)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            org.omg.CORBA.BooleanHolder hasInternalLogin = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isDisabled = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassStrength = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassHistory = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder useStdPasswordExpirationDays = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.IntHolder passwordExpirationDays = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.BooleanHolder bypassLockout = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassInactivitySuspension = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder doesAccountExpire = new org.omg.CORBA.BooleanHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder accountExpirationDate = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastPasswordChange = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLogin = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            org.omg.CORBA.IntHolder numFailuresSinceLogin = new org.omg.CORBA.IntHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLockout = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            org.omg.CORBA.BooleanHolder isLockedOut = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isPasswordExpired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isSuspended = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isAccountExpired = new org.omg.CORBA.BooleanHolder();

            isec.GetInternalLoginUserInfo(username,
                                hasInternalLogin,
                                isDisabled,
                                bypassStrength,
                                bypassHistory,
                                useStdPasswordExpirationDays,
                                passwordExpirationDays,
                                bypassLockout,
                                bypassInactivitySuspension,
                                doesAccountExpire,
                                accountExpirationDate,
                                lastPasswordChange,
                                lastLogin,
                                numFailuresSinceLogin,
                                lastLockout,
                                isLockedOut,
                                isPasswordExpired,
                                isSuspended,
                                isAccountExpired);

            // new Date reads each DateTime value as milliseconds since the epoch, so server values
            // are passed through without conversion.
            InternalLoginUserInfo result = new InternalLoginUserInfo(
                                 username,
                                                isDisabled.value,
                                                bypassStrength.value,
                                                bypassHistory.value,
                                                useStdPasswordExpirationDays.value,
                                                passwordExpirationDays.value,
                                                bypassLockout.value,
                                                bypassInactivitySuspension.value,
                                                doesAccountExpire.value,
                                                new Date(accountExpirationDate.value),
                                                new Date(lastPasswordChange.value),
                                                new Date(lastLogin.value),
                                                numFailuresSinceLogin.value,
                                                new Date(lastLockout.value),
                                                isLockedOut.value,
                                                isPasswordExpired.value,
                                                isSuspended.value,
                                                isAccountExpired.value);
            return result;
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }


    /** Sets the internal login options for a specified user

    @param username
    @param isDisabled
    @param bypassStrength
    @param bypassHistory
    @param useStdPasswordExpirationDays
    @param passwordExpirationDays
    @param bypassLockout
    @param bypassInactivitySuspension
    @param expireAccount
    @param accountExpirationDate
    @exception ServiceException if there is some problem setting the options
    @exception RemoteException if the server cannot be reached
    */
    public void setInternalLoginUserOptions(String username,
                                 boolean isDisabled, 
                                 boolean bypassStrength,
                                 boolean bypassHistory,
                                 boolean useStdPasswordExpirationDays,
                                 int passwordExpirationDays,
                                 boolean bypassLockout,
                                 boolean bypassInactivitySuspension,
                                 boolean expireAccount,
                                 long accountExpirationDate)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            isec.SetInternalLoginUserOptions(username,
                                   isDisabled, 
                                   bypassStrength,
                                   bypassHistory,
                                   useStdPasswordExpirationDays,
                                   passwordExpirationDays,
                                   bypassLockout, 
                                   bypassInactivitySuspension,
                                   expireAccount,
                                   accountExpirationDate);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }


    /**
     * Returns a folder's metadata. When the filter asks for a type or a select string, it instead
     * returns the folder with its "Members" replaced by a tree search of that folder.
     */
    public BrowseMetadataInterface browseFolder(String folderISEntityKey, FilterInterface filter)
        throws ServiceException, RemoteException {
        Map masterMap = new HashMap();

        String type = null;
        String template = null;

        // A null key is rejected before any server contact.
        if (folderISEntityKey == null) {
            throw new IllegalArgumentException();
        }

        // The unparsed key is kept for browseFetch, because folderISEntityKey is cut down to a
        // bare id below.
        String origEntityKey = folderISEntityKey;

        pulseCheck();

        // Accepts either an ISEntityKey wrapping a repository key or a repository key on its own.
        // Both reduce to an object type and an id.
        if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
            ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
            String reposKey = iseKey.getRepositoryKey();

            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            type = omrKey.getType();
            folderISEntityKey = omrKey.getId();

        }
        else {
            OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
            type = omrKey.getType();
            folderISEntityKey = omrKey.getId();
        }

         // The search path is taken when the filter gives a type or a non-empty select string. A
         // template or flags alone use the single fetch below.
         if (filter != null && 
            ((filter.getOMRType() != null) || ((filter.getXMLSelectString() != null) && (filter.getXMLSelectString().length() != 0)))) {

         TreeSearchFilter tFilter = new TreeSearchFilter(filter, folderISEntityKey);

          // The folder itself is fetched by its original key, and its Id picks the repository to
          // search.
          BrowseMetadata folderBm = (BrowseMetadata)browseFetch(origEntityKey, filter);
          String id = (String)folderBm.get("Id");
          RepositoryInterface ri = getRepositoryForObjectId(id);
          
          List memList = ri.browseSearch(tFilter);
          
          List rawList = new ArrayList(memList.size());
          Iterator memIt = memList.iterator();

          while (memIt.hasNext()) {
              BrowseMetadataInterface membmi = (BrowseMetadataInterface)memIt.next();
              Map memMap = membmi.getRawData();
              rawList.add(memMap);
          }

          Map rawMap = folderBm.getRawData();
          // Overwrites any "Members" entry in the fetched folder's raw data with the search
          // results' raw maps. The same object is returned.
          rawMap.put("Members", rawList);
          return folderBm;
      }

      // A filter template replaces the default entirely; it is not merged with it.
      if (filter != null && filter.getOMRTemplate() != null) {
        template =  filter.getOMRTemplate();
      }
      else {

    template = "<Templates>\n" + 
    "  <Transformation>\n" +
    "    <Keywords/>\n" + 
    "    <ResponsibleParties/>\n" +
    "  </Transformation>\n" +
    "  <ClassifierMap>\n" + 
    "    <Keywords/>\n" +
    "    <ResponsibleParties/>\n" + 
    "  </ClassifierMap>\n" +
    "  <ResponsibleParty>\n" + 
    "    <Persons/>\n" + 
    "  </ResponsibleParty>\n" +
    "  <Person>\n" + 
    "    <EmailAddresses/>\n" +
    "  </Person>\n" + 
    "</Templates>"; }

      // Default flags for the single-object fetch.
      int flags = 67110925; 

      if (filter != null && filter.getOMRFlags() != 0) {

         // retrieve flags from filter; if the high bit is set they replace the defaults

         int more_flags = filter.getOMRFlags();

         // Example: filter flags 0x80000004 give flags = 4, because the high bit is stripped and
         // the rest replaces the default. Filter flags 0x4 are OR'd into the default instead.
         if ((more_flags & 0x80000000) != 0) {
            flags = more_flags & (Integer.MAX_VALUE);
         }
         else {
            // note that this filter is CUMULATIVE
            flags = flags | more_flags;
        }
    }


    try {
            BrowseMetadata result = null;
            Map objectMap = null;

            synchronized(_cnxnSync) {
                      // NoCache fetch, so each call reads the server rather than a cached copy.
                      objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(type, folderISEntityKey, template, flags);
            }

            updateMap(objectMap, masterMap);

            result = new BrowseMetadata(objectMap);
            return result;
        } 
        catch (MdException mex) {
            if (isConnectionException(mex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.browseFolder(folderISEntityKey, filter);
            } else {
                throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
            }
        }
    }


/**
 * Like browseFolder, but the member search covers every subtree found under the folder rather than
 * the folder alone.
 */
public BrowseMetadataInterface browseFolderRecursive(String folderISEntityKey, FilterInterface filter)
        throws ServiceException, RemoteException {

        if (folderISEntityKey == null) {
            throw new IllegalArgumentException();
        }

        Map masterMap = new HashMap();

        String origEntityKey = folderISEntityKey;
        pulseCheck();

        // use an empty filter if none is given
        if (filter == null) {
            // A null filter becomes an empty Filter, so the filter is non-null from here on.
            filter = new Filter();
        }

        String type = null; // as entered in the filter, if present
        String keyType = null; // type given in the key

        if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
            ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
            String reposKey = iseKey.getRepositoryKey();

            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            keyType = omrKey.getType();
            folderISEntityKey = omrKey.getId();

        }
        else {
            OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
            keyType = omrKey.getType();
            folderISEntityKey = omrKey.getId();
        }



        String template = "<Templates>\n" + 
        "  <SoftwareComponent>\n" +
         "    <SoftwareTrees/>\n" +
         "  </SoftwareComponent>\n" +
         "  <Tree>\n" +
          "    <SubTrees/>\n" +
         "    <Members/>\n" +
         "  </Tree>\n" +             
        "  <Transformation>\n" +
        "    <Keywords/>\n" + 
        "    <ResponsibleParties/>\n" +
        "  </Transformation>\n" +
        "  <ClassifierMap>\n" + 
        "    <Keywords/>\n" +
        "    <ResponsibleParties/>\n" + 
        "  </ClassifierMap>\n" +
        "  <ResponsibleParty>\n" + 
        "    <Persons/>\n" + 
        "  </ResponsibleParty>\n" +
        "  <Person>\n" + 
        "    <EmailAddresses/>\n" +
        "  </Person>\n" + 
        "</Templates>";

        // A type in the filter overrides the type parsed from the key. It is used only in the tree
        // search; the folder fetches below use the key's type.
        type = filter.getOMRType();
        // check if user has over-ridden the type

        if (type == null) {
          type = keyType;
          String select =  filter.getXMLSelectString();

          // With no type and no select string, this is a single fetch of the folder with the
          // recursive template. A select string without a type falls through to the tree search.
          if (select == null || select.length() == 0) {
             // Same high-bit rule as browseFolder: set means replace with the low 31 bits, clear
             // means OR into these defaults.
             int flags = 67110924; 
             if (filter.getOMRFlags() != 0) {
                 // retrieve flags from filter; if the high bit is set they replace the defaults
                 int fflags = filter.getOMRFlags();
                 if ((fflags & 0x80000000) != 0) {
                    flags = fflags & Integer.MAX_VALUE;
                }
                else {
                    // note that this filter is CUMULATIVE
                    flags = flags | fflags;
                 }
      
           } 

           // A filter template replaces the built-in recursive template entirely.
           if (filter.getOMRTemplate() != null) { 
              template =  filter.getOMRTemplate();
           }           

          try {
            BrowseMetadata result = null;
            Map objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(keyType, folderISEntityKey, template, flags);
            updateMap(objectMap, masterMap);
            result = new BrowseMetadata(objectMap);
            return result;
            }

            catch (MdException mex) {
               if (isConnectionException(mex)) {
                  // connection problem, we should reconnect and try again
                  this.reconnect();
                  return this.browseFolderRecursive(folderISEntityKey, filter);
               } 
               else {
                  throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
               }
            }
  
          }
        }

        
        // This writes into the caller's filter object, so a caller passing a filter with no
        // template will find it set after this call returns.
        if (filter.getOMRTemplate() == null ||
                filter.getOMRTemplate().length() == 0) {
               filter.setOMRTemplate(template);
         }


        // Narrow template for the subtree walk: only Tree subtrees and SoftwareComponent trees are
        // requested.
        template = "<Templates>\n" + 
        "  <Tree>\n" +
        "    <SubTrees/>\n" + 
         "  </Tree>\n" +
         "  <SoftwareComponent>\n" +
         "    <SoftwareTrees/>\n" +
         "  </SoftwareComponent>\n" +
        "</Templates>";
        
        // Flags for the subtree fetch are fixed; filter flags do not apply to it.
        int flags = 4;   

        try {
         // browseFetch sees the filter after its template was defaulted above.
         BrowseMetadata folderBm = (BrowseMetadata)browseFetch(origEntityKey, filter);
         String id = (String)folderBm.get("Id");
         RepositoryInterface ri = getRepositoryForObjectId(id);
         
         List treeList = new ArrayList(8);
         Map objectMap = null;

         synchronized(_cnxnSync) {
            objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(keyType, folderISEntityKey, template, flags);
         }
         
         // Collects the tree ids found in the fetched map into treeList.
         getSubtreesFromMap(objectMap, treeList);
         // With no subtrees, the folder is returned as fetched, and its "Members" is not replaced.
         if (treeList.size() > 0) {

            String[] trees = (String[]) treeList.toArray(new String[]{});

            // One search over all collected trees, so the members of every subtree come back in a
            // single list.
            TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
         
            List memList = ri.browseSearch(tFilter);
            
            List rawList = new ArrayList(memList.size());
            Iterator memIt = memList.iterator();

            while (memIt.hasNext()) {
                BrowseMetadataInterface membmi = (BrowseMetadataInterface)memIt.next();
                Map memMap = membmi.getRawData();
                rawList.add(memMap);
            }

            Map rawMap = folderBm.getRawData();
            rawMap.put("Members", rawList);
       }
       return folderBm; 
     }
    catch (MdException mex) {
            if (isConnectionException(mex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.browseFolderRecursive(folderISEntityKey, filter);
            } else {
                throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
            }
     }
    }


  //------------------------------------------------------------------------
  // Methods
  //------------------------------------------------------------------------

  /**
   * Gets the data for an object in the metadata repository, given the
   * object's URI.
   * @param objectURI the URI of the metadata item.
   * @return the object requested
   * @exception ServiceException if the object cannot be retrieved
   */
  public BrowseMetadataInterface browseFetch (String objectURI, FilterInterface filter)
                                 throws ServiceException, RemoteException
  {
    // A null URI returns null without checking the connection.
    if (objectURI==null) {
      return null;
    }
    // masterMap lives for one call only, so back-references are resolved only within a single
    // response.
    Map masterMap = new HashMap();

    // Verify the connection is still alive - throws an exception if not
    this.pulseCheck();

    BrowseMetadataInterface result = new BrowseMetadata(new HashMap(8));

    String type = null;

    if (ISEntityKey.isValidEntityKey(objectURI)) {
      ISEntityKey iseKey = new ISEntityKey(objectURI);
      String reposKey = iseKey.getRepositoryKey();
      OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
      type = omrKey.getType();
      objectURI = omrKey.getId();
    } else {
      OMRRepositoryKey omrKey = new OMRRepositoryKey(objectURI);
      type = omrKey.getType();
      objectURI = omrKey.getId();
    }

    // An id made of 8 characters, '.', then 8 characters (17 in all) is used as it stands.
    // Anything else is taken as a repository name, looked up upper-cased in _repositories and
    // replaced by that repository's id. An unknown name is an error.
    if ((objectURI!=null) &&
      ((objectURI.length()!=17) ||
       (objectURI.charAt(8)!='.'))) {
      RepositoryEntry reposEntry = (RepositoryEntry)_repositories.get(objectURI.toUpperCase());
      String reposId = (reposEntry == null) ? null : reposEntry.fqid;
      if (reposId==null) {
        throw new ServiceException(Message.format(RB.getResources(),
                                                  "OMIRepository.wrongrepos.ex.fmt.txt",
                                                  objectURI));
      }
      objectURI = reposId;
    }

    if (type==null) {
      throw new ServiceException(
                  RB.getStringResource(
                    "OMIRepository.typereq.ex.txt"));
    }

    String defaultTemplate = null;

    defaultTemplate = new StringBuffer()
                      .append("<Templates>\n  <").append(type).append(">\n")
                      .append("    <Keywords/>\n")
                      .append("    <ResponsibleParties/>\n")
                      .append("  </").append(type).append(">\n")
                      .append("  <ResponsibleParty>\n")
                      .append("    <Persons/>\n")
                      .append("  </ResponsibleParty>\n")
                      .append("  <Person>\n")
                      .append("    <EmailAddresses/>\n")
                      .append("  </Person>\n")
                      .append("</Templates>")
                      .toString();

    String template = null;
    if ((filter!=null) && (filter.getOMRTemplate()!=null)) {
      template = filter.getOMRTemplate();
    }
    // The default flags are 0x0400080C. If the filter's flags have the high bit set, they replace
    // the defaults with that bit cleared; otherwise they are ORed in. For example, 0x80000004
    // gives 0x00000004, and 0x10 gives 0x0400081C.
    int flags = 0x0400080C;
    if ((filter!=null) && (filter.getOMRFlags()!=0)) {
      int fflags = filter.getOMRFlags();
      if ((fflags & 0x80000000)!=0) {
        // The flags are absolutes
        flags = fflags & 0x7FFFFFFF;
      } else {
        flags |= fflags;
      }
    }
    // A null or empty template sets the low flag bit and falls back to the built-in template. This
    // happens even when the flags were given as absolutes.
    if ((template==null) || (template.length()==0)) {
      flags |= 1;
      template = defaultTemplate;
    }

    try {
      Map objectMap = null;
      // Serializes the connection
      synchronized (_cnxnSync) {
        objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(
                                  type, objectURI, template, flags);
      }

      // Hack to set the used by/uses data
      updateMap(objectMap, masterMap);
      result = new BrowseMetadata(objectMap);
    } catch (MdException mex) {
      // On a connection failure the connection is rebuilt and the whole fetch, including
      // pulseCheck, is repeated. There is no retry count in this method.
      if (isConnectionException(mex)) {
        reconnect();
        return browseFetch(objectURI, filter);
      }
      throw new ServiceException(mex,
                     RB.getStringResource(
                       "OMIRepository.geterror.ex.txt"));
    }
    return result;
  }


  public List browseSearch (FilterInterface filter)
              throws ServiceException, RemoteException
  {
    // Verify the connection is still alive - throws an exception if not
    this.pulseCheck();

    Map masterMap = new HashMap();

    List result = new ArrayList(8);
    int flags = filter.getOMRFlags();
    String type = filter.getOMRType();
    if (type==null) {
      type = "Root";
      flags |= 0x00000010;
    }
    String defaultTemplate = null;

    defaultTemplate = new StringBuffer()
                      .append("<Templates>\n  <").append(type).append(">\n")
                      .append("    <Keywords/>\n")
                      .append("    <ResponsibleParties/>\n")
                      .append("  </").append(type).append(">\n")
                      .append("  <ResponsibleParty>\n")
                      .append("    <Persons/>\n")
                      .append("  </ResponsibleParty>\n")
                      .append("  <Person>\n")
                      .append("    <EmailAddresses/>\n")
                      .append("  </Person>\n")
                      .append("</Templates>")
                      .toString();

    String filterString = filter.getXMLSelectString();
    // "UNSUPPORTED" is the filter's signal that it cannot be expressed as an XML select, so the
    // search is refused.
    if ("UNSUPPORTED".equals(filterString)) {
      String errFmt = "Repository.badFilter.ex.fmt.txt";
      String msg = Message.format(RB.getResources(),
                                  errFmt,
                                  filter.toString());
      throw new FilterNotSupportedException(msg);
    }
    // The template follows the select string. Only a null filter template falls back to the
    // default; an empty one is appended as empty.
    filterString = new StringBuffer()
                       .append(filterString)
                       .append(((filter.getOMRTemplate() == null)
                                 ? defaultTemplate
                                 : filter.getOMRTemplate()))
                       .toString();

    String repository = filter.getOMRRepository();

    // Base flags are 0x0400018C, plus 0x2000 only when the filter names no repository. In that
    // case an empty string is passed as the repository.
    int my_flags = 0x0400018C | ((repository == null) ? 0x00002000 : 0x0);

    if (repository == null)
      repository = "";

    // Absolute flags drop all of my_flags, including the no-repository bit. For example,
    // 0x80000100 is sent as 0x00000100.
    if ((flags & 0x80000000)!=0) {
      // The flags are absolutes
      flags &= 0x7FFFFFFF;
      my_flags = 0x0;
    }

    try {
      List list = null;
      // Synchronize the connection
      synchronized (_cnxnSync) {
        list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache(
                                               type, repository,
                                               filterString, my_flags | flags);
      }

      Iterator it = list.iterator();
      while (it.hasNext()) {
        Map nextMap = (Map)it.next();
        updateMap(nextMap, masterMap);
        BrowseMetadata bm = new BrowseMetadata(nextMap);
        result.add(bm);
      }
    } catch (MdException mex) {
      if (isConnectionException(mex)) {
        reconnect();
        return browseSearch(filter);
      } else {
        throw new ServiceException(mex,
                       RB.getStringResource(
                         "OMIRepository.geterror.ex.txt"));
      }
    }
    return result;
  }


  public List browseSearch (
                BrowseMetadataInterface browseFolder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    return browseSearch(browseFolder.getISEntityKey(), filter);
  }


  public List browseSearch (
                FolderInterface folder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    return browseSearch(folder.getEntityKey(), filter);
  }


  public List browseSearch (
                List folderList, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    // Results are concatenated in folder order, and duplicates across folders are kept.
    List results = new ArrayList(20);
    Iterator it = folderList.iterator();
    while (it.hasNext()) {
      FolderInterface nextFolder = (FolderInterface)it.next();
      List nextList = browseSearch(nextFolder, filter);
      results.addAll(nextList);
    }
    return results;
  }


  public List search (
                FolderInterface folder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    // Template fetching the folder's subtrees
    String template =
      "<Templates>\n" +
      "  <Tree>\n" +
      "    <SubTrees/>\n" +
      "  </Tree>\n" +
      "</Templates>";
    // Search in the folder's tree and all its subtrees.
    int flags = 0x00000004;

    try {
      String folderId = folder.getReposId();
      List treeList = new ArrayList(8);
      Map objectMap = null;
      // Connection is synchronized
      synchronized (_cnxnSync) {
        objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(
                                  "Tree", folderId, template, flags);
      }

      getSubtreesFromMap(objectMap, treeList);
      if (treeList.size()>0) {
        String []trees = (String [])treeList.toArray(new String[0]);
        TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
        List results = search(tFilter);
        return results;
      }
    } catch (MdException mex) {
      if (isConnectionException(mex)) {
        reconnect();
        return search(folder, filter);
      }
      throw new ServiceException(mex,
                     RB.getStringResource(
                       "OMIRepository.geterror.ex.txt"));
    }
    // Shared immutable empty list when the folder has no trees; callers must not modify it.
    return Collections.EMPTY_LIST;
  }


  public List search (List folderList, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    List results = new ArrayList(20);
    Iterator it = folderList.iterator();
    while (it.hasNext()) {
      FolderInterface nextFolder = (FolderInterface)it.next();
      List nextList = search(nextFolder, filter);
      results.addAll(nextList);
    }
    return results;
  }


  public void deleteEntity (MetadataInterface input)
         throws ServiceException, RemoteException
  {
    this.pulseCheck();

    Object o = input.getRepositoryEntity();
    // Only CMetadata-backed items can be deleted here.
    if (o instanceof CMetadata) {
      deleteEntity((CMetadata)o);
    } else {
      throw new ServiceException (
                    RB.getStringResource(
                      "OMIRepository.deletebadcls.ex.txt"));
    }
  }


  public void deleteEntity (CMetadata metadata)
         throws ServiceException, RemoteException
  {
    this.pulseCheck();

    try {
      // The id is read before deletion so the cache entry can be dropped afterwards.
      String fqid = metadata.getFQID();
      // Synchronize access to the connection
      synchronized (_cnxnSync) {
        _mdfactory.deleteMetadataObject(metadata);
        // The cache entry is removed only after the server delete succeeds; a failed delete leaves
        // the cache as it was.
        _cache.remove(fqid);
      }
    } catch (MdException ex) {
      throw new ServiceException(ex,
                                 Message.format(RB.getResources(),
                                   "OMIRepository.deleteerror.ex.fmt.txt",
                                   metadata.getName(),
                                   metadata.getFQID()));
    }
  }


  public void deleteEntities (List metadataObjects)
                throws ServiceException, RemoteException
  {
    this.pulseCheck();

    try {
      // Synchronize access to the connection
      synchronized (_cnxnSync) {
        _mdfactory.deleteMetadataObjects(metadataObjects);
      }
    } catch (MdException ex) {
      throw new ServiceException(ex,
                                   RB.getStringResource(
                                     "OMIRepository.deleteerlst.ex.txt"));
    }
  }


  /**
   * Gets the data for an object in the metadata repository, given the
   * path to the object.
   * @param url the description of the path to the metadata item
   * @return the object requested
   * @exception ServiceException if the object cannot be retrieved
   */
  public MetadataInterface getObjectByPath (PathUrl url)
                               throws ServiceException, RemoteException
  {
    this.pulseCheck();

    if (url==null) {
      return null;
    }
    // Check that the url really belongs to this server
    String reposName = url.getRepository();
    // A repository equal to the server name is accepted at once. Otherwise it must match some
    // repository's IS name exactly, or its default name ignoring case. If several match, the last
    // one wins.
    if (!(_name.equals(reposName))) {
      // If reposName starts with the name of this server as a prefix, assume
      // that it is a namespace qualified name and truncate it
      if (reposName.startsWith(_name)) {
        // Cuts at the first '.', so "Server.Foundation" becomes "Foundation".
        int index=(reposName.indexOf('.'));
        if (index>-1) {
          reposName = reposName.substring(index+1);
        }
      }

      // Check each repository to see if it matches, also checking against
      // the default repository name from OMI
      List reposList = this.getRepositories(true);
      Iterator it = reposList.iterator();
      RepositoryInterface ri = null;
      RepositoryInterface match = null;
      while (it.hasNext()) {
        ri = (RepositoryInterface)it.next();
        if ((reposName.equals(ri.getISName())) ||
            (reposName.equalsIgnoreCase(((OMIRepositoryInterface)ri).getDefaultRepositoryName()))) {
          match = ri;
        }
      }

      if (match==null) {
        throw new ServiceException(Message.format(RB.getResources(),
                                                  "OMIServer.notforme.ex.fmt.txt",
                                                  reposName,
                                                  _name));
      }
    }

    try {
      // The root folder itself is requested
      if (((url.getRootTree()==null) || (url.getRootTree().trim().length()==0)) &&
          ((url.getPath()==null)) &&
          ("/".equals(url.getName())) &&
          ("Folder".equals(url.getType()))) {
        return getRootFolder();
      }

      FolderInterface serverRoot = getRootFolder();
      String itemType = url.getType();

      String rootFolderName = url.getRootTree();
      // The root tree names a subfolder of the server root. Without it there is nothing to descend
      // from.
      FolderInterface folder = serverRoot.getSubfolder(rootFolderName);
      if (folder==null) {
        return null;
      }

      String path = url.getPath();
      if ((_logger!=null) &&
          (_logger.isDebugEnabled(
             "com.ralnoro.services.information.OMIRepository"))) {
        _logger.debug(
          Message.format(RB.getResources(),
                         "OMIRepository.getbypath.msg.fmt.txt",
                         path,
                         url.getName(),
                         url.getType()),
          "com.ralnoro.services.information.OMIServer");
      }

      if (path != null) {
        // Null corresponds to a root folder
        StringTokenizer st = new StringTokenizer(path, "/", false);
        while (st.hasMoreTokens()) {
          String name = st.nextToken();

          // Find the sub-folder with the right name and descend to it
          List subfolders = folder.getSubfolders();
          boolean gotFolder = false;
          Iterator it = subfolders.iterator();
          while (it.hasNext()) {
            MetadataInterface mi = (MetadataInterface)it.next();
            if ((mi instanceof FolderInterface) &&
                (mi.getName().equalsIgnoreCase(name))) {
              // It's them!
              folder = (FolderInterface)mi;
              gotFolder = true;
              break;
            }
          }
          if (gotFolder==false) {
            // There is no folder containing subfolders by that name
            if ((_logger!=null) &&
                (_logger.isDebugEnabled(
                   "com.ralnoro.services.information.OMIRepository"))) {
              _logger.debug(
                Message.format(RB.getResources(),
                               "OMIRepository.nofolder.msg.fmt",
                               name, path),
                "com.ralnoro.services.information.OMIServer");
            }
            return null;
          }
        }
      }

      String itemName = url.getName();
      // A null name means the folder reached by the path itself.
      if (itemName==null) {
        return folder;
      }

      if ((itemType != null)
          && (itemType.equalsIgnoreCase("Folder"))) {
        List subfolders = folder.getSubfolders();

        Iterator it = subfolders.iterator();
        while (it.hasNext()) {
          MetadataInterface mi = (MetadataInterface)it.next();
          if ((mi instanceof FolderInterface) &&
              (mi.getName().equalsIgnoreCase(itemName))) {
            // It's them!
            folder = (FolderInterface)mi;
            return folder;
          }
        }

        // Nothing was found with this particular name
        if ((_logger!=null) &&
            (_logger.isDebugEnabled(
               "com.ralnoro.services.information.OMIRepository"))) {
          _logger.debug(
            Message.format(RB.getResources(),
                           "OMIRepository.nofolder.msg.fmt",
                           itemName, path),
            "com.ralnoro.services.information.OMIServer");
        }
        return null;
      }

      // Non-folder items are looked up by name and type in the final folder.
      return folder.getItemByType(itemName, itemType);
    } catch (ServiceException svcex) {
      // Check for a bad connection
      if ((_logger!=null) &&
          (_logger.isDebugEnabled(
             "com.ralnoro.services.information.OMIServer"))) {
        _logger.debug("ServiceException caught, checking for connection problem.",
                      "com.ralnoro.services.information.OMIServer");
      }
      // Only connection failures are retried after reconnecting; other errors are rethrown
      // unchanged.
      if (isConnectionException(svcex)) {
        reconnect();
        return getObjectByPath(url);
      }
      throw svcex;
    }
  }


  /**
   * Searches the subtrees of a folder, given the folder's entity key.
   * @param folderISEntityKey the entity key of the folder.
   * @param filter the search filter
   * @return the objects found
   * @exception ServiceException if the search fails
   */
  private List browseSearch (String folderISEntityKey, FilterInterface filter)
          throws ServiceException, RemoteException
  {
    this.pulseCheck();

    // Accepts either an IS entity key or a repository key, and reduces it to the bare object id.
    if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
      ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
      String reposKey = iseKey.getRepositoryKey();
      OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
      folderISEntityKey = omrKey.getId();
    } else {
      OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
      folderISEntityKey = omrKey.getId();
    }

    int flags = filter.getOMRFlags();
    String type = filter.getOMRType();
    if (type==null) {
      type = "Root";
      flags |= 0x00000010;
    }

    // Template fetching the folder's subtrees
    String template =
      "<Templates>\n" +
      "  <Tree>\n" +
      "    <SubTrees/>\n" +
      "  </Tree>\n" +
      "</Templates>";
    flags = 0x0400010C;

    List treeList = new ArrayList(8);
    try {
      Map objectMap = _mdfactory.getOMIUtil()
                            .getMetadataNoCache("Tree",
                             folderISEntityKey, template, flags);
      getSubtreesFromMap(objectMap, treeList);
      if (treeList.size()>0) {
        // The search is handed to the repository that owns the folder, restricted to the collected
        // trees.
        RepositoryInterface ri = getRepositoryForObjectId(folderISEntityKey);
        String []trees = (String [])treeList.toArray(new String[0]);
        TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
        List memList = ri.browseSearch(tFilter);
        return memList;
      } else {
        return Collections.EMPTY_LIST;
      }
    } catch (MdException ex) {
      if (isConnectionException(ex)) {
        reconnect();
        return browseSearch(folderISEntityKey, filter);
      }
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  private void updateMap (Map rawData, Map masterMap)
          throws ServiceException, RemoteException
  {
    String fqid = (String)rawData.get("Id");
    RepositoryInterface ri = getRepositoryForObjectId(fqid);

    Set keys = rawData.keySet();
    // A map with exactly two keys is taken as a back-reference to an object already returned in
    // full earlier in the same response. Only its String-valued entries are copied in from
    // masterMap, so nested lists are not duplicated and no cycles form. If the full object has not
    // been seen yet in this depth-first walk, the reference is left as it is.
    if (keys.size()==2) {
      // Cache search, retrieve needed data
      Map otherMap = (Map)masterMap.get(fqid);
      if (otherMap!=null) {
        Iterator entryIt = otherMap.entrySet().iterator();
        while (entryIt.hasNext()) {
          Map.Entry entry = (Map.Entry)entryIt.next();
          if (entry.getValue() instanceof String) {
            rawData.put(entry.getKey(), entry.getValue());
          }
        }
      }
    } else {
      String smartType = getSmartType(rawData, ri);
      rawData.put("smarttype", smartType);
      try {
        String isek
          = getBrowseEntityKey(smartType,
                               (String)rawData.get("MetadataObjectType"),
                               (String)rawData.get("Id"));
        rawData.put("ISEntityKey", isek);
      } catch (ServiceException svcEx) {
        // A failure to build the entity key does not abort the fetch. The map gets a placeholder
        // value instead.
        rawData.put("ISEntityKey", "Error getting entity key");
      }
      // A creation date that does not parse aborts the whole update with a ServiceException. A
      // parsed one is converted by DateUtil in GMT and stored back as a decimal string of the Java
      // time value.
      String dateString = (String)rawData.get("MetadataCreated");
      if (dateString!=null) {
        double sasDate = 0.0;
        try {
          sasDate = (Double.valueOf(dateString)).doubleValue();
        } catch (NumberFormatException ex) {
          throw new
          ServiceException(ex, ex.getMessage());
        }
        long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone.getTimeZone("GMT"));
        rawData.put("MetadataCreated", Long.toString(result));
      }

      dateString = (String)rawData.get("MetadataUpdated");
      if (dateString!=null) {
        double sasDate = 0.0;
        try {
          sasDate = (Double.valueOf(dateString)).doubleValue();
        } catch (NumberFormatException ex) {
          throw new
            ServiceException(ex, ex.getMessage());
        }
        long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone.getTimeZone("GMT"));
        rawData.put("MetadataUpdated", Long.toString(result));
      }

      String idString = (String)rawData.get("Id");
      if (idString!=null) {
        rawData.put("reposid", idString);
      }

      // Full objects are registered before their children are walked, so later back-references in
      // the same response can find them.
      masterMap.put(fqid, rawData);
    }

    Collection valueCollection = rawData.values();
    Iterator it = valueCollection.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof List) {
        List nextList = (List)o;
        Iterator listIt = nextList.iterator();
        while (listIt.hasNext()) {
          // List elements that are not maps are skipped.
          try {
            Map nextMap = (Map)listIt.next();
            updateMap(nextMap, masterMap);
          } catch (ClassCastException ccex) {
            // Do nothing -- it isn't a map
          }
        }
      }
    }
  }


  private String getBrowseEntityKey(
                   String smartType, String nativeType, String reposId)
                throws ServiceException, RemoteException
  {
    RepositoryInterface ri = getRepositoryForObjectId(reposId);

    StringBuffer buffer = new StringBuffer();
    buffer.append(smartType);
    buffer.append("+");

    String reposName = null;
    try {
      // A RemoteException yields a non-null name, so the server-URL branch is not taken in that
      // case.
      reposName = ri.getISName();
    } catch (RemoteException rex) {
      reposName = "RemoteException";
    }

    // Without a repository name, the server URL is used
    if (reposName==null) {
      String reposUrl = null;
      String domain = null;
      try {
        reposUrl = this.getUrl();
        domain = this.getDomain();
      } catch (RemoteException rex) {
        throw new ServiceException(rex,
                                   RB.getStringResource(
                                             "OMIRepository.geturlerror.ex.txt"));
      }
      try {
        URI uri = new URI(reposUrl);
        reposUrl = new String(uri.getScheme() + "://" + uri.getAuthority() +
                            (domain!=null ? (";domain="+domain) : ""));
        // The raw path is kept only when it is more than "/".
        if (uri.getRawPath().length()>1) {
          reposUrl = reposUrl + uri.getRawPath();
        }
      } catch (URISyntaxException ex) {
        // When the URL cannot be parsed, the unmodified server URL is appended after the warning.
        _logger.warn(RB.getStringResource(
                         "OMIRepository.badurlformat.ex.txt"),
                     "com.ralnoro.services.information.metadata.Metadata",
                     ex);
      }
      buffer.append(reposUrl);
    } else {
      // Switch the repository name into the URL
      String reposUrl = _url;
      // _url must contain ':'; the protocol is everything before the first one.
      int index = reposUrl.indexOf(":");
      String protocol = reposUrl.substring(0,index);

      try {
        buffer.append(protocol+"://"+
                      (URLEncoder.encode(reposName, "UTF-8")));
      } catch (UnsupportedEncodingException ex) {
        buffer.append(protocol+"://"+reposName);
      }
    }

    buffer.append("/");

    // The reposname segment is added only when the repository has a default name.
    reposName = ((OMIRepositoryInterface)ri).getDefaultRepositoryName();
    if (reposName!=null) {
      try {
        buffer.append("reposname="+
                      (URLEncoder.encode(reposName, "UTF-8"))+
                      "/");
      } catch (UnsupportedEncodingException ex) {
        throw new ServiceException(ex,
                                   RB.getStringResource(
                                             "OMIRepository.geturlerror.ex.txt"));
      }
    }
    buffer.append(nativeType+";id=");
    buffer.append(reposId);
    return buffer.toString();
  }


  /**
   * Collects tree ids depth-first, with the given tree first. SoftwareTrees is used only when
   * SubTrees is absent or null. A missing Id is added as null.
   */
  private void getSubtreesFromMap (Map treeMap, List treeList)
  {
    treeList.add((String)treeMap.get("Id"));
    List list = (List)treeMap.get("SubTrees");
    if (list==null) list = (List)treeMap.get("SoftwareTrees");
    if (list!=null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        try {
          Map nextMap = (Map)it.next();
          getSubtreesFromMap(nextMap, treeList);
        } catch (ClassCastException ccex) {
          // Do nothing -- it isn't a map
        }
      }
    }
  }


	private String getSmartType(Map rawData, RepositoryInterface ri)
	{
		// this is the type that Factory will use if it can't find something
		// more specific.
		String key = "omi:"+((String)rawData.get("MetadataObjectType")).toLowerCase();

		try {
			String publicType = (String)rawData.get("PublicType");

			// The public type of fully embedded objects is prefixed with
			// "Embedded:"; strip that prefix before looking up the type.
			if(publicType != null)
			{
				if(publicType.startsWith("Embedded:"))
					publicType = publicType.substring("Embedded:".length());

				if(publicType.length() > 0)
				{
					// the repository may be able to give us a type descriptor for this type
					TypeDescriptorInterface tdi = getTypeDescriptor(publicType);

					if(tdi != null && tdi.getClassName() != null && tdi.getClassName().trim().length() > 0)
						key = "tdi:"+tdi.getClassName();
				}
			}

			String action = _factory.getAction(key, rawData, ri);

			if(action == null)
				return "Metadata"; 

			// The class name follows the last ':'. An action with no ':' is used whole.
			String classString = action.substring(action.lastIndexOf(":")+1);

			SmartTypeHelper.Result smartResult = _myHelper.lookup(classString);

			// The caller's rawData map is changed here: later processing reads isAFolder and
			// smartclass from it.
			rawData.put("isAFolder", smartResult.isFolderStr());
			rawData.put("smartclass", classString);

			return smartResult.getSmartType();
		}
		catch(ServiceException ex) { 
			// log the exception
			_logger.info(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
						 	"com.ralnoro.services.information.OMIRepository.ClassNotFound", 
								ex); 
		}
		catch(RemoteException ex) { 
			// log the exception
			_logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
						 	"com.ralnoro.services.information.OMIRepository.ClassNotFound", 
								ex); 
		}
	
		// A null action, or a lookup that throws, falls back to the generic "Metadata" type.
		return "Metadata";
	}


	private boolean isConnectionException(Throwable ex)
	{
		// Counts as a connection failure when the message names EOFException, SocketException or
		// "connection abort", or when any IOException appears in the cause chain.
		String mexMessage = ex.getMessage();
		if((mexMessage != null && 
			(mexMessage.indexOf("EOFException") > -1 || 
			 mexMessage.indexOf("SocketException") > -1 || 
			 mexMessage.indexOf("connection abort") > -1)) || ioExceptionInChain(ex))
			return true;

		return false;
	}


	private boolean ioExceptionInChain(Throwable ex)
	{
		while(ex != null)
		{
			if(ex instanceof IOException)
				return true;

			Throwable t = ex.getCause(); 

			// A throwable that is its own cause would otherwise loop forever.
			if(t == ex)
				break;

			ex = t;
		}

		return false;
	}


	public java.util.Date getCreateDate(MetadataInterface mi) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();
	 
		// Without a factory there is no connection, so no date can be read.
		if(_mdfactory == null)
			return null;
		
		// Requests both MetadataCreated and MetadataUpdated. getModifiedDate sends the same
		// request.
		String xml = "<GetMetadata>"+
					 "<Metadata><"+cm.getCMetadataType()+" Id=\""+cm.getFQID()+'"'+
					 " Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>" +
					 "</Metadata>" +
					 "<ns>SAS</ns>" +
					 "<Flags>67108864</Flags>" +
					 "<options/>"+
					 "</GetMetadata>";

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();

		try { 
			IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
			cnxn.DoRequest(xml, outXml); 
		}
		catch (GenericError ex) 
		{ throw new ServiceException(ex, ex.getMessage());}
		catch (SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage());}

		String xmlOut = outXml.value;

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}

		// now search through for "MetadataCreated"
		int index = xmlOut.indexOf("MetadataCreated");		

		if(index < 0)
			return null; // doesn't exist
		
		// skip past the attribute name and its ="
		index += 17;

		int index2 = xmlOut.indexOf("\"", index);

		String sasCreateString = xmlOut.substring(index, index2);

		NumberFormat nf = NumberFormat.getInstance();

		try { 
			  double time = nf.parse(sasCreateString).doubleValue();

			  TimeZone timezone = TimeZone.getTimeZone("GMT");

			  // SAS datetimes count seconds from 1960, Java from 1970
			  long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());

			  Date result = new Date(javaDate);

			  return result;
		}
		catch (ParseException ex)
		{
			// the returned value could not be parsed as a number
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	
	public java.util.Date getModifiedDate(MetadataInterface mi) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();
	 
		if(_mdfactory == null)
			return null;
		
		String xml = "<GetMetadata>"+
					 "<Metadata><"+cm.getCMetadataType()+" Id=\""+cm.getFQID()+'"'+
					 " Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>" +
					 "</Metadata>" +
					 "<ns>SAS</ns>" +
					 "<Flags>67108864</Flags>" +
					 "<options/>"+
					 "</GetMetadata>";

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();

		try 
		{
			_mdfactory.getConnection().getCMRHandle().DoRequest(xml, outXml); 
		}
		catch (GenericError ex) 
		{ throw new ServiceException(ex, ex.getMessage());}
		catch (SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage());}

		String xmlOut = outXml.value;

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}

		// now search through for "MetadataUpdated"
		int index = xmlOut.indexOf("MetadataUpdated");		

		if(index < 0)
			return null; // doesn't exist
		
		// skip past the attribute name and its ="
		index += 17;

		int index2 = xmlOut.indexOf("\"", index);

		String sasCreateString = xmlOut.substring(index, index2);

		NumberFormat nf = NumberFormat.getInstance();

		try { 
			  double time = nf.parse(sasCreateString).doubleValue();

			  TimeZone timezone = TimeZone.getTimeZone("GMT");

			  // SAS datetimes count seconds from 1960, Java from 1970
			  long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());

			  Date result = new Date(javaDate);

			  return result;
		}
		catch (ParseException ex)
		{
			// the returned value could not be parsed as a number
			throw new ServiceException(ex, ex.getMessage());
		}
	}


	public com.ralnoro.metadata.remote.Root createMetadata(String repositoryId, String name, String type) throws java.rmi.RemoteException, ServiceException
	{
		pulseCheck();
		if(repositoryId == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.nodefaultrepos.msg.txt"));

		Names.validateOMRObjectName(name, true);

		// ugly.  Strip the repositry ID down to just the id of the repository
		// and drop the type stuff.
		int index = repositoryId.indexOf('.');
		repositoryId = repositoryId.substring(index+1);

		// OK, try to create the object
		Root root = (Root)_mdfactory.createComplexMetadataObject(_mdstore, null, name, type, repositoryId);

		// if this call failed, we can't do much about it.
		if(root == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.objectnotcreated.ex.txt"));
		
		// ok, this was OK.  return the root object
		return root;
	}


	public MetadataInterface newMetadata(String reposId, String name, String type) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		MetadataInterface mi = null;

		if(reposId == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.reposidreq.ex.txt"));

		// see if this is a name lookup.  This should rarely, if ever be used, but we need 
		// to support it none-the-less
		//
		if(_repositories.get(reposId.toUpperCase()) != null)
		{
			RepositoryEntry re = (RepositoryEntry)_repositories.get(reposId.toUpperCase());
			reposId = re.fqid;
		}

		// if we still are getting this sort of reposId
		if(reposId.startsWith("A0000001."))
			reposId = reposId.substring(9);

		debug("com.ralnoro.services.information.OMIServer.", RB.getResources(), "OMIRepository.newmetadata.msg.fmt",
				reposId, name, type);

		// build the new object in the object store
		try { 

			Root newRoot = (Root)_mdfactory.createComplexMetadataObject(_mdstore, null, name, type, reposId);	

			if(newRoot == null)
				throw new ServiceException(RB.getStringResource("OMIRepository.objectnotcreated.ex.txt"));

			mi = (MetadataInterface)factoryProcess(newRoot);
		}
		catch(RemoteException t) { 
			throw new ServiceException(t, RB.getStringResource("OMIRepository.newmetadataex.ex.txt")); }


		return mi;
	}

	

	public MetadataInterface fetch(String objectURI) throws ServiceException, RemoteException
	{
		return fetch(objectURI, false);
	}


	public MetadataInterface fetch(String repositoryKey, boolean bypassCache) throws ServiceException, RemoteException
	{
		Filter filter = null;
		String originalKey = repositoryKey;


		pulseCheck();

		String template = null;

		if(filter != null && filter.getOMRTemplate() != null)
			template = filter.getOMRTemplate(); 

		int flags = 2056;

		if(template != null)
			flags |= 4;
		else
			template = "";

		if(filter != null && filter.getOMRFlags() != 0)
		{
			int fflags = filter.getOMRFlags();
			// a set high bit means the filter's flags replace the defaults
			flags = (fflags & 0x80000000) != 0 ? (fflags & 0x7fffffff) : (flags | fflags);
		}


		String type = null;

		// the key may arrive URL encoded
		try { repositoryKey = URLDecoder.decode(repositoryKey, "UTF-8"); }
	  	catch(UnsupportedEncodingException ex)
		{ throw new ServiceException(ex, ex.getMessage()); }

		debug("com.ralnoro.services.information.OMIServer", RB.getResources(), "OMIRepository.fetchdata.msg.fmt.txt", 
				repositoryKey, null, null);

		CMetadata cm = null;
		MetadataInterface mi = null;

		// is this an entity key?
		if(ISEntityKey.isValidEntityKey(repositoryKey))
		{
			ISEntityKey iseKey = new ISEntityKey(repositoryKey);
			
			String reposKey = iseKey.getRepositoryKey(); 

			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);

			type          = omrKey.getType();
			repositoryKey = omrKey.getId();
		}
		else  // we're a OMRKey
		{
			OMRRepositoryKey omrKey = new OMRRepositoryKey(repositoryKey);

			type          = omrKey.getType();
			repositoryKey = omrKey.getId();
		}

		// is this the repsository key?
		if(repositoryKey != null && 
			(repositoryKey.length() != 17 || repositoryKey.charAt(8) != '.'))
		{
			RepositoryEntry entry = (RepositoryEntry)_repositories.get(repositoryKey.toUpperCase());

			if(entry == null)
				throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.wrongrepos.ex.fmt.txt", repositoryKey));

			repositoryKey = entry.fqid;
		}

		if(type == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.typereq.ex.txt"));

		// ok, got the type/repository stuff.

		// see if it's in the cache.
		if(!bypassCache)
		{
			mi = (MetadataInterface)_cache.get(repositoryKey);

			if(mi != null)
				cm = (CMetadata)mi.getRepositoryEntity();
			else
			{
				// if that total guess didn't work, check the temp map
				String tKey = (String)_tempMap.get(repositoryKey);

				if(tKey != null)
				{
					mi = (MetadataInterface)_cache.get(tKey);

					if(mi != null)
						cm = (CMetadata)mi.getRepositoryEntity();
				}
			}
		}

		// if we couldn't find it, go build it
		try { 

			if(cm == null && !bypassCache)
				cm = _mdstore.getObject(repositoryKey, true);

			// otherwise read it from the server
			if(cm == null)
				cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore, type, repositoryKey, new Vector(8), new Vector(8), template,
																			flags);

		} 
		catch(MdException  mex) { 

			// On a dropped connection, reconnect and start over from the undecoded original key,
			// so decoding and key parsing run again.
			if(isConnectionException(mex))
			{
				reconnect();
				return fetch(originalKey, bypassCache);
			}

			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt")); 
		}


		if(cm == null)
			return null;
		
		// remove it FIRST from the cache so that the fresh copy replaces it
		if(bypassCache)
			_cache.remove(cm.getFQID());

		// so, now we can get the Metadata Interface
		mi = (MetadataInterface)factoryProcess(cm);			

		return mi;
	}

	public List search(FilterInterface filter) throws ServiceException, RemoteException
	{
		PartialListResultsException pre = null;

		pulseCheck();

		String filterString = filter.getXMLSelectString();

		debug("com.ralnoro.services.information.OMIRepository.", RB.getResources(), "OMIRepository.srchparam.ex.fmt", 
								_def.getHost(), _def.getPort(), filterString);
	
		List protocols = filter.getProtocols();

		// A filter restricted to other protocols gets an empty list without contacting the server.
		// A null or empty protocol list means no restriction.
		if(protocols != null && protocols.size() > 0 && !protocols.contains("omi"))
		{
			return Collections.EMPTY_LIST;
		}

		ArrayList result = new ArrayList(8);

		int flags = filter.getOMRFlags();

		// an unsupported filter is an error
		if("UNSUPPORTED".equals(filterString))
		{
			throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
		}

		filterString = filterString+(filter.getOMRTemplate() == null ? "" : filter.getOMRTemplate());

		String   type = filter.getOMRType();
		String repository = filter.getOMRRepository();

		ArrayList repositoryList = new ArrayList(8);
		ArrayList typeList = new ArrayList(8);

		// if this is a short name repository, map it to its fully qualified id here,
		// rather than forcing people to send it in the fully qualified name.
		if(repository != null && 
			(repository.length() != 17 || repository.charAt(8) != '.'))
		{
			RepositoryEntry entry = (RepositoryEntry)_repositories.get(repository.toUpperCase());

			if(entry == null)
			{
				debug("com.ralnoro.services.information.OMIRepository", "repository "+
								repository+" wasn't found in the list for this server");
				Iterator coll = _repositories.values().iterator();
				while(coll.hasNext())
				{
					debug("com.ralnoro.services.information.OMIRepository", "It does have: "+
								((RepositoryEntry)coll.next()).fqid);
				}
				throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.wrongrepos.ex.fmt.txt", repository));
			}

			String reposId = entry.fqid;
			repository = reposId;
		}

		// With no repository given, only the foundation repository's default id is searched. With
		// no type, "Root" is searched. Each case adds its own flag bit.
		if(repository == null)
		{
			flags |= 0x2000;

			RepositoryInterface ri = getFoundationRepository();
			// we can do a cast safely here.
			repositoryList.add(((OMIRepositoryInterface)ri).getDefaultRepositoryId());
		}
		else
			repositoryList.add(repository);

		if(type == null)
		{
			typeList.add("Root");
			flags |= 0x10;
		}
		else
			typeList.add(type);

		// search every repository for every type
		Iterator reposItor = repositoryList.iterator();

		while(reposItor.hasNext())
		{
			String nextRepos = (String)reposItor.next();
			
			Iterator typeItor = typeList.iterator();
			while(typeItor.hasNext())
			{
				String nextType = (String)typeItor.next();

				info("com.ralnoro.services.information.OMIRepository.", RB.getResources(), "OMIRepository.srchrepos.ex.fmt", 
									 nextRepos, nextType, filterString);

				try {
					ArrayList nextResult = doSearch(nextType, nextRepos, filterString, flags);

					if(nextResult != null)
						result.addAll(nextResult);
				}
				catch(PartialListResultsException plre)
				{
					// Partial failures do not stop the loop. The first one starts the aggregate
					// exception, and later ones add their exceptions and results. It is thrown
					// only after every repository/type pair has been tried.
					if(pre == null)
						pre = new PartialListResultsException(result, plre.getMessage());

					// copy over the exceptions
					Throwable[] exceptions = plre.getExceptions();

					for(int i = 0; i < exceptions.length; i++)
						pre.addException(exceptions[i]);
					
					// copy over all of the results.
					List list = plre.getResults();
					result.addAll(list);
				}
			}
		}

		if(pre != null)
			throw pre;

		return result;
	}


	/**
	 * Synchronized, so only one subset query runs against the shared object store at a time.
	 */
	private synchronized ArrayList doSearch(String type, String repository, String filter, int flags) throws ServiceException, RemoteException
	{
		PartialListResultsException pre = null;

		ArrayList result = new ArrayList(8);

		try 
		{
			// The default flags 396 are combined with the caller's flags unless the caller set the
			// high bit.
			int my_flags = 396;

			// a set high bit means the caller's flags replace the defaults
			if( (flags & 0x80000000) != 0)
			{
				flags &= 0x7fffffff;
				my_flags = 0;
			}

			List list = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore, repository, type, my_flags | flags, filter);
			Iterator it = list.iterator();

			while(it.hasNext())
			{
				CMetadata cm = (CMetadata)it.next();

				MetadataInterface mi = null;

				try {
					mi = (MetadataInterface)factoryProcess(cm);
					result.add(mi);
				}
				catch(ServiceException svcEx)
				{
					// An object that fails conversion is logged and collected. The remaining
					// objects are still converted, and all failures are raised together at the
					// end.
					info("com.ralnoro.services.information.OMIRepository.", RB.getStringResource("OMIRepository.geterror.ex.txt"), svcEx);

					if(pre == null)
						pre = new PartialListResultsException(result, RB.getStringResource("OMIRepository.geterror.ex.txt"));
					
					pre.addException(svcEx);
				}
			}
		}
		catch(MdException  mex) { 

			// On a dropped connection, reconnect and rerun the same query.
			if(isConnectionException(mex))
			{
				reconnect();
				return doSearch(type, repository, filter, flags); 
			}

			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt")); 
		}


		if(pre != null)
			throw pre;

		return result;
	}


	public void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		// if the thing is null then we really don't have to refresh.

		if(mi == null)
			return;

		debug("com.ralnoro.services.information.OMIRepository", RB.getResources(), "OMIRepository.refreshing.msg.fmt.txt", mi, null, null);

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		try { _mdstore.refreshObjectFromServer(cm, false, true, true); }
		catch(MdException mdex)
		{
			throw new ServiceException(mdex, Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", cm.getFQID()));
		}
	}


	public java.util.Map getTypeDictionaryMap() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		// A null type map is reported as empty. Otherwise a copy is returned, so callers cannot
		// change _typeMap.
		if(_typeMap == null)
			return Collections.EMPTY_MAP;

		return new HashMap(_typeMap);
	}


	// Adds the object to the cache if it is not there yet and belongs
	// to this server's object store.
	public void addToCache(MetadataInterface newMetadata) throws ServiceException, RemoteException
	{
		pulseCheck();
		// Objects already cached under their repository id are left alone.
		Object o = _cache.get(newMetadata.getReposId());

		if(o == null)
		{
			try 
			{ 
				// double check and make sure that this object's store
				// matches the one we have here.
				Root root = (Root)newMetadata.getRepositoryEntity();
				MdStore theirStore = root.getObjectStore();
			
				String storename = ((MdObjectStore)theirStore).getStoreName();
				String mystorename = _mdstore.getStoreName();

				// Only objects from this server's own store, matched by store name, are cached. An
				// object that is not a Root, or whose store is missing, causes ClassCastException
				// or NullPointerException, which is caught, and nothing is cached.
				if(mystorename.equals(storename))
					_cache.put(newMetadata);
			}
			catch(ClassCastException ex) {}
			catch(NullPointerException ex) {}
		}
	}


	public synchronized ChildServerInterface newChild()
			throws ServiceException, java.rmi.RemoteException
	{
		return newChild(false);
	}


	public synchronized ChildServerInterface newChild(boolean detached) 
			throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		MdObjectStore newstore = null;

		// A detached store has no parent store, and this server listens for its object events. Any
		// other child store uses _mdstore as its parent.
		if(detached) {
			newstore = _mdfactory.createObjectStore(null, "detached_"+_childnum);
			newstore.addMdObjectListener(this);

			_childnum++;
		}
		else 
		{
			newstore = _mdfactory.createObjectStore(_mdstore, "child"+_childnum);
			_childnum++;
		}

		try {
			// _childnum is already incremented here, so the first child gets store "child0" but
			// number 1. Synchronizing the method keeps the numbers unique.
			ChildServerInterface ri = new OMIChildServer(_mdfactory, newstore, this, _childnum);

			return ri;
		}
		catch(SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage()); }
	}



   /**
    * Flushes any changes that have been made to the local store.
    */
	public synchronized void flush() throws ServiceException, RemoteException {
		try {
			_mdstore.updatedMetadataAll();
		} catch (MdException t) {
                    // Check if the exception is caused by server down/back and 
                    // reset cached connection object
                    if (isConnectionException(t)) {
                        reconnect();
                        // Retry flush() after reset cached connection
                        flush();
                        return;
                    }
			debug("com.ralnoro.services.information.OMIRepository", RB.getStringResource("OMIRepository.updateexcept.msg.txt"), t);
			throw new ServiceException(t, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
		}
	}

   
    public byte[] toByteArray(boolean copyData) throws RemoteException, ServiceException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(_def);
            oos.writeObject(_name);
            UserIdentityInterface ident = generatePassword(null);
            oos.writeObject(ident);
            List reposList = new ArrayList();
            Iterator reposIt = _repositories.values().iterator();
            while(reposIt.hasNext()) {
                RepositoryEntry re = (RepositoryEntry)reposIt.next();
                if(re.repos != null) {
                    reposList.add(re.name);
                }
            }
            oos.writeObject(reposList);
            if(copyData) {
                Collection cacheList = _cache.values();
                List list = new ArrayList(cacheList.size());
                Iterator it = cacheList.iterator();
                while(it.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)it.next();
                    try {
                        list.add(mi.getEntityKey());
                    } catch(IllegalStateException ex) {
                        // skip entries whose entity key is not set
                    }
                }
                oos.writeObject(list);
            } else { // just write an empty list
                oos.writeObject(Collections.EMPTY_LIST);
            }
            
            oos.flush();
            byte[] blobArray = baos.toByteArray();
            return blobArray;
            
            
        } catch(IOException ex) {
            return null;
        }
    }

   
    public void fromByteArray(UserContextInterface uci, byte[] data) throws RemoteException, ServiceException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            _user = uci;
            _def = (ServerDef)ois.readObject();
            _name = (String)ois.readObject();
            UserIdentityInterface ident = (UserIdentityInterface)ois.readObject();
            ident.setDomain(_def.getDomain());
            uci.addIdentity(ident);
            connect(_def, uci);
            uci.removeIdentity(ident);
            List reposList = (List)ois.readObject();
            Iterator it = reposList.iterator();
            while(it.hasNext()) {
                String nextName = (String)it.next();
                getRepository(nextName);
            }

            List cacheList = (List)ois.readObject();
            loadCache(cacheList);
            
        } catch(ClassNotFoundException ex) {
            throw new ServiceException(ex, ex.getMessage());
        } catch(IOException ex) {
            throw new ServiceException(ex, ex.getMessage());
        } 
        
    }


    private void loadCache(List cacheList) {
        StringBuffer xmlBuffer = new StringBuffer(1024);
        xmlBuffer.append("<GetMetadata>\n");
        xmlBuffer.append("  <Metadata>\n");
        Iterator it = cacheList.iterator();
        ISEntityKey eKey = null;
        OMRRepositoryKey aKey = null;
        while(it.hasNext()) {
            String nextKey = (String)it.next();
            eKey = new ISEntityKey(nextKey);
            aKey = new OMRRepositoryKey(eKey.getRepositoryKey());
            xmlBuffer.append("    <"+aKey.getType()+" Id=\""+aKey.getId()+"\"/>\n");
        }
        xmlBuffer.append("  </Metadata>\n");
        xmlBuffer.append("  <ns>SAS</ns>\n");
        xmlBuffer.append("  <Flags>8</Flags>\n"); 
        xmlBuffer.append("  <options/>\n");
        xmlBuffer.append("</GetMetadata>\n");

        StringHolder outXml = new StringHolder();
        try {
            _mdfactory.getConnection().getCMRHandle().DoRequest(xmlBuffer.toString(), outXml);
            
            String outString = outXml.value;
            _mdfactory.getOMIUtil().getOMIUtility().populateStoreFromString(_mdstore, outString, 2, false);
        } catch(GenericError ex) {
        } catch(SystemException ex) {
        } catch(RemoteException ex) {
        } catch(MdException ex) {
        }
    }

    
   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    * @param arg2 the third message argument, or null
    */
   public void debug(String context, ResourceBundle rb, String key, Object arg0, Object arg1, Object arg2)
      throws RemoteException {
      if(_logger.isDebugEnabled(context)) {
         if(arg0 != null) {
            if(arg1 != null) {
               if(arg2 != null) {
                  _logger.debug(Message.format(rb, key, arg0, arg1, arg2));
               }
               else {
                  _logger.debug(Message.format(rb, key, arg0, arg1), context);
               }
            }
            else {
               _logger.debug(Message.format(rb, key, arg0), context);
            }
         }
      }
   }


   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void debug(String context, String message)
      throws RemoteException {
      if (_logger.isDebugEnabled(context)) {
         _logger.debug(message, context);
      }
   }


   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void debug(String context, String message, Throwable t)
      throws RemoteException {
      if (_logger.isDebugEnabled(context)) {
         _logger.debug(message, context, t);
         
      }
   }


   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    * @param arg2 the third message argument, or null
    */
   public void info(String context, ResourceBundle rb, String key, Object arg0, Object arg1, Object arg2)
      throws RemoteException {
      if(_logger.isInfoEnabled(context)) {
         if(arg0 != null) {
            if(arg1 != null) {
               if(arg2 != null) {
                  _logger.info(Message.format(rb, key, arg0, arg1, arg2));
               }
               else {
                  _logger.info(Message.format(rb, key, arg0, arg1), context);
               }
            }
            else {
               _logger.info(Message.format(rb, key, arg0), context);
            }
         }
      }
   }


   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void info(String context, String message)
      throws RemoteException {
      if (_logger.isInfoEnabled(context)) {
         _logger.info(message, context);
      }
   }


   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void info(String context, String message, Throwable t)
      throws RemoteException {
      if (_logger.isInfoEnabled(context)) {
         _logger.info(message, context, t);
      }
   }


   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    */
   public void warn(String context, ResourceBundle rb, String key, Object arg0, Object arg1)
      throws RemoteException {
      if (arg0 != null) {
         if (arg1 != null) {
            _logger.warn(Message.format(rb, key, arg0, arg1), context);
         }
         else {
            _logger.warn(Message.format(rb, key, arg0), context);
         }
      }
   }


   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void warn(String context, String message)
      throws RemoteException {
      _logger.warn(message, context);
   }


   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void warn(String context, String message, Throwable t)
      throws RemoteException {
      _logger.warn(message, context, t);
   }


   /**
    * Helper method to send an error message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    */
   public void error(String context, ResourceBundle rb, String key, Object arg0, Object arg1)
      throws RemoteException {
      if (arg0 != null) {
         if (arg1 != null) {
            _logger.error(Message.format(rb, key, arg0, arg1), context);
         }
         else {
            _logger.error(Message.format(rb, key, arg0), context);
         }
      }
   }


   /**
    * Helper method to send an error message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void error(String context, String message)
      throws RemoteException {
      _logger.error(message, context);
   }

   
    public void MdStoreIDChange(MdEvent e, List itemsOld, List itemsNew) throws RemoteException {
        if(itemsOld.size() != itemsNew.size()) {
            return;
        }
        for (int i=0; i < itemsOld.size(); i++) {
            String oldId = (String)itemsOld.get(i);
            String newId = (String)itemsNew.get(i);
            MetadataInterface mi = (MetadataInterface)_cache.get(oldId);
            if (mi != null) {
                _cache.remove(oldId);
                _cache.put(newId, mi);
                // save the id mapping for later
                _tempMap.put(oldId, newId);
            } 
        }
    }


    public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
    }

    public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
    }

    public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
    }

                                                                                                                                     
    public void refreshAllData() throws ServiceException, RemoteException {
        List items = new ArrayList(_cache.values());
        Iterator it = items.iterator();
        while(it.hasNext()) {
            MetadataInterface mi = (MetadataInterface)it.next();
            try {
                if(!mi.isDeleted() && !mi.isDestroyed()) {
                    refreshEntity(mi);
                }
            } catch(ServiceException ex){
                // ignore
            } catch(IllegalStateException ex) {
                // ignore
            }
        }
        
    }

    
    public void clearPendingChanges(boolean rollback) throws ServiceException, RemoteException {
        if (rollback) {
            Vector changeList = new Vector(_mdstore.getChangeList());
            Iterator it = changeList.iterator();
            while(it.hasNext()) {
                Root root = (Root)it.next();
                String id = root.getFQID();
                if(id.indexOf('$') > -1) { // new
                    deleteEntity(root);
                } else { // changed
                    try {
                        _mdstore.refreshObjectFromServer(root, false, true, true);
                    } catch (MdException ex) {
                        ex.printStackTrace(System.err);
                    }
                }
            }
        }
        _mdstore.clearChangeList();
    }

    
    public void MdObjectModified(MdEvent e) throws RemoteException {
    }

    
    public void MdObjectsCreated(MdFactoryEvent e) throws RemoteException {
    }

    
    public void MdObjectsDeleted(MdFactoryEvent e) throws RemoteException {
        try {
            String[] idArray = e.getObjectIDs();
            for(int i=0; i < idArray.length; i++) {
                String id = idArray[i];
                MetadataInterface mi = (MetadataInterface)_cache.get(id);
                if(mi != null) {
                    mi.setDeleted();
                }
            }
        } catch(RemoteException rex) {
        }
    }


    public void MdObjectsModified(MdFactoryEvent mdfe) throws RemoteException {
    }


    /**
    * SmartTypeHelper helps determine the smart type and whether or not a smart type is a Folder
    * given the metadata classs for that smart type.  This is used so that the metadata classes
    * for a smart type are only instantiated once each.
    **/
    static class SmartTypeHelper
    {
        /**
        * A small structure used to return the result of looking up the smart type and is folder flag
        * for the specified class.
        **/
        static class Result
        {
            private String _smartType;
            private boolean _isFolder;

            public Result(String smartType, boolean isFolder)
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

            public String isFolderStr()
            {
                return _isFolder ? TRUE : FALSE;
            }
        }

        private static String TRUE = Boolean.TRUE.toString();
        private static String FALSE = Boolean.FALSE.toString();

        private Map _results = Collections.synchronizedMap(new HashMap(8));
        private Result _defaultResult;

        SmartTypeHelper(String defaultSmartType)
        {
            _defaultResult = new Result(defaultSmartType, false);
        }

        Result getDefaultResult()
        {
            return _defaultResult;
        }

       /**
        * Looks up the smart type and folder flag for the given metadata class,
        * caching the result per class name.
        */
        Result lookup(String className)
            throws ServiceException
        {
            Result rval = (Result)_results.get(className);
            if (rval == null) {
                try {
                    // lookup the class
                    Class targetClass = Factory.getInstance().loadClass(className);
                    // create an empty one
                    Object obj = targetClass.newInstance();
                    MetadataInterface emptyMd = (MetadataInterface)obj;
                    // get its smartType
                    String smartType = emptyMd.getType();
                    // determine whether the instance is a folder
                    boolean isFolder = (emptyMd instanceof FolderInterface);
                    // create and register the result
                    rval = new Result(smartType, isFolder);
                    _results.put(className, rval);
                } catch(ClassNotFoundException e) {
                    // register the default result rather than continually reattempt class lookups
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(InstantiationException e) {
                    // register the default result rather than continually reattempt instantiation
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(IllegalAccessException e) {
                    // register the default result rather than continually reattempt access
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(RemoteException e) {
                    // register the default result rather than continually reattempt instantiation
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                }
            }
            return rval;
        }
    }


    /**
     * Class to change listener on the MdObjectStore. This will veto the
     * changes and remove their status. We want to push out any changes that
     * were performed on the client machine to the parent metadata object
     * store.
     *
     */
    protected class cVetoableChangeListener implements VetoableChangeListener {
        private MdObjectStore store;
        
            /**
             * Constructor.
             * @param Store metadata store to update
             */
        public cVetoableChangeListener( MdObjectStore Store ) {
            store = Store;
        }
        
        /**
         * Remove the updated status on the object. All the updated values
         * will already have been sent to the metadata object store. 
         * @see java.beans.VetoableChangeListener#vetoableChange(java.beans.PropertyChangeEvent)
         */
        public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException{
            try {
                
                // check its updating the details
                String storeName = e.getPropertyName();
                if ( storeName != null && storeName.startsWith( "detached" )) {
                    
                    // get the objects that have been updated
                    Object newValue = e.getNewValue();
                    if ( newValue instanceof ArrayList ) {
                        
                        // it is an array list, extract details
                        ArrayList ids = (ArrayList) e.getNewValue();
                        
                        // parent won't slave the child
                        boolean copysetting = store.getIsObjectCopiedFromParentOnCreation();
                        store.setIsObjectCopiedFromParentOnCreation(false);
                        try {
                            
                            // go through list of objects reject all changes
                            Iterator iter = ids.iterator();
                            while (iter.hasNext()) {
                                String objectId = (String) iter.next();
                                
                                // get the object
                                CMetadata updatedObject = store.getObject(objectId, false);
                                if ( updatedObject != null ) {
                                    
                                    // clear the updated status, state 4 allows this
                                    updatedObject.setState( 4 );
                                }
                            }
                        } finally {
                            
                            // set the setting back
                            store.setIsObjectCopiedFromParentOnCreation(copysetting);
                        }
                    }
                    
                    // veto the change to the details, all updates have done to parent
                    throw new PropertyVetoException("Changes rejected by user", e);
                }
            } catch ( RemoteException rex ) {
            }
        }
    }
}
