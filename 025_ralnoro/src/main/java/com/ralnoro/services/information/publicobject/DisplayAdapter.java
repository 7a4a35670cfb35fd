package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** DisplayAdapter is a skeleton implementation of the DisplayProcessorInterface.
 *
 * By default the getPath method returns the URI of the associated PublicObjectInterface as a String.
 *
 */
public class DisplayAdapter extends AbstractProcessorAdapter implements DisplayProcessorInterface {
	/** Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = -2394203238143149220L;
	/** Creates a new DisplayAdapter associated with the given PublicObjectInterface.
	 * @param publicObject the PublicObjectInterface to use with this DisplayAdapter.
	 * @throws RemoteException if there is a communications error.
	 */
	public DisplayAdapter(PublicObjectInterface publicObject) throws RemoteException {
		// Most getters below cast the wrapped object to MetadataInterface, so it must implement
		// that interface or those calls throw ClassCastException.
		super(publicObject);
	}

	public Date	getCreateDate() throws ServiceException, RemoteException{
		// The cast happens on every call, not once in the constructor, so a wrong type shows up
		// only when a date or description is first requested.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		Date createDate = mi.getCreateDate();
		return createDate;
	}
	public String getDescription() throws ServiceException, RemoteException{
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.getDescription();
	}
	public Object getIcon() throws ServiceException, RemoteException{
		return _publicObject.getTypeDescriptor().getIcon();
	}
	public List getKeywords() throws ServiceException, RemoteException{
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.getKeywords();
	}
	public Date	getModifyDate() throws ServiceException, RemoteException{
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		final Date modifyDate = mi.getModifyDate();
		return modifyDate;
	}
	public String getName() throws ServiceException, RemoteException{
		return _publicObject.getName();
	}
	public String getPath() throws ServiceException, RemoteException {
		// This is the default path, the object's URI as a string, for example "file:/a/b.txt".
		return _publicObject.getObjectURI().toString();
	}
	public List getResponsibleParties() throws ServiceException, RemoteException{
		// The shared immutable empty list is returned, so callers that try to add to it get
		// UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}
	public String getType() throws ServiceException, RemoteException{
		return _publicObject.getTypeDescriptor().getType();
	}

}
