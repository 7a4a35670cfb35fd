/*
 * Ties a web request to a remote session context and to a local copy of its user. getSessionFacade
 * reuses the session's facade or builds one. The build finds the remote session context, first as
 * an HttpSession attribute and otherwise through the remote session service by the
 * saspfs_sessionid parameter with a trusted user. It copies that context's user into a local user,
 * opens a local session context and marks the session so cleanupSessionFacade can later remove
 * what was added. The other static methods reuse these lookups to read the context sharing map and
 * to build context parameters and URLs. Each service comes from a ServicesManager component found
 * for the request, else from ServicesFacade.
 */
package com.ralnoro.webapp.remote.session;

import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;
import com.ralnoro.webapp.components.services.ServicesManager;
import com.ralnoro.webapp.components.services.TrustedOmrUser;
import com.ralnoro.webapp.contextsharing.WebappContextParams;
import com.ralnoro.webapp.remote.session.res.RB;
import com.ralnoro.webapp.util.SessionFacade;
import com.ralnoro.webapp.util.impl.SessionFacadeImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * RemoteContextManager
 */
public class RemoteContextManager
{
    public static SessionFacade getSessionFacade(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        // getSession(true) creates an HttpSession when the request has none, so the marker can
        // always be stored.
        final HttpSession session = request.getSession(true);
        
        SessionFacade retval = SessionFacadeImpl.getSessionFacade(session);
        // A facade from an earlier request is reused only when it carries a user context;
        // otherwise a new one is built.
        if ( retval == null  ||  retval.getUserContext() == null )
        {
            RemoteContextManager remoteContextManager = new RemoteContextManager();
            // initSessionFacade throws ServiceException when the remote lookup or the local copy
            // fails, so the marker below is set only after a successful build.
            retval = remoteContextManager.initSessionFacade(request);
            // The marker lets cleanupSessionFacade tell a facade built here from one placed in the
            // session by other code.
            session.setAttribute(CREATED_SESSIONFACADE, "true");
        }
        
        return retval;
    }
    
    public static void cleanupSessionFacade(HttpServletRequest request)
    {
    	HttpSession session = request.getSession(true);
        // Boolean.valueOf gives false for null or any string other than "true", so unmarked
        // sessions are left untouched.
        boolean created = Boolean.valueOf((String)session.getAttribute(CREATED_SESSIONFACADE)).booleanValue();
        if (created) 
        {
        	// Removes the facade attribute, the marker and the context sharing map that
        	// getContextSharingMap may have cached in the session.
        	session.removeAttribute("SESSION_FACADE");
        	session.removeAttribute(CREATED_SESSIONFACADE);
        	session.removeAttribute("saspfs_sessionrequest");
        }
    }
    
    /**
     * Return the session request map (if one is present) set up by the contextsharing library.
     * 
     * It will look up an attribute in the current HttpRequest first.  If it isn't there, it'll try
     * to look up the SessionContextInterface from the HttpSession, and then use that to look up
     * the map on the server.  As a last resort the map is read from the HttpSession.
     */
    public static Map getContextSharingMap(HttpServletRequest request)
    {
        Map retval = null;
        
        //follow the request first
        retval = (Map)request.getAttribute("saspfs_sessionrequest");
        
        //now look on the session.
        if(retval==null){
            // request.getSession() creates a session if none exists, so this attribute read never
            // fails for lack of a session.
            SessionContextInterface remoteSessionContext = (SessionContextInterface)request.getSession().getAttribute("com.ralnoro.services.session.remote.SessionContextInterface");
            if(remoteSessionContext!=null)
            {
                // The server-side key is the saspfs_sessionrequest request parameter, passed on as
                // is even when absent.
                String key = request.getParameter("saspfs_sessionrequest");
                try
                {
                    retval = (Map)remoteSessionContext.getAttribute(key);
                }
                catch (Exception e)
                {
                    // A failed server lookup is only printed, leaving retval null so the
                    // HttpSession fallback below is still tried.
                    e.printStackTrace();
                }
            }            
        }
        
        // A map found on the request or the server is cached in the HttpSession so later requests
        // without the attribute or parameter still find it. When nothing was found, the map cached
        // by an earlier request is returned, or null.
        if (retval == null)
            retval = (Map)request.getSession().getAttribute("saspfs_sessionrequest");
        else
            request.getSession().setAttribute("saspfs_sessionrequest", retval);
        
        return retval;
    }

