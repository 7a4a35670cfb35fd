package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * A server configuration for an MSMQ queue manager.
 */
public class OMRMSMQQueueManager
	extends OMRAbstractQueueManager
	implements MSMQQueueManagerInterface
{
	private static final long serialVersionUID = 1L;
	
	/** Version for metadata repository code corresponding to the oldest supported metadata. */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0); 

	/** Version for metadata repository code corresponding to the current version of this class. */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0); 

	/**
	 * Creates a server configuration object.
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager() throws RemoteException
	{
		// The facade class is looked up by name once and cached in queueManagerClass; later calls
		// reuse the cached Class. The check and the assignment are not synchronized, so two
		// threads may both look it up, which yields the same Class.
		this(queueManagerClass == null ? (queueManagerClass = classForName("com.ralnoro.services.information.metadata.OMRMSMQQueueManager")) : queueManagerClass);
	}

	/** Creates a configuration object.
	 * @param obj ServerComponent RMI stub
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponent obj) throws RemoteException
	{
		// The compatibility range 0.0 to 1.0 is set only after the parent constructor has wrapped
		// the existing object, so it applies to metadata read from the repository.
		this(obj, queueManagerClass == null ? (queueManagerClass = classForName("com.ralnoro.services.information.metadata.OMRMSMQQueueManager")) : queueManagerClass);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/** Creates a configuration object.
	 * @param theObject ServerComponentImpl object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponentImpl theObject) throws RemoteException
	{
		this(theObject, queueManagerClass == null ? (queueManagerClass = classForName("com.ralnoro.services.information.metadata.OMRMSMQQueueManager")) : queueManagerClass);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/** Creates a configuration object.
	 * @param obj ServerComponentImpl_Stub RMI stub
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponentImpl_Stub obj) throws RemoteException
	{
		this(obj, queueManagerClass == null ? (queueManagerClass = classForName("com.ralnoro.services.information.metadata.OMRMSMQQueueManager")) : queueManagerClass);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/** Creates a configuration object.
	 * @param sor repository in which the new metadata object is created
	 * @param s name of the new metadata object in the repository
	 * @param fr folder made the parent of the new metadata object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(RepositoryInterface sor, String s, FolderInterface fr) throws RemoteException
	{
		this(sor, s, fr, queueManagerClass == null ? (queueManagerClass = classForName("com.ralnoro.services.information.metadata.OMRMSMQQueueManager")) : queueManagerClass);
	}

	/** Creates a configuration object.
	 * @param facadeClass facade class used for this object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(Class facadeClass) throws RemoteException
	{
		super(facadeClass);
	}

	/** Creates a configuration object.
	 * @param obj ServerComponent RMI stub
	 * @param facadeClass facade class used for this object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponent obj, Class facadeClass) throws RemoteException
	{
		super(obj, facadeClass);
	}

	/** Creates a configuration object.
	 * @param theObject ServerComponentImpl object
	 * @param facadeClass facade class used for this object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponentImpl theObject, Class facadeClass) throws RemoteException
	{
		super(theObject, facadeClass);
	}

	/** Creates a configuration object.
	 * @param obj ServerComponentImpl_Stub RMI stub
	 * @param facadeClass facade class used for this object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(ServerComponentImpl_Stub obj, Class facadeClass) throws RemoteException
	{
		super(obj, facadeClass);
	}

	/** Creates a configuration object.
	 * @param sor repository in which the new metadata object is created
	 * @param s name of the new metadata object in the repository
	 * @param fr folder made the parent of the new metadata object
	 * @param facadeClass facade class used for this object
	 * @exception RemoteException
	 */
	public OMRMSMQQueueManager(RepositoryInterface sor, String s, FolderInterface fr, Class facadeClass) throws RemoteException
	{
		// No compatibility range is set here; the object is created at CURRENT_VERSION and both
		// compatibility flags are set directly below.
		super(facadeClass);

		//  The argument to the four-argument constructor must be OMIRepository
		//  It also is plainly wrong if name to be assigned to created MetadataObject is unidentified.
		if (sor == null || s == null)
			throw new IllegalArgumentException();

		try
		{
			// Any repository that is not an OMIRepositoryInterface fails here with
			// ClassCastException, which the ServiceException handler does not catch.
			OMIRepositoryInterface oRep = (OMIRepositoryInterface)sor;
			ServerComponent newObject = (ServerComponent)oRep.createMetadata(s, "ServerComponent");

			//  Assign "UsageVersion" and "PublicType" properties
			newObject.setUsageVersion(CURRENT_VERSION.encode());
			// The public type "MQM.MSMQ" is written only when the object is created here; the
			// other constructors leave the stored value unchanged.
			newObject.setPublicType("MQM.MSMQ");

			//  Assign the underlying object created by "OMIRepositoryInterface.createMetadata" to
			//  the fields that define the state of this facade object.
			_isCompatible = true;
			// These fields are assigned directly, before setRepository, so that the facade already
			// wraps the new object when it is placed in the folder.
			_isReadCompatible = true;
			_repositoryObject = newObject;
			// The value 2 is stored as the repository flag; its meaning lies with the parent
			// class.
			_repositoryFlag = 2;
			setRepository(sor);

			//  Add created object to the given folder, if any.
			if (fr != null)
				fr.addItem(this);

		}
		catch (ServiceException se)
		{
			// ServiceException is checked but not declared by this constructor, so it is rethrown
			// unchecked with the original as its cause.
			throw new RuntimeException(se);
		}
	}

	/**
	 * Package-private and shared by all constructors; it stays null until first use.
	 */
	static Class queueManagerClass;

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			// A missing class is reported as an Error, not a checked exception, and the
			// ClassNotFoundException is kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}


}
