/*
 * Declares remote access to a document's text role, text type and URI, and to the metadata objects
 * associated with it. Those objects can be added and removed one at a time or replaced as a whole
 * list.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface DocumentInterface extends MetadataInterface
{
	public String getTextRole()
	throws ServiceException, RemoteException;
	
	public String getTextType()
	throws ServiceException, RemoteException;
	
	public String getURI()
	throws ServiceException, RemoteException;
	
	public void setTextRole(String textRole)
	throws ServiceException, RemoteException;
	
	public void setTextType(String textType)
	throws ServiceException, RemoteException;
	
	public void setURI(String URI)
	throws ServiceException, RemoteException;
	
	/**
	 * Only a getter is declared for the document type; there is no setter here.
	 */
	public String getDocumentType()
	throws ServiceException, RemoteException;
	
	public void addObject(MetadataInterface object)
	throws ServiceException, RemoteException;
	
	public void removeObject(MetadataInterface object)
	throws ServiceException, RemoteException;
	
	public void setObjects(List objects)
	throws ServiceException, RemoteException;
	
	public List getObjects()
	throws ServiceException, RemoteException;
}
