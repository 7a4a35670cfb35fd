package com.ralnoro.workspace.changemanagement;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.ProjectUtil;
import com.ralnoro.workspace.models.SimpleBrowseObject;

import java.rmi.RemoteException;

/**
 * Change management facts about metadata objects shown in trees.
 */
public final class CMMetadataUtil
{
	/**
	 * Not instantiable; the class offers static helpers only.
	 */
	private CMMetadataUtil()
	{
	}

	/**
	 * @return the name of the user who has the object checked out (locked) in another repository,
	 *         or null when nobody has
	 */
	public static String getLockedByName(SimpleBrowseObject object) throws MdException, RemoteException
	{
		// The lookup uses the object's metadata type and ID; an MdException or RemoteException
		// from it reaches the caller.
		return ProjectUtil.getLockedByName(object.getMetadataType(), object.getID());
	}
}
