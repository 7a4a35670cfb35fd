/*
 * Offers the convenience overloads of a connection factory, each filling omitted arguments with
 * null or 0L and funnelling into the four-argument getConnection, which builds a
 * PasswordCredential and hands it with the wait to the credential-taking getConnection. The admin
 * overloads take the same route to getAdminInterface with a PasswordCredential built without a
 * domain.
 */
package com.ralnoro.services.connection;

public
class ConnectionFactory
	extends ConnectionFactoryShell
	implements ConnectionFactoryInterface
	{
	/**
	 * Protected, so instances come only from subclasses or code in this package.
	 */
	protected ConnectionFactory() {}
	
	
	public
	ConnectionInterface
	getConnection()
		throws ConnectionFactoryException
		{
		return getConnection( null, null, null, 0L );
		}

	
	public
	ConnectionInterface
	getConnection( String domain )
		throws ConnectionFactoryException
		{
		return getConnection( null, null, domain, 0L );
		}
	

	public
	ConnectionInterface
	getConnection( long waitMilliseconds )
		throws ConnectionFactoryException
		{
		return
			getConnection
				(
				null,
				null,
				null,
				waitMilliseconds
				);
		}
	
	
	public
	ConnectionInterface
	getConnection( String domain, long waitMilliseconds )
		throws ConnectionFactoryException
		{
		return
			getConnection
				(
				null,
				null,
				domain,
				waitMilliseconds
				);
		}
	
	
	public
	ConnectionInterface
	getConnection( String userName, String password )
		throws ConnectionFactoryException
		{
		return getConnection( userName, password, null, 0L );
		}
	
	
	public
	ConnectionInterface
	getConnection
		(
		String	userName,
		String	password,
		String	domain
		)
		throws ConnectionFactoryException
		{
		return getConnection( userName, password, domain, 0L );
		}


	public
	ConnectionInterface
	getConnection
		(
		String	userName,
		String	password,
		long	waitMilliseconds
		)
		throws ConnectionFactoryException
		{
		return
			getConnection
				(
				userName,
				password,
				null,
				waitMilliseconds
				);
		}
	
	
	public
	ConnectionInterface
	getConnection
		(
		String	userName,
		String	password,
		String	domain,
		long	waitMilliseconds
		)
		throws ConnectionFactoryException
		{
		PasswordCredential	cred;
		
		// Convert null string values to empty strings, if needed.
		if ( userName == null )
			{
			userName =	"";
			}
		
		if ( password == null )
			{
			password =	"";
			}
		
		// The domain passes through unchanged and may still be null; for example
		// getConnection("u1", null) arrives here as ("u1", "", null, 0L) and yields
		// PasswordCredential("u1", "", null).
		cred =	new PasswordCredential( userName, password, domain );
		
		return getConnection( cred, waitMilliseconds );
		}

	
	public
	ConnectionFactoryAdminInterface
	getAdminInterface()
		throws ConnectionFactoryException
		{
		// Both admin fields become empty strings in the overload below.
		return getAdminInterface( null, null );
		}

	
	public
	ConnectionFactoryAdminInterface
	getAdminInterface( String adminName, String password )
		throws ConnectionFactoryException
		{
		ConnectionFactoryAdminInterface	cxfAdmin;
		PasswordCredential	pwdCred;

		// Convert null string values to empty strings, if needed.
		if ( adminName == null )
			{
			adminName =	"";
			}

		if ( password == null )
			{
			password =	"";
			}

		// Unlike the connection path, the admin credential is built with the two-argument
		// constructor, without a domain.
		pwdCred =	new PasswordCredential( adminName, password );

		cxfAdmin =	getAdminInterface( pwdCred );

		return cxfAdmin;
		}
	
	}
