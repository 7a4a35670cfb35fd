package com.ralnoro.services.webdav;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HeaderElement;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.HttpsURL;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScheme;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.auth.AuthState;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.FileRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.NDC;
import org.apache.webdav.lib.Lock;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.ResponseEntity;
import org.apache.webdav.lib.WebdavState;
import org.apache.webdav.lib.methods.AclMethod;
import org.apache.webdav.lib.methods.CheckinMethod;
import org.apache.webdav.lib.methods.CheckoutMethod;
import org.apache.webdav.lib.methods.CopyMethod;
import org.apache.webdav.lib.methods.DeleteMethod;
import org.apache.webdav.lib.methods.HttpRequestBodyMethodBase;
import org.apache.webdav.lib.methods.LabelMethod;
import org.apache.webdav.lib.methods.LockMethod;
import org.apache.webdav.lib.methods.MkcolMethod;
import org.apache.webdav.lib.methods.MoveMethod;
import org.apache.webdav.lib.methods.OptionsMethod;
import org.apache.webdav.lib.methods.PropFindMethod;
import org.apache.webdav.lib.methods.PropPatchMethod;
import org.apache.webdav.lib.methods.ReportMethod;
import org.apache.webdav.lib.methods.SearchMethod;
import org.apache.webdav.lib.methods.UncheckoutMethod;
import org.apache.webdav.lib.methods.UnlockMethod;
import org.apache.webdav.lib.methods.VersionControlMethod;
import org.apache.webdav.lib.methods.XMLResponseMethodBase;
import org.apache.webdav.lib.properties.LockDiscoveryProperty;
import org.apache.webdav.lib.properties.ResourceTypeProperty;
import org.apache.webdav.lib.util.WebdavStatus;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class representing a DAV: resource.
 *
 * <br /><br />
 * 
 * <pre>
 Log4j logging is used for e.g. debug traces.
 Logger name is the fully qualified name of this class,
 i.e. com.ralnoro.services.webdav.DAVResource.
 Timings are logged at DEBUG level to the logger
 com.ralnoro.services.webdav.DAVResource.perf
 
 Log levels:

 DEBUG - debug traces, very verbose
 INFO  - "not found" responses
 WARN  - unexpected http status codes
 * </pre>
 */
public class DAVResource implements DAVResourceInterface {

  private HttpClient client = null;

  // location of the resource
  private HttpURL httpURL;

  /**
   * overwrite is passed to COPY and MOVE; false asks the server not to replace an existing target.
   */
  private boolean overwrite = false;
  /**
   * depth applies to PROPFIND and REPORT calls. LOCK maps it to 0 or 2, and getPropertyMap and
   * getChildrenProperties change it for one call.
   */
  private int depth = 0;
  
  private int debug = 0;
  
  // whether the initial PROPFIND has been done
  private boolean doneInitialPropfind = false;

  // explicitly set Content-Type of this resource content.
  private String _contentType = null;

  // is this resource a collection?
  private boolean _isCollection = false;
  
  // Content of LockdiscoveryProperty
  private LockDiscoveryProperty lockDiscoveryProperty;

  // http user and passwd
  protected String userName = null;
  protected String password = null;

  // http status code
  private int status = 0;

  // Supported methods list
  private String[] allowedMethods = null;
  /**
   * Both arrays stay null until doOptions has run and the server reported the matching header.
   */
  private String[] davCapabilities = null;
  private boolean authReqd = false;
  
  // Multi-status entry, key is href of reply, value is propstat
  private Map _multiStatus = new HashMap();
  
  // Log4j logging codes
  private static final String LOGGING_CONTEXT =  DAVResource.class.getName();
  private static final String PERFORMANCE_CONTEXT =  DAVResource.class.getName()+".perf";
  private static Logger _logger = Logger.getLogger( LOGGING_CONTEXT);
  private static Logger _perfLogger = Logger.getLogger( PERFORMANCE_CONTEXT);

  //  this vector holds properties for performing initial PROPPFIND
  private Vector basicProperties = new Vector();
  /**
   * The property is read once at class load, so changing it later has no effect on logTime.
   */
  private static String DEBUG_OPT = System.getProperty("com.ralnoro.services.webdav.debug");//NOI18N

  // proxy host setting
  protected String proxyHost = null;
  protected int proxyPort = -1;

  // location of tempdir for temp files for storing filebased content
  private static File tempFileDir = null;

  private final static String PUT = "PUT";			//NOI18N
  private final static String GET = "GET";			//NOI18N
  private final static String ACL = "ACL";			//NOI18N
  private final static String PROPFIND = "PROPFIND";		//NOI18N
  private final static String PROPPATCH = "PROPPATCH";		//NOI18N
  private final static String REPORT = "REPORT";		//NOI18N
  private final static String OPTIONS = "OPTIONS"; 		//NOI18N
  private final static String LOCK = "LOCK";  			//NOI18N
  private final static String UNLOCK = "UNLOCK";  		//NOI18N
  private final static String COPY = "COPY";  			//NOI18N
  private final static String MOVE = "MOVE";  			//NOI18N
  private final static String MKCOL = "MKCOL";  		//NOI18N
  private final static String DELETE = "DELETE";  		//NOI18N
  private final static String SEARCH = "SEARCH";		//NOI18N
  private final static String VERSIONCONTROL = "VERSION-CONTROL"; //NOI18N
  private final static String CHECKIN = "CHECKIN";  		//NOI18N
  private final static String CHECKOUT = "CHECKOUT";  		//NOI18N
  private final static String UNCHECKOUT =  "UNCHECKOUT";	//NOI18N
  private final static String LABEL = "LABEL"; 			//NOI18N

  private final static String CONTENTTYPE = "Content-Type";		//NOI18N
  private final static String CONTENTLENGTH = "Content-Length";		//NOI18N
  private final static String UTF8 = "UTF-8"; 			//NOI18N

  // Constants for existence requirement.
  public final static int DONT_CARE       = 0;
  public final static int MUST_EXIST      = 1;
  public final static int MUST_NOT_EXIST  = 2;

  /**
   * Only DONT_CARE, MUST_EXIST and MUST_NOT_EXIST are ever stored; see setExistsRequirement.
   */
  private int existsRequirement = DONT_CARE;

  // Set the user agent used by HttpClient.
  static {
    try {
	  // Setting a system property can throw SecurityException under a security manager; HttpClient
	  // then keeps its default user agent.
	  System.setProperty("httpclient.useragent","sas/http");
      }
    catch ( SecurityException se) {
      // ignored, keep the default agent
      }
    }

  //
  // CONSTRUCTORS
  //

  /**
   * Constructor.
   *
   * @param url      The URL of the resource.
   */
  public DAVResource(String url) throws DAVException {
    this(new ConnectionInfo(url), null, null);
  }

  /**
   * Constructor.
   *
   * @param url      The URL of the resource.
   * @param  logger  The logger object. This implementation ignores this parm
   */
  public DAVResource(String url, Object logger) throws DAVException {
    this(new ConnectionInfo(url), logger, null);
  }

  /**
   * Constructor for protected resources that need basic
   * authentication.
   *
   * @param url      The URL of the resource.
   * @param sUser    user to use if the resource is password protected
   * @param sPasswd  the password
   */
  public DAVResource(String url, String sUser, String sPasswd)
    throws DAVException {
    this(new ConnectionInfo(url, sUser, sPasswd), null, null);
  }


  /**
   * Constructor for protected resources that need basic
   * authentication.
   *
   * @param url      The URL of the resource.
   * @param sUser    user to use if the resource is password protected
   * @param sPasswd  the password
   * @param  logger  The logger object. This implementation ignores this parm
   */
  public DAVResource(String url, String sUser, String sPasswd,
      Object logger) throws DAVException {
    this(new ConnectionInfo(url, sUser, sPasswd), logger, null);
  }
  
  /**
   * Create a DAVResource from a URL.  This relies on the URL being something that can be "toString"ed
   * to the correct value. I.E. that the URL does not have any incorrectly escaped entries.
   * @param url
   * @throws DAVException
   */
  public DAVResource(URL url) throws DAVException {
	  this(new ConnectionInfo(url.toString()), null, null);
  }
  
  
  /**
   * Constructor. Use this one if you want to send MKCOL request
   * in the end of the constructor.
   *
   * @param url      The URL of the resource.
   * @param bDoMkCol send MKCOL request if true
   */
  public DAVResource(String url, boolean bDoMkCol)
      throws DAVException {
    this(new ConnectionInfo(url), bDoMkCol, null, null);
  }

  /**
   * Constructor for protected resources that need basic
   * authentication.
   *
   * @param url      The URL of the resource.
   * @param bDoMkCol send MKCOL request if true
   * @param sUser    user to use if the resource is password protected
   * @param sPasswd  the password
   */
  public DAVResource(String url, boolean bDoMkCol,
      String sUser, String sPasswd)
      throws DAVException {
    this(new ConnectionInfo(url, sUser, sPasswd), bDoMkCol, null, null);
  }

  /**
   * Constructor for protected resources that need basic
   * authentication.
   *
   * @param url      The URL of the resource.
   * @param bDoMkCol send MKCOL request if true
   * @param sUser    user to use if the resource is password protected
   * @param sPasswd  the password
   * @param  logger  The logger object. This implementation ignores this parm
   */
  public DAVResource(String url, boolean bDoMkCol,
      String sUser, String sPasswd, Object logger)
      throws DAVException {
    this(new ConnectionInfo(url, sUser, sPasswd), bDoMkCol, logger, null);
  }

  /**
   * Constructor using connection information.
   *
   * @param cInfo  ConnectionInfo that holds all info for connection.
   * @param  logger  The logger object. This implementation ignores this parm
   */
  public DAVResource(ConnectionInfo cInfo, Object logger)
      throws DAVException {
    this(cInfo, false, logger, null);
  }

  /**
   * Constructor using connection information.
   *
   * @param cInfo  ConnectionInfo that holds all info for connection.
   * @param  logger  The logger object. This implementation ignores this parm
   * @param session session object
   */
  public DAVResource(ConnectionInfo cInfo, Object logger, Cookie session)
      throws DAVException {
    this(cInfo, false, logger, session);
  }

  /**
   * Constructor using connection information.
   *
   * @param cInfo  ConnectionInfo that holds all info for connection.
   * @param bDoMkCol send MKCOL request if true
   * @param  logger  The logger object. This implementation ignores this parm
   */
  public DAVResource(ConnectionInfo cInfo, boolean bDoMkCol,
      Object logger) throws DAVException {
    this(cInfo, bDoMkCol, logger, null);
  }

