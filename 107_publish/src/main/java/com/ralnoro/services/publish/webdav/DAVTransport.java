/*
 * Moves result packages between the in-memory publishing model and a WebDAV server, in both
 * directions. publishResultPackage validates the package and resolves credentials and proxy
 * through initializeTransport. It then writes the package either as a tree of collections and
 * resources carrying typed properties in one fixed namespace, or as a single archive resource
 * produced by an archive transport. getResultPackage binds to the configured URL, checks its type
 * property and rebuilds read-only entries from each child's properties, recursing into nested
 * packages and restoring the order stored in their position property. Both directions share the
 * current username and password fields and retry with the next domain identity when a WebDAV call
 * fails; mode, role, namespace and archive settings must be set before either runs.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.Resource;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.Adler32;

/**
 * Holds its per-call state in instance fields that both publishing and retrieval change as they
 * run: current credentials, the identity iterator, the reference counter and the parsed proxy URL.
 * Nothing here synchronizes access to them.
 */
public class DAVTransport extends AbstractTransport implements DAVTransportInterface{

    /**
     * Base URL used for publishing and retrieval. In URL role 2 a generated child name is appended
     * to it for each publish, but the field itself is never changed.
     */
    private String _url = null;
    /**
     * Explicitly supplied user name. When it is non-null, initializeTransport copies it and the
     * password into the current credentials, and both retry loops give up after the first WebDAV
     * failure instead of trying domain identities.
     */
    private String _username = null;
    private String _password = null;
    /**
     * Credentials actually placed in every ConnectionInfo built by this class. initializeTransport
     * sets them, and each retry replaces them with the next domain identity's principal and
     * credential.
     */
    private String _currentUsername = null;
    private String _currentPassword = null;
    /**
     * Counter for generated reference resource names of the form sasNNN.ref. It is reset to 1 at
     * the start of each non-archive publish and advanced on every name tried, so references across
     * all nested packages of one publish get increasing numbers.
     */
    private int _currRef = 1;

    /**
     * Authentication domain whose identities are looked up in the user context; the lookup happens
     * only when a session context is also present.
     */
    private String _domain = null;
    private UserIdentityInterface _userIdentity = null;
    /**
     * Iterator over the domain's identities. initializeTransport consumes the first one into
     * _userIdentity, and the retry loops draw the rest one at a time after each failure.
     */
    private Iterator _userIdentities = null;

    /**
     * Prefix-to-namespace-URI map. It is used to turn prefixed name/value pairs into namespaced
     * properties when publishing, and to recognise foreign-namespace properties when reading;
     * setNamespaces refuses a "sas" key.
     */
    private Map _namespaces = null;
    /**
     * Proxy as text; it is parsed into _proxyUrl only inside initializeTransport, so a changed
     * value takes effect at the next publish or retrieval.
     */
    private String _proxyUrlStr = null;
    private URL _proxyUrl = null;
    /**
     * URL role: 1 publishes directly at _url, 2 publishes into a newly generated, not yet existing
     * child of _url. Archive publishing ignores the role.
     */
    private int _role = 1;

    /**
     * Archive mode switch. When true, the whole package is stored as one .spk resource inside the
     * existing collection at the target URL instead of as a collection tree.
     */
    private boolean _asArchive = false;
    private String _archiveName = null;
    /**
     * Caller-supplied archive content. When set it is uploaded as the archive instead of a
     * temporary file built from the package, and publishResultPackage refuses it unless archive
     * mode is on.
     */
    private InputStream _archiveStream = null;

    /**
     * Creation mode for existing content: 1 creates unconditionally, 2 fails if the target exists,
     * 3 appends to an existing package collection, 4 reuses any existing collection. Archive
     * publishing accepts only 1 and 2.
     */
    private int _creationMode = 1;
    /**
     * Epoch-millisecond value written as expirationDatetime whenever the package's own expiration
     * is zero or negative.
     */
    private static final long DEFAULT_EXPIRATION = 253402318799000l;

    /************************************************************************
    * Constructor of the DAVTransport class                                 *
    ************************************************************************/
    public DAVTransport(String url, String username, String password,
                      LoggerInterface log, SessionContextInterface sctx)
    throws TransportException, IllegalStateException{
        // Only stores the settings; no server contact happens until initializeTransport runs at
        // the start of a publish or retrieval.
        _url = url;
        _username = username;
        _password = password;
        // The session context is stored before the logger is chosen because, when no logger is
        // passed in, the logger is taken from this context.
        setSessionContext(sctx);
        try{
            // An explicit logger wins over the session's logger. With neither, the transport has
            // no logger, and every logging site in this class checks for null before using it.
            if (log != null){
                setLogger(log);
            }
            else{
                if (sctx != null){
                    setLogger(sctx.getLogger());
                }
            }
        }
        catch (RemoteException re){
            // getLogger on the session context can fail remotely; that failure becomes a
            // TransportException so construction either completes or throws.
            throw new TransportException(re,
            RB.getStringResource("DAVTransport.initError.ex.txt"));
        }
    }

    /************************************************************************
    * Constructor of the DAVTransport class                                 *
    ************************************************************************/
    public DAVTransport(String url, String domain,
                      LoggerInterface log, SessionContextInterface sctx)
    throws TransportException, IllegalStateException{
        // Takes a domain instead of credentials. The user name stays null, so credentials come
        // from the domain's identities and failed attempts can be retried with further identities.
        _url = url;
        setSessionContext(sctx);
        _domain = domain;
        try{
            if (log != null){
                setLogger(log);
            }
            else{
                if (sctx != null){
                    setLogger(sctx.getLogger());
                }
            }
        }
        catch (RemoteException re){
            throw new TransportException(re,
            RB.getStringResource("DAVTransport.initError.ex.txt"));
        }
    }

    /************************************************************************
    * Constructor of the DAVTransport class                                 *
    ************************************************************************/
    public DAVTransport(ContentDestination cd,
                      LoggerInterface log, SessionContextInterface sctx)
    throws TransportException, IllegalStateException{
        // Derives URL, domain and proxy from the content destination's server description rather
        // than from explicit arguments.
        setSessionContext(sctx);
        try{
            _url = PackageUtil.getServerURL(cd).toExternalForm();

            // Only the first domain of the server is used. A server with no domains leaves _domain
            // null, which skips the identity lookup in initializeTransport.
            Iterator domains = cd.getServer().getDomains().iterator();
            if (domains.hasNext() == true){
                String str = (String)domains.next();
                _domain = str;
            }

            // The cast requires the destination's server to be an HTTP server. The proxy string is
            // stored here and only parsed later in initializeTransport.
            _proxyUrlStr =
                    ((HttpServerInterface)cd.getServer()).getProxyUrl();

            if (log != null){
                setLogger(log);
            }
            else{
                if (sctx != null){
                    setLogger(sctx.getLogger());
                }
            }
        }
        catch(ServiceException se){
            // Both a server-description failure and a remote logger failure are reported with the
            // same initialization message.
            throw new TransportException(se,
            RB.getStringResource("DAVTransport.initError.ex.txt"));
        }
        catch (RemoteException re){
            throw new TransportException(re,
            RB.getStringResource("DAVTransport.initError.ex.txt"));
        }
    }

    /************************************************************************
    * Constructor of the DAVTransport class                                 *
    ************************************************************************/
    public DAVTransport(String url, String username, String password,
                LoggerInterface log, SessionContextInterface sctx,
                InputStream stream) 
    throws TransportException, IllegalStateException{
        // Same as the credential constructor, plus a ready-made archive stream.
        // publishResultPackage rejects that stream unless asArchive(true) has been called.
        this(url, username, password, log, sctx);
        _archiveStream = stream;
    }

    /************************************************************************
    * Constructor of the DAVTransport class                                 *
    ************************************************************************/
    public DAVTransport(String url, String domain,
                LoggerInterface log, SessionContextInterface sctx,
                InputStream stream) 
    throws TransportException, IllegalStateException{
        // Same as the domain constructor, plus a ready-made archive stream that only archive-mode
        // publishing accepts.
        this(url, domain, log, sctx);
        _archiveStream = stream;
    }

    /************************************************************************
    * Retrieves the user name that was supplied to the transport. Returns   *
    * null if the user name was not set explicitly on the transport.        *
    ************************************************************************/
    public String getUserName(){
        return _username;
    }

    /************************************************************************
    * Retrieves the password that was supplied to the transport. Returns    *
    * null if the password was not set explicitly on the transport.         *
    ************************************************************************/
    public String getPassword(){
        return _password;
    }

    /************************************************************************
    * Sets the user name to be used in the establishing the connection.     *
    ************************************************************************/
    public void setUserName(String userName){
        // Takes effect at the next initializeTransport. A non-null name also makes the retry loops
        // stop at the first failure instead of trying domain identities.
        _username = userName;
    }

    /************************************************************************
    * Sets the password to be used in the establishing the connection.      *
    ************************************************************************/
    public void setPassword(String password){
        _password = password;
    }

    /************************************************************************
    * Gets the URL for the WebDAV repository.                               *
    ************************************************************************/
    public String getURL(){
        return _url;
    }

    /************************************************************************
    * Gets the domain for the WebDAV repository.                            *
    ************************************************************************/
    public String getDomain(){
        return _domain;
    }

    /************************************************************************
    * Gets the mode the transport is in w/ regard to content that already   *
    * exists on the server.                                                 *
    ************************************************************************/
    public int getCreationMode(){
        return _creationMode;
    }

    /************************************************************************
    * Sets how the transport handles existing content (modes 1 to 4).       *
    ************************************************************************/
    public void setCreationMode(int mode) throws IllegalArgumentException {

        // Only 1 to 4 are accepted. Any other value throws and leaves the previous mode in place.
        if (mode == 1 ||
        mode == 2 ||
        mode == 3 ||
        mode == 4){

                _creationMode = mode;

        }else{
            throw new IllegalArgumentException(
            RB.getStringResource("DAVTransport.invalidMode.ex.txt"));
        }
    }

    /************************************************************************
    * Publishes the supplied result package.                                *
    ************************************************************************/
    public EventDataInterface publishResultPackage(ResultPackageInterface rpi,
                boolean buildEventData) throws TransportException{

        // Receives the archive resource name returned by publishPackageAsArchive; it is only used
        // to build the event URL.
        String archURL = null;
        // Starts as the configured URL. In role 2 it is replaced by the generated child URL, and
        // that final value is what the event data reports.
        String publishURL = _url;
        LoggerInterface log = getLogger();
        ResultPackageEventBuilder epb = null;
        EventDataInterface ed = null;
        CollectionInterface collection = null;

        if (log != null && log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.publish.txt"),
            DAVTransport.class.getName());
        }

        //--------------------------------
        // verify content is 'valid'
        //--------------------------------
        try{
            // Runs before any server contact, so a package holding a library member entry at any
            // nesting depth fails without creating collections or files.
            validateResultPackage(rpi);
        }
        catch(IllegalStateException ise){
            throw new TransportException(ise,
            RB.getStringResource("DAVTransport.pubError.ex.txt"));
        }

        // Must run before any binding because every ConnectionInfo below reads _currentUsername,
        // _currentPassword and _proxyUrl, which this call sets.
        initializeTransport();

        // archives cannot be published in update (3) or replace (4) mode
        if (_asArchive == true &&
        (_creationMode == 3 ||
        _creationMode == 4)){
            // The rejection happens after credential setup but before any server request, so
            // nothing is created on the server or in temporary storage.
            throw new TransportException(
            RB.getStringResource("DAVTransport.archiveUpdate.ex.txt"));
        }

