package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>
 * This interface manages the server-side functionality required to access Http Server objects. HttpServer objects represent Web
 * servers whose URLs can be accessed.
 * </p>
 *
 *
 */
public interface HttpServerInterface extends ServerInterface
{

	/** indicates that the metadata server's user ID and password will be used for authentication against the HTTP server */
	static final public String METADATA_AUTHENTICATION_TYPE = "metadata";
	/** indicates that the supplied user ID and password will be used for authentication against the HTTP server */
	static final public String USERPASS_AUTHENTICATION_TYPE = "user/password";
	/** indicates that no authentication will be attempted against the HTTP server */
	static final public String NONE_AUTHENTICATION_TYPE = "none";

	/**
	 * Returns the URL for this server. This information is required to retrieve WWW files or access a remote server.
	 *
	 * @return String representing the URL address for this server.
	 */
	public String getUrl() throws ServiceException, RemoteException;

	/**
	 * Sets the proxy URL for this server for the current user. This information is required to retrieve WWW files or access a remote
	 * server.
	 *
	 * @param newValue The new value for the PROXY_URL property for the current user.
	 * @exception ServiceException
	 */
	void setProxyUrl(String newValue) throws ServiceException, RemoteException;

	/**
	 * Returns the proxy URL for this server for the current user. This information is required to retrieve WWW files or access a
	 * remote server.
	 *
	 * @return The value of the PROXY_URL property for the current user as a String.
	 * @exception ServiceException
	 */
	String getProxyUrl() throws ServiceException, RemoteException;

	/**
	 * Returns a List of the domainNames objects associated with this server.
	 *
	 * @return List containing all DomainName objects associated with this server
	 */
	public List getDomains() throws ServiceException, RemoteException;

	/**
	 * Returns the authentication type for this server for the current user, This information is required to retrieve WWW files or
	 * access a remote server.
	 *
	 * @return The value of the authentication type property for the current user as a String.
	 * @exception ServiceException
	 */
	String getAuthenticationType() throws ServiceException, RemoteException;

	/**
	 * Sets the authentication type for this server for the current user, This information is required to retrieve WWW files or
	 * access a remote server.
	 *
	 * @param newValue The new value of the authentication type property for the current user.
	 * @exception ServiceException
	 */
	void setAuthenticationType(String newValue) throws ServiceException, RemoteException;

}
