package com.ralnoro.services.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.QuiesceInterface;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/** 
 * The SessionServiceInterface is implemented by the SessionService and allows
 * remote clients to create new SessionContext objects, look up a SessionContext,
 * or terminate a specific SessionContext, or all SessionContext objects managed
 * by a SessionService. A query method is available to obtain information about the 
 * current sessions.
 *
 */
public interface SessionServiceInterface
    extends RemoteServiceInterface, QuiesceInterface 
{

    /**
     * Declared in an interface, so this is implicitly a public static final constant.
     */
    long serialVersionUID = -4418918784921528327L;

	// Session management
	
	/**
     *  Create a new SessionContext object.
     * 
     * @param   userContext            Context of user creating the new session.
     * @return  SessionContextInterface An object that can be used to 
     *                                 track the life of the new session.
     * @throws InitializationException 
     * @throws RemoteException
     */
    SessionContextInterface newSessionContext(UserContextInterface userContext)
		throws InitializationException, RemoteException;
    
    /** 
     * Return a SessionContextInterface with the specified ID. 
     *
     * @param sessionID
     * @return SessionContextInterface
     */
    
    SessionContextInterface getSessionContext(String sessionID)
		throws RemoteException;
    
    /** 
     * Return a SessionContextInterface with the specified ID. 
     *
     * @param userContext
     * @param sessionID
     * @return SessionContextInterface
*/
    SessionContextInterface getSessionContext(UserContextInterface userContext, String sessionID)
		throws RemoteException;

    /**
     *  Quiesce the SessionService so that no new sessions may
     *  be created.
     * 
     * @param   userContext The UserContext of the requesting user
     * @throws  ServiceException 
     * @throws  QuiesceException 
     * @throws  RemoteException 
     */

	void quiesce(UserContextInterface userContext) 
    throws ServiceException, QuiesceException, RemoteException;
    
    /**
     * Returns the SessionService to a state where it will accept new connections.
     */
	void resume(UserContextInterface userContext)
	throws ServiceException, QuiesceException, RemoteException;

    /**
     * Terminates all existing sessions managed by the SessionService regardless
     * of whether or not there is a pending timeout waiting to expire.
     *
     * @param userContext The UserContext object of the requesting user
     * @throws RemoteException
     */
    
    void destroySessions(UserContextInterface userContext)
		throws RemoteException;


    /** 
     * Terminate the session with the specified session ID.
     *
     * @param userContext The UserContext of the requesting user
     * @param   sessionID 
     * @throws RemoteException 
*/
    boolean destroySession(UserContextInterface userContext, String sessionID)
		throws RemoteException;
    
    
    /** 
     * Returns information about all existing sessions, 
     * excluding the user context for 
     * each session.
     *
     * @param userContext The UserContext of the requesting user
     * @return a List of summary information for the sessions
     */
    List getSummaryData(UserContextInterface userContext)
		throws RemoteException;
    
    //----------------------------------------------------------------------------
    //                      Connection status
    //----------------------------------------------------------------------------

    /**
     * Returns true if the SessionService associated with the connection is quiesced. 
     * 
     * @return boolean  true if service is quiesced
     * @throws RemoteException
     */
    boolean isQuiesced ()
		throws RemoteException;

    //----------------------------------------------------------------------------
    //                     Session Object management
    //----------------------------------------------------------------------------

    /**
     * Converts the byte array to a SessionContextInterface object.
     *
     * @param bytes             The byte array to convert.
     * @return SessionContextInterface The converted object
     * @exception ServiceException if the byte array cannot be converted.
     */
    SessionContextInterface fromByteArray(byte[] bytes)
        throws RemoteException, ServiceException;

}
