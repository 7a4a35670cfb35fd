/*
 * Converts between result packages and zip archives in both directions. getResultPackage gets a
 * local zip: either the given file, or a temporary copy fetched from a DAV resource, over HTTP or
 * FTP, or through an IOM file service. initializeResultPackage then rebuilds the entries from the
 * PackageMetaData entry and from each entry's extra-field text. Publishing runs the other way:
 * createZipPackage writes the metadata entry and then one zip entry per package entry, encoding
 * attributes as blank-separated __name__=value text, and publishToServer can upload the result.
 * The counters _currRef and _coll are shared by the write helpers and reset before each publish.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FtpServerInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.omg.CORBA.StringHolder;

/**
 * <code>ArchiveTransport</code> is a Transport implementation that reads and writes SAS package archives.
 * A package archive can be given as a <code>File</code>, <code>PackageInterface</code>,
 * <code>ResourceInterface</code> or <code>ContentDestination</code>.
 */

public class ArchiveTransport extends AbstractTransport implements
    ArchiveTransportInterface {

    /**
     * Local archive path, set only by the File and InputStream constructors. When it is set,
     * publishResultPackage always writes here, and getResultPackage reads it when neither a
     * package object nor a DAV resource was given.
     */
    private File _file;

    /**
     * Directory that nested packages are extracted into, kept without trailing separators. Null or
     * empty means nested packages are copied to temporary files instead.
     */
    private String _extractionDirectory;

    /**
     * Running number used in reference entry names such as sas001.ref. It is reset to 1 at the
     * start of each publish and shared by nested packages written in the same run, so the
     * numbering continues through them instead of restarting.
     */
    private int _currRef;

    /**
     * Collection number written as __coll__ on every file of one HTML entry and raised by one
     * after each HTML entry. The reader relies on it to gather the files back into one entry, and
     * it is reset to 1 per publish like _currRef.
     */
    private int _coll;

    /**
     * Metadata package object. When set, getResultPackage finds the archive through the object's
     * content destination rather than through a local file.
     */
    private PackageInterface _packageSmartObject = null;

    /**
     * User context taken from the package object's repository, used for credential lookups and IOM
     * connections while reading. It stays null for every other constructor.
     */
    private UserContextInterface _userContext = null;

    /**
     * DAV resource whose contents getDavPackage copies into a temporary archive when reading.
     */
    private ResourceInterface _davResource = null;

    /**
     * Name the archive was stored under on a server. It is filled only after publishToServer
     * succeeds, and getName returns it when there is no local file.
     */
    private String _contentFilename = null;

    /**
     * Server destination used by publishToServer; publishResultPackage turns to it only when _file
     * is null.
     */
    private ContentDestination _contentDestination = null;

    /**
     * Separates a name from its value in the extra-field text, on both the writing and the reading
     * side.
     */
    static final char EQUAL = '=';

    /**
     * Ends an unquoted value and separates pairs. Right after '=' it means the value is empty.
     */
    static final char BLANK = ' ';

    /**
     * Quote that opens a value the reader treats specially, and only for __mime__.
     */
    static final char SINGLEQUOTE = '\'';

    /**
     * Delimits every __name__ token. The parsers find a name by locating this marker twice,
     * starting at the first one and ending just after the second.
     */
    static final String DOUBLE_UNDERSCORE = "__";

    /**
     * Zone passed to every SAS date-time conversion, so that times written by createZipPackage and
     * read by getMetaData agree.
     */
    private TimeZone _gmtTimeZone = TimeZone.getTimeZone("GMT");

    /**
     * Lazily filled Class caches, loaded through class$ and used only for their names as logger
     * categories.
     */
    static Class class$com$sas$services$publish$archive$ArchiveTransport;

    /**
     * Same lazy cache for the result package class, whose name is the logger category for the
     * privileged-user debug message.
     */
    static Class class$com$sas$services$publish$archive$ArchiveResultPackage;

    /**
     * Binds the transport to a local archive for reading or publishing. A null file is rejected
     * before anything is stored. The session is saved first; the logger falls back to the
     * session's logger when none is given, and a RemoteException from that lookup is wrapped in
     * TransportException.
     */
    public ArchiveTransport(File file, LoggerInterface theLogger,
        SessionContextInterface theSessionContext)
        throws IllegalArgumentException, TransportException {

        if (file == null) {
            throw new IllegalArgumentException(RB
                .getStringResource("ArchiveTransport.illegalArgument.ex.txt"));
        }
        _file = file;

        // Save the session context
        setSessionContext(theSessionContext);

        // Logger order is the explicit logger, then the session's logger. With neither one, no
        // logger is set and every logging call below is skipped by its null check.
        try {
            // Save the logger
            if (theLogger != null) {
                setLogger(theLogger);
            }
            else if (theSessionContext != null) {
                setLogger(theSessionContext.getLogger());
            }
        }
        catch (RemoteException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Spools the stream into a temporary .spk file and then behaves like the File constructor. A
     * null stream yields a null file, which that constructor rejects with
     * IllegalArgumentException, so both nulls produce the same error.
     */
    public ArchiveTransport(InputStream stream, LoggerInterface theLogger,
        SessionContextInterface theSessionContext)
        throws IllegalArgumentException, TransportException {
        // A constructor must delegate in its first statement, so the copy is done by a static
        // helper whose result is passed straight on.
        this(copyToTempFile(stream), theLogger, theSessionContext);
    }

    /**
     * Copies the whole stream in 8 KB reads into a new temporary file. The caller's stream is read
     * to its end but not closed here, and the output file is closed even when a read fails, before
     * the IOException is wrapped.
     */
    private static File copyToTempFile(InputStream stream)
        throws TransportException {
        if (stream == null) {
            return null;
        }
        try {
            File file = File.createTempFile("archive", ".spk");
            // The temporary copy is removed only when the JVM exits, not when the transport is
            // finished with it.
            file.deleteOnExit();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            finally {
                out.close();
            }
            return file;
        }
        catch (IOException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Form without a session context; the logger then falls back to the user context's logger.
     */
    public ArchiveTransport(PackageInterface smartObject,
        LoggerInterface theLogger) throws IllegalArgumentException,
        TransportException {
        this(smartObject, theLogger, null);
    }

    /**
     * Binds the transport to a metadata package. The user context is read from the package's
     * repository before the logger is chosen, because it is the last logger fallback and is needed
     * later for credentials and IOM connections. Logger order is the given logger, then the
     * session's, then the user context's.
     */
    public ArchiveTransport(PackageInterface smartObject,
        LoggerInterface theLogger, SessionContextInterface theSessionContext)
        throws IllegalArgumentException, TransportException {

        // A null package is refused before any field is set.
        if (smartObject == null) {
            throw new IllegalArgumentException(RB
                .getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }
        _packageSmartObject = smartObject;

        // Save the session context
        setSessionContext(theSessionContext);

        try {
            // Save the user context
            _userContext = _packageSmartObject.getRepository()
                .getUserContext();

            // Save the logger
            if (theLogger != null) {

                // Check the logger
                setLogger(theLogger);

            }// end if
            else if (theSessionContext != null) {
                setLogger(theSessionContext.getLogger());
            }
            else if (_userContext != null && theLogger == null) {
                // Reached only when neither a logger nor a session was given; a null user context
                // leaves the logger unset.
                setLogger(_userContext.getLogger());
            }// end else if
        }
        catch (RemoteException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Reads a package held in a DAV resource. publishResultPackage looks only at _file and
     * _contentDestination, so for a transport built this way it publishes nothing and returns
     * null.
     */
    public ArchiveTransport(ResourceInterface davResource,
        LoggerInterface theLogger, SessionContextInterface theSessionContext)
        throws IllegalArgumentException, TransportException {

        if (davResource == null) {
            throw new IllegalArgumentException(RB
                .getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }
        _davResource = davResource;

        try {
            // Save the session context
            setSessionContext(theSessionContext);

            // The same logger fallback as the File constructor: the given logger, otherwise the
            // session's.
            if (theLogger != null) {

                // Check the logger
                setLogger(theLogger);
            }
            else if (theSessionContext != null) {
                setLogger(theSessionContext.getLogger());
            }
        }
        catch (RemoteException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Binds the transport to a web or FTP destination, which publishResultPackage passes to
     * publishToServer. The session and logger are handled as in the DAV constructor.
     */
    public ArchiveTransport(ContentDestination contentDest,
        LoggerInterface theLogger, SessionContextInterface theSessionContext)
        throws IllegalArgumentException, TransportException {

        if (contentDest == null) {
            throw new IllegalArgumentException(RB
                .getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }
        _contentDestination = contentDest;

        try {
            // Save the session context
            setSessionContext(theSessionContext);

            if (theLogger != null) {

                // Check the logger
                setLogger(theLogger);
            }
            else if (theSessionContext != null) {
                setLogger(theSessionContext.getLogger());
            }
        }
        catch (RemoteException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Returns only the last path element of the local file, or after a server publish the
     * generated .spk name; otherwise null.
     */
    public String getName() {
        String name = null;
        if (_file != null) {
            name = _file.getName();
        }// end if
        else if (_contentFilename != null) {
            name = _contentFilename;
        }
        return name;
    }

    /**
     * Stores the directory and removes every trailing separator: with '/' as separator,
     * "/tmp/out//" becomes "/tmp/out". A lone separator becomes the empty string, which
     * initializeResultPackage treats like null and so falls back to a temporary file.
     */
    public void setExtractionDirectoryName(String dir) {
        _extractionDirectory = dir;

        if (_extractionDirectory == null) {
            return;
        }
        // len shrinks with the string, so the loop stops at the first non-separator character or
        // at an empty string.
        int len = _extractionDirectory.length();
        while (len > 0
            && _extractionDirectory.charAt(len - 1) == File.separatorChar) {
            _extractionDirectory = _extractionDirectory.substring(0, len - 1);
            len--;
        }
    }

    public String getExtractionDirectoryName() {
        return _extractionDirectory;
    }

    /**
     * Builds an ArchiveResultPackage from whatever source this transport holds. The package object
     * is checked first, then the DAV resource, then the local file. initializeResultPackage fills
     * the package and marks it read-only. When a session exists, the package is also stored as a
     * session attribute keyed by its unique id, and a failure to store it is only logged.
     */
    public ResultPackageInterface getResultPackage() throws TransportException {

        ArchiveResultPackage resultPackage = null;

        try {
            if (_packageSmartObject != null) {
                // The package object route goes through getServiceObject, which chooses a local
                // read or a file, HTTP or FTP download from the package's content destination.
                resultPackage = (ArchiveResultPackage) getServiceObject();
            }
            else if (_davResource != null) {
                // The DAV resource is first copied to a temporary file by getDavPackage.
                resultPackage = (ArchiveResultPackage) getDavPackage();
            }
            else if (_extractionDirectory == null) {
                // With no extraction directory the package gets only the canonical path. Otherwise
                // the directory is passed too, so nested packages are later written under it.
                resultPackage = new ArchiveResultPackage(this, _file
                    .getCanonicalPath());
            }
            else {
                resultPackage = new ArchiveResultPackage(this, _file
                    .getCanonicalPath(), _extractionDirectory, false);
            }

            // false marks the top-level package. That skips the copy step meant for nested
            // packages and makes the package read-only at the end.
            this.initializeResultPackage(resultPackage, false);
        }
        catch (RemoteException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        catch (IOException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }

        // At this point, everything is going according to plan.
        // Let's see if we need to track the result package in the session
        SessionContextInterface session = getSessionContext();
        // Tracking happens only after the package was filled, so a failed read never leaves a
        // partial package in the session.
        LoggerInterface logger = getLogger();
        if (session != null) {
            // Debug calls are guarded, so the message resource is fetched only when debug output
            // is enabled for this class's category.
            if (logger != null
                && logger
                    .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
                logger
                    .debug(
                        RB
                            .getStringResource("ArchiveTransport.trackInSession.txt"),
                        (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName());
            }
            try {
                // The attribute name is the fixed prefix followed directly by the package's unique
                // id, so each package read through this session gets its own key.
                session.setAttribute(
                    "com.ralnoro.services.publish." + resultPackage.getUniqueId(),
                    resultPackage);
                if (logger != null
                    && logger
                        .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
                    logger
                        .debug(
                            RB
                                .getStringResource("ArchiveTransport.successfulTrackInSession.txt"),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                }
            }
            catch (RemoteException ex) {
                // A tracking failure is logged as a warning and the package is still returned to
                // the caller.
                if (logger != null) {
                    logger
                        .warn(
                            RB
                                .getStringResource("ArchiveTransport.failedToTrackInSession.txt"),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName(), ex);
                }
            }
        }

        return resultPackage;
    }

    /**
     * Writes the package as a zip to the local file or, when there is none, to the content
     * destination. The built event is returned only when postEvent is true; with neither target
     * set nothing is written and null is returned.
     */
    public EventDataInterface publishResultPackage(
        ResultPackageInterface resultPackage, boolean postEvent)
        throws TransportException {
        EventDataInterface event = null;
        if (_file != null) {
            try {
                // Initialize some instance data
                _currRef = 1;
                // Both counters restart so that reference names begin at sas001.ref and the first
                // HTML collection is number 1.
                _coll = 1;

                // createZipPackage writes straight to the canonical path, replacing any existing
                // file there.
                String name = _file.getCanonicalPath();
                createZipPackage(name, resultPackage);
            }
            catch (IOException ex) {
                throw new TransportException(ex, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }

            LoggerInterface logger = getLogger();
            if (logger != null
                && logger
                    .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
                logger
                    .debug(
                        RB
                            .getStringResource("ArchiveTransport.successfulPkgPub.txt"),
                        (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName());
            }
            // Write event
            if (postEvent) {
                // The event is built only after the zip was written without error.
                ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
                String address = null;
                String virtualHost = null;
                String theType = "archive";
                try {
                    // The event points at the file's URL form and has the type "archive"; address
                    // and virtual host are left null.
                    event = builder.buildEvent(resultPackage, _file.toURL()
                        .toString(), address, theType, null);
                }
                catch (IOException ex) {
                    throw new TransportException(ex, RB
                        .getStringResource("ArchiveTransport.eventError.ex.txt"));
                }
            }
        }// end if
        else if (_contentDestination != null) {

            // Server publishing builds its own scratch file and its own event.
            event = this.publishToServer(resultPackage, postEvent);
        } // end else if
        return event;
    }

    /**
     * Writes a result package to a web or FTP server.
     * 
     * @param resultPackage
     *                A ResultPackage to write.
     * @param createEvent
     *                true to create and publish a result package event, false
     *                otherwise.
     * @return EventDataInterface An event.
     * @throws TransportException
     */
    private EventDataInterface publishToServer(
        ResultPackageInterface resultPackage, boolean createEvent)
        throws TransportException {

        EventDataInterface event = null;
        File f = null;
        FileInputStream fis = null;
        // Local scratch name such as "s123456789.spk", resolved against the working directory. It
        // is also the first name tried on the server.
        String contentFilename = this.newName() + ".spk";
        ConnectionInterface connection = null;
        IFileService fService = null;
        UserContextInterface context = null;
        String address = null;
        String entryUrl = null;
        URL serverURL = null;
        LoggerInterface logger = this.getLogger();

        // Initialize some instance data.
        _currRef = 1;
        // Counters restart here too, since publishToServer can be reached without
        // publishResultPackage resetting them.
        _coll = 1;

        // Generate the package.
        this.createZipPackage(contentFilename, resultPackage);

        // The zip is already built at this point, so any failure in this block deletes it before
        // the error is raised.
        try {
            // f names the same relative path that createZipPackage just wrote.
            f = new File(contentFilename);

            // Get the users context, if there is one.
            if (this.getSessionContext() != null) {
                // Without a session the context stays null, so no credentials are looked up and
                // the connection below is requested without a user context.
                context = this.getSessionContext().getUserContext();
            }

            // Any Throwable here, including a failed server URL lookup, removes the scratch file
            // and is wrapped in TransportException.
            serverURL = PackageUtil.getServerURL(_contentDestination);
        }
        catch (Throwable e) {
            if (f != null) {
                f.delete();
                f = null;
            }
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }

        // http and https go through a DAV resource; every other protocol goes through an IOM file
        // service as an FTP fileref.
        if (serverURL.getProtocol().equalsIgnoreCase("http")
            || serverURL.getProtocol().equalsIgnoreCase("https")) {

            try {

                HttpServerInterface httpServer = null;
                Iterator iter = null;
                Iterator credentialIter = null;
                ResourceInterface resource = null;
                String userName = null;
                String password = null;
                URL proxyURL = null;

                httpServer = (HttpServerInterface) _contentDestination
                    .getServer();
                // An empty proxy string counts as no proxy.
                String proxyUrl = httpServer.getProxyUrl();
                if (proxyUrl != null && proxyUrl.length() > 0) {
                    proxyURL = new URL(proxyUrl);
                }

                // Get username and password.
                if (context != null) {
                    // Only the server's first domain is used. Its identities are fetched inside
                    // doPrivileged, so the lookup runs with this class's own permissions. The
                    // first identity supplies the starting user name and password, and the rest
                    // stay in credentialIter for retries.
                    iter = httpServer.getDomains().iterator();
                    if (iter.hasNext()) {
                        final String domain = (String) iter.next();
                        final UserContextInterface userContext = context;
                        PrivilegedExceptionAction getIdentity = new PrivilegedExceptionAction() {

                            public Object run() throws Exception {
                                return userContext.getIdentitiesByDomain(
                                    domain, true, "");
                            }
                        };
                        List l = null;
                        try {
                            l = (List) AccessController
                                .doPrivileged(getIdentity);
                        }
                        catch (PrivilegedActionException e) {
                            // The lookup's own exception is unwrapped, so it is the cause
                            // reported, not the privileged-action wrapper.
                            Throwable exception = e.getCause();
                            throw new TransportException(exception, RB
                                .getStringResource("ArchiveTransport.httpErr.ex.txt"));
                        }
                        credentialIter = l.iterator();
                        if (credentialIter.hasNext()) {
                            UserIdentityInterface userId = (UserIdentityInterface) credentialIter
                                .next();
                            if (userId != null) {
                                userName = (String) userId.getPrincipal();
                                password = (String) userId.getCredential();
                            }
                        }
                    }
                }

                // newName tracks the server-side name. After a collision only this name changes;
                // the local scratch file keeps its name.
                String newName = contentFilename;
                boolean notDone = true;
                entryUrl = URIUtil.addSegment(serverURL.toExternalForm(),
                    newName);

                // The proxy is set once and kept across all retries; only the URL and the
                // credentials change between passes.
                ConnectionInfo info = new ConnectionInfo(entryUrl);
                if (proxyURL != null) {
                    info.setProxyURL(proxyURL);
                }
                // Loops until a free name is bound. If a resource with the same name exists, the
                // next pass tries a fresh newName, so the upload goes only to a name that exists()
                // reported free. A DAVException moves on to the next credential, and when none is
                // left it is rethrown to the outer catch.
                while (notDone) {
                    try {

                        // It is permissible for user name and passwords to be null.
                        if (userName != null) {
                            // Credentials are set on every pass because a DAVException may have
                            // switched to the next identity. With no identity at all both stay
                            // null and the bind is made without credentials.
                            info.setUser(userName);
                        }
                        if (password != null) {
                            info.setPW(password);
                        }

                        // Get a resource object.
                        resource = ResourceFactory.bindResource(info,
                            this.getLogger());
                        if (resource.exists()) {
                            newName = this.newName() + ".spk";
                            entryUrl = URIUtil.addSegment(serverURL
                                .toExternalForm(), newName);
                            info.setUrl(entryUrl);
                        }
                        else {
                            notDone = false;
                        }
                    }
                    catch (DAVException e) {

                        // If this is the last credential, rethrow the exception.
                        if (credentialIter == null
                            || !credentialIter.hasNext()) {
                            throw e;
                        }

                        if (logger != null) {
                            logger
                                .info(
                                    Message
                                        .format(
                                            RB.getResources(),
                                            "ArchiveTransport.pubHttpRetry.fmt.txt",
                                            entryUrl, e.getMessage()),
                                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                        }

                        // If another credential exists, try it.
                        UserIdentityInterface userId = (UserIdentityInterface) credentialIter
                            .next();
                        userName = (String) userId.getPrincipal();
                        password = (String) userId.getCredential();
                    }
                }
                // The final name is recorded only after a free resource was bound, so getName
                // reports the name actually used.
                _contentFilename = newName;
                // The upload reads from the scratch file; the finally block below closes this
                // stream and deletes the file whether or not the upload succeeds.
                fis = new FileInputStream(f);
                resource.setContents(fis);
            }
            catch (DAVException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }
            catch (RemoteException | ServiceException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }
            catch (IOException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }// end catch
            finally {
                // Close failures are ignored so they never replace the error already being raised.
                if (fis != null) {
                    try {
                        fis.close();
                    }
                    catch (Exception e) {
                    }
                    fis = null;

                }

                if (f != null) {
                    f.delete();
                    f = null;

                }
            }
        }
        else {
            // FTP route: the archive is written through the file service of a logical IOM server
            // listed in the destination's directory.
            try {
                // Determine the logical server.

                DirectoryInterface directory = _contentDestination
                    .getDirectory();
                // iomServerFound stays true once set, so the outer loop stops at the first server
                // offering "Logical IOM Server".
                Iterator iter = null;
                ServerInterface server = null;
                LogicalServerInterface logicalServer = null;
                List l2 = null;
                Iterator iter2 = null;
                String iom = null;
                boolean iomServerFound = false;

                iter = directory.getServers().iterator();
                while (iter.hasNext()) {
                    server = (ServerInterface) iter.next();
                    l2 = server.getServiceTypes();
                    iter2 = l2.iterator();
                    while (iter2.hasNext()) {
                        iom = (String) iter2.next();
                        if (iom.equals("Logical IOM Server")) {
                            iomServerFound = true;
                            break;
                        }// end if
                    }// end while
                    if (!iomServerFound) {
                        continue;
                    }

                    logicalServer = (LogicalServerInterface) server;
                    break;
                }// end while

                // Without such a server the upload cannot start, and the scratch file is still
                // deleted by the finally block.
                if (logicalServer == null) {
                    throw new TransportException(RB
                        .getStringResource("ArchiveTransport.noFtpServer.ex.txt"));
                }// end if

                // Get the privileged user name.
                String privilegedUserName = null;
                // A privileged user name stored in the session is passed to the connection
                // configuration. Only its presence is logged, not its value.
                SessionContextInterface session = this.getSessionContext();
                if (session != null) {
                    privilegedUserName = (String) session
                        .getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");

                    if (privilegedUserName != null && logger != null
                        && logger.isDebugEnabled((class$com$sas$services$publish$archive$ArchiveResultPackage == null ? (class$com$sas$services$publish$archive$ArchiveResultPackage = class$("com.ralnoro.services.publish.archive.ArchiveResultPackage"))
                            : class$com$sas$services$publish$archive$ArchiveResultPackage).getName()))
                        logger
                            .debug(
                                RB
                                    .getStringResource("ArchiveCommon.privUser.txt"),
                                (class$com$sas$services$publish$archive$ArchiveResultPackage == null ? (class$com$sas$services$publish$archive$ArchiveResultPackage = class$("com.ralnoro.services.publish.archive.ArchiveResultPackage"))
                                    : class$com$sas$services$publish$archive$ArchiveResultPackage).getName());
                }

                PlatformConnectionFactoryConfiguration configuration = new PlatformConnectionFactoryConfiguration(
                    logicalServer, privilegedUserName);
                // The connection is requested for the session's user context, which is null when
                // there is no session, and it is closed in the finally block.
                connection = PlatformConnectionFactoryManager
                    .getPlatformConnectionFactory(configuration)
                    .getConnection(context);

                // The workspace's file service performs the remote write below.
                fService = IWorkspaceHelper.narrow(connection.getObject())
                    .FileService();

                FtpServerInterface ftpServer = null;

                ftpServer = (FtpServerInterface) _contentDestination
                    .getServer();

                // Get username and password.
                String userName = null;
                String password = null;
                Iterator credentialIter = null;
                // Credentials come from the FTP server's first domain, as in the HTTP route. A
                // lookup failure is unwrapped and rethrown, and the outer handler reports it as an
                // FTP error.
                if (context != null) {
                    iter = ftpServer.getDomains().iterator();

                    if (iter.hasNext()) {
                        final String domain = (String) iter.next();
                        final UserContextInterface userContext = context;
                        PrivilegedExceptionAction getIdentity = new PrivilegedExceptionAction() {

                            public Object run() throws Exception {
                                return userContext.getIdentitiesByDomain(
                                    domain, true, "");
                            }
                        };
                        List l = null;
                        try {
                            l = (List) AccessController
                                .doPrivileged(getIdentity);
                        }
                        catch (PrivilegedActionException e) {
                            Throwable exception = e.getCause();
                            throw exception;
                        }
                        credentialIter = l.iterator();
                        if (credentialIter.hasNext()) {
                            UserIdentityInterface userId = (UserIdentityInterface) credentialIter
                                .next();
                            userName = (String) userId.getPrincipal();
                            password = (String) userId.getCredential();
                        }
                    }
                }

                // entryUrl serves only logging and the event; the transfer itself uses the path
                // built below.
                entryUrl = URIUtil.addSegment(serverURL.toExternalForm(),
                    contentFilename);

                // Create a reference for the file
                IFileref fileref = null;
                StringHolder fHolder = new StringHolder();
                IBinaryStream stream = null;
                String engine = "";
                String opts = "FTP";

                // For the logical server BIF, the path attribute contains more than the directory name
                String path = "";
                // When the server URL has no path, the fileref path is the bare file name;
                // otherwise the name is added as a segment of the URL path.
                if (serverURL.getPath().length() == 0) {
                    path = contentFilename;
                }
                else {
                    path = URIUtil.addSegment(serverURL.getPath(),
                        contentFilename);
                }

                boolean match = false;
                // Each pass assigns a new fileref with the current credentials. Any Throwable
                // moves on to the next identity, and when none is left it reaches the outer
                // handler.
                while (!match) {

                    try {

                        // Assign a fileref to the remote file.
                        StringBuffer attrString = new StringBuffer();
                        // The attribute text has the form host='h' port=n, followed by user='u'
                        // pass='p' only when a user name is known. getPort yields -1 when the URL
                        // names no port, and that value is written as it is.
                        attrString.append("host='");
                        attrString.append(serverURL.getHost());
                        attrString.append("' ");
                        attrString.append("port=");
                        attrString.append(serverURL.getPort());
                        attrString.append(" ");

                        if (userName != null) {
                            attrString.append("user='");
                            attrString.append(userName);
                            attrString.append("' pass='");
                            attrString.append(password);
                            attrString.append("'");
                        }// end if
                        // The engine is left empty and "FTP" is given as the options; fHolder
                        // receives the fileref name that DeassignFileref needs later.
                        fileref = fService.AssignFileref(engine, opts,
                            path, attrString.toString(), fHolder);

                        // The remote stream is opened for writing before the local file is opened,
                        // so a refused login fails before any data is read.
                        stream = fileref
                            .OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting); // open stream for writing

                        fis = new FileInputStream(f);
                        byte buf[] = new byte[4096];
                        int len = 0;
                        while ((len = fis.read(buf)) > 0) {

                            // Write takes a whole array, so a short read is copied into an array
                            // of exactly len bytes. For example, a 10000-byte file goes out as
                            // 4096, 4096 and a copied 1808-byte chunk.
                            if (len < 4096) {
                                byte buf2[] = new byte[len];
                                System.arraycopy(buf, 0, buf2, 0, len);
                                stream.Write(buf2); // write a chunk
                            }// end if

                            else {
                                stream.Write(buf); // write a chunk
                            }// end else
                        }// end while

                        // fis is cleared so that a later pass does not see this stream as still
                        // open.
                        fis.close();
                        fis = null;

                        // The remote stream is closed before the fileref is released.
                        stream.Close(); // close the output stream

                        // Free the fileref
                        fService.DeassignFileref(fHolder.value);
                        // match ends the loop and the name is stored for getName only after the
                        // whole write succeeded.
                        match = true;
                        _contentFilename = contentFilename;

                    }// end try
                    catch (Throwable t) {

                        // Have another credential?
                        if (credentialIter == null
                            || !credentialIter.hasNext()) {
                            throw t;
                        }

                        if (logger != null) {
                            logger
                                .info(
                                    Message
                                        .format(
                                            RB.getResources(),
                                            "ArchiveTransport.pubFtpRetry.fmt.txt",
                                            entryUrl, t.getMessage()),
                                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                        }// end if

                        // If another credential exists, try it.
                        UserIdentityInterface userId = (UserIdentityInterface) credentialIter
                            .next();
                        userName = (String) userId.getPrincipal();
                        password = (String) userId.getCredential();
                    }// end catch

                }// end while

            }// end try
            catch (Throwable t) {

                // Every failure in the FTP route, including a credential lookup or a missing
                // server, is reported under one FTP error message.
                throw new TransportException(t, RB
                    .getStringResource("ArchiveTransport.ftpErr.ex.txt"));
            }// end catch
            finally {
                // The scratch zip and the IOM connection are released on every outcome of the FTP
                // route.
                if (f != null) {
                    f.delete();
                    f = null;
                }// end if
                if (connection != null) {
                    connection.close();
                    connection = null;
                }// end if
            }// end finally
        }// end else

        // The event points at entryUrl, which for HTTP is the final name after any collision
        // retries and for FTP the server URL plus the scratch name.
        if (createEvent == true) {
            ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
            String theType = "archive";
            String virtualHost = null;
            event = builder.buildEvent(resultPackage, entryUrl, address,
                theType, null);
        }

        // Debug output for a server publish names the URL the archive was written to.
        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.serverPub.fmt.txt", entryUrl),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
        }

        return event;
    }// end publishToServer

    /**
     * Writes resultPackage as a new zip at contentFilename, replacing any file there. The first
     * entry is always PackageMetaData: its extra field holds the package description and
     * name-value pairs, and its data holds the version, the creation and expiration times and the
     * abstract. Then every entry is handed, in package order, to the helper for its type; an entry
     * matching no type gets no zip entry.
     */
    private void createZipPackage(String contentFilename,
        ResultPackageInterface resultPackage) throws TransportException {
        ZipOutputStream zos = null;

        try {
            FileOutputStream fos = new FileOutputStream(contentFilename);
            zos = new ZipOutputStream(fos);

            // Write metadata as the first entry in the package
            ZipEntry zipEntry = new ZipEntry("PackageMetaData");

            // Create the metadata buffer
            StringBuffer buf = new StringBuffer();

            // Set the type, then continue building the metadata buffer with name-value pairs
            buf.append("__type__=meta");

            // The description is put between double quotes. The reader takes the character after
            // '=' as the delimiter, so text after an inner double quote would not be read back.
            if (resultPackage.getDescription() != null) {
                buf.append(" __desc__=");
                buf.append('"');
                buf.append(resultPackage.getDescription());
                buf.append('"');
            }

            // Initialize the metadata array
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // This stream is used only to build the extra bytes and is replaced below for the
            // entry data.
            DataOutputStream dos = new DataOutputStream(baos);
            buildExtraField1(dos, buf.toString());
            buildExtraField2(dos, resultPackage.getNameValuePairs());
            dos.flush();

            // Set the metadata array into the entry
            zipEntry.setExtra(baos.toByteArray());

            // Write the entry name to the zip output stream
            zos.putNextEntry(zipEntry);

            // The data of the metadata entry
            baos = new ByteArrayOutputStream();
            // Data layout: an int version, a double creation time, a double expiration time, an
            // int length followed by the UTF-8 abstract, then one zero byte. getMetaData reads
            // these back in the same order.
            dos = new DataOutputStream(baos);

            // Write the format version
            dos.writeInt(2);

            // Calculate creation date-time, which is now
            double doubleVal = 0;
            // The Calendar is cleared, put in GMT and set to now. What is passed on is the instant
            // in epoch milliseconds, converted together with _gmtTimeZone.
            Calendar date = Calendar.getInstance();
            date.clear();

            date.setTimeZone(TimeZone.getTimeZone("GMT"));
            date.setTime(new Date()); // Set it to now
            // The conversion goes from Java milliseconds to a SAS date-time double, which
            // getMetaData converts back with SASDateTimeToJavaDate.
            doubleVal = DateUtil.javaDateToSASDateTime(
                date.getTime().getTime(), _gmtTimeZone);
            dos.writeDouble(doubleVal);

            // Calculate the expiration date-time
            long datetime = resultPackage.getExpirationDateTime();

            // Zero means the package does not expire, so the fixed far-future time set below is
            // written instead.
            if (datetime == 0) {

                // Set expiration to 9999-12-31 23:59:59 in the GMT time zone
                date = Calendar.getInstance();
                date.clear();

                // Calendar months count from zero, so 11 is the twelfth month; the time zone is
                // set after the fields, and the resulting instant is what gets converted.
                date.set(9999, 11, 31, 23, 59, 59); // Dec. 31
                date.setTimeZone(TimeZone.getTimeZone("GMT"));
            }
            else // user-input expiration datetime
            {
                // Any other value is taken as epoch milliseconds.
                date = Calendar.getInstance();
                date.setTimeZone(TimeZone.getTimeZone("GMT"));
                date.setTime(new Date(datetime));
            }

            doubleVal = DateUtil.javaDateToSASDateTime(
                date.getTime().getTime(), _gmtTimeZone);
            dos.writeDouble(doubleVal);

            // Write the abstract to the data
            String abst = resultPackage.getAbstract();
            // A null abstract is written as length 0, and the reader turns that back into an empty
            // string rather than null.
            if (abst != null) {
                byte[] bytes = abst.getBytes("UTF-8");
                dos.writeInt(bytes.length);
                dos.write(bytes);
            }
            else {
                dos.writeInt(0);
            }

            // END of data values
            dos.writeByte(0);
            // The buffered data follows putNextEntry, so it lands in the metadata entry; the next
            // putNextEntry closes that entry. After the zero byte the reader meets end of data
            // while reading the path length and stops reading there without an error.
            dos.flush();

            // Write the package data to the zip output stream
            baos.writeTo(zos);
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }

        // The metadata entry is complete at this point; a failure from here on still closes the
        // zip stream in finally.
        try {
            // Get all entries for package and publish in the order they were placed in the package
            EntryInterface[] entries = resultPackage.getEntries();
            EntryInterface entry;
            LoggerInterface logger = this.getLogger();

            // Order matters: a nested package is checked first, and each entry goes only to the
            // first helper whose type it matches.
            for (int index = 0; index < entries.length; index++) {
                entry = entries[index];

                if (entry instanceof ResultPackageInterface) {

                    // In order to call the transport we need an output destination  name and the name can not be null
                    String nestedName = ((ResultPackageInterface) entry)
                        .getName();
                    // An unnamed nested package gets a name built like newName's, for example
                    // "s123456789.spk"; a named one gets ".spk" appended, so "Q3" becomes
                    // "Q3.spk". The nested zip is written under this name in the working
                    // directory.
                    if (nestedName == null) {
                        byte b[] = (new VMID()).toString().getBytes();
                        Adler32 adler32 = new Adler32();
                        adler32.update(b);
                        StringBuffer nestedNameBuffer = new StringBuffer();
                        nestedNameBuffer.append("s");
                        nestedNameBuffer.append(adler32.getValue());
                        nestedNameBuffer.append(".spk");
                        nestedName = nestedNameBuffer.toString();
                    }
                    else {
                        StringBuffer nestedNameBuffer = new StringBuffer(
                            nestedName);
                        nestedNameBuffer.append(".spk");
                        nestedName = nestedNameBuffer.toString();
                    }
                    // Write the nested package to a file
                    this.createZipPackage(nestedName,
                        (ResultPackageInterface) entry);
                    // The recursive call above built the nested zip with the same _currRef and
                    // _coll counters; publishNestedPackage now copies that file into this zip
                    // under nestedName and deletes it.
                    this.publishNestedPackage(entry, zos, nestedName, logger);
                }
                else if (entry instanceof ReferenceEntryInterface) {
                    publishReference(entry, zos, logger);
                }
                else if (entry instanceof TextFileEntryInterface) {
                    publishTextFile(entry, zos, logger);
                }
                else if (entry instanceof BinaryFileEntryInterface) {
                    publishBinaryFile(entry, zos, logger);
                }
                else if (entry instanceof ViewerEntryInterface) {
                    publishViewer(entry, zos, logger);
                }
                else if (entry instanceof HTMLEntryInterface) {
                    publishHTML(entry, zos, logger);
                }
            }
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        finally {
            // Closing finishes the last entry and writes the zip directory, and a close failure is
            // reported like any write failure.
            try {
                if (zos != null) {
                    zos.close();
                }
            }
            catch (IOException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }
        }
    }

    /**
     * Reverses the four bytes of value so that writing it with DataOutputStream.writeInt, which is
     * big-endian, puts the bytes in little-endian order. For example, 20 (0x00000014) becomes
     * 0x14000000, whose first two written bytes 0x14 0x00 read as 20 in a 16-bit little-endian
     * field; the callers keep only those two bytes.
     */
    private int convertToLittleEndian(int value) {

        // Reverse the byte order
        return (value >> 24)
            | ((value >> 8) & 0xFF00) | ((value << 8) & 0xFF0000)
            | (value << 24);
    }

    /**
     * Writes a Reference instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of ReferenceInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     */
    private void publishReference(EntryInterface entry,
        ZipOutputStream zos, LoggerInterface logger)
        throws TransportException {
        // Names run sas001.ref, sas002.ref and on. Numbers below 10 get two leading zeros and
        // numbers below 100 get one, so 7 gives sas007.ref and 42 gives sas042.ref; from 1000 up
        // the number just grows, as in sas1000.ref.
        StringBuffer refName = new StringBuffer();
        refName.append("sas");
        if (_currRef < 10) { // Add two leading 0's
            refName.append("00");
        }
        else if (_currRef < 100) { // Add one leading 0
            refName.append("0");
        }
        refName.append(Integer.toString(_currRef)); //add the number
        refName.append(".ref");

        // Increment count for next reference
        _currRef++;

        ByteArrayOutputStream baos = null;
        String content = null;
        try {
            content = ((ReferenceEntryInterface) entry).getReference();
            // Extra fields are set before putNextEntry, because the extra bytes go into the
            // entry's local header, which is written at that call.
            ZipEntry zipEntry = new ZipEntry(refName.toString());
            this.setExtraFields(zipEntry, entry, content.length());
            zos.putNextEntry(zipEntry);

            baos = new ByteArrayOutputStream();
            // The reference text is stored in UTF-8, followed by a carriage return and a line
            // feed.
            OutputStreamWriter writer = new OutputStreamWriter(baos, "UTF-8");
            writer.write(content);
            writer.write(13);
            writer.write(10);
            writer.flush();
            if (baos != null) {
                baos.writeTo(zos);
            }
            // Each reference is closed explicitly, so the next entry starts cleanly.
            zos.closeEntry();
        }
        catch (UnsupportedEncodingException ex) {
            throw new TransportException(
                ex,
                RB
                    .getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                RB
                    .getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
        }

        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.successfulReferencePub.fmt.txt",
                            content),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
        }
    }

    /**
     * Writes a TextFile instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of TextFileEntryInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     * @throws RemoteException
     */
    private void publishTextFile(EntryInterface entry,
        ZipOutputStream zos, LoggerInterface logger)
        throws TransportException, RemoteException {

        // A text file is rewritten line by line into UTF-8 with CR LF endings, whatever line
        // endings it had.
        TextFileEntryInterface textFile = (TextFileEntryInterface) entry;

        // The converted text is held in memory, so the whole file is buffered before the zip entry
        // is created.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedReader reader = null;
        BufferedWriter writer = null;
        String outputLine = null;
        int maxLength = 0;

        // Reader and writer are set up first, so a failure here gets its own message before any
        // zip entry exists.
        try {
            reader = new BufferedReader(textFile.getReader());
            writer = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));
            outputLine = null;
        }
        catch (UnsupportedEncodingException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.textTransportException.ex.fmt.txt",
                        textFile.getName()));
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.pubTextIOException.ex.fmt.txt",
                        textFile.getName()));
        }

        try {

            // Read each line, append CR, LF characters to each line, then write line to the zip output stream.
            while ((outputLine = reader.readLine()) != null) {
                writer.write(outputLine, 0, outputLine.length());
                writer.write(13);
                writer.write(10);

                // The count is in characters plus the two line-end characters: lines "ab" and
                // "hello" give 7. An empty file leaves it 0.
                if (outputLine.length() + 2 > maxLength) {
                    maxLength = outputLine.length() + 2;
                }
            }
            // The flush is needed before copying; otherwise the last characters would still sit in
            // the BufferedWriter and the UTF-8 encoder.
            writer.flush();
            // The zip entry is created only after the loop, because its extra field needs the
            // longest line length, which is why the text is buffered first.
            ZipEntry zipEntry = new ZipEntry(textFile.getName());
            this.setExtraFields(zipEntry, entry, maxLength);
            zos.putNextEntry(zipEntry);
            baos.writeTo(zos);
            zos.closeEntry();
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.textTransportException.ex.fmt.txt",
                        textFile.getName()));
        }
        finally {
            // Close failures are ignored, so they cannot replace an exception already being
            // raised.
            if (reader != null) {
                try {
                    reader.close();
                    reader = null;
                }
                catch (Exception ex) {
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                    writer = null;
                }
                catch (Exception ex) {
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                    baos = null;
                }
                catch (Exception ex) {
                }
            }
        }
        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.successfulTextPub.fmt.txt",
                            textFile.getName()),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
        }
    }

    /**
     * Writes a BinaryFile instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of BinaryFileEntryInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     * @throws RemoteException
     */
    private void publishBinaryFile(EntryInterface entry,
        ZipOutputStream zos, LoggerInterface logger)
        throws TransportException, RemoteException {

        // Binary content is copied unchanged into one zip entry named after the entry.
        BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
        DataInputStream is = null;

        // Get the data content
        try {
            // The zip entry is opened before the source stream, so if the source cannot be opened
            // the entry has already been started in the zip.
            ZipEntry zipEntry = new ZipEntry(binaryFile.getName());
            this.setExtraFields(zipEntry, entry, 0);
            zos.putNextEntry(zipEntry);
            is = new DataInputStream(binaryFile.getInputStream());
        }
        catch (ServiceException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                        binaryFile.getName()));
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.pubBinaryIOException.ex.fmt.txt",
                        binaryFile.getName()));
        }
        // The whole content is first read into memory and then written into the open entry in one
        // call.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        int len;
        byte[] buffer = new byte[4096];

        try {
            // Reads until end of stream; every chunk is written with its actual length, so a short
            // read adds no padding.
            while ((len = is.read(buffer)) != -1) {
                dos.write(buffer, 0, len);
            } // end while
            baos.writeTo(zos);
            zos.closeEntry();
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                        binaryFile.getName()));
        }
        finally {
            // Close failures on the source or the buffer are ignored.
            if (is != null) {
                try {
                    is.close();
                    is = null;
                }
                catch (Exception ex) {
                    // Eat the exception
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                    baos = null;
                }
                catch (Exception ex) {
                    // Eat the exception
                }
            }
        }
        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.successfulBinaryPub.fmt.txt",
                            binaryFile.getName()),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
        }
    }

    /**
     * Writes a Viewer instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of ViewerEntryInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     * @throws RemoteException
     */
    private void publishViewer(EntryInterface entry, ZipOutputStream zos,
        LoggerInterface logger) throws TransportException,
        RemoteException {
        // A viewer is stored either as raw HTML bytes or, for every other viewer type, as text
        // normalized like a text file.
        ViewerEntryInterface viewer = (ViewerEntryInterface) entry;
        String encoding = viewer.getEncoding();
        if (viewer.getViewerType() == 1) { // Content is HTML
            try {
                // For HTML viewers the extra field is built before the content is copied;
                // setExtraFields runs an HTMLEncodingParser over the viewer to record the encoding
                // and its offset.
                ZipEntry zipEntry = new ZipEntry(viewer.getName());
                this.setExtraFields(zipEntry, entry, 0);
                zos.putNextEntry(zipEntry);
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.pubViewerIOException.ex.fmt.txt",
                            viewer.getName()));
            }
            // The HTML content is read separately from the parse done for the extra field.
            DataInputStream iStream = null;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            try {
                iStream = new DataInputStream(viewer.getInputStream());
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.pubViewerIOException.ex.fmt.txt",
                            viewer.getName()));
            }
            byte[] buf = new byte[1024 * 4];
            int len;
            try {
                // HTML content is copied byte for byte, so its encoding and line endings are kept
                // as they are.
                while ((len = iStream.read(buf)) != -1)
                    baos.write(buf, 0, len);
                baos.writeTo(zos);
                zos.closeEntry();
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.viewerTransportException.ex.fmt.txt",
                            viewer.getName()));
            }
            finally {
                if (null != iStream) {
                    try {
                        iStream.close();
                        iStream = null;
                    }
                    catch (Exception ex) {
                        // Ignoring; nothing we can do
                    }
                }
                if (null != baos) {
                    try {
                        baos.close();
                        baos = null;
                    }
                    catch (Exception ex) {
                        // Ignoring; nothing we can do
                    }
                }
            }
        }
        else { // Content is text
            // Text viewers get the same treatment as text files: each line is written in UTF-8
            // with CR LF, and the entry is created after the loop.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedReader reader = null;
            BufferedWriter writer = null;
            String outputText = null;
            int maxLength = 0;

            try {
                reader = new BufferedReader(viewer.getReader());
                writer = new BufferedWriter(new OutputStreamWriter(baos,
                    "UTF-8"));
            }
            catch (UnsupportedEncodingException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.viewerTransportException.ex.fmt.txt",
                            viewer.getName()));
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.viewerTransportException.ex.fmt.txt",
                            viewer.getName()));
            }

            try {

                // Read each line by line, append CR, LF to each line, then write line to the zip output stream.
                while ((outputText = reader.readLine()) != null) {

                    writer.write(outputText, 0, outputText.length());
                    writer.write(13);
                    writer.write(10);

                    if (outputText.length() + 2 > maxLength) {
                        maxLength = outputText.length() + 2;
                    }
                }
                // The flush must come before the copy into the zip, or trailing text would be
                // lost.
                writer.flush();
                // The entry name is the viewer name, used unchanged as the zip path.
                ZipEntry zipEntry = new ZipEntry(viewer.getName());
                this.setExtraFields(zipEntry, entry, maxLength);
                zos.putNextEntry(zipEntry);
                baos.writeTo(zos);
                zos.closeEntry();
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.viewerTransportException.ex.fmt.txt",
                            viewer.getName()));
            }
            finally {
                // The reader and writer are closed quietly here; the byte buffer needs no closing.
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    }
                    catch (Exception x) {
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                        writer = null;
                    }
                    catch (Exception x) {
                    }
                }
            }
        }
        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.successfulViewerPub.fmt.txt",
                            viewer.getName()),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());

        }
    }

    /**
     * Writes a ResultPackage instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of ResultPackageInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param nestedName
     *                name of the nested package
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     * @throws RemoteException
     */
    private void publishNestedPackage(EntryInterface entry,
        ZipOutputStream zos, String nestedName, LoggerInterface logger)
        throws TransportException, RemoteException {

        // Reads the scratch zip that the recursive createZipPackage call wrote under nestedName in
        // the working directory; the same name becomes the zip entry name.
        File f = new File(nestedName);
        FileInputStream fIn = null;
        DataInputStream iStream = null;
        try {
            // The file is opened before the entry is created, so a missing scratch file fails
            // before anything is added to the zip.
            fIn = new FileInputStream(f);
            ZipEntry zipEntry = new ZipEntry(nestedName);
            this.setExtraFields(zipEntry, entry, 0);
            zos.putNextEntry(zipEntry);
            iStream = new DataInputStream(fIn);
        }
        catch (IOException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {

            int data;
            // Bytes are copied one at a time into memory before going into the entry.
            while ((data = iStream.read()) != -1) {
                dos.write(data);
            } // end while
            baos.writeTo(zos);
            zos.closeEntry();
            // The streams are closed only on success; on a failure the scratch file also stays on
            // disk.
            fIn.close();
            fIn = null;
            iStream.close();
            iStream = null;
        }
        catch (IOException ex) {
            throw new TransportException(
                ex,
                Message
                    .format(
                        RB.getResources(),
                        "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                        nestedName));
        }
        // The scratch file is deleted only after its bytes were copied into the parent zip.
        f.delete();
        f = null;
        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.successfulNestedPkgPub.fmt.txt",
                            nestedName),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());

        }

    }

    /**
     * Writes an HTML instance to ZIP Streamer output.
     * 
     * @param entry
     *                instance of HTMLEntryInterface
     * @param zos
     *                ZIP Streamer output stream
     * @param logger
     *                logger for debugging info
     * @throws TransportException
     * @throws RemoteException
     */
    private void publishHTML(EntryInterface entry,
        ZipOutputStream zos, LoggerInterface logger)
        throws TransportException, RemoteException {

        // Writes the main HTML file and then every companion, each as its own zip entry sharing
        // the same __coll__ number.
        HTMLEntryInterface html = (HTMLEntryInterface) entry;

        DataInputStream iStream = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        // The body and frameset totals are worked out before any file is written, because every
        // file of the entry carries them in its extra field.
        int bodyCount = 0;
        int framesetCount = 0;
        byte[] buf = null;

        // Get bodyCount count
        HTMLFileInterface body = html.getFile();
        // The main file counts as a body only with role 1, companions only with role 2, and role 6
        // companions count as framesets. A main file of role 1 with companions of roles 2 and 6
        // gives bodyCount 2 and framesetCount 1.
        if (body != null && body.getRole() == 1) {
            bodyCount++;
        }
        HTMLFileInterface[] companions = ((HTMLEntryInterface) entry)
            .getCompanionFiles();

        for (int x = 0; x < companions.length; x++) {
            int role = companions[x].getRole();
            if (role == 2) {
                bodyCount++;
            }
            else if (role == 6) {
                framesetCount++;
            }

        }

        // The main file is fetched again; a null main file means only the companions are written.
        HTMLFileInterface file = html.getFile();

        if (file != null) {

            // Get the data content
            try {
                ZipEntry zipEntry = new ZipEntry(file.getName());

                // The HTML extra field is built before putNextEntry, so it ends up in the local
                // header.
                this.setHTMLExtraFields(zipEntry, entry, file, bodyCount,
                    framesetCount);

                zos.putNextEntry(zipEntry);
                iStream = new DataInputStream(file.getInputStream());
            }
            catch (ServiceException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                            file.getName()));
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.pubHtmlIOException.ex.fmt.txt",
                            file.getName()));
            }
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            int len;
            buf = new byte[4096];
            try {
                // Each file's bytes are copied unchanged through an in-memory buffer.
                while ((len = iStream.read(buf)) != -1) {
                    dos.write(buf, 0, len);
                }// end while

                baos.writeTo(zos);
                zos.closeEntry();

                if (logger != null
                    && logger
                        .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
                    logger
                        .debug(
                            Message
                                .format(
                                    RB.getResources(),
                                    "ArchiveTransport.successfulHTMLFilePub.fmt.txt",
                                    file.getName()),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                }// end if

            }// end try
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                            file.getName()));
            }// end catch
            finally {
                // Streams are closed quietly and set to null, so the companion loop starts with
                // fresh ones.
                if (iStream != null) {
                    try {
                        iStream.close();
                        iStream = null;
                    }
                    catch (Exception ex) {
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                        baos = null;
                    }
                    catch (Exception ex) {
                    }
                }
                if (dos != null) {
                    try {
                        dos.close();
                        dos = null;
                    }
                    catch (Exception ex) {
                    }
                }
            }
        }// end if

        // Companions are written in array order with the same _coll. After the loop _coll is
        // raised by one, so the next HTML entry gets the next collection number.
        for (int x = 0; x < companions.length; x++) {

            HTMLFileInterface companion = companions[x];

            // Get the data content
            try {
                ZipEntry zipEntry = new ZipEntry(companion.getName());

                this.setHTMLExtraFields(zipEntry, entry, companion, bodyCount,
                    framesetCount);

                zos.putNextEntry(zipEntry);
                iStream = new DataInputStream(companion.getInputStream());
            }
            catch (ServiceException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                            companion.getName()));
            }
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.pubHtmlIOException.ex.fmt.txt",
                            companion.getName()));
            }
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            int len;
            // The main file's buffer is reused; one is made here only when there was no main file.
            if (buf == null) {
                buf = new byte[4096];
            }
            try {
                while ((len = iStream.read(buf)) != -1) {
                    dos.write(buf, 0, len);
                }// end while

                baos.writeTo(zos);
                zos.closeEntry();

                if (logger != null
                    && logger
                        .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
                    logger
                        .debug(
                            Message
                                .format(
                                    RB.getResources(),
                                    "ArchiveTransport.successfulHTMLFilePub.fmt.txt",
                                    companion.getName()),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                }// end if
            }// end try
            catch (IOException ex) {
                throw new TransportException(
                    ex,
                    Message
                        .format(
                            RB.getResources(),
                            "ArchiveTransport.binaryTransportException.ex.fmt.txt",
                            companion.getName()));
            }// end catch
            finally {
                if (iStream != null) {
                    try {
                        iStream.close();
                        iStream = null;
                    }
                    catch (Exception ex) {
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                        baos = null;
                    }
                    catch (Exception ex) {
                    }
                }
                if (dos != null) {
                    try {
                        dos.close();
                        dos = null;
                    }
                    catch (Exception ex) {
                    }
                }
            }
        }// end for x

        // Increment coll  count for next HTML
        _coll++;

        if (logger != null
            && logger
                .isDebugEnabled((class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                    : class$com$sas$services$publish$archive$ArchiveTransport).getName())) {
            logger
                .debug(
                    RB
                        .getStringResource("ArchiveTransport.successfulHTMLPub.txt"),
                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                        : class$com$sas$services$publish$archive$ArchiveTransport).getName());
        }
    }// end publishHTML

    /**
     * Sets the extra fields for a zip entry.
     * 
     * @param zipEntry
     *                The ZipEntry object.
     * @param entry
     *                The EntryInterface object.
     * @param maxl
     *                The max line length.
     * @throws RemoteException
     * @throws TransportException
     */
    private void setExtraFields(ZipEntry zipEntry, EntryInterface entry,
        int maxl) throws RemoteException, TransportException {

        // Build the description
        StringBuffer desc = new StringBuffer();

        // Builds the attribute text. A text file whose longest line is 7 characters, with MIME
        // text/plain and description Sales, gives __type__=txtfile __version__=15 __maxl__=7
        // __mime__='text/plain' __desc__="Sales". A nested package gets only __type__=package.
        if (entry instanceof ResultPackageInterface) {

            desc.append("__type__=package");

        }// end if
        else if (entry instanceof ReferenceEntryInterface) {

            desc.append("__type__=referen __version__=15 __refType__=");
            // Any reference type other than exactly "HTML" is written as url.
            if (((ReferenceEntryInterface) entry).getReferenceType().equals(
                "HTML")) {
                desc.append("html");
            }
            else { // must be a URL
                desc.append("url");
            }// end else

        }// end else if
        else if (entry instanceof BinaryFileEntryInterface) {

            // A MIME type is written in single quotes, the only quoted form the reader accepts
            // besides the description.
            desc.append("__type__=binfile __version__=15");

            BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
            if (binaryFile.getMIMEType() != null) {
                desc.append(" __mime__='");
                desc.append(binaryFile.getMIMEType());
                desc.append("'");
            }
        }// end else if
        else if (entry instanceof TextFileEntryInterface) {

            TextFileEntryInterface textFile = (TextFileEntryInterface) entry;

            // The longest line length measured by the caller is recorded, so the reader can
            // restore it with setMaximumLineLength.
            desc.append("__type__=txtfile __version__=15 __maxl__=");
            desc.append(maxl);
            String mime = textFile.getMIMEType();
            if (mime != null) {
                desc.append(" __mime__='");
                desc.append(mime);
                desc.append("'");
            }
        }// end else if
        else if (entry instanceof ViewerEntryInterface) {

            ViewerEntryInterface viewer = (ViewerEntryInterface) entry;

            desc.append("__type__=viewer __version__=15 __viewer__=");

            // HTML viewers also record where the encoding is declared: the parser's OFFSET and
            // ENCODING when it returns a result. Otherwise the offset is 0 and the encoding is the
            // viewer's own, or ISO-8859-1 when that is null. A ParseException leaves result null
            // and takes that fallback.
            if (viewer.getViewerType() == 1) {
                HTMLEncodingParser encodingParser;
                Map result = null;

                desc.append("html");

                encodingParser = new HTMLEncodingParser();

                try {
                    result = encodingParser.parse(viewer);
                }
                catch (ParseException e) {
                    // Continue without tag.
                }
                String e = viewer.getEncoding();
                if (result == null) {
                    desc.append(" __encodingOffset__=0");
                    desc.append(" __encoding__=");
                    if (e != null) {
                        desc.append(e);
                    }
                    else {
                        desc.append("ISO-8859-1");
                    }
                }
                else {
                    Integer offset = (Integer) result.get("OFFSET");
                    desc.append(" __encodingOffset__=");
                    desc.append(offset.intValue());
                    desc.append(" __encoding__=");
                    desc.append(result.get("ENCODING"));
                }
            }
            else { // ViewerEntry must be text
                // Every viewer type other than 1 is written as a text viewer.
                desc.append("text");
            }

            // optionally add a MIME type tag
            String mime = viewer.getMIMEType();
            if (mime != null) {
                desc.append(" __mime__='");
                desc.append(mime);
                desc.append("'");
            }
        }// end else if

        // Now add the optional description
        String description = entry.getDescription();
        // Every entry type ends with the optional description, in double quotes.
        if (description != null) {
            desc.append(" __desc__=");
            desc.append('"');
            desc.append(entry.getDescription());
            desc.append('"');
        }

        // Field 1 holds desc and field 2 the name-value pairs, both in the entry's single
        // extra-data array. ZipEntry.setExtra rejects arrays longer than 65535 bytes.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            buildExtraField1(dos, desc.toString());
            buildExtraField2(dos, entry.getNameValuePairs());
            dos.flush();
            zipEntry.setExtra(baos.toByteArray());
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Builds the "SAS" extra field 1 and writes it to the DataOutputStream.
     * 
     * @param dataOutputStream -
     *                The DataOutputStream to write the data to.
     * @throws TransportException
     */
    private void buildExtraField1(DataOutputStream dataOutputStream, String desc)
        throws TransportException {
        // Layout: two tag bytes, a two-byte little-endian size, four signature bytes, then the
        // UTF-8 text. The size counts signature plus text, so a 16-byte text gives size 20 and a
        // 24-byte field. initializeResultPackage reads the same layout and tells the two fields
        // apart by the first tag byte.
        try {
            // Write the extra field tag
            dataOutputStream.writeByte(128);
            dataOutputStream.writeByte(71);

            // The text is always encoded as UTF-8 here, whatever encoding the reader later picks
            // from the package version.
            byte[] bufferDescription = desc.getBytes("UTF-8");

            // Determine the size; it counts the signature and the text.
            int size = bufferDescription.length + 4;

            // Write the size.
            int littleEndianValue = convertToLittleEndian(size);
            // Only the two low-order bytes of the reversed size are written, so the text must be
            // at most 65531 bytes for the size to read back correctly.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream b = new DataOutputStream(byteArrayOutputStream);
            b.writeInt(littleEndianValue);
            b.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            dataOutputStream.writeByte(bytes[0]);
            dataOutputStream.writeByte(bytes[1]);

            // Write the "SAS" signature
            dataOutputStream.writeByte(83);
            dataOutputStream.writeByte(65);
            dataOutputStream.writeByte(83);
            dataOutputStream.writeByte(0);
            // The text has no terminator; the size alone marks where it ends.
            dataOutputStream.write(bufferDescription);
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Builds the "SAS" extra field 2, the name-value pairs and writes it to the DataOutputStream.
     * 
     * @param dataOutputStream -
     *                The DataOutputStream to write the data to.
     * @throws TransportException
     */
    private void buildExtraField2(DataOutputStream dataOutputStream,
        AttributeMapInterface nameValuePairs) throws TransportException {

        String stringValue = null;

        // With no map nothing is written, not even the tag, so the reader finds no name-value
        // field and leaves the pairs unset.
        if (nameValuePairs == null) {
            return;
        }

        try {
            // Write the extra field tag
            dataOutputStream.writeByte(240);
            dataOutputStream.writeByte(71);

            StringBuffer bufferDescription = new StringBuffer();
            String key;
            String[] values;

            String[] keys = nameValuePairs.listAttributeNames();

            // Each key is written as key=value, or as the bare key when its built value is null or
            // empty, with a blank after every pair. Keys a with value 1 and b with an empty value
            // give "a=1 b" once the final trim removes the trailing blank.
            for (int i = 0; i < keys.length; i++) {
                key = keys[i];
                values = nameValuePairs.getAttributes(key);
                stringValue = AttributeMap.buildValue(values);

                bufferDescription.append(key);
                if (stringValue != null && !stringValue.equals("")) {
                    bufferDescription.append(EQUAL).append(
                        stringValue);
                }

                // Write a blank between name and value pairs
                bufferDescription.append(BLANK);
            }

            // Trimming happens before encoding, so the size covers exactly the bytes written.
            byte[] bufferDescriptionBytes = bufferDescription.toString().trim()
                .getBytes("UTF-8");

            // Determine the size; it counts the signature and the text.
            int size = bufferDescriptionBytes.length + 4;

            // Write the size.
            int littleEndianValue = convertToLittleEndian(size);
            // The size goes through the same byte reversal as in field 1 and uses the same
            // signature.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream b = new DataOutputStream(byteArrayOutputStream);
            b.writeInt(littleEndianValue);
            b.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            dataOutputStream.writeByte(bytes[0]);
            dataOutputStream.writeByte(bytes[1]);

            // Write the "SAS" signature
            dataOutputStream.writeByte(83);
            dataOutputStream.writeByte(65);
            dataOutputStream.writeByte(83);
            dataOutputStream.writeByte(0);
            dataOutputStream.write(bufferDescriptionBytes);
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        catch (ParseException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Sets the extra fields for a zip entry of an HTML file.
     * 
     * @param zipEntry
     *                The ZipEntry object.
     * @param entry
     *                The EntryInterface object.
     * @param htmlFile
     *                The HTMLFileInterface object for the current entry.
     * @param bodyCount
     *                The total number of bodies for the current entry.
     * @param framesetCount
     *                The total number of framesets for the current entry.
     * @throws RemoteException
     * @throws TransportException
     */
    private void setHTMLExtraFields(ZipEntry zipEntry, EntryInterface entry,
        HTMLFileInterface htmlFile, int bodyCount, int framesetCount)
        throws RemoteException, TransportException {

        // Builds the HTML attribute text for one file; the collection, role flags, URL and
        // encoding let the reader rebuild main file and companions.
        StringBuffer desc = new StringBuffer();

        // Every file of one HTML entry gets the same __coll__, so the reader can join them.
        desc.append("__type__=html __version__=15 __coll__=");
        desc.append(_coll);

        int role = htmlFile.getRole();

        // Roles 1 and 2 write the body count and __body__, 7 and 3 write __frame__, 5 __pages__
        // and 4 __contents__. Any other role writes the frameset count, __frameset__ and, only in
        // that case, the MIME type. A role 2 file in collection 3 of an entry with two bodies
        // starts __type__=html __version__=15 __coll__=3 __bodyCount__=2 __body__.
        if (role == 1 || role == 2) {
            desc.append(" __bodyCount__=");
            desc.append(bodyCount);
            desc.append(" __body__");
        }

        else if (role == 7 || role == 3) {
            desc.append(" __frame__");
        }

        else if (role == 5) {
            desc.append(" __pages__");
        }

        else if (role == 4) {
            desc.append(" __contents__");
        }
        else {
            desc.append(" __fsCount__=");
            desc.append(framesetCount);
            desc.append(" __frameset__");
            String mime = htmlFile.getMIMEType();
            if (mime != null) {
                desc.append(" __mime__='");
                desc.append(mime);
                desc.append("'");
            }
        }// end else

        // get URL and write it to the metadata
        String url = htmlFile.getURL();
        // The URL is written unquoted, so the reader takes it only up to the next blank.
        if (url != null) {
            desc.append(" __url__=");
            desc.append(url);
        }

        HTMLEncodingParser encodingParser;
        Map result = null;
        encodingParser = new HTMLEncodingParser();

        // The encoding offset and name come from the parser when it returns a result; otherwise
        // offset 0 and the file's own encoding or ISO-8859-1 are written.
        try {
            result = encodingParser.parse(htmlFile);
        }
        catch (ParseException e) {
            // Continue without tag
        }
        String e = htmlFile.getEncoding();
        if (result == null) {
            desc.append(" __encodingOffset__=0");
            desc.append(" __encoding__=");
            if (e != null) {
                desc.append(e);
            }
            else {
                desc.append("ISO-8859-1");
            }
        }
        else {
            Integer offset = (Integer) result.get("OFFSET");
            desc.append(" __encodingOffset__=");
            desc.append(offset.intValue());
            desc.append(" __encoding__=");
            desc.append(result.get("ENCODING"));
        }

        // Now add the optional description
        String description = entry.getDescription();
        // The entry's description, not the file's, is added to every file of the collection.
        if (description != null) {
            desc.append(" __desc__=");
            desc.append('"');
            desc.append(entry.getDescription());
            desc.append('"');
        }

        // The pairs also come from the entry, so every file of one HTML entry carries the same
        // pairs.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            buildExtraField1(dos, desc.toString());
            buildExtraField2(dos, entry.getNameValuePairs());
            dos.flush();
            zipEntry.setExtra(baos.toByteArray());
        }
        catch (IOException ex) {
            throw new TransportException(ex, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Initializes the ResultPackage with contents of the input ZIP file.
     * 
     * @param resultPackage
     *                The ResultPackage.
     * @param isNested
     *                true if the package is nested, false otherwise.
     * @throws TransportException
     */
    private void initializeResultPackage(ResultPackageInterface resultPackage,
        boolean isNested) throws TransportException, RemoteException {

        // The zip table is kept on the package and handed to every entry, so entry contents are
        // read from the archive later, on demand.
        ArchiveZipTable zipTable = null;
        // Maps each __coll__ value to the entry collecting its files across all zip entries of
        // this archive.
        Hashtable collections = new Hashtable();
        String description = null;

        // Open the ZIP file
        String name = ((ArchiveResultPackage) resultPackage).getName();
        // For a nested package name is first its entry name inside the parent zip, and is replaced
        // below by the path of the extracted copy.
        FileOutputStream fos = null;

        // Get the logger
        LoggerInterface logger = this.getLogger();

        InputStream nestedIS = null;
        File f = null;
        // Get the input stream and write the nested package
        if (isNested == true) {
            // A nested package is copied out of the parent's zip into its own file first, so that
            // ArchiveZipTable can open it by path.
            try {
                nestedIS = new BufferedInputStream(((ArchiveResultPackage) resultPackage)
                    .getNestedInputStream());
                // If this is a nested package directory name must be set
                if (_extractionDirectory == null
                    || _extractionDirectory.length() == 0) {
                    // If no directory name was set, create a temporary name.
                    f = File.createTempFile("Reader_" + name,
                        ".spk");
                    // With no extraction directory the copy goes to a new temporary file whose
                    // name starts with "Reader_" and the entry name.
                    name = f.getCanonicalPath();
                }
                else {
                    // The entry name is joined to the extraction directory and made canonical. A
                    // name that resolves outside that directory, such as one starting with "../",
                    // is refused with an IOException before anything is written.
                    String path = new String(_extractionDirectory
                        + File.separator + name);
                    f = new File(path);
                    String entryName = name;
                    name = f.getCanonicalPath();
                    String basePath = new File(_extractionDirectory)
                        .getCanonicalPath();
                    // The trailing separator keeps a sibling such as "/tmp/outside" from passing
                    // as lying under "/tmp/out".
                    if (!basePath.endsWith(File.separator)) {
                        basePath = basePath + File.separator;
                    }
                    if (!name.startsWith(basePath)) {
                        throw new IOException(
                            "Entry is outside of the extraction directory: "
                                + entryName);
                    }
                }

            }
            catch (IOException e) {
                // The nested stream opened above is closed before the error is raised.
                if (nestedIS != null) {
                    try {
                        nestedIS.close();
                    }
                    catch (IOException ioe) {
                    }
                    nestedIS = null;
                }
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }

            try {
                // The whole copy is written and closed before the zip table is opened on it.
                fos = new FileOutputStream(f);

                int len = 0;
                // Minimum buffer for transfer to and from file
                byte buf[] = new byte[1024];
                // Use at most 4K for the buffer
                int maxTransfer = 4096;
                // The buffer size is the stream's available count, at least 1024 and at most 4096:
                // 0 gives 1024, 2000 gives 2000 and 10000 gives 4096.
                len = Math.max(nestedIS.available(), buf.length);
                // If it is less than maxTransfer create the buffer
                if (len < maxTransfer) {
                    buf = new byte[len];
                }
                // Otherwise, make the buffer the size of maxTransfer
                else {
                    buf = new byte[maxTransfer];
                }

                while ((len = nestedIS.read(buf, 0, buf.length)) != -1) {
                    fos.write(buf, 0, len);
                }

            }
            catch (IOException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }
            finally {
                // Unlike the write helpers, close failures here are raised as TransportException.
                if (fos != null) {
                    try {
                        fos.close();
                    }
                    catch (IOException ex) {
                        throw new TransportException(ex, RB
                            .getStringResource("ArchiveTransport.error.ex.txt"));
                    }
                }
                if (nestedIS != null) {
                    try {
                        nestedIS.close();
                    }
                    catch (IOException ex) {
                        throw new TransportException(ex, RB
                            .getStringResource("ArchiveTransport.error.ex.txt"));
                    }// end catch
                }// end if
            }// end finally
        }

        try {
            // The table is stored on the package before any entries are made, because createEntry
            // passes it to nested packages through getZipTable.
            zipTable = new ArchiveZipTable(name, getLogger());
            // Set the ZIP table for access to the input stream
            ((ArchiveResultPackage) resultPackage).setZipTable(zipTable);

            // Get the meta data and set the ResultPackage attributes
            ZipEntry entry = zipTable.getEntry("PackageMetaData");

            // An archive without a PackageMetaData entry is refused.
            if (entry == null) {
                throw new TransportException(RB
                    .getStringResource("ArchiveTransport.noMetadata.ex.txt"));
            }

            // getMetaData has to run before the loop, since it sets the version and text encoding
            // that decide how extra-field text is decoded and where descriptions come from.
            this.getMetaData(zipTable, resultPackage);

            // Version 1 packages keep the package description in the entry comment
            if (((ArchiveResultPackage) resultPackage).getVersion() == 1) {
                description = entry.getComment();
                if (description != null) {
                    resultPackage.setDescription(description);
                }
            }

            // Build the ResultPackage
            for (Enumeration en = zipTable.entries(); en.hasMoreElements();) {
                // Every zip entry is visited, PackageMetaData included; that one carries the
                // package-level fields.
                ZipEntry zipEntry = (ZipEntry) en.nextElement();
                String entryName = zipEntry.getName();

                int i = 0;

                // Trim the entry name
                entryName = entryName.trim();
                // Extra-field text goes to ed, from the field tagged 0x80 (128, as
                // buildExtraField1 writes it), or to ef, from the field tagged 0xF0 (240, as
                // buildExtraField2 writes it). Both stay null when the entry has no such field.
                byte[] headerData = zipEntry.getExtra();

                String ef = null;
                String ed = null;

                if (headerData != null) {

                    DataInputStream dataStream = new DataInputStream(
                        new ByteArrayInputStream(headerData));
                    byte[] buf = new byte[8];
                    // Walks the extra fields, with i as the offset of the next field header. Each
                    // field takes 4 header bytes plus its size, so size 20 moves i on by 24. When
                    // fewer than 8 bytes remain, only the 4-byte header is read and the body is
                    // skipped.
                    while (i + 4 <= headerData.length) {
                        int method;
                        boolean skip = false;
                        if (i + 8 <= headerData.length) {
                            dataStream.read(buf, 0, 8);
                        }
                        else {
                            // Otherwise, only read size and type for from the header.
                            dataStream.read(buf, 0, 4);
                            skip = true;

                        }

                        // Obtain the length from the header
                        // ((byte) & 0xFF) trick is needed to turn a byte to an integer
                        method = (buf[2] & 0xFF)
                            + ((buf[3] << 8) & 0xFF00);
                        // The two size bytes are little-endian, buf[2] being the low byte: 0x14
                        // 0x00 gives 20. The masks keep a byte above 127 from being sign-extended.
                        i += method + 4;
                        if (skip == true) {
                            dataStream.skip(method);
                            continue;
                        }

                        // The size includes the 4 signature bytes already read, so method - 4
                        // bytes of text are left.
                        byte[] buf2 = new byte[method - 4];

                        // If it is a SAS extra field, copy it
                        if (buf[1] == 0x47 && buf[4] == 0x53 && buf[5] == 0x41
                            && buf[6] == 0x53) {

                            // Checking extra field type
                            if (buf[0] == (byte) 0x80) {
                                // data
                                dataStream.read(buf2, 0, method - 4);
                                // The text is decoded with the package text encoding chosen in
                                // getMetaData, not always UTF-8.
                                ed = new String(buf2, ((ArchiveResultPackage) resultPackage)
                                    .getTextEncoding());
                            } // end if
                            else if (buf[0] == (byte) 0xF0) { // option
                                dataStream.read(buf2, 0, method - 4);
                                ef = new String(buf2, ((ArchiveResultPackage) resultPackage)
                                    .getTextEncoding());
                            } // end else if
                            else if (buf[0] == (byte) 0x70) { // signature - don't process for now
                                // Fields with this tag are read to move past them and then
                                // dropped.
                                dataStream.read(buf2, 0, method - 4);
                            } // end else if
                            else {
                                // A field with an unknown tag is skipped by its size, so the walk
                                // stays in step.
                                dataStream.skip(method - 4);
                            } // end else
                        } // end if
                        else {
                            dataStream.skip(method - 4);
                        } // end else
                    } // end while
                } // end if

                // Get the metadata and process it
                if (entryName.equals("PackageMetaData")) {

                    // A parse failure in the pairs is logged, the pairs are left unset and reading
                    // continues.
                    if (ef != null) {
                        try {
                            AttributeMap a = new AttributeMap();
                            AttributeMap.parseNameValuePairs(a, ef);
                            resultPackage.setNameValuePairs(a);
                        }
                        catch (ParseException e) {
                            if (logger != null) {
                                logger.warn(RB
                                    .getStringResource("ArchiveTransport.nameValueParseError.txt"),
                                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                        : class$com$sas$services$publish$archive$ArchiveTransport).getName(), e);
                            }
                        }
                    }// end if


                    int size, ind, offset, offset2;

                    // Later versions keep the description in the extra field
                    if (((ArchiveResultPackage) resultPackage).getVersion() > 1) {
                        // Scans ed for __name__ tokens but acts only on __desc__. The character
                        // after '=' is the delimiter and the description runs to its next
                        // occurrence, trimmed, so __desc__="Q3 sales" gives Q3 sales. Other names
                        // are passed over, and a missing closing delimiter ends the scan.
                        size = ed.length();
                        for (ind = 0; ind < size;) {
                            offset = ed.indexOf(DOUBLE_UNDERSCORE, ind);
                            if (offset == -1) {
                                break;
                            }

                            offset2 = ed.indexOf(DOUBLE_UNDERSCORE, offset + 2);
                            if (offset2 == -1) {
                                break;
                            }

                            offset2 += 2;

                            String name2 = ed.substring(offset, offset2);
                            ind = offset2;
                            if (ind >= size) {
                                break;
                            }

                            // Step over the optional blanks...
                            if (ed.charAt(ind) == EQUAL) {

                                char c = ed.charAt(++ind);
                                if (name2.equalsIgnoreCase("__desc__")) {

                                    offset2 = ed.indexOf(c, ind + 1);
                                    if (offset2 == -1) {
                                        break;
                                    }
                                    description = ed.substring(ind + 1, offset2)
                                        .trim();
                                    ind = offset2 + 1;
                                } // end if desc
                            } // end if equal
                        } // end for
                        if (description != null) {
                            resultPackage.setDescription(description);
                        } // end if
                    } // end if version
                }// end if metadata

                else {

                    int offset, offset2;

                    String name2;
                    ArchiveEntry archiveEntry;
                    String tempValue;

                    boolean newEntry;
                    boolean isFrame = false;
                    boolean isBody = false;
                    boolean isContents = false;
                    boolean isPages = false;
                    boolean isFrameset = false;

                    String coll = null;
                    String encoding = null;
                    String encodingOffset = null;
                    String maxLength = null;
                    String mime = null;
                    String refType = null;
                    String type = null;
                    String url = null;
                    String viewerType = null;
                    String version = null;

                    String nobs = null;

                    String entryDescription = null;

                    // Every non-metadata entry must carry the attribute field; without it the
                    // whole read fails.
                    if (ed == null) {
                        throw new TransportException(RB
                            .getStringResource("ArchiveTransport.noExtraField1.ex.txt"));
                    }

                    int size = ed.length();
                    // Parses ed token by token. Names lie between pairs of double underscores.
                    // Flags such as __body__ take no value; after '=' comes a double-quoted
                    // description, a single-quoted MIME string, or plain text up to the next
                    // blank. So __type__=txtfile __maxl__=7 sets type txtfile and maxLength 7;
                    // unknown names are passed over.
                    for (int ind = 0; ind < size;) {

                        offset = ed.indexOf(DOUBLE_UNDERSCORE, ind);
                        if (offset == -1) {
                            break;
                        }

                        offset2 = ed.indexOf(DOUBLE_UNDERSCORE, offset + 2);

                        if (offset2 == -1) {
                            break;
                        }

                        offset2 += 2;
                        name2 = ed.substring(offset, offset2);

                        ind = offset2;

                        // Flags take no value; the scan goes on from just after the name.
                        if (name2.equalsIgnoreCase("__frame__")) {
                            isFrame = true;
                            continue;
                        }// end if frame

                        if (name2.equalsIgnoreCase("__body__")) {
                            isBody = true;
                            continue;
                        }// end if body

                        if (name2.equalsIgnoreCase("__contents__")) {
                            isContents = true;
                            continue;
                        }
                        // end if toc

                        if (name2.equalsIgnoreCase("__pages__")) {
                            isPages = true;
                            continue;
                        }
                        // end if pages

                        if (name2.equalsIgnoreCase("__frameset__")) {
                            isFrameset = true;
                            continue;
                        }
                        // end if frameset

                        if (ind >= size) {
                            // A name at the very end of the text has no value left to read.
                            break;
                        }

                        // Step over the optional blanks...
                        if (ed.charAt(ind) == EQUAL) {

                            // A blank right after '=' means an empty value, which is skipped.
                            char c = ed.charAt(++ind);
                            if (c == BLANK) {
                                continue;
                            }

                            if (name2.equalsIgnoreCase("__desc__")) {

                                // c is the opening delimiter, a double quote as written by
                                // setExtraFields, and the value runs to the next occurrence of the
                                // same character, trimmed. Without a closing delimiter the value
                                // is dropped.
                                c = ed.charAt(ind++);
                                offset2 = ed.indexOf(c, ind);
                                if (offset2 == -1) {
                                    continue;
                                }

                                tempValue = ed.substring(ind, offset2);
                                entryDescription = tempValue.trim();
                                ind = offset2 + 1;
                                continue;

                            }// end if desc

                            else if (c == SINGLEQUOTE) {

                                // Single-quoted values are read only for __mime__. For other names
                                // ind stays at the quote and the scan resumes at the next double
                                // underscore.
                                if (!name2.equalsIgnoreCase("__mime__")) {
                                    continue;
                                }

                                c = ed.charAt(ind++);

                                offset2 = ed.indexOf(c, ind);
                                if (offset2 == -1) {
                                    continue;
                                }
                                tempValue = ed.substring(ind, offset2);
                                tempValue = tempValue.trim();
                                ind = offset2 + 1;

                                // Takes the first token that is not exactly Content-Type,
                                // splitting on blanks and semicolons, and keeps it only if it
                                // contains '/'. 'text/html; charset=UTF-8' gives text/html,
                                // 'Content-Type text/plain' gives text/plain, and 'binary' sets
                                // nothing.
                                StringTokenizer tokenizer = new StringTokenizer(
                                    tempValue, " ;");
                                String tokens = null;

                                do {
                                    if (!tokenizer.hasMoreTokens()) {
                                        break;
                                    }
                                    tokens = tokenizer.nextToken();
                                } while (tokens.equals("Content-Type"));

                                if (tokens != null && tokens.indexOf('/') != -1) {
                                    mime = tokens;
                                }

                                continue;
                            } // end if MIME

                            // Unquoted values end at the next blank or at the end of the text.
                            offset2 = ed.indexOf(BLANK, ind);
                            if (offset2 == -1) {
                                offset2 = size;
                            }

                            tempValue = ed.substring(ind, offset2);
                            tempValue = tempValue.trim();

                            ind = offset2;

                            if (name2.equalsIgnoreCase("__coll__")) {
                                coll = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__encoding__")) {
                                encoding = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__encodingOffset__")) {
                                encodingOffset = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__maxl__")) {
                                maxLength = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__mime__")) {
                                mime = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__refType__")) {
                                refType = tempValue;
                                continue;
                            }// end if

                            // The type is lower-cased, so createEntry's exact comparisons match
                            // whatever case was stored.
                            if (name2.equalsIgnoreCase("__type__")) {
                                type = tempValue.toLowerCase();
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__url__")) {
                                url = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__version__")) {
                                version = tempValue;
                                continue;
                            }// end if

                            if (name2.equalsIgnoreCase("__viewer__")) {
                                viewerType = tempValue;
                                continue;
                            }// end if

                            // __nobs__ is kept as text here and parsed only for dataset entries
                            // below.
                            if (name2.equalsIgnoreCase("__nobs__")) {
                                nobs = tempValue;
                                continue;
                            }// end if                           
                            
                        }// end if EQUAL
                    }// end for index

                    // If no type, assign to Unknown
                    if (type == null) {
                        // Unknown is not a type createEntry knows, so an entry without __type__ is
                        // skipped.
                        type = "Unknown";
                    } // end if
                    

                    // Allocate a new entry unless the collection already has one
                    newEntry = false;
                    // Files sharing a __coll__ value form one entry. The first file seen creates
                    // an ArchiveHTMLEntry when its type is html and an ArchiveViewerEntry
                    // otherwise, and later files reuse it. Entries without a collection come from
                    // createEntry, and an unknown type drops the zip entry.
                    if (coll != null) {
                        archiveEntry = (ArchiveEntry) collections.get(coll);
                        if (archiveEntry == null) {
                            
                            if (type.equalsIgnoreCase("html")) {
                                archiveEntry = new ArchiveHTMLEntry();
                                
                            }else{
                            // It must be a viewer
                                archiveEntry = new ArchiveViewerEntry(((ArchiveResultPackage) resultPackage)
                                    .getTextEncoding());
                            } // end else viewer detected                           

                            newEntry = true;
                            collections.put(coll, archiveEntry);
                        }// end if
                    }// end if
                    else {
                        archiveEntry = createEntry(type,
                            entryName, resultPackage);

                        if (archiveEntry == null) {
                            continue;
                        }
                        newEntry = true;
                    }

                    // Set entry name,package name and other attributes
                    if (newEntry == true) {

                        // The name, package and version come only from the first zip entry of a
                        // collection.
                        resultPackage.addEntry(archiveEntry);
                        archiveEntry.setName(entryName);
                        archiveEntry.setPackage(resultPackage);

                        // A missing or non-numeric __version__ makes parseInt throw, which sets
                        // the version to -1. Nested packages get neither the zip table nor a
                        // version here.
                        try {
                            if (!(archiveEntry instanceof ResultPackageInterface)) {
                                archiveEntry.setZipTable(zipTable);
                                archiveEntry.setVersion(Integer
                                    .parseInt(version));
                            }// end if
                        }// end try
                        catch (Exception e) {

                            archiveEntry.setVersion(-1);
                        }// end catch
                    }// end if new entry

                    // Version 1 packages keep the entry description in the entry comment
                    if (((ArchiveResultPackage) resultPackage).getVersion() == 1) {
                        entryDescription = zipEntry.getComment();
                    } // end if
                    // The description is set for every file of a collection, so the last file read
                    // decides it, and null clears it.
                    archiveEntry.setDescription(entryDescription);

                    // Name-value pairs are likewise replaced by each later file of a collection
                    // that has them.
                    if (ef != null) {
                        try {
                            AttributeMap a = new AttributeMap();
                            AttributeMap.parseNameValuePairs(a, ef);
                            archiveEntry.setNameValuePairs(a);
                        }
                        catch (ParseException e) {
                            if (logger != null) {
                                logger.warn(RB
                                    .getStringResource("ArchiveTransport.nameValueParseError.txt"),
                                    (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                        : class$com$sas$services$publish$archive$ArchiveTransport).getName(), e);
                            }
                        }
                    } // end if nameValuePairs not null

                    // __nobs__ applies only to dataset entries; a non-numeric value throws
                    // NumberFormatException out of this method.
                    if (archiveEntry instanceof DatasetEntryInterface) {
                        if (nobs != null) {
                            ((ArchiveDatasetEntry) archiveEntry).setNobs(Integer.parseInt(nobs));
                        }// end if nobs set                        
                    }// end if nobs attribute set
                    
                    if (archiveEntry instanceof ViewerEntryInterface) {

                        ViewerEntryInterface viewer = (ViewerEntryInterface) archiveEntry;

                        if (mime != null) {
                            viewer.setMIMEType(mime);
                        }
                        if (encoding != null) {
                            viewer.setEncoding(encoding);
                        }
                        // A viewer is HTML (type 1) unless __viewer__ is text, which gives type 2;
                        // a missing value also means HTML.
                        if (viewerType != null) {
                            if (viewerType.equalsIgnoreCase("text")) {
                                ((ArchiveViewerEntry) archiveEntry)
                                    .setViewerType(2);

                            }// end if text                            
                            else {
                                ((ArchiveViewerEntry) archiveEntry)
                                    .setViewerType(1);

                            }// end else html
                        }
                        else {
                            ((ArchiveViewerEntry) archiveEntry)
                                .setViewerType(1);
                        }
                    }// end if viewer

                    else if (archiveEntry instanceof BinaryFileEntryInterface) {
                        if (mime != null) {
                            ((BinaryFileEntryInterface) archiveEntry)
                                .setMIMEType(mime);
                        }
                    }
                    else if (archiveEntry instanceof TextFileEntryInterface) {
                        if (mime != null) {
                            ((TextFileEntryInterface) archiveEntry)
                                .setMIMEType(mime);
                        }                       
                        
                    }

                    // Set the parent result package
                    archiveEntry.setPackage(resultPackage);

                    // Set HTML file values
                    if (coll != null
                        && archiveEntry instanceof ArchiveHTMLEntry) {

                        // Collection files are sorted by flag. One zip entry can carry several
                        // flags and then adds several files with the same name.
                        ArchiveHTMLEntry entry2 = (ArchiveHTMLEntry) archiveEntry;

                        // A frame becomes the main file with role 7, and a main file already in
                        // place is demoted to a role 2 companion. Frame then body, or body then
                        // frame, therefore both end with the frame as main and the body as
                        // companion.
                        if (isFrame == true) {

                            // Create companion frame
                            ArchiveHTMLFile companion = new ArchiveHTMLFile();
                            companion.setName(entryName);
                            companion.setRole(7);
                            companion.setZipTable(zipTable);
                            if (url != null) {
                                companion.setURL(url);
                            }
                            if (mime != null) {
                                companion.setMIMEType(mime);
                            }
                            if (encoding != null) {
                                companion.setEncoding(encoding);
                            }
                            
                            HTMLFileInterface bodyFile = entry2.getFile();                            
                            
                            if (bodyFile != null) {
                                ((ArchiveHTMLFile) bodyFile).setRole(2);
                                entry2.addCompanionFile(bodyFile);
                            } 
                                
                            entry2.setFile(companion);
                        }// end if frame

                        // The first body found while there is no main file becomes the role 1 main
                        // file; later bodies are role 2 companions.
                        if (isBody == true) {
                            ArchiveHTMLFile main = new ArchiveHTMLFile();
                            main.setName(entryName);
                            main.setZipTable(zipTable);
                            if (url != null) {
                                main.setURL(url);
                            }
                            if (mime != null) {
                                main.setMIMEType(mime);
                            }
                            if (encoding != null) {
                                main.setEncoding(encoding);
                            }
                            HTMLFileInterface mainFile = entry2.getFile();
                             if (mainFile == null) {
                                main.setRole(1);
                                entry2.setFile(main);
                            }                            
                            else {
                                main.setRole(2);
                                entry2.addCompanionFile(main);
                            }// end else                            
                        }// end if body

                        // Contents, pages and frameset files are always companions, with roles 4,
                        // 5 and 6.
                        if (isContents == true) {
                            ArchiveHTMLFile contents = new ArchiveHTMLFile();
                            contents.setName(entryName);
                            contents.setZipTable(zipTable);
                            if (url != null) {
                                contents.setURL(url);
                            }
                            if (mime != null) {
                                contents.setMIMEType(mime);
                            }
                            if (encoding != null) {
                                contents.setEncoding(encoding);
                            }
                            contents.setRole(4);
                            entry2.addCompanionFile(contents);
                        }// end if toc

                        if (isPages == true) {
                            ArchiveHTMLFile pages = new ArchiveHTMLFile();
                            pages.setName(entryName);
                            pages.setZipTable(zipTable);
                            if (url != null) {
                                pages.setURL(url);
                            }
                            if (mime != null) {
                                pages.setMIMEType(mime);
                            }
                            if (encoding != null) {
                                pages.setEncoding(encoding);
                            }
                            pages.setRole(5);
                            entry2.addCompanionFile(pages);
                        } // end if pages                        

                        if (isFrameset == true) {
                            ArchiveHTMLFile frameset = new ArchiveHTMLFile();
                            frameset.setName(entryName);
                            frameset.setZipTable(zipTable);
                            if (url != null) {
                                frameset.setURL(url);
                            }
                            if (mime != null) {
                                frameset.setMIMEType(mime);
                            }
                            if (encoding != null) {
                                frameset.setEncoding(encoding);
                            }
                            frameset.setRole(6);
                            entry2.addCompanionFile(frameset);

                        }// end if frameset                        
                    }// end if coll

                    // Viewers and textfiles will have some common attributes
                    if (maxLength != null) {
                        // __maxl__ is applied to text files and viewers only; a non-numeric value
                        // throws NumberFormatException from Integer.valueOf.
                        if (archiveEntry instanceof ArchiveTextFileEntry) {
                            ((ArchiveTextFileEntry) archiveEntry)
                                .setMaximumLineLength(Integer.valueOf(maxLength));
                        }                        

                        else if (archiveEntry instanceof ArchiveViewerEntry) {
                            ((ArchiveViewerEntry) archiveEntry)
                                .setMaximumLineLength(Integer.valueOf(maxLength));
                        }

                    }// end if maxLength

                    // reference file values
                    if (refType != null
                        && archiveEntry instanceof ArchiveReferenceEntry) {
                        ((ArchiveReferenceEntry) archiveEntry)
                            .setReferenceType(refType);

                    }// end if refType


                    // Set SAS entries to read-only - other entry types are set in a separate pass.
                    if (archiveEntry != null
                        && !(archiveEntry instanceof ArchiveHTMLEntry)) {
                        // HTML entries stay writable for now, because later zip entries of the
                        // same collection still add files to them; the second pass below locks
                        // them.
                        archiveEntry.setIsReadOnly(true);
                    } // end if             
                }// end else
            }// end for en

            // Set the type to readonly
            Object obj;
            HTMLFileInterface[] companions;
            HTMLFileInterface body;

            // Second pass, run once every zip entry is read: each HTML collection, its main file
            // and all companions are made read-only. Viewer collections were already locked in the
            // first pass.
            for (Enumeration collIndex = collections.keys(); collIndex
                .hasMoreElements();) {

                String collIndexValue = (String) collIndex.nextElement();
                obj = (EntryInterface) collections.get(collIndexValue);

                if (obj instanceof HTMLEntryInterface) {

                    ArchiveHTMLEntry currentCollection = (ArchiveHTMLEntry) collections
                        .get(collIndexValue);

                    // Each HTML file is locked one by one as well as the entry itself.
                    currentCollection.setIsReadOnly(true);
                    body = currentCollection.getFile();
                    if (body != null) {
                        ((ArchiveHTMLFile) body).setIsReadOnly(true);
                    }// end if
                    companions = currentCollection.getCompanionFiles();
                    for (int i = 0; i < companions.length; i++) {
                        ((ArchiveHTMLFile) companions[i]).setIsReadOnly(true);
                    }
                }// end if HTMLEntry
            }// end for
            // Set the package to read-only unless it is nested
            if (isNested == false) {
                ((ArchiveResultPackage) resultPackage).setIsReadOnly(true);
            }
        }// end try
        catch (RemoteException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Creates the result item object based on the entry type.
     * 
     * @param entryType -
     *                The String object for the result entry type.
     * @param entryName -
     *                The String object for the result entry name.
     * @param resultPackage -
     *                The ResultPackageInterface object for the current package.
     * @return The ArchiveEntry Object for the result item based on the entry
     *         type.
     * @throws TransportException
     */
    private ArchiveEntry createEntry(String entryType, String entryName,
        ResultPackageInterface resultPackage)
        throws TransportException, RemoteException {

        ArchiveEntry archiveEntry = null;

        // Maps the lower-cased __type__ to an entry class. An unrecognised type returns null and
        // the caller skips the zip entry. The library member types each pass their own constant to
        // ArchiveLibraryMemberEntry.
        if (entryType.equals("binfile")) {
            archiveEntry = new ArchiveBinaryFileEntry();
        }// end if

        else if (entryType.equals("catalog")) {
            archiveEntry = new ArchiveLibraryMemberEntry(2);
        }// end else if

        else if (entryType.equals("dataset")) {
            // A dataset entry's name is cut at the first dot unless the dot comes first:
            // "sales.dat" gives "sales", ".hidden" stays whole.
            int index = entryName.indexOf('.');
            if (index > 0) {
                entryName = entryName.substring(0, index);
            } // end if
            archiveEntry = new ArchiveDatasetEntry(entryName);
        }// end else if

        else if (entryType.equals("fdb")) {
            archiveEntry = new ArchiveLibraryMemberEntry(4);
        }// end else if

        else if (entryType.equals("html")) {
            archiveEntry = new ArchiveHTMLEntry();
        }// end else if

        else if (entryType.equals("mddb")) {
            archiveEntry = new ArchiveLibraryMemberEntry(3);
        }// end else if

        else if (entryType.equals("package")) {

            ArchiveResultPackage archiveResultPkg = null;
            try {
                // A nested package shares the parent's zip table, so its bytes can be read from
                // the parent archive. It is filled recursively with isNested true, which copies it
                // to its own file and does not make it read-only itself.
                archiveResultPkg = new ArchiveResultPackage(this, entryName,
                    _extractionDirectory, true);
                ((ArchiveResultPackage) archiveResultPkg)
                    .setZipTable(((ArchiveResultPackage) resultPackage)
                        .getZipTable());
                this.initializeResultPackage(archiveResultPkg, true);
                archiveEntry = archiveResultPkg;
            }
            catch (IOException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }
        }// end else if

        else if (entryType.equals("referen")) {
            // References get the transport's logger at construction.
            archiveEntry = new ArchiveReferenceEntry(this.getLogger());

        }// end else if

        else if (entryType.equals("txtfile")) {
            // Text-based entries take the package's text encoding, so their content is decoded the
            // same way as the attribute text.
            archiveEntry = new ArchiveTextFileEntry(((ArchiveResultPackage) resultPackage)
                .getTextEncoding());
        }// end else if

        else if (entryType.equals("view")) {
            archiveEntry = new ArchiveLibraryMemberEntry(5);
        }// end else if

        else if (entryType.equals("viewer")) {
            archiveEntry = new ArchiveViewerEntry(((ArchiveResultPackage) resultPackage)
                .getTextEncoding());
        }// end else if

        return (ArchiveEntry) archiveEntry;
    }

    /**
     * Parse the meta data and set attributes in the result package
     * 
     * @param zipTable
     *                The ZIP file table.
     * @param resultPackage
     *                The package instance being accessed.
     * @throws TransportException
     */
    private void getMetaData(ArchiveZipTable zipTable,
        ResultPackageInterface resultPackage)
        throws TransportException {
        // Reads the PackageMetaData data in the order createZipPackage writes it, storing version,
        // encoding, times and abstract on the package; the rest is read only to move past it.
        DataInputStream is = null;
        try {
            is = new DataInputStream(zipTable
                .getInputStream("PackageMetaData"));

            // Check version number
            String propertyString = "VERSION";
            // Versions above 2 are refused. Versions 1 and 2 differ in the text encoding chosen
            // and in where descriptions are kept.
            int versionNumber = is.readInt();
            if (versionNumber > 2) {
                throw new TransportException( RB
                    .getStringResource("ArchiveCommon.pkgCompat.ex.txt"));
            }
            
            // The encoding depends only on whether the version is above 1. It decodes the
            // abstract, the path and every extra-field text of the archive.
            String encoding = Encoding.determineEncoding(versionNumber > 1);
            ((ArchiveResultPackage) resultPackage)
                .setTextEncoding(encoding);
            ((ArchiveResultPackage) resultPackage)
                .setVersion(versionNumber);

            // Extract creation date/time from the meta data
            propertyString = "CREATE DATETIME";
            // Both times are SAS date-time doubles converted with _gmtTimeZone, the reverse of
            // createZipPackage.
            double datetime = is.readDouble();
            ((ArchiveResultPackage) resultPackage)
                .setCreationDateTime(DateUtil.SASDateTimeToJavaDate(datetime, _gmtTimeZone));

            // Extract expiration date/time from the meta data
            propertyString = "EXPIRATION DATETIME";
            double expirationdatetime = is.readDouble();

            ((ArchiveResultPackage) resultPackage)
                .setExpirationDateTime(DateUtil
                    .SASDateTimeToJavaDate(expirationdatetime, _gmtTimeZone));

            // Extract abstract from the meta data
            propertyString = "ABSTRACT";
            // A length of 0 gives an empty abstract.
            int size = is.readInt();

            byte[] abstractByte = new byte[size];
            is.readFully(abstractByte);

            resultPackage.setAbstract(new String(abstractByte,
                ((ArchiveResultPackage) resultPackage).getTextEncoding()));

            // Determine the path identifier
            propertyString = "PATH IDENTIFIER";
            // The byte is appended as its decimal value, so 2 gives "2", and the switch looks at
            // its first character. A negative byte starts with '-' and takes the default case.
            String pathId = new StringBuffer().append(is.readByte()).append(
                "").toString();
            String property = "PATH IDENTIFIER STRING";
            String value = null;

            switch (pathId.charAt(0)) {

                case '0':
                    /* 0x30 ASCII '0' */
                    value = "No path information";
                    break;
                case '1':
                    /* 0x31 ASCII '1' */
                    value = "Physical file path";
                    break;
                case '2':
                    /* 0x32 ASCII '2' */
                    value = "FTP URL";
                    break;
                case '3':
                    /* 0x33 ASCII '3' */
                    value = "HTTP URL";
                    break;
                case '4':
                    /* 0x34 ASCII '4' */
                    value = "LDAP URL";
                    break;
                default:
                    value = "Unknown path identifier: " + pathId;
                    break;
            }

            // Extract the path from the meta data
            propertyString = "PATH";
            size = is.readInt();
            byte[] pathByte = new byte[size];
            is.readFully(pathByte);
            String path = new String(pathByte, ((ArchiveResultPackage) resultPackage)
                .getTextEncoding());

            // Skip the logical names
            propertyString = "SAS LOGICAL NAME ";
            // Each logical name is a length-prefixed byte string; the count comes first.
            int length = is.readInt();
            size = 0;
            for (int i = 0; i < length; i++) {
                size = is.readInt();
                byte[] sasName = new byte[size];
                is.readFully(sasName);
            }
        }
        catch (EOFException eofe) {
            // The metadata ended early; keep what was read.
        }

        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }
        finally {
            // Close failures are ignored.
            try {
                if (is != null) {
                    is.close();
                    is = null;
                }
            }
            catch (IOException ex) {

            }
        }

    }

    /**
     * Gets the result package from the location named by the package metadata.
     * 
     * @return ResultPackageInterface An ArchiveResultPackage instance.
     * @throws TransportException
     *                 Thrown if the package cannot be read.
     */
    private ResultPackageInterface getServiceObject()
        throws TransportException {
        Map message = null;
        String urlAsString = null;
        ResultPackageInterface resultPackageObj = null;
        LoggerInterface logger = this.getLogger();

        try {
            // Extract the URL of the result package
            message = PackageUtil.getDirectoryURL(_packageSmartObject);

            // FILE gives the location as a String path, handed with the destination's directory to
            // getPackage. HTTP gives a URL object for getHttpPackage, and every other protocol
            // goes to getFtpPackage; both also take the DOMAIN entry used for credentials.
            String protocol = (String) message.get("PROTOCOL");

            if (protocol.equals("FILE")) {
                urlAsString = (String) message.get("URL");

                if (logger != null)
                    logger
                        .info(
                            Message
                                .format(
                                    RB.getResources(),
                                    "ArchiveTransport.archiveInfo.txt",
                                    urlAsString),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());

                // The directory is passed along in case the path is not visible locally and the
                // file must be fetched through a server listed there.
                resultPackageObj = this.getPackage(urlAsString,
                    _packageSmartObject.getContentDestination().getDirectory());

            }// if

            else if (protocol.equals("HTTP")) {
                resultPackageObj = this.getHttpPackage((URL) message
                    .get("URL"), (String) message
                    .get("DOMAIN"));
            }
            else {
                resultPackageObj = this.getFtpPackage((URL) message
                    .get("URL"), (String) message
                    .get("DOMAIN"));
            }// end else

        }// end try

        catch (ServiceException exception) {
            throw new TransportException(exception, RB
                .getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
        }// end catch

        catch (RemoteException exception) {
            throw new TransportException(exception, RB
                .getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
        }// end catch

        return resultPackageObj;

    }

    /**
     * Downloads a Result Package from a directory mapped to a FILE type URL in its associated directory.
     * 
     * @param url the path of the package file
     * @param directory
     * @return ResultPackageInterface An ArchivePackageResult object.
     * @throws TransportException
     */
    private ResultPackageInterface getPackage(String url,
        DirectoryInterface directory)
        throws TransportException {
        // Reads a FILE location directly when the path exists here, otherwise downloads it through
        // an IOM server listed in the directory.
        File file = null;
        boolean fileFound = false;
        ArchiveResultPackage archiveResultPkg = null;

        LoggerInterface logger = this.getLogger();

        // An exception while checking the path is logged and treated as not found, which leads to
        // the IOM download.
        try {
            file = new File(url);
            fileFound = file.exists();
        }
        catch (Throwable e) {
            if (logger != null)
                logger
                    .warn(
                        RB
                            .getStringResource("ArchiveTransport.localErr.txt"),
                        (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName(), e);
        }

        if (fileFound) {
            // Localhost case
            if (logger != null)
                logger
                    .info(
                        Message
                            .format(
                                RB.getResources(),
                                "ArchiveTransport.localArchive.txt",
                                url),
                        (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName());
            try {
                // The local file is opened in place and passed with false, where downloaded
                // temporary copies are passed with true.
                archiveResultPkg = new ArchiveResultPackage(this, file
                    .getCanonicalPath(), null, _packageSmartObject, false);
            }// end try

            catch (RemoteException ex) {
                throw new TransportException(ex, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }// end catch
            catch (IOException ex) {
                throw new TransportException(ex, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }// end catch
        }// end if
        else {
            // Remote case
            if (logger != null)
                logger
                    .info(
                        Message
                            .format(
                                RB.getResources(),
                                "ArchiveTransport.remoteArchive.txt",
                                url),
                        (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                            : class$com$sas$services$publish$archive$ArchiveTransport).getName());

            Iterator iter = null;
            ServerInterface server = null;
            LogicalServerInterface iomServer = null;
            List l2 = null;
            Iterator iter2 = null;
            String iom = null;
            boolean iomServerFound = false;
            try {
                // Remote case: the first server whose service types include "Logical IOM Server"
                // is used to fetch the file through its file service.
                iter = directory.getServers().iterator();
                while (iter.hasNext()) {
                    server = (ServerInterface) iter.next();
                    l2 = server.getServiceTypes();
                    iter2 = l2.iterator();
                    while (iter2.hasNext()) {
                        iom = (String) iter2.next();
                        if (iom.equals("Logical IOM Server")) {
                            iomServerFound = true;
                            iomServer = (LogicalServerInterface) server;
                            break;
                        }// end if
                    }// end while
                    if (!iomServerFound) {
                        continue;
                    }
                    break;
                }// end while

            }
            catch (Throwable ex) {
                throw new TransportException(
                    ex,
                    RB
                        .getStringResource("ArchiveCommon.metadata.ex.txt"));
            }// end catch
            // With no such server in the directory the package cannot be fetched.
            if (iomServer == null) {
                throw new TransportException(RB
                    .getStringResource("ArchiveTransport.noServer.ex.txt"));
            }// end if

            // Download using IOM
            File tempZipFile = this.downloadWithIOM(url, iomServer);

            // downloadWithIOM returned a temporary local copy, which the package is opened from.
            try {
                archiveResultPkg = new ArchiveResultPackage(this, tempZipFile
                    .getCanonicalPath(), null, _packageSmartObject, true);

            }// end try
            catch (RemoteException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }// end catch
            catch (IOException e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.error.ex.txt"));
            }// end catch
        }// end else download with IOM

        return archiveResultPkg;

    }

    /**
     * Downloads a Result Package from a directory mapped to an "http" type URL.
     * 
     * @param u The URL of the directory holding the result package.
     * @param domain A String object representing the domain for this result
     *                package.
     * @return ResultPackageInterface An ArchivePackageResult object.
     * @throws TransportException
     */
    private ResultPackageInterface getHttpPackage(URL u, String domain)
        throws TransportException {
        LoggerInterface logger = this.getLogger();

        InputStream is = null;
        FileOutputStream fos = null;
        File tempZipFile = null;

        // Get username and password.
        String userName = null;
        String password = null;
        Iterator iter = null;

        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(_packageSmartObject.getName());
            buffer.append(".spk");
            // The archive URL is the directory URL with the package name plus ".spk" added as a
            // new segment.
            URL url = new URL(URIUtil.addSegment(u.toExternalForm(), buffer
                .toString()));

            // Credentials are looked up only when both a domain and a user context exist;
            // otherwise the request is made with null user and password.
            if (domain != null && _userContext != null) {

                // Look up the identities in a privileged block.
                final String dom = domain;
                final UserContextInterface userContext = _userContext;
                PrivilegedExceptionAction getIdentity = new PrivilegedExceptionAction() {

                    public Object run() throws Exception {
                        return userContext.getIdentitiesByDomain(dom, true, "");
                    }
                };
                List l = null;
                try {
                    l = (List) AccessController.doPrivileged(getIdentity);
                }
                catch (PrivilegedActionException e) {
                    Throwable exception = e.getCause();
                    throw exception;
                }

                // Only the first identity is taken now; the others stay in iter for retries.
                iter = l.iterator();
                if (iter.hasNext()) {
                    UserIdentityInterface userId = (UserIdentityInterface) iter
                        .next();
                    userName = (String) userId.getPrincipal();
                    password = (String) userId.getCredential();
                }
            }
            // Try each credential, then fail.
            boolean done = false;
            // Each pass opens the resource with the current credentials and copies it into a new
            // temporary .spk file. A DAVException with identities left logs the failure and
            // retries with the next one; with none left it is rethrown and reported as a download
            // error. Any other failure ends the loop at once.
            while (!done) {
                try {
                    DAVResourceInterface davResource = new DAVResource(url
                        .toString(), userName, password, logger);
                    is = davResource.getContentsInputStream();

                    // Every attempt creates its own temporary file name from newName.
                    tempZipFile = File.createTempFile(newName(),
                        ".spk");
                    fos = new FileOutputStream(tempZipFile);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);

                    byte data[] = new byte[4096];
                    for (int len; (len = is.read(data)) != -1;) {
                        bos.write(data, 0, len);
                    }

                    bos.flush();

                    fos.close();
                    fos = null;

                    is.close();
                    is = null;

                    // The DAV resource is released only after the copy has been fully written.
                    bos.close();

                    // Release the resource
                    davResource.close();

                    // We've successfully bound to the resource if we've reached this point.
                    done = true;

                }
                catch (DAVException e) {
                    // If this is the last valid credential, rethrow the exception.
                    if (iter == null || !iter.hasNext()) {
                        throw e;
                    }

                    if (logger != null) {
                        logger.info(Message
                            .format(RB.getResources(),
                                "ArchiveTransport.httpRetry.fmt.txt", url
                                    .toString(), e.getMessage()),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                    }
                    // Have another user/password to try.  
                    UserIdentityInterface userId = (UserIdentityInterface) iter
                        .next();
                    userName = (String) userId.getPrincipal();
                    password = (String) userId.getCredential();
                }
                finally {
                    // Streams left open by a failed pass are closed before the next attempt.
                    if (fos != null) {
                        fos.close();
                        fos = null;
                    }

                    if (is != null) {
                        is.close();
                        is = null;
                    }
                }
            }// end while

        }
        catch (Throwable e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }// end catch

        ArchiveResultPackage archiveResultPkg = null;
        try {
            // tempZipFile holds the copy from the pass that succeeded.
            archiveResultPkg = new ArchiveResultPackage(this, tempZipFile
                .getCanonicalPath(), null, _packageSmartObject, true);

        }// end try
        catch (RemoteException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }// end catch
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }// end catch

        return archiveResultPkg;
    }

    /**
     * Downloads a Result Package from a directory mapped to an "ftp" type URL.
     * 
     * @param u The URL of the directory holding the result package.
     * @param domain A String object representing the domain for this result
     *                package.
     * @return ResultPackageInterface An ArchiveResultPackage object.
     * @throws TransportException
     */
    private ResultPackageInterface getFtpPackage(URL u, String domain)
        throws TransportException {
        File tempZipFile = null;
        BufferedOutputStream bos = null;
        InputStream is = null;

        // Get username and password.
        String userName = null;
        String password = null;
        Iterator iter = null;
        // Only the first identity of the domain is taken now; the others stay in iter for retries.
        if (domain != null && _userContext != null) {
            try {
                // Look up the identities in a privileged block.
                final String dom = domain;
                final UserContextInterface userContext = _userContext;
                PrivilegedExceptionAction getIdentity = new PrivilegedExceptionAction() {

                    public Object run() throws Exception {
                        return userContext.getIdentitiesByDomain(dom, true, "");
                    }
                };
                List l = null;
                try {
                    l = (List) AccessController.doPrivileged(getIdentity);
                }
                catch (PrivilegedActionException e) {
                    Throwable exception = e.getCause();
                    throw exception;
                }

                iter = l.iterator();

                if (iter.hasNext()) {
                    UserIdentityInterface userId = (UserIdentityInterface) iter
                        .next();

                    userName = (String) userId.getPrincipal();
                    password = (String) userId.getCredential();

                }
            }
            catch (Throwable e) {
                throw new TransportException(e, RB
                    .getStringResource("ArchiveTransport.downloadErr.ex.txt"));
            }// end catch
        }// end if

        // Create the URL to query the FTP server
        String urlAsString = null;
        StringBuffer urlBuffer = null;

        try {
            String path = u.getPath();

            // Encode a leading slash so that the path is taken as absolute
            if (path.startsWith("/")) {
                // A path such as "/pub/pkgs" becomes "/%2Fpub/pkgs", and the URL is rebuilt as ftp
                // with the same host and port.
                StringBuffer buffer = new StringBuffer();
                buffer.append("/%2F");
                buffer.append(path.substring(1));
                String s = buffer.toString();
                u = new URL("ftp", u.getHost(), u.getPort(), s);
            }// end if

            urlBuffer = new StringBuffer();
            urlBuffer.append(_packageSmartObject.getName());
            urlBuffer.append(".spk");
            // The archive name is the package name plus ".spk", added as a segment.
            urlAsString = URIUtil.addSegment(u.toExternalForm(), urlBuffer
                .toString());
        }// end try
        catch (Throwable e) {

            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }// end catch

        boolean done = false;
        while (!done) {
            try {
                // Open a connection
                URL requestURL = new URL(urlAsString);

                // The credentials are inserted into the user-info part of the URL: after the "://"
                // come the encoded user, ':', the encoded password and '@', then the rest of the
                // URL. A URL without "://" is left unchanged.
                if (userName != null) {

                    String encodedUrl = requestURL.toString();
                    int index = encodedUrl.indexOf("://");
                    if (index > 0) {

                        StringBuffer eUrl = new StringBuffer();
                        eUrl.append(encodedUrl.substring(0, index + 3));
                        eUrl.append(encodeUserInfo(userName));
                        eUrl.append(":");
                        eUrl.append(encodeUserInfo(password));
                        eUrl.append("@");
                        eUrl.append(encodedUrl.substring(index + 3));

                        requestURL = new URL(eUrl.toString());
                    }// end if
                }// end if
                // The connection comes from the JDK's URL handler for the scheme; any Throwable
                // while connecting or copying counts as a failed attempt.
                URLConnection urlConnection = requestURL.openConnection();

                urlConnection.connect();

                is = urlConnection.getInputStream();

                // Write the package to a temp file
                tempZipFile = File.createTempFile(newName(), ".spk");
                // Each attempt writes to a new temporary file; the stream is closed before done is
                // set.
                FileOutputStream fos = new FileOutputStream(tempZipFile);
                bos = new BufferedOutputStream(fos);

                byte buffer[] = new byte[4096];
                for (int len; (len = is.read(buffer)) != -1;) {
                    bos.write(buffer, 0, len);
                }// end for loop

                bos.flush();
                fos.close();
                is.close();
                is = null;
                bos.close();
                bos = null;

                // We've successfully bound to the resource if we've reached this point.
                done = true;
            } // try catch Credential
            catch (Throwable e) {

                // With no identities left the last failure is wrapped as a download error;
                // otherwise the failure is logged and the next identity is tried.
                if (iter == null || !iter.hasNext()) {
                    throw new TransportException(e, RB
                        .getStringResource("ArchiveTransport.downloadErr.ex.txt"));
                }// end if

                LoggerInterface logger = this.getLogger();
                if (logger != null) {

                    logger
                        .info(
                            Message
                                .format(
                                    RB.getResources(),
                                    "ArchiveTransport.ftpRetry.fmt.txt",
                                    urlAsString, e.getMessage()),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());

                }// end if
                // If another credential exists, try it.
                UserIdentityInterface userId = (UserIdentityInterface) iter
                    .next();
                userName = (String) userId.getPrincipal();
                password = (String) userId.getCredential();
            }// end catch
            finally {
                // Streams are closed quietly after every attempt, successful or not.
                if (is != null) {
                    try {
                        is.close();
                    }
                    catch (Exception ex) {
                        // Eat the exception
                    }
                    is = null;
                }// end if

                if (bos != null) {
                    try {
                        bos.close();
                    }
                    catch (Exception ex) {
                        // Eat the exception
                    }
                    bos = null;
                }// end if
            } // end finally
        }// end while

        ArchiveResultPackage archiveResultPkg = null;
        try {
            archiveResultPkg = new ArchiveResultPackage(this, tempZipFile
                .getCanonicalPath(), null, _packageSmartObject, true);

        }// end try
        catch (RemoteException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }// end catch
        catch (IOException e) {
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }// end catch

        return archiveResultPkg;
    }

    /**
     * Builds a file name from a checksum of a new VMID.
     * 
     * @return String.
     */
    private String newName() {
        // Returns "s" followed by the Adler-32 checksum of a new VMID string, for example
        // "s123456789". It names scratch, temporary and upload files; publishToServer checks the
        // server for an existing name before uploading.
        byte[] buf = new VMID().toString().getBytes();
        Adler32 adler32 = new Adler32();
        adler32.update(buf);
        StringBuffer randomGUID = new StringBuffer();
        randomGUID.append("s");
        randomGUID.append(adler32.getValue());
        return randomGUID.toString();
    }

    /**
     * URL-encodes a user name or password for the user-info part and turns the '+' that URLEncoder
     * uses for blanks into %20, so "a b+c" becomes "a%20b%2Bc". A null value is encoded as the
     * text "null".
     */
    static String encodeUserInfo(String value)
        throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+",
            "%20");
    }

    /**
     * Downloads the Result Package file to local disk.
     * 
     * @param url The Result Package's physical path.
     * @param iomServer A LogicalServerInterface object representing the
     *                logical server where the package is located.
     * @return File.
     * @throws TransportException
     */
    private File downloadWithIOM(String url, LogicalServerInterface iomServer)
        throws TransportException {

        StringHolder fHolder = null;
        IFileref fileref = null;
        IBinaryStream stream = null;
        File localZipFile = null;

        ConnectionInterface connection = null;
        IFileService fService;

        // Use IOM client to extract the pkg
        LoggerInterface logger = this.getLogger();
        // Opens a workspace connection on the logical server for the stored user context, with the
        // session's privileged user name when there is one. Any failure closes the connection and
        // is reported as a connection error.
        try {
            // Extract the privileged user name.
            String privilegedUserName = null;
            // Without a session the privileged user name stays null.
            SessionContextInterface session = this.getSessionContext();
            if (session != null) {
                privilegedUserName = (String) session
                    .getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");

                if (privilegedUserName != null && logger != null
                    && logger.isDebugEnabled((class$com$sas$services$publish$archive$ArchiveResultPackage == null ? (class$com$sas$services$publish$archive$ArchiveResultPackage = class$("com.ralnoro.services.publish.archive.ArchiveResultPackage"))
                        : class$com$sas$services$publish$archive$ArchiveResultPackage).getName()))
                    logger
                        .debug(
                            RB
                                .getStringResource("ArchiveCommon.privUser.txt"),
                            (class$com$sas$services$publish$archive$ArchiveResultPackage == null ? (class$com$sas$services$publish$archive$ArchiveResultPackage = class$("com.ralnoro.services.publish.archive.ArchiveResultPackage"))
                                : class$com$sas$services$publish$archive$ArchiveResultPackage).getName());
            }

            PlatformConnectionFactoryConfiguration configuration = new PlatformConnectionFactoryConfiguration(
                iomServer, privilegedUserName);
            connection = PlatformConnectionFactoryManager
                .getPlatformConnectionFactory(configuration).getConnection(
                    _userContext);

            // The file service obtained here is used for the whole transfer below.
            fService = IWorkspaceHelper.narrow(connection.getObject())
                .FileService();
        }// end try
        catch (Throwable e) {
            if (connection != null) {
                connection.close();
                connection = null;
            }

            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.connectErr.ex.txt"));
        }// end catch

        // Now access file
        try {
            fHolder = new StringHolder();

            // assign fileref
            fileref = fService.AssignFileref("", "DISK", url, "", fHolder);

            // The path is assigned as a DISK fileref with no engine and no attributes, and opened
            // for reading; fHolder receives the fileref name needed for DeassignFileref.
            stream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

            // The local copy is a new temporary file named by newName.
            localZipFile = File.createTempFile(this.newName(), ".spk");

            // Write the zip file.
            FileOutputStream fos = new FileOutputStream(localZipFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            // Read chunks until an empty one is returned
            OctetSeqHolder chunk = new OctetSeqHolder();
            // Chunks of up to 4096 bytes are read until the service returns an empty one, which
            // ends the loop.
            stream.Read(4096, chunk);
            byte[] buffer = chunk.value;
            int length = buffer.length;

            while (length > 0) {

                // The bytes go one at a time into the buffered stream.
                for (int x = 0; x < length; x++) {
                    bos.write(buffer[x]);
                }// end for loop
                stream.Read(4096, chunk);

                buffer = chunk.value;
                length = buffer.length;

            }// end while loop
            bos.flush();
            fos.close();
            fos = null;

            stream.Close();
            stream = null;

            bos.close();
            bos = null;

            // Free the fileref
            try {
                // Releasing the fileref and the connection after a complete download is best
                // effort: a failure is only logged and the file is still returned.
                fService.DeassignFileref(fHolder.value);
                stream = null;
                fileref = null;
                connection.close();
                connection = null;
            } // end try
            catch (Throwable e) {
                if (logger != null) {
                    logger
                        .warn(
                            Message
                                .format(
                                    RB.getResources(),
                                    "ArchiveTransport.closeErr.txt", url),
                            (class$com$sas$services$publish$archive$ArchiveTransport == null ? (class$com$sas$services$publish$archive$ArchiveTransport = class$("com.ralnoro.services.publish.archive.ArchiveTransport"))
                                : class$com$sas$services$publish$archive$ArchiveTransport).getName());
                } // end if
            }// end catch

        }// end try
        catch (Throwable e) {
            // On any failure the connection is closed and the partial temporary file deleted
            // before a download error is raised.
            stream = null;
            fileref = null;
            if (connection != null) {
                connection.close();
                connection = null;
            }

            // In case of any errors...
            if (localZipFile != null) {
                localZipFile.delete();
                localZipFile = null;
            }// end if
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }// end catch
        return localZipFile;
    }// end method

    /**
     * Downloads a Result Package from a directory mapped to a DAV type URL in
     * its associated directory.
     * 
     * @return ResultPackageInterface
     * @throws TransportException
     */
    private ResultPackageInterface getDavPackage()
        throws TransportException {
        File zipFile = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;

        try {
            // Copies the DAV resource's contents into a temporary .spk file. A read or DAV failure
            // closes both streams quietly, deletes the partial file and is reported as a DAV
            // error.
            zipFile = File.createTempFile(newName(), ".spk");
            bos = new BufferedOutputStream(new FileOutputStream(zipFile));
            byte[] buff = new byte[4096];
            bis = new BufferedInputStream(_davResource.getContents());
            int len;

            // The loop stops on end of stream, which read reports as -1.
            while ((len = bis.read(buff)) > 0) {
                bos.write(buff, 0, len);
            }
            bos.flush();
            bos.close();
            bos = null;
            bis.close();
            bis = null;

        }
        catch (IOException e) {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            }
            catch (Throwable x) {
            }
            if (zipFile != null) {
                zipFile.delete();
            }
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.davErr.ex.txt"));
        }
        catch (DAVException e) {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            }
            catch (Throwable x) {
            }

            if (zipFile != null) {
                zipFile.delete();
            }
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.davErr.ex.txt"));
        }

        ArchiveResultPackage archiveResultPkg = null;
        try {
            // The package is opened from the temporary copy and is given the DAV resource; if the
            // path cannot be resolved the copy is deleted.
            archiveResultPkg = new ArchiveResultPackage(this, zipFile
                .getCanonicalPath(), null, _davResource);
        }// end try
        catch (IOException e) {
            if (zipFile != null) {
                zipFile.delete();
                zipFile = null;
            }
            throw new TransportException(e, RB
                .getStringResource("ArchiveTransport.error.ex.txt"));
        }

        return archiveResultPkg;
    }

    /**
     * Loads a class by name for the cached logger-category fields, turning a missing class into
     * NoClassDefFoundError so that callers need not handle a checked exception.
     */
    static Class class$(String class_name) {
        try {
            return Class.forName(class_name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
