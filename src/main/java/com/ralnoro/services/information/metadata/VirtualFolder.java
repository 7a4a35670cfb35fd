package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A virtual folder made by the {@link VirtualFolderManager}: it has an id of its own, lies in a
 * real folder (the System folder) or in another virtual folder, and holds the virtual folders
 * added to it and the objects its search finds. The search runs when the members are first asked
 * for, and again on each refresh.
 */
public class VirtualFolder extends Folder implements VirtualFolderInterface {
	private static final long serialVersionUID = 1L;

	private final String _id;
	private final String _name;
	private final FolderInterface _parent;
	/**
	 * Kept in the order added, with no two equal folders.
	 */
	private final List<FolderInterface> _subfolders = new ArrayList<FolderInterface>(4);
	private Search _search;
	private List<SearchFilter> _originalFilters;
	private List<PublicObjectInterface> _members;

	/**
	 * @param id the folder's id, made by the manager
	 * @param name the folder's name
	 * @param parent the folder it lies in
	 */
	public VirtualFolder(String id, String name, FolderInterface parent) throws RemoteException {
		super();
		// All three are required; getParent, getContainer, getTypeDescriptor and getPathUrl use
		// the parent without a null check.
		if (id == null || name == null || parent == null) {
			throw new IllegalArgumentException();
		}
		_id = id;
		_name = name;
		_parent = parent;
	}

	public String getIdentifier() {
		return _id;
	}

	/**
	 * Same value as getIdentifier: a virtual folder has no repository id apart from the one the
	 * manager gives it.
	 */
	public String getReposId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public FolderInterface getParent() {
		return _parent;
	}

	public PublicObjectContainerInterface getContainer() {
		return _parent;
	}

	/**
	 * @return the type of the folder it lies in: a virtual folder is shown as a folder
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		return _parent.getTypeDescriptor();
	}

	/**
	 * @return the path of the parent folder followed by this folder's name, of type Folder
	 */
	public PathUrl getPathUrl() throws ServiceException, RemoteException {
		PathUrl parentPath = _parent.getPathUrl();
		if (parentPath == null) {
			return null;
		}
		// For a parent at a tree's root, its name becomes the root tree and the path stays null.
		// Otherwise the parent's path and name are joined: parent path "a", name "b" gives path
		// "a/b".
		String rootTree = parentPath.getRootTree();
		String path = null;
		if (rootTree == null) {
			rootTree = parentPath.getName();
		}
		else {
			path = parentPath.getPath() == null ? parentPath.getName() : parentPath.getPath() + "/" + parentPath.getName();
		}
		return new PathUrl(parentPath.getRepository(), rootTree, path, _name, "Folder");
	}

	/**
	 * @return the search that finds the members, or null
	 */
	public Search getSearchManager() {
		return _search;
	}

	/**
	 * Sets the search that finds the members; the filters of the first search set are kept as
	 * the folder's original filters. The members are found again when next asked for.
	 */
	public void setSearchManager(Search search) throws RemoteException {
		// Only the first search that has filters sets the original filters, and later searches
		// never replace them. The list is copied, so later changes to that list don't reach it.
		if (_originalFilters == null && search != null && search.getFilters() != null) {
			_originalFilters = new ArrayList<SearchFilter>(search.getFilters());
		}
		_search = search;
		// Dropping the cached members makes the next getItems run the new search.
		_members = null;
	}

	/**
	 * @return the filters of the first search set on this folder; empty if none
	 */
	public List<SearchFilter> getOriginalFilters() {
		return _originalFilters == null ? Collections.<SearchFilter>emptyList() : _originalFilters;
	}

	public void addSubfolder(FolderInterface folder) {
		if (!_subfolders.contains(folder)) {
			_subfolders.add(folder);
		}
	}

	public List getSubfolders() {
		// A copy, so callers can't add to or remove from the folder's own list.
		return new ArrayList<FolderInterface>(_subfolders);
	}

	/**
	 * @return the objects the search finds; empty without a search
	 */
	public List getItems() throws ServiceException, RemoteException {
		if (_members == null) {
			// An empty result without a search is cached too, until a search is set or the folder
			// is refreshed.
			_members = _search == null ? new ArrayList<PublicObjectInterface>() : new ArrayList<PublicObjectInterface>(_search.search());
		}
		return new ArrayList<PublicObjectInterface>(_members);
	}

	/**
	 * Runs the search again.
	 */
	public void refresh() throws ServiceException, RemoteException {
		// Clearing the cache first makes getItems search again instead of returning the old
		// members.
		_members = null;
		getItems();
	}
}
