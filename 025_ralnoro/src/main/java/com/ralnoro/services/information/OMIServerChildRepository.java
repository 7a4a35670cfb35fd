package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Repository view of one named repository on an OMIChildServer; commit and rollback go to that
 * server.
 */
public class OMIServerChildRepository extends OMIServerRepository implements ChildRepositoryInterface
{
	// The serialVersion UID going to be used.
	private static final long serialVersionUID = 7619777349512383640L;
	
	/**
	 * Constructor
	 */
	public OMIServerChildRepository() throws RemoteException
	{
		this(OMIServerChildRepository.class);
	}

	/**
	 * Constructor
	 */
	protected OMIServerChildRepository(Class cls) throws RemoteException
	{
		super(cls);

		_url = "omi://"; //$NON-NLS-1$
		_defaultRepository = null;
		_isConnected = false;
		getUniqueId();
	}

	/**
	 * Constructor
	 */
	OMIServerChildRepository(OMIChildServer server, String name)
			throws ServiceException, RemoteException
	{
		// Runs the no-arg setup first, and the fields below then overwrite its disconnected
		// defaults.
		this();
		_defaultName = name;

		_defaultRepository = server.getRepositoryId(name);
		// the id is going to be obtained from _defaultRepository.
		_defaultId = _defaultRepository.substring(9);
		_isConnected = true;
		_isDestroyed = false;

		// Get the type for _myType
		List repos = server.getRepositoryInfo();
		for (Iterator i = repos.iterator(); i.hasNext();)
		{
			RepositoryInfo repInfo = (RepositoryInfo) i.next();
			// No break, so when several entries share the name, the last match sets _myType; with
			// no match it keeps its inherited value.
			if (_defaultName.equals(repInfo.getName())) _myType = repInfo.getType();
		}

		try
		{
			// The name is URL-encoded so spaces and slashes stay inside one path segment, for
			// example "a b" becomes "a+b".
			_url = server.getUrl() + "/" + URLEncoder.encode(name, "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (UnsupportedEncodingException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}

		_omiServer = server;
		setUserContext(server.getUserContext());
	}

	/**
	 * Commit changes made to this repository.
	 * 
	 * @exception ServiceException
	 *                the repository is not available
	 */
	public void commit() throws ServiceException, RemoteException
	{
		// Fails before the server is touched when this repository is not available.
		pulseCheck();

		((OMIChildServer) _omiServer).commit();
	}

	/**
	 * Roll back changes made to this repository.
	 * 
	 * @exception ServiceException
	 *                the repository is not available
	 */
	public void rollback() throws ServiceException, RemoteException
	{
		pulseCheck();

		((OMIChildServer) _omiServer).rollback();
	}
}
