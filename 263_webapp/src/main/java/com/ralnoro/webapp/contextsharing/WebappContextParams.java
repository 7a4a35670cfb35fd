/*
 * Carries a session context and a map of request parameters from one web application to another. A
 * sender is built from a SessionContextInterface, fills parameters through the setters, which
 * create the map and register it in the session under a request id, and calls getURL for the start
 * URL with session id, request id and portlet id appended as query parameters. A receiver is built
 * from a user and the incoming HttpServletRequest, reads those parameters back, finds the session
 * context through a ServicesManager or ServicesFacade, and takes the stored map out of the
 * session. term cleans the transferred entries and is allowed only on the side chosen by the
 * _shouldReceiverDestroyWACP flag. Static helpers look up session contexts and run cleanup
 * callbacks on stored values.
 */
package com.ralnoro.webapp.contextsharing;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.webapp.components.services.ServicesManager;
import com.ralnoro.webapp.i18n.RB;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to transfer information in the session context
 * The semantic of each attribute is not managed by this class
 * however request parameters offer a first set of information
 * which is requested by a certain set of webapps
 *
 */
@SASScope ("ALL")
public class WebappContextParams
{
    //==========================================================
    // Public methods
    //==========================================================

	public WebappContextParams(SessionContextInterface sessionContext, String url, boolean shouldReceiverDestroyWACP )
    throws RemoteException
	{
		// The session context must be non-null, since its entity key becomes the session id
		// written into the URL.
		_sessionContext               = sessionContext;
		_sessionId                    = _sessionContext.getEntityKey();
        _startURL                     = url;
		// Marks this object as the sender; term accepts a sender only when
		// shouldReceiverDestroyWACP is false.
		_receiver                     = false;
        _shouldReceiverDestroyWACP    = shouldReceiverDestroyWACP;
	}

    public WebappContextParams(SessionContextInterface sessionContext, String url)
    throws RemoteException
    {
        // Defaults to leaving cleanup in term to the receiver rather than this sender.
        this(sessionContext, url, true);
    }

	public WebappContextParams(SessionContextInterface sessionContext)
	throws RemoteException
	{
		// With the empty start URL and only a session id K set, getURL yields just the query
		// string "?saspfs_sessionid=K".
		this(sessionContext, "");
	}

	/** ctor */
	public WebappContextParams(UserContextInterface user, HttpServletRequest request)
	throws InitializationException, RemoteException, ServiceException
	{
		// Defaults to the remote session service.
		this(user, request, true);	
	}

	public WebappContextParams(UserContextInterface user, HttpServletRequest request, boolean useRemoteServices)
		throws InitializationException, RemoteException, ServiceException
	{
	    // Read from the saspfs_sessionid parameter that the sender's getURL writes; it is null
	    // when the parameter is absent.
	    _sessionId          = request.getParameter("saspfs_sessionid");

	    //get session context from the services manager if one is available,
	    //otherwise fall back to ServicesFacade
	    SessionServiceInterface sessionService = null;
	    // A located ServicesManager is preferred, with useRemoteServices choosing its remote or
	    // local session service; without one the static ServicesFacade path makes the same choice.
	    ServicesManager servicesManager = (ServicesManager)ComponentsUtil.locateComponent(ServicesManager.class, request);
	    if (servicesManager != null)
	    {
	    	if(useRemoteServices)
	    		sessionService = servicesManager.getRemoteSessionService();
	    	else
	    	    sessionService = servicesManager.getSessionService();
	    	_sessionContext = getSessionContext(user, _sessionId, sessionService);
	    }
	    else
	    {
	    	_sessionContext = getSessionContext(user, _sessionId, useRemoteServices);
	    }
     
	    // A receiver cannot work without a session context, so a failed lookup stops construction
	    // with an InitializationException.
	    if(_sessionContext == null)
	    {
	        throw new InitializationException(RB.getStringResource("WebappContextParams.NoSessionContext.txt"));
	    }

	    _sessionRequestId = request.getParameter("saspfs_sessionrequest");

	    if (_sessionRequestId != null)
	    {
	      // The map the sender stored under this id is read and then removed from the session, so
	      // it lives only in this object until term puts it back; if the session holds nothing,
	      // the request attribute saspfs_sessionrequest is tried and the session is left
	      // untouched.
	      _requestParams = (Map)_sessionContext.getAttribute(_sessionRequestId);

	      if(_requestParams == null)
	    	  _requestParams = (Map)request.getAttribute("saspfs_sessionrequest");
	      else
	    	  _sessionContext.removeAttribute(_sessionRequestId);
	    }

	    _portletid = request.getParameter("sasportal_portletid");

	    // A receiver has no start URL of its own, so getURL yields only query parameters until
	    // setStartURL is called.
	    _startURL = "";

	    _receiver = true;
    }


