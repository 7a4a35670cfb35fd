/*
 * Works out where a stored process writes its package when the target is a WebDAV collection URL.
 * The URL must use http or https. The metadata repository is then searched for the server
 * component whose TCP/IP connection matches the URL's host and port and whose directory is the
 * longest prefix of the URL's path; that match sets the server, base path and
 * collection-under-base-path fields. When a new instance is requested, candidate leaf names under
 * the collection are probed over HTTP through UniqueNameGenerator until one returns 404, and that
 * URL becomes the result location. Probe credentials come from the constructor's userid when one
 * is given, otherwise from the user context through the matched server.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.OMRHttpServer;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.text.Message;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Supports WebDAVPackages that are accessed through the WebDAV protocol
 * <p>
  **/
class WebDAVPackageDAVServerLocationHelper extends LocationHelper {
  
  /**
   * Parsed again by every location lookup; when no new instance is created it is used unchanged as
   * the result location.
   */
  private String _initialCollectionURL;
  
  /**
   * Both come from the root's object store factory and serve only the ServerComponent query in
   * locateDAVServerAndBasePath.
   */
  private MdOMIUtil _mdOMIUtil;
  private MdObjectStore _objectStore;
  
  /**
   * Repository id of the root object, which scopes the ServerComponent query to that repository.
   */
  private String _reposFQID;
  
  /**
   * Stays null until a matching server component is found; getProxyURL, getCredentials and
   * getDomain test for null before using it.
   */
  private HttpServerInterface _davServer;
  /**
   * Set together by locateDAVServerAndBasePath from the longest matching directory; null before a
   * lookup or when nothing matched.
   */
  private String _basePath;
  private String _collectionUnderBasePath;
  /**
   * The domain is cached after the first getDomain call, and the flag makes that lookup run once
   * even when it finds no domain.
   */
  private String _domain;
  private String _authenticationType;
  private boolean attemptedToGetDomain;
  
  /**
   * A null or empty userid leaves _userid null, which makes getCredentials fall back to the user
   * context.
   */
  private String _userid;
  private String _password;
  
  WebDAVPackageDAVServerLocationHelper(String initialCollectionURLvalue, boolean createNewInstance, 
                                       Root root, LoggerInterface logger, 
                                       String userid, String password)
    throws RemoteException 
  {
    super(createNewInstance);
    _initialCollectionURL = initialCollectionURLvalue;
    _mdOMIUtil = root.getObjectStore().getFactory().getOMIUtil(); 
    _objectStore = root.getObjectStore().getFactory().createObjectStore();
    _reposFQID = _mdOMIUtil.getReposIdFromMetadataObject(root);

    if (userid != null && userid.length() > 0) {
      _userid = userid;
    }
    // After this the password is never null; a missing one becomes the empty string.
    if (password == null) { password = ""; }
    _password = password;
    // A userid with an empty password is still accepted, but a warning is logged when a logger is
    // supplied.
    if (_userid != null && password.length() == 0 && logger != null) {
      String msg = Message.format(RB.getResources(), "WPDSLH.noPasswd.fmt.txt", _userid);
      logger.warn(msg);
    }
  }
  
  /**
   * Returns null both when no server was matched and when the server raises a ServiceException for
   * its proxy URL.
   */
  String getProxyURL() throws RemoteException {
    String result = null;
    try {
      result = _davServer == null ? null : _davServer.getProxyUrl();
    } catch (ServiceException ex) {
      result = null;
    }
    return result;

  }

