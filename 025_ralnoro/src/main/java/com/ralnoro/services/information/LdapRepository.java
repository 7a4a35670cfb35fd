/*
 * Presents one LDAP directory, reached through JNDI, as a remote metadata repository. connect
 * builds an InitialDirContext from a saved environment and registers this object with the
 * information service for change events and timer ticks. The fetch, search, add, update and delete
 * methods turn directory entries into metadata through the factory, falling back to Folder, and
 * keep what they build in a RepositoryCache looked up by repository id. Every directory call that
 * fails with CommunicationException or ServiceUnavailableException rebuilds the context from the
 * saved environment, tells listeners it reconnected and repeats itself, or tells them it is
 * disconnected. connect must run before any method that reads _ctx, _env or _url.
 */
package com.ralnoro.services.information;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.cache.impl.BaseCacheFactory;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.LdapFactory;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Extending UnicastRemoteObject makes every instance an exported RMI server object. The two
 * listener interfaces are what the information service calls back through once connect has
 * registered this object for metadata changes and timer ticks.
 */
public class LdapRepository extends UnicastRemoteObject implements
        LdapRepositoryInterface, MetadataChangeListener,
        InformationServiceTimerClient {

    private static final long serialVersionUID = 1L;

    /**
     * Static, so one information service reference is shared by every repository in the JVM;
     * getInformationService fills it lazily and clearInformationService resets it so the next call
     * looks it up again.
     */
    private static InformationServiceInterface _is;

    /**
     * These constants are only starting capacities for the lists, maps and buffers they size; the
     * collections grow past them when needed.
     */
    private static final int LISTENERLIST_INIT = 32;

    private static final int CONTEXT_HASH_INIT = 12;

    private static final int ROOTLIST_INIT = 8;

    private static final int SEARCHLIST_INIT = 24;

    private static final int MODVECTOR_INIT = 8;

    private static final int DNCOMPAREBUFFER_INIT = 64;

    private String _url;

    private String _domain;

    private String _host;

    /**
     * Search base used when a filter names none; connect sets it, and fromByteArry carries the
     * current value over because the saved bytes do not hold a base.
     */
    protected String _defaultBase;

    /**
     * Alias set through setISName; when non-null, getISName returns it without scanning the
     * repository definitions.
     */
    private String _isName = null;

    private int _portInt;

    protected InitialDirContext _ctx;

    /**
     * JNDI environment built by connect and kept, so every reconnect after a communication failure
     * creates a new context with the same provider URL, credentials and LDAP version that last
     * worked.
     */
    private Hashtable _env;

    private LoggerInterface _logger;

    /**
     * Naming contexts read from the directory's root entry during connect; search falls back to
     * the first of them when neither the filter nor _defaultBase gives a base.
     */
    protected ArrayList _roots;

    /**
     * Identity of the connected user; setUser refuses to replace a non-null value, and close sets
     * it back to null so a later connect can load a new one.
     */
    private IdentityInterface _person;

    private Factory _factory;

    /**
     * Built metadata keyed for lookup by repository id; fetch, search and factoryProcess fill it,
     * deleteEntity removes from it, metadataChange refreshes entries in it and the timer evicts
     * from it.
     */
    protected RepositoryCache _cache;

    private UserContextInterface _user;

    /**
     * Repository listeners called back by notifyListeners with 1 for disconnected, 2 for reconnect
     * and 3 for closed.
     */
    private ArrayList _listeners;

    protected boolean _isDestroyed = false;

    private String _uniqueId = null;

    /**
     * The principal and password from the last successful connect are kept only so toByteArray can
     * write them for fromByteArry to reconnect with.
     */
    private String _principal = null;

    private String _password = null;

    /**
     * Holds one metadata instance per factory action string, so getSmartType creates a class once
     * and reuses it to read its type for every later browse entry.
     */
    private Map _factoryMap = new HashMap();

    /**
     * These Class fields are filled on first use through classForName by the ternaries that
     * reference them, and then reused.
     */
    static Class informationServiceInterfaceClass;

    static Class ldapRepositoryClass;

    static Class loggingServiceInterfaceClass;

    /**
     * Returns the information service found through the discovery service, looking it up on first use.
     * 
     * @return the <code>InformationServiceInterface</code>, or null if none could be found.
     */
    public static InformationServiceInterface getInformationService() {
        // Lookup happens only while _is is null; a found service is kept until
        // clearInformationService is called.
        if (_is == null) {
            DiscoveryServiceInterface discoveryService = DiscoveryService
                    .defaultInstance();
            try {
                // Any failure in the discovery lookup is swallowed and leaves _is null, so the
                // method returns null and the next call tries the lookup again.
                _is = (InformationServiceInterface) discoveryService
                        .findService(new ServiceTemplate(new Class[] { (LdapRepository.informationServiceInterfaceClass == null
                                ? (LdapRepository.informationServiceInterfaceClass = classForName("com.ralnoro.services.information.InformationServiceInterface"))
                                : LdapRepository.informationServiceInterfaceClass) }, null));

            } // end try block
            catch (Throwable t) {
            } // end catch block.

        } // end if InformationService not defined

        return _is;
    } // end getInformationService method.

    /**
     * Forces the next getInformationService call to query the discovery service again.
     */
    public static void clearInformationService() {
        _is = null;
    } // end clearInformationService method.

    /**
     * Constructs a default instance of this class and exports itself to an anonymous port.
     * 
     * @throws RemoteException
     *             thrown if there was a failure while constructing the object.
     */
    public LdapRepository() throws RemoteException {
        // Delegates with this class, so the port and socket factories are the ones
        // SSLRMISocketFactories configures for LdapRepository itself.
        this((LdapRepository.ldapRepositoryClass == null ? (LdapRepository.ldapRepositoryClass = classForName("com.ralnoro.services.information.LdapRepository"))
                : LdapRepository.ldapRepositoryClass));
    } // end constructor(default).

    /**
     * Constructs an instance exported with the port and socket factories configured for the given class.
     * 
     * @param theClass
     *            the class to be exported.
     * @exception RemoteException
     *                thrown if the remote object cannot be constructed.
     */
    protected LdapRepository(final Class theClass) throws RemoteException {
        // The superclass constructor exports the object at once, using the port and the client and
        // server socket factories SSLRMISocketFactories holds for the given class.
        super(SSLRMISocketFactories.getInstance().getPortForClass(0,
                theClass),
                SSLRMISocketFactories.getInstance()
                        .getRMIClientSocketFactoryForClass(theClass),
                SSLRMISocketFactories.getInstance()
                        .getRMIServerSocketFactoryForClass(theClass));

        _factory = Factory.getInstance();
        try {
            // A CacheException cannot leave a constructor that declares only RemoteException, so
            // it is wrapped in an unchecked RuntimeException and construction fails.
            _cache = (RepositoryCache) BaseCacheFactory.getCache(getClass()
                    .getName(), "/Metadata/" + _host + "-" + _portInt, getClass()
                    .getClassLoader());

        }
        catch (CacheException cex) {
            throw new RuntimeException(cex);
        }

        // Connection state starts empty here; connect fills host, port, base, environment and
        // context, and until then _url is just the scheme prefix.
        _url = "ldap://";
        _domain = null;
        _host = null;
        _portInt = 0;
        _ctx = null;
        _env = null;
        _user = null;
        _person = null;
        _defaultBase = null;

        // Set up all listeners.
        _listeners = new ArrayList(LdapRepository.LISTENERLIST_INIT);

        try {
            // The logger is optional: a failed lookup or a missing logging service leaves _logger
            // null, and every logging call in this class checks for null first.
            final LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService
                    .defaultInstance()
                    .findService(new ServiceTemplate(
                            new Class[] { (LdapRepository.loggingServiceInterfaceClass == null
                                    ? (LdapRepository.loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface"))
                                    : LdapRepository.loggingServiceInterfaceClass) },
                            null));

            if (logService != null)
                _logger = logService
                        .getLogger("com.ralnoro.services.information.LdapRepository");
        }
        catch (Throwable t) {
            _logger = null;
        }

    } // end constructor

    public void setISName(final String name) throws RemoteException {
        // Null or empty names are ignored, so once an alias is set it cannot be cleared through
        // this method.
        if (name != null && name.length() > 0)
            _isName = name;
    } // end setISName

    public String getISName() throws RemoteException {
        // Return the aliased name, if there is one, instead of looking up
        // the name in the list.
        if (_isName != null)
            return _isName;

        // Without an alias, the name is found by matching this connection against the information
        // service's repository definitions.
        final InformationServiceInterface is = OMIRepository
                .getInformationService();

        final List defs = is.getReposDefs();
        final Iterator it = defs.iterator();
        RepositoryDef rd = null;
        final String base = _defaultBase;
        final String host = _host;
        // The port is compared as text, so a definition port must be written exactly as
        // String.valueOf gives it, for example "389".
        final String port = String.valueOf(_portInt);

        while (it.hasNext()) {

            rd = (RepositoryDef) it.next();

            // Protocol must be the same
            if (!rd.getProtocol().equalsIgnoreCase("ldap"))
                continue;

            // Host must be the same
            if (!rd.getHost().equalsIgnoreCase(host))
                continue;

            // Port too.
            if (!rd.getPort().equals(port))
                continue;

            // If we have a base, keep looking until we find a match.
            if (base != null) {
                // With a base, only a definition whose base matches ignoring case is accepted;
                // with a null base the first ldap definition with the same host and port wins,
                // whatever its base.
                if (rd.getBase().equalsIgnoreCase(base))
                    return rd.getName();
                else
                    continue;
            } // end matching base string test
            else
                // Base is null.
                return rd.getName();
        } // end iteration through rep:def list

        // Null when no definition matches protocol, host, port and, when set, base.
        return null;
    } // end getISName

    /**
     * Creates and returns a new piece of metadata of the given type.
     * 
     * @param repositoryId
     *            A String that uniquely identifies the location of this piece of metadata in the repository.
     * @param name
     *            A String that contains the name of this piece of metadata.
     * @param type
     *            A String that contains the type of metadata.
     * @return A Metadata object created from the provided data.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public MetadataInterface newMetadata(final String repositoryId,
            final String name, final String type) throws ServiceException,
            RemoteException {
        // This guard opens most public methods: once _isDestroyed is true they throw
        // ServiceException before touching the context or cache.
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        MetadataInterface mi = null;

        // LdapFactory builds an entity of the named type for the given repository id; nothing is
        // written to the directory here, the result is only an object in memory.
        final LdapEntity le = LdapFactory.newLdapEntity(type, repositoryId,
                this);

        try {
            // The factory gets the first chance to build a specialised class; a null answer falls
            // back to a plain Folder wrapping the same entity, and either way the repository and
            // name are set on the result.
            mi = _factory.processWithRepository(le, this);
            if (mi == null)
                mi = new Folder(le);
            mi.setRepository(this);
            mi.setName(name);

        }
        catch (ServiceException se) {
            throw se;
        } // end try block
        return mi;

    } // end newMetadata method

    public MetadataInterface newMetadata(final MetadataInterface model,
            final String name) throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        return newMetadataByModel(model, name);
    } // end newMetadata.

    public MetadataInterface newMetadataByModel(final MetadataInterface model,
            final String name) throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        try {
            // The model must be backed by an LdapEntity; any other entity causes a
            // ClassCastException, which is turned into the wrong-type ServiceException below.
            final LdapEntity le = (LdapEntity) model.getRepositoryEntity();
            // The simple class name of the model's entity is used as the type of the new entity,
            // so the new entry gets the same kind of entity class as the model.
            String className = le.getClass().getName();
            int index = className.lastIndexOf(".");
            className = className.substring(index + 1);
            final String dn = le.getDn();
            // Everything after the first comma of the model's DN is taken as the parent, so the
            // new entry becomes a sibling; for "cn=old,ou=a,dc=x" the parent is "ou=a,dc=x". With
            // no comma, indexOf gives -1 and the whole DN is used as the parent.
            index = dn.indexOf(",");
            final String parentDn = dn.substring(index + 1);
            // The new name is escaped as an RDN value, so for name attribute "cn" and name "New,
            // Item" the RDN is "cn=New\, Item" and the new DN becomes "cn=New\, Item,ou=a,dc=x".
            final String rdn = le.getNameAttribute() + '=' + javax.naming.ldap.Rdn.escapeValue(name);
            final String newDn = rdn + ',' + parentDn;
            return newMetadata(newDn, name, className);
        }
        catch (ClassCastException cce) {
            throw new ServiceException(RB
                    .getStringResource("LDAPRepository.newwrongtyp.ex.txt"));
        }
        catch (Throwable t) {
            // A ServiceException from newMetadata is passed on unchanged rather than wrapped
            // again; any other failure is wrapped with the generic new-metadata message.
            if (t instanceof ServiceException)
                throw (ServiceException) t;
            throw new ServiceException(t, RB
                    .getStringResource("LDAPRepository.newmetadataex.ex.txt"));
        }
    } // end newMetadataByModel

    public void setUserContext(final UserContextInterface user)
            throws RemoteException {
        _user = user;
    }

    public UserContextInterface getUserContext() throws RemoteException {
        return _user;
    }

    /**
     * Sets the 'user' that this <code>Repository</code> connects with.
     * 
     * @param person
     *            a <code>PersonInterface</code>
     * @throws RemoteException
     */
    public void setUser(final PersonInterface person) throws RemoteException {
        // The person can be set only once per connection; close clears it, which is what lets
        // connect load a new identity after a reconnect.
        if (_person != null)
            throw new IllegalStateException(RB
                    .getStringResource("LDAPRepository.persnset.ex.txt"));
        _person = person;
    }

    /**
     * Returns the user information for this <code>Repository</code> as a PersonInterface.
     * 
     * @return a <code>PersonInterface</code>.
     * @throws RemoteException
     */
    public PersonInterface getUser() throws RemoteException {
        // The stored identity is returned only if it is a PersonInterface; other identities give
        // null here but are still returned by getIdentity.
        if (_person instanceof PersonInterface)
            return (PersonInterface) _person;
        return null;
    }

    public IdentityInterface getIdentity() throws RemoteException {
        return _person;
    } // end getIdentity

    /**
     * Package-level setter that replaces the identity without the once-only check that setUser
     * applies.
     */
    void setIdentity(final IdentityInterface identity) throws RemoteException {
        _person = identity;
    } // end setIdentity

    public boolean connect(final String user, final String password,
            final RepositoryDef config) throws ServiceException, RemoteException {

        final String host = config.getHost();
        // The definition holds the port as text; a value that is not a number makes parseInt throw
        // NumberFormatException out of this method.
        final int port = Integer.parseInt(config.getPort());
        final String base = config.getBase();

        return connect(host, port, user, password, base);
    }

    public boolean connectWithProxy(final String host, final int port,
            final String id, final String password, final String base,
            final String proxy, final boolean isSecure)
            throws ServiceException, RemoteException {
        // The proxy and isSecure arguments are not used; after the destroyed check this is an
        // ordinary connect.
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // We don't connect with proxy in LDAP, so
        return connect(host, port, id, password, base);

    }

    /**
     * Connects this object to a repository server at the specified host and port. If there is already a connection to this or
     * any another server, the old connection will be closed.
     * 
     * @param host
     *            A <code>String</code> containing the name or IP address of the server used to host the repository.
     * @param port
     *            The port used to connect to the server.
     * @param id
     *            A <code>String</code> containing a valid user with enough access privileges to access the repository.
     * @param password
     *            The user's password.
     * @param base
     *            The default search base for this connection.
     * @return <code>true</code> if the connection was successful, <code>false</code> if the connection was not successful.
     * @throws ServiceException
     *             thrown if there was an error attempting to connect.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public boolean connect(final String host, final int port, final String id,
            final String password, final String base) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // Reconnecting over an open context first runs close, which notifies and drops the old
        // listeners and clears the cache, so a fresh listener list and cache are made before the
        // new connection is built.
        if (_ctx != null) {
            close();
            _listeners = new ArrayList(LdapRepository.LISTENERLIST_INIT);
            try {
                _cache = (RepositoryCache) BaseCacheFactory.getCache(getClass()
                        .getName(), "/Metadata/" + _host + "-" + _portInt, getClass()
                        .getClassLoader());
            }
            catch (CacheException cex) {
                throw new ServiceException(cex, cex.getMessage());
            }
        }

        _defaultBase = base;
        _env = new Hashtable(LdapRepository.CONTEXT_HASH_INIT);
        // Uses the JDK's built-in LDAP provider; REFERRAL "follow" makes JNDI chase referrals
        // itself instead of raising a referral exception to the caller.
        _env.put(Context.INITIAL_CONTEXT_FACTORY,
                "com.sun.jndi.ldap.LdapCtxFactory");
        _env.put(Context.REFERRAL, "follow");
        // But we still want to try to use ldapv3 first
        _env.put("java.naming.ldap.version", "3");

        // Simple authentication sends the principal and password as given; when either id or
        // password is null no credentials are put in the environment, so the bind is anonymous.
        _env.put(Context.SECURITY_AUTHENTICATION, "simple");
        final String provider = "ldap://" + host + ':' + port;
        _env.put(Context.PROVIDER_URL, provider);
        if (id != null && password != null) {
            _env.put(Context.SECURITY_PRINCIPAL, id);
            _env.put(Context.SECURITY_CREDENTIALS, password);
        } // end auth test

        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug(Message
                    .format(RB.getResources(),
                            "LDAPRepository.cncntohst.ex.fmt", host,
                            String.valueOf(port), id));
        // Now try and connect.
        _host = host;
        // _host and _portInt take the new values before the attempt, so after a failed connect
        // they still name the server that was tried.
        _portInt = port;

        try {
            // The first attempt asks for LDAP version 3; a failure here falls to the outer catch,
            // which retries once with version 2.
            _ctx = new InitialDirContext(_env);

            // Now look for root nodes.
            final SearchControls ctls = new SearchControls();
            // An object-scope search on the empty name reads the directory's root entry, asking
            // only for its namingcontexts attribute; a NamingException from it is ignored and
            // leaves _roots empty.
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            final String[] ncatt = { "namingcontexts" };
            ctls.setReturningAttributes(ncatt);
            try {
                // A server may not support namingcontexts; that is ignored.
                _roots = new ArrayList(LdapRepository.ROOTLIST_INIT);

                final NamingEnumeration results = _ctx.search("", "objectclass=*",
                        ctls);

                if (results != null) {
                    // Only the first result is read, since an object-scope search on the root
                    // entry returns that single entry.
                    final SearchResult si = (SearchResult) results.next();
                    final Attributes attrs = si.getAttributes();

                    final Attribute at = attrs.get("namingcontexts");

                    final NamingEnumeration vals = at.getAll();
                    while (vals.hasMoreElements()) {
                        final String nextVal = (String) vals.nextElement();

                        _roots.add(nextVal);
                    } // end loop pulling members from at
                } // end recieving sub-results
            } // end try block
            catch (NamingException ne) {
                // So naming contexts isn't supported.
                // Act as if nothing happened here.
            }
        } // end empty context block
        catch (Exception ex) {
            // Try again, this time using Ldap version 2.
            _env.put("java.naming.ldap.version", "2");

            // The environment now asks for version 2; if this second context also fails, the error
            // is logged, _ctx is cleared and connect returns false without registering anything.
            try {
                _ctx = new InitialDirContext(_env);
            } // end try block
            catch (Exception e) {

                // OK, so get out of here.
                if (_logger != null)
                    _logger.error(Message.format(RB.getResources(),
                            "LDAPRepository.cnctfail.ex.fmt", host,
                            String.valueOf(port), id));
                _ctx = null;
                return false;
            } // end ctx catch block
        } // end catch left to allow for retry

        // Stored only after a context exists, so toByteArray writes credentials of a connection
        // that succeeded.
        _principal = id;
        _password = password;

        // Now, load the IdentityInterface
        if (id != null)
            try {
                // The id is treated as the DN of the user's own entry; it becomes the user only if
                // the factory builds a PersonInterface from it, and any failure is ignored so the
                // connection still counts as made.
                final MetadataInterface mi = fetch(id);
                if (mi instanceof PersonInterface)
                    setUser((PersonInterface) mi);
            } // end try block
            catch (Exception ex) {
            } // end catch block

        // Last thing to do: sign up to receive metadata updates.
        _url = "ldap://" + host + ':' + port;
        // Registering under _url means this object receives MetadataChangeEvents for this host and
        // port, including the ones its own updateEntity broadcasts, and the timer client
        // registration drives cache eviction.
        final InformationServiceInterface is = LdapRepository
                .getInformationService();
        is.addMetadataChangeListener(this, _url);

        is.addInformationServiceTimerClient(this);

        return true;
    }

    public void close() throws RemoteException {
        // Closing without an argument notifies listeners with the closed event before dropping
        // them.
        close(true);
    } // end close method

    /**
     * Disconnect this <code>Repository</code> from its host.
     * 
     * @param notify
     *            <code>true</code> to notify the listeners that the repository was closed.
     * @throws RemoteException
     */
    public void close(final boolean notify) throws RemoteException {

        if (_logger != null)
            _logger.debug(Message.format(RB.getResources(),
                    "LDAPRepository.closing.ex.fmt", _url));

        try {
            // Any failure while closing the context is swallowed, including when no context was
            // ever opened.
            _ctx.close();
            _ctx = null;
        } // end try block
        catch (Throwable t) {
        }

        final InformationServiceInterface is = LdapRepository
                .getInformationService();
        // Unregisters with the same _url key connect used, so change events for this host and port
        // stop arriving.
        is.removeMetadataChangeListener(this, _url);

        try {
            is.removeInformationServiceTimerClient(this);
        }
        catch (Exception ex) {
        }
        // Listeners receive event 3 while they are still in the list, then the list is dropped;
        // close(false) skips the callback but drops them all the same.
        if (_listeners != null) {
            if (notify)
                notifyListeners(3); // closed
            _listeners.clear();
            _listeners = null;
        } // end not null test

        // The cache is emptied and released, and the user, identity and logger references are
        // cleared with it.
        if (_cache != null) {
            _cache.clear();
            _cache = null;
        } // end if

        // get rid of _person and _user
        _person = null;
        _user = null;
        _logger = null;
    } // end close

    /**
     * Returns a string url describing this <code>LdapRepository</code>.
     */
    public String toString() {
        return _url;
    } // end toString

    /**
     * Convenience method to return a generic object based on the data provided by the repository entity.
     * 
     * @param repositoryId
     *            A String that uniquely identifies a piece of metadata in this repository.
     * @return A RepositoryData object that is a generic representation of the metadata. This method might return null if no
     *         metadata is found.
     * @exception ServiceException
     *                thrown if a horrible error occurs while performing the search.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public RepositoryData fetchRepositoryData(String repositoryId)
            throws ServiceException, RemoteException {

        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // First of all, cut off any trailing part of the dn.
        final int index = repositoryId.indexOf("/");
        // Anything from the first "/" on is cut off, so "cn=a,dc=x/Folder" is read as "cn=a,dc=x";
        // a "/" at position 0 is left in place because the test is index > 0.
        if (index > 0)
            repositoryId = repositoryId.substring(0, index);

        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug(Message.format(RB.getResources(),
                    "LDAPRepository.fetchdata.msg.fmt", getUrl() + '/'
                            + repositoryId));
        try {
            // Reads every attribute of the entry named by the DN; the result is turned into a map
            // of lower-cased attribute ID to a list of values.
            final Attributes attrs = _ctx.getAttributes(repositoryId);
            if (attrs == null)
                return null;

            final NamingEnumeration enu = attrs.getAll();

            final HashMap map = new HashMap(8);
            final String dn = repositoryId;
            Attribute attr;
            Object next;
            ArrayList valList;
            while (enu.hasMoreElements()) {
                attr = (Attribute) enu.nextElement();
                final NamingEnumeration nenum = attr.getAll();
                valList = new ArrayList(8);

                while (nenum.hasMoreElements()) {
                    next = nenum.nextElement();

                    // Values that are not strings are cast to byte[] and turned into strings with
                    // the platform's default charset, so binary attributes appear as text in the
                    // map.
                    if (!(next instanceof String)) {
                        final byte[] blah = (byte[]) next;
                        valList.add(new String(blah));
                    } // end byte[] test
                    else
                        valList.add(next);
                } // end while more attrs

                // Keys are lower-cased, so "objectClass" and "objectclass" from the server end up
                // under the same key "objectclass".
                map.put(attr.getID().toLowerCase(), valList);
            } // end while more attrs

            // Now create new RepositoryData with returned map.
            final RepositoryData entity = new RepositoryData(map);
            entity.setReposId(dn);
            entity.setRepository(this);
            return entity;
        }
        catch (javax.naming.CommunicationException cex) {
            // On a lost connection the context is rebuilt from the saved environment, listeners
            // get event 2 and the fetch runs again; if the rebuild fails, listeners get event 1
            // and the result is null.
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                return fetchRepositoryData(repositoryId);
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return null;
            } // end catch block
        }
        catch (javax.naming.ServiceUnavailableException sunex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                return fetchRepositoryData(repositoryId);
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return null;
            } // end catch block
        }
        catch (NamingException ne) {
            // Other naming errors, for example an entry that does not exist, and any other
            // exception give null rather than an exception.
            return null;
        }
        catch (Exception ex) {
            return null;
        }

    } // end fetchRepositoryData

    public MetadataInterface fetchByUrl(final String entityURL,
            final boolean bypassCache) throws ServiceException, RemoteException {
        URI entityURI = null;

        try {
            // A malformed URL is reported as a ServiceException carrying the parser's message.
            entityURI = new URI(entityURL);
        } // end try block
        catch (URISyntaxException ex) {
            throw new ServiceException(ex, ex.getMessage());
        } // end catch block

        // Check for ldap scheme
        final String scheme = entityURI.getScheme().toLowerCase();

        // The URL must name this same server: scheme ldap in any case, host equal to _host
        // case-sensitively, and port equal to _portInt; any mismatch throws
        // RepositoryUrlMismatchException.
        if (!"ldap".equals(scheme))
            throw new RepositoryUrlMismatchException();

        // Read off the host, make sure it matches this host
        final String host = entityURI.getHost();
        if (!host.equals(_host))
            throw new RepositoryUrlMismatchException();

        // Read off the port, make sure it matches this port
        final int port = entityURI.getPort();
        // A URL without an explicit port gives -1 from getPort, so it matches only if this
        // repository was connected with port -1.
        if (port != _portInt)
            throw new RepositoryUrlMismatchException();

        // Now build the repository key.
        String path = entityURI.getPath();
        if (path.startsWith("/"))
            path = path.substring(1);

        return fetch(path, bypassCache);
    }

    public MetadataInterface fetch(final String repositoryKey)
            throws ServiceException, RemoteException {
        return fetch(repositoryKey, false);
    } // end fetch

    public MetadataInterface fetch(final String repositoryKey,
            final boolean bypassCache) throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        MetadataInterface mi = null;

        // With bypassCache the cache is not read, but a freshly built result is still put into it
        // below, replacing the old copy.
        if (!bypassCache)
            mi = (MetadataInterface) _cache.get(repositoryKey);

        if (mi != null)
            return mi;

        // Not cached, so go and get it, and then cache the result.
        final RepositoryData entity = fetchRepositoryData(repositoryKey);

        if (entity != null)
            try {
                // narrow turns the raw map into an LdapEntity; a null result means no entity could
                // be made, and fetch returns null without caching anything.
                final LdapEntity le = (LdapEntity) entity.narrow();
                if (le == null)
                    return null;

                // Use the factory table lookup to build the metadata.
                try {
                    // A factory-built object is cached and returned at once; a null result or a
                    // ServiceException, which is only logged, falls through to the plain Folder
                    // below.
                    mi = _factory.processWithRepository(le, this);
                    if (mi != null) {
                        mi.setRepository(this);
                        _cache.put(mi);
                        return mi;
                    }
                }
                catch (ServiceException se) {
                    if (_logger != null)
                        _logger
                                .warn(
                                        se,
                                        RB
                                                .getStringResource("LDAPRepository.facterr.ex.txt"));
                } // end factory error test

                /* Failed to find a Factory, so default to Folder. */
                mi = new Folder(le);
                mi.setRepository(this);
                _cache.put(mi);
                return mi;
            } // end try block
            catch (Exception ex) {
                // Any other failure while building metadata is printed to standard output and
                // gives null.
                ex.printStackTrace(System.out);
                return null;
            } // end catch block

        return null;
    } // end fetch method

    public List search(final FilterInterface filter) throws ServiceException,
            RemoteException {
        return search(filter, false);
    }

    /**
     * Searches for all metadata that matches the filter condition. This usually returns all subfolders and items within a
     * particular container (i.e. a folder or a library) but may be implementation-specific.
     * 
     * @param filter
     *            a <code>FilterInterface</code> used to determine the boolean expression used for the search.
     * @param browsing
     *            a <code>boolean</code> set to <code>true</code> if this is a browse search, <code>false</code> if it's a
     *            metadata search.
     * @return A List containing the results of the search. The results can be any mixed collection of metadata or browse
     *         metadata based on whether or not browsing is true. Will always be non-null, but might be empty.
     * @throws ServiceException
     *             thrown if there was an error in the filter parameters
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    private List search(final FilterInterface filter, final boolean browsing)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        MetadataInterface mi = null;

        // The base is chosen in order: the filter's own base, then _defaultBase, then the first
        // naming context read at connect, with a warning logged for the last case.
        String base = filter.getLdapBase();

        if (base == null)
            if (_defaultBase != null)
                base = _defaultBase;
            else {
                if (_logger != null)
                    _logger.warn(Message.format(RB.getResources(),
                            "LDAPRepository.nobase.ex.fmt", _url));
                base = (String) _roots.get(0);
            } // end default base defined test

        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug(Message.format(RB.getResources(),
                    "LDAPRepository.srchparam.ex.fmt", _url, base, filter
                            .getLdapString()));

        // Without a context there is nothing to search, so an empty list is returned instead of an
        // exception.
        if (_ctx == null) {
            if (_logger != null)
                _logger.info(RB
                        .getStringResource("LDAPRepository.nocontext.ex.txt"));
            return new ArrayList(8); // empty
        } // end not connected catch block

        // The filter turns itself into an LDAP filter string and reports "UNSUPPORTED" when it
        // cannot, which is turned into FilterNotSupportedException before any search is sent.
        final String filterString = filter.getLdapString();

        // Check to see if the filter was supported by the LDAP convertor.
        if ("UNSUPPORTED".equals(filterString))
            throw new FilterNotSupportedException(Message.format(
                    RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter
                            .toString()));

        final SearchControls ctls = new SearchControls();

        // A scope of -1 means the filter did not choose one and selects a subtree search; any
        // other value is passed straight to SearchControls, where 0, 1 and 2 are object, one level
        // and subtree.
        final int scope = filter.getLdapScope();
        // By default, do a traditional ldap search.
        if (scope == -1)
            ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        else
            ctls.setSearchScope(scope);

        final ArrayList result = new ArrayList(LdapRepository.SEARCHLIST_INIT);
        try {
            // Every result is turned into a RepositoryData map the same way fetchRepositoryData
            // does, with lower-cased attribute IDs and binary values as strings.
            final NamingEnumeration en = _ctx.search(base, filterString, ctls);
            SearchResult s;
            Attributes attrs;
            NamingEnumeration enu;
            HashMap map;
            String dn;
            Attribute attr;
            NamingEnumeration nenum;
            ArrayList valList;
            Object next;

            while (en.hasMoreElements()) {
                s = (SearchResult) en.nextElement();

                attrs = s.getAttributes();

                enu = attrs.getAll();

                map = new HashMap(LdapRepository.SEARCHLIST_INIT);
                // Search results carry names relative to the base, so the full DN is rebuilt by
                // appending the base: "cn=a" under "ou=b,dc=x" gives "cn=a,ou=b,dc=x".
                dn = s.getName() + ',' + base;

                while (enu.hasMoreElements()) {
                    attr = (Attribute) enu.nextElement();
                    nenum = attr.getAll();
                    valList = new ArrayList(LdapRepository.SEARCHLIST_INIT);

                    while (nenum.hasMoreElements()) {
                        next = nenum.nextElement();
                        if (!(next instanceof String)) {
                            final byte[] blah = (byte[]) next;
                            valList.add(new String(blah));
                        } // end byte[] test
                        else
                            valList.add(next);
                    } // end while more attrs

                    map.put(attr.getID().toLowerCase(), valList);
                } // end while more attrs

                // Now create new RepositoryData with returned map.
                final RepositoryData entity = new RepositoryData(map);
                entity.setReposId(dn);
                entity.setRepository(this);
                // Browse searches store the DN in the map itself, so updateMap can build the
                // entity key from it, and return lightweight BrowseMetadata that is not cached.
                if (browsing) {
                    entity.put("dn", dn);
                    updateMap(entity);
                    final BrowseMetadataInterface bmi = new BrowseMetadata(entity);
                    result.add(bmi);
                } // end browsing section
                else {
                    // Now check with the factory to see if the entity can be
                    // handled
                    // differently.
                    final LdapEntity le = (LdapEntity) entity.narrow();

                    try {

                        // Metadata searches let the factory build each entry, falling back to
                        // Folder when it returns null or throws, so one bad entry does not end the
                        // whole search.
                        mi = _factory.processWithRepository(le, this);

                        if (mi == null)
                            mi = new Folder(le);

                        mi.setRepository(this);
                    }
                    catch (ServiceException se) {
                        if (_logger != null)
                            _logger.debug(Message.format(RB.getResources(),
                                    "LDAPRepository.factoryerr.ex.fmt", le
                                            .getClass().getName()), se);
                        mi = new Folder(le);
                    } // end factory try block
                    // Every metadata result is put into the cache, so a later fetch of the same
                    // key is answered without a directory call.
                    _cache.put(mi);
                    result.add(mi);
                } // end metadata section
            } // end loop through all results
        } // end try block
        catch (javax.naming.CommunicationException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                // Lost connections are handled as in fetchRepositoryData: rebuild, send event 2
                // and run the whole search again, or send event 1 and return whatever was gathered
                // before the failure.
                return search(filter, browsing);
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return result;
            } // end catch block
        }
        catch (javax.naming.ServiceUnavailableException sunex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                return search(filter, browsing);
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return result;
            } // end catch block
        }
        catch (Exception ex) {
            // Any other failure is logged and printed, and the results gathered so far are
            // returned.
            if (_logger != null)
                _logger.warn(Message.format(RB.getResources(),
                        "LDAPRepository.srchexcpt.ex.fmt", _url), ex);
            ex.printStackTrace(System.out);
        }

        return result;

    } // end search method

    /**
     * Writes the pending updates of the provided entity to the repository.
     * 
     * @param input
     *            the <code>LdapEntity</code> whose updates are written.
     * @throws ServiceException
     *             thrown if the repository has been destroyed.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public void updateEntity(final LdapEntity input) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // The entity's pending updates map attribute names to values; a null map means there is
        // nothing to write and the method returns without any directory call.
        final HashMap updates = input.getUpdates();
        // Any changes?
        if (updates == null)
            return;

        final String name = input.getDn();

        // Iterator through updates
        final Iterator itor = updates.entrySet().iterator();
        String nextAttribute;
        Object nextObject;
        Attribute attr;
        Object nextVal;
        Iterator iter;
        final Vector modVec = new Vector(LdapRepository.MODVECTOR_INIT);
        Entry next;
        // while we haven't hit the end of the updates list
        while (itor.hasNext()) {
            next = (Entry) itor.next();
            // Get the attribute name and value
            nextAttribute = (String) next.getKey();
            nextObject = next.getValue();
            // A null value removes the attribute from the entry entirely.
            if (nextObject == null) { // no value for the attribute. Remove the
                // attribute
                attr = new BasicAttribute(nextAttribute);
                // Set the mod item to say to remove the attribute in the entry
                modVec.addElement(new ModificationItem(
                        DirContext.REMOVE_ATTRIBUTE, attr));
            } // end null test
            else {
                // Not null
                if (nextObject instanceof String) {
                    // String value attribute
                    attr = new BasicAttribute(nextAttribute, nextObject);
                    // A single string replaces every current value of the attribute with that one
                    // value.
                    modVec.addElement(new ModificationItem(
                            DirContext.REPLACE_ATTRIBUTE, attr));
                } // end string test
                else {// ArrayList
                    // Any other value must be an ArrayList, whose items all become the attribute's
                    // new values; an empty list replaces with no values, which under LDAP's
                    // replace rule deletes the attribute.
                    final ArrayList list = (ArrayList) nextObject;
                    attr = new BasicAttribute(nextAttribute);
                    iter = list.iterator();
                    // iterate through the array and add the values to the basic
                    // attribute
                    while (iter.hasNext()) {
                        nextVal = iter.next();
                        attr.add(nextVal);
                    } // end loop through ArrayList atts

                    // Set the mod item to say we want to replace the attribute
                    modVec.addElement(new ModificationItem(
                            DirContext.REPLACE_ATTRIBUTE, attr));
                } // end ArrayList test for non-string attributes
            } // end mod item construction
        } // end iteration through updates

        // assemble the vector into a ModificationItem array

        if (modVec.size() > 0) {
            // JNDI takes the modifications as an array, so the vector is copied into one in the
            // same order.
            int i = 0;
            final ModificationItem[] modArray = new ModificationItem[modVec
                    .size()];
            final Enumeration e = modVec.elements();
            while (e.hasMoreElements())
                modArray[i++] = (ModificationItem) e.nextElement();
            try {
                // All modifications go to the server in one modifyAttributes call; only after it
                // succeeds is the change broadcast.
                _ctx.modifyAttributes(name, modArray);
                // At this point, we should broadcast the change to anyone else
                // who
                // might be watching.
                final InformationServiceInterface is = getInformationService();
                // The broadcast reaches every repository registered for this _url, including this
                // one, whose metadataChange then refreshes its cached copy of the entry.
                final MetadataChangeEvent event = new MetadataChangeEvent(_url,
                        name);

                is.metadataChange(event);

            } // end try block
            catch (javax.naming.CommunicationException cex) {
                try {
                    // Get a new connection and retry the operation.
                    _ctx = new InitialDirContext(_env);

                    // Tell all the top-level repository listeners to reconnect.
                    notifyListeners(2); // reconnect
                    // After a rebuilt connection the whole update runs again, recomputing the
                    // modifications from the entity's updates.
                    updateEntity(input);
                    return;
                } // end try block
                catch (Exception ex) {
                    notifyListeners(1); // disconnected
                    return;
                } // end catch block
            }
            catch (javax.naming.ServiceUnavailableException cex) {
                try {
                    // Get a new connection and retry the operation.
                    _ctx = new InitialDirContext(_env);

                    // Tell all the top-level repository listeners to reconnect.
                    notifyListeners(2); // reconnect
                    updateEntity(input);
                    return;
                } // end try block
                catch (Exception ex) {
                    notifyListeners(1); // disconnected
                    return;
                } // end catch block
            }
            catch (NamingException ne) {
                // Other naming errors, for example a schema violation, are wrapped in a
                // ServiceException with the server's message.
                throw new ServiceException(ne, ne.getMessage());
            } // end catch block

        } // end if updates were made

    } // end updateEntity

    /**
     * Performs a deletion of a metadata object by searching for all children and deleting them too.
     * 
     * @param input
     *            A <code>MetadataInterface</code> that represents the entry to be deleted.
     * @exception ServiceException
     *                thrown if the repository has been destroyed.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public void deleteRecursive(final MetadataInterface input)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // Search for all direct children and delete them first.
        final Filter filter = new Filter("objectclass", 0, "*");
        // Scope 1 with the entry's own DN as base finds only its direct children, not the entry
        // itself.
        filter.setLdapScope(1); // one level
        filter.setLdapBase(input.getReposId());
        List results = null;
        MetadataInterface mi = null;

        try {

            if (_logger != null)
                _logger.debug(Message.format(RB.getResources(),
                        "LDAPRepository.rcrsvdel.ex.fmt.txt", input
                                .getReposId()));
            // This is a metadata search, not a browse, so the results are MetadataInterface
            // objects, and each is also put into the cache.
            results = search(filter);

            // No children: just remove this node.
            if (results == null || results.size() < 1) {
                if (_logger != null)
                    _logger.debug(Message.format(RB.getResources(),
                            "LDAPRepository.deletentity.ex.fmt.txt", input
                                    .getReposId()));

                deleteEntity(input);
                return;
            } // end no children test

            // Loop through all the child entries in this recursive call and
            // remove them.
            final Iterator resultIterator = results.iterator();
            // Children are deleted depth-first before their parent, because an LDAP server deletes
            // only entries that have no children.
            while (resultIterator.hasNext()) {
                mi = (MetadataInterface) resultIterator.next();
                // And recurse
                deleteRecursive(mi);
            } // end resultIterator

            if (_logger != null)
                _logger.debug(Message.format(RB.getResources(),
                        "LDAPRepository.deletentity.ex.fmt.txt", input
                                .getReposId()));

            deleteEntity(input);

        } // end try block
        catch (Exception ex) {
            // ServiceException and RemoteException are passed on unchanged; anything else is
            // wrapped in a ServiceException with its message.
            if (ex instanceof ServiceException)
                throw (ServiceException) ex;
            if (ex instanceof RemoteException)
                throw (RemoteException) ex;
            throw new ServiceException(ex, ex.getMessage());
        } // end catch wrapper

    } // end deleteRecursive

    /**
     * Deletes a metadata object from the repository.
     * 
     * @param input
     *            A <code>MetadataInterface</code> that represents the entry to be deleted.
     * @exception ServiceException
     *                thrown if the repository has been destroyed.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public void deleteEntity(final MetadataInterface input)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        final Object o = input.getRepositoryEntity();
        // Metadata not backed by an LdapEntity belongs to some other repository and is ignored
        // without error.
        if (!(o instanceof LdapEntity))
            return;

        final String name = input.getReposId();
        try {

            // The entry is removed from the directory first and from the cache only after that
            // succeeds, so a failed unbind leaves the cached copy in place.
            _ctx.unbind(name);
            _cache.remove(name);

        } // end try block
        catch (javax.naming.CommunicationException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                deleteEntity(input);
                return;
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return;
            } // end catch block
        }
        catch (javax.naming.ServiceUnavailableException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                deleteEntity(input);
                return;
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return;
            } // end catch block
        }
        catch (NamingException ne) {
            // Other naming errors are printed and not rethrown, so the caller sees a normal
            // return.
            ne.printStackTrace(System.out);
        }

    } // end deleteEntity

    /**
     * Adds a metadata object to the repository.
     * 
     * @param input
     *            A <code>MetadataInterface</code> that represents the entry to be added.
     * @exception ServiceException
     *                thrown if there was a problem adding the entry.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public void addEntity(final MetadataInterface input)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        final Object o = input.getRepositoryEntity();
        if (!(o instanceof LdapEntity))
            return;

        final LdapEntity le = (LdapEntity) o;

        final HashMap updates = le.getUpdates();
        // Any changes?
        if (updates == null)
            return;

        final String name = input.getReposId();

        // Iterator through updates
        final Iterator itor = updates.entrySet().iterator();
        String nextAttribute;
        Object nextObject;
        Attribute attr;
        Object nextVal;
        Iterator iter;
        final Attributes attrs = new BasicAttributes();
        Entry next;
        // while we haven't hit the end of the updates list
        while (itor.hasNext()) {
            next = (Entry) itor.next();
            // Get the attribute name and value
            nextAttribute = (String) next.getKey();
            nextObject = next.getValue();
            // Null values are skipped, since a new entry has no existing attribute to remove.
            if (nextObject == null) { // no value for the attribute. S'all good
                // Carry on
                continue;
            } // end null test
            else {
                // Not null
                if (nextObject instanceof String) {
                    // String value attribute
                    attr = new BasicAttribute(nextAttribute, nextObject);
                    // A string becomes a single-valued attribute; any other value must be an
                    // ArrayList, whose items all become values of one attribute.
                    attrs.put(attr);
                } // end string test
                else {// ArrayList
                    final ArrayList list = (ArrayList) nextObject;
                    attr = new BasicAttribute(nextAttribute);
                    iter = list.iterator();
                    // iterate through the array and add the values to the basic
                    // attribute
                    while (iter.hasNext()) {
                        nextVal = iter.next();
                        attr.add(nextVal);
                    } // end loop through ArrayList atts

                    // Put the attribute into the collection
                    attrs.put(attr);
                } // end ArrayList test for non-string attributes
            } // end attribute construction
        } // end iteration through updates

        // Add in the object classes, which aren't a normal part of the updates
        // list,
        // but are required to add items.
        attr = new BasicAttribute("objectclass", le.getObjectClass());
        // put replaces an attribute with exactly the same ID, so this object class attribute takes
        // the place of an "objectclass" entry from the updates.
        attrs.put(attr);

        try {
            // The entry is created with all attributes at once; the entity's local flags are
            // cleared only after the server accepted it, so a failed add leaves them set.
            _ctx.createSubcontext(name, attrs);
            le.clearLocalFlags();
        } // end try block
        catch (javax.naming.CommunicationException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                addEntity(input);
                return;
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return;
            } // end catch block
        }
        catch (javax.naming.ServiceUnavailableException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                addEntity(input);
                return;
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return;
            } // end catch block
        }
        catch (NamingException ne) {
            // Other naming errors, such as an entry that already exists, become a ServiceException
            // with the add-error message.
            throw new ServiceException(ne, RB
                    .getStringResource("LDAPRepository.adderr.ex.txt"));
        } // end catch block

    } // end addEntity

    /**
     * Returns the URL that specifies this repository implementation and path.
     * 
     * @return a String url describing this repository.
     * @throws RemoteException
     *             thrown if there is an error accessing the remote object.
     */
    public String getUrl() throws RemoteException {
        return _url;
    } // end getUrl

    /**
     * Returns the Domain with which this <code>Repository</code> is associated.
     * 
     * @return a <code>String</code> domain.
     * @throws RemoteException
     */
    public String getDomain() throws RemoteException {
        return _domain;
    } // end getDomain

    /**
     * Sets the Domain with which this <code>Repository</code> is associated.
     * 
     * @param domain
     *            a <code>String</code> domain.
     * @throws RemoteException
     */
    public void setDomain(final String domain) throws RemoteException {
        _domain = domain;
    }

    public boolean isEqual(final Object o) throws RemoteException {
        if (o == null)
            return false;

        if (this == o)
            return true;

        try {
            if (o instanceof LdapRepository) {
                final LdapRepository l = (LdapRepository) o;
                // Another LdapRepository is equal when host matches case-sensitively and the port
                // is the same; base and credentials are not compared.
                if (_host.equals(l.getHost()) && _portInt == l.getPort()) {
                    return true;
                }
                return false;
            }
            else if (o instanceof RepositoryDef) {
                final RepositoryDef r = (RepositoryDef) o;
                // A definition matches on host ignoring case and on its port parsed as a number; a
                // port that is not a number throws NumberFormatException from here.
                if (_host.equalsIgnoreCase(r.getHost())
                        && _portInt == Integer.valueOf(r.getPort()).intValue()) {
                    // Bases must agree: both null matches, a null base against a defined one does
                    // not, and otherwise they are compared ignoring case, so "dc=X" matches
                    // "DC=x".
                    if (_defaultBase == null) {
                        if (r.getBase() != null)
                            return false;
                    } // end null base test
                    else {
                        if (_defaultBase.equalsIgnoreCase(r.getBase()))
                            return true;
                        return false;
                    } // end non-null base test
                    return true;
                }
                return false;
            } // end RepositoryDef test
            else
                return false;
        } // end try block
        catch (RemoteException e) {
            // A remote failure while asking the other object for its host or port counts as not
            // equal.
            return false;
        }

    } // end isEqual

    public String getHost() throws RemoteException {
        return _host;
    } // end getHost

    public int getPort() throws RemoteException {
        return _portInt;
    } // end getPort

    public String getBase() throws RemoteException {
        return _defaultBase;
    } // end getBase

    public String getPrincipal() throws RemoteException {
        // Reads the principal that connect put into the environment, which is null when connect
        // was called without both id and password.
        return (String) _env.get(Context.SECURITY_PRINCIPAL);
    }

    public MetadataInterface getTrackedObject(final int trackingId)
            throws RemoteException {
        // Tracking ids are not supported by this repository, so every lookup gives null.
        return null;
    } // end getTrackedObject

    public Object narrow(final RepositoryData entity) throws ServiceException,
            RemoteException {
        // Uses the same conversion from raw map to LdapEntity that fetch reaches through
        // RepositoryData.narrow.
        return LdapFactory.narrow(entity);
    } // end narrow(RepositoryData)

    public void addRootFolder(final FolderInterface folder)
            throws ServiceException, RemoteException {
        // Root folders are the directory's naming contexts read by getRootFolders, so they cannot
        // be added, removed or made here and these methods always throw.
        throw new ServiceException(RB
                .getStringResource("LDAPRepository.adminroot.msg.txt"));
    } // end addRootFolder

    public FolderInterface removeRootFolder(final String folderName)
            throws ServiceException, RemoteException {
        throw new ServiceException(RB
                .getStringResource("LDAPRepository.adminroot.msg.txt"));
    } // end removeRootFolder

    public FolderInterface makeRootFolder(final String name)
            throws ServiceException, RemoteException {
        throw new ServiceException(RB
                .getStringResource("LDAPRepository.adminroot.msg.txt"));
    } // end makeRootFolder

    public FolderInterface getRootFolder(final String name)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        // Root folders are read from the server on every call, so this lookup costs a directory
        // search plus one fetch per naming context.
        final List roots = getRootFolders();
        final Iterator it = roots.iterator();
        MetadataInterface next;

        while (it.hasNext()) {
            next = (MetadataInterface) it.next();
            // Names are compared case-sensitively, and the first root folder with that name is
            // returned.
            if (name.equals(next.getName()))
                return (FolderInterface) next;
        } // end loop through root folders
        return null;
    } // end getRootFolder

    public List getRootFolders() throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        final ArrayList results = new ArrayList(ROOTLIST_INIT);

        // First of all, do an off the top search for the NamingContext, and
        // then walk down from here.
        final SearchControls ctls = new SearchControls();

        // Reads the namingContexts attribute from the directory's root entry with an object-scope
        // search on the empty name.
        final String[] returnAttrs = new String[1];
        returnAttrs[0] = "namingContexts";
        ctls.setReturningAttributes(returnAttrs);
        ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

        try {

            final NamingEnumeration en = _ctx.search("", "objectclass=*", ctls);
            SearchResult s;
            Attributes attrs;
            Attribute attr;
            NamingEnumeration atten;
            String path;

            MetadataInterface mi;
            while (en.hasMoreElements()) {
                s = (SearchResult) en.nextElement();
                attrs = s.getAttributes();

                attr = attrs.get("namingContexts");

                atten = attr.getAll();

                while (atten.hasMoreElements()) {
                    mi = null;
                    path = (String) atten.nextElement();
                    try {
                        // Each naming context is fetched as metadata, through the cache; a context
                        // that fails or gives null is left out instead of failing the whole list.
                        mi = fetch(path);

                    } // end try block
                    catch (Throwable t) {
                    }
                    if (mi != null)
                        results.add(mi);
                } // end atten loop
            } // end en loop
        } // end try block
        catch (javax.naming.CommunicationException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                return getRootFolders();
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return results;
            } // end catch block
        }
        catch (javax.naming.ServiceUnavailableException cex) {
            try {
                // Get a new connection and retry the operation.
                _ctx = new InitialDirContext(_env);

                // Tell all the top-level repository listeners to reconnect.
                notifyListeners(2); // reconnect
                return getRootFolders();
            } // end try block
            catch (Exception ex) {
                notifyListeners(1); // disconnected
                return results;
            } // end catch block
        }
        catch (Exception ex) {
            // Failures other than lost connections become a ServiceException with the root-error
            // message.
            throw new ServiceException(ex, RB
                    .getStringResource("LDAPRepository.rooterr.ex.txt"));
        }

        return results;
    } // end getRootFolders

    public MetadataInterface getObjectByPath(final PathUrl url)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // Path lookups have no meaning for this repository; after the destroyed check every
        // variant returns null.
        return null;
    } // end getObjectByPath

    public MetadataInterface getObjectByPath(final String rootFolderName,
            final String path, final Class type) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        return null;
    } // end getObjectByPath

    public MetadataInterface getObjectByPath(final String rootFolderName,
            final String path, final String type) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        return null;
    } // end getObjectByPath

    public MetadataInterface getObjectByPathString(final String rootFolderName,
            final String path, final String type) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        return null;
    } // end getObjectByPathString

    public FilteredFolderInterface searchTree(final String rootFolderName,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // Make sure this is a valid root name, then perform search with this as
        // root.
        final FolderInterface folder = getRootFolder(rootFolderName);

        // Only a known root name leads to a search, which is a full subtree search from that root;
        // an unknown name gives null.
        if (folder != null)
            return searchTreeFromBaseWithScope(folder, filter, -1);

        return null;
    } // end searchTree

    /**
     * Returns a FolderInterface that contains all subfolders and items below the specified base folder that match the filter
     * condition. This usually returns all subfolders and items within a particular container.
     * 
     * @param baseFolder
     *            a valid FolderInterface indicating the root folder to start searching.
     * @param filter
     *            a FilterInterface used to determine the boolean expression used for the search.
     * @return a FolderInterface containing the found subfolders and items, or null if the base folder is not in this
     *         repository.
     * @throws ServiceException
     *             thrown if there was an error in the filter parameters
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public FilteredFolderInterface searchTree(final FolderInterface baseFolder,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // Same as searchTreeFromBase: a subtree search under the given folder.
        final FilteredFolderInterface result = searchTreeFromBase(baseFolder,
                filter);

        return result;
    } // end of searchTree

    /**
     * A convenience method that is equivalent to the call searchTreeFromBaseWithScope(baseFolder, filter, -1).
     */
    public FilteredFolderInterface searchTreeFromBase(
            final FolderInterface baseFolder, final FilterInterface filter)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // -1 selects subtree scope in searchTreeFromBaseWithScope.
        return searchTreeFromBaseWithScope(baseFolder, filter, -1);
    } // end searchTreeFromBase

    /**
     * Returns a FolderInterface that contains all subfolders and items below the specified base folder that match the filter
     * condition. This usually returns all subfolders and items within a particular container.
     * 
     * @param baseFolder
     *            a valid FolderInterface indicating the root folder to start searching.
     * @param filter
     *            a FilterInterface used to determine the boolean expression used for the search.
     * @param levels
     *            the number of levels to search; 0 for the base only, 1 for one level, anything else for the whole subtree.
     * @return a FolderInterface containing the found subfolders and items, or null if the base folder is not in this
     *         repository.
     * @throws ServiceException
     *             thrown if there was an error in the filter parameters
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public FilteredFolderInterface searchTreeFromBaseWithScope(
            final FolderInterface baseFolder, final FilterInterface filter,
            final int levels) throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));

        // The filter string is checked for the "UNSUPPORTED" marker before any search, as search
        // also does.
        final String filterString = filter.getLdapString();

        // Check to see if the filter was supported by the LDAP convertor.
        if ("UNSUPPORTED".equals(filterString))
            throw new FilterNotSupportedException(Message.format(
                    RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter
                            .toString()));

        // Only a folder from this repository is searched; otherwise the result is null. The levels
        // value is written into the caller's filter as LDAP scope: 0 base, 1 one level, any other
        // value, negative included, subtree.
        if (baseFolder.getRepository().equals(this)) {
            // Set the correct scope based on levels
            if (levels == 0)
                filter.setLdapScope(0); // base
            if (levels == 1)
                filter.setLdapScope(1); // one level
            if (levels > 1 || levels < 0)
                filter.setLdapScope(2); // subtree

            String miDn = null;

            // We want results sorted by DN for tree
            // searches, so create a comparator to do
            // this.
            FilteredFolderInterface result = null;

            // The top FilteredFolder wraps the base folder and collects the tree built below from
            // the search results.
            result = new FilteredFolder(null, baseFolder);

            // The base folder's DN overrides any base the filter had, so the search always starts
            // at that folder.
            filter.setLdapBase(baseFolder.getReposId());
            List results = search(filter);

            // Sorting by reversed DN puts each parent before its children, so when an entry is
            // placed its ancestor folders have usually already been added to the tree.
            Collections.sort(results, new MetadataDNComparator());

            Iterator it = results.iterator();

            MetadataInterface mi;

            while (it.hasNext()) {
                mi = (MetadataInterface) it.next();
                // Results whose DN does not end with the base folder's DN are skipped, since they
                // cannot be placed under it.
                miDn = mi.getReposId();

                // Skip results that do not still match the base folder as
                // suffix.

                if (!miDn.endsWith(baseFolder.getReposId()))
                    continue;

                // Assume that the search results have been sorted based on DN
                // in order to make this process as easy as possible.
                String pathDn = baseFolder.getReposId();
                FolderInterface nextFolder = result;
                // Remove last part of dn from each result to give a final
                // folder list and a mi name

                final int index = miDn.indexOf(baseFolder.getReposId());

                // Cutting the DN at the first occurrence of the base leaves the relative part with
                // a trailing comma: "cn=c,ou=b,ou=a,dc=x" under base "dc=x" gives
                // "cn=c,ou=b,ou=a,".
                miDn = miDn.substring(0, index);

                // split drops the trailing empty string, so the example gives
                // ["cn=c","ou=b","ou=a"]; element 0 is the entry's own RDN and the loop below
                // walks the rest from the right.
                String[] miDnArray = miDn.split(",");

                FilteredFolderInterface newfi = null;
                FolderInterface fi;
                String nextDn;
                Iterator folderIt;
                List folders;

                // Loop through all parts of path and make sure that
                // there is a FilteredFolder at that part.

                for (int i = miDnArray.length - 1; i > 0; i--) {
                    // Need to extend pathDN by one component
                    FolderInterface matchingFolder = null;
                    // Each step extends the path by one RDN toward the entry; in the example the
                    // steps are "ou=a,dc=x" and then "ou=b,ou=a,dc=x".
                    nextDn = miDnArray[i] + ',' + pathDn;

                    // Now we need to see if there is an existing subfolder that
                    // matches
                    // this.

                    folders = null;

                    // A folder with no subfolder list is treated as having none, so a new filtered
                    // folder will be created for this step.
                    folders = nextFolder.getSubfolders();

                    if (folders == null)
                        folders = new ArrayList(SEARCHLIST_INIT);

                    folderIt = folders.iterator();

                    while (folderIt.hasNext()) {
                        fi = (FolderInterface) folderIt.next();
                        // An existing subfolder with exactly this DN is reused, so siblings share
                        // one folder node instead of getting duplicates.
                        if (fi.getReposId().equals(nextDn)) {
                            matchingFolder = fi;
                            nextFolder = matchingFolder;
                            break;
                        } // end test for subfolder match
                    } // end subfolder search for match

                    if (matchingFolder == null) {

                        // Create new FilteredFolder to represent this part
                        // of the structure
                        try {
                            // A missing intermediate folder is fetched from the directory and
                            // wrapped in a new FilteredFolder under the current node; the cast
                            // fails if the fetched entry is not a folder.
                            matchingFolder = (FolderInterface) fetch(nextDn);
                            newfi = new FilteredFolder((FilteredFolderInterface) nextFolder,
                                    matchingFolder);
                            nextFolder.addSubfolder(newfi);
                            nextFolder = newfi;
                        } // end try block
                        catch (Exception ex) {
                            // A failed fetch is printed and the walk goes on from the current
                            // node, so later entries attach one level higher.
                            ex.printStackTrace(System.out);
                        } // end dir fetch
                    } // end new subfolder test
                    pathDn = nextDn;
                } // end loop through mi's DN relative to base.

                // Folder results are wrapped so later entries can be placed under them; anything
                // else is added to the innermost folder as an item.
                if (mi instanceof FolderInterface) {
                    newfi = new FilteredFolder((FilteredFolderInterface) nextFolder, (FolderInterface) mi);
                    nextFolder.addSubfolder(newfi);
                } // end folder type test
                else
                    nextFolder.addItem(mi);
            } // end iteration through list of entities

            return result;

        } // end base folder repository match test
          // We don't match, so return null.
        return null;
    } // end searchTreeFromBaseWithScope (Overloaded)

    public void addListener(final RepositoryListenerInterface listener)
            throws ServiceException, RemoteException {
        // Listeners are kept in a plain list; adding the same listener twice means it is called
        // twice for each event.
        _listeners.add(listener);
    } // end addListener

    public void removeListener(final RepositoryListenerInterface listener)
            throws ServiceException, RemoteException {
        _listeners.remove(listener);
    } // end removeListener

    private void notifyListeners(final int event) throws RemoteException {
        // Listeners are called in the order they were added; a RemoteException from one stops the
        // loop and leaves the rest uncalled.
        final RepositoryEvent repEvent = new RepositoryEvent(this, event);
        // Iterate through the list and notify all who are listening
        final Iterator it = _listeners.iterator();
        RepositoryListenerInterface next;
        while (it.hasNext()) {
            next = (RepositoryListenerInterface) it.next();
            next.repositoryCallback(repEvent);
        } // end callback loop
    } // end notifyListeners method

    /**
     * Called when this <code>LdapRepository</code> receives events indicating that metadata has changed on anyone connected
     * to the server. Even it's own changes will be sent to this. Mainly, it keeps its cache in sync here.
     * 
     * @param event
     *            a <code>MetadataChangeEvent</code> describing the metadata.
     */
    public void metadataChange(final MetadataChangeEvent event)
            throws RemoteException {
        final String id = event.getRepositoryId();

        // Only entries already in this repository's cache are refreshed; changes to anything not
        // cached are ignored.
        final MetadataInterface mi = (MetadataInterface) _cache.get(id);

        if (mi != null) {

            try {
                refreshEntity(mi);
            } // end try block
            catch (ServiceException svcex) {
                // A refresh failure is logged as a warning and not rethrown, so one bad entry does
                // not break the change broadcast.
                if (_logger != null)
                    _logger
                            .warn(
                                    svcex,
                                    Message
                                            .format(
                                                    RB.getResources(),
                                                    "LDAPRepository.refrshfail.ex.fmt.txt",
                                                    id));

            } // end refresh failure
        } // end non-match test
    } // end metadataChange

    /**
     * Re-reads the entry for the supplied metadata from the directory and refreshes the metadata with it. Errors while
     * reading are ignored.
     * 
     * @param mi
     *            a valid piece of metadata.
     * @throws ServiceException
     *             thrown if the repository has been destroyed.
     * @throws RemoteException
     *             thrown if there was an error in accessing the remote object.
     */
    public void refreshEntity(final MetadataInterface mi)
            throws ServiceException, RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // The entity is re-read by its DN and refreshed in place, so every holder of this metadata
        // object sees the new attribute values.
        final LdapEntity le = (LdapEntity) mi.getRepositoryEntity();
        final String repositoryId = le.getDn();
        // Now refresh the entry for the metadata.
        try {
            final Attributes attrs = _ctx.getAttributes(repositoryId);
            if (attrs != null) {
                final NamingEnumeration enu = attrs.getAll();

                final HashMap map = new HashMap(8);
                final String dn = repositoryId;
                Attribute attr;
                Object next;
                ArrayList valList;
                while (enu.hasMoreElements()) {
                    attr = (Attribute) enu.nextElement();
                    final NamingEnumeration nenum = attr.getAll();
                    valList = new ArrayList(8);

                    while (nenum.hasMoreElements()) {
                        next = nenum.nextElement();

                        if (!(next instanceof String)) {
                            final byte[] blah = (byte[]) next;
                            valList.add(new String(blah));
                        } // end byte[] test
                        else
                            valList.add(next);
                    } // end while more attrs

                    map.put(attr.getID().toLowerCase(), valList);
                } // end while more attrs

                // Now create new RepositoryData with returned map.
                final RepositoryData entity = new RepositoryData(map);
                entity.setReposId(dn);
                entity.setRepository(this);
                // refresh receives a map built exactly as fetchRepositoryData builds one; any
                // failure while reading, including a lost connection, is swallowed with no
                // reconnect.
                le.refresh(entity);

            } // end null attributes dropout
        } // end try block
        catch (Exception ex) {
        }

        return;
    }

    /**
     * Returns an object that encapsulates an identity that can be set in a parent <code>Repository</code> in order to make all
     * calls occur within the context of another repository.
     * 
     * @return a <code>ChildRepositoryInterface</code> or null.
     * @throws ServiceException
     *             thrown if there was an error creating the <code>ChildRepository</code>
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public ChildRepositoryInterface newChild() throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // The child shares this repository's context and cache and is given the current identity
        // and user context, so its calls run over the same connection and see the same cached
        // objects.
        final ChildRepositoryInterface ri = new LdapChildRepository(_ctx,
                _cache, getISName(), this);
        ((LdapChildRepository) ri).setIdentity(getIdentity());
        ri.setUserContext(getUserContext());
        return ri;
    } // end newChild

    /** ************End Repository Interface methods ***************** */

    /** *********InformationServiceTimerClient interface methods******** */

    /**
     * Called at regular intervals to allow scheduled activities. This method calls evict in the RepositoryCache.
     */
    public void runInformationServiceTimer() throws RemoteException {
        // The information service calls this at regular intervals once connect has registered this
        // object as a timer client.
        _cache.evict();
    } // end runInformationServiceTimer

    /** ********End InformationServiceTimerClient interface methods***** */

    public String getUniqueId() throws RemoteException {
        // Made once and reused: a VMID string, which differs between JVMs, joined by ':' to this
        // object's hash code.
        if (_uniqueId != null)
            return _uniqueId;
        // This call assembles the VM into the String.
        _uniqueId = new VMID().toString() + ':' + this.hashCode();
        return _uniqueId;
    }

    /** **********************Browse Metadata******************* */

    /**
     * Searches for all metadata that matches the filter condition. This usually returns all subfolders and items within a
     * particular container (i.e. a folder or a library) but may be implementation-specific.
     * 
     * This may return a subset of the information for a piece of metadata, but must always return an ISKey.
     * 
     * @param filter
     *            a <code>FilterInterface</code> used to determine the boolean expression used for the search
     * @return A List containing the results of the search. Can be empty and should not be null.
     * @throws ServiceException
     *             thrown if there was an error in the filter parameters
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public List browseSearch(final FilterInterface filter)
            throws ServiceException, RemoteException {
        // A browse search returns BrowseMetadata maps instead of full metadata, built as search
        // does with browsing set to true.
        return search(filter, true);
    } // end browseSearch

    /**
     * Returns a BrowseMetadataInterface that represents the called BrowseMetadata, based on the provided key to locate the
     * entity in the backend data store.
     * 
     * @param entityKey
     *            A String that uniquely identifies a piece of metadata in this Repository.
     * @param filter
     *            a <code>FilterInterface</code>; not used by this implementation.
     * @return A BrowseMetadataInterface containing all the description for the retrieved piece of metadata. Can be null.
     * @exception ServiceException
     *                thrown if a horrible error occurs while performing the search.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public BrowseMetadataInterface browseFetch(final String entityKey,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        if (_isDestroyed)
            throw new ServiceException(RB
                    .getStringResource("Repository.isdestroyed.ex.txt"));
        // The raw entry is read without caching and given the browse keys by updateMap before
        // being wrapped as BrowseMetadata.
        final RepositoryData entity = fetchRepositoryData(entityKey);

        if (entity != null) {
            updateMap(entity);

            final BrowseMetadataInterface bmi = new BrowseMetadata(entity);
            return bmi;
        } // end entity test

        // Sorry, didn't find anything, so return null
        return null;

    } // end browseFetch

    /**
     * Returns a List of the BrowseMetadata found by a browse search with the provided filter.
     * 
     * @param folderISEntityKey
     *            the key of the folder; not used by this implementation.
     * @param filter
     *            a <code>FilterInterface</code> used to determine the boolean expression used for the search.
     * @return a List of <code>BrowseMetadataInterface</code>.
     * @exception ServiceException
     *                thrown if a horrible error occurs while performing the search.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public List browseFolder(final String folderISEntityKey,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        // The folder key is not used; the filter's own base and scope decide what is searched, and
        // browseFolderRecursive does exactly the same.
        return search(filter, true);
    }

    /**
     * Returns a List of the BrowseMetadata found by a browse search with the provided filter.
     * 
     * @param folderISEntityKey
     *            the key of the folder; not used by this implementation.
     * @param filter
     *            a <code>FilterInterface</code> used to determine the boolean expression used for the search.
     * @return a List of <code>BrowseMetadataInterface</code>.
     * @exception ServiceException
     *                thrown if a horrible error occurs while performing the search.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public List browseFolderRecursive(final String folderISEntityKey,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        return search(filter, true);
    } // end browseFolderRecursive

    private void updateMap(final Map rawData) throws RemoteException {
        // Add in the required metadata for browse.

        final String nativeType = LdapFactory.getObjectType(rawData);

        // Adds the browse keys: "Type" holds the object type LdapFactory derives from the raw map,
        // and "smarttype" the type getSmartType resolves from it.
        rawData.put("Type", nativeType);

        final String smartType = getSmartType(rawData);

        rawData.put("smarttype", smartType);

        // Finally, we have a valid smartType
        final String isek = smartType + "+ldap://" + getISName() + '/'
                + ((String) rawData.get("dn")) + '/'
                + (String) rawData.get("Type");

        rawData.put("ISEntityKey", isek);

        // Loop through the values and update any nested maps in list values
        final Collection valueCollection = rawData.values();

        final Iterator it = valueCollection.iterator();

        // Every value that is a list of maps has each nested map updated the same way; a value
        // that is not a list, or a list whose first item is not a map, ends with a
        // ClassCastException that is ignored.
        while (it.hasNext())
            try {
                final List nextList = (List) it.next();

                final Iterator listIt = nextList.iterator();
                while (listIt.hasNext()) {
                    final Map nextMap = (Map) listIt.next();
                    updateMap(nextMap);
                }

            } // end try block
            catch (ClassCastException ccex) {
            } // end catch block.

    } // end updateMap

    private String getSmartType(final Map rawData) {
        // Factory keys have the form "ldap:" plus the lower-cased type, the same form
        // getFactoryKey builds from an entity.
        final String key = "ldap:" + ((String) rawData.get("Type")).toLowerCase();

        String action = null;
        try {
            action = _factory.getAction(key, rawData, this);
            if (action == null)
                return "Metadata";

            // The text after the last ':' of the action is the class name, so an action ending in
            // ":Person" gives class "Person", which is also stored in the map as "smartclass".
            final String classString = action.substring(action.lastIndexOf(":") + 1);
            rawData.put("smartclass", classString);

            // One instance per action is created and kept in _factoryMap, so later entries with
            // the same action reuse it instead of creating a new one.
            MetadataInterface mi = (MetadataInterface) _factoryMap.get(action);

            if (mi == null) {
                mi = (MetadataInterface) _factory.newInstance(classString);
                _factoryMap.put(action, mi);
            }

            // The instance's own type name is preferred; when it has none, the native directory
            // type is used.
            String smartType = mi.getType();
            if (smartType == null)
                smartType = (String) rawData.get("Type");

            return smartType;

        } // end try block
        catch (Exception ex) {
            if (_logger != null)
                _logger
                        .warn(
                                RB
                                        .getStringResource("OMIRepository.smrttypeerr.ex.txt"),
                                "com.ralnoro.services.information.OMIRepository", ex);
        } // end smarttype error block

        // Any failure in the lookup gives the generic type "Metadata", as does a null action.
        return "Metadata";
    } // end getSmartType

    /**
     * Returns a BrowseMetadataInterface that represents the called BrowseMetadata, based on the provided PathUrl. This
     * implementation always returns null.
     * 
     * @param pathurl
     *            A valid PathUrl
     * @param filter
     *            a <code>FilterInterface</code>.
     * @return null.
     * @exception ServiceException
     *                thrown if a horrible error occurs while performing the search.
     * @throws RemoteException
     *             thrown if there was an error accessing the remote object.
     */
    public BrowseMetadataInterface browseObjectByPath(final PathUrl pathurl,
            final FilterInterface filter) throws ServiceException,
            RemoteException {
        // Path lookups do not apply to this repository.
        return null;
    } // end browseObjectByPath

    public MetadataInterface factoryProcess(final Object o)
            throws ServiceException, RemoteException {
        try {

            // Get the key from the object
            final LdapEntity root = (LdapEntity) o;
            final String id = root.getDn();

            // The cache is checked first by the entity's DN; only on a miss is the factory asked
            // to build the object, and the result is cached.
            MetadataInterface result = (MetadataInterface) _cache.get(id);

            if (result == null) {
                result = _factory.processWithRepository(root, this);

                _cache.put(result);
            }
            return result;
        } // end try block
        catch (ClassCastException ccex) {
            throw new ServiceException(ccex,
                    "Wrong type of object for this repository");
        } // end catch block
    } // end factoryProcess

    public boolean isDestroyed() throws RemoteException {
        return _isDestroyed;
    }

    /**
     * Writes the connection state in a fixed order followed by the count and keys of every cached
     * object; any failure gives null instead of an exception.
     */
    public byte[] toByteArray() throws RemoteException, ServiceException {
        // Dump all the contextual stuff into the ByteArray and return it.

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            final ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The order here is domain, host, port, principal, password, IS name, and fromByteArry
            // reads the first six fields in exactly this order.
            oos.writeObject(_domain);
            oos.writeObject(_host);
            oos.writeInt(_portInt);
            oos.writeObject(_principal);
            oos.writeObject(_password);
            oos.writeObject(_isName);

            // The count and the cached objects' keys follow the connection fields; fromByteArry
            // stops after the six connection fields and does not read them.
            final Collection cacheList = _cache.values();
            final int cacheCount = cacheList.size();
            oos.writeInt(cacheCount);

            final Iterator it = cacheList.iterator();

            MetadataInterface mi;

            while (it.hasNext()) {
                mi = (MetadataInterface) it.next();
                oos.writeObject(mi.getReposKey());
            }

            oos.flush();
            final byte[] blobArray = baos.toByteArray();

            return blobArray;

        }
        catch (Exception ex) {
            return null;
        }

    } // end toByteArray

    public void fromByteArry(final UserContextInterface uci, final byte[] data)
            throws RemoteException, ServiceException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(data);

        // The input stream is limited to String objects: a class descriptor other than String
        // makes resolveClass throw InvalidClassException, and proxy classes are always rejected,
        // both wrapped as ServiceException below.
        try {
            // The saved data holds only strings and ints.
            final ObjectInputStream ois = new ObjectInputStream(bais) {
                protected Class resolveClass(final ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    if (!String.class.getName().equals(desc.getName()))
                        throw new InvalidClassException(desc.getName(),
                                "Unexpected class in stream");
                    return super.resolveClass(desc);
                }

                protected Class resolveProxyClass(final String[] interfaces)
                        throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class in stream");
                }
            };

            // First part must be the user context, which was not part of the
            // saved data

            _user = uci;

            // Fields are read in the order toByteArray wrote them; ints come from readInt, which
            // involves no class lookup.
            final String domain = (String) ois.readObject();
            final String host = (String) ois.readObject();
            final int portInt = ois.readInt();
            final String principal = (String) ois.readObject();
            final String password = (String) ois.readObject();
            final String isName = (String) ois.readObject();
            // The search base is not part of the saved data.
            final String defaultRepository = _defaultBase;
            // The saved bytes hold no search base, so the reconnect uses this repository's current
            // _defaultBase, which is put back after connect; a false result from connect is not
            // checked.
            final String defaultName = _defaultBase;

            // Now reconnect to the server instance

            connect(host, portInt, principal, password, defaultRepository);

            setDomain(domain);

            _defaultBase = defaultName;
            // The IS name alias is restored after connect so getISName returns the saved name
            // rather than scanning definitions.
            _isName = isName;

        }
        catch (Exception ex) {
            throw new ServiceException(ex, ex.getMessage());
        }

    } // end fromByteArray

    public CacheStatistics getCacheStatistics() throws ServiceException,
            RemoteException {
        return _cache.getCacheStatistics();
    }

    public void refreshAllData() throws ServiceException, RemoteException {
        // Nothing is reloaded here; cached data changes only through metadataChange,
        // refreshEntity, eviction or a new fetch.
        ;
    }

    public String getFactoryKey(final Object o) throws RemoteException,
            ServiceException {
        try {
            final LdapEntity le = (LdapEntity) o;
            // The key is "ldap:" plus the entity type in lower case; objects that are not
            // LdapEntity give a ServiceException.
            final String key = "ldap:" + le.getType().toLowerCase();
            return key;
        }
        catch (ClassCastException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public MetadataInterface produceDefaultMetadata(final Object o)
            throws RemoteException, ServiceException {
        // The default metadata for any entity is a Folder wrapping it and bound to this
        // repository.
        final MetadataInterface result = new Folder(o);
        result.setRepository(this);
        return result;
    }

    public boolean factoryTest(final Object testObject, final String filterString)
            throws RemoteException, ServiceException {
        // Make sure that the filterString starts with an '@'
        if (!filterString.startsWith("@"))
            throw new ServiceException(Message.format(RB.getResources(),
                    "Factory.badfileter.ex.fmt", filterString));
        // The filter must look like "@attribute=value" and is split at the first '=';
        // "@objectclass=person" tests attribute "objectclass" against "person".
        final int index = filterString.indexOf('=');
        if (index == -1)
            throw new ServiceException(Message.format(RB.getResources(),
                    "Factory.badfileter.ex.fmt", filterString));
        final String attribute = filterString.substring(1, index);
        final String value = filterString.substring(index + 1);

        // A missing attribute means no match; otherwise any one value equal to the wanted value
        // ignoring case is enough.
        final List list = ((LdapEntity) testObject).getAttribute(attribute);
        if (list == null)
            return false;

        final Iterator iter = list.iterator();
        String attrValue;

        while (iter.hasNext()) {
            attrValue = (String) iter.next();
            if (value.equalsIgnoreCase(attrValue))
                return true;
        } // end while more values exist loop

        return false;
    }

    public EvaluatorInterface getEvaluator(final Object o) {
        // Each evaluator is bound to the single object given here, which must be an LdapEntity
        // when evaluated.
        return new LDAPEvaluator(o);
    }

    public int isProfileRepository(final String url) throws RemoteException {
        // This repository never reports itself as a profile repository for any URL.
        return 0;
    }

    public ServerInterface getServer() throws ServiceException, RemoteException {
        return null;
    } // end getServer method.

    /**
     * Loads a class by name, turning a missing class into a <code>NoClassDefFoundError</code>.
     */
    static Class classForName(final String className) {
        try {
            // A missing class becomes NoClassDefFoundError with the original exception as its
            // cause, so the unchecked error can be thrown from field initialisation in
            // constructors and static lookups.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    } // end classForName

    /**
     * Sorts metadata by DN read from the root down, so parents come before their children in
     * searchTreeFromBaseWithScope.
     */
    class MetadataDNComparator implements Comparator {

        public int compare(final Object o1, final Object o2) {
            if (o1 instanceof MetadataInterface
                    && o2 instanceof MetadataInterface) {
                final MetadataInterface m1 = (MetadataInterface) o1;
                final MetadataInterface m2 = (MetadataInterface) o2;

                try {
                    // DNs are split on commas and the parts joined in reverse, so "cn=b,ou=a,dc=x"
                    // becomes "dc=x,ou=a,cn=b" and "ou=a,dc=x" becomes "dc=x,ou=a".
                    final String[] m1Array = m1.getReposId().split(",");
                    final String[] m2Array = m2.getReposId().split(",");

                    // Set both arrays to go from rightmost to leftmost

                    final  List m1List = new ArrayList(m1Array.length);
                    int i;
                    for (i = 0; i < m1Array.length; i++)
                        m1List.add(m1Array[i]);
                    final List m2List = new ArrayList(m2Array.length);
                    for (i = 0; i < m2Array.length; i++)
                        m2List.add(m2Array[i]);

                    Collections.reverse(m1List);
                    final StringBuffer m1ReverseBuffer = new StringBuffer(LdapRepository.DNCOMPAREBUFFER_INIT);
                    Iterator it = m1List.iterator();
                    while (it.hasNext()) {

                        m1ReverseBuffer.append((String) it.next());
                        if (it.hasNext())
                            m1ReverseBuffer.append(',');
                    }
                    
                    Collections.reverse(m2List);
                    final StringBuffer m2ReverseBuffer = new StringBuffer(LdapRepository.DNCOMPAREBUFFER_INIT);

                    it = m2List.iterator();
                    while (it.hasNext()) {
                        m2ReverseBuffer.append((String) it.next());
                        if (it.hasNext())
                            m2ReverseBuffer.append(',');
                    }

                    final String m1String = m1ReverseBuffer.toString();
                    final String m2String = m2ReverseBuffer.toString();

                    // A plain string comparison of the reversed forms puts "dc=x,ou=a" before
                    // "dc=x,ou=a,cn=b", because a prefix sorts first; a remote failure or a
                    // non-metadata argument counts as equal.
                    return m1String.compareTo(m2String);
                } // end try block
                catch (RemoteException rex) {
                    // We can't really make any definitive statements about what
                    // we are comparing, so say that they are equal
                    return 0;
                } // end catch block
            } // end Metadata check

            // None of the above, so just say they are equal and get out of
            // here.
            return 0;
        } // end compare method
    } // end MetadataDNComparator

    /**
     * Answers rule questions about one LdapEntity by comparing an attribute's values with a given
     * value, ignoring case.
     */
    public class LDAPEvaluator implements EvaluatorInterface {
        Object _theRoot;

        public LDAPEvaluator(final Object o) {
            _theRoot = o;
        }

        public boolean evaluate(final String path, final String value)
                throws RemoteException, ServiceException {

            // Make sure that the path starts with an '@'
            if (!path.startsWith("@"))
                throw new ServiceException(Message.format(RB.getResources(),
                        "Factory.badfileter.ex.fmt", path));

            // The path must be "@" plus an attribute name; "@cn" tests attribute "cn", and any
            // value equal ignoring case counts as a match.
            final String attribute = path.substring(1);

            final List list = ((LdapEntity) _theRoot).getAttribute(attribute);
            if (list == null)
                return false;

            final Iterator iter = list.iterator();
            String attrValue;

            while (iter.hasNext()) {
                attrValue = (String) iter.next();
                if (value.equalsIgnoreCase(attrValue))
                    return true;
            } // end while more values exist loop

            return false;

        } // end evaluate

        /**
         * The path is not stored; the result is always an empty list.
         */
        public List setPath(final String path) throws ServiceException,
                RemoteException {
            // This is an LDAP repository, so there are no paths that are
            // applicable
            // within this repository.
            return Collections.EMPTY_LIST;
        }

        public boolean evaluateObject(final Object o, final String attribute,
                final String value) throws RemoteException, ServiceException {
            /*
             * The object, in this case, is ignored. The evaluator is constructed with a single object for evaluation.
             */
            final String attrName = attribute.substring(1);

            // The first character of the attribute is dropped whatever it is, and the entity given
            // to the constructor is tested rather than the object passed in.
            final List list = ((LdapEntity) _theRoot).getAttribute(attrName);
            if (list == null)
                return false;

            final Iterator iter = list.iterator();
            String attrValue;

            while (iter.hasNext()) {
                attrValue = (String) iter.next();
                if (value.equalsIgnoreCase(attrValue))
                    return true;
            } // end while more values exist loop

            return false;
        }
    }
} // end class LdapRepository

// end file LdapRepository.java
