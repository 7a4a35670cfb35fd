package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * The implementation of {@link HostInterface} over a Machine object of the metadata server; the
 * machine's name is the host name.
 */
public class OMRHost extends Metadata implements HostInterface
{
	private static final long serialVersionUID = 1L;

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Wraps an existing Machine.
	 */
	public OMRHost(Machine machine) throws RemoteException
	{
		super(machine, OMRHost.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Creates a new Machine named after the host in the repository; it is saved by update().
	 */
	public OMRHost(RepositoryInterface repos, String hostName) throws RemoteException, ServiceException
	{
		super(OMRHost.class);
		if (repos == null || hostName == null)
			throw new IllegalArgumentException();
		try {
			// repos must be an OMIRepositoryInterface. Any other kind fails the cast, and that
			// failure is wrapped in a ServiceException below.
			Machine machine = (Machine)((OMIRepositoryInterface)repos).createMetadata(hostName, "Machine");
			// The new machine is stamped with the current version, so it is both read- and
			// write-compatible, as set next.
			machine.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = machine;
			_repositoryFlag = 2;
			setRepository(repos);
		} catch (ServiceException e) {
			// Rethrown as is, so a ServiceException is not wrapped twice.
			throw e;
		} catch (Exception e) {
			throw new ServiceException(e, e.getMessage());
		}
	}

	public String getType() throws RemoteException
	{
		return "Machine";
	}

	public String getHostName() throws ServiceException, RemoteException
	{
		checkPulse(true);
		// Reading the name needs only read compatibility.
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		return ((Machine)_repositoryObject).getName();
	}
}
