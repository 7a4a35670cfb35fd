/*
 * Declares the contract for a LASR server metadata object: lookups of the libraries and tables it
 * serves, plus getters and setters for its host, port, install path, lifetime, signature file,
 * logging and security key. Every method declares both RemoteException and ServiceException. The
 * TYPE_NAME constant is the PublicType value that LASRUtilities filters on when it queries the
 * metadata for LASR servers.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.information.metadata.ServerComponentInterface;

import java.rmi.RemoteException;

public interface LASRServerInterface extends ServerComponentInterface {
	/**
	 * Matched exactly against the PublicType attribute in the XMLSelect searches of LASRUtilities,
	 * so changing it changes which server components those searches return.
	 */
	public final static String TYPE_NAME  = "Server.LASR";
	
	public SASLibraryInterface getLibraryByLibref(String libref) throws RemoteException, ServiceException;
	public SASLibraryInterface getLibraryByTag(String tag) throws RemoteException, ServiceException;
	public PhysicalTableInterface getTableByName(String libref) throws RemoteException, ServiceException;

	public String getHost() throws ServiceException, RemoteException;
	public void setHost(String host) throws ServiceException, RemoteException;
	/**
	 * The port can only be read through this interface, since no setter is declared.
	 */
	public int getPort() throws ServiceException, RemoteException;
	public String getInstallPath() throws ServiceException, RemoteException;
	public void setInstallPath(String installPath) throws ServiceException, RemoteException;
	public String getLifetime() throws ServiceException, RemoteException;
	public void setLifetime(String lifetime) throws ServiceException, RemoteException;
	public String getSignatureFilePath() throws ServiceException, RemoteException;
	public void setSignatureFilePath(String signatureFilePath) throws ServiceException, RemoteException;
	public boolean isLogEnabled() throws ServiceException, RemoteException;
	public void setLogEnabled(boolean logEnabled) throws ServiceException, RemoteException;
	public String getLogOptions() throws ServiceException, RemoteException;
	public void setLogOptions(String logOptions) throws ServiceException, RemoteException;
	public boolean isLogVerbose() throws ServiceException, RemoteException;
	public void setLogVerbose(boolean logVerbose) throws ServiceException, RemoteException;
	public String getSecurityKey() throws ServiceException, RemoteException;
	public void setSecurityKey(String securityKey) throws ServiceException, RemoteException;
}
