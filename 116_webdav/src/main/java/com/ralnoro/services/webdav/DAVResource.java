package com.ralnoro.services.webdav;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HeaderElement;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.util.HttpURL;
import org.apache.util.HttpsURL;
import org.apache.util.URIUtil;
import org.apache.util.WebdavStatus;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.ResponseEntity;
import org.apache.webdav.lib.WebdavResource;
import org.apache.webdav.lib.WebdavState;
import org.apache.webdav.lib.methods.AclMethod;
import org.apache.webdav.lib.methods.CopyMethod;
import org.apache.webdav.lib.methods.GetMethod;
import org.apache.webdav.lib.methods.MoveMethod;
import org.apache.webdav.lib.methods.OptionsMethod;
import org.apache.webdav.lib.methods.PropFindMethod;
import org.apache.webdav.lib.methods.PropPatchMethod;
import org.apache.webdav.lib.methods.PutMethod;
import org.apache.webdav.lib.methods.ReportMethod;
import org.apache.webdav.lib.methods.SearchMethod;
import org.apache.webdav.lib.methods.UnlockMethod;
import org.apache.webdav.lib.methods.XMLResponseMethodBase;
import org.apache.webdav.lib.properties.LockDiscoveryProperty;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>DAVResource</code>
 * Class that represents a DAV Server
 *
 */
public class DAVResource implements DAVResourceInterface {

	private HttpURL httpURL;
	private WebdavResource webdavResource = null;
	private boolean overwrite = false;
	private int depth = 0;
	private int debug = 0;
	/**
	 * Set once the initial PROPFIND has populated the wrapped resource's properties. isCollection
	 * and exists rely on it to avoid repeating the request.
	 */
	private boolean doneInitialPropfind = false;
	protected String userName = null;
	protected String password = null;
	/**
	 * Holds the code of the most recent operation. It is -1 after setPath until the next request
	 * or getStatusCode call.
	 */
	private int status = 0;
	private String[] allowedMethods = null;
	private String[] davCapabilities = null;
	private boolean authReqd = false;
	/**
	 * The logger is static, so the constructor and setLogger replace it for every DAVResource in
	 * the JVM, not just this one.
	 */
	private static LoggerInterface _logger = null;
	
	/**
	 * Maps each response href to a map of property key to status text from the last multistatus
	 * call. It is shared with callers through getMultiStatus and is cleared on each new call.
	 */
	private Map _multiStatus = new HashMap();
	
	private SessionContextInterface _sessionContext;
	private static String DEBUG_OPT = System.getProperty("com.ralnoro.services.webdav.debug");
	
	private static final String LOGGING_CONTEXT =  DAVResource.class.getName();
	private static final String PERFORMANCE_CONTEXT =  DAVResource.class.getName() +".perf";

	/**
	 * Static as well: setTempDir affects the temp files of all instances. A null value uses the
	 * system temp directory.
	 */
	private static File tempFileDir = null;
	

	/**
	 * User Agent http header
	 */
	private static final String USER_AGENT_HDR = "User-Agent";

	/**
	 * HTTP Methods
	 */
	private static final String PUT = "PUT";
	private static final String GET = "GET";
	private static final String ACL = "ACL";
	private static final String PROPFIND = "PROPFIND";
	private static final String PROPPATCH = "PROPPATCH";
	private static final String REPORT = "REPORT";
	private static final String OPTIONS = "OPTIONS";
	private static final String LOCK = "LOCK";
	private static final String UNLOCK = "UNLOCK";
	private static final String COPY = "COPY";
	private static final String MOVE = "MOVE";
	private static final String MKCOL = "MKCOL";
	private static final String DELETE = "DELETE";
	private static final String SEARCH = "SEARCH";
	
  /**
   * Content Type http header
   */
  private static final String CONTENTTYPE = "Content-Type";
  
  private static final String CONTENTLENGTH = "Content-Length";
  

	/**
	 *  Constructor
	 * @param String value of url
	 * @exception DAVException
	 */
	public DAVResource(String url) throws DAVException {
		this(new ConnectionInfo(url),null,null);
	}



	/**
	 *  Constructor
	 * @param String value of url
	 * @exception DAVException
	 */
	public DAVResource(String url, LoggerInterface logg) throws DAVException {
		this(new ConnectionInfo(url), logg,null);
	}
	/**
	 *  Constructor
	 * @param String value of url
	 * @param String name of user
	 * @param String user password
	 * @exception DAVException
	 */
	public DAVResource(String url, String userName, String password) throws DAVException {
		this(new ConnectionInfo(url, userName, password),null,null);
	}
	/**
	 *  Constructor
	 * @param String value of url
	 * @param String name of user
	 * @param String user password
	 * @exception DAVException
	 */
	public DAVResource(String url, String userName, String password, LoggerInterface logg) throws DAVException {
		this(new ConnectionInfo(url, userName, password), logg,null);
	}
	/**
	 *  Constructor
	 * @param URL value of url
	 * @exception DAVException
	 */
	public DAVResource(URL url) throws DAVException {
		this(new ConnectionInfo(url.toString()),null,null);
	}
	
 
	/**
	 * Constructor
	 * @param String value of url
	 * @param boolean determines to create a collection using this URL
	 * @exception DAVException
	 */
	public DAVResource(String url, boolean createCollection)
			throws DAVException {
	  this(new ConnectionInfo(url), createCollection, null,null);
	}
	
	   /**
     * Constructor
     * @param String value of url
     * @param boolean determines to create a collection using this URL
     * @param String name of user
     * @param String password of user
     * @exception DAVException
     */
	
	public DAVResource(String url, boolean createCollection, String userName, String password) throws DAVException {
	  this(new ConnectionInfo(url, userName, password), createCollection, null,null);
	}
	
   /**
   * Constructor
   * @param String value of url
   * @param boolean determines to create a collection using this URL
   * @param String name of user
   * @param String password of user
   * @exception DAVException
   */

	public DAVResource(String url, boolean createCollection,
			String username, String password, LoggerInterface logg) throws DAVException {
	  this(new ConnectionInfo(url, username, password), createCollection, logg, null);
	 }

	 /**
     * Constructor
     * @param ConnectionInfo connection information
     * @param LoggerInterface logger
     * @exception DAVException
     */
    public DAVResource(ConnectionInfo info, LoggerInterface logg) throws DAVException {
      this(info, false, logg, null);
	 }
	 
    public DAVResource(ConnectionInfo info, LoggerInterface logg, Cookie jsessionCookie) throws DAVException {
      this(info, false, logg, jsessionCookie);
    }
    
    
 
	 /**
     * Constructor
     * @param ConnectionInfo connection information
     * @param boolean determines to create a collection using this URL
     * @param LoggerInterface logger
     * @exception DAVException
     */
    public DAVResource(ConnectionInfo info, boolean createCollection,LoggerInterface logg) throws DAVException {
      this(info, createCollection, logg, null);
    }
	
