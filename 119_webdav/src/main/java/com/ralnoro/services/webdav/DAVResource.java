/*
 * Wraps one HTTP or WebDAV resource and sends each request for it through a single
 * commons-httpclient client that the main constructor builds from the URL, the credentials and the
 * proxy settings. Most operations build a webdav-lib method for the current raw path, set UTF-8 as
 * the credential charset, add an If header when the client state holds a lock token for that path,
 * execute it, log the elapsed time, and store the response code in the shared status field.
 * Multistatus answers pass through processMultiStatus, which rebuilds the per-href property status
 * map and may replace status with a code that every property shares. Errors pass through
 * processError, which throws only for a fixed set of codes, so other failures show only in
 * getStatusCode. Collection and lock facts come from a depth-0 PROPFIND that runs in the
 * constructor and runs again lazily after setPath or setEscapedPath.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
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
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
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
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HeaderElement;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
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

/** This class is a Java representation of an HTTP/WebDAV resource.*/
@SASScope("ALL")
@BinaryCompatibilityOnly
public class DAVResource implements DAVResourceInterface {

	/**
	 * Scheme, host, port, credentials and path of the resource. Nearly every request uses its raw
	 * path as the request path, and setPath and setEscapedPath change it in place on this same
	 * instance. It stays null when the URL protocol is neither http nor https.
	 */
	private org.apache.commons.httpclient.HttpURL httpURL;

    /**
     * The single client for all requests of this resource. Its state is a WebdavState, which holds
     * the credentials, the cookies and the per-path lock tokens that generateIfHeader, isLocked
     * and unlock read.
     */
    private HttpClient client = null;
    /**
     * Overwrite flag passed to COPY and MOVE; false until setOverwrite changes it.
     */
    private boolean overwrite = false;
    /**
     * Depth sent by getProperties, getProperty(String), getProperties(String), getPropertyNames
     * and report. lock turns 1 and any other value except 0 and 2 into 2. getChildrenList,
     * getChildrenProperties and getPropertyMap change it for one request and then restore it.
     */
    private int depth = 0;
	/**
	 * Handed to the ACL methods through setDebug; the constructor raises it to 10 when the class
	 * logger has debug enabled.
	 */
	private int debug = 0;

    /**
     * True once getBasicProperties has run for the current path. setPath and setEscapedPath clear
     * it, so that isCollection, isLocked and exists fetch again on their next call.
     */
    private boolean doneInitialPropfind = false;
    /**
     * Only setContentType sets this; later PUTs send it as Content-Type. It is never filled from a
     * server response.
     */
    private String _contentType = null;
    /**
     * Filled from the resourcetype property by getBasicProperties, and reset to false before each
     * parse.
     */
    private boolean _isCollection = false;
    /**
     * Becomes false only when the last basic PROPFIND returned 404, or when it threw inside
     * exists().
     */
    private boolean exists = false;

	/**
	 * Lock information from the last basic PROPFIND or the last successful lock().
	 * getActiveLockFor and discoverLock read this cached value and send no request of their own.
	 */
	private LockDiscoveryProperty lockDiscoveryProperty; 

	/**
	 * Credentials from the ConnectionInfo, or from the URL user info when the ConnectionInfo has
	 * none. getBasicProperties may replace password with its decoded form after a 401.
	 */
	@SASScope protected String userName = null,  password = null;

    /**
     * Response code of the last request, shared by all methods. The value -1 is set only by a path
     * change and means the basic PROPFIND must run again before the code means anything.
     */
    private int status = 0;
    /**
     * Filled only by doOptions, and null until an OPTIONS response supplies a list.
     */
    private String[] allowedMethods = null;
    private String[] davCapabilities = null;
    private boolean authReqd = false;

    private static final String LOGGING_CONTEXT = DAVResource.class.getName();
    private static final String PERFORMANCE_CONTEXT = DAVResource.class.getName()+".perf";
    private static Logger _logger = Logger.getLogger(LOGGING_CONTEXT);
    private static Logger _perfLogger = Logger.getLogger(PERFORMANCE_CONTEXT);
    /**
     * Maps each href to a map from '{namespace}name' to a status code string. processMultiStatus
     * clears and rebuilds it on every call, so it only ever describes the last multistatus
     * request.
     */
    private Map _multiStatus = new HashMap();

	/**
	 * The two property names that getBasicProperties requests, resourcetype and lockdiscovery; the
	 * main constructor adds them.
	 */
	private Vector basicProperties = new Vector();
	/**
	 * Read once at class load. When it equals true, ignoring case, and the perf logger is not at
	 * debug, logTime prints its timings to standard error.
	 */
	private static String DEBUG_OPT = System.getProperty("com.ralnoro.services.webdav.debug");

	/**
	 * Taken from ConnectionInfo. When it is null, the constructor fills it from the default
	 * ProxySelector.
	 */
	@SASScope protected String proxyHost = null;
	@SASScope protected int proxyPort = -1;

	/**
	 * Static, so calling setTempDir on one instance changes the value that getTempDir returns on
	 * every instance.
	 */
	private static File tempFileDir = null;

	/**
	 * Method labels passed to logTime, logMethodMessage and processError, so they appear in timing
	 * lines, log messages and exception texts.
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
	private static final String VERSIONCONTROL = "VERSION-CONTROL";
	private static final String CHECKIN = "CHECKIN";
	private static final String CHECKOUT = "CHECKOUT";
	private static final String UNCHECKOUT = "UNCHECKOUT";
	private static final String LABEL = "LABEL";


	/**
	 * Header names that the PUT variants set explicitly.
	 */
	private static final String CONTENTTYPE = "Content-Type";
	private static final String CONTENTLENGTH = "Content-Length";
	
	private static final String UTF8 = "UTF-8";

	/**
	 * Values that setExistsRequirement accepts and stores; no request in this class reads them.
	 */
	public static final int DONT_CARE = 0;
	public static final int MUST_EXIST = 1;
	public static final int MUST_NOT_EXIST = 2;


    /**
     *  This constructor does not attempt to create the resource if the resource
     *  does not exist.
     */
    public DAVResource(String url) throws DAVException {
        // Delegates through a ConnectionInfo to the main constructor with createCollection false,
        // so no MKCOL is sent.
        this(new ConnectionInfo(url));
    }

    /**
     * The logger argument is dropped here and in every overload that takes one; the instance
     * always logs through the class logger.
     */
    public DAVResource(String url, Object logger) throws DAVException {
        this(new ConnectionInfo(url));
    }

    public DAVResource(String url, String userName, String password) throws DAVException {
        this(new ConnectionInfo(url, userName, password));
    }
    public DAVResource(String url, String userName, String password, Object logger) throws DAVException {
        this(new ConnectionInfo(url, userName, password));
    }

    /**
     * The URL is turned back into a string and parsed again inside the main constructor.
     */
    public DAVResource(URL url) throws DAVException {
        this(new ConnectionInfo(url.toString()));
    }

    /**
     * With createCollection true, the main constructor sends MKCOL after the initial PROPFIND.
     */
    public DAVResource(String url, boolean createCollection) throws DAVException {
        this(new ConnectionInfo(url), createCollection);
    }
    public DAVResource(String url, boolean createCollection, String userName, String password) throws DAVException {
        this(new ConnectionInfo(url, userName, password), createCollection);
    }
    public DAVResource(String url, boolean createCollection, String userName, String password, Object logger) throws DAVException {
        this(new ConnectionInfo(url, userName, password), createCollection);
    }

    public DAVResource(ConnectionInfo cInfo, Object logger) throws DAVException {
        this(cInfo);
    }

    /**
     * Both the logger and the session cookie are ignored, and no cookie is put into the client
     * state.
     */
    @SASScope
    public DAVResource(ConnectionInfo cInfo, Object logger, Cookie session) throws DAVException {
        this(cInfo);
    }

    public DAVResource(ConnectionInfo cInfo, boolean createCollection,  Object logger) throws DAVException {
        this(cInfo, createCollection);
    }

    @SASScope
    public DAVResource(ConnectionInfo cInfo, boolean createCollection, Object logger, Cookie session) throws DAVException {
        this(cInfo, createCollection);
    }

    /**
     *  This constructor does not attempt to create the resource if the resource
     *  does not exist.
     */
    public DAVResource(ConnectionInfo cInfo) throws DAVException {
    	// Passes false, so the resource is only inspected and never created.
    	this (cInfo, false);
    }

