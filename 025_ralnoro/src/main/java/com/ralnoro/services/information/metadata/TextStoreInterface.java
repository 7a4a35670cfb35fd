package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/** An interface for the TextStore subtype of the metadata tree  */
public interface TextStoreInterface extends MetadataInterface {
	/** gets the actual text that is stored in this TextStore object
	 * @return the text that is in this TextStore object
	 * @exception ServiceException the exception will contain the specific cause of the failure 
	 */
	public String getText() throws ServiceException, RemoteException;
	
	/** sets the actual text to the value of the text parameter
	 *	
	 * @param name the text value to be put into this TextStore object
	 * @exception ServiceException the exception will contain the specific cause of the failure 
	 */
	public void setText(String name) throws ServiceException, RemoteException;
	
	/** 
	 * gets the role assigned to this text
	 * @return the role name associated with this value
	 * @exception ServiceException the ServiceException will contain the specific cause of the failure 
	 */
	public String getTextRole() throws ServiceException, RemoteException;

	/** sets the role associated with this piece of text	
	 * @param role the name of the Role associated with the text in this object
	 * @exception ServiceException the ServiceException will contain the specific cause of the failure 
	 */
	public void setTextRole(String role) throws ServiceException, RemoteException;
	
	/** gets the type of this text
	 * @return the type associated with this text
	 * @exception ServiceException the ServiceException will contain the specific cause of the failure 
	 * */
	public String getTextType() throws ServiceException, RemoteException;
	
	/** sets the type associated with this text
	 * @param type the type to associate
	 * @exception ServiceException the ServiceException will contain the specific cause of the failure 
	 */
	public void setTextType(String type) throws ServiceException, RemoteException;
}