    /**
     * Build a WebappContextParams object from the trusted user context and the current request.
     */
    public static WebappContextParams getWebappContextParams(HttpServletRequest request)
    throws Exception
    {
        WebappContextParams retval = null;
        
        // The trusted user context is null when neither component supplies one, and that null is
        // passed on to WebappContextParams.
        UserContextInterface privlUserContext = getTrustedUserContext(request);
        retval = new WebappContextParams(privlUserContext, request);
        return retval;
    }

    /**
     * get the remote SessionContextInterface for the current user.  This method will perform a lookup if it
     * is not in the HTTPSession, and will store it on the session facade if the look up is successful.
     * @param request
     * @return the remote session context
     * @throws ServiceException
     * @throws RemoteException
     */
    public static SessionContextInterface getRemoteSessionContext(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        SessionContextInterface retval = null;
        
        HttpSession session = request.getSession(true);  
        
        //look for it, else look it up.
                    
        retval = (SessionContextInterface)session.getAttribute("com.ralnoro.services.session.remote.SessionContextInterface");
        // Lookup order is the HttpSession attribute, then the context stored on the facade, then a
        // remote lookup whose result is stored on the facade for later calls.
        if(retval==null){
            SessionFacade sf = SessionFacadeImpl.getSessionFacade(session);
            if(sf==null)
            {
                // With no facade yet, a fresh one over the same session is used to read and store
                // the context.
                sf = new SessionFacadeImpl(session);
            }
            retval = sf.getRemoteSessionContext();
            if(retval==null)
            {
                RemoteContextManager remoteContextManager = new RemoteContextManager();
                // lookupRemoteSessionContext throws instead of returning null, so
                // setRemoteSessionContext only ever receives a found context.
                retval = remoteContextManager.lookupRemoteSessionContext(request);
                sf.setRemoteSessionContext(retval);
            }            
        }
        return retval;
    }
    
    /**
     * Add the session backoutProps on the URL and return the resulting String
     * @param request - set the backout to the current request contextPath
     * @param backUrl
     * @return the resulting URL
     * @throws Exception
     */
    public static String setupBackUrl(HttpServletRequest request, String backUrl)
    throws Exception
    {
        String retval = null;
        
        // Fails with the exceptions of getRemoteSessionContext when no remote context can be found
        // for this request.
        SessionContextInterface sessionContext = getRemoteSessionContext(request);
        WebappContextParams params = new WebappContextParams(sessionContext, backUrl);
        params.setParamRequestSource(request.getContextPath());

        retval = params.getURL();
        
        return retval;
    }
    
    /**
     * Works like setupBackUrl, but also sets the back URL, label and tooltip as request back lists
     * before building the URL.
     */
    public static String getSSOUrl(HttpServletRequest request, String targetUrl, String backToUrl, String backToLabel, String backToToolTip)
    throws Exception
    {
        String retval = null;
        
        SessionContextInterface sessionContext = getRemoteSessionContext(request);
        WebappContextParams params = new WebappContextParams(sessionContext, targetUrl);
        params.setParamRequestSource(request.getContextPath());
        
        //add back to url
        List backToUrlList = null;
        // Each back value becomes a one-element list. A null argument leaves that list parameter
        // unset rather than setting an empty list.
        if(backToUrl!=null){
            backToUrlList = new ArrayList();
            backToUrlList.add(backToUrl);
            params.setParamRequestBackurlList(backToUrlList);
        }
        //add back to label
        List backToLabelList = null;
        if(backToLabel!=null){
            backToLabelList = new ArrayList();
            backToLabelList.add(backToLabel);
            params.setParamRequestBacklabelList(backToLabelList);
        }
        
        //add back to tooltip
        List backToToolTipList = null;
        if(backToToolTip!=null){
            backToToolTipList = new ArrayList();
            backToToolTipList.add(backToToolTip);
            params.setParamRequestBackdescriptionList(backToToolTipList);
        }
        
        retval = params.getURL();

        return retval;
    }
    
