/*
 * Contract for obtaining connections and an admin interface. The connection overloads combine an
 * optional user name and password, an optional domain and a wait in milliseconds; the admin
 * overloads take an optional admin name and password. Every method reports failure with the
 * checked ConnectionFactoryException.
 */
package com.ralnoro.services.connection;

public
interface ConnectionFactoryInterface
	extends ConnectionFactoryShellInterface
	{
	public ConnectionInterface getConnection()
		throws ConnectionFactoryException;


	public ConnectionInterface getConnection( String domain )
		throws ConnectionFactoryException;


	public ConnectionInterface getConnection( long waitMilliseconds )
		throws ConnectionFactoryException;


	public
	ConnectionInterface
	getConnection( String domain, long waitMilliseconds )
		throws ConnectionFactoryException;
	
	
	public
	ConnectionInterface
	getConnection( String userName, String password )
		throws ConnectionFactoryException;
	
	
	public ConnectionInterface getConnection
		(	
		String	userName,
		String	password,
		String	domain
		)
		throws ConnectionFactoryException;


	public
	ConnectionInterface
	getConnection
		(
		String	userName,
		String	password,
		long	waitMilliseconds
		)
		throws ConnectionFactoryException;


	/**
	 * The overload that carries every argument; ConnectionFactory routes the other connection
	 * overloads here.
	 */
	public ConnectionInterface getConnection
		(
		String	userName,
		String	password,
		String	domain,
		long	waitMilliseconds
		)
		throws ConnectionFactoryException;
	
	
	public
	ConnectionFactoryAdminInterface
	getAdminInterface()
		throws ConnectionFactoryException;
	
	
	public
	ConnectionFactoryAdminInterface
	getAdminInterface( String adminName, String password )
		throws ConnectionFactoryException;
	
	}
