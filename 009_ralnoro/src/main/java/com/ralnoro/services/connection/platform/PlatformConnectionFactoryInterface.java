package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Connection factory that obtains connections for a user context.
 */
public interface PlatformConnectionFactoryInterface 
	extends ConnectionFactoryInterface {
	/**
	 * Obtains a connection for the named user.
	 * Tries all platform identities in the user 
	 * context to create a connection. 
	 * If the user context has a domain NOT in the default domain 
	 * list for the connection factory, those domains are also included 
	 * in the search for a connection.
	 *
	 * @param 	uc		The user context of user requesting a connection.
	 * @exception	ConnectionFactoryException
	 * @exception	com.ralnoro.services.connection.LoginException
	 * @return	A connection for the user.
	 */
	public ConnectionInterface getConnection(UserContextInterface uc) 
        throws ConnectionFactoryException;	
        
	/**
	 * Obtains a connection for the named user within
	 * the given time in milliseconds. Tries all platform identities in the 
	 * user context to create a connection. 
	 * If the user context has a domain NOT in the default domain 
	 * list for the connection factory, those domains are also included 
	 * in the search for a connection.
	 *
	 * @param 	uc		The user context of user requesting a connection.
	 * @param 	timeToWait	The maximum time to wait in milliseconds.
	 * @exception	ConnectionFactoryException
	 * @exception	com.ralnoro.services.connection.LoginException
	 * @return	A connection for the user.
	 */
	public ConnectionInterface getConnection(UserContextInterface uc, 
		long timeToWait) throws ConnectionFactoryException;
}