    /**
     * Session attribute name whose value is the string "true" while a facade built by
     * getSessionFacade is present.
     */
    private static final String CREATED_SESSIONFACADE = "RemoteContextManager.CREATED_SESSIONFACADE";

    
    /**
     * Builds a new facade from the remote session: its user is copied into a local user, a local
     * session context is opened for that user, and the local context and its user are both set on
     * the facade.
     */
    private SessionFacade initSessionFacade(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        final HttpSession session = request.getSession();
        
        SessionFacade retval = new SessionFacadeImpl(session);

        //init the Session Context
        SessionContextInterface localSessionContext = null;
        try
        {
            SessionContextInterface remoteSessionContext = lookupRemoteSessionContext(request);
            UserContextInterface remoteUserContext = remoteSessionContext.getUserContext();
            localSessionContext = createLocalFromRemoteUserContext(request, remoteSessionContext, remoteUserContext);
        }
        catch (Exception e)
        {
            // Any failure, including the RemoteException for a missing context or the
            // IllegalArgumentException for a missing id, is printed and replaced by a
            // ServiceException with a fixed message.
            e.printStackTrace();
            throw new ServiceException("Could not create local UserContext from a remote UserContext");
        }
        
        retval.setLocalSessionContext( localSessionContext );
        
        //init the UserContext
   		UserContextInterface localUserContext = localSessionContext.getUserContext();
        retval.setUserContext( localUserContext );
        
        return retval;
    }
    
    /**
     * Look up the remote SessionContext from the HttpSession, or from the remote session service
     * using the session id parameter of the request.
     * @param request
     * @return the remote session context
     * @throws ServiceException 
     * @throws RemoteException if no remote session context could be found
     */
    private SessionContextInterface lookupRemoteSessionContext(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        SessionContextInterface retval = null;

        // This is the same attribute name that getRemoteSessionContext and getContextSharingMap
        // read.
        retval = (SessionContextInterface)request.getSession().getAttribute("com.ralnoro.services.session.remote.SessionContextInterface");
        
        if (retval == null)
        {
            //look up the trusted user context
		    UserContextInterface trustedUserContext = getTrustedUserContext(request);

        	//now actually look up the remote SessionContext
		    retval = lookupRemoteSessionContextBySessionId(request, trustedUserContext);
        }
        
        // Reached with null when the remote service knows no context for the given id. That case
        // becomes a RemoteException with a message localised to the request.
        if (retval == null)
        {
            String msg = RB.getStringResource("error.remote.sessioncontext.null.txt", request.getLocale());
            throw new RemoteException(msg);
        }

        return retval;
    }
    
    private SessionContextInterface lookupRemoteSessionContextBySessionId(HttpServletRequest request, UserContextInterface trustedUserContext) 
    throws ServiceException, RemoteException
    {
    	SessionContextInterface retval = null;
    	
    	//check for a SessionID
        String remoteSessionId = request.getParameter("saspfs_sessionid");
        // A missing saspfs_sessionid parameter stops the lookup before any service is contacted.
        // The message is printed to standard output and thrown as IllegalArgumentException.
        if(remoteSessionId==null)
        {
            String msg = RB.getStringResource("error.sessioncontext.id.missing.txt", request.getLocale());
            System.out.println(msg);
            throw new IllegalArgumentException(msg);
        }
        
        SessionServiceInterface remoteSessionService = getRemoteSessionService(request);
        
        // The trusted user context may be null here; it is passed to the remote service unchanged.
        retval = remoteSessionService.getSessionContext(trustedUserContext, remoteSessionId);
        
        return retval;
    }

