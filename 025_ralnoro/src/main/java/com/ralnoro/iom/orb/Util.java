/*
 * Static helpers that query an IOM server object for its version string and recover the user name
 * tied to an object. getServerVersion tries a workspace, then a server-admin, then a server-status
 * interface, and stops at the first non-null answer.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMCommon.IServerAdmin;
import com.ralnoro.iom.SASIOMCommon.IServerAdminHelper;
import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.orb.brg.ORBImpl;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * 
 * Class that provides various utility needed by the orb.
 * 
 *
 */
public class Util
{
	/**
	 * The private constructor prevents instantiation, since every member is static.
	 */
	private Util() {}
	
	public static String getServerVersion(org.omg.CORBA.Object root) throws GenericError
	{
		String serverVersion = null;
	
		if (root instanceof IWorkspace) {
			IWorkspace iWorkspace = (IWorkspace) root;
			IUtilities iUtil = iWorkspace.Utilities();
			IHostSystem iHostSystem = iUtil.HostSystem();
			
			StringSeqHolder softwareInfoHolder = new StringSeqHolder();
			VariableArray2dOfStringHolder hardwareInfoHolder = new VariableArray2dOfStringHolder();
			iHostSystem.GetInfo(softwareInfoHolder, hardwareInfoHolder);
			// Element 0 of the software-info sequence is taken as the version; if it is null, the
			// later checks still run.
			serverVersion = softwareInfoHolder.value[0];
		}

		if (serverVersion == null) {
			// Reached when root is not a workspace or when the workspace reported a null version.
			IServerAdmin iServerAdmin = IServerAdminHelper.narrow(root);
			if (iServerAdmin != null) {
				StringSeqHolder softwareInfoHolder = new StringSeqHolder();
				VariableArray2dOfStringHolder hardwareInfoHolder = new VariableArray2dOfStringHolder();			
				iServerAdmin.ServerAdminGetInfo(softwareInfoHolder, hardwareInfoHolder);
				serverVersion = softwareInfoHolder.value[0];
			}
		}
		
		if (serverVersion == null) {
			IServerStatus iServerStatus = IServerStatusHelper.narrow(root);
			if (iServerStatus != null) {
				StringSeqHolder softwareInfoHolder = new StringSeqHolder();			
				iServerStatus.ServerStatusGetInfo(softwareInfoHolder);
				serverVersion = softwareInfoHolder.value[0];				
			}
		}
		
		// None of the three interfaces gave a version, so callers always get a non-null string.
		if (serverVersion == null) {
			serverVersion = "UNKNOWN";
		}
				
		return serverVersion;
	}
	
	/**
     * Used to retrieve the username used to authenticate the specified object.
     * 
     * @param root the object to retrieve username for
     * @return user name as String
	 */
	public static String getUserName(org.omg.CORBA.Object root) {
		// Root must be an ObjectImpl whose ORB is an ORBImpl, or these casts throw
		// ClassCastException; the user name comes from that ORB's URI for the object.
		ORBImpl orb = (ORBImpl)((ObjectImpl)root)._orb();
		SASURI uri = orb.object_to_uri(root);

		String userName = uri.getUser();
		return userName;
	}
}
