/*
 * Turns a broker event into a table information answer in two steps: processEvent parses the body
 * as a TableInfoServiceRequest and hands it to answer, which never throws and reports each failure
 * through the response's error text. answer gets a session, authenticates an OMRProvider with it
 * and runs the requested actions in list order, each filling one part of the response. A session
 * made from the request's credentials lives only for the call and is destroyed in answer's finally
 * block, while a session named by the request is left open.
 */
package com.ralnoro.solutions.events;

import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.security.NoFilterDefinedException;
import com.ralnoro.solutions.security.filter.OMRProvider;
import com.ralnoro.solutions.services.messaging.TableInfoServiceRequest;
import com.ralnoro.solutions.services.messaging.TableInfoServiceResponse;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Answers the service requested events (EventKey.SERVICE_REQUESTED) that carry a table information
 * request: for the requesting user's session (or a session made from the credentials it carries)
 * it tells whether the user may read the table, the user's row filter and authorized columns, and
 * unlocks the session when asked; the answer is a TableInfoServiceResponse given to the broker's
 * response handler. Other requests are left to other listeners.
 */
public class SASServiceRequestListener extends BaseEventListener {
    private static final long serialVersionUID = 1L;

    public SASServiceRequestListener() throws RemoteException {
    }

    public void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler) {
        TableInfoServiceRequest request;
        try {
            // Any failure here, body conversion included, is taken to mean the event is not for
            // this listener, so it is noted at debug level only and no response is given.
            request = new TableInfoServiceRequest(message.getBodyAsString());
        } catch (Exception e) {
            SASServicesFactory.debug("No table information request in " + message.getEventName() + ": " + e.getMessage());
            return;
        }
        TableInfoServiceResponse response = answer(request);
        try {
            // With no handler, or one that needs no response, the answer is still computed (and
            // any session made for it destroyed) but then dropped.
            if (responseHandler != null && responseHandler.isResponseRequired()) {
                responseHandler.setResponse(response.toString());
            }
        } catch (RemoteException e) {
            SASServicesFactory.logException(e);
        }
    }

    TableInfoServiceResponse answer(TableInfoServiceRequest request) {
        TableInfoServiceResponse response = new TableInfoServiceResponse();
        response.setTableName(request.getTableName());
        SessionContextInterface session;
        // A request without a session context key must carry a user id, password and domain, from
        // which a user and a new session are made here.
        boolean ownSession = !request.hasSessionContext();
        try {
            if (ownSession) {
                UserContextInterface user = SASServicesFactory.getUserService().newUser(
                        request.getUserid(), request.getPassword(), request.getDomain());
                session = SASServicesFactory.getSessionService().newSessionContext(user);
            } else {
                session = SASServicesFactory.getSessionContext(request.getSessionContext());
            }
        } catch (Exception e) {
            session = null;
            response.setError(String.valueOf(e.getMessage()));
        }
        // When no session was obtained, the answer says so and no action is run; there is nothing
        // to destroy.
        if (session == null) {
            response.setSessionAvailable(false);
            return response;
        }
        try {
            OMRProvider provider = new OMRProvider();
            Properties properties = new Properties();
            properties.put("sessionContextKey", session.getEntityKey());
            if (request.getRepository() != null) {
                properties.put("OMR-Repository", request.getRepository());
            }
            provider.authenticateUser(properties);
            List actions = request.getActions();
            // A null action list runs nothing, leaving only the table name in the response; an
            // unknown action code is ignored, and a repeated one calls the provider again, the
            // later result replacing the earlier.
            for (Iterator it = actions == null ? null : actions.iterator(); it != null && it.hasNext();) {
                switch (((Integer) it.next()).intValue()) {
                case TableInfoServiceRequest.IS_AUTHORIZED:
                    response.setAuthorized(provider.isTableAuthorized(request.getTableName()));
                    break;
                case TableInfoServiceRequest.GET_FILTER:
                    try {
                        response.setFilter(provider.getFilterString(request.getTableName()));
                    } catch (NoFilterDefinedException e) {
                        // no filter applies to this user: all rows
                    }
                    break;
                case TableInfoServiceRequest.GET_COLUMNS:
                    response.setColumns(provider.getAuthorizedColumnTOs(request.getTableName()));
                    break;
                case TableInfoServiceRequest.UNLOCK:
                    // Unlocking applies only to a session supplied by the caller; a session made
                    // here is destroyed anyway.
                    if (!ownSession) {
                        session.unlock(request.getSessionLockID());
                    }
                    break;
                default:
                }
            }
        } catch (Exception e) {
            // A failure stops the remaining actions, but results already set stay in the response
            // next to the error.
            SASServicesFactory.logException(e);
            response.setError(String.valueOf(e.getMessage()));
        } finally {
            if (ownSession) {
                try {
                    // Destroyed even after a failure so that a session made from credentials never
                    // outlives the request; a failure to destroy is only logged.
                    session.destroy();
                } catch (Exception e) {
                    SASServicesFactory.logException(e);
                }
            }
        }
        return response;
    }
}