	/**
	 * Constructor
	 * @param ConnectionInfo connection information
	 * @param boolean determines to create a collection using this URL
	 * @param LoggerInterface logger
	 * @param Cookie session cookie
	 * @exception DAVException
	 */
	public DAVResource(ConnectionInfo info, boolean createCollection,LoggerInterface logg, Cookie jsessionCookie) throws DAVException {
		long startTime = System.currentTimeMillis();
		String url = info.getUrl();
		_logger = logg;
		// Debug level 10 is also applied to each method built later through the debug field.
		if (_logger != null && _logger.isDebugEnabled(LOGGING_CONTEXT)) {
			debug = 10;
			if (info.getUser() != null && !info.getUser().equals("")) {
				_logger.debug(Message.format(RB.getResources(),
						"DAVResource.constructor.fmt.txt", url, info.getUser()), LOGGING_CONTEXT);
			} else {
				_logger.debug(Message.format(RB.getResources(),
						"DAVResource.constructornouser.fmt.txt", url), LOGGING_CONTEXT);
			}
		}

		
		userName = info.getUser();
		password = info.getPW();		
		proxyHost = info.getProxyHost();
    proxyPort = info.getProxyPort();
		
    
		URL httpLevelURL = null;
		String pathQuery = null;
		// try to construct the remote url
		try {
			try {
				httpLevelURL = new URL(url);
			} catch (MalformedURLException e1) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.invalidhttpurl.ex.fmt.txt", url), e1);
			}
			String userInfo;
			try {
        userInfo = httpLevelURL.getUserInfo();
        String portString=null;
        
        if (userInfo != null) {
          int i = userInfo.indexOf(':');   
          
          // Credentials are taken from the URL only when the colon is neither the first nor the
          // last character. "user:pw" is split, but ":pw", "user:" and "user" are ignored.
          if (i > 0 && i < userInfo.length() - 1) {
            String tmpUserName = userInfo.substring(0, i);
            String tmpPassword = userInfo.substring(i + 1);
            
            // Credentials passed in explicitly win over those embedded in the URL. URL credentials
            // only fill in what is still null.
            if (userName == null) userName = tmpUserName;
            if (password == null) password = tmpPassword;
          }
        }
        int port = httpLevelURL.getPort();
        pathQuery = httpLevelURL.getPath();
    
        
        if (httpLevelURL.getQuery() != null)
            pathQuery = pathQuery + "?"+httpLevelURL.getQuery();

        if (httpLevelURL.getRef() != null)
            pathQuery = pathQuery + "#" + httpLevelURL.getRef();

        // Re-encodes the decoded path, query and fragment as ASCII so that spaces and non-ASCII
        // characters are percent-escaped before HttpURL parses them. If the URI cannot be built,
        // the raw text is used unchanged.
        try {
          URI pathUri = new URI(null, null, pathQuery, null);
          pathQuery = pathUri.toASCIIString();
        } catch (URISyntaxException e) {
          // remain safe
        }
        if ("http".equalsIgnoreCase(httpLevelURL.getProtocol()) ) { 
          if (port == -1 )
            port = 80;
          if (userName != null) {
            portString = URIUtil.escape(userName);
            if (password != null)
              portString += ":" + URIUtil.escape(password);
            portString += "@";
          }
          else portString ="";
          httpURL = new HttpURL("http://"+portString+URIUtil.escape(httpLevelURL.getHost(),URIUtil.hostReserved())+ (port == 80 ? "" : ":" + port) + "/" + stripLeadingSlashes(pathQuery));
        }
        else if ("https".equalsIgnoreCase(httpLevelURL.getProtocol()) ) {
          if (port == -1 )
            port = 443;
          if (userName != null) {
             portString = URIUtil.escape(userName);
            if (password != null)
              portString += ":" + URIUtil.escape(password);
            portString += "@";
          }
          else portString ="";
          // Same construction as for http, with 443 as the default port that is left out of the
          // URL.
          httpURL = new HttpsURL("https://"+portString+URIUtil.escape(httpLevelURL.getHost(),URIUtil.hostReserved())+ (port == 443 ? "" : ":" + port) + "/" + stripLeadingSlashes(pathQuery));  
        }

        // Only the http and https schemes assign httpURL above. Any other scheme reaches this line
        // with httpURL still null.
        webdavResource = new WebdavResource(httpURL,1,0);


        if (webdavResource != null) {
          // A debug-enabled logger takes precedence. The system property
          // com.ralnoro.services.webdav.debug=true turns on interceptors that log without a logger.
          if (_logger != null
              && _logger.isDebugEnabled(LOGGING_CONTEXT)) {
            // enable logging
            webdavResource.retrieveSessionInstance().setStreamInterceptor(new DebugStreamInterceptor(_logger));
            webdavResource.retrieveSessionInstance().setConnectionInterceptor(new DebugConnectionInterceptor(_logger));
            webdavResource.setDebug(10);            
          }
          else if (DEBUG_OPT != null && DEBUG_OPT.equalsIgnoreCase("true")) {
            webdavResource.retrieveSessionInstance().setStreamInterceptor(new DebugStreamInterceptor());
            webdavResource.retrieveSessionInstance().setConnectionInterceptor(new DebugConnectionInterceptor());
            webdavResource.setDebug(10);
          }
          
        }
        // A proxy is applied only when a host is given and the port is not negative; the -1
        // default disables it. The session is then requested again with the second argument true
        // so that the new proxy settings are used.
        if (proxyHost != null && proxyPort >= 0) {
          webdavResource.setProxy(proxyHost,proxyPort);          
          webdavResource.getSessionInstance(httpURL,true);   
        }
        if (jsessionCookie != null)
          webdavResource.retrieveSessionInstance().getState().addCookie(jsessionCookie);
	    // This first PROPFIND checks that the resource is reachable and authorized. Its result is
	    // reused by isCollection and exists through doneInitialPropfind.
	    try {
          webdavResource.setProperties(3, 0);
          doneInitialPropfind = true;
        }
        catch (IllegalStateException is) {
          // An IllegalStateException from the library is treated as an authentication failure, so
          // it takes the same 401 path as a real 401 response.
          throw new HttpException(HttpStatus.SC_UNAUTHORIZED);
        }
        status = webdavResource.getStatusCode();
        // A 401 arrives as a status code, not as an exception, so it is rethrown to reach the
        // realm lookup below.
        if (status == HttpStatus.SC_UNAUTHORIZED) {
          throw new HttpException(status);
        }
        
        
        
			} catch (HttpException _e) {
				// capture 401
				status = _e.getStatusCode();
				// On 401 a separate HttpClient repeats the PROPFIND only to capture the server's
				// authenticate challenge. The HttpException it raises is expected, and the
				// challenge text is read from that client's state.
				if (_e.getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
					authReqd = true;
					HttpClient http = null;
          String realm = null;
          try {
					  http  = new HttpClient();
            http.startSession(httpURL.toURL());
					  http.executeMethod(new PropFindMethod(httpURL.getPath())); 
          } catch (HttpException __e) {
           // expected exception				  
            String tmp = http.getState().getAuthenticateToken();
            if (tmp != null) {
              int i=0,j=0;
              // The realm is the text after "realm=" up to the next comma, or to the end of the
              // string. Quotes are kept, so 'Basic realm="dav", x' gives '"dav"'. If there is no
              // "realm=", realm stays null in the message.
              i = tmp.indexOf("realm=");
              j = tmp.indexOf(",",i);
              if (i != -1)
                if (j != -1)
                  realm = tmp.substring(i+6,j);
                else
                  realm = tmp.substring(i+6);
              if (_logger != null
                  && _logger.isDebugEnabled(LOGGING_CONTEXT))
                _logger.debug(Message.format(
                    RB.getResources(),
                    "DAVResource.authreqd.fmt.txt",
                    tmp), LOGGING_CONTEXT);
            }            
          }			  
				  // httpURL is cleared on every failure path before the exception leaves the
				  // constructor.
				  httpURL = null;
				  // re-throw the http exception
					throw new DAVException(Message.format(RB.getResources(),"DAVResource.authenticationocredentials.txt",realm), _e);
				}
				// Any non-401 HTTP failure from the initial PROPFIND is reported with its code and
				// standard text.
				httpURL = null;
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			}
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		 
	if (_logger != null && _logger.isDebugEnabled(LOGGING_CONTEXT)) {
      _logger.debug(Message.format(
				RB.getResources(),
				"DAVResource.constructorstatus.fmt.txt", httpURL
						.getPath(), Integer.toString(webdavResource
						.getStatusCode())), LOGGING_CONTEXT);

		}

		logTime(startTime, System.currentTimeMillis(), "DAVResource");
		// The collection is created only after a successful initial PROPFIND. A 405 from MKCOL,
		// which is usually returned when the collection already exists, is logged only at debug
		// level; other failures are logged as warnings and are not thrown.
		if (httpURL != null && createCollection) {
			try {
				long startTimeMkCol = System.currentTimeMillis();
				boolean success = webdavResource.mkcolMethod(httpURL
						.getEscapedPathQuery());
				status = webdavResource.getStatusCode();
				logTime(startTimeMkCol, System.currentTimeMillis(), "MKCOL");
				if (!success) {
					// 405 is logged at debug level (10000) rather than as a warning (30000). This
					// is the same split used in makeCollection.
					if (status != HttpStatus.SC_METHOD_NOT_ALLOWED) 
						logMethodMessage(MKCOL, status, 30000);
					else
						logMethodMessage(MKCOL, status, 10000);
				}
			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Creates a collection at the current URL
	 * @return true if the collection was created
	 * @exception DAVException
	 */
	public boolean makeCollection() throws DAVException {
		boolean success = false;
		try {
			long startTime = System.currentTimeMillis();
			success = webdavResource.mkcolMethod(httpURL
					.getEscapedPathQuery());
			status = webdavResource.getStatusCode();
			logTime(startTime, System.currentTimeMillis(), MKCOL);
			if (!success) {
				if (status != HttpStatus.SC_METHOD_NOT_ALLOWED) 
					logMethodMessage(MKCOL, status, 30000);
				else
					logMethodMessage(MKCOL, status, 10000);
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return success;
	}

	/**
	 * Copy the current resource and its content to the new location specified
	 * by destination_path.
	 * 
	 * @param String value of new location where the resource should be copied.
	 * @return DAVResource, a new DAV resource using the destination_path passed in
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public DAVResource copy(String destinationPath)
			throws DAVException, RemoteException {
		DAVResource retVal = null;
		if (httpURL != null) {
			try {
				CopyMethod copyMethod = new CopyMethod(httpURL
						.getPath(), destinationPath, overwrite);
				copyMethod.setHeader(USER_AGENT_HDR,"Example Vendor DAVClient/1.0");
				copyMethod.setDebug(debug);
				long startTime = System.currentTimeMillis();
				status = webdavResource.executeHttpRequestMethod(
						webdavResource.retrieveSessionInstance(),
						copyMethod);
				logTime(startTime, System.currentTimeMillis(), COPY);
				if (!SUCCEEDED(status)) {
					logMethodMessage(COPY, status, 30000);
				} else {
					// need to test that the new resource is .exists()
					// go ahead and construct a new DAVResource, based on the
					// destination path
					String destinationURL = httpURL.getScheme() + "://"
							+ httpURL.getHost();
					if (httpURL.getPort() > 0) {
						destinationURL += (":" + httpURL.getPort());
					}
					destinationURL += destinationPath;
					// I am intentionally throwing the Exceptions just as they
					// are
					// so that the user knows exactly what happened

					if (userName == null)
						retVal = new DAVResource(destinationURL, _logger);
					else
						retVal = new DAVResource(destinationURL, false,
								userName, password,_logger);

				}
			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
		return retVal;
	}
	 
	/**
	 * Delete the current resource.
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public void delete() throws DAVException, RemoteException {
		if (httpURL != null) {
			try {
				long startTime = System.currentTimeMillis();
				boolean success = webdavResource.deleteMethod(httpURL
						.getEscapedPathQuery());
				status = webdavResource.getStatusCode();
				logTime(startTime, System.currentTimeMillis(), DELETE);
				if (!success) {
					logMethodMessage(DELETE, status, 30000);
				}
			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Find the active lock of the current resource given the OWNER token.
	 * There is an assumption that the OWNER token itself contains the
	 * sessionid. If the lock is found, return it.
	 * 
	 * @param OWNER
	 *            token string: [user_id_num][machine]:[sasfile] that need to
	 *            match the OWNER token value from lockDiscovery.
	 * @exception DAVException
	 * @return the lock if the OWNER matches current resource, and
	 *         the OWNER was the same lock owner who acquired the lock.
	 */
	public org.apache.webdav.lib.Lock getActiveLockFor(String owner)
			throws DAVException {
		org.apache.webdav.lib.Lock lock = null;
		org.apache.webdav.lib.Lock curLock = null;
		int lockIdx = -1;
		// This reads the lock discovery through the wrapped resource. The status field is then
		// refreshed from that resource, not from a method executed here.
		LockDiscoveryProperty lockDiscProp = webdavResource
				.getLockDiscovery();
		status = webdavResource.getStatusCode();
		// Returns null both when the server reports no lock discovery and when no active lock
		// matches.
		if (lockDiscProp == null)
			return null;

		org.apache.webdav.lib.Lock[] lockArr = lockDiscProp.getActiveLocks();
		if (lockArr != null) {
			for (int i = 0; i < lockArr.length; i++) {
				if ((_logger != null)
						&& _logger.isDebugEnabled(LOGGING_CONTEXT)) {
					_logger.debug(Message.format(
							RB.getResources(),
							"DAVResource.lockreport.fmt.txt", new Integer(
									i + 1), lockArr[i].toString()), LOGGING_CONTEXT);
				}

				curLock = lockArr[i];
				// owner must not be null. If several active locks share the owner, the last one in
				// the lock discovery wins because the loop does not stop at a match.
				if (owner.equals(curLock.getOwner())) {
					lockIdx = i;
				}
			}
		}

		if (lockIdx >= 0)
			lock = lockArr[lockIdx];

		return lock;
	}

	/**
	 *Get the entire content of the current resource as a byte array.
	 *@exception DAVException
	 *@exception RemoteException
	 *@return byte array
	 *@see DAVResource#getContentsInputStream()
	 *@see DAVResource#getContents(File) 
	 */
	public byte[] getContents() throws DAVException, RemoteException {
		if (httpURL != null) {
			try {
				GetMethod getMethod = new GetMethod(httpURL.getPath());
				getMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
				// setUseDisk(false) keeps the response in memory, so the whole body is held in
				// memory again as the returned array.
				getMethod.setUseDisk(false);
				getMethod.setDebug(debug);
				long startTime = System.currentTimeMillis();
				status = webdavResource.executeHttpRequestMethod(
						webdavResource.retrieveSessionInstance(),
						getMethod);
				logTime(startTime, System.currentTimeMillis(), GET);
				if (!SUCCEEDED(status)) {
					if (status == HttpStatus.SC_NOT_FOUND)
						logMethodMessage(GET, status, 10000);
						else
						logMethodMessage(GET, status, 30000);
					// Any non-2xx response yields an empty array rather than an exception. A 404
					// is logged only at debug level. A null return happens only when httpURL is
					// null.
					return new byte[0];
				}
				int numberOfBytesRead;
				byte[] contentBuffer = new byte[4096];
				ByteArrayOutputStream content = new ByteArrayOutputStream();
				InputStream stream = getMethod.getData();
				while ((numberOfBytesRead = stream.read(contentBuffer)) != -1) {
					content.write(contentBuffer, 0, numberOfBytesRead);
				}
				stream.close();
				return content.toByteArray();
			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
			    _e.printStackTrace();
			
				throw new DAVException(_e.getMessage(), _e);
			}
		}
		return null;
	}

	/**
	 * Get the entire content of the current resource as a String.
	 * @return String of the current resource
	 * @see DAVResource#getContents()
	 * @see DAVResource#getContentsInputStream()
	 * @see DAVResource#getContents(File) 
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public String getContentsAsString() throws DAVException, RemoteException {
		if (httpURL != null) {
			try {
				GetMethod getMethod = new GetMethod(httpURL.getPath());
				getMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
				getMethod.setUseDisk(false);
				
				long startTime = System.currentTimeMillis();
				status = webdavResource.executeHttpRequestMethod(
						webdavResource.retrieveSessionInstance(),
						getMethod);
				logTime(startTime, System.currentTimeMillis(), GET);
				if (!SUCCEEDED(status)) {
					if (status == HttpStatus.SC_NOT_FOUND)
						logMethodMessage(GET, status, 10000);
						else
						logMethodMessage(GET, status, 30000);					return "";
				}
				Header hdr = getMethod.getHeader(CONTENTTYPE);
				String charset = null;
				// A response with no Content-Type header is decoded with the default charset
				// below.
				{
					HeaderElement hela[] = hdr != null ? HeaderElement.parse(hdr.getValue()) : new HeaderElement[0];
					// The charset is read only when Content-Type parses to exactly one header
					// element. In that case the first "charset" parameter is used; the name match
					// is case-sensitive.
					if (hela.length == 1) {
						NameValuePair[] nv_pairs = hela[0].getParameters();
						if (nv_pairs != null) {
							for (int i = 0; i < nv_pairs.length; i++) {
								if (nv_pairs[i].getName().equals("charset")) {
									charset = nv_pairs[i].getValue();
									break;
								}
							}
						}
					}
					// Without a charset parameter the body is decoded as ISO-8859-1, which maps
					// each byte to one character.
					if (charset == null)
						charset = "ISO-8859-1"; // default if none, assume this
												  // encoding
					InputStream ins = getMethod.getData();
					int numberOfBytesRead;
					byte[] contentBuffer = new byte[4096];
					ByteArrayOutputStream content = new ByteArrayOutputStream();
					while ((numberOfBytesRead = ins.read(contentBuffer)) != -1) {
						content.write(contentBuffer, 0, numberOfBytesRead);
					}
					byte[] data = content.toByteArray();
					try {
						return new String(data, charset);
					} catch (UnsupportedEncodingException e) {
						if (_logger != null)
							_logger.warn(Message.format(
									RB.getResources(),
									"DAVResource.unsuppcharencoding.fmt.txt",
									charset), LOGGING_CONTEXT);
						try {
							// An unknown charset falls back to ISO-8859-1 and, failing that, to
							// the platform default. Decoding therefore never throws here.
							return new String(data, "ISO-8859-1");
						} catch (UnsupportedEncodingException ue) {
							if (_logger != null)
								_logger
										.warn(
												Message
														.format(
																RB
																		.getResources(),
																"DAVResource.unsuppcharencoding.fmt.txt",
																"ISO-8859-1"), LOGGING_CONTEXT);
							return new String(data);
						}
					}
				}

			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
		return null;
	}

	/**
	 * Get the entire content of the current resource into a target File.
	 * 
	 * @param File to store the current resources data
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public void getContents(File targetFile) throws DAVException,
			RemoteException {
		if (httpURL != null) {
			try {
				GetMethod getMethod = new GetMethod(httpURL.getPath(),
						targetFile);
				getMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
				getMethod.setDebug(debug);
				long startTime = System.currentTimeMillis();
				status = webdavResource.executeHttpRequestMethod(
						webdavResource.retrieveSessionInstance(),
						getMethod);
				logTime(startTime, System.currentTimeMillis(), GET);
				// On failure the target file is truncated to zero bytes, so callers cannot tell a
				// failed GET from an empty resource by the file alone.
				if (!SUCCEEDED(status)) {
					if (status == HttpStatus.SC_NOT_FOUND)
						logMethodMessage(GET, status, 10000);
						else
						logMethodMessage(GET, status, 30000);
					FileOutputStream fis = new FileOutputStream(
							targetFile);
					fis.write(new byte[0]);
					fis.close();
				}

			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Get the entire content of the current resource as an InputStream. Need to
	 * read from resource and write to a temporary file that exists for the life
	 * of the stream.
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 * @return InputStream
	 * @see DAVResource#getContents()
	 * @see DAVResource#getContentsAsString()
	 * @see DAVResource#getContents(File) 
	 */
	public InputStream getContentsInputStream() throws DAVException,
			RemoteException {
		ReadOnceFileInputStream stream = null;
		if (httpURL != null) {
			try {
				// The temp file goes into tempFileDir, or the system default when that is null.
				// ReadOnceFileInputStream deletes it on close, so the caller must close the
				// returned stream.
				File tempFile = File.createTempFile("pfs", ".tmp",tempFileDir);
				getContents(tempFile);
				stream = new ReadOnceFileInputStream(this, tempFile);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}

		// When httpURL is null the adapter wraps a null stream.
		return new InputStreamAdapter(stream);
	}

	/**
	 * Get the content type of the current resource.
	 * 
	 * @return String representing Content-Type of the resource
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public String getContentType() throws DAVException, RemoteException {
		return webdavResource.getGetContentType();
	}

	/**
	 * Get the properties of the current resource as a Java array.
	 * 
	 * @return array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperties(String)
	 */
	public Property[] getProperties() throws DAVException, RemoteException {
		List properties = new ArrayList();
		try {
			PropFindMethod propFindMethod = new PropFindMethod(httpURL
					.getPath());
			propFindMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propFindMethod.setDepth(depth);
			propFindMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propFindMethod);
			logTime(startTime, System.currentTimeMillis(), PROPFIND);
			int allProps = processMultiStatus(propFindMethod);
			// A 207 whose properties all share one failing code, for example all 404, becomes that
			// code here. The method then logs the failure and still returns whatever properties
			// the responses carried.
			if (allProps > -1) {
				// overwrite status, unless there were no props available
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				if (status != HttpStatus.SC_NOT_FOUND)
					logMethodMessage(PROPFIND, status, 30000);
				else
					logMethodMessage(PROPFIND, status, 10000);
			}

			Enumeration resp = propFindMethod.getResponses();
			while (resp.hasMoreElements()) {
				XMLResponseMethodBase.Response lastItem = (XMLResponseMethodBase.Response) resp
						.nextElement();
				Enumeration props = lastItem.getProperties();
				while (props.hasMoreElements()) {
					properties.add(props.nextElement());
				}
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return (Property[]) (properties.toArray(new Property[0]));
	}

	/**
	 * Get the property of the current resource as a Java array.
	 * 
	 * @return array of properties
	 * @param a
	 *            DOM tree really matching: <myns:numy
	 *            xmlns:myns="http://cool.name.for.a.namespace
	 *            .org">whatever</myns:numy> to get into it.
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperty(String)
	 */
	public Property[] getProperty(org.w3c.dom.Element propertyName)
			throws DAVException, RemoteException {
		return getProperty(XMLUtil.convertNodeToString(propertyName, true));
	}

	/**
	 * Get the properties of the current resource as a Java array.
	 * 
	 * @return array of properties
	 * @param a
	 *            DOM tree really matching: <myns:numy
	 *            xmlns:myns="http://cool.name.for.a.namespace
	 *            .org">whatever</myns:numy> to get into it.
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperties(String)
	 */
	public Property[] getProperties(org.w3c.dom.Element[] propertyName)
			throws DAVException, RemoteException {
		String payload_str = "";
		for (int i = 0; i < propertyName.length; i++)
			payload_str += XMLUtil.convertNodeToString(propertyName[i],
					true);

		return getProperties(payload_str);
	}

	/**
	 * Get the property of the current resource as a Java array.
	 * 
	 * @param the
	 *            PropertyName to get into it.
	 * @return array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperty(String)
	 */
	public Property[] getProperty(PropertyName property)
			throws DAVException, RemoteException {
		String payload_str = "<" + property.getPrefix() + ":"
				+ property.getLocalName() + " xmlns:" + property.getPrefix()
				+ "=\"" + property.getNamespaceURI() + "\"/>";

		return getProperty(payload_str);
	}

	/**
	 * Get the properties of the current resource as a Java array.
	 * 
	 * @param the
	 *            PropertyName to get into it.
	 * @return array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperties(String)
	 */
	public Property[] getProperties(PropertyName[] property)
			throws DAVException, RemoteException {
		String payload_str = "";
		for (int i = 0; i < property.length; i++) {
			payload_str += "<" + property[i].getPrefix() + ":"
					+ property[i].getLocalName() + " xmlns:"
					+ property[i].getPrefix() + "=\""
					+ property[i].getNamespaceURI() + "\"/>";
		}
		return getProperties(payload_str);
	}

	/**
	 * Get the first property of each response of the current resource as a Java array.
	 * 
	 * @param the
	 *            property XML to get.
	 * @return array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperties(String)
	 */
	public Property[] getProperty(String property_str) throws DAVException,
			RemoteException {
		String PROPFIND_REQUEST_START = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:propfind xmlns:D=\"DAV:\"><D:prop>";
		String PROPFIND_REQUEST_END = "</D:prop></D:propfind>";
		List properties = new ArrayList();
		try {
			PropFindMethod propFindMethod = new PropFindMethod(httpURL
					.getPath(), depth, 2);
			propFindMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propFindMethod.setQuery(PROPFIND_REQUEST_START + property_str
					+ PROPFIND_REQUEST_END);
			propFindMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propFindMethod);
			logTime(startTime, System.currentTimeMillis(), PROPFIND);
			int allProps = processMultiStatus(propFindMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				if (status != HttpStatus.SC_NOT_FOUND)
					logMethodMessage(PROPFIND, status, 30000);
				else
					logMethodMessage(PROPFIND, status, 10000);
			}

			Enumeration responseURLs = propFindMethod.getAllResponseURLs();
			while (responseURLs.hasMoreElements()) {
				Enumeration props = propFindMethod
						.getResponseProperties((String) responseURLs
								.nextElement());
				// Only the first property of each response is kept, unlike getProperties(String),
				// which keeps all of them.
				if (props.hasMoreElements()) {
					properties.add(props.nextElement());
				}
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return (Property[]) (properties.toArray(new Property[0]));
	}

	/**
	 * Get the properties of the current resource as a Java array.
	 * 
	 * @param the
	 *            property XML to get.
	 * @return array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperty(String)
	 */
	public Property[] getProperties(String property_str) throws DAVException,
			RemoteException {
		String PROPFIND_REQUEST_START = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:propfind xmlns:D=\"DAV:\"><D:prop>";
		String PROPFIND_REQUEST_END = "</D:prop></D:propfind>";
		List properties = new ArrayList();
		try {
			PropFindMethod propFindMethod = new PropFindMethod(httpURL
					.getPath(), depth, 2);
			propFindMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propFindMethod.setQuery(PROPFIND_REQUEST_START + property_str
					+ PROPFIND_REQUEST_END);
			propFindMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propFindMethod);
			logTime(startTime, System.currentTimeMillis(), PROPFIND);
			int allProps = processMultiStatus(propFindMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				if (status != HttpStatus.SC_NOT_FOUND)
					logMethodMessage(PROPFIND, status, 30000);
				else
					logMethodMessage(PROPFIND, status, 10000);
			}
			Enumeration responseURLs = propFindMethod.getAllResponseURLs();
			while (responseURLs.hasMoreElements()) {
				Enumeration props = propFindMethod
						.getResponseProperties((String) responseURLs
								.nextElement());
				while (props.hasMoreElements()) {
					properties.add(props.nextElement());
				}
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return (Property[]) (properties.toArray(new Property[0]));
	}

	/**
	 * Get the current resource's property names.
	 * 
	 * @return an array of properties of the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getProperties()
	 * @see DAVResource#getProperties(String)
	 */
	public Property[] getPropertyNames() throws DAVException, RemoteException {
		List properties = new ArrayList();
		try {
			PropFindMethod propFindMethod = new PropFindMethod(httpURL
					.getPath(), depth,
					2);
			propFindMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propFindMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propFindMethod);
			logTime(startTime, System.currentTimeMillis(), PROPFIND);
			int allProps = processMultiStatus(propFindMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				if (status != HttpStatus.SC_NOT_FOUND)
					logMethodMessage(PROPFIND, status, 30000);
				else
					logMethodMessage(PROPFIND, status, 10000);
			}
			Enumeration responseURLs = propFindMethod.getAllResponseURLs();
			while (responseURLs.hasMoreElements()) {
				Enumeration props = propFindMethod
						.getResponseProperties((String) responseURLs
								.nextElement());
				while (props.hasMoreElements()) {
					properties.add(props.nextElement());
				}
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return (Property[]) (properties.toArray(new Property[0]));
	}

	/**
	 * Get the status code from the current resource this could be actually from
	 * the headers or from the Multi_status
	 * 
	 * @return The current status code (from most recent operation)
	 * @see #getStatusMessage()
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public int getStatusCode() throws DAVException, RemoteException {
		// no status known yet: do a propfind to get one
		if (webdavResource != null) {
			// A status of -1, which setPath sets, means no request has been made since the path
			// changed. The first read then issues a PROPFIND to get a fresh code.
			if (status == -1) {
				try {
					webdavResource.setProperties(
							3,
							0);
					status = webdavResource.getStatusCode();
					doneInitialPropfind = true;
				} catch (HttpException _e) {
					throw new DAVException(_e.getMessage(), _e);
				} catch (IOException _e) {
					throw new DAVException(_e.getMessage(), _e);
				}
			}

		}
		return status;

	}

	/**
	 * Get the status message from the current resource this is based on latest
	 * status
	 * 
	 * @return String the The current status msg (from most recent operation)
	 * @see #getStatusCode()
	 */

	public String getStatusMessage() {
		// status message should be based on latest status supported in
		// WebdavStatus
		String temp = org.apache.util.WebdavStatus.getStatusText(status);
		if (temp != null)
			return temp;
		return RB.getStringResource("DAVResource.cantgetstatusmessage.txt");
	}

	    /**
     * Get the URL for the current resource as java.net.URL.
     * @return A java.net.URL of the current resource
     * @exception RemoteException
     * @exception DAVException
     */
    public URL getURL() throws DAVException, RemoteException {
        URL retVal = null;
        try {
            retVal = httpURL.toURL();
        } catch (MalformedURLException mal) {
            retVal = null;
        }
        return (retVal);
    }
	
	/**
	 * Check if this resource is a collection of resources.
	 * 
	 * @return true if this resource is a collection
	 */
	public boolean isCollection() {
		boolean retBool = false;
		if (webdavResource != null) {
			// The cached PROPFIND result is reused until setPath clears the flag. A network or
			// HTTP failure reports the resource as not a collection.
			if (!doneInitialPropfind) {
				try {
					webdavResource.setProperties(
							3,
							0);
					status = webdavResource.getStatusCode();
					doneInitialPropfind = true;
				} catch (IOException e1) {
					return false;
				} catch (HttpException e2) {
					return false;
				}
			}
			retBool = webdavResource.isCollection();
		}
		return retBool;
	}

	/**
	 * Check lock status of this resource.
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 * @return true if this resource has an outstanding lock
	 */
	public boolean isLocked() throws DAVException, RemoteException {
		boolean retVal = false;
		if (webdavResource != null) {
			retVal = webdavResource.isLocked();
		}
		return retVal;
	}

	/**
	 * Lock this resource. This method will attempt to lock this resource and
	 * the intermediate collections.
	 * 
	 * @return the lockToken string
	 * @exception DAVException
	 * @exception RemoteException
	 * @see org.apache.webdav.lib.WebdavResource#lockMethod(String)
	 */
	public String lock() throws DAVException, RemoteException {
		String retVal = null;
		try {
			long startTime = System.currentTimeMillis();
			boolean success = webdavResource.lockMethod(httpURL
					.getEscapedPathQuery());
			// On success the lock token is read back from the session state for the path. That
			// state is also the source of the If headers on later writes.
			status = webdavResource.getStatusCode();
			logTime(startTime, System.currentTimeMillis(), LOCK);
			if (!success) {
				logMethodMessage(LOCK, status, 30000);
			} else {
				// get the lock token and return it
				retVal = ((WebdavState)webdavResource.retrieveSessionInstance().getState()).getLock(httpURL.getPath());
 			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return retVal;
	}

	/**
	 * Move the current resource to another location
	 * 
	 * @param String
	 *            value of new location where the resource should be moved.
	 * @return DAVResource, a new DAV resource using the destination_path passed
	 *         in
	 * @exception DAVException
	 * @exception RemoteException
	 */
	public DAVResource move(String destinationPath)
			throws DAVException, RemoteException {
		DAVResource retVal = null;
		if (httpURL != null) {
			try {
				MoveMethod moveMethod = new MoveMethod(httpURL.getPath(),destinationPath, overwrite);
				moveMethod.setHeader(USER_AGENT_HDR , "Example Vendor DAVClient/1.0");
				moveMethod.setDebug(debug);
				long startTime = System.currentTimeMillis();
				status = webdavResource.executeHttpRequestMethod(
						webdavResource.retrieveSessionInstance(),
						moveMethod);
				logTime(startTime, System.currentTimeMillis(), MOVE);
				if (!SUCCEEDED(status)) {
					logMethodMessage(MOVE, status, 30000);
				} else {
					// need to test that the new resource is .exists()
					// go ahead and construct a new DAVResource, based on the
					// destination path
					String destinationURL = httpURL.getScheme() + "://"
							+ httpURL.getHost();
					if (httpURL.getPort() > 0) {
						destinationURL += (":" + httpURL.getPort());
					}
					destinationURL += destinationPath;
					// The returned resource is opened at the new location with this resource's
					// credentials and logger.
					if (userName == null)
						retVal = new DAVResource(destinationURL, _logger);	
					else
						retVal = new DAVResource(destinationURL, false,
								userName, password,_logger);
				}

			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
		return retVal;
	}

	/**
	 * Remove the specified set of properties from the current resource.
	 * 
	 * @param DOM
	 *            Element[], each element is a DOM tree really matching:
	 *            <myns:numy xmlns:myns="http://cool.name.for.a.namespace.org">
	 *            whatever</myns:numy> to remove from the current resource.
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public void removeProperties(Element[] element) throws DAVException,
			RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			for (int i = 0; i < element.length; i++) {
				propPatchMethod.addPropertyToRemove(element[i]
						.getLocalName(), element[i].getPrefix(),
						element[i].getNamespaceURI());
			}
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Remove a set of properties from the current resource.
	 * 
	 * @param PropertyName[], array
	 *            or a set of PropertyName objects
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public void removeProperties(PropertyName[] property)
			throws DAVException, RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			for (int i = 0; i < property.length; i++) {
				// The caller's prefixes are replaced by generated ones, ns0, ns1 and so on, so
				// that properties from different namespaces never share a prefix.
				propPatchMethod.addPropertyToRemove(property[i]
						.getLocalName(), "ns" + i, property[i]
						.getNamespaceURI());
			}
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Remove the specified property from the current resource.
	 * 
	 * @param DOM
	 *            Element, a DOM tree really matching: <myns:numy
	 *            xmlns:myns="http://cool.name.for.a.namespace
	 *            .org">whatever</myns:numy> to remove from the current
	 *            resource.
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public void removeProperty(Element element) throws DAVException,
			RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propPatchMethod.addPropertyToRemove(element.getLocalName(),
					element.getPrefix(), element.getNamespaceURI());
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Remove a property from the current resource.
	 * 
	 * @param String
	 *            name of the property to remove
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public void removeProperty(String property) throws DAVException,
			RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			// An empty prefix and namespace are sent, so the property name is taken as given.
			propPatchMethod.addPropertyToRemove(property, "", "");
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Remove a property from the current resource.
	 * 
	 * @param PropertyName
	 *            to remove from the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 */

	public void removeProperty(PropertyName property) throws DAVException,
			RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propPatchMethod.addPropertyToRemove(property.getLocalName(),
					property.getPrefix(), property.getNamespaceURI());
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Search for the set of properties that match a query. Unlike the existing
	 * PROPFIND mechanism, this method allows you to find other resources besides
	 * the destination_path collection and children. your query can be as simple
	 * as all documents that contain the word "report" or they can be more specific
	 * and search for the document with property "keyword" contains "report".
	 * 
	 * @param the
	 *            String value of the query
	 * @return an array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 *  
	 */

	public Property[] search(String query) throws DAVException, RemoteException {
		List properties = new ArrayList();
		try {
			SearchMethod searchMethod = new SearchMethod(httpURL.getPath(),
					query);
			searchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			searchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					searchMethod);
			logTime(startTime, System.currentTimeMillis(), SEARCH);
			if (!SUCCEEDED(status)) {
				logMethodMessage(SEARCH, status, 30000);
			}
			processMultiStatus(searchMethod);
			// Properties are collected only from a 207 response. Any other status returns an empty
			// array after logging.
			if (status == 207) {
				Enumeration responseURLs = searchMethod.getAllResponseURLs();
				while (responseURLs.hasMoreElements()) {
					Enumeration props = searchMethod
							.getResponseProperties((String) responseURLs
									.nextElement());
					while (props.hasMoreElements()) {
						properties.add(props.nextElement());
					}
				}
			}
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return (Property[]) properties.toArray(new Property[0]);
	}

	/**
	 * Search for the set of properties that match a query. Unlike the existing
	 * PROPFIND mechanism, this method allows you to find other resources besides
	 * the destination_path collection and children. your query can be as simple
	 * as all documents that contain the word "report" or they can be more specific
	 * and search for the document with property "keyword" contains "report".
	 * 
	 * @param the
	 *            Element representing the (SearchQuery) root of the xml
	 *            document containing the query definition
	 * @return an array of properties
	 * @exception DAVException
	 * @exception RemoteException
	 *  
	 */

	public Property[] search(Element query) throws DAVException,
			RemoteException {
		return search(XMLUtil.convertNodeToString(query));
	}

	/**
	 * Set contents of this resource.
	 * 
	 * @param byte[],
	 *            a byte array to be set to the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setContents(String)
	 * @see DAVResource#setContents(InputStream)
	 * @see DAVResource#setContents(URL)
	 */

	public void setContents(byte[] content) throws DAVException,
			RemoteException {
		if (httpURL != null) {
			try {
				long startTime = System.currentTimeMillis();
				// The first PUT goes through the library. Only a 417 Expectation Failed triggers
				// the retry below, which sends the same bytes without an Expect header.
				webdavResource.putMethod(httpURL.getEscapedPathQuery(), content);
				status = webdavResource.getStatusCode();
				logTime(startTime, System.currentTimeMillis(), PUT);
				if (status == HttpStatus.SC_EXPECTATION_FAILED ) { 
          logMethodMessage(PUT, status, 10000);
          PutMethod putMethod = getPutMethodWithoutExpectation(httpURL.getPathQuery());
          // The retry reuses the resource's stored content type. getContentType reads the cached
          // property and does not issue a request of its own.
          String temp = getContentType();
          if (temp != null && !temp.equals("")) 
            putMethod.setHeader(CONTENTTYPE, temp);
          putMethod.sendData(content);
          
          // Content-Length is set explicitly because the retry method does not send an Expect
          // header. For example, a 1024-byte body sends "Content-Length: 1024".
          putMethod.setHeader(CONTENTLENGTH, String.valueOf(content.length));
          long startTimeBasic = System.currentTimeMillis();
          status = webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),putMethod);
          logTime(startTimeBasic, System.currentTimeMillis(), PUT);                    
        }
				if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, 30000);
				}

			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}
	 
   private void logMethodMessage(String methodName, int status, int logLevel) {
    if (_logger == null) return;
    switch (logLevel) {
      case 10000:
        if (_logger != null && _logger.isDebugEnabled(LOGGING_CONTEXT)) 
          _logger.debug(Message.format(RB.getResources(), "DAVResource.methoderror.fmt.txt", methodName, Integer.toString(status), WebdavStatus.getStatusText(status), httpURL.getPath()), LOGGING_CONTEXT);
        else
          return;
      break;
      case 30000:
        _logger.warn(Message.format(RB.getResources(), "DAVResource.methodwarn.fmt.txt", methodName, Integer.toString(status), WebdavStatus.getStatusText(status), httpURL.getPath()), LOGGING_CONTEXT);
      break;
    } 
  }
	 
   // PUT method that does not send an "Expect" header
   private PutMethod getPutMethodWithoutExpectation(String pathQuery) {
    // The path argument is not used; the method always targets the current httpURL's path and
    // query.
    return new DAVResourceClosure(this, httpURL.getPathQuery());
  }
  
	
	/**
	 * Set contents of this resource from a URL.
	 * 
	 * @param URL,
	 *            URL of the resource to be set to the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setContents(String)
	 * @see DAVResource#setContents(byte[])
	 * @see DAVResource#setContents(InputStream)
	 */

	public void setContents(URL url) throws DAVException, RemoteException {
		if (httpURL != null) {
			try {
				long startTime = System.currentTimeMillis();
				webdavResource.putMethod(httpURL.getEscapedPathQuery(), url);
				status = webdavResource.getStatusCode();
				logTime(startTime, System.currentTimeMillis(), PUT);
        if (status == HttpStatus.SC_EXPECTATION_FAILED) {
          logMethodMessage(PUT, status, 10000);
				  PutMethod putMethod = getPutMethodWithoutExpectation(httpURL.getPathQuery());
          String temp = getContentType();
          if (temp != null && !temp.equals("")) 
            putMethod.setHeader(CONTENTTYPE, temp);
          
          // On retry the source URL is read again, completely, into memory, so that its length is
          // known for Content-Length before sending.
          InputStream ss = url.openConnection().getInputStream();
          ByteArrayOutputStream o = new ByteArrayOutputStream();         
          byte[] bb = new byte[4096];
          int bytesRead;
          while ((bytesRead = ss.read(bb)) != -1) {
            o.write(bb, 0, bytesRead);
          }
          putMethod.setHeader(CONTENTLENGTH, String.valueOf(o.size()));
          putMethod.sendData(o.toByteArray());
          long startTimeBasic = System.currentTimeMillis();
          status = webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),putMethod);
          logTime(startTimeBasic, System.currentTimeMillis(), PUT);          
				}
        if (!SUCCEEDED(status)) {
          logMethodMessage(PUT, status, 30000);
        }


			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Set contents of this resource from a String.
	 * 
	 * @param String,
	 *            a String to be set to the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setContents(byte[])
	 * @see DAVResource#setContents(InputStream)
	 * @see DAVResource#setContents(URL)
	 */

	public void setContents(String content) throws DAVException,
			RemoteException {
		if (httpURL != null) {
			try {
				String charset = null;
				String contentType = getContentType();
				// The charset is everything after "charset=" to the end of the string.
				// "text/plain; charset=UTF-8" gives "UTF-8". A null content type gives no
				// charset.
				int i = contentType != null ? contentType.indexOf("charset=") : -1;
				if (i > 0)
					charset = contentType.substring(i + 8);
				byte[] contentArray = null;
				if (charset != null)
					contentArray = content.getBytes(charset);
				else
					contentArray = content.getBytes("ISO-8859-1");
				long startTime = System.currentTimeMillis();
				webdavResource.putMethod(httpURL.getEscapedPathQuery(),contentArray);
				status = webdavResource.getStatusCode();
				logTime(startTime, System.currentTimeMillis(), PUT);
        if (status == HttpStatus.SC_EXPECTATION_FAILED ) {
          logMethodMessage(PUT, status, 10000);
          PutMethod putMethod = getPutMethodWithoutExpectation(httpURL.getPathQuery());
          if (contentType != null && !contentType.equals("")) 
            putMethod.setHeader(CONTENTTYPE, contentType);
          putMethod.sendData(contentArray);
          putMethod.setHeader(CONTENTLENGTH, String.valueOf(contentArray.length));
          long startTimeBasic = System.currentTimeMillis();
          status = webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),putMethod);
          logTime(startTimeBasic, System.currentTimeMillis(), PUT);
        }
        if (!SUCCEEDED(status)) {
          logMethodMessage(PUT, status, 30000);
        }

			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Set contents of this resource from an InputStream.
	 * 
	 * @param InputStream
	 *            , an InputStream to be set to the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setContents(byte[])
	 * @see DAVResource#setContents(String)
	 * @see DAVResource#setContents(URL)
	 */
	public void setContents(InputStream ins) throws DAVException,RemoteException {
		File tempFile = null;
		if (httpURL != null) {
			try {
				// The stream is spooled to a temp file first so that the same bytes can be sent
				// again on the 417 retry. deleteOnExit covers exits that skip the delete at the
				// end.
				tempFile = File.createTempFile("pfs", ".tmp",tempFileDir);
				// let the tmp file go when the jvm ends
				tempFile.deleteOnExit();
				FileOutputStream out = new FileOutputStream(tempFile);
				byte[] contentBuffer = new byte[4096];
				int amountRead = 0;
				// Counts the spooled bytes for the retry's Content-Length. It is an int, so a body
				// must stay below 2^31 bytes for the header to be correct.
				int totalBytesRead = 0;
				while ((amountRead= ins.read(contentBuffer)) != -1) {
					out.write(contentBuffer, 0, amountRead);
					totalBytesRead += amountRead;
				}
				out.close();
				PutMethod putMethod = new PutMethod(httpURL.getPathQuery());
				// Unlike the byte, URL and String variants, this PUT is built directly so that it
				// can carry the If header with the held lock tokens.
				generateIfHeader(putMethod);
				
				String temp = getContentType();
				if (temp!= null && temp.length()>0)
					putMethod.setHeader(CONTENTTYPE, temp);
				
				putMethod.sendData(tempFile);
				long startTime = System.currentTimeMillis();
				status =webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),putMethod);
				logTime(startTime, System.currentTimeMillis(), PUT);
				if (status == HttpStatus.SC_EXPECTATION_FAILED ) { 
				  logMethodMessage(PUT, status, 30000);				  
				  PutMethod putMethodNoExpectation = getPutMethodWithoutExpectation(httpURL.getPathQuery());
				  String retryContentType = getContentType();
				  if (retryContentType != null && !retryContentType.equals("")) 
				    putMethodNoExpectation.setHeader(CONTENTTYPE, retryContentType); 				  
				  putMethodNoExpectation.setHeader(CONTENTLENGTH, String.valueOf(totalBytesRead));
				  putMethodNoExpectation.sendData(tempFile);
				  long startTimeBasic = System.currentTimeMillis();
				  status = webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),putMethodNoExpectation);
				  logTime(startTimeBasic, System.currentTimeMillis(), PUT);
				}
				if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, 30000);
				}
				// The temp file is removed only after both attempts. On an exception it stays
				// until the JVM exits.
				tempFile.delete();
			} catch (HttpException _e) {
				throw new DAVException(Message.format(RB.getResources(),
						"DAVResource.httpexception.ex.fmt.txt", Integer
								.toString(_e.getStatusCode()), HttpStatus
								.getStatusText(_e.getStatusCode())), _e);
			} catch (IOException _e) {
				throw new DAVException(_e.getMessage(), _e);
			}
		}
	}

	/**
	 * Set content type of this resource.
	 * 
	 * @param String,
	 *            a String representing the mime type of the current reource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getContentType()
	 */
	public void setContentType(String contentType) throws DAVException, RemoteException {
		webdavResource.setContentType(contentType);
	}

	/**
	 * Set the specified set of properties from the current resource.
	 * 
	 * @param DOM
	 *            Element array, each element is a DOM tree really matching:
	 *            <myns:numy xmlns:myns="http://cool.name.for.a.namespace.org">
	 *            whatever</myns:numy> to set from the current resource. Each
	 *            element should be non-empty
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setProperties(PropertyName[], String[])
	 * @see DAVResource#setProperties(DocumentFragment)
	 */
	public void setProperties(Element[] element) throws DAVException,
			RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			for (int i = 0; i < element.length; i++) {
				String value = XMLUtil.convertNodeToString(element[i],true);
				// Keeps only the content between the first '>' and the last '<', dropping the
				// element's own tags. For example, '<m:a xmlns:m="u">x</m:a>' gives "x". For a
				// self-closing element such as '<m:a/>' the test fails and the full markup is sent
				// as the value.
				int k = value.indexOf('>');
				int l = value.lastIndexOf('<');
				if (k < l && k > 0 && l > 0)
					value = value.substring(k + 1, l);
				propPatchMethod.addPropertyToSet(element[i].getLocalName(),value, element[i].getPrefix(), element[i].getNamespaceURI());
			}

			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Set the specified set of properties from the current resource.
	 * 
	 * @param PropertyName
	 *            array, the PropertyName to set each element should be
	 *            non-empty.
	 * @param String[],
	 *            applicable property values to be associated with the
	 *            PropertyName array
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setProperties(Element[])
	 */

	public void setProperties(PropertyName[] property, String[] value)
			throws DAVException, RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			Map prefixes = new HashMap();
			for (int i = 0; i < property.length; i++) {
				String uri = property[i].getNamespaceURI();
				String prefix = property[i].getPrefix();
				// Two properties sharing a prefix but bound to different namespaces would collide
				// in one request. The later one is renamed "nsZ" plus its index; for example, a
				// clash at index 3 becomes nsZ3. value must have at least as many entries as
				// property.
				if (prefixes.containsKey(prefix)) {
					if (!((String) prefixes.get(prefix)).equals(uri)) {
						prefix =  "nsZ" + i;
						prefixes.put(prefix, uri);
					}
				} else {
					prefixes.put(prefix, uri);
				}
				// The value is XML-escaped here, whereas the Element overloads pass markup through
				// unescaped.
				propPatchMethod.addPropertyToSet(property[i].getLocalName(),Utils.XMLESCAPE(value[i]),prefix,property[i].getNamespaceURI());
			}
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Set the specified properties from the current resource.
	 * 
	 * @param DocumentFragment
	 *            containing a list of properties to be set to the current
	 *            resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setProperties(Element[])
	 * @see DAVResource#setProperties(PropertyName[], String[])
	 */

	public void setProperties(DocumentFragment propertyList)
			throws DAVException, RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			NodeList nodeList = propertyList.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				org.w3c.dom.Node currentNode = nodeList.item(i);
				// Only element children become properties. Text, comments and other node types are
				// skipped and noted at debug level with their node type.
				if (currentNode instanceof Element) {
					Element qualifiedNode = (Element) currentNode;
					String value = XMLUtil.convertNodeToString(qualifiedNode,true);
					int k = value.indexOf('>');
					int l = value.lastIndexOf('<');
					if (k < l && k > 0 && l > 0)
						value = value.substring(k + 1, l);
					propPatchMethod.addPropertyToSet(qualifiedNode.getLocalName(),value,qualifiedNode.getPrefix(),qualifiedNode.getNamespaceURI());
				} else {
					if (_logger != null
							&& _logger.isDebugEnabled(LOGGING_CONTEXT))
						_logger.debug(Message.format(
										RB.getResources(),
										"DAVResource.wrongnodetype.fmt.txt",
										Integer.toString(currentNode.getNodeType())), LOGGING_CONTEXT);
				}
			}

			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			_e.printStackTrace();
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			_e.printStackTrace();
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Set the (single) property on the current resource.
	 * 
	 * @param PropertyName
	 *            the property to set to the current resource
	 * @param String
	 *            , value of the property to be associated with the PropertyName
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setProperty(Element)
	 */
	public void setProperty(PropertyName name, String value)
			throws DAVException, RemoteException {
		try {
			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL
					.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			propPatchMethod.addPropertyToSet(name.getLocalName(),
					Utils.XMLESCAPE(value), name.getPrefix(), name.getNamespaceURI());
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Set the (single) property on the current resource.
	 * 
	 * @param DOM
	 *            Element, a DOM tree really matching: <myns:numy
	 *            xmlns:myns="http://cool.name.for.a.namespace.org"
	 *            >whatever</myns:numy> to be set to the current resource
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#setProperty(PropertyName, String)
	 */

	public void setProperty(Element element) throws DAVException,
			RemoteException {
		try {

			PropPatchMethod propPatchMethod = new PropPatchMethod(httpURL.getPath());
			generateIfHeader(propPatchMethod);
			propPatchMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			String value = XMLUtil.convertNodeToString(element,true);	
			int k = value.indexOf('>');
			int l = value.lastIndexOf('<');
			// Unlike setProperties(Element[]), a self-closing element here becomes an empty value,
			// because any '>' found makes the value "".
			if (k < l && k > 0 && l > 0)
				value = value.substring(k + 1, l);
			else if (k>=0)
				value = "";
			propPatchMethod.addPropertyToSet(element.getLocalName(),value,element.getPrefix(),element.getNamespaceURI());
			propPatchMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					propPatchMethod);
			logTime(startTime, System.currentTimeMillis(), PROPPATCH);
			int allProps = processMultiStatus(propPatchMethod);
			if (allProps > -1) {
				status = allProps;
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * UnLock this resource. This method will attempt to unlock this resource
	 * and the intermediate collections that are locked automagically by
	 * httpclient. contents. return void
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 * @see org.apache.webdav.lib.WebdavResource#unlockMethod(String)
	 */
	public void unlock() throws DAVException, RemoteException {
		try {
			long startTime = System.currentTimeMillis();
			// This unlocks using the token held in the session. unlock(String) sends a token
			// supplied by the caller instead.
			webdavResource.unlockMethod(httpURL.getEscapedPathQuery());
			status = webdavResource.getStatusCode();
			logTime(startTime, System.currentTimeMillis(), UNLOCK);
			if (!SUCCEEDED(status)) {
				logMethodMessage(UNLOCK, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * UnLock this resource. This method will attempt to unlock this resource
	 * and the intermediate collections. contents. return void
	 * 
	 * @param LockToken
	 *            that needs to match the OWNER token value from lockDiscovery.
	 * @exception DAVException
	 * @exception RemoteException
	 * @see org.apache.webdav.lib.WebdavResource#unlockMethod(String)
	 * @see org.apache.webdav.lib.Lock
	 */
	public void unlock(String lockToken) throws DAVException, RemoteException {

		try {
			UnlockMethod unlockMethod = new UnlockMethod(httpURL
					.getPath(), lockToken);
			unlockMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			unlockMethod.setDebug(debug);
			long startTime = System.currentTimeMillis();
			status = webdavResource.executeHttpRequestMethod(
					webdavResource.retrieveSessionInstance(),
					unlockMethod);
			logTime(startTime, System.currentTimeMillis(), UNLOCK);
			if (!SUCCEEDED(status)) {
				logMethodMessage(UNLOCK, status, 30000);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Get this DAVResource overwrite flag.
	 */
	public boolean getOverwrite() {
		return overwrite;
	}

	/**
	 * Set the overwrite flag that is used for the moveMethod and copyMethod.
	 * default is false, must set true if you want to overwrite this file.
	 * 
	 * @param Boolean,
	 *            true if must overwrite in both source and destination locations
	 * @see DAVResource#move(String)
	 * @see DAVResource#copy(String)
	 */
	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}

	/**
	 * Set the userName
	 * 
	 * @param The
	 *            user name for authentication
	 * @see DAVResource#setPassword(String)
	 */
	public void setUserName(String name) {
		userName = name;
	}

	/**
	 * Set the password corresponding to userName
	 * 
	 * @param password
	 *            for DAV Resource
	 * @see DAVResource#setUserName(String)
	 */
	public void setPassword(String passwd) {
		password = passwd;
	}

	/**
	 * Set the debug level.
	 */
	public void setDebug(int debugLevel) {
		debug = debugLevel;
		// This requires that the wrapped resource exists, which means it must be called after a
		// successful constructor.
		webdavResource.setDebug(debugLevel);
	}

	/**
	 * Set the session depth
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 * @see DAVResource#getDepth()
	 */
	public void setDepth(int depth) throws DAVException, RemoteException {
		this.depth = depth;
		try {
			// Changing depth immediately refetches the properties at the new depth. The stored
			// depth is also applied to later PROPFIND and REPORT methods.
			webdavResource.setProperties(depth, 1);
		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
	}

	/**
	 * Get the session depth
	 * 
	 * @return the current depth of this session @see DAVResource#setDepth(int)
	 */
	public int getDepth() {
		return depth;
	}

	/**
	 * OPTIONS method (curl -i -X OPTIONS url)
	 * 
	 * @exception DAVException
	 * @exception RemoteException
	 * @return the response headers as properties
	 */
	public Properties doOptions() throws DAVException, RemoteException {
		Properties hashTable = new Properties();
		String value, name;
		try {
			OptionsMethod optionsMethod = new OptionsMethod(httpURL.getPath());

			optionsMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
			optionsMethod.setDebug(debug);

			long startTime = System.currentTimeMillis();

			webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(),optionsMethod);
			status = webdavResource.getStatusCode();
			logTime(startTime, System.currentTimeMillis(), OPTIONS);
			if (!SUCCEEDED(status)) {
				logMethodMessage(OPTIONS, status, 30000);
			}

			Enumeration headers = optionsMethod.getHeaders();
			while (headers.hasMoreElements()) {
				name = (headers.nextElement()).toString();
				// Line breaks are flattened before splitting, and each header is split at its
				// first colon. "Allow: GET, PUT" is stored under "Allow" with the value "GET,
				// PUT". A repeated header name keeps the last value.
				name = name.replace('\r', ' ');
				name = name.replace('\n', ' ');
				int pos = name.indexOf(':');
				if (pos > 0) {
					value = name.substring(pos + 1).trim();
					name = name.substring(0, pos).trim();
					hashTable.put(name, value);
				}
			}
			// get the allowed methods
			Enumeration allowedMethodVec = optionsMethod.getAllowedMethods();
			List strVec = new ArrayList();
			if (allowedMethodVec != null) {
				while (allowedMethodVec.hasMoreElements()) {
					strVec.add(allowedMethodVec.nextElement());
				}
				// The allowed methods and capabilities are cached only when the server reported
				// them. Otherwise the earlier arrays, or null, remain.
				allowedMethods = (String[]) strVec.toArray(new String[0]);
			}

			Enumeration davVec = optionsMethod.getDavCapabilities();
			// The list is reused for the capabilities. This is safe because the allowed-methods
			// array was already copied out by toArray.
			strVec.clear();
			if (davVec != null) {
				while (davVec.hasMoreElements()) {
					strVec.add(davVec.nextElement());
				}
				davCapabilities = (String[]) strVec.toArray(new String[0]);
			}

		} catch (HttpException _e) {
			throw new DAVException(Message.format(RB.getResources(),
					"DAVResource.httpexception.ex.fmt.txt", Integer
							.toString(_e.getStatusCode()), HttpStatus
							.getStatusText(_e.getStatusCode())), _e);
		} catch (IOException _e) {
			throw new DAVException(_e.getMessage(), _e);
		}
		return hashTable;
	}

	/**
	 * Get the allowed methods
	 */
	public String[] getAllowedMethods() {
		return allowedMethods;
	}

	/**
	 * Get the dav capabilities
	 */
	public String[] getDavCapabilities() {
		return davCapabilities;
	}

	/**
	 * has the resource been authenticated against a www or proxy
	 */
	protected boolean isAuthReqd() {
		return authReqd;
	}

	// return -1 for invalid property and good return for all other multi_status
	// return
	private int processMultiStatus(XMLResponseMethodBase responseBase) {
		// The map is emptied on every call, so getMultiStatus only reflects the most recent
		// multistatus method. A response that is not 207 leaves it empty.
		_multiStatus.clear();
		int lastStatus = -1;
		if (responseBase.getStatusCode() == 207) {
			try {
				Enumeration resp = responseBase.getResponses();
				while (resp.hasMoreElements()) {
					ResponseEntity respEntity = (ResponseEntity) resp.nextElement();
					Enumeration props = respEntity.getProperties();
					Map statusMap = new HashMap();
					while (props.hasMoreElements()) {
						Property currProp = (Property) props.nextElement();
						String prop = currProp.getLocalName();
						if (currProp.getNamespaceURI() != null)
							prop = "{" + currProp.getNamespaceURI() + "}"+ prop;
						int currStatusCode = currProp.getStatusCode();
						statusMap.put(prop, Integer.toString(currStatusCode));
						if (!SUCCEEDED(currStatusCode)
								&& currStatusCode != HttpStatus.SC_NOT_FOUND) {
							if (_logger != null
									&& _logger.isDebugEnabled(LOGGING_CONTEXT)) {
								logMethodMessage(responseBase.getName() + " - "+ prop, currStatusCode, 10000);
							}
						}
						// Folds the per-property codes into one value. The first property sets it,
						// and any later property with a different code drops it to 0. For example,
						// codes 404 and 404 give 404, while 200 and 404 give 0. Because of the ">
						// 200" test below, a uniform 200 and any mixed set both come back as -1,
						// so the caller keeps the HTTP status of the request.
						if (lastStatus == -1) {
							// first time through here
							lastStatus = currStatusCode;
						} else if (lastStatus != currStatusCode) {
							// this means we have to reset the last status
							lastStatus = 0;
						}
					}
					_multiStatus.put(respEntity.getHref(), statusMap);
				}

			} catch (Exception e) {
				if (_logger != null
						&& _logger.isDebugEnabled(LOGGING_CONTEXT)) {
					_logger
							.debug(
									RB
											.getStringResource("DAVResource.multistatus.err.txt"), LOGGING_CONTEXT);

				}
			}
		} // else not multi status...
		// Only a single uniform code above 200 overrides the caller's status. Zero (mixed codes),
		// 200 and -1 (not multistatus, or no properties) all fall through to -1.
		if (lastStatus > 200) {
			return lastStatus;
		}
		return -1;
	}

	/**
	 * Has the last operation succeeded?
	 * 
	 * @return true if succeeded
	 */
	public boolean SUCCEEDED() {
		try {
			// This may call getStatusCode twice and can trigger a PROPFIND. Errors from it count
			// as not succeeded.
			if (getStatusCode() >= 200 && getStatusCode() < 300)
				return true;
		} catch (DAVException e) {
		} catch (RemoteException e) {
		}
		return false;
	}

	/**
	 * Has the method succeeded?
	 * 
	 * @return true if succeeded
	 * @param int,
	 *            status
	 */
	protected static boolean SUCCEEDED(int s) {
		if (s >= 200 && s < 300)
			return true;
		return false;
	}

	
	/**
	 * Set the LoggerInterface
	 * 
	 * @param LoggerInterface
	 */
	public void setLogger(LoggerInterface logg) {
		_logger = logg;
	}

	/**
	 * Pass back the current LoggerInterface for this DAVResource
	 * 
	 * @return LoggerInterface
	 */
	public LoggerInterface getLogger() {
		return _logger;
	}

	/**
     * Retrieve multi_status object
     * 
     * @return an instance of a Map object 
     */
	public Map getMultiStatus() {
		return _multiStatus;
	}

	/**
	 * Frees Resource.
	 *
	 * @exception RemoteException
	 */
	public void close() throws RemoteException {
		try {
			// I/O errors on close are ignored, so close never fails.
			webdavResource.close();
		}
		catch (IOException i) {
		}
		
	}

	public void setTempDir(String tmpFilePath) throws RemoteException {
		tempFileDir = new File(tmpFilePath);
	}

	public String getTempDir() throws RemoteException {
		if (tempFileDir != null)
			return tempFileDir.getAbsolutePath();
		return null;
	}


  public boolean exists() throws RemoteException {
    if (webdavResource == null) return false;
    
    // Same lazy PROPFIND as isCollection. A 404 or any failure reports the resource as absent
    // before the library's own exists check is consulted.
    if (!doneInitialPropfind) {
      try {
        webdavResource.setProperties(3,0);
        status = webdavResource.getStatusCode();
        doneInitialPropfind = true;
      } catch (IOException i) {  
        return false;
      } catch (HttpException _e) {
        return false;
      }
    }
    if (webdavResource.getStatusCode() == HttpStatus.SC_NOT_FOUND)
      return false;
    return webdavResource.exists();    
  }


  public Property[] report(String query) throws DAVException,
      RemoteException {
    List properties = new ArrayList();
    try {
      ReportMethod repMethod = new ReportMethod(httpURL.getPath());
      repMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
      repMethod.setQuery(query);
      repMethod.setDepth(depth);
      repMethod.setDebug(debug);
      long startTime = System.currentTimeMillis();
      status = webdavResource.executeHttpRequestMethod(
          webdavResource.retrieveSessionInstance(),
          repMethod);
      logTime(startTime, System.currentTimeMillis(), REPORT);
      if (!SUCCEEDED(status)) {
        logMethodMessage(REPORT, status, 30000);
      }
      // The multistatus map is refreshed here, but its folded code is not applied to status, so
      // the properties are returned whatever their individual codes.
      processMultiStatus(repMethod);
      
      Enumeration responseURLs = repMethod.getAllResponseURLs();
      while (responseURLs.hasMoreElements()) {
        Enumeration props = repMethod
            .getResponseProperties((String) responseURLs
                .nextElement());
        while (props.hasMoreElements()) {
          properties.add(props.nextElement());
        }
      }
    } catch (HttpException _e) {
      throw new DAVException(Message.format(RB.getResources(),
          "DAVResource.httpexception.ex.fmt.txt", Integer
              .toString(_e.getStatusCode()), HttpStatus
              .getStatusText(_e.getStatusCode())), _e);
    } catch (IOException _e) {
      throw new DAVException(_e.getMessage(), _e);
    }
    return (Property[]) properties.toArray(new Property[0]);
  }


  public String getACL() throws DAVException, RemoteException {
    try {
      PropFindMethod propFindMethod = new PropFindMethod(httpURL.getPath());
      propFindMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
      propFindMethod.setQuery("<?xml version=\"1.0\" encoding=\"UTF-8\"?><D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>");
      propFindMethod.setDebug(debug);
      long startTime = System.currentTimeMillis();
      status = webdavResource.executeHttpRequestMethod(webdavResource.retrieveSessionInstance(), propFindMethod);   
      logTime(startTime, System.currentTimeMillis(), PROPFIND);
      if (!SUCCEEDED(status)) {
        if (status != HttpStatus.SC_NOT_FOUND)
          logMethodMessage(PROPFIND, status, 30000);
        else
            logMethodMessage(PROPFIND, status, 10000);
      }      
      // The raw multistatus document is returned as text. A failed status is only logged, and the
      // response document is still serialized.
      return XMLUtil.node2String(propFindMethod.getResponseDocument());
    } catch (HttpException _e) {
      throw new DAVException(Message.format(RB.getResources(),
          "DAVResource.httpexception.ex.fmt.txt", Integer
              .toString(_e.getStatusCode()), HttpStatus
              .getStatusText(_e.getStatusCode())), _e);
    } catch (IOException _e) {
      throw new DAVException(_e.getMessage(), _e);
    }
  }


  public String setACL(String aof2Document) throws DAVException,
      RemoteException {
    
    try {
      AclMethod aclMethod = new AclMethod(httpURL.getPath());
      // ACL changes on a locked resource need the held lock tokens in the If header.
      generateIfHeader(aclMethod);
     
      aclMethod.setHeader(USER_AGENT_HDR, "Example Vendor DAVClient/1.0");
      aclMethod.setQuery(aof2Document);
      aclMethod.setDebug(debug);
      long startTime = System.currentTimeMillis();
      status = webdavResource.executeHttpRequestMethod(
          webdavResource.retrieveSessionInstance(),
          aclMethod);
      logTime(startTime, System.currentTimeMillis(), ACL);
      if (!SUCCEEDED(status)) {
        logMethodMessage(ACL, status, 30000);
      }
      return XMLUtil.node2String(aclMethod.getResponseDocument());
    } catch (HttpException _e) {
      throw new DAVException(Message.format(RB.getResources(),
          "DAVResource.httpexception.ex.fmt.txt", Integer
              .toString(_e.getStatusCode()), HttpStatus
              .getStatusText(_e.getStatusCode())), _e);
    } catch (IOException _e) {
      throw new DAVException(_e.getMessage(), _e);
    }
    
  }
	
  private void logTime(long start, long stop, String methodName) {        
    if (_logger != null && _logger.isDebugEnabled(PERFORMANCE_CONTEXT))
      _logger.debug(Thread.currentThread().getName()+","+methodName+","+DecimalFormat.getInstance().format((stop - start)/1000.0),PERFORMANCE_CONTEXT);
    else if (DEBUG_OPT != null && DEBUG_OPT.equalsIgnoreCase("true"))
      System.err.println(Thread.currentThread().getName()+","+methodName+","+DecimalFormat.getInstance().format((stop - start)/1000.0));
  }
    
  /**
   * A FileInputStream over a temp file that deletes the file when closed. The owner reference
   * keeps the DAVResource reachable for as long as the stream is.
   */
  private static class ReadOnceFileInputStream extends FileInputStream {

    private File _fileData;
    private final DAVResource owner;
    public ReadOnceFileInputStream(DAVResource daver, File tempFile) throws FileNotFoundException {
      super(tempFile);
      owner = daver;
      _fileData = tempFile;
    }
    public void close() throws IOException {
      super.close();
      // The file is deleted after the descriptor is released, so deletion is not blocked by the
      // open handle on platforms that lock open files.
      _fileData.delete();      
    }    
  }


  protected String proxyHost = null;
  protected int proxyPort = -1;

  public void setSessionContext(SessionContextInterface context)
      throws RemoteException {
    _sessionContext = context;
  }

  public Cookie getSessionCookie() throws RemoteException {
    // find the first cookie whose name contains "session"
    Cookie wl = null;
    if (webdavResource != null) {
      try {
        Iterator i = webdavResource.retrieveSessionInstance().getState().getCookies().iterator();
        while (i.hasNext()) {
          Cookie _c =((Cookie)i.next());
          // Returns the first cookie whose name contains "session" in any case, such as
          // JSESSIONID. It returns null when none matches or on I/O failure.
          if (_c.getName().toLowerCase().indexOf("session") > -1) {
             wl = _c;
             break;
          }
        }
      } catch (IOException i) {
      }
    }
    return wl;
  }

  public void setPath(String path) {    
    try {
      if (webdavResource != null) {
        HttpURL oldURL = webdavResource.getHttpURL();
        // A relative path is made absolute, then percent-encoded as in the constructor, and joined
        // to the old escaped scheme and authority. The credentials and host therefore carry over
        // unchanged.
        if (!path.startsWith("/"))
          path = "/"+path;
        URI pathUri=null;
        try{
          pathUri = new URI(null,null,path,null);
          path = pathUri.toASCIIString();
        }
        catch (URISyntaxException e) {
          // do nothing
        }
        String fullPath = oldURL.getEscapedScheme()+"://"+oldURL.getEscapedAuthority()+path;
        if (oldURL instanceof HttpsURL)
          httpURL = new HttpsURL(fullPath);
        else
          httpURL = new HttpURL(fullPath);
        webdavResource.setHttpURL(httpURL,1,0);
        // Resetting both fields forces the next status, collection or existence query to issue a
        // new PROPFIND against the new path.
        doneInitialPropfind = false;
        status = -1;
      }
    } catch (HttpException h) {
    } catch (IOException i) {}
  }
	
  public void setPathNoAction(String path) {    
    setPath(path);
  }

  public String getPath() {    
    if (webdavResource != null) {
      return webdavResource.getPath();
    }
    return null;
  }
	
  // adds an "If" header listing the lock tokens held for the method's path
  private void generateIfHeader(HttpMethod _m) {
    
    

    try {
      HttpClient _s = webdavResource.retrieveSessionInstance();
      if (_s == null)
        return;
      
      if (_m == null)
        return;

      // Every lock token held in the session for the method's path goes into one If header. For
      // example, tokens t1 and t2 give "(<t1>) (<t2>) ". Without it, writes to a locked resource
      // would lack the token.
      String[] locks = ((WebdavState)_s.getState()).getAllLocks(_m.getPath());
      // No lock tokens means no If header at all, not an empty one.
      if (locks.length == 0)
        return;
      StringBuffer ifHeader = new StringBuffer();
      for (int i=0;i<locks.length;i++) {
        ifHeader.append("(<")
          .append(locks[i])
          .append(">) ");
      }
      _m.setHeader("If",ifHeader.toString());
    } catch (IOException i) {
      // do nothing
    }
  } 


  /**
   * Removes every leading slash so that exactly one is supplied by the caller's "/". For example,
   * "//a/b" becomes "a/b"; text without a leading slash is returned as is.
   */
  private String stripLeadingSlashes(String text) {
    if (text.startsWith("/")) {
      StringBuffer buff = new StringBuffer(text);
      while (buff.length() > 0 && buff.charAt(0) == '/') {
        buff.deleteCharAt(0);
      }
      return buff.toString();
    }
    return text;
  }
  
}
