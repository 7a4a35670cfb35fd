/*
 * Wraps a remote LogicalServer metadata object as a kind of OMRServer. Like the other wrappers, it
 * either wraps an existing remote object and sets its compatibility range, or creates a new
 * LogicalServer in a repository, stamps it with CURRENT_VERSION and optionally files it in a
 * parent folder. getType reports the remote public type when one is set, and getChildren exposes
 * the servers returned by getServers.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

public class OMRLogicalServer extends OMRServer implements LogicalServerInterface
{
	private static final long serialVersionUID = -7771716830215203625L;

	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRLogicalServer() throws RemoteException
	{
		super(omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = loadClass("com.ralnoro.services.information.metadata.OMRLogicalServer")));
	}

	public OMRLogicalServer(LogicalServer o) throws RemoteException
	{
		super(o, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = loadClass("com.ralnoro.services.information.metadata.OMRLogicalServer")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLogicalServer(LogicalServerImpl o) throws RemoteException
	{
		super(o, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = loadClass("com.ralnoro.services.information.metadata.OMRLogicalServer")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLogicalServer(LogicalServerImpl_Stub o) throws RemoteException
	{
		super(o, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = loadClass("com.ralnoro.services.information.metadata.OMRLogicalServer")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Requires non-null repos and name, or IllegalArgumentException is thrown. The cast to
	 * OMIRepositoryInterface sits outside the try, so a repository of another type throws
	 * ClassCastException straight to the caller.
	 */
	public OMRLogicalServer(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = loadClass("com.ralnoro.services.information.metadata.OMRLogicalServer")));

		if (repos != null && name != null)
		{
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;

			// Only ServiceException is caught, and it is rethrown unchecked, so creation failures
			// reach the caller.
			try
			{
				LogicalServer ls = (LogicalServer)omirepository.createMetadata(name, "LogicalServer");
				ls.setUsageVersion(CURRENT_VERSION.encode());

				_isCompatible = true;
				_isReadCompatible = true;

				_repositoryObject = ls;
				_repositoryFlag = 2;

				setRepository(repos);

				if (parent != null)
				{
					// Not wrapped in its own try, so an exception from addItem ends construction
					// after the LogicalServer has already been created in the repository.
					parent.addItem(this);
				}
			}
			catch (ServiceException ex)
			{
				throw new RuntimeException(ex);
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Works without checking compatibility flags or calling checkPulse. It falls back to the
	 * literal "LogicalServer" when no repository object is set or its public type is null.
	 * getPublicType is called twice, so the value returned comes from the second remote call.
	 */
	public String getType() throws RemoteException
	{
		if (_repositoryObject != null)
		{
			LogicalServer server = (LogicalServer)_repositoryObject;

			if (server.getPublicType() != null)
			{
				return server.getPublicType();
			}
		}

		return "LogicalServer";
	}

	/**
	 * Returns the server components of this logical server, the servers it uses.
	 */
	public List getChildren() throws ServiceException, RemoteException
	{
		return getServers();
	}

	/**
	 * Same class lookup as in the other wrappers: ClassNotFoundException becomes
	 * NoClassDefFoundError, and other throwables pass unchanged through rethrow.
	 */
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException e)
			{
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * T is inferred as an unchecked type, so a checked throwable escapes without being declared;
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	// Class object of this type, loaded on first use
	static Class omrLogicalServerClass;
}
