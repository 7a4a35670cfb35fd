/*
 * Declares the contract for a WebDAV repository entity. It combines the attribute access inherited
 * from AttributesInterface with identity (repository id, GUID, name, URL), lifecycle operations
 * (copy, move, delete, update, refresh) and access control. It also exposes maps of pending set
 * and remove updates.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.webdav.DAVResource;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
	An entity in a WebDAV repository. Provides access to its attributes,
	properties, access controls, folder and repository.
*/

public interface DAVEntityInterface extends AttributesInterface
{

	/**
	 * delete and update are the only methods here declared to throw ServiceException and
	 * RemoteException; every other method declares no checked exceptions.
	 */
	public void delete() throws ServiceException, RemoteException;

	public DAVEntityInterface copy(DAVFolderInterface p_targetFolder);

	public DAVEntityInterface move(DAVFolderInterface p_targetFolder);

	/**
	 * getUrl and getURL are two separate declarations, so an implementation must supply both.
	 */
	public String getUrl();


	public String getReposId();
	public DAVFolderInterface getFolder();

	public String getName();
	public boolean isCollection();

	public String getCreateDate();
	public String getModifyDate();

	public String[] getRemarksKeys();
	public void setRemarksKeys(String[] p_remarksKeys);

	/**
	 * The ACL is set and read here as a permissions string, while getAccessControlList and the add
	 * and remove entry methods work with a List and entry objects.
	 */
	public void setACL(String p_xmlPermissions);

	public String getACL();

	public List getAccessControlList();

	public void refresh();


	public void update() throws ServiceException, RemoteException;

	public String getType();

	public void setReposId(String p_reposId);

	public Map getSetUpdates();

	public Map getRemoveUpdates();

	public String getURL();

	public String getUpdateableACL();

	public DAVResource getDAVResource();

	public void setContentClass(String p_contentClass);

	public Map getProperties();

	public void refresh(DAVEntityInterface p_entity);

	public void setName(String p_objectName);

	/**
	 * Gets the description of the metadata object.
	 * @return String containing the description.
	 */
	public String getDescription();

	public void setDescription(String p_description);

	public RepositoryInterface getRepository();

	public boolean isDeleted();

	/**
	 * setDeleted takes no argument, so the interface offers no way to clear the deleted state.
	 */
	public void setDeleted();

	public void addAccessControlEntry(AccessControlEntryInterface acl);

	public void removeAccessControlEntry(AccessControlEntryInterface acl);

	public boolean isUpdatePending();

	public void setGUID(String p_GUID);

	public String getGUID();


}
