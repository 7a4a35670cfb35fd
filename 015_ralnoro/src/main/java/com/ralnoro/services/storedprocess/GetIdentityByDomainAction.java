/*
 * Looks up a user's identity for a domain by calling getIdentityByDomain inside
 * AccessController.doPrivileged. A RemoteException from the lookup is rethrown to the caller. Any
 * other failure is logged when a logger is given, and the method then returns null.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

class GetIdentityByDomainAction implements PrivilegedExceptionAction
{
	static UserIdentityInterface getIdentity(UserContextInterface userContext, String domain, LoggerInterface lg)
		throws RemoteException
	{
		UserIdentityInterface ui = null;
		GetIdentityByDomainAction pea =
			new GetIdentityByDomainAction(userContext, domain);

		try
		{
			ui =
				(UserIdentityInterface)AccessController.doPrivileged
				(pea);
		}
		catch (PrivilegedActionException pae)
		{
			// doPrivileged wraps checked exceptions from run, so the cause is unwrapped to find a
			// RemoteException.
			Throwable t = pae.getCause();

			if (t instanceof RemoteException)
			{
				throw (RemoteException)t;
			}
			else
			{
				// With a null logger, a failure other than RemoteException is silent and only the
				// null result shows it.
				if (lg != null)
				lg.error(Message.format(RB.getResources(), "GIBD.ex.fmt.txt", userContext.getName()), t);
			}
		}
		return ui;
	}

	private UserContextInterface _userContext;
	private String _domain;

	private GetIdentityByDomainAction(UserContextInterface userContext, String domain)
	{
		_userContext = userContext;
		_domain = domain;
	}

	public Object run() throws Exception
	{
		return _userContext.getIdentityByDomain(_domain);
	}

}
