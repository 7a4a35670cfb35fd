package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;

/**
 * A tree of the folders of a metadata server, starting at the root folder, whose nodes are
 * populated from the server when they are first opened.
 *
 * @see AbstractFolderModel
 */
public interface FolderModelInterface {

	/**
	 * @return the server the model shows.
	 */
	public ServerInterface getServer();

	/**
	 * @return the root folder node of the model.
	 */
	public FolderNodeInterface getRootFolder() throws ServiceException, RemoteException;

	/**
	 * @return the configuration options of the model.
	 */
	public ModelConfiguration getConfiguration();

	/**
	 * Counterpart of getConfiguration.
	 */
	public void setConfiguration(ModelConfiguration config);

	/**
	 * removeFolderModelListener takes a listener off again.
	 */
	public void addFolderModelListener(FolderModelListener listener);

	public void removeFolderModelListener(FolderModelListener listener);

	/**
	 * Both getter and setter of the order declare ServiceException and RemoteException, so either
	 * may go through the server.
	 */
	public SortOrder[] getSortOrder() throws ServiceException, RemoteException;

	/**
	 * Sets the order in which the children of a container are placed.
	 */
	public void setSortOrder(SortOrder[] order) throws ServiceException, RemoteException;

	/**
	 * The declaration leaves open whether a null or empty array means no filtering.
	 */
	public void setNodeFilters(NodeFilterInterface[] filters);

	public NodeFilterInterface[] getNodeFilters();

	/**
	 * @return the number of children of the given container.
	 */
	public int getChildCount(PublicObjectContainerInterface parent) throws ServiceException, RemoteException;

	/**
	 * Fills the given container node with the nodes of its children.
	 */
	public void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException;

	/**
	 * Fills the given folder node with the nodes of its subfolders and members.
	 */
	public void populateFolder(FolderNodeInterface folder) throws ServiceException, RemoteException;

	/**
	 * Fills the given folder node, and with recursive true all the folders below it.
	 */
	public void populateFolder(FolderNodeInterface folder, boolean recursive) throws ServiceException, RemoteException;

	/**
	 * Fills the whole tree, from the root folder down.
	 */
	public void populateFolders() throws ServiceException, RemoteException;
}
