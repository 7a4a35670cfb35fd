/*
 * Contract for the folder lifecycle: create under a parent, fetch by identity, by path plus type,
 * or by per-user type, then rename, update and delete. The canDeleteFolder, canRenameFolder,
 * childExists and hasChildren checks let callers test before acting, since deleteFolder declares
 * ContainerNotEmptyException and createFolder declares ObjectExistsException.
 */
package com.ralnoro.svcs.content.folder.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContainerNotEmptyException;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.UserFolderType;
import com.ralnoro.svcs.content.framework.client.ValidationException;

public interface FolderService {

	public Folder createFolder(Folder parent, String name, String description)
			throws ObjectNotFoundException, ObjectExistsException, ValidationException;

	public Folder updateFolder(Folder folder) throws ObjectNotFoundException,
			ObjectModifiedException;

	/**
	 * The create flag travels with the folder type; the second overload adds an explicit user id
	 * instead of an implied one.
	 */
	public Folder getUserFolder(UserFolderType type, boolean create);
	
	public Folder getUserFolder(String userId, UserFolderType type, boolean create);

	public Folder getFolderById(ObjectIdentity objectIdentity);

	public Folder getFolderByPath(String folderPath, long folderType);

	public Folder renameFolder(Folder folder, String newName)
			throws ObjectNotFoundException, ValidationException;

	public void deleteFolder(Folder folder) throws ObjectNotFoundException, ContainerNotEmptyException;

	public boolean canDeleteFolder(Folder folder) throws ObjectNotFoundException;

	public boolean canRenameFolder(Folder folder) throws ObjectNotFoundException;

	public boolean childExists(Folder parent, String name, long objectType)
			throws ObjectNotFoundException;

	public boolean hasChildren(Folder folder) throws ObjectNotFoundException;
	
}
