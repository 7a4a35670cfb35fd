package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sascommontop;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implementation of the MetadataInterface.
 * Represents all types of repository object access (LDAP, OMR, DAV)
 * with the same methods.
 */
public class Metadata extends UnicastRemoteObject implements PublicObjectInterface, MetadataInterface, Serializable {
    /**
     * Keep this value fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -4548827317552417076L;

    private static final String EX_MSG_CONNECTIONABORT = "connection abort";
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";
    /**
     * The interval (ms) for refreshing the metadata tree.
     */
    static final long METADATA_TREE_REFRESH_INTERVAL = 0;
    /**
     * The current tree refresh interval.
     */
    static long treeRefreshInterval = METADATA_TREE_REFRESH_INTERVAL;

    private static final String METADATA_CONTEXT = "com.ralnoro.services.information.metadata.Metadata";
    private static final String METADATA_DESTROY_CONTEXT = "com.ralnoro.services.information.metadata.Metadata.destroy";
    private static final int ENTITY_KEY_BUFFER_INIT = 64;
    /**
     * The INIT size of ArrayList of keywords.
     */
    private static final int KEYWORD_LIST_INIT = 4;
    /**
     * The INIT size of ArrayList of Strings.
     */
    private static final int PATH_LIST_INIT = 4;
    /**
     * The INIT size of StringBuffer buffer.
     */
    private static final int PATH_BUFFER_INIT = 48;
    /**
     * The INIT size of the list of parents.
     */
    private static final int PARENT_LIST_INIT = 4;
    /**
     * The INIT size of ArrayList of Remarks.
     */
    private static final int REMARKS_LIST_INIT = 4;
    /**
     * The INIT size of ArrayList of Permissions.
     */
    private static final int PERMILST_INIT = 8;
    /**
     * The INIT size of ArrayList of Access Control Interfaces.
     */
    private static final int ACILIST_INIT = 8;
    /**
     * The INIT size of the extension result list.
     */
    private static final int EXTENSION_RESULT_INIT = 4;
    /**
     * Milliseconds for one half second.
     */
    private static final int SLEEP_HALF_SECOND = 500;
    /**
     * The INIT size of StringBuffer buffer.
     */
    private static final int TOSTRING_BUFFER_INIT = 64;
    /**
     * Constant to initialize hash value.
     */
    private static final int HASH_INIT = 17;
    /**
     * Constant to factor in current hash value.
     */
    private static final int HASH_FACTOR = 37;
    /**
     * The init of StringBuffer for keywords.
     */
    private static final int KEYWORD_BUFFER_INIT = 32;
    public static final int REPOSITORY_NONE = 0;
    public static final int REPOSITORY_LDAP = 1;
    public static final int REPOSITORY_OMR = 2;
    public static final int REPOSITORY_DAV = 3;
    public static final int REPOSITORY_LOMR = 4;
    private static InformationServiceInterface _informationService = null;
    /**
     * The formats ending in 'Z' treat the Z as a literal. They read as UTC only because every
     * format is switched to GMT below.
     */
    public static final SimpleDateFormat[] formats =
            new SimpleDateFormat[]{new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US),
                                   new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US),
                                   new SimpleDateFormat("EEEEEE, dd-MMM-yy HH:mm:ss zzz", Locale.US),
                                   new SimpleDateFormat("EEE MMMM d HH:mm:ss yyyy", Locale.US),
                                   new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US),
                                   new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)};

    protected static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");
    static {
        for (int i = 0; i < formats.length; i++) {
            // All shared formats use GMT instead of the JVM default zone. For example,
            // "2020-01-02T03:04:05Z" parses as 03:04:05 GMT on any host.
            formats[i].setTimeZone(gmtZone);
        }
    }

    /**
     * Set the number of milliseconds between tree refreshes.
     *
     * @param interval
     *              new refresh interval in milliseconds
     */
    public static void setTreeRefresh(long interval) {
        // This affects only instances constructed after the call.
        treeRefreshInterval = interval;
    }

    /**
     * Get the current value of tree refresh interval.
     *
     * @return the refresh interval
     */
    public static long getTreeRefresh() {
        return treeRefreshInterval;
    }

    /**
     * How long in milliseconds between folder tree refreshes.
     */
    private static final long TREEREFRESH_INTERVAL = 15000L;
    /**
     * Initial size of children list in folders.
     */
    private static final int CHILDRENLIST_INIT = 8;
    /**
     * Initial size of transaction listeners list.
     */
    private static final int LISTENERLIST_INIT = 8;
    protected static final String OMSOBJ_STRING = "OMSOBJ:";
    protected static final String SLASH = "/";

    private ArrayList _transactionListeners = new ArrayList(LISTENERLIST_INIT);
    protected int _repositoryFlag;
    protected Object _repositoryObject;
    protected RepositoryInterface _repository;
    protected ArrayList _children = new ArrayList(CHILDRENLIST_INIT);
    protected long _treeRefreshTime = TREEREFRESH_INTERVAL;
    protected long _myRefreshInterval = -1;
    protected Date _omrCreateDate = null;
    protected Date _omrModifyDate = null;
    /**
     * The current lifecycle state of this metadata object.
     * 1 - Created without a repository object.
     * 2 - Created for a repository object.
     * 3 - Deleted from the repository.
     * 4 - Destroy has been executed.
     */
    protected int _myState = 0;

    /**
     * Is a destroy pending.
     */
    protected boolean _isDestroyPending = false;
    protected Map _actionInterfaces = new HashMap();
    /**
     * Flag set to true if the version of the server is the same.
     */
    protected boolean _isCompatible = false;
    /**
     * Flag set to true if the version of the server is read compatible.
     */
    protected boolean _isReadCompatible = false;

    /**
     * Constructor for subclasses.
     *
     * @param theClass
     *                 the class instantiating this object
     * @throws RemoteException
     */
    protected Metadata(Class theClass) throws RemoteException {
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
                SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
        // Each instance captures the interval current at construction. Later calls to
        // setTreeRefresh do not change existing instances.
        _myRefreshInterval = treeRefreshInterval;
        _repositoryObject = null;
        _repositoryFlag = 0;
        _myState = 1;
    }

    /**
     * Constructor for derived classes.
     *
     * @throws RemoteException
     */
    public Metadata() throws RemoteException {
        this(Metadata.class);
    }

    /**
     * Constructor for subclasses.
     *
     * @param repositoryObject
     *                         the remote repository object
     * @param theClass
     *                         the class instantiating this object
     * @throws RemoteException
     */
    protected Metadata(Object repositoryObject, Class theClass) throws RemoteException {
        this(theClass);
        // With a null object the instance stays in state 1 with REPOSITORY_NONE.
        if (repositoryObject == null) {
            return;
        }
        _repositoryObject = repositoryObject;
        // A Root maps to OMR and a DAVEntityInterface maps to DAV. Any other object is treated as
        // LDAP. REPOSITORY_LOMR is never chosen here.
        _repositoryFlag =
                (_repositoryObject instanceof Root ? REPOSITORY_OMR :
                        (_repositoryObject instanceof DAVEntityInterface ? REPOSITORY_DAV : REPOSITORY_LDAP));
        _myState = 2;
    }

    /**
     * Constructor for derived classes.
     *
     * @param repositoryObject
     *                         object for which metadata instance is created
     * @throws RemoteException
     */
    public Metadata(Object repositoryObject) throws RemoteException {
        this(repositoryObject, Metadata.class);

    }

    public static InformationServiceInterface getInformationService() throws ServiceException {
        // The service is looked up lazily and cached. Lookup failures are swallowed here and
        // reported as one ServiceException below.
        if (_informationService == null) {
            try {
                _informationService =
                        (InformationServiceInterface) DiscoveryService.defaultInstance().findService(
                                new ServiceTemplate(
                                        new Class[]{InformationServiceInterface.class},
                                        null));
            } catch (ServiceException t) {
                _informationService = null;
            } catch (RemoteException t) {
                _informationService = null;
            }
        }
        if (_informationService == null) {
            throw new ServiceException(RB.getStringResource("Metadata.noinfosrvc.ex.txt"));
        }
        return _informationService;
    }

    public static void clearInformationService() {
        // This forces a fresh discovery lookup on the next getInformationService call.
        _informationService = null;
    }

    public int getState() throws RemoteException {
        return _myState;
    }

    public boolean isDeleted() throws RemoteException {
        return (_myState == 3);
    }

    public void setDeleted() throws RemoteException {
        _myState = 3;
    }

    public boolean isDestroyed() throws RemoteException {
        return (_myState == 4);
    }

    /**
     * Destroy the current instance, rolling back its outstanding children
     * and destroying its action processors.
     *
     * @throws RemoteException
     *                         if a remote exception occurs
     */
    public void destroy() throws RemoteException {
        if (isDestroyed()) {
            return;
        }
        // A logging failure must not prevent the destroy from completing.
        try {
            logFormat(10000, METADATA_DESTROY_CONTEXT, RB.getResources(),
                    "Metadata.destroying.fmt.txt", toString());
        } catch (IllegalStateException ise) {
        }
        // The state is set to destroyed before anything is released, so a second call returns at
        // the check above.
        _myState = 4;
        _repositoryFlag = REPOSITORY_NONE;
        _repositoryObject = null;
        _repository = null;

        if (_children != null) {
            // Iterating over a copy keeps the loop working even if _children changes during a
            // rollback.
            List tlist = new ArrayList(_children);
            for (Iterator it = tlist.iterator(); it.hasNext();) {
                MetadataInterface mi = (MetadataInterface) it.next();
                try {
                    mi.rollback();
                } catch (ServiceException ex) {
                    // A child whose rollback fails is skipped so the remaining children are still
                    // rolled back.
                    mi = null;
                }
            }
            _children.clear();
            _children = null;
        }

        if (_actionInterfaces != null) {
            for (Iterator it = _actionInterfaces.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                ProcessorInterface processor = (ProcessorInterface) entry.getValue();
                try {
                    processor.destroy();
                } catch (ServiceException ex) {
                    // One failing processor does not stop the others from being destroyed.
                    continue;
                }
            }
        }
        _actionInterfaces.clear();
        _omrCreateDate = null;
        _omrModifyDate = null;
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        checkPulse(false);
        String out = null;
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            out = null;
            break;
        case REPOSITORY_OMR:
            // Only OMR objects report a lock holder. LDAP, DAV and unbound instances return null.
            Root c = (Root) _repositoryObject;
            out = c.getLockedBy();
            break;
        case REPOSITORY_DAV:
            out = null;
            break;
        default:
            out = null;
        }
        return out;
    }

    /**
     * Gets the name of this object.
     *
     * @return The name of this object without the type.
     * @throws RemoteException
     */
    public String getName() throws RemoteException {
        checkPulse(false);
        String myName;
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            myName = e.getName();
            break;
        case REPOSITORY_OMR:
            CMetadata c = (CMetadata) _repositoryObject;
            myName = c.getName();
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            myName = d.getName();
            break;
        default:
            myName = null;
        }
        return myName;
    }

    /**
     * Set name of the object.
     * The name must be unique for the parent folders
     * of this object (if there are parents).
     *
     * @param name
     *             the new name
     * @throws RuntimeException
     *                                  if a parent folder already holds an item of the same name and type
     * @throws RemoteException
     *                                  if a remote exception occurs
     */
    public void setName(String name) throws RemoteException {
        checkPulse(true);
        String myName = getName();
        // Setting the same name is a no-op. The comparison is case-sensitive, so a change of case
        // still proceeds.
        if ((myName != null) && myName.equals(name)) {
            return;
        }
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            e.setName(name);
            break;
        case REPOSITORY_OMR:
            Names.validateOMRObjectName(name, true);
            // The duplicate check is skipped when only the case changes. For example, renaming
            // "Report" to "report" does not trip over the object itself. The name is still
            // validated above.
            if (!name.equalsIgnoreCase(myName)) {
                try {
                    String type = getType();
                    List parentList = getParents();
                    for (Iterator it = parentList.iterator(); it.hasNext();) {
                        FolderInterface folder = (FolderInterface) it.next();
                        if (folder.hasDuplicate(name, type)) {
                            throw new ServiceException(Message.format(RB.getResources(),
                                    "Folder.dupitem.ex.fmt.txt", name, type));
                        }
                    }
                } catch (ServiceException ex) {
                    // The ServiceException is wrapped because this method declares only
                    // RemoteException.
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
            CMetadata c = (CMetadata) _repositoryObject;
            c.setName(name);
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            d.setName(name);
            break;
        }
    }

    public String getDescription() throws RemoteException {
        checkPulse(true);
        String myDesc = null;
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            myDesc = e.getDescription();
            break;
        case REPOSITORY_OMR:
            CMetadata c = (CMetadata) _repositoryObject;
            myDesc = c.getDesc();
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            myDesc = d.getDescription();
            break;
        }
        return myDesc;
    }

    public void setDescription(String description) throws RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            e.setDescription(description);
            break;
        case REPOSITORY_OMR:
            CMetadata c = (CMetadata) _repositoryObject;
            c.setDesc(description);
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            d.setDescription(description);
            break;
        }
    }

    /**
     * Get the GUID for this object if the object has one.
     *
     * @return the current Global Unique Identifier
     */
    public String getGUID() throws RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            // Only Sascommontop entries carry a GUID. Other LDAP entries return null.
            if (e instanceof Sascommontop) {
                Sascommontop sc = (Sascommontop) e;
                return sc.getSasguid();
            }
            break;
        case REPOSITORY_OMR:
            try {
                Root c = (Root) _repositoryObject;
                AssociationList extIds = c.getExternalIdentities();
                for (Iterator it = extIds.iterator(); it.hasNext();) {
                    ExternalIdentity exid = (ExternalIdentity) it.next();
                    String context = exid.getContext();
                    // The first external identity whose context is "GUID", matched
                    // case-insensitively, supplies the value.
                    if ("GUID".equalsIgnoreCase(context)) {
                        return exid.getIdentifier();
                    }
                }
                return null;
            } catch (MdException ex) {
                if (isConnectionException(ex)) {
                    try {
                        // On a connection failure this reconnects and retries. If the reconnect
                        // fails, the error is logged and null is returned.
                        _repository.getServer().reconnect();
                        return getGUID();
                    } catch (ServiceException svcEx) {
                    }
                }
                logMessage(30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"), METADATA_CONTEXT, ex);
            } catch (RemoteException ex) {
                logMessage(30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"), METADATA_CONTEXT, ex);
            }
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            return d.getGUID();
        }
        return null;
    }

    /**
     * Set the globally unique identifier for this object.
     *
     * @param guid
     *             the new GUID
     * @throws RemoteException
     *                         if there is a remote exception
     * @throws IllegalStateException
     *                         if the GUID is already set to some value
     */
    public void setGUID(String guid) throws RemoteException, IllegalStateException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            if (e instanceof Sascommontop) {
                Sascommontop sc = (Sascommontop) e;
                String tmpGuid = sc.getSasguid();
                // A GUID is written only once. Replacing an existing value is refused.
                if (tmpGuid != null) {
                    throw new IllegalStateException();
                }
                sc.setSasguid(guid);
            }
            break;
        case REPOSITORY_OMR:
            try {
                OMIRepositoryInterface omirepos = (OMIRepositoryInterface) _repository;
                Root c = (Root) _repositoryObject;
                AssociationList extIds = c.getExternalIdentities();
                for (Iterator it = extIds.iterator(); it.hasNext();) {
                    ExternalIdentity exid = (ExternalIdentity) it.next();
                    String context = exid.getContext();
                    if ("GUID".equalsIgnoreCase(context)) {
                        // This IllegalStateException is not caught by the handlers below, so it
                        // reaches the caller.
                        throw new IllegalStateException(RB.getStringResource("Metadata.gotguid.ex.txt"));
                    }
                }
                // The GUID is stored as a new external identity owned by this object. It is
                // written with updateMetadataAll.
                ExternalIdentity exid =
                        (ExternalIdentity) omirepos.createMetadata("guid",
                                "ExternalIdentity");
                exid.setContext("GUID");
                exid.setIdentifier(guid);
                exid.setOwningObject(c);
                exid.updateMetadataAll();
            } catch (ServiceException ex) {
                logMessage(30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"), METADATA_CONTEXT, ex);
            } catch (MdException ex) {
                // After a successful reconnect the whole call is retried, including the check for
                // an existing GUID.
                if (isConnectionException(ex)) {
                    try {
                        _repository.getServer().reconnect();
                        setGUID(guid);
                        return;
                    } catch (ServiceException svcEx) {
                    }
                }
                logMessage(30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"), METADATA_CONTEXT, ex);
            }

            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            d.setGUID(guid);
            break;
        }
    }

    public String getReposId() throws RemoteException {
        checkPulse(false);
        String out = null;
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            out = e.getDn();
            break;
        case REPOSITORY_OMR:
            out = ((Root) _repositoryObject).getFQID();
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            out = d.getReposId();
            break;
        default:
            out = null;
        }

        return (out);
    }

    public String getRepositoryName() throws RemoteException {
        checkPulse(false);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
        // LDAP and DAV use the name of the repository this instance belongs to.
        case REPOSITORY_DAV:
            break;
        case REPOSITORY_OMR:
            String fqid = "A0000001." + ((Root) _repositoryObject).getRepositoryID();

            UserContextInterface uci = _repository.getUserContext();
            List servers = uci.getServers();
            // The first server that resolves the repository name wins. If none does, the name from
            // getISName below is used.
            for (Iterator it = servers.iterator(); it.hasNext();) {
                com.ralnoro.services.information.ServerInterface server =
                        (com.ralnoro.services.information.ServerInterface) it.next();
                String reposName = server.getRepositoryName(fqid);
                if (reposName != null) {
                    return reposName;
                }
            }

            break;
        default:
            return null;
        }
        return (_repository.getISName());
    }

    public String getReposKey() throws ServiceException, RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            // The key is the DN, a slash and the type. For example, DN "cn=a" with type "T" gives
            // "cn=a/T". OMR uses FQID/metadata type, and DAV uses the repository id alone.
            String result = new StringBuffer().append(e.getDn()).append('/').append(e.getType()).toString();
            return result;
        case REPOSITORY_OMR:
            CMetadata c = (CMetadata) _repositoryObject;
            result = new StringBuffer().append(c.getFQID()).append('/').append(c.getCMetadataType()).toString();
            return result;
        case REPOSITORY_DAV:
            DAVEntity d = (DAVEntity) _repositoryObject;
            result = d.getReposId();
            return result;
        default:
            return null;
        }
    }

    /**
     * This method retrieves the underlying repository object.
     *
     * @return the repository object
     * @throws RemoteException
     *                         if a remote exception occurs
     */
    public final Object getRepositoryEntity() throws RemoteException {
        checkPulse(true);
        return _repositoryObject;
    }

    /**
     * Return the type of object represented by this metadata.
     *
     * @return the type of object represented by this metadata
     * @throws RemoteException
     *                         if a remote exception occurs
     */
    public String getType() throws RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            return e.getType();
        case REPOSITORY_OMR:
            CMetadata c = (CMetadata) _repositoryObject;
            // A non-empty public type takes precedence over the underlying metadata type.
            if (c instanceof PrimaryType) {
                PrimaryType pt = (PrimaryType) c;
                String ptype = pt.getPublicType();
                if (ptype != null && ptype.length() > 0) {
                    return ptype;
                }
            }
            return c.getCMetadataType();
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            return d.getType();
        default:
            return null;
        }
    }

    public void add() throws ServiceException, RemoteException {
        checkPulse(true);
        _repository.addEntity(this);
    }

    public synchronized void update() throws ServiceException, RemoteException {
        // An IllegalStateException from checkPulse makes update a silent no-op rather than an
        // error.
        try {
            checkPulse(false);
        } catch (IllegalStateException iaex) {
            return; // ignore if not there.
        }
        // Changes cannot be committed while children are still outstanding. Destroy rolls those
        // children back instead.
        if (_children.size() > 0) {
            throw new ServiceException(RB.getStringResource("Metadata.outstchild.ex.txt"));
        }
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP:
            LdapEntity e = (LdapEntity) _repositoryObject;
            try {
                e.update();
            } catch (RemoteException ex) {

            }
            break;
        case REPOSITORY_OMR:
            // For OMR the commit goes through the server's flush, not through the object.
            com.ralnoro.services.information.ServerInterface server = _repository.getServer();
            server.flush();
            break;
        case REPOSITORY_DAV:
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            try {
                d.update();
            } catch (RemoteException ex) {
            }
            break;
        }
        // A pending destroy runs only after a completed update. An update that throws leaves it
        // pending.
        if (_isDestroyPending) {
            destroy();
        }
    }

    public void refresh() throws ServiceException, RemoteException {
        checkPulse(true);
        // The cached dates are cleared so they are read again after the refresh.
        this._omrCreateDate = null;
        this._omrModifyDate = null;
        _repository.refreshEntity(this);
        if (_repositoryFlag == REPOSITORY_OMR) {
            Root root = (Root) _repositoryObject;
            Map assocMap = root.getAssocs();
            List promptList = (List) assocMap.get("Prompts");

            // Prompts are reloaded and refreshed only when the association map already has a
            // "Prompts" entry.
            if (promptList != null) {
                try {
                    root.getPrompts(true);
                    promptList = getPrompts();
                    for (Iterator it = promptList.iterator(); it.hasNext();) {
                        MetadataInterface prompt = (MetadataInterface) it.next();
                        prompt.refresh();
                    }
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
            }
        }
    }

    public void delete() throws ServiceException, RemoteException {
        checkPulse(false);
        if (isDeleted()) {
            return;
        }
        // An instance created without a repository object has nothing to delete and keeps its
        // state.
        if (_repositoryFlag == REPOSITORY_NONE) {
            return;
        }
        if (_repositoryFlag == REPOSITORY_OMR) {
            // If the repository object is no longer alive, nothing is deleted. The instance is
            // still marked deleted below.
            if (isObjectAlive()) {
                Root root = (Root) _repositoryObject;
                String publicType = null;
                if (root instanceof PrimaryType) {
                    publicType = ((PrimaryType) root).getPublicType();
                }
                // Prompts, extensions, keywords and properties are removed first only for objects
                // with no public type. Blank or whitespace-only public types count as none.
                // Public-typed objects go straight to deleteRootAndACE.
                if ((publicType == null) || (publicType.trim().length() == 0)) {
                    deletePrompts();
                    deleteExtensions();
                    deleteKeywords();
                    deleteProperties();
                }
                deleteRootAndACE();
            }
        } else {
            _repository.deleteEntity(this);
        }
        // State 3 is set for every repository type once deletion has returned without an
        // exception.
        this._myState = 3;

    }

    /**
     * Delete the repository object, then delete its access control entries
     * that are no longer attached to any object or template.
     */
    private void deleteRootAndACE() throws ServiceException, RemoteException {
        Root root = (Root) _repositoryObject;
        OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
        try {

            // The access controls are copied into a local list before the object itself is
            // deleted, so they can still be visited afterwards. Each entry is checked only once
            // the object is gone, when its own association lists no longer count this object.
            List aceList = new ArrayList(ACILIST_INIT);
            AssociationList aces = root.getAccessControls(true);
            for (Iterator it = aces.iterator(); it.hasNext();) {
                aceList.add(it.next());
            }
            _repository.deleteEntity(this);
            for (Iterator it = aceList.iterator(); it.hasNext();) {
                AccessControl ac = (AccessControl) it.next();
                if (ac instanceof AccessControlEntry) {
                    try {
                        AssociationList al = ac.getObjects();
                        AssociationList acts = ac.getAccessControlTemplates(true);
                        // An entry is removed only when no object and no template refers to it any
                        // more. Shared entries stay.
                        if ((al.size() == 0) && (acts.size() == 0)) {
                            try {
                                ri.deleteEntity(ac);
                            } catch (ServiceException ex) {
                                // A failure on one entry does not stop the cleanup of the
                                // remaining entries.
                                continue;
                            } catch (RemoteException ex) {
                            }
                        }
                    } catch (MdException ex) {
                        continue;
                    }
                }
            }
        } catch (MdException mdex) {
            // On a connection failure the server is reconnected and the whole deletion is retried.
            // If the reconnect itself fails, the original metadata error is rethrown as a
            // ServiceException.
            if (isConnectionException(mdex)) {
                try {
                    _repository.getServer().reconnect();
                    deleteRootAndACE();
                    return;
                } catch (ServiceException svcEx) {
                }
            }
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

}
