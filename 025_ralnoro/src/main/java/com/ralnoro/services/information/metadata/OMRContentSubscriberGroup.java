package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.impl.GroupImpl;
import com.ralnoro.metadata.remote.impl.GroupImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * A group that may hold only content subscribers and other content subscriber groups, as enforced
 * by add.
 */
public class OMRContentSubscriberGroup extends OMRGroup
	implements ContentSubscriberGroupInterface, Serializable
{

	private static final long serialVersionUID = 1427523363274147211L;

	/**
	 * Constructor calls super.
	 * @throws RemoteException 
	 */
	public OMRContentSubscriberGroup()
		throws RemoteException 
	{
		super();
	}

	/**
	 * Constructor calls super.
	 * @param obj
	 * @throws RemoteException
	 */
	public OMRContentSubscriberGroup(Group obj)
		throws RemoteException 
	{
		super(obj);
	}

	/**
	 * Constructor calls super.
	 * @param impl
	 * @throws RemoteException
	 */
	public OMRContentSubscriberGroup(GroupImpl impl)
		throws RemoteException
	{
		super(impl);
	}

	/**
	 * Constructor calls super.
	 * @param obj
	 * @throws RemoteException
	 */
	public OMRContentSubscriberGroup(GroupImpl_Stub obj)
		throws RemoteException 
	{
		super(obj);
	}

	/**
	 * Constructor from repository instance with new information.
	 * @param repository
	 * @param name
	 * @param folder
	 * @throws RemoteException
	 */
	public OMRContentSubscriberGroup(RepositoryInterface repository, String name, FolderInterface folder)
		throws RemoteException
	{
		// The parent constructor creates the Group; the public type is then changed so that the
		// stored object is recognised as a content subscriber group.
		super(repository, name, folder);
		((Group)this._repositoryObject).setPublicType("SubscriberGroup.Content");
	}
	
	@Override
	public String getType() throws RemoteException 
	{
		// This must match the public type set in the repository constructor above.
		return "SubscriberGroup.Content";
	}

	/* set method to enveleope the Metadata 
	* add() method with the filter for Content Group ONLY
	* This method is protected because it should never be accessed from the outside
	 */
	protected void add(MetadataInterface member, boolean flag)
		throws ServiceException, RemoteException
	{
		// Nested content subscriber groups are allowed, so groups can contain other groups, but
		// members of any other type are rejected before the superclass changes anything.
		if (member instanceof ContentSubscriberInterface || member instanceof ContentSubscriberGroupInterface)
		{
			super.add(member, flag);
		}
		else
		{
			throw new ServiceException(
				Message.format(
					RB.getResources(), 
					"OMRContentSubscriberGroup.groupInvType.ex.fmt.txt", 
					com.ralnoro.services.information.metadata.ContentSubscriberInterface.class.getName()
				)
			);
		}
	}

}