    /**
     * Sets _davServer and _authenticationType, so it must run before getCredentials can build
     * server-based identities; if no server matches, only a constructor-supplied userid yields
     * credentials.
     */
    void determineResultsLocation(String suggestedName, final LoggerInterface logger, final UserContextInterface userContext, String loggingId) 
    throws ServiceException, RemoteException, MdException {
    URL initURL = getURL(_initialCollectionURL);
    String protocol = getProtocol(initURL);
    ServerComponent sc = locateDAVServerAndBasePath(protocol, initURL);
    
    if (sc != null) {
      _davServer = new OMRHttpServer(sc);
      _authenticationType = _davServer.getAuthenticationType();
    }
    String resultURL = _initialCollectionURL;
    if (isNewInstanceCreated()) {
      final String finalAbsolutePathToInstance = new StringBuffer()
                                                     .append(resultURL)
                                                     .append('/')
                                                     .toString();
      UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback() {
        public Object isUnique(String leafName) throws Exception {
          // Credentials are built for every probe; the domain lookup inside is cached, so only the
          // first probe asks the server for its domains.
          Credentials credentials = getCredentials(logger, userContext); 
          String userName = credentials._userName;
          String password = credentials._password;
          String nameToTry = new StringBuffer().append(finalAbsolutePathToInstance).append(leafName).toString();
          DAVResource r = new DAVResource(nameToTry, userName, password, null);
          int statusCode = r.getStatusCode();
          r.close();
          // 404 means the name is free and the full URL is returned; 200 means it is taken; any
          // other status, e.g. 401 or 500, aborts the whole search instead of counting as a failed
          // try.
          if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            return nameToTry;
          } else if (statusCode == HttpURLConnection.HTTP_OK) {
            return null;  // not unique, try again
          } else {
            String msg = Message.format(RB.getResources(), "WPDSRH.srvrErr.ex.fmt.txt", Integer.toString(statusCode), r.getStatusMessage(), nameToTry);
            throw new ServiceException(msg);
          }
        }
        public String metadataTypeForErrorMessage() {
          return RB.getStringResource("UNG.pkgTyp.txt.notrans");
        }
        public String repositoryForErrorMessage() {
          return finalAbsolutePathToInstance;
        }
      };
      try {
        // With 100 tries and appendDate true, each generated name is followed by a timestamped
        // variant, and both count as tries, so at most 100 probes over 50 base names.
        resultURL = (String)UniqueNameGenerator.find(suggestedName, 100, true, callback, logger, loggingId);
      } catch (ServiceException se) {
        throw se;
      } catch (RemoteException re) {
        throw re;
      } catch (Exception e) {
        throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
      }
    }
    setResultLocation(resultURL);
  }
  
  /** 
   * Get a URL object from the <code>collectionURL</code>, while handling problems getting the URL.
   * <p> 
   * @param collectionURL a non-null, non empty string
   * @throws ServiceException 
   */
  private static URL getURL(String collectionURL) throws ServiceException {
    URL url;
    // MalformedURLException is wrapped so callers only see ServiceException.
    try { 
      url = new URL(collectionURL);
    } catch (MalformedURLException me) {
      throw new ServiceException(me, RB.getStringResource("WPDSLH.invldCollURL.txt"));
    }
    return url;
  }
  /**
   * Get the protocol from the URL, ensuring that the protocol is "http" or "https"
   * @param initURL 
   * @return 'http' or 'https'
   * @throws ServiceException
   */
  private String getProtocol(URL initURL) throws ServiceException {
    String protocol = initURL.getProtocol();
    // Lower-casing makes the check case-insensitive, so HTTPS is accepted and returned as https.
    protocol = protocol.toLowerCase(Locale.US);
    if (protocol.equals("http") || protocol.equals("https")) {
      return protocol;
    } else {
      String msg = Message.format(RB.getResources(), "WPDSLH.invProtcl.ex.fmt.txt", protocol, _initialCollectionURL);
      throw new ServiceException(msg);
    }
  }

  Credentials getCredentials(LoggerInterface logger, UserContextInterface userContext) throws ServiceException, RemoteException  
  {
    // There are three outcomes: the constructor's userid and password, marked consumer supplied;
    // an identity from the user context; or an object with all fields unset when there is no user
    // context or no matched server.
    Credentials credentials = new Credentials();
    if (_userid != null) {
      credentials._userName = _userid;
      credentials._password = _password;
      credentials._consumerSupplied = true;
    } else {
      if (userContext != null && _davServer != null) {
        // Metadata authentication gets a password generated by the user's auth server; any other
        // type looks up the identity for the server's first domain, and none is set if the server
        // lists no domains.
        if (_authenticationType.equalsIgnoreCase("metadata")) {
          credentials._userIdentity = userContext.getAuthServer().generatePassword(null);
        } else {
          String domain = getDomain(logger);
          if (domain != null) {
            credentials._userIdentity = GetIdentityByDomainAction.getIdentity(userContext, domain, logger);
          }
        }
        if (credentials._userIdentity != null) {
          credentials._userName = (String) credentials._userIdentity.getPrincipal();
          credentials._password = (String) credentials._userIdentity.getCredential();
        }
      }
      // Debug output covers only the user-context branch, reporting which parts of the identity
      // are missing.
      if (logger != null && logger.isDebugEnabled()) {
        if (credentials._userIdentity == null) {
          logger.debug(RB.getStringResource("WPDSLH.credNull.txt"));
        } else {
          if (credentials._userName == null) {
            logger.debug(RB.getStringResource("WPDSLH.userNameNull.txt"));
          }
          if (credentials._password == null) {
            logger.debug(RB.getStringResource("WPDSLH.passwd.txt"));
          }
        }
      }
    }
    return credentials;
  }
  
  String getDomain(LoggerInterface logger) throws ServiceException, RemoteException  
  {
    // Only the first call queries the server; later calls return the cached value, null included.
    // With several domains the first one is used and a warning names the server.
    if (!attemptedToGetDomain) {
      attemptedToGetDomain = true;
      if (_davServer != null) {
        List domains = _davServer.getDomains();
        if (domains.size() > 0) {
          if (domains.size() > 1 && logger != null) {
            String msg = Message.format(RB.getResources(), "WPDSLH.mulDoms.fmt.txt", _davServer.getName()); 
            logger.warn(msg);
          }
          _domain = (String) domains.get(0);
        }
      }
    }
    return _domain;
  }
  private ServerComponent locateDAVServerAndBasePath(String protocol, URL initURL) throws MdException, RemoteException {
    int flags = 8584;
    // Fetches ServerComponent objects of one class identifier that have a directory data package
    // carrying a SupportsWebDAV property.
    List servers = _mdOMIUtil.getMetadataObjectsSubset(_objectStore, _reposFQID, 
                                   "ServerComponent", flags, 
       "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06']"
       + "[DataPackages/Directory/Properties/Property[@PropertyName='SupportsWebDAV']]\"/>");
    // Find out which Directory is in the longest string match
    // with the _initialCollectionURL's file part (collectionUnderBasePath)
    String hostName = initURL.getHost();
    int port = initURL.getPort();
    // getFile keeps any query string, so it also ends up in _collectionUnderBasePath.
    String file = initURL.getFile(); // includes path, filename, query portion, and reference ...
    // Starting at -1 lets the first prefix match win, even an empty directory name; later matches
    // replace it only when strictly longer, so ties keep the first one found.
    int matchLength = -1;
    
    Iterator it = servers.iterator();
    ServerComponent retSC = null;

    while (it.hasNext()) {
      ServerComponent sc = (ServerComponent)it.next();
      AssociationList al = sc.getSourceConnections();
      Iterator ilsc = al.iterator();
      // Loop through all TCPIPConnections to see if one matches URL's host:port
      while (ilsc.hasNext()) {
        Object o = ilsc.next();
        if (o instanceof TCPIPConnection) {
          TCPIPConnection tcpip = (TCPIPConnection)o;
          // getPort gives -1 when the URL has no explicit port; the protocol default, 80 for http
          // and 443 otherwise, is then compared with each connection's port.
          if (port == -1) { port = (protocol.equalsIgnoreCase("http"))? 80 : 443; }
          if (port == tcpip.getPort() && tcpip.getHostName().equalsIgnoreCase(hostName)) {
            // found one that matches the URL's host:port
            AssociationList aldp = sc.getDataPackages();
            Iterator itdp = aldp.iterator();
            while (itdp.hasNext()) {
              Object od = itdp.next();
              if (od instanceof Directory) {
                Directory d = (Directory)od;
                String dirName = d.getDirectoryName();
                // For example, file /dav/reports/q1 with directories /dav and /dav/reports:
                // /dav/reports wins, giving base path /dav/reports and collection q1 once the
                // leading slash is dropped.
                if (file.startsWith(dirName) && dirName.length() > matchLength) {
                  // have a new longest directory match, it is the best so far
                  matchLength  = dirName.length();
                  _basePath = dirName;
                  _collectionUnderBasePath = file.substring(matchLength);
                  if (_collectionUnderBasePath.length() > 0 &&
                      _collectionUnderBasePath.charAt(0) == '/') {
                    _collectionUnderBasePath = _collectionUnderBasePath.substring(1);
                  }
                  retSC = sc;
                }
              } //else ignore the data package, keep on looking
            }
          }
        }
      }
    }
    // The winner is chosen across all servers and connections; null if no connection matches host
    // and port or no directory is a prefix.
    return retSC;
  }
  
  HttpServerInterface getDAVServer() { return _davServer; }

  String getBasePath() { return _basePath; }
  
  String getCollectionUnderBasePath() { return _collectionUnderBasePath; }

    /**
     * Creates a helper for the given collection URL and locates the matching
     * DAV server and base path in the metadata.
     */
    static WebDAVPackageDAVServerLocationHelper createInstance(String initialCollectionURLvalue, boolean createNewInstance, 
                                                               Root root) 
      throws RemoteException, ServiceException, MdException 
    {
      // Runs the same server lookup as determineResultsLocation, without logger or credentials. It
      // sets only _davServer, leaving _authenticationType and the result location unset.
      WebDAVPackageDAVServerLocationHelper lh = 
        new WebDAVPackageDAVServerLocationHelper(initialCollectionURLvalue, createNewInstance, root, null, 
                                                 null, null);
      
      URL initURL = getURL(lh._initialCollectionURL);
      String protocol = lh.getProtocol(initURL);
      ServerComponent sc = lh.locateDAVServerAndBasePath(protocol, initURL);
      if (sc != null) {
        lh._davServer = new OMRHttpServer(sc);
      }
      return lh;
    }
}
