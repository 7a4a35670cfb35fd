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
import org.apache.commons.httpclient.auth.CredentialsProvider;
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

/**
 * Each instance owns its own HttpClient, so cookies, credentials and lock tokens are shared only
 * by requests made through the same instance; resources returned by copy and move get a client of
 * their own.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class DAVResource
	implements DAVResourceInterface
{
	/**
	 * Target of every request; its raw, percent-encoded path is what each method object is built
	 * on, and setPath or setEscapedPath change it in place. It stays null when the URL protocol is
	 * neither http nor https.
	 */
	private HttpURL httpURL;
	/**
	 * Created once in the constructor with a WebdavState, so cookies, host and proxy credentials
	 * and registered lock tokens live here for the life of the instance.
	 */
	private HttpClient client = null;
	/**
	 * Passed as the overwrite flag of COPY and MOVE; false until setOverwrite changes it.
	 */
	private boolean overwrite = false;
	/**
	 * Depth used by getProperties(), the property-list PROPFINDs, REPORT and, after mapping, LOCK;
	 * getChildrenList, getChildrenProperties and getPropertyMap change it for one request and then
	 * restore it.
	 */
	private int depth = 0;
	/**
	 * Set to 10 when the class logger has debug enabled, and handed to the method objects in
	 * getAcl and setAcl.
	 */
	private int debug = 0;

	/**
	 * True once getBasicProperties has run for the current path; setPath and setEscapedPath clear
	 * it so the cached collection flag, lock discovery and existence are refreshed on next use.
	 */
	private boolean doneInitialPropfind = false;
	/**
	 * Local content type, changed only by setContentType; PUTs send it as Content-Type and
	 * setContents(String) takes its charset from it. GET replies do not update it.
	 */
	private String _contentType = null;
	/**
	 * Filled from DAV:resourcetype by getBasicProperties, which resets it to false before parsing
	 * each reply.
	 */
	private boolean _isCollection = false; // until we find out differently
	/**
	 * Set by getBasicProperties to status != 404, so a 500 or a 401 that does not throw still
	 * counts as existing.
	 */
	private boolean exists = false; // until we find out differently
	/**
	 * Lock discovery of this resource, taken from the basic PROPFIND or rebuilt from a successful
	 * LOCK reply; getActiveLockFor and discoverLock read it without sending a request.
	 */
	private LockDiscoveryProperty lockDiscoveryProperty;

	/**
	 * Credentials from ConnectionInfo; when absent they fall back to the user info in the URL, and
	 * the password may later be replaced by its decoded form or by the one a CredentialsProvider
	 * returns.
	 */
	@SASScope
	protected String userName = null;

	@SASScope
	protected String password = null;

	/**
	 * Status of the last request, shared by all operations; getBasicProperties stores 200 for a
	 * 207 reply, and setPath stores -1 to mark it stale.
	 */
	private int status = 0;

	/**
	 * Filled by doOptions from the server's allowed methods; null until doOptions succeeds.
	 */
	private String[] allowedMethods = null;

	/**
	 * Filled by doOptions from the server's DAV capabilities; null until doOptions succeeds.
	 */
	private String[] davCapabilities = null;

	private boolean authReqd = false;

	/**
	 * Two logger categories, so request timings under the .perf category can be switched on
	 * without the general debug output.
	 */
	private static final String LOGGING_CONTEXT = DAVResource.class.getName();
	private static final String PERFORMANCE_CONTEXT = DAVResource.class.getName() + ".perf";

	private static Logger logger = Logger.getLogger(LOGGING_CONTEXT);

	private static Logger perfLogger = Logger.getLogger(PERFORMANCE_CONTEXT);


	// Map of statuses associated with a property, keyed by href

	private Map _multiStatus = new HashMap();

	/**
	 * Property names asked for by getBasicProperties: DAV:resourcetype and DAV:lockdiscovery,
	 * added at the very start of construction.
	 */
	private Vector basicProperties = new Vector();

	/**
	 * Read once when the class loads; when it equals "true", ignoring case, logTime writes timings
	 * to standard error whenever the performance logger is not at debug.
	 */
	private static String DEBUG_OPT = System.getProperty("com.ralnoro.services.webdav.debug");

	/**
	 * Proxy from ConnectionInfo; when the host is null the constructor asks the default
	 * ProxySelector and may fill both fields from it.
	 */
	@SASScope
	protected String proxyHost = null;

	@SASScope
	protected int proxyPort = -1;

	/**
	 * Static, so setTempDir on any instance changes the value that every instance reports from
	 * getTempDir.
	 */
	private static File tempFileDir = null;

	/**
	 * Method names used as labels in timing lines, log messages and the text of exceptions raised
	 * by processError.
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

	// DeltaV extensions

	private static final String VERSIONCONTROL = "VERSION-CONTROL";
	private static final String CHECKIN = "CHECKIN";
	private static final String CHECKOUT = "CHECKOUT";
	private static final String UNCHECKOUT = "UNCHECKOUT";
	private static final String LABEL = "LABEL";

	private static final String CONTENTTYPE = "Content-Type";

	private static final String CONTENTLENGTH = "Content-Length";

	private static final String UTF8 = "UTF-8";

	/**
	 * Accepted values for setExistsRequirement; any other value is stored as DONT_CARE.
	 */
	public static final int DONT_CARE = 0;
	public static final int MUST_EXIST = 1;
	public static final int MUST_NOT_EXIST = 2;

	static
	{
		// Sets the default user agent system property for HttpClient when the class loads; a
		// SecurityException is swallowed so the class still loads under a restrictive security
		// manager.
		try
		{
			System.setProperty(
				"httpclient.useragent"
			, "sas/http"
			);
		}
		catch ( SecurityException se )
		{
			// do nothing
		}
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param url The URL to a resource
	 * @param logger ignored
	 * @exception DAVException
	 */
	public DAVResource(
		String url
	, Object logger
	)
		throws DAVException
	{
		// The logger argument is ignored; all logging goes to the class logger.
		this( new ConnectionInfo( url ) );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param url The URL to a resource
	 * @exception DAVException
	 */
	public DAVResource(
		String url
	)
		throws DAVException
	{
		// Delegates through ConnectionInfo, so no credentials are registered unless the URL itself
		// carries user info.
		this( new ConnectionInfo( url ) );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param url The URL to a resource
	 * @param userName The user's name
	 * @param password The user's password
	 * @param logger ignored
	 * @exception DAVException
	 */
	public DAVResource(
		String url
		, String userName
		, String password
	, Object logger
	)
		throws DAVException
	{
		// Explicit credentials take precedence over any user info embedded in the URL.
		this( new ConnectionInfo( url, userName, password ) );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param url The URL to a resource
	 * @param userName The user's name
	 * @param password The user's password
	 * @exception DAVException
	 */
	public DAVResource(
		String url
		, String userName
		, String password
	)
		throws DAVException
	{
		this( new ConnectionInfo( url, userName, password ) );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param url The URL to a resource
	 * @exception DAVException
	 */
	public DAVResource(
		URL url
	)
		throws DAVException
	{
		// The URL is turned back into text and parsed again by the main constructor.
		this( new ConnectionInfo( url.toString() ) );
	}

	/**
	 * Create a WebDAV resource object.
	 *
	 * @param url The URL to a WebDAV resource
	 * @param isCollection true if the collection should be created
	 * @exception DAVException
	 */
	public DAVResource(
		String url
		, boolean isCollection
	)
		throws DAVException
	{
		// When isCollection is true the main constructor sends MKCOL after the initial PROPFIND.
		this( new ConnectionInfo( url ), isCollection );
	}

	/**
	 * Create a WebDAV resource object and assign it credentials.
	 *
	 * @param url The URL to a WebDAV resource
	 * @param isCollection true if the collection should be created
	 * @exception DAVException
	 */
	public DAVResource(
		String url
		, boolean isCollection
		, String userName
		, String password
	, Object logger
	)
		throws DAVException
	{
		this( new ConnectionInfo( url, userName, password ), isCollection );
	}

	/**
	 * Create a WebDAV resource object and assign it credentials.
	 *
	 * @param url The URL to a WebDAV resource
	 * @param isCollection true if the collection should be created
	 * @exception DAVException
	 */
	public DAVResource(
		String url
		, boolean isCollection
		, String userName
		, String password
	)
		throws DAVException
	{
		this( new ConnectionInfo( url, userName, password ), isCollection );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @exception DAVException
	 */
	public DAVResource(
		ConnectionInfo cInfo, Object logger
	)
		throws DAVException
	{
		// The logger argument is ignored.
		this( cInfo );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @exception DAVException
	 */
	@SASScope
	public DAVResource(
		ConnectionInfo cInfo, Object logger, Cookie sessionCookie
	)
		throws DAVException
	{
		// Both the logger and the session cookie are ignored, so the new client starts with empty
		// cookie state.
		this( cInfo );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @param createCollection true if the collection should be created
	 * @exception DAVException
	 */
	public DAVResource(
		ConnectionInfo cInfo
		, boolean createCollection
	, Object logger
	)
		throws DAVException
	{
		this( cInfo, createCollection );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @param createCollection true if the collection should be created
	 * @exception DAVException
	 */
	@SASScope
	public DAVResource(
		ConnectionInfo cInfo, boolean createCollection, Object logger, Cookie sessionCookie
	)
		throws DAVException
	{
		this( cInfo, createCollection );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @exception DAVException
	 */
	public DAVResource(
		ConnectionInfo cInfo
	)
		throws DAVException
	{
		// Delegates with createCollection false, so only the initial PROPFIND is sent.
		this( cInfo, false );
	}

	/**
	 * Create a WebDAV resource.
	 *
	 * @param cInfo the connection information
	 * @param createCollection true if the collection should be created
	 * @exception DAVException
	 */
	public DAVResource(
		ConnectionInfo cInfo
		, boolean createCollection
	)
		throws DAVException
	{
		// The basic property names must be in place before getBasicProperties runs at the end of
		// the set-up below, since that PROPFIND asks for exactly these.
		basicProperties.add( new org.apache.webdav.lib.PropertyName( "DAV:", "resourcetype" ) );
		basicProperties.add( new org.apache.webdav.lib.PropertyName( "DAV:", "lockdiscovery" ) );

		// Start of the timing reported to logTime under the label DAVResource, covering parsing,
		// client set-up and the first PROPFIND.
		long start = System.currentTimeMillis();

		String url = cInfo.getUrl();

		// Values from ConnectionInfo win; the URL's user info only fills user name or password
		// when they are still null.
		userName = cInfo.getUser();
		password = cInfo.getPW();
		proxyHost = cInfo.getProxyHost();
		proxyPort = cInfo.getProxyPort();

		if ( logger != null && logger.isDebugEnabled() )
		{
			// Debug level 10 is later handed to the ACL method objects in getAcl and setAcl.
			debug = 10;
			if ( cInfo.getUser() != null && !cInfo.getUser().equals( "" ) )
				logDebug( Message.format( RB.getResources(), "DAVResource.constructor.fmt.txt", url, cInfo.getUser() ) );
			else
				logDebug( Message.format( RB.getResources(), "DAVResource.constructornouser.fmt.txt", url ) );
		}

		// parse the URL
		URL _url = null;

		String testUrl = url;

		try
		{
			// java.net.URL is used to validate and split the URL; a malformed one becomes a
			// DAVException that names the URL.
			_url = new URL( testUrl );
		}
		catch ( MalformedURLException e )
		{
			throw new DAVException( Message.format( RB.getResources(), "DAVResource.invalidhttpurl.ex.fmt.txt", url ), e );
		}

		try
		{

			// split out the username and password
			String userinfo = _url.getUserInfo();

			String user = null;
			String pw = null;

			int ptr = 0;
			if ( userinfo != null )
			{
				ptr = userinfo.indexOf( ':' );

				// Both parts must be non-empty: "u:p" gives user u and password p, while ":p",
				// "u:" and "u" are ignored and leave the fields as they were.
				if ( ptr > 0 && ptr < userinfo.length() - 1 )
				{
					user = userinfo.substring( 0, ptr );
					pw = userinfo.substring( ptr + 1 );
					if ( userName == null )
						userName = user;
					if ( password == null )
						password = pw;
				}
			}

			// create an HttpURL
			int port = _url.getPort();
			String path = _url.getPath();

			// Query and fragment stay part of the request path: a URL with path /a/b, query x=1
			// and fragment f yields /a/b?x=1#f.
			if ( _url.getQuery() != null )
				path += '?' + _url.getQuery();
			if ( _url.getRef() != null )
				path += '#' + _url.getRef();

			if ( "http".equalsIgnoreCase( _url.getProtocol() ) )
			{
				// A URL without a port gets the scheme default, 80 here and 443 for https, so the
				// AuthScope and host configuration below always receive an explicit port.
				if ( port == -1 )
					port = 80;
				// The path goes through Utils.stripLeadingSlashes and is prefixed with a single
				// slash before HttpURL stores it together with the credentials.
				httpURL =
					new HttpURL(
						userName, password, _url.getHost(), port, '/' + Utils.stripLeadingSlashes( path )
				);
			}
			else if ( "https".equalsIgnoreCase( _url.getProtocol() ) )
			{
				if ( port == -1 )
					port = 443;
				httpURL =
					new HttpsURL(
						userName, password, _url.getHost(), port, '/' + Utils.stripLeadingSlashes( path )
				);
			}

			// instantiate the client

			client = new HttpClient();
			// WebdavState keeps lock tokens keyed by path; generateIfHeader, isLocked and both
			// unlock methods read and change it.
			client.setState( new WebdavState() );

			// set the host configuration

			HostConfiguration hostConfig = client.getHostConfiguration();

			// set the host, port and protocol

			hostConfig.setHost( _url.getHost(), port, _url.getProtocol() );

			// set the credentials when a user is known

			if ( userName != null )
			{
				// Host credentials apply to this host and port in any realm; without a user name
				// no host credentials are registered until a CredentialsProvider is set.
				AuthScope authscope = new AuthScope( httpURL.getHost(), port, AuthScope.ANY_REALM );
				Credentials credentials = new UsernamePasswordCredentials( userName, password );
				client.getState().setCredentials( authscope, credentials );
			}

			// See if there is a proxy involved

			if ( proxyHost == null )
			{
				// With no proxy configured, the default ProxySelector is asked for this scheme,
				// host and port; only its first entry is used, and only when it is an HTTP proxy,
				// so a DIRECT entry leaves the connection without a proxy.
				ProxySelector ps = ProxySelector.getDefault();
				try
				{
					URI uri = new URI( _url.getProtocol(), null, _url.getHost(), port, null, null, null );
					java.util.List proxyList = ps.select( uri );
					if ( proxyList.size() > 0 )
					{
						Proxy proxy = (Proxy) proxyList.get( 0 );
						if ( proxy.type() == Proxy.Type.HTTP )
						{
							InetSocketAddress addr = (InetSocketAddress) proxy.address();
							proxyHost = addr.getHostName();
							proxyPort = addr.getPort();
						}
					}
				}
				catch ( URISyntaxException e )
				{
					// A URI that cannot be built is only logged, and the request then goes without
					// a proxy.
					logger.error( e );
				}
			}

			if ( proxyHost != null )
			{
				hostConfig.setProxy( proxyHost, proxyPort );
				// Proxy credentials come from system properties. The https user is consulted only
				// when http.proxyUser is unset, and the https password only when the http password
				// is also unset.
				String proxyUser = System.getProperty( "http.proxyUser" );
				String proxyPass = System.getProperty( "http.proxyPassword" );

				if ( proxyUser == null )
				{
					proxyUser = System.getProperty( "https.proxyUser" );
					if ( proxyPass == null )
						proxyPass = System.getProperty( "https.proxyPassword" );
				}

				// Realm and scheme narrow the proxy AuthScope; when the properties are unset the
				// scope stays open for them.
				String proxyRealm = System.getProperty( "http.proxyRealm" );
				String proxyScheme = System.getProperty( "http.proxyScheme" );

				if ( null != proxyUser )
				{
					// Host null and port -1 make the proxy scope match any proxy host and port.
					AuthScope authscope = new AuthScope( null, -1, proxyRealm, proxyScheme );
					Credentials credentials = new UsernamePasswordCredentials( proxyUser, proxyPass );
					client.getState().setProxyCredentials( authscope, credentials );
				}
			}

			// The host configuration must be complete before the basic PROPFIND that follows,
			// which is the first request; an authentication failure there escapes as a
			// DAVException carrying status 401.
			client.setHostConfiguration( hostConfig );

			// get the basic properties
			// note that the status statements at the end assume
			// that the basic properties are available

			getBasicProperties();

		}
		catch ( HttpException e )
		{
			// HttpException is rewrapped here; a DAVException from getBasicProperties passes
			// straight through to the caller.
			throw new DAVException( e.getMessage(), e );
		}
		if ( logger != null && logger.isDebugEnabled() )
			logger.log(
				Level.DEBUG
				, Message.format( 
					RB.getResources(), "DAVResource.constructorstatus.fmt.txt"
					, new String( httpURL.getRawPath() )
				, Integer.toString( status )
				)
			);

		long end = System.currentTimeMillis();
		// Logs the whole set-up time, including the initial PROPFIND, under the label DAVResource.
		logTime( start, end, "DAVResource" );

		// create the collection only if requested
		if ( httpURL != null && createCollection )
		{
			try
			{
				// MKCOL is sent only when the caller asked for it, and its status replaces the one
				// left by the PROPFIND.
				MkcolMethod method = new MkcolMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();
				logTime( t0, t1, MKCOL );
				// processError does not throw for 405, and other failures are only logged here, so
				// a failing MKCOL leaves its code in status without an exception; only an
				// IOException is raised.
				if ( !SUCCEEDED( status ) )
				{
					if ( status != 405 )
					{
						logMethodMessage( MKCOL, status, Level.WARN );
					}
					else
					{
						logMethodMessage( MKCOL, status, Level.DEBUG );
						processError( status, MKCOL, new String( httpURL.getRawPath() ), extractReason( method ) );
					}

				}
			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );

			}
		}
	}

	/**
	 * Stored in the client parameters, where HttpClient looks for credentials when a challenge
	 * arrives and where copy reads it back to obtain the password.
	 */
	public void setCredentialsProvider( CredentialsProvider credentialsProvider )
	{
		client.getParams().setParameter(
			CredentialsProvider.PROVIDER, credentialsProvider
		);
	}

	/**
	 * Same request as the optional MKCOL in the constructor, but here 405 is the quiet case,
	 * logged at debug, and other failures go through processError, which throws for 400, 403, 409,
	 * 422, 423 and 5xx. Returns whether the stored status is 2xx.
	 */
	public boolean makeCollection()
		throws DAVException
	{
		try
		{
			MkcolMethod method = new MkcolMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, "MKCOL" );
			// warn if not Created (201) but... 
			// note 405 Method Not Allowed could be caused by the collection existing
			// let's call it a debug message since we don't really care
			if ( !SUCCEEDED( status ) )
			{
				if ( status == 405 )
					logMethodMessage( MKCOL, status, Level.DEBUG );
				else
				{
					logMethodMessage( MKCOL, status, Level.WARN );
					processError( status, MKCOL, new String( httpURL.getRawPath() ), extractReason( method ) );
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
		return SUCCEEDED( status );
	}

	// rfc2518

	public DAVResource copy(
		String destinationPath
	)
		throws DAVException, RemoteException
	{
		// Stays null when httpURL is null or when the COPY fails with a code processError lets
		// pass, such as 412.
		DAVResource retRes = null;
		if ( httpURL != null )
		{
			try
			{
				// The destination is percent-encoded for the request, while the new resource below
				// is built from the unencoded destinationPath.
				CopyMethod method = new CopyMethod(
					new String( httpURL.getRawPath() ), URIUtil.encodePath( destinationPath ), overwrite
				);
				method.getParams().setCredentialCharset( UTF8 );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();
				logTime( t0, t1, COPY );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( COPY, status, Level.WARN );
					processError(
						status, COPY, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
				{
					// The new resource URL is the scheme, "://", the host, a colon and port only
					// when the port is positive, then destinationPath as given.
					String resString = (String) httpURL.getScheme() + "://" + (String) httpURL.getHost();
					if ( httpURL.getPort() > 0 )
						resString += ":" + (int) httpURL.getPort();
					resString += destinationPath;

					// The returned resource gets its own client and runs its own PROPFIND during
					// construction; without a user name it is created with no credentials.
					if ( userName == null )
						retRes = new DAVResource( resString, logger );
					else
					{
						// the password may be held by the CredentialsProvider,
						// so take it from there when one is set

						CredentialsProvider cp =
							(CredentialsProvider) client.getParams().getParameter( CredentialsProvider.PROVIDER );

						// When a CredentialsProvider is set, the password for this host and port
						// is fetched from it, stored in this object's password field and passed to
						// the new resource.
						if ( cp != null )
						{
							HostConfiguration hc = client.getHostConfiguration();
							UsernamePasswordCredentials credentials =
								(UsernamePasswordCredentials) cp.getCredentials( null, hc.getHost(), hc.getPort(), false );
							password = (String) credentials.getPassword();
						}
						retRes = new DAVResource( resString, false, userName, password, logger );
					}
				}
			}
			catch ( IOException e )
			{

				throw new DAVException( e.getMessage(), e );

			}
		}
		return retRes;
	}

	public void delete()
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				DeleteMethod method = new DeleteMethod( 
					new String( 
						httpURL.getRawPath() 
					)
				);
				method.getParams().setCredentialCharset( UTF8 );
				// Adds an If header when the client state holds a lock token for this path, so a
				// resource locked through this client can still be deleted.
				generateIfHeader( method );
				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();
				logTime( t0, t1, DELETE );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( DELETE, status, Level.WARN );
					// No response body is parsed for DELETE, so any error message carries no
					// reason text.
					processError( status, DELETE, new String( httpURL.getRawPath() ), "" );
				}

			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	// rfc2518
	public Lock getActiveLockFor(
		String user
	)
		throws DAVException
	{
		// Works on the cached lock discovery from the last basic PROPFIND or LOCK and sends no
		// request, so the answer is only as current as that data.
		int ownerlock = -1;

		LockDiscoveryProperty ldp = getLockDiscovery();
		if ( ldp == null )
			return null;
		Lock[] locks = ldp.getActiveLocks();
		if ( locks != null )
		{
			for ( int i = 0; i < locks.length; i++ )
			{
				if ( logger != null && logger.isDebugEnabled() )
					logDebug( 
						Message.format( 
							RB.getResources(), "DAVResource.lockreport.fmt.txt"
						, new Integer( i + 1 )
						, locks[ i ].toString()
						)
					);
				// Owners are compared with equals, so when several locks match, the last one in
				// the list is returned; no match, or no cached discovery, gives null.
				if ( user.equals( locks[ i ].getOwner() ) )
				{
					ownerlock = i;
				}
			}
		}
		if ( ownerlock >= 0 )
		{
			return locks[ ownerlock ];
		}
		return null;
	}

	// rfc2518
	public byte[] getContents()
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				GetMethod method = new GetMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				long t0 = System.currentTimeMillis();
				client.executeMethod( method );

				this.status = method.getStatusCode();

				long t1 = System.currentTimeMillis();
				logTime( t0, t1, GET );

				// A 404 is logged at debug only; other failures go through processError, which may
				// throw. When no exception is raised the caller gets an empty array, the same
				// result as an empty body.
				if ( !SUCCEEDED( status ) )
				{
					if ( status == 404 )
						logMethodMessage( GET, status, Level.DEBUG );
					else
					{
						logMethodMessage( GET, status, Level.WARN );
						processError( status, GET, new String( httpURL.getRawPath() ), extractReason( method ) );
					}

					return new byte[ 0 ];
				}

				// The body is read fully into memory in 4 KB chunks before being returned.
				byte[] buffer = new byte[ 4096 ];
				ByteArrayOutputStream os = new ByteArrayOutputStream();

				int nb = 0;

				InputStream contents = method.getResponseBodyAsStream();

				while ( (nb = contents.read( buffer )) != -1 )
				{
					os.write( buffer, 0, nb );
				}

				contents.close();

				return os.toByteArray();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
				throw new DAVException( e.getMessage(), e );

			}
		}
		// Null only when httpURL is null.
		return null;
	}

	public String getContentsAsString()
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				GetMethod method = new GetMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				long t0 = System.currentTimeMillis();
				client.executeMethod( method );

				this.status = method.getStatusCode();

				long t1 = System.currentTimeMillis();
				logTime( t0, t1, GET );

				// Unlike getContents, both a 404 and any failure processError lets pass yield an
				// empty string.
				if ( !SUCCEEDED( status ) )
				{
					if ( status == 404 )
					{
						logMethodMessage( GET, status, Level.DEBUG );
						return "";
					}
					else
					{
						logMethodMessage( GET, status, Level.WARN );
						processError( status, GET, new String( httpURL.getRawPath() ), extractReason( method ) );
						return "";
					}
				}

				String charset = null;

				// The charset comes from Content-Type only when the header parses into exactly one
				// element: "text/plain; charset=UTF-8" yields UTF-8. The parameter name is
				// compared case-sensitively, so Charset=UTF-8 is not found.
				Header contentHeader = method.getResponseHeader( CONTENTTYPE );
				if ( contentHeader != null )
				{
					HeaderElement[] values = HeaderElement.parseElements( contentHeader.getValue().toCharArray() );
					// I expect only one header element to be there
					// No need to throw an exception ...  if this is not
					// the case we simply default to a known encoding
					if ( values.length == 1 )
					{
						NameValuePair[] nvpairs = values[ 0 ].getParameters();
						// the parameters may be null

						if ( nvpairs != null )
						{
							for ( int i = 0; i < nvpairs.length; i++ )
							{
								if ( nvpairs[ i ].getName().equals( "charset" ) )
								{
									charset = nvpairs[ i ].getValue();
									break;
								}
							}
						}
					}
				}

				if ( charset == null )
				{
					// Without a usable charset parameter the bytes are decoded as ISO-8859-1.
					charset = "ISO-8859-1";
				}

				InputStream content = method.getResponseBodyAsStream();
				byte[] buffer = new byte[ 4096 ];
				ByteArrayOutputStream os = new ByteArrayOutputStream();

				int nb = 0;

				while ( (nb = content.read( buffer )) != -1 )
				{
					os.write( buffer, 0, nb );
				}

				byte[] _content = os.toByteArray();

				try
				{
					// An unknown charset falls back to ISO-8859-1 and then, if even that is
					// unsupported, to the platform default; each fallback is logged as a warning.
					return new String( _content, charset );
				}
				catch ( UnsupportedEncodingException e )
				{
					if ( logger != null )
						logWarn( 
							Message.format( 
								RB.getResources(), "DAVResource.unsuppcharencoding.fmt.txt"
							, charset
							)
						);
					try
					{
						return new String( _content, "ISO-8859-1" );
					}
					catch ( UnsupportedEncodingException _e )
					{
						if ( logger != null )
							logWarn( 
								Message.format( 
									RB.getResources(), "DAVResource.unsuppcharencoding.fmt.txt"
								, "ISO-8859-1"
								)
							);
						return new String( _content );
					}
				}
			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
		return null;
	}

	// rfc2518
	public void getContents(
		File fileData
	)
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				GetMethod method = new GetMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();
				logTime( t0, t1, GET );

				// On failure the target file is still created or truncated to zero length, and
				// errors while doing so are ignored, so callers find an empty file rather than
				// stale content.
				if ( !SUCCEEDED( status ) )
				{
					if ( status == 404 )
						logMethodMessage( GET, status, Level.DEBUG );
					else
					{
						logMethodMessage( GET, status, Level.WARN );
						processError( status, GET, new String( httpURL.getRawPath() ), extractReason( method ) );
					}
					// leave an empty file behind
					FileOutputStream fout = null;
					try
					{
						fout = new FileOutputStream( fileData );
						fout.write( new byte[ 0 ] );
					}
					catch ( IOException ioe )
					{
						// ignore
					}
					finally
					{
						if ( fout != null )
						{
							try
							{
								fout.close();
							}
							catch ( IOException ioe )
							{
								// ignore
							}
						}
					}

				}
				else
				{
					// Streams the body straight into the file in 2 KB chunks, so large resources
					// are not held in memory.
					FileOutputStream fout = new FileOutputStream( fileData );
					InputStream in = method.getResponseBodyAsStream();

					byte[] buffer = new byte[ 2048 ];

					int len;
					while ( (len = in.read( buffer )) != -1 )
					{
						fout.write( buffer, 0, len );
					}

					fout.close();

				}
			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	public InputStream getContentsInputStream()
		throws DAVException, RemoteException
	{

		InputStream rspStream = null;

		if ( httpURL != null )
		{
			try
			{
				// Downloads into a temporary file first, so the returned stream does not depend on
				// the HTTP connection staying open.
				File fileData = FileCleanup.getInstance().newTemporaryFile( 0 );

				// A failed GET leaves the temporary file empty, so the caller reads an empty
				// stream unless processError threw.
				getContents( fileData );

				// the temporary file is deleted when the stream is closed
				rspStream = new ReadOnceFileInputStream( fileData );
			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );

			}
		}
		// When httpURL is null the adapter wraps a null stream.
		return new InputStreamAdapter(rspStream);
	}

	public String getContentType()
		throws DAVException, RemoteException
	{
		// Returns the type set with setContentType; no request is made and GET replies do not
		// change it.
		return _contentType;
	}

	public Property[] getProperties()
		throws DAVException, RemoteException
	{
		ArrayList list = new ArrayList();

		try
		{
			// Sent without a request body, at the depth held in the depth field.
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			method.setDepth( depth );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPFIND );

			// processMultiStatus may replace the stored 207 with one per-property code; when every
			// property came back 404, status becomes 404 and the list below stays empty.
			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				// let's call it a warning - since 404 is not an error (file may not exist)
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, httpURL.getPath(), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			// Properties of every response entry are collected only while status is still 207,
			// which holds when the per-property codes were all 200 or were mixed.
			if ( status == 207 )
			{
				Enumeration e = method.getResponses();
				while ( e.hasMoreElements() )
				{
					XMLResponseMethodBase.Response r = (XMLResponseMethodBase.Response) e.nextElement();
					Enumeration e2 = r.getProperties();
					while ( e2.hasMoreElements() )
					{
						list.add( e2.nextElement() );
					}
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	public Property[] getProperty( org.w3c.dom.Element propName )
		throws DAVException, RemoteException
	{
		// The element is serialised and placed inside D:prop unchanged by getProperty(String).
		String strPropName = XMLUtil.convertNodeToString( propName, true );
		return getProperty( strPropName );
	}

	public Property[] getProperties( org.w3c.dom.Element[] propNames )
		throws DAVException, RemoteException
	{
		// Serialised elements are concatenated into one prop list, so a single PROPFIND asks for
		// all of them.
		StringBuffer propString = new StringBuffer();
		for ( int i = 0; i < propNames.length; i++ )
		{
			propString.append( XMLUtil.convertNodeToString( propNames[ i ], true ) );
		}
		return getProperties( propString.toString() );
	}

	public Property[] getProperty( PropertyName propName )
		throws DAVException, RemoteException
	{
		String strPropName = "";
		// Builds a self-closing element: prefix x, local name foo and namespace urn:a give <x:foo
		// xmlns:x="urn:a"/>. Without a prefix the element goes in no namespace, as <foo
		// xmlns=""/>, and the namespace URI is not used.
		if ( propName.getPrefix() == null )
			strPropName = '<' + propName.getLocalName() + " xmlns=\"\"/>";
		else
			strPropName = '<' +
				propName.getPrefix() +
				':' +
				propName.getLocalName() +
				" xmlns:" +
				propName.getPrefix() +
				"=\"" +
				propName.getNamespaceURI() +
				"\"/>";
		return getProperty( strPropName );
	}

	public Property[] getProperties( PropertyName[] propNames )
		throws DAVException, RemoteException
	{
		StringBuffer buffer = new StringBuffer();
		for ( int i = 0; i < propNames.length; i++ )
		{

			// Same element form as getProperty(PropertyName), appended once for each name.
			if ( propNames[ i ].getPrefix() == null )
				buffer.append( '<' + propNames[ i ].getLocalName() + " xmlns=\"\"/>" );
			else
				buffer.append(
					'<' +
					propNames[ i ].getPrefix() +
					':' +
					propNames[ i ].getLocalName() +
					" xmlns:" +
					propNames[ i ].getPrefix() +
					"=\"" +
					propNames[ i ].getNamespaceURI() +
					"\"/>"
				);
		}
		return getProperties( buffer.toString() );
	}

	public Property[] getProperty( String propName )
		throws DAVException, RemoteException
	{
		// propName is inserted as raw XML between these two parts, so it must be well-formed
		// property elements with their namespaces declared.
		String pfQuery1 =
			"<?xml version=\"1.0\" encoding=\"utf-8\" ?>" +
			"<D:propfind xmlns:D=\"DAV:\">" +
			"<D:prop>";

		String pfQuery2 =
			"</D:prop></D:propfind>";

		ArrayList list = new ArrayList();

		try
		{
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ), depth, 2 );

			method.getParams().setCredentialCharset( UTF8 );
			// The request body is the propfind document with propName placed between <D:prop> and
			// </D:prop>.
			method.setRequestBody( pfQuery1 + propName + pfQuery2 );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );

			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPFIND );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				// let's call it a warning - since 404 is not an error (file may not exist)
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			if ( status == 207 )
			{
				Enumeration e = method.getAllResponseURLs();
				while ( e.hasMoreElements() )
				{
					String rurl = (String) e.nextElement();
					Enumeration e2 = method.getResponseProperties( rurl );
					// Only the first property of each response URL is kept, so at depth 1 the
					// result holds one entry per member; getProperties(String) keeps all of them.
					if ( e2.hasMoreElements() )
					{
						list.add(
							e2.nextElement()
						);
					}
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	public Property[] getProperties( String propNames )
		throws DAVException, RemoteException
	{
		String pfQuery1 = 
			"<?xml version=\"1.0\" encoding=\"utf-8\" ?>" +
			"<D:propfind xmlns:D=\"DAV:\">" +
			"<D:prop>";

		String pfQuery2 = 
			"</D:prop></D:propfind>";

		ArrayList list = new ArrayList();

		try
		{
			// Same request as getProperty(String), but every returned property of every response
			// is collected.
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ), depth, 2 );
			method.getParams().setCredentialCharset( UTF8 );
			method.setRequestBody( pfQuery1 + propNames + pfQuery2 );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPFIND );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				// let's call it a warning - since 404 is not an error (file may not exist)
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			if ( status == 207 )
			{
				Enumeration e = method.getAllResponseURLs();
				while ( e.hasMoreElements() )
				{
					String rurl = (String) e.nextElement();
					Enumeration e2 = method.getResponseProperties( rurl );
					while ( e2.hasMoreElements() )
					{
						list.add(
							e2.nextElement()
						);
					}
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	public Property[] getPropertyNames()
		throws DAVException, RemoteException
	{
		ArrayList list = new ArrayList();

		try
		{
			// Sent without a request body; results are gathered per response URL in the same way
			// as getProperties(String).
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ), depth, 2 );
			method.getParams().setCredentialCharset( UTF8 );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPFIND );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				// let's call it a warning - since 404 is not an error (file may not exist)
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			if ( status == 207 )
			{
				Enumeration e = method.getAllResponseURLs();
				while ( e.hasMoreElements() )
				{
					String rurl = (String) e.nextElement();
					Enumeration e2 = method.getResponseProperties( rurl );
					while ( e2.hasMoreElements() )
					{
						list.add(
							e2.nextElement()
						);
					}
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	public int getStatusCode()
		throws DAVException, RemoteException
	{
		// refresh the basic properties so we can decorate the status
		if ( client != null && status == -1 )
		{
			// A status of -1 comes from setPath or setEscapedPath; it is refreshed here with the
			// basic PROPFIND, which can throw on an authentication failure. Otherwise the code of
			// the last request is returned as stored.
			getBasicProperties();
			doneInitialPropfind = true;
		}
		return status;
	}

	/**
	 * retrieve basic properties of a resource - placing them
	 * in local fields. If there is an authentication
	 * problem, let the exception be passed up to the
	 * caller.
	 *
	 * return the status code of the PROPFIND
	 */
	private int getBasicProperties()
		throws DAVException
	{

		try
		{

			// Depth 0, so only this resource is described even when it is a collection.
			PropFindMethod method = new PropFindMethod(
				new String( httpURL.getRawPath() )
			, 0
			, 0
			);
			method.getParams().setCredentialCharset( UTF8 );

			// Asks only for the names held in basicProperties.
			method.setPropertyNames( basicProperties.elements() );

			client.executeMethod( method );

			// The raw code is stored first; a 207 is turned into 200 further down.
			this.status = method.getStatusCode();

			// remember that we tried so we won't do it again
			doneInitialPropfind = true;

			// reset here to prevent potential of the same
			// resource being reused and endlessly looping below
			_isCollection = false;

			// Cleared before parsing so that a resource which no longer reports a lock loses the
			// cached one.
			lockDiscoveryProperty = null;

			if ( status == 207 )
			{
				Enumeration responses = method.getResponses();
				while ( responses.hasMoreElements() )
				{
					ResponseEntity re = (ResponseEntity) responses.nextElement();
					Enumeration props = re.getProperties();
					while ( props.hasMoreElements() )
					{
						Property p = (Property) props.nextElement();
						if ( p instanceof ResourceTypeProperty )
						{
							// The property text is compared with "COLLECTION"; any other value, or
							// none at all, leaves the flag false.
							_isCollection = "COLLECTION".equals( p.getPropertyAsString() );
						}
						else if ( p instanceof LockDiscoveryProperty )
						{
							// regardless of the depth, this will always be the 
							// situation for the specified resource
							lockDiscoveryProperty = (LockDiscoveryProperty) p;
						}
					}
				}
			}

			// map a multistatus 207 to 200
			if ( status == 207 )
				status = 200;

			// switch on status to decide if we should
			// raise an exception
			else if ( status == 401 )
			{
				// Only a 401 after credentials were actually sent raises an exception; a 401
				// without an attempt falls through and is returned like any other code.
				AuthState authstate = method.getHostAuthState();
				// Check authentication state
				if ( authstate.isAuthAttempted() )
				{
					// since we failed - we can try one thing - we
					// may have been given an encoded password
					// on the call but we've not decoded it!
					if ( useCredentials() )
					{
						try
						{

							logger.debug( "Retry authentication ... password may have been encoded" );
							// The password may have been given in encoded form: it is decoded and,
							// only when the result differs, the host credentials are replaced and
							// the PROPFIND is retried recursively. Any result other than 401 from
							// the retry is returned at once.
							String newPwd = SasPasswordString.decode( password );

							// Now if the new password is different
							// then retry the connection

							if ( !newPwd.equals( password ) )
							{

								logger.debug( "Passwords differ ... try PROPFIND with new password" );

								// save the new password

								password = newPwd;

								// replace the credentials

								client.getState().setCredentials(
									new AuthScope(
										httpURL.getHost(), httpURL.getPort(), AuthScope.ANY_REALM
									)
								, new UsernamePasswordCredentials( userName, password )
								);

								// retry for real

								int sc = getBasicProperties();

								logger.debug( "Result of attempt with decoded password, sc=" + sc );

								// if it failed because of authentication
								// fall through and raise the exception below
								if ( sc != 401 )
									return sc;

							}
						}
						catch ( SasPasswordEncodingException spee )
						{
							// A password that cannot be decoded is kept as plain text, and the 401
							// exception below follows.
							logger.debug( "Decoding exception ... " + spee.getMessage() );
						}

					}

					// The realm of the failing challenge goes into the message, and the exception
					// carries status 401 so callers can tell authentication failures apart from
					// others.
					AuthScheme authscheme = authstate.getAuthScheme();

					String realm = authscheme.getRealm();

					DAVException e =
						new DAVException(
							Message.format( RB.getResources(), "DAVResource.authenticationocredentials.fmt.txt", realm )
						);

					e.setStatusCode( 401 );

					throw e;
				}
			}

			// When no exception was thrown, any code but 404 counts as existing.
			exists = (status != 404);
			// Returns the raw code, so a 207 reply returns 207 while the status field holds 200.
			return method.getStatusCode();
		}
		catch ( IOException ioe )
		{
			// I/O failures name the host URL in the message and keep the original exception as the
			// cause.
			String msg =
				Message.format( 
					RB.getResources(), "DAVResource.httpexception2.ex.fmt.txt"
					, client.getHostConfiguration().getHostURL()
				, ioe.getMessage()
				);
			throw new DAVException( msg, ioe );
		}
	}

	private boolean useCredentials()
	{
		// Both a non-empty user name and a non-empty password are needed before the
		// decode-and-retry step in getBasicProperties is tried.
		return (userName != null && userName.length() > 0) && (password != null && password.length() > 0);
	}

	public String getStatusMessage()
	{

		// Text for the stored status code; codes without a known text get a resource string
		// instead.
		String msg = WebdavStatus.getStatusText( status );

		if ( msg != null )
			return msg;
		else
			return RB.getStringResource( "DAVResource.cantgetstatusmessage.txt" );

	}

	public URL getURL()
		throws DAVException, RemoteException
	{
		URL url;
		try
		{
			// Any failure to rebuild the URL, including a null httpURL, gives null instead of an
			// exception.
			url = new URL( httpURL.getURI() );
		}
		catch ( MalformedURLException e )
		{
			url = null;
		}
		catch ( Exception e )
		{
			url = null;
		}
		return url;
	}

	public boolean isCollection()
		throws DAVException, RemoteException
	{
		if ( client != null )
		{
			// Only the first call for a path costs a request; later calls return the cached flag
			// until the path changes.
			if ( !doneInitialPropfind )
			{
				getBasicProperties();
				doneInitialPropfind = true;
			}

			return _isCollection;
		}
		else
		{
			return false;
		}
	}

	// rfc2518
	public boolean isLocked()
		throws DAVException, RemoteException
	{
		// check to see if there are any current locks
		if ( client != null )
		{

			if ( !doneInitialPropfind )
			{
				getBasicProperties();
				doneInitialPropfind = true;
			}

			// Answers from the client state rather than from DAV:lockdiscovery, so only tokens
			// registered in this client for the raw path count; the PROPFIND above just refreshes
			// cached data.
			WebdavState wds = (WebdavState) client.getState();
			String lock = wds.getLock( new String( httpURL.getRawPath() ) );
			return lock != null;
		}
		else
			return false;
	}

	public String lock()
		throws DAVException, RemoteException
	{

		String lockToken = null;

		try
		{
			// user must be non-null and non-empty for lock to do its magic

			String owner = httpURL.getUser() != null ? (String) httpURL.getUser() : "sas/webdav";

			// lock timeout of 120 seconds
			short lockType = 0;
			// The owner is the URL user name, or the fixed default text when there is none, and
			// the lock asks for a 120 second timeout.
			LockMethod method = new LockMethod( new String( httpURL.getRawPath() ), owner, lockType, 120 );
			method.getParams().setCredentialCharset( UTF8 );
			int depth = getDepth();
			// Only depth 0 and depth 2 are sent; any other setting, such as 1, becomes 2.
			if ( ! (depth == 0 || depth == 2) )
				depth = 2;

			method.setDepth( depth );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, LOCK );
			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( LOCK, status, Level.WARN );
				processError(
					status, LOCK, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
			else
			{
				// On success the token is returned and the lock discovery is rebuilt from the
				// first DAV:lockdiscovery element and the first response of the reply, so
				// getActiveLockFor sees the new lock without another PROPFIND.
				lockToken = method.getLockToken();
				Enumeration e = method.getResponses();

				// build the lock discovery property from the response ourselves

				Document doc = method.getResponseDocument();
				NodeList list = doc.getElementsByTagNameNS( 
					"DAV:"
					, "lockdiscovery"
				);
				Element element = (Element) list.item( 0 );

				XMLResponseMethodBase.Response response = (XMLResponseMethodBase.Response) e.nextElement();
				lockDiscoveryProperty = new LockDiscoveryProperty( response, element );

			}
			// Null when the LOCK fails with a code processError does not throw for.
			return lockToken;
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
	}

	public DAVResource move(
		String destinationPath
	)
		throws DAVException, RemoteException
	{
		DAVResource retRes = null;

		if ( httpURL != null )
		{
			try
			{

				// Same flow as copy: the destination is encoded for the request, and on success a
				// new resource is built on the unencoded destination path.
				MoveMethod method = new MoveMethod( 
					new String( httpURL.getRawPath() )
				, URIUtil.encodePath( destinationPath )
				, overwrite 
				);

				method.getParams().setCredentialCharset( UTF8 );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );

				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();

				logTime( t0, t1, MOVE );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( MOVE, status, Level.WARN );
					processError(
						status, MOVE, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
				{
					String resString = (String) httpURL.getScheme() + "://" + (String) httpURL.getHost();
					if ( httpURL.getPort() > 0 )
					{
						resString += ":" + httpURL.getPort();
					}
					resString += destinationPath;

					// Unlike copy, the stored password is used as it is, without asking a
					// CredentialsProvider.
					if ( userName == null )
						retRes = new DAVResource( resString, logger );
					else
						retRes = new DAVResource( resString, false, userName, password, logger );
				}
			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );

			}
		}
		return retRes;
	}

	// rfc2518
	public void removeProperties( PropertyName[] properties )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			// Each property gets a generated prefix ns0, ns1 and so on, so no two properties in
			// one request share a prefix even when their namespaces differ.
			for ( int i = 0; i < properties.length; i++ )
				method.addPropertyToRemove( properties[ i ].getLocalName(), "ns" + i, properties[ i ].getNamespaceURI() );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			// A 207 whose properties all report the same failing code, such as 403, sets status to
			// that code so the check below sees the failure and processError throws.
			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void removeProperties( org.w3c.dom.Element[] properties )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			// The element's own prefix and namespace are used for each property removed.
			for ( int i = 0; i < properties.length; i++ )
				method.addPropertyToRemove( 
					properties[ i ].getLocalName()
				, properties[ i ].getPrefix()
				, properties[ i ].getNamespaceURI() 
				);

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}

	}

	// rfc2518
	public void removeProperty( org.w3c.dom.Element property )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			method.addPropertyToRemove( 
				property.getLocalName()
			, property.getPrefix()
			, property.getNamespaceURI() 
			);

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void removeProperty( String propertyName )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			// Empty prefix and namespace, so the name is sent without a namespace.
			method.addPropertyToRemove( propertyName, "", "" );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void removeProperty( PropertyName property )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			method.addPropertyToRemove( 
				property.getLocalName()
			, property.getPrefix()
			, property.getNamespaceURI() 
			);
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518 bis
	public Property[] search( String searchQuery )
		throws DAVException, RemoteException
	{
		ArrayList list = new ArrayList();

		try
		{
			// The query text is sent as the raw request body.
			SearchMethod method = new SearchMethod( new String( httpURL.getRawPath() ), searchQuery );
			method.getParams().setCredentialCharset( UTF8 );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );

			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, SEARCH );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( SEARCH, status, Level.WARN );
				processError(
					status, SEARCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

			// Called only to refresh the per-href status map; its result does not change status
			// here, unlike in the PROPFIND and PROPPATCH methods.
			processMultiStatus( method );
			// Properties are collected only for a 207 reply.
			if ( status == 207 )
			{
				Enumeration e = method.getAllResponseURLs();
				while ( e.hasMoreElements() )
				{
					String rurl = (String) e.nextElement();
					Enumeration e2 = method.getResponseProperties( rurl );
					while ( e2.hasMoreElements() )
					{
						list.add(
							e2.nextElement()
						);
					}
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	// rfc2518 bis
	public Property[] search( org.w3c.dom.Element searchQuery )
		throws DAVException, RemoteException
	{
		// The element is serialised and sent as the query text.
		String searchString = XMLUtil.convertNodeToString( searchQuery );
		return search( searchString );
	}

	// rfc2518
	public void setContents( byte[] data )
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				PutMethod method = new PutMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				generateIfHeader( method );
				// Content-Type is sent only when a non-empty type was set with setContentType.
				String contentType = getContentType();
				if ( contentType != null && !contentType.equals( "" ) )
					method.setRequestHeader( "Content-Type", contentType );

				// The whole array is the request body, so its length is known before sending.
				method.setRequestEntity( new ByteArrayRequestEntity( data ) );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();
				logTime( t0, t1, PUT );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( PUT, status, Level.WARN );
					// PUT parses no response body, so no reason text is added to the error.
					processError( status, PUT, new String( httpURL.getRawPath() ), "" );
				}

			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	private void logMethodMessage(
		String methodName
		, int status
		, Level level
	)
	{
		if ( logger == null )
			return;
		// Only WARN and DEBUG are handled; other levels log nothing. At WARN a 404 is written at
		// INFO instead, and at DEBUG the message is formatted only when debug is enabled.
		switch ( level.toInt() )
		{
			case Level.WARN_INT :
				if ( status == 404 )
				{
					logInfo( 
						Message.format( 
							RB.getResources(), "DAVResource.methodwarn.fmt.txt"
						, methodName
						, Integer.toString( status )
						, WebdavStatus.getStatusText( status )
						, new String( 
							httpURL.getRawPath() 
						)
						)
					);
				}
				else
					logWarn( Message.format( RB.getResources(), "DAVResource.methodwarn.fmt.txt"
						, methodName
						, Integer.toString( status )
						, WebdavStatus.getStatusText( status )
						, new String( httpURL.getRawPath() )
					)
				);
				break;
			case Level.DEBUG_INT :
				if ( logger.isDebugEnabled() )
					logDebug(
						Message.format( 
							RB.getResources(), "DAVResource.methoderror.fmt.txt"
						, methodName
						, Integer.toString( status )
						, WebdavStatus.getStatusText( status )
						, new String( httpURL.getRawPath() )
						)
					);
				break;
		}
	}

	private PutMethod getPutMethodWithoutExpectation( String path )
	{
		// Anonymous subclass whose needExpectation returns false, so no Expect: 100-continue
		// header is sent; it is built on the resource's own raw path.
		PutMethod method = new PutMethod( new String( httpURL.getRawPath() ) )
			{
				public boolean needExpectation()
				{
					return false;
				}
			};
		method.getParams().setCredentialCharset( UTF8 );
		return method;
	}

	// rfc2518
	public void setContents( URL url )
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				PutMethod method = new PutMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );

				generateIfHeader( method );
				String contentType = getContentType();
				if ( contentType != null && !contentType.equals( "" ) )
					method.setRequestHeader( "Content-Type", contentType );

				// now the content length
				InputStream is = url.openConnection().getInputStream();
				// The source is read fully into memory so Content-Length can be set from its size
				// before the PUT is sent.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[ 4096 ];
				int nb;
				try
				{
					while ( (nb = is.read( buffer )) != -1 )
					{
						baos.write( buffer, 0, nb );
					}
				}
				finally
				{
					is.close();
				}
				// The byte count becomes Content-Length: a 5000-byte source gives Content-Length
				// 5000.
				method.setRequestHeader( CONTENTLENGTH, String.valueOf( baos.size() ) );

				// .. and the content type

				if ( contentType != null && contentType.length() > 0 )
				{
					method.setRequestHeader( CONTENTTYPE, contentType );
				}

				// now set up the method and flush the data

				method.setRequestEntity( new ByteArrayRequestEntity( baos.toByteArray() ) );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();

				logTime( t0, t1, PUT );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( PUT, status, Level.WARN );
					processError( status, PUT, new String( httpURL.getRawPath() ), "" );
				}

			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	// rfc2518
	public void setContents( String contents )
		throws DAVException, RemoteException
	{
		if ( httpURL != null )
		{
			try
			{
				PutMethod method = new PutMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				generateIfHeader( method );

				String contentType = getContentType();
				String charset = null;

				if ( contentType != null )
				{
					// The charset is everything after "charset=" in the local content type:
					// "text/plain; charset=UTF-8" gives UTF-8. A match at position 0 is ignored,
					// and any text following the name becomes part of it, so the charset has to
					// end the type string.
					int ptr = contentType.indexOf( "charset=" );
					if ( ptr > 0 )
						charset = contentType.substring( ptr + 8 );
				}

				byte[] data = null;

				// Without a charset the text is encoded as ISO-8859-1, the same default
				// getContentsAsString uses for decoding; characters outside it are replaced by
				// getBytes.
				if ( charset != null )
					data = contents.getBytes( charset );
				else
				{
					// default to ISO-8859-1 (LATIN 1)
					data = contents.getBytes( "ISO-8859-1" );
				}

				if ( contentType != null && contentType.length() > 0 )
				{
					method.setRequestHeader( CONTENTTYPE, contentType );
				}

				method.setRequestEntity( new ByteArrayRequestEntity( data ) );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();

				logTime( t0, t1, PUT );

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( PUT, status, Level.WARN );
					processError(
						status, PUT, new String( httpURL.getRawPath() ), ""
					);
				}

			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	public void setContents( InputStream is )
		throws DAVException, RemoteException
	{
		File fileData = null;
		if ( httpURL != null )
		{
			try
			{

				// The stream is spooled to a temporary file first, counting bytes, so the body can
				// be sent a second time if the first PUT is refused with 417.
				fileData = FileCleanup.getInstance().newTemporaryFile( 0 );

				FileOutputStream fStream = new FileOutputStream( fileData );
				// An int byte count, used only as Content-Length for the retry.
				int streamSize = 0;
				byte[] buffer = new byte[ 4096 ];
				int nb = 0;
				try
				{
					while ( (nb = is.read( buffer )) != -1 )
					{
						fStream.write( buffer, 0, nb );
						streamSize += nb;
					}
				}
				catch ( IOException ioe )
				{
					ioe.printStackTrace();
					throw ioe;
				}
				finally
				{
					if ( fStream != null )
					{
						try
						{
							fStream.close();
						}
						catch ( IOException ioe )
						{
							// eat the exception
						}
					}
				}

				PutMethod method = new PutMethod( new String( httpURL.getRawPath() ) );
				method.getParams().setCredentialCharset( UTF8 );
				// Expect: 100-continue is switched on only when this system property is "true",
				// ignoring case.
				String prop = System.getProperty( "com.ralnoro.services.webdav.use.expect.continue" );
				if ( "true".equalsIgnoreCase( prop ) )
					method.getParams().setBooleanParameter( "http.protocol.expect-continue", true );

				// The first attempt is sent chunked, without a Content-Length header.
				method.setContentChunked( true );
				generateIfHeader( method );
				String contentType = getContentType();

				// FileRequestEntity reads the spooled file and carries the local content type.
				method.setRequestEntity( new FileRequestEntity( fileData, contentType ) );

				long t0 = System.currentTimeMillis();
				client.executeMethod( method );
				status = method.getStatusCode();
				long t1 = System.currentTimeMillis();

				logTime( t0, t1, PUT );
				// 417 Expectation Failed: the PUT is repeated with a method that sends no
				// expectation and an explicit Content-Length taken from the byte count.
				if ( status == 417 )
				{
					logMethodMessage( PUT, status, Level.WARN );
					method = getPutMethodWithoutExpectation( new String( httpURL.getPathQuery() ) );

					generateIfHeader( method );
					contentType = getContentType();

					// set the content length (since clearly expect-continue is bust)

					method.setRequestHeader( CONTENTLENGTH, String.valueOf( streamSize ) );

					method.setRequestEntity( new FileRequestEntity( fileData, contentType ) );

					t0 = System.currentTimeMillis();
					client.executeMethod( method );
					status = method.getStatusCode();
					t1 = System.currentTimeMillis();

					logTime( t0, t1, PUT );
				}
				// The temporary file is deleted once the request or its retry completes, before
				// the final status is checked.
				fileData.delete();

				if ( !SUCCEEDED( status ) )
				{
					logMethodMessage( PUT, status, Level.WARN );
					processError( status, PUT, new String( httpURL.getRawPath() ), "" );
				}

			}
			catch ( IOException e )
			{
				throw new DAVException( e.getMessage(), e );
			}
		}
	}

	public void setContentType( String type )
		throws DAVException, RemoteException
	{
		// Stored locally only; later PUTs send it and setContents(String) takes its charset from
		// it.
		_contentType = type;
	}

	// rfc2518
	public void setProperties( org.w3c.dom.Element[] properties )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			for ( int i = 0; i < properties.length; i++ )
			{
				// Only the element's content is sent as the value: the text between the first '>'
				// and the last '<', so <x:a xmlns:x="u">v</x:a> gives v. A self-closing element
				// has its '>' after its last '<', so its whole text is kept.
				String propAsString = XMLUtil.convertNodeToString( properties[ i ], true );
				int beginPtr = propAsString.indexOf( '>' );
				int endPtr = propAsString.lastIndexOf( '<' );

				if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0 )
				{
					propAsString = propAsString.substring( beginPtr + 1, endPtr );
				}

				method.addPropertyToSet( 
					properties[ i ].getLocalName()
				, Utils.XMLESCAPE( propAsString )
				, properties[ i ].getPrefix()
				, properties[ i ].getNamespaceURI() 
				);
			}
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void setProperties( 
		PropertyName[] names
	, String[] values 
	)
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			// reuse prefixes where possible

			Map _prefixMap = new HashMap();

			for ( int i = 0; i < names.length; i++ )
			{
				String _ns = names[ i ].getNamespaceURI();
				String _prefix = names[ i ].getPrefix();
				// Prefixes are reused per namespace. When a prefix already stands for a different
				// namespace, nsZ plus the index is used instead: prefix x for u1 at index 0 and x
				// for u2 at index 1 give x and nsZ1.
				if ( _prefixMap.containsKey( _prefix ) )
				{
					// if the same prefix is being reused for a 
					// different namespace, we do not use it
					String _usedNS = (String) _prefixMap.get( _prefix );
					if ( !_usedNS.equals( _ns ) )
					{
						_prefix = "nsZ" + i;
						_prefixMap.put( _prefix, _ns );
					}
				}
				else
					_prefixMap.put( _prefix, _ns );

				// values must hold at least as many entries as names; value i is set on name i.
				method.addPropertyToSet( 
					names[ i ].getLocalName()
				, Utils.XMLESCAPE( values[ i ] )
				, _prefix
				, names[ i ].getNamespaceURI() 
				);
			}
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void setProperties( DocumentFragment properties )
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			NodeList nl = properties.getChildNodes();
			for ( int i = 0; i < nl.getLength(); i++ )
			{
				Node n = nl.item( i );
				// Only element children become properties; text, comments and other nodes are
				// skipped and logged at debug.
				if ( n instanceof org.w3c.dom.Element )
				{
					org.w3c.dom.Element e = (org.w3c.dom.Element) n;
					// Content is extracted the same way as in setProperties(Element[]).
					String propAsString = XMLUtil.convertNodeToString( e, true );

					int beginPtr = propAsString.indexOf( '>' );
					int endPtr = propAsString.lastIndexOf( '<' );

					if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0 )
					{
						propAsString = propAsString.substring( beginPtr + 1, endPtr );
					}

					method.addPropertyToSet( 
						e.getLocalName()
					, Utils.XMLESCAPE( propAsString )
					, e.getPrefix()
					, e.getNamespaceURI() 
					);
				}
				else if ( logger != null && logger.isDebugEnabled() )
					logDebug( 
						Message.format( 
							RB.getResources(), "DAVResource.wrongnodetype.fmt.txt"
						, Integer.toString( n.getNodeType() )
						)
					);
			}
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void setProperty( 
		PropertyName property
	, String value 
	)
		throws DAVException, RemoteException
	{
		try
		{
			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			method.addPropertyToSet( 
				property.getLocalName()
			, Utils.XMLESCAPE( value )
			, property.getPrefix()
			, property.getNamespaceURI() 
			);
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void setProperty( org.w3c.dom.Element property )
		throws DAVException, RemoteException
	{
		try
		{

			PropPatchMethod method = new PropPatchMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			String propAsString = XMLUtil.convertNodeToString( property, true );

			int beginPtr = propAsString.indexOf( '>' );
			int endPtr = propAsString.lastIndexOf( '<' );

			// Unlike the array form, a self-closing element, whose '>' comes after its last '<',
			// is sent with an empty value instead of its own markup.
			if ( beginPtr < endPtr && beginPtr > 0 && endPtr > 0 )
				propAsString = propAsString.substring( beginPtr + 1, endPtr );
			else if ( beginPtr >= 0 )
				propAsString = "";

			method.addPropertyToSet( 
				property.getLocalName()
			, Utils.XMLESCAPE( propAsString )
			, property.getPrefix()
			, property.getNamespaceURI() 
			);

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPPATCH );

			int sc = processMultiStatus( method );

			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( PROPPATCH, status, Level.WARN );
				processError(
					status, PROPPATCH, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// rfc2518
	public void unlock()
		throws DAVException, RemoteException
	{
		try
		{
			WebdavState state = (WebdavState) client.getState();

			// Before UNLOCK, tokens of cached locks whose owner equals this owner text are
			// registered in the client state under the decoded path, so a lock seen by PROPFIND
			// can be released even if it was not taken through this client.
			String owner = httpURL.getUser() != null ? (String) httpURL.getUser() : "sas/webdav";

			// check to see if the lock has been registered
			state = (WebdavState) discoverLock(
				owner, httpURL.getPath(), state
			);

			// No token for the path means nothing to release, and the method returns without a
			// request.
			String lock = state.getLock( httpURL.getPath() );

			// nothing to unlock
			if ( lock == null )
				return;

			UnlockMethod method = new UnlockMethod( 
				new String( httpURL.getRawPath() )
			);

			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			// The token is handed to the method; generateIfHeader above has also put it in an If
			// header for the same path.
			method.setLockToken( lock );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, UNLOCK );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( UNLOCK, status, Level.WARN );
				// On success every token held for the path is dropped from the state, not only the
				// one used.
				processError( status, UNLOCK, new String( httpURL.getRawPath() ), "" );
			}
			else
			{
				// remove the lock from the http state
				state.removeLocks( httpURL.getPath() );
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
	}

	public void unlock( String token )
		throws DAVException, RemoteException
	{
		try
		{
			// Releases the given token without consulting the client state; on success only that
			// token is removed from it.
			UnlockMethod method = new UnlockMethod( 
				new String( httpURL.getRawPath() )
			, token 
			);
			method.getParams().setCredentialCharset( UTF8 );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, UNLOCK );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( UNLOCK, status, Level.WARN );
				processError(
					status, UNLOCK, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}
			else
			{
				// remove the lock from the http state
				WebdavState state = (WebdavState) client.getState();
				state.removeLock( httpURL.getPath(), token );
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
	}

	/**
	 * Get the overwrite status for COPY and MOVE on this resource
	 *
	 * @return true if copies/moves should overwrite others
	 */
	public boolean getOverwrite()
	{
		return overwrite;
	}

	/**
	 * Set the overwrite status for COPY and MOVE on this resource
	 *
	 * @param overwrite boolean
	 */
	public void setOverwrite( boolean overwrite )
	{
		this.overwrite = overwrite;
	}

	/**
	 * Set the user name for access to this resource
	 *
	 * @param userName String
	 */
	public void setUserName( String userName )
	{
		// Changes only the field; credentials already registered in the client state stay as they
		// were, while copy, move and the password retry read this field.
		this.userName = userName;
	}

	/**
	 * Set the password for access to this resource
	 *
	 * @param password String
	 */
	public void setPassword( String password )
	{
		// Changes only the field; the client state keeps the credentials registered at
		// construction.
		this.password = password;
	}

	public void setDebug( int newLevel )
	{
		debug = newLevel;
	}

	/**
	 * Set the depth for all operations on this resource
	 *
	 * @param depth int
	 */
	public void setDepth( int depth )
		throws DAVException, RemoteException
	{
		// Takes effect for the next request that reads the depth.
		this.depth = depth;
	}

	public int getDepth()
	{
		return depth;
	}

	/**
	 * Make an OPTIONS request and return the response headers.
	 */
	public java.util.Properties doOptions()
		throws DAVException, RemoteException
	{

		java.util.Properties headers = new java.util.Properties();

		String hdrText = null;

		try
		{
			OptionsMethod method = new OptionsMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );

			status = method.getStatusCode();

			long t1 = System.currentTimeMillis();

			logTime( t0, t1, OPTIONS );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( OPTIONS, status, Level.WARN );
				processError(
					status, OPTIONS, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

			// Each header's text form, with CR and LF turned into spaces, is split at the first
			// colon and trimmed: "DAV: 1, 2" gives key DAV and value "1, 2". A repeated header
			// name keeps its last value.
			Header[] hdrs = method.getResponseHeaders();
			for ( int i = 0; i < hdrs.length; i++ )
			{
				hdrText = hdrs[ i ].toString();

				// replace cr and lf with spaces
				hdrText = hdrText.replace( '\r', ' ' );
				hdrText = hdrText.replace( '\n', ' ' );

				int indx = hdrText.indexOf( ':' );
				if ( indx > 0 )
				{
					String hdr = hdrText.substring( 0, indx ).trim();
					String val = hdrText.substring( indx + 1 ).trim();
					headers.put( hdr, val );
				}
			}

			// Allowed methods and DAV capabilities are kept for getAllowedMethods and
			// getDavCapabilities; when the reply lacks one of them, its previous value is kept.
			Enumeration e = method.getAllowedMethods();

			ArrayList arrList = new ArrayList();

			if ( e != null )
			{
				while ( e.hasMoreElements() )
					arrList.add( e.nextElement() );

				allowedMethods = (String[]) arrList.toArray( new String[ 0 ] );
			}

			e = method.getDavCapabilities();
			// The list is reused, so it is cleared between the two copies.
			arrList.clear();
			if ( e != null )
			{
				while ( e.hasMoreElements() )
					arrList.add( e.nextElement() );

				davCapabilities = (String[]) arrList.toArray( new String[ 0 ] );
			}

			return headers;
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	/**
	 * Get the allowed methods on this resource - returns null if not accessed
	 * with a doOptions call first.
	 */
	public String[] getAllowedMethods()
	{
		return allowedMethods;
	}

	/**
	 * Get the DAV capabilities on this resource - returns null if not
	 * accessed with a doOptions call first.
	 */
	public String[] getDavCapabilities()
	{
		return davCapabilities;
	}

	/**
	 * Check the authentication required flag
	 */
	protected boolean isAuthReqd()
	{
		return authReqd;
	}

	// processes the 207 responses, filling the multistatus map and
	// returning an overall status code or -1

	private int processMultiStatus( XMLResponseMethodBase method )
	{

		// Cleared on every call, so getMultiStatus reflects only the last request that went
		// through here; a non-207 reply leaves it empty.
		_multiStatus.clear();

		// what is the overall status code that we return?
		int accSC = -1;

		if ( method.getStatusCode() == 207 )
		{
			try
			{
				Enumeration e = method.getResponses();

				while ( e.hasMoreElements() )
				{
					ResponseEntity r = (ResponseEntity) e.nextElement();

					// get the property status codes and put them in a map
					Enumeration e2 = r.getProperties();
					Map propStat = new HashMap();

					while ( e2.hasMoreElements() )
					{
						Property p = (Property) e2.nextElement();

						// the qualified name is the key

						String _name = p.getLocalName();
						if ( p.getNamespaceURI() != null )
							_name = '{' + p.getNamespaceURI() + '}' + _name;

						int _sc = p.getStatusCode();
						// Per href, each property name maps to its status code as text.
						propStat.put( _name, Integer.toString( _sc ) );

						// only log structures that are 'bad'                          

						if ( !SUCCEEDED( _sc ) && _sc != 404 )
						{
							if ( logger != null && logger.isDebugEnabled() )
							{
								String _msg = method.getName() + " - " + _name;
								this.logMethodMessage( _msg, _sc, Level.DEBUG );
							}
						}

						// The first code seen becomes the candidate and any differing code sets it
						// to 0. Codes 404 and 404 return 404; 200 and 200 return -1; 200 and 404
						// give 0 and so return -1.
						if ( accSC == -1 )
							accSC = _sc;

						// if the sc's are different, we'll settle for zero!
						else if ( accSC != _sc )
							accSC = 0;

					}

					// with href as key and the property status map as value

					_multiStatus.put( r.getHref(), propStat );
				}
			}
			catch ( Exception e )
			{
				// A parse failure leaves the map as far as it got and is logged only at debug.
				if ( logger != null && logger.isDebugEnabled() )
					logDebug( RB.getStringResource( "DAVResource.multistatus.err.txt" ) );
			}

			// This prevents an overall method status of 207
			// from being assigned to the status property!

			if ( accSC > 200 )
				return accSC;
			else
				return -1;
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Indicate whether the last status code is a success code.
	 */
	public boolean SUCCEEDED()
		throws RemoteException
	{

		int statusCode = 0;
		try
		{
			// Goes through getStatusCode, so after a path change this sends the basic PROPFIND;
			// any exception counts as not succeeded.
			statusCode = getStatusCode();
			if ( statusCode >= 200 && statusCode < 300 )
				return true;
			else
				return false;
		}
		catch ( DAVException de )
		{
			// nothing is logged since 404 and other similar codes should
			// not be logged
		}
		catch ( RemoteException re )
		{
			// contact with server is severed
		}
		return false;
	}

	protected static boolean SUCCEEDED( int statusCode )
	{
		// Any 2xx code counts as success, including 207.
		if ( statusCode >= 200 && statusCode < 300 )
			return true;
		else
			return false;

	}

	/**
	 * Has no effect; logging always goes to the class logger.
	 *
	 * @param logger
	 */
	public void setLogger( Object logger )
	{
	}

	/**
	 * Use this method to get the current logger.
	 *
	 * @return
	 */
	public Logger getLogger()
	{
		return logger;
	}

	public Map getMultiStatus()
	{
		return _multiStatus;
	}

	/**
	 * Closes the underlying connection.
	 */
	public void close()
		throws RemoteException
	{
		// Obtains the connection for this client's host configuration from the manager and closes
		// it.
		HttpConnectionManager cm = client.getHttpConnectionManager();
		if ( cm != null )
		{
			HttpConnection conn = cm.getConnection(
				client.getHostConfiguration()
			);
			if ( conn != null )
			{
				conn.close();
			}
		}
	}

	// both getting and setting the temporary directory are local
	// operations so we do not have to raise the RemoteException.
	// We keep the exception to keep the interface consistent.

	/**
	 * Sets the temporary directory.
	 *
	 * @param tempDir The pathname of the directory.
	 */
	public void setTempDir( String tempDir )
		throws RemoteException
	{
		// Only stored; no directory is created or checked here.
		tempFileDir = new File( tempDir );
	}

	/**
	 * Gets the temporary directory, or null if none was set.
	 *
	 */
	public String getTempDir()
		throws RemoteException
	{
		if ( tempFileDir != null )
			return tempFileDir.getAbsolutePath();
		else
			return null;
	}

	/**
	 * Indicate whether the resource exists.
	 *
	 * @return boolean
	 */
	public boolean exists()
		throws RemoteException
	{
		if ( client == null )
			exists = false;
		// The basic PROPFIND runs once per path; after that the cached flag is returned. A
		// DAVException, such as a failed login, reports the resource as missing.
		if ( !doneInitialPropfind )
		{
			try
			{
				// The raw code is stored, so a 207 reply leaves status at 207 here rather than the
				// 200 set inside getBasicProperties.
				status = getBasicProperties();
			}
			catch ( DAVException de )
			{
				exists = false;
			}
		}
		return exists;
	}

	public Property[] report( String query )
		throws DAVException, RemoteException
	{
		ArrayList list = new ArrayList();
		try
		{
			// The query is sent as the request body at the current depth.
			ReportMethod method = new ReportMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			method.setRequestBody( query );
			method.setDepth( depth );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, REPORT );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( REPORT, status, Level.WARN );
				processError(
					status, REPORT, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

			// Properties are collected from every response URL whatever the status, after
			// processMultiStatus refreshes the per-href map.
			processMultiStatus( method );
			Enumeration e = method.getAllResponseURLs();
			while ( e.hasMoreElements() )
			{
				String rurl = (String) e.nextElement();
				Enumeration e2 = method.getResponseProperties( rurl );
				while ( e2.hasMoreElements() )
				{
					list.add(
						e2.nextElement()
					);
				}
			}
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
		return (Property[]) list.toArray( new Property[ 0 ] );
	}

	public String getACL()
		throws DAVException, RemoteException
	{
		try
		{
			// Depth-0 PROPFIND asking only for DAV:acl; the whole response document is returned as
			// text.
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ), 0 );
			method.getParams().setCredentialCharset( UTF8 );

			method.setRequestBody(
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>"
			);

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, PROPFIND );
			if ( !SUCCEEDED( status ) )
			{
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, new String( httpURL.getRawPath() ), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			return XMLUtil.node2String( method.getResponseDocument() );
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
	}

	public Acl getAcl()
		throws DAVException, RemoteException
	{
		try
		{
			PropFindMethod method = new PropFindMethod( new String( httpURL.getRawPath() ), 0 );
			method.getParams().setCredentialCharset( UTF8 );

			method.setRequestBody(
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<D:propfind xmlns:D=\"DAV:\"><D:prop><D:acl/></D:prop></D:propfind>"
			);

			method.setDebug( debug );

			long t0 = System.currentTimeMillis();
			// executeMethod returns the status code, which is stored directly.
			status = client.executeMethod( method );
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, PROPFIND );

			if ( !SUCCEEDED( status ) )
			{
				if ( status != 404 )
				{
					logMethodMessage( PROPFIND, status, Level.WARN );
					processError(
						status, PROPFIND, httpURL.getPath(), extractReason( method )
					);
				}
				else
					logMethodMessage( PROPFIND, status, Level.DEBUG );
			}
			// The reply is turned into an Acl object by Acl.responseToAcl, also after a 404.
			return Acl.responseToAcl( method );
		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	/**
	 * Set a new ACL for the resource and return the response document
	 * as a string, or null if there is none.
	 */
	public String setACL( String acl )
		throws DAVException, RemoteException
	{
		try
		{
			AclMethod method = new AclMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			// The ACL XML is sent as given; the reply document, if any, is returned as text even
			// after a failure processError lets pass.
			method.setRequestBody( acl );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, ACL );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( ACL, status, Level.WARN );
				processError(
					status, ACL, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

			Document doc = method.getResponseDocument();
			if ( doc == null )
				return null;
			return XMLUtil.node2String( method.getResponseDocument() );

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	public String setAcl( Acl acl )
		throws DAVException, RemoteException
	{
		try
		{
			AclMethod method = new AclMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );
			// Only the updatable part of the Acl is sent as the request body.
			method.setRequestBody( acl.getUpdateableAclString() );
			method.setDebug( debug );

			long t0 = System.currentTimeMillis();
			status = client.executeMethod( method );
			long t1 = System.currentTimeMillis();
			logTime( t0, t1, ACL );
			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( ACL, status, Level.WARN );
				processError(
					status, ACL, httpURL.getPath(), extractReason( method )
				);
			}

			Document doc = method.getResponseDocument();
			if ( doc == null )
				return null;
			return XMLUtil.node2String( method.getResponseDocument() );

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	private void logTime(
		long start
		, long end
		, String method
	)
	{
		if ( perfLogger != null && perfLogger.isDebugEnabled() )
		{
			// The line holds thread name, method label and seconds: 1234 ms prints as 1.234 under
			// an English default locale, since NumberFormat follows the default locale.
			perfLogger.debug( 
				Thread.currentThread().getName()
				+ 
				',' 
				+ 
				method
				+ 
				',' 
				+ 
				NumberFormat.getInstance().format( 
					((double) ( end - start ) / (double) 1000) 
				)
			);

		}
		else if ( DEBUG_OPT != null && DEBUG_OPT.equalsIgnoreCase( "true" ) )
		{
			// The same line goes to standard error when the debug system property is set and the
			// performance logger is not at debug.
			System.err.println( 
				Thread.currentThread().getName() 
					+ ',' 
					+ method 
					+ ',' 
					+ NumberFormat.getInstance().format( ((double) ( end - start ) / (double) 1000) ) 
			);
		}
	}

	public void setSessionContext( Object value )
		throws RemoteException
	{
		// ignore this for now
	}

	/**
	 * Return the first cookie whose name contains "session",
	 * or null if none is found
	 */
	@SASScope
	public Cookie getSessionCookie()
		throws RemoteException
	{
		Cookie thecookie = null;
		// get the cookies from the state

		Cookie[] cookies = client.getState().getCookies();
		for ( int i = 0; i < cookies.length; i++ )
		{
			Cookie cookie = cookies[ i ];
			// Names are matched case-insensitively by substring, so SessionId and x_SESSION both
			// match; the first in the state's order wins.
			String name = cookie.getName().toLowerCase();
			if ( name.indexOf( "session" ) > -1 )
			{
				thecookie = cookie;
				break;
			}
		}
		return thecookie;
	}

	/**
	 * The path that this object should operate on
	 * 
	 * @param path String path representation
	 */
	public void setPath( String path )
	{
		try
		{
			if ( client != null )
			{
				// A path HttpURL rejects is ignored, leaving the old path and cached state.
				// Otherwise status -1 and the cleared flag make getStatusCode, exists,
				// isCollection and isLocked fetch fresh basic properties.
				httpURL.setPath( path );

				// the basic properties will be fetched again when needed
				doneInitialPropfind = false;

				// this will be set by a call to exists or getStatusCode
				status = -1;
			}
		}
		catch ( IOException ioe )
		{
		}
	}

	public void setEscapedPath( String path )
	{
		try
		{
			if ( client != null )
			{

				// Same as setPath for a path that is already percent-encoded.
				httpURL.setEscapedPath( path );

				// the basic properties will be fetched again when needed
				doneInitialPropfind = false;

				// this will be set by a call to exists or getStatusCode
				status = -1;
			}
		}
		catch ( IOException ioe )
		{
		}
	}

	/**
	 * The same as setPath
	 * 
	 * @param path String path representation
	 */
	public void setPathNoAction( String path )
	{
		setPath( path );
	}

	/**
	 * Get the path of this resource
	 *
	 * @return String
	 */
	public String getPath()
	{
		if ( httpURL != null )
		{
			try
			{
				// Decoded path, with the raw form as fallback when decoding fails.
				return httpURL.getPath();
			}
			catch ( URIException e )
			{
				return new String( httpURL.getRawPath() );
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * A file input stream that deletes its file when it closes.
	 */
	@SASScope
	private class ReadOnceFileInputStream
		extends
			FileInputStream
	{

		private File _fileData;

		public ReadOnceFileInputStream( File fileData )
			throws FileNotFoundException
		{
			super( fileData );
			_fileData = fileData;
		}

		/**
		 * The file is deleted in finally, so it is removed even when closing the stream fails.
		 */
		public void close()
			throws IOException
		{
			try
			{
				super.close();
			}
			finally
			{
				_fileData.delete();
			}
		}
	}

	/**
	 * Add an If header carrying the lock token held for the method's path, if any.
	 * @param method
	 */
	private void generateIfHeader( HttpMethod method )
	{
		if ( client == null )
			return;
		if ( method == null )
			return;
		try
		{
			WebdavState state = (WebdavState) client.getState();
			// Tokens are looked up by the decoded path, the same form unlock and discoverLock
			// register them under.
			String lockToken = state.getLock( URIUtil.decode( method.getPath() ) );

			if ( lockToken == null || lockToken.length() == 0 )
				return;

			StringBuffer ifHeaderValue = new StringBuffer();
			// Untagged If header holding one token: token T gives (<T>) followed by a space.
			ifHeaderValue.append( "(<" ).append( lockToken ).append( ">) " );

			// set the If header
			method.setRequestHeader( "If", ifHeaderValue.toString() );

		}
		catch ( URIException e )
		{
			// A path that cannot be decoded leaves the request without an If header.
			e.printStackTrace();
		}
	}

	// Versioning-specific operations

	public void doControl()
		throws DAVException, RemoteException
	{
		try
		{
			// DeltaV VERSION-CONTROL on this resource; the checkout, label, checkin and uncheckout
			// methods below use the same request, multistatus and error handling.
			VersionControlMethod method = new VersionControlMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, VERSIONCONTROL );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( VERSIONCONTROL, status, Level.WARN );
				processError(
					status, VERSIONCONTROL, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	// 1level depth report
	public java.util.List getPreviousVersionNames()
		throws DAVException, RemoteException
	{
		// Lists names from the version-tree report, dropping the entry named jcr:rootVersion.
		Version[] versions = getVersions();

		List names = new ArrayList( versions.length );

		for ( int i = 0; i < versions.length; i++ )
		{
			String name = versions[ i ].getName();

			if ( "jcr:rootVersion".equals( name ) )
				continue;

			names.add( versions[ i ].getName() );
		}
		return names;
	}

	public void doCheckout()
		throws DAVException, RemoteException
	{
		try
		{
			CheckoutMethod method = new CheckoutMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, CHECKOUT );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( CHECKOUT, status, Level.WARN );
				processError(
					status, CHECKOUT, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}

	}

	public void doLabel(
		int action
		, String label
	)
		throws DAVException, RemoteException
	{
		try
		{
			// action and label are passed to LabelMethod as they are.
			LabelMethod method = new LabelMethod( new String( httpURL.getRawPath() ), action, label );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, LABEL );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( LABEL, status, Level.WARN );
				processError(
					status, LABEL, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	public void doCheckin()
		throws DAVException, RemoteException
	{
		try
		{
			CheckinMethod method = new CheckinMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, CHECKIN );
			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( CHECKIN, status, Level.WARN );
				processError(
					status, CHECKIN, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	public void doUncheckout()
		throws DAVException, RemoteException
	{
		try
		{
			UncheckoutMethod method = new UncheckoutMethod( new String( httpURL.getRawPath() ) );
			method.getParams().setCredentialCharset( UTF8 );
			generateIfHeader( method );

			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, UNCHECKOUT );

			int sc = processMultiStatus( method );
			if ( sc > -1 )
				status = sc;

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( UNCHECKOUT, status, Level.WARN );
				processError(
					status, UNCHECKOUT, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );
		}
	}

	public Version getCheckedIn()
		throws DAVException, RemoteException
	{
		return null;
	}

	public Version getCheckedOut()
		throws DAVException, RemoteException
	{
		return null;
	}

	// 1level depth report
	public Version getVersion( String label )
		throws DAVException, RemoteException
	{
		// Names are compared ignoring case; the first match wins and no match gives null.
		Version[] versions = getVersions();
		for ( int i = 0; i < versions.length; i++ )
			if ( label.equalsIgnoreCase( versions[ i ].getName() ) )
				return versions[ i ];
		return null;
	}

	// 1level depth report
	// note: not in public API
	private Version[] getVersions()
		throws DAVException
	{
		// Version-tree REPORT body; the properties it names are the ones parsed below.
		String request =
			"<?xml version=\"1.0\" encoding=\"utf-8\" ?>" +
			"<D:version-tree xmlns:D=\"DAV:\">" +
			"<D:prop>" +
			"<D:resourcetype/>" +
			"<D:version-history/>" +
			"<D:version-name/>" +
			"<D:comment/>" +
			"<D:checked-in/>" +
			"<D:checked-out/>" +
			"<D:creator-displayname/>" +
			"<D:predecessor-set/>" +
			"<D:successor-set/>" +
			"<D:checkout-set/>" +
			"<D:creationdate/>" +
			"<D:getlastmodified/>" +
			"<D:checkout-set/>" +
			"</D:prop>" +
			"</D:version-tree>";

		ArrayList versionArray = new ArrayList();

		try
		{
			// Depth 0, so the report covers this resource's version tree only.
			ReportMethod method = new ReportMethod( new String( httpURL.getRawPath() ), 0 );
			method.getParams().setCredentialCharset( UTF8 );
			method.setRequestBody( request );
			long t0 = System.currentTimeMillis();
			client.executeMethod( method );
			status = method.getStatusCode();
			long t1 = System.currentTimeMillis();

			logTime( t0, t1, REPORT );

			if ( !SUCCEEDED( status ) )
			{
				logMethodMessage( REPORT, status, Level.WARN );
				processError(
					status, REPORT, new String( httpURL.getRawPath() ), extractReason( method )
				);
			}

			processMultiStatus( method );

			Document doc = method.getResponseDocument();
			// Each DAV:response becomes one Version, in document order.
			NodeList nl = doc.getElementsByTagNameNS( "DAV:", "response" );

			for ( int i = 1; i <= nl.getLength(); i++ )
			{
				String comment = "";
				Element version = (Element) nl.item( i - 1 );

				// first the href
				Node _n = version.getElementsByTagNameNS( "DAV:", "href" ).item( 0 );
				// For each field the first matching element in the response is used, after
				// normalize joins adjacent text nodes, and its first child's value becomes the
				// field; an empty element gives an empty string.
				_n.normalize();
				String href;
				if ( _n.getFirstChild() != null )
					href = _n.getFirstChild().getNodeValue();
				else
					href = "";

				// now the version-name
				_n = version.getElementsByTagNameNS( "DAV:", "version-name" ).item( 0 );
				_n.normalize();
				String versionName;
				if ( _n.hasChildNodes() )
					versionName = _n.getFirstChild().getNodeValue();
				else
					versionName = "";

				// now the creationdate
				_n = version.getElementsByTagNameNS( "DAV:", "creationdate" ).item( 0 );
				_n.normalize();
				String creationDate;
				if ( _n.hasChildNodes() )
					creationDate = _n.getFirstChild().getNodeValue();
				else
					creationDate = "";

				// now the getlastmodified
				_n = version.getElementsByTagNameNS( "DAV:", "getlastmodified" ).item( 0 );
				_n.normalize();
				String lastModified;
				if ( _n.hasChildNodes() )
					lastModified = _n.getFirstChild().getNodeValue();
				else
					lastModified = "";

				// now the creatorName
				_n = version.getElementsByTagNameNS( "DAV:", "creator-displayname" ).item( 0 );
				_n.normalize();
				String creatorDisplayName;
				if ( _n.hasChildNodes() )
					creatorDisplayName = _n.getFirstChild().getNodeValue();
				else
					creatorDisplayName = "";

				// now comment
				_n = version.getElementsByTagNameNS( "DAV:", "comment" ).item( 0 );
				_n.normalize();
				if ( _n.hasChildNodes() )
					comment = _n.getFirstChild().getNodeValue();
				else
					comment = "";

				// now the predecessors

				_n = version.getElementsByTagNameNS( "DAV:", "predecessor-set" ).item( 0 );

				// Predecessor hrefs are joined with ';' into p: hrefs /v/1 and /v/2 give
				// /v/1;/v/2.
				NodeList hrefs = _n.getChildNodes();
				String p = "";

				for ( int j = 0; j < hrefs.getLength(); j++ )
				{
					if ( !(hrefs.item( j ) instanceof Element) )
						continue;
					if ( p.length() > 0 )
						p += ';';
					p += hrefs.item( j ).getFirstChild().getNodeValue();
				}

				Version v = new Version();
				v.setHref( href );
				v.setComment( comment );
				v.setName( versionName );
				v.setCreationDate( creationDate );
				v.setLastModifiedDate( lastModified );
				v.setCreatorDisplayName( creatorDisplayName );

				versionArray.add( v );
			}

		}
		catch ( IOException e )
		{
			throw new DAVException( e.getMessage(), e );

		}
		return (Version[]) versionArray.toArray( new Version[ 0 ] );
	}

	private int existsRequirement = DONT_CARE;

	public void setExistsRequirement( int requirement )
	{
		// Values outside DONT_CARE to MUST_NOT_EXIST, such as 5 or -1, are stored as DONT_CARE.
		if ( requirement < DONT_CARE || requirement > MUST_NOT_EXIST )
			existsRequirement = DONT_CARE;
		else
			existsRequirement = requirement;
	}

	public int getExistsRequirement()
	{
		return existsRequirement;
	}

	/**
	 * Throw a DAVException for status codes that are treated as errors
	 * @param status
	 * @param method
	 * @param path
	 * @param reason
	 * @throws DAVException
	 */
	private void processError( 
		int status
	, String method
	, String path
	, String reason 
	)
		throws DAVException
	{
		// Throws only for 400, 403, 409, 422, 423 and any 5xx; other failing codes such as 401,
		// 404, 405 or 412 return quietly and leave the caller to check the status.
		if ( status == 403 ||
			status == 409 ||
			status == 400 ||
			status == 423 ||
			status == 422 ||
			status / 100 == 5
			)
		{
			// Status 409 during PUT on /a/b gives "409 (Conflict) during PUT on /a/b", followed by
			// the reason text when there is one.
			String msg = status + " (" + HttpStatus.getStatusText( status ) + ") during " + method + " on " + path;
			if ( reason != null && reason.length() > 0 )
				msg += ' ' + reason;
			// The cause is a URIException carrying the status code.
			throw new DAVException(
				msg
			, new URIException( status )
			);
		}
	}

	private String extractReason( HttpMethod method )
	{
		String result = "";
		int sc = method.getStatusCode();
		// Only 403 and 409 replies of XML-aware methods are inspected: a DAV:error root is
		// returned alone, any other root as the whole document text, and everything else as an
		// empty string.
		if ( (sc == 409 || sc == 403) && method instanceof XMLResponseMethodBase )
		{
			Document doc = ( (XMLResponseMethodBase) method ).getResponseDocument();
			if ( doc != null )
			{
				Element docElem = doc.getDocumentElement();
				if ( docElem != null )
				{
					if ( "DAV:".equals( docElem.getNamespaceURI() ) && 
						"error".equals( docElem.getLocalName() ) )
					{
						result = XMLUtil.node2String( docElem );
					}
					else
					{
						// see if it will do for anything
						result = XMLUtil.node2String( doc );
					}
				}
			}
		}
		return result;
	}

	private void logDebug( String message )
	{
		logMessage( Level.DEBUG, message );
	}

	private void logWarn( String message )
	{
		logMessage( Level.WARN, message );
	}

	private void logInfo( String message )
	{
		logMessage( Level.INFO, message );
	}

	private void logMessage( 
		Level severity
		, String message 
	)
	{
		// The context is pushed onto the log4j NDC for this one call and popped again, so it
		// appears only on this message.
		NDC.push( getContextString() );
		logger.log( severity, message );
		NDC.pop();
	}

	private String getContextString()
	{
		String sessionString = "NoSessionAvailable";
		// A fixed placeholder followed by the user name, which prints as null when none is set.
		String contextInfo = sessionString + ' ' + userName;
		return contextInfo;
	}

	private LockDiscoveryProperty getLockDiscovery()
	{
		return this.lockDiscoveryProperty;
	}

	// register the discovered locks owned by the given owner in the state

	protected WebdavState discoverLock(
		String owner
		, String path
		, WebdavState state )
	{
		// Uses only the cached lock discovery; with none, or with no active locks, the state comes
		// back unchanged.
		if ( lockDiscoveryProperty == null )
			return state;

		Lock[] activeLocks = lockDiscoveryProperty.getActiveLocks();

		if ( activeLocks == null )
			return state;

		for ( int i = 0; i < activeLocks.length; i++ )
		{
			String activeLockOwner = activeLocks[ i ].getOwner();

			// ignore locks not belonging to this user

			if ( activeLockOwner.equals( owner ) )
			{
				String locktoken = activeLocks[ i ].getLockToken();
				// Each active lock whose owner equals the given owner adds its token for path;
				// locks of other owners are left out.
				state.addLock( path, locktoken );
			}
		}
		return state;

	}

	/**
	 * Get the supported privilege set.
	 */
	public TreeNode getSupportedPrivilegeSet()
	{

		try
		{
			// The name is given in Clark notation; getProperty asks at the current depth and only
			// the first returned property is used. Failures are printed and give null.
			Property[] pp = getProperty( new PropertyName( "{DAV:}supported-privilege-set" ) );
			if ( pp.length == 0 )
				return null;
			Property p = pp[ 0 ];
			return getSupportedPrivilegeSet( p.getElement() );
		}
		catch ( DAVException e )
		{
			e.printStackTrace();
		}
		catch ( RemoteException e )
		{
			e.printStackTrace();
		}
		return null;

	}


	/**
	 * Get the current user privilege set.
	 */
	public Set getCurrentUserPrivilegeSet()
	{

		Set privileges = new HashSet();

		try
		{
			// Each child element of a DAV:privilege becomes a Privilege named in Clark notation,
			// such as {DAV:}read; several children under one privilege all count. Failures are
			// printed and leave the set as far as it got.
			Property[] pp = getProperty( new PropertyName( "{DAV:}current-user-privilege-set" ) );
			if ( pp.length == 0 )
				return privileges;
			Property p = pp[ 0 ];
			org.w3c.dom.Element pset = p.getElement();
			NodeList nl = pset.getElementsByTagNameNS( "DAV:", "privilege" );

			for ( int j = 0; j < nl.getLength(); j++ )
			{
				org.w3c.dom.Element privilege = (org.w3c.dom.Element) nl.item( j );
				NodeList nl2 = privilege.getChildNodes();
				// We can have any number of privileges at the same time (aggregate)
				for ( int k = 0; k < nl2.getLength(); k++ )
				{
					if ( nl2.item( k ) instanceof org.w3c.dom.Element )
					{
						String action = '{' + nl2.item( k ).getNamespaceURI() + '}' + nl2.item( k ).getLocalName();
						Privilege priv = new Privilege( action );
						privileges.add( priv );
					}
				}
			}
		}
		catch ( DAVException e )
		{
			e.printStackTrace();
		}
		catch ( RemoteException e )
		{
			e.printStackTrace();
		}

		return privileges;
	}


	/**
	 * DOM routine to drive parsing the supported privilege set tree.
	 * @param element
	 * @return
	 */
	private static TreeNode getSupportedPrivilegeSet( org.w3c.dom.Element element )
	{

		// The first child element of the property, the top supported-privilege, becomes the root
		// of the tree; further top-level entries are not read.
		NodeList nl = element.getChildNodes();
		for ( int i = 0; i < nl.getLength(); i++ )
		{
			if ( nl.item( i ) instanceof org.w3c.dom.Element )
			{
				return supportedPrivilege( (org.w3c.dom.Element) nl.item( i ) );
			}
		}
		return null;
	}

	/*
		<!ELEMENT supported-privilege-set (supported-privilege*)>
		<!ELEMENT supported-privilege ((privilege | jcr:privilege), abstract?, description, supported-privilege*)>
		<!ELEMENT privilege ANY>
		<!ELEMENT jcr:privilege ANY>
		<!ELEMENT abstract EMPTY>
		<!ELEMENT description #PCDATA>
	 */

	/**
	 * DOM routine to continue parsing the supported privilege set tree.
	 * @param element
	 * @return
	 */
	private static TreeNode supportedPrivilege( org.w3c.dom.Element element )
	{
		Privilege priv = null;
		TreeNode treenode = null;

		// Children are read in order, which relies on privilege coming first, as in the DTD above,
		// since abstract, description and nested entries use the Privilege and TreeNode it
		// creates.
		if ( element.hasChildNodes() )
		{

			NodeList nl2 = element.getChildNodes();

			for ( int j = 0; j < nl2.getLength(); j++ )
			{
				if ( !(nl2.item( j ) instanceof org.w3c.dom.Element) )
				{
					continue;
				}
				org.w3c.dom.Element elem = (org.w3c.dom.Element) nl2.item( j );

				if ( "privilege".equals( elem.getLocalName() ) )
				{
					// The privilege's name is the first element inside DAV:privilege, such as
					// {DAV:}write.
					elem = getElement( elem );
					priv = new Privilege( '{' + elem.getNamespaceURI() + '}' + elem.getLocalName() );
					treenode = new TreeNode( priv );
				}
				else if ( "abstract".equals( elem.getLocalName() ) )
				{
					priv.setIsAbstract( true );
				}
				else if ( "description".equals( elem.getLocalName() ) )
				{
					priv.setDescription( getText( elem ) );
				}
				else if ( "supported-privilege".equals( elem.getLocalName() ) )
				{
					// Nested supported-privilege elements are parsed recursively into child nodes
					// of this one.
					treenode.addChild( supportedPrivilege( elem ) );
				}
			}
		}
		return treenode;
	}


	/**
	 * Extract the first child DOM element of the given element
	 * @param elem
	 * @return
	 */
	private static org.w3c.dom.Element getElement( org.w3c.dom.Element elem )
	{

		// Skips text and other non-element children; null when there is no element child.
		if ( elem.hasChildNodes() )
		{

			NodeList nl = elem.getChildNodes();

			for ( int i = 0; i < nl.getLength(); i++ )
			{
				if ( nl.item( i ) instanceof org.w3c.dom.Element )
				{
					return (org.w3c.dom.Element) (nl.item( i ));
				}
			}
		}
		return null;
	}


	/**
	 * Extract the text from the node
	 * @param elem
	 * @return
	 */
	private static String getText( org.w3c.dom.Element elem )
	{
		// normalize text representation
		elem.normalize();
		// After normalize, adjacent text nodes are merged, so the first child holds the whole text
		// when the element has only text; an empty element gives null.
		if ( elem.hasChildNodes() )
		{
			return elem.getFirstChild().getNodeValue();
		}
		return null;
	}


	/**
	 * Get the WebDAV children list.
	 * @param path
	 * @return
	 */
	public List<String> getChildrenList( String path )
	{
		List<String> members = new ArrayList<String>();

		try
		{
			// Moves this object to path for good, so later calls operate on it, and the cached
			// basic properties are marked stale.
			setPath( path );
			Property[] pp = null;
			int savedDepth = getDepth();
			// Depth 1 lists the collection and its direct members; the saved depth is put back
			// afterwards unless the request throws.
			setDepth( 1 );
			pp = getProperty( new PropertyName( "{DAV:}resourcetype" ) );
			setDepth( savedDepth );
			for ( int i = 0; i < pp.length; i++ )
			{
				try
				{
					URI uri = new URI( pp[ i ].getOwningURL() );
					// The collection's own entry is skipped by exact path comparison, so /c and
					// /c/ count as different paths.
					if ( path.equals( uri.getPath() ) == false )
					{
						members.add( uri.getPath() );
					}
				}
				catch ( URISyntaxException e )
				{
					// An owning URL that java.net.URI cannot parse is logged and skipped; the
					// other members are still returned.
					logger.error( e );
				}
			}
		}
		catch ( DAVException e )
		{
			e.printStackTrace();
		}
		catch ( RemoteException e )
		{
			e.printStackTrace();
		}
		return members;
	}

	/**
	 * Retrieve properties for all children.
	 * @param properties
	 * @return
	 * @throws DAVException
	 * @throws RemoteException
	 */
	public Map getChildrenProperties( PropertyName[] properties )
		throws
		DAVException
	,
		RemoteException
	{

		HashMap<String, PropertyMap> _members = new HashMap<String, PropertyMap>();
		PropertyMap _currentMap = null;

		Property[] pp = null;
		int savedDepth = getDepth();
		// Depth 1 for the members; when the request or the status check throws, depth stays at 1.
		setDepth( 1 );
		pp = getProperties( properties );
		// SUCCEEDED reads the stored status, which for a 207 with all-200 or mixed property codes
		// is still 207 and passes.
		if ( !SUCCEEDED() )
		{
			throw new DAVException(
				Message.format( RB.getResources(), "Collection.getprop.ex.fmt.txt", getStatusMessage() )
			);
		}
		setDepth( savedDepth );

		// Keeps scheme, host and port: the text up to the first '/' after "://"; with no such
		// slash the whole URL is kept.
		String hostport = getURL().toString();
		int ptr = hostport.indexOf( "://" );

		if ( ptr != -1 )
		{
			int index = hostport.indexOf( "/", ptr + 3 );
			hostport = index == -1 ? hostport : hostport.substring( 0, index );
		}

		for ( int i = 0; i < pp.length; i++ )
		{
			try
			{
				// Each property's owning URL gives the member path; the entry for this resource's
				// own path is skipped.
				URI uri = new URI( pp[ i ].getOwningURL() );

				// ignore the parent path

				if ( getPath().equals( uri.getPath() ) )
				{
					continue;
				}

				// note that the hostport includes the scheme

				String url = hostport + uri.getPath();

				// One PropertyMap per member URL, keyed by the Clark-notation name, or {} plus the
				// local name when there is no namespace, with the property's text value.
				_currentMap = _members.get( url );

				if ( _currentMap == null )
				{
					_currentMap = new PropertyMap();
					_members.put(
						url, _currentMap
					);
				}

				// add the property name and value to the current map

				if ( pp[ i ].getNamespaceURI() != null )
					_currentMap.put( 
						'{' + pp[ i ].getNamespaceURI() + '}' + pp[ i ].getLocalName()
					, pp[ i ].getPropertyAsString() 
					);
				else
					_currentMap.put( 
						"{}" + pp[ i ].getLocalName()
					, pp[ i ].getPropertyAsString() 
					);
			}
			catch ( URISyntaxException e )
			{
				logger.error( e );
			}
		}
		return _members;

	}

	/**
	 * Extract the path from a URL.
	 * @param url
	 * @return
	 */
	public static String extractPath( String url )
	{
		String path;
		// Returns everything from the first '/' after "://": a URL with host h and path /a/b gives
		// /a/b, one with no path gives /, and text without "://" is returned unchanged.
		int p1 = url.indexOf( "://" );
		if ( p1 != -1 )
		{
			int p2 = url.indexOf( "/", p1 + 3 );
			if ( p2 != -1 )
				path = url.substring( p2 );
			else
				path = "/";
		}
		else
		{
			path = url;
		}
		return path;
	}

	/**
	 * Remove URI encoding of the path.
	 * @param path
	 * @return
	 */
	public static String unencodePath( String path )
	{
		try
		{
			// java.net.URI decodes percent escapes in getPath, so /a%20b gives /a b; text URI
			// cannot parse gives null.
			URI uri = new URI( path );
			return uri.getPath();
		}
		catch ( URISyntaxException e )
		{
			return null;
		}
	}

	/**
	 * Get all the properties for a resource.
	 * @return
	 * @throws RemoteException
	 * @throws DAVException
	 */
	public PropertyMap getPropertyMap()
		throws RemoteException, DAVException
	{
		// Depth is forced to 0 so only this resource's properties are fetched, and restored before
		// the status check.
		int savedDepth = depth;
		depth = 0;
		Property[] pp = getProperties();
		depth = savedDepth;
		// Throws when the stored status is not 2xx, with the status text in the message.
		if ( !SUCCEEDED() )
		{
			throw new DAVException(
				Message.format( 
					RB.getResources(), "Resource.getprop.ex.fmt.txt"
				, getStatusMessage() 
				)
			);
		}
		return Utils.convertPropertyArray( pp );
	}
}
