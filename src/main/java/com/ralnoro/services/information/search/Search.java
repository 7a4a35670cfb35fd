package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A search for public objects on a metadata server: the search filters, the folder the search is
 * limited to (or none, for a search across all repositories), the repository, and the details
 * wanted in the results.
 */
public interface Search extends Remote
{
    /**
     * @return the metadata server the search runs on
     */
    public ServerInterface getServer() throws RemoteException;

    /**
     * Executes the search, either in the folder scope or across all repositories.
     *
     * @return the objects that matched the search criteria; an empty List if none matched
     */
    public List<PublicObjectInterface> search() throws ServiceException, RemoteException;

    /**
     * @return the details (attributes and associations of the objects) wanted in the results
     */
    public ResultDetails getResultDetails() throws RemoteException;

    /**
     * @return the folder the search is limited to, or null for a search across all repositories
     */
    public PathUrl getFolderScope() throws RemoteException;

    /**
     * Sets the folder the search is limited to; null for a metadata search instead of a folder
     * search.
     *
     * @param pathUrl the folder
     * @param recurse true to search the folder's subfolders too
     */
    public void setFolderScope(PathUrl pathUrl, boolean recurse) throws RemoteException;

    /**
     * @return the search's own list of filters (not a copy), or null if none was added
     */
    public List<SearchFilter> getFilters() throws RemoteException;

    /**
     * Adds a filter; a filter of the same class added before is replaced.
     */
    public void addFilter(SearchFilter filter) throws RemoteException;

    /**
     * Removes a filter; the instance given to addFilter must be passed.
     */
    public void removeFilter(SearchFilter filter) throws RemoteException;

    /**
     * Sets the metadata repository the search applies to; null for any repository.
     */
    public void setRepository(OMIRepositoryInterface repos) throws RemoteException;

    /**
     * @return the metadata repository the search applies to, or null for any repository
     */
    public OMIRepositoryInterface getRepository() throws RemoteException;

    /**
     * @return the results of the last search()
     */
    public List<PublicObjectInterface> getSearchResults() throws RemoteException;

    /**
     * @return true if the subfolders of the folder scope are searched too
     */
    public boolean isFolderSearchRecursive() throws RemoteException;

    /**
     * @param validate false to run the search without validating its criteria first
     */
    public void setValidateCriteria(boolean validate) throws RemoteException;
}
