package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SearchFilter;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The folder model of the metadata server's folders, whose folder contents can be narrowed by
 * search filters and whose nodes can be looked up by path or by id.
 *
 * @see FolderModelFactory
 */
public interface SASFoldersModelInterface extends FolderModelInterface {

	/**
	 * @return the filters applied when the contents of folders are fetched; may be null.
	 */
	public List<SearchFilter> getSearchFilters();

	/**
	 * Replaces the whole list. Because getSearchFilters may return null, callers of the getter
	 * must allow for it.
	 */
	public void setSearchFilters(List<SearchFilter> filters);

	public void addSearchFilter(SearchFilter filter);

	public void removeSearchFilter(SearchFilter filter);

	/**
	 * @param path an absolute path such as "/Shared Data/Report1(Report)"; a path without a
	 *        type names a folder
	 * @return the node at the path, or null if none
	 */
	public PublicObjectNodeInterface getObjectByPath(String path) throws ServiceException, RemoteException;

	/**
	 * Takes an already parsed path in place of the string form above.
	 */
	public PublicObjectNodeInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException;

	/**
	 * @return the node of the given object, found by its path; null if it has no path
	 */
	public PublicObjectNodeInterface getObject(PublicObjectInterface publicObject) throws ServiceException, RemoteException;

	/**
	 * @param id the object's id on the metadata server
	 * @param publicType the object's public type
	 * @return the node of the object, or null if none
	 */
	public PublicObjectNodeInterface getObject(String id, String publicType) throws ServiceException, RemoteException;
}