        // Repeats the whole publish after a DAVException once the next identity's credentials are
        // in place. It ends either on success or by throwing.
        boolean done = false;
        while(!done){
            try{
                //-------------------------------------------
                // for URL role 2, publish under a new
                // unique name below the URL
                //-------------------------------------------
                if (_role == 2 &&
                !_asArchive){

                    // Role 2 only. Names are generated until one does not yet exist under _url; a
                    // base ending in "/" gets the name appended directly, otherwise a slash is
                    // inserted first. Each retry pass generates a fresh name.
                    boolean uniqueFound = false;
                    while (!uniqueFound){

                        String u = getUniqueName();
                        StringBuffer strBuff = new StringBuffer();
                        strBuff.append(_url);
                        if (_url.endsWith("/")){
                            strBuff.append(u);
                        }
                        else{
                            strBuff.append("/");
                            strBuff.append(u);
                        }
                        publishURL = strBuff.toString();
                        // The existence check binds with the current credentials; a DAVException
                        // here is caught by this loop and leads to a retry with the next identity.
                        if (resourceExists(publishURL) == false){
                            uniqueFound = true;
                        }
                    }
                }

                //-------------------------------------------
                // create/retrieve collection object
                //-------------------------------------------
                if (_archiveStream != null && _asArchive == false){
                    // A supplied archive stream cannot be published as a collection tree, so it
                    // fails before any collection is created.
                    throw(new TransportException(
                    RB.getStringResource("DAVTransport.archiveStreamErr.ex.txt")));
                }

                if (_asArchive == true){
                    // In archive mode the target URL must already name a collection; the archive
                    // becomes a new resource inside it, and nothing is created at the URL itself.
                    ResourceInterface arch = bindToServer(publishURL);
                    if(arch instanceof CollectionInterface){
                        collection = (CollectionInterface)arch;
                    }
                    else{
                        throw (new TransportException(
                        Message.format(RB.getResources(),
                        "DAVTransport.notCollection.ex.txt", publishURL)));
                    }
                    archURL =
                    publishPackageAsArchive(collection, rpi);
                }else{
                    // For tree publishing, the target collection is created or reused according to
                    // the creation mode, using the credentials of this attempt.
                    collection = createNewCollection(publishURL,
                        _currentUsername, _currentPassword);

                    //--------------------------------------------------
                    // if the collection is not created, throw an exception
                    //--------------------------------------------------
                    if (collection == null){
                        throw (new TransportException(
                        RB.getStringResource("DAVTransport.noCollection.ex.txt")));
                    }
                    // Restarts reference numbering so each publish's first generated name is tried
                    // as sas001.ref.
                    _currRef = 1;
                    _currRef = 1;
                    // Position 0 and top-level true make a property-write DAVException on the root
                    // collection reach this loop unwrapped, so it can be retried with another
                    // identity.
                    publishPackage(collection, rpi, 0, true);
                }

                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    log.debug(
                        RB.getStringResource("DAVTransport.pkgPub.txt"),
                            DAVTransport.class.getName());

                }
                // Reached only after the whole package was written, which ends the retry loop.
                done = true;
            }
            catch(DAVException dve){

                //-------------------------------------------
                // no further identities to try
                //-------------------------------------------
                if (_username != null ||
                     _userIdentities == null ||
                     _userIdentities.hasNext() == false){
                    // Retrying stops when explicit credentials were given, when no identities were
                    // looked up, or when all identities have been tried; the DAV failure is then
                    // wrapped and thrown.
                    done = true;
                    throw new TransportException(dve,
                    RB.getStringResource("DAVTransport.pubError.ex.txt"));
                }

                //-------------------------------------------
                // more credentials to try
                //-------------------------------------------
                if (log != null){
                    // Each retry is logged at info level with the URL and the server's message,
                    // whether or not debug logging is on.
                    log.info(Message.format(RB.getResources(),
                    "DAVTransport.retry.fmt.txt", publishURL, dve.getMessage()),
                    DAVTransport.class.getName());
                }

                //-------------------------------------------
                // Set next user identity and continue loop
                //-------------------------------------------
                _userIdentity = (UserIdentityInterface)_userIdentities.next();

                // The next identity's principal and credential replace the current ones, so the
                // next pass binds as that identity from the start.
                try{
                    _currentUsername =
                        (String)_userIdentity.getPrincipal();
                    _currentPassword =
                        (String)_userIdentity.getCredential();
                    done = false;
                }
                catch(Exception ex){
                    //--------------------------------------
                    // credentials unavailable; stop retrying
                    //--------------------------------------
                    done = true;
                    // If the next identity cannot supply its principal or credential, the original
                    // DAV failure is reported rather than the credential error.
                    throw new TransportException(dve,
                    RB.getStringResource("DAVTransport.pubError.ex.txt"));
                }
            }
            catch(RemoteException re){
                // Remote failures from the platform's services are not retried with other
                // identities.
                throw new TransportException(re,
                    RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }
        }

        // Event data is built only on request; otherwise the method returns null. For archives the
        // event URL points at the archive resource, for example a publish URL ending in "pkgs" and
        // archive "s42.spk" give ".../pkgs/s42.spk".
        if (buildEventData){
            String eventUrl = publishURL;
            if (_asArchive){
                StringBuffer sb = new StringBuffer();
                sb.append(eventUrl);

                if (eventUrl.endsWith("/") == false){
                    sb.append("/");
                }

                sb.append(archURL);
                eventUrl = sb.toString();
            }
            epb = new ResultPackageEventBuilder();
            // The transport is reported as "webdav", and the current namespace map is passed so
            // the event can carry namespaced name/value pairs.
            ed = epb.buildEvent(rpi, eventUrl, null, (String)"webdav", _namespaces);
        }

