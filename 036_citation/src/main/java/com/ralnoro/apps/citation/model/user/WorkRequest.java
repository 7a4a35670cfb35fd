/*
 * Holds the pending work for one logged-on session: the return links, report path and report
 * prompts that an inter-application (portal) transfer leaves behind, plus a deferred request to
 * replay after logon. `init` looks for the transfer map first in the local HttpSession and then in
 * the remote session, caches the first map found, and copies its lists and values into fields.
 * Static helpers read the ids from request parameters and move a request-attribute map into the
 * HttpSession, where that lookup finds it. `reInit_S0944672` can clear the cache and run `init`
 * again. Debug properties can inject fake transfer data into the remote session before it is read.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.webapp.remote.session.RemoteContextManager;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class WorkRequest
{
	/**
	 * Key under which the portal transfer request data (a Map) is stored, and the name of the
	 * request parameter carrying the remote request id.
	 */
	private static final String KEY_CURRENT_SESSION_REQUEST = "saspfs_sessionrequest";

	/**
	 * Name of the request parameter carrying the portal transfer session id.
	 */
	public static final String KEY_SESSIONID = "saspfs_sessionid";

	/**
	 * Keys of entries inside the transfer map itself, not of session attributes or request
	 * parameters.
	 */
	private static final String KEY_DOMAIN_USED = "saspfs_request_auth_domain";

	private static final String KEY_BACK_LABELS = "saspfs_request_backlabel_list";
	private static final String KEY_BACK_URLS = "saspfs_request_backurl_list";
	private static final String KEY_BACK_DESCRIPTIONS = "saspfs_request_backdescription_list";
	private static final String KEY_REPORT_TO_RENDER = "saspfs_request_path_url";
	/**
	 * Package-private, so other classes in this package can read the prompt map from a transfer
	 * map under the same key.
	 */
	static final String KEY_MAP_OF_REPORT_PROMPTS = "saspfs_request_report_prompts";

	/**
	 * Read once when the class loads; when true, `infoOrWarnLogLevel` logs at 30000 instead of
	 * 20000.
	 */
	public static final boolean VERBOSE_LOG_WORK_REQUESTS =
			PropertyHelper.getPropertyAsBool( "wrs.workrequest.verboseLog", false );

	private SessionScopeManager _sessionManager;
	private Log _log;

	/**
	 * Set to true only when `init` finds a non-empty transfer map; `setDefaults` sets it back to
	 * false.
	 */
	private boolean _multiApplication;
	private String[] _backLabels;
	private String[] _backURLs;
	private String[] _backDescriptions;
	private String _reportToRenderPathUrlStr;
	/**
	 * Servlet path of a request that was put aside, to be replayed later; `isWorkToDo` treats a
	 * non-empty value as pending work.
	 */
	private String _deferredRequestPath;
	/**
	 * Copy of the put-aside request's parameters; `null` when nothing was saved.
	 */
	private Map _deferredRequestParameters;
	private boolean _isAcknowledged = false;
	/**
	 * Prompt map taken as-is from the transfer map; values are expected to be arrays, as
	 * `addReportPrompts` reports.
	 */
	private Map _mapOfReportPrompts;

	public WorkRequest( SessionScopeManager sessionManager, CitationLogonCredential credential )
	{
		this( sessionManager, credential, null );
	}


	public WorkRequest( SessionScopeManager sessionManager, CitationLogonCredential credential,
			WorkRequest priorWork )
	{
		_sessionManager = sessionManager;
		// The log must exist before `init` runs, because `init` logs through it.
		_log = sessionManager.getLog( this );

		// Runs before the prior-work copy below, because `init` calls `setDefaults`, which blanks
		// `_deferredRequestPath`.
		init( credential );

		// Only the deferred path, its parameters and the acknowledged flag carry over; return
		// links, report path and prompts come from this logon's transfer data.
		if( priorWork != null )
		{
			//  special case. Make any "deferred request" stateful info survive the logon cycle.
			_deferredRequestPath = priorWork._deferredRequestPath;
			// An empty or `null` prior parameter map is not copied, so
			// `_deferredRequestParameters` stays `null` in that case.
			if( priorWork._deferredRequestParameters != null &&
					!priorWork._deferredRequestParameters.isEmpty() )
			{
				_deferredRequestParameters = new HashMap( priorWork._deferredRequestParameters );
			}
			_isAcknowledged = priorWork._isAcknowledged;
		}

		// Whether work exists is decided by `isWorkToDo`, so a carried-over deferred path alone is
		// enough to trigger this log entry.
		if( isWorkToDo() && _log.willLog( infoOrWarnLogLevel() ) )
		{
			// log the pending work
			_log.log( infoOrWarnLogLevel(), this );
		}
	}

	public boolean isAcknowledged()
	{
		return _isAcknowledged;
	}

	public void acknowledge()
	{
		_isAcknowledged = true;
	}

	public void reset()
	{
		// remove all requests for work
		setReportToRenderPathUrlStr( null );
		// The cast picks the String overload; a bare `null` would match both
		// `setDeferredRequestPath` overloads and not compile.
		setDeferredRequestPath( (String)null );
		setDeferredRequestParameters( null );
		// Return links, prompts and the multi-application flag are left untouched.
		_isAcknowledged = false;
	}

	/**
	 * Inspects the request for a non-empty portal transfer session id parameter.
	 *
	 * @param request the request to inspect
	 *
	 * @return <code>true</code> when a session id parameter was found
	 */
	public static boolean requestContainsRemoteSessionId( HttpServletRequest request )
	{
		// A `null` request throws inside the try block, so it yields `false` instead of an
		// exception.
		boolean rval = false;
		try
		{
			String sessionKey = request.getParameter( KEY_SESSIONID );
			if( CommonUtils.isNotEmpty( sessionKey ) )
				rval = true;
		} catch ( RuntimeException e )
		{
			//  intentionally ignored.
		}

		return rval;
	}

	public static String getRemoteRequestId( HttpServletRequest request )
	{
		String requestKey = null;
		if( request != null )
		{
			// The same constant also names the HttpSession attribute and the request attribute
			// that hold the transfer map.
			requestKey = request.getParameter( KEY_CURRENT_SESSION_REQUEST );
		}

		return requestKey;
	}

	/**
	 * Looks up the authentication domain the portal recorded in its request map.
	 *
	 * @return non-<code>null</code> domain if something was specified, <code>null</code> otherwise.
	 */
	public static String getDomainPortalUserUsed( SessionContextInterface remoteSession,
			String sessionRequestKey )
	{
		String rval = null;
		try
		{
			// Passes `false`, so the map stays in the remote session for the later consuming read
			// made by `init`.
			Map portalRequest = getPortalRequestDataFromRemoteSession( remoteSession, sessionRequestKey, false );
			if( portalRequest != null )
				rval = (String)portalRequest.get( KEY_DOMAIN_USED );
		} catch ( RuntimeException e )
		{
			// intentionally ignored
		}

		return rval;
	}

	/**
	 * Retrieve portal data from remote session. Obtained as an attribute, since that is how the
	 * request was leveraged into the portal channel.
	 */
	private static Map getPortalRequestDataFromRemoteSession( SessionContextInterface remoteSession,
			String sessionRequestKey, boolean removeFromRemoteSession )
	{
		Map rval = null;
		// An empty or `null` key skips the lookup and returns `null` without touching the session.
		if( CommonUtils.isNotEmpty( sessionRequestKey ) )
		{
			try
			{
				rval = (Map)remoteSession.getAttribute( sessionRequestKey );
				// The map is read before it is removed, so the caller still receives it even
				// though the session no longer holds it.
				if( removeFromRemoteSession )
					remoteSession.removeAttribute( sessionRequestKey );
			} catch ( Exception e )
			{
				// Any failure, including a value that is not a Map, is logged at 20000 and
				// reported as `null`.
				SessionScopeManager.getLogWOSession( WorkRequest.class ).log( 20000,
						"PortalXfer problem, ignoring: ", e );
			}
		}

		return rval;
	}

	/**
	 * @return <code>true</code> when inter-application (portal) request data was found.
	 */
	public boolean hasRemoteRequestData()
	{
		boolean rval = false;
		try
		{
			// With `null` arguments only the cache or the local HttpSession is checked, and that
			// check consumes the HttpSession attribute.
			rval = getPortalRequestData( null, null ) != null;
		} catch ( RuntimeException e )
		{
			// intentionally ignored
		}

		return rval;
	}

	/**
	 * Cache of the first transfer map found; once it is set, later lookups return it without
	 * consulting either session.
	 */
	private Map __portalRequestData;

	/**
	 * Returns a Map (perhaps <code>null</code>) of whatever a portal <em>might</em> have deposited
	 * in a Inter Application, portal situation.
	 */
	private final synchronized Map getPortalRequestData( SessionContextInterface remoteSession,
			String sessionRequestKey )
	{
		// Once the cache holds a map, the arguments are ignored, so a different remote key cannot
		// replace it until `reInit_S0944672` clears it.
		if( __portalRequestData == null )
		{
			//  FIRST: look in the local web-container session
			try
			{
				HttpSession httpSession = _sessionManager.getHttpSession();
				// A missing HttpSession or a non-Map value throws here, is ignored, and the code
				// falls through to the remote lookup.
				__portalRequestData = (Map)httpSession.getAttribute( KEY_CURRENT_SESSION_REQUEST );
				//  consumed once
				httpSession.removeAttribute( KEY_CURRENT_SESSION_REQUEST );
			} catch ( RuntimeException e )
			{
				//	intentionally ignored because it may or may not be useful.
			}

			if( __portalRequestData == null )
			{
				//  fall back to the remote session
				if( remoteSession != null && sessionRequestKey != null )
				{
					// Passes `true`, so a map found in the remote session is removed there and can
					// be read only once.
					__portalRequestData = getPortalRequestDataFromRemoteSession( remoteSession,
							sessionRequestKey, true );
				}
			}
		}

		return __portalRequestData;
	}

	/**
	 * DEBUG functionality to inject portal data that mimics user data.
	 */
	public static boolean FAKE_REQUEST_ENABLED = PropertyHelper.getPropertyAsBool(
			"wrs.workrequest.fake.enabled", false );
	/**
	 * When true, the fake data has its back-label, back-URL and back-description entries removed
	 * before being written back.
	 */
	private static final boolean FAKE_REMOVE_RETURN_LABELS = PropertyHelper.getPropertyAsBool(
			"wrs.workrequest.fake.suppressAllReturnLabels", false );

	/**
	 * Decides whether the cached transfer map may be replaced, then runs `init` again. The cache
	 * is dropped when the HttpSession holds a fresh map, or when the request carries a new request
	 * id, which is also stored on the credential for the remote lookup.
	 */
	public void reInit_S0944672( HttpServletRequest request, CitationLogonCredential credential )
	{
		if( __portalRequestData != null )
		{
			if( _sessionManager.getHttpSession().getAttribute(
					KEY_CURRENT_SESSION_REQUEST ) != null )
			{
				//  must not be portal based, if KEY_CURRENT_SESSION_REQUEST is
				//  found in a web-container based HttpSession
				__portalRequestData = null;
			}
			else
			{
				String requestId = request.getParameter( KEY_CURRENT_SESSION_REQUEST );
				if( CommonUtils.isNotEmpty( requestId ) )
				{
					__portalRequestData = null;
					credential.setBipSessionRequestId( requestId );
				}
			}
		}

		// Runs even when the cache is kept; the cached map then feeds the fields again.
		init( credential );
	}

	/**
	 * Reads the inter-application request data left by a portal (local session first, then the
	 * remote session) and initializes the return links, the report to render and the report
	 * prompts from it.
	 */
	private void init( CitationLogonCredential credential )
	{
		String sessionKey = null;

		if( credential != null )
		{
			sessionKey = credential.getBipSessionId();
		}

		/* Note: intentionally retriable */
		setDefaults();

		// Without a session id on the credential, and with fakes disabled, the fields keep the
		// defaults set just above, meaning a plain logon.
		if( CommonUtils.isNotEmpty( sessionKey ) || FAKE_REQUEST_ENABLED )
		{
			/** DEBUG parm that can boost INFO to WARN level logging. */
			if( VERBOSE_LOG_WORK_REQUESTS )
			{
				_log.log( 30000, "** NOTE ** special debug flag requests 'verbose' logging of " +
						"this class.  Promoting some 'info' messages to 'warn'" );
			}

			try
			{
				// First pass: only the cache or the local HttpSession.
				Map requestData = getPortalRequestData( null, null );

				if( requestData == null )
				{
					// The remote context from the credential is preferred; the session manager's
					// context is the fallback.
					SessionContextInterface remoteContext = null;
					if( credential != null )
						remoteContext = credential.getRemoteSessionContext();
					if( remoteContext == null )
						remoteContext = _sessionManager.getSessionContext();

					if( credential != null )
					{
						String remoteRequestId = credential.getBipSessionRequestId();

						if( FAKE_REQUEST_ENABLED )
						{
							// With fakes on and no request id, the fixed key "FakeRequestData" is
							// used for both injection and lookup, so the two always match.
							if( CommonUtils.isEmpty( remoteRequestId ) )
								remoteRequestId = "FakeRequestData";
							injectFakeRequestDataIntoSession( remoteContext, remoteRequestId );
						}
						// Runs only when a credential exists, since the remote request id comes
						// from it.
						requestData = getPortalRequestData( remoteContext, remoteRequestId );
					}
				}

				if( _log.willLog( 20000 ) )
				{
					_log.log( 20000, "Received inter-application WORK REQUEST:",
							"\n\trequest key (", sessionKey, ")",
							CommonUtils.dumpWClassTypes( "Resulting Map", requestData ) );
				}

				// An empty map is handled like a missing one and resets to defaults.
				if( requestData != null && !requestData.isEmpty() )
				{
					try
					{
						// A missing list becomes an empty array; a list holding a non-String
						// element makes `toArray` throw, which the catch below logs at 30000
						// before continuing.
						_backLabels = toStringArray( (List)requestData.get( KEY_BACK_LABELS ) );
						_backURLs = toStringArray( (List)requestData.get( KEY_BACK_URLS ) );
						_backDescriptions = toStringArray( (List)requestData.get( KEY_BACK_DESCRIPTIONS ) );

						// Skipped if any of the three conversions threw, so the arrays may then be
						// left unbalanced.
						repairUnbalancedBackReferences();

					} catch ( RuntimeException e )
					{
						_log.log( 30000,
								"Inter-app transfer (portal?) return URLs are missing! Continuing...",
								e );
					}

					// Runs even when the return-link block failed, so a report request can still
					// be honoured without return links.
					extractPathUrlFromRequest( requestData );
					setReportPrompts( (Map)requestData.get( KEY_MAP_OF_REPORT_PROMPTS ) );
					// Set last, so an exception in the steps above sends control to the outer
					// catch, where `setDefaults` leaves the flag false.
					_multiApplication = true;
				}
				else
				{
					_log.log( 20000, "NO SPECIFIC REQUEST, going to welcome page" );
					setDefaults();
				}
			} catch ( Exception e )
			{
				// Clears anything partly assigned before the failure; `_mapOfReportPrompts` is not
				// cleared by `setDefaults`.
				setDefaults();
				_log.log( 30000, L10N.getL10N( _sessionManager ).processFormat(
						"wrs.util.interApplicationReqFailed.fmt.txt", e ) );
			}
		} // else its a normal logon. no app transfer.
	}

	/**
	 * If there aren't equivalent number of labels, descriptions and URLs, the labels and
	 * descriptions are padded with empty strings to the number of URLs.
	 */
	private void repairUnbalancedBackReferences()
	{
		// Example: URLs of length 3, labels of length 1 and `null` descriptions give min 0 and max
		// 3, so labels become [label, "", ""] and descriptions become ["", "", ""].
		int min = Integer.MAX_VALUE;
		int max = 0;

		String[][] backInfo = { _backURLs, _backLabels, _backDescriptions };
		for( int i = 0; i < backInfo.length; i++ )
		{
			String[] aBackInfo = backInfo[i];
			int len = aBackInfo == null ? 0 : aBackInfo.length;
			if( len < min )
				min = len;
			if( len > max )
				max = len;
		}

		// When all three lengths are equal, including all zero or all `null`, nothing changes and
		// `null` arrays stay `null`.
		if( min != max )
		{
			//  the URLs decide the target length
			max = _backURLs == null ? 0 : _backURLs.length;
			_backLabels = padToLen( _backLabels, max );
			_backDescriptions = padToLen( _backDescriptions, max );
		}
	}

	private String[] padToLen( String[] source, int len )
	{
		// A `null` source with length 0 becomes an empty array; a source of at least `len`
		// elements is returned as the same instance.
		if( source == null || source.length < len )
		{
			String[] rval = new String[len];
			Arrays.fill( rval, "" );
			if( source != null )
				System.arraycopy( source, 0, rval, 0, source.length );
			source = rval;
		}

		return source;
	}

	/**
	 * Special injection of session data that looks like data that would be coming from a portal.
	 * Existing entries in the remote session are kept; only missing keys are added from the fake
	 * data. Optionally all return links are removed.
	 */
	private void injectFakeRequestDataIntoSession( SessionContextInterface remoteContext,
			String sessionRequestKey )
	{
		boolean willLog = _log.willLog( infoOrWarnLogLevel() );

		Map fakeData = getFakeWorkRequestData();

		try
		{
			// Reads the existing map under the same key that `getPortalRequestData` will then
			// consume.
			Map targetData = (Map)remoteContext.getAttribute( sessionRequestKey );
			if( targetData == null )
			{
				targetData = fakeData;
				if( willLog )
				{
					_log.log( infoOrWarnLogLevel(), CommonUtils.dumpWClassTypes(
							"just injected fake data into session [", fakeData ) );
				}
			}
			else
			{
				// Only absent keys are added, so real transfer entries win over the debug
				// properties.
				Iterator fakes = fakeData.entrySet().iterator();
				while( fakes.hasNext() )
				{
					Map.Entry entry = (Map.Entry)fakes.next();
					if( !targetData.containsKey( entry.getKey() ) )
						targetData.put( entry.getKey(), entry.getValue() );
				}

				if( willLog )
				{
					_log.log( infoOrWarnLogLevel(), CommonUtils.dumpWClassTypes(
							"just ADDED fake data into session [", targetData ) );
				}
			}

			// Applied to whichever map is written back, including an existing session map that
			// already held real links.
			if( FAKE_REMOVE_RETURN_LABELS )
			{
				_log.log( 30000, "Debug flag request REMOVAL OF ANY RETURN LINKS." );
				targetData.remove( KEY_BACK_LABELS );
				targetData.remove( KEY_BACK_URLS );
				targetData.remove( KEY_BACK_DESCRIPTIONS );
			}

			//	written back so the remote session holds the result
			remoteContext.setAttribute( sessionRequestKey, targetData );
		} catch ( RemoteException e )
		{
			_log.log( 30000, "Fake Data Injection failed", e );
		} catch ( RuntimeException e )
		{
			_log.log( 30000, "Fake Data Injection failed", e );
		}
	}

	/**
	 * Generate fake request data structure from debug properties.
	 *
	 * @return fake request data that looks like it came from a portal transfer.
	 */
	private Map getFakeWorkRequestData()
	{
		// Each of the three lists is always put into the map, even when empty; only the report
		// path and the prompts are added conditionally.
		Map rval = new HashMap();
		List backLabels = new ArrayList( 3 );
		fakeAddIfNonNullProp( backLabels, "wrs.workrequest.fake.backLabel_1" );
		fakeAddIfNonNullProp( backLabels, "wrs.workrequest.fake.backLabel_2" );
		fakeAddIfNonNullProp( backLabels, "wrs.workrequest.fake.backLabel_3" );
		rval.put( KEY_BACK_LABELS, backLabels );

		List backURLs = new ArrayList( 3 );
		fakeAddIfNonNullProp( backURLs, "wrs.workrequest.fake.backURL_1" );
		fakeAddIfNonNullProp( backURLs, "wrs.workrequest.fake.backURL_2" );
		fakeAddIfNonNullProp( backURLs, "wrs.workrequest.fake.backURL_3" );
		rval.put( KEY_BACK_URLS, backURLs );

		List backDescs = new ArrayList( 3 );
		fakeAddIfNonNullProp( backDescs, "wrs.workrequest.fake.backDesc_1" );
		fakeAddIfNonNullProp( backDescs, "wrs.workrequest.fake.backDesc_2" );
		fakeAddIfNonNullProp( backDescs, "wrs.workrequest.fake.backDesc_3" );
		rval.put( KEY_BACK_DESCRIPTIONS, backDescs );

		// Uses the Map overload, which puts the value only when the property is non-empty.
		fakeAddIfNonNullProp( rval, KEY_REPORT_TO_RENDER, "wrs.workrequest.fake.reportToRender" );
		fakeAddReportPromptsIfNonNullProp( rval, KEY_MAP_OF_REPORT_PROMPTS );

		return rval;
	}

	private void fakeAddReportPromptsIfNonNullProp( Map outerMap, String key )
	{
		// Prompts are generated only when this property is true; otherwise the map gets no prompt
		// entry.
		boolean shouldAdd = PropertyHelper.getPropertyAsBool(
				"wrs.workrequest.fake.genReportPrompts", false );
		if( !shouldAdd )
			return;

		Map prompts = new HashMap();
		String key1 = PropertyHelper.getProperty( "wrs.workrequest.fake.prompt_1.key" );
		// The presence of the first numbered key property selects property-based prompts over the
		// built-in samples.
		if( key1 == null )
		{
			// no prompt properties configured; use built-in sample prompts.
			fakeAddArbitraryPrompts( prompts );
		}
		else
		{
			fakeAddWRSPropertiesBasedPrompts( prompts );
		}

		outerMap.put( key, prompts );
	}

	private void fakeAddWRSPropertiesBasedPrompts( Map prompts )
	{
		// Reads `prompt_1`, `prompt_2` and so on, stopping at the first empty key, so a gap ends
		// the list. Example: keys set for 1 and 3 yield only prompt 1.
		for( int index = 1; true; index++ )
		{
			String keyProp = "wrs.workrequest.fake.prompt_" + index + ".key";
			String valueProp = "wrs.workrequest.fake.prompt_" + index + ".value";
			String key = PropertyHelper.getProperty( keyProp );
			if( CommonUtils.isEmpty( key ) )
				break;
			// CAUTION: only filling up an array [] with one element!
			String value = PropertyHelper.getProperty( valueProp );
			try
			{
				// The value is taken as milliseconds since the epoch. A missing or non-numeric
				// value throws, is logged at 40000, and that prompt is skipped while the loop
				// continues.
				long msecDate = Long.parseLong( value );
				java.sql.Date sqlDate = new java.sql.Date( msecDate );
				Date[] dateArray = new Date[] { sqlDate };
				prompts.put( key, dateArray );
			} catch ( RuntimeException e )
			{
				_log.log( 40000, "DEBUG PROMPT ERROR", e );
			}
		} // for each configured prompt
	}

	private void fakeAddArbitraryPrompts( Map prompts )
	{
		String key1 = "fake.prompt.key.1";
		Boolean[] vals1 = new Boolean[] { Boolean.TRUE };
		prompts.put( key1, vals1 );

		String key2 = "fake.prompt.key.2";
		Date[] vals2 = new Date[2];
		long now = System.currentTimeMillis();
		// The product 86,400,000 fits in an `int` before widening, so `yesterday` is exactly one
		// day of milliseconds before `now`.
		long yesterday = now - (1000 * 60 * 60 * 24);
		vals2[0] = new java.sql.Date( yesterday );
		vals2[1] = new java.sql.Date( now );
		prompts.put( key2, vals2 );
	}

	private void fakeAddIfNonNullProp( Map results, String mapKey, String debugPropKey )
	{
		String value = PropertyHelper.getProperty( debugPropKey );
		if( CommonUtils.isNotEmpty( value ) )
			results.put( mapKey, value );
	}

	private void fakeAddIfNonNullProp( List values, String debugPropKey )
	{
		String value = PropertyHelper.getProperty( debugPropKey );
		if( CommonUtils.isNotEmpty( value ) )
			values.add( value );
	}

	/**
	 * Returns 30000 when `VERBOSE_LOG_WORK_REQUESTS` is set, otherwise 20000.
	 */
	private int infoOrWarnLogLevel()
	{
		return VERBOSE_LOG_WORK_REQUESTS ? 30000 : 20000;
	}

	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	/**
	 * `null` maps to one shared zero-length array.
	 */
	private static String[] toStringArray( List l )
	{
		if( l == null )
			return EMPTY_STRING_ARRAY;
		return (String[])(String[])l.toArray( new String[l.size()] );
	}

	/**
	 * Takes the path URL of the report to render from the request data; an absent one becomes "".
	 */
	private void extractPathUrlFromRequest( Map requestData )
	{
		try
		{
			// A non-String value throws on the cast; the catch below logs it and the field keeps
			// its prior value.
			_reportToRenderPathUrlStr = (String)requestData.get( KEY_REPORT_TO_RENDER );
			if( CommonUtils.isNotEmpty( _reportToRenderPathUrlStr ) )
			{
				_log.log( 20000, "'portal transfer' requesting report [",
						_reportToRenderPathUrlStr, "]" );
			}
			else
			{
				_log.log( 20000, "'portal transfer' w/o a report to work on.  This is " +
						"OK, but noteworthy.  (I checked the map for key (", KEY_REPORT_TO_RENDER, ")" );
				// Stores "" rather than `null` for an absent path, so `isWorkToDo` and
				// `prepForViewReport` see no report.
				_reportToRenderPathUrlStr = "";	// for now.  nullKiller
			}
		} catch ( Exception e )
		{
			_log.log( 40000, L10N.getL10N( _sessionManager ).processFormat(
					"wrs.util.failToInterpretTransferRequest.fmt.txt", e ) );
		}
	}

	/**
	 * Initialize to 'service-relevant' empty.
	 */
	private void setDefaults()
	{
		//  normalization

		_backLabels = null;
		// The prompts, the deferred parameters and the acknowledged flag are not reset here.
		_backURLs = null;
		_backDescriptions = null;

		_multiApplication = false;
		_reportToRenderPathUrlStr = "";
		// "" rather than `null`, the same as the report path; the getters map `null` to "" in
		// either case.
		_deferredRequestPath = "";
	}

	/**
	 * Builds a one-line description of a metadata object. If any getter throws, the stack trace is
	 * appended after whatever text was already built.
	 */
	public static String dumpMetadata( MetadataInterface m )
	{
		StringBuffer rval = new StringBuffer( 300 );
		try
		{
			rval.append( "METADATA for [" ).append( m );
			rval.append( "]\n\tGetAccessControls(" ).append( m.getAccessControls() );
			rval.append( "), getCreateDate(" ).append( m.getCreateDate() );
			rval.append( "), getDescription(" ).append( m.getDescription() );
			rval.append( "), getEntityKey(" ).append( m.getEntityKey() );
			rval.append( "), getIdentities(" ).append( m.getIdentities() );
			rval.append( "), getName(" ).append( m.getName() );
			rval.append( "), getParents(" ).append( m.getParents() );
			rval.append( "), getPathUrl(" ).append( m.getPathUrl() );
			rval.append( "), getType(" ).append( m.getType() );
		} catch ( Exception e )
		{
			rval.append( "EXCEPTION generating metadata info:\n" );
			CitationException.generateStackTrace( e, rval );
		}

		return rval.toString();
	}

	public boolean isMultiApplication()
	{
		return _multiApplication;
	}

	public boolean isWorkToDo()
	{
		// Both getters map `null` to "", so an empty string and `null` alike mean no work.
		return CommonUtils.isNotEmpty( getReportToRenderPathUrlStr() ) ||
				CommonUtils.isNotEmpty( getDeferredRequestPath() );
	}

	public String[] getBackLabels()
	{
		// Lazily replaces `null` with an empty array and returns the field itself, so callers
		// share the array that `fixupAnyPortalReturnLinks` edits in place.
		if( _backLabels == null )
			_backLabels = new String[0];
		return _backLabels;
	}

	public String[] getBackUrls()
	{
		if( _backURLs == null )
			_backURLs = new String[0];
		return _backURLs;
	}

	public String[] getBackDescriptions()
	{
		if( _backDescriptions == null )
			_backDescriptions = new String[0];
		return _backDescriptions;
	}

	public String getReportToRenderPathUrlStr()
	{
		return nonNull( _reportToRenderPathUrlStr );
	}

	public void setReportToRenderPathUrlStr( String reportUrlOrNull )
	{
		_reportToRenderPathUrlStr = reportUrlOrNull;
	}

	public String getDeferredRequestPath()
	{
		return nonNull( _deferredRequestPath );
	}

	public Map getDeferredRequestParameters()
	{
		return _deferredRequestParameters;
	}

	public void setDeferredRequestParameters( Map deferredRequestParameters )
	{
		_deferredRequestParameters = deferredRequestParameters;
	}

	public void setDeferredRequestPath( String deferredPathOrNull )
	{
		// Logs at 20000 on every call, including the `null` sent by `reset`.
		_log.log( 20000, "Setting deferredURL to (", deferredPathOrNull, ")" );
		_deferredRequestPath = deferredPathOrNull;
	}

	public void setDeferredRequestPath( HttpServletRequest request )
	{
		// Only the servlet path is kept, without the query string; a `null` request stores "".
		StringBuilder fullURL = new StringBuilder();
		if( request != null )
			fullURL.append( request.getServletPath() );
		setDeferredRequestPath( fullURL.toString() );
	}

	/**
	 * When the request opens a report for viewing, remembers its servlet path and a copy of its
	 * parameters in the session's work request.
	 *
	 * @return the deferred request path, or <code>null</code> when nothing was preserved.
	 */
	public static String possiblySetDeferredRequestPath( HttpServletRequest request )
	{
		String rval = null;
		try
		{
			// Only a request that opens a report for viewing is preserved; for any other request
			// nothing changes and `null` is returned.
			boolean shouldPreserve = OpenReportTransactionAssembler.isOpenReportForViewingRequest( request );
			if( shouldPreserve )
			{
				// Writes into the work request held by the request's session scope manager, so the
				// path survives until logon completes.
				WorkRequest work = SessionScopeManager.getSessionScopeManager( request ).getWorkRequest();
				work.setDeferredRequestPath( request );
				// Copied into a new HashMap so the saved map is not the container's own parameter
				// map.
				Map deferredParms = request.getParameterMap();
				if( deferredParms != null )
					deferredParms = new HashMap( deferredParms );
				work.setDeferredRequestParameters( deferredParms );
				// Reads the stored path back, so it returns "" rather than `null` when the servlet
				// path was empty.
				rval = work.getDeferredRequestPath();
			}
		} catch ( RuntimeException e )
		{
			SessionScopeManager.getLogWOSession( WorkRequest.class ).log( 30000, "Unexpected", e );
		}

		return rval;
	}

	public boolean containsReportPrompts()
	{
		Map prompts = getReportPrompts();
		// Both a `null` map and an empty map count as no prompts.
		boolean rval = prompts != null && !prompts.isEmpty();
		return rval;
	}

	public Map getReportPrompts()
	{
		return _mapOfReportPrompts;
	}

	public void setReportPrompts( Map prompts )
	{
		_mapOfReportPrompts = prompts;
	}

	public CitationUrl prepForViewReport()
	{
		CitationUrl rval = null;
		// An empty report path skips parsing and returns `null`.
		if( CommonUtils.isNotEmpty( getReportToRenderPathUrlStr() ) )
		{
			try
			{
				String reportStr = getReportToRenderPathUrlStr();
				_log.log( infoOrWarnLogLevel(), "LOGON W/ Report Request - preparing to ",
						"render [", reportStr, "]" );
				// If the path cannot be parsed, the error is logged at 40000 and `null` is
				// returned, the same as when there is no report.
				rval = new CitationUrl( reportStr );
			} catch ( Exception e )
			{
				_log.log( 40000, L10N.getL10N( _sessionManager ).processFormat(
						"wrs.util.failToLogonTransferToView.fmt.txt", e ) );
			}
		}

		return rval;
	}

	private String nonNull( String s )
	{
		return s == null ? "" : s;
	}

	@Override
	public String toString()
	{
		StringBuffer rval = new StringBuffer( 300 );
		try
		{
			// The stand-alone form prints the raw deferred path, which may show `null`.
			if( !isMultiApplication() )
			{
				rval.append( "stand-alone work request (not multi-app)" )
						.append( ", deferredRequestPath (" ).append( _deferredRequestPath );
			}
			else
			{
				rval.append( "INTER-APPLICATION work request:\n\t" )
						.append( "Return labels (" ).append( Arrays.asList( getBackLabels() ) )
						.append( ")\n\tReturn urls (" ).append( Arrays.asList( getBackUrls() ) )
						.append( ")\n\tReturn descs (" ).append( Arrays.asList( getBackDescriptions() ) )
						.append( ")\n\tReport requested (" ).append( _reportToRenderPathUrlStr )
						.append( ")\n\tdeferred URL (" ).append( getDeferredRequestPath() )
						.append( ")." );
				// The prompt section is written only when `containsReportPrompts` finds a
				// non-empty map.
				if( containsReportPrompts() )
				{
					rval.append( ")\n\tReport Prompts: (" );
					addReportPrompts( rval );
				}
			}
		} catch ( RuntimeException e )
		{
			rval.append( e );
		}

		rval.append( ")." );
		return rval.toString();
	}

	private void addReportPrompts( StringBuffer rval )
	{
		Map prompts = getReportPrompts();
		// Each entry is formatted inside its own try block, so one bad entry is noted and the
		// remaining entries are still printed.
		Iterator iter = prompts.entrySet().iterator();
		while( iter.hasNext() )
		{
			try
			{
				Map.Entry entry = (Map.Entry)iter.next();
				String key = (String)entry.getKey();
				Object value = entry.getValue();
				// A `null` value throws here and is reported as an unexpected exception for that
				// entry.
				Class valueClass = value.getClass();
				rval.append( "[" ).append( key ).append( '=' ).append( "(" ).append( valueClass ).append( ") " );
				if( valueClass.isArray() )
				{
					// The cast to `Object[]` fails for primitive arrays, which then land in the
					// catch below.
					Object[] values = (Object[])value;
					for( int i = 0; i < values.length; i++ )
						rval.append( values[i] ).append( ", " );
					// drop the trailing separator
					rval.setLength( rval.length() - 2 );
				}
				else
				{
					rval.append( "(WARNING - array class was expected) " ).append( value );
				}
				rval.append( ']' );
			} catch ( RuntimeException e )
			{
				rval.append( "**UNEXPECTED EXCEPTION: " ).append( e );
			}
		}
	}

	/**
	 * Copies the transfer request map from a request attribute into the HttpSession.
	 *
	 * @return <code>true</code> when a map was found and copied.
	 */
	public static boolean tempHack_preserveTransferRequestMap( HttpServletRequest request )
	{
		boolean rval = false;
		try
		{
			// A non-Map attribute fails the cast and returns `false`, the same as when no
			// attribute is present.
			Map requestedOperation = (Map)request.getAttribute( KEY_CURRENT_SESSION_REQUEST );
			if( requestedOperation != null )
			{
				HttpSession httpSession = request.getSession();
				// Places the map where `getPortalRequestData` looks first and consumes it.
				httpSession.setAttribute( KEY_CURRENT_SESSION_REQUEST, requestedOperation );
				rval = true;
			}
		} catch ( RuntimeException e )
		{
			// intentionally ignored
		}

		return rval;
	}

	public void fixupAnyPortalReturnLinks( HttpServletRequest request )
	{
		// Returns early when `CommonUtils.isEmpty` reports no URLs.
		if( CommonUtils.isEmpty( _backURLs ) )
			return;

		for( int i = 0; i < _backURLs.length; i++ )
		{
			try
			{
				// Each URL is replaced in place with the rewritten form, which is also visible to
				// callers holding the array from `getBackUrls`.
				String updatedURL = RemoteContextManager.setupBackUrl( request, _backURLs[i] );
				_backURLs[i] = updatedURL;
			} catch ( Exception e )
			{
				// On failure that entry keeps its previous URL and the loop moves on to the next
				// one.
				SessionScopeManager.getLogWOSession( this ).log( 30000, "Unexpected ", e );
			}
		}
	}
}
