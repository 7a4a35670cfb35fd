package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Peer for SasInProcessServerInterface OMIR Objects.
 */
@SASScope
public class OMRSasInProcessServer extends OMRServerComponent implements SasInProcessServerInterface
{
	/**
	 * Return the oldest usageVersion value this OMI interface is compatible with.
	 */
	public static final UsageVersion OLDEST_VERSION  = new UsageVersion(0, 0);

	/**
	 * Return the current usageVersion value this OMI interface supports.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Constructor
	 * 
	 * This constructor is declared for the benefit of serialization.
	 * 
	 * @throws RemoteException
	 */
	public OMRSasInProcessServer()
	throws RemoteException {
		// This chains through the protected constructor with this class, so the parent's
		// no-argument path is not used.
		super(OMRSasInProcessServer.class);
	}


	/**
	 * Constructor
	 * 
	 * Throws RemoteException to ensure subclasses can pass Exception
	 * to the super class.
	 *
	 * It is critical that new constructors added to OMI2 classes
	 * will have 'setCompatibility(Oldest_Version, Current_Version);\
	 * as the last statement of the constructor.  This ensures that
	 * these constructors identify the known interface ranges for the
	 * classes that they are instantiating.
	 * 
	 * @param repositoryObject
	 *
	 * @throws RemoteException
	 */
	public OMRSasInProcessServer (final ServerComponent repositoryObject)
	throws RemoteException 
	{
		// Passing this class identifies the concrete wrapper to the parent.
		this (repositoryObject, OMRSasInProcessServer.class);
		// This must remain the last statement of the constructor.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor
	 * 
	 * Throws RemoteException to ensure subclasses can pass Exception
	 * to the super class.
	 *
	 * It is critical that new constructors added to OMI2 classes
	 * will have 'setCompatibility(Oldest_Version, Current_Version);\
	 * as the last statement of the constructor.  This ensures that
	 * these constructors identify the known interface ranges for the
	 * classes that they are instantiating.
	 * 
	 * @param repositoryObject
	 *
	 * @throws RemoteException
	 */
	public OMRSasInProcessServer (final ServerComponentImpl repositoryObject)
	throws RemoteException 
	{
		// This is the implementation-type overload. It behaves the same as the ServerComponent
		// overload.
		this (repositoryObject, OMRSasInProcessServer.class);
		// This stays last so the range is applied to the finished object.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor
	 * 
	 * Throws RemoteException to ensure subclasses can pass Exception
	 * to the super class.
	 *
	 * It is critical that new constructors added to OMI2 classes
	 * will have 'setCompatibility(Oldest_Version, Current_Version);\
	 * as the last statement of the constructor.  This ensures that
	 * these constructors identify the known interface ranges for the
	 * classes that they are instantiating.
	 * 
	 * @param repositoryObject
	 *
	 * @throws RemoteException
	 */
	public OMRSasInProcessServer (final ServerComponentImpl_Stub repositoryObject)
	throws RemoteException 
	{
		// This is the stub overload. It behaves the same as the ServerComponent overload.
		this (repositoryObject, OMRSasInProcessServer.class);
		// This stays last, as in the other public constructors.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor
	 *
	 * Throws RemoteException to ensure subclasses can pass Exception
	 * to the super class.
	 *
	 * It is critical that new constructors added to OMI2 classes
	 * will have 'setCompatibility(Oldest_Version, Current_Version);\
	 * as the last statement of the constructor.  This ensures that
	 * these constructors identify the known interface ranges for the
	 * classes that they are instantiating.
	 *
	 * @param repos
	 * @param name
	 * @param container
	 *
	 * @throws RemoteException
	 */
	public OMRSasInProcessServer (final RepositoryInterface repos,
			final String name,
			final FolderInterface parentContainer)
	throws RemoteException 
	{
		// This passes this class as the derivedClass, so the parent creates an in-process server.
		// The parent builds the object,
		// then this class's range overwrites anything set before.
		this (repos, name, parentContainer, OMRSasInProcessServer.class);
		// This runs after creation and container insertion, so a failure in either step never
		// reaches it.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor
	 * 
	 * This is a protected constructor for the benefit of this class and
	 * its subclasses.  It is NOT an OMI2 API.
	 *
	 * @param derivedClass - a reference to the class that is instantiating
	 * 		  this object.  If the class is not derived, it can still
	 *        pass its own class to the constructor.
	 *
	 * @throws RemoteException to ensure subclasses can pass Exception
	 * 		   to the super class.
	 */
	protected OMRSasInProcessServer (final Class derivedClass)
	throws RemoteException
	{
		// This builds an empty wrapper with no repository object.
		super (derivedClass);
	}

	/**
	 * Constructor
	 * 
	 * This is a protected constructor for the benefit of subclasses.
	 * It is NOT an OMI2 API.
	 *
	 * @param repositoryObject The metadata object to wrap
	 * @param derivedClass - a reference to the class that is instantiating
	 * 		  this object.  If the class is not derived, it can still
	 *        pass its own class to the constructor.
	 *
	 * @exception RemoteException to ensure subclasses can pass Exception
	 * 		  to the super class.
	 */
	protected OMRSasInProcessServer (final ServerComponent repositoryObject,
			final Class derivedClass)
	throws RemoteException
	{
		// This wraps an existing ServerComponent without creating anything.
		super (repositoryObject, derivedClass);
	}

	/**
	 * Constructor
	 * 
	 * This is a protected constructor for the benefit of subclasses.
	 * It is NOT an OMI2 API.
	 *
	 * @param repositoryObject The metadata object to wrap
	 * @param derivedClass - a reference to the class that is instantiating
	 * 		  this object.  If the class is not derived, it can still
	 *        pass its own class to the constructor.
	 *
	 * @exception RemoteException to ensure subclasses can pass Exception
	 * 		  to the super class.
	 */
	protected OMRSasInProcessServer (final ServerComponentImpl_Stub repositoryObject,
			final Class derivedClass)
	throws RemoteException
	{
		// This is the stub form of the wrapping constructor.
		super (repositoryObject, derivedClass);
	}

	/**
	 * Constructor
	 * 
	 * This is a protected constructor for the benefit of subclasses.
	 * It is NOT an OMI2 API.
	 *
	 * @param repositoryObject The metadata object to wrap
	 * @param derivedClass - a reference to the class that is instantiating
	 * 		  this object.  If the class is not derived, it can still
	 *        pass its own class to the constructor.
	 *
	 * @exception RemoteException to ensure subclasses can pass Exception
	 * 		  to the super class.
	 */
	protected OMRSasInProcessServer (final ServerComponentImpl repositoryObject,
			final Class derivedClass)
	throws RemoteException
	{
		// This is the implementation form of the wrapping constructor.
		super (repositoryObject, derivedClass);
	}

	/**
	 * Constructor
	 * 
	 * This is a protected constructor for the benefit of subclasses.
	 * It is NOT an OMI2 API.
	 *
	 * @param repos
	 * @param name
	 * @param container
	 * @param derivedClass - a reference to the class that is instantiating
	 * 		  this object.  If the class is not derived, it can still
	 *        pass its own class to the constructor.
	 *
	 * @exception RemoteException
	 */
	public OMRSasInProcessServer (final RepositoryInterface repos,
			final String name,
			final FolderInterface parentContainer,
			final Class derivedClass)
	throws RemoteException
	{
		// This constructor is public here, unlike in the sibling classes, so callers can pass
		// their own derivedClass. No compatibility range is set.
		super (repos, name, parentContainer, derivedClass);
	}

	/**
	 * Method getType
	 *
	 *
	 * @return String value representing the "public type"
	 *
	 * @throws RemoteException
	 *
	 */
	public String getType ()
	throws RemoteException
	{
		// This is a fixed public type. It is the value looked up when substitution properties ask
		// getType().
		return "Server.SasInProcess";
	}
}
