package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * The platform services a web application reaches through one object: the session service, and
 * the user and session context of the user making a request.
 */
public interface WebappServicesFacadeInterface {

    /** The session service of the platform. */
    SessionServiceInterface getSessionService() throws SASServicesException;

    /** The context of the user making the request. */
    UserContextInterface getUserContext(HttpServletRequest request)
            throws SASServicesException, ServiceException;

    /** The session context stored under the given session key. */
    SessionContextInterface getSessionContext(String sessionKey)
            throws SASServicesException, RemoteException;

    /** The key of the session context of the user making the request. */
    String getSessionEntityKey(HttpServletRequest request)
            throws SASServicesException, RemoteException;
}
