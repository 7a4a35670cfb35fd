/*
 * Wraps a remote Location metadata object so callers can read and change its address, area, city,
 * country, location type and postal code through LocationInterface. Constructors take one of two
 * paths. They either wrap an existing remote object (interface, impl or stub) and then call
 * setCompatibility with OLDEST_VERSION and CURRENT_VERSION, or they create a new Location in a
 * repository under a name. Every accessor follows one pattern: test a compatibility flag, call
 * checkPulse(true), cast the shared _repositoryObject to Location and delegate to it. Getters test
 * _isReadCompatible and setters test _isCompatible; a false flag yields
 * VersionIncompatibleException carrying CURRENT_VERSION and the object's usage version.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.impl.LocationImpl;
import com.ralnoro.metadata.remote.impl.LocationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class OMRLocation extends Metadata implements LocationInterface
{
	private static final long serialVersionUID = 1L;

	/**
	 * The range of usage versions passed to setCompatibility by the wrapping constructors;
	 * CURRENT_VERSION is also the version stamped on a newly created Location.
	 */
	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * For subclasses that pass their own class object; unlike the public wrapping constructors it
	 * does not call setCompatibility.
	 */
	protected OMRLocation(Class theClass) throws RemoteException
	{
		super(theClass);
	}

	public OMRLocation() throws RemoteException
	{
		// The class object is loaded with loadClass on the first construction and cached in
		// omrLocationClass, so later constructions reuse it; every constructor below uses the same
		// idiom.
		this(omrLocationClass != null ? omrLocationClass : (omrLocationClass = loadClass("com.ralnoro.services.information.metadata.OMRLocation")));
	}

	/**
	 * Lets a subclass wrap a remote object under its own class; setCompatibility is left to the
	 * caller.
	 */
	protected OMRLocation(Object o, Class theClass) throws RemoteException
	{
		super(o, theClass);
	}

	public OMRLocation(Location o) throws RemoteException
	{
		super(o, omrLocationClass != null ? omrLocationClass : (omrLocationClass = loadClass("com.ralnoro.services.information.metadata.OMRLocation")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLocation(LocationImpl o) throws RemoteException
	{
		super(o, omrLocationClass != null ? omrLocationClass : (omrLocationClass = loadClass("com.ralnoro.services.information.metadata.OMRLocation")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLocation(LocationImpl_Stub o) throws RemoteException
	{
		super(o, omrLocationClass != null ? omrLocationClass : (omrLocationClass = loadClass("com.ralnoro.services.information.metadata.OMRLocation")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Creates a new Location in repos; both repos and name must be non-null, or
	 * IllegalArgumentException is thrown after the superclass constructor has already run.
	 */
	public OMRLocation(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrLocationClass != null ? omrLocationClass : (omrLocationClass = loadClass("com.ralnoro.services.information.metadata.OMRLocation")));

		if (repos != null && name != null)
		{
			try
			{
				// The repository must implement OMIRepositoryInterface, or a ClassCastException is
				// thrown and then logged and rethrown by the catch below.
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
				Location location = (Location)omirepository.createMetadata(name, "Location");
				// Stamps the new remote object with the encoded CURRENT_VERSION, which is why both
				// compatibility flags can be set true directly below instead of going through
				// setCompatibility.
				location.setUsageVersion(CURRENT_VERSION.encode());

				_isCompatible = true;
				_isReadCompatible = true;

				// The remote object, flags and repository are all in place before this wrapper is
				// handed to parent.addItem, so the folder receives a fully initialized object.
				_repositoryObject = location;
				_repositoryFlag = 2;
				setRepository(repos);

				if (parent != null)
				{
					try
					{
						// Any exception from addItem is swallowed, so the Location stays created
						// in the repository even if it could not be filed in the folder.
						parent.addItem(this);
					}
					catch (Exception ex) {}
				}
			}
			catch (Throwable t)
			{
				// Any failure while creating is logged and rethrown, so the constructor never
				// returns an object whose _repositoryObject is null.
				logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPhysicalTable", t);
				throw new RemoteException(t.getMessage(), t);
			}
		}
		else
		{
			// Reached when repos or name is null.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Reads are allowed only while _isReadCompatible holds; when it is false the method throws
	 * before the remote object is contacted.
	 */
	public String getAddress() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getAddress();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	public String getArea() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getArea();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	public String getCity() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getCity();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	public String getCountry() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getCountry();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	public String getLocationType() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getLocationType();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	/**
	 * The interface calls this property postal code while the remote Location calls it post code;
	 * setPostalCode maps it the same way.
	 */
	public String getPostalCode() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			return location.getPostCode();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
	}

	/**
	 * Writes are gated by _isCompatible rather than the read flag; when it is false nothing is
	 * sent to the remote object.
	 */
	public void setAddress(String address) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setAddress(address);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void setArea(String area) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setArea(area);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void setCity(String city) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setCity(city);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void setCountry(String country) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setCountry(country);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void setLocationType(String type) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setLocationType(type);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void setPostalCode(String postalCode) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Location location = (Location)_repositoryObject;
			location.setPostCode(postalCode);
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLocation.CURRENT_VERSION, getUsageVersion());
		}
	}

	/**
	 * Resolves a class by name. A missing class surfaces as NoClassDefFoundError with the
	 * ClassNotFoundException as its cause, and any other Throwable from Class.forName passes on
	 * unchanged through rethrow.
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
				// initCause returns Throwable, hence the cast back to NoClassDefFoundError.
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Throws its argument with T inferred as an unchecked type, so checked throwables escape
	 * without a throws clause. The RuntimeException return type only lets callers write throw
	 * rethrow(t); the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	// Class object of this type, loaded on first use
	static Class omrLocationClass;
}