    // Takes a ServicesManager directly, falling back to locating one from the request and then to
    // ServicesFacade; it always uses the remote session service and reads the stored map only from
    // the session.
    public WebappContextParams(UserContextInterface user, HttpServletRequest request, ServicesManager servicesManager)
    throws InitializationException, RemoteException, ServiceException
    {
        _sessionId          = request.getParameter("saspfs_sessionid");

        // locate the services manager if none was passed in
        if (servicesManager == null)
            servicesManager = (ServicesManager)ComponentsUtil.locateComponent(ServicesManager.class, request);

        if (servicesManager != null)
        {
            SessionServiceInterface remoteSessionService = servicesManager.getRemoteSessionService();
            _sessionContext = getSessionContext(user, _sessionId, remoteSessionService);
        }
        else
            _sessionContext = getSessionContext(user, _sessionId, true);

        _sessionRequestId = request.getParameter("saspfs_sessionrequest");

        if (_sessionRequestId != null)
        {
          // The session attribute is removed whether or not a map was found under the id.
          _requestParams = (Map)_sessionContext.getAttribute(_sessionRequestId);
          _sessionContext.removeAttribute(_sessionRequestId);
        }

        _portletid = request.getParameter("sasportal_portletid");

        _startURL = "";

        _receiver = true;
    }


	// term - terminate
	//
	// Cleanup all transferred context information
	//
	public void term()
		throws RemoteException
	{
		// Only two combinations may clean up: a receiver with the flag true, or a sender with it
		// false; the other two throw IllegalStateException. For example, a receiver built from a
		// request keeps the default true and passes.
		if( (_receiver && _shouldReceiverDestroyWACP) || (!_receiver && !_shouldReceiverDestroyWACP) )
		{
			// The receiver's map was taken out of the session at construction, so it is put back
			// under its id for cleanSessionParams to find and run the cleanup callbacks, and then
			// removed again.
			if (_receiver && _requestParams != null && _sessionRequestId != null)
				_sessionContext.setAttribute(_sessionRequestId, _requestParams);
			cleanSessionParams(_sessionContext, _sessionRequestId);
			if (_receiver && _requestParams != null && _sessionRequestId != null)
				_sessionContext.removeAttribute(_sessionRequestId);
		}
		else
			throw new IllegalStateException(RB.getStringResource("WebappContextParams.TermCalledOnSender.txt"));

	}

	// getSessionKeyParam - get the session key parameter with its value
	public String getSessionKeyParam()
	throws RemoteException
	{
		// The id is appended as it stands, with no URL encoding.
		return "saspfs_sessionid=" + _sessionId;
	}

    public String getURL()
    throws RemoteException
    {
		// The URL is built once and cached; setStartURL clears the cache so the next call rebuilds
		// it, and each build also stores the parameter map in the session when a request id
		// exists.
		if (_url == null)
		{
			buildURL();
		}

		return _url;
    }

    public SessionContextInterface getSessionContext()
    {
        return _sessionContext;
    }

    public String getSessionId()
    {
        return _sessionId;
    }

    public String getStartURL()
    {
        return _startURL;
    }

    public Map getRequestParams()
    {
        return _requestParams;
    }

    public String getSessionRequestId()
    {
        return _sessionRequestId;
    }

    public String getPortletid()
    {
        return _portletid;
    }

