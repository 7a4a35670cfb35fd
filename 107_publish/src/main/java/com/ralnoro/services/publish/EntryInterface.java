package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An EntryInterface describes a {@link PublishedPackageInterface} or {@link PublishingChannelInterface}. It allows users to retrieve
 * characteristics about the Entity and also change them where appropriate.
 *
 *
 */
public interface EntryInterface extends Remote, EntityKeyInterface 
{
	/**
	 * Returns the description of the entry.
	 * @return description the description of the entry.
	 */
	public String getDescription() throws IllegalStateException, RemoteException;
	
	/**
	 * Replaces the description of the entry.
	 */
	public void setDescription(String description) throws IllegalStateException, RemoteException;
	
	/**
	 * Returns the name/value pairs attached to this entry. These are replaced as a whole through
	 * setNameValuePairs.
	 */
	public AttributeMapInterface getNameValuePairs() throws IllegalStateException, TransportException, RemoteException;

	/**
	 * Changes the set of name/value pairs.  If <code>nvps</code> is null, then all of the existing 
	 * name value pairs are removed.
	 * 
	 * @param nvps an AttributeMapInterface containing the new set of name value pairs.
	 */
	public void setNameValuePairs(AttributeMapInterface nvps) throws IllegalStateException, RemoteException;
	
	/**  
	 * Returns true if this entry is read only.
	 * 
	 * @return true if the entry is read-only.
	 */
	boolean isReadOnly() throws IllegalStateException, RemoteException;

	/**
	 *  Returns the url that can be used to view this entry in a General User Interface
	 *  such as a browser
	 * 
	 * @return the url, or null if none exists
	 */
    public String getURL() throws IllegalStateException, TransportException, RemoteException;


}// EntryInterface
