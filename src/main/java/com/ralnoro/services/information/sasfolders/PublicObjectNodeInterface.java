package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * A node of a folder model: a public object placed in the model's tree below its container.
 *
 * @see FolderModelInterface
 * @see ContainerNodeInterface
 */
public interface PublicObjectNodeInterface extends PublicObjectInterface {

	/**
	 * Links this node to the model it belongs to; the node takes the model's server.
	 */
	public void setFolderModel(FolderModelInterface model) throws ServiceException, RemoteException;

	/**
	 * @return the model this node belongs to, or null if none was set.
	 */
	public FolderModelInterface getFolderModel();

	/**
	 * Sets the container node of this node in the model's tree.
	 */
	public void setContainer(PublicObjectContainerInterface container) throws ServiceException, RemoteException;

	/**
	 * @return the absolute path of this node's object; an empty string if it has none.
	 */
	public String getAbsolutePath() throws ServiceException, RemoteException;

	/**
	 * @return the display path of this node's object; its name if it has no path.
	 */
	public String getDisplayPath() throws ServiceException, RemoteException;

	/**
	 * @return the number of containers above this node.
	 */
	public int getLevel() throws ServiceException, RemoteException;

	/**
	 * @return the folder type of this node's object (for instance "System"), or null if the
	 *         object is not a folder or has none.
	 */
	public String getFolderType() throws ServiceException, RemoteException;

	/**
	 * Fetches the information of this node's object again from the server.
	 */
	public void refresh() throws ServiceException, RemoteException;

	/**
	 * Holds a value of the caller's choosing; the interface sets no rule on its type and doesn't
	 * exclude null.
	 */
	public void setUserObject(Object obj) throws ServiceException, RemoteException;

	/**
	 * Declared with the same exceptions as the setter, so callers must handle a remote failure
	 * even for this read.
	 */
	public Object getUserObject() throws ServiceException, RemoteException;
}
