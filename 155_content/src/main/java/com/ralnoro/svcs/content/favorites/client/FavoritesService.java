/*
 * Contract for managing favorites: folders are created under a plain Folder, groups under any
 * favorites container, and items are added, listed or removed per container by ObjectIdentity.
 * Most item operations come in pairs, a void form and one returning a List of
 * ContentObjectDescriptor. The At variants take an extra int index. Lookups and existence checks
 * declare no checked exceptions, while operations on a given container declare
 * ObjectNotFoundException.
 */
package com.ralnoro.svcs.content.favorites.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

public interface FavoritesService {

	FavoritesFolder createFavoritesFolder(Folder parentFolder, String name,
			String uri) throws ObjectNotFoundException, ObjectExistsException;

	/**
	 * The parent is any FavoritesContainer, so the signature allows groups inside folders or
	 * inside other groups.
	 */
	FavoritesGroup createFavoritesGroup(FavoritesContainer parent, String name,
			String uri) throws ObjectNotFoundException, ObjectExistsException;

	List<FavoritesGroup> getFavoritesGroups(FavoritesContainer container)
			throws ObjectNotFoundException;

	void addToFavorites(FavoritesContainer container, ObjectIdentity objectIdentity)
			throws ObjectNotFoundException;

	void addToFavoritesAt(FavoritesContainer container, int index,
			ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	List<ContentObjectDescriptor> addFavoritesItem(FavoritesContainer container, ObjectIdentity objectIdentity)
			throws ObjectNotFoundException;

	List<ContentObjectDescriptor> addFavoritesItemAt(FavoritesContainer container, int index,
			ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	void removeFromFavorites(FavoritesContainer container,
			ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	List<ContentObjectDescriptor> removeFavoritesItem(FavoritesContainer container,
			ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	void removeAllFavorites(FavoritesContainer container)
			throws ObjectNotFoundException;

	/**
	 * Checks by a name plus a numeric container type, whereas the id form needs only the identity.
	 */
	boolean favoritesContainerExistsByPath(String name, long containerType);

	boolean favoritesContainerExistsById(ObjectIdentity identity);

	List<ContentObjectDescriptor> getFavorites(FavoritesContainer container)
			throws ObjectNotFoundException;

	public FavoritesFolder getUserFavoritesFolder();

	public FavoritesFolder getFavoritesFolder(ObjectIdentity folderId);

	public FavoritesFolder getFavoritesFolderByPath(String path);

	public FavoritesGroup getFavoritesGroup(ObjectIdentity groupId);

	public FavoritesGroup getFavoritesGroupByPath(String path);

	public void deleteFavoritesContainer(FavoritesContainer container) throws ObjectNotFoundException;

	/**
	 * The generic return keeps the caller's subtype, so a FavoritesGroup passed in comes back
	 * typed as FavoritesGroup without a cast.
	 */
	public <T extends FavoritesContainer> T updateFavoritesContainer(T newContainerData)
			throws ObjectNotFoundException;

	public <T extends FavoritesContainer> T renameFavoritesContainer(T favoritesContainer,
			String newName) throws ObjectNotFoundException, ObjectExistsException;
	
}