    // Each parameter getter returns null while no map exists and casts the stored value to its
    // expected type, so a value of another type under the key raises ClassCastException.
    public String getParamRequestType()
    {
        String requestType = null;

        if (_requestParams != null)
        {
            requestType = (String)_requestParams.get("saspfs_request_type");
        }

        return requestType;
    }

    public String getParamRequestSource()
    {
        String requestSource = null;

        if (_requestParams != null)
        {
            requestSource = (String)_requestParams.get("saspfs_request_source");
        }

        return requestSource;
    }

    public String getParamRequestAction()
    {
        String requestAction = null;

        if (_requestParams != null)
        {
            requestAction = (String)_requestParams.get("saspfs_request_action");
        }

        return requestAction;
    }

    public Object getParamRequestEntity()
    {
        Object requestEntity = null;

        if (_requestParams != null)
        {
            requestEntity = _requestParams.get("saspfs_request_entity");
        }

        return requestEntity;
    }

    public String getParamRequestEntitykey()
    {
        String requestEntitykey = null;

        if (_requestParams != null)
        {
            requestEntitykey = (String)_requestParams.get("saspfs_request_entitykey");
        }

        return requestEntitykey;
    }

    public String getParamRequestPathUrl()
    {
        String pathURL = null;

        if (_requestParams != null)
        {
            pathURL = (String)_requestParams.get("saspfs_request_path_url");
        }

        return pathURL;
    }

    public RequestActionMenuData[] getParamRequestActionmenu()
    {
        RequestActionMenuData[] requestActionmenu = null;

        if (_requestParams != null)
        {
            requestActionmenu = (RequestActionMenuData[])_requestParams.get("saspfs_request_actionmenu");
        }

        return requestActionmenu;
    }

    public String getParamRequestBackurl()
    {
        String requestBackurl = null;

        if (_requestParams != null)
        {
            requestBackurl = (String)_requestParams.get("saspfs_request_backurl");
        }

        return requestBackurl;
    }

    public String getParamRequestTimeoutBackurl()
    {
        String requestBackurl = null;

        if (_requestParams != null)
        {
            requestBackurl = (String)_requestParams.get("saspfs_request_timeout_backurl");
        }

        return requestBackurl;
    }

    public String getParamRequestBacklabel()
    {
        String requestBacklabel = null;

        if (_requestParams != null)
        {
            requestBacklabel = (String)_requestParams.get("saspfs_request_backlabel");
        }

        return requestBacklabel;
    }

    public List getParamRequestBackurlList()
    {
        List requestBackurlList = null;

        if (_requestParams != null)
        {
            requestBackurlList = (List)_requestParams.get("saspfs_request_backurl_list");
        }

        return requestBackurlList;
    }

    public List getParamRequestBacklabelList()
    {
        List requestBacklabelList = null;

        if (_requestParams != null)
        {
            requestBacklabelList = (List)_requestParams.get("saspfs_request_backlabel_list");
        }

        return requestBacklabelList;
    }

    public List getParamRequestBackdescriptionList()
    {
        List requestBackdescList = null;

        if (_requestParams != null)
        {
            requestBackdescList = (List)_requestParams.get("saspfs_request_backdescription_list");
        }

        return requestBackdescList;
    }

    public String getParamRequestLogoffurl()
    {
        String requestLogoffurl = null;

        if (_requestParams != null)
        {
            requestLogoffurl = (String)_requestParams.get("saspfs_request_logoffurl");
        }

        return requestLogoffurl;
    }

    public String getParamRequestAuthDomain()
    {
        String authDomain = null;

        if (_requestParams != null)
        {
            authDomain = (String)_requestParams.get("saspfs_request_auth_domain");
        }

        return authDomain;
    }

	// Each setter creates the map on first use, which registers it in the session and assigns
	// _sessionRequestId, and throws IllegalStateException when there is no session context; the
	// portlet id is also kept in its own field for the URL.
	public void setPortletid(String portletid)
	    throws RemoteException
	{
	    makeRequestParams();
		_requestParams.put("sasportal_portletid", portletid);
		_portletid = portletid;
	}