        return ed;

    } // end publishResultPackage

    /************************************************************************
    * Creates a new collection.                                             *
    ************************************************************************/
    private CollectionInterface createNewCollection(String url,
        String userName, String password)throws TransportException, DAVException{

        CollectionInterface ci = null;
        Resource resource = null;
        LoggerInterface log = getLogger();
        String msg = null;

        try{
            // Credentials come from the parameters rather than the fields; the only caller passes
            // the current ones.
            ConnectionInfo connInfo =
                        new ConnectionInfo(url, userName, password);

            if (_proxyUrl != null){
                connInfo.setProxyURL(_proxyUrl);
            }

            // The bound resource is only inspected here; whether anything already exists at the
            // URL decides what each mode does.
            resource = (Resource)ResourceFactory.bindResource(connInfo, log);

            //--------------------------------------
            // mode 2: throw exception if the resource exists
            //--------------------------------------
            if (_creationMode == 2){

                // Mode 2 never overwrites: any existing resource at the URL, collection or not,
                // aborts the publish.
                if (resource.exists()){
                    throw (new TransportException(
                    RB.getStringResource("DAVTransport.noreplace.ex.txt")));
                }

                ci = ResourceFactory.createCollection(resource, url);

            }else if (_creationMode == 3){

                // mode 3: update an existing package collection
                if (resource.exists()){

                    // Mode 3 can only append to a collection; an existing plain resource at the
                    // URL is rejected.
                    if(!(resource instanceof CollectionInterface)){
                        throw (new TransportException(
                        RB.getStringResource("DAVTransport.updateColl.ex.txt")));
                    }

                    //resource is a collection
                    ci = (CollectionInterface)resource;

                    // The existing collection must also carry type "package", so mode 3 only
                    // extends a package published earlier. A binary-package resource or an untyped
                    // collection is refused.
                    PropertyMap pm = ci.getProperties();
                    String type = (String)pm.get(getURI("type"));

                    if (type == null || !(type.equals("package"))){
                        throw (new TransportException(
                        RB.getStringResource("DAVTransport.updateColl.ex.txt")));
                    }
                }
                else{
                    ci = ResourceFactory.createCollection(resource, url);
                }

            }else if(_creationMode == 4){
                // mode 4: reuse an existing collection
                if (resource.exists()){
                    // Mode 4 reuses any existing collection regardless of its type property; only
                    // a non-collection resource is refused.
                    if(!(resource instanceof CollectionInterface)){
                        throw (new TransportException(
                        RB.getStringResource("DAVTransport.updateColl.ex.txt")));
                    }
                    //resource is a collection
                    ci = (CollectionInterface)resource;
                }
                else{
                    ci = ResourceFactory.createCollection(resource, url);
                }

            }else{
                // Mode 1 creates the collection without checking for existing content.
                ci = ResourceFactory.createCollection(resource, url);
            }
        }
        catch(RemoteException re){
            // Remote failures are wrapped here, while DAVException propagates unwrapped so
            // publishResultPackage can retry with another identity.
            throw new TransportException(re,
                RB.getStringResource("DAVTransport.noCollection.ex.txt"));
        }

        // Logged only after the collection was obtained, so a failed creation leaves no creation
        // message.
        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){

            if (_proxyUrl != null){
                msg =
                Message.format(RB.getResources(),
                            "DAVTransport.createCollWithProxy.fmt.txt", url, _proxyUrl);
                log.debug(msg, DAVTransport.class.getName());
            }
            else{
                msg =
                Message.format(RB.getResources(),
                            "DAVTransport.createCollection.fmt.txt", url);
                log.debug(msg, DAVTransport.class.getName());
            }
        }

        return ci;
    }

    /************************************************************************
    * Creates a new collection within a parent collection.                  *
    ************************************************************************/
    private CollectionInterface createNestedCollection(CollectionInterface ci, String name)
    throws TransportException{

        CollectionInterface collection = null;
        LoggerInterface log = getLogger();

        String msg = null;

        try{
            //--------------------------------------
            // mode 1 always creates; other modes reuse
            // an existing nested collection
            //--------------------------------------
            if (_creationMode == 1){

                // Mode 1 creates the nested collection outright, without looking for an existing
                // one.
                collection = Collection.createCollection((Collection)ci, name);

            }else{

                //---------------------------------
                // get resource
                //---------------------------------
                String parentURL = ci.getURL();
                StringBuffer strBuff = new StringBuffer();
                strBuff.append(parentURL);
                if (parentURL.endsWith("/") == false){
                    strBuff.append("/");
                }
                strBuff.append(name);

                // In modes 2 to 4 the child is bound by name; an existing collection is reused,
                // otherwise a new one is created. Nested packages therefore merge into same-named
                // collections even in mode 2, which only guards the top-level collection.
                ResourceInterface ri =
                ResourceFactory.bindResource((Collection)ci, name);

                if (ri instanceof CollectionInterface){
                    collection = (CollectionInterface)ri;
                }
                else{
                    collection =
                    Collection.createCollection((Collection)ci, name);
                }
            }
        }
        catch(DAVException de){
            // Failures are wrapped with the nested package name. Because this is a
            // TransportException, a failure below the top level is never retried with another
            // identity.
            throw new TransportException(de,
            Message.format(RB.getResources(),
            "DAVTransport.noNestedCollection.ex.fmt.txt", name));
        }
        catch(RemoteException re){
            throw new TransportException(re,
            Message.format(RB.getResources(),
            "DAVTransport.noNestedCollection.ex.fmt.txt", name));
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            if (_proxyUrl != null){
            msg =
            Message.format(RB.getResources(),
            "DAVTransport.createNestedWithProxy.fmt.txt", name, _proxyUrl);
                log.debug(msg,
                DAVTransport.class.getName());
            }
            else{
            msg =
            Message.format(RB.getResources(),
            "DAVTransport.createNested.fmt.txt", name);
                log.debug(msg,
                DAVTransport.class.getName());
            }
        }

        return collection;
    }

    /************************************************************************
    * Creates a resource within a collection.                               *
    ************************************************************************/
    private ResourceInterface createTheResource(CollectionInterface ci,
        String name, LoggerInterface log)
    throws TransportException{

        ResourceInterface resource = null;
        String msg = null;

        try{
            // Creates an empty child resource; callers set its content and then its properties, so
            // a failed content upload leaves a resource without properties.
            resource = Collection.createResource((Collection)ci, name);
            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                "DAVTransport.createResource.fmt.txt", name);
                log.debug(msg, DAVTransport.class.getName());
            }
            return resource;
        }
        catch(DAVException de){
            // Both failure kinds are reported with the resource name, so the message shows which
            // entry failed.
            throw new TransportException(de,
            Message.format(RB.getResources(),
            "DAVTransport.createResourceTransportException.ex.fmt.txt", name));
        }
        catch(RemoteException re){
            throw new TransportException(re,
            Message.format(RB.getResources(),
            "DAVTransport.createResourceTransportException.ex.fmt.txt", name));
        }
    }

    /************************************************************************
    * Binds to the resource at the given URL on the server.                 *
    ************************************************************************/
    ResourceInterface bindToServer(String url) throws DAVException, TransportException{
        // Package-private. Used for the archive target collection, the package root on retrieval
        // and HTML set collections, and always binds with the current credentials and proxy.
        ConnectionInfo connInfo = null;
        ResourceInterface ri = null;
        LoggerInterface logger = getLogger();
        String msg = null;

        try{
            // Only whether credentials are present is logged, together with the URL; neither the
            // user name nor the password appears in the message.
            if (_currentUsername == null){
                if (logger != null &&
                logger.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.bindNoCredentials.fmt.txt", url);
                    logger.debug(msg,
                            DAVTransport.class.getName());
                }
            }
            else{
                if (logger != null &&
                logger.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.bindCredentials.fmt.txt",
                        url);
                    logger.debug(msg,
                            DAVTransport.class.getName());
                }
            }

            connInfo = new ConnectionInfo(url, _currentUsername,
                _currentPassword);

            if (_proxyUrl != null){
                //------------------------------------------------
                // specify proxy URL
                //------------------------------------------------
                connInfo.setProxyURL(_proxyUrl);
                if (logger != null &&
                logger.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.bindProxy.fmt.txt",
                        _proxyUrl);
                    logger.debug(msg, DAVTransport.class.getName());
                }
            }

            // DAVException from the bind is not caught here, so the callers' retry loops see it
            // and can move on to the next identity.
            ri = ResourceFactory.bindResource(connInfo, logger);
        }
        catch(RemoteException re){
            throw new TransportException(re,
            RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
        }

        // A null binding becomes a TransportException, so callers can rely on a non-null resource.
        if (ri == null){
            throw new TransportException(
            RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
        }

        return ri;
    }

    /************************************************************************
    * Gets and retrieves entries from specified resource.                   *
    ************************************************************************/
    public ResultPackageInterface getResultPackage() throws TransportException{

        ResourceInterface resource = null;
        DAVResultPackage resultPackage = null;
        ResultPackageInterface entryPackage = null;
        String msg = null;

        LoggerInterface log = getLogger();

        SessionContextInterface sctx =
                getSessionContext();

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
                    log.debug(RB.getStringResource("DAVTransport.get.txt"),
                    DAVTransport.class.getName());
        }

        // Sets up credentials and proxy before the first bind, exactly as publishing does.
        initializeTransport();

        boolean done = false;
        String type = null;
        PropertyMap pm = null;

        // Retries the bind and the property read with each further domain identity after a
        // DAVException. When explicit credentials were given, the first failure is final.
        while (!done){
            try{
                resource = bindToServer(_url);

                pm = resource.getProperties();
                // The type property in the transport's namespace is what marks the resource as a
                // published package; without it retrieval fails below.
                type = (String)pm.get(getURI("type"));
                done = true;
            }
            catch(DAVException de){
                //-------------------------------------------
                // no further identities to try
                //-------------------------------------------
                if (_username != null ||
                     _userIdentities == null ||
                     _userIdentities.hasNext() == false){
                    done = true;
                    throw new TransportException(de,
                    RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
                }

                //-------------------------------------------
                // more credentials to try
                //-------------------------------------------
                if (log != null){
                    log.info(Message.format(RB.getResources(),
                    "DAVTransport.retry.fmt.txt", _url, de.getMessage()),
                    DAVTransport.class.getName());
                }

                //-------------------------------------------
                // Set next user identity and continue loop
                //-------------------------------------------
                _userIdentity = (UserIdentityInterface)_userIdentities.next();

                // A new identity's credentials replace the current ones. If they cannot be read,
                // the loop ends with no type read, which leads to the not-a-package error below.
                try{
                    _currentUsername =
                        (String)_userIdentity.getPrincipal();
                    _currentPassword =
                        (String)_userIdentity.getCredential();
                    done = false;
                }
                catch(Exception ex){
                    //--------------------------------------
                    // credentials unavailable; stop retrying
                    //--------------------------------------
                    done = true;
                }
            }
            catch(RemoteException re){
                throw new TransportException(re,
                    RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
            }
        }

        // Accepts both tree packages ("package") and archive packages ("binarypackage"); both use
        // the same version handling.
        if (type != null && (type.equals("package") ||
                type.equals("binarypackage"))){

            int version = 0;
            // The version must be a decimal integer string when present; anything else fails with
            // a NumberFormatException. A missing version counts as 0.
            String versionStr = (String)pm.get(getURI("version"));
            if (versionStr != null){
                Integer numeral = new Integer(versionStr);
                version = numeral.intValue();
            }

            try{
                // A package stored as a single resource instead of a collection is an archive, so
                // an archive transport reads it. That package is returned directly and is not
                // stored in the session.
                if ((resource instanceof CollectionInterface) == false){
                    ArchiveTransport at =
                    new ArchiveTransport(resource, log, sctx);

                    entryPackage = at.getResultPackage();
                    return entryPackage;
                }
                // The root package keeps a reference to this transport, its URL, its version and
                // its resource so its entries can later be read through the server.
                resultPackage = new DAVResultPackage(this,
                                                    _url, version, resource);

                // Copies the root collection's description, abstract, dates and name/value pairs
                // onto the package before its children are loaded.
                setPropsOnEntry(resultPackage, pm);

                CollectionInterface collection = (CollectionInterface)resource;

                // Loads all children recursively; the package is marked read-only only after every
                // entry has been added.
                getEntries(resultPackage, collection);
                resultPackage.setIsNested(false);

                resultPackage.setResource(resource);
                resultPackage.setIsReadOnly(true);
            }
            catch(RemoteException re){
                throw new TransportException(re,
                RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
            }

            // With a session context, the package is stored as a session attribute keyed by a
            // fixed prefix plus its unique id, so it can be found later in the same session. A
            // failure to store it is only logged.
            if (sctx != null){
                if (log != null &&
                    log.isDebugEnabled(DAVTransport.class.getName())){
                    String message =
                    RB.getStringResource("DAVTransport.trackInSession.txt");
                    log.debug(message, DAVTransport.class.getName());
                }
                try{
                    //----------------------------------------------------
                    // store result package in SessionContext for retrieval
                    // at another time during this session.
                    //----------------------------------------------------
                    sctx.setAttribute(new StringBuffer().
                    append("com.ralnoro.services.publish.").
                    append(resultPackage.getUniqueId()).toString(), resultPackage);

                    if (log != null &&
                    log.isDebugEnabled(DAVTransport.class.getName())){
                        String message =
                        RB.getStringResource("DAVTransport.trackInSession.txt");
                        log.debug(message, DAVTransport.class.getName());
                    }
                }
                catch(RemoteException re){
                    //--------------------------------------------------------
                    // This failed.  Warn in log but consume the exception.
                    //--------------------------------------------------------
                    if (log != null){
                        String message =
                        RB.getStringResource("DAVTransport.failedToTrackInSession.txt");
                        log.warn(message, DAVTransport.class.getName(), re);
                    }
                }
            }
        }
        else{
            // Any other type value, including a missing one, means the URL does not hold a
            // package.
            msg =
            RB.getStringResource("DAVTransport.notPackage.ex.txt");
            throw(new TransportException(msg));
        }

        return resultPackage;

    } // end getResultPackage

    /************************************************************************
    * Retrieves the map of namespace prefixes to namespace URIs.            *
    ************************************************************************/
    public Map getNamespaces(){
        return _namespaces;
    }

    /************************************************************************
    * Sets the map of namespace prefixes to namespace URIs. The prefix      *
    * "sas" is reserved.                                                    *
    ************************************************************************/
    public void setNamespaces(Map namespaces) throws IllegalArgumentException{
        // Rejects the whole map if any key equals "sas", keeping the previous map. A null map
        // fails at this line with a NullPointerException.
        Iterator iter = namespaces.keySet().iterator();
        while (iter.hasNext()){
            if (((String)iter.next()).equals("sas")){
                throw new IllegalArgumentException(
                    RB.getStringResource("DAVTransport.sasPrefix.ex.txt"));
            }
        }
        // The map is kept by reference, so later changes by the caller are seen when publishing or
        // reading.
        _namespaces = namespaces;
    }

    /************************************************************************
    * Verifies that the package contains no library member entries.         *
    ************************************************************************/
    private void validateResultPackage(ResultPackageInterface rpi)
    throws TransportException{

        EntryInterface[] entries = null;
        try{
            // Walks the package tree depth-first; the first library member entry found at any
            // depth fails validation.
            entries = rpi.getEntries();
        }
        catch(RemoteException re){
            throw new TransportException(re,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
        }

        for (int i = 0; i < entries.length; i++){
            EntryInterface entry = entries[i];
            if (entry instanceof LibraryMemberEntryInterface){
                throw new TransportException(
                RB.getStringResource("DAVTransport.libMemberNotSupportedTransportException.ex.txt"));
            }
            if (entry instanceof ResultPackageInterface){
                validateResultPackage((ResultPackageInterface)entry);
            }
        }
    }

    /************************************************************************
    * Gets the proxy url.                                                   *
    ************************************************************************/
    public String getProxyURL(){
        return _proxyUrlStr;
    }

    /************************************************************************
    * Sets the proxy url.                                                   *
    ************************************************************************/
    public void setProxyURL(String proxytUrl){
        _proxyUrlStr = proxytUrl;
        // Clearing the parsed URL means no proxy is used until initializeTransport parses the new
        // string; a null or empty string leaves it cleared.
        _proxyUrl = null;
    }

    /************************************************************************
    * Gets the publishing role of the url.                                  *
    ************************************************************************/
    public int getURLRole(){
        return _role;
    }

    /************************************************************************
    * Sets the publishing role of the url (1 or 2).                         *
    ************************************************************************/
    public void setURLRole(int role)
            throws IllegalArgumentException {
        // Only 1 and 2 are valid; any other value throws and keeps the previous role.
        if (role == 1 ||
            role == 2){
            _role = role;
        }else{
            throw new IllegalArgumentException(
                RB.getStringResource("DAVTransport.invalidRole.ex.txt"));
        }
    }

    /************************************************************************
    * Gets and retrieves entries from specified resource.                   *
    ************************************************************************/
    private void getEntries(ResultPackageInterface rpi, CollectionInterface rcoll)
    throws TransportException, RemoteException{

        // Per-child version, reset for every child so a child without a version property gets 0
        // instead of the previous child's value.
        int version = 0;
        int pos = 0;
        // Groups entries by their position property string so they can be added in numeric order,
        // since the child map's iteration order does not follow the published order.
        Map posMap = new HashMap();
        Map propMap = null;

        //--------------------------------------
        // Load the files of the package
        //--------------------------------------
        try{
            // One request returns the properties of every child, keyed by each child's URL.
            propMap = rcoll.getChildrenProperties();
        }catch(DAVException de){
            throw new TransportException(de,
                RB.getStringResource("DAVTransport.getProperties.ex.txt"));
        }

        EntryInterface entry = null;
        String type = null;
        PropertyMap pm = null;
        String versionStr = null;

        Iterator iter = propMap.keySet().iterator();
        while(iter.hasNext() == true){

            version = 0;
            String url = (String)iter.next();
            pm = (PropertyMap)propMap.get(url);

            type = (String)pm.get(getURI("type"));

            // An untyped child that carries an htmlset property is read as an HTML set collection;
            // any other untyped child, such as a file not written by this transport, is skipped.
            if (type == null){
                String htmlset = (String)pm.get(getURI("htmlset"));
                if (htmlset != null){
                    type = "htmlset";
                }
                else{
                    continue;
                }
            }

            versionStr = (String)pm.get(getURI("version"));
            if (versionStr != null){
                Integer numeral = new Integer(versionStr);
                version = numeral.intValue();
            }

            // getEntry returns null for unknown types and for HTML files that joined a loose set
            // already seen; both are skipped.
            entry = getEntry(rcoll, rpi, url, type, pm, version);

            if(entry != null){

               if (entry instanceof DAVEntry){
                    DAVEntry de = (DAVEntry)entry;
                    ResourceInterface ri = null;

                    int loc = url.indexOf("://");
                    String p = null;
                    if (loc > 0){
                        int loc2 = url.indexOf("/", loc + 3);
                        if (loc2 > 0){
                            p = url.substring(loc2);
                        }
                        else{
                            p = "";
                        }
                    }
                    else{
                        p = url;
                    }

                    if (p != null){
                        try{
                            // The entry's resource is bound through the parent collection, so
                            // later reads of its content use the parent's connection settings.
                            ri =  ResourceFactory.bindResource((Resource)rcoll,
                            p);
                        }
                        catch(DAVException dave){
                            throw new TransportException(dave,
                            RB.getStringResource("DAVCommon.error.ex.txt"));
                        }

                        de.setResource(ri);
                    }
                }

                // Entries with the same position string are kept in arrival order in one list. A
                // child without a position property groups under a null key.
                String posStr = (String)pm.get(getURI("position"));

                List el = (List)posMap.get(posStr);
                if(el == null){
                    el = new ArrayList();
                }

                el.add(entry);
                posMap.put(posStr, el);

                // A nested package gets its own collection bound by path and is filled
                // recursively; it is marked read-only only after its children were added.
                if (entry instanceof ResultPackageInterface){
                    try{
                        ResourceInterface ri = null;
                        String p = null;

                        String fullURL = ((DAVResultPackage)entry).getURL();
                        int loc = fullURL.indexOf("://");

                        if (loc > 0){
                            int loc2 = fullURL.indexOf("/", loc + 3);
                            if (loc2 > 0){
                                p = fullURL.substring(loc2);
                            }
                            else{
                                p = "";
                            }
                        }
                        else{
                            p = fullURL;
                        }

                        if (p != null){
                            ri =  ResourceFactory.bindResource((Resource)rcoll,
                                p);
                        }
                        else{
                           ri = bindToServer(((DAVResultPackage)entry).getURL());
                        }

                        getEntries((ResultPackageInterface)entry,
                                    (CollectionInterface)ri);
                                    ((DAVResultPackage)entry).setIsReadOnly(true);
                    }
                    catch(DAVException de){
                        throw new TransportException(de,
                        RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
                    }
                }
            }
        }

        List entries = null;
        int j = 0;
        int limCheckTracker = 0;
        pos = 0;
        // Adds groups in numeric order starting at "0". Each missing position raises the limit by
        // one, so gaps do not cut off later entries. For example, keys "0", "2" and "5" give size
        // 3, and positions 1, 3 and 4 each add one, so the loop reaches 5 and adds all three
        // groups.
        for (pos = 0;
            pos < posMap.size() + limCheckTracker; pos++){
            String s = Integer.toString(pos);
            entries = (List)posMap.get(s);

            if (entries != null){
                for(j = 0; j < entries.size(); j++){
                    entry = (EntryInterface)entries.get(j);
                    if (entry != null){
                        // An HTML entry takes the resource of its main file, or of its first
                        // WebDAV companion file when it has no main file, and is then made
                        // read-only.
                        if (entry instanceof DAVHTMLEntry){

                            DAVHTMLFile htmlFile =
                             (DAVHTMLFile)((DAVHTMLEntry)entry).getFile();

                            if(htmlFile == null){
                                HTMLFileInterface [] ci =
                                        ((DAVHTMLEntry)entry).getCompanionFiles();

                                for (int i = 0; i <  ci.length; i++){
                                    HTMLFileInterface f = ci[i];
                                    if (f instanceof DAVHTMLFile){
                                        htmlFile = (DAVHTMLFile)f;
                                        break;
                                    }
                                }
                            }

                            if (htmlFile != null){
                                ((DAVHTMLEntry)entry).
                                    setResource(htmlFile.getResource());
                            }
                            ((DAVHTMLEntry)entry).setIsReadOnly(true);
                        }
                        rpi.addEntry(entry);
                    }
               }
            }
            else if (posMap.size() > 0){
                // Counts a position with no entries so the loop limit moves past the gap.
                limCheckTracker++;
            }
        }

    } // end getEntries

    /************************************************************************
    * This method set the package in archive mode. When this mode is turned *
    * on, then the package is archived and stored within a collection or a  *
    * previously existing collection on the server.                         *
    ************************************************************************/
    public void asArchive(boolean archive){
        // Must be set before publishResultPackage. Archive mode rejects creation modes 3 and 4,
        // ignores the URL role and requires the target URL to be an existing collection.
        _asArchive = archive;
    }

    /************************************************************************
    * This method sets the name of the archive when it this option is.      *
    * is turned on.                                                         *
    ************************************************************************/
    public void setArchiveName(String archive){
        // A null name makes publishing generate a unique one; a given name gets ".spk" appended
        // unless it already ends with it.
        _archiveName = archive;
    }

    /************************************************************************
    * This method returns the name of the archive when it this option is.   *
    * turned on.                                                            *
    ************************************************************************/
    public String getArchiveName(){
        return _archiveName;
    }

    /************************************************************************
    * Gets an entry, such as a file, resultpackage.etc.                     *
    ************************************************************************/
    private EntryInterface getEntry(CollectionInterface ci,
                        ResultPackageInterface rpi, String url, String type,
                        PropertyMap pm, int version)
    throws TransportException, RemoteException {

        EntryInterface entryInt = null;
        File file = null;
        String fileName = null;
        LoggerInterface log = getLogger();
        // Despite its name, this holds the containing package's text encoding. It is passed to
        // references, text files, text viewers and datasets.
        String resourceName =
                ((DAVResultPackage)rpi).getTextEncoding();

        int loc = url.indexOf("://");
        String msg = null;
        String p = null;

        if (loc > 0){
            int loc2 = url.indexOf("/", loc + 3);
            if (loc2 > 0){
                p = url.substring(loc2);
            }
            else{
                p = "";
            }
        }
        else{
            p = url;
        }

        // File is used only to take the last path segment as the entry's file name; it does not
        // touch the local file system.
        file = new File(p);
        fileName = file.getName();

        // The type property selects the entry class. A type matching none of the branches yields
        // null, which the caller skips.
        if (type.equals("binfile")){

            DAVBinaryFileEntry bf = new DAVBinaryFileEntry(this, url,
                version, fileName);

            setPropsOnEntry(bf, pm);
            bf.setIsReadOnly(true);
            entryInt = bf;
            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.binaryRetrieve.fmt.txt",
                    fileName);
                log.debug(msg, DAVTransport.class.getName());
            }
        }else if (type.equals("html")){

            // Files sharing a loose-set number merge into one HTML entry. Only the first file of a
            // set returns the entry; later files return null so the entry is added once.
            DAVHTMLEntry de =
                        getHTMLEntry(ci, url, pm, fileName, version, (DAVResultPackage)rpi);

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.htmlRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }

            if (de == null){
                return null;
            }
            else{
                setPropsOnEntry(de, pm);
            }

            entryInt = de;
        }else if (type.equals("htmlset")){
            // An HTML set child is a collection read as one entry; it returns here, so the
            // read-only flag and resource are handled later in getEntries.
            DAVHTMLEntry de = getHTMLSet(url, version);

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.htmlRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }

            if (de == null){
                return null;
            }
            else{
                setPropsOnEntry(de, pm);
            }

            entryInt = de;
            return entryInt;
        }else if (type.equals("package")){

            // The nested package is created empty and marked nested; getEntries fills it from its
            // own collection afterwards.
            DAVResultPackage rp = new DAVResultPackage(this, url, version);
            setPropsOnEntry(rp, pm);

            rp.setIsNested(true);
            entryInt = rp;

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.nestedPkgRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }
        }else if (type.equals("referen")){

            DAVReferenceEntry rf = null;

            // The reference type property is passed through as stored and may be null when absent.
            String referenceType = (String)pm.get(getURI("referenceType"));
            rf = new DAVReferenceEntry(this,
                                    url, version, referenceType, resourceName);

            setPropsOnEntry(rf, pm);

            rf.setIsReadOnly(true);
            entryInt = rf;

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.referenceRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }
        }else if (type.equals("txtfile")){

            DAVTextFileEntry tf = new DAVTextFileEntry(this,
                                                      url, version, fileName);

            setPropsOnEntry(tf, pm);

            tf.setEncoding(resourceName);
            tf.setIsReadOnly(true);
            entryInt = tf;

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.textRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }
        }else if (type.equals("viewer")){

            DAVViewerEntry view = null;
            // A viewer property of "text" makes a type-2 text viewer with the package encoding;
            // any other value makes a type-1 binary viewer.
            String viewerType = (String)pm.get(getURI("viewer"));
            // viewer type 2 is text, 1 is binary
            if (viewerType.equals("text")){
                view = new DAVViewerEntry(this, url,
                    version, fileName, 2);
                view.setEncoding(resourceName);
            }
            else{
                view = new DAVViewerEntry(this, url,
                    version, fileName, 1);
            }

            setPropsOnEntry(view, pm);

            view.setIsReadOnly(true);
            entryInt = view;

            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                msg = Message.format(RB.getResources(),
                    "DAVTransport.viewerRetrieve.fmt.txt", fileName);
                log.debug(msg, DAVTransport.class.getName());
            }
        }else if (type.equals("catalog") ||
                 type.equals("dataset") ||
                 type.equals("fdb") ||
                 type.equals("mddb") ||
                 type.equals("view")){

            // The library name is the file name up to the first dot, e.g. "sales.sas7bdat" gives
            // "sales". A name with no dot, or one starting with a dot, is used whole.
            loc = fileName.indexOf('.');
            String libName = null;
            if (loc > 0){
                libName = fileName.substring(0, loc);
            }
            else{
                libName = fileName;
            }
            DAVLibraryMemberEntry lme = null;
            // The member kind code passed to the constructor depends on the type: catalog 2, mddb
            // 3, fdb 4, view 5. Datasets use their own entry class.
            if (type.equals("catalog")){
                lme = new DAVLibraryMemberEntry(this,
                            url, version,
                            2,
                            libName);
                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.catalogRetrieve.fmt.txt", libName);
                    log.debug(msg, DAVTransport.class.getName());
                }
            }
            else if (type.equals("dataset")){
                lme = new DAVDatasetEntry(this,
                            url, version, libName);
                // The observations property must be a decimal integer when present; the dataset
                // also gets the package's text encoding.
                String nobsStr = (String)pm.get(getURI("observations"));
                if (nobsStr != null){
                    ((DAVDatasetEntry)lme).setNobs(Integer.parseInt(nobsStr));
                }

                ((DAVDatasetEntry)lme).setTextEncoding(resourceName);
                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.datasetRetrieve.fmt.txt", libName);
                    log.debug(msg, DAVTransport.class.getName());
                }
            }
            else if (type.equals("mddb")){
                lme = new DAVLibraryMemberEntry(this,
                            url, version,
                            3,
                            libName);
                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.mddbRetrieve.fmt.txt", libName);
                    log.debug(msg, DAVTransport.class.getName());
                }
            }
            else if (type.equals("fdb")){
                lme = new DAVLibraryMemberEntry(this,
                            url, version,
                            4,
                            libName);
                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.fdbRetrieve.fmt.txt", libName);
                    log.debug(msg, DAVTransport.class.getName());
                }
            }
            else if (type.equals("view")){
                lme = new DAVLibraryMemberEntry(this,
                            url, version,
                            5,
                            libName);
                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    msg = Message.format(RB.getResources(),
                        "DAVTransport.sqlViewRetrieve.fmt.txt", libName);
                    log.debug(msg, DAVTransport.class.getName());
                }
            }

            setPropsOnEntry(lme, pm);

            //--------------------------------------
            // make assumption that Library Members
            // can not be modified at all
            //--------------------------------------
            lme.setIsReadOnly(true);
            entryInt = lme;
        }

        return entryInt;

    } // end getEntry

    /************************************************************************
    * Gets the property map from the server and turns it into              *
    * meta data and used to set the properties for the EntryInterface      *
    ************************************************************************/
    private void setPropsOnEntry(EntryInterface entry, PropertyMap pm)
        throws RemoteException, TransportException {

        String key = null;
        String value = null;
        // Although named keySet, this is the entry set; each key is a property name and each value
        // its string content.
        Set keySet = pm.entrySet();
        String namespace = null;
        String name = null;
        int closeBracketLoc = -1;

        Iterator iter = keySet.iterator();

        while (iter.hasNext()) {

            Map.Entry mentry = (Map.Entry)iter.next();
            key = (String)mentry.getKey();

            value = (String)mentry.getValue();

            // Property keys normally take the form "{namespace}name". A key without "}", or with
            // "}" as its first character, is treated as a bare name.
            closeBracketLoc = key.indexOf('}');

            if(closeBracketLoc > 0){
                namespace = key.substring(1, closeBracketLoc);
                // In the transport's own namespace only the names handled below are mapped to
                // entry fields; others such as type, position and version are read elsewhere or
                // ignored.
                if (namespace.equals("http://www.ralnoro.com/rnd/itech/WebDAV")){
                    name = key.substring(closeBracketLoc + 1);
                    if (name.equals("description")){
                        // Undoes the quoting applied when publishing: a value that both starts and
                        // ends with a double quote loses them, e.g. "\"Sales\"" becomes Sales. A
                        // value with only an opening quote is kept unchanged.
                        if(value.charAt(0) == '\"'){
                            if(value.charAt(value.length() -1) == '\"'){
                                entry.setDescription(value.substring(1,
                                        value.length() -1));
                            }else{
                                entry.setDescription(value);
                            }
                        }else{
                            entry.setDescription(value);
                        }
                    }else if (name.equals("abstract")){
                        // Only a package carries an abstract, so this cast assumes the entry is a
                        // DAVResultPackage.
                        if(value.charAt(0) == '\"'){
                            if(value.charAt(value.length() -1) == '\"'){
                                ((DAVResultPackage)entry).
                                setAbstract(value.substring(1, value.length() -1));
                            }else{
                                ((DAVResultPackage)entry).setAbstract(value);
                            }
                        }else{
                            ((DAVResultPackage)entry).setAbstract(value);
                        }

                    }else if (name.equals("creationDatetime") ||
                    name.equals("expirationDatetime")){

                        // Dates are stored as day, three-letter month, year and time in GMT, and
                        // are parsed with US month names. A value not in that form fails the whole
                        // retrieval.
                        SimpleDateFormat format =
                        new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",
                            java.util.Locale.US);

                        TimeZone timeZone = TimeZone.getTimeZone("GMT");
                        format.setTimeZone(timeZone);

                        Date oddlyFormattedDate = null;

                        try {
                            oddlyFormattedDate =
                                format.parse(value);
                        }catch (ParseException pe) {
                            throw new TransportException(pe,
                            RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
                        }

                        // The creation time goes to the concrete package type and the expiration
                        // through the package interface; both are stored as epoch milliseconds.
                        if (name.equals("creationDatetime")){

                            ((DAVResultPackage)entry).setCreationDateTime(
                            oddlyFormattedDate.getTime());
                        }
                        else{
                            ((ResultPackageInterface)entry).setExpirationDateTime(
                            oddlyFormattedDate.getTime());
                        }
                    }
                    else if (name.equals("encoding")){
                        // Encoding is applied only to viewer entries; text files get the package
                        // encoding in getEntry instead.
                        if (entry instanceof ViewerEntryInterface){
                            ((ViewerEntryInterface)entry).setEncoding(value);
                        }
                    }
                    else if (name.equals("mimeType")){

                        // Quotes are stripped as for descriptions, then the MIME type is set on
                        // whichever of the viewer, text or binary types the entry implements.
                        String mime = value;
                        if(value.charAt(0) == '\"'){
                            if(value.charAt(value.length() -1) == '\"'){
                                mime = value.substring(1, value.length() -1);
                            }
                        }

                        if (entry instanceof ViewerEntryInterface){
                            ((ViewerEntryInterface)entry).setMIMEType(mime);
                        }
                        else if (entry instanceof TextFileEntryInterface){
                            ((TextFileEntryInterface)entry).setMIMEType(mime);
                        }
                        else if (entry instanceof BinaryFileEntryInterface){
                            ((BinaryFileEntryInterface)entry).setMIMEType(mime);
                        }
                    }else if (name.equals("maximumLength")){

                        // maximumLength means the reference length for references and the longest
                        // line, newline included, for text files and viewers. The value must be a
                        // decimal integer.
                        if (entry instanceof ReferenceEntryInterface){
                           ((DAVReferenceEntry)entry).setLength(
                                    Integer.valueOf(value).intValue());
                        }
                        else if (entry instanceof TextFileEntryInterface){
                            ((DAVTextFileEntry)entry).setMaximumLineLength(
                                    Integer.valueOf(value).intValue());
                        }
                        else if (entry instanceof ViewerEntryInterface){
                            ((DAVViewerEntry)entry).setMaximumLineLength(
                                    Integer.valueOf(value).intValue());
                        }
                    }
                }
                else if (namespace.equals("")){
                    // A property in the empty namespace, written "{}name", is kept as a plain
                    // name/value pair.
                    name = key.substring(closeBracketLoc + 1);

                    setThisNameValue(entry, name, value);
                }
                else if (!namespace.equals("DAV:")){

                    // Other namespaces, except DAV:, are matched by URI against the namespace map.
                    // Each prefix mapped to that URI yields a "prefix:name" pair, e.g. prefix "x"
                    // for the key's URI makes "x:color". Without a map these properties are
                    // dropped.
                    Map m = getNamespaces();
                    if (m != null){
                        Iterator iter2 = m.keySet().iterator();

                        while(iter2.hasNext()){
                            String str = (String)iter2.next();
                            if (namespace.equals((String)m.get(str))){
                                //-------------------------------------------
                                // this is one of the namespaces to set
                                //-------------------------------------------
                                StringBuffer strBuff = new StringBuffer();
                                strBuff.append(str);
                                strBuff.append(":");
                                strBuff.append(key.substring(closeBracketLoc + 1));
                                setThisNameValue(entry, strBuff.toString(), value);
                            }
                        }
                    }
                }
            }
            else{//just the name available - no namespace
                // Keys with no namespace at all are kept as plain name/value pairs.
                setThisNameValue(entry, key, value);
            }
        }
    }

    /************************************************************************
    * utility method to set nvpairs                                         *
    ************************************************************************/
    private void setThisNameValue(EntryInterface entry,
                                 String name,
                                 String value)
    throws TransportException, RemoteException {

        // The pair map is created on first use and attached to the entry, so later pairs
        // accumulate in the same map.
        AttributeMapInterface nvmap = entry.getNameValuePairs();
        if(nvmap == null){
            nvmap = new AttributeMap();
            entry.setNameValuePairs(nvmap);
        }

        // A pair whose value cannot be parsed is logged at warn level and left out; retrieval
        // continues.
        try{
            AttributeMap.parseValues(nvmap, name, value);
        }
        catch(com.ralnoro.services.ParseException pe){
            //-------------------------------------------------
            // a parse failure is only logged
            //-------------------------------------------------
            LoggerInterface logger = getLogger();
            if (logger != null){
                logger.warn(RB.getStringResource("DAVTransport.nameValueParseError.txt"),
                DAVTransport.class.getName(), pe);
            }
        }
    }

    /************************************************************************
    * Gets a HTML entry from the server.                                    *
    ************************************************************************/
    private DAVHTMLEntry getHTMLEntry(CollectionInterface rcoll,
    String url, PropertyMap pm, String fileName, int version, DAVResultPackage rp)
    throws RemoteException, TransportException{

        DAVHTMLEntry de = null;
        DAVHTMLFile htmlAceFile = null;
        DAVHTMLFile htmlFile = null;
        boolean entryAvail = true;
        String p = null;
        ResourceInterface resource = null;

        // Files carrying the same htmllooseset value belong to one HTML entry. The map lives on
        // the package, so grouping spans all children of that package, and files without the
        // property all share the null key.
        String looseSet = (String)pm.get(getURI("htmllooseset"));
        Map looseMap =
                ((DAVResultPackage)rp).getLooseMap();
        if (looseMap == null){
            looseMap = new HashMap();
            ((DAVResultPackage)rp).setLooseMap(looseMap);
            de = new DAVHTMLEntry(this, null, version);
            looseMap.put(looseSet, de);
        }
        else{
            // A file from a set already seen adds its file to the existing entry and marks the
            // call to return null, so the entry is added to the package only once, at the position
            // of the set's first file.
            if(looseMap.containsKey(looseSet)){
                de = (DAVHTMLEntry)looseMap.get(looseSet);
                entryAvail = false;
            }
            else{
                de = new DAVHTMLEntry(this, null, version);
                looseMap.put(looseSet, de);
            }
        }

        // Only whether each role flag is present matters; publishing writes these properties with
        // null values.
        String frameFlag = (String)pm.get(getURI("frame"));
        String contentFlag = (String)pm.get(getURI("body"));
        String pagesFlag =
                (String)pm.get(getURI("pages"));
        String contentsFlag =
                (String)pm.get(getURI("contents"));
        String framesetFlag =
                (String)pm.get(getURI("frameset"));
        String mimeType =
                (String)pm.get(getURI("mimeType"));

        String encoding =
                (String)pm.get(getURI("encoding"));

        // The MIME type is unquoted the same way as in setPropsOnEntry.
        if(mimeType != null){
            if(mimeType.charAt(0) == '\"'){
                if(mimeType.charAt(mimeType.length() -1) == '\"'){
                    mimeType = mimeType.substring(1, mimeType.length() -1);
                }
            }
        }

        int loc = url.indexOf("://");

        if (loc > 0){
            int loc2 = url.indexOf("/", loc + 3);
            if (loc2 > 0){
                p = url.substring(loc2);
            }
            else{
                p = "";
            }
        }
        else{
            p = url;
        }

        if (p != null){
            try{
                // The file's resource is bound through the parent collection so each DAVHTMLFile
                // can read its own content.
                resource =  ResourceFactory.bindResource((Resource)rcoll, p);
            }
            catch(DAVException de2){
                throw new TransportException(de2,
                RB.getStringResource("DAVCommon.error.ex.txt"));
            }
        }

        // HTML file roles: 1 access, 2 body, 4 contents, 5 pages,
        // 6 frameset, 7 frame access
        if(contentFlag != null){
            // The first body file becomes the main file in role 1 and gives the entry its
            // resource; later body files become role-2 companions.
            if (de.getFile() == null){
                htmlAceFile = new DAVHTMLFile(this,
                                    url, 1, fileName);
                htmlAceFile.setEncoding(encoding);
                htmlAceFile.setMIMEType(mimeType);
                htmlAceFile.setIsReadOnly(true);
                de.setFile(htmlAceFile);
                if (resource != null){
                    de.setResource(resource);
                    htmlAceFile.setResource(resource);
                }
            }
            else{
                htmlFile = new DAVHTMLFile(this, url,
                            2, fileName);
                htmlFile.setEncoding(encoding);
                htmlFile.setMIMEType(mimeType);
                htmlFile.setIsReadOnly(true);
                de.addCompanionFile(htmlFile);
                if (resource != null){
                    htmlFile.setResource(resource);
                }
            }
        }
        else if(frameFlag != null){
            // A frame file becomes the main file in role 7, and any existing main file is demoted
            // to a role-2 companion; read-only is lifted briefly to allow the role change. Body
            // and frame files therefore end up the same way whichever is read first.
            HTMLFileInterface html =  de.getFile();
            htmlFile = new DAVHTMLFile(this, url,
                                    7, fileName);
            if(html != null){
                ((DAVHTMLFile)html).setIsReadOnly(false);
                ((DAVHTMLFile)html).setRole(2);
                ((DAVHTMLFile)html).setIsReadOnly(true);
                de.addCompanionFile(html);
            }
            htmlFile.setEncoding(encoding);
            htmlFile.setMIMEType(mimeType);
            htmlFile.setIsReadOnly(true);

            de.setFile(htmlFile);
            if (resource != null){
                de.setResource(resource);
                htmlFile.setResource(resource);
            }
        }
        else if (contentsFlag != null){

            // Contents, pages and frameset files become companions with roles 4, 5 and 6. Only the
            // first flag present counts, checked in the order body, frame, contents, pages,
            // frameset.
            DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        4, fileName);

            htmlContentFile.setEncoding(encoding);
            htmlContentFile.setMIMEType(mimeType);
            htmlContentFile.setIsReadOnly(true);

            if (resource != null){
                htmlContentFile.setResource(resource);
            }

            de.addCompanionFile(htmlContentFile);
        }
        else if (pagesFlag != null){

            DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        5, fileName);

            htmlContentFile.setEncoding(encoding);
            htmlContentFile.setMIMEType(mimeType);
            htmlContentFile.setIsReadOnly(true);

            if (resource != null){
                htmlContentFile.setResource(resource);
            }

            de.addCompanionFile(htmlContentFile);
        }
        else if (framesetFlag != null){

            DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        6, fileName);

            htmlContentFile.setEncoding(encoding);
            htmlContentFile.setMIMEType(mimeType);
            htmlContentFile.setIsReadOnly(true);

            if (resource != null){
                htmlContentFile.setResource(resource);
            }

            de.addCompanionFile(htmlContentFile);
        }

        // Returns null for a set that already existed, which tells getEntries not to add the entry
        // a second time.
        if (!entryAvail){
            return null;
        }
        else{
            return de;
        }

    } // end getHTMLEntry

    /************************************************************************
    * get's and traverses an html set; called by getEntry when it           *
    * encounters an html set;                                               *
    ************************************************************************/
    private DAVHTMLEntry getHTMLSet(String htmlCollectionURL, int version)
    throws RemoteException, TransportException {

        CollectionInterface rcoll = null;
        Map propMap = null;

        try{
            // The set's collection is bound by full URL with the current credentials, and the cast
            // assumes it is a collection; all its children's properties come back in one request.
            ResourceInterface r = bindToServer(htmlCollectionURL);
            rcoll = (CollectionInterface)r;
                propMap = rcoll.getChildrenProperties();
        }catch(DAVException de){
            throw new TransportException(de,
                RB.getStringResource("DAVTransport.getProperties.ex.txt"));
        }

        String p = null;
        DAVHTMLEntry de = null;
        PropertyMap pm = null;
        DAVHTMLFile htmlAceFile = null;
        DAVHTMLFile htmlFile = null;
        // One HTML entry stands for the whole set and is returned even when no child has type
        // "html".
        de = new DAVHTMLEntry(this, null, version);

        Iterator iter = propMap.keySet().iterator();
        while(iter.hasNext() == true){

            String url = (String)iter.next();
            pm = (PropertyMap)propMap.get(url);

            String type = (String)pm.get(getURI("type"));

            // Only children typed "html" belong to the set. A child with no type property is
            // skipped.
            if (type == null || !type.equals("html"))
                continue;

            // The file name is the last path segment of the child URL, taken the same way as in
            // getEntry.
            int loc = url.indexOf("://");
            String fileName = null;

            if (loc > 0){
                int loc2 = url.indexOf("/", loc + 3);
                if (loc2 > 0){
                    p = url.substring(loc2);
                }
                else{
                    p = "";
                }
            }
            else{
                p = url;
            }

            File file = new File(p);
            fileName = file.getName();

            String frameFlag = (String)pm.get(getURI("frame"));
            String contentFlag = (String)pm.get(getURI("body"));
            String pagesFlag = (String)pm.get(getURI("pages"));
            String contentsFlag =
                    (String)pm.get(getURI("contents"));
            String framesetFlag =
                    (String)pm.get(getURI("frameset"));
            String mimeType =
                (String)pm.get(getURI("mimeType"));

            String encoding =
                    (String)pm.get(getURI("encoding"));

            if(mimeType != null){
                if(mimeType.charAt(0) == '\"'){
                    if(mimeType.charAt(mimeType.length() -1) == '\"'){
                        mimeType = mimeType.substring(1, mimeType.length() -1);
                    }
                }
            }

            // The role assignment is the same as in getHTMLEntry, but these files get no resource
            // handle attached.
            if(contentFlag != null){
                if (de.getFile() == null){
                    htmlAceFile = new DAVHTMLFile(this, url,
                        1, fileName);
                    htmlAceFile.setEncoding(encoding);
                    htmlAceFile.setMIMEType(mimeType);
                    htmlAceFile.setIsReadOnly(true);
                    de.setFile(htmlAceFile);
                }
                else{
                    htmlFile = new DAVHTMLFile(this, url,
                        2, fileName);
                    htmlFile.setEncoding(encoding);
                    htmlFile.setMIMEType(mimeType);
                    htmlFile.setIsReadOnly(true);
                    de.addCompanionFile(htmlFile);
                }
            }
            else if(frameFlag != null){
                // A frame file replaces the main file, and the former main file is demoted to a
                // role-2 companion.
                HTMLFileInterface html =  de.getFile();

                DAVHTMLFile htmlFrameFile = new DAVHTMLFile(this, url,
                        7, fileName);
                if(html != null){
                    ((DAVHTMLFile)html).setIsReadOnly(false);
                    ((DAVHTMLFile)html).setRole(2);
                    ((DAVHTMLFile)html).setIsReadOnly(true);
                    de.addCompanionFile(html);
                }
                htmlFrameFile.setEncoding(encoding);
                htmlFrameFile.setMIMEType(mimeType);
                htmlFrameFile.setIsReadOnly(true);
                de.setFile(htmlFrameFile);
            }
            else if (contentsFlag != null){

                DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        4, fileName);

                htmlContentFile.setEncoding(encoding);
                htmlContentFile.setMIMEType(mimeType);
                htmlContentFile.setIsReadOnly(true);
                de.addCompanionFile(htmlContentFile);
            }
            else if (pagesFlag != null){

                DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        5, fileName);

                htmlContentFile.setEncoding(encoding);
                htmlContentFile.setMIMEType(mimeType);
                htmlContentFile.setIsReadOnly(true);
                de.addCompanionFile(htmlContentFile);
            }
            else if (framesetFlag != null){

                DAVHTMLFile htmlContentFile =
                        new DAVHTMLFile(this, url,
                        6, fileName);

                htmlContentFile.setEncoding(encoding);
                htmlContentFile.setMIMEType(mimeType);
                htmlContentFile.setIsReadOnly(true);
                de.addCompanionFile(htmlContentFile);
            }

       }

       return de;
    }

    /************************************************************************
    * Publish the result package info and content.                          *
    ************************************************************************/
    private void publishPackage(CollectionInterface collection,
                    ResultPackageInterface rpi, int startPos, boolean isTopLevel)
    throws RemoteException, TransportException, DAVException{

        String version = null;
        // Passed to publishEntries as the starting HTML loose-set number, so sets are numbered
        // from 1 unless creation mode 3 continues existing numbering.
        int pos = 1;
        UserContextInterface uContext = null;

        // Timestamps are written in GMT with US month names, the form setPropsOnEntry parses back.
        SimpleDateFormat format =
            new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);

        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        format.setTimeZone(timeZone);

        Date date = new Date();

        PropertyMap pm = new PropertyMap();

        //--------------------------------------------
        // Set the properties
        //--------------------------------------------

        pm.put(getURI("type"), "package");
        // Type "package" is what getResultPackage and creation mode 3 look for to recognise this
        // collection.
        pm.put(getURI("creationDatetime"), format.format(date));

        // The publisher URI comes from the user context's person or, failing that, from the user
        // of the context's first repository; without a session context it is omitted.
        if (getSessionContext() != null){
            try{
                IdentityInterface identity = null;
                uContext =
                getSessionContext().getUserContext();
                if (uContext != null){
                    identity = uContext.getPerson();
                    if (identity != null){
                        pm.put(getURI("publisherURI"),
                            identity.getEntityURL());
                    }
                    else{
                        List l = uContext.getRepositories();

                        RepositoryInterface repItem = null;
                        if (l != null && l.size() > 0){
                            repItem = (RepositoryInterface)l.get(0);

                            PersonInterface person =
                                repItem.getUser();

                            if (person != null){
                               pm.put(getURI("publisherURI"),
                                    person.getEntityURL());
                            }
                        }
                    }
                }

            }
            catch(ServiceException se){
                throw new TransportException(se,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }
        }


        // publisherAlias is two quoted strings: the operating-system user running this JVM and
        // either the user context's name or the current user name. With neither a user context nor
        // credentials it is omitted.
        if (uContext != null){

            String publisher = System.getProperty("user.name");
            StringBuffer strBuff2 = new StringBuffer();
            strBuff2.append('\"');
            strBuff2.append(publisher);
            strBuff2.append("\" \"");
            strBuff2.append(uContext.getName());
            strBuff2.append('\"');
            pm.put(getURI("publisherAlias"), strBuff2.toString());
        }
        else if(_currentUsername != null){
            String publisher = System.getProperty("user.name");
            StringBuffer strBuff2 = new StringBuffer();
            strBuff2.append('\"');
            strBuff2.append(publisher);
            strBuff2.append("\" \"");
            strBuff2.append(_currentUsername);
            strBuff2.append('\"');

            pm.put(getURI("publisherAlias"), strBuff2.toString());
        }

        // Writes position, version, description and name/value pairs. It must come before the
        // version line below, which overwrites its version value.
        setCommonEntryProperties(pm, rpi, startPos);

        // A positive package expiration is written in GMT; otherwise the fixed default value is
        // written.
        if (rpi.getExpirationDateTime() > 0){
                pm.put(getURI("expirationDatetime"),
                format.format(new Date(rpi.getExpirationDateTime())));
        }
        else{

            SimpleDateFormat expirationdateformat =
                new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
            long expdate = DEFAULT_EXPIRATION;
            pm.put(getURI("expirationDatetime"),
                expirationdateformat.format(new Date(expdate)));
        }

        // Replaces the entry version written by setCommonEntryProperties, so package collections
        // carry 2 while other entries carry 15.
        version = Integer.toString(2);
        pm.put(getURI("version"), version);

        // The abstract is stored in double quotes, which setPropsOnEntry strips when reading.
        if(rpi.getAbstract() != null){
            StringBuffer strBuff = new StringBuffer();
            strBuff.append('\"');
            strBuff.append(rpi.getAbstract());
            strBuff.append('\"');

            pm.put(getURI("abstract"), strBuff.toString());
        }

        //---------------------------------
        // set properties on the collection
        //---------------------------------
        try{
            // The collection's properties are written before any entry, so a failure here leaves
            // the collection without entries.
            collection.setProperties(pm);
        }catch(DAVException de){
            // At top level the DAVException is rethrown unchanged so publishResultPackage can
            // retry with another identity; in nested packages it is wrapped and ends the publish.
            if (isTopLevel){
                throw de;
            }
            else{
                throw new TransportException(de,
                    RB.getStringResource("DAVTransport.setProperties.ex.txt"));
            }
        }

        //---------------------------------
        // set entries
        //---------------------------------
        publishEntries(collection, rpi, pos);

    } // end publishPackage

   /************************************************************************
   * Archive the package and publish its content.                          *
   ************************************************************************/
    private String publishPackageAsArchive(CollectionInterface ci, ResultPackageInterface rpi)
    throws RemoteException, TransportException, DAVException {

        String fileName = null;
        File file = null;
        String version = null;
        InputStream fileStream = null;
        UserContextInterface uContext = null;
        LoggerInterface log = getLogger();
        String msg = null;

        // One generated name serves as the temporary file prefix and as the default archive name
        // if no child of that name exists.
        String locName = getUniqueName();

        // Without a supplied stream, the package is first written into a temporary .spk file by an
        // archive transport, and that file is then uploaded.
        if (_archiveStream == null){
            try{

                file = File.createTempFile(locName, ".spk");
            }
            catch(IOException ioe){
                if (file != null){
                    file.delete();
                }

                throw new TransportException(ioe,
                RB.getStringResource("DAVTransport.archiveErr.ex.txt"));
            }

            TransportFactory tf = new TransportFactory();

            // The archive transport writes the package into the temporary file and builds no event
            // data.
            tf.getArchiveTransport(file, log, getSessionContext())
                .publishResultPackage(rpi, false);
        }

        SimpleDateFormat format =
            new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);

        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        format.setTimeZone(timeZone);

        Date date = new Date();

        PropertyMap pm = new PropertyMap();

        // Type "binarypackage" makes getResultPackage hand the resource to an archive transport
        // when reading.
        pm.put(getURI("type"), "binarypackage");
        pm.put(getURI("creationDatetime"), format.format(date));

        if (getSessionContext() != null){
            try{
                IdentityInterface identity = null;
                uContext =
                getSessionContext().getUserContext();
                if (uContext != null){
                    identity = uContext.getPerson();
                    if (identity != null){
                        pm.put(getURI("publisherURI"),
                            identity.getEntityURL());
                    }
                    else{
                        List l = uContext.getRepositories();

                        RepositoryInterface repItem = null;
                        if (l != null && l.size() > 0){
                            repItem = (RepositoryInterface)l.get(0);

                            PersonInterface person =
                                repItem.getUser();

                            if (person != null){
                               pm.put(getURI("publisherURI"),
                                    person.getEntityURL());
                            }
                        }
                    }
                }

            }
            catch(ServiceException se){
                throw new TransportException(se,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }
        }

        // The publisher alias is built the same way as for collection packages.
        if (uContext != null){

            String publisher = System.getProperty("user.name");
            StringBuffer strBuff2 = new StringBuffer();
            strBuff2.append('\"');
            strBuff2.append(publisher);
            strBuff2.append("\" \"");
            strBuff2.append(uContext.getName());
            strBuff2.append('\"');
            pm.put(getURI("publisherAlias"), strBuff2.toString());
        }
        else if(_currentUsername != null){
            String publisher = System.getProperty("user.name");
            StringBuffer strBuff2 = new StringBuffer();
            strBuff2.append('\"');
            strBuff2.append(publisher);
            strBuff2.append("\" \"");
            strBuff2.append(_currentUsername);
            strBuff2.append('\"');

            pm.put(getURI("publisherAlias"), strBuff2.toString());
        }

        // An archive is a single resource, so its position is always 0.
        setCommonEntryProperties(pm, rpi, 0);

        if (rpi.getExpirationDateTime() > 0){
                pm.put(getURI("expirationDatetime"),
                format.format(new Date(rpi.getExpirationDateTime())));
        }
        else{

            SimpleDateFormat expirationdateformat =
                new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
            long expdate = DEFAULT_EXPIRATION;
            pm.put(getURI("expirationDatetime"),
                expirationdateformat.format(new Date(expdate)));
        }

        version = Integer.toString(2);
        pm.put(getURI("version"), version);

        if(rpi.getAbstract() != null){
            StringBuffer strBuff = new StringBuffer();
            strBuff.append('\"');
            strBuff.append(rpi.getAbstract());
            strBuff.append('\"');

            pm.put(getURI("abstract"), strBuff.toString());
        }

        try{
            StringBuffer strBuff1 = new StringBuffer();

            // Without an archive name, generated names are tried until one does not exist in the
            // target collection; ".spk" is then appended.
            if(_archiveName == null){

                //-------------------------------------------
                // Set the archive to have a name
                //-------------------------------------------
                boolean found = false;
                while(!found){
                    if(resourceExists(ci, locName) == false){
                        found = true;
                    }else{
                        locName = getUniqueName();
                    }
                }
                strBuff1.append(locName);
                strBuff1.append(".spk");
            }else{
                // A given name gets ".spk" appended unless it already ends with it, e.g. "report"
                // becomes "report.spk".
                strBuff1.append(_archiveName);
                if (!_archiveName.endsWith(".spk")){
                    strBuff1.append(".spk");
                }

                // Mode 2 refuses to write over an existing archive of that name; mode 1 goes on
                // with creating the resource.
                boolean noreplace =
                    resourceExists(ci, strBuff1.toString());

                // creation mode 2 refuses to replace an existing archive
                if (noreplace == true &&
                _creationMode == 2){

                    throw new TransportException(
                    RB.getStringResource("DAVTransport.noreplaceArchive.ex.txt"));
                }
            }

            fileName = strBuff1.toString();
            // The resource is created, its content is uploaded from the supplied stream or the
            // temporary file, and only then are its properties written.
            ResourceInterface r = createTheResource(ci, fileName, log);

            if (_archiveStream != null){
                r.setContents(_archiveStream);
            }else{
                fileStream = new FileInputStream(file);
                r.setContents(fileStream);
            }

            r.setProperties(pm);
        }catch(FileNotFoundException fnf){
            throw new TransportException(fnf,
            RB.getStringResource("DAVTransport.archiveResource.ex.txt"));
        }
        finally{
            // Runs only when a temporary file was made: its input stream is closed and the file
            // deleted. A failed delete is only logged; a supplied archive stream is not closed
            // here.
            if (file != null){
                try{
                    if (fileStream != null){
                            fileStream.close();
                    }
                }catch(IOException ioe){
                    //--------------------------------------
                    // nothing to do here
                    //--------------------------------------
                }
                if (file.delete() == false){
                    if (log != null){
                        msg =
                        RB.getStringResource("DAVTransport.archiveDelete.txt");
                        log.warn(msg);
                    }
                }
            }
        }

        // Returns the archive's resource name so the caller can append it to the event URL.
        return fileName;
    }


    /************************************************************************
    * Go through the packages and add entries to the collection.            *
    ************************************************************************/
    private void publishEntries(CollectionInterface ci,
        ResultPackageInterface rpi, int htmlLooseSet)
        throws RemoteException, TransportException {

        EntryInterface entry = null;
        EntryInterface []entries = null;
        LoggerInterface log = getLogger();
        int pos = 0;
        Map props = null;

        entries = rpi.getEntries();

        //-------------------------------------------
        // Get updated position and html loose set
        // (creation mode 3)
        //-------------------------------------------
        if (_creationMode == 3){

            props = getUpdateProps(ci);
            pos = Integer.parseInt((String)props.get("position"));
            htmlLooseSet = Integer.parseInt((String)props.get("htmllooseset"));
        }

        // pos advances by one after every entry. An HTML entry returns the last position it used,
        // so the increment moves to the next free one, and an entry of no handled type still takes
        // a position.
        for (int i = 0; i < entries.length; i++){

            String entryName;
            boolean availName;
            CollectionInterface coll1;

            entry = entries[i];

            if ((entry instanceof ResultPackageInterface)){

                // An unnamed nested package gets a generated name that does not yet exist in the
                // parent collection.
                entryName = ((ResultPackageInterface)entry).getName();
                if(entryName == null){
                    availName = false;
                    while(availName == false){
                        entryName = getUniqueName();
                        if(!resourceExists(ci, entryName)){
                            availName = true;
                        }
                    }
                }

                // The nested collection is created or reused according to the creation mode.
                coll1 = createNestedCollection(ci, entryName);
                //--------------------------------------
                // if the collection is not created, throw an exception
                //--------------------------------------
                if (coll1 == null){
                    throw (new TransportException(
                    RB.getStringResource("DAVTransport.noCollection.ex.txt")));
                }

                try{
                    // The nested package's own position within its parent is written on its
                    // collection. Its property failures are wrapped, so nested failures never
                    // trigger an identity retry.
                    publishPackage(coll1, (ResultPackageInterface)entry, pos, false);
                }
                catch(DAVException de){
                    throw new TransportException(de,
                    RB.getStringResource("DAVTransport.pubError.ex.txt"));
                }

                if (log != null &&
                log.isDebugEnabled(DAVTransport.class.getName())){
                    log.debug(
                RB.getStringResource("DAVTransport.nestedPkgPub.txt"),
                            DAVTransport.class.getName());
                }

            }else if (entry instanceof HTMLEntryInterface){
                // Each HTML entry takes the next loose-set number, shared by all its files so
                // retrieval can regroup them, and may use several positions.
                pos =
                publishHTMLSet(ci, entry, pos, htmlLooseSet++, log);
            }else if (entry instanceof ReferenceEntryInterface){
                publishReference(ci, entry, pos, log);
            }else if (entry instanceof BinaryFileEntryInterface){
                publishBinaryFile(ci, entry, pos, log);
            }else if (entry instanceof TextFileEntryInterface){
                publishTextFile(ci, entry, pos, log);
            }else if (entry instanceof ViewerEntryInterface){
                publishViewer(ci, entry, pos, log);
            }
            pos++;
        }

    } // end publishEntries

    /************************************************************************
    * set entry properties common to all entries                            *
    ************************************************************************/
    private void setCommonEntryProperties(PropertyMap pm,
        EntryInterface entry, int pos) throws TransportException, RemoteException {

        // Position, version, description and name/value pairs are written for every entry kind,
        // including packages.
        String version = null;

        //-----------------------------------------------------
        //this corresponds to the WebDav Position property
        //-----------------------------------------------------
        pm.put(getURI("position"),
                Integer.toString(pos));

        pos++;

        //-----------------------------------------------------
        //this corresponds to the WebDav Version property
        //-----------------------------------------------------
        version = Integer.toString(15);
        // Entries carry version 15; publishPackage and publishPackageAsArchive overwrite it with 2
        // for packages.
        pm.put(getURI("version"), version);

        // The description is quoted, and setPropsOnEntry strips the quotes when reading.
        if(entry.getDescription() != null){
            StringBuffer strBuff = new StringBuffer();
            strBuff.append('\"');
            strBuff.append(entry.getDescription());
            strBuff.append('\"');
            //---------------------------------
            // set description
            //---------------------------------
            pm.put(getURI("description"),
                    strBuff.toString());
        }

        AttributeMapInterface nvpairs =
        entry.getNameValuePairs();
        if (nvpairs != null){

            try{
                String name = null;
                String[] names = null;
                String attrsStr = null;
                // Each pair becomes one property whose value is the pair's attributes built into a
                // single string. A name without a prefix is stored as a bare key, read back by
                // setPropsOnEntry's no-namespace branch.
                names = nvpairs.listAttributeNames();

                for (int i = 0; i < names.length; i++){
                    name = names[i];
                    attrsStr = AttributeMap.buildValue(nvpairs.getAttributes(name));
                    Map m = getNamespaces();
                    int loc = name.indexOf(":");
                    if (loc >= 0){
                        // A prefixed name needs a namespace map; without one the publish fails.
                        if (m == null){
                            throw new TransportException(Message.
                            format(RB.getResources(),
                            "DAVTransport.invalidPrefix.ex.fmt.txt", name));
                        }

                        //-------------------------------------------------
                        // the name has a prefix; get the namespace for it
                        //-------------------------------------------------
                        String prefix = name.substring(0, loc);
                        // Keys are compared with startsWith, so the first key in the map's
                        // iteration order that begins with the prefix supplies the namespace. The
                        // prefix is then removed from the name.
                        Set keys = m.keySet();
                        String keyStr = null;
                        String ns = null;
                        Iterator iter = keys.iterator();
                        while(iter.hasNext()){
                            keyStr = (String)iter.next();

                            if (keyStr.startsWith(prefix) == true){
                                ns = (String)m.get(keyStr);
                                name = name.substring(loc + 1, name.length());
                                break;
                            }
                        }

                        if (ns == null){
                            throw new TransportException(Message.
                            format(RB.getResources(),
                            "DAVTransport.invalidPrefix.ex.fmt.txt", name));
                        }

                        // The property key takes the "{namespace}local" form, e.g. "x:color" with
                        // x mapped to U becomes "{U}color".
                        StringBuffer strBuff4 = new StringBuffer();
                        strBuff4.append("{");
                        strBuff4.append(ns);
                        strBuff4.append("}");
                        strBuff4.append(name);

                        name = strBuff4.toString();
                    }

                    pm.put(name, attrsStr);

                }
            }
            catch(com.ralnoro.services.ParseException pe){
                // A failure to build an attribute value string ends the publish.
                throw new TransportException(pe,
                RB.getStringResource("DAVTransport.setEntryNVProperties.ex.txt"));
            }
        }

    } // end setCommonEntryProperties

    /************************************************************************
    * publish reference                                                     *
    ************************************************************************/
    private void publishReference(CollectionInterface ci,
            EntryInterface entry, int pos, LoggerInterface log)
            throws RemoteException, TransportException {

        PropertyMap pMap = new PropertyMap();
        ReferenceEntryInterface reference = null;
        boolean unique = false;
        StringBuffer strBuff = null;

        // "referen" is the type value getEntry reads back as a reference entry.
        pMap.put(getURI("type"), "referen");

        setCommonEntryProperties(pMap, entry, pos);
        reference = (ReferenceEntryInterface)entry;

        //------------------------------------------------
        // this corresponds to the referenceType propertyName
        //------------------------------------------------
        if (reference.getReferenceType().equals("HTML") == true){
            // Only the exact string "HTML" is kept; any other reference type, null excepted, is
            // stored as "URL".
            pMap.put(getURI("referenceType"), "HTML");
        }
        else{
            pMap.put(getURI("referenceType"), "URL");
        }

        //------------------------------------
        // sas001.ref sas002.ref etc
        //------------------------------------
        while (!unique)
        {
            // Names are zero-padded to three digits, e.g. 7 gives sas007.ref, 42 gives sas042.ref
            // and 123 gives sas123.ref. The counter advances even when a name is taken, so the
            // next reference starts after it.
            strBuff = new StringBuffer();

            strBuff.append("sas");
            if (_currRef < 10)
                strBuff.append("00");
            else if (_currRef < 100)
                strBuff.append("0");

            strBuff.append(Integer.toString(_currRef));
            strBuff.append(".ref");
            _currRef++;

            if(resourceExists(ci, strBuff.toString()) == false){
                unique = true;
            }
        }

        String buffRefText = reference.getReference();

        ByteArrayOutputStream byteOs = new ByteArrayOutputStream();
        OutputStreamWriter osWriter = null;

        try{
            // The reference text is stored as UTF-8 followed by one newline.
            osWriter =
                new OutputStreamWriter(byteOs, "UTF-8");

            osWriter.write(buffRefText);

            osWriter.write('\n');
            osWriter.flush();

            ResourceInterface entityResource =
                createTheResource(ci, strBuff.toString(), log);

            // maximumLength is the reference's character count without the newline, not its byte
            // count.
            pMap.put(getURI("maximumLength"),
                Integer.toString(buffRefText.length()));

            if(byteOs != null){
                entityResource.setContents(byteOs.toByteArray());
            }
            // Content is uploaded before properties, matching the other publish methods.
            entityResource.setProperties(pMap);

        }catch(DAVException de){
            throw new TransportException(de,
            RB.getStringResource("DAVTransport.referenceError.ex.txt"));
        }catch(UnsupportedEncodingException uee){
            throw new TransportException(uee,
            RB.getStringResource("DAVTransport.referenceError.ex.txt"));
        }
        catch (IOException ioe){
            throw new TransportException(ioe,
            RB.getStringResource("DAVTransport.referenceError.ex.txt"));
        }
        finally{
            // The writer is closed whether or not the upload succeeded; errors from closing are
            // ignored.
            if (osWriter != null){
                try{
                    osWriter.close();
                }catch(IOException ioe2){
                    //--------------------------------------
                    // nothing to do here
                    //--------------------------------------
                }
                osWriter = null;
            }
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.referencePub.txt"),
                    DAVTransport.class.getName());
        }
    }

    /************************************************************************
    * publish text                                                          *
    ************************************************************************/
    private void publishTextFile(CollectionInterface ci,
            EntryInterface entry, int pos, LoggerInterface log)
            throws RemoteException, TransportException {

        PropertyMap pMap = new PropertyMap();
        TextFileEntryInterface textFile = null;
        int maxLineLength = 0;

        // Common properties come first, then the type and the quoted MIME type.
        setCommonEntryProperties(pMap, entry, pos);
        textFile = (TextFileEntryInterface)entry;
        pMap.put(getURI("type"), "txtfile");

        String mimeType = textFile.getMIMEType();
        if(mimeType != null){
            StringBuffer sbMime = null;
            sbMime = new StringBuffer();
            sbMime.append('\"');
            sbMime.append(mimeType);
            sbMime.append('\"');
            pMap.put(getURI("mimeType"), sbMime.toString());
        }

        ByteArrayOutputStream byteOs = new ByteArrayOutputStream();

        BufferedReader brTextReader = null;
        BufferedWriter osWriter = null;

        try{
            String lineString = null;
            // The whole text is read into memory before any resource is created, so a read failure
            // leaves nothing on the server.
            brTextReader =
                    new BufferedReader(textFile.getReader());

            osWriter =
                new BufferedWriter(new OutputStreamWriter(byteOs, "UTF-8"));

            // Line endings are rewritten as "\n" and the text re-encoded as UTF-8 whatever its
            // source encoding.
            while ((lineString = brTextReader.readLine()) != null)
            {
                osWriter.write(lineString, 0, lineString.length());
                osWriter.write('\n');

                // Line lengths count characters plus one for the newline, e.g. lines "ab" and
                // "abcd" give a maximum of 5. An empty text gives 0.
                if ((lineString.length() + 1) > maxLineLength)
                    maxLineLength = (lineString.length() + 1);
            }
            osWriter.flush();

            pMap.put(getURI("maximumLength"),
                    Integer.toString(maxLineLength));

            // The resource is named after the entry's name.
            ResourceInterface entityResource =
                    createTheResource(ci, textFile.getName(), log);

            entityResource.setContents(byteOs.toByteArray());
            entityResource.setProperties(pMap);

        }catch(UnsupportedEncodingException uee){
            throw new TransportException(uee,
                Message.format(RB.getResources(),
                "DAVTransport.textError.ex.fmt.txt", textFile.getName()));
        }
        catch(DAVException de){
            throw new TransportException(de,
                Message.format(RB.getResources(),
                "DAVTransport.textError.ex.fmt.txt", textFile.getName()));
        }
        catch (IOException ioe){
            throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.textError.ex.fmt.txt", textFile.getName()));
        }
        finally{

            // Each stream is closed on its own, so a failure closing one does not stop the others
            // from being closed.
            if (brTextReader != null){
                try{
                    brTextReader.close();
                }
                catch(Exception e){
                    //----------------------------------------
                    // nothing we can do here
                    //----------------------------------------
                }
                brTextReader = null;
            }

            if (osWriter != null){
                try{
                    osWriter.close();
                }
                catch(Exception e){
                    //----------------------------------------
                    // nothing we can do here
                    //----------------------------------------
                }
                osWriter = null;
            }

            if (byteOs != null){
                try{
                    byteOs.close();
                }
                catch(Exception e){
                    //----------------------------------------
                    // nothing we can do here
                    //----------------------------------------
                }
                byteOs = null;
            }
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.textPub.txt"),
                    DAVTransport.class.getName());
        }
    }


    /************************************************************************
    * publish binary                                                        *
    ************************************************************************/
    private void publishBinaryFile(CollectionInterface ci,
                EntryInterface entry, int pos, LoggerInterface log)
    throws RemoteException, TransportException {
        PropertyMap pMap = new PropertyMap();
        BinaryFileEntryInterface binaryFile = null;

        setCommonEntryProperties(pMap, entry, pos);
        binaryFile = (BinaryFileEntryInterface)entry;
        pMap.put(getURI("type"), "binfile");

        String mimeType = binaryFile.getMIMEType();
        if(mimeType != null){
            StringBuffer sbMime = null;
            sbMime = new StringBuffer();
            sbMime.append('\"');
            sbMime.append(mimeType);
            sbMime.append('\"');
            pMap.put(getURI("mimeType"), sbMime.toString());
        }

        try{
            // The binary content is streamed unchanged; the entry name serves as both the resource
            // name and the name in error messages.
            InputStream is = binaryFile.getInputStream();
            String nm = binaryFile.getName();
            publishTheFile(is, binaryFile.getName(), nm, ci, pMap, log);
        }catch (IOException ioe){
            throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", binaryFile.getName()));
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.binaryPub.txt"),
                    DAVTransport.class.getName());
        }
    }

    /************************************************************************
    * publish viewer                                                        *
    ************************************************************************/
    private void publishViewer(CollectionInterface ci,
        EntryInterface entry, int pos, LoggerInterface log)
        throws RemoteException, TransportException {

        PropertyMap pMap = new PropertyMap();
        ViewerEntryInterface viewer = null;

        // Common properties, then the type and quoted MIME type, are set before the viewer kind
        // decides how the content is written.
        setCommonEntryProperties(pMap, entry, pos);
        viewer = (ViewerEntryInterface)entry;
        pMap.put(getURI("type"), "viewer");

        String mimeType = viewer.getMIMEType();
        if(mimeType != null){
            StringBuffer sbMime = null;
            sbMime = new StringBuffer();
            sbMime.append('\"');
            sbMime.append(mimeType);
            sbMime.append('\"');
            pMap.put(getURI("mimeType"), sbMime.toString());
        }

        // viewer type 1 is published as binary html content
        if (viewer.getViewerType() == 1){

            // Viewer type 1 is stored as "html" and streamed as bytes; getEntry maps any value
            // other than "text" back to a binary viewer.
            pMap.put(getURI("viewer"), "html");
            HTMLEncodingParser parser = new HTMLEncodingParser();
            Map m = null;
            try{
                // The parser looks for an encoding declared in the content. A parse failure is
                // treated like finding none.
                m = parser.parse(viewer);
            }
            catch(com.ralnoro.services.ParseException me){
                //---------------------------------------------
                // nothing to do here, this is not necessarily an
                // error condition.
                //---------------------------------------------
            }

            // With nothing detected, offset 0 is written along with the entry's own encoding, or
            // ISO-8859-1 when it has none.
            if (m == null){
                pMap.put(getURI("encodingOffset"),
                        Integer.toString(0));
                String enc = viewer.getEncoding();
                if (enc != null){
                    pMap.put(getURI("encoding"), enc);
                }
                else{
                    pMap.put(getURI("encoding"), "ISO-8859-1");
                }
            }
            else{
                // Otherwise the parser's OFFSET and ENCODING values are stored as found.
                Integer offset = (Integer)m.get("OFFSET");
                pMap.put(getURI("encodingOffset"),
                        offset.toString());

                pMap.put(getURI("encoding"), m.get("ENCODING"));
            }

            try{
                InputStream is = viewer.getInputStream();
                String nm = viewer.getName();

                publishTheFile(is, viewer.getName(), nm, ci, pMap, log);
            }catch (IOException ioe){
                throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", viewer.getName()));
            }

        }
        else{

            BufferedReader brTextReader = null;
            BufferedWriter osWriter = null;
            ByteArrayOutputStream byteOs = null;

            try{
                // Any viewer type other than 1 is stored as "text" and written like a text file:
                // UTF-8 with "\n" line ends and a maximum line length.
                pMap.put(getURI("viewer"), "text");

                byteOs = new ByteArrayOutputStream();
                String lineString = null;
                brTextReader = new BufferedReader(viewer.getReader());
                osWriter =
                new BufferedWriter(new OutputStreamWriter(byteOs, "UTF-8"));

                int maxLineLength = 0;
                while ((lineString = brTextReader.readLine()) != null)
                {
                    osWriter.write(lineString, 0, lineString.length());
                    osWriter.write('\n');

                    if ((lineString.length() + 1) > maxLineLength){
                        maxLineLength = (lineString.length() + 1);
                    }
                }
                osWriter.flush();

                pMap.put(getURI("maximumLength"),
                        Integer.toString(maxLineLength));

                // The resource is created only after the whole text was read, so a read failure
                // creates nothing.
                ResourceInterface entityResource =
                createTheResource(ci, viewer.getName(), log);
                entityResource.setContents(byteOs.toByteArray());
                entityResource.setProperties(pMap);
            }catch(UnsupportedEncodingException uee){
                throw new TransportException(uee,
                Message.format(RB.getResources(),
                "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
            }catch(DAVException de){
                throw new TransportException(de,
                Message.format(RB.getResources(),
                "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
            }
            catch (IOException ioe){
                throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
            }
            finally{
                // A failure closing the reader skips closing the writer; both are in-memory or
                // entry-supplied streams.
                try{
                    if (brTextReader != null){
                        brTextReader.close();
                    }

                    if(osWriter != null){
                        osWriter.close();
                    }
                }catch (IOException ioe2){
                    //--------------------------------------
                    // nothing to do here
                    //--------------------------------------
                }
            }
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.viewerPub.txt"),
                    DAVTransport.class.getName());
        }
    }

    /************************************************************************
    * publish html set                                                      *
    ************************************************************************/
    private int publishHTMLSet(CollectionInterface ci,
            EntryInterface entry, int pos, int htmlLooseSet,
            LoggerInterface log) throws RemoteException, TransportException {

        PropertyMap pMap = new PropertyMap();
        HTMLFileInterface htmlFile = null;
        InputStream is = null;
        String name = null;

        // The main file is published first at pos, then each companion at the next position; all
        // share the same loose-set number.
        htmlFile = ((HTMLEntryInterface)entry).getFile();

        if(htmlFile != null){
            // HTML properties are set before the common ones, which add position, version,
            // description and pairs to the same map.
            setHTMLProperties(htmlFile, pMap, htmlLooseSet);

            setCommonEntryProperties(pMap, entry, pos);
            pos++;

            // The resource name is the file's URL when it has one, otherwise its name.
            name = htmlFile.getURL();
            if (name == null){
                name = htmlFile.getName();
            }
            try{
                is = htmlFile.getInputStream();
                publishTheFile(is, htmlFile.getName(), name, ci, pMap, log);
            }catch (IOException ioe){
                throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", htmlFile.getName()));
            }
        }

        HTMLFileInterface[] companionHTML =
                            ((HTMLEntryInterface)entry).getCompanionFiles();
        for (int i = 0; i < companionHTML.length; i++){
            HTMLFileInterface html = companionHTML[i];

            // The map is reused for each companion and cleared first, so no role flag or other
            // value from the previous file is carried over.
            pMap.clear();

            setHTMLProperties(html, pMap, htmlLooseSet);

            setCommonEntryProperties(pMap, entry, pos);
            pos++;

            name = html.getURL();
            if (name == null){
                name = html.getName();
            }
            try{
                is = html.getInputStream();
                publishTheFile(is, html.getName(), name, ci, pMap, log);
            }catch (IOException ioe){
                throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", html.getName()));
            }
        }

        if (log != null &&
        log.isDebugEnabled(DAVTransport.class.getName())){
            log.debug(RB.getStringResource("DAVTransport.htmlPub.txt"),
                    DAVTransport.class.getName());
        }

        // Returns the last position used, e.g. start 3 with a main file and two companions uses 3,
        // 4 and 5 and returns 5. An entry with no files returns pos - 1, so the caller's increment
        // gives its position to the next entry.
        return pos - 1;
    }

    /************************************************************************
    * Set the properties of the html file.                                  *
    ************************************************************************/
    private void setHTMLProperties(HTMLFileInterface html,
        PropertyMap pMap, int htmlLooseSet) throws RemoteException{
        // HTML files are typed "html" and grouped by htmllooseset, which getHTMLEntry uses to
        // rebuild one entry from several resources.
        pMap.put(getURI("type"), "html");

        pMap.put(getURI("htmllooseset"), Integer.toString(htmlLooseSet));

        String mimeType = html.getMIMEType();
        if(mimeType != null){
            StringBuffer sbMime = null;
            sbMime = new StringBuffer();
            sbMime.append('\"');
            sbMime.append(mimeType);
            sbMime.append('\"');
            pMap.put(getURI("mimeType"), sbMime.toString());
        }

        // Encoding detection works as for binary viewers: the detected offset and encoding, or
        // offset 0 with the file's own encoding or ISO-8859-1.
        HTMLEncodingParser parser = new HTMLEncodingParser();
        Map m = null;
        try{
            m = parser.parse(html);
        }
        catch(com.ralnoro.services.ParseException me){
            //----------------------------------------
            // nothing to do here, not necessarily an
            // error condition
            //----------------------------------------
        }

        if (m == null){
            pMap.put(getURI("encodingOffset"),
                    Integer.toString(0));
            String enc = html.getEncoding();
            if (enc != null){
                pMap.put(getURI("encoding"), enc);
            }
            else{
                pMap.put(getURI("encoding"), "ISO-8859-1");
            }
        }
        else{
            Integer offset = (Integer)m.get("OFFSET");
            pMap.put(getURI("encodingOffset"),
                    offset.toString());

            pMap.put(getURI("encoding"), m.get("ENCODING"));
        }

        // roles 7 and 3 are frames, 1 and 2 body, 5 pages, 4 contents
        int role = html.getRole();
        // Roles are written as flag properties with null values: 7 and 3 as frame, 1 and 2 as
        // body, 5 as pages, 4 as contents and any other as frameset. Reading maps them back to
        // roles 7, 1 or 2, 5, 4 and 6.
        if(role == 7 ||
            role == 3){

            pMap.put(getURI("frame"), null);
        }
        else if (role == 1 ||
                 role == 2){
            pMap.put(getURI("body"), null);
        }
        else if (role == 5){
            pMap.put(getURI("pages"), null);
        }
        else if (role == 4){
            pMap.put(getURI("contents"), null);
        }
        else{
            pMap.put(getURI("frameset"), null);
        }
    } // end setHtmlProperties

    /************************************************************************
    * Produces a unique package or resource name.                           *
    ************************************************************************/
    private String getUniqueName(){
        // Builds "s" followed by the decimal Adler-32 checksum of a new VMID's string form.
        StringBuffer sBuff = new StringBuffer();
        VMID vmid = new VMID();
        byte [] str = vmid.toString().getBytes();
        // The checksum is a 32-bit value, so different VMIDs can give the same name; every caller
        // checks existence and asks again when a name is taken.
        Adler32 adler32 = new Adler32();
        adler32.update(str);
        sBuff.append("s");
        sBuff.append(adler32.getValue());
        return sBuff.toString();
    }

    /************************************************************************
    * gets properties that will be updated when updating                    *
    ************************************************************************/
    private Map getUpdateProps(CollectionInterface coll)
            throws TransportException {

        // Highest position and loose-set number found among the existing children; both start at 0
        // when no child carries the property.
        int maxPos = 0;
        int looseSet = 0;

        try{
            // Scans all existing children's properties in one request. Both values must be decimal
            // integers when present.
            Map propMap = coll.getChildrenProperties();
            Iterator iter = propMap.keySet().iterator();
            while(iter.hasNext() == true){
                String url = (String)iter.next();
                PropertyMap pm = (PropertyMap)propMap.get(url);
                String val = (String)pm.get(getURI("position"));
                if (val != null){
                    int pos = Integer.parseInt(val);
                    if (pos > maxPos){
                        maxPos = pos;
                    }
                }

                val = (String)pm.get(getURI("htmllooseset"));
                if (val != null){
                    int hset = Integer.parseInt(val);
                    if (hset > looseSet){
                        looseSet = hset;
                    }
                }
            }
        }catch(DAVException de){
            throw new TransportException(de,
                RB.getStringResource("DAVTransport.setProperties.ex.txt"));
        }
        catch(RemoteException re){
            throw new TransportException(re,
                RB.getStringResource("DAVTransport.setProperties.ex.txt"));
        }

        Map retPropMap = new HashMap();

        // The next position is one past the highest, e.g. existing positions 0 to 4 give 5. When
        // the highest is 0 it stays 0.
        if (maxPos > 0){
            maxPos++;
        }
        // The loose-set number is always one past the highest, so a collection with none starts at
        // 1.
        looseSet++;

        retPropMap.put("position", String.valueOf(maxPos));
        retPropMap.put("htmllooseset", String.valueOf(looseSet));

        return retPropMap;
    }

    /************************************************************************
    * checks if resource exists on server                                   *
    ************************************************************************/
    private boolean resourceExists(String url) throws RemoteException, DAVException {

        // Checks an absolute URL with the current credentials and proxy; a DAVException propagates
        // so the publish retry loop can handle it.
        ConnectionInfo connInfo = null;
        connInfo = new ConnectionInfo(url, _currentUsername,
                    _currentPassword);

        if (_proxyUrl != null){
            connInfo.setProxyURL(_proxyUrl);
        }

        ResourceInterface resInt =
                ResourceFactory.bindResource(connInfo, getLogger());

        return resInt.exists();
    }

    /************************************************************************
    * utility method that checks for the existence of a resource            *
    ************************************************************************/
    private boolean resourceExists(CollectionInterface rc, String resourcename)
            throws TransportException{
        ResourceInterface res = null;
        boolean exists = false;
        try{

            // The name is joined to the collection URL with exactly one slash between them; the
            // path of the result is then bound through the collection.
            String oldStr = rc.getURL();
            String completeUrl = null;

            if(!oldStr.endsWith("/")){
                StringBuffer strBuff = new StringBuffer();
                strBuff.append(oldStr);
                strBuff.append("/");
                strBuff.append(resourcename);
                completeUrl = strBuff.toString();
            } else{
                StringBuffer strBuff = new StringBuffer();
                strBuff.append(oldStr);
                strBuff.append(resourcename);
                completeUrl = strBuff.toString();
            }

            URL endURL = null;
            try{
                // Parsing the joined URL fails for collection URLs that java.net.URL cannot parse,
                // which ends the publish.
                endURL = new URL(completeUrl);
            }catch(MalformedURLException me){
                throw new TransportException(me,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }

            String resourceName = endURL.getPath();

            res =
                    ResourceFactory.bindResource((Collection)rc, resourceName);

            // A null binding counts as not existing.
            if(res != null){
                exists = res.exists();
            }
        }catch(DAVException de){
            throw new TransportException(de,
            RB.getStringResource("DAVTransport.pubError.ex.txt"));
        }
        catch(RemoteException re){
            throw new TransportException(re,
            RB.getStringResource("DAVTransport.pubError.ex.txt"));
        }
        return exists;
    }

    /************************************************************************
    * This method basically takes all the parameters and takes care of      *
    * publishing the resource on the server.                                *
    ************************************************************************/
    private void publishTheFile(InputStream is, String entName,
        String resName, CollectionInterface ci,
        PropertyMap pMap, LoggerInterface log)
        throws TransportException {

        ResourceInterface jRes = null;
        // The stream is wrapped only so it can be closed in the finally block.
        DataInputStream dis = new DataInputStream(is);

        try{
            // The resource is created, its content streamed, and only then its properties set.
            jRes = createTheResource(ci, resName, log);

            jRes.setContents(dis);
            jRes.setProperties(pMap);
        }
        catch(DAVException de)
        {
            throw new TransportException(de,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", entName));
        }
        catch (IOException ioe){
            throw new TransportException(ioe,
                Message.format(RB.getResources(),
                "DAVTransport.fileError.ex.fmt.txt", entName));
        }
        finally{
            // The stream is closed on success and failure; closing the wrapper also closes the
            // entry's stream.
            if (dis != null){
                try{
                    dis.close();
                }catch(Exception e){
                    //-----------------------------------
                    // nothing we can do here
                    //-----------------------------------
                }
                dis = null;
            }
        }



    }

    /**
     * Prepares credentials and the proxy URL at the start of every publish and retrieval. It
     * fetches domain identities when possible, parses the proxy string, and picks explicit
     * credentials over the first domain identity.
     */
    private void initializeTransport() throws TransportException{

        SessionContextInterface sctx =
                    getSessionContext();
        LoggerInterface log = getLogger();

        // The identity lookup runs only when both a session context and a domain are set;
        // otherwise the iterator keeps its previous value, which is null on a fresh transport.
        if (sctx != null && _domain != null){

            //----------------------------------------
            // wrap next code in try catch for a number
            // of checked exceptions
            //----------------------------------------
            try{
                final UserContextInterface uctx =
                                sctx.getUserContext();

                // The lookup runs as a privileged action; its arguments are passed as they stand.
                PrivilegedExceptionAction action =
                new PrivilegedExceptionAction(){
                    public Object run() throws Exception{
                        return uctx.getIdentitiesByDomain(
                            _domain, true, "");
                    }
                };

                //-----------------------------------------
                // the identities are fetched on every call
                //-----------------------------------------
                if (uctx != null){
                    try{
                        // The identities are fetched anew on every call, so each publish or
                        // retrieval starts again from the first identity.
                        _userIdentities =
                        ((java.util.List)AccessController.doPrivileged(action)).
                        iterator();

                        // The first identity is taken here; the rest stay in the iterator for the
                        // retry loops.
                        if (_userIdentities.hasNext()){
                            _userIdentity =
                                (UserIdentityInterface)_userIdentities.next();
                        }
                    }
                    catch(PrivilegedActionException pae){
                        // The cause of the privileged failure is wrapped, so the caller sees the
                        // lookup's own exception.
                        Throwable t = pae.getCause();
                        throw new TransportException(t,
                        RB.getStringResource("DAVTransport.pubError.ex.txt"));
                    }
                }

            }
            catch(ServiceException se){
                throw new TransportException(se,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }
            catch(RemoteException re){
                throw new TransportException(re,
                RB.getStringResource("DAVTransport.pubError.ex.txt"));
            }
        }

        // A null or empty proxy string leaves _proxyUrl as it is.
        if (_proxyUrlStr != null && _proxyUrlStr.length() > 0){
            //-------------------------------------
            // create the url object
            //-------------------------------------
            try{
                _proxyUrl = new URL(_proxyUrlStr);
            }
            catch(MalformedURLException me){
                throw new TransportException(me,
                RB.getStringResource("DAVTransport.proxyErr.ex.txt"));
            }
        }

        // Explicit credentials take precedence over any domain identity.
        if (_username != null){
            //----------------------------------------
            // use these credentials for binding
            //----------------------------------------
            _currentUsername = _username;
            _currentPassword = _password;
            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                log.debug(RB.getStringResource("DAVTransport.bindUserPass.txt"),
                DAVTransport.class.getName());
            }
        }
        else if (_userIdentity != null){
            //----------------------------------------
            // use this user identity credentials
            //----------------------------------------
            if (log != null &&
            log.isDebugEnabled(DAVTransport.class.getName())){
                log.debug(RB.getStringResource("DAVTransport.bindUserContext.txt"),
                DAVTransport.class.getName());
            }

            //------------------------------------
            // set the current username
            //------------------------------------
            _currentUsername =
                (String)_userIdentity.getPrincipal();
            // With neither an explicit user name nor an identity, the current credentials keep
            // their previous values, null on a fresh transport, and binding proceeds without them.
            _currentPassword =
                (String)_userIdentity.getCredential();
        }
    }

    /**
     * Builds the "{namespace}name" key used for every property this transport writes and reads in
     * its own namespace; setPropsOnEntry recognises the same namespace string when reading.
     */
    private String getURI(String uri){
        StringBuffer strBuff = new StringBuffer();
        strBuff.append("{");
        strBuff.append("http://www.ralnoro.com/rnd/itech/WebDAV");
        strBuff.append("}");
        strBuff.append(uri);

        return strBuff.toString();
    }

} // end class DAVTransport
