package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.ISecurity;

import java.rmi.RemoteException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Authorization checks of the connected user against the metadata server, through an ISecurity
 * session opened on the factory's metadata server connection.
 */
public class SecurityUtil
{
	/**
	 * Permission needed to add objects to a folder (Tree).
	 */
	public static final String WRITE_MEMBER_METADATA = "WriteMemberMetadata";

	private SecurityUtil()
	{
	}

	/**
	 * Opens a security session on the factory's metadata server connection; close it with
	 * closeISecurityConnection.
	 */
	public static ISecurity makeISecurityConnection(MdFactory factory) throws MdException, RemoteException
	{
		MdOMRConnection connection = factory.getConnection();
		if (connection == null)
			throw new MdException("No metadata server connection");
		return connection.MakeISecurityConnection();
	}

	/**
	 * Releases a session opened by makeISecurityConnection.
	 */
	public static void closeISecurityConnection(MdFactory factory, ISecurity security)
		throws MdException, RemoteException
	{
		if (security != null)
			factory.getConnection().closeISecurityConnection(security);
	}

	/**
	 * Whether the connected user may add objects to (write members of) the folder.
	 *
	 * @param security an open security session
	 * @param folderFQID the folder's (Tree's) metadata id
	 */
	public static boolean isFolderWriteAuthorized(ISecurity security, String folderFQID) throws MdException
	{
		return isAuthorized(security, "OMSOBJ:Tree/" + folderFQID, WRITE_MEMBER_METADATA);
	}

	/**
	 * Whether the connected user has the permission on the resource ("OMSOBJ:type/id").
	 */
	public static boolean isAuthorized(ISecurity security, String resource, String permission) throws MdException
	{
		if (security == null)
			throw new MdException("No security session");
		StringHolder permissionCondition = new StringHolder();
		BooleanHolder authorized = new BooleanHolder();
		try
		{
			// An empty credential handle stands for the connected user.
			security.IsAuthorized("", resource, permission, permissionCondition, authorized);
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
		return authorized.value;
	}
}