	public void setParamRequestType(String requestType)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_type", requestType);
	}

	public void setParamRequestSource(String requestSource)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_source", requestSource);
	}

	public void setParamRequestAction(String requestAction)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_action", requestAction);
	}

	public void setParamRequestEntity(Object requestEntity)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_entity", requestEntity);
	}

	public void setParamRequestEntitykey(String requestEntitykey)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_entitykey", requestEntitykey);
	}

	public void setParamRequestPathUrl(String requestPathUrl)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_path_url", requestPathUrl);
	}

	public void setParamRequestActionmenu(RequestActionMenuData[] requestActionmenu)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_actionmenu", requestActionmenu);
	}

	public void setParamRequestBackurl(String requestBackurl)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_backurl", requestBackurl);
	}

	public void setParamRequestTimeoutBackurl(String requestBackurl)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_timeout_backurl", requestBackurl);
	}

	public void setParamRequestBacklabel(String requestBacklabel)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_backlabel", requestBacklabel);
	}

	// Besides storing the list, its first element becomes the single back URL, so ["a","b"] also
	// sets saspfs_request_backurl to "a"; a null or empty list leaves the single value as it was.
	public void setParamRequestBackurlList(List requestBackurlList)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_backurl_list", requestBackurlList);

        // stick default value(s)
        if ((requestBackurlList != null) && (requestBackurlList.size() > 0))
            setParamRequestBackurl((String)requestBackurlList.get(0));
	}

	// Likewise the first label of a non-empty list becomes the single back label.
	public void setParamRequestBacklabelList(List requestBacklabelList)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_backlabel_list", requestBacklabelList);

        // stick default value(s)
        if ((requestBacklabelList != null) && (requestBacklabelList.size() > 0))
            setParamRequestBacklabel((String)requestBacklabelList.get(0));
	}

	public void setParamRequestBackdescriptionList(List requestBackdescList)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_backdescription_list", requestBackdescList);
	}

	public void setParamRequestLogoffurl(String requestLogoffurl)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_logoffurl", requestLogoffurl);
	}

	public void setParamRequestAuthDomain(String authDomain)
	    throws RemoteException
	{
		makeRequestParams();
        _requestParams.put("saspfs_request_auth_domain", authDomain);
	}

	// Clearing _url makes the next getURL rebuild with the new start.
	public void setStartURL(String startURL)
	{
	    _startURL = startURL;
	    _url = null;
	}

    // Without a user the session is fetched by key alone; these static lookups default to the
    // remote session service from ServicesFacade.
    public static SessionContextInterface getSessionContext(String sessionKey)
    throws InitializationException, RemoteException, ServiceException
    {
        return getSessionContext(sessionKey, true);
    }

    public static SessionContextInterface getSessionContext(String sessionKey, boolean useRemoteServices)
    throws InitializationException, RemoteException, ServiceException
    {
        SessionServiceInterface sessionService = null;
        SessionContextInterface sessionContext = null;

		if (useRemoteServices)
			sessionService = ServicesFacade.getRemoteSessionService();
		else
	        sessionService = ServicesFacade.getSessionService();

        sessionContext = sessionService.getSessionContext(sessionKey);

        return sessionContext;
    }

    public static SessionContextInterface getRemoteSessionContext(UserContextInterface privlUser, String sessionKey)
    throws InitializationException, RemoteException, ServiceException
    {
        return getSessionContext(privlUser, sessionKey, true);
    }

    // Fetches the session for the given user and key through the remote or local ServicesFacade
    // session service, as useRemoteServices selects.
    public static SessionContextInterface getSessionContext(UserContextInterface user, String sessionKey, boolean useRemoteServices)
    throws InitializationException, RemoteException, ServiceException
    {
        SessionServiceInterface sessionService = null;
        SessionContextInterface sessionContext = null;

        if (useRemoteServices)
            sessionService = ServicesFacade.getRemoteSessionService();
        else
            sessionService = ServicesFacade.getSessionService();

        sessionContext = sessionService.getSessionContext(user, sessionKey);

        return sessionContext;
    }

    // Uses the given session service directly, so it must be non-null.
    public static SessionContextInterface getSessionContext(UserContextInterface user, String sessionKey, SessionServiceInterface sessionService)
    throws InitializationException, RemoteException, ServiceException
    {
        SessionContextInterface retval = sessionService.getSessionContext(user, sessionKey);

        return retval;
    }


	// cleanSessionParams 
	//
	// Cleanup all transferred context information
	//
    public static void cleanSessionParams(SessionContextInterface sessionContext, String sessionRequestId)
    throws RemoteException
    {
        // sanity check
        if (sessionContext == null)
            return;

        //
        // Clean web request parameters object
	//
	sessionContext.removeAttribute("saspfs_sessionrequest");

        //
        // Clean client defined web request parameters data
	//
	Map requestParams = null; 
        // Only a Map stored under the request id is walked; a null id or any other value skips the
        // callbacks, while saspfs_sessionrequest is removed whenever the context is non-null.
        Object value = null;
        if (sessionRequestId != null)
        {
              value = sessionContext.getAttribute(sessionRequestId);
              if( value instanceof Map )
                  requestParams = (Map)value;
        }

	if (requestParams != null)
	{
	    String key = null;
            value = null;
	    // Each value implementing WebappContextParamsCleanupInterface has cleanup called once;
	    // every key must be a String because of the cast, and the map itself stays in the session.
	    for(Iterator it=requestParams.keySet().iterator(); it.hasNext(); )
	    {
		key = (String)it.next();
		value = requestParams.get(key);

                 if (value instanceof WebappContextParamsCleanupInterface)
                     ((WebappContextParamsCleanupInterface)value).cleanup();
	    }

        }
    }

    //==========================================================
    // Private members
    //==========================================================

	private void buildURL()
	throws RemoteException
	{
		// Example: start "page.jsp", session id K, request id R, no portlet gives "page.jsp?",
		// then "saspfs_sessionid=K&saspfs_sessionrequest=R&", and dropping the trailing "&" leaves
		// "page.jsp?saspfs_sessionid=K&saspfs_sessionrequest=R".
		_url = _startURL;
                
		if (_sessionId != null || _sessionRequestId != null || _portletid != null)
		{
			// A start URL that already contains "?" gets "&" as separator so existing parameters
			// are kept.
			if (_startURL != null && _startURL.indexOf('?') == -1)
			{
				_url = _url + "?";
			}
			else
			{
				_url = _url + "&";
			}

			if (_sessionId != null)
			{
				_url = _url + "saspfs_sessionid=" + _sessionId + "&";
			}

                        if (_sessionRequestId != null)
                        {
				_url = _url + "saspfs_sessionrequest=" + _sessionRequestId + "&";

                                // Storing the map here is how the sender hands its parameters to
                                // the receiver; it happens only when getURL rebuilds, so setters
                                // called after the last build need a fresh build to reach the
                                // session.
                                _sessionContext.setAttribute(_sessionRequestId, _requestParams);
				if(_portletid!=null)_url=_url+"&";
                        }

                        if (_portletid != null)
                        {
                                _url = _url + "sasportal_portletid=" + _portletid;
                        }

		}

        // remove trailing ampersands
        if (_url.endsWith("&"))
            _url = _url.substring(0, _url.length() - 1);

	}

    private void makeRequestParams()
    throws RemoteException
    {
    
        // Creates the map only once; the session context stores it and returns the request id it
        // is kept under, which getURL later puts in the query.
        if (_requestParams == null)
        {
            if(_sessionContext == null)
                throw new IllegalStateException(RB.getStringResource("WebappContextParams.NoSessionContext.txt"));

            _requestParams = new HashMap();
            _sessionRequestId = _sessionContext.setAttribute(_requestParams);

        }
    }

    private SessionContextInterface  _sessionContext   = null;
    private String                   _sessionId        = null;
    private String                   _startURL         = null;
    private String                   _url              = null;
    // Once stored, the same map is the session attribute under _sessionRequestId, so later puts
    // through the setters change that attribute too.
    private Map                      _requestParams    = null;
    private String                   _sessionRequestId = null;
    private String                   _portletid        = null;
    // Together with _shouldReceiverDestroyWACP this decides whether term may run on this object.
    private boolean                  _receiver         = false;
    private boolean                  _shouldReceiverDestroyWACP = true;
}
