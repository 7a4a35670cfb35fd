package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A saved search kept in a folder of the metadata server: it holds the search criteria, and its
 * children are the objects the search finds.
 */
public interface SearchFolder extends MetadataInterface
{
    /**
     * @return the search built from the saved criteria
     */
    public Search getSearch() throws ServiceException, RemoteException;

    /**
     * Runs the search.
     *
     * @return the objects found
     */
    public List<PublicObjectInterface> search() throws ServiceException, RemoteException;

    /**
     * @return the objects found by the last run of the search
     */
    public List<PublicObjectInterface> getSearchResults() throws ServiceException, RemoteException;

    /**
     * Copies the search folder, with its criteria, into the given folder under the given name.
     */
    public SearchFolder copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException;

    /**
     * @return the objects found by the search
     */
    public List getChildren() throws ServiceException, RemoteException;

    /**
     * Takes a type name as newChild does; the children are still the objects the search finds.
     */
    public List getChildren(String type) throws ServiceException, RemoteException;

    /**
     * @return the found object at the given index, or null outside the results
     */
    public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException;

    /**
     * @return the number of objects found
     */
    public int getChildCount() throws ServiceException, RemoteException;

    /**
     * Part of the folder contract; for a search folder the children are the found objects.
     */
    public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException;
}
