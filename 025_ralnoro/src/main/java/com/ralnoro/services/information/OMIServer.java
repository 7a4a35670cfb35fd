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

}
