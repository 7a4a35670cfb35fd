/*
 * Declares the folder operations for finding, adding, creating and listing child entities, and for
 * refreshing one folder from another.
 */
package com.ralnoro.services.information.metadata.dav;

import java.util.Collection;
import java.util.Map;

/**
 Interface class for Folder objects fetched from a repository via WebDAV.
 */
public interface DAVFolderInterface extends DAVEntityInterface {
	/**
	 * In DAVFolder, a key containing "/" is resolved as a path and fetched from the repository
	 * rather than from the cached child map.
	 */
	public DAVEntityInterface			getItem	(java.lang.String key);
	void							addEntity	(DAVEntityInterface aFolder);
	public DAVItemInterface			createItem	(String name);
	public DAVItemInterface			createItem	(String name, String contentClass);
	public DAVFolderInterface		createFolder(String name);
	public DAVFolderInterface		createFolder(String name, String type);
    public Collection				getEntities	();
	public Map					getItems	();
	public void refresh(DAVFolderInterface folder);
}