    /**
     *  Sets up the HTTP client and the caller's credentials, reads the basic
     *  properties and creates the collection when <code>createCollection</code> is true.
     */
     public DAVResource(ConnectionInfo cInfo, boolean createCollection) throws DAVException {
 
    	// The two basic properties must be registered first, because getBasicProperties, called
    	// near the end of this constructor, sends exactly this list.
    	basicProperties.add(new org.apache.webdav.lib.PropertyName("DAV:", "resourcetype"));
    	basicProperties.add(new org.apache.webdav.lib.PropertyName("DAV:", "lockdiscovery"));

		// Start of the constructor timing, which is logged under the label DAVResource.
		long start = System.currentTimeMillis();

    	String url = cInfo.getUrl();
    	// Values from the ConnectionInfo take precedence; the URL user info below fills only the
    	// fields still null.
    	userName = cInfo.getUser();
    	password = cInfo.getPW();
		proxyHost = cInfo.getProxyHost();
		proxyPort = cInfo.getProxyPort();
        // When the logger is at debug level, debug is raised to 10 and the target URL is logged
        // together with the user name when one is given.
        if ( _logger != null && _logger.isDebugEnabled()) {
			debug = 10;
            if (cInfo.getUser() != null && !cInfo.getUser().equals("")) {
                logDebug(Message.format(
                    RB.getResources(),
                    "DAVResource.constructor.fmt.txt",
                    url,
                    cInfo.getUser()));
            }
            else {
                logDebug(Message.format(
                    RB.getResources(),
                    "DAVResource.constructornouser.fmt.txt",
                    url));
            }
        }

		// Parsing with java.net.URL first turns a malformed string into a DAVException carrying
		// the formatted invalid-URL message.
		URL _url = null;
		String testUrl = url;
		try {
			_url = new URL(testUrl);
		}
		catch (MalformedURLException e) {
            throw new DAVException(
                Message.format(
                    RB.getResources(),
                    "DAVResource.invalidhttpurl.ex.fmt.txt",
                    url),
                e);
        }
        try {
        	// User info such as u:p is split at its first colon into user u and password p. A
        	// colon at index 0 or as the last character, or no colon at all, leaves both unset, so
        	// 'u', 'u:' and ':p' are ignored.
        	String userinfo = _url.getUserInfo();
        	String user=null, pw=null;      	
            int ptr = 0;

        	if (userinfo != null) {
        		ptr = userinfo.indexOf(':');
            	if ((ptr > 0) && (ptr < userinfo.length() - 1)) {
            		user = userinfo.substring(0, ptr);
                	pw = userinfo.substring(ptr + 1);
    				
    				if (userName == null) {
    					userName = user;
    				}
    				if (password == null) {
    					password = pw;
    				}
                }
        	}
        	
        	// This is -1 when the URL gives no port; the scheme branches below replace it with 80
        	// or 443.
        	int port = _url.getPort();
        	
        	// Query and fragment are added back onto the path, so a URL ending in /dir/f?x=1#top
        	// keeps /dir/f?x=1#top as its request path.
        	String path = _url.getPath();
        	if (_url.getQuery() != null) {
        		path += '?' + _url.getQuery();
        	}
        	if (_url.getRef() != null) {
        		path += '#' + _url.getRef();
        	}
        	
	    	// The protocol is matched ignoring case, and https builds an HttpsURL. The path is
	    	// passed through Utils.stripLeadingSlashes and then prefixed with exactly one '/'.
	    	if ("http".equalsIgnoreCase(_url.getProtocol())) {
	    		if (port == -1) port=80;
	        	httpURL = new HttpURL(
					userName, password, _url.getHost(), port,
					'/' + Utils.stripLeadingSlashes(path));
	    	}
	    	else if ("https".equalsIgnoreCase(_url.getProtocol())) {
	    		if (port == -1) port=443;
				httpURL = new HttpsURL(
					userName, password, _url.getHost(), port,
					'/' + Utils.stripLeadingSlashes(path));
	    	}


	    	// A WebdavState replaces the default state so that lock tokens can be stored and
	    	// looked up per path.
	    	client = new HttpClient();
	    	client.setState(new org.apache.webdav.lib.WebdavState());

        	// The host configuration carries the host, the resolved port and the scheme. The proxy
        	// is added to it below, and the whole configuration is set back on the client at the
        	// end.
        	HostConfiguration hostConfig = client.getHostConfiguration();
        	hostConfig.setHost(_url.getHost(), port, _url.getProtocol());

            // Credentials are scoped to the host and the resolved port; the null realm matches any
            // realm the server announces.
            if (userName != null) {
	    		AuthScope authscope = new AuthScope(httpURL.getHost(), port, null);
				Credentials credentials = new UsernamePasswordCredentials(
					userName, password);
				client.getState().setCredentials(authscope, credentials);
			}

            // check to see if there is a proxy, and get associated credentials if necessary
            // only do this if the host wasn't set explictly
            if (proxyHost == null) {
                // Asks the default ProxySelector about a URI built from scheme, host and port
                // only. Only the first proxy in the list is used, and only when it is of HTTP
                // type, so DIRECT or SOCKS answers leave proxyHost null.
                ProxySelector ps = ProxySelector.getDefault();

                try {
                    URI uri = new URI(_url.getProtocol(), null, _url.getHost(), port, null, null, null);
                    List<Proxy> proxyList = ps.select(uri);
                    if (proxyList.size() > 0) {
                        Proxy proxy = proxyList.get(0);
                        if (proxy.type() == Proxy.Type.HTTP) {
                            InetSocketAddress addr = (InetSocketAddress) proxy.address();
                            proxyHost = addr.getHostName();
                            proxyPort = addr.getPort();
                        }
                    }
                } 
                catch (URISyntaxException ex) {
                    // should not happen but log the error
                    _logger.error(ex);
                }
            }

			// The proxy is set only when a host is known; proxyPort may still be -1 when it came
			// from ConnectionInfo without a port.
			if (proxyHost != null) {
				hostConfig.setProxy(proxyHost, proxyPort);

				// Proxy credentials come from system properties: http.proxyUser first, then
				// https.proxyUser. https.proxyPassword is read only when both http.proxyUser and
				// http.proxyPassword are unset.
				String proxyUser = System.getProperty("http.proxyUser");
				String proxyPass = System.getProperty("http.proxyPassword");

                if (proxyUser == null) {
                    proxyUser = System.getProperty("https.proxyUser");
                    if (proxyPass == null) {
                        proxyPass = System.getProperty("https.proxyPassword");
                    }
                }

				// Realm and scheme may be null. With a null host and port -1, the AuthScope
				// matches any proxy host, port, realm and scheme.
				String proxyRealm = System.getProperty("http.proxyRealm");
				String proxyScheme = System.getProperty("http.proxyScheme");

				if ( null != proxyUser ) {
					AuthScope authscope = new AuthScope(null, -1, proxyRealm, proxyScheme );
					Credentials credentials = new UsernamePasswordCredentials(
						proxyUser, proxyPass);
					client.getState().setProxyCredentials(authscope, credentials);
				}
			}
	    	client.setHostConfiguration(hostConfig);
			
			// Runs the depth-0 PROPFIND that fills status, _isCollection, lockDiscoveryProperty
			// and exists. A 401 after an attempted login throws from here, so bad credentials fail
			// construction.
			getBasicProperties();
        }
        catch (HttpException e) {
            // An HttpException from the setup is wrapped here. IOExceptions from the PROPFIND are
            // already wrapped inside getBasicProperties.
            throw new DAVException(e.getMessage(), e);
        }

        if ( _logger != null && _logger.isDebugEnabled()) {
				_logger.log( Level.DEBUG, Message.format(
					RB.getResources(),
					"DAVResource.constructorstatus.fmt.txt",
					new String(httpURL.getRawPath()),
					Integer.toString(status)));
        }

		long end = System.currentTimeMillis();
		logTime(start, end, "DAVResource");
		
        // MKCOL runs only after the PROPFIND, so the flags describe the state before creation. Its
        // code then overwrites status.
        if ((httpURL != null) && (createCollection)) {
            try {
            	//create the resource if argument was specified
                MkcolMethod method = new MkcolMethod(
                	new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);
				long t0 = System.currentTimeMillis();
				client.executeMethod(method);
				status = method.getStatusCode();

				long t1 = System.currentTimeMillis();
				logTime(t0, t1, "MKCOL");

                if (!SUCCEEDED(status)) {
                	// A 405 Method Not Allowed is taken to mean the collection already exists and
                	// is logged at debug. Other failures are logged as warnings and go to
                	// processError, which throws only for its listed codes.
                	if (status != WebdavStatus.SC_METHOD_NOT_ALLOWED) {
						logMethodMessage(MKCOL, status, Level.WARN);
						processError(status, MKCOL, new String(httpURL.getRawPath()), extractReason(method));
					} else {
						logMethodMessage(MKCOL, status, Level.DEBUG);
					}
				}
			}
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }

    /**
     * Make Collection using Mkcol Method
     */
	public boolean makeCollection() throws DAVException {
        // Returns true only for a 2xx answer. A 405, or any code that processError does not throw
        // for, returns false without an exception.
        try {
			MkcolMethod method = new MkcolMethod(
				new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			long t0 = System.currentTimeMillis();
			client.executeMethod(method);
			status = method.getStatusCode();

			long t1 = System.currentTimeMillis();
			logTime(t0, t1, MKCOL);

			if (!SUCCEEDED(status)) {
				if (status == WebdavStatus.SC_METHOD_NOT_ALLOWED) {
					//the server responded that this resource already exists
					logMethodMessage(MKCOL, status, Level.DEBUG);
				} else {
					logMethodMessage(MKCOL, status, Level.WARN);
					processError(status, MKCOL, new String(httpURL.getRawPath()), extractReason(method));
				}
			}
		}
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
        return SUCCEEDED(status);
    }

    /**
     *  Copies this resource to the specified path.
     */
	public DAVResource copy(String targetPath) throws DAVException, RemoteException {
        // The result stays null when httpURL is null, or when the COPY fails without processError
        // throwing.
        DAVResource retRes = null;
        if (httpURL != null) {
            try {
                // The source is the raw path and the destination goes through URIUtil.encodePath,
                // so targetPath must be passed unencoded: '/a b' is sent as '/a%20b'.
                CopyMethod method = new CopyMethod(
                    new String(httpURL.getRawPath()),
                    URIUtil.encodePath(targetPath),
                    overwrite);

                method.getParams().setCredentialCharset(UTF8);
                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, COPY);

                if (!SUCCEEDED(status)) {
					logMethodMessage(COPY, status, Level.WARN);
					processError(status, COPY, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					String resString =
                        httpURL.getScheme() +
                        "://" +
                        httpURL.getHost();
					if (httpURL.getPort() > 0) {
						resString += (":" + httpURL.getPort());
                    }
					resString += targetPath;

					// Without a user name, the new resource gets no credentials. Otherwise it
					// carries the current user name and password, which may already be the decoded
					// password.
					if (userName == null) {
                        retRes = new DAVResource(resString, _logger);
                    }
                    else {
                        retRes = new DAVResource(
							resString,
                            false,
							userName,
                            password,
                            _logger);
                    }
				}
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
        return retRes;
    }

    /**
     *  Deletes this resource, if possible.
     */
    public void delete() throws DAVException, RemoteException {
        // Does nothing when httpURL is null.
        if (httpURL != null) {
            try {
                DeleteMethod method =
                    new DeleteMethod(new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);

				// Adds If with this path's lock token when the client state holds one, so the
				// holder of the lock can delete a locked resource.
				generateIfHeader(method);

                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, DELETE);

                if (!SUCCEEDED(status)) {
					logMethodMessage(DELETE, status, Level.WARN);
					// The empty reason means a thrown message holds only the code, the method and
					// the path.
					processError(status, DELETE, new String(httpURL.getRawPath()), "");
				}
            } 
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }
	
    /**
     * Works only from the cached lock discovery, with no request. When several active locks have
     * the given owner, the last one in the array wins.
     */
    public Lock getActiveLockFor(String owner) throws DAVException {
	
		int ownerlock = -1;

		LockDiscoveryProperty ldp;
	
		ldp = this.getLockDiscovery();
		if (ldp == null) {
			return null;
		}

		Lock[] locks;
		locks = ldp.getActiveLocks();

		if (locks != null) {

			for (int i=0; i<locks.length; i++) {

				//determine which lock belongs to the owner
				if ( _logger != null && _logger.isDebugEnabled()) {
					logDebug( Message.format(RB.getResources(),
						"DAVResource.lockreport.fmt.txt", 
						new Integer (i+1), 
						locks[i].toString()));
				}
	
				if (owner.equals(locks[i].getOwner())) {
					ownerlock = i;
				}
				
			}
		}

		if (ownerlock >= 0) {
			return locks[ownerlock];
		} 
		
		return null;
	}


    /**
     *  Returns the contents of this Document.
     */
    public byte[] getContents() throws DAVException, RemoteException {
        // Returns null when httpURL is null. Returns an empty array when the GET fails without an
        // exception, for example on 404, which is logged only at debug.
        if (httpURL != null) {
            try {
                GetMethod method =
                    new GetMethod(new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);
				long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, GET);

                if (!SUCCEEDED(status)) {
					if (status == WebdavStatus.SC_NOT_FOUND) {
						logMethodMessage(GET, status, Level.DEBUG);
					} else {
						logMethodMessage(GET, status, Level.WARN);
						processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
					}
					return new byte[0];
                }

                // Copies the body in 4096-byte chunks into memory, so the whole body ends up in
                // one array.
                byte[] buffer = new byte[4096];
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                int nb = 0;
                InputStream contents = method.getResponseBodyAsStream();
                while ((nb = contents.read(buffer)) != -1) {
                    os.write(buffer, 0, nb);
                }
				contents.close();
                return os.toByteArray();
            }
            catch (IOException e) {
				e.printStackTrace();
                throw new DAVException(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     *  Returns the contents as String encoded with the Document's encoding.
     */
    public String getContentsAsString() throws DAVException, RemoteException {
        if (httpURL != null) {
            try {
                GetMethod method =
                    new GetMethod(new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);
                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();
               long t1 = System.currentTimeMillis();
				logTime(t0, t1, GET);

                // Any failure that processError does not throw for returns an empty string; a null
                // httpURL returns null.
                if (!SUCCEEDED(status)) {
	                if (status == WebdavStatus.SC_NOT_FOUND) {
	                	logMethodMessage(GET, status, Level.DEBUG);
	                } else {
	                	logMethodMessage(GET, status, Level.WARN);
	                	processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
	                }
					return "";
                }

                // The charset comes from the Content-Type parameter, and only when the header
                // parses to exactly one element. 'text/plain; charset=UTF-8' gives UTF-8. No
                // header, no charset parameter, or several comma-separated elements leave it null,
                // and ISO-8859-1 is used.
                Header contentHeader = method.getResponseHeader("Content-Type");
                String charset = null;
                if (contentHeader != null) {
                    HeaderElement[] values = HeaderElement.parseElements(contentHeader.getValue().toCharArray());
                    if (values.length == 1) {
                        NameValuePair[] nvpairs = values[0].getParameters();
                        if (nvpairs != null) {
                            for (int i=0; i<nvpairs.length; i++) {
                                if (nvpairs[i].getName().equals("charset")) {
                                    charset = nvpairs[i].getValue();
                                    break;
                                }
                            }
                        }
                    }
                }

				if (charset == null) {
					charset = "ISO-8859-1";
				}

                InputStream content = method.getResponseBodyAsStream();

                byte[] buffer = new byte[4096];
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                int nb = 0;
                while ((nb = content.read(buffer)) != -1) {
                    os.write(buffer, 0, nb);
                }

                byte[] _content = os.toByteArray();

                // An unknown charset name falls back to ISO-8859-1, and if even that fails, to the
                // platform default.
                try {
                    return new String(_content, charset);
                }
                catch (UnsupportedEncodingException e) {
                    if (_logger != null) {
                        logWarn(Message.format(
                            RB.getResources(),
                            "DAVResource.unsuppcharencoding.fmt.txt",
                            charset));
                    }
					try {
                    	return new String(_content, "ISO-8859-1");
					} catch (UnsupportedEncodingException ee)
					{
						if (_logger != null) {
							logWarn(Message.format(
								RB.getResources(),
								"DAVResource.unsuppcharencoding.fmt.txt",
								"ISO-8859-1"));
						}
					}
					return new String(_content);
                }
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
        return null;
    }


    /**
     *  Writes the contents straight to the given file, which keeps the
     *  memory use of this DAVResource low. An empty file is written when
     *  the GET does not succeed.
     */
     public void getContents(File fileData) throws DAVException, RemoteException {
        // Does nothing when httpURL is null. The file is opened only after the status is known.
        if (httpURL != null) {
            try {
                GetMethod method = new GetMethod( new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);

                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, GET);

                if (!SUCCEEDED(status)) {
					if (status == WebdavStatus.SC_NOT_FOUND) {
						logMethodMessage(GET, status, Level.DEBUG);
					} else {
						logMethodMessage(GET, status, Level.WARN);
						processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
					}
					// On failure the target file is truncated to empty, so stale content is never
					// left behind; errors while writing the empty file are swallowed.
					FileOutputStream fout = null;
					try {
						fout = new FileOutputStream(fileData);
						fout.write(new byte[0]);
					} 
					catch (IOException ioe) {
					}
					finally {
						if (fout != null) {
							try {fout.close();} catch (IOException ioe) {}
						}
					}
                }
				else {
					// Streams the body straight to disk in 2048-byte chunks instead of buffering
					// it in memory.
					FileOutputStream fout = new FileOutputStream(fileData);
					InputStream in = method.getResponseBodyAsStream();
					
					byte[] buffer = new byte[2048];
					int len;
					while ((len = in.read(buffer)) != -1) {
						fout.write(buffer, 0, len);
					}

					fout.close();
				}
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }
	
    /**
     * Like getContents(File), but returns a stream over a temporary file
     * that is deleted when the stream is closed.
     */
    public InputStream getContentsInputStream() throws DAVException, RemoteException {
    	// getContents(File) fills the temp file before the stream opens it. The returned stream
    	// deletes the file on close, so callers must close it.
    	InputStream rspStream = null;
    	if (httpURL != null) {
    		try {
    			//fill up tempfile
    			File fileData = FileCleanup.getInstance().newTemporaryFile(0);
    			getContents(fileData);
				// Wrapped inputstream so the file will get deleted on the close
    			rspStream = new ReadOnceFileInputStream(fileData);
    		} 
    		catch (IOException e) {
    			throw new DAVException(e.getMessage(), e);
    		}
    	}
       	return new InputStreamAdapter(rspStream);
    }
    
    /**
     *  Returns this DAVResource's ContentType.
     */
    public String getContentType() throws DAVException, RemoteException {
        // Returns only the value given to setContentType, never the content type the server
        // reports.
        return _contentType;
    }

    /**
     * Returns an array of <code>Property</code> objects for each
     * property associated with this repository
     *
     * @return an array containing <code>Property</code> objects for each
     * property associated with this node
     */
    public Property[] getProperties() throws DAVException, RemoteException {
        // A PROPFIND with no explicit property list and the current depth. Every property of every
        // response is collected, so at depth 1 the collection and all its members come back in one
        // flat array.
        ArrayList list = new ArrayList();
        try {
            PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()));
            method.getParams().setCredentialCharset(UTF8);
            method.setDepth(depth);
            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPFIND);

			// processMultiStatus replaces status when every property shared one code above 200. If
			// all properties are 404, status becomes 404, only a debug message is logged, and the
			// array comes back empty.
			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, httpURL.getPath(), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
			}

            // Properties are read only while status is still 207. A replaced status therefore
            // yields an empty array, even though the server answered.
            if (status == WebdavStatus.SC_MULTI_STATUS) {
                Enumeration e = method.getResponses();
                while (e.hasMoreElements()) {
                    XMLResponseMethodBase.Response r = (XMLResponseMethodBase.Response) e.nextElement();
                    Enumeration e2 = r.getProperties();
                    while (e2.hasMoreElements()) {
                        list.add(e2.nextElement());
                    }
                }
            }
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
        return (Property[]) list.toArray(new Property[0]);
    }

    /**
     * Returns a single <code>Property</code> objects for <code>propName</code>
     *
     * @return an array containing <code>Property</code> objects for each
     * property associated with this repository that matches the requested <code>propName</code>
     */
	public Property[] getProperty(Element propName) throws DAVException, RemoteException {
		// convert Element node to String
		String strPropName =
			XMLUtil.convertNodeToString(propName, true);
		// Sends the serialized element as the only entry inside the prop element of the PROPFIND
		// body.
		return getProperty(strPropName);
	}

    /**
     * Returns an array of <code>Property</code> objects for each 
     * <code>Element</code> objects specified in <code>elems</code>
     *
     * @return an array of <code>Property</code> objects for all the requested elems. This does
     * not return error information how it deals with <code>Element</code> that are not valid properties.
     */
	public Property[] getProperties(Element[] propNames) throws DAVException, RemoteException {
		// Concatenates the serialized elements into one prop list; an empty array sends an empty
		// prop element.
		StringBuffer propString = new StringBuffer();
		for (int i=0; i<propNames.length; i++) {
			propString.append(XMLUtil.convertNodeToString(propNames[i], true));
		}
		return getProperties(propString.toString());
	}

    /**
     * Returns a single <code>Property</code> objects for <code>propName</code>
     *
     * @return an array containing <code>Property</code> objects for each
     * property associated with this repository that matches the requested <code>propName</code>
     */
	public Property[] getProperty(PropertyName propName) throws DAVException, RemoteException {
		// Without a prefix the name is declared in the empty namespace. With prefix D, local name
		// displayname and namespace DAV:, the fragment is <D:displayname xmlns:D="DAV:"/>.
		String strPropName = "";
		if (propName.getPrefix() == null) {
			strPropName = '<' + propName.getLocalName() + " xmlns=\"\"/>";
		}
		else {
			strPropName =
				'<' + propName.getPrefix() + ':' + propName.getLocalName() + " xmlns:" + propName.getPrefix() + "=\""+propName.getNamespaceURI()+"\"/>";
		}
		return getProperty(strPropName);
	}

    /**
     * Returns an array of <code>Property</code> objects for each <code>propName</code>
     *
     * @return an array about all the <code>propName</code> in the parameter array
     */
	public Property[] getProperties(PropertyName[] propNames) throws DAVException, RemoteException {
		// Each name declares its own prefix binding on its own element, so two names that share a
		// prefix with different namespaces still serialize correctly.
		StringBuffer buffer = new StringBuffer();
		for (int i=0; i<propNames.length; i++) {
            if (propNames[i].getPrefix() == null) {
                buffer.append('<' + propNames[i].getLocalName() + " xmlns=\"\"/>");            
            }
            else {
                buffer.append('<' + propNames[i].getPrefix() + ':' + propNames[i].getLocalName() + " xmlns:" + propNames[i].getPrefix() + "=\""+propNames[i].getNamespaceURI()+"\"/>");
            }
		}
		return getProperties(buffer.toString());
	}

    /**
     * Like getProperty(Element[]), returns an array of Property objects
     * for the requested propertyName. <code>propName</code> should be in the format
     * &lt;vi:creatordisplayname xmlns:vi="http://ns.example/VirtualInfo"/&gt;
     * Only the first property of each response is returned.
     *
     * @return an array about propName property, whether or not it existed (errors?)
     */
    public Property[] getProperty(String propName) throws DAVException, RemoteException {
        // propName is placed between a fixed propfind header and footer. It must be a well-formed
        // fragment that carries its own namespace declarations.
        String pfQuery1 = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:propfind xmlns:D=\"DAV:\"><D:prop>";
        String pfQuery2 = "</D:prop></D:propfind>";
        ArrayList list = new ArrayList();
        try {
            PropFindMethod method =
                new PropFindMethod(new String(httpURL.getRawPath()), depth, 2);

            method.getParams().setCredentialCharset(UTF8);

            method.setRequestBody(pfQuery1+propName+pfQuery2);
            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPFIND);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
    		}

            // Only the first property of each response URL is kept. At depth 1 this gives one
            // entry per member, which getChildrenList uses to list children.
            if (status == WebdavStatus.SC_MULTI_STATUS) {
                Enumeration e = method.getAllResponseURLs();
                while (e.hasMoreElements()) {
                    String rurl = (String) e.nextElement();
                    Enumeration e2 = method.getResponseProperties(rurl);
                    if (e2.hasMoreElements()) {
                        list.add(e2.nextElement());
                    }
                }
            }
        } catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
		}
		
        return (Property[]) list.toArray(new Property[0]);
	}
	
    /**
     * Like getProperties(Element[]), returns an array of Property objects
     * for each property specified in the <code>propNames</code> array. <code>propNames</code>
     * should be in the format of<br/>
     * {<br/>
     * &lt;D:displayname/&gt;,<br/>
     * &lt;D:lastmodified/&gt;,<br/>
     * &lt;D:contentlength/&gt;,<br/>
     * &lt;D:creationdate/&gt;<br/>
     * ... etc.<br/>
     * }<br/>
     *
     * @return an array about all the <code>propName</code> properties, whether or not they exists (errors?)
     */
    public Property[] getProperties(String propNames) throws DAVException, RemoteException {
        // Same request shape as getProperty(String), but every property of every response URL is
        // kept.
        String pfQuery1 = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:propfind xmlns:D=\"DAV:\"><D:prop>";
        String pfQuery2 = "</D:prop></D:propfind>";
        ArrayList list = new ArrayList();
        try {
            PropFindMethod method =
                new PropFindMethod(new String(httpURL.getRawPath()), depth, 2);

            method.getParams().setCredentialCharset(UTF8);

            method.setRequestBody(pfQuery1+propNames+pfQuery2);
            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPFIND);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
    		}

            if (status == WebdavStatus.SC_MULTI_STATUS) {
                Enumeration e = method.getAllResponseURLs();
                while (e.hasMoreElements()) {
                    String rurl = (String) e.nextElement();
                    Enumeration e2 = method.getResponseProperties(rurl);
                    while (e2.hasMoreElements()) {
                        list.add(e2.nextElement());
                    }
                }
            }
        } catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
		}
		
        return (Property[]) list.toArray(new Property[0]);
	}
	
    /**
     * Calls the PROPFIND WEBDAV method, instructing it to return the names
     * _only_ found in the DAV block
     *
     * @return an array of property names without values
     */
    public Property[] getPropertyNames() throws DAVException, RemoteException {

    	// TODO: change to method.setPropertyNames() call

        ArrayList list = new ArrayList();
        // Sends the PROPFIND with the current depth and no body set, then collects every property
        // of every response URL when the status is still 207.
        try {
            PropFindMethod method =
                new PropFindMethod(new String(httpURL.getRawPath()), depth, 2);
            method.getParams().setCredentialCharset(UTF8);

            long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPFIND);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
	    	}

            if (status == WebdavStatus.SC_MULTI_STATUS) {
                Enumeration e = method.getAllResponseURLs();
                while (e.hasMoreElements()) {
                    String rurl = (String) e.nextElement();
                    Enumeration e2 = method.getResponseProperties(rurl);
                    while (e2.hasMoreElements()) {
                        list.add(e2.nextElement());
                    }
                }
            }
        } catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
		}

        return (Property[]) list.toArray(new Property[0]);
	}
	
    /**
     *  Returns the status code returned from the last operation.
     *  This is analagous to an HTTP Response status.
     */
    public int getStatusCode() throws DAVException, RemoteException {
    	// Status is -1 only after setPath or setEscapedPath. In that case the basic PROPFIND runs
    	// first, so this getter can send a request and can throw on an authentication failure.
    	if ((client != null) && (status == -1)) {
		    getBasicProperties();
		    doneInitialPropfind = true;
    	}
        return status;
    }

	/**
	 * Sends a depth-0 PROPFIND for resourcetype and lockdiscovery and refreshes _isCollection,
	 * lockDiscoveryProperty, exists and status. A 207 is stored as status 200, but the raw
	 * response code is returned, so exists() stores 207 while other callers see 200.
	 */
	private int getBasicProperties() throws DAVException {
		try {
			PropFindMethod method =
				new PropFindMethod(new String(httpURL.getRawPath()), 0, // depth 0
								   0);
			method.getParams().setCredentialCharset(UTF8);
			method.setPropertyNames(basicProperties.elements());
			client.executeMethod(method);
			status = method.getStatusCode();
			
			doneInitialPropfind = true;
			// Both flags are reset before parsing, so a response without these properties reads as
			// not a collection and not locked.
			_isCollection = false;
			lockDiscoveryProperty = null;

			if (status == WebdavStatus.SC_MULTI_STATUS) {
				Enumeration responses = method.getResponses();
                while (responses.hasMoreElements()) {
                    ResponseEntity re = (ResponseEntity) responses.nextElement();
                    Enumeration props = re.getProperties();
                    while (props.hasMoreElements()) {
                        Property p = (Property) props.nextElement();
                        if ( p instanceof ResourceTypeProperty) {
							// Exact string comparison with COLLECTION, case included.
							_isCollection = "COLLECTION".equals(p.getPropertyAsString());
                        }
						else if ( p instanceof LockDiscoveryProperty) {
							lockDiscoveryProperty = (LockDiscoveryProperty) p;
						}
                    }
                }

				status = WebdavStatus.SC_OK;
			}

			// A 401 after the client attempted authentication. When no attempt was made, nothing
			// is thrown, status stays 401, and exists becomes true.
			if (status == WebdavStatus.SC_UNAUTHORIZED) {
				AuthState authstate = method.getHostAuthState();
				if (authstate.isAuthAttempted()) {

					// The decode retry runs only when both user name and password are non-empty.
					if (useCredentials()) {
						// User and Password supplied, user might have encoded them, so try decoding them
						try {
							_logger.debug("Retry authentication ... password may have been encoded");
							// When decoding yields a different string, the client credentials are
							// replaced and the PROPFIND is repeated recursively. If that retry is
							// not a 401, its flags and status stand and no exception is thrown.
							String newPwd = SasPasswordString.decode(password);
							if (!newPwd.equals(password)) {
								// successfully decoded password and doesn't match the original password 
								_logger.debug("Passwords differ ... try PROPFIND with new password"); 
								password = newPwd;
								// The credentials are replaced for the host and the URL port, so
								// every later request also uses the decoded password.
								client.getState().setCredentials(
									 new AuthScope(
									 	httpURL.getHost(),
									 	httpURL.getPort(),
									 	null),
									 new UsernamePasswordCredentials(userName, password));
								int sc = getBasicProperties();
								_logger.debug("Result of attempt with decoded password, sc=" + sc);
								if (sc != WebdavStatus.SC_UNAUTHORIZED) {
									return method.getStatusCode();
								}
							}
						} catch (SasPasswordEncodingException spee) {
							// Decoding not sucessfull, might not be encoded, or invalid password 
							_logger.debug("Decoding exception ... " + spee.getMessage());
						}
					} 

					// Password not encoded, password invalid, no password!
					AuthScheme authscheme = authstate.getAuthScheme();
					String realm = authscheme.getRealm();
					DAVException e = new DAVException(
				  		Message.format(RB.getResources(), "DAVResource.authenticationocredentials.fmt.txt", realm));
					e.setStatusCode(WebdavStatus.SC_UNAUTHORIZED);
					throw e;
				}
			}
			// Any code except 404 counts as existing, 401 and 403 included.
			exists = status != WebdavStatus.SC_NOT_FOUND;
            return method.getStatusCode();
		}
		
		catch (IOException ioe) {
            // I/O failures are reported with the host URL and the cause message.
            String msg = Message.format(
            	RB.getResources(),
            	"DAVResource.httpexception2.ex.fmt.txt",
            	client.getHostConfiguration().getHostURL(),
            	ioe.getMessage()) ;

			throw new DAVException(msg, ioe);
		}
	}

	/**
	 * Both user name and password must be non-null and non-empty.
	 */
	private boolean useCredentials() {
		return (userName != null &&
			userName.length() > 0 &&
			password != null &&
			password.length() > 0);
	}

	/**
     *  Returns the text describing the last operation performed.
     *  This is analagous to an HTTP Response Message.
     */
    public String getStatusMessage() {
        // Reason text for the current status. When the library has no text, for example for -1,
        // the resource-bundle message is returned instead.
        String msg = WebdavStatus.getStatusText(status);
		if (msg != null) {
			return msg;
		}
		return RB.getStringResource(
            "DAVResource.cantgetstatusmessage.txt");
    }

    /**
     * Gets the URL for this resource.
     */
    public URL getURL() throws DAVException, RemoteException {
        // Built from httpURL.getURI(). Any failure, a null httpURL included, yields null rather
        // than an exception.
        URL url;
        try {
            url = new URL(
				httpURL.getURI());
        }
        catch (MalformedURLException e) {
            url = null;
        }
        catch (Exception e) {
            url = null;
        }
        return url;
    }

	/**
     * Returns <code>true</code> if the current DAVResource is a collection.
     * Returns false if not, or if it can not be determined.
     */
    public boolean isCollection() throws DAVException, RemoteException {
    	// Runs the basic PROPFIND lazily, once per path; returns false when there is no client.
    	if (client != null) {
			if (!doneInitialPropfind) {
				getBasicProperties();
				doneInitialPropfind = true;
			}
        	    return _isCollection;
		}
        return false;
    }

    /**
     * Returns <code>true</code> if the current DAVResource is a locked.
     * Returns false if not locked.
     */

	public boolean isLocked() throws DAVException, RemoteException {
		// After the lazy PROPFIND, the answer comes only from the client state: true when it holds
		// a lock token under the raw path.
		if (client != null) {
			if (!doneInitialPropfind) {
				getBasicProperties();
				doneInitialPropfind = true;
			}
	
			WebdavState wds = (WebdavState)client.getState();
			String lock = wds.getLock(new String(httpURL.getRawPath()));
			return (lock != null);
        }
        return false;
    }

    /**
     * Locks this resource and returns the lock token, or null if the lock failed.
     */

	public String lock() throws DAVException, RemoteException {
		String lockToken = null;
		try {

			// The owner is the URL user, or a fixed default string when the URL has none. unlock()
			// uses the same rule, so discoverLock can match tokens by owner.
			String owner = (httpURL.getUser() != null ? httpURL.getUser() : "sas/webdav");
			short lockType = 0;	

			LockMethod method = new LockMethod(new String(httpURL.getRawPath()), owner, lockType, 120);

			method.getParams().setCredentialCharset(UTF8);

			// Depth 0 is kept, 2 is kept, and any other value, 1 included, is sent as 2.
			int depth = getDepth();
			if (depth != 0 && depth != 2) {
				depth = 2; // lock collections and subcollections by default
			}
			method.setDepth(depth);

			long t0 = System.currentTimeMillis();
			client.executeMethod(method);
			status = method.getStatusCode();

			long t1 = System.currentTimeMillis();
			logTime(t0, t1, LOCK);

		 	if (!SUCCEEDED(status)) {
				logMethodMessage(LOCK, status, Level.WARN);
				processError(status, LOCK, new String(httpURL.getRawPath()), extractReason(method));
			} else {

				// On success the token comes from the method. The lockdiscovery element of the
				// response document and the first response entity build a fresh
				// LockDiscoveryProperty, so getActiveLockFor sees the new lock without another
				// PROPFIND.
				lockToken = method.getLockToken();
	
				//parse out the lock discovery if we got one back
				Enumeration e = method.getResponses();
				Document doc = method.getResponseDocument();
				
				NodeList list =
	  				doc.getElementsByTagNameNS("DAV:","lockdiscovery");
				Element element = (Element)list.item(0);
	
				XMLResponseMethodBase.Response response = 
					(XMLResponseMethodBase.Response)e.nextElement();
	
				lockDiscoveryProperty = 
					new LockDiscoveryProperty(response, element);
			}

			// Returns null when the LOCK failed without processError throwing.
			return lockToken;
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
	}

    /**
     *  Moves this resource to the path specified.
     *  This may move the resource within the same server or to another server.
     */
	public DAVResource move(String targetPath) throws DAVException, RemoteException {
        // The returned resource points at the new location, while this instance keeps its old
        // path. The result is null on a failure that does not throw.
        DAVResource retRes = null;
        if (httpURL != null) {
            try {

                // As in copy, the destination is encoded here, so targetPath must be given
                // unencoded.
                MoveMethod method = new MoveMethod(
                                            new String(httpURL.getRawPath()),
                                            URIUtil.encodePath(targetPath),
                                            overwrite);

                method.getParams().setCredentialCharset(UTF8);

				long t0 = System.currentTimeMillis();
				client.executeMethod(method);
				status = method.getStatusCode();

				long t1 = System.currentTimeMillis();
				logTime(t0, t1, MOVE);

				if (!SUCCEEDED(status)) {
					logMethodMessage(MOVE, status, Level.WARN);
					processError(status, MOVE, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					// The target URL is built like in copy: scheme, host and explicit port,
					// followed by targetPath as given.
					String resString = httpURL.getScheme() + "://" + httpURL.getHost();

					if (httpURL.getPort() > 0) {
						resString += (":" + httpURL.getPort());
					}
					resString += targetPath;

					if (userName == null) {
						retRes = new DAVResource(resString, _logger);
					}
					else {
						retRes = new DAVResource(resString, false, userName, password, _logger);
					}

				} 
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
        return retRes;
    }
	

	/**
	 * Remove the property or properties specified by the provided PropertyNames from this resource.
	 *
	 */
    public void removeProperties(PropertyName[] props) throws DAVException, RemoteException {
        try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
	
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);
			
	    	for (int i = 0; i<props.length; i++) {
		    	// Prefixes ns0, ns1 and so on are assigned by index, so each name gets its own
		    	// binding even when namespaces repeat.
		    	method.addPropertyToRemove(props[i].getLocalName(), "ns"+i, props[i].getNamespaceURI());
		    }

           long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
		   logTime(t0, t1, PROPPATCH);

			// For PROPPATCH, a failure code shared by every property, such as 403, replaces
			// status, and processError then throws. Mixed codes such as 200 and 424 leave status
			// at 207, which counts as success, and the details are only in getMultiStatus.
			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }

    }
	
    /**
     * Like removeProperties(PropertyName), removes a set of properties in this resource
     */
    public void removeProperties(Element[] props) throws DAVException, RemoteException {
        try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));

			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);
			
	    	for (int i = 0; i<props.length; i++) {
		    	// Uses the element's own local name, prefix and namespace; its text content is not
		    	// sent.
		    	method.addPropertyToRemove(props[i].getLocalName(), props[i].getPrefix(), props[i].getNamespaceURI());
		    }

           long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
		   logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }

    }
	
    /**
     *  Removes a property specified by <code>prop</code>
     */
    public void removeProperty(Element prop) throws DAVException, RemoteException {
        try {

			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
			// Name parts come from the element; any content it has is ignored.
			method.addPropertyToRemove(prop.getLocalName(), prop.getPrefix(), prop.getNamespaceURI());

           long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
		   logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
    }
	
    /**
     *  Like removeProperty(Element) only using strings instead of nodes.
     */
    public void removeProperty(String prop) throws DAVException, RemoteException {
        try {


			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);

			// The string is used as the local name, with an empty prefix and an empty namespace.
			method.addPropertyToRemove(prop, "", "");

           long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
		   logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
    }

    /**
     *  Like removeProperty(Element) only using PropertyName instead of Element.
     */
    public void removeProperty(PropertyName prop) throws DAVException, RemoteException {
        try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
			// The PropertyName supplies the local name, the prefix and the namespace unchanged.
			method.addPropertyToRemove(prop.getLocalName(), prop.getPrefix(), prop.getNamespaceURI());

            long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
		    logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
                logMethodMessage(PROPPATCH, status, Level.WARN);
                processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
    }

    /**
     *  Searches this collection or resource for the specified queryString.
     *  The structure of the querystring is defined by the underlying system.
     */
    public Property[] search(String searchString) throws DAVException, RemoteException {
        ArrayList list = new ArrayList();
        try {
            SearchMethod method =
                new SearchMethod(new String(httpURL.getRawPath()), searchString);
            method.getParams().setCredentialCharset(UTF8);

            long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, SEARCH);

			if (!SUCCEEDED(status)) {
				logMethodMessage(SEARCH, status, Level.WARN);
				processError(status, SEARCH, new String(httpURL.getRawPath()), extractReason(method));
			}
			// The return value is ignored, so status keeps the 207. Every property of every
			// response URL is collected, even when they all failed.
			processMultiStatus(method);

            if (status == WebdavStatus.SC_MULTI_STATUS) {
                Enumeration e = method.getAllResponseURLs();
                while (e.hasMoreElements()) {
                    String rurl = (String) e.nextElement();
                    Enumeration e2 = method.getResponseProperties(rurl);
                    while (e2.hasMoreElements()) {
                        list.add(e2.nextElement());
					}
                }
            }
        }
        catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
        return (Property[]) list.toArray(new Property[0]);
    }
    
 
    /**
     *  Like search(String) only the querystring is an Element instead of a String. 
     */
    public Property[] search (Element searchQuery) throws DAVException, RemoteException {

		//convert Element 
		String searchString = XMLUtil.convertNodeToString(searchQuery);

         // Serializes the query element and delegates to search(String).
         return search(searchString);

    }
    
    /**
     * Sets the contents of this resource.
     */

    public void setContents(byte[] contents) throws DAVException, RemoteException {
        // Does nothing when httpURL is null.
        if (httpURL != null) {
            try {
                PutMethod method = new PutMethod(new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);

                generateIfHeader(method);
				
				// Content-Type is sent only when a non-empty type was set; otherwise the request
				// has no such header.
				String contentType = getContentType();
                if (contentType != null && !contentType.equals("")) {
                    method.setRequestHeader(CONTENTTYPE, contentType);
                }
                method.setRequestEntity(new ByteArrayRequestEntity(contents));

                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, PUT);

                // 417 Expectation Failed: retry without the Expect: 100-continue header
                if (status == 417) {
                	// The retry builds a fresh PUT that skips the expectation handshake, adds If
                	// and Content-Type again, and sets Content-Length to the array length, so 1024
                	// bytes give Content-Length: 1024. Only one retry is made.
                	logMethodMessage(PUT, status, Level.DEBUG);
                    method = getPutMethodWithoutExpectation(new String(httpURL.getRawPath()));

					generateIfHeader(method);

	                if (contentType != null && !contentType.equals("")) {
	                    method.setRequestHeader(CONTENTTYPE, contentType);
	                }
		            method.setRequestEntity(new ByteArrayRequestEntity(contents));
					
				    method.setRequestHeader(CONTENTLENGTH,
				        String.valueOf(contents.length));

	                t0 = System.currentTimeMillis();
	                client.executeMethod(method);
	                status = method.getStatusCode();

	                t1 = System.currentTimeMillis();
					logTime(t0, t1, PUT);
                }

                if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, Level.WARN);
					// An empty reason, so PUT failure messages never include a response body.
					processError(status, PUT, new String(httpURL.getRawPath()), "");
				}
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }

    /**
     * A WARN request for a 404 is downgraded to info. A DEBUG request logs only when debug is
     * enabled. Any other level logs nothing. WARN uses the methodwarn format and DEBUG uses
     * methoderror.
     */
    private void logMethodMessage(String method, int status, Level level) {
        if (_logger == null ) {
            return;
        }

        switch (level.toInt()) {
        
            case Level.WARN_INT:
                if (status == WebdavStatus.SC_NOT_FOUND) {
					logInfo(Message.format(RB.getResources(), "DAVResource.methodwarn.fmt.txt", 
							method, Integer.toString(status), WebdavStatus.getStatusText(status), new String(httpURL.getRawPath())));
                } else {
					logWarn(Message.format(RB.getResources(), "DAVResource.methodwarn.fmt.txt", 
							method, Integer.toString(status), WebdavStatus.getStatusText(status), new String(httpURL.getRawPath())));
                }
                break;
            case Level.DEBUG_INT:
                if (_logger.isDebugEnabled()) {
                    logDebug(Message.format(RB.getResources(), "DAVResource.methoderror.fmt.txt", 
                            method, Integer.toString(status), WebdavStatus.getStatusText(status), new String(httpURL.getRawPath())));
                }
                break;
        }
    }

	/**
	 * Return PutMethod where 
	 * Expect: 100-continue header is not added to request header
	 *
	 */
	private PutMethod getPutMethodWithoutExpectation(String path) {
		// The anonymous subclass makes needExpectation return false, so no Expect: 100-continue
		// header is sent. The request path is this resource's raw path.
		PutMethod method = new PutMethod(new String(httpURL.getRawPath())) {
            public boolean needExpectation() {
                return false;
            }
        };
        method.getParams().setCredentialCharset(UTF8);
        return method;
	}

	/**
    * Get the contents of this resource from the data located in
    * the provided java.net.URL, set these data as contents of
    * this resource. 
    */

    public void setContents(URL url) throws DAVException, RemoteException {
        if (httpURL != null) {
            try {
                PutMethod method = new PutMethod(new String(httpURL.getRawPath()));

                method.getParams().setCredentialCharset(UTF8);

                generateIfHeader(method);

                // The source URL is opened here, and its body is read fully below.
                InputStream is = url.openStream();
                method.setRequestEntity(
                    new InputStreamRequestEntity(
                        is));

                String contentType = getContentType();
                if (contentType != null && !contentType.equals("")) {
                    method.setRequestHeader(CONTENTTYPE, contentType);
                }

				// Reading the whole source into memory first gives an exact Content-Length and
				// lets the 417 retry resend the same bytes. The source stream is closed in
				// finally, even when a read fails.
				byte[] buffer = new byte[4096];
			    ByteArrayOutputStream baos = new ByteArrayOutputStream();
			    int nb;
			    try {
			        while ((nb = is.read(buffer)) != -1) {
			    	    baos.write(buffer, 0, nb);
			        }
			    } finally {
			        is.close();
			    }

			    // Content-Length equals the number of bytes read; a 3000-byte source gives 3000.
			    method.setRequestHeader(CONTENTLENGTH, String.valueOf(baos.size()));
			    if (contentType != null && contentType.length() > 0) {
					method.setRequestHeader(CONTENTTYPE, contentType);
			    }
	            method.setRequestEntity(new ByteArrayRequestEntity(baos.toByteArray()));

                long t0 = System.currentTimeMillis();
                client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, PUT);

                // 417 Expectation Failed: retry without the Expect: 100-continue header
                if (status == 417) {
                	logMethodMessage(PUT, status, Level.DEBUG);
                    // The retry PUT goes to the path plus query of this resource.
                    method = getPutMethodWithoutExpectation( new String(httpURL.getPathQuery()));

					generateIfHeader(method);

	                if (contentType != null && !contentType.equals("")) {
	                    method.setRequestHeader(CONTENTTYPE, contentType);
	                }
					method.setRequestHeader(CONTENTLENGTH, String.valueOf(baos.size()));				
	                method.setRequestEntity(new ByteArrayRequestEntity(baos.toByteArray()));

	                t0 = System.currentTimeMillis();
	                client.executeMethod(method);
	                status = method.getStatusCode();

                	t1 = System.currentTimeMillis();
					logTime(t0, t1, PUT);
                }

                if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, Level.WARN);
					processError(status, PUT, new String(httpURL.getRawPath()), "");
				}
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }

    public void setContents(String content) throws DAVException, RemoteException {
        if (httpURL != null) {
            try {
                PutMethod method = new PutMethod(new String(httpURL.getRawPath()));
                method.getParams().setCredentialCharset(UTF8);

                generateIfHeader(method);
				
				String contentType = getContentType();
				String charset = null;
				if (contentType != null) {
					// The charset is everything after 'charset=' in the content type, so
					// 'text/xml; charset=UTF-8' gives UTF-8; the marker must not start the string.
					// With no type or no charset, ISO-8859-1 is used. An unknown name raises
					// UnsupportedEncodingException, which is wrapped as a DAVException.
					int ptr = contentType.indexOf("charset=");
					if (ptr > 0) {
						charset = contentType.substring(ptr + 8);
					}
				}	
		
				byte[] contents = null;
                if (charset != null) {
    	            contents = content.getBytes(charset);
                }
                else {
                    contents = content.getBytes("ISO-8859-1");
                }
			
                if (contentType != null && contentType.length() > 0) {
                    method.setRequestHeader(CONTENTTYPE, contentType);
                }

                method.setRequestEntity(new ByteArrayRequestEntity(contents));

                long t0 = System.currentTimeMillis();
				client.executeMethod(method);
                status = method.getStatusCode();

                long t1 = System.currentTimeMillis();
				logTime(t0, t1, PUT);


                // 417 Expectation Failed: retry without the Expect: 100-continue header
                if (status == 417) {
                	logMethodMessage(PUT, status, Level.DEBUG);
                    // The retry sends the same encoded bytes with an explicit Content-Length.
                    method = getPutMethodWithoutExpectation( new String(httpURL.getPathQuery()));

					generateIfHeader(method);

	                if (contentType != null && !contentType.equals("")) {
	                    method.setRequestHeader(CONTENTTYPE, contentType);
	                }
		            method.setRequestEntity(new ByteArrayRequestEntity(contents));
					
				    method.setRequestHeader(CONTENTLENGTH,
				        String.valueOf(contents.length));


	                t0 = System.currentTimeMillis();
	                client.executeMethod(method);
	                status = method.getStatusCode();

                	t1 = System.currentTimeMillis();
					logTime(t0, t1, PUT);
	            }

                if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, Level.WARN);
					processError(status, PUT, new String(httpURL.getRawPath()), "");
				}
            }
            catch (IOException e) {
                throw new DAVException(e.getMessage(), e);
            }
        }
    }

	
    /**
     * Like setContents(byte[] contents) only read contents from an inputstream before putting them.
     */
	public void setContents(java.io.InputStream is) throws DAVException, RemoteException {
		File fileData = null;

	    if (httpURL != null) {
	        try {

				// The stream is spooled to a temp file and its size counted, so a 417 retry can
				// resend the same data with a known length.
				fileData = FileCleanup.getInstance().newTemporaryFile(0);

		        FileOutputStream fStream = new java.io.FileOutputStream(fileData);

		        int streamSize = 0;
		        byte[] buffer = new byte[4096];
		        int nb = 0;

		        try {
		            while ((nb = is.read(buffer)) != -1) {
		                fStream.write(buffer, 0, nb);
		                streamSize = streamSize + nb;
		            }
		        } 
		        catch (IOException ioe) {
					ioe.printStackTrace();
					throw ioe;
				}
				finally {
					if (fStream != null) {
						try { fStream.close();} catch (IOException ioe) {}
					}
				}

		        PutMethod method = new PutMethod(
					new String(httpURL.getRawPath()));

                method.getParams().setCredentialCharset(UTF8);
				// The first attempt is chunked with expect-continue enabled. The retry has no
				// expectation and carries a fixed Content-Length of streamSize bytes.
				method.getParams().setBooleanParameter("http.protocol.expect-continue", true);
				method.setContentChunked(true);
				generateIfHeader(method);

		        String contentType = getContentType();

				// The file entity reads the spooled temp file and carries the stored content type.
				method.setRequestEntity(new FileRequestEntity(fileData, contentType));
					
		        long t0 = System.currentTimeMillis();
		        client.executeMethod(method);
		        status = method.getStatusCode();

		        long t1 = System.currentTimeMillis();
				logTime(t0, t1, PUT);

				// 417 Expectation Failed: retry without 100-Continue
				if (status == 417) {
					logMethodMessage(PUT, status, Level.WARN);
	                method = getPutMethodWithoutExpectation( new String(httpURL.getPathQuery()));

					generateIfHeader(method);
		
	    	        contentType = getContentType();
	        	    // streamSize counts every byte written to the temp file; for a 5000-byte
	        	    // stream read as 4096 plus 904 it is 5000.
	        	    method.setRequestHeader(CONTENTLENGTH, String.valueOf(streamSize));
					method.setRequestEntity(new FileRequestEntity(fileData, contentType));
					
	                t0 = System.currentTimeMillis();
	                client.executeMethod(method);
	                status = method.getStatusCode();

	                t1 = System.currentTimeMillis();
					logTime(t0, t1, PUT);
	        	}

				// The temp file is removed after the last attempt, before status is checked.
				fileData.delete();

                if (!SUCCEEDED(status)) {
					logMethodMessage(PUT, status, Level.WARN);
					processError(status, PUT, new String(httpURL.getRawPath()), "");
				}
	        }
			catch (IOException e) {
	            throw new DAVException(e.getMessage(), e);
	        }
	    }
	}

    /**
     *  Sets the current contentTypeHeader in a future setContent call.
     */
    public void setContentType(String contentType) throws DAVException, RemoteException {
        // Takes effect only on later setContents calls.
        _contentType = contentType;
    }

    /**
     * Sets the properties in this resource given a set of root elements
     * stored in the <code>elems</code> array.
     *
     * @param elems an array of root elements
     *
     */
    public void setProperties(Element[] elems) throws DAVException, RemoteException {
        try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
			for (int i=0; i<elems.length; i++) {
				String propAsString = 
					XMLUtil.convertNodeToString(elems[i], true);
				// Keeps only the text between the first '>' and the last '<', which is the inner
				// content of the serialized element: <p:a xmlns:p="u">v</p:a> gives v. A
				// self-closing element has its last '<' at index 0, so the test fails and the
				// whole serialized element is kept.
				int beginPtr = propAsString.indexOf('>');
				int endPtr = propAsString.lastIndexOf('<');
				if (beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
					propAsString = propAsString.substring(beginPtr + 1, endPtr);
				}
                // The inner content goes through Utils.XMLESCAPE before it is set under the
                // element's own name, prefix and namespace.
                method.addPropertyToSet(
                    elems[i].getLocalName(),
                    Utils.XMLESCAPE(propAsString),
                    elems[i].getPrefix(),
                    elems[i].getNamespaceURI());
            }

            long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
		}
		catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
		}

    }

    /**
     *  Sets the properties in this resource given a set of PropertyName objects
     *  and String values stored in the <code>propNames</code> array and <code>propValues</code> object.
     * <code>propNames</code> array of PropertyName Objects<br/>
     * <code>propValues</code> array of Strings associates with the PropertyName Objects<br/>
     *
     * <code>propNames</code> and <code>propValues</code> must be equal in count.
     *
     */
    public void setProperties(PropertyName[] props, String[] propValues) throws DAVException, RemoteException {
        try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
			
	    		//need to compare each prop against the array of namespaces to make sure
		    	//the prop uses the correct namespace as defined in PropPatchMethod:addPropertyToSet
			Map _prefixMap = new HashMap();

	    	for (int i = 0; i<props.length; i++) {
	    		String _ns = props[i].getNamespaceURI();
	    		String _prefix = props[i].getPrefix();
	    		// Tracks which namespace each prefix is bound to within this request. A prefix
	    		// already bound to a different namespace is replaced by nsZ plus the index, so
	    		// prefix a for ns1 at index 0 and for ns2 at index 3 become a and nsZ3. propValues
	    		// needs at least as many entries as props.
	    		if (_prefixMap.containsKey(_prefix)) {
	    			String _usedNS = (String) _prefixMap.get(_prefix);
	    				if (!_usedNS.equals(_ns)) {
	    					_prefix = "nsZ"+i;
	    					_prefixMap.put(_prefix, _ns);
	    				}
	    		} else {
	    			_prefixMap.put(_prefix, _ns);
	    		}

		    	method.addPropertyToSet(props[i].getLocalName(), Utils.XMLESCAPE(propValues[i]), _prefix, props[i].getNamespaceURI());
		    }

            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
    }

	/**
	 * Copies the Element[] child nodes from <code>doc</code>
	 * and Sets it as the properties for this resource.
	 *
	 */
	public void setProperties(DocumentFragment doc) throws DAVException, RemoteException {
		try {
			PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
			// Only element children become properties; text, comment and other nodes are logged at
			// debug and skipped.
			NodeList nl = doc.getChildNodes();
			for (int i=0; i<nl.getLength(); i++) {
				Node n = nl.item(i);
				if (n instanceof Element) {
					Element e = (Element) n;
					String propAsString = 
						XMLUtil.convertNodeToString(e, true);
					// Same inner-content extraction as setProperties(Element[]), with the same
					// rule that a self-closing element is kept whole.
					int beginPtr = propAsString.indexOf('>');
					int endPtr = propAsString.lastIndexOf('<');
					if (beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
						propAsString = propAsString.substring(beginPtr + 1, endPtr);
					}
					method.addPropertyToSet(e.getLocalName(), Utils.XMLESCAPE(propAsString), e.getPrefix(), e.getNamespaceURI());
				}
				else if (_logger != null && _logger.isDebugEnabled()) {
					logDebug(
						Message.format(RB.getResources(), 
							"DAVResource.wrongnodetype.fmt.txt", 
							Integer.toString(n.getNodeType())));
				}
			}
			long t0 = System.currentTimeMillis();
			client.executeMethod(method);
			status = method.getStatusCode();

			long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
	}	

    /**
     *  Sets the specified property to the specified value. 
     */
    public void setProperty(PropertyName prop, String propValue) throws DAVException, RemoteException {
        try {

    		PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
    		method.getParams().setCredentialCharset(UTF8);
    		generateIfHeader(method);

    		// The value goes through Utils.XMLESCAPE and is set under the PropertyName's local
    		// name, prefix and namespace.
    		method.addPropertyToSet(prop.getLocalName(), Utils.XMLESCAPE(propValue), prop.getPrefix(), prop.getNamespaceURI());

           long t0 = System.currentTimeMillis();
    		client.executeMethod(method);
    		status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
    }

    /**
     *  Sets the specified property as an Element node.
     */
    public void setProperty(Element elem) throws DAVException, RemoteException {
        try {

    		PropPatchMethod method = new PropPatchMethod(new String(httpURL.getRawPath()));
    		method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);
															 
			// Unlike the setProperties variants, a serialized element without inner content, such
			// as a self-closing one, sends an empty value instead of its own markup.
			String propAsString = XMLUtil.convertNodeToString(elem, true);
			int beginPtr = propAsString.indexOf('>');
			int endPtr = propAsString.lastIndexOf('<');
			if (beginPtr < endPtr && beginPtr > 0 && endPtr > 0) {
				propAsString = propAsString.substring(beginPtr + 1, endPtr);		
			}
			else if (beginPtr >= 0) {
				propAsString = "";
			}
			method.addPropertyToSet(elem.getLocalName(), Utils.XMLESCAPE(propAsString), elem.getPrefix(), elem.getNamespaceURI());

			long t0 = System.currentTimeMillis();
    		client.executeMethod(method);
    		status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPPATCH);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
            if (!SUCCEEDED(status)) {
				logMethodMessage(PROPPATCH, status, Level.WARN);
				processError(status, PROPPATCH, new String(httpURL.getRawPath()), extractReason(method));
			}
        }
        catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
    }
    
    /**
     *  unLocks a Locked resource specified in the locks list
     */
    public void unlock() throws DAVException, RemoteException {
        try {
			WebdavState state = (WebdavState)client.getState();

			// Same owner rule as lock(), so tokens of locks taken through this class are found.
			String owner = (httpURL.getUser() != null ? httpURL.getUser() : "sas/webdav");
			// Copies the tokens of cached active locks owned by that owner into the client state
			// under the decoded path. With no token found, the method returns without sending a
			// request.
			state = discoverLock(owner, httpURL.getPath(), state);

			String lock = state.getLock(httpURL.getPath());
			if (lock == null) {
				return;
			}

	    	UnlockMethod method = new UnlockMethod(new String(httpURL.getRawPath()));
	    	method.getParams().setCredentialCharset(UTF8);
			generateIfHeader(method);
	    	method.setLockToken(lock);

			long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

	    	long t1 = System.currentTimeMillis();
			logTime(t0, t1, "UNLOCK");

			if (!SUCCEEDED(status)) {
				logMethodMessage(UNLOCK, status, Level.WARN);
				processError(status, UNLOCK, new String(httpURL.getRawPath()), "");
			} else {
				// On success, every token for this path is removed from the state, so
				// generateIfHeader stops adding an If header for it.
				state.removeLocks(httpURL.getPath());
			}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
    }

	/**
     *  Unlocks a single resource specified in the locks list
     */
	public void unlock(String lockToken) throws DAVException, RemoteException {
        try {
	    	// Uses the given token directly without consulting the state; on success, only that
	    	// token is removed.
	    	UnlockMethod method = new UnlockMethod(new String(httpURL.getRawPath()), lockToken);
	    	method.getParams().setCredentialCharset(UTF8);

			long t0 = System.currentTimeMillis();
	    	client.executeMethod(method);
	    	status = method.getStatusCode();

	    	long t1 = System.currentTimeMillis();
			logTime(t0, t1, UNLOCK);

			if (!SUCCEEDED(status)) {
				logMethodMessage(UNLOCK, status, Level.WARN);
				processError(status, UNLOCK, new String(httpURL.getRawPath()), extractReason(method));
			}
			else {
				WebdavState state = (WebdavState)client.getState();
				state.removeLock(httpURL.getPath(), lockToken);
	    	}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
    }

    /**
     * Returns, in recursive move/copy/delete, whether a destination
     * is to be overwritten.
     */

    public boolean getOverwrite() {
        return overwrite;
    }

    /**
     * Set whether a destination is to be overwritten.
     */

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    /**
     * Set the username property.
     * Returns nothing, does not alter whether the connection is in a state where
     * credentials are supplied.
     */

    public void setUserName(String userName) {
        // Changes only the field. Credentials already registered on the client stay as they were,
        // but copy, move and useCredentials read the new value.
        this.userName = userName;
    }

    /**
     * Set the password property.
     * Returns nothing, does not alter whether the connection is in a state where
     * credentials are supplied.
     */

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Debug mode.
     */

    public void setDebug(int debug) {
        this.debug = debug;
    }

    /**
     * Set Depth Behaviour.
     */

    public void setDepth(int depth) throws DAVException, RemoteException {
        // Takes effect on the next depth-using request.
        this.depth = depth;
    }

    /**
     * Get Depth Behaviour.
     */

    public int getDepth() {
        return this.depth;
    }


	/**
	 * Methods defined in RFC2518
	 */

    public Properties doOptions() throws DAVException, RemoteException {
        Properties headers = new Properties();
        String hdrText = null;
        try {
			OptionsMethod method = new OptionsMethod(new String(httpURL.getRawPath()));
            method.getParams().setCredentialCharset(UTF8);

			long t0 = System.currentTimeMillis();
			client.executeMethod(method);
			status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, OPTIONS);

	    	if (!SUCCEEDED(status)) {
				logMethodMessage(OPTIONS, status, Level.WARN);
				processError(status, OPTIONS, new String(httpURL.getRawPath()), extractReason(method));
			}

			Header[] hdrs = method.getResponseHeaders();
			for (int i=0; i<hdrs.length; i++) {
				// Each header's text form is flattened onto one line and split at its first colon,
				// so 'DAV: 1, 2' becomes key DAV with value '1, 2'. A later header with the same
				// name replaces the earlier one, and headers are returned even after a failed
				// OPTIONS.
				hdrText = hdrs[i].toString();
				hdrText = hdrText.replace('\r', ' ');
				hdrText = hdrText.replace('\n', ' ');
 				
				int indx = hdrText.indexOf(':');
				if (indx > 0) {
					String hdr = hdrText.substring(0,indx).trim();
					String val = hdrText.substring(indx+1).trim();
					headers.put(hdr,val);
				}
			}

            // Allowed methods and DAV capabilities are cached for the two getters below. A null
            // enumeration leaves the previous cached value in place.
            Enumeration e = method.getAllowedMethods();
			ArrayList arrList = new ArrayList();
			if (e != null) {
				while (e.hasMoreElements()) {
					arrList.add(e.nextElement());
				}
				allowedMethods = (String[]) arrList.toArray(new String[0]);
			}

            e = method.getDavCapabilities();
			arrList.clear();
			if (e != null) {
				while (e.hasMoreElements()) {
					arrList.add(e.nextElement());
				}
				davCapabilities = (String[]) arrList.toArray(new String[0]);
			}

			return headers;
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(),e);
		}
    }

	public String[] getAllowedMethods() {
		return allowedMethods;
	}


	public String[] getDavCapabilities() {
		return davCapabilities;
	}

	protected boolean isAuthReqd() {
		return authReqd;
	}

    /**
     * Process MultiStatus response for methods that return them such as propfind and proppatch.
     * Store the property status' in a map {href -> {property -> statuscode}}
     *
     * @param method the method whose multistatus response is processed
     * @return the status code shared by all properties when it is above 200, otherwise -1
     */
    private int processMultiStatus(XMLResponseMethodBase method)    {

		// clear out previous values first
		_multiStatus.clear();

		// The accumulated code is -1 until the first property, then that property's code, and 0
		// once two codes differ. 404 and 404 return 404. 200 and 200 give 200, which is not above
		// 200, so -1. 200 and 404 give 0, so -1.
		int accSC = -1;
		// Only a 207 response is parsed; any other code leaves the map empty and returns -1.
		if (method.getStatusCode() == WebdavStatus.SC_MULTI_STATUS) {
			try {
	    		Enumeration e = method.getResponses();
	    		while (e.hasMoreElements()) {
	        		ResponseEntity r = (ResponseEntity) e.nextElement();
	        		Enumeration e2 = r.getProperties();
	        		Map propStat = new HashMap();
	        		
			        while (e2.hasMoreElements()) {
			            Property p = (Property) e2.nextElement();

			            // reconsititute the name with namespace
			            // assumes no prefixes are used!
						String _name = p.getLocalName();
						// Names are stored as {namespace}local, or as the bare local name without
						// a namespace, and codes as decimal strings, for example {DAV:}displayname
						// mapped to "404".
						if (p.getNamespaceURI() != null) {
							_name = '{' + p.getNamespaceURI() + '}' + _name;
						}
						int _sc = p.getStatusCode();
						propStat.put(_name, Integer.toString(_sc));
						
						// Failures other than 404 are logged at debug with the method name and the
						// property name.
						if (!SUCCEEDED(_sc) && (_sc != WebdavStatus.SC_NOT_FOUND)) {
	                		if (_logger != null && _logger.isDebugEnabled()) {
	                			String _msg = method.getName()+" - " + _name; 
	                    		logMethodMessage(_msg, _sc, Level.DEBUG); 
	                		}
	                	}

						// store status code for the method.
						if (accSC == -1) {
							// first encountered value
							accSC = _sc;
						} else if (accSC != _sc) { 
							// differing values reset the accumulated code to 0
							accSC = 0;
						}

			        }
			        // Keyed by href, so a second response with the same href replaces the first.
			        _multiStatus.put(r.getHref(), propStat);
				}
	    	} catch (Exception e) {
	    		// Any parsing error stops the scan. Entries stored so far remain, and the code
	    		// accumulated so far is still used.
	    		if (_logger != null && _logger.isDebugEnabled()) {
	    			logDebug(RB.getStringResource("DAVResource.multistatus.err.txt"));
	    		}
	    	}
			if (accSC > 200) {
				return accSC;
			} 
    	}
		return -1; 
    }

    /**
     * Reads the status through getStatusCode, which may first rerun the basic PROPFIND after a
     * path change. A DAVException or RemoteException gives false.
     */
    public boolean SUCCEEDED() throws RemoteException {
        try {
            if (getStatusCode() >= 200) {
                if (getStatusCode() < 300) {
                    return true;
                }
            }
        } catch (DAVException de) {
            // fall-through: return false;
        } catch (RemoteException re) {
            // fall-through: return false;
        }
		return false;
    }
    
	/**
	 * Only codes from 200 to 299 count, so 207 is a success.
	 */
	protected static boolean SUCCEEDED(int statusCode) {
		 if (statusCode >= 200) {
			if (statusCode < 300) {
				return true;
			}
		 }
		 return false;
	}

    /**
     *  Not currently used.
     */
    public void setLogger(Object logger) {
    }

    /**
     *  Returns the class logger.
     */
    public Logger getLogger() {
        return _logger;
    }

	/**
	 *  Gets the MultiStatus Responses returned by the last request.
	 *  Only used where the last request made resulted in a MultiStatus
	 *  (response code 207).
	 *
	 *  @return A Map of Response Maps - i.e. Map of Maps.
	 *          The "parent" map is keyed on the (resource) path string
	 *          The "child"  map 	 is keyed on the property name (string) and 
	 *						 		 contains the status code of the individual property.
	 *          For example,
     *              <map key="/myresource1.doc>
     *	                <map key="{DAV:}version-name">404</map> <map key="{DAV:}displayname">200</map>
     *              </map>
     *              <map key="/myresource2.doc>
     *	                <map key="{DAV:}displayname">404</map>     
     *              </map>
     *         All property names and namespaces as returned from the MultiStatus response.
	 *         Please note that no prefixes are returned.
	 *         	
	 */   
	public Map getMultiStatus() {
		return _multiStatus;
	}	

	public void close() throws RemoteException {
		// Takes a connection for the configured host from the client's connection manager and
		// closes it.
		HttpConnectionManager cm = client.getHttpConnectionManager();
		if (cm != null) {
			HttpConnection conn = 
			   cm.getConnection(client.getHostConfiguration());
			if (conn != null) {
				conn.close();
			}
		}
	}

    public void setTempDir(String tempDir) throws RemoteException {
		// Stores the directory statically, so every instance sees it.
		tempFileDir = new File(tempDir);
	}


    public String getTempDir() throws RemoteException {
        if (tempFileDir != null) {
            return tempFileDir.getAbsolutePath();
        }
        else {
            return null;
        }
	}

    /**
     * This function can be used to find out whether this DAV resource
     * exists or not. Some operations on this resource
     * may fail because it does not exist. This function helps user
     * to know whether this resource exists or not. 
     * 
     * @return boolean to represent whether the resource exists or not
 	 */
	public boolean exists() throws RemoteException {

		// Only the first call per path sends a request. A DAVException such as a login failure
		// gives false instead of propagating. status receives the raw code, so a multistatus
		// answer leaves 207 there.
		if (client == null) {
			exists = false;
		}
		if (!doneInitialPropfind) {
			try {
				status = getBasicProperties();
			} catch (DAVException e) {
				exists = false;
			}
		}
		
		return exists;

	}

	/**
 	 * DeltaV related/based methods - REPORT method is one of the DeltaV methods.
 	 * the request body should be XML format query document.
 	 */
    public Property[] report(String body) throws DAVException, RemoteException {
        ArrayList list = new ArrayList();
        try {
            ReportMethod method = new ReportMethod(new String(httpURL.getRawPath()));
            method.getParams().setCredentialCharset(UTF8);

            // The body is sent as given, with the current depth. Every property of every response
            // URL is collected, even when the request failed without an exception.
            method.setRequestBody(body);
            method.setDepth(depth);

            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, REPORT);

			if (!SUCCEEDED(status)) {
                logMethodMessage(REPORT, status, Level.WARN);
				processError(status, REPORT, new String(httpURL.getRawPath()), extractReason(method));
			}
			processMultiStatus(method);

            Enumeration e = method.getAllResponseURLs();
            while (e.hasMoreElements()) {
                String rurl = (String) e.nextElement();
                Enumeration e2 = method.getResponseProperties(rurl);
                while (e2.hasMoreElements()) {
                    list.add(e2.nextElement());
                }
            }
        }
    	catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
    	return (Property[]) list.toArray(new Property[0]);
	}

	/**
	 * ACL related methods
	 */

	/**
	 * Return ACL PROPFIND method result
	 * @return String This is the xml format result of the propfind method with acl specified
	 */
    public String getACL() throws DAVException, RemoteException {

        try {
            // A depth-0 PROPFIND for DAV:acl. The response document is returned serialized as a
            // string whatever the status, after 404 or any non-throwing failure is logged.
            PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()),0);
            method.getParams().setCredentialCharset(UTF8);

            method.setRequestBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>");
            
            long t0 = System.currentTimeMillis();
            client.executeMethod(method);
            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
            logTime(t0, t1, PROPFIND);

            if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, new String(httpURL.getRawPath()), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
    		}
            return XMLUtil.node2String(method.getResponseDocument());
        }
    	catch (IOException e) {
            throw new DAVException(e.getMessage(), e);
        }
	}

	/**
	 * return <code>Acl</code> object representing ACL associated with the WebDAV resource path
	 */
	public Acl getAcl() throws DAVException, RemoteException {
		try {
			PropFindMethod method = new PropFindMethod(new String(httpURL.getRawPath()),0);
            method.getParams().setCredentialCharset(UTF8);
			method.setRequestBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>");
            method.setDebug(this.debug);
            long t0 = System.currentTimeMillis();
			// Here status is the return value of executeMethod, which is the response code.
			status = client.executeMethod(method);
            long t1 = System.currentTimeMillis();
			logTime(t0, t1, PROPFIND);

			if (!SUCCEEDED(status)) {
				if (status != WebdavStatus.SC_NOT_FOUND) {
					logMethodMessage(PROPFIND, status, Level.WARN);
					processError(status, PROPFIND, httpURL.getPath(), extractReason(method));
				} else {
					logMethodMessage(PROPFIND, status, Level.DEBUG);
				}
    		}
			// Acl.responseToAcl builds the Acl from the executed method's response.
			Acl acl = Acl.responseToAcl(method);
			return acl;
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
	}

	/**
	 * Sends the given ACL and returns the response document as a string, or null if there is none.
	 * @param acl Acl String, has to be in the format of <acl>...</acl>
	 */
	public String setACL(String acl) throws DAVException, RemoteException
	{
		try {
			// acl must be the complete request body. An If header is added when a lock token is
			// held.
			AclMethod method = new AclMethod(new String(httpURL.getRawPath()));
            method.getParams().setCredentialCharset(UTF8);
            
			generateIfHeader(method);

			method.setRequestBody(acl);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);
			status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, ACL);

			if (!SUCCEEDED(status)) {
				logMethodMessage(ACL, status, Level.WARN);
				processError(status, ACL, new String(httpURL.getRawPath()), extractReason(method));
			}
			Document doc = method.getResponseDocument();
			// Returns null when the response has no XML document, otherwise the serialized
			// document.
			if (doc == null) {
				return(null);
			} else {
				return XMLUtil.node2String(method.getResponseDocument());	
			}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
	}

	/**
	 * Sends the given Acl and returns the response document as a string, or null if there is none.
	 * @param acl the Acl to set
	 */
	public String setAcl(Acl acl) throws DAVException, RemoteException
	{
		try {
			AclMethod method = new AclMethod(new String(httpURL.getRawPath()));
            method.getParams().setCredentialCharset(UTF8);
            
			generateIfHeader(method);

			// The body comes from the Acl's updateable form instead of a caller string.
			method.setRequestBody(acl.getUpdateableAclString());
            method.setDebug(debug);
            long t0 = System.currentTimeMillis();
			status = client.executeMethod(method);
            long t1 = System.currentTimeMillis();
			logTime(t0, t1, ACL);

			if (!SUCCEEDED(status)) {
				logMethodMessage(ACL, status, Level.WARN);
				processError(status, ACL, httpURL.getPath(), extractReason(method));
			}
			Document doc = method.getResponseDocument();
			if (doc == null) {
				return(null);
			} else {
				return XMLUtil.node2String(method.getResponseDocument());	
			}
		}
		catch (IOException e) {
			throw new DAVException(e.getMessage(), e);
		}
	}

    /**
     * Performance Logging. Needs logging turned on in log4j and with class level debugging enabled.
     * Can log output to a tmp file.
     *    	 		<appender name="perfDebugOut" class="org.apache.log4j.RollingFileAppender">
     *     				<param name="File" value="c:/temp/perf.log"/>
     *     				<param name="maxFileSize" value="5MB"/>
     *     				<param name="maxBackupIndex" value="1"/>
     *     				<param name="append" value="false"/>	  
     *     				<layout class="org.apache.log4j.PatternLayout">
     *       					<param name="ConversionPattern" value="%p [%t]: %m%n"/>
     *     				</layout>
     *   			</appender>
     * 				<logger name="com.ralnoro.services.webdav.DAVResource.perf">
     *     				<level value="debug"/> 
     *          		<appender-ref ref="perfDebugOut"/>
     *   			</logger>
     * If logging is turned off it will write out via System.err.println with -Dcom.sas.services.webdav.debug=true
	 */
	private void logTime(long t0, long t1, String text)
	{
        // Elapsed milliseconds are printed as seconds in the default locale format, so 1534 ms
        // gives 1.534 in an English locale. Each line holds the thread name, the label and the
        // seconds, separated by commas.
        if ( _perfLogger != null && _perfLogger.isDebugEnabled())
        {
			// if it's turned on in log4j.xml, use logger
            _perfLogger.debug(Thread.currentThread().getName() + ',' + text + ',' +  NumberFormat.getInstance().format((t1-t0)/1000.0)) ;    
        }
        else if (DEBUG_OPT != null && DEBUG_OPT.equalsIgnoreCase("true"))
        {
			// if log4j logging is turned off, write out times locally
            System.err.println(Thread.currentThread().getName() + ',' + text + ',' +  NumberFormat.getInstance().format((t1-t0)/1000.0)) ;
        }
	}

	public void setSessionContext(Object sessionContext) throws RemoteException {
	}

	/**
	* Returns the first cookie whose name contains "session", or null if there is none.
	*/
	@SASScope
    public Cookie getSessionCookie() throws RemoteException {
	    // Matches ignoring case, so JSESSIONID qualifies, and the first match in the order of the
	    // client state wins.
	    Cookie thecookie = null;
	    Cookie[] cookies = client.getState().getCookies();
	    for (int i = 0; i < cookies.length; i++) {
	        Cookie cookie = cookies[i];
	        String name = cookie.getName().toLowerCase();
	        if (name.indexOf("session") > -1) {
	            thecookie = cookie;
	            break;
	        }
	    }
		return thecookie;
	}

	public void setPath(String path){
		try {
			// Changes the request path of this same instance. The flags are reset so that the next
			// isCollection, isLocked, exists or getStatusCode fetches again. Without a client
			// nothing changes, and an IOException leaves the path and flags as they were.
			if(client != null) {
				httpURL.setPath(path);			
				doneInitialPropfind = false;
				status = -1;
			}
		} catch(IOException ioe){
			
		}
	}

	public void setEscapedPath(String escapedPath){
		try {
			if(client != null) {
				// Same as setPath, except that the argument is already percent-encoded.
				httpURL.setEscapedPath(escapedPath);			
				doneInitialPropfind = false;
				status = -1;
			}
		} catch(IOException ioe){}
	}

	public void setPathNoAction(String path){
		setPath(path);
	}

	public String getPath(){
		// Returns the decoded path; if decoding fails, the raw escaped form is returned instead.
		if(httpURL != null) {
			try {
				return httpURL.getPath();
			}catch(URIException ue){
				return new String(httpURL.getRawPath());
			}
		}
		return null;
	}
	

	/** File input stream that deletes its file when closed. */
	@SASScope
	private class ReadOnceFileInputStream extends FileInputStream {

		private File _fileData;
		
		public ReadOnceFileInputStream(File fileData) throws FileNotFoundException {
			super(fileData);
			_fileData = fileData;
		}
		
	    /**
	     * Overriden method that deletes the file
	     */ 
		@Override
		public void close() throws IOException {
			// Deletion runs in finally, so the file is removed even when closing the stream fails.
			try {
				super.close();
			} finally {
				_fileData.delete();
			}
		}
	}


	/**
	 * Looks up the token by the decoded request path and sends it as If: (<token>) with a trailing
	 * space. No client, no method or no token means no header. A decoding error is printed and the
	 * request goes out without the header.
	 */
	private void generateIfHeader(HttpMethod method) {
		
		if(client == null){
			return;
		}

		if(method == null){
			return;
		}

		try {

	        WebdavState state = (WebdavState)client.getState();
	        String lockToken = state.getLock(URIUtil.decode(method.getPath()));
	
			if( lockToken == null || lockToken.length() == 0) {
				return;
			}

			StringBuffer ifHeaderValue = new StringBuffer();
			ifHeaderValue.append("(<").append(lockToken).append(">) ");
			method.setRequestHeader("If", ifHeaderValue.toString());

		}catch(URIException e){
			e.printStackTrace();
		}

	}

	/**
	 * Version Control
	 */

	/**
	 * Make the resource version-enabled resource, then it must be done before checkin/
	 */
	public void doControl() throws DAVException, RemoteException {
		try {
			VersionControlMethod method = new VersionControlMethod( new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);

            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, VERSIONCONTROL);

			// Multistatus handling as for PROPPATCH: a code shared by all properties replaces
			// status, and processError may then throw on it.
			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			
	   		if (!SUCCEEDED(status)) {
				logMethodMessage(VERSIONCONTROL, status, Level.WARN);
				processError(status, VERSIONCONTROL, new String(httpURL.getRawPath()), extractReason(method));
			}

		} catch (java.io.IOException ioe) {
			throw new DAVException(ioe.getMessage(), ioe);
		}
					
	}

	public List getPreviousVersionNames() throws DAVException, RemoteException {
	    // Each call sends a version-tree REPORT; the names keep the response order, without the
	    // jcr:rootVersion entry.
	    Version[] versions = getVersions();
	    List names = new ArrayList(versions.length);
	    for (int i = 0; i < versions.length; i++) {
	    	String name = versions[i].getName();
	    	if (!"jcr:rootVersion".equals(name)) {
	            names.add(versions[i].getName());
	    	}
	    }
	    return names;
	}

	/**
	 * Checkout method
	 */
	public void doCheckout() throws DAVException, RemoteException {
		try {
			CheckoutMethod method = new CheckoutMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);

            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, CHECKOUT);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			
	   		if (!SUCCEEDED(status)) {
				logMethodMessage(CHECKOUT, status, Level.WARN);
				processError(status, CHECKOUT, new String(httpURL.getRawPath()), extractReason(method));
			}

		} catch (java.io.IOException ioe) {
			throw new DAVException(ioe.getMessage(), ioe);
		}
	}
	/**
	 * Label method
	 * labelAction should be delete/set/add
	 * label should be provided str
	 */
	public void doLabel(int labelAction, String label) throws DAVException, RemoteException {
		try {
			// labelAction and label are passed unchanged to the LABEL method.
			LabelMethod method = new LabelMethod(new String(httpURL.getRawPath()), labelAction, label);
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);

            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, LABEL);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			
	   		if (!SUCCEEDED(status)) {
				logMethodMessage(LABEL, status, Level.WARN);
				processError(status, LABEL, new String(httpURL.getRawPath()), extractReason(method));
			}

		} catch (java.io.IOException ioe) {
			throw new DAVException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Checkin method
	 */
	public void doCheckin() throws DAVException, RemoteException {
		try {
			CheckinMethod method = new CheckinMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);

            status = method.getStatusCode();

            long t1 = System.currentTimeMillis();
			logTime(t0, t1, CHECKIN);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			
	   		if (!SUCCEEDED(status)) {
				logMethodMessage(CHECKIN, status, Level.WARN);
				processError(status, CHECKIN, new String(httpURL.getRawPath()), extractReason(method));
			}
		} catch (java.io.IOException ioe) {
			throw new DAVException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Uncheckout method
	 */
	public void doUncheckout() throws DAVException, RemoteException {
		try {
			UncheckoutMethod method = new UncheckoutMethod(new String(httpURL.getRawPath()));
			method.getParams().setCredentialCharset(UTF8);

			generateIfHeader(method);

            long t0 = System.currentTimeMillis();
			client.executeMethod(method);

            status = method.getStatusCode();

           long t1 = System.currentTimeMillis();
		   logTime(t0, t1, UNCHECKOUT);

			int sc = processMultiStatus(method);
			if (sc > -1) {
				status = sc; // error status shared by all properties
			}
			
	   		if (!SUCCEEDED(status)) {
				logMethodMessage(UNCHECKOUT, status, Level.WARN);
				processError(status, UNCHECKOUT, new String(httpURL.getRawPath()), extractReason(method));
			}

		} catch (java.io.IOException ioe) {
			throw new DAVException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Not supported; always returns null.
	 */
	public Version getCheckedIn()throws DAVException, RemoteException {
		return null;
	}

	/**
	 * Not supported; always returns null.
	 */
	public Version getCheckedOut()throws DAVException, RemoteException {
		return null;
	}

	/**
	 * return the specific version of this resource with the given name
	 */
	public Version getVersion(String versionName)throws DAVException, RemoteException {
	    // Each call sends a version-tree REPORT. The version name is matched ignoring case, the
	    // first match wins, and null comes back when nothing matches.
	    Version[] versions = getVersions();
	    for (int i = 0; i < versions.length; i++) {
	    	if (versionName.equalsIgnoreCase(versions[i].getName()) ) {
	    		return versions[i];
	    	}
	    }
	    return null;
	}

	private Version[] getVersions() throws DAVException {
		String request = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:version-tree xmlns:D=\"DAV:\"><D:prop><D:resourcetype/><D:version-history/><D:version-name/><D:comment/><D:checked-in/><D:checked-out/><D:creator-displayname/><D:predecessor-set/><D:successor-set/><D:checkout-set/><D:creationdate/><D:getlastmodified/><D:checkout-set/></D:prop></D:version-tree>";

		ArrayList versionArray = new ArrayList();
		try {
	        // A depth-0 version-tree REPORT asking for the properties listed in request.
	        ReportMethod method = new ReportMethod(new String(httpURL.getRawPath()), 0);
            method.getParams().setCredentialCharset(UTF8);
            
	        method.setRequestBody(request);
	
	        long t0 = System.currentTimeMillis();
	        client.executeMethod(method);
	        status = method.getStatusCode();
	
	        long t1 = System.currentTimeMillis();
			logTime(t0, t1, REPORT);
	
			if (!SUCCEEDED(status)) {
	       		logMethodMessage(REPORT, status, Level.WARN);
				processError(status, REPORT, new String(httpURL.getRawPath()), extractReason(method));
			}
			// Refreshes getMultiStatus; its return value is not used here.
			processMultiStatus(method);
			Document doc = method.getResponseDocument();
			// One Version per DAV:response element, in document order. The href, version-name,
			// creationdate, getlastmodified, creator-displayname and comment elements must each be
			// present; an empty one gives an empty string.
			NodeList nl = doc.getElementsByTagNameNS("DAV:", "response");
			for (int i = 1; i <= nl.getLength(); i++) {
			    String comment = "";
				Element version = (Element) nl.item(i-1);
				Node _n = version.getElementsByTagNameNS("DAV:","href").item(0);		
				// normalize merges adjacent text nodes, so the first child holds the whole text.
				_n.normalize();
				String href;
				if( _n.getFirstChild() != null){
	                href = _n.getFirstChild().getNodeValue();
				} else {
					href = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","version-name").item(0);		
				_n.normalize();
				String versionName;
				if (_n.hasChildNodes()) {
				    versionName = _n.getFirstChild().getNodeValue();
				} else {
				    versionName = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","creationdate").item(0);		
				_n.normalize();
				String creationDate;
				if (_n.hasChildNodes()) {
				    creationDate = _n.getFirstChild().getNodeValue();
				} else {
				    creationDate = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","getlastmodified").item(0);		
				_n.normalize();
				String lastModified;
				if (_n.hasChildNodes()) {
				    lastModified = _n.getFirstChild().getNodeValue();
				} else {
				    lastModified = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","creator-displayname").item(0);		
				_n.normalize();
				String creatorDisplayName;
				if (_n.hasChildNodes()) {
				    creatorDisplayName = _n.getFirstChild().getNodeValue();
				} else {
				    creatorDisplayName = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","comment").item(0);		
				_n.normalize();
				if (_n.hasChildNodes()) {
				    comment = _n.getFirstChild().getNodeValue();
				} else {
				    comment = "";
				}
				
				_n = version.getElementsByTagNameNS("DAV:","predecessor-set").item(0);		
				NodeList hrefs = _n.getChildNodes();
				String p = "";
				for (int j = 0; j < hrefs.getLength(); j++) {
				    if (!(hrefs.item(j) instanceof Element)) {
				        continue;
				    }
				    if (p.length() > 0) {
				        p += ';';
				    }
				    p += hrefs.item(j).getFirstChild().getNodeValue();
				}                 
                
				Version v = new Version();
				v.setHref(href);
				v.setComment(comment);
				v.setName(versionName);
				v.setCreationDate(creationDate);
				v.setLastModifiedDate(lastModified);
				v.setCreatorDisplayName(creatorDisplayName);
	
				versionArray.add(v);
			}
	    } catch (IOException e) {
	        throw new DAVException(e.getMessage(), e);
	    }
		return (Version[])versionArray.toArray(new Version[0]);
	}

    /**
     * Only stored and returned; no request in this class reads it.
     */
    private int existsRequirement = 0;

    /**
     * Guard against exceptions when setting property
     *
     */
    static {
        // Runs once at class load and sets a process-wide system property that names the client's
        // user agent. A security manager refusal is ignored.
        try {
            System.setProperty("httpclient.useragent", "sas/http");
        }
        catch (SecurityException e) {
            // ignore
        }
    }


    /**
     * Sets the existence requirement (DONT_CARE, MUST_EXIST or MUST_NOT_EXIST);
     * any other value resets it to DONT_CARE.
     *
     */
	public void setExistsRequirement(int req) {
		// Values outside 0 to 2 fall back to DONT_CARE, so 5 or -1 become 0.
		if ( (req >= 0 )&&(req < 3)) {
			existsRequirement = req;
		} else {
			existsRequirement = 0;
		}
	}
	
	public int getExistsRequirement() {
		return existsRequirement;
	}
	
	private void processError(int status, String method, String path, String reason) throws DAVException {
		
		// Throws only for 400, 403, 409, 422, 423 and any 5xx code. Other failures such as 401,
		// 404 or 412 return silently, so callers must check status. A 409 on MKCOL at /a/b reads
		// '409 (Conflict) during MKCOL on /a/b', followed by the reason when one is given.
		if (status == 403 || 
            status == 409 || 
			status == 400 || 
			status == 423 ||
			status == 422 ||
			((status / 100) == 5)
			) {
			String msg = status + " (" + HttpStatus.getStatusText(status) + ") during " + method + " on " + path;
			if (reason != null && reason.length() > 0) {
				msg += (" " + reason);
			}
			// The cause is a URIException built from the status code.
			throw new DAVException(msg, new URIException(status));
		}
	}

    private String extractReason(HttpMethod method) {
        String result = "";
        int sc = method.getStatusCode();
        // A reason is extracted only for 403 or 409 on methods that parse XML responses. A
        // DAV:error root is serialized on its own, any other document as a whole; all other cases
        // give an empty string.
        if ((sc == 409 || sc == 403) && method instanceof XMLResponseMethodBase) {
            Document doc = ((XMLResponseMethodBase)method).getResponseDocument();
            if (doc != null) {
                Element docElem = doc.getDocumentElement();
            	if (docElem != null) {
					if (!"DAV:".equals(docElem.getNamespaceURI()) || !"error".equals(docElem.getLocalName())) {
						result = XMLUtil.node2String(doc);
					} else {
						result = XMLUtil.node2String(docElem);
					}
            	}	
            }
        }
        return result;
    }

	private void logDebug(String message) {
		logMessage(Level.DEBUG, message);
	}
	
	private void logWarn(String message) {
		logMessage(Level.WARN, message);
	}
	
	private void logInfo(String message) {
		logMessage(Level.INFO, message);
	}

	private void logMessage( org.apache.log4j.Level level, String message) {
		// Push and pop are paired around one log call, so the diagnostic context holds the user
		// only for this message.
		NDC.push(getContextString());
		_logger.log(level, message);
		NDC.pop();
	}
	
    /**
     * Get context string.
     *
     * @return String context
     */
    private String getContextString() {
         String sessionString = "NoSessionAvailable";
        // Always the fixed no-session marker, a space and the user name, so without a user it ends
        // in 'null'.
        String contextInfo = sessionString + ' ' + userName;
        return contextInfo;
    }


	private LockDiscoveryProperty getLockDiscovery() {
		return lockDiscoveryProperty;
	}

	/** 
	 * Discover locks of a resource and add to the WebDavState
	 *
	 */
	protected WebdavState discoverLock( String owner, String path, WebdavState state) { 

		// Adds to the state one token under path for each active lock whose owner equals owner.
		// Without cached lock discovery or active locks, the state is returned unchanged.
		if (lockDiscoveryProperty == null) {
			return state;
		}

		Lock[] activeLocks = 
			lockDiscoveryProperty.getActiveLocks();

		if (activeLocks == null) {
			return state;
		}
		for ( int i = 0 ; i < activeLocks.length; ++i ) {
			String activeLockOwner = 
				activeLocks[i].getOwner();
			if ( activeLockOwner.equals( owner) ) {
				String locktoken = activeLocks[i].getLockToken();
				state.addLock(path, locktoken);
			}
		}
		return state;
	}

    /**
     * Builds and returns a hierarchical list of privileges supported by
     * this WebDAV resource.
     *
     * @return TreeNode Hierarchical list of supported privileges
     */
    public TreeNode getSupportedPrivilegeSet() {
        try {
			// gets property as a an array of <code>property</code>s
            Property[] pp = getProperty(new PropertyName("{DAV:}supported-privilege-set"));
            if (pp.length == 0) {
                return null;
            }

			// there is only one property in the array, "supported-priviliage-set"
            Property p = pp[0];

			// return list of tree nodes
            return getSupportedPrivilegeSet(p.getElement());
        }
        catch(DAVException e) {
			e.printStackTrace();
        } catch (RemoteException e) {
			e.printStackTrace();
        }
        return null;
    }

    /**
     * Return a Set, use .toArray() to get result in an array
     * get the supported privilege of the current user, some privilges that the
     * current user have might be stored in high level privilege like <code>read</code>
     *
     * @return Set of <code>Privilege</code> objects of the current user;
     *   the privileges collected so far when an error occurs
     */
    public Set getCurrentUserPrivilegeSet() {
        Set privileges = new HashSet();
	    try {
			// Errors are printed, and whatever privileges were collected so far are returned.
			Property[] pp = getProperty(new PropertyName("{DAV:}current-user-privilege-set"));
			if (pp.length == 0) {
				return privileges;
			}
			Property p = pp[0];
			Element pset = p.getElement();
			// Looks at every DAV:privilege element anywhere under the property. Each element child
			// becomes one Privilege named {namespace}local, for example {DAV:}read.
			NodeList nl = pset.getElementsByTagNameNS("DAV:", "privilege");
			for (int j = 0; j < nl.getLength(); j++) {
				Element privilege = (Element) nl.item(j);
				NodeList nl2 = privilege.getChildNodes();
				for (int k = 0; k < nl2.getLength(); k++) {
					if (nl2.item(k) instanceof Element) {
						String action = '{' + nl2.item(k).getNamespaceURI() + '}' + nl2.item(k).getLocalName();
						Privilege priv = new Privilege(action);
						privileges.add(priv);
					}
				}
			}
		} catch(DAVException e) {   
			e.printStackTrace();
		}catch (RemoteException e) {
			e.printStackTrace();
		}

		return privileges;
    }

	/** get Treenode from the first child element of the given node
	 */
	private static TreeNode getSupportedPrivilegeSet(Element element) {
		// The first element child is taken as the root supported-privilege, skipping any
		// whitespace text nodes before it.
		NodeList nl = element.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i) instanceof Element) {
				return supportedPrivilege((Element)nl.item(i));		
			}
		}

		return null;
    }

	/** 
	 * Builds the tree node for a supported-privilege element and its nested privileges.
	 */
	private static TreeNode supportedPrivilege(Element element) {
		// Builds one tree node from the element's children. A privilege child names the node
		// through its first element child; abstract and description set fields; nested
		// supported-privilege elements are recursed into as children. The privilege child must
		// come first, since the others use the node it creates.
		Privilege priv = null;
		TreeNode treenode = null;

		if (element.hasChildNodes()	) {
			NodeList nl2 = element.getChildNodes();
			for (int j = 0; j < nl2.getLength(); j++) {
				if (nl2.item(j) instanceof Element) {
					Element elem = (Element)nl2.item(j);
					if ("privilege".equals(elem.getLocalName())) {
						elem = getElement(elem);
						priv = new Privilege('{' + elem.getNamespaceURI() + '}' + elem.getLocalName());
						treenode = new TreeNode(priv);
					} else if ("abstract".equals(elem.getLocalName())) {
						priv.setIsAbstract(true);
					} else if ("description".equals(elem.getLocalName())) {
						priv.setDescription(getText(elem));
					} else if ("supported-privilege".equals(elem.getLocalName())) {
						treenode.addChild(supportedPrivilege(elem));
					}
				}
			} 
		} 
		return treenode;
	}

	/**
	 * Returns the first element child, or null when there is none.
	 */
	private static Element getElement(Element elem) {
		if (elem.hasChildNodes()) {
			NodeList nl = elem.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++) {
				if (nl.item(i) instanceof Element) {
					return (Element)nl.item(i);
				}
			}
		}
		return null;
	}

	private static String getText(Element elem) {
		// Normalizes first so the first child holds all adjacent text; returns null when there are
		// no children.
		elem.normalize();
		if (elem.hasChildNodes	()) {
			return elem.getFirstChild().getNodeValue();
		}
		return null;
	}

    /**
     * Get children of a collection.  Return a list of URI path strings
     *
     * @return list of URI path strings for the children of the collection.
     */
    public List getChildrenList(String path) {
        List members = new ArrayList();
        try {
            // Moves this instance to path for good. Then a depth-1 resourcetype PROPFIND returns
            // one property per member, and depth is restored. The entry whose URL path equals path
            // is the collection itself and is left out.
            setPath(path);
            Property[] pp = null;
            int savedDepth = getDepth();
			setDepth(1);
            // Want just resource type since  it is the lightest property
			pp = getProperty(new PropertyName("{DAV:}resourcetype"));
            setDepth(savedDepth);
            for ( int i = 0; i < pp.length; i++) {
                try {
                    java.net.URI uri = new java.net.URI(pp[i].getOwningURL());
                    if (!path.equals(uri.getPath())) {
                        members.add(uri.getPath());
                    }
                } catch (java.net.URISyntaxException e) {
                    // should never get here as owningURL is already parsed.
                    _logger.error(e);
                }
            }
        } catch(DAVException e) {   
			// Errors are printed, and the members collected so far are returned.
			e.printStackTrace();
        } catch (RemoteException e) {
			e.printStackTrace();
        }
        return members;
    }

    /**
     * Get the properties for children of a collection.  
     * Returns a hashmap keyed on the URI string of each child.
     * Each hashmap entry contains a PropertyMap of property names as keys and
     * the String value of the property as the data.
     *
     * @return map of child URI strings to their property maps.
     */
    public java.util.Map getChildrenProperties(PropertyName[] properties) throws DAVException, RemoteException {
        java.util.HashMap _members = new java.util.HashMap();
        PropertyMap _currentMap = null;

        Property[] pp = null;
        int savedDepth = getDepth();
        setDepth(1);
        pp = getProperties(properties);
        // Checks the status left by the depth-1 PROPFIND, which may have been replaced by a code
        // shared by all properties.
        if (!SUCCEEDED()) {
            throw new DAVException(Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt", getStatusMessage()));
        }
        setDepth(savedDepth);
		
		String hostport = getURL().toString();

        // Remove the context path from the hostport string
        int ptr = hostport.indexOf("://");
		if (ptr != -1) {
            int index = hostport.indexOf("/", ptr + 3);
			hostport =  (index == -1 ? hostport : hostport.substring(0, index));
        }
		
        for ( int i = 0; i < pp.length; i++) {
            try {
                java.net.URI uri = new java.net.URI(pp[i].getOwningURL());
                // Entries for this resource's own path are skipped. Properties of one child
                // accumulate in one PropertyMap under '{ns}name', or '{}name' without a namespace.
                if (!getPath().equals(uri.getPath())) {
                    String url = hostport + uri.getPath();

                    _currentMap = (PropertyMap) _members.get(url);

                    if (_currentMap == null) {
                        _currentMap = new PropertyMap();
                        _members.put(url, _currentMap);
                    }

                    if (pp[i].getNamespaceURI() != null) {
                        _currentMap.put( '{' + pp[i].getNamespaceURI() + '}' + pp[i].getLocalName(), 
							pp[i].getPropertyAsString());
                    } else {
                        _currentMap.put( "{}" + pp[i].getLocalName(), 
							pp[i].getPropertyAsString());
                    }
                }
            } catch (java.net.URISyntaxException e) {
                _logger.error(e);
            }
        }
        return _members;
    }

    /**
     *  Static method to extract a resource path from the WEBDAV url 
     *
     * @return the path part of the url, "/" if it has none, or the url itself if it has no scheme
     */
    public static String extractPath (String url)
    {
        int p1 = url.indexOf("://");
		String path;
		if (p1 != -1) {
            int p2 = url.indexOf("/", p1 + 3);
            if (p2 != -1) {
                path = url.substring(p2);
            } else {
                path = "/";
            }
		} else {
            path = url;       
		}

		return path;
    }


    /**
     *  Static method to unescaped a WebDAV path url accordingly
     *
     * @return Unescaped string representation 
     */
    public static String unencodePath (String path)
    {
        // Decodes percent escapes through java.net.URI, so /a%20b gives /a b; a string that is not
        // a valid URI gives null.
        String res;
        try {
            java.net.URI uri = new java.net.URI(path);
            res = uri.getPath();
        } catch (java.net.URISyntaxException e) {
            res = null;
        }
    
        return res;
    }

    /**
     *  Get the resources props at depth=0, and return them as a property map.
     *
     *  @return A map of all the properties and values of the resource.
     */
    public PropertyMap getPropertyMap()  throws RemoteException, DAVException { 

        // Depth is forced to 0 for this single request, so only this resource's own properties
        // come back. It is restored before the status check.
        int savedDepth = this.depth;
        this.depth = 0;
        
        Property[] pp = getProperties();
        
        this.depth = savedDepth;
        if (!SUCCEEDED()) {
            throw new DAVException(Message.format(RB.getResources(), "Resource.getprop.ex.fmt.txt", getStatusMessage()));
        }
        return Utils.convertPropertyArray(pp);
    }

}