    private SessionContextInterface createLocalFromRemoteUserContext(HttpServletRequest request, SessionContextInterface remoteSessionContext, UserContextInterface remoteUserContext)
    throws ServiceException, RemoteException
    {
        SessionContextInterface retval = null;
        
        UserServiceInterface localUserService = getLocalUserService(request);
        // The remote user reaches the local user service as bytes: toByteArray on the remote
        // context, then fromByteArray on the local service.
        UserContextInterface localUser = localUserService.fromByteArray(remoteUserContext.toByteArray());

        SessionServiceInterface localSessionService = getLocalSessionService(request);
        retval = localSessionService.newSessionContext(localUser);
        
        return retval;
    }

    private SessionServiceInterface getLocalSessionService(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        SessionServiceInterface retval = null;

        // A ServicesManager found for this request takes priority and ServicesFacade is the
        // fallback; the other three service getters follow the same pattern.
        ServicesManager servicesManager = (ServicesManager) ComponentsUtil
                                              .locateComponent(ServicesManager.class,
                                                               request);
        if (servicesManager != null)
            retval = servicesManager. getSessionService();
        else
            retval = ServicesFacade.getSessionService();

        return retval;
    }

    private UserServiceInterface getLocalUserService(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        UserServiceInterface retval = null;

        ServicesManager servicesManager = (ServicesManager) ComponentsUtil
                                              .locateComponent(ServicesManager.class,
                                                               request);
        if (servicesManager != null)
            retval = servicesManager.getUserService();
        else
            retval = ServicesFacade.getUserService();

        return retval;
    }
    

    
    private static UserContextInterface getTrustedUserContext(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        UserContextInterface retval = null;
        
        // retval is always null at this point, so the TrustedOmrUser component is always tried
        // first.
        if (retval == null) //still null, read from TrustedOMRUser if present
        {
            // Components here are located through the servlet context, unlike the service getters,
            // which pass the request.
            TrustedOmrUser trustedOmrUser = (TrustedOmrUser) ComponentsUtil
                                              .locateComponent(TrustedOmrUser.class,
                                                               request.getSession().getServletContext());
            if (trustedOmrUser != null)
                retval = trustedOmrUser.getUserContext();        
        }
        
        if (retval == null) //still null, read from ApplicationConfiguration
        {
            ApplicationConfiguration appConfig = (ApplicationConfiguration) ComponentsUtil
                                                     .locateComponent(ApplicationConfiguration.class,
                                                                      request.getSession().getServletContext());
            if (appConfig != null)
            {
                // The trusted user id is the "omr-user" entry of the "omr-connection" map. Without
                // it, and without a TrustedOmrUser, the method returns null.
                String trustedUserId = appConfig.getValueFromMap("omr-connection", "omr-user");
                if (trustedUserId != null)
                {
                    UserServiceInterface remoteUserService=null;
                    // Failure to obtain the remote user service becomes a ServiceException with a
                    // fixed message, and the original cause is not kept.
                    try{
                        remoteUserService = getRemoteUserService(request);
                    }catch(Exception e){
                        throw new ServiceException("Could not obtain a Remote UserService");
                    }
                    retval = remoteUserService.getUser(trustedUserId);
                }
            }
        }
        
        return retval;
    }

    private static UserServiceInterface getRemoteUserService(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        UserServiceInterface retval = null;

        ServicesManager servicesManager = (ServicesManager) ComponentsUtil
                                              .locateComponent(ServicesManager.class,
                                                               request);
        if (servicesManager != null)
            retval = servicesManager.getRemoteUserService();
        else
            retval = ServicesFacade.getRemoteUserService();

        return retval;
    }
    
    private SessionServiceInterface getRemoteSessionService(HttpServletRequest request)
    throws ServiceException, RemoteException
    {
        SessionServiceInterface retval = null;

        ServicesManager servicesManager = (ServicesManager) ComponentsUtil
                                              .locateComponent(ServicesManager.class,
                                                               request);
        if (servicesManager != null)
            retval = servicesManager.getRemoteSessionService();
        else
            retval = ServicesFacade.getRemoteSessionService();

        return retval;
    } 
}