  /**
   * Base constructor. <b>Use this one if you want to send MKCOL request
   * in the end of the constructor.</b> Various errors are thrown back to
   * the client as DAVExceptions.
   *
   * @param cInfo  ConnectionInfo that holds all info for connection.
   * @param bDoMkCol send MKCOL request if true
   * @param  logger  The logger object. This implementation ignores this parm
   * @param session session object (not used)
   */
  public DAVResource(ConnectionInfo cInfo, boolean bDoMkCol,
      Object logger, Cookie session)
      throws DAVException {

    // set up the properties for initial PROPFIND call
    basicProperties.add(new org.apache.webdav.lib.PropertyName("DAV:","resourcetype"));
    basicProperties.add(new org.apache.webdav.lib.PropertyName("DAV:","lockdiscovery"));

    // The timing covers the initial PROPFIND but not the optional MKCOL, which is timed
    // separately.
    long start = System.currentTimeMillis();

    String url = cInfo.getUrl();
    userName = cInfo.getUser();
    password = cInfo.getPW();
    proxyHost = cInfo.getProxyHost();
    proxyPort = cInfo.getProxyPort();

    // distinguish between calls with and without user name passed
    if( _logger != null && _logger.isDebugEnabled()) {
      debug = 10;
      if( cInfo.getUser() != null && !cInfo.getUser().equals("")) {
        logDebug(Message.format(RB.getResources(), "DAVResource.constructor.fmt.txt",
                                        url, cInfo.getUser()));
        //NOI18N
        }
      else {
        logDebug(Message.format(RB.getResources(), "DAVResource.constructornouser.fmt.txt", url));
        //NOI18N
        }
      }

    URL _url = null;
    String testUrl = url;
    try {
      _url = new URL( testUrl);
    } catch (MalformedURLException e) {
      throw new DAVException( Message.format( RB.getResources(), "DAVResource.invalidhttpurl.ex.fmt.txt", url), e);
  	} //end catch

	try {
      // Setup URL
      String userinfo = _url.getUserInfo();
      String user=null;
      String pw=null;
      int ptr=0;

      // Extract embedded user:password from URL
      if ( userinfo != null) {
        // Extract user name and password, unless already given
        ptr=userinfo.indexOf(':');
        // Credentials embedded in the URL are used only when both parts are non-empty: "bob:pw" is
        // split, while "bob:" and ":pw" are ignored. They also never override a user or password
        // already supplied through cInfo.
        if ( ptr > 0 && ptr < userinfo.length()-1) {
          user = userinfo.substring(0,ptr);
          pw = userinfo.substring(ptr+1);
          if ( userName == null)
            { userName = user; }
          if ( password == null)
            { password = pw; }
          } // if user:password in URL
        } // if userinfo != null 

      int port = _url.getPort();
      // URL.getPath drops the query and the fragment, so both are re-appended to keep them in the
      // request path. Leading slashes are then collapsed to exactly one.
      String path = _url.getPath();
      // May need to reconstruct the query and reference
      if ( _url.getQuery() != null)
        { path = path + '?' + _url.getQuery(); }
      if ( _url.getRef() != null)
        { path = path + '#' + _url.getRef(); }
      if ( "http".equalsIgnoreCase(_url.getProtocol())) {
		    // An absent port (-1) becomes the scheme default, 80 for http and 443 for https. For
		    // any other scheme httpURL remains null, and methods that check httpURL do nothing.
		    if ( port == -1) { port = 80; }
        httpURL = new HttpURL( userName, password, _url.getHost(), port,
          '/' + Utils.stripLeadingSlashes( path));
        } // if http
      else if ( "https".equalsIgnoreCase(_url.getProtocol())) {
		    if ( port == -1) { port = 443; }
        httpURL = new HttpsURL( userName, password, _url.getHost(), port,
          '/' + Utils.stripLeadingSlashes( path));
        } // if https

      // Create connection to server. Slide's methods that carry a body (PROPPATCH, LOCK, REPORT,
      // ...) were written for the HTTP client 2.0, which sent the length they compute; 3.1 sends
      // their body only when that length is set as a header, so it is set here.
      client = new HttpClient() {
        public int executeMethod(HostConfiguration hostconfig, HttpMethod method, HttpState state)
            throws IOException, HttpException {
          if (method instanceof HttpRequestBodyMethodBase && method.getRequestHeader(CONTENTLENGTH) == null) {
            try {
              java.lang.reflect.Method length = HttpRequestBodyMethodBase.class.getDeclaredMethod("getRequestContentLength");
              length.setAccessible(true);
              method.setRequestHeader(CONTENTLENGTH, String.valueOf(length.invoke(method)));
            } catch (Exception e) {
              throw new HttpException(e.toString());
            }
          }
          return super.executeMethod(hostconfig, method, state);
        }
      };
      // WebdavState keeps the lock tokens as well as the HTTP state
      client.setState( new WebdavState());
      // The host configuration fixes the scheme, host and port that relative request paths are
      // sent to.
      HostConfiguration hostConfig = client.getHostConfiguration();
      hostConfig.setHost( _url.getHost(), port, _url.getProtocol());

      // Credentials are registered only when a user name is known, scoped to this host and port in
      // any realm. The password may still be null.
      if ( userName != null)
        { client.getState().setCredentials( new AuthScope( httpURL.getHost(), port, null),
          new UsernamePasswordCredentials( userName, password)); 
        client.setHostConfiguration( hostConfig);
        } // if user and password

      // If connection uses proxy server, set up here
      if ( proxyHost != null && proxyPort >= 0)
        { hostConfig.setProxy( proxyHost, proxyPort); }

      // this is initial contact with the webDAV server. 
      // See if the user ID is valid by accessing the resource.
      getBasicProperties();
      // The initial PROPFIND runs inside the constructor. A failed login therefore surfaces as a
      // DAVException from the constructor itself.
      doneInitialPropfind = true;
      }
    catch ( HttpException e) {
      throw new DAVException( e.getMessage(), e);
      }

  	if( _logger != null && _logger.isDebugEnabled()) {
  	  _logger.log( Level.DEBUG
  	    , Message.format( RB.getResources(), "DAVResource.constructorstatus.fmt.txt", new String(httpURL.getRawPath()), Integer.toString( status)));
  	  } //end if trace enabled

    long end = System.currentTimeMillis();
    String meth = "DAVResource";	
    logTime( start, end, meth);

    // if client need to send MKCOL request, then proceed.
    if ((httpURL != null) && bDoMkCol) {
      try {
        MkcolMethod method = new MkcolMethod(new String(httpURL.getRawPath()));
        method.getParams().setCredentialCharset(UTF8);
        long t0 = System.currentTimeMillis();     //NOI18N

        client.executeMethod(method);
        status = method.getStatusCode();

        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, MKCOL);
        if (!SUCCEEDED(status)) {
          // A 405 answer, which WebDAV gives to MKCOL when the URL is already mapped, is only
          // logged at debug level and does not raise an error.
          if (status != 405)
            {logMethodMessage(MKCOL, status, Level.WARN);
            // Process the failure for the client
            processError(status, MKCOL, new String(httpURL.getRawPath()), extractReason( method));
            }
          else
            {logMethodMessage(MKCOL, status, Level.DEBUG);}
          }
        } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      } // if doMkCol
    } // constructor

  /**
   * Sends MKCOL for the current path. It returns true only for a 2xx status; an existing
   * collection (405) returns false without an exception.
   */
  public boolean makeCollection() throws DAVException {
    
    try {
        MkcolMethod method = new MkcolMethod(new String(httpURL.getRawPath()));
        method.getParams().setCredentialCharset(UTF8);
        long t0 = System.currentTimeMillis();     //NOI18N

        client.executeMethod(method);
        status = method.getStatusCode();

        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, MKCOL);
        if (!SUCCEEDED(status)) {
          if (status == 405)
            {logMethodMessage(MKCOL, status, Level.DEBUG);}
          else{
            logMethodMessage(MKCOL, status, Level.WARN);
            // Process the failure for the client
            processError(status, MKCOL, new String(httpURL.getRawPath()), extractReason( method));
          }
        }
    } catch (IOException e) {
      throw new DAVException(e.getMessage(), e);
    }
    
    return SUCCEEDED(status);
  }

  //
  // DAVResource methods
  //

  /**
   * Make a WebDAV call to copy this resource to another location.
   * For example, copy status1.html to status1.html.bak
   * or status1.html to bak/status.html.
   * @param targetPath Path to which to copy the resource
   * @exception DAVException for http exceptions
   * @return new DAVResource
   */
  public DAVResource copy( String targetPath)
      throws DAVException, RemoteException {
    DAVResource retRes = null;

    if (httpURL != null)
      try {
        CopyMethod method = new CopyMethod(
            new String(httpURL.getRawPath()), URIUtil.encodePath( targetPath), overwrite);
	method.getParams().setCredentialCharset( UTF8);

        long t0 = System.currentTimeMillis();     //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, COPY);

        if (!SUCCEEDED(status)) {
          logMethodMessage(COPY, status, Level.WARN);

          // Process the failure for the client
          processError(status, COPY, new String(httpURL.getRawPath()), extractReason( method));
          } // if not succeeded
        else {
          // The new resource URL is scheme, host, port and targetPath as given, so targetPath must
          // start with "/" and be unescaped. Only the request copy of it is path-encoded. Building
          // the new DAVResource sends its own initial PROPFIND.
          String resString = httpURL.getScheme() + "://" + httpURL.getHost();     //NOI18N
          if ( httpURL.getPort() > 0)
            { resString += ":" + httpURL.getPort(); }
          resString += targetPath;

          if(userName == null)
            { retRes = new DAVResource(resString, _logger); }
          else
            { retRes = new DAVResource(resString, false, userName, password, _logger); }
          } // if succeeded and no errors
        } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      return retRes;
    } // copy

  /**
   * Delete this resource from the remote DAV server.
   * @exception DAVException for http exceptions
   */
  public void delete() throws DAVException, RemoteException {
    if (httpURL != null)
      try {

        DeleteMethod method = new DeleteMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, DELETE);

        if (!SUCCEEDED(status)) {
        logMethodMessage(DELETE, status, Level.WARN);

        // Process the failure for the client
        processError(status, DELETE, new String(httpURL.getRawPath()), "");
	}

        } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      }

	/**
   * Get active <code>Lock</code> for user 'owner' associated with this resource.
   * @param owner owner of the lock
   * @return the last active Lock of 'owner' found in the LockDiscoveryProperty, or null
   *
   * @exception DAVException for http exceptions
   */
  public Lock getActiveLockFor( String owner) throws DAVException {
    // This relies on the lock discovery cached by the last basic PROPFIND or lock(); no request is
    // sent. When several locks have the same owner, the last one wins. owner must not be null.
    int ownerlock = -1;
	LockDiscoveryProperty ldp = getLockDiscovery();
	if( ldp == null) {
	  return null;
      }
    // get all active lock extracted from LockDiscoveryProperty
    Lock [] locks = ldp.getActiveLocks();
    if( locks != null){
	  for (int i=0; i<locks.length; i++){
        if (_logger != null && _logger.isDebugEnabled()) {
			logDebug( Message.format(RB.getResources(), "DAVResource.lockreport.fmt.txt",
                  new Integer( i+1), locks[i].toString()));
		  } // If logger on, then print trace
		if (owner.equals(locks[i].getOwner())){
			ownerlock = i;
          } // if lock owner
        } // for each lock
	  }

    if( ownerlock >= 0){
      return locks[ownerlock];
	  }
    else{
      return null;
	  }
	 }

  /**
   * Returns a byte array containing contents of this resource.
   * @exception DAVException for http exceptions
   * @return contents of this resource in a byte array.
   */
  public byte[] getContents() throws DAVException, RemoteException {
    byte[] byContents = null;

    if (httpURL != null) {
      try {

        GetMethod method = new GetMethod( new String(httpURL.getRawPath()));
        method.getParams().setCredentialCharset( UTF8);

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, GET);

        if (!SUCCEEDED(status)) {
          // A 404 only logs at debug level. Other failures may throw from processError, and
          // otherwise the method also returns an empty array.
          if (status ==404)
            {logMethodMessage(GET, status, Level.DEBUG);}
          else{
            logMethodMessage(GET, status, Level.WARN);
            processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }
          // Callers cannot tell an empty resource from a missing one by the result; status tells
          // them apart.
          return new byte[0];
        }	// if not 2xx
        
        // Reads whole file content to byte[]
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int nb=0;
        InputStream contents = method.getResponseBodyAsStream();
        while((nb=contents.read(buffer)) != -1) {
        	os.write(buffer,0,nb);
        }
        contents.close();
        byContents=os.toByteArray();

      } catch ( IOException e) {
		e.printStackTrace();
        throw new DAVException( e.getMessage(), e);
        }
      } //end if have httpURL
    return byContents;
    } // method getContents

  /**
   * Returns string containing contents of this resource and can be accessed
   * through this object.
   * @exception DAVException for http exceptions
   * @return contents of this resource in a string.
   */
  public String getContentsAsString() throws DAVException, RemoteException {

    if (httpURL != null){
      try {
        GetMethod method = new GetMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, GET);

        if (!SUCCEEDED(status)) {
          if (status == 404){
            logMethodMessage(GET, status, Level.DEBUG);
            return "";
	    }
          else{
            logMethodMessage(GET, status, Level.WARN);
            processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
            return "";
	    }
        }	// if not 2xx

        // Parse Content-Type response header to obtain encoding name for creating
        // String object.
        Header contentHeader = method.getResponseHeader(CONTENTTYPE);
        String charset = null;
        HeaderElement[] values = contentHeader == null ? new HeaderElement[0]
          : HeaderElement.parseElements(contentHeader.getValue().toCharArray());
        // A charset is only looked for when the header holds exactly one element. The parameter
        // name must be lower-case "charset".
        if (values.length == 1) {
          NameValuePair[] nvpairs = values[0].getParameters();
          if (nvpairs != null) {
            for (int i = 0; i < nvpairs.length; i++) {
              if (nvpairs[i].getName().equals("charset")) {
                charset = nvpairs[i].getValue();
                break;
              }
            }
          }
        }

        // Without a charset, ISO-8859-1 is used as the HTTP/1.1 default for text.
        if (charset == null) {
          charset="ISO-8859-1";
        }

        InputStream content = method.getResponseBodyAsStream();
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int nb=0;
        while((nb=content.read(buffer)) != -1) {
	         os.write(buffer,0,nb);
        }
        byte[] _content = os.toByteArray();
        try {
          return new String(_content, charset);
        } catch (UnsupportedEncodingException e) {
			if( _logger != null) logWarn( Message.format( RB.getResources(), "DAVResource.unsuppcharencoding.fmt.txt", charset));
			try {
    		  // An unsupported charset falls back to ISO-8859-1, and failing that, to the platform
    		  // default.
    		  return new String(_content, "ISO-8859-1");
          } catch (UnsupportedEncodingException e2) {
			if( _logger != null) logWarn( Message.format( RB.getResources(), "DAVResource.unsuppcharencoding.fmt.txt","ISO-8859-1"));
    		return new String(_content);
          }
        }

      } catch (IOException e) {
        throw new DAVException(e.getMessage(), e);
        }
      }	//end if have httpURL
    return null;
    } // method getContentsAsString

  /**
   * Read the contents of this resource into a temporary file. 
   * The contents can then be accessed through the file.
   * On failure the file is left empty.
   * @param fileData - file for storing resource content
   * @exception DAVException for http exceptions
   */
  public void getContents(File fileData) throws DAVException, RemoteException {
    if (httpURL != null){

      try {

        GetMethod method = new GetMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, GET);

        if (!SUCCEEDED(status)) {
          if (status ==404){
            logMethodMessage(GET, status, Level.DEBUG);
		  }
          else{
            logMethodMessage(GET, status, Level.WARN);
            processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }

          // Leave an empty file behind
          FileOutputStream fout = null;
          // On failure the target file is truncated to zero bytes, so no stale content from an
          // earlier download remains.
          try {
            fout = new FileOutputStream(fileData);
            byte[] data = new byte[0];
            fout.write(data);
          }catch(IOException ioe) {
            // ignored
          } finally {
            if(fout != null){
              try {
                fout.close();
              }catch(IOException ioe){
                // ignored
              }
            }
          }
          return;
  	    } // if not OK
        
        FileOutputStream fout = new FileOutputStream(fileData);
        InputStream in = method.getResponseBodyAsStream();
        byte[] buffer = new byte[2048];
        int len;
        while((len = in.read(buffer)) != -1) {
          fout.write(buffer,0,len);
        }
        fout.close();

      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      } //end if have httpURL
    } // method getContents

  /**
   * Return an InputStream on the contents of this resource, read through a temporary file.
   * @return contents of this resource in a inputstream.
   */
  public InputStream getContentsInputStream() throws DAVException, RemoteException {
	InputStream rspStream=null;
	if (httpURL != null)
		try {
		  // The temporary file is removed when the caller closes the returned stream.
		  File fileData = FileCleanup.getInstance().newTemporaryFile(0);
		  getContents(fileData);
		  // Automatically close/delete file when client does close()
		  rspStream=new ReadOnceFileInputStream(fileData);
		  } catch (IOException e) {
      		throw new DAVException(e.getMessage(), e);
        }
    return new InputStreamAdapter( rspStream);
    }

  /**
   * Returns the content type property of this resource.
   * @return content type of this resource
   */
  public String getContentType() throws DAVException, RemoteException {
    return _contentType;
    } // method getContentsType

  /**
   * Returns the properties of this resource.
   * @exception DAVException for http exceptions
   * @return array of org.apache.webdav.lib.Property that is an array of resource properties
   */
  public Property[] getProperties() throws DAVException, RemoteException {
    ArrayList list = new ArrayList();

    try {
      PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()));	
      method.getParams().setCredentialCharset( UTF8);
      method.setDepth( depth);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      // A common failing status of all properties replaces the 207, so the error handling below
      // sees it.
      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, httpURL.getPath(), extractReason( method));
          }
        else {logMethodMessage(PROPFIND, status, Level.DEBUG);}
      }

      // Properties are gathered only while status is still 207. When the multi-status pass
      // replaced it with a shared code such as 404, the result is empty.
      if( status == 207) {
        Enumeration e = method.getResponses();
        while ( e.hasMoreElements()) {
          XMLResponseMethodBase.Response r = (XMLResponseMethodBase.Response) e.nextElement();
          Enumeration e2 = r.getProperties();
          while( e2.hasMoreElements())
            { list.add( e2.nextElement()); }
          } // while more responses
        } // if multi-stat
    } catch ( IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
    return (Property[]) list.toArray( new Property[0]);
    } // method getProperties

  /**
   * @param propName  <code>Element</code> Representation of the property name.
   * @return          <code>Property[]</code> array of property specified by <code>propName</code>.
   * @exception DAVException for http exceptions
   */
  public Property[] getProperty( Element propName)
      throws DAVException, RemoteException {
    // The element is serialized as an XML fragment and sent inside the prop element of the
    // PROPFIND.
    String strPropName = XMLUtil.convertNodeToString(propName, true);
    return getProperty( strPropName);
    } // method getProperty

  /**
   * @param propNames <code>Element</code> Representation of the property names.
   * @return          <code>Property[]</code> array of properties specified by <code>propNames</code>.
   * @exception DAVException for http exceptions
   */
  public Property[] getProperties(Element[] propNames)
      throws DAVException, RemoteException {
    StringBuffer propString = new StringBuffer();
    for (int i = 0; i < propNames.length; i++)
      { propString.append( XMLUtil.convertNodeToString(propNames[i], true)); }

    return getProperties(propString.toString());
    } // method getProperties

  /**
   * Method to get given property from this resource
   * @param propName 	PropertyName of that property to be got from this resource
   * @exception DAVException for http exceptions
   * @return array of org.apache.webdav.lib.Property
   */
    public Property[] getProperty( PropertyName propName) 
        throws DAVException, RemoteException{

      //PropertyName.toString() shows {uri} + local name instead of namespace

      String strPropName = "";
      // Without a prefix the element is put in no namespace (xmlns=""). With prefix D, local name
      // displayname and namespace DAV:, the fragment is <D:displayname xmlns:D="DAV:"/>.
      if (propName.getPrefix() == null)
        { strPropName = '<' + propName.getLocalName() + " xmlns=\"\"/>"; }
      else{ strPropName = '<' + propName.getPrefix() + ':' + propName.getLocalName()
        +" xmlns:"+propName.getPrefix()+"=\"" + propName.getNamespaceURI() + "\"/>";
      }

      return getProperty(strPropName);

    } // method getProperty

   /**
    * Method to get given properties from this resource
    * @param propNames 	PropertyNames of the properties to be got from this resource
    * @exception DAVException for http exceptions
    * @return array of org.apache.webdav.lib.Property
    */
    public Property[] getProperties( PropertyName[] propNames)
        throws DAVException, RemoteException{

        // PropertyName.toString() shows {uri} + local name instead of namespace

        StringBuffer buffer = new StringBuffer();
        for( int i = 0; i < propNames.length; i++){
          if (propNames[i].getPrefix() == null)
            { buffer.append( '<' + propNames[i].getLocalName() + " xmlns=\"\"/>"); }
          else{
            buffer.append( '<' + propNames[i].getPrefix() + ':' + propNames[i].getLocalName()
              +" xmlns:"+propNames[i].getPrefix()+"=\"" + propNames[i].getNamespaceURI() + "\"/>");
            }
          } // for
        return getProperties(buffer.toString());
      } // method getProperties

  /**
   * Method to get property from this resource. Only the first property
   * of each response is returned.
   *
   * @param propName  String representation of the property name.
   *
   * @exception DAVException for http exceptions
   * @return array of org.apache.webdav.lib.Property
   */
  public Property[] getProperty(String propName)
    throws DAVException, RemoteException{

    String pfQuery1 = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>"              //NOI18N
                    + "<D:propfind xmlns:D=\"DAV:\"><D:prop>";                   //NOI18N
    String pfQuery2 = "</D:prop></D:propfind>";                                  //NOI18N


    ArrayList list = new ArrayList();

    try {
      PropFindMethod method = new PropFindMethod( new String(httpURL.getRawPath()), depth, 2);
      method.getParams().setCredentialCharset( UTF8);
      // propName is inserted as raw XML between the prop tags; it must be a well-formed fragment.
      method.setRequestBody( pfQuery1 + propName  + pfQuery2);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }
        else {logMethodMessage(PROPFIND, status, Level.DEBUG);}
      }

      if( status == 207) {
        Enumeration e = method.getAllResponseURLs();
        while( e.hasMoreElements()) {
          String rurl = (String) e.nextElement();
          Enumeration e2 = method.getResponseProperties( rurl);
          // Only the first property of each response URL is kept, so with depth 1 the result holds
          // at most one entry per member.
          if( e2.hasMoreElements())
            { list.add( e2.nextElement()); }
          } // while more responses
        } // if multi-stat
    } catch ( IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
    return (Property[]) list.toArray( new Property[0]);
    } // method getProperty


  /**
   * Method to get properties from this resource
   *
   * @param propNames  String representation of the property names.
   *
   * @exception DAVException for http exceptions
   * @return array of org.apache.webdav.lib.Property
   */
  public Property[] getProperties(String propNames)
    throws DAVException, RemoteException{

    String pfQuery1 = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>"              //NOI18N
                    + "<D:propfind xmlns:D=\"DAV:\"><D:prop>";                   //NOI18N
    String pfQuery2 = "</D:prop></D:propfind>";                                  //NOI18N


    ArrayList list = new ArrayList();

    try {
      PropFindMethod method = new PropFindMethod( new String(httpURL.getRawPath()), depth, 2);
      method.getParams().setCredentialCharset( UTF8);
      method.setRequestBody( pfQuery1 + propNames  + pfQuery2);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }
        else {logMethodMessage(PROPFIND, status, Level.DEBUG);}
      }

      if( status == 207) {
        Enumeration e = method.getAllResponseURLs();
        while( e.hasMoreElements()) {
          String rurl = (String) e.nextElement();
          Enumeration e2 = method.getResponseProperties( rurl);
          while( e2.hasMoreElements())
            { list.add( e2.nextElement()); }
          } // while more responses
        } // if multi-stat
    } catch ( IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
    return (Property[]) list.toArray( new Property[0]);
    } // method getProperties

  /**
   * Returns the property names of this resource.
   *
   * @exception DAVException for http exceptions
   * @return array of org.apache.webdav.lib.Property that is an array of resource property names
   */
  public Property[] getPropertyNames() throws DAVException, RemoteException {
    ArrayList list = new ArrayList();

    try {
      PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()), depth, 2);
	  method.getParams().setCredentialCharset( UTF8);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }
        else {logMethodMessage(PROPFIND, status, Level.DEBUG);}
      }

      if( status == 207) {
        Enumeration e = method.getAllResponseURLs();
        while( e.hasMoreElements()) {
          String rurl = (String) e.nextElement();
          Enumeration e2 = method.getResponseProperties( rurl);
          while( e2.hasMoreElements()) list.add( e2.nextElement());
        } // while more responses
      } // if multi-stat
    } catch ( IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
    return (Property[]) list.toArray( new Property[0]);
    } // method getPropertyNames

  /**
   * Returns status code of the last http request made.
   * @exception DAVException for http exceptions
   * @return  status code
   */
  public int getStatusCode() throws DAVException, RemoteException{
    if( client != null) {
      // -1 is the marker set by setPath and setEscapedPath. It forces a fresh PROPFIND before the
      // status is reported.
      if ( status == -1) {
        getBasicProperties();
        doneInitialPropfind = true;
        }
      }
    return status;
    } // method getStatusCode

  /**
   * Perform initial contact and property retrieval on this DAVResource
   * @exception DAVException some exception has occurred.
   */
  private int getBasicProperties() throws DAVException {
		// Sends the first PROPFIND and refreshes the cached collection flag and lock discovery
		// from it. A 207 answer is reported as 200. A 401 raises a DAVException with status 401,
		// after at most one retry with a decoded password.
		try {
		
		  PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()),
			  0, 0);
		  method.getParams().setCredentialCharset( UTF8);
		  method.setPropertyNames(basicProperties.elements());

		  client.executeMethod(method);
		  status = method.getStatusCode();

		  // Set initial values for basic attributes
		  doneInitialPropfind = true;
		  // These are cleared before parsing, so a resource whose answer lacks resourcetype or
		  // lockdiscovery does not keep values from an earlier path or an earlier call.
		  _isCollection = false;
		  lockDiscoveryProperty = null;
		  if( status == 207) {
			Enumeration responses = method.getResponses();
			while( responses.hasMoreElements()) {
			  ResponseEntity re = (ResponseEntity) responses.nextElement();
			  Enumeration props = re.getProperties();
			  while( props.hasMoreElements()) {
				Property p = (Property) props.nextElement();
				// Set attributes here
				if ( p instanceof ResourceTypeProperty) {
				  // Only a resourcetype whose string form is exactly "COLLECTION" marks a
				  // collection. Any other or empty resourcetype leaves the flag false.
				  _isCollection = "COLLECTION".equals( p.getPropertyAsString());
				  }
				else if ( p instanceof LockDiscoveryProperty) {
					lockDiscoveryProperty = (LockDiscoveryProperty)p;
				}
			  } // while I have properties
			} // while I have responses
		  } // if 207

		  // Change status to 200 if propfind succeeds. We only return the most
		  // important status to the client here.
		  if ( status == 207) { status = 200; }

		  // Check if failure is a 401
		  if ( status == 401) {
			// A 401 only becomes an exception when credentials were actually sent. If the server
			// rejected the request before any authentication attempt, the 401 is returned as a
			// plain status instead.
			AuthState authstate = method.getHostAuthState();
			if ( authstate.isAuthAttempted()) {
			  // Retry authentication using a decoded password, if possible
              if( useCredentials()) {
                try {
                  _logger.debug("Retry authentication ... password may have been encoded");
                  // The stored password may be in encoded form. If decoding gives a different
                  // string, it replaces the stored password and the request is retried. If
                  // decoding gives the same string or throws SasPasswordEncodingException, the 401
                  // path below continues.
                  String newPwd = SasPasswordString.decode(password);
                  // Passwords may or may not be encoded.
                  if (!newPwd.equals(password)) {
                    _logger.debug("Passwords differ ... try PROPFIND with new password");
                    password = newPwd;
                    client.getState().setCredentials(new AuthScope( httpURL.getHost(), httpURL.getPort(), null)
							, new UsernamePasswordCredentials( userName, password));
                    // The recursive call resends the PROPFIND with the new credentials. It also
                    // updates status, _isCollection and lockDiscoveryProperty, so those reflect
                    // the retry, not the first attempt.
                    int sc = getBasicProperties();
                    _logger.debug("Result of attempt with decoded password, sc="+sc);
                    if ( sc != 401) {
                      return sc;
                    } // If the Propfind was successful with the new password
                  } // if new password generated
                } catch (SasPasswordEncodingException spee) {
				  // password was not encoded
				  _logger.debug("Decoding exception ... "+spee.getMessage());
                }
              } //end if have credentials
              // Now, continue with standard "not authorised" DAVException thrown
              AuthScheme authscheme = authstate.getAuthScheme();
              String realm = authscheme.getRealm();
              DAVException e = new DAVException( Message.format( RB.getResources(), "DAVResource.authenticationocredentials.fmt.txt", realm));
              e.setStatusCode( 401);
              throw e;
			} // if user/password supplied failed
		  } // if 401

		return method.getStatusCode();
	  } catch (IOException ioe) {
		  String msg = Message.format( RB.getResources(),"DAVResource.httpexception2.ex.fmt.txt", client.getHostConfiguration().getHostURL(), ioe.getMessage());
		  throw new DAVException(msg,ioe);
      } //end catch
	} // method getBasicProperties

  /**
   * Both user name and password must be non-empty before a decoded-password retry is tried.
   */
  private boolean useCredentials() {
    return
       userName != null && userName.length() > 0 && password != null && password.length() > 0;
    }

  /**
   * Returns status message of last http request status.
   * @return  status message
   */
  public String getStatusMessage(){
    String msg = WebdavStatus.getStatusText( status);
    //NOI18N
    if ( msg != null) { return msg; }
    // Status codes unknown to WebdavStatus, including 0 before any request and -1 after setPath,
    // get a generic message.
    return RB.getStringResource("DAVResource.cantgetstatusmessage.txt");
    } // method getStatusMessage

  /**
   * Returns the url of this resource.
   *
   * @exception DAVException for http exceptions
   * @return url of this resource, or null if it is not a valid URL
   */
  public URL getURL() throws DAVException, RemoteException {
    URL url ;
    try {
      // Any failure while building the URL, not only a malformed one, gives null.
      url = new URL( httpURL.getURI());
    } catch (MalformedURLException e) {
      url = null;
      } 
    catch (Exception e){
      url = null;
      }

    return url;
    } // method getURL

  /**
   * Returns a flag to inicate if the specified resource is a collection.
   *
   * @exception DAVException for http exceptions
   * @return true if this resource is a collection
   */
  public boolean isCollection() throws DAVException, RemoteException {

    if (client != null) {
      if (! doneInitialPropfind) {
  		  getBasicProperties();
        doneInitialPropfind = true;
        } // if not yet done first property read from server
      return _isCollection;
      } // if have a client
    return false;
    } // method isCollection

  /**
   * Returns a flag to indicate if this resource is locked.
   *
   * @exception DAVException for http exceptions
   * @return true if this resource is locked
   */
  public boolean isLocked() throws DAVException, RemoteException {
    if (client != null) {
      if (! doneInitialPropfind) {
        // Call this so that lock discovery can be set
        getBasicProperties();
        doneInitialPropfind = true;
        }		
      // The answer depends on lock tokens held in this client's state for the decoded path, under
      // which lock() registers them, not on the lockdiscovery property. A lock held by another
      // client reads as false unless its token was added to this state.
      WebdavState wds = (WebdavState) client.getState();
      String lock = wds.getLock( getPath());
      return ( lock != null);
      } // if can get a client state 
    return false;
    } // method IsLocked

  /**
   * Lock this resource.
   * @return A lock token.
   * @exception DAVException for http exceptions
   */
  public String lock() throws DAVException, RemoteException {
    String lockToken = null;

    try {

      // The lock owner is the user name from the URL, or a fixed default string when there is
      // none. unlock() looks locks up by the same owner value.
      String owner = (httpURL.getUser() != null)? httpURL.getUser() : "sas/webdav";
      short lockType = 0;

      LockMethod method = new LockMethod(new String(httpURL.getRawPath()), owner, lockType, 120);
	  method.getParams().setCredentialCharset( UTF8);
      // NOTE: Lock depth can only be 0 or infinity
      int depth = getDepth();
      // Any depth other than 0 or 2 is replaced by 2, so a resource depth of 1 is sent as 2 in the
      // LOCK request.
      if( depth != 0 && depth != 2)
        { depth = 2; }
      method.setDepth( depth);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, LOCK);

      if (!SUCCEEDED(status)) {
        logMethodMessage(LOCK, status, Level.WARN);
        processError(status, LOCK, new String(httpURL.getRawPath()), extractReason( method));
        }
      else {
        // After a successful LOCK, the cached lock discovery is rebuilt from the first
        // lockdiscovery element and the first response of this answer. It no longer comes from the
        // last PROPFIND.
        lockToken = method.getLockToken();
		Enumeration e = method.getResponses();
		// get property from response and parse
		Document doc = method.getResponseDocument();
        // The first DAV:lockdiscovery element of the LOCK answer becomes the new cached lock
        // discovery.
        NodeList list = doc.getElementsByTagNameNS( "DAV:","lockdiscovery");
        Element element = (Element)list.item(0);
        XMLResponseMethodBase.Response response = (XMLResponseMethodBase.Response) e.nextElement();
        lockDiscoveryProperty = new LockDiscoveryProperty(response, element);
        } //end else lock succeeded
      return lockToken;
    } catch (IOException e) {
        throw new DAVException(e.getMessage(), e);
        }
    } // method lock

  /**
   * Move this resource to a different location at the remote DAV server. For example, you can move status1.html to status1.html.bak
   * or status1.html to bak/status.html.
   * @param targetPath Path to which to move the resource
   * @exception DAVException for http exceptions
   * @return new DAVResource
   */
  public DAVResource move( String targetPath)
      throws DAVException, RemoteException {
    DAVResource retRes = null;
    if (httpURL != null){
      try {

        MoveMethod method = new MoveMethod(
            new String(httpURL.getRawPath()), URIUtil.encodePath( targetPath), overwrite);
	method.getParams().setCredentialCharset( UTF8);

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, MOVE);

        if (!SUCCEEDED(status)) {
          logMethodMessage(MOVE, status, Level.WARN);

          // Process the failure for the client
          processError(status, MOVE, new String(httpURL.getRawPath()), extractReason( method));
          }
        else {
          // Return a DAVResource for the destination URL
          String resString = httpURL.getScheme() + "://" + httpURL.getHost();  //NOI18N
          // As in copy, targetPath is appended unescaped and must start with "/".
          if ( httpURL.getPort() > 0)
            { resString += ":" + httpURL.getPort(); }
          resString += targetPath;
          if ( userName == null)
            { retRes = new DAVResource( resString, _logger); }
          else
            { retRes = new DAVResource( resString, false, userName, password, _logger); }
          }
        } catch (IOException e) {
            throw new DAVException( e.getMessage(), e);
            } //end catch any HTTP related exception
      } // if httpURL != null
    return retRes;
    } // method move

  /**
   * Method to remove the specified properties from this resource
   *
   * @param props array of property names to be discarded&#46;
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void removeProperties( PropertyName[] props)
      throws DAVException, RemoteException {

    try {

      PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);

      for( int i = 0; i<props.length; i++){


        // Each property gets its own prefix ns0, ns1, …, so properties from different namespaces
        // never share one. The third is sent as ns2.
        method.addPropertyToRemove( props[i].getLocalName(), "ns"+i, props[i].getNamespaceURI());//$NON-NLS-1$
	    } // for each property to remove

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPPATCH);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        logMethodMessage(PROPPATCH, status, Level.WARN);
        processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
      } // if failed
    } catch (IOException e) {
        throw new DAVException(e.getMessage(), e);
        }
    } // method removeProperties

  /**
   * Method to remove the specified properties from this resource
   *
   * @param props array of property elements to be discarded&#46;
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void removeProperties( Element[] props)
      throws DAVException, RemoteException {

    try {

      PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);

      for( int i = 0; i<props.length; i++){
        method.addPropertyToRemove( props[i].getLocalName(), props[i].getPrefix(), props[i].getNamespaceURI());
	    } // for each property to remove

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPPATCH);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        logMethodMessage(PROPPATCH, status, Level.WARN);
        processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
      } // if failed
    } catch (IOException e) {
        throw new DAVException(e.getMessage(), e);
        }
    } // method removeProperties

  public void removeProperty( org.w3c.dom.Element prop)
      throws DAVException, RemoteException {

    try {

      PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);

method.addPropertyToRemove( prop.getLocalName(), prop.getPrefix(), prop.getNamespaceURI());

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPPATCH);

      int sc = processMultiStatus( method);
      if( sc > -1) status = sc;

      if (!SUCCEEDED(status)) {
        logMethodMessage(PROPPATCH, status, Level.WARN);
        processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
      } // if failed
    } catch (IOException e) {
        throw new DAVException(e.getMessage(), e);
        }
    } // method removeProperty

  public void removeProperty( String prop)
     throws DAVException, RemoteException {

   try {

     PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
     generateIfHeader(method);

     // A plain name is sent with empty prefix and namespace.
     method.addPropertyToRemove( prop, "", "");//$NON-NLS-1$

     long t0 = System.currentTimeMillis(); //NOI18N
     client.executeMethod(method);
     status = method.getStatusCode();
     long t1 = System.currentTimeMillis();     //NOI18N
     logTime( t0, t1, PROPPATCH);

     int sc = processMultiStatus( method);
     if( sc > -1) status = sc;

     if (!SUCCEEDED(status)) {
       logMethodMessage(PROPPATCH, status, Level.WARN);
       processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
     } // if failed
   } catch (IOException e) {
       throw new DAVException(e.getMessage(), e);
       }
   } // method removeProperty

   /**
    * Method to remove the specified property from this resource
    *
    * @param prop  property name to be discarded.
    *
    * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
    * @exception RemoteException remote method invocation (RMI) / middleware error
    */
    public void removeProperty( PropertyName prop)
        throws DAVException, RemoteException {

      try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

  method.addPropertyToRemove( prop.getLocalName(), prop.getPrefix(), prop.getNamespaceURI());

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
        } // if failed
      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      } // method removeProperty

  /**
   * Method to perform search on the resource.  s is a string representation of and XML document in the dasl format.
   * The user can compose the document and pass in the string
   * @see #search( Element)
   * @exception DAVException for http exceptions
   * @param s String representation of and XML document in the dasl format.
   * @return array of org.apache.webdav.lib.Property
   */
  public Property[] search( String s)
      throws DAVException, RemoteException {
    ArrayList list = new ArrayList();
    try {

      SearchMethod method = new SearchMethod(new String(httpURL.getRawPath()), s);
      method.getParams().setCredentialCharset( UTF8);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, SEARCH);

      if (!SUCCEEDED(status)) {
        logMethodMessage(SEARCH, status, Level.WARN);
        processError(status, SEARCH, new String(httpURL.getRawPath()), extractReason( method));
        } // if not succeeded

      // Process the multi-status
      processMultiStatus( method);

      // Unlike PROPFIND and PROPPATCH, the multi-status result does not replace status here. Every
      // property of every 207 response is collected.
      if( status == 207) {
        Enumeration e = method.getAllResponseURLs();
        while( e.hasMoreElements()) {
          String rurl = (String) e.nextElement();
		  Enumeration e2 = method.getResponseProperties( rurl);
          while( e2.hasMoreElements())
            { list.add( e2.nextElement()); }
          } // while more responses
        } // if multi-stat
      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      return (Property[]) list.toArray( new Property[0]);
    } // method search( String)

  /**
   * Method to perform search on the resource.  x is a representation of and XML document in the dasl format. The user can compose the document. the
   * string is constructed and passed to the search method.
   * @see #search( String)
   * @exception DAVException for http exceptions
   * @param x
   * @return array of org.apache.webdav.lib.Property
   */
  public Property[] search( Element x)
      throws DAVException, RemoteException {
    String s = XMLUtil.convertNodeToString( x);
    return search( s);
    } // search( Element)

  /**
   * Overwrite the contents of this resource with the contents
   * of the byte array parameter.
   * @param contents contents of the resource in the byte array
   * @exception DAVException for http exceptions
   */
  public void setContents(byte[] contents) throws DAVException, RemoteException{

    if (httpURL != null){

      try {

        PutMethod method = new PutMethod(new String(httpURL.getRawPath()));
		method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

	    String contentType = getContentType();
	    if (contentType != null && !contentType.equals(""))
          method.setRequestHeader(CONTENTTYPE, contentType);

        method.setRequestEntity(new ByteArrayRequestEntity(contents));

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PUT);

        // Expectation failed: retry without the Expect header
        if (status == 417){
          // A 417 means the server refused the Expect: 100-continue handshake. The body is sent
          // again with a method that never asks for it.
          logMethodMessage(PUT, status, Level.DEBUG);
          method = getPutMethodWithoutExpectation(
                          new String(httpURL.getRawPath()));
          generateIfHeader(method);
          if (contentType != null && !contentType.equals(""))
            method.setRequestHeader(CONTENTTYPE, contentType);
            // The entity and the Content-Length are set whether or not a content type exists; only
            // the Content-Type header depends on the if above.
            method.setRequestEntity(new ByteArrayRequestEntity(contents));
            method.setRequestHeader(CONTENTLENGTH,String.valueOf( contents.length));
            t0 = System.currentTimeMillis(); //NOI18N
            client.executeMethod(method);
            status = method.getStatusCode();
            t1 = System.currentTimeMillis();     //NOI18N
            logTime( t0, t1, PUT);
        }

        if (!SUCCEEDED(status)) {
          logMethodMessage(PUT, status, Level.WARN);

          // Process the failure for the client
          processError(status, PUT, new String(httpURL.getRawPath()), "");
        }
      } catch (IOException e){
        throw new DAVException( e.getMessage(), e);
        }
      } //end if have httpURL
    } // method setContents

  /**
   * Log the status of a method call on this resource at the given level.
   *
   * @param method  method name
   * @param status  status code
   * @param level   DEBUG or WARN
   */
  private void logMethodMessage(String method, int status, Level level) {
    if( _logger == null) return;
    // Only DEBUG and WARN are handled; any other level logs nothing. A 404 passed at WARN is
    // logged at INFO.
    switch( level.toInt()) {
      case Level.DEBUG_INT:
        if( ! _logger.isDebugEnabled())
          { return; }
        logDebug( Message.format( RB.getResources(), "DAVResource.methoderror.fmt.txt",
              method, Integer.toString(status),
              WebdavStatus.getStatusText( status), new String(httpURL.getRawPath())));
        break;
      case Level.WARN_INT:
        // Log "notfound" responses as INFO
        if( status == 404) {
          logInfo( Message.format( RB.getResources(), "DAVResource.methodwarn.fmt.txt",
         method, Integer.toString(status),
         WebdavStatus.getStatusText( status), new String(httpURL.getRawPath())));
          }
        else {
          logWarn( Message.format( RB.getResources(), "DAVResource.methodwarn.fmt.txt",
         method, Integer.toString(status),
         WebdavStatus.getStatusText( status), new String(httpURL.getRawPath())));
          }
        break;
      } // switch
    } // logMethodMessage

  private PutMethod getPutMethodWithoutExpectation( String path) {
    // needExpectation returning false stops HttpClient from adding an Expect: 100-continue header
    // to the request.
    PutMethod method = new PutMethod(new String(httpURL.getRawPath())) {
      public boolean needExpectation() {return false;}
      };
    method.getParams().setCredentialCharset( UTF8);
    return method;
    } // method getPutMethodWithoutExpectation

  /**
   * Overwrite or set the contents of this resource with the remote content located at url.
   * @param url url to the remote resource contents
   * @exception DAVException for http exceptions
   */
  public void setContents(URL url) throws DAVException, RemoteException {

    if (httpURL != null) {
      try {

        PutMethod method = new PutMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        String contentType = getContentType();
        
        if (contentType != null && !contentType.equals("")) {
          method.setRequestHeader(CONTENTTYPE, contentType);
        }

        InputStream is = url.openConnection().getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        byte[] buffer = new byte[4096];
        int nb;
        
        try {
          while((nb = is.read(buffer)) != -1) {
            baos.write(buffer, 0, nb);
          }
        } finally {
          is.close();
        }
        // The remote content is fully buffered in memory so that its length is known. The
        // byte-array entity is set below.
        method.setRequestHeader(CONTENTLENGTH,String.valueOf( baos.size()));
        
        if (contentType != null && contentType.length() > 0)
            method.setRequestHeader(CONTENTTYPE, contentType);
        method.setRequestEntity(new ByteArrayRequestEntity(baos.toByteArray()));

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();
        logTime( t0, t1, PUT);

        // Expectation failed: retry without the Expect header
        if (status == 417){
          logMethodMessage(PUT, status, Level.DEBUG);
          method = getPutMethodWithoutExpectation(
                          new String(httpURL.getPathQuery())
                                               );

          generateIfHeader(method);
          if (contentType != null && !contentType.equals(""))
            method.setRequestHeader(CONTENTTYPE, contentType);
          method.setRequestHeader(CONTENTLENGTH,String.valueOf( baos.size()));
          method.setRequestEntity(new ByteArrayRequestEntity(baos.toByteArray()));
          t0 = System.currentTimeMillis(); //NOI18N
          client.executeMethod(method);
          status = method.getStatusCode();
          t1 = System.currentTimeMillis();
          logTime( t0, t1, PUT);
        }

        if (!SUCCEEDED(status)) {
          logMethodMessage(PUT, status, Level.WARN);

          // Process the failure for the client
          processError(status, PUT, new String(httpURL.getRawPath()), "");
        }
      } catch (IOException e) {
        throw new DAVException( e.getMessage(), e);
      }
    }
  } // method setContents

  /**
   * Uses the string data to overwrite the contents of this resource.
   * The string is encoded with the charset of the content type, or ISO-8859-1.
   * @param s Contents specified as a string.
   * @exception DAVException for http exceptions
   */
  public void setContents(String s)
      throws DAVException, RemoteException {

    if (httpURL != null){
      try {
        PutMethod method = new PutMethod( new String(httpURL.getRawPath()));
      method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        /*
         * use a byte array instead of a string.
        */
	String contentType = getContentType();
	String charset = null;
		  
	if( contentType != null) {
	  // The charset is the value after "charset=", up to any following parameter and without
	  // quotes. "text/plain; charset=UTF-8" gives "UTF-8". A type that starts with "charset=" gives
	  // no charset, because ptr must be above 0.
	  int ptr = contentType.indexOf("charset=");
	  if( ptr>0)
	    charset = contentType.substring(ptr+8).split(";")[0].replace("\"", "").trim();
	  }
	// An unknown charset name throws UnsupportedEncodingException, which is an IOException, so the
	// caller receives a DAVException before any request is sent.
	byte[] contents = null;
	if( charset != null)
	  contents = s.getBytes(charset);
	else 
	  contents = s.getBytes("ISO-8859-1");

        //NOI18N
        if (contentType != null && contentType.length() > 0)
            method.setRequestHeader(CONTENTTYPE, contentType);

        method.setRequestEntity(new ByteArrayRequestEntity(contents));

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PUT);

        // Expectation failed: retry without the Expect header
        if (status == 417){
          logMethodMessage(PUT, status, Level.DEBUG);
          method = getPutMethodWithoutExpectation(
                          new String(httpURL.getPathQuery())
                                               );
          generateIfHeader(method);
          if (contentType != null && !contentType.equals(""))
            method.setRequestHeader(CONTENTTYPE, contentType);
            method.setRequestEntity(new ByteArrayRequestEntity(contents));
		    method.setRequestHeader(CONTENTLENGTH,String.valueOf( contents.length));
            t0 = System.currentTimeMillis(); //NOI18N
            client.executeMethod(method);
            status = method.getStatusCode();
            t1 = System.currentTimeMillis();     //NOI18N
            logTime( t0, t1, PUT);
          }

        if (!SUCCEEDED(status)) {
          logMethodMessage(PUT, status, Level.WARN);

        // Process the failure for the client
        processError(status, PUT, new String(httpURL.getRawPath()), "");
	}

        } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      } // if httpURL != null
    } // setContents

  /**
   * Overwrite the contents of this resource with the content in the InputStream.
   * @param is InputStream for the source of the content
   * @exception DAVException for http exceptions
   */
  public void setContents(InputStream is)

      throws DAVException, RemoteException {

    File fileData = null;
    if (httpURL != null)
      try {
        // Copy the stream to a temporary file first, counting its size
        fileData = FileCleanup.getInstance().newTemporaryFile(0);
        FileOutputStream fStream = new FileOutputStream(fileData);
        // streamSize is an int, so the Content-Length sent on retry is only exact for streams
        // below 2^31 bytes.
        int streamSize = 0;
        byte[] buffer = new byte[4096];
        int nb=0;
        try {
          // A read error ends the copy early. The error is printed and passed on, and nothing is
          // uploaded.
          while ((nb=is.read(buffer))!=-1) {
            fStream.write(buffer,0,nb);
            streamSize+=nb;
          }
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
          throw ioe;
        } finally {
          if(fStream != null){
            try{
              fStream.close();
            }catch(IOException ioe){
              // ignored
            }
          }
        }

      PutMethod method = new PutMethod(
                new String(httpURL.getRawPath()));
	  method.getParams().setCredentialCharset( UTF8);
      // The first attempt streams the temporary file chunked and expects a 100-continue answer.
      // Some servers answer 417 to that, which the retry below handles.
      method.getParams().setBooleanParameter("http.protocol.expect-continue", true);      //NOI18N
      method.setContentChunked(true);
      generateIfHeader(method);

      String contentType = getContentType();

      method.setRequestEntity(new FileRequestEntity(fileData,contentType));

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PUT);

      // Expectation failed: retry without the Expect header
      if (status == 417){
        // The retry sends the same file without the Expect header and without chunking, with an
        // explicit Content-Length taken from the copied byte count.
        logMethodMessage(PUT, status, Level.WARN);

        method = getPutMethodWithoutExpectation(
                  new String(httpURL.getPathQuery())
                  );
        generateIfHeader(method);
        contentType = getContentType();
        method.setRequestHeader(CONTENTLENGTH, String.valueOf( streamSize));
        method.setRequestEntity(new FileRequestEntity(fileData,contentType));
        t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PUT);
      }

      // The temporary file is deleted after the last attempt, whatever the status. An IOException
      // thrown during upload skips this line.
      fileData.delete();
      if (!SUCCEEDED(status)) {
        logMethodMessage(PUT, status, Level.WARN);
        // Process the failure for the client
        processError(status, PUT, new String(httpURL.getRawPath()), "");
        }
      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
        }
  }

  /**
   * Sets the content type used when the contents of this resource are set.
   * @param contentType string containing content type of this resource
   */
  public void setContentType(String contentType)
      throws DAVException, RemoteException {
    _contentType = contentType;
    }

  /**
   * Method to set specified properties on this resource
   *
   * @param props property elements to set; the content of each element is its value
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void setProperties( Element[] props)
      throws DAVException, RemoteException {
    try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        //NOI18N
        for (int i = 0; i < props.length; i++) {
    		String propAsString = XMLUtil.convertNodeToString( props[i], true);
    		// Unlike setProperty(Element), an empty element is not turned into "" here. For <Z:a/>
    		// the test fails and the whole serialized tag is escaped and sent as the value.
    		int beginPtr = propAsString.indexOf('>');
    		int endPtr = propAsString.lastIndexOf('<');
    		if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
    			propAsString = propAsString.substring( beginPtr+1, endPtr);
    			}
    		method.addPropertyToSet( props[i].getLocalName(),   
    			Utils.XMLESCAPE( propAsString),
    			props[i].getPrefix(), props[i].getNamespaceURI());
    		} // for each property

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
          }
      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
    }

  /**
   * Method to set specified properties on this resource
   *
   * @param props Array of properties to set
   * @param propValues Array of Strings representing the values of each property. The
   *    input arrays are matched by position.
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void setProperties( PropertyName[] props, String[] propValues)
      throws DAVException, RemoteException {
    try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        // Maintain a map of the used prefixes so we can go in & clean up issues
        Map _prefixMap = new HashMap();

        // props and propValues are matched by position, so propValues must be at least as long as
        // props.
        for (int i = 0; i < props.length; i++) {

          String _ns = props[i].getNamespaceURI();
          String _prefix = props[i].getPrefix();
          // One PROPPATCH body cannot bind a prefix to two namespaces. When a prefix was already
          // used with another URI, this property gets "nsZ" plus its index. Example: if props[0]
          // and props[2] both use prefix "a" with urn:1 and urn:2, props[2] is sent with prefix
          // nsZ2.
          if( _prefixMap.containsKey( _prefix)) {
            String _usedNS = (String) _prefixMap.get( _prefix);
            if( ! _usedNS.equals( _ns)) {
              // Prefix already bound to another namespace: use a new one
              _prefix = "nsZ"+i;//$NON-NLS-1$
              _prefixMap.put( _prefix, _ns);
              }
            } // if custom NS already used
          else {
            _prefixMap.put( _prefix, _ns);
            }
            method.addPropertyToSet( props[i].getLocalName(),
              Utils.XMLESCAPE( propValues[i]),
              _prefix, props[i].getNamespaceURI());
          } // for

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
	}

        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }

      } // method setProperties


  /**
   * Method to set the properties in a document fragment on this resource
   *
   * @param doc fragment whose child elements are the properties to set
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void setProperties( DocumentFragment doc)
      throws DAVException, RemoteException {
    try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        NodeList nl = doc.getChildNodes();
        for( int i = 0; i<nl.getLength(); i++){
		  // Only element children are properties. Text, comments and other nodes are skipped, with
		  // a debug trace of the node type.
		  Node n = (Node) nl.item(i);
		  // we expect elements only in here
		  if ( n instanceof Element) {
			Element e = (Element) n;
    		String propAsString = XMLUtil.convertNodeToString( e, true);
    		int beginPtr = propAsString.indexOf('>');
    		int endPtr = propAsString.lastIndexOf('<');
    		if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
    			propAsString = propAsString.substring( beginPtr+1, endPtr);
    			}
            method.addPropertyToSet( e.getLocalName(),
            Utils.XMLESCAPE( propAsString),
            e.getPrefix(), e.getNamespaceURI());
            }
          else {
			if ( _logger != null && _logger.isDebugEnabled()) {
			  logDebug( Message.format(RB.getResources(),"DAVResource.wrongnodetype.fmt.txt",Integer.toString(n.getNodeType())));
              }
			} //else
          } // for

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
	}

        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }

      } // method setProperties


  /**
   * Method to set specified property on this resource
   *
   * @param x property element; its content is the value
   *
   * @exception DAVException HTTP/WebDAV error(e.g. HTTP Status 401, 404, 405, etc)
   * @exception RemoteException remote method invocation (RMI) / middleware error
   */
  public void setProperty( Element x)
      throws DAVException, RemoteException {
    try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

		String propAsString = XMLUtil.convertNodeToString( x, true);
		// The value is taken as everything between the first '>' and the last '<' of the
		// serialized element. For <Z:a xmlns:Z="urn:x">Ann</Z:a> that gives "Ann". Nested child
		// markup is kept as text and escaped below.
		int beginPtr = propAsString.indexOf('>');
		int endPtr = propAsString.lastIndexOf('<');
		if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
			propAsString = propAsString.substring( beginPtr+1, endPtr);
			}
		// Empty element: no value
		else if ( beginPtr >= 0) {
			// A self-closing element such as <Z:a/> has its only '>' after its only '<'. No
			// content can be cut out, so the value is set to empty instead of the serialized tag.
			propAsString = "";
			}

        method.addPropertyToSet( x.getLocalName(),
            Utils.XMLESCAPE( propAsString), x.getPrefix(), x.getNamespaceURI());

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
	}
        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }
      } // method setProperty

  public void setProperty( PropertyName prop, String propValue)
      throws DAVException, RemoteException {
    try {

        PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
        generateIfHeader(method);

        method.addPropertyToSet( prop.getLocalName(),
            Utils.XMLESCAPE( propValue), prop.getPrefix(), prop.getNamespaceURI());

        long t0 = System.currentTimeMillis(); //NOI18N
        client.executeMethod(method);
        status = method.getStatusCode();
        long t1 = System.currentTimeMillis();     //NOI18N
        logTime( t0, t1, PROPPATCH);

        int sc = processMultiStatus( method);
        if( sc > -1) status = sc;

        if (!SUCCEEDED(status)) {
          logMethodMessage(PROPPATCH, status, Level.WARN);
          processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason( method));
          }
        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }
        } // method setProperty

  /**
   * Unlock the resource for use by other people.
   * @exception DAVException for http exceptions
   */
  public void unlock() throws DAVException, RemoteException {
    try {

        WebdavState state = (WebdavState) client.getState();
        String owner = (httpURL.getUser() != null)? httpURL.getUser() : "sas/webdav";

        // Tokens of active locks whose owner matches are copied from the cached lock discovery
        // into the client state. Locks taken elsewhere can then be released, provided the lock
        // discovery was read for this path.
        state = discoverLock( owner, httpURL.getPath(), state);
        // The token lookup uses the decoded path, the same path the registration above used.
        String lock = state.getLock( httpURL.getPath());
        // When no matching lock is known, this returns without a request, and status keeps its
        // previous value.
        if ( lock == null) return; // Just return if no lock was discovered

      UnlockMethod method = new UnlockMethod(new String(httpURL.getRawPath()));
	  method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);
      method.setLockToken( lock);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, UNLOCK);

      if (!SUCCEEDED(status)) {
        logMethodMessage(UNLOCK, status, Level.WARN);
        processError(status, UNLOCK, new String(httpURL.getRawPath()), "");
        } // if not succeeded
	else {
        // Remove all discovered locks
        state.removeLocks( httpURL.getPath());
		}

        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }
      } // method unlock

  /**
   * Unlock the resource with the specified lock for use by other people.
   * @param lockToken Token to be used to unlock this resource
   * @exception DAVException for http exceptions
   */
  public void unlock(String lockToken) throws DAVException, RemoteException {
    try {

      // The token is sent as given; no If header is built from the client state here.
      UnlockMethod method = new UnlockMethod(new String(httpURL.getRawPath()), lockToken);
	method.getParams().setCredentialCharset( UTF8);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, UNLOCK);

      if (!SUCCEEDED(status)) {
        logMethodMessage(UNLOCK, status, Level.WARN);
        processError(status, UNLOCK, new String(httpURL.getRawPath()), extractReason( method));
        } // if not succeeded
	else {
	  WebdavState state = (WebdavState) client.getState();
	  // Only the given token is dropped from the client state; other tokens for the path remain.
	  state.removeLock( httpURL.getPath(), lockToken);
	  } // else all is well

        } catch (IOException e) {
            throw new DAVException( e.getMessage(),e);
            }
        } // method unlock

  //
  // DAVResource interface methods
  //

  /**
   * Get the overwrite flag for COPY and MOVE.
   * @return true if copy or move operation should overwrite the target
   */
  public boolean getOverwrite()  {return overwrite;}

  /**
   * Set the overwrite flag for COPY and MOVE.
   * @param b true if copy or move operation should overwrite the target
   */
  public void setOverwrite( boolean b) { overwrite = b; }

  /**
   * Set the new username for use with the DAV: session
   *
   * @param s new user to be associated with this session
   */

  public void setUserName(String s) { userName = s; }

  /**
   * Set the new password for this DAV: session
   *
   * @param s new password to be associated with this session
   */
  public void setPassword(String s) { password = s; }

  public void setDebug( int i) { debug = i; }

  /**
   * Sets the depth to use with this resource.
   * This value is used by propfind and other operations.
   */
  public void setDepth( int i) throws DAVException, RemoteException { depth = i; }

  public int getDepth() { return depth; }

  /**
   * Performs OPTIONS method call on object. Returns headers in Properties
   * container, and also records the allowed methods and DAV capabilities.
   * @return Properties     Properties map of response headers
   */

   public java.util.Properties doOptions() throws DAVException, RemoteException {
     Properties headers = new Properties();
     String hdrText = null;

     try {
       OptionsMethod method = new OptionsMethod( new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
       long t0 = System.currentTimeMillis(); //NOI18N
       client.executeMethod(method);
       status = method.getStatusCode();
       long t1 = System.currentTimeMillis();     //NOI18N
       logTime( t0, t1, OPTIONS);

       if (!SUCCEEDED(status)) {
          logMethodMessage(OPTIONS, status, Level.WARN);
          processError(status, OPTIONS, new String(httpURL.getRawPath()), extractReason( method));
	}

       // get map of headers
       Header[] hdrs = method.getResponseHeaders(); //NOI18N

       // Clean up the header text, remove newlines, cr's etc.
       for (int i=0; i<hdrs.length; i++) {
         hdrText = hdrs[i].toString(); //NOI18N
         hdrText = hdrText.replace('\r',' ');
         hdrText = hdrText.replace('\n',' ');

         // Folded header text has CR and LF replaced by spaces, so the value ends up on one line.
         // The header is split at its first colon, so "Allow: GET, PUT" gives key "Allow", value
         // "GET, PUT". A later header with the same name overwrites an earlier one.
         int indx = hdrText.indexOf(':');
         if( indx>0){
			String hdr = hdrText.substring(0,indx).trim();
            String val = hdrText.substring(indx+1).trim();
            headers.put( hdr,val);
	    } // if it's a valid header line
       } // for each header

        Enumeration e = method.getAllowedMethods();
         ArrayList arrList = new ArrayList();
		// The cached arrays are only replaced when the server reports the header. Otherwise values
		// from an earlier OPTIONS call remain.
		if (e != null) {
		  while( e.hasMoreElements()){
	      arrList.add( e.nextElement());
          } //end while have another token
		  allowedMethods = (String[]) arrList.toArray( new String[0]); //NOI18N
        }

		e = method.getDavCapabilities();
		arrList.clear();
		if (e != null) {
		  while( e.hasMoreElements()){
	      arrList.add( e.nextElement());
          } //end while have another token
		  davCapabilities = (String[]) arrList.toArray( new String[0]); //NOI18N
        } //end if

       return headers;

       } catch (IOException e) {
          throw new DAVException(e.getMessage(),e);
       }
       } // method doOptions

   /**
    * Returns a list of methods allowed on this resource. See the DAV/HTTP
    * protocol specs to decipher the meanings of each method.
    * <p/>
    * Method doOptions() should be called prior to any call to this method
    * @return array of method names allowed
    */
    public String[] getAllowedMethods() { return allowedMethods; }

   /**
    * Returns the DAV capabilities of this resource, as reported by the DAV header.
    * <p/>
    * Method doOptions() should be called prior to any call to this method
    * @return array of DAV capabilities
    */
    public String[] getDavCapabilities() { return davCapabilities; }

    /**
     * Returns true if authentication is required for use with this resource.
     * @return true if authentication required
     */
    protected boolean isAuthReqd() {
      return authReqd;
      }

    /**
	 * Extracts the multi-status information from the response, and places it in a Map.
	 * Clears out the existing Multistatus before processing
	 *
	 * @param method HttpMethod    Server response to get and process the
	 *                  multistatus from
	 * @return int      common status code of all properties if above 200, else -1
     */
    private int processMultiStatus( XMLResponseMethodBase method) {
      // The map is cleared on every call, so getMultiStatus only ever describes the latest
      // multi-status request. A non-207 answer leaves it empty.
      _multiStatus.clear();
      // Multistatus consists of multiple responses, each with multiple property
      // statuses. So the Multistatus map is
      // { HREF : {propKey : status} }
      int accSC = -1; // accumulator of overall status
      // Parse errors are caught below and only logged at debug level. The entries collected up to
      // that point stay in the map, and the accumulated status is still returned.
      if( method.getStatusCode() == 207) {
        try {
          // Process each response
          Enumeration e = method.getResponses();
          while( e.hasMoreElements()) {
            ResponseEntity r = (ResponseEntity) e.nextElement();
            Enumeration e2 = r.getProperties();
            // Each response contains individual propstats - similar
            // to a map
            Map propStat = new HashMap();
            while( e2.hasMoreElements()) {
              Property p = (Property) e2.nextElement();
              // Namespaced name is {namespaceURI}localname
              String _name = p.getLocalName();
              // Keys use the {namespaceURI}localName form, for example {DAV:}displayname. A
              // property without a namespace is stored under its bare local name.
              if( p.getNamespaceURI() != null)
                { _name = '{' + p.getNamespaceURI() + '}' + _name; }
              int _sc = p.getStatusCode();
              propStat.put( _name, Integer.toString( _sc));
              // Process failing property - ignore success and non-existence for now
              if( !SUCCEEDED( _sc) && _sc != 404) {
                // Debug trace
                if( _logger != null && _logger.isDebugEnabled()) {
                  String _msg = method.getName()+ " - " + _name;        //$NON-NLS-1$
                  logMethodMessage( _msg, _sc, Level.DEBUG);
                  }
	            } // if property error

              // Accumulator - keeps the status while all are equal, else 0
              if( accSC == -1) { accSC = _sc; }
              else if( accSC != _sc) { accSC = 0; }
              } // for each property status
            _multiStatus.put( r.getHref(), propStat);
            } // for each response
          } // try
        catch( Exception e) {
          if( _logger != null && _logger.isDebugEnabled())
            { logDebug( RB.getStringResource("DAVResource.multistatus.err.txt")); }        //$NON-NLS-1$
          } 
        // Only a status shared by every property and above 200 is returned. All 403 gives 403, so
        // the caller treats the whole request as failed. A mix of 200 and 404 sets the accumulator
        // to 0 and returns -1. All 200 also returns -1, so the caller keeps the 207 status.
        return ( accSC > 200)? accSC : -1;
        } //if 207 multistatus response
      return -1;
    } // method processMultiStatus

  public boolean SUCCEEDED() throws RemoteException {
    try {
      // A status of -1 makes getStatusCode send a PROPFIND first. Any exception there is reported
      // as false.
      if ((getStatusCode() >= 200) && (getStatusCode() < 300))
        return true;
      else
        return false;
    }
    catch ( DAVException de) {} 
    catch ( RemoteException re) {}
    return false;
  }
  
    protected static boolean SUCCEEDED( int statusCode) {
      if ( statusCode >= 200 && statusCode < 300)
        return true;
      else return false;
      } //end

    /**
     * Resets the logger object. This implementation ignores this parm, 
     * and the base DAVResource class handles all logging messages
     *
     * @param    logger             the logger object (or name)
     */
  public void setLogger(Object logger) {
  }

    /**
     * Returns the logger object.
     *
     * @return the logger
     */
  public Logger getLogger() {
	return _logger;
  }

  /**
   * Returns the Map of multi-status information from the last call, if any.
   * @return Map structure of info
   */
  public Map getMultiStatus() {
    return _multiStatus;
    }

  /**
   * Close current resource object by closing the connection to the host
   * obtained from the connection manager.
   */
  public void close() throws RemoteException {
    // Closes the connection the manager hands out for this host configuration.
    HttpConnectionManager cm = client.getHttpConnectionManager();
    if ( cm != null) {
      HttpConnection conn = cm.getConnection( client.getHostConfiguration());
      if ( conn != null)
      { conn.close(); }
      }
    }

    /**
     * Stub method, does nothing.
     *
     * @param    context             the session context object
     */
  public void setSessionContext( Object context) throws RemoteException {
  }
  
  /**
   * Set name of file directory for storing temp files.
   * @param tempDir full path of folder
   */
  public void setTempDir( String tempDir ) throws RemoteException{
	// tempFileDir is static, so this setting applies to every DAVResource in the JVM.
	tempFileDir = new File( tempDir);
    }
  
   /**
    * Get name of current temp file directory for storing temp files.
    * @return full path of folder, or null if not set.
    */
   public String getTempDir( ) throws RemoteException{
    if ( tempFileDir != null) {
      return tempFileDir.getAbsolutePath();
      }
    return null;
    }

   /**
    * Check existence of the resource using the response status code.
    * Returns false if 404 (not found) was returned, or the initial PROPFIND failed, else returns true.
    *
    * @return true if resource exists at the specified location
    */
    public boolean exists() throws RemoteException {
      if( client == null) return false;
      // A failed initial PROPFIND, including a 401, makes exists() return false rather than throw.
      if ( ! doneInitialPropfind) {
        try { 
          status = getBasicProperties();
          doneInitialPropfind = true;
          }
        catch (DAVException e) { return false; }
        }
      // status holds the result of the most recent request of any kind. For example, a GET that
      // returned 404 makes exists() return false even after the initial PROPFIND succeeded.
      if ( status == 404)
        // Resource was not found
        return false;
      return true;
      } // method exists

  /**
     * Perform the REPORT method on this resource.
     *
     * @param s Request XML Body
     * @return array of properties
     * @exception DAVException for HTTP or other exceptions
     * @exception RemoteException for RMI exceptions
     */
  public Property[] report( String s)
      throws DAVException, RemoteException{
    ArrayList list = new ArrayList();
    try {
      ReportMethod method = new ReportMethod(new String(httpURL.getRawPath()));
	  method.getParams().setCredentialCharset( UTF8);
      method.setRequestBody( s);
      method.setDepth( depth);
      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, REPORT);

      if (!SUCCEEDED(status)) {
        logMethodMessage(REPORT, status, Level.WARN);
        processError(status, REPORT, new String(httpURL.getRawPath()), extractReason( method));
        } // if not succeeded

      // Process the multi-status
      processMultiStatus( method);

      // Responses are read whatever the status, so a failed REPORT returns an empty or partial
      // array unless processError throws.
      Enumeration e = method.getAllResponseURLs();
      while( e.hasMoreElements()) {
      String rurl = (String) e.nextElement();
      Enumeration e2 = method.getResponseProperties( rurl);
      while( e2.hasMoreElements())
        { list.add( e2.nextElement()); }
      } // while more responses
      } catch (IOException e) {
          throw new DAVException(e.getMessage(), e);
          }
      return (Property[]) list.toArray( new Property[0]);
    } // report( String)
  
  /**
   * Get an XML document containing ACL information for this resource.
   * @return XML Document in the form of an XML String.
   */
  public String getACL() throws DAVException, RemoteException{
    // default depth to zero
    try {
      // The ACL is always read with depth 0. The response document is serialized even after a 404.
      PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()),0);
	  method.getParams().setCredentialCharset( UTF8);
      method.setRequestBody( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      +"<D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>");
      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason( method));
          }
        else
          {logMethodMessage(PROPFIND, status, Level.DEBUG);}
        }

      return XMLUtil.node2String( method.getResponseDocument());
    } catch ( IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
      } // method getACL
  
   /**
    * Get the ACL information for this resource.
    */
  public Acl getAcl() throws DAVException, RemoteException{
    // default depth to zero
    try {
      PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()),0);
	  method.getParams().setCredentialCharset( UTF8);
      method.setRequestBody( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      +"<D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>");
      method.setDebug( debug);
      long t0 = System.currentTimeMillis(); //NOI18N
      // Here status is the value returned by executeMethod rather than read back from the method.
      status = client.executeMethod(method);
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, PROPFIND);

      if (!SUCCEEDED(status)) {
        if (status !=404)
          {logMethodMessage(PROPFIND, status, Level.WARN);
          processError(status, PROPFIND, httpURL.getPath(), extractReason( method));
          }
        else
          {logMethodMessage(PROPFIND, status, Level.DEBUG);}
        }

      return Acl.responseToAcl( method);
    } catch (IOException e) {
      throw new DAVException( e.getMessage(), e);
      }
      } // method getAcl
  
  /**
   * Set an ACL on this resource.
   * @param acl XML ACL request body for the new or updated ACL
   */
  public String setACL(String acl) throws DAVException, RemoteException{
    try {
      AclMethod method = new AclMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);
      method.setRequestBody( acl);
      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, ACL);
      if (!SUCCEEDED(status)) {
        logMethodMessage(ACL, status, Level.WARN);
        processError(status, ACL, new String(httpURL.getRawPath()), extractReason(method));
	  }
      // An ACL answer without a body returns null rather than an empty string.
      Document doc = method.getResponseDocument();
      // response returned from this call may not have a Document
      if (doc == null) return null;
      return XMLUtil.node2String( method.getResponseDocument());
    } catch (IOException e) {
      throw new DAVException( e.getMessage(),e);
      }
    }


   /**
    * Set an ACL on this resource.
    * @param acl the new or updated ACL
    */
  public String setAcl(Acl acl) throws DAVException, RemoteException{
    try {
      AclMethod method = new AclMethod(new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
      generateIfHeader(method);
      method.setRequestBody( acl.getUpdateableAclString());
      method.setDebug( debug);
      long t0 = System.currentTimeMillis(); //NOI18N
      status = client.executeMethod(method);
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, ACL);
      if (!SUCCEEDED(status)) {
        logMethodMessage(ACL, status, Level.WARN);
        processError(status, ACL, httpURL.getPath(), extractReason(method));
	  }
      Document doc = method.getResponseDocument();
      // response returned from this call may not have a Document
      if (doc == null) return null;
      return XMLUtil.node2String( method.getResponseDocument());
    } catch (IOException e) {
      throw new DAVException( e.getMessage(),e);
      }
    }

    /**
     * Log the thread name, method name and elapsed time to the {@link #_perfLogger}
     * at DEBUG level. If that is not enabled, the com.ralnoro.services.webdav.debug
     * system property set to true sends the output to stderr.
     */
  private void logTime( long t0, long t1, String text) {
  if( _perfLogger != null && _perfLogger.isDebugEnabled()) {
    // Elapsed time is logged in seconds with the default locale's number format. 1534 ms prints as
    // 1.534 in an English locale, as thread,method,seconds.
    _perfLogger.debug( Thread.currentThread().getName() + ',' + text + ',' + NumberFormat.getInstance().format( (t1 - t0)/1000.0 )); }
  else if ( DEBUG_OPT != null && DEBUG_OPT.equalsIgnoreCase("true")) {//NOI18N
      System.err.println( Thread.currentThread().getName() + ',' + text + ',' + NumberFormat.getInstance().format( (t1 - t0)/1000.0 )); }
    }

    /**
     * Get a cookie that is likely to be for a session scope.
     * Looks for cookies with string 'session' in name (by inspecting all cookies). 
     * @return Cookie
     */
	public Cookie getSessionCookie () throws RemoteException {
  	  Cookie cookies[];
  	  Cookie cookie;
  	  String name;
  	  
	  Cookie thecookie = null;
	  
	  cookies = client.getState().getCookies();
	  for ( int i = 0; i < cookies.length; i++) {
		cookie = cookies[i];
		name = cookie.getName().toLowerCase();
		// The first cookie whose lower-cased name contains "session" wins, so "JSESSIONID"
		// matches. null is returned when none does.
		if ( name.indexOf("session") > -1) { //NOI18N
		  thecookie = cookie;
		  break;
		}
	  }
	  
	  return thecookie;
	}

    /**
     * Set a path for the connection to the server, overriding previous path. Changes
     * the path and clears previous PROPFIND stuff.
     * @param path new path
     */
    public void setPath( String path) {
	  try {
	    if ( client != null) {
            // Resetting the flag and setting status to -1 makes the next getStatusCode,
            // isCollection, isLocked or exists call send a fresh PROPFIND for the new path. An
            // IOException leaves the old path in place.
            httpURL.setPath( path);
	    doneInitialPropfind = false;
	    status = -1;
		  }
        } catch ( IOException ioe) {}
      } // method setPath

    public void setEscapedPath( String escapedPath) {
      try {
        if ( client != null) {
		  httpURL.setEscapedPath( escapedPath);
          doneInitialPropfind = false;
          status = -1;
          }
        } catch ( IOException ioe) {}
    } // method setEscapedPath

    /**
     * Same as {@link #setPath(String)}.
     */
    public void setPathNoAction( String path) {
      setPath( path);
      } // method setPathNoAction

    /**
     * Current path of this DAVResource object, extracted from the url
     * @return  path
     */
    public String getPath() {
      // The decoded path is returned when possible. If decoding fails, the raw escaped path is
      // returned.
      if ( httpURL != null) {
        try { return httpURL.getPath(); } 
        catch ( URIException e) {
        	return new String( httpURL.getRawPath());
        	} 
        }
      return null;
      } // method getPath

  
  /**
     * Add an If: header with the lock token held for the method's path, if any.
     * The header looks like '(&lt;token&gt;) '.
     */
    private void generateIfHeader( HttpMethod method) {
      if ( client == null ) return;
      if ( method == null) return;
      try {
        WebdavState state = (WebdavState) client.getState();
        // The lock token is looked up by the decoded request path. A path that cannot be decoded
        // just sends the request without an If header.
        String lockToken = state.getLock( URIUtil.decode( method.getPath()));
        if (lockToken == null || lockToken.length() == 0) return;
        // RFC2518 No-tag-list syntax: (<lockToken>)
        StringBuffer ifHeaderValue = new StringBuffer();
        // The header value uses the untagged list form, for example "(<token>) ", including the
        // trailing space.
        ifHeaderValue.append("(<").append( lockToken).append(">) ");
        method.setRequestHeader( "If", ifHeaderValue.toString());
        } catch (URIException e) {
		  // ignored: uri not valid
          e.printStackTrace();
        }
      return;
      } // method generateIfHeader

  // Versioning api
  
  /**
  * Place resource under version control by issuing a VERSION-CONTROL WebDAV call. 
  */
  
