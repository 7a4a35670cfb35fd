package com.ralnoro.services.connection;

/**
 * ConnectionMetadataInterface provides access to supplementary metadata from
 * a connection holder.  Supplementary metadata are optionally provided
 * by an IOM service server.
 */
public interface ConnectionMetadataInterface {

	/**
	 * Returns the user name that the given server has normalized.
	 * This method may return null, if the IOM server has failed to send the user
	 * name.
	 */
	
	public String getNormalizedUserName();
	

	/**
	 * Returns the domain name that the given server has normalized.
	 * This method may return null, if the IOM server has failed to send the
	 * domain name.
	 */

	
	public String getNormalizedDomain();
	
}
