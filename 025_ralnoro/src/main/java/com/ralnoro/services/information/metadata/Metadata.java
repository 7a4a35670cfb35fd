package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.EntityHasChangedException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sascommontop;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBag;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagValue;
import com.ralnoro.services.information.publicobject.DisplayAdapter;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.SecurityAdapter;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.UsageVersion;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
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
                                   new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)};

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
                throw ex;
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
                throw ex;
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

/**
 * Internal method used to remove and delete the object's prompts.
 *
 *@exception  ServiceException    Exception due to a general service error.
 */	
	private void deletePrompts() throws ServiceException
	{
		try {
			// Every prompt is removed from this object before any is deleted. A prompt whose
			// delete fails is skipped, and a RemoteException ends the method silently.
			List pl = getPrompts();
			Iterator it = pl.iterator();
			while (it.hasNext()) {
				BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) it.next();
				removePrompt(prompt);
			}	
			it = pl.iterator();
			while (it.hasNext()) {
				BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) it.next();
				try {
					prompt.delete();
				}
				catch (ServiceException ex) {
					continue;
				}
			}
		}
		catch (RemoteException ex) {
		}
	}

/**
 * Internal method used to delete the object's Extensions.
 */	
	private void deleteExtensions()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			// This iterates a copy, so deletions do not alter the list being walked.
			List exts = new ArrayList(root.getExtensions(true));
			Iterator it = exts.iterator();
			while (it.hasNext()) {
				Extension e = (Extension) it.next();
				ri.deleteEntity(e);
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (MdException ex) {
			// After a successful reconnect the whole method runs again from the start, and it does
			// so again on each later connection failure. If the reconnect itself fails, the error
			// is only logged.
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteExtensions();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method used to delete the Keywords owned only by this object.
 */	
	private void deleteKeywords()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			List kwds = new ArrayList(root.getKeywords(true));
			Iterator it = kwds.iterator();
			while (it.hasNext()) {
				Keyword k = (Keyword) it.next();
				AssociationList ownAss = k.getObjects();
				// Only keywords attached to this object alone are deleted. Keywords shared with
				// other objects are kept.
				if (ownAss.size() == 1) {
					ri.deleteEntity(k);
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteKeywords();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method used to delete the ResponsibleParties not associated
 * with any other object.
 */	
	private void deleteResponsibleParties()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			List parties = new ArrayList(root.getResponsibleParties(true));
			Iterator it = parties.iterator();
			while (it.hasNext()) {
				ResponsibleParty party = (ResponsibleParty) it.next();
				AssociationList objAss = party.getObjects();
				// Unlike keywords, parties with no associated objects at all are deleted too.
				if (objAss.size() <= 1) {
					ri.deleteEntity(party);
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteResponsibleParties();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

	private void deleteProperties()
	{
		Root root = (Root) _repositoryObject;
		try {
			List props = new ArrayList(root.getProperties(true));
			Iterator it = props.iterator();
			while (it.hasNext()) {
				Property prop = (Property) it.next();
				deleteProperty(prop);
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteProperties();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

	private void deleteProperty(Property prop)
	{
		try {
			PropertyType type = prop.getOwningType();
			if (type != null) {
				if (isOkToDeleteProperty(prop)) {
					// The property is deleted before its owning type is checked, so the type's
					// counts no longer include it. The type is removed only when no typed
					// properties and no groups remain. A property with no owning type is left
					// alone.
					deleteRootObject(prop);
					List owners = type.getTypedProperties();
					List groups = type.getGroups();
					if ((owners.size() == 0) && (groups.size() == 0)) {
						deleteRootObject(type);
					}
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteProperty(prop);
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method to delete the argument object.
 * 
 * @param object a Root typed object to delete
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	protected void deleteRootObject(Root object)
		throws ServiceException, RemoteException
	{
		// A false return is logged, not thrown, so callers keep going.
		boolean deleted = object.delete();

		if ( !deleted) {
			logMessage(10000,
					RB.getStringResource("Metadata.delerror.ex.txt"),
					"com.ralnoro.services.information.metadata.Metadata",
					null);
		}
	}

	public final int getTrackingId() throws RemoteException
	{
		checkPulse(true);
		// The pulse is checked, but the result is always -1.
		return -1;
	}

/**
 * This method builds the key identifying the entity.
 * 
 * @return the entity key
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public String getEntityKey()
		throws IllegalStateException, ServiceException, RemoteException
	{
		checkPulse(true);

		// NTS: so far, same for LDAP & OMR

		RepositoryInterface repos = getRepository();
		if (repos == null) {
			throw new IllegalStateException();
		}

		StringBuffer buffer = new StringBuffer(64);
		buffer.append(getType());
		buffer.append("+");


		String reposName = repos.getISName();
		if (reposName == null) {	// go w/ URL for repository name
			String reposUrl = null;
			String domain = null;
			try {
				reposUrl = repos.getUrl();
				domain = repos.getDomain();
			}
			catch (RemoteException rex) {
				throw new ServiceException(rex, RB.getStringResource("Metadata.geturlerror.ex.txt"));
			}
				
			// reduce url:    scheme://authority[;domain=...]/path

			try {
				URI uri = new URI(reposUrl);

				reposUrl = "";
				StringBuffer urlBuffer = new StringBuffer(uri.getScheme() +
					"://" + uri.getAuthority() +
						(domain != null ? ";domain=" + domain : ""));
				if (uri.getRawPath().length() > 1) { // suppress the single '/'
					urlBuffer.append(uri.getRawPath());
				}

				reposUrl = urlBuffer.toString();	
			}
			catch(URISyntaxException ex) {
				logFormat(30000, 
						"com.ralnoro.services.information.metadata.Metadata", 
						RB.getResources(),
						"Metadata.badreposurl.fmt.txt",
						reposUrl);
			}

			buffer.append(reposUrl);
		}
		else {

			String reposUrl = repos.getUrl();
			// The URL must contain ':' here. Otherwise substring(0, -1) throws
			// StringIndexOutOfBoundsException.
			int index = reposUrl.indexOf(":");
			String protocol = reposUrl.substring(0,index);

			// protocol://repositoryName

			try {
				buffer.append(protocol + "://" + URLEncoder.encode(reposName, "UTF-8"));
			}
			catch (UnsupportedEncodingException ex) {
				buffer.append(protocol + "://" + reposName);
			}
		}

		// 0 has no repository type and throws. 1 is LDAP, 2 is OMR and 3 is WebDAV. Any other
		// value adds nothing further to the key.
		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:
			{

// LDAP

				buffer.append("/");

				buffer.append(getReposId());
				LdapEntity e = (LdapEntity) _repositoryObject;

				buffer.append("/");
				buffer.append(e.getType());
			}
			break;
		case 2:
			{

// OMR

				CMetadata c = (CMetadata) _repositoryObject;

				buffer.append("/");

				// The reposname segment appears only when a default repository name exists.
				reposName = ((OMIRepositoryInterface)_repository).getDefaultRepositoryName();
				if (reposName != null) {
					try {
						buffer.append("reposname=" +
								URLEncoder.encode(reposName, "UTF-8") + '/');
					}
					catch (UnsupportedEncodingException ex) {
						throw new ServiceException(ex, RB.getStringResource("Metadata.geturlerror.ex.txt"));
					}
				}

				buffer.append(c.getCMetadataType() + ";id=");
					

				buffer.append(getReposId());
			}
			break;

		case 3:
			{

// WebDAV

// The getReposId() value is the path portion of the resource; append it
// encoded as a URI path.

				String reposId = getReposId();

				buffer.append("/");
				try {
					URI uri = new URI(null, null, reposId, null);
					buffer.append(uri.toASCIIString());
				}
				catch (URISyntaxException use) {
					buffer.append(reposId);
				}

// clip everything after the last '/'

				int ptr = buffer.length()-1;
				while (ptr > 0 && buffer.charAt(ptr) != '/') {
					buffer.deleteCharAt(ptr);
					--ptr;
				}

				buffer.append(getType());

// squish out duplicate '/' chars
// URL pattern is <scheme>://authority/...

				int initptr = buffer.indexOf("://");
				if (initptr != -1) {
					while ((ptr = buffer.indexOf("//", initptr+3)) != -1) {
						buffer.deleteCharAt(ptr);
					}
				}

			}
			break;
		}

		return buffer.toString();
	}

/**
 * This method builds the URL of the entity in its repository.
 * 
 * @return the entity URL, or null
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public String getEntityURL() throws ServiceException, RemoteException
	{
		checkPulse(true);

		RepositoryInterface repos = getRepository();
		StringBuffer buffer = new StringBuffer(64);
		String url;

		if (repos == null) {
			throw new IllegalStateException();
		}

		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:

			try {
				URI uri = new URI("ldap",null,_repository.getHost(),
					_repository.getPort(), '/' + getReposId(),null,null);
				url = uri.toString();
				return url;
			}
			catch (URISyntaxException use) {
				throw new ServiceException(use, use.getMessage());
			}

		case 2:
			{
				CMetadata c = (CMetadata) _repositoryObject;
		
				buffer.append("sas-oma://" + _repository.getHost() + ':' + 
						   _repository.getPort() + "/reposid=" +
				c.getFQID().substring(0,8) + '/' + c.getCMetadataType() + ";id=" +
				c.getFQID());
				return buffer.toString();
			}
		case 3:
			{
				String reposId = getReposId();

				DAVRepositoryInterface dr = (DAVRepositoryInterface) _repository;

				// Return the URL of the parent resource:
				// http(s)://host:port/base/{parent path}

				int p = reposId.lastIndexOf("/");
				// A resource directly under the root, or one without '/', maps to the repository
				// base itself.
				if (p > 0) {
					reposId = reposId.substring(0,p);
				}
				else {
					reposId = "";
				}

// Construct from the pieces of the repository

				String scheme = dr.getHttps() ? "https" : "http";
				String path = Utils.addSegment("",dr.getBase());
				path = Utils.addSegment(path,reposId);
				URI uri = null;
				try {
					uri = new URI(scheme, null, dr.getHost(), dr.getPort(), path, null, null);
				}
				catch (URISyntaxException iuse) {
					// An unbuildable URI yields null instead of an exception.
					return null;
				}

				return uri.toASCIIString();
			}
		}
		return null;
	}

/**
 * This method retrieves the PathUrl of the entity.
 * 
 * @return the PathUrl, or null
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public PathUrl getPathUrl()
		throws IllegalStateException, ServiceException, RemoteException
	{
		return getPathUrl(null);
	}

/**
 * This method retrieves the PathUrl of the entity under the given root tree.
 * 
 * @param rootTreeName the root tree name, may be null
 * @return the PathUrl, or null
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public PathUrl getPathUrl(String rootTreeName)
		throws IllegalStateException, ServiceException, RemoteException
	{
		checkPulse(true);

		// LDAP entities have no PathUrl. WebDAV entities get one only when the repository has an
		// IS name.
		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:
			return null;
		case 2:
			return getOMRPathUrl(rootTreeName);
		default:
			break;
		}

		if (_repositoryFlag == 3) {
			PathUrl result = null;

			String reposName = _repository.getISName();
			if (reposName != null) {
				String path = getReposId();
				// The last segment (the resource itself) is dropped, then a leading '/' is
				// stripped. The first segment becomes rootfolder, the last remaining one becomes
				// name, and the rest becomes path. Example: "/root/a/b/res" gives rootfolder
				// "root", name "b" and path "a". With one segment after rootfolder, name stays
				// null.
				int p = path.lastIndexOf("/");
				path = p == -1 ? "" : path.substring(0,path.lastIndexOf('/'));
				if (path.length() > 1 && path.charAt(0) == '/') {
					path = path.substring(path.indexOf('/')+1);
				}
				String rootfolder = "";
				String name = null;
				if (path.indexOf('/') > 0) {
					rootfolder = path.substring(0,path.indexOf('/'));
					path = path.substring(path.indexOf('/')+1);
				}

				if(path.lastIndexOf('/') > 0) {
					name = path.substring(path.lastIndexOf('/')+1);
					path = path.substring(0,path.lastIndexOf('/'));
				}
				if (path.endsWith("/")) {
					path = path.substring(0,path.lastIndexOf('/'));
				}
				String typeString = getType();
				int index = typeString.indexOf('.');
				// Only the part of the type before the first '.' is used.
				if (index > -1) {
					typeString = typeString.substring(0,index);
				}
				result = new PathUrl(reposName, rootfolder, path, name, typeString);
				result.setUnwritable();
				return result;
			}
		}
		return null;
	}


	private PathUrl getOMRPathUrl(String rootTreeName)
		throws ServiceException, RemoteException
	{
		StringBuffer buffer = new StringBuffer(48);

		buffer.append("SBIP://");

		String bipPath = getParentPath(rootTreeName);
		// With no parent path under the requested tree, the method logs and returns null.
		if (bipPath == null) {
			logMessage(10000,
					RB.getStringResource("Metadata.notree1.ex.txt"),
					"com.ralnoro.services.information.metadata.Metadata",
					null);
			return null;
		}

		String reposName = _repository.getServer().getName();

		// the object sits directly at the root
		if ("/".equals(bipPath)) {
			PathUrl result = null;
			result = new PathUrl(reposName, getName(),null,null,getType());
			result.setUnwritable();
			return result;
		}

		buffer.append(reposName + '/');
		// No separator is added between bipPath and the name.
		buffer.append(bipPath);

		String typeString = getType();
		int index = typeString.indexOf('.');
		if (index > -1) {
			typeString = typeString.substring(0,index);
		}

		buffer.append(getName() + '(' + typeString + ')');
		PathUrl result = null;
		result = new PathUrl(buffer.toString());
		result.setUnwritable();
		return result;
	}

// Repository access

	public void setRepository(RepositoryInterface repository)
		throws IllegalStateException, RemoteException
	{
		// The repository can be set only once. Passing the same instance again does nothing, and
		// passing a different one throws.
		checkPulse(true);

		if (_repository != null) {
			if (_repository != repository) {
				throw new IllegalStateException();
			}
			return;
		}

		_repository = repository;

		switch (_repositoryFlag) {
		case 2:
			{
		
// The refresh interval and tree refresh time are only tracked for
// OMI repositories.

				OMIRepositoryInterface ori = (OMIRepositoryInterface) _repository;

				long refresh = ori.getParentRefreshInterval();
				// A negative parent interval leaves the default of -1 in place.
				if (refresh > -1) {
					_myRefreshInterval = refresh;
				}

				// A caching failure does not stop the repository from being set.
				try { ori.addToCache(this); }
				catch (ServiceException ex) { }

// If the Trees association list is not empty, assume the instance was
// updated within the refresh interval.

				try {
					Root root = (Root) _repositoryObject;
					Map map = root.getAssocs();
					AssociationList trees = (AssociationList) map.get("Trees");
					// A non-empty Trees list stamps the current time into _treeRefreshTime,
					// replacing its 15000 default.
					if (trees != null && trees.size() > 0) {
						_treeRefreshTime = System.currentTimeMillis();
					}
					MapPool.returnMap(map);
				}
				catch (RemoteException mdex) {
					logMessage(30000,
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							mdex);
				}
			}
			break;
		default:
			break;

		}
		
	}

/**
 * This method retrieves a the metadata store of origin for the object.
 * 
 * @return a RepositoryInterface or null
 *
 *@exception  RemoteException   Exception due to RMI.
 */		
	public RepositoryInterface getRepository() throws RemoteException
	{
		// Unlike the other accessors, this passes false to checkPulse.
		checkPulse(false);

		if (_repository != null) {
			return _repository;
		}

		// OMR entities never fall back to their entity object, so they return null until
		// setRepository runs.
		switch (_repositoryFlag) {
		case 1:
			{
				LdapEntity e = (LdapEntity) _repositoryObject;
				return e.getRepository();
			}
		case 3:
			{
				DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
				return d.getRepository();
			}
		default:
			return null;
		}
	}

// KWDS ------------------------------------------------------------------------

/**
 * This method retrieves a List of the object's Keywords.
 * 
 * @return a list of keywords
 *
 *@exception  RemoteException   Exception due to RMI.
 */	
	public List getKeywords() throws RemoteException
	{
		checkPulse(true);

		ArrayList result = new ArrayList(4);

		// LDAP and unknown flags give null, while a WebDAV entity without the attribute gives an
		// empty list. An OMR failure that is not a connection problem also gives null.
		switch (_repositoryFlag) {
		case 1:
			return null;
		case 2:
			{
				Root c = (Root) _repositoryObject;

				try {
				AssociationList ass = c.getKeywords();
				Iterator it = ass.iterator();
				while (it.hasNext()) {
					Keyword keyword = (Keyword) it.next();
					result.add(keyword.getName());
				}

				return result;
				}
				catch (MdException ex) {
					if (isConnectionException(ex)) {
						try {
							_repository.getServer().reconnect();
							return getKeywords();
						}
						catch (ServiceException svcEx) {}
					}
					logMessage(30000,
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							ex);
					return null;
				}
			}
		case 3:
			{
				DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;

				String keywords = d.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
				if (keywords != null) {
					// WebDAV keywords are one space-separated attribute, so a keyword cannot
					// itself contain a space.
					StringTokenizer st = new StringTokenizer(keywords, " ");
					while (st.hasMoreTokens()) {
						result.add(st.nextToken());
					}
				}
				return result;
			}
		}
		return null;
	}

/**
 * This method adds a Keyword to the object.
 * 
 * @param keyword the keyword to add
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public void addKeyword(String keyword) 
			throws ServiceException,RemoteException 
	{
		checkPulse(true);

			switch (_repositoryFlag) {
			case 2:
				{

					Root c = (Root) _repositoryObject;
					try {
						AssociationList keyList = c.getKeywords();

					// A new Keyword object is created on every call. This branch makes no check
					// for an existing keyword with the same name.
					Keyword mkeyword = (Keyword)
						((OMIRepositoryInterface)_repository).
							createMetadata(keyword, "Keyword");

					addToList (keyList, mkeyword);
					}
					catch (MdException ex) {
						if (isConnectionException(ex)) {
							try {
								_repository.getServer().reconnect();
								addKeyword(keyword);
								return;
							}
							catch (ServiceException svcEx) {}
						}
						logMessage(30000,
								RB.getStringResource("Metadata.accessexcept.msg.txt"),
								"com.ralnoro.services.information.metadata.Metadata",
								ex);
					}
				}
				break;
			case 3:
				{
					// A null keyword is ignored for WebDAV.
					if (keyword == null) {
						return;
					}
					DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
					String keywords = d.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
					// keywords are stored space separated; match whole keywords only
					if (keywords != null && (" " + keywords + " ").indexOf(" " + keyword + " ") != -1) {
						break;
					}
					// The first keyword is stored without a leading space.
					keywords = keywords == null ? keyword : keywords + ' ' + keyword;
					d.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",keywords);
				}
				break;
			default:
				break;
			}
	}

  public void removeKeyword(String keyword)
    throws RemoteException
    {
      checkPulse(true);
      switch(_repositoryFlag)
      {
        case 2:
          Root root = (Root)_repositoryObject;
          try
          {
            //get the list of Keywords
            AssociationList kl = root.getKeywords();
            //iterate throug the list
            Iterator lit = kl.iterator();
            while (lit.hasNext())
            {
              Keyword key = (Keyword)lit.next();
              //if this is the one we want
              if ( key.getName().equals( keyword ) )
              {
                //see if this is the last pointer to it
                //if so, delete; otherwise just disassociate
                AssociationList roots = key.getObjects();
                // The keyword is shared with other objects, so only this root's reference is
                // dropped. With one or no other users it is deleted outright.
                if (roots.size() > 1)
                {
                  removeFromList(kl, key);
                }
                else
                {
                  deleteRootObject(key);
                }
                // Leave the loop right after kl was changed, so its iterator is never advanced
                // past the modification.
                break;   //there can be only one
              }
            }
          }
          catch (com.ralnoro.metadata.remote.MdException ex)
          {
            if( isConnectionException(ex) )
            {
              try
              {
                // A connection failure is retried by re-entering the whole method after
                // reconnecting. Steps done before the failure run again on fresh data. If the
                // reconnect throws, the original error is logged instead.
                _repository.getServer().reconnect();
                removeKeyword(keyword);
                return;
              }
              //if reconnect fails, just forget about it
              catch(ServiceException ex2)
              {}
            }
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
          }
          catch (ServiceException ex)
          {
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
          }
          break;
        case 3:
          DAVEntityInterface dav = (DAVEntityInterface)_repositoryObject;
          String keywords = dav.getAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword" );
          if ( (keywords != null) && (keyword != null) )
          {
            StringTokenizer st = new StringTokenizer(keywords, " ");
            StringBuffer keywordBuffer = new StringBuffer(32);
            boolean keywordFound = false;
            while ( st.hasMoreTokens() )
            {
              String currKeyword = st.nextToken();
              // Every occurrence of the keyword is dropped and the rest are rejoined with single
              // spaces.
              if ( !keyword.equals(currKeyword) )
              {
                if ( keywordBuffer.length() > 0 )
                  keywordBuffer.append(" ");
                keywordBuffer.append(currKeyword);
              }
              else
                keywordFound = true;
            }
            // The attribute is rewritten only when something was removed. A null keyword or a
            // missing attribute leaves it untouched.
            if ( keywordFound )
              dav.setAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", keywordBuffer.toString() );
          }
          break;
      }
    }

  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
        try
        {
          //clean out the old keywords
          AssociationList kl = root.getKeywords();
          // Iterate over a copy, because deleting or unlinking a keyword can change the live
          // keyword list of root.
          List oldList = new ArrayList(root.getKeywords());
          int oldListSize = oldList.size();
          for (int i=0;i<oldListSize;i++)
          {
            Keyword oldKey = (Keyword)oldList.get(i);
            //if this is the last pointer to it, delete it;
            //otherwise just break the association
            List list = oldKey.getObjects();
            if (list.size() > 1)
            {
              // The link is broken from the keyword's side, by dropping root from that keyword's
              // object list, so other objects keep the keyword.
              removeFromList(oldKey.getObjects(), root);
            }
            else
            {
              deleteRootObject(oldKey);
            }
          }
          //populate the new set
          Iterator nit = keywords.iterator();
          while (nit.hasNext())
          {
            String nextKeyword = (String)nit.next();
            Keyword cKeyword = (Keyword)(omirepos.createMetadata(nextKeyword, "Keyword"));
            // kl was fetched before the cleanup and now receives the new keywords. Each string
            // becomes a newly created Keyword even if a keyword of that name already exists.
            addToList(kl, cKeyword);
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              setKeywords(keywords);
              return;
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3:
        Iterator nit = keywords.iterator();
        StringBuffer keywordBuffer = new StringBuffer(32);
        while (nit.hasNext())
        {
          String nextKeyword = (String)nit.next();
          // The keywords are stored space-separated, so a keyword containing a space reads back as
          // several. An empty list stores "".
          if ( keywordBuffer.length() > 0 )
            keywordBuffer.append(" ");
          keywordBuffer.append(nextKeyword);
        }
        DAVEntityInterface dav = (DAVEntityInterface)_repositoryObject;
        dav.setAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", keywordBuffer.toString() );
        break;
    }
  }


  public List getObjectProperties()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList result = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
        // LDAP entries answer null here while DAV answers an empty list. Callers must handle both.
        return null;
      case 2:
        // get properties from OMR directly.
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = root.getProperties();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            Property property = (Property)it.next();
            MetadataInterface mi = _repository.factoryProcess(property);
            result.add(mi);
          }
          return result;
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              return getObjectProperties();
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3:
        return Collections.EMPTY_LIST;
    }
    // Also reached when an OMR lookup failed and was logged, so null can mean failure.
    return null;
  }

  public void addObjectProperty(PropertyInterface property)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList propertyList = root.getProperties();
          addToList(propertyList, property.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            // This reconnect is not wrapped, so a failed reconnect escapes as a ServiceException
            // rather than being logged.
            _repository.getServer().reconnect();
            addObjectProperty(property);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public void addObjectProperty(String name, String propertyName, String value, String type)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          // The OMRProperty is built before the list is touched. A retry after reconnect builds a
          // second one.
          PropertyInterface property = new OMRProperty( _repository, name, propertyName, value, type );
          AssociationList propertyList = root.getProperties();
          addToList(propertyList, property.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              addObjectProperty(name, propertyName, value, type);
              return;
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          // Reached when the error is not a connection error or when the reconnect failed. The
          // original MdException is wrapped and thrown.
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
    }
  }

  public void removeObjectProperty(PropertyInterface property)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        Property jProperty = (Property)property.getRepositoryEntity();
        try
        {
          AssociationList propertyList = root.getProperties();
          removeFromList(propertyList, jProperty);
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            removeObjectProperty(property);
            return;
          }
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
    }
  }

  public void setObjectProperties(List propertyList)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        // synchronize list of properties with OMR
        Root root = (Root)_repositoryObject;
        try
        {
          // get java properties
          List jprops = new ArrayList(propertyList.size());
          Iterator it = propertyList.iterator();
          while (it.hasNext())
          {
            PropertyInterface pi = (PropertyInterface)it.next();
            Property p = (Property)pi.getRepositoryEntity();
            jprops.add(p);
          }
          // look for deleted properties
          List            properties = new ArrayList(root.getProperties());
          Iterator propIt = properties.iterator();
          while( propIt.hasNext() )
          {
            Property prop = (Property)propIt.next();
            if (!jprops.contains(prop))
            {
              // this is a deleted property, so delete it from OMR
              deleteProperty( prop );
            }
          }

          // now remove all existing properties
          properties = root.getProperties();
          properties.clear();

          // now add all properties back to metadata object
          it = jprops.iterator();
          while (it.hasNext())
          {
            addToList(properties, it.next());
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            setObjectProperties(propertyList);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public List getPropertySets()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList result = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
        return Collections.EMPTY_LIST;   //yep, we got empty hands here
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = root.getPropertySets();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            PropertySet propertyset = (PropertySet)it.next();
            MetadataInterface mi = _repository.factoryProcess(propertyset);
            result.add(mi);
          }
          return result;
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            return getPropertySets();
          }
          // Unlike getObjectProperties, a failure here is thrown rather than logged.
          throw new ServiceException(ex, ex.getMessage());
        }
      case 3:
        return Collections.EMPTY_LIST;
    }
    return null;
  }

  public void addPropertySet(PropertySetInterface propertySet)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList propertyList = root.getPropertySets();
          addToList(propertyList, propertySet.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            addPropertySet(propertySet);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public void removePropertySet(PropertySetInterface propertySet)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        PropertySet jPropertySet = (PropertySet)propertySet.getRepositoryEntity();
        try
        {
          AssociationList propertyList = root.getPropertySets();
          removeFromList(propertyList, jPropertySet);
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            removePropertySet(propertySet);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }


  public String getPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    String path = null;
    switch(_repositoryFlag)
    {
      case 0:
      case 1:
      case 2:
        // Cases 0, 1 and 2 prefix the name with the parent path. Case 0 has no parent path, so it
        // returns null.
        path = getParentPath(rootFolderName);
	if (path != null)
	{
          path = path + getName();
	}
	break;
      case 3:
        String reposId = '/'+getReposId();
        // The leading '/' guarantees lastIndexOf finds at least index 0. "a/b/c" becomes "/a/b/c",
        // and dropping the last segment leaves "/a/b".
        path = reposId.substring( 0, reposId.lastIndexOf('/') );
        if (rootFolderName == null)
        {
          break;
        }
        else
        {
          // The +1 skips the separator after the root name: "/a/b" with rootFolderName "/a" gives
          // "b". A path not under rootFolderName gives null.
          path = (path.startsWith(rootFolderName) ? path.substring(Math.min(path.length(), rootFolderName.length()+1)) : null);
        }
    }
    return path;
  }

  public String getParentPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 1:
        String dn = getReposId();
        // For LDAP entries the full DN is returned as the parent path.
        return dn;
      case 2:
        return getOMRParentPath(rootFolderName);
      case 3:
        String reposId = '/'+getReposId();
        String path = reposId.substring( 0, reposId.lastIndexOf('/') );
        // For "a/b/c" this gives "/a/" with a trailing slash, like the OMR path form.
        String parentPath = path.substring( 0, path.lastIndexOf('/') )+'/';
        return parentPath;
    }
    return null;
  }

  private String getOMRParentPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
      logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                "Metadata.lookpath.msg.fmt.txt", rootFolderName);
    Root root = (Root)_repositoryObject;
    if (((rootFolderName == null) || rootFolderName.equals(getName())) && isRootFolder(root))
    {
      return "/";
    }
    try
    {
      StringBuffer path = new StringBuffer(48);
      AssociationList ass = null;
      Iterator it = null;
      // For a Tree only its single parent chain is walked. For any other object each tree holding
      // it is tried in turn.
      if( root instanceof Tree )
      {
        ArrayList al = new ArrayList(2);
        al.add(((Tree)root).getParentTree());
        it = al.iterator();
      }
      else
      {
        // With _myRefreshInterval at -1 this test holds whenever the clock has not gone backwards
        // since the last refresh. Every call then re-reads the trees from the server instead of
        // using the cached association.
        if( (System.currentTimeMillis() - _treeRefreshTime) > _myRefreshInterval )
        {
          ass = root.getTrees(true);
          _treeRefreshTime = System.currentTimeMillis();
        }
        else
        {
          ass = root.getTrees();
        }
        it = ass.iterator();
      }
      while (it.hasNext())
      {
        path = new StringBuffer(48);
        Tree tree = (Tree)it.next(); //need the bottom of this chain
        Tree lastTree = null;
        logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                "Metadata.chkpath.msg.fmt.txt", tree);
        //walk up the parent chain
        while (tree != null)
        {
          // Each name is inserted at the front with a trailing '/'. A chain Sub -> Top gives
          // "Top/Sub/", so getPath can append the name directly.
          path = path.insert(0, tree.getName()+'/');
          logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                  "Metadata.setpath.msg.fmt.txt", path.toString());
          lastTree = tree;
          tree = tree.getParentTree();
        }
        // null here \u2192 no tree
        if(lastTree==null)
        {
          logFormat(20000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                      "Metadata.notree2.ex.fmt.txt", root.toString());
          // A null first tree, such as a Tree with no parent, yields "" rather than null.
          return "";
        }
        // A chain counts only if its top is the server's root folder and, when rootFolderName is
        // given, has that name. The first chain passing both checks wins.
        if(!isRootFolder(lastTree))
          continue;
        if( (rootFolderName!=null) && !lastTree.getName().equals(rootFolderName) )
          continue;
        String result = path.toString();
        if (result == null)
          result = "";
        return result;
      }
    }
    catch (com.ralnoro.metadata.remote.MdException ex)
    {
      if( isConnectionException(ex) )
      {
        _repository.getServer().reconnect();
        return getOMRParentPath(rootFolderName);
      }
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                              "com.ralnoro.services.information.metadata.Metadata", ex);
    }
    // Null means no tree chain led to a matching root folder, or the lookup failed and was logged.
    return null;   //path not found
  }

  private boolean isRootFolder(Root object)
    throws ServiceException, RemoteException
  {
    // The root folder's id is fetched before the type check, so even a non-tree argument makes
    // these server calls.
    com.ralnoro.services.information.ServerInterface si = _repository.getServer();
    FolderInterface fi = si.getRootFolder();
    SoftwareComponent scom = (SoftwareComponent)fi.getRepositoryEntity();
    String rootId = scom.getFQID();

    // A root folder is a Tree with no parent that is linked to the software component having the
    // root folder's FQID.
    if(!(object instanceof com.ralnoro.metadata.remote.Tree))
      return false;          //not a tree
    Tree tree = (Tree)object;
    try
    {
      if( tree.getParentTree()!=null )
        return false;          //has a parent - not "root"
      List list = tree.getSoftwareComponents(true);
      Iterator compIt = list.iterator();
      while( compIt.hasNext() )
      {
        SoftwareComponent sc = (SoftwareComponent)compIt.next();
        String scid = sc.getFQID();
        if( scid.equals(rootId) )
          return true;           //yes, must be root
      }
    }
    catch(java.rmi.RemoteException rex)
    {
      // Remote and metadata errors both answer false rather than propagating.
      return false;
    }
    catch(com.ralnoro.metadata.remote.MdException mdex)
    {
    }
    return false;
  }

  public List getPaths(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList results = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
      {
        String dn = getReposId();
        results.add(dn);
      }
      break;
      case 2:
      {
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = null;
          StringBuffer path = new StringBuffer(48);
          path.append(getName());
          ass = root.getTrees();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            path = new StringBuffer(48);
            Tree tree = (Tree)it.next(); //need the bottom of this chain
            Tree lastTree = null;
            //walk up the parent chain
            while (tree != null)
            {
              path = path.insert(0, tree.getName()+'/');
              lastTree = tree;
              tree = tree.getParentTree();
            }
            ass = lastTree.getSoftwareComponents();
            Iterator compIt = ass.iterator();
            while (compIt.hasNext()) //this ought to be only one round
            {
              SoftwareComponent sc = (SoftwareComponent)compIt.next();
              // Each path is prefixed by the name of the software component at the top of the
              // chain, giving one entry per component per tree. No trees gives an empty list.
              String newpath = sc.getName()+'/'+path;
              results.add(newpath);
            }
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            return getPaths(rootFolderName);
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
      }
      break;
      case 3:
      {
        results.add(getReposId());
      }
    }
    return results;
  }

  public Object newServiceObject()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    return null;
  }

  public List getParents()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 1:
      {
        LdapEntity e = (LdapEntity)_repositoryObject;
        List result = new ArrayList(4);
        String context = e.getDn();
        int index = context.indexOf(",");
        // Drop the first RDN: "cn=x,ou=y" gives "ou=y". Without a comma, indexOf is -1 and the
        // whole DN is fetched again.
        String parentContext = context.substring(index + 1);
        MetadataInterface ml = _repository.fetch(parentContext);
        result.add(ml);
        return result;
      }
    case 2:
      List result = new ArrayList(4);
      Root root = (Root)_repositoryObject;
      try
      {
        if (!(_repositoryObject instanceof Tree))
        { //if it's not a tree, just get all trees using it
          AssociationList trees = root.getTrees();
          Iterator treeIt = trees.iterator();
          while (treeIt.hasNext())
          {
            CMetadata nextCm = (CMetadata)treeIt.next();
            MetadataInterface mcm = _repository.factoryProcess(nextCm);
            result.add(mcm);
          }
          return result;
        }
        else
        {
          //walk up the parent tree
          Tree tree = (Tree)_repositoryObject;
          Tree parent = tree.getParentTree();
          // A Tree without a parent tree yields an empty list.
          if( parent==null )
            return result;
          MetadataInterface mf = _repository.factoryProcess(parent);
          try
          {
            FolderInterface parentFolder = (Folder)mf;
            result.add(parentFolder);
          }
          catch(ClassCastException ccex)
          {
            // A parent that is not a Folder is logged and left out, so the list may come back
            // empty.
            logFormat(30000, getClass().getName(), RB.getResources(),
                      "Metadata.notfolder.ex.fmt.txt", mf.getName(), mf.getClass().getName());
          }
        }
      }
      catch (com.ralnoro.metadata.remote.MdException ex)
      {
        if( isConnectionException(ex) )
        {
          _repository.getServer().reconnect();
          return getParents();
        }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
      }
      return result;
    case 3:
      result = new ArrayList();
      String s = getReposId();
      // "a/b/c" gives "a/b". A single remaining segment "a" is fetched as "/a", and an empty
      // remainder means no parent.
      s = s.substring(0, s.lastIndexOf("/"));
      if (s.length()>0)
      {
        if (s.indexOf("/")==-1)
        {
          s = "/"+s;
        }
        MetadataInterface mi = _repository.fetch(s);
        result.add(mi);
      }
      return result;
    }
    return null;
  }

  public FolderInterface getParent()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    List parentList = getParents();
    // Returns the first parent only. Null covers both no parent and a null list from getParents.
    if( (parentList!=null) && (parentList.size()>0) )
      return (FolderInterface)parentList.get(0);
    return null;
  } // used only by OMR

    public Date getCreateDate() throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP
            LdapEntity e = (LdapEntity) _repositoryObject;
            String dateString = e.getCreateDate();
            if (dateString == null)
                return null;
            // LDAP dates are 14 digits followed by a literal Z and read in GMT, so the literal Z
            // is not taken as a zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
            df.setTimeZone(gmtZone);
            try {
                return df.parse(dateString);
            } catch (java.text.ParseException pe) {
                // Unlike getModifyDate, an unreadable LDAP create date is thrown rather than
                // logged.
                throw new ServiceException(pe, pe.getMessage());
            }

        case 2: // OMR
            if (_repository == null)
                return null;
            if (_omrCreateDate != null)
                return _omrCreateDate;
            OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
            _omrCreateDate = repos.getCreateDate(this);
            return _omrCreateDate;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            String dateString2 = d.getCreateDate();
            if (dateString2 == null)
                return null;

            // Patterns are tried in order and the first that parses wins. A failure just moves on
            // to the next pattern.
            SimpleDateFormat[] sdfs = {
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ") };
            Date date = null;
            // These two patterns end in a literal Z, so the zone must be set for the text to be
            // read as UTC.
            sdfs[0].setTimeZone(TimeZone.getTimeZone("UTC"));
            sdfs[1].setTimeZone(TimeZone.getTimeZone("UTC"));

            int i = 0;
            while (date == null && i < sdfs.length) {
                try {
                    date = sdfs[i].parse(dateString2);
                } catch (ParseException pe) {
                }
                i++;
            }
            // If no pattern fits, a message is logged and null is returned.
            if (date != null)
                return date;
            else
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        null);
            break;
        }
        return null;
    }

    public Date getModifyDate() throws ServiceException,
            java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP
            LdapEntity e = (LdapEntity) _repositoryObject;
            try {
                String dateString = e.getModifyDate();
                if (dateString == null)
                    return null;
                SimpleDateFormat df = new SimpleDateFormat(
                        "yyyyMMddHHmmss'Z'");
                df.setTimeZone(gmtZone);
                return df.parse(dateString);
            } catch (java.text.ParseException t) {
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        t);
            }
            break;

        case 2: // OMR
            if (_repository == null)
                return null;
            if (_omrModifyDate != null)
                return _omrModifyDate;
            OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
            _omrModifyDate = repos.getModifiedDate(this);
            return _omrModifyDate;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            String dateString = d.getModifyDate();
            if (dateString == null)
                return null;

            // The shared formats are not thread-safe, so each one is locked
            // while it parses.

            Date date = null;
            // Set only when parse returns without throwing, so it marks the first pattern that
            // fit.
            boolean parsedFine = false;
            int i = 0;
            while (date == null && i < formats.length) {
                try {
                    synchronized (formats[i]) {
                        date = formats[i].parse(dateString);
                        parsedFine = true;
                    }
                } catch (java.text.ParseException e2) {
                    // Every pattern that fails is logged at 10000 before the next is tried. A
                    // string matching only a later pattern therefore logs several times.
                    logMessage(10000,
                            "ParseException getting modify date.",
                            "com.ralnoro.services.information.metadata.Metadata",
                            e2);
                }
                i++;
            }

            if (parsedFine) {
                return date;
            } else {
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        null);
            }
            break;
        }
        return null;
    }

    /**
     * Retrieve the list of remark objects for this metadata object
     * @return the list of remark objects
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public List getRemarksList() throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        // Returned empty when the repository flag is not 1, 2 or 3.
        List results = new ArrayList(4);
        switch (_repositoryFlag) {
        case 1:
            return getLDAPRemarks();
        case 2:
            return getOMRRemarks();
        case 3:
            return getDAVRemarks();
        }
        return results;
    }

    private List getDAVRemarks() throws ServiceException, java.rmi.RemoteException {
        List results = new ArrayList(4);
        UserContextInterface uc = _repository.getUserContext();
        InformationServiceInterface _is = getInformationService();
        DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;

        String[] remarksKeys = d.getRemarksKeys();
        // Without a user context or information service, no keys are looked up and an empty list
        // is returned.
        if (uc != null && _is != null) {
            for (int i = 0; i < remarksKeys.length; i++) {
                MetadataInterface remark = _is.fetchEntityByKey(uc,
                        remarksKeys[i]);
                // Keys that no longer resolve are dropped, so the result can be shorter than the
                // stored key list.
                if (remark != null)
                    results.add(remark);
            }
        }
        return results;
    }

    private List getOMRRemarks() throws java.rmi.RemoteException {
        UserContextInterface uc = _repository.getUserContext();
        List results = new ArrayList(4);
        Root cm = (Root) _repositoryObject;
        try {
            AssociationList properties = cm.getProperties();
            Iterator propIt = properties.iterator();
            while (propIt.hasNext()) {
                Property nextProperty = (Property) propIt.next();
                // Remarks are stored as properties named RemarkLocation, matched ignoring case.
                // Each default value holds the remark's entity key, the same shape setRemarksList
                // writes.
                if ("RemarkLocation".equalsIgnoreCase(nextProperty
                        .getPropertyName())) {
                    String remarkKey = nextProperty.getDefaultValue();
                    MetadataInterface remark = getInformationService()
                            .fetchEntityByKey(uc, remarkKey);
                    if (remark != null) {
                        results.add(remark);
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException ex) {
            // The retry starts from a fresh result list, so remarks found before the failure are
            // not added twice. If reconnect fails, the error is logged and the partial list is
            // returned.
            if (isConnectionException(ex)) {
                try {
                    _repository.getServer().reconnect();
                    return getOMRRemarks();
                } catch (ServiceException svcEx) {
                }
            }
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        } catch (ServiceException ex) {
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        }
        return results;
    }

    private List getLDAPRemarks() throws ServiceException, java.rmi.RemoteException {
        UserContextInterface uc = _repository.getUserContext();
        List results = new ArrayList(4);
        // LDAP entries of any other type have no remark locations, so an empty list is returned.
        if (_repositoryObject instanceof Sascommontop) {
            Sascommontop l = (Sascommontop) _repositoryObject;
            List remarks = l.getSasremarklocationList();
            if (remarks.size() > 0) {
                Iterator remarkIt = remarks.iterator();
                while (remarkIt.hasNext()) {
                    String remarkKey = (String) remarkIt.next();
                    MetadataInterface remark = getInformationService()
                            .fetchEntityByKey(uc, remarkKey);
                    if (remark != null)
                        results.add(remark);
                }
            }
        }
        return results;
    }

    /**
     * The given list replaces all existing remarks. Every element must be a MetadataInterface, and
     * only its entity key is stored.
     */
    public void setRemarksList(List remarks) throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP

            if (_repositoryObject instanceof Sascommontop) {

                Sascommontop l = (Sascommontop) _repositoryObject;

                List keyList = new ArrayList(4);

                Iterator remarkIt = remarks.iterator();
                while (remarkIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) remarkIt.next();
                    keyList.add(mi.getEntityKey());
                }

                l.setSasremarklocation(keyList);
            }
            break;

        case 2: // OMR

            Root cm = (Root) _repositoryObject;
            try {
                AssociationList properties = cm.getProperties();

                //
                // Remove all the old Remark Properties
                //
                Iterator propIt = properties.iterator();
                while (propIt.hasNext()) {
                    Property nextProperty = (Property) propIt.next();
                    if ("RemarkLocation".equalsIgnoreCase(nextProperty
                            .getPropertyName())) {
                        // Removing through the iterator keeps the walk over the property list
                        // valid while entries are dropped.
                        propIt.remove();
                        ((OMIRepositoryInterface) _repository)
                                .deleteEntity(nextProperty);
                    }
                }

                //
                // Add the new properties
                //
                propIt = remarks.iterator();
                while (propIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) propIt.next();
                    // Each remark gets a new String-typed property named after the remark. This is
                    // the form getOMRRemarks reads back.
                    Property newProperty = (Property) ((OMIRepositoryInterface) _repository)
                            .createMetadata(mi.getName(), "Property");

                    newProperty.setPropertyName("RemarkLocation");
                    newProperty.setDefaultValue(mi.getEntityKey());
                    PropertyType ptype = (PropertyType) ((OMIRepositoryInterface) _repository)
                            .createMetadata("String", "PropertyType");
                    newProperty.setOwningType(ptype);
                    addToList(properties, newProperty);
                }
            } catch (com.ralnoro.metadata.remote.MdException ex) {
                // The retry re-reads the properties, so removal picks up from whatever the failed
                // attempt left behind.
                if (isConnectionException(ex)) {
                    try {
                        _repository.getServer().reconnect();
                        setRemarksList(remarks);
                        return;
                    } catch (ServiceException svcEx) {
                    }
                }
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        ex);
            }
            break;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            ArrayList remarksKeys = new ArrayList(4);
            Iterator remarksList = remarks.iterator();
            while (remarksList.hasNext()) {
                MetadataInterface mi = (MetadataInterface) remarksList.next();
                remarksKeys.add(mi.getEntityKey());
            }
            d.setRemarksKeys((String[]) remarksKeys.toArray(new String[0]));
            break;
        }

    }


    public PermissionInterface getPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        if (identity == null || permission == null)
            return null;
        // Only OMR objects carry permissions here. Any other repository yields null.
        switch (_repositoryFlag) {
        case 2: // OMR
            OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
            int version = oi.getOMRVersion();
            // Servers reporting version 9200 or higher answer through an authorization query.
            // Older ones are answered by walking the access control lists.
            if (version >= 9200) {
                return getv92OMRPermission(identity, permission);
            } else {
                return getOMRPermission(identity, permission);
            }
        }
        return null;
    }

    /**
     * Permissions set directly on this object win. Inherited ones are only asked for when no
     * direct entry answers.
     */
    private PermissionInterface getOMRPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        PermissionInterface pi = getDirectPermission(identity, permission);
        if (pi != null)
            return pi;
        else {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
            List permList = new ArrayList(8);
            permList.add(permission);
            try {
                String[][] inheritedperms = omirepository
                        .getInheritedPermissions(identity, this, permList);
                // A row counts when its second column equals the requested type, ignoring case.
                // The returned permission has no owning object, unlike a direct match.
                int size = inheritedperms.length;
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (inheritedperms[i][1].equalsIgnoreCase(permission
                                .getType())) {
                            return new Permission(permission.getType(),
                                    permission.getAction(), null);
                        }
                    }
                    return null;
                } else
                    return null;
            } catch (ServiceException svcEx) {
                // A failed inherited lookup is reported as "no permission", not as an error.
                return null;
            }
        }
    }

    /**
     * Access controls are checked in list order, and the first ACE or template that yields a
     * permission wins. Entries of any other kind are skipped.
     */
    private PermissionInterface getDirectPermission(
            IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        try {
            AssociationList aci = cm.getAccessControls();
            Iterator it = aci.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (o instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) o;
                    PermissionInterface pi = findPermissionInACE(identity,
                            permission, ace);
                    if (pi != null)
                        return pi;
                } else if (o instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) o;
                    PermissionInterface pi = findPermissionInACT(identity,
                            permission, act);
                    if (pi != null)
                        return pi;
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException ex) {
            // After a reconnect the whole walk starts over. A ServiceException from reconnect is
            // not caught here and reaches the caller.
            if (isConnectionException(ex)) {
                _repository.getServer().reconnect();
                return getDirectPermission(identity, permission);
            }
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        }
        return null;
    }

    private PermissionInterface findPermissionInACT(IdentityInterface identity,
            PermissionInterface permission, AccessControlTemplate act) throws ServiceException,
            java.rmi.RemoteException {
        try {
            AssociationList aces = act.getAccessControlItems();
            Iterator aceIt = aces.iterator();
            while (aceIt.hasNext()) {
                AccessControlEntry ace = (AccessControlEntry) aceIt.next();
                PermissionInterface pi = findPermissionInACE(identity,
                        permission, ace);
                if (pi != null)
                    return pi;
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return null;
    }

    /**
     * Only the first permission whose name matches the action decides the result. A matching type
     * returns a Permission owned by this entry. A different type returns null at once, and the
     * caller then moves on to the next access control. The identity must be listed in the entry's
     * identities, or nothing in it is checked.
     */
    private PermissionInterface findPermissionInACE(IdentityInterface identity,
            PermissionInterface permission, AccessControlEntry ace) throws ServiceException,
            java.rmi.RemoteException {
        try {
            AssociationList ids = ace.getIdentities();
            if (ids.contains(identity.getRepositoryEntity())) {
                AssociationList perms = ace.getPermissions();
                Iterator permIt = perms.iterator();
                while (permIt.hasNext()) {

                    com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission) permIt
                            .next();
                    if (cPerm.getName().equalsIgnoreCase(
                            permission.getAction())) {
                        if (cPerm.getType().equalsIgnoreCase(
                                permission.getType())) {
                            MetadataInterface mi = _repository
                                    .factoryProcess(ace);
                            return new Permission(permission.getType(),
                                    permission.getAction(), mi);
                        } else
                            return null;
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return null;
    }

    /**
     * Only the first authorization returned is read. Both its type and action must match the
     * request, ignoring case, or null is returned.
     */
    private PermissionInterface getv92OMRPermission(
            IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            java.rmi.RemoteException {
        PermissionInterface result = null;
        if (identity == null || permission == null)
            return null;
        List identList = new ArrayList(1);
        identList.add(identity);
        List permList = new ArrayList(1);
        permList.add(permission);
        Root cm = (Root) _repositoryObject;
        OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
        StringBuffer sb = new StringBuffer();
        // The resource id takes the form "OMSOBJ:" + metadata type + "/" + FQID.
        String resourceId = sb.append("OMSOBJ:").append(cm.getCMetadataType())
                .append("/").append(cm.getFQID()).toString();
        List authList = oi.getAuthorizationsOnObj(resourceId, identList,
                permList, 0);
        if (authList != null && authList.size() > 0) {
            com.ralnoro.services.information.Authorization auth = (com.ralnoro.services.information.Authorization) authList
                    .get(0);
            String authType = auth.getAuthType();
            String authAction = auth.getAuthAction();
            if (authType.equalsIgnoreCase(permission.getType())
                    && authAction.equalsIgnoreCase(permission.getAction())) {
                result = new Permission(auth.getAuthType(),
                        auth.getAuthAction(), null);
            }
        }
        return result;
    }

    /**
     * Set a new permission on this object. If the object already has the
     * identity, then the old Permission entry will be replaced with this new
     * permission. Otherwise a new Permission entry will be added.
     * @param identity the Identity object for the identity to set the
     * permission for
     * @param permission the Permission object
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public void setPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {

        checkPulse(true);

        // Only OMR objects can be changed. For other repository kinds the call does nothing.
        switch (_repositoryFlag) {
        case 2: // OMR
            OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
            int version = oi.getOMRVersion();
            if (version >= 9200) {
                setv92OMRPermission(identity, permission);
            } else {
                setOMRPermission(identity, permission);
            }
        }
    }

    /**
     * Walks the access controls that name the identity. The first ACE that already has the action,
     * or the first template that already grants the permission, ends the call. If nothing names
     * the identity, a fresh permission entry is added.
     */
    private void setOMRPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        Identity who = (Identity) identity.getRepositoryEntity();
        List aces = findIdentity(who, cm);
        if (aces.size() > 0) {
            Iterator aceIt = aces.iterator();
            while (aceIt.hasNext()) {
                AccessControl ac = (AccessControl) aceIt.next();
                if (ac instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) ac;
                    if (checkACE(ace, permission, who))
                        return;
                } else if (ac instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) ac;
                    if (checkACT(act, permission, who))
                        return;
                }
            }

            // No ACEs had this permission, so get the list of ACEs that
            // has this identity in it.

            aces = findIdentity(who, cm);
            // With exactly one holder, that access control is adjusted in place or, for a
            // template, replaced. With several, they are all merged into a single new entry.
            if (aces.size() == 1) { // add the permission to that list
                // if the AccessControl is a template, then the template is
                // copied without this identity and a new ACE gets the
                // permission. Otherwise the ACE is adjusted.
                repermissionAccessControl(who, aces, permission, identity);
            } else { // we have multiple ACES with this identity in it
                rearrangeACES(identity, aces, who, permission);
            }
        } else {
            addPermission(identity, permission);
        }
    }

    private void repermissionAccessControl(Identity who, List aces,
            PermissionInterface permission, IdentityInterface identity) throws ServiceException,
            java.rmi.RemoteException {
        // The list holds a single access control here, and only that element is examined.
        AccessControl ac = (AccessControl) aces.get(0);
        if (ac instanceof AccessControlEntry) {
            AccessControlEntry ace = (AccessControlEntry) ac;
            adjustOMRACEPermissions(who, null, permission, ace);
        } else if (ac instanceof AccessControlTemplate) {
            AccessControlTemplate act = (AccessControlTemplate) ac;
            // Captured before the template is copied and dropped, so the identity's other actions
            // survive in the new entry.
            List currentPermissions = getPermissions(identity, null, false);
            AccessControlTemplate newact = copyACT(act);
            aces.remove(act);
            removeIdentityFromAct(who, newact);
            aces.add(newact);
            // The new entry is named from the identity and action, joined by an underscore, for
            // example "name_Read".
            AccessControlEntryInterface acei = new OMRAccessControlEntry(
                    _repository, new StringBuffer().append(who.getName()).append('_')
                            .append(permission.getAction()).toString(),
                    null);
            Iterator it = currentPermissions.iterator();
            while (it.hasNext()) {
                PermissionInterface pi = (PermissionInterface) it.next();
                // Permissions with the requested action are skipped, so the requested permission
                // replaces them instead of sitting beside them.
                if (!pi.getAction().equalsIgnoreCase(permission.getAction()))
                    acei.addPermission(pi);
            }
            acei.addPermission(permission);
            addAccessControl(acei);
        }
    }

    /**
     * Replaces every access control holding the identity with one new entry named "ace". The new
     * entry carries the identity's current permissions, minus any with the requested action, plus
     * the requested permission.
     */
    private void rearrangeACES(IdentityInterface identity, List aces,
            Identity who, PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        try {
            // Read before the loop below strips the identity from its entries, so permissions
            // granted through them are still seen.
            List currentPermissions = getPermissions(identity);
            Iterator aceIt = new ArrayList(aces).iterator();
            while (aceIt.hasNext()) {
                AccessControl ac = (AccessControl) aceIt.next();
                if (ac instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) ac;
                    removeFromList(ace.getIdentities(), who);
                } else if (ac instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) ac;
                    AccessControlTemplate newact = copyACT(act);
                    removeIdentityFromAct(who, newact);
                    aces.remove(act);
                    aces.add(newact);
                }
            }
            AccessControlEntryInterface acei = new OMRAccessControlEntry(
                    _repository, "ace", null);
            acei.addIdentity(identity);
            Iterator it = currentPermissions.iterator();
            while (it.hasNext()) {
                PermissionInterface pi = (PermissionInterface) it.next();
                if (!pi.getAction().equalsIgnoreCase(permission.getAction()))
                    acei.addPermission(pi);
            }
            acei.addPermission(permission);
            addAccessControl(acei);
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, "");
        }
    }

    private boolean checkACT(AccessControlTemplate act,
            PermissionInterface permission, Identity who) throws ServiceException,
            java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        try {
            if (actHasIdentityPermission(who, permission, act)) {
                return true;
            } else {// check to see if they have the opposite perm (deny if
                // asking for grant, grant if requesting deny).
                PermissionInterface pi = new Permission(permission.getType()
                        .equals("GRANT") ? "DENY"
                        : "GRANT", permission.getAction(),
                        permission.getOwningObject());
                // A template is shared, so it is never edited directly. The copy without the
                // identity takes its place in this object's access control list.
                if (actHasIdentityPermission(who, pi, act)) {
                    // the identity is in the ACT, but has the opposite perm
                    // that we want. Make a copy of the ACT and remove the
                    // identity from it.
                    AccessControlTemplate newact = copyACT(act);
                    removeIdentityFromAct(who, newact);
                    // Replace the ACT in the AC list of cm with newact
                    removeFromList(cm.getAccessControls(), act);
                    addToList(cm.getAccessControls(), newact);
                }
                // Returns false even after replacing the template, so the caller keeps searching
                // and then re-reads the identity's access controls.
                return false;
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    private boolean checkACE(AccessControlEntry ace,
            PermissionInterface permission, Identity who) throws ServiceException,
            java.rmi.RemoteException {
        try {
            Iterator permIt = ace.getPermissions().iterator();
            while (permIt.hasNext()) {
                com.ralnoro.metadata.remote.Permission perm = (com.ralnoro.metadata.remote.Permission) permIt
                        .next();
                if (perm.getName().equalsIgnoreCase(permission.getAction())) {
                    if (perm.getType().equalsIgnoreCase(permission.getType())) {
                        // True means the caller stops. Either the action already has the requested
                        // type, or its type has just been swapped.
                        return true; // the permission is already set
                    } else {
                        // replace the existing permission with the one
                        // requested
                        adjustOMRACEPermissions(who, perm, permission, ace);
                        return true;
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        // No permission in this entry names the action, so the caller tries the next access
        // control.
        return false;
    } 

  /**
   * adjustOMRACEPermissions
   * This internal method gives the given permission to the given identity
   * through the given ACE. If the ACE has more than one identity, then the
   * identity is removed from it and a new ACE is created for that identity
   * alone, without the old permission, and then the permission is added to it.
   * If the ACE has only one identity then the old permission is removed from
   * it and then the new permission is added.
   * 
   * @param who - The identity that has or could have the permission.
   * @param perm - The permission to remove, can be null if there is no permission.
   * @param permission - The permission to add to the identity. 
   * @param ace - The ACE to manipulate.
   */
  private void adjustOMRACEPermissions(Identity who, com.ralnoro.metadata.remote.Permission perm, PermissionInterface permission, AccessControlEntry ace) throws ServiceException, RemoteException
  {
    try
    {
      // A shared ACE cannot be changed for one identity without affecting the others. Instead, the
      // identity is split out into its own ACE.
      if (ace.getIdentities().size()>1) 
        // if there is more than one identity then modify
      {
        // The identity leaves the shared ACE first. The shared ACE keeps its old permission for
        // the remaining identities.
        removeFromList(ace.getIdentities(),who);
        // The copy starts with the shared ACE's permissions. Its identities are then replaced by
        // this one identity.
        AccessControlEntry newace = copyACE(ace);
        newace.getIdentities().clear();
        addToList(newace.getIdentities(),who);
        if (perm != null)
        {
          // Only the copy loses the old permission. The shared ACE keeps it.
          removeFromList(newace.getPermissions(),perm); 
        }
        AccessControlEntryInterface acei = (AccessControlEntryInterface) _repository.factoryProcess(newace);
        acei.addPermission(permission);
        addAccessControl(acei);
        return;
      }
      // Else there's only one identity, so add it to this ACE
      // perm can be null, if so then no permission was there to remove
      if (perm != null) {removeFromList(ace.getPermissions(),perm);}
      AccessControlEntryInterface acei = (AccessControlEntryInterface) _repository.factoryProcess(ace);
      acei.addPermission(permission);
      addAccessControl(acei);
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * removeIdentityFromAct
   * This method deletes all access to the given identity from the given
   * access control template. It recursively goes through all the ACTs 
   * contained within and removes all identity references.
   */
  private void removeIdentityFromAct(Identity identity, AccessControlTemplate act) throws ServiceException
  {
    try 
    {
      Iterator aciIt = act.getAccessControlItems().iterator();
      while(aciIt.hasNext())
      {
        AccessControl ac = (AccessControl) aciIt.next();
        if(ac instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) ac;
          // The identity is only removed from ACEs that contain it. ACEs that become empty are
          // kept.
          if (ace.getIdentities().contains(identity))
          {
            removeFromList(ace.getIdentities(),identity);
          }
        }
        else if (ac instanceof AccessControlTemplate)
        {
          AccessControlTemplate subact = (AccessControlTemplate) ac;
          // Nested ACTs are searched to any depth.
          removeIdentityFromAct(identity,subact);
        }
      } // end while
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * addPermission
   * This method gives a permission directly to an identity through a new ACE.
   */
  private void addPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException
  {
    try{
      // The ACE is named from the identity name, '_' and the action, so "Admins" with "Read" gives
      // "Admins_Read".
      AccessControlEntryInterface acei = new OMRAccessControlEntry(_repository,(identity.getName() + '_' + permission.getAction()),null);
      acei.addPermission(permission);
      acei.addIdentity(identity);
      addAccessControl(acei);
    } catch (RemoteException rex){
      throw new ServiceException(rex,rex.getMessage());
    }
  }

  /**
   * copyACE
   * Will create a new ACE and copy all the identities, permissions
   * from the given ace. 
   */
  private AccessControlEntry copyACE(AccessControlEntry ace) throws ServiceException
  {
    try 
    {
      AccessControlEntryInterface acei = (AccessControlEntryInterface) 
      ((OMIRepositoryInterface) _repository).newMetadata(null,"ace","AccessControlEntry");
      AccessControlEntry newAce = (AccessControlEntry) acei.getRepositoryEntity(); 
      AssociationList idents = ace.getIdentities();
      Iterator identIt = idents.iterator();
      while (identIt.hasNext()) 
      {       
        addToList(newAce.getIdentities(),identIt.next());
      }
      AssociationList perms = ace.getPermissions();
      Iterator permIt = perms.iterator();
      while (permIt.hasNext()) 
      {
        addToList(newAce.getPermissions(),permIt.next());
      }
      return newAce;
    }
    catch (MdException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * copyACT
   * This method creates a new ACT and copies all of the ACIs 
   * from the given act. It recursively calls itself for each ACT held by 
   * this ACT and the copyACE method for each ACE.
   * 
   * @return AccessControlTemplate
   */ 
  private AccessControlTemplate copyACT(AccessControlTemplate act) throws ServiceException
  {
    try
    {
      MetadataInterface mi =
      ((OMIRepositoryInterface) _repository).newMetadata(null,"act","AccessControlTemplate");
      AccessControlTemplate newAct = (AccessControlTemplate) mi.getRepositoryEntity();
      AssociationList aces = act.getAccessControlItems();
      Iterator aciIt = aces.iterator();
      while (aciIt.hasNext())
      {
        // Items that are neither ACE nor ACT are not copied.
        Object o = aciIt.next();
        if (o instanceof  AccessControlEntry)
        {
          // Nested ACEs and ACTs are copied deeply, so changing the copy leaves the source
          // untouched.
          AccessControlEntry newace = copyACE((AccessControlEntry) o);
          addToList(newAct.getAccessControlItems(),newace);
        }
        else if (o instanceof AccessControlTemplate)
        {
          AccessControlTemplate newact = copyACT((AccessControlTemplate) o);
          addToList(newAct.getAccessControlItems(),newact);
        }
      } // end while
      return newAct;
    }
    catch (MdException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }

  /**
   * findIdentity
   * This method goes through the access controls of the given object, looking
   * for the given identity. Each ACE or ACT that holds it is added to a
   * results list.
   * 
   * @param identity Identity whose access controls to find.
   * @param associatedObject The object to find the identity on.
   * @return List of the access controls that have the given identity.
   */
  private List findIdentity(Identity identity, Root associatedObject) throws ServiceException
  {
    try
    {
      // Only the object's top-level controls are collected. For a matching ACT the ACT itself is
      // added, not the inner ACE that holds the identity.
      List results = new ArrayList(8);
      AssociationList controls = associatedObject.getAccessControls();
      Iterator accIt = controls.iterator();
      while(accIt.hasNext())
      {
        AccessControl acc = (AccessControl) accIt.next();
        if (acc instanceof AccessControlEntry)
        {
          if (((AccessControlEntry)acc).getIdentities().contains(identity))
          {
            results.add(acc);
          }
        }
        if (acc instanceof AccessControlTemplate)
        {
          if (actHasIdentity(identity,(AccessControlTemplate)acc))
          {
            results.add(acc);
          }
        }
      }
      return results;
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex) 
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }

  /**
   * actHasIdentity
   * This method check the given access control template to see if the given
   * identity is present.
   * 
   * @param identity Identity to find in the given ACT.
   * @param act AccessControlTemplate in which to find the identity
   * @return boolean indicating if the given identity is in the given ACT. 
   */
  private boolean actHasIdentity(Identity identity, AccessControlTemplate act) throws ServiceException
  {
    try 
    {
      AssociationList acis = act.getAccessControlItems();
      Iterator accIt = acis.iterator();
      while(accIt.hasNext())
      {
        AccessControl acc = (AccessControl) accIt.next();
        if (acc instanceof AccessControlEntry)
        {
          if (((AccessControlEntry)acc).getIdentities().contains(identity))
          {
            return true;
          }
        }
        // Depth-first, and returns true at the first ACE that holds the identity.
        if (acc instanceof AccessControlTemplate)
        {
          if (actHasIdentity(identity,(AccessControlTemplate)acc))
          {
            return true;
          }
        }
      }
      return false;
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    catch (RemoteException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
  }
  
  /**
   * setv92OMRPermission
   * 
   * @param identity Identity to give the permission to. 
   * @param permission Permission to add to the identity
   */
  private void setv92OMRPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    Root cm = (Root) _repositoryObject;
    Identity cid = (Identity) identity.getRepositoryEntity();
    // The identity type comes from the repository entity's metadata type, not from
    // getIdentityType().
    Authorization auth = new Authorization(cid.getCMetadataType(),identity.getName(), permission.getAction(), 0, permission.getType(),"");
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    List authList = new ArrayList();
    authList.add(auth);
    // The resource id is "OMSOBJ:" + metadata type + "/" + FQID. A type "Tree" with FQID "X1"
    // gives "OMSOBJ:Tree/X1".
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    oi.setAuthorizationsOnObj(resourceId,authList,0); 
  }

  //getPermissions
  public java.util.List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException 
    {
    // Inherited permissions are included by default.
    return getPermissions(identity,null,true);
  }

  //getPermissions
  /**
   * @param inheritedPermissions a string array of inherited permission to look for.  If inherited Permissions is null,  all permissions with a source other
   * than metadata source should be listed.
   */
  public java.util.List getPermissions(IdentityInterface identity, String[] inheritedPermissions) throws ServiceException, RemoteException
  {
	return getPermissions(identity,inheritedPermissions,true);
  }

  //getPermissions
  private java.util.List getPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    checkPulse(true);
    List results;
    switch(_repositoryFlag)
    {
      // Any flag other than 2 gets a new, empty, mutable list.
      default:
        return new ArrayList(8);
      case 2:
        OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
        int version = oi.getOMRVersion(); // V920 - check to see if we can use the V90 or V92 method
        // Servers at version 9200 or later are read through the authorization call. Older ones are
        // read by walking the ACEs and ACTs on the object.
        if (version >= 9200)
        {
            results = getv92OMRPermissions(identity,inheritedPermissions,inherited);
        }
        else
        {
          results = getOMRPermissions(identity,inheritedPermissions,inherited);
        }
        break;
    }
    return results;
  } 
  
  /**
   * getOMRPermissions
   * This method determines which permissions have been granted to the given
   * identity for the given metadata object. The optional array parameter
   * allows one to specify which inherited permissions the calling method is
   * interested in.
   * @param identity Identity to get the permissions for. 
   * @param inheritedPermissions Optional array of inherited permissions to get the status of.
   * @param inherited whether inherited permissions are added to the results.
   * @return List of PermissionInterface objects 
   */ 
  private List getOMRPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    // Note: no PermissionInterface objects get returned only objects impl from Permission.
    List results = new ArrayList(8);
    List permStrings = new ArrayList(8);
    Root cm = (Root) _repositoryObject;
    try
    {
      AssociationList aci = cm.getAccessControls();
      // Get the permissions for the given identity.
      Iterator it = aci.iterator(); 
      while(it.hasNext())
      {
        Object o = it.next();
        // go through the list of all ACE's and filter out the permissions
        // for the given identity.
        if (o instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) o;
          // permStrings collects the names of the permissions found, in the order they are found.
          getACEPermissions(ace,identity, results, permStrings);
        }
        else if (o instanceof AccessControlTemplate)
        {
          AccessControlTemplate act = (AccessControlTemplate) o;
          getACTPermissions(act, identity, results, permStrings); 
        }
      }
      if(inherited){
        List inheritedPerms = getInheritedPermissions(identity, inheritedPermissions);
        results.addAll(inheritedPerms);
      }
    }
    catch (MdException ex)
    {
      // On a connection error the server is reconnected and the whole read is retried. Any other
      // metadata error is logged, and the permissions collected so far are returned.
      if (isConnectionException(ex)) 
      {
        // Reconnect and try again.
        _repository.getServer().reconnect();
        return getOMRPermissions(identity,inheritedPermissions,inherited);
      }
      logMessage(30000,RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.Metadata",ex);
    }
    return results;
  }
  
  /**
   * getACTPermissions
   * This method iterates through the list of ACE's in the given ACT and adds
   * the permissions of the given identity to the results.
   */
  private void getACTPermissions(AccessControlTemplate act, IdentityInterface identity, List results, List permStrings) throws ServiceException, RemoteException
  {
    try 
    {
      AssociationList aces = act.getAccessControlItems();
      Iterator aceIt = aces.iterator();
      while (aceIt.hasNext())
      {
      // NEED TO CHECK IF ACTs return ACE or ACT objects
        AccessControlEntry ace = (AccessControlEntry) aceIt.next();
        AssociationList ids = ace.getIdentities();
        if (ids.contains(identity.getRepositoryEntity()))
        {
          AssociationList perms = ace.getPermissions();
          Iterator permIt = perms.iterator();
          while (permIt.hasNext())
          {
            com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission)permIt.next();
            // A new wrapper for the ACE is made for every permission, and each Permission keeps
            // its own as its source.
            MetadataInterface mi = _repository.factoryProcess(ace);
            results.add(new Permission(cPerm.getType(),cPerm.getName(),mi));
            // Note the permStrings is a list of the names of the permissions
            // that have been processed.
            permStrings.add(cPerm.getName());
          }               
        }
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * getACEPermissions
   * This method iterates through the permissions in the given ACE, returning
   * only the permissions for the given identity.
   */
  private void getACEPermissions(AccessControlEntry ace, IdentityInterface identity, List results, List permStrings ) throws  ServiceException, RemoteException 
  {
    try 
    {
      AssociationList ids = ace.getIdentities();
      if (ids.contains(identity.getRepositoryEntity()))
      {
        AssociationList perms = ace.getPermissions();
        Iterator permIt = perms.iterator();
        while (permIt.hasNext())
        {
          com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission)permIt.next();
          MetadataInterface mi = _repository.factoryProcess(ace);
          results.add(new Permission(cPerm.getType(),cPerm.getName(),mi));
          permStrings.add(cPerm.getName());
        }               
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,"");
    }
  }

  /** This method will perform a query to the metadata server to find the permissions
   * the given identity inherits on this object.
   */
  private List getInheritedPermissions(IdentityInterface identity,  String[] inheritedPermissions)
      throws ServiceException, RemoteException {
        List results = new ArrayList(8);
        List permStrings = new ArrayList(8);
        OMIRepositoryInterface omirepository =
            (OMIRepositoryInterface) _repository;
        List permList= new ArrayList(8);
        // With no names given, the server is asked about the default five permissions, all as
        // GRANT.
        if (inheritedPermissions==null){ // no permission were specified,  so ask for the default set
          permList.add(new Permission("GRANT","ReadMetadata",null));
          permList.add(new Permission("GRANT","WriteMetadata",null));
          permList.add(new Permission("GRANT","Read",null));
          permList.add(new Permission("GRANT","Write",null));
          permList.add(new Permission("GRANT","Administer",null));

        } else {
          for(int i=0;i<inheritedPermissions.length;i++){
            permList.add(new Permission("GRANT",inheritedPermissions[i],null));
          }
        }
        String[][] inheritedperms = omirepository.getInheritedPermissions(identity, this, permList);
        int size = inheritedperms.length;
        if(size>0){
          for (int i=0;i<size;i++){
            // Each row holds the permission name at index 0 and its type at index 1. This matches
            // Permission(type, name, source).
            if(!permStrings.contains(inheritedperms[i][0])){
        
              results.add(new Permission(inheritedperms[i][1],inheritedperms[i][0],null));
            }
          }
        }
        return results; 
   
  }


  /**
   * getv92OMRPermissions
   * This method determines which permissions have been granted to the given
   * identity for the given metadata object. The optional array parameter
   * allows one to specify which permissions the calling method is
   * interested in.
   * <br>
   * Note: permission strings (i.e. "ReadMetadata", "WriteMetadata", "Read", "Write", etc..) are used in OMR.
   *
   @param identity Identity to get the permissions for. 
   @param inheritedPermissions Optional array of permissions to get the status of.
   @param inherited whether permissions from other sources than the object itself are returned.
   @return List of Permission objects 
  */ 
  private List getv92OMRPermissions(IdentityInterface identity, String[] inheritedPermissions, boolean inherited) throws ServiceException, RemoteException
  {
    // Returns the shared immutable empty list, so callers must not add to the result.
    if (identity == null) // null identity check
    {
      return Collections.EMPTY_LIST;
    }
    List results = new ArrayList(8);
    List identList = new ArrayList(1);
    identList.add(identity);
    List permList = null;
    // The options flag passed to the server.
    int options = 0;
    // A null or empty array leaves permList null, and null is what goes to the server.
    if( inheritedPermissions!=null && inheritedPermissions.length > 0){ // if there are permissions in the request then set them in the permList.
      permList = new ArrayList(inheritedPermissions.length);
      for(int i=0; i<inheritedPermissions.length;i++)
      {
        permList.add(new Permission("Grant",inheritedPermissions[i],null));
      }
    }
    
    Root cm = (Root) _repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    List authList = oi.getAuthorizationsOnObj(resourceId,identList,permList,options);
    Iterator it = authList.iterator();
    while(it.hasNext())
    {
      Authorization auth = (Authorization) it.next();
      // When inherited is false, only authorizations whose source is 1 or 2 are kept. All others
      // are skipped.
      if (!inherited && (auth.getAuthSource()!=1 && auth.getAuthSource()!=2)) continue;
      PermissionInterface perm = new Permission(auth.getAuthType(),auth.getAuthAction(),null);
      results.add(perm);
    }
    return results;
  }
  
  // getIdentities
  public java.util.List getIdentities() throws ServiceException, RemoteException
  {
    checkPulse(true);
    List results = null;
    switch (_repositoryFlag)
    {
      case 1: 
        // Flags 1 and 3 give the immutable empty list. Any other flag leaves results null, and
        // null is returned.
        results = Collections.EMPTY_LIST;
        break;
      case 2: 
        Root cm = (Root) _repositoryObject;
        String resource = "OMSOBJ:"+cm.getCMetadataType() +"/" +cm.getFQID();
        int flags = 0;
        List identStringList = ((OMIRepositoryInterface) _repository).getIdentitiesOnObj(resource,flags);
        // With no identities on the object, an empty list is returned and no search is run.
        if(identStringList == null || identStringList.size() == 0){
          return Collections.EMPTY_LIST;
        }
		Iterator it; 
        Filter filter = new Filter();
        FilterComponent fc = new FilterComponent();
        fc.setAggregation(1);
        it = identStringList.iterator();
        while (it.hasNext())
        {
          String nextIdent = (String) it.next();
          // Keeps only the text after the first '/'. "Group/Admins" gives "Admins", and "A/B/C"
          // gives "B/C". With no '/', indexOf returns -1 and the whole string is kept.
          int index = nextIdent.indexOf('/'); 
          nextIdent = nextIdent.substring(index+1);
          fc.addComponent(new FilterComponent("Name", 0, nextIdent));
        }
        filter.setFilterComponent(fc);
        filter.setType("Identity");
        filter.setOMRFlags(16);
        com.ralnoro.services.information.ServerInterface server = _repository.getServer();
        // The identities are searched in the foundation repository, not in this object's
        // repository.
        RepositoryInterface ri = server.getFoundationRepository();
        results = ri.search(filter); 
        break;
      case 3:
        results = Collections.EMPTY_LIST;
        break;
    }
    return results; 
   }

  // addPermissions
  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    checkPulse(true);

    switch(_repositoryFlag)
    {
      case 2:
        {
          OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
          int version = oi.getOMRVersion(); // V920 - check to see if we can use the V90 or V92 method
          if (version >= 9200) // V920 - if v92
          {
              addV92OMRPermissions(identities,permissions);
          }
          else // V920 pre 920 (Classic 90 support)
          {
            // Older servers get one setPermission call per identity and permission pair.
            Iterator identIt = identities.iterator();
            while(identIt.hasNext())
            {
              IdentityInterface ident = (IdentityInterface) identIt.next();
            Iterator permIt = permissions.iterator();
              while(permIt.hasNext())
              {
                PermissionInterface pi = (PermissionInterface) permIt.next();
                setPermission(ident, pi);
              }
            }
          } // V920  - end else for Classic 90 support
        } // v920 - end case 2
      // Case 2 has no break of its own and falls through to here. Anything placed between case 2
      // and this break would also run after every case 2 call.
      case 1: break;
      case 3: break;
    }
  }
  
  /**
   * addV92OMRPermissions add permissions onto the authorizations list of the given metadata object.
   */
  private void addV92OMRPermissions(List identities, List permissions) throws  ServiceException, RemoteException 
  {
    // If either list is null or empty, nothing is sent to the server.
    if (identities == null || identities.size() == 0 || permissions == null || permissions.size() == 0) return; // null/size identity check.
    // One authorization is built per identity and permission pair, so 3 identities and 2
    // permissions give 6.
    List authList = new ArrayList(identities.size()*permissions.size());
    Iterator identIt = identities.iterator();
    while(identIt.hasNext())
    {
      IdentityInterface ident = (IdentityInterface) identIt.next();
      // NOTE:  need the identity's identity type
      String type = ident.getIdentityType();
      String name = ident.getName();
      Iterator permIt = permissions.iterator();
      while(permIt.hasNext())
      {
        PermissionInterface pi = (PermissionInterface) permIt.next();
        Authorization auth = new Authorization(type,name,pi.getAction(),0,pi.getType(),"");
        authList.add(auth);
      }
    }
    Root cm = (Root) _repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
    // call OMR to set the authorizations on the object.
    String resourceId = "OMSOBJ:" + cm.getCMetadataType() + "/" + cm.getFQID();
    oi.setAuthorizationsOnObj(resourceId,authList,0);
  } // END addV92OMRPermissions method
  
  /**
   * removePermission
   * Removes the given permission from the given identity in every ACE and
   * ACT of this object that holds the identity.
   * @param identity identity from which to remove the permission.
   * @param permission permission to remove from the identity.
   */
 private void removePermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    Identity who = (Identity) identity.getRepositoryEntity();
    Root root = (Root) _repositoryObject;
    List aces = findIdentity(who,root);
    Iterator it = aces.iterator();
    while (it.hasNext())
    {
      AccessControl ac = (AccessControl) it.next();
      if(ac instanceof AccessControlEntry)
      {
        AccessControlEntry ace = (AccessControlEntry) ac;
        removePermissionFromACE(ace,permission,who);
      } else if(ac instanceof AccessControlTemplate) {
        AccessControlTemplate act = (AccessControlTemplate) ac;
        // The ACT path needs the services-layer identity as well, to read its permissions and
        // build a new ACE.
        removePermissionFromACT(act, permission, who,identity);
      }
    }
  }
  
  /**
   * removePermissionFromACT
   * If the identity holds the permission in the ACT, the ACT is replaced on
   * the object by a copy without the identity, and the identity gets a new
   * ACE with its other direct permissions.
   * @param act AccessControlTemplate to remove the permission from.
   * @param permission permission to remove 
   * @param who Identity from which the permission will be removed.
   * @param identity the same identity as seen by the services layer.
   */
  private void removePermissionFromACT(AccessControlTemplate act, PermissionInterface permission, Identity who,IdentityInterface identity) throws ServiceException, RemoteException
  {
    try 
    {
      if(actHasIdentityPermission(who, permission,act))
      {
        // The identity's permissions are read before the ACT is swapped out, so they still include
        // what the identity held through this ACT. They are rebuilt into the new ACE below.
        List permList = getPermissions(identity,null,false);
        AccessControlTemplate newact = copyACT(act);
        // The old ACT is detached from the object before the stripped copy is attached, so the
        // object never holds both.
        removeFromList(((Root)_repositoryObject).getAccessControls(),act);
        // The identity is removed from every ACE in the copy, including ones in nested ACTs. It
        // then keeps its access only through the new ACE built below.
        removeIdentityFromAct(who,newact);
        addToList(((Root) _repositoryObject).getAccessControls(),newact);
        AccessControlEntryInterface acei = new OMRAccessControlEntry(_repository,"ace",null); 
        acei.addIdentity(identity);
        Iterator pIt= permList.iterator();
        while(pIt.hasNext()){
          PermissionInterface pi = (PermissionInterface) pIt.next();
          // Permissions are matched by action and type, ignoring case. Every permission with the
          // same action and type is left out.
          if(pi.getAction().equalsIgnoreCase(permission.getAction())&&pi.getType().equalsIgnoreCase(permission.getType())){
            // skip the permission being removed
          } else {
            acei.addPermission(pi);
          }
        }
        addAccessControl(acei);
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,mdex.getMessage());
    }
  }
  
  /**
   * removePermissionFromACE
   * This method removes the given permission from the given ACE. If the ACE
   * has only one identity, the permission is removed from it and the ACE is
   * deleted when no permissions are left. Otherwise the identity is removed
   * from the ACE and a copy holding only that identity and the other
   * permissions is added back to the object.
   * @param ace AccessControlEntry to find the permission in.
   * @param permission permission to remove 
   * @param who Identity from which the permission will be removed.
   */
private void removePermissionFromACE(AccessControlEntry ace, PermissionInterface permission, Identity who) throws ServiceException, RemoteException 
{
  try 
  {
    List permList = new ArrayList(ace.getPermissions()); // need to copy the permissions over to  avoid iterating through them and trying to delete them.
    Iterator permIt = permList.iterator();
    while (permIt.hasNext())
    {
      com.ralnoro.metadata.remote.Permission perm = (com.ralnoro.metadata.remote.Permission) permIt.next();
      if (perm.getName().equalsIgnoreCase(permission.getAction())&&perm.getType().equalsIgnoreCase(permission.getType()))
      {
        AssociationList idents = ace.getIdentities();
        // With a single identity, the permission is removed from the ACE itself.
        if (idents.size() == 1)
        {
          // Then there is only one identity, we can now delete the permission from the ACE
          removeFromList(ace.getPermissions(),perm);
          // An ACE left with no permissions is deleted, not kept empty.
          if(ace.getPermissions().size()==0){
            // There are no more permissions left, we should delete the ACE
            deleteRootObject(ace); 
          }
        } // end if size == 1
      else // there is more than one identity so we will need to create a new ACE
          // for the given identity.
      {
        // The copy is taken before the identity leaves the original, so it starts with all
        // identities. They are then replaced by this one.
        AccessControlEntry newace = copyACE(ace);
        removeFromList(ace.getIdentities(),who);
        newace.getIdentities().clear();
        addToList(newace.getIdentities(),who);
        // Every permission matching the action and type, ignoring case, is removed from the copy.
        Iterator pIt = new ArrayList(newace.getPermissions()).iterator();
        while (pIt.hasNext())
        {
          com.ralnoro.metadata.remote.Permission cperm = (com.ralnoro.metadata.remote.Permission) pIt.next();
          if (cperm.getName().equalsIgnoreCase(permission.getAction())&&cperm.getType().equalsIgnoreCase(permission.getType()))
          {
            removeFromList(newace.getPermissions(),cperm);
          }
        }
        // finished with the copy to be added back on.
        if (newace.getPermissions().size()>0) // there are still other permissions
        {
          addToList(((Root)_repositoryObject).getAccessControls(),newace);
        }
          } // end else  // there are multiple identities
        }
      }
    }
    catch (MdException mdex)
    {
      throw new ServiceException(mdex,"");
    }
  }
  
  /**
   * actHasIdentityPermission
   * This method checks to see if the given ACT has an identity permission 
   * combination specified.
   */
  private boolean actHasIdentityPermission(Identity identity, PermissionInterface permission,AccessControlTemplate act) throws ServiceException, RemoteException
  {
    try 
    {
      Iterator it = act.getAccessControlItems().iterator();
      while(it.hasNext())
      {
        AccessControl ac = (AccessControl) it.next();
        if (ac instanceof AccessControlEntry)
        {
          AccessControlEntry ace = (AccessControlEntry) ac;
          if(ace.getIdentities().contains(identity))
          {
            Iterator permIt = ace.getPermissions().iterator();
            while(permIt.hasNext())
            {
              com.ralnoro.metadata.remote.Permission cperm = (com.ralnoro.metadata.remote.Permission) permIt.next();
              if (cperm.getName().equalsIgnoreCase(permission.getAction())&&cperm.getType().equalsIgnoreCase(permission.getType()))
              {
                return true;
              }
            }
          }
        }
        else if (ac instanceof AccessControlTemplate)
        {
          AccessControlTemplate subact = (AccessControlTemplate)ac;
          // Recurses into nested ACTs and stops at the first match.
          if (actHasIdentityPermission(identity,permission,subact)) 
          {
            return true;
          }
        }
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex,ex.getMessage());
    }
    return false;
  }      // local cache of any children

  /**
  * Removes one or more permissions from each of the given identities on the
  * current object.
  * <p> The operation is performed synchronously.
  * <p> For a SAS Metadata Server of version 9200 or later, only the permissions
  * that an identity currently holds are removed, in a single authorization update.
  * For earlier versions each permission is removed individually.
  * Other repositories are not affected.
  * @param identities the list of <code>IdentityInterface</code> objects from which to
  * remove the permissions.
  * @param permissions the list of <code>PermissionInterface</code> objects to remove.
  * @exception ServiceException   If an error occurs during the process.
  * @exception RemoteException    If a communication error occurs.
  * @see IdentityInterface
  * @see PermissionInterface
  */
  public void removePermissions(final java.util.List identities, final java.util.List permissions) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server

        OMIRepositoryInterface oi = (OMIRepositoryInterface)_repository;
        int version = oi.getOMRVersion();
        // From 9200 on, only held permissions are removed, in one authorization update. Earlier
        // servers get one removePermission call per identity and permission pair, held or not, so
        // 3 identities and 2 permissions make 6 calls.
        if (version >= 9200)
          removeV92OMRPermissions(identities,permissions);
         else {
          Iterator idIt = identities.iterator();
          while (idIt.hasNext())
          {
            IdentityInterface ident = (IdentityInterface) idIt.next();
            Iterator permIt = permissions.iterator();
            while (permIt.hasNext())
            {
              PermissionInterface pi = (PermissionInterface) permIt.next();
              removePermission(ident, pi);
            }
          }
        }
        break;
      case 3: // DAV
        break;
      default:
        break;
    }
  }

  private void removeV92OMRPermissions(java.util.List identities, java.util.List permissions) throws ServiceException, RemoteException {
    //
    // Get the current permissions of each identity whose permissions are to be removed.
    //
    Map identPermMap = new HashMap(identities.size() * 4);
    Iterator it = identities.iterator();
    while (it.hasNext())
    {
      IdentityInterface nextIdent = (IdentityInterface) it.next();
      List permList = getPermissions(nextIdent);
      if (permList == null)
        permList = Collections.EMPTY_LIST;
      identPermMap.put(nextIdent, permList);
    }
    //
    // Then use the above to build a list of remove authorizations
    //
    List authList = new ArrayList(identities.size() * permissions.size());
    Iterator idIt = identities.iterator();
    while (idIt.hasNext())
    {
      IdentityInterface ident = (IdentityInterface) idIt.next();
      List permList = (List)identPermMap.get(ident);
      String type = ident.getIdentityType();
      String name = ident.getName();
      Iterator permIt = permissions.iterator();
      while (permIt.hasNext())
      {
        PermissionInterface pi = (PermissionInterface) permIt.next();
        // The match uses equals between a requested permission and the held permission objects.
        if (permList.contains(pi))
        {
          Authorization auth = new Authorization(type, name, pi.getAction(), 0, "Remove", "");
          authList.add(auth);
        }
      }
    }
    Root cm = (Root)_repositoryObject;
    OMIRepositoryInterface oi = (OMIRepositoryInterface)_repository;
    // Builds "OMSOBJ:" plus the metadata type, a slash and the FQID. For example, type "Tree" and
    // id "A1B2C3D4.B0000001" give "OMSOBJ:Tree/A1B2C3D4.B0000001".
    String resourceId = new StringBuffer().append("OMSOBJ:").append(cm.getCMetadataType()).append("/").append(cm.getFQID()).toString();
    // When no identity holds any of the permissions, the server is not called at all.
    if (authList.size() > 0)
      oi.setAuthorizationsOnObj(resourceId, authList, 0);
    }

  /**
   * Retrieves the list of <code>AccessControlEntryInterface</code> objects
   * on this object. Entries of access control templates are included.
   * <p>
   * The operation is performed synchronously.
  * @exception ServiceException   If an error occurs while trying to retrieve
     * the <code>AccessControlEntryInterface</code> elements.
     * @exception RemoteException    If a communication error occurs.
  * @return a <code>java.util.List</code> of <code>AccessControlEntryInterface</code>
  * objects. It is not guaranteed to be writable.
   * @see AccessControlEntryInterface
   * @see #addAccessControl(AccessControlEntryInterface)
   * @see #removeAccessControl(AccessControlEntryInterface)
   */
  public List getAccessControls() throws ServiceException, RemoteException {
    checkPulse(true);

    List results = new ArrayList(8);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          Iterator it = aci.iterator();
          while (it.hasNext())
          {
            java.lang.Object o = it.next();
            // Entries are wrapped directly, and templates are expanded into their items, so the
            // result holds entries only. Any other associated type is skipped. Template items are
            // cast to AccessControlEntry.
            if (o instanceof com.ralnoro.metadata.remote.AccessControlEntry) {
              MetadataInterface mi = _repository.factoryProcess(o);
              results.add( mi );
            } else if (o instanceof com.ralnoro.metadata.remote.AccessControlTemplate) {
              com.ralnoro.metadata.remote.AccessControlTemplate act = (com.ralnoro.metadata.remote.AccessControlTemplate) o;
              com.ralnoro.metadata.remote.AssociationList aces = act.getAccessControlItems();
              Iterator aceIt = aces.iterator();
              while (aceIt.hasNext()) {
                com.ralnoro.metadata.remote.AccessControlEntry ace = (com.ralnoro.metadata.remote.AccessControlEntry) aceIt.next();
                MetadataInterface mi = _repository.factoryProcess(ace);
                results.add( mi );
              }
            }
          }
        } catch (MdException ex) {
          // A server error is logged at level 30000, and whatever was collected so far is
          // returned.
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        // For DAV the entity's own list is returned instead of results.
        return d.getAccessControlList();
      default:
        break;
    }
    return results;
  }
  /**
  * Adds the specified <code>AccessControlEntryInterface</code> to the
  * current object.
  * <p>
  * The operation is performed synchronously.
  * @param ace the <code>AccessControlEntryInterface</code> to add to the
  * current object.
  * @exception ServiceException   If an error occurs while adding the
     * <code>AccessControlEntryInterface</code>.
     * @exception RemoteException    If a communication error occurs.
   * @see AccessControlEntryInterface
   * @see #getAccessControls()
   * @see #removeAccessControl(AccessControlEntryInterface)
   */
  public void addAccessControl(AccessControlEntryInterface ace)  throws ServiceException, RemoteException {
    checkPulse(true);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          // Server errors are logged, not thrown. Flags other than 2 and 3 fall through with no
          // effect.
          addToList( aci, ace.getRepositoryEntity() );
        } catch (MdException ex) {
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        d.addAccessControlEntry(ace);
        break;
    }
  }

  /**
  * Removes the specified <code>AccessControlEntryInterface</code> from
  * this object.
  * <p>
  * The operation is performed synchronously.
  * @param ace the <code>AccessControlEntryInterface</code> to remove from
  * the current object.
  * @exception ServiceException   If an error occurs while removing the
  * <code>AccessControlEntryInterface</code>.
  * @exception RemoteException    If a communication error occurs.
  * @see AccessControlEntryInterface
  * @see #getAccessControls()
  * @see #addAccessControl(AccessControlEntryInterface)
  */
  public void removeAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException {
    checkPulse(true);

    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList aci = cm.getAccessControls();
          removeFromList( aci, ace.getRepositoryEntity() );
        } catch (MdException ex) {
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3: // DAV
        com.ralnoro.services.information.metadata.dav.DAVEntityInterface d = (com.ralnoro.services.information.metadata.dav.DAVEntityInterface)_repositoryObject;
        d.removeAccessControlEntry(ace);
        break;
    }
  }


  /**
  * Moves the current object to the target folder.
  * <p>
  * The operation is performed synchronously.
  * <p><strong>Important:</strong> For the SAS Metadata Repository, this method
  * replaces any folders for which the current object is a member. If a
  * <code>FolderInterface</code> parent is provided, then the moved item will be
  * in only that folder.
  *
  * @param folder The target folder to hold the current object. Specification of
  * <code>null</code> removes the current object from all folders for a SAS
  * Metadata Repository, and has no effect for a DAV repository.
  * @exception ServiceException   If an internal error occurs, or if the target
  * folder already holds an item of the same name and type.
  * @exception RemoteException    If a communication error occurs.
  * @see FolderInterface#addItem(MetadataInterface)
  * @see MetadataInterface#copyTo(FolderInterface,String)
  */
  public void moveTo( FolderInterface folder ) throws ServiceException, RemoteException
  {
      checkPulse(true);

      FolderInterface currentParent = getParent();
      // Moving into the current parent does nothing and returns before the duplicate check, which
      // would otherwise meet the item itself. The test compares references, so a different
      // FolderInterface instance for the same folder does not count.
      if (currentParent != null && currentParent == folder)
        return;
      // Remove duplicate check with item being moved
      if ( folder != null && folder.hasDuplicate( getName(), getType() ))
        throw new ServiceException( Message.format(RB.getResources(), "Folder.dupitem.ex.fmt.txt", getName(), getType()));
      switch ( _repositoryFlag ) {
          case 2: // SAS Metadata Server
              Root cm = (Root)_repositoryObject;
              try {
                  AssociationList parents = cm.getTrees();
                // Clearing and then adding replaces every folder membership. Afterwards the object
                // is in only the target folder, or in none when folder is null.
                parents.clear();
                if( folder != null)
                    addToList(parents, folder.getRepositoryEntity());
              } catch (MdException ex) {
                // A connection failure reconnects and repeats the whole move. Other errors are
                // only logged, so the caller gets no exception.
                if (isConnectionException(ex)) {
                  _repository.getServer().reconnect();
                  moveTo( folder );
                } else {
                  logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata.Metadata", ex);
                }
              }
              break;
          case 3: // DAV
            DAVRepositoryInterface DAVrepository = (DAVRepositoryInterface)_repository;
            DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
            MetadataInterface _m = folder;
            // For DAV a null folder leaves the object where it is.
            if ( _m == null )
              return;
            DAVFolderInterface f = (DAVFolderInterface)_m.getRepositoryEntity();
            DAVrepository.moveTo( d, f, null);        // assign to target Folder

            break;
      }
  }

  /**
   * Adds a copy of the current <code>MetadataInterface</code>, under the given name, to the specified <code>FolderInterface</code>.
* <p>
  * The operation is performed synchronously.
   * For the SAS Metadata Repository, the attributes, keywords and prompts are copied.
   * If no folder is given, the copy is placed in the single folder of the current object, if it has exactly one.
   * <br><br>
   * @param folder the folder that holds the copied entity.
   * @param name the name of the item to be copied.
   * @return <code>MetadataInterface</code> object for the copied item, or <code>null</code>
   * for an unsupported repository.
   * @exception ServiceException If an internal error occurs, or if a duplicate
   * entity exists in this folder.
   * @exception RemoteException  If a communication error occurs.
   * @see FolderInterface#addItem(MetadataInterface)
   * @see #moveTo(FolderInterface)
   */
  public MetadataInterface copyTo( FolderInterface folder, String name ) throws ServiceException, RemoteException {
    checkPulse( true );
    // Duplicate Checking (Copy only to Target Folder)
    if ((folder != null) && folder.hasDuplicate( name, getType() ))
      throw new ServiceException(Message.format( RB.getResources(), "Folder.dupitem.ex.fmt.txt", name, getType()));
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface)_repository;
        //
        // Assumption: cast the repository object to our implementation
        //
        Root cm = (Root)_repositoryObject;
        //
        // Create the destination object
        //
        Root dest = omirepository.createMetadata(name, cm.getCMetadataType());
        MetadataInterface mi = null;
        Map attrs = cm.getAttrs();
        try {
          //
          // keep the Id of the destination object
          //
          attrs.put("Id", dest.getFQID());
          //
          // do not copy Name since we are renaming
          //
          attrs.remove("Name");
          MdStoreUtil.setMetaObjectAttributes(cm, dest, attrs, 1);
          //
          // Create new keywords with the same names.
          //
          AssociationList keywords = cm.getKeywords();
          Iterator it = keywords.iterator();
          // Each keyword gets a new Keyword object with the same name rather than sharing the
          // source's, so the copy owns its keywords.
          while (it.hasNext()) {
            Keyword nextKeyword = (Keyword)it.next();
            Keyword newKeyword = (Keyword)omirepository.createMetadata(nextKeyword.getName(), "Keyword");
            addToList(dest.getKeywords(), newKeyword);
          }
          //
          // Wrap the destination object
          //
          mi = _repository.factoryProcess(dest);
          //
          // Copy any associated prompts
          //
          List promptList = getPrompts();
          // Each prompt is copied with no folder and attached to the wrapped copy, so mi must be
          // set before this loop.
          it = promptList.iterator();
          while (it.hasNext()) {
            BaseOMRPromptInterface nextPrompt = (BaseOMRPromptInterface)it.next();
            BaseOMRPromptInterface nextNewPrompt = (BaseOMRPromptInterface)nextPrompt.copyTo(null, nextPrompt.getName());
            mi.addPrompt(nextNewPrompt);
          }
          //
          // Now make the copy a member of the specified folder.
          // If the target folder is null and the original is in exactly one folder, make the copy a member of it also.
          //
          if (folder != null) {
            folder.addItem(mi);
          }
          else {
            // With no target folder, the copy joins the source's folder only when the source is in
            // exactly one. With none or several, the copy is left in no folder.
            AssociationList trees = cm.getTrees();
            if (trees.size() == 1) {
              Tree tree = (Tree)trees.get(0);
              addToList(dest.getTrees(), tree);
            }
          }
          return mi;
        } catch (MdException ex) {
          // After a reconnect the whole copy is repeated from the start, including the duplicate
          // check.
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return copyTo(folder, name);
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        finally {
          // attrs came from getAttrs and is returned to MapPool on every exit, including the retry
          // and exception paths, so it must not be used after this point.
          if (attrs != null) {
            MapPool.returnMap(attrs);
          }
        }
      case 3: // DAV
        DAVRepositoryInterface DAVrepository = (DAVRepositoryInterface)_repository;
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        MetadataInterface _m = folder;
        if ( _m != null )
        {
          DAVFolderInterface f = (DAVFolderInterface)_m.getRepositoryEntity();
          return DAVrepository.copyTo( d, f, name );
        }
        else
          return DAVrepository.copyTo( d, null, name );
    }

    return null;
  }

  /**
   * Returns a list of <code>ExtensionInterface</code> objects for the current entity.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @return java.util.List of <code>ExtensionInterface</code> objects for the
   * current object. If no extensions are found, then the list is empty. The list is
   * not guaranteed to be writable.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #setExtensions( java.util.List )
   * @see #removeExtension(String)
   * @see #addExtension(String, String, String)
   */
  public List getExtensions() throws ServiceException, RemoteException {
    checkPulse(true);

    List results = new ArrayList(4);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          Iterator extIt = extensionList.iterator();
          while( extIt.hasNext() )
          {
            java.lang.Object o = extIt.next();
            MetadataInterface mi = _repository.factoryProcess(o);
              results.add( mi );
            }
        } catch (MdException ex) {
          // A connection failure reconnects and retries. Other errors become a ServiceException
          // here, while addExtension and setExtensions only log them.
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return getExtensions();
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        break;
      case 3: // DAV
        break;
    }
    return results;
  }

  /**
   * Adds an extension with the specified attribute values to the current object.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * No validation is performed on type, name, or values.
   * <br><br>
   *
   * @param name the name of the new extension.
   * @param value the value of the new extension.
   * @param type the type of the new extension.
   * @throws ServiceException If an internal error occurs.
   * @throws RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #getExtensions()
   * @see #setExtensions( java.util.List )
   * @see #removeExtension(String)
   */
  public void addExtension( String name, String value, String type ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
          com.ralnoro.metadata.remote.Extension ext = (com.ralnoro.metadata.remote.Extension)omirepos.createMetadata(name, "Extension");
          ext.setValue( value );
          ext.setExtensionType( type );
          addToList( extensionList, ext );
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            addExtension(name, value, type);
          } else {
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                "com.ralnoro.services.information.metadata.Metadata", ex);
          }
        }
        break;
      case 3: // DAV
        break;
    }
  }
  /**
   * Removes the extensions with the specified name from the current object.
* <p>
  * The operation is performed synchronously.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @param name the name of the extension that is to be removed.
* If the extension is not found the method has no effect.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException If a communication error occurs.
   * @see ExtensionInterface
   * @see #getExtensions()
   * @see #setExtensions( java.util.List )
   * @see #addExtension(String, String, String)
   */
  public void removeExtension( String name ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
        try {
          com.ralnoro.metadata.remote.AssociationList extensionList = cm.getExtensions();
          Iterator it = new ArrayList(extensionList).iterator();
          while (it.hasNext())
          {
            Extension ext = (Extension) it.next();
            // Names are compared case-sensitively. Every extension with the name is removed, and
            // no match leaves the list unchanged.
            if ( ext.getName().equals( name )) {
              removeFromList( extensionList, ext );
            }
          }
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            removeExtension(name);
          } else
            throw new ServiceException( ex, ex.getMessage() );
        }
        break;
      case 3: // DAV
        break;
    }
  }
  /**
   * Sets the collection of extensions for the current item.
   * <p>
   * The operation is performed synchronously.
   * The existing extensions are deleted first.
   * Only the SAS Metadata Repository holds extensions.
   * <br><br>
   *
   * @param extensionList a <code>java.util.List</code> of
   * <code>ExtensionInterface</code> objects that represents the extensions
   * to add.
   * <p>
   * @exception ServiceException   If an internal error occurs.
   * @exception RemoteException    If a communication error occurs.
   * @see #getExtensions()
   * @see #addExtension(String, String, String)
   * @see #removeExtension(String)
   * @see ExtensionInterface
   */
   public void setExtensions( List extensionList ) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // SAS Metadata Server
        Root cm = (Root)_repositoryObject;
          try {
            // The associations are copied into a new list first, so deleting each extension does
            // not disturb the list being iterated.
            List extensions = new ArrayList( cm.getExtensions() );
            Iterator extIt = extensions.iterator();
            while (extIt.hasNext())
              {
              Extension ext = (Extension) extIt.next();
              ext.delete();
            }
            extIt = extensionList.iterator();
            while (extIt.hasNext())
              {
              ExtensionInterface ex = (ExtensionInterface) extIt.next();
              Extension ext = (Extension) ex.getRepositoryEntity();
              addToList( cm.getExtensions(), ext );
            }
          } catch (MdException ex) {
            if (isConnectionException(ex)) {
              _repository.getServer().reconnect();
              setExtensions(extensionList);
            } else {
              logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                  "com.ralnoro.services.information.metadata.Metadata", ex);
            }
          }
        break;
      case 3: // DAV
        break;
    }
  }

  /**
   * Determines whether the current user is authorized to use this object with the specified permission.
* <p>
  * The operation is performed synchronously.
   * For the SAS Metadata Repository the check is made by the repository;
   * for a DAV repository <code>true</code> is always returned, and for other
   * repositories <code>false</code>.
   *
   * @param privilege  The permission to check.
   * @return <code>true</code> if user is authorized.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException  If a communication error occurs.
   */
   public boolean isAuthorized( String privilege ) throws ServiceException, RemoteException {
   checkPulse(true);
   switch (_repositoryFlag) {
   case 2: // SAS Metadata Server
     OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
     // The repository decides. DAV always grants, and other repositories always deny.
     return omirepos.isAuthorized( this, privilege );
   case 3: // DAV
     return true;
   }
   return false;
   }
  /**
   * Returns the number of associated objects that match the specified association name.
* <p>
  * The operation is performed synchronously.
   * For example, to get the count of objects in a DataSource's "Columns" association, pass "Columns".
   * For repositories other than the SAS Metadata Repository, 0 is returned.
   * <br>
   *
   * @param associationName  the name of an association whose content count you want.
   * @return <code>int</code> the number of associated objects that match the specified association name.
   * @exception ServiceException If an internal error occurs.
   * @exception RemoteException  if a communication error occurs.
   */
   public int countAssociatedObjects( String associationName ) throws ServiceException, RemoteException {
   checkPulse(true);
   switch (_repositoryFlag) {
   case 2: // SAS Metadata Server
     OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
     // filter based on Id only
     Filter    filter = new IdFilter( this.getReposId() );
     String type = ((Root)_repositoryObject).getCMetadataType();
     filter.setType(type);   // limit the results to objects of the same type
     // For example, type "PhysicalTable" and association "Columns" give
     // "<Templates><PhysicalTable><Columns/></PhysicalTable></Templates>". The filter selects this
     // object by Id and type, and the template asks only for the named association, whose members
     // are counted.
     String template = new StringBuffer().append("<Templates><").append(type).append("><").append(associationName).append("/></").append(type).append("></Templates>").toString();
     filter.setOMRTemplate(template);
     int count = omirepos.getCountNoSecurity(filter, associationName);

     return count;
   case 3: // DAV
     break;
   }
   return 0;
   }

  /**
   * Starts a repository transaction for the current object and returns a cloned
   * instance of the current object. The returned instance is to be used for all
   * subsequent entity accesses and updates. You must invoke the
   * <code>commit</code> or <code>rollback</code> methods to complete the
   * transaction. These methods are invoked on the instance of
   * <code>MetadataInterface</code> that you received from this method.
   * Synchronous operation.
   *
   * @return a cloned instance of the original object.
   * @exception ServiceException   If no transaction can be started, or if an internal
   * error occurs, such as a failure to access the repository.
   * @exception RemoteException    If a communication error occurs.
   * @see #transactionEvent(MetadataInterface)
   * @see #commit()
   * @see #rollback()
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    checkPulse( true );

    // The child repository carries the transaction; null means none can be started. The child copy
    // is fetched by the same key and registered as outstanding. It is asked to notify this object
    // on commit or rollback, and transactionEvent then removes it again.
    ChildRepositoryInterface ri = _repository.newChild();
    if (ri == null) {
      throw new ServiceException( RB.getStringResource("Metadata.notransaction.ex.txt") );
    }
    MetadataInterface mi = ri.fetch( this.getReposKey() );
    _children.add( mi );
    mi.addTransactionListener( this );
    return mi;
  }

  /**
   * Commits the current transaction, which commits all changes that are made
   * against an entity.
* <p>
  * The operation is performed synchronously.
   *
   * @exception ServiceException   If this is not a child object, if child
   * transactions are still outstanding, or if ChildRepositoryInterface.commit() fails.
   * @exception RemoteException    If a communication error occurs.
   * @see #startTransaction()
   * @see #rollback()
   * @see #addTransactionListener(MetadataInterface)
   */
  public void commit() throws ServiceException, RemoteException {
    checkPulse( false );      // do not fail on a deleted entity

    if (_repository instanceof ChildRepositoryInterface) {
      // A parent cannot commit while any transaction started from it is still open. A child leaves
      // _children only through its own commit or rollback.
      if (_children.size() > 0) {
        throw new ServiceException( RB.getStringResource("Metadata.outstchild.ex.txt") );
      }
      ((ChildRepositoryInterface)_repository).commit();
      // Listeners are told only after the child repository commit returns. If that throws, no
      // parent is notified and this object stays outstanding in its parent.
      notifyTransactionListeners();
    } else {
      throw new ServiceException( RB.getStringResource("Metadata.mustchild.ex.txt") );
    }
  }

  /**
   * Rolls the current transaction back, which rolls back any changes to the current
   * object.
* <p>
  * The operation is performed synchronously.
   *
   * @exception ServiceException  If this is not a child object, or if
   * ChildRepositoryInterface.rollback() fails.
   * @throws RemoteException     If a communication error occurs.
   * @see #startTransaction()
   * @see #commit()
   * @see #addTransactionListener(MetadataInterface)
   */
  public void rollback() throws ServiceException, RemoteException {
    checkPulse( true );

    // Unlike commit, rollback neither checks for outstanding children nor accepts a deleted
    // entity.
    if (_repository instanceof ChildRepositoryInterface) {
      ((ChildRepositoryInterface)_repository).rollback();
      notifyTransactionListeners();
    } else {
      throw new ServiceException( RB.getStringResource("Metadata.mustchild.ex.txt") );
    }
  }

  /**
   * Called by a child on commit or rollback, to drop it from the outstanding children.
   */
  public void transactionEvent(MetadataInterface mi) throws RemoteException {
    // listener for the child completion of a commit or rollback event
    removeFromList( _children, mi );
  }

  public void addTransactionListener(MetadataInterface mi) throws RemoteException {
    // add child transaction listener
    _transactionListeners.add( new WeakReference( mi ));
  }

  protected void notifyTransactionListeners() throws RemoteException {
    Iterator it = _transactionListeners.iterator();
    while (it.hasNext()) {
      WeakReference wr = (WeakReference)it.next();
      MetadataInterface mi = (MetadataInterface)wr.get();
      // Parents that have been collected are skipped but stay in the list.
      if (mi != null)
        mi.transactionEvent( this );
    }
  }

  /**
   * Records the specified message, log level, and category in the log of the current user context.
   * Without a repository, the logger of a discovered logging service is used.
   *<br><br>
   *
   * @param logLevel            logging level for which this message is recorded.
   * @param message           String Message object.
   * @param messageCategory  The message category for the Message.
   * If <code>null</code> or empty, the category of this class is used.
   * <br><br>
   * @param throwable          exception containing text to log
   * @exception RemoteException       If a communication error occurs.
   * @see #logThrowable(int,String,String,Throwable)
   * @see #logFormat(int, String, ResourceBundle, String, Object)
   */
  public void logMessage( int logLevel, String message, String messageCategory, Throwable throwable ) throws RemoteException
  {
    checkPulse( true );

    LoggerInterface logger = null;
    if (_repository != null) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        logger = uc.getLogger();
      }
    } else {
      // no repository - try local service access
      // non-local services might exist, so could get exception
      LoggingServiceInterface logService = null;
      try {
        logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
           new ServiceTemplate( new Class[] { LoggingServiceInterface.class }, null ));
      } catch (ServiceException t) {
        logService = null;
      }
      if (logService != null) {
        logger =  logService.getLogger(messageCategory);
      }
    }

    // With no logger the message is dropped silently. Both null and empty categories are replaced.
    if (logger != null) {
      if (messageCategory == null || messageCategory.length() == 0) {
        messageCategory = "com.ralnoro.services.information.metadata.Metadata";
      }
      if (!logger.isLevelEnabled( logLevel, messageCategory )) {
        return;
      }
      if (throwable != null) {
        logger.log( logLevel, message, messageCategory, throwable);
      } else {
        logger.log( logLevel, message, messageCategory);
      }
    }
  }

  /**
   * Records the specified exception and its root causes for the log level and category in the log of the current user context.
   *<br><br>
   * @param logLevel          logging level for which this message is recorded.
   * @param prefix          text logged with each exception.
   * @param messageCategory     The message category for the Message.
   * If <code>null</code> or empty, the category of this class is used.
   * <br><br>
   * @param throwable                    exception containing text to log
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   */
  public void logThrowable( int logLevel, String prefix, String messageCategory, Throwable throwable ) throws RemoteException
  {
    checkPulse( true );

    if (throwable == null)
      return;

    // There is no discovery fallback here as in logMessage, so _repository must not be null.
    UserContextInterface uc = _repository.getUserContext();
    if (uc != null) {
      LoggerInterface logger = uc.getLogger();
      if (logger != null) {
        if (messageCategory == null || messageCategory.length() == 0) {
          messageCategory = "com.ralnoro.services.information.metadata.Metadata";
        }
        if (!logger.isLevelEnabled( logLevel, messageCategory )) {
          return;
        }
        // log the throwable and then its root cause
        while (throwable != null) {
            logger.log( logLevel, prefix, messageCategory, throwable);
            Throwable rootCause = ChainedException.getRootException(throwable);
            if ((rootCause != null) && (!rootCause.equals(throwable))) {
              throwable = rootCause;
              logger.info("<<<<------------------------------->>>>", "com.ralnoro.services.information.metadata.Metadata");
            } else {
              throwable = null;
            }
        }
        logger.log( logLevel, prefix, messageCategory, throwable);
      }
    }
  }

  /**
   * Formats a message from a resource bundle and logs it for the user context,
   * if logging is enabled for the level and category.
   * <br><br>
   *
   * @param filterLevel  The level for which this message is recorded.
   * @param category     The message category for the Message.
   * @param bundle       The resource bundle that holds the format string.
   * @param formatString  The key of the format string in the Resource Bundle.
   * @param object0       The object argument to format with.
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   * @see #logThrowable(int, String, String, Throwable)
   * @see #isLoggingEnabled(int, String)
   */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      // Formatting happens only when the level is enabled. logMessage then checks the level again.
      String message = Message.format(bundle, formatString, object0);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
   * Formats a message from a resource bundle and logs it for the user context,
   * if logging is enabled for the level and category.
   * <br><br>
   *
   * @param filterLevel  The level for which this message is recorded.
   * @param category     The message category for the Message.
   * @param bundle       The resource bundle that holds the format string.
   * @param formatString  The key of the format string in the Resource Bundle.
   * @param object0       The object argument to format with.
   * @param object1       The object argument to format with.
   * @exception RemoteException  If a communication error occurs.
   * @see #logMessage(int, String, String, Throwable)
   * @see #logThrowable(int, String, String, Throwable)
   * @see #isLoggingEnabled(int, String)
   */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Formats a message from a resource bundle and logs it for the user context,
  * if logging is enabled for the level and category.
  * <br><br>
  *
  * @param filterLevel  The level for which this message is recorded.
  * @param category     The message category for the Message.
  * @param bundle       The resource bundle that holds the format string.
  * @param formatString  The key of the format string in the Resource Bundle.
  * @param object0       The object argument to format with.
  * @param object1       The object argument to format with.
  * @param object2       The object argument to format with.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  * @see #isLoggingEnabled(int, String)
  */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1, Object object2) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1, object2);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Formats a message from a resource bundle and logs it for the user context,
  * if logging is enabled for the level and category.
  * <br><br>
  *
  * @param filterLevel  The level for which this message is recorded.
  * @param category     The message category for the Message.
  * @param bundle       The resource bundle that holds the format string.
  * @param formatString  The key of the format string in the Resource Bundle.
  * @param object0       The object argument to format with.
  * @param object1       The object argument to format with.
  * @param object2       The object argument to format with.
  * @param object3       The object argument to format with.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  * @see #isLoggingEnabled(int, String)
  */
  public void logFormat(int filterLevel, String category, ResourceBundle bundle, String formatString, Object object0, Object object1, Object object2, Object object3) throws RemoteException
  {
    // check before doing an intensive operation
    if (this.isLoggingEnabled(filterLevel, category)) {
      String message = Message.format(bundle, formatString, object0, object1, object2, object3);
      logMessage(filterLevel, message, category, null);
    }
  }

  /**
  * Logs a message at the given level under the category of this class, and
  * corresponds to the following:
  * <blockquote>
  * <code> logMessage( logLevel, message, "com.ralnoro.services.information.metadata.Metadata", null )</code>
  * </blockquote>
  *
  * @param logLevel logging level for which this message is recorded.
  * @param message  String Message object.
  * @exception RemoteException  If a communication error occurs.
  * @see #logMessage(int, String, String, Throwable)
  * @see #logThrowable(int, String, String, Throwable)
  */
   public void logMessage( int logLevel, String message ) throws RemoteException
  {
    logMessage( logLevel, message, "com.ralnoro.services.information.metadata.Metadata", null );
  }

  /**
  * Logs a message at the given log4j level; same as
  * <code>logMessage( logLevel.toInt(), message, messageCategory, throwable )</code>.
  *
  * @see #logMessage(int, String, String, Throwable)
  */
  public void logMessage( org.apache.log4j.Level logLevel, String message, String messageCategory, Throwable throwable ) throws RemoteException
  {
    logMessage( logLevel.toInt(), message, messageCategory, throwable );
  }

  /**
  * Logs a message at the given log4j level under the category of this class; same as
  * <code>logMessage( logLevel.toInt(), message )</code>.
  *
  * @see #logMessage(int, String)
  */
  public void logMessage( org.apache.log4j.Level logLevel, String message ) throws RemoteException
  {
    logMessage( logLevel.toInt(), message );
  }

  /**
  * Records an exception and its root causes at the given log4j level; same as
  * <code>logThrowable( logLevel.toInt(), prefix, messageCategory, throwable )</code>.
  *
  * @see #logThrowable(int, String, String, Throwable)
  */
  public void logThrowable( org.apache.log4j.Level logLevel, String prefix, String messageCategory, Throwable throwable ) throws RemoteException
  {
    logThrowable( logLevel.toInt(), prefix, messageCategory, throwable );
  }

  /**
  * Adds a remark to the current object and saves the object.
  * If the entity has changed in the meantime, the object is refreshed and the
  * addition is retried a few times.
  *
  * @param remark the remark to be added.
  * @exception ServiceException An unrecoverable exception occurred while storing the object
  * or a concurrency restriction could not be resolved after several attempts.
  * <br><br>
  * This indicates that the <code>com.ralnoro.services.information.EntityHasChangedException</code> continued to occur.
  * @exception RemoteException      If a communication error occurs.
  * @see com.ralnoro.services.information.EntityHasChangedException
  */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException {
    boolean result = false;
    int attempt = 0;
    // Each pass re-reads the remarks, appends one, and saves. On EntityHasChangedException it
    // waits 500 ms, refreshes and tries again. The condition attempt <= 4 allows five attempts, so
    // a persistent conflict costs five waits (about 2.5 seconds) before the ServiceException
    // below.
    do {
      attempt++;
      try {
        List list = getRemarksList();
        list.add(remark);
        setRemarksList(list);
        remark.addReferral(getEntityKey());
        update();
        result = true;
      } catch (EntityHasChangedException ie) {
        result = false;
        // An interrupt only shortens the wait; the refresh and the next attempt still happen.
        try { // wait before retrying
          Thread.sleep(500);
        }catch (InterruptedException ei) {

        }
        //refresh the entity
        refresh();
      }
    } while (!result && attempt <=4 );

    if (!result)
      throw new ServiceException( RB.getStringResource("Metadata.update.ex.txt") );
  }

  /**
   * Determines whether logging is enabled for a particular level on a category
   * in the logger of the current user context.
   *
   * @param filterLevel The level that is to be checked.
   * @param category The category to be checked. If <code>null</code>, the
   * category of this class is used.
   * @return <code>true</code> if a logger exists and the level is enabled.
   * @throws RemoteException If a communication error occurs.
   */
  public boolean isLoggingEnabled(int filterLevel, String category)
    throws RemoteException {
    checkPulse(true);

    // Only null is replaced; an empty category is checked as given, unlike in logMessage.
    if (category == null) {
      category = "com.ralnoro.services.information.metadata.Metadata";
    }
    // Needs a non-null _repository. Every logFormat overload checks this first, so they need a
    // repository even though logMessage alone could fall back to discovery.
    UserContextInterface uc = _repository.getUserContext();
    if (uc != null) {
      LoggerInterface logger = uc.getLogger();
      if (logger != null) {
        return logger.isLevelEnabled(filterLevel, category);
      }
    }
    return false;
  }
	
	/**
	 * Always throws, since file system mapping is not available for metadata objects.
	 */
	public String mapNameToFilesystem(int fileSystem, String path, String separator) throws java.rmi.RemoteException,IllegalArgumentException {
		throw new UnsupportedOperationException(
			Message.format( RB.getResources(), "Metadata.notsupp.ex.fmt.txt", "mapNameToFilesystem") );
	}
	/**
	 * <p>
	 *  mapUrlToFilesystem is not a metadata server capability
	 * </p>
	 * @param fileSystem
	 * @param url
	 * @param separator
	 * @return
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws IllegalArgumentException
	 */

	public String mapUrlToFilesystem(int fileSystem, String url, String separator) throws ServiceException,RemoteException, IllegalArgumentException {
		// Always throws, for the same reason as mapNameToFilesystem.
		throw new UnsupportedOperationException(
			Message.format( RB.getResources(), "Metadata.notsupp.ex.fmt.txt", "mapUrlToFilesystem") );
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getPropertyBag()
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {

		// Deleted or destroyed objects fail with IllegalStateException before any repository
		// access.
		checkPulse(true);

		PropertyBag result = new PropertyBag(this);
		Object previous = null;

		// Only JOMA objects (flag 2) copy their attributes. Any other flag yields a bag with just
		// the core entries.
		switch ( _repositoryFlag ) {
			case 2: {

				Root root = (Root)_repositoryObject;
				Iterator it = root.getAttrs().entrySet().iterator();
				Map.Entry entry = null;
				while ( it.hasNext() ) {
					entry = (Map.Entry)it.next();
					String nextKey = (String)entry.getKey();
					String value = (String)entry.getValue();
					// Only add entries if there is a value there
					if ( value!=null && value.length()>0 ) {
						previous = result.put(nextKey,value);
					}	
				}
				break;
			}
		}

		// Add the property bag entries for the core attributes
		previous = result.put("SmartType",getType());
		PathUrl pathUrl = getPathUrl();
		if ( pathUrl!=null ) {
			previous = result.put("PathUrl",pathUrl.toString());
		}
		previous = result.put("ISEntityKey",getEntityKey());
		// previous holds only the result of the last put, so only a replaced ISEntityKey reaches
		// this log call.
		if ( previous!=null ) {
			this.logMessage(10000,RB.getStringResource("Metadata.propertybagoverwrite.ex.txt"),"com.ralnoro.services.information.metadata.Metadata",null);
		}
		return result;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#updateFromBag(com.ralnoro.services.information.metadata.PropertyBagInterface)
	 */
	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {

				Root root = (Root)_repositoryObject;
				Set keySet = propertyBag.keySet();
				Iterator it = keySet.iterator();
				while ( it.hasNext() ) {

					String nextKey = (String)it.next();

					// Prevent overwrite or invalid updates to all the core attributes
					if ( "SmartType".equals(nextKey) ||
						 "PathUrl".equals(nextKey) ||
						 "ISEntityKey".equals(nextKey) ||
						 "MetadataCreated".equals(nextKey) ||
						 "MetadataUpdated".equals(nextKey) ||
						 "Id".equals(nextKey) ) {
						// These keys are either written by getPropertyBag itself or maintained by
						// the server. Skipping them means a bag read and written back unchanged
						// cannot overwrite them.
						continue;
					}

					// The cast requires the bag to be a PropertyBag. Any other
					// PropertyBagInterface implementation fails here with ClassCastException.
					PropertyBagValue bagValue = ((PropertyBag)propertyBag).getValue(nextKey);

					// If the value is a String (most are), then attempt to update the metadata object
					Object rawValue = bagValue.getValue();
					// Values that are not Strings are ignored without any log entry.
					if ( rawValue instanceof String ) {
						String stringValue = (String)rawValue;
						// Use java reflection to update the metadata object
						//   JOMA name style is setAttributeName
						// Retrieve the Class for the metadata object.
						Class metaClass = ((Object)root).getClass();
						// Create the array of parameter classes
						Class params[] = new Class[1];
						// nextKey is a String, so this always looks up a setter that takes exactly
						// one String. A setter with any other parameter type is not found and is
						// logged as missing.
						params[0] = nextKey.getClass();
						// Create an array of the parameter values
						Object values[] = new Object[1];
						values[0] = stringValue;
						// Build metadata object method name to be invoked
						String methodName = "set" + nextKey;
						// Initialize the method object so as to be able to invoke it
						Method setMethod = null;
						// Attempt to create the method object
						try {
							// The setter name is built case-sensitively. For example, key "Name"
							// looks up setName(String), while key "name" looks up setname and
							// fails with NoSuchMethodException. That failure is logged and the key
							// is skipped.
							setMethod = metaClass.getMethod(methodName,params);
						} catch ( NoSuchMethodException nsme ) {
							this.logMessage(30000,RB.getStringResource("Metadata.nosetmethod.ex.txt"),"com.ralnoro.services.information.metadata.Metadata",nsme);
						}
						// Invoke the method and update the attribute value
						if ( setMethod!=null ) {
							try {
								// If a setter throws, the loop stops with a ServiceException.
								// Setters already invoked in this loop have changed root, but
								// update() below is not reached.
								setMethod.invoke(root,values);
							} catch ( IllegalAccessException ex ) {
								throw new ServiceException(ex,ex.getMessage());
							} catch ( InvocationTargetException ex ) {
								throw new ServiceException(ex,ex.getMessage());
							}							
						}
					}
				}
				// Apply the updates to the underlying metadata object
				this.update();
				break;
			}
		}
	}
	protected void addToList( List list, Object obj ) {

		if ( list==null || obj==null ) {
			return;
		}
		// Null lists, null objects and elements already present are ignored, so the list holds no
		// duplicates added through here.
		if ( list.contains(obj) ) {
			return;
		}
		// Add it to the specified list
		boolean addSuccessful = list.add(obj);
		if ( !addSuccessful ) {
			try {
				// The message is logged only when the list refuses the add. The exception from
				// logging is swallowed so adding never fails remotely.
				this.logMessage(10000,"","com.ralnoro.services.information.metadata.Metadata",null);
			} catch ( RemoteException rex ) {
				// ignore
			}
		}
	}
	protected void removeFromList( List list, Object obj ) {

		if ( list==null || obj==null ) {
			return;
		}

		// Remove it from the specified list
		boolean removeSuccessful = list.remove(obj);
		// Removing an element that is not in the list is logged, not thrown.
		if ( !removeSuccessful ) {
			try {
				this.logMessage(10000,"","com.ralnoro.services.information.metadata.Metadata",null);
			} catch ( RemoteException rex ) {
				// ignore
			}
		}
	}
	public String toString() {
		try {
			StringBuffer buffer = new StringBuffer(64);
			buffer.append(getType());
			buffer.append(" ");
			buffer.append(getName());
			buffer.append(" ");
			buffer.append(getReposId());
			return buffer.toString();
		} catch ( RemoteException rex ) {
			// The literal text "RemoteException" stands in for the description when any of the
			// three getters fails remotely.
			return "RemoteException";
		}
	}
	public int hashCode() {
		int result = 17;
		String reposId = null;
		try {
		reposId = getReposId();
		// With no repository id, the hash falls back to the superclass hash, so equal-looking
		// unsaved objects may hash differently. Diagnostics go to System.err rather than the
		// logger.
		if ( reposId==null ) {
			// Deal with the situation where getReposId returns null

			// Log the object details
			System.err.println("IS: Calling hashCode() with a null repository id");
			System.err.println("IS: The object that has a null id is: " + this.toString());
			if ( this._repositoryFlag==2 ) {
				if ( this._repositoryObject==null ) {
					System.err.println("IS: The joma object is null");
				} else {
					System.err.println("IS: The joma object is not null.  MetadataType = " +
						((Root)this._repositoryObject).getCMetadataType() + " and Name = " +
						((Root)this._repositoryObject).getName() );
				}
			}
			return super.hashCode();	
		} 
		// For example, an id whose String hash is 5 gives 185. The starting value 17 is not used
		// on this path.
		result = 37 * getReposId().hashCode();
		} catch ( RemoteException ex ) {
			System.err.println("RemoteException while calling getReposId" );
			reposId = null;
			// A remote failure also falls back to the superclass hash, so the hash can differ
			// between calls if the connection recovers.
			return super.hashCode();	
		}
		return result;
	}
	/**
	 * <p>
	 * Verify that this metadata object has not been destroyed
	 * </p>
	 * @throws java.lang.IllegalStateException
	 */
	protected void checkPulse(boolean enforceDelete) throws IllegalStateException {
		// State 4 (destroyed) is always rejected. State 3 (deleted) is rejected only when
		// enforceDelete is true, so callers passing false can still read a deleted object.
		if ( _myState==4 ) {
			throw new IllegalStateException( RB.getStringResource("Metadata.destroyed.ex.txt") );
		}
		if ( enforceDelete && _myState==3 ) {
			throw new IllegalStateException( RB.getStringResource("Metadata.deleted.ex.txt"));
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#getAttribute(String)
	 */
	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		
		// Attribute access applies only to DAV resources (flag 3). Any other object returns null
		// here.
		switch ( _repositoryFlag ){
			case 3:{
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				return davEntity.getAttribute(attributeName);			
			}			
		}
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#getAttributes()
	 */
	public Map getAttributes() throws ServiceException, RemoteException {

		switch ( _repositoryFlag ){
			case 3:{
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				return davEntity.getAttributes();			
			}			
		}
		
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttribute(String, String)
	 */
	public void setAttribute(String attributeName, String value) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.setAttribute(attributeName,value);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttribute(String, String)
	 */
	public void addAttribute(String attributeName, String value) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.setAttribute(attributeName,value);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#deleteAttribute(String)
	 */
	public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.deleteAttribute(attributeName);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttributes(Map)
	 */
	public void setAttributes(Map attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				// Entries are applied one at a time. A failure part way through leaves the earlier
				// entries set. A null map fails only for DAV resources, since other flags never
				// read it.
				Iterator items = attrs.entrySet().iterator();
				while ( items.hasNext() ) {
					Map.Entry entry = (Map.Entry)items.next();
					davEntity.setAttribute((String)entry.getKey(),entry.getValue());
				}
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttributes(Map)
	 */
	public void addAttributes(Map attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				Iterator items = attrs.entrySet().iterator();
				while ( items.hasNext() ) {
					Map.Entry entry = (Map.Entry)items.next();
					davEntity.setAttribute((String)entry.getKey(),entry.getValue());
				}
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#deleteAttributes(List)
	 */
	public void deleteAttributes(List attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				// Each list element must be a String attribute name, or the cast fails.
				Iterator items = attrs.iterator();
				while ( items.hasNext() ) {
					davEntity.deleteAttribute((String)items.next());
				}
				break;
			}
		}
	}


	/**
	 * <p>
	 * Serialize the entity key to a Blob.
	 * </p>
	 * @return  blob contains the serialized object as a data array.
	 */
	public byte[] toByteArray() throws RemoteException {

		// Tempoary stream from which to serialize the buffer
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// Any IOException, or a ServiceException from getEntityKey, makes this method return null
		// rather than throw, so callers must check for null before calling fromByteArray.
		try {
			// Hook the output stream up to an oos
			ObjectOutputStream oos = new ObjectOutputStream(baos);

			// Retrieve the serialization data from the metadata object
			String entityKey = getEntityKey();

			// Write the data to the output stream
			oos.writeObject(entityKey);	

			// Return the byte array representation of this object
			byte blobArray[] = baos.toByteArray();
			return blobArray;
		} catch ( IOException ex ) {
			return null;
		} catch ( ServiceException ex ) {
			return null;
		}
	}
	/**
	 * <p>
	 * Deserialize the entity key to an entity
	 * </p>
	 * @param rep the repository that can construct the object from the entity key
	 * @param byteArray a byte array containing a serialized string.  The string contains a metadata object entity key
	 * @return  the metadata object fetched for the entity key.
	 */
	public static MetadataInterface fromByteArray(RepositoryInterface rep,byte[] byteArray) throws RemoteException, ServiceException {

		// Contains the object to be serialized
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

		try {
			// Hook the input stream up to an ois that only reads a String
			ObjectInputStream ois = new ObjectInputStream(bais) {
				// toByteArray writes a plain String, and ObjectOutputStream stores a String with
				// no class descriptor, so this hook runs only when the stream holds some other
				// object. Any class other than java.lang.String is refused before it is loaded,
				// and the InvalidClassException surfaces as a ServiceException.
				protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if ( !String.class.getName().equals(desc.getName()) ) {
						throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
					}
					return super.resolveClass(desc);
				}
				// Proxy classes are always refused, so the only value this stream can return is a
				// String or null.
				protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected serialized proxy class");
				}
			};

			// Read the entity key from the byte array
			String entityObject = (String)ois.readObject();

			// Obtain the entity from the underlying repository
			MetadataInterface mi = rep.fetch(entityObject);

			return mi;
		} catch ( IOException ex ) {
			throw new ServiceException(ex,ex.getMessage());
		} catch ( ClassNotFoundException ex ) {
			throw new ServiceException(ex,ex.getMessage());
		}

	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#version()
	 */
	public void version() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				// Flag 3 implies the repository is a DAVRepositoryInterface. For other flags these
				// versioning calls do nothing.
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.version(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#checkout()
	 */
	public void checkout() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.checkout(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#checkin()
	 */
	public void checkin() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				// The checkin comment is taken from this resource's own {DAV:}comment attribute.
				davRepo.checkin(this,getAttribute("{DAV:}comment"));
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#uncheckout()
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.uncheckout(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#getPreviousVersionNames()
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				// Objects that are not DAV resources return null, not an empty list.
				return davRepo.getPreviousVersionNames(this);
			}
		}
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#getVersion(String)
	 */
	public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				return davRepo.getVersion(this,name);
			}
		}
		return null;
	}



	/*****************************************************************************
	************************* Document ***************************************
	******************************************************************************/
	/**
	 * <p>
	 * Associate a Document with this metadata object.
	 * </p>
	 * @param document Document metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				// The cast requires the document's repository entity to be a JOMA Document.
				Document mdDocument = (Document)document.getRepositoryEntity();
				try {
					List docList = root.getDocuments();
					docList.add(mdDocument);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					// A connection failure reconnects and then runs this whole method again from
					// the start. This repeats for as long as isConnectionException reports a
					// connection failure.
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						addDocument(document);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Breaks the relationship between this metadata object and the specified Document.
	 * </p>
	 * @param document Document metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				Document mdDocument = (Document)document.getRepositoryEntity();
				try {
					List docList = root.getDocuments();
					docList.remove(mdDocument);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						removeDocument(document);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Set the list of documents that will be associated with this metadata object.
	 * </p>
	 * @param documentList List of Document metadata objects.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setDocuments(List documentList) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getDocuments();
					// The existing associations are cleared before the new ones are added, so a
					// null documentList leaves the object with no documents. A retry after
					// reconnect clears again before re-adding.
					docList.clear();
					if ( documentList!=null ) {
						Iterator it = documentList.iterator();
						while ( it.hasNext() ) {
							DocumentInterface doc = (DocumentInterface)it.next();
							Document mdDocument = (Document)doc.getRepositoryEntity();
							docList.add(mdDocument);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						setDocuments(documentList);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Obtain the list of Document metadata objects that are associated with this metadata object.
	 * </p>
	 * @return List of document metadata objects
	 * @throw ServiceException
	 * @throw RemoteException
	 */
	public List getDocuments() throws ServiceException, RemoteException {

		List results = new ArrayList();

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getDocuments();
					Iterator it = docList.iterator();
					while ( it.hasNext() ) {
						Document doc = (Document)it.next();
						MetadataInterface mi = _repository.factoryProcess(doc);
						results.add(mi);
						}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					// The retry returns the list from a fresh call, so entries collected before
					// the failure are discarded rather than duplicated.
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						return getDocuments();
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
		return results;
	}
	/*****************************************************************************
	************************** Groups ***************************************
	******************************************************************************/
	/**
	 * <p>
	 * Associate a Group with this metadata object.
	 * </p>
	 * @param group Group object.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
		
		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				// The cast requires the group's repository entity to be a JOMA Group.
				Group mdGroup = (Group)group.getRepositoryEntity();
				try {
					List groupList = root.getGroups();
					groupList.add(mdGroup);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						addGroup(group);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Breaks the relationship between this metadata object and the specified Group.
	 * </p>
	 * @param group Group object.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				Group mdGroup = (Group)group.getRepositoryEntity();
				try {
					List groupList = root.getGroups();
					groupList.remove(mdGroup);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						removeGroup(group);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Set the list of groups that will be associated with this metadata object.
	 * </p>
	 * @param groupList List of Group objects.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException 
	 */
	public void setGroups(List groupList) throws ServiceException, RemoteException {
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getGroups();
					// Same replace-all rule as setDocuments: clear first, so a null groupList
					// removes every group association.
					docList.clear();
					if ( groupList!=null ) {
						Iterator it = groupList.iterator();
						while ( it.hasNext() ) {
							GroupInterface group = (GroupInterface)it.next();
							Group mgroup = (Group)group.getRepositoryEntity();
							docList.add(mgroup);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						setGroups(groupList);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Obtain the list of Group metadata objects that are associated with this metadata object.
	 * </p>
	 * @return List of Group metadata objects
	 * @throw com.ralnoro.services.ServiceException
	 * @throw java.rmi.RemoteException
	 */
	public List getGroups() throws ServiceException, RemoteException {

		List results = new ArrayList();
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List groupList = root.getGroups();
					Iterator it = groupList.iterator();
					while ( it.hasNext() ) {
						Group group = (Group)it.next();
						MetadataInterface mi = _repository.factoryProcess(group);
						results.add(mi);
						}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						return getGroups();
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
		return results;
	}
	/**
	 * <p>
	 * Obtain primary property group.
	 * </p>
	 * @return PropertyGroup metadata object
	 * @throw ServiceException
	 * @throw RemoteException
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {

		PropertyGroupInterface result = null;
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					PropertyGroup group = root.getPrimaryPropertyGroup();
					// Unlike the document and group methods, MdException is wrapped directly here
					// with no reconnect and retry. A non-JOMA object returns null.
					PropertyGroupInterface pgi = (PropertyGroupInterface)_repository.factoryProcess(group);
					return pgi;
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
			}
		}
		return result;
	}

	/**
	 * <p>
	 * Establishes a property group that is the primary precondition.
	 * </p>
	 * @param propertyGroup PropertyGroup metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		// No standard implementation available
	}
	private boolean isOkToDeleteProperty(Property property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Assume that it is ok to delete this property
		boolean answer = true;
		int count = 0;
		OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
		// Build a filter to restrict the related objects
		Filter filter = (Filter)new IdFilter(property.getFQID());
		filter.setType(property.getCMetadataType());
		// Check the property set association
		count = omirepos.getCountNoSecurity(filter,"AssociatedPropertySet");
		// Deletion is refused when the property takes part in any AssociatedPropertySet or
		// AssociatedPropertyGroup association. Counts are taken without security checks.
		if ( count>0 ) {
			// Don't delete if this is the member of a property set association
			return false;
		}
		// Check the property group association
		count = omirepos.getCountNoSecurity(filter,"AssociatedPropertyGroup");
		if ( count>0 ) {
			// Don't delete if this is the member of a property group association
			return false;
		}
		// Check the AssociatedObject association
		count = omirepos.getCountNoSecurity(filter,"AssociatedObject");
		// A single AssociatedObject link is allowed; two or more block deletion.
		if ( count>1 ) {
			// Don't delete if this has more than one association
			return false;
		}
		return answer;
	}

	/*****************************************************************************
	************************** SoftwareComponents***************************************
	******************************************************************************/
	public List getImplementors() throws ServiceException, RemoteException {

		checkPulse(true);
		
		List results = null;
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					List implList = root.getImplementors();
					// An empty result is the shared immutable Collections.EMPTY_LIST, so callers
					// must not add to it. Objects that are not JOMA get null instead of a list.
					if ( implList.size()==0 ) {
						results = Collections.EMPTY_LIST ;
					} else {
						results = new ArrayList(implList.size());
						Iterator it = implList.iterator();
						while ( it.hasNext() ) {
							Object o = it.next();
							MetadataInterface mi = _repository.factoryProcess(o);
							results.add(mi);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
		return results;
	}

	public void addImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					// The cast requires the component's repository entity to be a JOMA
					// SoftwareComponent. MdException is wrapped without a reconnect and retry.
					SoftwareComponent sc = (SoftwareComponent)softwareComponent.getRepositoryEntity();
					root.getImplementors().add(sc);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
	}

	public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					SoftwareComponent sc = (SoftwareComponent)softwareComponent.getRepositoryEntity();
					root.getImplementors().remove(sc);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
	}

	/*****************************************************************************
	************************** Work Methods ***************************************
	******************************************************************************/

	/**
	 * Return the primary metadata prototype associated with this metadata object.
	 *
	 * @return MetadataInterface
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {

		checkPulse(true);

		MetadataInterface result = null;
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					Root prototype = root.getUsingPrototype();
					// An object with no prototype returns null, the same as a non-JOMA object.
					if ( prototype!=null ) {
						result = _repository.factoryProcess(prototype);
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
		return result;
	}


    public void setUsingPrototype(MetadataInterface prototype) throws
            ServiceException, RemoteException {

        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                Root proto = (Root) prototype.getRepositoryEntity();
                // Only flag 2 is handled. Any other flag leaves the object unchanged, and
                // MdException is not caught here.
                root.setUsingPrototype(proto);
                break;
            default:
                break;
        }
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {

        checkPulse(true);
        List results = null;

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    List protList = root.getUsedByPrototypes();
                    if (protList.size() == 0) {
                        // An empty result is the shared immutable empty list and must not be
                        // modified by callers. Flags other than 2 return null.
                        results = Collections.EMPTY_LIST;
                        break;
                    }
                    results = new ArrayList(protList.size());
                    Iterator it = protList.iterator();
                    Object o;
                    while (it.hasNext()) {
                        o = it.next();
                        results.add(_repository.factoryProcess(o));
                    }
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }

        return results;
    }

    public void addUsedByPrototype(MetadataInterface prototyped) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    Root proto = (Root) prototyped.getRepositoryEntity();
                    // Changes go straight into the live association list of the repository object.
                    root.getUsedByPrototypes().add(proto);
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void removeUsedByPrototype(MetadataInterface prototyped) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    Root proto = (Root) prototyped.getRepositoryEntity();
                    // Removal matches on the repository entity behind the argument.
                    root.getUsedByPrototypes().remove(proto);
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }


    public List getPrompts() throws ServiceException, RemoteException {
        checkPulse(true);

        // Stays null when the flag is not 2.
        List result = null;

        switch (_repositoryFlag) {
            case 2:

                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
					if (promptList.size() == 0) {
					    result = Collections.EMPTY_LIST;
					    break;
					}
					result = new ArrayList(promptList.size());

					Object o;
					for (Iterator it = promptList.iterator(); it.hasNext();) {
					    o = it.next();
						result.add(_repository.factoryProcess(o));
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        // The retry re-enters the method from the top, including checkPulse. It
				        // repeats for as long as each attempt fails with a connection-like error
				        // and reconnect itself does not throw.
				        return getPrompts();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            default:
                break;
        }

        return result;
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
                    // The live list is cleared before the new prompts are added. A retry after
                    // reconnect therefore clears again and rebuilds, rather than appending to what
                    // the first attempt added.
                    promptList.clear();

					for (Iterator it = prompts.iterator(); it.hasNext();) {
						BaseOMRPromptInterface next = (BaseOMRPromptInterface) it.next();
						// Every element must be a BaseOMRPromptInterface whose entity is an
						// AbstractPrompt, or the cast throws after the list has already been
						// cleared.
						AbstractPrompt prompt = (AbstractPrompt) next.getRepositoryEntity();
                        promptList.add(prompt);
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        setPrompts(prompts);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
                    promptList = root.getPrompts();
                    promptList.add(prompt.getRepositoryEntity());
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        addPrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
                    promptList = root.getPrompts();
                    // Removal matches on the prompt's repository entity. A prompt not in the list
                    // leaves it unchanged.
                    promptList.remove(prompt.getRepositoryEntity());
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        removePrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public BaseOMRPromptInterface getPrompt() throws ServiceException, 
        RemoteException {
        checkPulse(true);

        BaseOMRPromptInterface result = null;

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
					if (promptList.size() == 0) {
					    result = null;
					    break;
					}

                    // Only the first prompt is returned. It is null when there are none or the
                    // flag is not 2.
                    result = (BaseOMRPromptInterface) _repository.factoryProcess(promptList.get(0));
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        return getPrompt();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            default:
                break;
        }

        return result;
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

		// Public prompts are rejected before the prompt list is touched, so a rejected call
		// changes nothing.
		if (prompt.isPublic()) {
			throw new ServiceException(RB.getStringResource("Metadata.invalidsharedprompt.ex.txt"));
		}

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
                    // Replaces every existing prompt with this single one.
                    promptList.clear();
					AbstractPrompt cprompt = (AbstractPrompt) prompt.getRepositoryEntity();
                    promptList.add(cprompt);
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        setPrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Add an implementation for a remote interface.
     * @param interfaceClassName name of the remote interface to support
     * @param actionInterface implementation of that interface
     */
    public void addProcessorInterface(String interfaceClassName,
                                      ProcessorInterface actionInterface) throws
            ServiceException {
        checkPulse(true);

        // A later registration under the same name replaces the earlier one.
        _actionInterfaces.put(interfaceClassName, actionInterface);
    }

    /**
     * Returns the requested interface or <code>null</code> if the 
     * interface is not supported.
     * @param interfaceClassName name of the remote interface requested
     * @return implementation of interfaceClassName;
     *         or <code>null</code> if the interface is not supported.
     */
    public ProcessorInterface getProcessorInterface(String interfaceClassName) throws
            ServiceException, RemoteException {
        checkPulse(true);

        ProcessorInterface returnValue = null;
        ProcessorInterface foundInterface = null;

        Object action = _actionInterfaces.get(interfaceClassName);

        if (action instanceof ProcessorInterface) {
            foundInterface = (ProcessorInterface) action;
            returnValue = foundInterface;
        }

        // A registered processor always takes precedence. The display and security adapters below
        // are only built when nothing is registered under that name.
        if (returnValue != null) {return returnValue;}

        if (com.ralnoro.services.information.publicobject.DisplayProcessorInterface.class.getName().equals(
                interfaceClassName)) {
            // The adapter is created on first request and registered, so later calls return the
            // same instance. Any other unregistered name yields null.
            returnValue = new DisplayAdapter(this);
            addProcessorInterface(com.ralnoro.services.information.publicobject.DisplayProcessorInterface.class.getName(),
                                  returnValue);
        }
        if (com.ralnoro.services.information.publicobject.SecurityProcessorInterface.class.getName().equals(
                interfaceClassName)) {
            returnValue = new SecurityAdapter(this);
            addProcessorInterface(com.ralnoro.services.information.publicobject.SecurityProcessorInterface.class.getName(),
                                  returnValue);
        }

        return returnValue;
    }



    /**
     * 
     * @return repository id identifying this object
     * @throws ServiceException
     * @throws RemoteException
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        // Same value as getReposId.
        return getReposId();
    }

    /**
     * 
     * @return container where this object resides, or <code>null</code> if there is none.
     * @throws ServiceException
     * @throws RemoteException
     */
    public PublicObjectContainerInterface getContainer() throws
            ServiceException, RemoteException {
        // Not Implemented.
        return null;
    }

    /**
     * description of the type of object this is, nothing more, nothing less.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        checkPulse(true);

        String type = null;
        switch (_repositoryFlag) {
            case 2:
                try {

                    // A ClassCastException here, or on the server cast below, makes the method
                    // return null rather than fail.
                    PrimaryType root = (PrimaryType) _repositoryObject;
                    type = root.getPublicType();
					if (type == null) {
						// Without a public type this leaves the switch and returns null.
						break;
					} else {
						MetadataServerInterface svr = (MetadataServerInterface) _repository.getServer();
						TypeDescriptorInterface tdi = svr.getTypeDescriptor(type);

						return tdi;
					}
				} catch (ClassCastException ex) {
					return null;
                }
            default:
                break;
        }

        return null;
    }


    /**
     * 
     * @return URI associated with this object.
     * @throws ServiceException
     */
    public URI getObjectURI() throws ServiceException {
        // Not implemented
        return null;
    }

    /**
     * Returns the responsibilities (identity and role) assigned to this object.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        List results = null;

        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                try {
					Root root = (Root) _repositoryObject;
					List parties = root.getResponsibleParties();

					if (parties.size() > 0) {
						// One Responsibility is produced per person in each party. For example, a
						// party with three persons yields three entries sharing one role. Parties
						// with no persons add nothing, so the list can still come back empty.
						results = new ArrayList(parties.size());
						for (Iterator it = parties.iterator(); it.hasNext();) {
							ResponsibleParty rsp = (ResponsibleParty) it.next();
							String role = rsp.getRole();
							List identsList = rsp.getPersons();
							for (Iterator idIt = identsList.iterator(); idIt.hasNext();) {

								IdentityInterface ident = (IdentityInterface) _repository.factoryProcess(idIt.next());
								Responsibility r = new Responsibility(ident, role);
								results.add(r);

							}

						}
					} else {
						results = Collections.EMPTY_LIST;
					}
				} catch (MdException ex) {
    				// if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
				        // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        return getResponsibleParties();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            case 3:
                // Flag 3 always yields an empty list. Flags other than 2 and 3 return null.
                results = Collections.EMPTY_LIST;
                break;
            default:
                break;
        }

        return results;
    }


    /**
     * Assign a identity to this object, in a particular role. The object 
     * <code>newResponsibility</code> encapsulates both an Identity and a Role.
     */
    public void addResponsibleParty(Responsibility newResponsibility) throws ServiceException, RemoteException {

        checkPulse(true);

        String role = newResponsibility.getRole();
        IdentityInterface identity = newResponsibility.getPerson();

        switch (_repositoryFlag) {
            case 2:
                try {
                        Root root = (Root) _repositoryObject;
                        List parties = root.getResponsibleParties();

                        if (parties.size() > 0) {
                            for (Iterator it = parties.iterator(); it.hasNext();) {
                                ResponsibleParty rsp = (ResponsibleParty) it.next();
                                String therole = rsp.getRole();
                                // Roles are matched ignoring case. The identity joins the first
                                // matching party, and returning here skips creating a second party
                                // for the same role.
                                if (therole.equalsIgnoreCase(role)) {
                                    List identsList = rsp.getPersons();
                                    identsList.add(identity.getRepositoryEntity());
                                    return;
                                }
                            }
                        }

                        // create a responsible party for this role
                        OMIRepositoryInterface ori = (OMIRepositoryInterface)_repository;
                        // No party holds this role yet, so one is created, named after the role,
                        // and attached to this object's parties.
                        ResponsibleParty party=(ResponsibleParty)ori.createMetadata(role,"ResponsibleParty");
                        party.setRole(role);
                        party.getPersons().add(identity.getRepositoryEntity());
                        parties.add(party);
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        addResponsibleParty(newResponsibility);
                        return;
				    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }

    } // end addResponsibleParty()


    /**
     * Interrupts the assignment of this ( or more than one ) identity to this object in a particular role
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {

        checkPulse(true);

        String role = responsibility.getRole();
        Identity midentity;
        IdentityInterface identity = responsibility.getPerson();

        switch (_repositoryFlag) {
            case 2:
                try {
					Root root = (Root) _repositoryObject;
					List parties = root.getResponsibleParties();

					if (parties.size() > 0) {
						ResponsibleParty rsp;
						midentity = (Identity) identity.getRepositoryEntity();
						for (Iterator it = parties.iterator(); it.hasNext();) {
							rsp = (ResponsibleParty) it.next();
							String therole = rsp.getRole();
							if (therole.equalsIgnoreCase(role)) {
								List identsList = rsp.getPersons();
								// if it's the only identity, delete the party; otherwise remove the identity
								if (identsList.contains(midentity)) {
									// Only the first party whose role matches, ignoring case, is
									// examined. If the identity is the last person in it, the
									// whole party is deleted. Otherwise only the identity is
									// removed. If the identity is absent, nothing changes.
									if (identsList.size() == 1) {
										rsp.delete();
                                        // Breaks out of the party loop, not the switch. Deleting
                                        // the party removes the role assignment entirely, so the
                                        // sole identity does not also need removing from its
                                        // persons list.
                                        break;
									} else {
									    identsList.remove(midentity);
									}
								}
								break;
							}

						}
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        removeResponsibleParty(responsibility);
                        return;
				    }
					throw new ServiceException(ex, ex.getMessage());
				}

				break;
            default:
                break;
        }
    }


    /**
     * Whether this metadata object can be written to the
     * repository specified by it's repository reference.
     * @return
     * @throws RemoteException
     */
    public boolean isCompatible() throws RemoteException {
        return _isCompatible;
    }

    /**
     * Whether this metadata object's usage version is compatible
     * for reading only.
     * @return
     * @throws RemoteException
     */
    public boolean isReadCompatible() throws RemoteException {
        return _isReadCompatible;
    }

    /**
     * Returns the current usage version declared for this metadata
     * item.
     * @return
     * @throws RemoteException
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        UsageVersion result = null;

        switch (_repositoryFlag) {
            case 2:
                // Only flag 2 has a usage version. Other flags return null.
                result = UsageVersion.decode(((Root) _repositoryObject).getUsageVersion());
                break;
            default:
                break;
        }


        return result;
    }

   /**
     * Sets whether this metadata object can be written to the
     * repository specified by its repository reference.
     */
    protected void setCompatibility(UsageVersion oldestVersion, UsageVersion currentVersion) throws RemoteException {
        // Assumes the repository object is a Root whatever the flag.
        UsageVersion theversion = UsageVersion.decode(((Root) _repositoryObject).getUsageVersion());
        // An undecodable usage version leaves both compatibility flags at their earlier values,
        // false unless set before.
        if (theversion == null)
            return;
        _isCompatible = theversion.isCompatible(oldestVersion, currentVersion);
        _isReadCompatible = theversion.isReadCompatible(oldestVersion, currentVersion);
    }


    /**
     * Returns <code>true</code> if the exception is probably the result of a 
     * connection failure: the exception message contains 'EOFException',
     * 'SocketException' or 'connection abort', or there is an IOException
     * in the cause chain. This is not fool proof.
     * @param ex
     * @return <code>true</code> if ex is probably the result of a connection failure.
     */
    protected boolean isConnectionException(Throwable ex) {
        String mexMessage = ex.getMessage();

        // The message is only tested when non-null. Either a matching substring or an IOException
        // anywhere in the cause chain is enough.
        if ((mexMessage != null) && (mexMessage.indexOf("EOFException") > -1 || mexMessage.indexOf("SocketException") > -1 || mexMessage.indexOf("connection abort") > -1 )
                || ioExceptionInChain(ex)) {
            return true;
        } else {
            return false;
        }

    }

/**
 * Traverses the cause chain to see if there is a java.io.IOException any where in it.
 * @param ex 
 * @return true if there is an IOException.
 */
private boolean ioExceptionInChain(Throwable ex) {
    Throwable t;
    while (ex!=null) {
        if (ex instanceof IOException ) return true; 
        t = ex.getCause();
        // A throwable whose cause is itself would loop forever, so the walk stops there.
        if (t!=ex)
            ex = t;
        else
            break;
    }
    return false; 
}



    /**
     * Returns a new <code>PropertyList</code> holding the default
     * localizable properties of this object.
     * @return list with the Name and Description properties
     * @throws UnexpectedLocalizationException
     */
    protected PropertyList getDefaultLocalizableProperties() {
        PropertyList list = new PropertyList();
        try {
	        list.addProperty( "Name", getName() );
	        list.addProperty( "Description", getDescription() );
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked, so this method declares no checked exception.
            throw new UnexpectedLocalizationException(e);
        }	
        return list;
    }

    /**
     * Sets the default localizable properties' values contained in the
     * specified <code>PropertyMap</code> on this object
     * @param map
     * @throws UnexpectedLocalizationException
     */
    protected void setDefaultLocalizableProperties(PropertyMap map) {
        try {
            // Only keys present in the map are applied. Absent keys leave the current value, and
            // Name is set before Description.
            if ( map.containsProperty("Name") )
	            setName(map.getProperty("Name"));
            if ( map.containsProperty("Description") )
	        	setDescription(map.getProperty("Description"));
        } catch (Exception e) {
            // Any failure, including a checked one, is rethrown as the unchecked localization
            // exception.
            throw new UnexpectedLocalizationException(e);
        }
    }

    /**
     * Checks to see if the Metadata object behind this Metadata 
     * <code>Proxy</code> still exists in the repository.
     * @return <code>true</code> if the object exists.
     * @throws com.ralnoro.services.ServiceException
     * @throws RemoteException
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        Filter filter;
        RepositoryInterface ri = _repository;
        String fqid;
        switch ( _repositoryFlag ) {
            case 2:
                int count = 0;
                fqid = getReposId(); //  take the repos ID
                // Without a repository id there is nothing to look up, so the object is treated as
                // gone.
                if ( fqid == null ) return false;

                // Ids containing ".$" are reported alive without asking the server.
                if (fqid!=null && fqid.indexOf(".$")>-1 ) {
                    return true;
                } 
                OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
                filter = new IdFilter(fqid);
                String type = ((Root)_repositoryObject).getCMetadataType();
                filter.setType(type);
                // The object counts as alive when a lookup by both id and type finds at least one
                // match.
                count = omirepos.getCountNoSecurity(filter,"");
                return count > 0;
            default:
                try {
					// For other flags, a non-null browse result means alive. A ServiceException or
					// a null result both give false.
					BrowseMetadataInterface bmi = ri.browseFetch(getEntityKey(), null);
                    if (bmi != null) return true;
                }   catch (ServiceException ex) {
						return false;
                }
        }
        return false;
    }

    protected void validateNameAndFolder(FolderInterface targetFolder) throws ServiceException, RemoteException {
        validateNameAndFolder(targetFolder,null);
    }

   /**
    * When updating an existing Metadata object which has been renamed, validate the name.  
    * Rename the object if necessary.  Re-write the associated object to the repository.
    * @param targetFolder <code>FolderInterface</code> where this object should be----may be null.
    * @throws ServiceException
    * @throws RemoteException
    */
    protected void validateNameAndFolder(FolderInterface targetFolder, MetadataNameConstraint constraint) throws ServiceException, RemoteException {
        String oldName = this.getName();
        String validName = oldName;
        // you're already in targetFolder; don't move
        if (targetFolder!=null && targetFolder.equals(this.getParent())) {
            targetFolder = null;
        }
        // With a null folder, the name is validated where the object currently is.
        validName = FolderUtil.makeValidObjectName(targetFolder, this,constraint);

        boolean updateFlag = false;

        if (!oldName.equals(validName)) {
            String oldPath;
            String type;
            // The old path and type are captured before renaming, so the log message shows where
            // the object was.
            PathUrl oldPathUrl = this.getPathUrl();
            if (oldPathUrl != null) {
                oldPath = oldPathUrl.getDisplayPath();
                type = oldPathUrl.getType();
            } else {
                oldPath = this.getName();
                type = this.getType();
            }

            if (targetFolder != null) {
                Root cm = (Root)this._repositoryObject;
                AssociationList parents;
                try {
                    // Existing folder links are cleared before the move so the object ends up in
                    // the target folder only. A failure is logged, and the rename and move still
                    // go ahead.
                    parents = cm.getTrees();
                    parents.clear();
                } catch (MdException ex) {
                    logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                        "com.ralnoro.services.information.metadata.Metadata", ex);
                } 
            }

            this.setName(validName);
            if (targetFolder!=null) {
                // The name is set before the move, so the object arrives in the target folder
                // under its validated name.
                this.moveTo(targetFolder);
                logMessage(30000, Message.format(RB.getResources(),"Metadata.RenameMoveObject.fmt.txt", type, oldPath, targetFolder.getPathUrl().getDisplayPath()+"/"+validName ));
            } else {
                logMessage(30000, Message.format(RB.getResources(),"Metadata.RenameObject.fmt.txt", type, oldPath, validName));
            }
            updateFlag = true;
        } else if (targetFolder!=null) {
            PathUrl oldPathUrl = this.getPathUrl();
            String type;
            if (oldPathUrl != null) {
                type = oldPathUrl.getType();
            } else {
                type = this.getType();
            }
            // Name unchanged, so this is a plain move, logged with the old name and the target
            // folder's path.
            this.moveTo(targetFolder);
            logMessage(20000, Message.format(RB.getResources(),"Metadata.MoveObject.fmt.txt", type, oldName, targetFolder.getPathUrl().getDisplayPath() ));
            updateFlag = true;
        }

        // The object is written back only if it was renamed or moved.
        if (updateFlag) {
            this.update();
        
        }
    }

}