public void doControl() throws DAVException, RemoteException {
    try {

    VersionControlMethod method = new VersionControlMethod( new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
    generateIfHeader(method);

    long t0 = System.currentTimeMillis(); //NOI18N
    client.executeMethod(method);
    status = method.getStatusCode();
    long t1 = System.currentTimeMillis();     //NOI18N
    logTime( t0, t1, VERSIONCONTROL);

    int sc = processMultiStatus( method);
    if( sc > -1) status = sc;

    if (!SUCCEEDED(status)) {
      logMethodMessage(VERSIONCONTROL, status, Level.WARN);
      processError(status, VERSIONCONTROL, new String(httpURL.getRawPath()), extractReason( method));
      }

    } catch (IOException e) {
        throw new DAVException( e.getMessage(),e);
        }

  } // method doControl
  
  public List getPreviousVersionNames() throws DAVException, RemoteException {
    Version[] versions = getVersions();
    List names = new ArrayList(versions.length);
    for (int i = 0; i < versions.length; i++) {
      // The entry named "jcr:rootVersion" is left out of the list.
      String name = versions[i].getName();
      // toss the root version out.
      if (! "jcr:rootVersion".equals(name)) {
        names.add(versions[i].getName());
      }
    }
    return names;
  }
  
  public void doCheckout() throws DAVException, RemoteException {
    try {

    CheckoutMethod method = new CheckoutMethod( new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
    generateIfHeader(method);

    long t0 = System.currentTimeMillis(); //NOI18N
    client.executeMethod(method);
    status = method.getStatusCode();
    long t1 = System.currentTimeMillis();     //NOI18N
    logTime( t0, t1, CHECKOUT);

    int sc = processMultiStatus( method);
    if( sc > -1) status = sc;

    if (!SUCCEEDED(status)) {
      logMethodMessage(CHECKOUT, status, Level.WARN);
      processError(status, CHECKOUT, new String(httpURL.getRawPath()), extractReason( method));
      }

    } catch (IOException e) {
        throw new DAVException( e.getMessage(),e);
        }

  } // method doCheckout

  public void doLabel(int labelAction, String label) throws DAVException, RemoteException {
    try {

    LabelMethod method = new LabelMethod( new String(httpURL.getRawPath()), labelAction, label);
	method.getParams().setCredentialCharset( UTF8);
    generateIfHeader(method);

    long t0 = System.currentTimeMillis(); //NOI18N
    client.executeMethod(method);
    status = method.getStatusCode();
    long t1 = System.currentTimeMillis();     //NOI18N
    logTime( t0, t1, LABEL);

    int sc = processMultiStatus( method);
    if( sc > -1) status = sc;

    if (!SUCCEEDED(status)) {
      logMethodMessage(LABEL, status, Level.WARN);
      processError(status, LABEL, new String(httpURL.getRawPath()), extractReason( method));
      }

    } catch (IOException e) {
        throw new DAVException( e.getMessage(),e);
        }

  } // method dolabel
  
  public void doCheckin() throws DAVException, RemoteException {
    try {

    CheckinMethod method = new CheckinMethod( new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
    generateIfHeader(method);
    
    long t0 = System.currentTimeMillis(); //NOI18N
    client.executeMethod(method);
    status = method.getStatusCode();
    long t1 = System.currentTimeMillis();     //NOI18N
    logTime( t0, t1, CHECKIN);

    int sc = processMultiStatus( method);
    if( sc > -1) status = sc;

    if (!SUCCEEDED(status)) {
      logMethodMessage(CHECKIN, status, Level.WARN);
      processError(status, CHECKIN, new String(httpURL.getRawPath()), extractReason( method));
      }

    } catch (IOException e) {
        throw new DAVException( e.getMessage(),e);
        }

  } // method doCheckin
  
  public void doUncheckout() throws DAVException, RemoteException {
    try {

    UncheckoutMethod method = new UncheckoutMethod( new String(httpURL.getRawPath()));
	method.getParams().setCredentialCharset( UTF8);
    generateIfHeader(method);

    long t0 = System.currentTimeMillis(); //NOI18N
    client.executeMethod(method);
    status = method.getStatusCode();
    long t1 = System.currentTimeMillis();     //NOI18N
    logTime( t0, t1, UNCHECKOUT);

    int sc = processMultiStatus( method);
    if( sc > -1) status = sc;

    if (!SUCCEEDED(status)) {
      logMethodMessage(UNCHECKOUT, status, Level.WARN);
      processError(status, UNCHECKOUT, new String(httpURL.getRawPath()), extractReason( method));
      }

    } catch (IOException e) {
        throw new DAVException( e.getMessage(),e);
        }

  } // method doUncheckout

  public Version getCheckedIn() throws DAVException, RemoteException {
    // not supported
    return null;
  }

  public Version getCheckedOut() throws DAVException, RemoteException {
    // not supported
    return null;
  }

  public Version getVersion(String versionName) throws DAVException, RemoteException {
    Version[] versions = getVersions();
    for (int i = 0; i < versions.length; i++) {
      // Names match case-insensitively; the first match wins, and null means no version has that
      // name.
      if (versionName.equalsIgnoreCase(versions[i].getName())) return versions[i];
    }
    return null;
  }

  private Version[] getVersions() throws DAVException {
    String request = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>"   //NOI18N
      + "<D:version-tree xmlns:D=\"DAV:\">"                          //NOI18N
      + "<D:prop>"                                                   //NOI18N
      + "<D:resourcetype/>"                                          //NOI18N
      + "<D:version-history/>"                                       //NOI18N
      + "<D:version-name/>"                                          //NOI18N
      + "<D:comment/>"
      + "<D:checked-in/>"
      + "<D:checked-out/>"
      + "<D:creator-displayname/>"
      + "<D:predecessor-set/>"
      + "<D:successor-set/>"
      + "<D:checkout-set/>"
      + "<D:creationdate/>"
      + "<D:getlastmodified/>"                                       //NOI18N
      + "<D:checkout-set/>"                                          //NOI18N
      + "</D:prop>"                                                  //NOI18N
      + "</D:version-tree>";                                         //NOI18N
    ArrayList versionArray = new ArrayList();
    try {

      // The version-tree REPORT is sent with depth 0, so only the versions of this resource are
      // listed.
      ReportMethod method = new ReportMethod( new String(httpURL.getRawPath()), 0);
      method.getParams().setCredentialCharset( UTF8);
      method.setRequestBody( request);

      long t0 = System.currentTimeMillis(); //NOI18N
      client.executeMethod(method);
      status = method.getStatusCode();
      long t1 = System.currentTimeMillis();     //NOI18N
      logTime( t0, t1, REPORT);

      if (!SUCCEEDED(status)) {
        logMethodMessage(REPORT, status, Level.WARN);
        processError(status, REPORT, new String(httpURL.getRawPath()), extractReason( method));
      } // if not succeeded

      // Process the multi-status
      processMultiStatus( method);

      Document doc = method.getResponseDocument();
      NodeList nl = doc.getElementsByTagNameNS( "DAV:","response");

      // Each DAV:response is read as one version. The href, version-name, creationdate,
      // getlastmodified, creator-displayname, comment and predecessor-set elements must all be
      // present, because item(0) gives null when one is missing.
      for (int i=1; i<=nl.getLength(); i++) {
        String comment = "";
        Element version = (Element)nl.item(i-1);
        Node _n = version.getElementsByTagNameNS( "DAV:","href").item( 0);
        _n.normalize();
        String href = _n.getFirstChild() != null ? _n.getFirstChild().getNodeValue() : "" ;

        _n = version.getElementsByTagNameNS( "DAV:","version-name").item( 0);
        _n.normalize();
        String versionName = _n.hasChildNodes() ? _n.getFirstChild().getNodeValue() : "";

        //NOI18N
        _n = version.getElementsByTagNameNS( "DAV:","creationdate").item( 0);
        _n.normalize();
        String creationDate = _n.hasChildNodes() ?  _n.getFirstChild().getNodeValue() : "";

        _n = version.getElementsByTagNameNS( "DAV:","getlastmodified").item( 0);
        _n.normalize();
        String lastModified = _n.hasChildNodes() ? _n.getFirstChild().getNodeValue() : "" ;

       _n = version.getElementsByTagNameNS( "DAV:","creator-displayname").item( 0);
        _n.normalize();
        String creatorDisplayName = _n.hasChildNodes() ? _n.getFirstChild().getNodeValue() : "";
        
        // NOI18N
        _n = version.getElementsByTagNameNS( "DAV:","comment").item( 0);
        _n.normalize();
        if (_n.hasChildNodes())
          {comment = _n.getFirstChild().getNodeValue();}
        else
          {comment = "";}

        _n = version.getElementsByTagNameNS( "DAV:","predecessor-set").item( 0);
        NodeList hrefs = ((Element)_n).getElementsByTagNameNS( "DAV:","href");
        String p = ""; //NOI18N
        for (int j=0; j<hrefs.getLength(); j++) {
          if (j>0) { p += ";"; }
          p += hrefs.item(j).getFirstChild().getNodeValue();
          }

        Version v = new Version();
        v.setHref( href);
        v.setComment( comment);
        v.setName( versionName);
        v.setCreationDate( creationDate);
        v.setLastModifiedDate( lastModified);
        v.setCreatorDisplayName( creatorDisplayName);
        versionArray.add( v);
        }
      } catch (IOException e) {
          throw new DAVException( e.getMessage(), e);
          } // report
    return (Version[]) versionArray.toArray( new Version[0]);
  } // method getVersions

  public void setExistsRequirement( int requirement) {
    // Out-of-range values fall back to DONT_CARE, so 5 or -1 both give 0.
    if ( requirement >= DONT_CARE && requirement <= MUST_NOT_EXIST)
      { this.existsRequirement = requirement; }
    else
      { this.existsRequirement = DONT_CARE; }
  }

   public int getExistsRequirement(){
     return existsRequirement;
   }

/**
     * Throw a DAVException for the following status codes:
     * <ul>
     * <li>409 (conflict)</li>
     * <li>403 (forbidden)</li>
     * <li>400 (bad request - eg. malformed search document / query</li>
     * <li>423 (locked)</li>
     * <li>422 (unprocessable entity)</li>
     * <li>5xx (server errors)</li>
     * </ul>
     *
     * @param status  status code
     * @param method  method name
     * @param path    path of the resource
     * @param reason  additional reason text, may be empty
     */
    private void processError
    (int status, String method, String path, String reason) throws DAVException {
      // Only 400, 403, 409, 422, 423 and 5xx raise an exception; 503/100 is 5, for example. Other
      // failures such as 401, 404 or 412 return normally, and the caller only has status to go on.
      // Example message: "423 (Locked) during PUT on /a/b.txt".
      if ( status == 403 || status == 409 || status == 400 || status == 423 || status == 422 || status/100 == 5) {
        String msg = status+" ("+HttpStatus.getStatusText( status)+") during "
          +method +" on "+path;
        if ( reason != null && reason.length() > 0)
          { msg = msg + " " + reason; }
        throw new DAVException( msg, new URIException( status));
        }
     }

/* Extract error response or provide an empty string if unavailable
   * Tries to extract the whole error document from 409's and 403's.
  */
  private String extractReason(HttpMethod method) {
    String result = "";
    int sc = method.getStatusCode();
    // An error body is only read for 409 and 403 answers from XML-parsing methods. A DAV:error
    // root element is serialized alone; any other document is serialized whole.
    if ( ( sc == 409 || sc == 403) && method instanceof XMLResponseMethodBase) {
      Document doc = ((XMLResponseMethodBase)method).getResponseDocument();
      if ( doc != null) {
        Element docElem = doc.getDocumentElement();
        if ( docElem != null) {
          if ( "DAV:".equals(docElem.getNamespaceURI())
              && "error".equals (docElem.getLocalName())) {
            result = XMLUtil.node2String(docElem);
          } else
            result=XMLUtil.node2String(doc);
        }
      }
    }
    return result;
  }

  /**
   * Write debug message to the logger.
   *
   * @param msg  String message to be written
   *
   */
  private void logDebug( String msg)
  { logMessage( Level.DEBUG, msg); }

  private void logWarn( String msg)
  { logMessage( Level.WARN, msg); }

  private void logInfo( String msg)
  { logMessage( Level.INFO, msg); }

  /**
   * Writes message to the logger, with the context string pushed on the NDC.
   *
   * @param level
   * @param msg  String message to be written
   *
   */
  private void logMessage(Level level, String msg)
  {
    // The context string is pushed for this one log call and popped right after, so NDC stays
    // balanced. _logger must not be null here.
    NDC.push( getContextString());
    _logger.log( level, msg);
    NDC.pop();
  }

  private String getContextString()
  {
  String sessionString = "NoSessionAvailable"; //NOI18N
  // The context is a fixed session marker followed by the current user name, which may be null.
  String contextInfo = sessionString + " " + userName;   //NOI18N
  return contextInfo;
  }

  /**
   * Returns the LockDiscoveryProperty of this resource, as read by the
   * last basic PROPFIND or successful lock request.
   * @return LockdiscoveryProperty object, or null
   */
  private LockDiscoveryProperty getLockDiscovery()
  {
    return lockDiscoveryProperty;
  } // method getLockDiscovery

    /**
     * Add the tokens of all active locks held by the owner to the state,
     * for the given path. Active locks are taken from the LockDiscoveryProperty.
     *
     * @param     owner              String name of the owner of the lock
     * @param     path               path to register the locks for
     * @param     state              state to add the locks to
     * @return the state
     */
    protected WebdavState discoverLock(
      String owner, String path, WebdavState state) {
      if ( lockDiscoveryProperty == null) return state;
      Lock[] activeLocks = lockDiscoveryProperty.getActiveLocks();
      if ( activeLocks == null) return state;
      for ( int i = 0; i < activeLocks.length; i++) {
        String activeLockOwner = activeLocks[i].getOwner();
        // Only locks whose owner string equals the given owner exactly are registered. Their
        // tokens are added under the given path.
        if ( activeLockOwner.equals( owner)) {
          // Add this lock to the resource state
          String locktoken = activeLocks[i].getLockToken();
          state.addLock( path, locktoken);
          }
        } //end for each active lock
      return state;
      } // method discoverLock

 /**
  * Returns the supported privilege set as a tree of privileges.
  */
    public TreeNode getSupportedPrivilegeSet() {

    try{
      // Only the first returned property is used; an empty answer gives null. DAV and remote
      // failures are printed and give null.
      Property[] pp = getProperty( new PropertyName( "{DAV:}supported-privilege-set"));
      if ( pp.length == 0) return null;
      Property p = pp[0];
      return getSupportedPrivilegeSet(p.getElement());

    } catch (DAVException e) {
        e.printStackTrace();
    } catch (RemoteException e ){
       e.printStackTrace();
    }
    return null;
  }
  /**
   * Returns the privileges of the current user.
   */
  public Set getCurrentUserPrivilegeSet() {

    Set privileges = new HashSet();

    try{
      Property[] pp = getProperty( new PropertyName( "{DAV:}current-user-privilege-set"));
      if ( pp.length == 0) return privileges;
      Property p = pp[0];
      Element pset = p.getElement();
      NodeList nl = pset.getElementsByTagNameNS( "DAV:", "privilege");
      for( int j=0; j<nl.getLength(); j++){
        Element privilege = (Element)nl.item( j);
        NodeList nl2 = privilege.getChildNodes();
        for( int k = 0; k<nl2.getLength(); k++){
          if ( nl2.item( k) instanceof Element) {
          // Each element inside a DAV:privilege becomes one Privilege keyed {namespace}localName,
          // for example {DAV:}write. Failures leave the set empty or partial.
          String action = '{' + nl2.item(k).getNamespaceURI() + '}' + nl2.item(k).getLocalName();
          Privilege priv = new Privilege( action);
          privileges.add( priv);
          }
        }
      }

    } catch (DAVException e) {
        e.printStackTrace();
    } catch (RemoteException e ){
       e.printStackTrace();
    }
    return privileges;
  }

  /**
   * Builds a hierarchy of Tree objects from the supported priviledge set. maintain the hierarchy.
   */

  private static TreeNode getSupportedPrivilegeSet(Element element) {
    NodeList nl = element.getChildNodes();
    for(int i=0; i<nl.getLength(); i++){
      if (nl.item(i) instanceof Element ){
        // Only the first element child is used as the root of the tree.
        return supportedPrivilege((Element)nl.item(i));
      }
    }
    return null;
  }

  private static TreeNode supportedPrivilege(Element element) {

    Privilege priv = null;
    TreeNode treenode = null;
    // Child order matters: a privilege element must come before its abstract and description
    // siblings, because those update the Privilege created for it.
    if( element.hasChildNodes()){
      NodeList nl2 = element.getChildNodes();
      for( int j = 0; j<nl2.getLength(); j++){
        if ( nl2.item( j) instanceof Element) {
          Element elem = (Element)nl2.item( j);
          if( "privilege".equals( elem.getLocalName())){
            // The privilege element wraps one child element, whose namespace and local name form
            // the key, for example {DAV:}read.
            elem=getElement( elem);
            priv = new Privilege( '{' + elem.getNamespaceURI() + '}' + elem.getLocalName());
            treenode = new TreeNode(priv);
          }
          else if ( "abstract".equals( elem.getLocalName())){
            priv.setIsAbstract(true);
          }
          else if( "description".equals( elem.getLocalName())){
            priv.setDescription( getText(elem));
          }
          else if( "supported-privilege".equals( elem.getLocalName())){

           // Nested supported-privilege elements are built recursively and hung under the current
           // node, keeping the server's hierarchy.
           treenode.addChild( supportedPrivilege(elem));
          }
        }
      }
    }
    return treenode;
  }

  private static Element getElement( Element elem){
    // Returns the first element child, skipping text and whitespace; null when there is none.
    if( elem.hasChildNodes()){
     NodeList nl = elem.getChildNodes();
      for( int i=0; i<nl.getLength(); i++){
        if (nl.item( i) instanceof Element){
          return (Element)nl.item( i);
        }
       }
      }
    return null;
  }
  private static String getText(Element elem){
    // merge adjacent text nodes
    elem.normalize();
    // normalize merges adjacent text nodes, so the first child holds the whole text. An element
    // with no children gives null.
    if( elem.hasChildNodes()){
      return elem.getFirstChild().getNodeValue();
    }
    return null;
  }

  /** Get the paths of all children of the resource at the given path.
   * 
   */
  public List getChildrenList( String path){
    List members = new ArrayList();
    String newurl;
    try{
      // The path of this resource is changed permanently to the given path; it is not restored on
      // return.
      setPath( path);
      // set up to walk through the children
      String currUrl = getURL().toString();
      Property[] pp = null;

      
      // Depth is raised to 1 only for this PROPFIND so members are listed, then put back.
      int savedDepth = getDepth();
      setDepth( 1);
      pp = getProperty( new PropertyName( "{DAV:}resourcetype"));
      setDepth( savedDepth);
      
      for (int i=0; i<pp.length; i++) {
    	// use the URL of which this property is a member
    	newurl = Utils.URIDecode( pp[i].getOwningURL(), true);
		// If root, skip returning it in the collection members
    	if (!Utils.isSameUrl( newurl, currUrl)) { 
		  // The entry for the collection itself is skipped, so only member paths are returned.
		  members.add( extractPath( newurl));
		}
      } // for each object property

    } catch( DAVException e){
      e.printStackTrace();
    } catch( RemoteException e){
      e.printStackTrace();
    }
    return members;
  } // method getChildrenList

  /** Get properties from all children represented by this resource as a map. 
   * Each child in the map contains a property map 
   * 
   * @param properties array of PropertyName
   * @return Map of maps, with child URL as the key
   * @throws DAVException for WebDAV related errors
   * @throws RemoteException for RMI related errors
   */
public Map getChildrenProperties( PropertyName[] properties)
             throws DAVException, RemoteException{
  
    HashMap _members= new HashMap();

    String _newUrl=null;
    String _currentUrl=null;
    String _tempUrl = null;
    PropertyMap _currentMap = null;

    Property[] pp = null;
    
    int savedDepth = getDepth();
    // Depth 1 asks for the collection and its direct members. The saved depth is restored only
    // after the status check.
    setDepth( 1);
    pp = getProperties( properties);
    
    // make sure the request is successful
    if (!SUCCEEDED()) {
        // SUCCEEDED() reads the status left by the PROPFIND above; any non-2xx status is turned
        // into an exception here.
        throw new DAVException( Message.format( RB.getResources(), "Collection.getprop.ex.fmt.txt", getStatusMessage()));
    }
    setDepth( savedDepth);

    for (int i=0; i<pp.length; i++) {
    // use the URL of which this property is a member
      _newUrl = Utils.URIDecode( pp[i].getOwningURL(), true);
      if( _newUrl.indexOf("://")<0) {
				URL u = getURL();
				_tempUrl = u.getProtocol() + "://" + u.getHost();
				if ( u.getPort() != -1) { _tempUrl += ":" + u.getPort(); }
				_newUrl = _tempUrl + _newUrl;        
				}
    // skip this resource itself
	if (!Utils.isSameUrl( _newUrl, getURL().toString())) { 
      // place current properties in new location, if needed
      if( !_newUrl.equals( _currentUrl)) {
        // Properties of one href normally arrive together, so the current map is cached. A URL
        // seen again later still finds its earlier map in _members.
        _currentUrl = _newUrl;
        _currentMap = (PropertyMap) _members.get( _newUrl);
        if( _currentMap == null) {
          _currentMap = new PropertyMap();
          _members.put( _newUrl, _currentMap);
          }
        } // if new URL

      // Put new property into map with key = name (of namespace + localname)
      // and value = value of property
      if( pp[i].getNamespaceURI() != null) 
        { _currentMap.put( '{' + pp[i].getNamespaceURI() + '}' + pp[i].getLocalName(), pp[i].getPropertyAsString()); }
      else 
        { _currentMap.put( "{}" + pp[i].getLocalName(), pp[i].getPropertyAsString()); }
    } // if not this resource
  } // for each object property

  return _members;
}

  /**
   * Extract the URI from a standard URL by finding platform string ://. URI
   * starts after first / found after authority
   *
   * @param url  absolute URL
   * @return the URI as a string
   */
  public static String extractPath(String url) {
    String path;
    int p1 = url.indexOf( "://");
    if ( p1 == -1) {
      return url;
      }
    int p2 = url.indexOf( '/', p1 + 3);
    if ( p2 != -1) {
      path = url.substring( p2);
      }
    else {
      path = "/";
      }
    return path;
  } // method extractPath

 /** Remove any HTTP escaping.
 * @param path
 * @return un-escaped string, or null if the path is not a valid URI
 */
public static String unencodePath( String path) {
      try {
	    // Escapes are removed by java.net.URI: "/a%20b" gives "/a b". Any URI syntax error gives
	    // null.
	    URI uri = new URI( path);
	    return uri.getPath(); 
	    }
	  catch ( URISyntaxException e) {
		return null;
	    }
	} // method unencodePath

  /**
 * Retrieve the property map information for the current resource.
 * @return PropertyMap
 * @throws DAVException for HTTP error
 * @throws RemoteException for RMI error
 */
public PropertyMap getPropertyMap() throws RemoteException, DAVException {
    int savedDepth = depth;
    // Depth 0 limits the PROPFIND to this resource only; the caller's depth is put back
    // afterwards.
    depth = 0;
    Property[] pp = getProperties();
    depth = savedDepth;
    
    if (!SUCCEEDED()) {
      throw new DAVException( Message.format( RB.getResources(), "Resource.getprop.ex.fmt.txt", getStatusMessage()));
      }

    PropertyMap props = Utils.convertPropertyArray( pp);
    return props;
  } // method getPropertyMap
/**
 * A simple inputstream that closes and deletes the file upon close
 *
 */
private class ReadOnceFileInputStream extends FileInputStream {

  private File _fileData;

  public ReadOnceFileInputStream(File fileData) throws FileNotFoundException {
	super(fileData);
	_fileData=fileData;
  }

  /**
   * Closing the stream also removes the temporary file, so it can be read only once.
   */
  public void close() throws IOException {
    try {
      super.close();
    }
    finally {
      // The file is deleted in finally, so it goes even when closing the underlying stream throws.
      _fileData.delete();
    }
  }

}
} // class DAVResource
