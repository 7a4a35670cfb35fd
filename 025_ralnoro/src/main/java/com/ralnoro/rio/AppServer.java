package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;

/**
 * The remote interface through which remote clients acquire
 * references to an XUtil object via getXUtil().
 */
public interface AppServer extends java.rmi.Remote
{
   /**
    * AppServer method used by rmi clients to create an XUtil.
	* @param encryptedString the encrypted user and password as a
	* colon-delimited string.
	* @param AppProperties the initialization parameters for an XUtil.
	*/
	@SuppressWarnings({ "deprecation", "rawtypes" })
	public XUtil getXUtil(String encryptedString, java.util.Properties AppProperties)
		   throws java.rmi.RemoteException, java.io.IOException, java.lang.Exception;

	/**
	 * Takes a workspace reference already held on the server side, so no encrypted credentials are
	 * passed with it.
	 */
	@SuppressWarnings({ "deprecation", "rawtypes" })
	public XUtil getXUtil(IWorkspace serverSideWorkspace, java.util.Properties AppProperties)
		   throws java.rmi.RemoteException, java.io.IOException, java.lang.Exception;

	/**
	 * Like the workspace overload, but the XUtil is built from a server-side data service
	 * reference.
	 */
	@SuppressWarnings({ "deprecation", "rawtypes" })
	public XUtil getXUtil(IDataService serverSideDataService, java.util.Properties AppProperties)
        throws java.rmi.RemoteException, java.io.IOException, java.lang.Exception;

}
