package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A session context that can be used over RMI, holding named attributes and a user context, and
 * that can be destroyed right away or after a delay.
 */
public interface SessionContextInterface extends EntityKeyInterface, Remote {

	/**
	 * Get the root Session Context.
	 * 
	 * @return The root SessionContext for the user session.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public SessionContextInterface getRootSessionContext()
			throws IllegalStateException, RemoteException;

	/**
	 * Get the root Session Context for the given user.
	 * 
	 * @param user
	 *            the user context
	 * @return The root SessionContext for the user session.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public SessionContextInterface getRootSessionContext(UserContextInterface user)
			throws IllegalStateException, RemoteException;

	/**
	 * Get the entity key of the root Session Context.
	 * 
	 * @return The entity key of root SessionContext for the user session.
	 * 
	 * @exception RemoteException
	 *                Exception
	 */
	public String getRootSessionContextEntityKey() throws RemoteException;

	/**
	 * Return the UserContext associated with this session.
	 * 
	 * @return The user context in the session.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public UserContextInterface getUserContext() throws IllegalStateException,
			RemoteException;

	/**
	 * Set the UserContext associated with this session.
	 * 
	 * @param userContext
	 *            The User Context to be set.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public void setUserContext(UserContextInterface userContext)
			throws IllegalStateException, RemoteException;

	/**
	 * Return the Logger associated with this session.
	 * 
	 * @return The logger.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public LoggerInterface getLogger() throws IllegalStateException,
			RemoteException;

	/**
	 * Add an object to the session.
	 * 
	 * @param name
	 *            The name of the object to be added.
	 * @param object
	 *            The object to set.
	 * 
	 * @return If a previous value was bound to the name, it is returned
	 *         (otherwise null).
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public Object setAttribute(String name, Object object)
			throws IllegalStateException, RemoteException;

	/**
	 * Add an object to the session under a system assigned name.
	 * 
	 * @param object
	 *            Object to store
	 * 
	 * @return A name for the stored object.
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public String setAttribute(Object object) throws IllegalStateException,
			RemoteException;

	/**
	 * Retrieve an attribute from the session.
	 * 
	 * @param name
	 *            The name the object was bound under.
	 * 
	 * @return The object
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public Object getAttribute(String name) throws IllegalStateException,
			RemoteException;

	/**
	 * Remove the attribute from the session.
	 * 
	 * @param name
	 *            The name of the object to be removed.
	 * 
	 * @return True if the object was removed.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public boolean removeAttribute(String name) throws IllegalStateException,
			RemoteException;

	/**
	 * Lock the entity.
	 * 
	 * @param name
	 *            Entity to lock.
	 * 
	 * @return the lock.
	 * 
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public Object lock(String name) throws IllegalStateException,
			RemoteException;

	/**
	 * Unlock the entity.
	 * 
	 * @param lock
	 *            Lock from lock method
	 * 
	 * @exception IllegalArgumentException
	 *                Exception
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public void unlock(Object lock) throws IllegalArgumentException,
			IllegalStateException, RemoteException;

	/**
	 * Destroy this SessionContext.
	 * 
	 * @exception LockingException
	 *                Exception
	 * @exception IllegalStateException
	 *                Exception
	 * @exception RemoteException
	 *                Exception
	 */
	public void destroy() throws LockingException, IllegalStateException,
			RemoteException;

	/**
	 * Destroy this SessionContext after a delay specified by the timeout
	 * parameter.
	 * 
	 * @param timeout
	 *            the delay before the destroy.
	 * 
	 * @throws ServiceException
	 * @throws IllegalStateException
	 * @throws RemoteException
	 */
	public void destroy(long timeout) throws ServiceException,
			IllegalStateException, RemoteException;

	/**
	 * Serialize this object into a byte array.
	 * 
	 * @return The byte array of the session.
	 * 
	 * @exception RemoteException
	 *                Exception
	 * @exception ServiceException
	 *                Exception
	 */
	public byte[] toByteArray() throws RemoteException, ServiceException;

	/**
	 * Reset the points in time that are used for the timeout calculation.
	 * 
	 * @throws RemoteException
	 */
	public void touch() throws RemoteException;
	
	/**
	 * 
	 * @return	true if the session context is pending for destroying.
	 * @throws RemoteException
	 */
	public boolean isDestroyPending() throws RemoteException;
	
	
	/**
	 * Enable or disable the timeout of this session context.
	 * 
	 * @param timeoutDisabled
	 *            true to disable the timeout
	 * @throws RemoteException
	 */
	public void setTimeoutDisabled(boolean timeoutDisabled) throws RemoteException;
	
	
}
